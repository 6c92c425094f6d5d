<?xml version="1.0" encoding="UTF-8"?>
<!-- Contacts to InterfaceBufferCollection: one InterfaceBuffer a contact, its children named as the table's columns. -->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform"
                xmlns:ns5="http://www.corp.example/ns/2007/01/25/GCAP/EAI/SFDC/ContactSyncRequest"
                xmlns:top="http://xmlns.oracle.com/pcbpel/adapter/db/top/WriteContact">
  <xsl:template match="/ns5:Contacts">
    <top:InterfaceBufferCollection>
      <xsl:for-each select="ns5:Contact">
        <top:InterfaceBuffer>
          <top:contactUuid><xsl:value-of select="ns5:UUID"/></top:contactUuid>
          <top:actionCode><xsl:value-of select="ns5:actionCode"/></top:actionCode>
          <top:contactUserId><xsl:value-of select="ns5:contactUserId"/></top:contactUserId>
          <top:instanceId><xsl:value-of select="ns5:instanceId"/></top:instanceId>
          <top:tracingId><xsl:value-of select="ns5:tracingId"/></top:tracingId>
        </top:InterfaceBuffer>
      </xsl:for-each>
    </top:InterfaceBufferCollection>
  </xsl:template>
</xsl:stylesheet>

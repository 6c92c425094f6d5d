<?xml version="1.0" encoding="UTF-8"?>
<!-- contactEvent to Contacts: one contact with the contact's UUID, the event's actionCode and contactUserId and the header's two ids. -->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform"
                xmlns:ns1="http://www.corp.example/ns/2007/09/01/GCAP/EAI/CM/ContactPublish"
                xmlns:ns2="http://www.corp.example/ns/2007/09/01/GCAP/CommonMessageTypes"
                xmlns:ns5="http://www.corp.example/ns/2007/01/25/GCAP/EAI/SFDC/ContactSyncRequest">
  <xsl:template match="/ns1:contactEvent">
    <ns5:Contacts>
      <ns5:Contact>
        <ns5:UUID><xsl:value-of select="ns1:contact/ns1:UUID"/></ns5:UUID>
        <ns5:actionCode><xsl:value-of select="ns1:actionCode"/></ns5:actionCode>
        <ns5:contactUserId><xsl:value-of select="ns1:contactUserId"/></ns5:contactUserId>
        <ns5:instanceId><xsl:value-of select="ns1:eaiHeader/ns2:instanceId"/></ns5:instanceId>
        <ns5:tracingId><xsl:value-of select="ns1:eaiHeader/ns2:tracingId"/></ns5:tracingId>
      </ns5:Contact>
    </ns5:Contacts>
  </xsl:template>
</xsl:stylesheet>

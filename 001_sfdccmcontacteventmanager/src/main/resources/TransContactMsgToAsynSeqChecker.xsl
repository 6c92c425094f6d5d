<?xml version="1.0" encoding="UTF-8"?>
<!-- contactEvent to checkSequenceRequest: the header's tracingId is the correlationID that the release answers with. -->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform"
                xmlns:ns1="http://www.corp.example/ns/2007/09/01/GCAP/EAI/CM/ContactPublish"
                xmlns:ns2="http://www.corp.example/ns/2007/09/01/GCAP/CommonMessageTypes"
                xmlns:seq="http://www.corp.example/ns/2007/09/01/GCAP/UTL/Sequencer">
  <xsl:template match="/ns1:contactEvent">
    <seq:checkSequenceRequest>
      <seq:seqRequestDetails>
        <seq:correlationID><xsl:value-of select="ns1:eaiHeader/ns2:tracingId"/></seq:correlationID>
      </seq:seqRequestDetails>
    </seq:checkSequenceRequest>
  </xsl:template>
</xsl:stylesheet>

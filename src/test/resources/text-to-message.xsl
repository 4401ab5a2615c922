<?xml version="1.0" encoding="UTF-8"?>
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform">
	<xsl:template match="/text">
		<tm:message xmlns:tm="http://www.iocc.org/TextMessage"><message><xsl:value-of select="." /></message></tm:message>
	</xsl:template>
</xsl:stylesheet>

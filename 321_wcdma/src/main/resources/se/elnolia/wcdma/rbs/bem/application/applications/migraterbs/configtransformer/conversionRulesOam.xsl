<?xml version="1.0" encoding="UTF-8"?>
<!-- Migrate RBS: converts the exported O&M access file (oam.xml, root SiteBasic as the export
     writes it) to the file the O&M step of the configure part reads on the DUW based RBS
     (OamAccess.dtd, root OamAccess). The elements under the root are copied. -->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform">
  <xsl:output method="xml" encoding="UTF-8" indent="yes" doctype-system="OamAccess.dtd"/>
  <xsl:template match="/SiteBasic">
    <OamAccess>
      <xsl:apply-templates select="@*|node()"/>
    </OamAccess>
  </xsl:template>
  <xsl:template match="@*|node()">
    <xsl:copy>
      <xsl:apply-templates select="@*|node()"/>
    </xsl:copy>
  </xsl:template>
</xsl:stylesheet>

<?xml version="1.0" encoding="UTF-8"?>
<!-- Migrate RBS: converts the exported O&M access file (oam.xml, root SiteBasic) to the file the
     O&M step of the configure part reads on the DUW based RBS (OamAccess.dtd). The file is taken as it
     is: elements, attributes and the report comment are copied. -->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform">
  <xsl:output method="xml" encoding="UTF-8" indent="yes" doctype-system="OamAccess.dtd"/>
  <xsl:template match="@*|node()">
    <xsl:copy>
      <xsl:apply-templates select="@*|node()"/>
    </xsl:copy>
  </xsl:template>
</xsl:stylesheet>

/*
 * Describes a DTD for the XML export to read. Two tables map an element name to the names of its
 * child elements and of its attributes, and lookups return null for names absent from them.
 * Subclasses pass the tables and root to the constructor and supply the DTD file name, root and
 * revision. ConfigXmlWriter uses getRoot and getDTDFileName for the DOCTYPE line. The attribute
 * name getters return fixed names that a subclass can override.
 */
package se.elnolia.wcdma.rbs.bem.application.applications.exportdelete.xmlelement;

import java.util.Hashtable;

/**
 * The information of an InXML DTD that the export writes: which elements an element contains,
 * which attributes an element carries, and the names of the attributes that the export fills in
 * a special way. The subclasses (CabinetDtdInfo, SiteDtdInfo, OamDtdInfo) give the tables, the
 * root element, the DTD file name and the revision.
 */
public abstract class AbstractDtdInfo {

    /** The name of the DTD information that generates the elements, for the log. */
    public final String generatorName;

    private final Hashtable<String, String[]> elementContainment;

    private final Hashtable<String, String[]> attributeContainment;

    private final String root;

    /**
     * @param elementContainment
     *            element name to the names of the elements it contains
     * @param attributeContainment
     *            element name to the names of its attributes
     * @param root
     *            the root element
     */
    protected AbstractDtdInfo(Hashtable<String, String[]> elementContainment,
            Hashtable<String, String[]> attributeContainment, String root) {
        // The tables are kept by reference, not copied, so later changes to them show in every
        // lookup.
        this.elementContainment = elementContainment;
        this.attributeContainment = attributeContainment;
        this.root = root;
        // Taken from the runtime class, so a CabinetDtdInfo gives that subclass's fully qualified
        // name.
        this.generatorName = getClass().getName();
    }

    public abstract String getDTDFileName();

    public abstract String getRoot();

    public abstract String getRevision();

    /**
     * @return the names of the elements that the element contains, null when it contains none
     */
    public String[] getContainedElements(String elementName) {
        // Hashtable rejects a null key with a NullPointerException, so elementName must not be
        // null.
        return elementContainment.get(elementName);
    }

    /**
     * @return the names of the attributes of the element, null when it has none
     */
    public String[] getContainedAttributes(String elementName) {
        return attributeContainment.get(elementName);
    }

    /**
     * @return true when the element carries the attribute
     */
    public boolean doesElementContainAttribute(String elementName, String attributeName) {
        // Example: attributes {"rbsType", "revision"} with "revision" gives true, and an element
        // missing from the table gives false. The match is case sensitive.
        String[] attributes = getContainedAttributes(elementName);
        if (attributes == null) {
            return false;
        }
        for (int i = 0; i < attributes.length; i++) {
            if (attributes[i].equals(attributeName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * These names must equal the attribute names in the DTD tables for doesElementContainAttribute
     * to match them. They are not final, so a subclass can return other names.
     */
    public String getRbsTypeAttributeName() {
        return "rbsType";
    }

    public String getRevisionAttributeName() {
        return "revision";
    }

    public String getRadioBuildingBlockAttributeName() {
        return "radioBuildingBlock";
    }

    public String getNpcTestConfigAttributeName() {
        return "npcTestConfig";
    }

    public String getNumberOfCarriersAttributeName() {
        return "numberOfCarriers";
    }

    public String getSequenceNumberAttributeName() {
        return "sequenceNumber";
    }

    public String getSectorNumberAttributeName() {
        return "sectorNumber";
    }

    public String getCreateSectorAttributeName() {
        return "createSector";
    }

    public String getCellNumberAttributeName() {
        return "cellNumber";
    }

    public String getPortIdAttributeName() {
        return "portId";
    }

    public String getRadioIfTypeAttributeName() {
        return "radioIfType";
    }

    public String getCellCreatedAttributeName() {
        return "cellCreated";
    }

    public String getRfCableSetAttributeName() {
        return "rfCablesSet";
    }

    public String getNumEulResourcesAttributeName() {
        return "numEulResources";
    }

    public String getNumHsCodeResourcesAttributeName() {
        return "numHsCodeResources";
    }

    public String getUniqueHwIdAttributeName() {
        return "uniqueHwId";
    }

    public String getuserLabelName() {
        return "userLabel";
    }
}

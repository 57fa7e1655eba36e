/*
 * Describes a visual object template: general and specific type, a custom label, the
 * MoRelationship it is bound to, an optional XML name and revision, an MO type set after
 * construction, and a property table. The three constructors chain down to the six-argument one.
 * The shorter forms pass an empty label and null XML name and revision. getTopMoType reads through
 * to the bound relationship, so it needs a non-null relationship.
 */
package se.elnolia.wcdma.rbs.cabinetviewer.vib;

import java.util.Hashtable;

public class VoTemplate {

    private MoRelationship moRelationship = null;

    private String generalType;

    private String specificType;

    /**
     * Raw Hashtable: null keys or values throw NullPointerException.
     */
    final Hashtable propertiesHash = new Hashtable();

    private String customLable;

    /**
     * No constructor sets this, so it stays null until setMoType is called.
     */
    private String moType;

    private String nameOfXML;

    private String revisionOfXML;

    public VoTemplate(String generalType, String specificType, MoRelationship moRelationship) {
        // Delegates with an empty label; the XML name and revision end up null through the next
        // constructor.
        this(generalType, specificType, "", moRelationship);
    }

    public VoTemplate(String generalType, String specificType, String customLable, MoRelationship moRelationship) {
        this(generalType, specificType, customLable, moRelationship, null, null);
    }

    public VoTemplate(String generalType, String specificType, String customLable, MoRelationship moRelationship, String nameOfXML, String revision) {
        this.generalType = generalType;
        this.specificType = specificType;
        this.customLable = customLable;
        this.moRelationship = moRelationship;
        this.nameOfXML = nameOfXML;
        this.revisionOfXML = revision;
    }

    /**
     * @return the nameOfXML
     */
    public String getNameOfXML() {
        return nameOfXML;
    }

    /**
     * @return the revision
     */
    public String getRevisionOfXML() {
        return revisionOfXML;
    }

    public void setMoType(String moType) {
        this.moType = moType;
    }

    public String getMoType() {
        return moType;
    }

    public String getCustomLable() {
        return customLable;
    }

    public void setCustomLable(String customLable) {
        this.customLable = customLable;
    }

    public String getGeneralType() {
        return generalType;
    }

    public String getSpecificType() {
        return specificType;
    }

    /**
     * Reads the type from the bound relationship rather than the moType field, which setMoType may
     * have set to something different.
     */
    public String getTopMoType() {
        return moRelationship.getMoType();
    }

    public MoRelationship getMoRelationShip() {
        return moRelationship;
    }

    /**
     * Flag-style property: the key is stored as its own value, so getProperty(key) returns the key
     * string when set and null otherwise.
     */
    public void putProperty(String key) {
        propertiesHash.put(key, key);
    }

    public void putProperty(String key, Object value) {
        propertiesHash.put(key, value);
    }

    public void putProperties(Hashtable hash) {
        propertiesHash.putAll(hash);
    }

    public Object getProperty(String key) {
        return propertiesHash.get(key);
    }

    /**
     * Returns the live table; changes made through it affect this template.
     */
    public Hashtable getProperties() {
        return propertiesHash;
    }

}

package se.elnolia.wcdma.rbs.cabinetviewer.gui.infopanels;

/**
 * This class holds the data for a single attribute.
 * Either it is a standard attribute,
 * or it's one member in a struct attribute.
 */
public class Attribute {

    /** The type name. */
    public String moTypeName;

    /** The struct member name. */
    public String structMemberName;

    /** The attribute name. */
    public String moAttributeName;

    /**
     * Class' basic argument constructor.
     *
     * @param moTypeName the MO type.
     * @param structMemberName the struct member.
     * @param moAttributeName the attribute.
     */
    public Attribute(final String moTypeName, final String structMemberName,
            final String moAttributeName) {
        // Parameter order is type, member, attribute, which differs from the two-argument form.
        this.moTypeName = moTypeName;
        this.structMemberName = structMemberName;
        this.moAttributeName = moAttributeName;
    }

    
    /**
     * Another argument constructor.
     *
     * @param moTypeName the MO type.
     * @param moAttributeName the attribute.
     */
    public Attribute(final String moTypeName,
            final String moAttributeName) {
        // A null struct member marks a plain MO attribute.
        this(moTypeName, null, moAttributeName);
    }

    /**
     * @return true if the attribute has a struct member.
     */
    public boolean isStruct() {
        // Only a null member counts as non-struct, so an empty member name still selects the
        // struct extractor.
        if (structMemberName != null) { 
            return true;
        }

        return false;
    }

}

/*
 * Element and attribute names of the state view XML that the info view parsers compare against DOM
 * node names; matching uses String.equals, so it is exact and case-sensitive.
 */
package se.elnolia.wcdma.rbs.cabinetviewer.vib.xml.model.infoview;

public interface InfoViewXmlSchemaInfo {

    public final static String STATE_VIEW_ELEMENT = "stateView";

    public final static String GROUP_ELEMENT = "group";

    public final static String ITEM_ELEMENT = "item";

    public final static String NAME_ATTRIBUTE = "name";

    public final static String CONVERTER_ELEMENT = "converter";

    public final static String SOURCE_GROUP_CONVERTER_ELEMENT = "sourceGroupConverter";

    public final static String LABEL_ELEMENT = "label";

    public final static String SOURCE_GROUP_ELEMENT = "sourceGroup";

    public final static String SOURCE_ELEMENT = "source";

    public final static String USE_ITEM_ELEMENT = "useItem";

    /**
     * This and excludeInSummary act as flags: their presence as a child sets the matching boolean,
     * whatever they contain.
     */
    public final static String OPTIONAL_ELEMENT = "optional";

    public final static String EXCLUDE_IN_SUMMARY_ELEMENT = "excludeInSummary";

    public final static String MOTYPE_ELEMENT = "moType";

    public final static String ATTRIBUTE_ELEMENT = "attribute";

    public final static String RESTRICTION_ELEMENT = "restriction";

    public final static String STRUCT_MEMBER_ELEMENT = "structMember";
}

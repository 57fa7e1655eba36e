/*
 * Holds two name suffixes, one for summary panel values and one for attribute groups.
 */
package se.elnolia.wcdma.rbs.cabinetviewer.guitestsupport;

public class GuiObjectNames {

    public static final String SUMMARY_PANEL_VALUE_SUFFIX = "_Value";

    public static final String SUMMARY_PANEL_ATTRIBUTE_GROUP_SUFFIX = "_Group";

}

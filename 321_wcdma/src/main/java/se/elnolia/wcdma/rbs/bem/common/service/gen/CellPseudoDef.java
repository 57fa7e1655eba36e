package se.elnolia.wcdma.rbs.bem.common.service.gen;

import java.text.MessageFormat;

/**
 * 
 * Pseudo name definitions for the Cell type.
 * 
 * 
 */
public class CellPseudoDef {

    /**
     * {0} is the sector number and {1} the cell number, so sector 1 and cell 2 give "S1_C2_".
     */
    private static String prefixFormat = "S{0}_C{1}_";

    public static final String ATTRIBUTE_CELLRANGE = "cellRange";

    public static final String ATTRIBUTE_CELLIDENTITY = "cellIdentity";

    // begin deprecated
    public static final String DEPRECATED_ATTRIBUTE_FREQUENCYPLANE = "frequencyPlane";

    public static final String ENUM_FREQUENCYPLANE_1 = "1";

    public static final String ENUM_FREQUENCYPLANE_2 = "2";

    // end deprecated

    public static final String ATTRIBUTE_CELLNUMBER = "cellNumber";

    public static final String ENUM_CELLNUMBER_1 = "1";

    public static final String ENUM_CELLNUMBER_2 = "2";

    public static final String ATTRIBUTE_CELLCREATED = "cellCreated";

    /**
     * Value used to indicate that the cell is created.
     */
    public static final String ENUM_CELLCREATED_YES = "YES";

    /**
     * Append suffix as prefix using sector and cell number. The pseudo name has the following format:
     * "S{x}_C{y}_{suffix}" where x is sector number and y is cell number.
     * 
     * @param sectorNumber
     * @param cellNumber
     * @param suffix
     * @return string where the prefix is appended.
     */
    public static String getPseudoName(int sectorNumber, int cellNumber, String suffix) {
        // Example: getPseudoName(1, 2, "cellRange") returns "S1_C2_cellRange".
        return getPrefix(sectorNumber, cellNumber) + suffix;
    }

    /**
     * Get the prefix with the given sector and cell number. The prefix has the following format:
     * "S{x}_C{y}_" where x is sector number and y is cell number.
     * 
     * @param sectorNumber
     * @param cellNumber
     * @return the prefix.
     */
    public static String getPrefix(int sectorNumber, int cellNumber) {
        int[] refParameters = { sectorNumber, cellNumber };
        String[] messageArguments = new String[refParameters.length];
        for (int i = 0; i < messageArguments.length; i++) {
            // Numbers are turned into strings first so that MessageFormat inserts them as plain
            // text. Passed as integers, they would get locale number formatting, such as 1000
            // becoming "1,000".
            messageArguments[i] = refParameters[i] + "";
        }
        return MessageFormat.format(prefixFormat, messageArguments);
    }

}

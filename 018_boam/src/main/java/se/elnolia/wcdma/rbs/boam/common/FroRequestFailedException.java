package se.elnolia.wcdma.rbs.boam.common;

import se.elnolia.cello.moframework.MoAccessException;

public class FroRequestFailedException extends MoAccessException {

    /**
     * Fixed so that serialized forms stay compatible while the fields are unchanged.
     */
    private static final long serialVersionUID = 3168504920558737580L;

    /**
     * Keeps the full code including its subsystem prefix. Only the value added for display is
     * stripped and converted.
     */
    private String errorCode;

    /**
     * Exception containing information about a failing fro request.
     *
     * @param aRequest
     *                the FroRequest used
     * @param aResult
     *                the result (return code) from the request
     * @param errorCode
     *                the error code defined in some fro header file
     * @param addinfo
     *                Additional information
     *
     */
    public FroRequestFailedException(final String aRequest,
            final int aResult, final String errorCode, final String addinfo) {
        // The "Fro error code" entry shows a converted form. For example, BC_IFH_DIRECTORY_CHMI is
        // stripped to DIRECTORY_CHMI and then passed through toPascalCase.
        super("FroRequestFailed");
        addVariableValue("Request ", aRequest);
        addVariableValue("result", new Integer(aResult));
        addVariableValue("Fro error code", Strings
                .toPascalCase(removeErrorCodePrefix(errorCode)));
        addVariableValue("Additional information", addinfo);
        this.errorCode = errorCode;
    }

    public String getErrorCode() {
        return errorCode;
    }


    /**
     * Removes the subSystem part of the error code. Some codes starts with the subsystem in captial letter as prefix.
     * This method returns the same code in Camel notation by removing the prefix words.
     *
     * @param rbsTypeErrorCodeString
     *                a string of values eg BC_IFH_DIRECTORY_CHMI Allowed format will return the substring after the 2nd
     *                underscore If only 1 subsystem and underscore prefix, this is removed. Special cases BC_SYS_CONST,
     *                LRS_SYNC_RES & LRS_CELL_CARRIER_ & SCC_SCMI_CEM are returned after these
     * @return the substring after the 2nd underscore
     */
    public static String removeErrorCodePrefix(
            final String rbsTypeErrorCodeString) {
        final String UNDERSCORE = "_";
        // These are checked before the two-underscore rule. Otherwise BC_SYS_CONST_X would lose
        // only "BC_SYS_" and leave "CONST_X" instead of "X".
        final String[] legalPrefixes = { "BC_SYS_CONST", "LRS_SYNC_RES",
                "LRS_CELL_CARRIER", "SCC_SCMI_CEM" };

        // Matched with startsWith, not by whole word. Any code beginning with these letters counts
        // as prefixed, for example ECHO_A_B beginning with "EC".
        final String[] subSystemPrefixes = { "BC", "CHC", "EC", "LRS", "NC",
                "RBS", "SCC" };

        // A code equal to a special prefix, such as LRS_SYNC_RES with nothing after it, makes
        // substring run past the end. That is caught below and the input is returned unchanged.
        try {
            if (!Strings.contains(rbsTypeErrorCodeString, UNDERSCORE)) {
                // Ok so no "_" so this string has not the expected parts so it
                // is returned as is
                return rbsTypeErrorCodeString;
            }
            // This has at least 1 underscore in it so it is either a special or
            // a 2 underscore case

            // Check the sub system prefixes
            for (int i = 0; i < subSystemPrefixes.length; i++) {
                // Was an appropriate prefix found?
                if (rbsTypeErrorCodeString.startsWith(subSystemPrefixes[i])) {

                    // a prefix was found, lets check it for the special case
                    for (int j = 0; j < legalPrefixes.length; j++) {
                        // Was a 'Special' prefix found?
                        if (rbsTypeErrorCodeString
                                .startsWith(legalPrefixes[j])) {
                            // Special prefix found
                            // Ok then just return the string without the
                            // prefix.
                            return rbsTypeErrorCodeString
                                    .substring(legalPrefixes[j].length() + 1);
                        }
                    }
                    // we now know that it is not a special case
                    int firstUnderscoreIndex = rbsTypeErrorCodeString
                            .indexOf(UNDERSCORE);
                    // For NC_FOO there is no second underscore and the result is FOO. For
                    // BC_IFH_DIRECTORY_CHMI the cut falls after "BC_IFH_" and the result is
                    // DIRECTORY_CHMI.
                    int secondUnderscoreIndex = rbsTypeErrorCodeString
                            .indexOf(UNDERSCORE, firstUnderscoreIndex + 1);
                    // indexOf returns -1 when no second underscore follows the first.
                    if (secondUnderscoreIndex < 0) {
                        // We have only a single underscore which is a sub
                        // system followed by one word
                        return rbsTypeErrorCodeString
                                .substring(firstUnderscoreIndex + 1);
                    } else {
                        // We have more than one underscore otherwise which
                        // means that this is sub system followed by multiple
                        // words.
                        return rbsTypeErrorCodeString
                                .substring(secondUnderscoreIndex + 1);
                    }
                }
            }

            // We did not find any prefix so return the string as is
            return rbsTypeErrorCodeString;
        } catch (IndexOutOfBoundsException ioobe) {
            // The string did not have two "_" -> don't remove anything just
            // return the string.
            return rbsTypeErrorCodeString;
        }
    }

}

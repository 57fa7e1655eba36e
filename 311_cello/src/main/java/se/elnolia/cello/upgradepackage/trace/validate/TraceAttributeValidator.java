/*
 * Static matcher of traced method names against method filter entries.
 */
package se.elnolia.cello.upgradepackage.trace.validate;

/**
 * Rules of the trace settings.
 */
public final class TraceAttributeValidator {

    private TraceAttributeValidator() {
    }

    /**
     * @param aMethodName a traced method as the trace names it, for example "createFile(String
     *            aVersion)"
     * @param aFilterMethodName a method of the trace filter: a name, with or without its
     *            parameters, or "*" for all methods
     * @return true when the filter entry names the method: "*", the same text, or the same name
     *         before the parameter list
     */
    public static boolean isMethodNamesEqual(String aMethodName, String aFilterMethodName) {
        String filter = aFilterMethodName.trim();
        if (filter.equals("*") || filter.equals(aMethodName.trim())) {
            return true;
        }
        // Filter "createFile" matches "createFile(String aVersion)" by name. Filter
        // "createFile(int)" does not, since a filter with parameters must match the whole text.
        return baseName(filter).equals(baseName(aMethodName)) && filter.indexOf('(') < 0;
    }

    private static String baseName(String method) {
        // Returns the text before '(' trimmed, or the whole name if there is none.
        int p = method.indexOf('(');
        return (p < 0 ? method : method.substring(0, p)).trim();
    }
}

/*
 * Collects name/value customer parameters whose names start with one of a subclass's context
 * prefixes and turns them into a report section. A caller first passes a parameter list to
 * setCustomerParameters, which keeps the matching entries in cpList and hands back the rest.
 * getInformativeText or appendReport then group the kept entries into tables, one per prefix and
 * number. Subclasses supply the header, the prefixes and a display label for each prefix.
 */
package se.elnolia.wcdma.rbs.bem.common.config.rbs.api;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalNameValue;

/**
 * Abstract class for informative texts for RBS
 * 
 */
public abstract class AbstractInformativeText {

    /**
     * Matching parameters in the order received; entries pile up across calls to
     * setCustomerParameters and are never cleared here.
     */
    protected List cpList = new ArrayList();

    public abstract String getHeader();

    protected abstract String[] getContextPrefixes();

    protected abstract String getContextText(String pseudoName);

    /**
     * Besides returning the unmatched entries, this removes every entry held in cpList from params
     * itself, so the caller's list is changed too.
     */
    public List setCustomerParameters(List params) {

        List notUsedParams = new ArrayList();
        Iterator iter = params.iterator();
        while (iter.hasNext()) {

            NalNameValue nameValue = (NalNameValue) iter.next();
            if (belongsToThisContext(nameValue.getName())) {
                // Yes, this name should be included in the informative text
                cpList.add(nameValue);
            } else {
                notUsedParams.add(nameValue);
            }
        }
        /* Remove the found (customer) parameters from the input 'params' list */
        removeCustomerParameters(params, cpList);
        return notUsedParams;

    }

    public boolean hasData() {
        return cpList.size() > 0;
    }

    /**
     * Heading and tables are added only when the built report has data, so a context with no
     * matching parameters leaves the report untouched.
     */
    public void appendReport(Report report) {
        Report tmpReport = getInformativeText();
        if (tmpReport.hasData()) {
            report.addHeading(getHeader());
            report.addReport(tmpReport);
        }
    }

    public Report getInformativeText() {
        Report result = new Report();
        if (cpList.size() > 0) {
            // Prefix order sets the order of tables in the report.
            String[] prefixes = getContextPrefixes();
            for (int i = 0; i < prefixes.length; i++) {
                generateText(result, prefixes[i]);
            }
        }
        return result;
    }

    /**
     * Consecutive names with the same number share a table: with prefix "P", the names "P1_A",
     * "P1_B" and "P2_A" give a table "label 1" with rows A and B, then a table "label 2" with row
     * A. A later "P1_C" would open a second "1" table.
     */
    protected void generateText(Report report, String contextPrefix) {
        String currentNumber = null;
        Report.Table currentTextPart = null;
        for (Iterator iter = cpList.iterator(); iter.hasNext();) {
            NalNameValue nameValue = (NalNameValue) iter.next();
            String name = nameValue.getName();
            if (name.startsWith(contextPrefix)) {

                String parsedNumber = extractPrefixNumber(contextPrefix, name);
                String trimmedname = removePrefix(name);

                /* Several records may share one number; start a new table only when it changes */
                if ((currentTextPart == null) || (!parsedNumber.equals(currentNumber))) {
                    String idExt = getContextText(contextPrefix);
                    // An empty or null label falls back to the raw prefix as the table title.
                    if (idExt == null || idExt.length() == 0) {
                        idExt = contextPrefix;
                    }
                    currentTextPart = report.addTable(idExt + " " + parsedNumber);
                    currentNumber = parsedNumber;
                }
                currentTextPart.addRow(trimmedname, (String) nameValue.getValue());
            }
        }
    }

    protected boolean belongsToThisContext(String name) {
        String[] prefixes = getContextPrefixes();
        for (int i = 0; i < prefixes.length; i++) {
            if (name.startsWith(prefixes[i])) {
                return true;
            }
        }
        return false;
    }

    /**
     * Keeps only the text after the last underscore, so "P1_X_Date" gives "Date". A name with no
     * underscore, or with its only one at index 0, is returned whole.
     */
    protected String removePrefix(String longName) {
        /* Remove prefix from the parameter name */
        String localName = longName;
        int idx = localName.lastIndexOf("_");
        if (idx > 0) {
            localName = localName.substring(idx + 1);
        }
        return localName;
    }

    /**
     * Returns the text between the end of the prefix and the first underscore, so "P" and
     * "P12_Date" give "12". The name needs its first underscore at or after the prefix end, or
     * substring throws. Gives "" when the name lacks the prefix.
     */
    protected String extractPrefixNumber(String pseudoName, String longName) {
        String parsedNumber = "";
        if (longName.startsWith(pseudoName)) {
            int firstUnderscore = longName.indexOf("_");
            parsedNumber = longName.substring(pseudoName.length(), firstUnderscore);
        }
        return parsedNumber;
    }

    /**
     * Underlines the header with one '=' per character, each line ending in a newline: "Data"
     * gives "Data\n====\n".
     */
    protected String formatHeader(String header) {
        StringBuffer result = new StringBuffer(header);
        int c = header.length();
        result.append("\n");
        for (int i = 0; i < c; i++) {
            result.append("=");
        }
        result.append("\n");

        return result.toString();
    }

    /**
     * List.remove drops only the first equal element for each cpList entry.
     */
    private List removeCustomerParameters(List params, List cpList) {
        Iterator iteratorCp = cpList.iterator();
        while (iteratorCp.hasNext()) {
            params.remove(iteratorCp.next());
        }

        return params;
    }
}

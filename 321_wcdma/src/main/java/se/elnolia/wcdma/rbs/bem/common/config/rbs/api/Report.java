/*
 * Builds a plain-text report by keeping headings, tables and nested reports in one list and
 * rendering them in insertion order. Callers add parts, fill tables through the returned Table
 * references, then call toString. The list holds those same objects, so rows added later still
 * print. hasData recurses through nested reports, so a report with nothing in it can be skipped.
 */
package se.elnolia.wcdma.rbs.bem.common.config.rbs.api;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalNameValue;

/**
 * A text report of the configuration: headings, tables of name and value rows (or rows of
 * columns under column titles) and other reports, in the order they are added.
 */
public class Report {

    /**
     * The platform line separator, so line endings follow the running system; Report and Table
     * both use it.
     */
    private static final String NEW_LINE = System.getProperty("line.separator");

    /** Headings (String), tables (Table) and reports (Report). */
    private final List parts = new ArrayList();

    /**
     * @return a table that belongs to no report yet
     */
    public static Table newTable(String title) {
        // The table is not put in any parts list; it prints only after it is passed to
        // addTable(Table).
        return new Table(title);
    }

    public void addHeading(String heading) {
        parts.add(heading);
    }

    /**
     * @return the new table with the title, added to this report
     */
    public Table addTable(String title) {
        Table table = new Table(title);
        // The same object is stored and returned, so rows the caller adds afterwards appear in the
        // output.
        parts.add(table);
        return table;
    }

    /**
     * @return a new table without a title, added to this report
     */
    public Table addTable() {
        // The cast selects the String overload; a bare null would be ambiguous between
        // addTable(String) and addTable(Table).
        return addTable((String) null);
    }

    public void addTable(Table table) {
        parts.add(table);
    }

    public void addReport(Report report) {
        parts.add(report);
    }

    /**
     * @return the number of headings, tables and reports added so far
     */
    public int getAddedPartsCount() {
        // Counts parts, not rows: an added empty table or heading still counts, so use hasData to
        // test for content.
        return parts.size();
    }

    /**
     * @return true if a table of this report, or of a report in it, has a row
     */
    public boolean hasData() {
        for (Iterator iter = parts.iterator(); iter.hasNext();) {
            Object part = iter.next();
            // Headings alone never count as data, and the first table or nested report with a row
            // ends the search; a report holding only a heading and an empty table returns false.
            if ((part instanceof Table && ((Table) part).hasData()) || (part instanceof Report && ((Report) part).hasData())) {
                return true;
            }
        }
        return false;
    }

    public String toString() {
        StringBuffer text = new StringBuffer();
        for (Iterator iter = parts.iterator(); iter.hasNext();) {
            Object part = iter.next();
            if (part instanceof String) {
                // A heading gets a line break before and after it, which sets it apart from the
                // table above; tables begin with their own line break.
                text.append(NEW_LINE).append(part).append(NEW_LINE);
            } else {
                text.append(part.toString());
            }
        }
        return text.toString();
    }

    /**
     * A titled table of rows: a name and a value each, or the columns under the column titles.
     */
    public static class Table {

        private final String title;

        /**
         * Null means that no column-title line is printed.
         */
        private String[] columnTitles = null;

        /** String[] per row. */
        private final List rows = new ArrayList();

        public Table(String title) {
            this.title = title;
        }

        public void addColumnTitles(String[] titles) {
            columnTitles = titles;
        }

        public void addRow(String[] columns) {
            rows.add(columns);
        }

        public void addRow(String name, String value) {
            rows.add(new String[] {name, value});
        }

        /**
         * A parameter the configuration does not have (null) gives no row.
         */
        public void addRow(String name, NalNameValue nameValue) {
            if (nameValue != null) {
                addRow(name, String.valueOf(nameValue.getValue()));
            }
        }

        /**
         * A parameter the configuration does not have (null) gives no row.
         */
        public void addRow(NalNameValue nameValue) {
            if (nameValue != null) {
                addRow(nameValue.getName(), String.valueOf(nameValue.getValue()));
            }
        }

        public boolean hasData() {
            return !rows.isEmpty();
        }

        public String toString() {
            StringBuffer text = new StringBuffer();
            text.append(NEW_LINE);
            if (title != null) {
                text.append(title).append(NEW_LINE);
            }
            if (columnTitles != null) {
                appendRow(text, columnTitles);
            }
            for (Iterator iter = rows.iterator(); iter.hasNext();) {
                appendRow(text, (String[]) iter.next());
            }
            return text.toString();
        }

        private static void appendRow(StringBuffer text, String[] columns) {
            for (int i = 0; i < columns.length; i++) {
                if (i > 0) {
                    text.append('\t');
                }
                text.append(columns[i]);
            }
            // Columns are joined by single tabs with no padding, so the row {"a", "b"} prints as
            // a, a tab, b and then a line end.
            text.append(NEW_LINE);
        }
    }
}

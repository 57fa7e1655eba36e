package se.elnolia.wcdma.rbs.cabinetviewer.gui.infopanels.converters;

/**
 * <p>
 * The <code>TableConverter</code> class is used to convert dip switch values
 * to a result according to a lookup table.
 * 
 */
public class TableConverter implements ValueConverter {

    public static final String WILDCARD = "*";

    private Object[][] table;

    /**
     * <p>
     * This is the constructor of the <code>TableConverter</code> class which
     * takes as input the lookup table. Each row holds one value per dip switch
     * followed by the result for that row as its last column. A wildcard is
     * denoted with a "*" and matches any value. Example <i>table</i>:<br>  
     * 
     * 10, 11, 20, 3, 5, *, remoteload<br>
     * 10, 11, 20, 3, 5, 3, localhard<br>
     * 10, 11, 20, *, *, *, localsoft<br>
     * 10, 11, *, *, *, *, remotesoft<br>
     * 
     * @param table
     */
    public TableConverter(final Object[][] table) {
        this.table = table;
    }

    /**
     * <p>
     * This method converts a dip switch value list to the result of the
     * first matching row of the table given in this
     * <code>TableConverter</code>'s constructor.
     * 
     * @return the last column of the first matching row, otherwise
     * <code>null</code> is returned.  
     * 
     * @param value
     *            a single value or an <code>Object[]</code> of values.
     * 
     */
    public Object convert(Object value) {
        if ((table == null) || (value == null)) {
            return null;
        }

        // A single value is wrapped in a one-element array, so a table with one switch column can
        // take a plain value.
        if (!value.getClass().isArray()) {
            value = new Object[] { value };
        }

        Object[] dipSwitches = (Object[]) value;

        // The expected switch count comes from the first row, so every row must have the same
        // width. Input of any other length gets null, not a partial match.
        if (dipSwitches.length != (table[0].length - 1)) {
            return null;
        }

        int hits = 0;
        // Rows are tried top to bottom and the first full match wins. A row with wildcards
        // therefore hides any more specific row placed below it.
        for (int i = 0; i < table.length; i++) {
            hits = 0;

            for (int k = 0; k < dipSwitches.length; k++) {
                // Cells are compared with equals, so input values must have the same type as the
                // table cells. For example, Integer 3 never equals String "3".
                if (table[i][k].equals(WILDCARD)) { // wildcard matches always
                    hits++;
                } else if (table[i][k].equals(dipSwitches[k])) { // matches is fine as well
                    hits++;
                }
            }
            if (hits == dipSwitches.length) {
                // all dipSwitches got a hit in table        
                return table[i][dipSwitches.length];
            }
        }

        // if no match, return null
        return null;
    }

}

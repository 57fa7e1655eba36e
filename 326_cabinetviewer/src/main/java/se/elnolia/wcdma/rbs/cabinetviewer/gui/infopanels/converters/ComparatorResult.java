package se.elnolia.wcdma.rbs.cabinetviewer.gui.infopanels.converters;

/**
 * This is a class for storing information about comparator values 
 * and result.
 */
public class ComparatorResult {

    /**
     * These strings match those that ArrayConverter compares against.
     */
    public static final String EQUALS = "equals";

    public static final String LESS_THEN = "lessThen";

    public static final String GREATER_THEN = "greaterThen";

    public static final String VALUE_LENGTH = "length";

    private String comparator;

    /**
     * Either an integer in text form or VALUE_LENGTH. ArrayConverter ignores other text.
     */
    private String value;

    /**
     * Returned by ArrayConverter when the comparison holds. If any of the three fields is null,
     * ArrayConverter skips this entry.
     */
    private String result;

    /**
     * The constructor.
     * 
     * @param comparator Comparator
     * @param value Value
     * @param result Result 
     */
    public ComparatorResult(String comparator, String value, String result) {
        this.comparator = comparator;
        this.value = value;
        this.result = result;
    }

    /**
     * Gets the comparator.
     * 
     * @return Returns the comparator
     */
    public String getComparator() {
        return comparator;
    }

    /**
     * Gets the value.
     * 
     * @return Returns the value
     */
    public String getValue() {
        return value;
    }

    /**
     * Gets the result.
     * 
     * @return Returns the result
     */
    public String getResult() {
        return result;
    }
    

}

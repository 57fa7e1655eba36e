package se.elnolia.wcdma.rbs.cabinetviewer.gui.infopanels.converters;

/**
 * An implementation of the ValueConverter interface. It is used for dividing
 * integer values by a factor.
 */
public class IntegerValueConverter implements ValueConverter {

    private int factor;

    /**
     * The constructor.
     * 
     * @param factor the factor each value is divided by.
     */
    public IntegerValueConverter(int factor) {
        // Must be non-zero, or convert() throws ArithmeticException for every numeric value.
        this.factor = factor;
    }

    public Object convert(Object obj) {
        int number;
        if (obj == null) {
            return null;
        }
        try {
            number = Integer.parseInt(obj.toString());
        } catch (Exception e) {
            // the converter is not applicable here
            return obj;
        }
        // Integer division truncates toward zero: 2500 with factor 1000 gives 2.
        return new Integer(number / factor);
    }

}

package se.elnolia.wcdma.rbs.cabinetviewer.gui.infopanels.converters;

/**
 * This is an implementation of ValueConverter.
 * It converts bytes to megabytes.
 */

public class ByteToMbConverter implements ValueConverter {

    /**
     * 1048576 = 2^20.
     */
    final private static int MEGA = 1048576;

    public Object convert(Object obj) {
        int number;
        try {
            number = Integer.parseInt(obj.toString());
        } catch (Exception e) {
            return obj;
        }
        // Integer division truncates: 3000000 bytes gives 2. Unparseable or null input is returned
        // as is.
        return new Integer(number / MEGA);
    }

}

/*
 * Validates a production date reported by a board in two steps: it must be eight digits, then it
 * must pass a strict parse. A new formatter is made on each call. On success the trimmed date is
 * returned; any failure is traced and gives "", and a null date counts as empty.
 */
package se.elnolia.wcdma.rbs.boam.mao.common;

import java.text.ParseException;
import java.text.SimpleDateFormat;

import se.elnolia.wcdma.rbs.boam.common.log.MessageLog;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs.RbsBasicHwPidT;

/**
 * Checks of the product data that a board reports for its hardware.
 */
public final class ProductDataUtil {

    /** The form of a production date: year, month and day. */
    private static final String DATE_FORMAT = "yyyyMMdd";

    private ProductDataUtil() {
    }

    /**
     * @return the production date of the hardware's product data when it is a date of the form
     *         YYYYMMDD, else an empty string (the board reported no valid date)
     */
    public static String verifyDateFormat(final RbsBasicHwPidT hwPid) {
        String date = hwPid.hwProductionDate == null ? "" : hwPid.hwProductionDate.trim();
        if (date.matches("[0-9]{8}")) {
            SimpleDateFormat format = new SimpleDateFormat(DATE_FORMAT);
            // With leniency off, a month of 13 or a day of 32 is refused instead of being rolled
            // into the next month or year.
            format.setLenient(false);
            try {
                format.parse(date);
                return date;
            } catch (ParseException e) {
                // not a date: falls through
            }
        }
        MessageLog.traceError(ProductDataUtil.class, "Production date not of the form YYYYMMDD: " + date);
        return "";
    }
}

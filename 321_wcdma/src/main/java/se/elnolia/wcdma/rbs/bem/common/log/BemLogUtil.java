/*
 * Formats MO operations and transaction markers as single text lines and writes them through
 * BemLog. log() picks a level from the operation name and returns early unless the tracer's level
 * reaches it. Otherwise it appends the MO's DN, one argument description and any value. Arrays are
 * rendered by arrayToString, which tags each element with its index and a type label from
 * getDataType and turns the element into text with convertValueToString. convertValueToString
 * calls back into arrayToString for object arrays, so nested arrays are expanded recursively.
 */
package se.elnolia.wcdma.rbs.bem.common.log;

import se.elnolia.wcdma.rbs.bem.common.BemLog;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.Nal;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalLog;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalNameValue;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalStruct;
import se.elnolia.wcdma.rbs.bem.common.proxy.BemMo;

public class BemLogUtil {

    /**
     * Only its trace level is read, to decide whether log() builds a message at all; the output
     * itself goes through BemLog.
     */
    private static final NalLog nalLog = Nal.newLog("se.elnolia.wcdma.rbs.bem.common.log");

    /**
     * Logs an MO operation if the trace level allows it. The log level is 3
     * without a method, 5 for get commands and 4 for other commands.
     */
    public void log(final BemMo mo, final String method, final NalNameValue[] mapArg, final String attributeName, final String[] attributeArr,
            final Object value, final Object result) {

        // A message is built only when the trace level reaches logLevel, which is 3 when there is
        // no method. For example, method "getAttribute" gives 5, so a tracer at level 4 skips it,
        // while "setAttribute" (level 4) is logged.
        final int debugLevel = nalLog.getTraceLevel();
        int logLevel = 3;
        final StringBuffer buffer = new StringBuffer("BemLog ");

        if (null != method) {
            buffer.append(method).append(": ");
            logLevel = getLogLevelFromAction(method);
        }

        if (debugLevel >= logLevel) { // cascading levels

            String args = "";
            if (null != mo) {
                buffer.append(mo.getDN()).append(" , ");
            }
            // Only the first non-null of mapArg, attributeName and attributeArr is shown, in that
            // order. result is shown only when all three are null.
            if (null != mapArg) {
                final String atts = arrayToString(mapArg);
                buffer.append(" Atts/Params = ").append(atts);
            } else if (null != attributeName) {
                buffer.append(" Attribute: ").append(attributeName);
            } else if (null != attributeArr) {
                final String atts = arrayToString(attributeArr);
                buffer.append(" Attributes: ").append(atts);
            } else {
                if (null != result) {
                    buffer.append(" = ");
                    if (result instanceof Object[]) {
                        args = arrayToString((Object[]) result);
                        buffer.append(args);
                    } else {
                        buffer.append(result);
                    }
                }
            }
            // value is appended regardless of the branch above, after any argument or result text.
            if (null != value) {
                buffer.append(" value = ");
                if (value instanceof Object[]) {
                    buffer.append(arrayToString((Object[]) value));
                } else {
                    buffer.append(value);
                }
            }

            BemLog.log(logLevel, buffer.toString());
        } // ...debugLevel
    }

    /**
     * No trace-level check is made here. BemLog.log receives level 4, and with a null value the
     * line reads "BemLog beginTransaction()".
     */
    public static void logTransaction(final String method, final Boolean value) {
        final StringBuffer buffer = new StringBuffer("BemLog ");
        buffer.append(method);
        buffer.append("(");
        if (null != value) {
            buffer.append(value.toString());
        }
        buffer.append(")");
        BemLog.log(4, buffer.toString());
    }

    private int getLogLevelFromAction(final String actionType) {
        int logLevel = 4;

        // Read-only operations and results get the higher level 5. Every other name, including
        // unknown ones, gets 4, and the comparison is case-sensitive.
        if (actionType.equals("getAttribute") || actionType.equals("getAttributes") || actionType.equals("getChildren")
                || actionType.equals("isExisting") || actionType.equals("result")) {
            logLevel = 5;
        }
        return logLevel;
    }

    /**
     * Returns null for a null array. Each non-null element becomes "[i] text (type)", and elements
     * are joined with ", ". For example, {"a", new Integer(3), null} gives "{[0] a (String), [1] 3
     * (Integer), null}". A null element is written without its index.
     */
    private String arrayToString(final Object[] array) {
        String returnString = null;

        if (null != array) {
            final StringBuffer arrayString = new StringBuffer("{");

            for (int i = 0; i < array.length; i++) {
                if (i != 0) {
                    arrayString.append(", ");
                }
                Object value = array[i];
                String valueString; 
                if ( value == null ) {
                    arrayString.append("null");
                } else {
                    valueString = getDataType(value);
                    value = convertValueToString(value);
                    arrayString.append("[" + i + "] ").append(value).append(" ").append(valueString);
                }
            }

            arrayString.append("}");

            returnString = arrayString.toString();
        }

        return returnString;
    }

    /**
     * The first matching instanceof wins. Types not listed, such as Double or Long[], get
     * "(unknown type)". For a NalNameValue the label is that of its wrapped value, found by
     * recursion.
     */
    private String getDataType(final Object mapParam) {
        String valueString = "(unknown type)"; // Default

        if (null == mapParam) { 
            valueString = "(null)";
        } else if (mapParam instanceof String) {
            valueString = "(String)";
        } else if (mapParam instanceof Integer) {
            valueString = "(Integer)";
        } else if (mapParam instanceof Float) {
            valueString = "(Float)";
        } else if (mapParam instanceof Boolean) {
            valueString = "(Boolean)";
        } else if (mapParam instanceof Long) {
            valueString = "(Long)";
        } else if (mapParam instanceof BemMo) {
            valueString = "(MOProxy)";
        } else if (mapParam instanceof NalNameValue) {
            valueString = getDataType(((NalNameValue) mapParam).getValue()); // get the object value
        } else if (mapParam instanceof NalStruct) {
            valueString = "(Struct)";
        } else if (mapParam instanceof BemMo[]) {
            valueString = "(MOProxy[])";
        } else if (mapParam instanceof Integer[]) {
            valueString = "(Integer[])";
        } else if (mapParam instanceof int[]) {
            valueString = "(int[])";
        } else if (mapParam instanceof Float[]) {
            valueString = "(Float[])";
        } else if (mapParam instanceof float[]) {
            valueString = "(float[])";
        } else if (mapParam instanceof String[]) {
            valueString = "(String[])";
        } else if (mapParam instanceof NalStruct[]) {
            valueString = "(Struct[])";
        }

        return valueString;
    }

    private String convertValueToString(final Object value) {
        String retValue = "";
        // Object arrays go back to arrayToString, so an element that is itself an array is
        // expanded inside braces. For example, a String[] {"x"} at index 0 prints "[0] {[0] x
        // (String)} (String[])".
        if ((value instanceof BemMo[]) || (value instanceof Integer[]) || (value instanceof Float[]) || (value instanceof String[])
                || (value instanceof NalStruct[])) {
            retValue = arrayToString((Object[]) value);
        } else if (value instanceof int[]) {
            retValue = intArrayToString((int[]) value);
        } else if (value instanceof float[]) {
            retValue = floatArrayToString((float[]) value);
        } else if (value instanceof NalStruct[]) {
            final NalStruct[] nalStructs = (NalStruct[]) value;
            retValue += "{";
            for (int i = 0; i < nalStructs.length; i++) {
                retValue += "[" + i + "] ";
                final NalNameValue[] attrs = nalStructs[i].getNameValueArray();
                retValue += arrayToString(attrs);
                retValue += "}";
            }
        } else if(value == null) {
            retValue = "null";
        } else { // BemMo|String|Integer|Float;
            // Any other object, including a NalNameValue, is printed through its own toString().
            retValue = value.toString();
        }

        return retValue;
    }

    /**
     * Each int becomes "[i] n (int)" with no separator between elements. For example, {7, 9} gives
     * "{[0] 7 (int)[1] 9 (int)}". A null array gives null.
     */
    private String intArrayToString(final int[] intArray) {
        String returnString = null;

        if (null != intArray) {
            final StringBuffer arrayString = new StringBuffer("{");

            for (int i = 0; i < intArray.length; i++) {
                final StringBuffer sb = new StringBuffer().append("null");
                final String valueString = sb.toString();
                arrayString.append("[" + i + "] " + intArray[i]).append(" (int)");
            }
            arrayString.append("}");

            returnString = arrayString.toString();

        }

        return returnString;
    }

    /**
     * Same format for floats, using Java's float text. For example, {1.5f} gives "{[0] 1.5
     * (float)}", and a null array gives null.
     */
    private String floatArrayToString(final float[] floatArray) {
        String returnString = null;

        if (null != floatArray) {
            final StringBuffer arrayString = new StringBuffer("{");

            for (int i = 0; i < floatArray.length; i++) {
                final StringBuffer sb = new StringBuffer().append("null");
                final String valueString = sb.toString();
                arrayString.append("[" + i + "] " + floatArray[i]).append(" (float)");
            }

            arrayString.append("}");

            returnString = arrayString.toString();
        }

        return returnString;
    }
}

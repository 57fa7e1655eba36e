/*
 * Static helpers that convert between strings and fixed-length, zero-padded byte arrays, turn ints
 * and longs into booleans, normalize product data strings by removing spaces and uppercasing,
 * split strings on a delimiter, and render arrays and framework objects as text for trace
 * messages. Most of the formatters catch failures, report them through UpgradeTrace.error and
 * still return the text built so far, often with a note appended, so a caller building a log line
 * gets a string instead of an exception. The static libClass field is resolved through
 * classForName the first time a traced method needs it and is reused after that as the trace
 * source. optimize and isContainingWhiteSpaceOrLowerCase are built on containsWhiteSpace and
 * containsLowerCase, and several array formatters delegate to the single-element overloads.
 */
package se.elnolia.cello.util.library;

import java.io.File;
import java.util.Enumeration;
import java.util.LinkedList;
import java.util.StringTokenizer;
import java.util.Vector;

import se.elnolia.cello.faultmanagement.AdditionalInfo;
import se.elnolia.cello.mao.AttrListImpl;
import se.elnolia.cello.mao.UpgradeTrace;
import se.elnolia.cello.moframework.AttrList;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.SequenceAttribute;
import se.elnolia.cello.moframework.StringAttribute;
import se.elnolia.cello.moframework.Struct;
import se.elnolia.cello.productinventory.UpSwData;
import se.elnolia.cello.productinventory.UpgradePackageProductData;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.cello.transaction.Status;

/**
 * All members are static, so the class is used without instances; the only mutable state is the
 * libClass cache.
 */
public class Lib {

    public static final String EMPTY_STRING = "";
    /**
     * Passed as the delimiter set to StringTokenizer in removeWhiteSpaces, so only the plain space
     * character splits tokens there.
     */
    public static final String WHITE_SPACE = " ";
    /**
     * The one character containsWhiteSpace looks for; tabs, newlines and other whitespace are not
     * counted by it.
     */
    private static final char WHITE_SPACE_CHAR = ' ';
    /**
     * Cached Class object passed to UpgradeTrace as the source; each traced method fills it
     * through classForName when it is still null and reuses it afterwards.
     */
    static Class libClass;

    /**
     * Builds a new AttrListImpl and adds each name and value pair of the input by index, keeping
     * the original order.
     */
    public static AttrList clone(AttrList anAttrList)
    {

        // A null list gives a null result rather than an empty list.
        if (anAttrList == null) {
            return null;
        }

        AttrListImpl theClonedAttrList = new AttrListImpl();

        String theName = null;
        Object theValue = null;

        try {
            // size() is read on every pass, and getName and getValue are called with the same
            // index, so the clone pairs each name with its own value.
            for (int i = 0; i < anAttrList.size(); i++) {
                theName = anAttrList.getName(i);
                theValue = anAttrList.getValue(i);
                theClonedAttrList.addElement(theName, theValue);
            }
        } catch (Throwable aThrowable) {
            // The last name and value read are included in the trace, which identifies the entry
            // being copied when the failure happened.
            UpgradeTrace.error(libClass == null
                    ? (libClass = classForName("se.elnolia.cello.util.library.Lib"))
                    : libClass, "clone(AttrList anAttrList)",
                    "Throwable caught when trying to clone the AttrList data to an other AttrList."
                            + "\n\tanAttrList: "
                            + anAttrList
                            + "\n\ttheName:"
                            + theName
                            + "\n\ttheValue:"
                            + theValue
                            + "\n\tThrowable data: "
                            + aThrowable.toString(), aThrowable);
            // On any failure the caller gets the input instance itself, not a partial copy, so
            // changes made to the result would then also affect the original.
            return anAttrList;
        }

        return theClonedAttrList;

    }

    /**
     * Reads a byte array as a zero-terminated string: only bytes up to and including the first
     * zero byte are kept, each byte is cast to a char, and the result is trimmed.
     */
    public static String convertByteArrayToString(byte[] aByteArray) {

        String theString = "";
        char[] theChars = null;

        // The debug trace builds a String from the whole array before anything else, so a null
        // array fails here with a NullPointerException.
        UpgradeTrace.debug(libClass == null ? (libClass = classForName("se.elnolia.cello.util.library.Lib")) : libClass,
                70, "convertByteArrayToString(byte[ ] aByteArray)",
                "aByteArray: " + (new String(aByteArray)));

        int i;

        // Find the end character (\0) in the byte array.
        int theEndCharPosition = aByteArray.length;

        // Example: for the bytes 'A', 'B', 0, 'C' the zero is found at index 2, so
        // theEndCharPosition becomes 3 and 'C' is ignored; with no zero byte the whole array is
        // used.
        for (i = 0; i < aByteArray.length; i++) {
            if (((char) aByteArray[i]) == '\000') {
                // The terminator itself is counted, so the char array ends with a '\0' that the
                // final trim removes.
                theEndCharPosition = i + 1;
                break;
            }
        }

        theChars = new char[theEndCharPosition];

        for (i = 0; i < theEndCharPosition; i++) {
            theChars[i] = (char) aByteArray[i];
        }

        theString = new String(theChars);

        // trim drops leading and trailing characters up to and including the space code, which
        // removes the copied '\0' and any space padding; "AB\0" becomes "AB".
        return theString.trim();

    }

    /**
     * Zero maps to false and any other value, negative ones included, maps to true.
     */
    public static boolean convertIntToBoolean(int anInt) {

        UpgradeTrace.debug(libClass == null ? (libClass = classForName("se.elnolia.cello.util.library.Lib")) : libClass,
                70, "convertIntToBoolean(int anInt)", "anInt: " + anInt);

        if (anInt == 0) {
            return false;
        }

        return true;

    }

    /**
     * The opposite mapping of convertIntToBoolean: zero gives true and any other value gives
     * false.
     */
    public static boolean convertLongToInvertedBoolean(long aLong)
    {

        UpgradeTrace.debug(libClass == null ? (libClass = classForName("se.elnolia.cello.util.library.Lib")) : libClass,
                70, "convertLongToInvertedBoolean(long aLong)", "aLong: " + aLong);

        if (aLong == 0) {
            return true;
        }

        return false;

    }

    /**
     * Writes a string into a new array of exactly aByteArrayLength bytes, truncating longer
     * strings and leaving the unused tail as zero bytes, the layout that convertByteArrayToString
     * reads back.
     */
    public static byte[] convertStringToByteArray(String aString, int aByteArrayLength) {

        UpgradeTrace.debug(libClass == null ? (libClass = classForName("se.elnolia.cello.util.library.Lib")) : libClass,
                70, "convertStringToByteArray(String aString, int aByteArrayLength)",
                "aString: " + aString + "\n\taByteArrayLength: " + aByteArrayLength);

        // Java zero-fills new arrays, so positions after the copied characters need no explicit
        // padding; "AB" with length 4 gives 65, 66, 0, 0, and a negative length throws
        // NegativeArraySizeException.
        byte[] theByteArray = new byte[aByteArrayLength];
        char[] theCharArray = new char[aByteArrayLength];

        int theCharCountToCopy = 0;

        // Find string size.
        if (aString.length() > aByteArrayLength) {
            // Truncate the string
            theCharCountToCopy = aByteArrayLength;
        } else {
            // Use of the whole string.
            theCharCountToCopy = aString.length();
        }

        // translate the string to char array.
        aString.getChars(0, theCharCountToCopy, theCharArray, 0);

        // Copy all bytes to the byte array.
        for (int i = 0; i < theCharCountToCopy; i++) {
            // The narrowing cast keeps only the low 8 bits of each char.
            theByteArray[i] = (byte) theCharArray[i];
        }

        return theByteArray;

    }

    /**
     * Returns "NULL" for a null file and otherwise the absolute path, which for a relative path is
     * resolved against the current working directory.
     */
    public static String toString(File aFile) {

        String theFileString = "NULL";

        if (aFile != null) {
            theFileString = aFile.getAbsolutePath();
        }

        return theFileString;

    }

    /**
     * Formats the array as "[ a, b ]", using each element's own string form; null elements print
     * as "null" because StringBuffer.append(Object) goes through String.valueOf.
     */
    public static String toString(ManagedObject[] aManagedObjects) {

        StringBuffer theManagedObjectsString = new StringBuffer();

        // The opening "[ " is written before the null check so that a failure partway still yields
        // a bracketed prefix to trace and return.
        theManagedObjectsString.append("[ ");

        // This try block is a workaround for enabling to deliver a string even
        // when an exception is thrown.
        try {
            // A null array returns the bare word "null" without brackets.
            if (aManagedObjects == null) {
                return "null";
            }

            for (int i = 0; i < aManagedObjects.length; i++) {

                // Every element except the last is followed by ", " and the last by " ]", so a
                // one-element array gives "[ x ]".
                if (i < (aManagedObjects.length - 1)) {
                    theManagedObjectsString.append(aManagedObjects[i]);
                    theManagedObjectsString.append(", ");
                } else {
                    theManagedObjectsString.append(aManagedObjects[i]);
                    theManagedObjectsString.append(" ]");
                }

            }

            // The loop writes nothing for an empty array, so this closes it as "[ ]".
            if (aManagedObjects.length == 0) {
                theManagedObjectsString.append("]");
            }

        } catch (Exception anException) {
            UpgradeTrace
                    .error(libClass == null ? (libClass = classForName("se.elnolia.cello.util.library.Lib"))
                            : libClass, "toString(ManagedObject[] aManagedObjects)",
                            "Exception caught when trying to translate the array of managed objects to a string."
                                    + "\n\ttheManagedObjectsString: "
                                    + theManagedObjectsString.toString()
                                    + "\n\tException data: " + anException.toString(), anException);
        } catch (Error anError) {
            UpgradeTrace
                    .error(libClass == null ? (libClass = classForName("se.elnolia.cello.util.library.Lib"))
                            : libClass, "toString(ManagedObject[] aManagedObjects)",
                            "Error caught when trying to translate the array of managed objects to a string."
                                    + "\n\ttheManagedObjectsString: "
                                    + theManagedObjectsString.toString()
                                    + "\n\tError data: " + anError.toString(), anError);
        }

        return theManagedObjectsString.toString();

    }

    /**
     * Formats the infos as "[" followed by each info rendered by toString(AdditionalInfo),
     * separated by a comma and a line break, and closed with "]".
     */
    public static String toString(AdditionalInfo[] anAdditionalInfos) {

        StringBuffer theAdditionalInfosString = new StringBuffer();

        theAdditionalInfosString.append("[");

        // This try block is a workaround for enabling to deliver a string even
        // when an exception is thrown.
        try {
            // Both null and empty arrays give "[]", so the two cases cannot be told apart in the
            // output.
            if (anAdditionalInfos == null) {
                return "[]";
            }

            if (anAdditionalInfos.length == 0) {
                return "[]";
            }

            // A failing element is already handled inside toString(AdditionalInfo), which still
            // returns text, so the loop normally reaches the closing bracket.
            for (int i = 0; i < anAdditionalInfos.length; i++) {

                if (i < (anAdditionalInfos.length - 1)) {
                    theAdditionalInfosString.append(Lib.toString(anAdditionalInfos[i]));
                    theAdditionalInfosString.append(",\n");
                } else {
                    theAdditionalInfosString.append(Lib.toString(anAdditionalInfos[i]));
                    theAdditionalInfosString.append("]");
                }

            }

        } catch (Exception anException) {
            UpgradeTrace
                    .error(libClass == null ? (libClass = classForName("se.elnolia.cello.util.library.Lib"))
                            : libClass, "toString(ManagedObject[] aManagedObjects)",
                            "Exception caught when trying to translate the array of managed objects to a string."
                                    + "\n\ttheManagedObjectsString: "
                                    + theAdditionalInfosString.toString()
                                    + "\n\tException data: " + anException.toString(), anException);
        } catch (Error anError) {
            UpgradeTrace
                    .error(libClass == null ? (libClass = classForName("se.elnolia.cello.util.library.Lib"))
                            : libClass, "toString(ManagedObject[] aManagedObjects)",
                            "Error caught when trying to translate the array of managed objects to a string."
                                    + "\n\ttheManagedObjectsString: "
                                    + theAdditionalInfosString.toString()
                                    + "\n\tError data: " + anError.toString(), anError);
        }

        return theAdditionalInfosString.toString();

    }

    /**
     * Returns true when optimize would change the string, that is when it holds a plain space or a
     * lower-case letter; a null string gives false.
     */
    public static boolean isContainingWhiteSpaceOrLowerCase(String aStringToTestInternalFormat) {

        // Check if the string need to be optimized
        if (aStringToTestInternalFormat != null) {

            if (containsWhiteSpace(aStringToTestInternalFormat)) {
                return true;
            }

            if (containsLowerCase(aStringToTestInternalFormat)) {
                return true;
            }

        }

        return false;

    }

    /**
     * Normalizes product data by removing every space character and then uppercasing; for example
     * " ab c" becomes "abc" and then "ABC".
     */
    public static String optimize(String aProductDataToOptimize) {

        // If white spaces exists - remove them.
        // If lower case chars exists - change to uppercase.

        // Optimize the string
        if (aProductDataToOptimize != null) {

            // The scan comes first so that removeWhiteSpaces, which builds a new string, runs only
            // when a space is present.
            if (containsWhiteSpace(aProductDataToOptimize)) {
                aProductDataToOptimize = removeWhiteSpaces(aProductDataToOptimize);
            }

            if (containsLowerCase(aProductDataToOptimize)) {
                // toUpperCase without an argument uses the default locale of the running JVM.
                aProductDataToOptimize = aProductDataToOptimize.toUpperCase();
            }

        }

        return aProductDataToOptimize;

    }

    /**
     * Scans from the start and returns as soon as one ' ' is found; null and empty strings give
     * false.
     */
    public static boolean containsWhiteSpace(String aString) {

        boolean containsWhiteSpace = false;

        // Check if white spaces exist
        if (aString != null) {
            for (int i = 0; i < aString.length(); i++) {
                if (aString.charAt(i) == WHITE_SPACE_CHAR) {
                    return true;
                }
            }
        }
        return containsWhiteSpace;

    }

    /**
     * Uses Character.isLowerCase, so lower-case letters outside ASCII also count; null and empty
     * strings give false.
     */
    public static boolean containsLowerCase(String aString) {

        boolean containsLowerCase = false;

        // Check if lower case chars exist
        if (aString != null) {
            for (int i = 0; i < aString.length(); i++) {
                if (Character.isLowerCase(aString.charAt(i))) {
                    return true;
                }
            }
        }

        return containsLowerCase;

    }

    /**
     * Null and empty strings are returned unchanged; otherwise the result is all non-space runs
     * joined together, so "a  b c" becomes "abc" and a string of only spaces becomes "".
     */
    public static String removeWhiteSpaces(String aStringWithWhiteSpaces) {

        String resultString = aStringWithWhiteSpaces;

        if ((aStringWithWhiteSpaces != null) && (aStringWithWhiteSpaces.length() != 0)) {

            StringBuffer aBufferWithoutWhiteSpaces = new StringBuffer();

            // Creates a StringTokenizer using white space as delimiter
            StringTokenizer aStringTokenizer = new StringTokenizer(aStringWithWhiteSpaces, WHITE_SPACE);

            // Concatenates all the tokens
            while (aStringTokenizer.hasMoreTokens()) {
                // StringTokenizer skips runs of delimiters and returns no empty tokens, so
                // consecutive spaces need no special handling.
                aBufferWithoutWhiteSpaces.append(aStringTokenizer.nextToken());
            }

            resultString = aBufferWithoutWhiteSpaces.toString();
        }

        return resultString;
    }

    /**
     * Renders an info as "{ name, value }"; if reading it fails, for example on a null argument,
     * the failure is traced and the fallback text is "{ " plus the info's own string form plus "
     * }", which gives "{ null }" for null.
     */
    public static String toString(AdditionalInfo anAdditionalInfo) {

        String theAdditionalInfoString = null;

        try {

            // getName and getValue are both read inside the try so that a failure from either one
            // leads to the fallback text.
            theAdditionalInfoString = "{ " + anAdditionalInfo.getName() + ", " + anAdditionalInfo.getValue() + " }";

        } catch (Exception anException) {
            UpgradeTrace
                    .error(libClass == null ? (libClass = classForName("se.elnolia.cello.util.library.Lib"))
                            : libClass, "toString(ManagedObject[] aManagedObjects)",
                            "Exception caught when trying to translate the AdditionalInfo data to a string."
                                    + "\n\tanAdditionalInfo: " + anAdditionalInfo
                                    + "\n\tException data: " + anException.toString(), anException);
            // The fallback relies on string concatenation, which turns a null reference into
            // "null" instead of throwing.
            theAdditionalInfoString = "{ " + anAdditionalInfo + " }";
        } catch (Error anError) {
            UpgradeTrace
                    .error(libClass == null ? (libClass = classForName("se.elnolia.cello.util.library.Lib"))
                            : libClass, "toString(ManagedObject[] aManagedObjects)",
                            "Exception caught when trying to translate the AdditionalInfo data to a string."
                                    + "\n\tanAdditionalInfo: " + anAdditionalInfo + "\n\tException data: "
                                    + anError.toString(), anError);
            theAdditionalInfoString = "{ " + anAdditionalInfo + " }";
        }

        return theAdditionalInfoString;

    }

    /**
     * Joins the remaining tokens with no separators, so the delimiters are dropped; the tokenizer
     * is consumed and has no tokens left afterwards.
     */
    public static String toString(StringTokenizer aStringTokenizer) {

        StringBuffer theStringTokenizerString = new StringBuffer();
        String theString = null;

        try {

            // hasMoreElements gives the same answer as hasMoreTokens, so the loop ends exactly
            // when nextToken has nothing more to return.
            while (aStringTokenizer.hasMoreElements()) {

                // Indicates if there are more tokens available in this
                // stringtokenizer's string.

                theStringTokenizerString.append(aStringTokenizer.nextToken());
            }

            theString = theStringTokenizerString.toString();

        } catch (Throwable aThrowable) {

            UpgradeTrace
                    .error(libClass == null ? (libClass = classForName("se.elnolia.cello.util.library.Lib"))
                            : libClass, "toString(StringTokenizer aStringTokenizer)",
                            "Throwable caught when trying to translate the StringTokenizer to a string."
                                    + "\n\taStringTokenizer: "
                                    + aStringTokenizer
                                    + "\n\ttheStringTokenizerString:"
                                    + theStringTokenizerString.toString()
                                    + "\n\tException data: " + aThrowable.toString(), aThrowable);
            // The tokens gathered before the failure are kept and marked as incomplete; a null
            // tokenizer ends up here with an empty prefix.
            theString = theStringTokenizerString.toString()
                    + " (Note: The string is not complete due to Throwable caught.)";
        }

        return theString;
    }

    /**
     * Formats as "[ 1, 2 ]", gives "[ ]" for an empty array and "null" for a null one, the same
     * layout used by the String and long overloads.
     */
    public static String toString(int[] anIntArray) {

        StringBuffer theIntArrayString = new StringBuffer();

        theIntArrayString.append("[ ");

        try {
            if (anIntArray == null) {
                return "null";
            }

            for (int i = 0; i < anIntArray.length; i++) {

                if (i < (anIntArray.length - 1)) {
                    theIntArrayString.append(anIntArray[i]);
                    theIntArrayString.append(", ");
                } else {
                    theIntArrayString.append(anIntArray[i]);
                    theIntArrayString.append(" ]");
                }

            }

            // For an empty array this closing bracket completes "[ ]"; for other arrays the last
            // loop pass has already added " ]".
            if (anIntArray.length == 0) {
                return theIntArrayString.append("]").toString();
            }
        } catch (Throwable aThrowable) {
            UpgradeTrace
                    .error(libClass == null ? (libClass = classForName("se.elnolia.cello.util.library.Lib"))
                            : libClass, "toString(int[] anIntArray)",
                            "Throwable caught when trying to translate an int Array to a String."
                                    + "\n\tException data: " + aThrowable.toString(), aThrowable);
            return theIntArrayString.toString()
                    + " (Note: The string is not complete due to Throwable caught.)";
        }

        return theIntArrayString.toString();

    }

    /**
     * Lists each field of the struct on its own tab-indented line as "name: value"; a null struct
     * gives "NULL" and a struct with no names gives "".
     */
    public static String toString(Struct aStruct) {

        String theStructString = null;

        if (aStruct != null) {

            StringBuffer theStringBuffer = new StringBuffer();

            try {
                String[] theStructNames = aStruct.getNames();
                Object[] theStructValues = aStruct.getValues();

                // Names and values are read as parallel arrays matched by index, so the values
                // array must be at least as long as the names array.
                for (int i = 0; i < theStructNames.length; i++) {
                    theStringBuffer.append("\n\t");
                    theStringBuffer.append(theStructNames[i]);
                    theStringBuffer.append(": ");
                    theStringBuffer.append(theStructValues[i]);
                }

            } catch (Exception anException) {
                // The failure is only debug-traced at level 72, and its text is appended after
                // whatever fields were already written, so the caller still gets the partial
                // listing.
                UpgradeTrace.debug(libClass == null ? (libClass = classForName("se.elnolia.cello.util.library.Lib"))
                        : libClass, 72, "toString(Struct aStruct)",
                        "Exception caught: " + anException.toString());
                theStringBuffer.append(anException.toString());
            }

            theStructString = theStringBuffer.toString();

        } else {
            theStructString = "NULL";
        }

        return theStructString;

    }

    /**
     * For each element writes a line "array index: i" followed by that struct's field lines from
     * toString(Struct); a null element prints "NULL", a null array gives "NULL" and an empty array
     * gives "".
     */
    public static String toString(Struct[] aStructs) {

        String theStructsString = null;

        if (aStructs != null) {

            StringBuffer theStringBuffer = new StringBuffer();

            for (int i = 0; i < aStructs.length; i++) {

                // The index line comes first so that each block of field lines can be matched to
                // its array position.
                theStringBuffer.append("\n\tarray index: ");
                theStringBuffer.append(i);
                theStringBuffer.append(Lib.toString(aStructs[i]));

            }

            theStructsString = theStringBuffer.toString();

        } else {
            theStructsString = "NULL";
        }

        return theStructsString;

    }

    /**
     * Produces tab-indented lines with the transaction ID and a status name; a null coordinator
     * gives "null", and a failure appends the exception text after whatever lines were already
     * built.
     */
    public static String toString(Coordinator aCoordinator) {

        String theCoordinatorString = "";

        if (aCoordinator != null) {

            try {
                int theTransactionID = aCoordinator.getTransactionID();
                theCoordinatorString += "\n\t\tTransaction ID: " + theTransactionID;

                String theStatus = "UNKNOWN";

                // Statuses are compared by reference with ==, and any value other than the three
                // listed ones is shown as "UNKNOWN"; getStatus may be called up to three times.
                if (aCoordinator.getStatus() == Status.ACTIVE) {
                    theStatus = "ACTIVE";
                }

                else if (aCoordinator.getStatus() == Status.MARKED_ROLLBACK) {
                    theStatus = "MARKED_ROLLBACK";
                }

                else if (aCoordinator.getStatus() == Status.NO_TRANSACTION) {
                    theStatus = "NO_TRANSACTION";
                }

                theCoordinatorString += "\n\t\tTransaction status: " + theStatus;

            } catch (Exception anException) {
                UpgradeTrace
                        .debug(libClass == null ? (libClass = classForName("se.elnolia.cello.util.library.Lib"))
                                : libClass, 72, "toString(Coordinator aCoordinator)",
                                "Exception caught: " + anException.toString());
                theCoordinatorString += anException.toString();
            }

        } else {
            theCoordinatorString = "null";
        }

        return theCoordinatorString;

    }

    /**
     * Formats as "[ " followed by one tab-indented "name: value" line per attribute, with commas
     * between entries and a closing "]" on its own line; an empty list gives "[ " plus a line
     * break and "]".
     */
    public static String toString(AttrList anAttrList) {

        StringBuffer theAttrListBuffer = new StringBuffer();

        theAttrListBuffer.append("[ ");

        // This try block is a workaround for enabling to deliver a string even
        // when an exception is thrown.
        try {
            if (anAttrList == null) {
                return "null";
            }

            // Names and values are read by the same index, so each printed line pairs an
            // attribute's name with its own value.
            for (int i = 0; i < anAttrList.size(); i++) {
                theAttrListBuffer.append("\n\t");
                theAttrListBuffer.append(anAttrList.getName(i)); // attribute
                                                                 // name (or
                                                                 // key)
                theAttrListBuffer.append(": ");
                theAttrListBuffer.append(anAttrList.getValue(i));
                // Only entries before the last one get a trailing comma, so the closing bracket
                // follows the final value directly.
                if (i < (anAttrList.size() - 1)) {
                    theAttrListBuffer.append(",");
                }
            }

            // finish the string
            theAttrListBuffer.append("\n]");

        } catch (Throwable aThrowable) {
            UpgradeTrace
                    .error(libClass == null ? (libClass = classForName("se.elnolia.cello.util.library.Lib"))
                            : libClass, "toString(AttrList anAttrList)",
                            "Throwable caught when trying to translate the AttrList data to a string."
                                    + "\n\tanAttrList: "
                                    + anAttrList
                                    + "\n\ttheString:"
                                    + theAttrListBuffer.toString()
                                    + "\n\tException data: " + aThrowable.toString(), aThrowable);
            return theAttrListBuffer.toString()
                    + " (Note: The string is not complete due to Throwable caught.)";
        }

        return theAttrListBuffer.toString();

    }

    /**
     * Joins the values of all elements of the sequence with no separator; a null sequence or an
     * element that is not a StringAttribute ends in the catch block with the text gathered so far
     * plus a note.
     */
    public static String toString(SequenceAttribute aSeq) {

        StringBuffer theSeqAttrString = new StringBuffer();

        try {

            Enumeration theSeqElements = aSeq.elements();

            while (theSeqElements.hasMoreElements()) {
                // The cast assumes every element is a StringAttribute, and getValue is called with
                // null for its argument.
                StringAttribute theSeqAttr = (StringAttribute) theSeqElements.nextElement();
                theSeqAttrString.append(theSeqAttr.getValue(null));
            }

        } catch (Throwable aThrowable) {
            UpgradeTrace
                    .error(libClass == null ? (libClass = classForName("se.elnolia.cello.util.library.Lib"))
                            : libClass, "toString(SequenceAttribute aSeq)",
                            "Throwable caught when trying to translate the SequenceAttribute to a string."
                                    + "\n\taSeq: " + aSeq + "\n\ttheSeqAttrString:"
                                    + theSeqAttrString.toString() + "\n\tException data: "
                                    + aThrowable.toString(), aThrowable);
            return theSeqAttrString.toString()
                    + " (Note: The string is not complete due to Throwable caught.)";
        }

        return theSeqAttrString.toString();

    }

    /**
     * Formats as "[ a, b ]", gives "[ ]" for an empty array and "null" for a null one; null
     * elements print as "null".
     */
    public static String toString(String[] aStringArray) {

        StringBuffer theStringArrayString = new StringBuffer();

        theStringArrayString.append("[ ");

        try {
            if (aStringArray == null) {
                return "null";
            }

            for (int i = 0; i < aStringArray.length; i++) {

                if (i < (aStringArray.length - 1)) {
                    theStringArrayString.append(aStringArray[i]);
                    theStringArrayString.append(", ");
                } else {
                    theStringArrayString.append(aStringArray[i]);
                    theStringArrayString.append(" ]");
                }

            }

            if (aStringArray.length == 0) {
                return theStringArrayString.append("]").toString();
            }

        } catch (Throwable aThrowable) {
            UpgradeTrace
                    .error(libClass == null ? (libClass = classForName("se.elnolia.cello.util.library.Lib"))
                            : libClass, "toString(String[] aStringArray)",
                            "Throwable caught when trying to translate a String Array to a String."
                                    + "\n\tException data: " + aThrowable.toString(), aThrowable);
            return theStringArrayString.toString()
                    + " (Note: The string is not complete due to Throwable caught.)";
        }

        return theStringArrayString.toString();

    }

    /**
     * Formats each entry as product number, a tab, then revision, with entries separated by ", "
     * and wrapped in "[ " and " ]"; an empty array gives "[ ]".
     */
    public static String toString(UpSwData[] anUpSwList) {

        StringBuffer theUPSwDataString = new StringBuffer();

        theUPSwDataString.append("[ ");

        try {
            if (anUpSwList == null) {
                return "null";
            }

            for (int i = 0; i < anUpSwList.length; i++) {

                if (i < (anUpSwList.length - 1)) {
                    // A null entry throws here when its fields are read, and the catch block
                    // returns the text up to that entry plus a note.
                    theUPSwDataString.append(anUpSwList[i].productNumber);
                    theUPSwDataString.append("\t");
                    theUPSwDataString.append(anUpSwList[i].revision);
                    theUPSwDataString.append(", ");
                } else {
                    theUPSwDataString.append(anUpSwList[i].productNumber);
                    theUPSwDataString.append("\t");
                    theUPSwDataString.append(anUpSwList[i].revision);
                    theUPSwDataString.append(" ]");
                }

            }

            if (anUpSwList.length == 0) {
                return theUPSwDataString.append("]").toString();
            }

        } catch (Throwable aThrowable) {
            UpgradeTrace
                    .error(libClass == null ? (libClass = classForName("se.elnolia.cello.util.library.Lib"))
                            : libClass, "toString(UpSwData[] anUpSwList)",
                            "Throwable caught when trying to translate an UpSwData Array to a String."
                                    + "\n\tException data: " + aThrowable.toString(), aThrowable);
            return theUPSwDataString.toString()
                    + " (Note: The string is not complete due to Throwable caught.)";
        }

        return theUPSwDataString.toString();

    }

    /**
     * Maps the status to the name of the first matching constant out of five; null or any
     * unmatched value gives "UnknownStatus".
     */
    public static String toString(UpgradePackageProductData.UpStatus anUP_Status) {

        String theUP_StatusString = "UnknownStatus";

        // This try block is a workaround for enabling to deliver a string even
        // when an exception is thrown.
        try {
            if (anUP_Status != null) {
                // The cast to Object makes the call resolve to equals(Object), so the status is
                // compared with each constant through equals.
                if (((Object) anUP_Status).equals(UpgradePackageProductData.PARTIALLY_INSTALLED)) {
                    theUP_StatusString = "PARTIALLY_INSTALLED";
                } else if (((Object) anUP_Status).equals(UpgradePackageProductData.INSTALLED)) {
                    theUP_StatusString = "INSTALLED";
                } else if (((Object) anUP_Status).equals(UpgradePackageProductData.SYSTEMUSED)) {
                    theUP_StatusString = "SYSTEMUSED";
                } else if (((Object) anUP_Status).equals(UpgradePackageProductData.EXECUTING)) {
                    theUP_StatusString = "EXECUTING";
                } else if (((Object) anUP_Status).equals(UpgradePackageProductData.ONLYDELETABLE)) {
                    theUP_StatusString = "ONLYDELETABLE";
                }

            }

        } catch (Throwable aThrowable) {
            UpgradeTrace
                    .error(libClass == null ? (libClass = classForName("se.elnolia.cello.util.library.Lib"))
                            : libClass, "toString(UpStatus anUP_Status)",
                            "Throwable caught when trying to translate an UpState to a String."
                                    + "\n\tanUP_Status: " + anUP_Status + "\n\tException data: "
                                    + aThrowable.toString(), aThrowable);
            return theUP_StatusString
                    + " (Note: The string is not complete due to Throwable caught.)";
        }

        return theUP_StatusString;

    }

    /**
     * Copies the array elements in order into a new Vector; a null array passes the debug trace,
     * which prints "null", and then fails on reading length.
     */
    public static Vector translateToVector(Object[] anObjects) {

        UpgradeTrace.debug(libClass == null ? (libClass = classForName("se.elnolia.cello.util.library.Lib")) : libClass,
                70, "translateToVector(Object[] anObjects)",
                "anObjects: " + Lib.toString(anObjects));

        // Setting the initial capacity to the element count means the Vector does not need to grow
        // while it is being filled.
        Vector theObjectVector = new Vector(anObjects.length);

        for (int i = 0; i < anObjects.length; i++) {
            theObjectVector.addElement(anObjects[i]);
        }

        return theObjectVector;

    }

    /**
     * Splits the string at each occurrence of the delimiter and keeps empty pieces; for example
     * "a,b,,c" with "," gives "a", "b", "", "c", and "" gives one empty token. The method is
     * synchronized on the Lib class.
     */
    public static synchronized LinkedList getSubStrings(String aStringToParse, String aDelimeter) {

        LinkedList theTokens = new LinkedList();
        int theBeginIndex = 0;
        int theEndIndex = 0;
        String theToken = null;

        // The last pass runs after indexOf returns -1 and adds the rest of the string, so the list
        // always holds at least one token.
        while (theEndIndex != -1) {
            theEndIndex = aStringToParse.indexOf(aDelimeter, theBeginIndex);
            theToken = Lib.getSubString(aStringToParse, theBeginIndex, theEndIndex);
            theTokens.addLast(theToken);
            // The next search starts one character past the delimiter that was found; after the
            // final pass this value is 0 but is no longer used.
            theBeginIndex = theEndIndex + 1;
        }

        return theTokens;

    }

    /**
     * An end index of -1 means no further delimiter was found, so everything from the begin index
     * to the end of the string is returned.
     */
    private static String getSubString(String aString, int aBeginIndex, int anEndIndex) {

        if (anEndIndex != -1) {
            // Return valid substring between aBeginIndex and anEndIndex.
            return aString.substring(aBeginIndex, anEndIndex);
        } else {
            // Return rest of aString from aBeginIndex.
            return aString.substring(aBeginIndex);
        }

    }

    /**
     * Struct arrays are passed on to the Struct formatter; other arrays are written as "[a, b]"
     * with no space inside the brackets, an empty array as "[]" and null as "null".
     */
    public static String toString(Object[] anObjectArray) {

        String theResultString = null;

        // instanceof is false for null, so a null array goes on to the next branch and gives
        // "null".
        if (anObjectArray instanceof Struct[]) {
            return Lib.toString((Struct[]) anObjectArray);
        } else if (anObjectArray == null) {
            return "null";
        } else if (anObjectArray.length == 0) {
            return "[]";
        } else {

            StringBuffer theStringBuffer = new StringBuffer();

            for (int i = 0; i < anObjectArray.length; i++) {

                // The opening bracket is written before the first element and ", " before each
                // later one, so there is no trailing separator to remove.
                if (i == 0) {
                    theStringBuffer.append('[');
                } else {
                    theStringBuffer.append(", ");
                }

                theStringBuffer.append(String.valueOf(anObjectArray[i]));

            }

            theStringBuffer.append("]");

            theResultString = theStringBuffer.toString();

        }

        return theResultString;

    }

    /**
     * Same layout as the int[] overload: "[ 1, 2 ]", "[ ]" for an empty array and "null" for a
     * null array.
     */
    public static String toString(long[] aLongArray)
    {

        StringBuffer theLongArrayString = new StringBuffer();

        theLongArrayString.append("[ ");

        try {
            if (aLongArray == null) {
                return "null";
            }

            for (int i = 0; i < aLongArray.length; i++) {

                if (i < (aLongArray.length - 1)) {
                    theLongArrayString.append(aLongArray[i]);
                    theLongArrayString.append(", ");
                } else {
                    theLongArrayString.append(aLongArray[i]);
                    theLongArrayString.append(" ]");
                }

            }

            if (aLongArray.length == 0) {
                return theLongArrayString.append("]").toString();
            }
        } catch (Throwable aThrowable) {
            UpgradeTrace
                    .error(libClass == null ? (libClass = classForName("se.elnolia.cello.util.library.Lib"))
                            : libClass, "toString(int[] anLongArray)",
                            "Throwable caught when trying to translate an int Array to a String."
                                    + "\n\tException data: " + aThrowable.toString(), aThrowable);
            return theLongArrayString.toString()
                    + " (Note: The string is not complete due to Throwable caught.)";
        }

        return theLongArrayString.toString();

    }

    /**
     * Loads a class by name for the libClass cache; a ClassNotFoundException is turned into an
     * unchecked NoClassDefFoundError that keeps the original exception as its cause.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        }
        catch (ClassNotFoundException ex) {
            // initCause returns Throwable, so the cast back to NoClassDefFoundError is needed
            // before it can be thrown here as an Error.
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(ex);
        }
    }
}

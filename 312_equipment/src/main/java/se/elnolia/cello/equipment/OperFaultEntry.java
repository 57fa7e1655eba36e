/*
 * Holds one operator repair/delivery note entry for a plug-in unit, built either from six
 * operator-supplied values or from a read response. The six-argument constructor stores the values
 * and validates them with rangeCheck, which throws ValueOutOfRangeException. It then strips
 * semicolons so getRepairDeliveryNote can join the fields with ';'. The response constructor
 * splits the delivery note on ';' into up to seven values and wraps them, with the attribute
 * names, in the Struct returned by getStruct. Of the two constructors, only the response one sets
 * the Struct and only the six-argument one sets the string fields.
 */
package se.elnolia.cello.equipment;

import java.util.StringTokenizer;

import se.elnolia.cello.equipment.fropxy.OsaPiuOperatorReadRsp;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.Struct;
import se.elnolia.cello.moframework.StructImpl;
import se.elnolia.cello.moframework.ValueOutOfRangeException;
import se.elnolia.cello.support.debug.MessageLog;

/**
 * Fault entry provides with operator information
 *  
 */
public class OperFaultEntry {

    // Operator repair fault log entry
    Struct readRepairDelivNoteData;

    // Hold key value in String format
    private String operPreparedBy;

    private String operCountryCode;

    private String operStateCode;

    private String operDescriptionOfFault;

    private String operTrNumber;

    private String operReference;

    // Attribute names of the delivery note struct
    private final static String PREPARED_BY = "preparedBy";

    private final static String COUNTRY_CODE = "countryCode";

    private final static String STATE_CODE = "stateCode";

    private final static String DESC_OF_FAULT = "descriptionOfFault";

    private final static String TR_NO = "trNumber";

    private final static String REFERENCE = "reference";

    private final static String TIME_DATE = "timeDate";

    /**
     * Struct field names in the order tokens appear in a delivery note; its seven entries match
     * NO_OF_VALUES, one more than getRepairDeliveryNote writes.
     */
    private static final String[] attrNames = {
    	OperFaultEntry.PREPARED_BY,
    	OperFaultEntry.COUNTRY_CODE,
    	OperFaultEntry.STATE_CODE,
    	OperFaultEntry.DESC_OF_FAULT,
    	OperFaultEntry.TR_NO,
    	OperFaultEntry.REFERENCE,
        OperFaultEntry.TIME_DATE,
    };

    // MO type name
    private static final String TYPE_NAME = "PlugInUnit";

    // Number of fault entry attributes
    private final static int NO_OF_VALUES = 7;

    // Fault entry delimiter
    private final static String FAULT_ENTRY_DELIMITER = ";";

    /**
     * Character form of FAULT_ENTRY_DELIMITER, used by removeDelimiters so no stored value can
     * split a joined note into extra fields.
     */
    private final static char NOTE_DELIMITER = ';';

    // Range check constants
    private static final int PIU_OPER_PREPARED_BY_MIN_LENGTH = 1;

    private static final int PIU_OPER_PREPARED_BY_MAX_LENGTH = 15;

    private static final int PIU_OPER_COUNTRY_CODE_LENGTH = 2;

    /**
     * Only these three exact, case-sensitive strings pass the state code check.
     */
    private static final String PIU_OPER_STATE_CODE_R = "R";

    private static final String PIU_OPER_STATE_CODE_S = "S";

    private static final String PIU_OPER_STATE_CODE_T = "T";

    private static final int PIU_OPER_DESC_OF_FAULT_MIN_LENGTH = 1;

    private static final int PIU_OPER_DESC_OF_FAULT_MAX_LENGTH = 64;

    /**
     * Trouble report number and reference have a maximum but no minimum, so empty strings pass.
     */
    private static final int PIU_OPER_TR_NO_MAX_LENGTH = 10;

    private static final int PIU_OPER_REFERENCE_MAX_LENGTH = 8;

    /**
     * Add fault log entry to repair/delivery note management
     * 
     * @param operPreparedBy -
     *            Prepared by operator
     * @param operCountryCode -
     *            Country code
     * @param operStateCode -
     *            | R | S | T |
     * @param operDescriptionOfFault -
     *            Description of fault
     * @param operTrNumber -
     *            Trouble report number
     * @param operReference -
     *            Reference
     *  
     */

    public OperFaultEntry(String operPreparedBy, String operCountryCode,
            String operStateCode, String operDescriptionOfFault,
            String operTrNumber, String operReference) throws MoAccessException {

        this.operPreparedBy = operPreparedBy;
        this.operCountryCode = operCountryCode;
        this.operStateCode = operStateCode;
        this.operDescriptionOfFault = operDescriptionOfFault;
        this.operTrNumber = operTrNumber;
        this.operReference = operReference;
        // Must run before replaceRestrictedCharacters: it rejects null required values and
        // replaces null optional ones, so removeDelimiters never receives null. Lengths are
        // checked on the raw values, so each limit counts semicolons that are removed afterwards.
        rangeCheck();
        replaceRestrictedCharacters();

    }
    /**
     * Build the fault log entry from a read delivery note response
     *  
     */
    public OperFaultEntry(OsaPiuOperatorReadRsp readRepairDelivNoteReq) {
    	// Slots with no token stay null; a note of six fields leaves the timeDate slot null.
    	String[] values = new String[NO_OF_VALUES];
        // StringTokenizer skips empty tokens, so ";;" yields no empty value and every later field
        // moves one slot left.
        StringTokenizer operStringTokens = new StringTokenizer(
                readRepairDelivNoteReq.getDeliveryNote(), FAULT_ENTRY_DELIMITER);
        // Assign the tokens to the various operator attributes
		int valIndex = 0;
		try {
			while (operStringTokens.hasMoreTokens()) {
				values[valIndex++] = operStringTokens.nextToken();
			}
		} catch (ArrayIndexOutOfBoundsException e) {
            // Reached when the note has more than seven tokens; the first seven are kept and the
            // rest are dropped.
            MessageLog.traceError(getClass(), "Read Reapir Deliver Note Failed", e);
		}
		// Built even after the overflow above, so a Struct always exists once this constructor
		// returns.
		readRepairDelivNoteData = new StructImpl(getFieldNames(), values);
    }
    
    public Struct getStruct(){
    	return readRepairDelivNoteData;
    }

    /**
     * @return String[]
     */
    private String[] getFieldNames() {
    	return attrNames;
    }
    
    /**
     * Get the fault log entry as a string
     *  
     */
    public String getRepairDeliveryNote() {
        StringBuffer operDeliveryNote = new StringBuffer();
        // With "op1", "AB", "R", "Fan fault", null, null the result is "op1;AB;R;Fan fault; ; ",
        // because rangeCheck turned both nulls into a single space.
        operDeliveryNote.append(operPreparedBy).append(FAULT_ENTRY_DELIMITER)
                .append(operCountryCode).append(FAULT_ENTRY_DELIMITER).append(
                        operStateCode).append(FAULT_ENTRY_DELIMITER).append(
                        operDescriptionOfFault).append(FAULT_ENTRY_DELIMITER)
                .append(operTrNumber).append(FAULT_ENTRY_DELIMITER).append(
                        operReference);
        return operDeliveryNote.toString();
    }

    /**
     * Data range check
     *  
     */
    private void rangeCheck() throws MoAccessException {
        // Prepared by must be 1 to 15 characters; a 16-character value throws with attribute name
        // preparedBy.
        if (operPreparedBy == null
                || ((operPreparedBy.length() < PIU_OPER_PREPARED_BY_MIN_LENGTH) || (operPreparedBy
                        .length() > PIU_OPER_PREPARED_BY_MAX_LENGTH)))
            throw new ValueOutOfRangeException(PREPARED_BY, TYPE_NAME);
        // Country code must be exactly two characters; which characters they are is not checked.
        if (operCountryCode == null
                || !(operCountryCode.length() == PIU_OPER_COUNTRY_CODE_LENGTH))
            throw new ValueOutOfRangeException(COUNTRY_CODE, TYPE_NAME);
        if (operStateCode == null
                || !(operStateCode.equals(PIU_OPER_STATE_CODE_R)
                        || operStateCode.equals(PIU_OPER_STATE_CODE_S) || operStateCode
                        .equals(PIU_OPER_STATE_CODE_T)))
            throw new ValueOutOfRangeException(STATE_CODE, TYPE_NAME);
        if (operDescriptionOfFault == null
                || ((operDescriptionOfFault.length() < PIU_OPER_DESC_OF_FAULT_MIN_LENGTH) || (operDescriptionOfFault
                        .length() > PIU_OPER_DESC_OF_FAULT_MAX_LENGTH)))
            throw new ValueOutOfRangeException(DESC_OF_FAULT, TYPE_NAME);
        // A too-long value throws; otherwise null becomes a single space, so the field still has
        // content between delimiters in the joined note.
        if (operTrNumber != null
                && operTrNumber.length() > PIU_OPER_TR_NO_MAX_LENGTH) {
            throw new ValueOutOfRangeException(TR_NO, TYPE_NAME);
        } else {
            if (operTrNumber == null)
                operTrNumber = " ";
        }

        // Same rule as the trouble report number, with a limit of 8.
        if (operReference != null
                && operReference.length() > PIU_OPER_REFERENCE_MAX_LENGTH)
            throw new ValueOutOfRangeException(REFERENCE, TYPE_NAME);
        else {
            if (operReference == null)
                operReference = " ";
        }
    }

    private void replaceRestrictedCharacters() {
        operPreparedBy = removeDelimiters(operPreparedBy);
        operCountryCode = removeDelimiters(operCountryCode);
        operStateCode = removeDelimiters(operStateCode);
        operDescriptionOfFault = removeDelimiters(operDescriptionOfFault);
        operTrNumber = removeDelimiters(operTrNumber);
        operReference = removeDelimiters(operReference);
    }

    /**
     * Builds a new string one character at a time, keeping all but ';'; "a;b;" becomes "ab".
     * Nothing is trimmed, so the single-space placeholder survives.
     */
    private String removeDelimiters(String value) {
        String noteContent = "";
        for (int i = 0; i < value.length(); i++) {
            if (value.charAt(i) != NOTE_DELIMITER)
                noteContent = noteContent + value.charAt(i);
        }
        return noteContent;
    }
}

package se.elnolia.cello.pdhsdhtrans.mom;

import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.transaction.Coordinator;

/**
 * Interface for the HgTtp MO. Only the two reporting flags and userLabel have setters; the ID,
 * operational state and availability are read-only.
 */
public interface HgTtp {


	public static final String HG_AIS_REPORTING = "hgAisReporting";

	/**
	 * AIS reporting stays off until it is explicitly set.
	 */
	public static final boolean HG_AIS_REPORTING_DEFAULT = false;
	//		    Observation:    HG AIS reporting to be generated
	//			Type: BOOLEAN



	public static final String AVAILABILITY_STATUS = "availabilityStatus";
	//			Type: BIT


	public static final String HG_TTP_ID = "HgTtpId";
	//		            Type: STRING

	//		            Remark:    The value of this attribute is
	//		            inherited from the
	//			SdhHgTtp MO for E1 and
	//			J1 VC12 VC3 hierarchical
	//			pipe variant.
	//			A SdhHgTtp MO and a
	//			HgTtp MO are
	//			automatically
	//			created within the
	//			sdhTrTp.



	public static final String OPERATIONAL_STATE = "operationalState";
	//		    ENUM: disabled(0), enabled(1)


	public static final String HG_BAIS_REPORTING = "hgBaisReporting";

	/**
	 * Backward AIS reporting also defaults to off, independent of the AIS flag above.
	 */
	public static final boolean HG_BAIS_REPORTING_DEFAULT = false;
	//		    Observation:    HG Backward AIS reporting to be generated
	//			Type: BOOLEAN


	public static final String USER_LABEL = "userLabel";

	/**
	 * The maximum of 128 matches the "up to 128 ASCII characters" remark. The minimum of 0 admits
	 * the empty default below.
	 */
	public static final int USER_LABEL_MIN_LENGTH = 0, USER_LABEL_MAX_LENGTH = 128;
	public static final String USER_LABEL_DEFAULT = "";

	//	    Type: STRING

	//		            Remark:    Up to 128 ASCII characters.
	//	Valid characters are: Upper and
	//			lower case letters, digits, hyphen,
	//			dot, underscore and blank. The first
	//			character must be a letter.
	//			Observation:    Only for information or to
	//		identify the functionality of the MO.


	/**
	 * Observation: HG AIS reporting to be generated<br>
	 * Type: BOOLEAN
	 */

	public boolean getHgAisReporting(Coordinator coordinator)
			throws MoAccessException;


	/**
	 * @see #getHgAisReporting(Coordinator)
	 */

	public void setHgAisReporting(boolean aHgAisReporting, Coordinator atomicTx)
			throws MoAccessException;



	/**
	 * Type: BIT
	 */

	public int getAvailabilityStatus(Coordinator coordinator)
			throws MoAccessException;


	/**
	 * ENUM: disabled(0), enabled(1)
	 */

	public int getOperationalState(Coordinator coordinator)
			throws MoAccessException;

	/**
	 * Observation: HG Backward AIS reporting to be generated<br>
	 * Type: BOOLEAN
	 */

	public boolean getHgBaisReporting(Coordinator coordinator)
			throws MoAccessException;


	/**
	 * @see #getHgBaisReporting(Coordinator)
	 */

	public void setHgBaisReporting(boolean aHgBaisReporting, Coordinator atomicTx)
			throws MoAccessException;


	/**
	 * Type: STRING<br>
	 * Remark: Up to 128 ASCII characters. Valid characters are: Upper and lower
	 * case letters, digits, hyphen, dot, underscore and blank. The first
	 * character must be a letter.<br>
	 * Observation: Only for information or to identify the functionality of the
	 * MO.<br>
	 * 
	 * <br>
	 * min length: 0<br>
	 * max length: 128<br>
	 * default value: &quot;&quot;
	 */

	public String getUserLabel(Coordinator coordinator)
			throws MoAccessException;


	/**
	 * @see #getUserLabel(Coordinator)
	 */

	public void setUserLabel(String aUserLabel, Coordinator atomicTx)
			throws MoAccessException;


	/**
	 * The type name is the ID key without its "Id" suffix.
	 */
	public static final String TYPE_NAME = "HgTtp";
}

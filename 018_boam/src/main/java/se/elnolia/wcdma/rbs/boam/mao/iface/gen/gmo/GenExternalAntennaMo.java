package se.elnolia.wcdma.rbs.boam.mao.iface.gen.gmo;

import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.transaction.Coordinator;

/**
 * Attribute contract for the ExternalAntenna managed object. Unlike the device sets, it extends
 * neither Reservable nor MaoHasAlarm. sectorRef is the only mandatory attribute and has only a
 * getter here. antennaType and userLabel are optional, readAndWrite and persistent, and no bound
 * declared here is enforced by the interface.
 */
public interface GenExternalAntennaMo extends ManagedObject {

	/**
	 * Client identifier
	 */
	public static final int CLIENT_ID = 0;

	// Type:

	/**
	 * Type Name
	 */
	public static final String TYPE_NAME = "ExternalAntenna";

	// Antenna Type

	/**
	 * Data type
	 */
	public static final String ANTENNA_TYPE_ATTR_TYPE = "Integer";

	/**
	 * Attribute name
	 */
	public static final String ANTENNA_TYPE = "antennaType";

	/**
	 * Default value
	 */
	public static final int ANTENNA_TYPE_DEF_VALUE = 0;

	/**
	 * STP value
	 */
	public static final int ANTENNA_TYPE_STP_VALUE = 1;

	/**
	 * Minimum values
	 */
	public static final int[] ANTENNA_TYPE_MIN_VALUES = new int[] { 0 };

	/**
	 * Maximum values
	 */
	public static final int[] ANTENNA_TYPE_MAX_VALUES = new int[] { 100 };

	/**
	 * Attribute characteristics
	 */
	public static final String ANTENNA_TYPE_MANDATORY = "optional";

	/**
	 * Attribute characteristics
	 */
	public static final String ANTENNA_TYPE_READWRITE = "readAndWrite";

	/**
	 * Attribute characteristics
	 */
	public static final String ANTENNA_TYPE_PERSISTENT = "true";

	/**
	 * Reads antennaType, whose default is 0. Its bounds come from the one-element arrays above and
	 * give 0..100 inclusive.
	 */
	public int getAntennaType(Coordinator coord) throws MoAccessException;

	/**
	 * The declaration does not check 0..100, so a value such as 101 has to be rejected by the
	 * caller or by the implementation.
	 */
	public void setAntennaType(int value, Coordinator coord) throws MoAccessException;



	// Sector Ref

	/**
	 * Data type
	 */
	public static final String SECTOR_REF_ATTR_TYPE = "Reference";

	/**
	 * Attribute name
	 */
	public static final String SECTOR_REF = "sectorRef";

	/**
	 * Attribute characteristics
	 */
	public static final String SECTOR_REF_MANDATORY = "mandatory";

	/**
	 * Attribute characteristics
	 */
	public static final String SECTOR_REF_READWRITE = "readAndWrite";

	/**
	 * Attribute characteristics
	 */
	public static final String SECTOR_REF_PERSISTENT = "true";

	/**
	 * Origin reference
	 */
	public static final String SECTOR_REF_ORIGINREF = "SectorRefMo";




	/**
	 * <b> Attribute Name:</b> sectorRef
	 * <b> Datatype      :</b> Reference
	 */
	public ManagedObject getSectorRef(Coordinator coord) throws MoAccessException;

	// User Label

	/**
	 * Data type
	 */
	public static final String USER_LABEL_ATTR_TYPE = "String";

	/**
	 * Attribute name
	 */
	public static final String USER_LABEL = "userLabel";

	/**
	 * Default value
	 */
	public static final String USER_LABEL_DEF_VALUE = "";

	/**
	 * Maximum length
	 */
	public static final int USER_LABEL_MAX_LENGTH = 128;

	/**
	 * Minimum length
	 */
	public static final int USER_LABEL_MIN_LENGTH = 0;

	/**
	 * Attribute characteristics
	 */
	public static final String USER_LABEL_MANDATORY = "optional";

	/**
	 * Attribute characteristics
	 */
	public static final String USER_LABEL_READWRITE = "readAndWrite";

	/**
	 * Attribute characteristics
	 */
	public static final String USER_LABEL_PERSISTENT = "true";

	/**
	 * <b> Attribute Name:</b> userLabel<br>
	 * <b> Datatype      :</b> String<br>
	 * <b> Range         :</b> <br>
	 * <ul><li> ( min : 0, <br>max: 128 )</li>
	 * </ul>
	 * <b> Default value :</b> .<br>
	 */
	public String getUserLabel(Coordinator coord) throws MoAccessException;

	/**
	 * <b> Attribute Name:</b> userLabel<br>
	 * <b> Datatype      :</b> String<br>
	 * <b> Range         :</b> <br>
	 * <ul><li> ( min : 0, <br>max: 128 )</li>
	 * </ul>
	 * <b> Default value :</b> .<br>
	 */
	public void setUserLabel(String value, Coordinator coord) throws MoAccessException;





}

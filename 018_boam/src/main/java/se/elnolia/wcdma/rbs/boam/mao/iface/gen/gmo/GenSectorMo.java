/*
 * Declares the management interface of a sector managed object as attribute metadata constants,
 * typed accessors and two actions. Each attribute has a name string plus constants for its value
 * type, default, step, range or length limits, and flags for mandatory, read/write and
 * persistence. Every getter and setter takes a Coordinator and may throw MoAccessException.
 * Attributes flagged read-only get only a getter, while the numberOfTxBranches and band values are
 * passed in through actionInitSector. actionUnInitSector is the counterpart that releases an
 * initiated sector.
 */
package se.elnolia.wcdma.rbs.boam.mao.iface.gen.gmo;

import se.elnolia.cello.mao.Reservable;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.wcdma.rbs.boam.mao.alarm.MaoHasAlarm;
import se.elnolia.wcdma.rbs.boam.mao.iface.gen.excep.AlreadyInitiatedException;
import se.elnolia.wcdma.rbs.boam.mao.iface.gen.excep.BandAndFrequencyMismatchException;
import se.elnolia.wcdma.rbs.boam.mao.iface.gen.excep.ConfigurationNotSupportedException;
import se.elnolia.wcdma.rbs.boam.mao.iface.gen.excep.HsdpaCodeResourceMismatchException;
import se.elnolia.wcdma.rbs.boam.mao.iface.gen.excep.NotInitiatedException;
import se.elnolia.wcdma.rbs.boam.mao.iface.gen.excep.ResourceLockedException;
import se.elnolia.wcdma.rbs.boam.mao.iface.gen.excep.ResourcesNotAvailableException;

/**
 * Adds Reservable on top of ManagedObject and MaoHasAlarm, which the StrxDeviceGroup interface
 * does not; the read-only reservedBy sequence below belongs with it. The MANDATORY, READWRITE and
 * PERSISTENT metadata are plain strings ("optional", "readOnly"/"readAndWrite", "true"/"false"),
 * so code that reads them must compare strings, not booleans.
 */
public interface GenSectorMo extends ManagedObject, Reservable, MaoHasAlarm {
  /**
   * The INIT_SECTOR_ constants describe the parameters of actionInitSector rather than stored
   * attributes; the parameter name "numberOfTxBranches" is the same string as the
   * NUMBER_OF_TX_BRANCHES attribute name.
   */
  public static final String INIT_SECTOR_NUMBER_OF_TX_BRANCHES =
      "numberOfTxBranches";

  public static final String INIT_SECTOR_NUMBER_OF_TX_BRANCHES_ATTR_TYPE =
      "Integer";

  public static final int INIT_SECTOR_NUMBER_OF_TX_BRANCHES_DEF_VALUE = 0;

  public static final int INIT_SECTOR_NUMBER_OF_TX_BRANCHES_STP_VALUE = 1;

  /**
   * The action accepts 1 or 2 transmit branches, a narrower range than the stored attribute's -1
   * to 2, so its default -1 can never be passed in here.
   */
  public static final int INIT_SECTOR_NUMBER_OF_TX_BRANCHES_1_2_MIN = 1;

  public static final int INIT_SECTOR_NUMBER_OF_TX_BRANCHES_1_2_MAX = 2;

  public static final String INIT_SECTOR_BAND = "band";

  public static final String INIT_SECTOR_BAND_ATTR_TYPE = "Integer";

  public static final int INIT_SECTOR_BAND_DEF_VALUE = 0;

  public static final int INIT_SECTOR_BAND_STP_VALUE = 1;

  /**
   * The action accepts bands 1 to 100, while the stored BAND attribute allows 0 to 100 and
   * defaults to 0.
   */
  public static final int INIT_SECTOR_BAND_1_100_MIN = 1;

  public static final int INIT_SECTOR_BAND_1_100_MAX = 100;

  public static final int CLIENT_ID = 0;

  public static final String TYPE_NAME = "Sector";

  public static final String ALARM_STATUS_ATTR_TYPE = "Integer";

  public static final String ALARM_STATUS = "alarmStatus";

  public static final int ALARM_STATUS_DEF_VALUE = 0;

  public static final int ALARM_STATUS_STP_VALUE = 1;

  /**
   * Range limits stored as arrays read pairwise by index, one element per allowed interval; here a
   * single interval 0 to 31. The StrxDeviceGroup interface uses the same values.
   */
  public static final int[] ALARM_STATUS_MIN_VALUES = {0,};

  public static final int[] ALARM_STATUS_MAX_VALUES = {31,};

  public static final String ALARM_STATUS_MANDATORY = "optional";

  public static final String ALARM_STATUS_READWRITE = "readAndWrite";

  public static final String ALARM_STATUS_PERSISTENT = "true";

  public static final String AVAILABILITY_STATUS_ATTR_TYPE = "Integer";

  public static final String AVAILABILITY_STATUS = "availabilityStatus";

  public static final int AVAILABILITY_STATUS_DEF_VALUE = 0;

  public static final int AVAILABILITY_STATUS_STP_VALUE = 1;

  public static final int AVAILABILITY_STATUS_MIN_VALUE = 0;

  /**
   * Single-interval limits use scalar MIN_VALUE/MAX_VALUE instead of arrays; availability status
   * runs from 0 to 1056, is read-only and is not persisted.
   */
  public static final int AVAILABILITY_STATUS_MAX_VALUE = 1056;

  public static final String AVAILABILITY_STATUS_MANDATORY = "optional";

  public static final String AVAILABILITY_STATUS_READWRITE = "readOnly";

  public static final String AVAILABILITY_STATUS_PERSISTENT = "false";

  public static final String BEAM_DIRECTION_ATTR_TYPE = "String";

  public static final String BEAM_DIRECTION = "beamDirection";

  /**
   * Beam direction has an exact length of 3 (min and max both 3), and the default "000" meets that
   * length.
   */
  public static final String BEAM_DIRECTION_DEF_VALUE = "000";

  public static final int BEAM_DIRECTION_MAX_LENGTH = 3;

  public static final int BEAM_DIRECTION_MIN_LENGTH = 3;

  public static final String BEAM_DIRECTION_MANDATORY = "optional";

  public static final String BEAM_DIRECTION_READWRITE = "readAndWrite";

  public static final String BEAM_DIRECTION_PERSISTENT = "true";

  public static final String GEO_DATUM_ATTR_TYPE = "String";

  public static final String GEO_DATUM = "geoDatum";

  /**
   * Geo datum is fixed at exactly 5 characters, matching the 5-character default "WGS84".
   */
  public static final String GEO_DATUM_DEF_VALUE = "WGS84";

  public static final int GEO_DATUM_MAX_LENGTH = 5;

  public static final int GEO_DATUM_MIN_LENGTH = 5;

  public static final String GEO_DATUM_MANDATORY = "optional";

  public static final String GEO_DATUM_READWRITE = "readAndWrite";

  public static final String GEO_DATUM_PERSISTENT = "true";

  public static final String HEIGHT_ATTR_TYPE = "String";

  public static final String HEIGHT = "height";

  /**
   * Height may be empty because its minimum length is 0; at most 6 characters are allowed.
   */
  public static final String HEIGHT_DEF_VALUE = "";

  public static final int HEIGHT_MAX_LENGTH = 6;

  public static final int HEIGHT_MIN_LENGTH = 0;

  public static final String HEIGHT_MANDATORY = "optional";

  public static final String HEIGHT_READWRITE = "readAndWrite";

  public static final String HEIGHT_PERSISTENT = "true";

  public static final String LAT_HEMISPHERE_ATTR_TYPE = "Integer";

  public static final String LAT_HEMISPHERE = "latHemisphere";

  public static final int LAT_HEMISPHERE_DEF_VALUE = 0;

  public static final int LAT_HEMISPHERE_STP_VALUE = 1;

  public static final int LAT_HEMISPHERE_MIN_VALUE = 0;

  /**
   * Only 0 or 1 is valid for the hemisphere flag.
   */
  public static final int LAT_HEMISPHERE_MAX_VALUE = 1;

  public static final String LAT_HEMISPHERE_MANDATORY = "optional";

  public static final String LAT_HEMISPHERE_READWRITE = "readAndWrite";

  public static final String LAT_HEMISPHERE_PERSISTENT = "true";

  public static final String LATITUDE_ATTR_TYPE = "Integer";

  public static final String LATITUDE = "latitude";

  public static final int LATITUDE_DEF_VALUE = 0;

  public static final int LATITUDE_STP_VALUE = 1;

  public static final int[] LATITUDE_MIN_VALUES = {0,};

  /**
   * Latitude allows no negative values; its upper bound 8388607 equals 2^23 - 1.
   */
  public static final int[] LATITUDE_MAX_VALUES = {8388607,};

  public static final String LATITUDE_MANDATORY = "optional";

  public static final String LATITUDE_READWRITE = "readAndWrite";

  public static final String LATITUDE_PERSISTENT = "true";

  public static final String LONGITUDE_ATTR_TYPE = "Integer";

  public static final String LONGITUDE = "longitude";

  public static final int LONGITUDE_DEF_VALUE = 0;

  public static final int LONGITUDE_STP_VALUE = 1;

  /**
   * Longitude spans -8388608 to 8388607, the full signed 24-bit range, unlike latitude which
   * starts at 0.
   */
  public static final int[] LONGITUDE_MIN_VALUES = {-8388608};

  public static final int[] LONGITUDE_MAX_VALUES = {8388607};

  public static final String LONGITUDE_MANDATORY = "optional";

  public static final String LONGITUDE_READWRITE = "readAndWrite";

  public static final String LONGITUDE_PERSISTENT = "true";

  public static final String MAX_INTERNAL_UL_GAIN_ON_ATTR_TYPE = "boolean";

  public static final String MAX_INTERNAL_UL_GAIN_ON = "maxInternalUlGainOn";

  public static final boolean MAX_INTERNAL_UL_GAIN_ON_DEF_VALUE = false;

  /**
   * With false as minimum and true as maximum, both boolean values are allowed.
   */
  public static final boolean MAX_INTERNAL_UL_GAIN_ON_MIN_VALUE = false;

  public static final boolean MAX_INTERNAL_UL_GAIN_ON_MAX_VALUE = true;

  public static final String MAX_INTERNAL_UL_GAIN_ON_MANDATORY = "optional";

  public static final String MAX_INTERNAL_UL_GAIN_ON_READWRITE = "readAndWrite";

  public static final String MAX_INTERNAL_UL_GAIN_ON_PERSISTENT = "true";

  public static final String NUMBER_OF_TX_BRANCHES_ATTR_TYPE = "Integer";

  public static final String NUMBER_OF_TX_BRANCHES = "numberOfTxBranches";

  /**
   * The stored transmit branch count defaults to -1, a value the action's range of 1 to 2
   * excludes.
   */
  public static final int NUMBER_OF_TX_BRANCHES_DEF_VALUE = -1;

  public static final int NUMBER_OF_TX_BRANCHES_STP_VALUE = 1;

  public static final int[] NUMBER_OF_TX_BRANCHES_MIN_VALUES = {-1,};

  public static final int[] NUMBER_OF_TX_BRANCHES_MAX_VALUES = {2,};

  public static final String NUMBER_OF_TX_BRANCHES_MANDATORY = "optional";

  public static final String NUMBER_OF_TX_BRANCHES_READWRITE = "readOnly";

  public static final String NUMBER_OF_TX_BRANCHES_PERSISTENT = "true";

  public static final String OPERATIONAL_STATE_ATTR_TYPE = "Integer";

  public static final String OPERATIONAL_STATE = "operationalState";

  public static final int OPERATIONAL_STATE_DEF_VALUE = 0;

  public static final int OPERATIONAL_STATE_STP_VALUE = 1;

  public static final int OPERATIONAL_STATE_MIN_VALUE = 0;

  public static final int OPERATIONAL_STATE_MAX_VALUE = 1;

  public static final String OPERATIONAL_STATE_MANDATORY = "optional";

  public static final String OPERATIONAL_STATE_READWRITE = "readOnly";

  public static final String OPERATIONAL_STATE_PERSISTENT = "false";

  public static final String PROCEDURAL_STATUS_ATTR_TYPE = "Integer";

  public static final String PROCEDURAL_STATUS = "proceduralStatus";

  public static final int PROCEDURAL_STATUS_DEF_VALUE = 0;

  public static final int PROCEDURAL_STATUS_STP_VALUE = 1;

  public static final int PROCEDURAL_STATUS_MIN_VALUE = 0;

  public static final int PROCEDURAL_STATUS_MAX_VALUE = 16;

  public static final String PROCEDURAL_STATUS_MANDATORY = "optional";

  public static final String PROCEDURAL_STATUS_READWRITE = "readOnly";

  public static final String PROCEDURAL_STATUS_PERSISTENT = "true";

  /**
   * The tmaDeviceRef sequence holds at most 4 references and getTmaDeviceRef returns them as a
   * ManagedObject array.
   */
  public static final int TMA_DEVICE_REF_SEQ_MAX_LENGTH = 4;

  public static final String TMA_DEVICE_REF_ATTR_TYPE = "Sequence";

  public static final String TMA_DEVICE_REF = "tmaDeviceRef";

  public static final String TMA_DEVICE_REF_MANDATORY = "optional";

  public static final String TMA_DEVICE_REF_READWRITE = "readOnly";

  public static final String TMA_DEVICE_REF_PERSISTENT = "true";

  public static final String USER_LABEL_ATTR_TYPE = "String";

  public static final String USER_LABEL = "userLabel";

  public static final String USER_LABEL_DEF_VALUE = "";

  public static final int USER_LABEL_MAX_LENGTH = 128;

  public static final int USER_LABEL_MIN_LENGTH = 0;

  public static final String USER_LABEL_MANDATORY = "optional";

  public static final String USER_LABEL_READWRITE = "readAndWrite";

  public static final String USER_LABEL_PERSISTENT = "true";

  public static final String BAND_ATTR_TYPE = "Integer";

  public static final String BAND = "band";

  public static final int BAND_DEF_VALUE = 0;

  public static final int BAND_STP_VALUE = 1;

  public static final int[] BAND_MIN_VALUES = {0,};

  public static final int[] BAND_MAX_VALUES = {100,};

  public static final String BAND_MANDATORY = "optional";

  public static final String BAND_READWRITE = "readOnly";

  public static final String BAND_PERSISTENT = "true";

  /**
   * At most 2 antenna references, which matches the upper bound of NUMBER_OF_SECTOR_ANTENNAS.
   */
  public static final int SECTOR_ANTENNAS_REF_SEQ_MAX_LENGTH = 2;

  public static final String SECTOR_ANTENNAS_REF_ATTR_TYPE = "Sequence";

  public static final String SECTOR_ANTENNAS_REF = "sectorAntennasRef";

  public static final String SECTOR_ANTENNAS_REF_MANDATORY = "optional";

  public static final String SECTOR_ANTENNAS_REF_READWRITE = "readOnly";

  public static final String SECTOR_ANTENNAS_REF_PERSISTENT = "true";

  public static final int RET_DEVICES_REF_SEQ_MAX_LENGTH = 10;

  public static final String RET_DEVICES_REF_ATTR_TYPE = "Sequence";

  public static final String RET_DEVICES_REF = "retDevicesRef";

  public static final String RET_DEVICES_REF_MANDATORY = "optional";

  public static final String RET_DEVICES_REF_READWRITE = "readOnly";

  public static final String RET_DEVICES_REF_PERSISTENT = "true";

  public static final String NUMBER_OF_SECTOR_ANTENNAS_ATTR_TYPE = "Integer";

  public static final String NUMBER_OF_SECTOR_ANTENNAS =
      "numberOfSectorAntennas";

  /**
   * Defaults to 1 and ranges 1 to 2; unlike the antenna reference list, this attribute is writable
   * through setNumberOfSectorAntennas.
   */
  public static final int NUMBER_OF_SECTOR_ANTENNAS_DEF_VALUE = 1;

  public static final int NUMBER_OF_SECTOR_ANTENNAS_STP_VALUE = 1;

  public static final int[] NUMBER_OF_SECTOR_ANTENNAS_MIN_VALUES = {1,};

  public static final int[] NUMBER_OF_SECTOR_ANTENNAS_MAX_VALUES = {2,};

  public static final String NUMBER_OF_SECTOR_ANTENNAS_MANDATORY = "optional";

  public static final String NUMBER_OF_SECTOR_ANTENNAS_READWRITE =
      "readAndWrite";

  public static final String NUMBER_OF_SECTOR_ANTENNAS_PERSISTENT = "true";

  /**
   * The reservedBy sequence holds up to 10 references and, like every sequence attribute here, has
   * only a getter.
   */
  public static final int RESERVED_BY_SEQ_MAX_LENGTH = 10;

  public static final String RESERVED_BY_ATTR_TYPE = "Sequence";

  public static final String RESERVED_BY = "reservedBy";

  public static final String RESERVED_BY_MANDATORY = "optional";

  public static final String RESERVED_BY_READWRITE = "readOnly";

  public static final String RESERVED_BY_PERSISTENT = "true";

  public static final String SECTOR_GROUP_ATTR_TYPE = "Integer";

  public static final String SECTOR_GROUP = "sectorGroup";

  public static final int SECTOR_GROUP_DEF_VALUE = -1;

  public static final int SECTOR_GROUP_STP_VALUE = 1;

  /**
   * Paired by index, the two arrays give the intervals [-1, -1] and [1, 3], so the valid values
   * are -1, 1, 2 and 3; 0 falls in neither interval. The default -1 lies in the first.
   */
  public static final int[] SECTOR_GROUP_MIN_VALUES = {-1, 1,};

  public static final int[] SECTOR_GROUP_MAX_VALUES = {-1, 3,};

  public static final String SECTOR_GROUP_MANDATORY = "optional";

  public static final String SECTOR_GROUP_READWRITE = "readAndWrite";

  public static final String SECTOR_GROUP_PERSISTENT = "true";

  public static final String LINE_RATE_ATTR_TYPE = "Integer";

  public static final String LINE_RATE = "lineRate";

  public static final int LINE_RATE_DEF_VALUE = 0;

  public static final int LINE_RATE_STP_VALUE = 1;

  public static final int LINE_RATE_MIN_VALUE = 0;

  /**
   * Line rate takes 0, 1 or 2 and is writable.
   */
  public static final int LINE_RATE_MAX_VALUE = 2;

  public static final String LINE_RATE_MANDATORY = "optional";

  public static final String LINE_RATE_READWRITE = "readAndWrite";

  public static final String LINE_RATE_PERSISTENT = "true";

  public static final String RADIO_BUILDING_BLOCK_ATTR_TYPE = "Integer";

  public static final String RADIO_BUILDING_BLOCK = "radioBuildingBlock";

  public static final int RADIO_BUILDING_BLOCK_DEF_VALUE = 0;

  public static final int RADIO_BUILDING_BLOCK_STP_VALUE = 1;

  public static final int RADIO_BUILDING_BLOCK_MIN_VALUE = 0;

  public static final int RADIO_BUILDING_BLOCK_MAX_VALUE = 10;

  public static final String RADIO_BUILDING_BLOCK_MANDATORY = "optional";

  public static final String RADIO_BUILDING_BLOCK_READWRITE = "readAndWrite";

  public static final String RADIO_BUILDING_BLOCK_PERSISTENT = "true";

  /**
   * Each attribute flagged readAndWrite above has both a getter and a setter below, and each
   * readOnly one has only a getter; int, String, boolean or ManagedObject[] return types follow
   * the ATTR_TYPE constant.
   */
  public int getAlarmStatus(Coordinator coordinator) throws MoAccessException;

  public void setAlarmStatus(int value, Coordinator coordinator)
      throws MoAccessException;

  public int getAvailabilityStatus(Coordinator coordinator)
      throws MoAccessException;

  public String getBeamDirection(Coordinator coordinator)
      throws MoAccessException;

  public void setBeamDirection(String value, Coordinator coordinator)
      throws MoAccessException;

  public String getGeoDatum(Coordinator coordinator) throws MoAccessException;

  public void setGeoDatum(String value, Coordinator coordinator)
      throws MoAccessException;

  public String getHeight(Coordinator coordinator) throws MoAccessException;

  public void setHeight(String value, Coordinator coordinator)
      throws MoAccessException;

  public int getLatHemisphere(Coordinator coordinator)
      throws MoAccessException;

  public void setLatHemisphere(int value, Coordinator coordinator)
      throws MoAccessException;

  public int getLatitude(Coordinator coordinator) throws MoAccessException;

  public void setLatitude(int value, Coordinator coordinator)
      throws MoAccessException;

  public int getLongitude(Coordinator coordinator) throws MoAccessException;

  public void setLongitude(int value, Coordinator coordinator)
      throws MoAccessException;

  public boolean getMaxInternalUlGainOn(Coordinator coordinator)
      throws MoAccessException;

  public void setMaxInternalUlGainOn(boolean value, Coordinator coordinator)
      throws MoAccessException;

  /**
   * No setter exists for the transmit branch count; among the methods declared here, only
   * actionInitSector takes a value for it.
   */
  public int getNumberOfTxBranches(Coordinator coordinator)
      throws MoAccessException;

  public int getOperationalState(Coordinator coordinator)
      throws MoAccessException;

  public int getProceduralStatus(Coordinator coordinator)
      throws MoAccessException;

  public ManagedObject[] getTmaDeviceRef(Coordinator coordinator)
      throws MoAccessException;

  public String getUserLabel(Coordinator coordinator) throws MoAccessException;

  public void setUserLabel(String value, Coordinator coordinator)
      throws MoAccessException;

  /**
   * Read-only like the branch count; actionInitSector is the only method here that takes a band
   * value.
   */
  public int getBand(Coordinator coordinator) throws MoAccessException;

  public ManagedObject[] getSectorAntennasRef(Coordinator coordinator)
      throws MoAccessException;

  public ManagedObject[] getRetDevicesRef(Coordinator coordinator)
      throws MoAccessException;

  public int getNumberOfSectorAntennas(Coordinator coordinator)
      throws MoAccessException;

  public void setNumberOfSectorAntennas(int value, Coordinator coordinator)
      throws MoAccessException;

  public ManagedObject[] getReservedBy(Coordinator coordinator)
      throws MoAccessException;

  public int getSectorGroup(Coordinator coordinator) throws MoAccessException;

  public void setSectorGroup(int value, Coordinator coordinator)
      throws MoAccessException;

  public int getLineRate(Coordinator coordinator) throws MoAccessException;

  public void setLineRate(int value, Coordinator coordinator)
      throws MoAccessException;

  public int getRadioBuildingBlock(Coordinator coordinator)
      throws MoAccessException;

  public void setRadioBuildingBlock(int value, Coordinator coordinator)
      throws MoAccessException;

  /**
   * Takes the branch count (1 to 2) and band (1 to 100) described by the INIT_SECTOR_ constants.
   * Its declared exceptions include AlreadyInitiatedException and ResourceLockedException, so
   * callers must handle a repeated init and a locked resource as separate failures.
   */
  public void actionInitSector(int numberOfTxBranches, int band,
      Coordinator coordinator)
      throws MoAccessException, AlreadyInitiatedException,
      ConfigurationNotSupportedException, ResourcesNotAvailableException,
      ResourceLockedException, BandAndFrequencyMismatchException,
      HsdpaCodeResourceMismatchException;

  /**
   * Declares NotInitiatedException, the counterpart to actionInitSector's
   * AlreadyInitiatedException, and shares ResourceLockedException with it.
   */
  public void actionUnInitSector(Coordinator coordinator)
      throws MoAccessException, NotInitiatedException,
      ResourceLockedException;
}

package se.elnolia.wcdma.rbs.boam.aue;

import se.elnolia.wcdma.rbs.boam.aue.impl.DeviceMoTypeHolder;

/**
 * AUE.implementing.<br>
 * Changes the cardinality of the DpclDevice and TpaDevice MO types.
 * 
 */
public final class DpclTpaDeviceCardinalityWP145Aue extends DeviceCardinalityAue {
    /**
     * SELF is handed both to the base class and to each DeviceMoTypeHolder, so trace output from
     * either carries this class.
     */
    private static final Class SELF = DpclTpaDeviceCardinalityWP145Aue.class;
    private static final String DCI_REFERENCE = "15/109 26-CRH 109 042/1-1";

    /**
     * LOW_VERSION and HIGH_VERSION are passed to the base class unchanged, together with the
     * holders.
     */
    private static final int LOW_VERSION = 8000000;

    private static final int HIGH_VERSION = 11029999;

    private static final String DPCL_DEVICE_MO_TYPE_NAME = "DpclDevice";
    private static final String DPCL_DEVICE_SET_MO_TYPE_NAME = "DpclDeviceSet";
    /**
     * DpclDevice and TpaDevice both name the same group MO type, RruDeviceGroup.
     */
    private static final String DPCL_DEVICE_GROUP_MO_TYPE_NAME = "RruDeviceGroup";

    // The starting ECF size -- that is the max size of the DpclDeviceSet moType
    // before the upgrade.
    // The target ECF size -- That is the max size of the DpclDeviceSet moType
    // after the upgrade.
    private static final int DPCL_STARTING_CARDINALITY = 4;
    private static final int DPCL_TARGET_CARDINALITY = 8;

    private static final String TPA_DEVICE_MO_TYPE_NAME = "TpaDevice";
    private static final String TPA_DEVICE_SET_MO_TYPE_NAME = "TpaDeviceSet";
    private static final String TPA_DEVICE_GROUP_MO_TYPE_NAME = "RruDeviceGroup";

    // The starting ECF size -- that is the max size of the TpaDeviceSet moType
    // before the upgrade.
    // The target ECF size -- That is the max size of the TpaDeviceSet moType
    // after the upgrade.
    private static final int TPA_STARTING_CARDINALITY = 1;
    private static final int TPA_TARGET_CARDINALITY = 2;

    /**
     * Created eagerly when the class loads, and instance() always returns this object. The
     * constructor is public, so further instances can still be made.
     */
    private static DpclTpaDeviceCardinalityWP145Aue instanceObj = new DpclTpaDeviceCardinalityWP145Aue();

    /**
     * The default constructor.
     */
    public DpclTpaDeviceCardinalityWP145Aue() {

        // An array of DeviceMoType objects
        // that defines all Device Mo types that this Aue can handle.
        // super(...) map the array with MO-types.
        super(SELF, LOW_VERSION, HIGH_VERSION, new DeviceMoTypeHolder[] {
                // Upgrade processing for DpclDevice MO's
                new DeviceMoTypeHolder(SELF, DPCL_DEVICE_MO_TYPE_NAME, DPCL_DEVICE_SET_MO_TYPE_NAME, DPCL_DEVICE_GROUP_MO_TYPE_NAME, null,
                        DPCL_STARTING_CARDINALITY, DPCL_TARGET_CARDINALITY),
                // Upgrade processing for TpaDevice MO's
                new DeviceMoTypeHolder(SELF, TPA_DEVICE_MO_TYPE_NAME, TPA_DEVICE_SET_MO_TYPE_NAME, TPA_DEVICE_GROUP_MO_TYPE_NAME, null,
                        TPA_STARTING_CARDINALITY, TPA_TARGET_CARDINALITY), });

    }

    /**
     * Return an instance to this class, which is a singleton.
     * 
     * @return an instance
     */
    public static DpclTpaDeviceCardinalityWP145Aue instance() {
        return instanceObj;
    }

	@Override
    public String getDciReference() {
		return DCI_REFERENCE;
	}

}

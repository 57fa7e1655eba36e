package se.elnolia.wcdma.rbs.boam.fpx.common;

/**
 * Fixed negative FRO ids for resources that have no FRO id of their own, plus two
 * downward-counting dynamic ranges. The fixed ids -1 to -22 lie above both dynamic bases, so they
 * never collide with generated ids.
 */
abstract public class DefaultFaultDevFroId {

	public static final int UNDEFINED_FRO_ID = -1;
	public static final int PREDEF_RBS_SCANNER_GPEH_FRO_ID = -2;

	public static final int NBAP_DEDICATED_FRO_ID = -3;
	public static final int NBAP_COMMON_FRO_ID = -4;
	public static final int RBS_SYNCHRONIZATION_FRO_ID = -5;

	public static final int POWER_SUPPLY_SYSTEM_FRO_ID = -6;

	public static final int NODE_B_FUNCTION_FRO_ID = -7;

	// channels FRO Id's, same as factory Id
	public static final int PCCPCH_FACTORY_ID = -8;
 	public static final int PCH_FACTORY_ID = -9;
	public static final int PCPICH_FACTORY_ID = -10;
	public static final int PICH_FACTORY_ID = -11;
 	public static final int PRACH_FACTORY_ID = -12;
 	public static final int PSCH_FACTORY_ID = -13;
 	public static final int RACH_FACTORY_ID = -14;
 	public static final int SCCPCH_FACTORY_ID = -15;

 	// HSDSCH FRO Id's
    public static final int HSDSCH_RESOUTCE_FACTORY_ID = -16;

    public static final int CAPACITY_RBS_UPLINK_FACTORY_ID = -17;

    public static final int CAPACITY_RBS_DOWNLINK_FACTORY_ID = -18;

    public static final int EDCH_RESOURCES_FACTORY_FRO_ID = -19;

    public static final int MICH_FACTORY_ID = -20;

	public static final int IUB_FRO_ID = -21;

	public static final int CABINET_FRO_ID = -22;

	// Reserved id range for FanGroup
	public static final int FAN_GROUP_FRO_ID_BASE = -100000;
	/**
	 * Static counter shared by all callers. It starts at the base and moves down by one per call.
	 */
	private static int nextFanGroupFroId = FAN_GROUP_FRO_ID_BASE;

	// Reserved id range for Npu
	public static final int NPU_FRO_ID_BASE = -1000;
	/**
	 * The NPU range starts at -1000 and grows toward more negative values.
	 */
	private static int nextNpuFroId = NPU_FRO_ID_BASE;

	/**
	 * Returns the next available id for a MO that has
	 * the corresponding FRO link to an NPU. Ids count downwards.
	 * 
	 * @return the next NPU FRO id for dynamic plugin-ed FRO:s
	 */
	public static int getNextNpuFroId() {
		// Post-decrement returns the current value, then lowers it. The first call returns -1000
		// and the second -1001.
		return nextNpuFroId--;
	}

	/**
	 * Returns the next available id for a MO that has
	 * the corresponding FRO link to a fan group. Ids count downwards.
	 * 
	 * @return the next FanGroup FRO id for dynamic plugin-ed FRO:s
	 */
	public static int getNextFanGroupFroId() {
		// The first call returns -100000 and the next -100001.
		return nextFanGroupFroId--;
	}
}

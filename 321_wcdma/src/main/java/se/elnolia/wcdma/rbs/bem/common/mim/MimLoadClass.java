/*
 * Gives integer codes for a set of load classes, with no attribute names and no mandatory check.
 * The values are distinct and rise strictly in declaration order, from 10 up to 600, with gaps
 * between them.
 */
package se.elnolia.wcdma.rbs.bem.common.mim;

public class MimLoadClass {
    public static final int ENUMVAL_CORE_0S = 10;

    public static final int ENUMVAL_CORE_DEVICE_TEST_0 = 40;

    public static final int ENUMVAL_CORE_DEVICE_TEST_1 = 41;

    public static final int ENUMVAL_CORE_DEVICE_TEST_2 = 42;

    public static final int ENUMVAL_CORE_DEVICE_TEST_3 = 43;

    public static final int ENUMVAL_CORE_DEVICE_TEST_4 = 44;

    /**
     * 50 sits between the TEST_4 value 44 and the TEST_5 value 65, so the TEST_ numbers do not
     * form one contiguous run.
     */
    public static final int ENUMVAL_CORE_DEVICE = 50;

    public static final int ENUMVAL_CORE_DEVICE_TEST_5 = 65;

    public static final int ENUMVAL_CORE_DEVICE_TEST_6 = 66;

    public static final int ENUMVAL_CORE_DEVICE_TEST_7 = 67;

    public static final int ENUMVAL_CORE_DEVICE_TEST_8 = 68;

    public static final int ENUMVAL_CORE_DEVICE_TEST_9 = 69;

    public static final int ENUMVAL_LOAD_LIST_PROVIDER = 100;

    public static final int ENUMVAL_CORE_BOOT = 150;

    public static final int ENUMVAL_CORE_EARLY = 200;

    public static final int ENUMVAL_NCH_HW_INIT = 240;

    public static final int ENUMVAL_APPLICATION_HW_INIT = 250;

    public static final int ENUMVAL_UPGRADE_EARLY = 260;

    public static final int ENUMVAL_CORE_MEDIUM = 270;

    public static final int ENUMVAL_CORE_LATE = 300;

    public static final int ENUMVAL_NETWORK_AND_CONNECTION_HANDLING = 400;

    public static final int ENUMVAL_NCH_LATE = 430;

    /**
     * 500 equals MimLoadModule.DEFAULT_OSEPROGRAMLOADCLASS.
     */
    public static final int ENUMVAL_APPLICATION = 500;

    public static final int ENUMVAL_APPLICATION_LATE = 530;

    public static final int ENUMVAL_UPGRADE = 600;

}

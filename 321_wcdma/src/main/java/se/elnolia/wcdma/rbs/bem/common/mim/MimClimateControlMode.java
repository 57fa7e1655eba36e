package se.elnolia.wcdma.rbs.bem.common.mim;

/**
 * Climatecontrolmode.
 */
public class MimClimateControlMode {

    /**
     * Normal Climate Control Algorithm .
     */
    public static final int ENUMVAL_NORMAL = 0;
    /**
     * Battery Life Extension Climate Control Algorithm.
     */
    public static final int ENUMVAL_BATTERY_LIFE_EXTENSION = 1;
    
}

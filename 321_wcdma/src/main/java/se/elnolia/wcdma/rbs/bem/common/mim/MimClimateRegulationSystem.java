package se.elnolia.wcdma.rbs.bem.common.mim;

/**
 * class holding all constants for ClimateRegulationSystem MIM
 */
public class MimClimateRegulationSystem {

    /** Regulation System NOT_APPLICABLE. */
    public static final int ENUMVAL_NOT_APPLICABLE = 0;

    /** Regulation System DAC. */
    public static final int ENUMVAL_DAC = 1;

    /** Regulation System TS. */
    public static final int ENUMVAL_TS = 2;
}

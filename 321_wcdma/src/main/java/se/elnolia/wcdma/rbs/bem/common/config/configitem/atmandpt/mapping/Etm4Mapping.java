package se.elnolia.wcdma.rbs.bem.common.config.configitem.atmandpt.mapping;

import se.elnolia.wcdma.rbs.bem.common.mim.MimSts3CspeTtp;
import se.elnolia.wcdma.rbs.bem.common.mim.MimVc4Ttp;

/**
 * The termination types of the ET-M4 board: 2 STM-1 (ETSI or TTC) or OC-3 lines.
 */
public class Etm4Mapping extends Mapping {
    /** The lines of the board. */
    private static final int MAX_LINE_NO = 2;

    private static final String[] ALL_TERMINATION_TYPES = { "STM1_ETSI", "STM1_TTC", "OC3" };

    private static final String[] ALL_STANDARDS = { "ETSI", "TTC", "ANSI" };

    public Etm4Mapping() {
        // STM1_ETSI is registered first, so both Mapping.getTerminationType and TerminationLoader
        // resolve a VC-4 line to STM1_ETSI; STM1_TTC is reached only by its name or by "TTC".
        addMappingInfo(new MappingInfo("STM1_ETSI", "ETSI", MimVc4Ttp.MOTYPENAME, "lineNo", MAX_PCR_STM1, MAX_LINE_NO));
        addMappingInfo(new MappingInfo("STM1_TTC", "TTC", MimVc4Ttp.MOTYPENAME, "lineNo", MAX_PCR_STM1, MAX_LINE_NO));
        addMappingInfo(new MappingInfo("OC3", "ANSI", MimSts3CspeTtp.MOTYPENAME, "lineNo", MAX_PCR_OC3, MAX_LINE_NO));
    }

    public String[] getSupportedTerminationTypes() {
        return ALL_TERMINATION_TYPES;
    }

    public String[] getSupportedStandards() {
        return ALL_STANDARDS;
    }
}

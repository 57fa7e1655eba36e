/*
 * Registers the six ET-MC41 termination types, all channelized. E1 channels are numbered 1..63
 * under ETSI and T1 channels 1..84 under ANSI. Each standard has a plain type, an IMA type and a
 * fractional type, and each standard has a single MO type.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.atmandpt.mapping;

import se.elnolia.wcdma.rbs.bem.common.mim.MimE1Ttp;
import se.elnolia.wcdma.rbs.bem.common.mim.MimT1Ttp;

/**
 * The termination types of the ET-MC41 board: the E1 channels of a channelized STM-1 or the T1 channels of a channelized OC-3, one by one, in IMA groups or fractional.
 */
public class Etmc41Mapping extends Mapping {

    /**
     * The order matters because TerminationLoader tries the types in this order and the first
     * match wins.
     */
    private static final String[] ALL_TERMINATION_TYPES = { "Chan_STM1_E1", "IMA_Chan_STM1_E1", "Chan_STM1_Fractional_E1", "Chan_OC3_T1", "IMA_Chan_OC3_T1", "Chan_OC3_fractional_T1" };

    private static final String[] ALL_STANDARDS = { "ETSI", "ANSI" };

    public Etmc41Mapping() {
        // Listed first for its standard, so "ETSI" and Mapping.getTerminationType on the E1
        // channel MO type both resolve here and not to the fractional type.
        addMappingInfo(new MappingInfo("Chan_STM1_E1", "ETSI", MimE1Ttp.MOTYPENAME, "lineNo", MAX_PCR_E1, MAX_PCR_E1, MIN_LINE_NO_DEFAULT,
                MAX_LINE_NO_STM1_E1_DUW, MAX_NO_OF_LINES_STM1_E1_DUW, true, false, false, null));
        // This type differs from the plain one only in the ima flag. An IMA group may use all 63
        // channels.
        addMappingInfo(new MappingInfo("IMA_Chan_STM1_E1", "ETSI", MimE1Ttp.MOTYPENAME, "lineNo", MAX_PCR_E1, MAX_PCR_E1, MIN_LINE_NO_DEFAULT,
                MAX_LINE_NO_STM1_E1_DUW, MAX_NO_OF_LINES_STM1_E1_DUW, true, false, true, null));
        // A fractional termination uses only one channel, so the number of lines is 1.
        // TerminationLoader picks this type when the port uses a Ds0Bundle.
        addMappingInfo(new MappingInfo("Chan_STM1_Fractional_E1", "ETSI", MimE1Ttp.MOTYPENAME, "lineNo", MAX_PCR_E1, MAX_PCR_E1, MIN_LINE_NO_DEFAULT,
                MAX_LINE_NO_STM1_E1_DUW, 1, true, true, false, null));
        addMappingInfo(new MappingInfo("Chan_OC3_T1", "ANSI", MimT1Ttp.MOTYPENAME, "lineNo", MAX_PCR_T1, MAX_PCR_T1, MIN_LINE_NO_DEFAULT,
                MAX_LINE_NO_OC3_T1_DUW, MAX_NO_OF_LINES_OC3_T1_DUW, true, false, false, null));
        addMappingInfo(new MappingInfo("IMA_Chan_OC3_T1", "ANSI", MimT1Ttp.MOTYPENAME, "lineNo", MAX_PCR_T1, MAX_PCR_T1, MIN_LINE_NO_DEFAULT,
                MAX_LINE_NO_OC3_T1_DUW, MAX_NO_OF_LINES_OC3_T1_DUW, true, false, true, null));
        // This is the ANSI counterpart of the fractional E1 type, with channels 1..84 and a single
        // line.
        addMappingInfo(new MappingInfo("Chan_OC3_fractional_T1", "ANSI", MimT1Ttp.MOTYPENAME, "lineNo", MAX_PCR_T1, MAX_PCR_T1, MIN_LINE_NO_DEFAULT,
                MAX_LINE_NO_OC3_T1_DUW, 1, true, true, false, null));
    }

    public String[] getSupportedTerminationTypes() {
        return ALL_TERMINATION_TYPES;
    }

    public String[] getSupportedStandards() {
        return ALL_STANDARDS;
    }
}

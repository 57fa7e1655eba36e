package se.elnolia.wcdma.rbs.bem.common.config.configitem.atmandpt.mapping;

import se.elnolia.wcdma.rbs.bem.common.mim.MimE1PhysPathTerm;
import se.elnolia.wcdma.rbs.bem.common.mim.MimJ1PhysPathTerm;
import se.elnolia.wcdma.rbs.bem.common.mim.MimT1PhysPathTerm;

/**
 * The termination types of the CBU board: 4 E1, J1 or T1 lines, one by one or in IMA groups.
 */
public class CbuMapping extends Mapping {
    /** The lines of the board. */
    private static final int MAX_LINE_NO = 4;

    /**
     * Kept in the same order as the registrations. The shared static array is returned to callers
     * as it is, so it must not be modified.
     */
    private static final String[] ALL_TERMINATION_TYPES = { "E1", "IMA_E1", "J1", "IMA_J1", "T1", "IMA_T1" };

    private static final String[] ALL_STANDARDS = { "ETSI", "TTC", "ANSI" };

    public CbuMapping() {
        // Each plain type is registered before its IMA type of the same standard, so a lookup by
        // standard such as "ETSI" resolves to "E1" and not to "IMA_E1".
        addMappingInfo(new MappingInfo("E1", "ETSI", MimE1PhysPathTerm.MOTYPENAME, "lineNo", MAX_PCR_E1, MAX_LINE_NO));
        // The IMA arguments give the line rate both as the PCR and as the IMA PCR, lines from 1 to
        // 4, at most 4 lines, and only the ima flag set.
        addMappingInfo(new MappingInfo("IMA_E1", "ETSI", MimE1PhysPathTerm.MOTYPENAME, "lineNo", MAX_PCR_E1, MAX_PCR_E1, MIN_LINE_NO_DEFAULT, MAX_LINE_NO, MAX_LINE_NO,
                false, false, true, null));
        addMappingInfo(new MappingInfo("J1", "TTC", MimJ1PhysPathTerm.MOTYPENAME, "lineNo", MAX_PCR_J1, MAX_LINE_NO));
        addMappingInfo(new MappingInfo("IMA_J1", "TTC", MimJ1PhysPathTerm.MOTYPENAME, "lineNo", MAX_PCR_J1, MAX_PCR_J1, MIN_LINE_NO_DEFAULT, MAX_LINE_NO, MAX_LINE_NO,
                false, false, true, null));
        addMappingInfo(new MappingInfo("T1", "ANSI", MimT1PhysPathTerm.MOTYPENAME, "lineNo", MAX_PCR_T1, MAX_LINE_NO));
        addMappingInfo(new MappingInfo("IMA_T1", "ANSI", MimT1PhysPathTerm.MOTYPENAME, "lineNo", MAX_PCR_T1, MAX_PCR_T1, MIN_LINE_NO_DEFAULT, MAX_LINE_NO, MAX_LINE_NO,
                false, false, true, null));
    }

    public String[] getSupportedTerminationTypes() {
        return ALL_TERMINATION_TYPES;
    }

    public String[] getSupportedStandards() {
        return ALL_STANDARDS;
    }
}

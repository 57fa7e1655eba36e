/*
 * Maps the ET-M3 board's two line terminations, E3 under ETSI and T3 under ANSI, to their physical
 * path termination MO types, keyed by "lineNo" and limited to two lines.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.atmandpt.mapping;

import se.elnolia.wcdma.rbs.bem.common.mim.MimE3PhysPathTerm;
import se.elnolia.wcdma.rbs.bem.common.mim.MimT3PhysPathTerm;

/**
 * The termination types of the ET-M3 board: 2 E3 or T3 lines.
 */
public class Etm3Mapping extends Mapping {
    /** The lines of the board. */
    private static final int MAX_LINE_NO = 2;

    /**
     * Returned as is, not copied, so callers must not change it.
     */
    private static final String[] ALL_TERMINATION_TYPES = { "E3", "T3" };

    private static final String[] ALL_STANDARDS = { "ETSI", "ANSI" };

    public Etm3Mapping() {
        // Index 0 of both arrays is E3/ETSI and index 1 is T3/ANSI, matching the order of the
        // mapping infos added here.
        addMappingInfo(new MappingInfo("E3", "ETSI", MimE3PhysPathTerm.MOTYPENAME, "lineNo", MAX_PCR_E3, MAX_LINE_NO));
        addMappingInfo(new MappingInfo("T3", "ANSI", MimT3PhysPathTerm.MOTYPENAME, "lineNo", MAX_PCR_T3, MAX_LINE_NO));
    }

    public String[] getSupportedTerminationTypes() {
        return ALL_TERMINATION_TYPES;
    }

    public String[] getSupportedStandards() {
        return ALL_STANDARDS;
    }
}

/*
 * The board mappings that subclasses fill in their constructors, each with one MappingInfo per
 * termination type, and the lookups callers use on them. Each question resolves its argument
 * through getMappingInfo, matching a termination type name first and a standard second. That makes
 * the order of registration decide which type a standard stands for. Unknown arguments give null,
 * 0 or false instead of an error.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.atmandpt.mapping;

import java.util.ArrayList;
import java.util.Iterator;

import se.elnolia.wcdma.rbs.bem.common.mohandler.MoHandlerException;
import se.elnolia.wcdma.rbs.bem.common.proxy.BemMo;

/**
 * The termination types of an exchange terminal board ({@link MappingInfo}). The questions take a termination type or a
 * standard: the first termination type of that name answers, else the first termination type of that standard.
 */
public abstract class Mapping {

    /** Peak cell rate (cells/s) of an E1 line: 30 time slots of 64 kbit/s. */
    public static final int MAX_PCR_E1 = 4528;

    /** Peak cell rate (cells/s) of a T1 line: 24 time slots of 64 kbit/s. */
    public static final int MAX_PCR_T1 = 3622;

    /** Peak cell rate (cells/s) of a J1 line, as T1. */
    public static final int MAX_PCR_J1 = 3622;

    /** Peak cell rate (cells/s) of an E3 line. */
    public static final int MAX_PCR_E3 = 80000;

    /** Peak cell rate (cells/s) of a T3 line. */
    public static final int MAX_PCR_T3 = 104268;

    /** Peak cell rate (cells/s) of an STM-1 line (VC-4). */
    public static final int MAX_PCR_STM1 = 353207;

    /** Peak cell rate (cells/s) of an OC-3 line (STS-3c). */
    public static final int MAX_PCR_OC3 = 353207;

    /** The first line number. */
    public static final int MIN_LINE_NO_DEFAULT = 1;

    /** The E1/T1/J1 lines of the boards that the DUW uses. */
    public static final int MAX_LINE_NO_E1_DUW = 8;

    /**
     * These share the 8-line limit noted for E1 above.
     */
    public static final int MAX_LINE_NO_T1_DUW = 8;

    public static final int MAX_LINE_NO_J1_DUW = 8;

    /** The STM-1/OC-3 lines of the boards that the DUW uses. */
    public static final int MIN_LINE_NO_STM1_DUW = 1;

    /**
     * STM-1 and OC-3 lines are numbered 1..2, and a termination may use both of them.
     */
    public static final int MAX_LINE_NO_STM1_DUW = 2;

    public static final int MAX_NO_OF_LINES_STM1_DUW = 2;

    public static final int MIN_LINE_NO_OC3_DUW = 1;

    public static final int MAX_LINE_NO_OC3_DUW = 2;

    public static final int MAX_NO_OF_LINES_OC3_DUW = 2;

    /** The E1 channels of a channelized STM-1 (VC-12) and the T1 channels of a channelized OC-3 (VT-1.5). */
    public static final int MAX_LINE_NO_STM1_E1_DUW = 63;

    /**
     * The channel number limit and the line count limit are equal, so one IMA group may use every
     * channel.
     */
    public static final int MAX_NO_OF_LINES_STM1_E1_DUW = 63;

    /**
     * An OC-3 carries up to 84 T1 channels; these limits are used by the ET-MC41 ANSI types.
     */
    public static final int MAX_LINE_NO_OC3_T1_DUW = 84;

    public static final int MAX_NO_OF_LINES_OC3_T1_DUW = 84;

    /** The termination types, in the order added. */
    private final ArrayList mappingInfos = new ArrayList();

    /**
     * Duplicates are not rejected; a later entry with the same name is never found by name,
     * because the first one wins.
     */
    protected void addMappingInfo(MappingInfo info) {
        mappingInfos.add(info);
    }

    /**
     * Returns the termination type of that name, else the first of that standard, else null.
     */
    protected MappingInfo getMappingInfo(String terminationTypeOrStandard) {
        // The first pass matches by name, for example "IMA_E1". The second pass runs only when no
        // name matches, so on CBU "ETSI" gives the E1 entry. A null argument matches nothing and
        // gives null.
        for (Iterator it = mappingInfos.iterator(); it.hasNext();) {
            MappingInfo info = (MappingInfo) it.next();
            if (info.getTerminationType().equals(terminationTypeOrStandard)) {
                return info;
            }
        }
        for (Iterator it = mappingInfos.iterator(); it.hasNext();) {
            MappingInfo info = (MappingInfo) it.next();
            if (info.getStandard().equals(terminationTypeOrStandard)) {
                return info;
            }
        }
        return null;
    }

    public abstract String[] getSupportedTerminationTypes();

    public abstract String[] getSupportedStandards();

    /**
     * Returns the termination types of the standard.
     */
    public String[] getTerminationTypes(String standard) {
        ArrayList types = new ArrayList();
        for (Iterator it = mappingInfos.iterator(); it.hasNext();) {
            MappingInfo info = (MappingInfo) it.next();
            if (info.getStandard().equals(standard)) {
                types.add(info.getTerminationType());
            }
        }
        return (String[]) types.toArray(new String[0]);
    }

    /**
     * Returns the standard of the termination type, or null.
     */
    public String getStandard(String terminationType) {
        // Because of the fallback to standards, passing a standard returns that same standard, so
        // "TTC" gives "TTC".
        MappingInfo info = getMappingInfo(terminationType);
        return info == null ? null : info.getStandard();
    }

    /**
     * Returns the MO type of the physical termination, or null.
     */
    public String getMoTypeName(String terminationTypeOrStandard) {
        MappingInfo info = getMappingInfo(terminationTypeOrStandard);
        return info == null ? null : info.getMoTypeName();
    }

    /**
     * Returns the attribute of the physical termination that holds the line number, or null.
     */
    public String getLineAttributeName(String terminationTypeOrStandard) {
        MappingInfo info = getMappingInfo(terminationTypeOrStandard);
        return info == null ? null : info.getLineAttributeName();
    }

    /**
     * Returns the number of lines a termination may use, or null.
     */
    public Integer getMaxNoOfLines(String terminationTypeOrStandard) {
        // Gives 4 for "IMA_E1" on CBU and 1 for "Chan_STM1_Fractional_E1" on ET-MC41.
        MappingInfo info = getMappingInfo(terminationTypeOrStandard);
        return info == null ? null : new Integer(info.getMaxNoOfLines());
    }

    /**
     * Given a standard, this answers for the first type of that standard; for example, "ANSI" on
     * ET-MC41 gives 1.
     */
    public Integer getMinLineNumberForStandard(String standard) {
        MappingInfo info = getMappingInfo(standard);
        return info == null ? null : new Integer(info.getMinLineNo());
    }

    public Integer getMaxLineNumberForStandard(String standard) {
        MappingInfo info = getMappingInfo(standard);
        return info == null ? null : new Integer(info.getMaxLineNo());
    }

    /**
     * Delegating works because getMappingInfo matches a termination type name before it tries
     * standards.
     */
    public Integer getMinLineNumberForTerminationType(String terminationType) {
        return getMinLineNumberForStandard(terminationType);
    }

    public Integer getMaxLineNumberForTerminationType(String terminationType) {
        return getMaxLineNumberForStandard(terminationType);
    }

    /**
     * Returns the peak cell rate of the termination type, or 0.
     */
    public int getMaxPcr(String terminationType) {
        // Gives the plain PCR and never the IMA PCR, and 0 when the type is unknown.
        MappingInfo info = getMappingInfo(terminationType);
        return info == null ? 0 : info.getMaxPcr();
    }

    /**
     * Unknown types count as not fractional; the same holds for IMA and channelized below.
     */
    public boolean isFractional(String terminationType) {
        MappingInfo info = getMappingInfo(terminationType);
        return info != null && info.isFractional();
    }

    public boolean isIma(String terminationType) {
        MappingInfo info = getMappingInfo(terminationType);
        return info != null && info.isIma();
    }

    public boolean isChannelized(String terminationType) {
        MappingInfo info = getMappingInfo(terminationType);
        return info != null && info.isChannelized();
    }

    /**
     * Returns true if a termination type of the board terminates on MOs of the type.
     */
    public boolean supportsMoType(String moTypeName) {
        // Matches any registered type, IMA and fractional types included.
        for (Iterator it = mappingInfos.iterator(); it.hasNext();) {
            if (((MappingInfo) it.next()).getMoTypeName().equals(moTypeName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the termination type of an existing physical termination MO: the first termination type of the board on that MO
     * type that is no IMA group.
     */
    public String getTerminationType(String moTypeName, BemMo mo) throws MoHandlerException {
        // The first non-IMA type on that MO type wins, so a fractional type is never returned when
        // a plain type is registered before it. For example, the E1 channel MO type on ET-MC41
        // gives "Chan_STM1_E1".
        for (Iterator it = mappingInfos.iterator(); it.hasNext();) {
            MappingInfo info = (MappingInfo) it.next();
            if (info.getMoTypeName().equals(moTypeName) && !info.isIma()) {
                return info.getTerminationType();
            }
        }
        return null;
    }
}

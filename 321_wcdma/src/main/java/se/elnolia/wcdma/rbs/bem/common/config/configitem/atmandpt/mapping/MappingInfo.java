/*
 * Holds the immutable description of one termination type, which a Mapping registers and searches
 * by name, standard or MO type. The full constructor sets every field, while the short one
 * describes a plain single-line type. Only the getters and toString read the fields.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.atmandpt.mapping;

/**
 * What one termination type of an exchange terminal board (E1, IMA_E1, STM1_ETSI, Chan_STM1_E1, ...) is on the node: its
 * standard, the MO type of its physical termination and the attribute that holds the line number, its peak cell rate, its line
 * numbers, the number of lines it may use, and whether it is channelized, fractional or an IMA group.
 */
public class MappingInfo {

    private final String terminationType;

    private final String standard;

    private final String moTypeName;

    private final String lineAttributeName;

    private final int maxPcr;

    /**
     * The PCR used for IMA; every registration in the mappings sets it equal to maxPcr.
     */
    private final int maxPcrIma;

    private final int minLineNo;

    private final int maxLineNo;

    /**
     * How many lines one termination may span, such as 4 for a CBU IMA group or 1 for a fractional
     * channel.
     */
    private final int maxNoOfLines;

    private final boolean channelized;

    private final boolean fractional;

    private final boolean ima;

    /**
     * Stored as given and returned by getExtraInfo; every registration in the mappings passes
     * null.
     */
    private final Object extraInfo;

    /**
     * A termination type of single lines, numbered from 1.
     */
    public MappingInfo(String terminationType, String standard, String moTypeName, String lineAttributeName, int maxPcr,
            int maxLineNo) {
        this(terminationType, standard, moTypeName, lineAttributeName, maxPcr, maxPcr, Mapping.MIN_LINE_NO_DEFAULT, maxLineNo,
                maxLineNo, false, false, false, null);
    }

    /**
     * Values are stored without checks, so minLineNo may exceed maxLineNo and strings may be null.
     */
    public MappingInfo(String terminationType, String standard, String moTypeName, String lineAttributeName, int maxPcr,
            int maxPcrIma, int minLineNo, int maxLineNo, int maxNoOfLines, boolean channelized, boolean fractional, boolean ima,
            Object extraInfo) {
        this.terminationType = terminationType;
        this.standard = standard;
        this.moTypeName = moTypeName;
        this.lineAttributeName = lineAttributeName;
        this.maxPcr = maxPcr;
        this.maxPcrIma = maxPcrIma;
        this.minLineNo = minLineNo;
        this.maxLineNo = maxLineNo;
        this.maxNoOfLines = maxNoOfLines;
        this.channelized = channelized;
        this.fractional = fractional;
        this.ima = ima;
        this.extraInfo = extraInfo;
    }

    public String getTerminationType() {
        return terminationType;
    }

    public String getStandard() {
        return standard;
    }

    public String getMoTypeName() {
        return moTypeName;
    }

    public String getLineAttributeName() {
        return lineAttributeName;
    }

    public int getMaxPcr() {
        return maxPcr;
    }

    public int getMaxPcrIma() {
        return maxPcrIma;
    }

    public int getMinLineNo() {
        return minLineNo;
    }

    public int getMaxLineNo() {
        return maxLineNo;
    }

    public int getMaxNoOfLines() {
        return maxNoOfLines;
    }

    public boolean isChannelized() {
        return channelized;
    }

    public boolean isFractional() {
        return fractional;
    }

    public boolean isIma() {
        return ima;
    }

    public Object getExtraInfo() {
        return extraInfo;
    }

    public String toString() {
        // Prints, for example, "E1(ETSI, " followed by the MO type name and " 1..4)" for CBU's E1.
        // The PCR and the flags are left out.
        return terminationType + "(" + standard + ", " + moTypeName + " " + minLineNo + ".." + maxLineNo + ")";
    }
}

/*
 * Holds string constants for the Modify type. The ATTRIBUTE_ constants give attribute simple
 * names, and the ENUM_ constants after each give the text values that attribute may take. There
 * are no methods or mutable state. Several attribute names here are exactly the old names that
 * ModifyConverter.convert finds and rewrites into per-branch names.
 */
package se.elnolia.wcdma.rbs.bem.common.service.gen;

/**
 * 
 * Pseudo name definitions for the Modify type.
 * 
 * 
 */
public class ModifyPseudoDef {

    public static final String ATTRIBUTE_SECTORNUMBER = "sectorNumber";

    /**
     * Sector numbers are decimal strings from 1 to 6, the same range as the RBS numberOfSectors
     * values.
     */
    public static final String ENUM_SECTORNUMBER_1 = "1";

    public static final String ENUM_SECTORNUMBER_2 = "2";

    public static final String ENUM_SECTORNUMBER_3 = "3";

    public static final String ENUM_SECTORNUMBER_4 = "4";

    public static final String ENUM_SECTORNUMBER_5 = "5";

    public static final String ENUM_SECTORNUMBER_6 = "6";

    public static final String ATTRIBUTE_NUMBEROFRU = "numberOfRu";

    public static final String ENUM_NUMBEROFRU_1 = "1";

    public static final String ENUM_NUMBEROFRU_2 = "2";

    public static final String ATTRIBUTE_NUMBEROFCARRIERS = "numberOfCarriers";

    public static final String ENUM_NUMBEROFCARRIERS_1 = "1";

    public static final String ENUM_NUMBEROFCARRIERS_2 = "2";

    public static final String ATTRIBUTE_OUTPUTPOWER = "outputPower";

    public static final String ENUM_OUTPUTPOWER_EXTERNAL = "EXTERNAL";

    public static final String ENUM_OUTPUTPOWER_LOW = "LOW";

    public static final String ENUM_OUTPUTPOWER_NORMAL = "NORMAL";

    public static final String ENUM_OUTPUTPOWER_HIGH = "HIGH";

    public static final String ATTRIBUTE_BRANCH = "branch";

    /**
     * ModifyConverter reads the branch letter as the second underscore-separated token of an
     * attribute prefix and compares it case-insensitively with its own "A" and "B" literals, so a
     * prefix such as "R1_b" counts as branch B.
     */
    public static final String ENUM_RBRANCH_A = "A";

    public static final String ENUM_BRANCH_B = "B";

    /**
     * ModifyConverter writes each dlAttenuation value as dlFeederAttenuationBranchA or
     * dlFeederAttenuationBranchB, with the prefix cut to its first token plus "_". It does the
     * same for ulAttenuation, dlDelay, ulDelay, fqBandHighEdge, fqBandLowEdge and
     * antennaSupervision.
     */
    public static final String ATTRIBUTE_DLATTENUATION = "dlAttenuation";

    public static final String ATTRIBUTE_ULATTENUATION = "ulAttenuation";

    public static final String ATTRIBUTE_DLDELAY = "dlDelay";

    public static final String ATTRIBUTE_ULDELAY = "ulDelay";

    public static final String ATTRIBUTE_FQBANDHIGHEDGE = "fqBandHighEdge";

    public static final String ATTRIBUTE_FQBANDLOWEDGE = "fqBandLowEdge";

    public static final String ATTRIBUTE_ANTENNASUPERVISION = "antennaSupervision";

    public static final String ATTRIBUTE_ULGAIN = "ulGain";

    public static final String ATTRIBUTE_INTERNALPOWER = "internalPower";

    public static final String ENUM_INTERNALPOWER_YES = "YES";

    public static final String ENUM_INTERNALPOWER_NO = "NO";

    /**
     * The traffic delays carry the branch letter in the attribute name itself and are not among
     * the names ModifyConverter converts.
     */
    public static final String ATTRIBUTE_DLTRAFFICDELAYB = "dlTrafficDelayB";

    public static final String ATTRIBUTE_DLTRAFFICDELAYA = "dlTrafficDelayA";

    public static final String ATTRIBUTE_ULTRAFFICDELAYB = "ulTrafficDelayB";

    public static final String ATTRIBUTE_ULTRAFFICDELAYA = "ulTrafficDelayA";

    public static final String ATTRIBUTE_TMADEGRADEDSUPPORTED = "tmaDegradedSupported";

    public static final String ATTRIBUTE_LOWCURRENTSUPERVISIONA = "lowCurrentSupervisionA";

    public static final String ATTRIBUTE_LOWCURRENTSUPERVISIONB = "lowCurrentSupervisionB";

    public static final String ATTRIBUTE_CURRENTLOWLIMA = "currentLowLimA";

    public static final String ATTRIBUTE_CURRENTLOWLIMB = "currentLowLimB";

    public static final String ATTRIBUTE_CURRENTHIGHLIMA = "currentHighLimA";

    public static final String ATTRIBUTE_CURRENTHIGHLIMB = "currentHighLimB";

    public static final String ATTRIBUTE_ELECTRICALTILT = "electricalTilt";

    public static final String ATTRIBUTE_CONFIGURERET = "configureRet";

    public static final String ENUM_CONFIGURERET_YES = "YES";

    public static final String ENUM_CONFIGURERET_NO = "NO";

    public static final String ATTRIBUTE_BEAMDIRECTION = "beamDirection";

    public static final String ATTRIBUTE_LONGITUDE = "longitude";

    public static final String ATTRIBUTE_LATITUDE = "latitude";

    public static final String ATTRIBUTE_LATHEMISPHERE = "latHemisphere";

    /**
     * Each hemisphere has both a short and a long spelling among the defined values: N and NORTH,
     * S and SOUTH.
     */
    public static final String ENUM_LATHEMISPHERE_N = "N";

    public static final String ENUM_LATHEMISPHERE_NORTH = "NORTH";

    public static final String ENUM_LATHEMISPHERE_S = "S";

    public static final String ENUM_LATHEMISPHERE_SOUTH = "SOUTH";

    /**
     * This is the branch B name that ModifyConverter writes for each ulDelay value whose prefix
     * names branch B.
     */
    public static final String ATTRIBUTE_ULFEEDERDELAYBRANCHB = "ulFeederDelayBranchB";

    public static final String ATTRIBUTE_MECHANICALTILT = "mechanicalTilt";

    public static final String ATTRIBUTE_ANTENNATYPE = "antennaType";

    // begin deprecated

    public static final String DEPRECATED_ATTRIBUTE_FREQBANDHIGHEDGE = "freqBandHiEdge";

    /**
     * Like freqBandHiEdge above, ModifyConverter still converts this deprecated name, into
     * freqBandLoEdgeBranchA or freqBandLoEdgeBranchB, separately from fqBandLowEdge.
     */
    public static final String DEPRECATED_ATTRIBUTE_FREQBANDLOWEDGE = "freqBandLoEdge";

    // end deprecated
}

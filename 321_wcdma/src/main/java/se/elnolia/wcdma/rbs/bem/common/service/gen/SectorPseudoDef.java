/*
 * Holds the string names of a sector's pseudo attributes and the string values allowed for its
 * enumerated ones, and builds per-sector attribute names from them. A caller passes a sector
 * number and an attribute name to getPseudoName. getPseudoName asks getPrefix for the sector
 * prefix and appends the name unchanged. getPrefix fills the single placeholder of the shared
 * static pattern prefixFormat, so every name built here follows that pattern. There is no instance
 * state; every member is static.
 */
package se.elnolia.wcdma.rbs.bem.common.service.gen;

import java.text.MessageFormat;

public class SectorPseudoDef {
    /**
     * Pattern with one placeholder that getPrefix fills with the sector number; with sector 2 it
     * yields "S2_". A single quote added here would be read by MessageFormat as quoting, not
     * copied into the result.
     */
    private static String prefixFormat = "S{0}_";

    /**
     * Each ATTRIBUTE_ constant is a bare attribute name, and the ENUM_ constants named after it
     * list the string values that attribute may take. Numeric-looking values such as "1" are
     * strings, so they compare with equals, not as numbers.
     */
    public static final String ATTRIBUTE_NUMBEROFRU = "numberOfRu";
    public static final String ENUM_NUMBEROFRU_1 = "1";
    public static final String ENUM_NUMBEROFRU_2 = "2";

    public static final String ATTRIBUTE_GEODATUM = "geoDatum";

    public static final String ATTRIBUTE_NUMBEROFCELLS = "numberOfCells";
    public static final String ENUM_NUMBEROFCELLS_1 = "1";
    public static final String ENUM_NUMBEROFCELLS_2 = "2";

    public static final String ATTRIBUTE_HEIGHT = "height";
    public static final String ATTRIBUTE_DLTRAFFICDELAYB = "dlTrafficDelayB";
    public static final String ATTRIBUTE_DLTRAFFICDELAYA = "dlTrafficDelayA";
    public static final String ATTRIBUTE_TMADEGRADEDSUPPORTED = "tmaDegradedSupported";

    public static final String ATTRIBUTE_LOWCURRENTSUPERVISIONA = "lowCurrentSupervisionA";

    public static final String ATTRIBUTE_LOWCURRENTSUPERVISIONB = "lowCurrentSupervisionB";
    public static final String ATTRIBUTE_CURRENTLOWLIMA = "currentLowLimA";
    public static final String ATTRIBUTE_CURRENTLOWLIMB = "currentLowLimB";
    public static final String ATTRIBUTE_CURRENTHIGHLIMA = "currentHighLimA";
    public static final String ATTRIBUTE_CURRENTHIGHLIMB = "currentHighLimB";
    /**
     * Names prefixed DEPRECATED_ are plain constants like the rest; getPseudoName treats them no
     * differently.
     */
    public static final String DEPRECATED_ATTRIBUTE_DLJUMPERDELAYBRANCHB = "dlJumperDelayBranchB";
    public static final String ATTRIBUTE_ANTENNASUPERVISIONBRANCHB = "antennaSupervisionBranchB";
    public static final String DEPRECATED_ATTRIBUTE_DLJUMPERDELAYBRANCHA = "dlJumperDelayBranchA";
    public static final String ATTRIBUTE_ANTENNASUPERVISIONBRANCHA = "antennaSupervisionBranchA";
    public static final String ATTRIBUTE_LATITUDE = "latitude";
    public static final String ATTRIBUTE_DLFEEDERATTENUATIONBRANCHB = "dlFeederAttenuationBranchB";
    public static final String ATTRIBUTE_DLFEEDERATTENUATIONBRANCHA = "dlFeederAttenuationBranchA";
    public static final String DEPRECATED_ATTRIBUTE_ULJUMPERDELAYBRANCHB = "ulJumperDelayBranchB";
    public static final String DEPRECATED_ATTRIBUTE_ULJUMPERDELAYBRANCHA = "ulJumperDelayBranchA";
    public static final String ATTRIBUTE_DLATTENUATION = "dlAttenuation";
    public static final String ATTRIBUTE_ULGAIN = "ulGain";

    public static final String ATTRIBUTE_INTERNALPOWER = "internalPower";
    public static final String ENUM_INTERNALPOWER_YES = "YES";
    public static final String ENUM_INTERNALPOWER_NO = "NO";
    public static final String ATTRIBUTE_ULFEEDERATTENUATIONBRANCHB = "ulFeederAttenuationBranchB";
    public static final String ATTRIBUTE_ULFEEDERATTENUATIONBRANCHA = "ulFeederAttenuationBranchA";
    public static final String DEPRECATED_ATTRIBUTE_DLJUMPERATTENUATIONBRANCHB = "dlJumperAttenuationBranchB";
    public static final String DEPRECATED_ATTRIBUTE_DLJUMPERATTENUATIONBRANCHA = "dlJumperAttenuationBranchA";
    public static final String ATTRIBUTE_ULTRAFFICDELAYB = "ulTrafficDelayB";
    public static final String ATTRIBUTE_ULTRAFFICDELAYA = "ulTrafficDelayA";
    public static final String DEPRECATED_ATTRIBUTE_ANTENNAINSTALLED = "antennaInstalled";
    /**
     * Only a YES value is defined for antennaInstalled, and likewise for sectorInitiated below;
     * neither has a NO constant.
     */
    public static final String ENUM_ANTENNAINSTALLED_YES = "YES";

    public static final String ATTRIBUTE_SECTORNUMBER = "sectorNumber";
    /**
     * Sector numbers 1 to 6 are listed here as strings, but getPrefix takes an int and checks no
     * range, so 0 or 7 still produce "S0_" or "S7_".
     */
    public static final String ENUM_SECTORNUMBER_1 = "1";
    public static final String ENUM_SECTORNUMBER_2 = "2";
    public static final String ENUM_SECTORNUMBER_3 = "3";
    public static final String ENUM_SECTORNUMBER_4 = "4";
    public static final String ENUM_SECTORNUMBER_5 = "5";
    public static final String ENUM_SECTORNUMBER_6 = "6";
    public static final String ATTRIBUTE_ELECTRICALTILT = "electricalTilt";

    public static final String ATTRIBUTE_SECTORINITIATED = "sectorInitiated";
    public static final String ENUM_SECTORINITIATED_YES = "YES";

    public static final String ATTRIBUTE_CONFIGURERET = "configureRet";
    public static final String ENUM_CONFIGURERET_YES = "YES";
    public static final String ENUM_CONFIGURERET_NO = "NO";
    public static final String DEPRECATED_ATTRIBUTE_ULJUMPERATTENUATIONBRANCHB = "ulJumperAttenuationBranchB";
    public static final String DEPRECATED_ATTRIBUTE_ULJUMPERATTENUATIONBRANCHA = "ulJumperAttenuationBranchA";
    public static final String ATTRIBUTE_NUMBEROFCARRIERS = "numberOfCarriers";
    public static final String ENUM_NUMBEROFCARRIERS_1 = "1";
    public static final String ENUM_NUMBEROFCARRIERS_2 = "2";
    public static final String ATTRIBUTE_BEAMDIRECTION = "beamDirection";
    public static final String ATTRIBUTE_DLFEEDERDELAYBRANCHB = "dlFeederDelayBranchB";
    public static final String ATTRIBUTE_DLFEEDERDELAYBRANCHA = "dlFeederDelayBranchA";
    public static final String ATTRIBUTE_LONGITUDE = "longitude";
    public static final String ATTRIBUTE_LATHEMISPHERE = "latHemisphere";
    /**
     * Each hemisphere has a one-letter and a spelled-out value; they are distinct strings, so
     * equals against ENUM_LATHEMISPHERE_N does not match "NORTH".
     */
    public static final String ENUM_LATHEMISPHERE_N = "N";
    public static final String ENUM_LATHEMISPHERE_NORTH = "NORTH";
    public static final String ENUM_LATHEMISPHERE_S = "S";
    public static final String ENUM_LATHEMISPHERE_SOUTH = "SOUTH";

    public static final String DEPRECATED_ATTRIBUTE_FREQUENCYPLANES = "frequencyPlanes";
    public static final String ATTRIBUTE_OUTPUTPOWER = "outputPower";
    public static final String ENUM_OUTPUTPOWER_EXTERNAL = "EXTERNAL";
    public static final String ENUM_OUTPUTPOWER_LOW = "LOW";
    public static final String ENUM_OUTPUTPOWER_NORMAL = "NORMAL";
    public static final String ENUM_OUTPUTPOWER_HIGH = "HIGH";
    public static final String ATTRIBUTE_ULFEEDERDELAYBRANCHB = "ulFeederDelayBranchB";
    public static final String ATTRIBUTE_TMATYPE = "tmaType";
    public static final String ENUM_TMATYPE_NONE = "NONE";
    public static final String ENUM_TMATYPE_TMA = "TMA";
    public static final String ENUM_TMATYPE_ASC = "ASC";
    /**
     * RET is still a listed tmaType value under a DEPRECATED_ name; the separate typeOfRet
     * attribute below has its own values, RETU and ARETU.
     */
    public static final String DEPRECATED_ENUM_TMATYPE_RET = "RET";

    /**
     * Unlike the other groups, these enum constants are named ENUM_RETTYPE_ rather than after
     * their attribute constant.
     */
    public static final String ATTRIBUTE_TYPE_OF_RET = "typeOfRet";
    public static final String ENUM_RETTYPE_RETU = "RETU";
    public static final String ENUM_RETTYPE_ARETU = "ARETU";

    public static final String ATTRIBUTE_ULFEEDERDELAYBRANCHA = "ulFeederDelayBranchA";
    public static final String ATTRIBUTE_MECHANICALTILT = "mechanicalTilt";
    public static final String ATTRIBUTE_ANTENNATYPE = "antennaType";
    public static final String ATTRIBUTE_FQBANDHIGHEDGEBRANCHB = "fqBandHighEdgeBranchB";
    public static final String ATTRIBUTE_FQBANDLOWEDGEBRANCHB = "fqBandLowEdgeBranchB";
    public static final String ATTRIBUTE_FQBANDHIGHEDGEBRANCHA = "fqBandHighEdgeBranchA";
    public static final String ATTRIBUTE_FQBANDLOWEDGEBRANCHA = "fqBandLowEdgeBranchA";
    /**
     * The deprecated freqBand Hi and Lo edge names pair one to one, by branch and by edge, with
     * the fqBand High and Low edge names above.
     */
    public static final String DEPRECATED_ATTRIBUTE_FREQBANDHIEDGEBRANCHB = "freqBandHiEdgeBranchB";
    public static final String DEPRECATED_ATTRIBUTE_FREQBANDLOEDGEBRANCHB = "freqBandLoEdgeBranchB";
    public static final String DEPRECATED_ATTRIBUTE_FREQBANDHIEDGEBRANCHA = "freqBandHiEdgeBranchA";
    public static final String DEPRECATED_ATTRIBUTE_FREQBANDLOEDGEBRANCHA = "freqBandLoEdgeBranchA";


    /**
     * Returns a pseudo attribute name composed by the real
     * prefix and the provided attribute name.
     *
     * @return pseudo attribute name
     *
     */
    public static String getPseudoName(final int sectorNumber,
            final String attrName) {
        // Adds no separator of its own, because the prefix already ends in an underscore: sector 3
        // with "height" gives "S3_height". A null attrName is appended by StringBuffer as the text
        // "null".
        return new StringBuffer().append(getPrefix(sectorNumber)).append(attrName).toString();
    }

    /**
     * Returns a dynamic created Prefix for the current class, the current Prefix and the given parameters.
     *
     * @return the prefix
     *
     */
    public static String getPrefix(final int sectorNumber) {
        // The number is turned into a String before formatting so that MessageFormat inserts its
        // digits as they are. Passed as an Integer, it would go through a locale number format,
        // and 1000 could become "1,000".
        final String[] strValues = new String[1];
        // The arrays hold one entry per placeholder in prefixFormat; with one placeholder the loop
        // below runs once.
        final int[] values = { sectorNumber };

        for (int i = 0; i < strValues.length; i++) {
            // Appending the int to an empty buffer gives its decimal text, with a leading minus
            // for negatives: -1 gives "-1" and so a prefix of "S-1_".
            strValues[i] = new StringBuffer().append("").append(values[i]).toString();
        }

        // The String array is passed as MessageFormat's argument list, so strValues[0] replaces
        // {0}; for sector 12 the result is "S12_".
        return MessageFormat.format(prefixFormat, strValues);
    }
}

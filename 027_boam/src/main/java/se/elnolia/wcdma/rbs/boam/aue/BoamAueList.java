/*
 * Starts the upgrade classes in one pass. initAues calls the static instance() method of each
 * listed class in the order written and discards the results, so its effect comes only from what
 * those calls trigger. For the class whose code is shown, the call loads the class and runs its
 * static initializers, which build its single instance.
 */
package se.elnolia.wcdma.rbs.boam.aue;

public abstract class BoamAueList
{
    /**
     * Calls run in list order. A class is initialized only on its first use, so calling initAues
     * again does not rebuild an instance held in a static field, as the shown class holds its own.
     */
    public static void initAues() {
        GenericRetProfilesAue.instance();
        RedundancyWRNae12936Aue.instance();
        SectorAntennaAue.instance();
        SetSectorIdAue.instance();
        SetSectorIdWRNae69947Aue.instance();
        WionaWP625Aue.instance();
        SetCableDataAue.instance();
        FixConfGroupAue.instance();
        RetCascadingWp845Aue.instance();
        AlmDeviceSetForRruwAue.instance();
        DpclDeviceCardinalityWP619Aue.instance();
        OutDeviceWRNae25940Aue.instance();
        TrDeviceCardinalityWP619Aue.instance();
        CabinetParametersProfileWRNae53454Aue.instance();
        CreateRiuWRNae65679Aue.instance();
        ConfigureRepertoiresWRNae71614Aue.instance();
        DpclTpaDeviceCardinalityWP145Aue.instance();
        UpdateDeviceCardinalityAue.instance();
        CabinetParametersProfileWRNae81292Aue.instance();
        FixAlmDeviceAue.instance();
        FixAsymSectorConfigAue.instance();
        ConfigureMMIRepertoiresAue.instance();
        AntFeederCableReconfigurationAue.instance();
        ReconfigureCppCbmRepertoiresAue.instance();
        AlmDeviceSetForRruwCR15749Aue.instance();
        Air2XPreHandlerAue.instance();
        Air2XAue.instance();
        PiuTypeConvertAue.instance();
        FixPiuTypeMatchAue.instance();
        DpclTpaDeviceCardinalityForRuwAue.instance();
        DbccDeviceFor12ccAue.instance();
        IncreaseBasebandPoolAue.instance();
        Gps02Aue.instance();
        AddDuwV2RepertoiresAue.instance();
        DpclTrDeviceCardinalityAue.instance();
        DpclTrDeviceCardinalityForRuwAue.instance();
        RadioDotSystemBasicOAMAue.instance();
        DuwIn3KToW18RestrictionAue.instance();
        TmaDeviceCardinalityAue.instance();
        DpclTpaAiTrDeviceCardinalityForRruwAuePart1.instance();
        DpclTpaAiTrDeviceCardinalityForRruwAuePart2.instance();
        WcdmaLCSonLegacyHWDuwAue.instance();
    }

}

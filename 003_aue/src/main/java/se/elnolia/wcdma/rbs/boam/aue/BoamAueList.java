/*
 * Triggers creation of a fixed set of AUE objects by calling each class's static instance() method
 * in turn. The returned objects are discarded, so any effect comes only from what instance() does
 * inside each class. The class is abstract and holds no state, so initAues is always used through
 * the class itself.
 */
package se.elnolia.wcdma.rbs.boam.aue;

/**
 * Registers all AUEs by creating their singleton instances.
 */
public abstract class BoamAueList {
    /**
     * Calls run in source order, one per class; the blank line after the second call only groups
     * them visually. Adding a new AUE means adding its instance() call here, and the pre-handler's
     * instance() is called before Air2XAue's.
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

    }
}

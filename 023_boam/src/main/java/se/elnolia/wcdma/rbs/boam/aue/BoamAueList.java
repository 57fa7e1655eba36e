package se.elnolia.wcdma.rbs.boam.aue;

/**
 * This class initiate all Aue:s. The order of the instance() methods
 * attribute which Aue run first. 
 * 
 */
public abstract class BoamAueList {
         
    /**
     * In WCDMA layer implement this method with the sequence list of
     * Aue instance()methods which needs to be called
     */
    public static void initAues() {        
         // Each instance() call loads its class, which builds that Aue's static singleton, so the
         // order of these calls is the order the Aues are constructed. Moving a line changes which
         // Aue runs first.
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
         
         // This generic cardinality update follows the specific cardinality Aues above it.
         UpdateDeviceCardinalityAue.instance();
         
         CabinetParametersProfileWRNae81292Aue.instance();
         
         FixAlmDeviceAue.instance();
         FixAsymSectorConfigAue.instance();
         CheckProductnameConfiguredAue.instance();
         FixRbs3303MainCbuRepertoireListAue.instance();
    }
}

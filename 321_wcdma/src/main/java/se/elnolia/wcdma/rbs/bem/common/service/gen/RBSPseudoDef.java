/*
 * Holds string constants for the RBS type and a pseudo-name builder with the same shape as
 * CellPseudoDef's, but with no sector or cell numbers to format. The ATTRIBUTE_ and
 * DEPRECATED_ATTRIBUTE_ constants name attributes, and the ENUM_ constants after each give its
 * allowed text values. getPseudoName calls getPrefix, which runs prefixFormat through
 * MessageFormat using an argument array built from an empty int array, then appends the suffix.
 * The only state is the static prefixFormat, which nothing in this class assigns after
 * initialization.
 */
package se.elnolia.wcdma.rbs.bem.common.service.gen;

import java.text.MessageFormat;

/**
 * 
 * Pseudo name definitions for the RBS type.
 * 
 * 
 */
public class RBSPseudoDef {

    /**
     * The prefix format. This is just an empty string.
     */
    private static String prefixFormat = "";

    // begin deprecated

    public static final String DEPRECATED_ATTRIBUTE_SLOTS_FOR_ETMFX = "slotsForETMFX";

    /**
     * This is the only board type value defined here; the slot attributes further down have no
     * value constants in this class.
     */
    public static final String DEPRECATED_ENUM_BOARD_TYPE_ETMFX = "ETMFX";

    // end deprecated

    // begin deprecated

    public static final String DEPRECATED_ATTRIBUTE_BAND = "band";

    // end deprecated

    // begin deprecated

    public static final String DEPRECATED_ATTRIBUTE_SLOTS_FOR_HSDPA = "slotsForHsdpa";

    // end deprecated

    public static final String DEPRECATED_ATTRIBUTE_NUMBEROFSECTORS = "numberOfSectors";

    public static final String DEFAULT_NUM_HS_RESOURCE = "1";

    /**
     * Sector counts are decimal strings from 1 to 6, matching the sectorNumber values in
     * ModifyPseudoDef.
     */
    public static final String ENUM_NUMBEROFSECTORS_1 = "1";

    public static final String ENUM_NUMBEROFSECTORS_2 = "2";

    public static final String ENUM_NUMBEROFSECTORS_3 = "3";

    public static final String ENUM_NUMBEROFSECTORS_4 = "4";

    public static final String ENUM_NUMBEROFSECTORS_5 = "5";

    public static final String ENUM_NUMBEROFSECTORS_6 = "6";

    // begin deprecated

    public static final String DEPRECATED_ATTRIBUTE_REDUNDANTSWITCHING = "redundantSwitching";

    public static final String ENUM_REDUNDANTSWITCHING_YES = "YES";

    public static final String ENUM_REDUNDANTSWITCHING_NO = "NO";

    // end deprecated

    public static final String ATTRIBUTE_NPCTESTCONFIG = "npcTestConfig";

    public static final String ENUM_NPCTESTCONFIG_YES = "YES";

    public static final String ENUM_NPCTESTCONFIG_NO = "NO";

    // begin deprecated

    public static final String DEPRECATED_ATTRIBUTE_USEEXTERNALPOWERSUPPLY = "useExternalPowerSupply";

    public static final String ENUM_USEEXTERNALPOWERSUPPLY_YES = "YES";

    public static final String ENUM_USEEXTERNALPOWERSUPPLY_NO = "NO";

    // end deprecated

    public static final String ATTRIBUTE_CONFIGUREBATTERYBACKUP = "configureBatteryBackup";

    public static final String ENUM_CONFIGUREBATTERYBACKUP_YES = "YES";

    public static final String ENUM_CONFIGUREBATTERYBACKUP_NO = "NO";

    public static final String ATTRIBUTE_BATTERYCAPACITY = "batteryCapacity";

    public static final String ATTRIBUTE_SLOTSFORETMC1 = "slotsForETMC1";

    public static final String ATTRIBUTE_CONFIGUREXALM = "configureXalm";

    public static final String ENUM_CONFIGUREXALM_YES = "YES";

    public static final String ENUM_CONFIGUREXALM_NO = "NO";

    /**
     * Revision of the hardware.
     */
    public static final String ATTRIBUTE_REVISION = "revision";

    /**
     * Revision values are plain strings, so K1 and K2 are distinct values from K.
     */
    public static final String ENUM_REVISION_J = "J";

    public static final String ENUM_REVISION_K = "K";

    public static final String ENUM_REVISION_K1 = "K1";

    public static final String ENUM_REVISION_K2 = "K2";

    public static final String ENUM_REVISION_M = "M";

    public static final String ENUM_REVISION_N = "N";

    public static final String ENUM_REVISION_S = "S";

    public static final String ATTRIBUTE_SITENAME = "siteName";

    public static final String ATTRIBUTE_RBSTYPE = "rbsType";

    public static final String ENUM_RBSTYPE_RBS3202 = "RBS3202";

    public static final String ENUM_RBSTYPE_RBS3101 = "RBS3101";

    public static final String ENUM_RBSTYPE_RBS3303 = "RBS3303";

    public static final String ENUM_RBSTYPE_RBS3104 = "RBS3104";

    public static final String ENUM_RBSTYPE_RBS3402 = "RBS3402";

    public static final String ENUM_RBSTYPE_RBS3206 = "RBS3206";

    public static final String ENUM_RBSTYPE_RBS3106 = "RBS3106";

    public static final String ENUM_RBSTYPE_RBS3207 = "RBS3207";

    public static final String ENUM_RBSTYPE_RBS3107 = "RBS3107";

    // begin deprecated

    public static final String DEPRECATED_ATTRIBUTE_LOADHS = "loadHs";

    /**
     * Only a YES value is defined for loadHs; there is no NO constant beside it.
     */
    public static final String ENUM_LOADHS_YES = "YES";
    // end deprecated

    public static final String ATTRIBUTE_SUBNETMASK = "subnetMask";

    // begin deprecated

    public static final String DEPRECATED_ATTRIBUTE_BATTERYBACKUP = "batteryBackup";

    public static final String ENUM_BATTERYBACKUP_YES = "YES";

    public static final String ENUM_BATTERYBACKUP_NO = "NO";
    // end deprecated

    // begin deprecated

    public static final String DEPRECATED_ATTRIBUTE_USEEXTERNALBATTERYBACKUP = "useExternalBatteryBackup";

    public static final String ENUM_USEEXTERNALBATTERYBACKUP_YES = "YES";

    public static final String ENUM_USEEXTERNALBATTERYBACKUP_NO = "NO";
    // end deprecated

    public static final String ATTRIBUTE_DEFAULTROUTER = "defaultRouter";

    public static final String ATTRIBUTE_IPADDRESS = "ipAddress";

    public static final String ATTRIBUTE_SLOTSFORETMC41 = "slotsForETMC41";

    /**
     * This holds the same string as DEPRECATED_ATTRIBUTE_SLOTS_FOR_HSDPA, so both constants name
     * the same attribute.
     */
    public static final String ATTRIBUTE_SLOTSFORHSDPA = "slotsForHsdpa";

    public static final String ATTRIBUTE_CONFIGUREPOWERSUPPLY = "configurePowerSupply";

    public static final String ENUM_CONFIGUREPOWERSUPPLY_YES = "YES";

    public static final String ENUM_CONFIGUREPOWERSUPPLY_NO = "NO";

    // begin deprecated

    public static final String DEPRECATED_ATTRIBUTE_REDUNDANTMP = "redundantMP";

    public static final String ENUM_REDUNDANTMP_YES = "YES";

    public static final String ENUM_REDUNDANTMP_NO = "NO";
    // end deprecated

    // begin deprecated

    public static final String DEPRECATED_ATTRIBUTE_ISXALMINSTALLED = "isXalmInstalled";

    public static final String ENUM_ISXALMINSTALLED_YES = "YES";

    public static final String ENUM_ISXALMINSTALLED_NO = "NO";
    // end deprecated

    // begin deprecated

    public static final String DEPRECATED_ATTRIBUTE_REDUNDANTTIMING = "redundantTiming";

    public static final String ENUM_REDUNDANTTIMING_YES = "YES";

    public static final String ENUM_REDUNDANTTIMING_NO = "NO";

    // end deprecated

    public static final String ATTRIBUTE_REDUNDANTCONTROLSYSTEM = "redundantControlSystem";

    public static final String ENUM_REDUNDANTCONTROLSYSTEM_YES = "YES";

    public static final String ENUM_REDUNDANTCONTROLSYSTEM_NO = "NO";

    public static final String ATTRIBUTE_SLOTSFORETM4 = "slotsForETM4";

    public static final String ATTRIBUTE_NOOFPSU = "noOfPsu";

    public static final String ATTRIBUTE_SLOTSFORETM3 = "slotsForETM3";

    // begin deprecated

    public static final String DEPRECATED_ATTRIBUTE_TYPEOFPOWERSUPPLY = "typeOfPowerSupply";

    /**
     * The DC supply values carry sign and voltage in the text, PLUS_24VDC and MINUS_48VDC, next to
     * the plain AC value.
     */
    public static final String ENUM_TYPEOFPOWERSUPPLY_AC = "AC";

    public static final String ENUM_TYPEOFPOWERSUPPLY_PLUS_24VDC = "PLUS_24VDC";

    public static final String ENUM_TYPEOFPOWERSUPPLY_MINUS_48VDC = "MINUS_48VDC";

    // end deprecated

    public static final String ATTRIBUTE_LOGICALNAME = "logicalName";

    public static final String ATTRIBUTE_SLOTSFORETM1 = "slotsForETM1";

    // begin deprecated

    public static final String DEPRECATED_ATTRIBUTE_USEINTERNALPOWER = "useInternalPower";

    public static final String ENUM_USEINTERNALPOWER_YES = "YES";

    public static final String ENUM_USEINTERNALPOWER_NO = "NO";

    // end deprecated

    // begin deprecated

    public static final String DEPRECATED_ATTRIBUTE_CONFIGURE_RET = "configureRet";

    /**
     * This YES pairs with DEPRECATED_ATTRIBUTE_CONFIGURE_RET. Its string configureRet equals
     * ModifyPseudoDef.ATTRIBUTE_CONFIGURERET, so the same attribute name is defined for both
     * types.
     */
    public static final String ENUM_CONFIGURE_RET = "YES";

    // end deprecated

    /**
     * Prepends the prefix to the suffix. The prefix is an empty string.
     * 
     * @return string where the prefix is prepended.
     */
    public static String getPseudoName(String suffix) {
        // The result is the formatted prefix followed by the suffix. With the current pattern,
        // getPseudoName("siteName") returns "siteName", while CellPseudoDef.getPseudoName(1, 2,
        // "x") returns "S1_C2_x".
        return getPrefix() + suffix;
    }

    /**
     * Get the prefix. The prefix has the following format: "".
     * 
     * @return a prefix (really an empty string).
     */
    public static String getPrefix() {
        // The int array is empty because the pattern has no {n} placeholders. If a placeholder
        // such as {0} were added to prefixFormat, a matching value would also be needed here, or
        // MessageFormat would leave the placeholder text in the result.
        int[] refParameters = {};
        String[] messageArguments = new String[refParameters.length];
        for (int i = 0; i < messageArguments.length; i++) {
            // Converting each int with + "" gives its plain decimal digits. Passing the ints
            // straight to MessageFormat would format them as locale numbers, so 1000 could come
            // out as "1,000". With the empty array, this loop never runs.
            messageArguments[i] = refParameters[i] + "";
        }
        // MessageFormat treats a single quote in the pattern as the start of quoted text, so any
        // apostrophe added to prefixFormat must be doubled to appear in the output.
        return MessageFormat.format(prefixFormat, messageArguments);
    }

}

package se.elnolia.wcdma.rbs.bem.common.config.configitem.util;

import java.util.ArrayList;

import se.elnolia.wcdma.rbs.bem.common.config.rbs.definitions.RbsInfo;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.mohandler.MoHandler;
import se.elnolia.wcdma.rbs.bem.common.mohandler.MoHandlerImpl;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalStruct;
import se.elnolia.wcdma.rbs.bem.common.proxy.BemMo;

/*
Utility class that contains utilities related to the DUW,
such as various MO names, Fragment identifiers and attributes within
the Fragment. 

Values read from the RBS are cached; {@link #setup()} is called
on first use and again after {@link #unSetup()} has been called.
*/

public class DuwUtil {

    /**
     * Set to true when the {@link #setup()} method has been called.
     * Prevents multiple reads from the RBS.
     */
    private static boolean isSetup = false;

    /**
     * Slot=1 and Slot=2 here must match getSlotNumberForPrimaryDuw and
     * getSlotNumberForSecondaryDuw ("1" and "2").
     */
    private static final String PRIMARY_DUW_PIU_LDN = "ManagedElement=1,Equipment=1,Subrack=1,Slot=1,PlugInUnit=1";
    private static final String SECONDARY_DUW_PIU_LDN = "ManagedElement=1,Equipment=1,Subrack=1,Slot=2,PlugInUnit=1";
    private static final String PRIMARY_DUW_EXCHANGE_TERMINAL_IP_LDN = "ManagedElement=1,Equipment=1,Subrack=1,Slot=1,PlugInUnit=1,ExchangeTerminalIp=1";
    private static final String SECONDARY_DUW_EXCHANGE_TERMINAL_IP_LDN = "ManagedElement=1,Equipment=1,Subrack=1,Slot=2,PlugInUnit=1,ExchangeTerminalIp=1";
    private static final String PRIMARY_DUW_EXCHANGE_TERMINAL_LDN = "ManagedElement=1,Equipment=1,Subrack=1,Slot=1,PlugInUnit=1,ExchangeTerminal=1";
    private static final String SECONDARY_DUW_EXCHANGE_TERMINAL_LDN = "ManagedElement=1,Equipment=1,Subrack=1,Slot=2,PlugInUnit=1,ExchangeTerminal=1";
    private static final String WIZARD_SWALLOC_ROLE_DUW = "Main_DUW";
    private static final String INTERPIULINK_LDN = "ManagedElement=1,Equipment=1,InterPiuLink=1";
    private static final String WIZARD_REPERTOIRE_REDUNDANCY = "Cello_Common_Main_FTC_Redundancy";

    /**
     * Valid number of HS Resources for the PiuType KDU127161/1, Duw 1.0
     */
    private static final String[] numHsResourcesDuw10 = new String[] { "0", 
                                                                      "1" };

    /**
     * Valid number of HS Resources for the PiuType KDU127161/2, Duw 2.0
     */
    private static final String[] numHsResourcesDuw20 = new String[] { "0", 
                                                                      "1",
                                                                      "2",
                                                                      "3"  };

    /**
     * Valid number of HS Resources for the PiuType KDU127161/3, Duw 3.0
     */
    private static final String[] numHsResourcesDuw30  = new String[] { "0", 
                                                                       "1",
                                                                       "2",
                                                                       "3", 
                                                                       "4" }; 

    /**
     * Maximum number of HS Resources for a primary DUW of type KDU127161/1 (DUW 1.0).
     */
    private static final int MAX_NUM_HS_RESOURCES_DUW10 = 1;

    /**
     * Maximum number of HS Resources for a primary DUW of type KDU127161/2 (DUW 2.0).
     */
    private static final int MAX_NUM_HS_RESOURCES_DUW20 = 3;

    /**
     * Maximum number of HS Resources for a primary DUW of type KDU127161/3 (DUW 3.0).
     */
    private static final int MAX_NUM_HS_RESOURCES_DUW30 = 4;

    /**
     * Product type of the Primary DUW as read from the RBS during setup.
     */
    private static String primaryDuwType;

    /**
     * Product type of the Secondary DUW as read from the RBS during setup.
     */
    private static String secondaryDuwType = "KDU127161/1";
    
    /**
     * True only when the slot 1 PIU's productName starts with "DUW".
     */
    private static boolean hasDuw = false;

    /**
     * Primary first, secondary second. It is null before the first setup and empty when setup
     * finds no PIU in slot 1, unless setDuwPius is called.
     */
    private static BemMo[] duwPius;
    
    private static final int PIUGROUP_START_NUMBER = 1;
    

    /**
     * Sets the internal flags to force re-setting when
     * next attempting to read values from the RBS.
     */
    public static void unSetup() {
        // Cached values are not cleared here; the next setup overwrites them.
        DuwUtil.isSetup = false;
    }

    /**
     * Sets up internal variable(s), e.g. reading product data from Rbs.
     * Called automatically on first use; must be called again
     * after a new read of Mos in the Rbs is performed (e.g. new MoHandler) 
     * @throws BemException
     */
    public static void setup() throws BemException {
        // All cached values are reset here, so nothing read from an earlier node survives when
        // slot 1 has no PIU.
        hasDuw = false;
        duwPius = new BemMo[0];
        primaryDuwType = null;
        secondaryDuwType = "KDU127161/1";
        MoHandler mh = new MoHandlerImpl();

        // Primary Duw:
        BemMo piu = mh.getMo(PRIMARY_DUW_PIU_LDN);
        // The secondary slot is only read when slot 1 holds a PIU, so a lone PIU in slot 2 is
        // never recorded.
        if (piu.isExisting()) {
            try {
                // Slot 1 is listed in duwPius even when its productName does not start with "DUW".
                duwPius = new BemMo[] { piu };
                BemMo piuType = (BemMo) mh.getAttribute(piu, "piuType");
                NalStruct productData = (NalStruct) mh.getAttribute(piuType, "productData");
                String productName = (String) productData.getMemberValue("productName");
                // Only a product named DUW... sets hasDuw and primaryDuwType; any other board
                // leaves primaryDuwType null.
                if (productName.startsWith("DUW")) {
                    hasDuw = true;                    
                    String productNumber = (String) productData.getMemberValue("productNumber");
                    primaryDuwType = getDuwtype(productNumber);        
                }            
                // Secondary Duw:
                piu = mh.getMo(SECONDARY_DUW_PIU_LDN);
                if (piu.isExisting()) {
                    // Order is primary first, then secondary; getDuwPiuLdns and getDuwSlotLdns
                    // return their entries in this order.
                    duwPius = new BemMo[] { duwPius[0], piu }; // Preserve order
                    piuType = (BemMo) mh.getAttribute(piu, "piuType");
                    productData = (NalStruct) mh.getAttribute(piuType, "productData");
                    productName = (String) productData.getMemberValue("productName");
                    if (productName.startsWith("DUW")) {
                        String productNumber = (String) productData.getMemberValue("productNumber");
                        // If the slot 2 board is not a DUW, secondaryDuwType keeps its default
                        // "KDU127161/1".
                        secondaryDuwType = getDuwtype(productNumber);
                    }
                }
            } catch (Exception e) {
                // Any failure is wrapped here, including bad casts, missing attributes or an
                // unknown product number from getDuwtype. isSetup then stays false, so the next
                // lazy call reads the RBS again.
                throw new BemException("Retrieving DUW type from RBS", e);
            }
        }
        // Set only after a complete read. The cached values are reused until unSetup clears this
        // flag.
        DuwUtil.isSetup = true;
    }

    public static String getPrimaryDuwPiuLdn() {
        return PRIMARY_DUW_PIU_LDN;
    }

    public static String getSecondaryDuwPiuLdn() {
        return SECONDARY_DUW_PIU_LDN;
    }

    /**
     * Only "1" and "2" are accepted; any other value throws, and a null argument causes a
     * NullPointerException.
     */
    public static String getDuwPiuLdn(String duwPiuNo) throws BemException {
        String ldn = null;
        if (duwPiuNo.equals(getSlotNumberForPrimaryDuw())) {
            ldn = getPrimaryDuwPiuLdn();    
        } else if (duwPiuNo.equals(getSlotNumberForSecondaryDuw())) {
            ldn = getSecondaryDuwPiuLdn();
        } else { 
            throw new BemException("DuwUtil.getDuwPiuLdn() can not interprete duwSlotNumber=" + duwPiuNo);
        }
        return ldn;
    }

    /**
     * Return slot LDN for primary DUW
     * Note! No check is done to see if this LDN exist
     * @return slot LDN
     */
    public static String getPrimaryDuwSlotLdn() {
        return getSlotLdnFromPiuLdn(PRIMARY_DUW_PIU_LDN);
    }

    /**
     * Return slot LDN for secondary DUW
     * Note! No check is done to see if this LDN exist
     * @return slot LDN
     */
    public static String getSecondaryDuwSlotLdn() {
        return getSlotLdnFromPiuLdn(SECONDARY_DUW_PIU_LDN);
    }

    /**
     * Replaces the DUW PIUs, after setup has been done if needed.
     * @param duwPiusList
     * @throws BemException
     */
    public static void setDuwPius(BemMo[] duwPiusList) throws BemException {
        // Setup runs first so that a later lazy setup does not overwrite the supplied list. After
        // unSetup, the next getter replaces it with what is read from the RBS.
        if (!isSetup) {
            DuwUtil.setup();
        }
        duwPius = duwPiusList;
    }
    
    /**
     * Returns true if a DUW is detected in the Rbs.
     * @return true if a DUW is present
     * @throws BemException
     */
    public static boolean hasDuw() throws BemException {
        if (!isSetup) {
            DuwUtil.setup();
        }
        return hasDuw;
    }

    /**
     * Returns true if two DUW are detected in the Rbs.
     * @return true if two DUW is present
     * @throws BemException
     */
    public static boolean hasDualDuws() throws BemException {
        boolean dualDuw = false;
        if (!isSetup) {
            DuwUtil.setup();
        }
        // Counts entries in duwPius, whatever their product names, including a list supplied
        // through setDuwPius.
        if (duwPius.length > 1) {
            dualDuw = true;
        }
        return dualDuw;
    }

    /**
     * Provides the DUW PIU LDNs.
     * @return an array of DUW PIU LDNs.
     * @throws BemException
     */
    public static String[] getDuwPiuLdns() throws BemException {
        if (!isSetup) {
            DuwUtil.setup();
        }
        ArrayList duwLdns = new ArrayList();
        for (int i = 0; i < duwPius.length; i++) {
            duwLdns.add(duwPius[i].getDN());
        }
        return (String[]) duwLdns.toArray(new String[0]);
    }

    /**
     * Provides the DUW Slot LDNs.
     * @return an array of DUW Slot LDNs.
     * @throws BemException
     */
    public static String[] getDuwSlotLdns() throws BemException {
        if (!isSetup) {
            DuwUtil.setup();
        }
        ArrayList duwLdns = new ArrayList();
        for (int i = 0; i < duwPius.length; i++) {
            duwLdns.add(getSlotLdnFromPiuLdn(duwPius[i].getDN()));
        }
        return (String[]) duwLdns.toArray(new String[0]);
    }

    /**
     * Resolve slot LDN from PIU LDN
     * @param piuLdn
     * @return the PIU LDN without its last RDN
     */
    private static String getSlotLdnFromPiuLdn(String piuLdn) {
        // For example "...,Slot=2,PlugInUnit=1" gives "...,Slot=2". A string without a comma makes
        // substring throw StringIndexOutOfBoundsException.
        return piuLdn.substring(0, piuLdn.lastIndexOf(","));

    }

    /**
     * Only the three KDU127161 numbers are accepted after trimming. The error message shows the
     * untrimmed value as received.
     */
    private static String getDuwtype(String productNumber) throws BemException {
        String piuTypeNumber = null;
        String aux = productNumber;

        productNumber = getTrimmedProductNumber(productNumber);

        if ("KDU127161/1".equals(productNumber)) {
            piuTypeNumber = "KDU127161/1";
        } else if ("KDU127161/2".equals(productNumber)) {
            piuTypeNumber = "KDU127161/2";
        } else if ("KDU127161/3".equals(productNumber)) {
            piuTypeNumber = "KDU127161/3";
        } else {
            throw new BemException("Can not get correct DUW type from productNumber=" + aux);
        }
        return piuTypeNumber;
    }
    
    /**
     * For example " KDU 127161/2 " gives "KDU127161/2". Inner characters other than a plain space,
     * such as tabs, are kept.
     */
    private static String getTrimmedProductNumber(String productNo) {
        // remove leading and trailing space.
        productNo = productNo.trim();
        // remove inner space.
        StringBuffer buf = new StringBuffer();
        for (int i = 0; i < productNo.length(); i++) {
            String c = productNo.substring(i, i + 1);
            if (!c.equals(" ")) {
                buf.append(c);
            }
        }
        return buf.toString();
    }

    /**
     * All RBS types in which DUW is supported.
     * @return a String array with all RBS types that support DUW. 
     */
    public static String[] getAllSupportedRbsTypes() {
        // A new array is built on each call, so callers may modify the result.
        return new String[] { RbsInfo.RBS_3018.NAME, 
                                                    RbsInfo.RBS_3106.NAME, 
                                                    RbsInfo.RBS_3116.NAME, 
                                                    RbsInfo.RBS_3206.NAME,
                                                    RbsInfo.RBS_3206M.NAME, 
                                                    RbsInfo.RBS_3216.NAME, 
                                                    RbsInfo.RBS_6101W.NAME,
                                                    RbsInfo.RBS_6102W.NAME,
                                                    RbsInfo.RBS_6201W.NAME,
                                                    RbsInfo.RBS_6201V2W.NAME,
                                                    RbsInfo.RBS_6202W.NAME,
                                                    RbsInfo.RBS_6301W.NAME,
                                                    RbsInfo.RBS_6601W.NAME };
    }

    /**
     * Provides the LDN for the fragment ExchangeTerminalIp for the primary DUW
     * @return primary DUW ExchangeTerminalIp LDN
     */
    public static String getPrimaryExchangeTerminalIpLdn() {
        return PRIMARY_DUW_EXCHANGE_TERMINAL_IP_LDN;
    }

    /**
     * Provides the LDN for the fragment ExchangeTerminalIp for the secondary DUW
     * @return secondary DUW ExchangeTerminalIp LDN
     */
    public static String getSecondaryExchangeTerminalIpLdn() {
        return SECONDARY_DUW_EXCHANGE_TERMINAL_IP_LDN;
    }

    /**
     * Provides the LDN for the managed object ExchangeTerminal for the primary DUW
     * @return primary DUW ExchangeTerminal LDN
     */
    public static String getPrimaryExchangeTerminalLdn() {
        return PRIMARY_DUW_EXCHANGE_TERMINAL_LDN;
    }

    /**
     * Provides the LDN for the managed object ExchangeTerminal for the secondary DUW
     * @return secondary DUW ExchangeTerminal LDN
     */
    public static String getSecondaryExchangeTerminalLdn() {
        return SECONDARY_DUW_EXCHANGE_TERMINAL_LDN;
    }

    /**
     * Provides the LDN for the fragment InterPiuLink
     * @return InterPiuLink LDN
     */
    public static String getInterPiuLinkLdn() {
        return INTERPIULINK_LDN;
    }

    /**
     * Provides the name of the SWALLOC Role for the (Primary) DUW.
     * @return swalloc role DUW name
     */
    public static String getWizardSwAllocationRoleDuw() {
        return WIZARD_SWALLOC_ROLE_DUW;
    }

    /**
     * Provides the name of the repertoire Redundancy for the DUW
     * @return repertoire redundancy name
     */
    public static String getWizardRepertoireRedundancy() {
        return WIZARD_REPERTOIRE_REDUNDANCY;
    }

    /**
     * @return the value for PiugroupStartNumberPar 
     */
    public static int getPiugroupStartNumber() {
        return PIUGROUP_START_NUMBER;
    }

    /**
     * Return slot number for primary DUW
     * @return slot number
     */
    public static String getSlotNumberForPrimaryDuw() {
        return "1";
    }

    /**
     * Return slot number for secondary DUW
     * @return slot number
     */
    public static String getSlotNumberForSecondaryDuw() {
        return "2";
    }

    /**
     * @return the Range of numbers of HS resources for which hsCapacity can be allocated for primary DUW.
     * @throws BemException
     */
    public static String[] getNumHsResoucesRangePrimaryDuw() throws BemException {
        if (!isSetup) {
            DuwUtil.setup();
        }
        // Any type other than /2 or /3 falls back to the DUW 1.0 range {"0","1"}. The shared array
        // is returned, not a copy.
        String[] temp = numHsResourcesDuw10;

        if ("KDU127161/2".equals(primaryDuwType)) {
            temp = numHsResourcesDuw20;
        } else if ("KDU127161/3".equals(primaryDuwType)) {
            temp = numHsResourcesDuw30;
        }
        return temp;       
    }
    
    /**
     * @return the Range of numbers of HS resources for which hsCapacity can be allocated for secondary DUW.
     * @throws BemException
     */
    public static String[] getNumHsResoucesRangeSecondaryDuw() throws BemException {
        if (!isSetup) {
            DuwUtil.setup();
        }
        // Same fallback as for the primary DUW. The type defaults to KDU127161/1 when slot 2 was
        // never read as a DUW.
        String[] temp = numHsResourcesDuw10;

        if (secondaryDuwType.equals("KDU127161/2")) {
            temp = numHsResourcesDuw20;
        } else if (secondaryDuwType.equals("KDU127161/3")) {
            temp = numHsResourcesDuw30;
        }
        return temp;       
    }

    /**
     * Return the maximum number of HS resources that can be allocated for HS when primary DUW detected
     * @return max number of HS resources
     * @throws BemException 
     */
    public static int getMaxNumHsResoucesPrimaryDuw() throws BemException {
        if (!isSetup) {
            DuwUtil.setup();
        }
        // The result equals the last entry of the matching range array: 1, 3 or 4. Unknown types
        // fall back to 1.
        int commonDuw = MAX_NUM_HS_RESOURCES_DUW10;

        if ("KDU127161/2".equals(primaryDuwType)) {
            commonDuw = MAX_NUM_HS_RESOURCES_DUW20;
        } else if ("KDU127161/3".equals(primaryDuwType)) {
            commonDuw = MAX_NUM_HS_RESOURCES_DUW30;
        }
        return commonDuw;
    }

    /**
     * Return an array containing the slot number for the TxDevices of the given index.
     * Index 1 gives the secondary DUW slot number, any other index the primary DUW slot number.
     * @param txPiuIndex The index of the pair of TX devices,starting on 0.
     * @return An array with slot numbers for the TxDevices.
     */
    public static String[] getSlotArrayForTxDevices(int txPiuIndex) {
        // Always a single-element array: index 1 gives {"2"}, and every other index, including 0
        // and negatives, gives {"1"}.
        String[] rbsWithPrimyDuw = new String[] { getSlotNumberForPrimaryDuw() };
        String[] rbsWithDualDuw = new String[] { getSlotNumberForSecondaryDuw() };
        String[] temp = rbsWithPrimyDuw;

        if (txPiuIndex == 1) {
            temp = rbsWithDualDuw;
        }
        return temp;
    }
}

/*
 * Holds constants shared between wizards: termination type names grouped into vectors per board
 * family, LDN strings naming fixed MO instances, and Preconditions sets that
 * PreconditionsCheck.checkPreconditions evaluates. Each LDN is built by appending ",<type name>=1"
 * to its parent LDN, so every level points at instance 1. Static initializers run in textual
 * order, so the Preconditions objects already exist when the last static block fills them with MO
 * type to check type pairs. Every Preconditions here uses the ManagedElement LDN as its base, so
 * its MO types are matched among the children fetched up to ten levels below it.
 */
package se.elnolia.wcdma.rbs.bem.wizard.util;

import java.util.Hashtable;
import java.util.Vector;

import se.elnolia.wcdma.rbs.bem.common.mim.MimAal2PathDistributionUnit;
import se.elnolia.wcdma.rbs.bem.common.mim.MimAal2Sp;
import se.elnolia.wcdma.rbs.bem.common.mim.MimAntennaBranch;
import se.elnolia.wcdma.rbs.bem.common.mim.MimConfigurationVersion;
import se.elnolia.wcdma.rbs.bem.common.mim.MimEquipment;
import se.elnolia.wcdma.rbs.bem.common.mim.MimEthernetLink;
import se.elnolia.wcdma.rbs.bem.common.mim.MimGammaCable;
import se.elnolia.wcdma.rbs.bem.common.mim.MimHiPowTxCable;
import se.elnolia.wcdma.rbs.bem.common.mim.MimInterSubTimingCable;
import se.elnolia.wcdma.rbs.bem.common.mim.MimIntraCabTimingCable;
import se.elnolia.wcdma.rbs.bem.common.mim.MimIp;
import se.elnolia.wcdma.rbs.bem.common.mim.MimIpAccessHostEt;
import se.elnolia.wcdma.rbs.bem.common.mim.MimIpAtmLink;
import se.elnolia.wcdma.rbs.bem.common.mim.MimIpOam;
import se.elnolia.wcdma.rbs.bem.common.mim.MimLoPowTxCable;
import se.elnolia.wcdma.rbs.bem.common.mim.MimManagedElement;
import se.elnolia.wcdma.rbs.bem.common.mim.MimManagedElementData;
import se.elnolia.wcdma.rbs.bem.common.mim.MimNodeBFunction;
import se.elnolia.wcdma.rbs.bem.common.mim.MimObifDeviceGroup;
import se.elnolia.wcdma.rbs.bem.common.mim.MimPowerSupplySubrack;
import se.elnolia.wcdma.rbs.bem.common.mim.MimReliableProgramUniter;
import se.elnolia.wcdma.rbs.bem.common.mim.MimRfCable;
import se.elnolia.wcdma.rbs.bem.common.mim.MimRuifDeviceGroup;
import se.elnolia.wcdma.rbs.bem.common.mim.MimSector;
import se.elnolia.wcdma.rbs.bem.common.mim.MimSubrack;
import se.elnolia.wcdma.rbs.bem.common.mim.MimSwManagement;
import se.elnolia.wcdma.rbs.bem.common.mim.MimSynchronization;
import se.elnolia.wcdma.rbs.bem.common.mim.MimTransportNetwork;
import se.elnolia.wcdma.rbs.bem.common.mim.MimTrxRfCable;
import se.elnolia.wcdma.rbs.bem.common.mim.MimUniSaalProfile;
import se.elnolia.wcdma.rbs.bem.common.mim.MimXalmDeviceGroup;

/**
 * Class with constants which are used by more than one Wizard.
 * 
 */
public abstract class WizardCommon {

    // TERM TYPE CONSTANTS
    public static final String TERM_TYPE_E1 = "E1";

    public static final String TERM_TYPE_J1 = "J1";

    public static final String TERM_TYPE_T1 = "T1";

    public static final String TERM_TYPE_FRAC_E1 = "FRAC-E1";

    public static final String TERM_TYPE_FRAC_J1 = "FRAC-J1";

    public static final String TERM_TYPE_FRAC_T1 = "FRAC-T1";

    public static final String TERM_TYPE_STM1_ETSI = "STM1_ETSI";

    public static final String TERM_TYPE_STM1_TTC = "STM1_TTC";

    public static final String TERM_TYPE_OC3 = "OC3";

    public static final String TERM_TYPE_E3 = "E3";

    public static final String TERM_TYPE_T3 = "T3";

    public static final String TERM_TYPE_CHAN_STM1_E1 = "Chan_STM1_E1";

    public static final String TERM_TYPE_CHAN_OC3_T1 = "Chan_OC3_T1";

    /**
     * Filled by the static block directly after it with six constants: E1, J1, T1 and their
     * fractional forms; the channelized Chan_STM1_E1 and Chan_OC3_T1 constants are in none of the
     * three vectors.
     */
    public static final Vector ETM1_TERMINATION_TYPES = new Vector();
    static {
        ETM1_TERMINATION_TYPES.addElement(TERM_TYPE_E1);
        ETM1_TERMINATION_TYPES.addElement(TERM_TYPE_J1);
        ETM1_TERMINATION_TYPES.addElement(TERM_TYPE_T1);
        ETM1_TERMINATION_TYPES.addElement(TERM_TYPE_FRAC_E1);
        ETM1_TERMINATION_TYPES.addElement(TERM_TYPE_FRAC_J1);
        ETM1_TERMINATION_TYPES.addElement(TERM_TYPE_FRAC_T1);
    }

    /**
     * Holds exactly two entries, E3 and T3, added by the following static block.
     */
    public static final Vector ETM3_TERMINATION_TYPES = new Vector();
    static {
        ETM3_TERMINATION_TYPES.addElement(TERM_TYPE_E3);
        ETM3_TERMINATION_TYPES.addElement(TERM_TYPE_T3);
    }

    /**
     * Holds three entries, the two STM1 variants and OC3.
     */
    public static final Vector ETM4_TERMINATION_TYPES = new Vector();
    static {
        ETM4_TERMINATION_TYPES.addElement(TERM_TYPE_STM1_ETSI);
        ETM4_TERMINATION_TYPES.addElement(TERM_TYPE_STM1_TTC);
        ETM4_TERMINATION_TYPES.addElement(TERM_TYPE_OC3);
    }

    // PRECONDITION CONSTANTS
    public static final String WIZARD_LDN_MANAGEDELEMENT = MimManagedElement.MOTYPENAME + "=1";

    /**
     * Child LDNs reuse WIZARD_LDN_MANAGEDELEMENT as prefix, so a change to the root LDN carries
     * through to every derived constant.
     */
    public static final String WIZARD_LDN_MANAGEDELEMENTDATA = WIZARD_LDN_MANAGEDELEMENT + "," + MimManagedElementData.MOTYPENAME + "=1";

    public static final String WIZARD_LDN_EQUIPMENT = WIZARD_LDN_MANAGEDELEMENT + "," + MimEquipment.MOTYPENAME + "=1";

    public static final String WIZARD_LDN_RADIONETWORK = WIZARD_LDN_MANAGEDELEMENT + "," + MimNodeBFunction.MOTYPENAME + "=1";

    /**
     * Writes the ManagedElement prefix out again instead of reusing WIZARD_LDN_MANAGEDELEMENT; the
     * resulting prefix string is the same.
     */
    public static final String WIZARD_LDN_IPOAM = MimManagedElement.MOTYPENAME + "=1," + MimIpOam.MOTYPENAME + "=1";

    public static final String WIZARD_LDN_IP = WIZARD_LDN_IPOAM + "," + MimIp.MOTYPENAME + "=1";

    /**
     * Chains through two parents: the result is ManagedElement=1, IpOam=1, Ip=1, EthernetLink=1,
     * each written with its MOTYPENAME.
     */
    public static final String WIZARD_LDN_ETHERNETLINK = WIZARD_LDN_IP + "," + MimEthernetLink.MOTYPENAME + "=1";

    public static final String WIZARD_LDN_SUBRACK_BB = WIZARD_LDN_EQUIPMENT + "," + MimSubrack.MOTYPENAME + "=1";

    public static final String WIZARD_LDN_SWMANAGEMENT = MimManagedElement.MOTYPENAME + "=1," + MimSwManagement.MOTYPENAME + "=1";

    public static final String WIZARD_LDN_CONFIGURATIONVERSION = WIZARD_LDN_SWMANAGEMENT + "," + MimConfigurationVersion.MOTYPENAME + "=1";

    public static final String WIZARD_LDN_TRANSPORT_NETWORK = WIZARD_LDN_MANAGEDELEMENT + "," + MimTransportNetwork.MOTYPENAME + "=1";

    public static final String WIZARD_LDN_AAL2SP = WIZARD_LDN_TRANSPORT_NETWORK + "," + MimAal2Sp.MOTYPENAME + "=1";

    /**
     * Three levels under ManagedElement=1: TransportNetwork=1, then Aal2Sp=1, then
     * Aal2PathDistributionUnit=1.
     */
    public static final String WIZARD_LDN_AAL2PATHDISTRUNIT = WIZARD_LDN_AAL2SP + "," + MimAal2PathDistributionUnit.MOTYPENAME + "=1";

    public static final String WIZARD_LDN_UNISAALPROFILE = WIZARD_LDN_TRANSPORT_NETWORK + "," + MimUniSaalProfile.MOTYPENAME + "=1";

    public static final String WIZARD_LDN_SYNCHRONIZATION = WIZARD_LDN_TRANSPORT_NETWORK + "," + MimSynchronization.MOTYPENAME + "=1";

    public static final Hashtable WIZARD_MOTYPE_DEFAULT = new Hashtable();

    /**
     * The originating application string is matched exactly in determineProbableCause: "Cabinet
     * Equipment Wizard" yields the BASIC_CV cause, "O&M Access Wizard" and "Site Equipment Wizard"
     * yield the Cabinet Equipment Wizard cause, any other text the unknown cause.
     * checkPreconditions writes its pass flag and message into the instance it is given, so each
     * check replaces the previous result on these shared objects.
     */
    public static final Preconditions WIZARD_PRECONDITIONS_CABINET = new Preconditions("Cabinet Equipment Wizard",
            WIZARD_LDN_MANAGEDELEMENT);

    public static final Preconditions WIZARD_PRECONDITIONS_OAM = new Preconditions("O&M Access Wizard",
            WIZARD_LDN_MANAGEDELEMENT);

    public static final Preconditions WIZARD_PRECONDITIONS_SITE = new Preconditions("Site Equipment Wizard",
            WIZARD_LDN_MANAGEDELEMENT);

    public static final Preconditions WIZARD_INPUTFILE_PRECONDITIONS_CABINET = new Preconditions("Cabinet Equipment Wizard",
            WIZARD_LDN_MANAGEDELEMENT);

    public static final Preconditions WIZARD_INPUTFILE_PRECONDITIONS_OAM = new Preconditions("O&M Access Wizard",
            WIZARD_LDN_MANAGEDELEMENT);

    public static final Preconditions WIZARD_INPUTFILE_PRECOND_SITE_OPTIONAL_EQUIP = new Preconditions("Site Equipment Wizard",
            WIZARD_LDN_MANAGEDELEMENT);

    public static final Preconditions WIZARD_IS_WIZARD_RUN_SITE = new Preconditions("Site Equipment Wizard",
            WIZARD_LDN_MANAGEDELEMENT);

    public static final Preconditions WIZARD_INPUTFILE_PRECOND_SITE_SECTOR_EQUIP = new Preconditions("Site Equipment Wizard",
            WIZARD_LDN_MANAGEDELEMENT);

    public static final Preconditions WIZARD_INPUTFILE_PRECOND_SITE = new Preconditions("Site Equipment Wizard",
            WIZARD_LDN_MANAGEDELEMENT);

    public static Hashtable WIZARD_INPUTFILE_SERVICES_PRECONDITIONS_SITE = new Hashtable();

    static {

        // Passes only when at least one ReliableProgramUniter is among the fetched children;
        // otherwise "<type> is not existing." is written, followed by the BASIC_CV probable cause.
        WIZARD_PRECONDITIONS_CABINET.put(MimReliableProgramUniter.MOTYPENAME, PreconditionCheckTypes.CHECK_IS_EXISTING);

        WIZARD_PRECONDITIONS_OAM.put(MimSubrack.MOTYPENAME, PreconditionCheckTypes.CHECK_IS_EXISTING);

        // checkRbsProductName pops every ManagedElement found and keeps the productName of the
        // last one popped; an empty name fails, and so does finding no instance, because
        // productName starts as "". A failure appends the type name with the Cabinet cause text.
        WIZARD_PRECONDITIONS_SITE.put(MimManagedElement.MOTYPENAME, PreconditionCheckTypes.CHECK_RBS_PRODUCT_NAME_OK);

        // For CHECK_IS_NOT_EXISTING every existing instance is reported by DN and pushed as a
        // failure, so the set passes only when none of these ten types exist; for example two
        // Sector MOs give two "is existing." lines and two failure entries.
        WIZARD_INPUTFILE_PRECONDITIONS_CABINET.put(MimObifDeviceGroup.MOTYPENAME, PreconditionCheckTypes.CHECK_IS_NOT_EXISTING);
        WIZARD_INPUTFILE_PRECONDITIONS_CABINET.put(MimRuifDeviceGroup.MOTYPENAME, PreconditionCheckTypes.CHECK_IS_NOT_EXISTING);
        WIZARD_INPUTFILE_PRECONDITIONS_CABINET.put(MimSector.MOTYPENAME, PreconditionCheckTypes.CHECK_IS_NOT_EXISTING);
        WIZARD_INPUTFILE_PRECONDITIONS_CABINET.put(MimGammaCable.MOTYPENAME, PreconditionCheckTypes.CHECK_IS_NOT_EXISTING);
        WIZARD_INPUTFILE_PRECONDITIONS_CABINET.put(MimHiPowTxCable.MOTYPENAME, PreconditionCheckTypes.CHECK_IS_NOT_EXISTING);
        WIZARD_INPUTFILE_PRECONDITIONS_CABINET.put(MimLoPowTxCable.MOTYPENAME, PreconditionCheckTypes.CHECK_IS_NOT_EXISTING);
        WIZARD_INPUTFILE_PRECONDITIONS_CABINET.put(MimTrxRfCable.MOTYPENAME, PreconditionCheckTypes.CHECK_IS_NOT_EXISTING);
        WIZARD_INPUTFILE_PRECONDITIONS_CABINET.put(MimIntraCabTimingCable.MOTYPENAME, PreconditionCheckTypes.CHECK_IS_NOT_EXISTING);
        WIZARD_INPUTFILE_PRECONDITIONS_CABINET.put(MimInterSubTimingCable.MOTYPENAME, PreconditionCheckTypes.CHECK_IS_NOT_EXISTING);
        WIZARD_INPUTFILE_PRECONDITIONS_CABINET.put(MimRfCable.MOTYPENAME, PreconditionCheckTypes.CHECK_IS_NOT_EXISTING);

        // Fails if any IpAtmLink or IpAccessHostEt already exists below the base LDN.
        WIZARD_INPUTFILE_PRECONDITIONS_OAM.put(MimIpAtmLink.MOTYPENAME, PreconditionCheckTypes.CHECK_IS_NOT_EXISTING);
        WIZARD_INPUTFILE_PRECONDITIONS_OAM.put(MimIpAccessHostEt.MOTYPENAME, PreconditionCheckTypes.CHECK_IS_NOT_EXISTING);

        // Fails if any XalmDeviceGroup or PowerSupplySubrack already exists below the base LDN.
        WIZARD_INPUTFILE_PRECOND_SITE_OPTIONAL_EQUIP.put(MimXalmDeviceGroup.MOTYPENAME, PreconditionCheckTypes.CHECK_IS_NOT_EXISTING);
        WIZARD_INPUTFILE_PRECOND_SITE_OPTIONAL_EQUIP.put(MimPowerSupplySubrack.MOTYPENAME, PreconditionCheckTypes.CHECK_IS_NOT_EXISTING);

        // The same MO type is checked in opposite ways: this set passes once any AntennaBranch
        // exists, while the sector equipment set below passes only when none exist.
        WIZARD_IS_WIZARD_RUN_SITE.put(MimAntennaBranch.MOTYPENAME, PreconditionCheckTypes.CHECK_IS_EXISTING);

        WIZARD_INPUTFILE_PRECOND_SITE_SECTOR_EQUIP.put(MimAntennaBranch.MOTYPENAME, PreconditionCheckTypes.CHECK_IS_NOT_EXISTING);

        // Maps a name string to the sector equipment preconditions set; the field is not final, so
        // the table reference itself can be replaced at runtime.
        WIZARD_INPUTFILE_SERVICES_PRECONDITIONS_SITE.put("SectorEquipmentConfiguration", WIZARD_INPUTFILE_PRECOND_SITE_SECTOR_EQUIP);
    }
}

/*
 * Holds string and int constants shared by this package's collector classes: subsystem name, data
 * keys, trace levels, the fixed revision, and managed-object type names. As interface fields they
 * are implicitly public, static and final. As compile-time constants, their values are copied into
 * every class that reads them, so a changed value takes effect only where that class is
 * recompiled. In the shown code, CMA_SUBSYSTEM_NAME names the collector and its data writer, and
 * SPLIT_AUE_REVISION is what the mopplet's revision reader returns. INTERFACE_IPV4 and
 * PACKETTIMESYNCREF select the objects that two collectors scan.
 */
package se.elnolia.cello.cmaaue.from;

/**
 * Constants.
 * 
 */
public interface Constants {

    /**
     * The CMA subsystem name
     */
    public static final String CMA_SUBSYSTEM_NAME = "CMA";

    /**
     * The CMA collector MO identity
     */
    public static final String CMA_COLLECTOR_MO_IDENTITY = "CMA";

    /**
     * Robust sctp db key
     */
    public static final String ROBUST_SCTP_KEY = "robustSctps";

    /**
     * Atm db key
     */
    public static final String ATM_KEY = "atmMos";

    /**
     * PM db key
     */
    public static final String PM_KEY = "pmAttributes";

    /**
     * default OSPF area key
     */
    public static final String DEFAULT_OSPFAREA = "defaultOspfArea";

    /**
     * VCL TP ID key
     */
    public static final String VCLTPID_KEY = "vclTpInfo";

    /**
     * VCL TP ID A key
     */
    public static final String VCLTPID_A_KEY = "vclTpAInfo";

    /**
     * VCL TP ID B key
     */
    public static final String VCLTPID_B_KEY = "vclTpBInfo";

    /**
     * SwAllocation db key
     */
    public static final String SWALLOC_KEY = "activeSwAllocMos";

    /**
     * Trace level for conversion steps
     */
    public static final int TRACE_CONVERSION_STEP = 4;

    /**
     * Trace High detail output
     */
    public static final int TRACE_HIGH_DETAIL = 5;

    /**
     * Revision used for the split Cma Aue
     */
    public static final String SPLIT_AUE_REVISION = "R60ZZ";

    /**
     * Names of MO types
     */

    public static final String AAL0TPVCCTP = "Aal0TpVccTp";

    /**
     * Type-name values must match the type strings exactly in spelling and case, since for example
     * INTERFACE_IPV4 is passed unchanged to lookupType.
     */
    public static final String AAL1TPVCCTP = "Aal1TpVccTp";

    public static final String AAL2AP = "Aal2Ap";

    public static final String AAL2PATHDISTRIBUTIONUNIT = "Aal2PathDistributionUnit";

    public static final String AAL2PATHVCCTP = "Aal2PathVccTp";

    public static final String AAL2QOSPROFILE = "Aal2QosProfile";

    public static final String AAL2ROUTINGCASE = "Aal2RoutingCase";

    public static final String AAL2SP = "Aal2Sp";

    public static final String AAL5TPVCCTP = "Aal5TpVccTp";

    public static final String ATMCROSSCONNECTION = "AtmCrossConnection";

    public static final String ATMPORT = "AtmPort";

    public static final String ATMTRAFFICDESCRIPTOR = "AtmTrafficDescriptor";

    public static final String CONFIGURATIONVERSION = "ConfigurationVersion";

    public static final String CBU = "Cbu";

    public static final String DS0BUNDLE = "Ds0Bundle";

    public static final String E1PHYSPATHTERM = "E1PhysPathTerm";

    public static final String E1TTP = "E1Ttp";

    public static final String E3PHYSPATHTERM = "E3PhysPathTerm";

    public static final String EQUIPMENT = "Equipment";

    public static final String ETHERNETLINK = "EthernetLink";

    public static final String ETM1 = "Etm1";

    public static final String ETM3 = "Etm3";

    public static final String ETM4 = "Etm4";

    public static final String ETMC1 = "Etmc1";

    public static final String ETMC41 = "Etmc41";

    public static final String EXCHANGETERMINAL = "ExchangeTerminal";

    public static final String FAN = "Fan";

    public static final String FASTETHERNET = "FastEthernet";

    public static final String GENERALPROCESSORUNIT = "GeneralProcessorUnit";

    public static final String IMAGROUP = "ImaGroup";

    public static final String IMALINK = "ImaLink";

    public static final String INTERNALLINKGROUP = "InternalLinkGroup";

    public static final String IP = "Ip";

    public static final String IPACCESSAUTOCONFIG = "IpAccessAutoConfig";

    /**
     * These four fields use underscores while neighbours such as IPACCESSUDPHOSTMSB do not; only
     * the string value matters to a lookup, not the field name style.
     */
    public static final String IP_ACCESS_HOST_GPB = "IpAccessHostGpb";

    public static final String IP_ACCESS_HOST_MSB = "IpAccessHostMsb";

    public static final String IP_ACCESS_HOST_SPB = "IpAccessHostSpb";
    
    public static final String IP_ACCESS_HOST_ET = "IpAccessHostEt";


    public static final String IPACCESSUDPHOSTMSB = "IpAccessUdpHostMsb";

    public static final String IPATMLINK = "IpAtmLink";

    public static final String IPINTERFACE = "IpInterface";

    public static final String IPOAM = "IpOam";

    public static final String IPROUTINGTABLE = "IpRoutingTable";

    public static final String IPSYSTEM = "IpSystem";

    public static final String J1PHYSPATHTERM = "J1PhysPathTerm";

    public static final String JVM = "Jvm";

    public static final String LOADMODULE = "LoadModule";

    public static final String MANAGEDELEMENT = "ManagedElement";

    /**
     * A distinct type from MANAGEDELEMENT even though that value is a prefix of this one; exact
     * matching keeps them apart.
     */
    public static final String MANAGEDELEMENTDATA = "ManagedElementData";

    public static final String MEDIUMACCESSUNIT = "MediumAccessUnit";

    /**
     * Three separate profile types (ANSI, ITU, China), each needing its own constant; one value
     * does not cover the others.
     */
    public static final String MTP2_PROFILE_ANSI = "Mtp2ProfileAnsi";

    public static final String MTP2_PROFILE_ITU = "Mtp2ProfileItu";

    public static final String MTP2_PROFILE_CHINA = "Mtp2ProfileChina";

    public static final String MTP2TPANSI = "Mtp2TpAnsi";

    public static final String MTP2TPITU = "Mtp2TpItu";

    public static final String MTP3BAP = "Mtp3bAp";

    public static final String MTP3BSL = "Mtp3bSl";

    public static final String MTP3BSLITU = "Mtp3bSlItu";

    public static final String MTP3BSLTTC = "Mtp3bSlTtc";

    public static final String MTP3BSLS = "Mtp3bSls";

    public static final String MTP3BSP = "Mtp3bSp";

    public static final String MTP3BSPANSI = "Mtp3bSpAnsi";

    public static final String MTP3BSPCHINA = "Mtp3bSpChina";

    public static final String MTP3BSPITU = "Mtp3bSpItu";

    public static final String MTP3BSPTTC = "Mtp3bSpTtc";

    public static final String MTP3BSR = "Mtp3bSr";

    public static final String MTP3BSRS = "Mtp3bSrs";

    public static final String M3UASSOCIATION = "M3uAssociation";

    public static final String NNISAALPROFILE = "NniSaalProfile";

    public static final String NNISAALTP = "NniSaalTp";

    public static final String OS155PHYSPATHTERM = "Os155PhysPathTerm";

    public static final String OS155SPITTP = "Os155SpiTtp";

    public static final String OSPF = "Ospf";

    public static final String OSPFAREA = "OspfArea";

    public static final String OSPFINTERFACE = "OspfInterface";

    public static final String PIUTYPE = "PiuType";

    public static final String PLUGINUNIT = "PlugInUnit";

    public static final String PMSERVICE = "PmService";

    public static final String PROGRAM = "Program";

    public static final String RELIABLEPROGRAMUNITER = "ReliableProgramUniter";

    public static final String REPERTOIRE = "Repertoire";

    public static final String SCCLAYER = "SccLayer";

    public static final String SCCP_ACCOUNTING_CRITERIA = "SccpAccountingCriteria";

    public static final String SCCPAP = "SccpAp";

    public static final String SCCPAPLOCAL = "SccpApLocal";

    public static final String SCCPAPREMOTE = "SccpApRemote";

    public static final String SCCPENTITYSET = "SccpEntitySet";

    public static final String SCCPGLOBALTITLE = "SccpGlobalTitle";

    public static final String SCCPPOLICING = "SccpPolicing";

    public static final String SCCPSCRC = "SccpScrc";

    public static final String SCCPSP = "SccpSp";

    public static final String SCTP = "Sctp";

    public static final String SLOT = "Slot";

    public static final String SPM = "Spm";

    public static final String SPU = "Spu";

    public static final String STS1SPETTP = "Sts1SpeTtp";

    public static final String SUBRACK = "Subrack";

    public static final String SWALLOCATION = "SwAllocation";

    public static final String SWITCHCOREUNIT = "SwitchCoreUnit";

    public static final String SWITCHEXTENSIONUNIT = "SwitchExtensionUnit";

    public static final String SWITCHFABRIC = "SwitchFabric";

    public static final String SWITCHINTERNALLINK = "SwitchInternalLink";

    public static final String SWITCHMODULE = "SwitchModule";

    public static final String SWMANAGEMENT = "SwManagement";

    public static final String SYNCHRONIZATION = "Synchronization";

    public static final String SYSTEMFUNCTIONS = "SystemFunctions";

    public static final String T1PHYSPATHTERM = "T1PhysPathTerm";
    
    /**
     * Declared between the T1 names, but declaration order has no effect on any value or its use.
     */
    public static final String T3PHYSPATHTERM = "T3PhysPathTerm";

    public static final String T1TTP = "T1Ttp";

    public static final String TDMCROSSCONNECTION = "TdmCrossConnection";

    public static final String TIMINGUNIT = "TimingUnit";

    public static final String TRANSPORTNETWORK = "TransportNetwork";

    public static final String TUSYNCREF = "TuSyncRef";

    public static final String UDPHOSTMAINMSB = "UdpHostMainMsb";

    public static final String UNISAALPROFILE = "UniSaalProfile";

    public static final String UNISAALTP = "UniSaalTp";

    public static final String UPGRADEPACKAGE = "UpgradePackage";

    public static final String VC12TTP = "Vc12Ttp";

    public static final String VC4TTP = "Vc4Ttp";

    public static final String VCLTP = "VclTp";

    public static final String VPCTP = "VpcTp";

    public static final String VPLTP = "VplTp";

    public static final String VPN_INTERFACE = "VpnInterface";

    public static final String WEBSERVER = "WebServer";

    /**
     * The field name drops the "Service" suffix that the value carries; callers refer to it by
     * field name only.
     */
    public static final String ATMCONF = "AtmConfService";

    public static final String IP_HOST_LINK = "IpHostLink";

    /**
     * The value is the string "1", not a type name, even though it sits among the type names.
     */
    public static final String ATM_CONF_SERVICE_IDENTITY = "1";

    /**
     * Read by CollectInterfaceIpv4References.perform to list the objects it checks for an
     * aclIngress reference.
     */
    public static final String INTERFACE_IPV4 = "InterfaceIpv4";

    public static final String IPROUTER = "IpRouter";

    /**
     * Read by CollectTransportLayerReferences.perform; the struct it builds is named
     * "packetTimeSyncRef", the lower-case-first form, while the lookup uses this upper-case-first
     * value.
     */
    public static final String PACKETTIMESYNCREF = "PacketTimeSyncRef";

}

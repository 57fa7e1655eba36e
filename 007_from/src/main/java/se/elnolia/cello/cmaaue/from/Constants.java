/*
 * Shared constants for the collector actions. Several actions implement this interface so they can
 * use the names unqualified. Most values are MO type names given to lookupType and
 * lookupMoFactory. The rest are keys under which collected data is written, trace levels passed to
 * the context logger, and a few standalone values.
 */
package se.elnolia.cello.cmaaue.from;

public interface Constants {
   String CMA_SUBSYSTEM_NAME = "CMA";
   /**
    * Defined from CMA_SUBSYSTEM_NAME, so both always hold the same value.
    */
   String CMA_COLLECTOR_MO_IDENTITY = CMA_SUBSYSTEM_NAME;
   /**
    * Keys that name the attributes the collectors write, so changing a value renames the data in
    * the output. For example, ATM_KEY names the sequence built by the ATM counter-mode collection,
    * and DEFAULT_OSPFAREA names the reference written by the default OSPF area action, which also
    * uses it as the userLabel of a created area.
    */
   String ROBUST_SCTP_KEY = "robustSctps";
   String ATM_KEY = "atmMos";
   String PM_KEY = "pmAttributes";
   String DEFAULT_OSPFAREA = "defaultOspfArea";
   String VCLTPID_KEY = "vclTpInfo";
   String VCLTPID_A_KEY = "vclTpAInfo";
   String VCLTPID_B_KEY = "vclTpBInfo";
   String SWALLOC_KEY = "activeSwAllocMos";
   /**
    * Trace levels passed as the first argument of the logger's trace calls; the actions here trace
    * their steps at TRACE_CONVERSION_STEP.
    */
   int TRACE_CONVERSION_STEP = 4;
   int TRACE_HIGH_DETAIL = 5;

   /**
    * A revision string, not an MO type name like the constants that follow.
    */
   String SPLIT_AUE_REVISION = "R60ZZ";
   /**
    * Each value below is an MO type name in the form passed to lookupType. For example,
    * AAL0TPVCCTP through AAL2PATHVCCTP include the four types scanned for counterMode, and OSPF
    * and OSPFAREA are the types the default OSPF area action searches and creates.
    */
   String AAL0TPVCCTP = "Aal0TpVccTp";
   String AAL1TPVCCTP = "Aal1TpVccTp";
   String AAL2AP = "Aal2Ap";
   String AAL2PATHDISTRIBUTIONUNIT = "Aal2PathDistributionUnit";
   String AAL2PATHVCCTP = "Aal2PathVccTp";
   String AAL2QOSPROFILE = "Aal2QosProfile";
   String AAL2ROUTINGCASE = "Aal2RoutingCase";
   String AAL2SP = "Aal2Sp";
   String AAL5TPVCCTP = "Aal5TpVccTp";
   String ATMCROSSCONNECTION = "AtmCrossConnection";
   String ATMPORT = "AtmPort";
   String ATMTRAFFICDESCRIPTOR = "AtmTrafficDescriptor";
   String CONFIGURATIONVERSION = "ConfigurationVersion";
   String CBU = "Cbu";
   String DS0BUNDLE = "Ds0Bundle";
   String E1PHYSPATHTERM = "E1PhysPathTerm";
   String E1TTP = "E1Ttp";
   String E3PHYSPATHTERM = "E3PhysPathTerm";
   String EQUIPMENT = "Equipment";
   String ETHERNETLINK = "EthernetLink";
   String ETM1 = "Etm1";
   String ETM3 = "Etm3";
   String ETM4 = "Etm4";
   String ETMC1 = "Etmc1";
   String ETMC41 = "Etmc41";
   String EXCHANGETERMINAL = "ExchangeTerminal";
   String FAN = "Fan";
   String FASTETHERNET = "FastEthernet";
   String GENERALPROCESSORUNIT = "GeneralProcessorUnit";
   String IMAGROUP = "ImaGroup";
   String IMALINK = "ImaLink";
   String INTERNALLINKGROUP = "InternalLinkGroup";
   String IP = "Ip";
   String IPACCESSAUTOCONFIG = "IpAccessAutoConfig";
   String IP_ACCESS_HOST_GPB = "IpAccessHostGpb";
   String IP_ACCESS_HOST_MSB = "IpAccessHostMsb";
   String IP_ACCESS_HOST_SPB = "IpAccessHostSpb";
   String IP_ACCESS_HOST_ET = "IpAccessHostEt";
   String IPACCESSUDPHOSTMSB = "IpAccessUdpHostMsb";
   String IPATMLINK = "IpAtmLink";
   String IPINTERFACE = "IpInterface";
   String IPOAM = "IpOam";
   String IPROUTINGTABLE = "IpRoutingTable";
   String IPSYSTEM = "IpSystem";
   String J1PHYSPATHTERM = "J1PhysPathTerm";
   String JVM = "Jvm";
   String LOADMODULE = "LoadModule";
   String MANAGEDELEMENT = "ManagedElement";
   String MANAGEDELEMENTDATA = "ManagedElementData";
   String MEDIUMACCESSUNIT = "MediumAccessUnit";
   String MTP2_PROFILE_ANSI = "Mtp2ProfileAnsi";
   String MTP2_PROFILE_ITU = "Mtp2ProfileItu";
   String MTP2_PROFILE_CHINA = "Mtp2ProfileChina";
   String MTP2TPANSI = "Mtp2TpAnsi";
   String MTP2TPITU = "Mtp2TpItu";
   String MTP3BAP = "Mtp3bAp";
   String MTP3BSL = "Mtp3bSl";
   String MTP3BSLITU = "Mtp3bSlItu";
   String MTP3BSLTTC = "Mtp3bSlTtc";
   String MTP3BSLS = "Mtp3bSls";
   String MTP3BSP = "Mtp3bSp";
   String MTP3BSPANSI = "Mtp3bSpAnsi";
   String MTP3BSPCHINA = "Mtp3bSpChina";
   String MTP3BSPITU = "Mtp3bSpItu";
   String MTP3BSPTTC = "Mtp3bSpTtc";
   String MTP3BSR = "Mtp3bSr";
   String MTP3BSRS = "Mtp3bSrs";
   String M3UASSOCIATION = "M3uAssociation";
   String NNISAALPROFILE = "NniSaalProfile";
   String NNISAALTP = "NniSaalTp";
   String OS155PHYSPATHTERM = "Os155PhysPathTerm";
   String OS155SPITTP = "Os155SpiTtp";
   String OSPF = "Ospf";
   String OSPFAREA = "OspfArea";
   String OSPFINTERFACE = "OspfInterface";
   String PIUTYPE = "PiuType";
   String PLUGINUNIT = "PlugInUnit";
   String PMSERVICE = "PmService";
   String PROGRAM = "Program";
   String RELIABLEPROGRAMUNITER = "ReliableProgramUniter";
   String REPERTOIRE = "Repertoire";
   String SCCLAYER = "SccLayer";
   String SCCP_ACCOUNTING_CRITERIA = "SccpAccountingCriteria";
   String SCCPAP = "SccpAp";
   String SCCPAPLOCAL = "SccpApLocal";
   String SCCPAPREMOTE = "SccpApRemote";
   String SCCPENTITYSET = "SccpEntitySet";
   String SCCPGLOBALTITLE = "SccpGlobalTitle";
   String SCCPPOLICING = "SccpPolicing";
   String SCCPSCRC = "SccpScrc";
   String SCCPSP = "SccpSp";
   String SCTP = "Sctp";
   String SLOT = "Slot";
   String SPM = "Spm";
   String SPU = "Spu";
   String STS1SPETTP = "Sts1SpeTtp";
   String SUBRACK = "Subrack";
   String SWALLOCATION = "SwAllocation";
   String SWITCHCOREUNIT = "SwitchCoreUnit";
   String SWITCHEXTENSIONUNIT = "SwitchExtensionUnit";
   String SWITCHFABRIC = "SwitchFabric";
   String SWITCHINTERNALLINK = "SwitchInternalLink";
   String SWITCHMODULE = "SwitchModule";
   String SWMANAGEMENT = "SwManagement";
   String SYNCHRONIZATION = "Synchronization";
   String SYSTEMFUNCTIONS = "SystemFunctions";
   String T1PHYSPATHTERM = "T1PhysPathTerm";
   String T3PHYSPATHTERM = "T3PhysPathTerm";
   String T1TTP = "T1Ttp";
   String TDMCROSSCONNECTION = "TdmCrossConnection";
   String TIMINGUNIT = "TimingUnit";
   String TRANSPORTNETWORK = "TransportNetwork";
   String TUSYNCREF = "TuSyncRef";
   String UDPHOSTMAINMSB = "UdpHostMainMsb";
   String UNISAALPROFILE = "UniSaalProfile";
   String UNISAALTP = "UniSaalTp";
   String UPGRADEPACKAGE = "UpgradePackage";
   String VC12TTP = "Vc12Ttp";
   String VC4TTP = "Vc4Ttp";
   String VCLTP = "VclTp";
   String VPCTP = "VpcTp";
   String VPLTP = "VplTp";

   String VPN_INTERFACE = "VpnInterface";
   String WEBSERVER = "WebServer";
   String ATMCONF = "AtmConfService";
   String IP_HOST_LINK = "IpHostLink";
   /**
    * An identity value, not a type name.
    */
   String ATM_CONF_SERVICE_IDENTITY = "1";
   // Class (MO type) without namespace when archiving
   String INTERFACE_IPV4 = "InterfaceIpv4";
   /**
    * Compared with the type of an InterfaceIpv4's parent to decide whether its plug-in unit id is
    * looked up.
    */
   String IPROUTER = "IpRouter";
}

# The RBS of examples/wizard/rbs6201.mo as an RBS 3018 (a type that Migrate RBS supports), for the
# CLI migrateRbs (format: stubs/src/main/java/se/elnolia/cello/neal/cm/MoFile.java): on its two
# DUWs (the configuration model builds an RBS 3000 type only on a DUW node, RbsInfo knows the DUW
# backplane alone), with its O&M access over the ET board (the IP access host on the DUW's gigabit
# Ethernet) and the switch module that the migration locks. The DUWs' slots are in the SW
# allocation Main_DUW, which reserves them.
ManagedElement=1
    productRevision string 
    productNumber string 
    logicalName string 
    site string 
    userLabel string RBS 6201
    productName string RBS3018
ManagedElement=1,ManagedElementData=1
    autoConfigurationAllowed boolean true
    documentServerAddress string 
    logonServerAddress string 
    daylightSavingTime boolean true
    nodeLocalTimeZone string UTC
ManagedElement=1,SystemFunctions=1
ManagedElement=1,SystemFunctions=1,PmService=1
    maxNoOfPmFiles int 200
ManagedElement=1,SwManagement=1
ManagedElement=1,SwManagement=1,Repertoire=RBS_RUW
    piuTypeList ref[] 
    name string RBS_RUW
ManagedElement=1,SwManagement=1,Repertoire=RBS_Common6K
    name string RBS_Common6K
ManagedElement=1,SwManagement=1,Repertoire=Cello_Common_Main_FTC_Redundancy
    name string Cello_Common_Main_FTC_Redundancy
ManagedElement=1,SwManagement=1,SwAllocation=Main_DUW
    repertoireList ref[] 
    slotList ref[] ManagedElement=1,Equipment=1,Subrack=1,Slot=2;ManagedElement=1,Equipment=1,Subrack=1,Slot=1
    reservedBy ref[] ManagedElement=1,SwManagement=1,SwAllocation=Main_DUW
    role string Main_DUW
    userLabel string Main_DUW
ManagedElement=1,SwManagement=1,PiuType=SCU
    productData struct productName=string:SCU;productNumber=string:SCUSS000;productRevision=string:R1A
ManagedElement=1,SwManagement=1,PiuType=PDU
    productData struct productName=string:PDU;productNumber=string:PDUSS000;productRevision=string:R1A
ManagedElement=1,SwManagement=1,PiuType=SUP
    productData struct productName=string:SUP;productNumber=string:SUPSS000;productRevision=string:R1A
ManagedElement=1,SwManagement=1,PiuType=XCU
    productData struct productName=string:XCU;productNumber=string:;productRevision=string:R1A
    lmFilesInstallState int 2
ManagedElement=1,SwManagement=1,Repertoire=RBS_XCU
    piuTypeList ref[] 
    name string RBS_XCU
ManagedElement=1,SwManagement=1,PiuType=RUW
    productData struct productName=string:RUW;productNumber=string:;productRevision=string:R1A
    lmFilesInstallState int 2
ManagedElement=1,SwManagement=1,PiuType=DUW
    lmFilesInstallState int 2
    productData struct productName=string:DUW 30 01;productNumber=string:KDU 127 161/3;productRevision=string:R1A
ManagedElement=1,SwManagement=1,UpgradePackage=CXP9012014_R10A
    actionResult struct[] 
    administrativeData struct productName=string:RBS W10;productNumber=string:CXP9012014;productRevision=string:R10A
ManagedElement=1,SwManagement=1,ConfigurationVersion=1
    storedConfigurationVersions struct[] 
    currentUpgradePackage ref ManagedElement=1,SwManagement=1,UpgradePackage=CXP9012014_R10A
ManagedElement=1,Equipment=1
ManagedElement=1,Equipment=1,Cabinet=1
    climateSystem int 0
    reservedBy ref[] 
    productData struct productName=string:RBS 6201;productNumber=string:BFL 901 009/1;productRevision=string:R1A;productionDate=string:20261201;serialNumber=string:T01F600001
ManagedElement=1,Equipment=1,Subrack=1
    userLabel string Main subrack
ManagedElement=1,Equipment=1,Subrack=1,Slot=1
    reservedBy ref[] ManagedElement=1,SwManagement=1,SwAllocation=Main_DUW
ManagedElement=1,Equipment=1,Subrack=1,Slot=1,PlugInUnit=1
    operationalState int 1
    administrativeState int 1
    piuGroupNumber int 0
    piuType ref ManagedElement=1,SwManagement=1,PiuType=DUW
    reservedBy ref[] 
ManagedElement=1,Equipment=1,Subrack=1,Slot=1,PlugInUnit=1,PiuDevice=1
    administrativeState int 1
ManagedElement=1,Equipment=1,Subrack=1,Slot=1,PlugInUnit=1,ExchangeTerminalIp=1
ManagedElement=1,Equipment=1,Subrack=1,Slot=1,PlugInUnit=1,ExchangeTerminalIp=1,GigaBitEthernet=1
    administrativeState int 1
    operationalState int 1
ManagedElement=1,Equipment=1,Subrack=1,Slot=1,PlugInUnit=1,ExchangeTerminalIp=1,GigaBitEthernet=1,IpInterface=1
    defaultRouter0 string 10.1.1.1
    networkPrefixLength int 24
    vid int 1
    rps boolean false
    administrativeState int 1
    operationalState int 1
ManagedElement=1,Equipment=1,Subrack=1,Slot=1,PlugInUnit=1,TimingUnit=1
ManagedElement=1,Equipment=1,Subrack=1,Slot=1,PlugInUnit=1,TimingUnit=1,TuSyncRef=1
    administrativeState int 1
    operationalState int 1
ManagedElement=1,Equipment=1,Subrack=1,Slot=2
    reservedBy ref[] ManagedElement=1,SwManagement=1,SwAllocation=Main_DUW
ManagedElement=1,Equipment=1,Subrack=1,Slot=2,PlugInUnit=1
    operationalState int 1
    administrativeState int 1
    piuGroupNumber int 0
    piuType ref ManagedElement=1,SwManagement=1,PiuType=DUW
    reservedBy ref[] 
ManagedElement=1,Equipment=1,Subrack=1,Slot=2,PlugInUnit=1,PiuDevice=1
    administrativeState int 1
ManagedElement=1,Equipment=1,HwUnit=PDU-1
    administrativeState int 1
ManagedElement=1,Equipment=1,HwUnit=PDU-1,EcPort=1
    hubPosition string 
ManagedElement=1,Equipment=1,HwUnit=SCU
    administrativeState int 1
ManagedElement=1,Equipment=1,HwUnit=SCU,EcPort=1
    hubPosition string 
ManagedElement=1,EquipmentSupportFunction=1
    supportSystemControl boolean true
ManagedElement=1,SwitchFabric=1
ManagedElement=1,SwitchFabric=1,SwitchModule=1
    administrativeState int 1
ManagedElement=1,TransportNetwork=1
ManagedElement=1,TransportNetwork=1,Synchronization=1
    syncReference ref[] 
    syncRefPriority int[] 
ManagedElement=1,IpOam=1
ManagedElement=1,IpOam=1,Ip=1
    nodeInterfaceName string le0
    defDomainName string 
    isDefDomainName boolean false
    dnsServerAddresses string[] 
ManagedElement=1,IpOam=1,Ip=1,Dhcp=1
    dhcpServerAddresses string[] 
ManagedElement=1,IpOam=1,Ip=1,IpRoutingTable=1
    numberOfRoutes int 0
ManagedElement=1,IpSystem=1
ManagedElement=1,IpSystem=1,IpAccessHostEt=1
    ipInterfaceMoRef ref ManagedElement=1,Equipment=1,Subrack=1,Slot=1,PlugInUnit=1,ExchangeTerminalIp=1,GigaBitEthernet=1,IpInterface=1
    ipAddress string 10.1.1.10
ManagedElement=1,NodeBFunction=1
    supportSystemAvailable boolean false
    backplanePid string 
    steeredHsAllocation boolean false
ManagedElement=1,NodeBFunction=1,RbsConfiguration=1
    rbsLogicalName string 
    oamConfigFile string 
    siteConfigFile string 
    defaultGateway string 
    progressInformation string 
    rbsConfigLevel int 1
    configurationReport string 
action ConfigurationVersion create store lastCreatedConfigurationVersion timeOfCreation
action ConfigurationVersion setStartable store startableConfigurationVersion
action ConfigurationVersion delete log
action IpRoutingTable numberOfRoutes read numberOfRoutes noRoutes
action SwAllocation addRepertoire log
action SwAllocation deleteRepertoire log
action SwAllocation addSlot log
action SwAllocation deleteSlot log
action UpgradePackage piuTypeInstall result actionResult 0
action PlugInUnit reconfigureProgramPrepare log
action AuxPlugInUnit reconfigureProgramPrepare log
action Slot updateConfiguration log
action Synchronization addSyncRefResource log
action Synchronization deleteSyncRefResource log
action IpHostLink assignIpAddress log
action IpRoutingTable deleteStaticRoute log
action RbsConfiguration fetchDhcpConfiguration set defaultGateway=string:127.0.0.1 rbsConfigLevel=int:2 progressInformation=string:DHCP_configuration_fetched
action RbsConfiguration activateDhcpConfiguration set rbsConfigLevel=int:3 progressInformation=string:DHCP_configuration_activated
action RbsConfiguration fetchRbsConfigurationFiles set oamConfigFile=string:/c/oam.xml siteConfigFile=string:/c/site.xml progressInformation=string:Configuration_files_fetched
action RbsConfiguration activateOaMConfiguration set rbsConfigLevel=int:4 progressInformation=string:OaM_configuration_activated configurationReport=string:OAM_and_site_configuration_activated
# What the node gives the MOs that the EM creates: their attributes, and the children it makes with them.
default InterPiuLink administrativeState int 0
default InterPiuLink operationalState int 0
default SwAllocation repertoireList ref[]
default SwAllocation slotList ref[]
default AiDevice administrativeState int 1
default DeviceGroup administrativeState int 0
children RbsSubrack RbsSlot noOfSlots
children AuxPlugInUnit DeviceGroup=XCU
default GigaBitEthernet administrativeState int 0
default GigaBitEthernet operationalState int 0
default IpInterface administrativeState int 0
default IpInterface operationalState int 0
default IpHostLink administrativeState int 0
default IpHostLink operationalState int 0
default AuxPlugInUnit reservedBy ref[]
reserve DigitalCable connectedToObjectARef connectedToObjectBRef
linked Sector sectorAntennasRef ManagedElement=1,Equipment=1 SectorAntenna numberOfSectorAntennas
default Sector beamDirection string 000
default Sector latitude int 0
default Sector latHemisphere int 0
default Sector longitude int 0
default Sector geoDatum string WGS84
default Sector height string 
default Sector numberOfSectorAntennas int 1
default Sector numberOfTxBranches int -1
default Sector band int 0
default Sector sectorGroup int -1
default Sector maxInternalUlGainOn boolean false
default Sector userLabel string 
default Sector reservedBy ref[]
default Sector tmaDeviceRef ref[]
default Sector retDevicesRef ref[]
default Sector alarmStatus int 0
default Sector operationalState int 0
default Sector availabilityStatus int 0
default SectorAntenna antennaType int 0
default SectorAntenna userLabel string 
default SectorAntenna reservedBy ref[]
default SectorAntenna alarmStatus int 0
children HwUnit EcPort=1
default EcPort hubPosition string 
default Cabinet reservedBy ref[]
default Cabinet climateSystem int 0
action ManagedElement manualRestart log

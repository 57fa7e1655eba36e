# The RBS of examples/wizard/rbs6201.mo as an RBS 3206 (a type that Migrate RBS supports), for
# the CLI migrateRbs (format: stubs/src/main/java/se/elnolia/cello/neal/cm/MoFile.java). It holds
# DUWs: the configuration model builds an RBS 3000 type only on a DUW node (RbsInfo knows the DUW
# backplane alone).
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
ManagedElement=1,SwManagement=1,SwAllocation=Main_DUW
    repertoireList ref[] 
    slotList ref[] 
    role string Main_DUW
    userLabel string Main_DUW
ManagedElement=1,SwManagement=1,PiuType=SCU
    productData struct productName=string:SCU;productNumber=string:SCUSS000;productRevision=string:R1A
ManagedElement=1,SwManagement=1,PiuType=PDU
    productData struct productName=string:PDU;productNumber=string:PDUSS000;productRevision=string:R1A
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
ManagedElement=1,Equipment=1,Subrack=1,Slot=1,PlugInUnit=1
    operationalState int 1
    administrativeState int 1
    piuType ref ManagedElement=1,SwManagement=1,PiuType=DUW
    reservedBy ref[] 
ManagedElement=1,Equipment=1,Subrack=1,Slot=1,PlugInUnit=1,PiuDevice=1
ManagedElement=1,Equipment=1,Subrack=1,Slot=1,PlugInUnit=1,ExchangeTerminalIp=1
ManagedElement=1,Equipment=1,Subrack=1,Slot=1,PlugInUnit=1,ExchangeTerminalIp=1,GigaBitEthernet=1
ManagedElement=1,Equipment=1,Subrack=1,Slot=1,PlugInUnit=1,ExchangeTerminalIp=1,GigaBitEthernet=1,IpInterface=1
    defaultRouter0 string 10.1.1.1
    networkPrefixLength int 24
    vid int 1
    rps boolean false
ManagedElement=1,Equipment=1,Subrack=1,Slot=2
ManagedElement=1,Equipment=1,Subrack=1,Slot=2,PlugInUnit=1
    operationalState int 1
    administrativeState int 1
    piuType ref ManagedElement=1,SwManagement=1,PiuType=DUW
    reservedBy ref[] 
ManagedElement=1,Equipment=1,Subrack=1,Slot=2,PlugInUnit=1,PiuDevice=1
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
action ConfigurationVersion create store lastCreatedConfigurationVersion timeOfCreation
action ConfigurationVersion setStartable store startableConfigurationVersion
action ConfigurationVersion delete log
action IpRoutingTable numberOfRoutes read numberOfRoutes noRoutes
action SwAllocation addRepertoire log
action SwAllocation deleteRepertoire log
action SwAllocation addSlot log
action UpgradePackage piuTypeInstall result actionResult 0
action PlugInUnit reconfigureProgramPrepare log
action AuxPlugInUnit reconfigureProgramPrepare log
action Slot updateConfiguration log
# What the node gives the MOs that the EM creates: their attributes, and the children it makes with them.
default InterPiuLink administrativeState int 0
default InterPiuLink operationalState int 0
default SwAllocation repertoireList ref[]
default SwAllocation slotList ref[]
default AiDevice administrativeState int 1
default DeviceGroup administrativeState int 0
children RbsSubrack RbsSlot noOfSlots
children AuxPlugInUnit DeviceGroup=RUW
children DeviceGroup AiDeviceSet=1
children AiDeviceSet AiDevice=2

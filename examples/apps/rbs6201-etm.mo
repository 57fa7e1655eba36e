# The RBS 6201 of rbs6201.mo with an ET-MFX board in slot 3, for the replaceEtm command: its
# exchange terminal has two E1 ports, the first a synchronization reference (format:
# stubs/src/main/java/se/elnolia/cello/neal/cm/MoFile.java). The ET-MFX 11 software (repertoire
# CPP_ETMFX11, its PIU type installed) is on the node; slot 3 has no product data (the board taken
# out), so a new board there is created by the EM, not by the node's plug and play.
ManagedElement=1
    productRevision string 
    productNumber string 
    logicalName string 
    site string 
    userLabel string RBS 6201
    productName string RBS6201W
ManagedElement=1,Equipment=1
ManagedElement=1,Equipment=1,Cabinet=1
    climateSystem int 0
    reservedBy ref[] 
    productData struct productName=string:RBS 6201;productNumber=string:BFL 901 009/1;productRevision=string:R1A;productionDate=string:20261201;serialNumber=string:T01F600001
ManagedElement=1,Equipment=1,HwUnit=PDU-1
    administrativeState int 1
ManagedElement=1,Equipment=1,HwUnit=PDU-1,EcPort=1
    hubPosition string 
ManagedElement=1,Equipment=1,HwUnit=SCU
    administrativeState int 1
ManagedElement=1,Equipment=1,HwUnit=SCU,EcPort=1
    hubPosition string 
ManagedElement=1,Equipment=1,Subrack=1
    userLabel string Main subrack
ManagedElement=1,Equipment=1,Subrack=1,Slot=1
ManagedElement=1,Equipment=1,Subrack=1,Slot=1,PlugInUnit=1
    operationalState int 1
    administrativeState int 1
    piuType ref ManagedElement=1,SwManagement=1,PiuType=DUW
    reservedBy ref[] 
ManagedElement=1,Equipment=1,Subrack=1,Slot=1,PlugInUnit=1,ExchangeTerminal=1
ManagedElement=1,Equipment=1,Subrack=1,Slot=1,PlugInUnit=1,ExchangeTerminal=1,E1PhysPathTerm=1
ManagedElement=1,Equipment=1,Subrack=1,Slot=3
    productData struct productName=string:;productNumber=string:;productRevision=string:
    reservedBy ref[] 
ManagedElement=1,Equipment=1,Subrack=1,Slot=3,PlugInUnit=1
    operationalState int 1
    administrativeState int 1
    piuType ref ManagedElement=1,SwManagement=1,PiuType=ETMFX
    reservedBy ref[] 
ManagedElement=1,Equipment=1,Subrack=1,Slot=3,PlugInUnit=1,ExchangeTerminal=1
ManagedElement=1,Equipment=1,Subrack=1,Slot=3,PlugInUnit=1,ExchangeTerminal=1,E1PhysPathTerm=1
    administrativeState int 1
    reservedBySync ref[] ManagedElement=1,TransportNetwork=1,Synchronization=1
    reservedByTraffic ref[] 
    reservedByImaLink ref[] 
ManagedElement=1,Equipment=1,Subrack=1,Slot=3,PlugInUnit=1,ExchangeTerminal=1,E1PhysPathTerm=2
    administrativeState int 1
    reservedBySync ref[] 
    reservedByTraffic ref[] 
    reservedByImaLink ref[] 
ManagedElement=1,EquipmentSupportFunction=1
    supportSystemControl boolean true
ManagedElement=1,IpOam=1
ManagedElement=1,IpOam=1,Ip=1
    defDomainName string 
    isDefDomainName boolean false
    dnsServerAddresses string[] 
ManagedElement=1,IpOam=1,Ip=1,Dhcp=1
    dhcpServerAddresses string[] 
ManagedElement=1,IpOam=1,Ip=1,IpRoutingTable=1
    routes int 0
    indexOfDeletableStaticRoutes int[] 
ManagedElement=1,IpSystem=1
ManagedElement=1,ManagedElementData=1
    documentServerAddress string 
    logonServerAddress string 
    daylightSavingTime boolean true
    autoConfigurationAllowed boolean true
    autoConfigurationStatus int 0
    nodeLocalTimeZone string UTC
ManagedElement=1,NodeBFunction=1
    supportSystemAvailable boolean false
    backplanePid string 
    steeredHsAllocation boolean false
ManagedElement=1,SwManagement=1
ManagedElement=1,SwManagement=1,ConfigurationVersion=1
    storedConfigurationVersions struct[] 
    currentUpgradePackage ref ManagedElement=1,SwManagement=1,UpgradePackage=CXP9012014_R10A
ManagedElement=1,SwManagement=1,PiuType=DUW
    productData struct productName=string:DUW 30 01;productNumber=string:KDU 127 161/3;productRevision=string:R1A
ManagedElement=1,SwManagement=1,PiuType=ETMFX
    productData struct productName=string:ET-MFX 11;productNumber=string:ROJ 119 2228/1;productRevision=string:R1A
    lmFilesInstallState int 2
ManagedElement=1,SwManagement=1,Repertoire=CPP_ETMFX11
    name string CPP_ETMFX11
    piuTypeList ref[] ManagedElement=1,SwManagement=1,PiuType=ETMFX
ManagedElement=1,SwManagement=1,PiuType=PDU
    productData struct productName=string:PDU;productNumber=string:PDUSS000;productRevision=string:R1A
ManagedElement=1,SwManagement=1,PiuType=SCU
    productData struct productName=string:SCU;productNumber=string:SCUSS000;productRevision=string:R1A
ManagedElement=1,SwManagement=1,UpgradePackage=CXP9012014_R10A
    administrativeData struct productName=string:RBS W10;productNumber=string:CXP9012014;productRevision=string:R10A
ManagedElement=1,SystemFunctions=1
ManagedElement=1,SystemFunctions=1,PmService=1
    maxNoOfPmFiles int 200
ManagedElement=1,TransportNetwork=1
ManagedElement=1,TransportNetwork=1,Synchronization=1
    syncReference ref[] ManagedElement=1,Equipment=1,Subrack=1,Slot=1,PlugInUnit=1,ExchangeTerminal=1,E1PhysPathTerm=1;ManagedElement=1,Equipment=1,Subrack=1,Slot=3,PlugInUnit=1,ExchangeTerminal=1,E1PhysPathTerm=1
    syncRefPriority int[] 1;2
action ConfigurationVersion create store lastCreatedConfigurationVersion timeOfCreation
action ConfigurationVersion setStartable store startableConfigurationVersion
action ConfigurationVersion delete log
action IpRoutingTable numberOfRoutes read routes noRoutes
action Synchronization removeSyncRefResource log
default SwAllocation repertoireList ref[]
default SwAllocation slotList ref[]
action SwAllocation addRepertoire log
action SwAllocation addSlot log
action PlugInUnit manualRestart log

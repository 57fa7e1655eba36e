# The node stand-in's MO tree (format: stubs/src/main/java/se/elnolia/cello/neal/cm/MoFile.java).
ManagedElement=1
    userLabel string RBS 1
    productName string RBS3206
ManagedElement=1,SwManagement=1
ManagedElement=1,SwManagement=1,PiuType=GPB
    productData struct productName=string:GPB;productNumber=string:ROJ 119 2104/1;productRevision=string:R1A
ManagedElement=1,SwManagement=1,PiuType=RUIF
    productData struct productName=string:RUIF;productNumber=string:KDU 137 533/4;productRevision=string:R2B
ManagedElement=1,SystemFunctions=1
ManagedElement=1,SystemFunctions=1,Security=1
    webServer int 0
ManagedElement=1,Equipment=1
ManagedElement=1,Equipment=1,Subrack=1
    operationalState int 1
    administrativeState int 1
    availabilityStatus int 0
    userLabel string Main subrack
ManagedElement=1,Equipment=1,Subrack=1,Slot=1
    productData struct productName=string:GPB;productNumber=string:ROJ 119 2104/1;productRevision=string:R1A;serialNumber=string:T01F100001
ManagedElement=1,Equipment=1,Subrack=1,Slot=1,PlugInUnit=1
    operationalState int 1
    administrativeState int 1
    availabilityStatus int 0
    hwTestResult int 0
    reservedBy ref[] 
    piuType ref ManagedElement=1,SwManagement=1,PiuType=GPB
    redLed int 2
    greenLed int 3
    yellowLed int 2
ManagedElement=1,Equipment=1,Subrack=1,Slot=1,PlugInUnit=1,RfifDeviceGroup=1
    operationalState int 1
ManagedElement=1,Equipment=1,Subrack=1,Slot=2
    productData struct productName=string:RUIF;productNumber=string:KDU 137 533/4;productRevision=string:R2B;serialNumber=string:T01F100002
ManagedElement=1,Equipment=1,Subrack=1,Slot=2,PlugInUnit=1
    operationalState int 0
    administrativeState int 0
    availabilityStatus int 2
    hwTestResult int 0
    reservedBy ref[] 
    piuType ref ManagedElement=1,SwManagement=1,PiuType=RUIF
    redLed int 3
    greenLed int 3
    yellowLed int 2
ManagedElement=1,Equipment=1,Subrack=1,Slot=2,PlugInUnit=1,RaxDeviceGroup=1
    operationalState int 0
ManagedElement=1,Equipment=1,AuxPlugInUnit=1
    operationalState int 1
    administrativeState int 1
    availabilityStatus int 0
    serialNumber string T01F555001
    redLed int 2
    greenLed int 3
    yellowLed int 2
    productData struct productName=string:FAN;productNumber=string:BFB 140 05/1;productRevision=string:R1A;serialNumber=string:T01F555001
ManagedElement=1,Equipment=1,AuxPlugInUnit=1,FanDeviceGroup=1
    operationalState int 1
ManagedElement=1,NodeBFunction=1
    supportSystemAvailable boolean false
ManagedElement=1,NodeBFunction=1,Sector=1
ManagedElement=1,NodeBFunction=1,Sector=2
ManagedElement=1,NodeBFunction=1,Sector=3
action PlugInUnit startHwTest set hwTestResult=int:2
action PlugInUnit writeRepairDelivNote store repairDeliveryNote timeDate
action PlugInUnit readRepairDelivNote read repairDeliveryNote RepairDeliveryNoteDoesNotExist
action PlugInUnit isRepairDeliveryNoteExisting exists repairDeliveryNote
action PlugInUnit restart log
alarm ManagedElement=1,Equipment=1,Subrack=1,Slot=2,PlugInUnit=1 | MAJOR | 2026-12-14 08:15:00 | 2026-12-14 08:20:00 | EQUIPMENT_ALARM | REPLACEABLE_UNIT_PROBLEM | Plug-in Unit General Problem | Board locked and faulty

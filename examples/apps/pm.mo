# A node with its PM service and the GPEH scanner, for the PM data storage and PM monitorings
# windows (format: stubs/src/main/java/se/elnolia/cello/neal/cm/MoFile.java).
ManagedElement=1
ManagedElement=1,Equipment=1
ManagedElement=1,SystemFunctions=1
ManagedElement=1,SystemFunctions=1,PmService=1
    performanceDataPath string /c/pm_data/
ManagedElement=1,SystemFunctions=1,PredefRbsScannerGpeh=1
    fileLocation string /c/pm_data/gpeh/
    maxStorageSize int 100
    maxFileSize int 5
    scanState int 1
action PredefRbsScannerGpeh suspend set scanState=int:0

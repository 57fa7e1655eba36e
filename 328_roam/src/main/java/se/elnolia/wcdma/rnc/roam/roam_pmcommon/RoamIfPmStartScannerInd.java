/*
 * Builds the start-scanner signal and writes it to a SignalOutputStream as a fixed sequence of
 * signed 32-bit fields. The constructors store the scalar settings and six int arrays, and set
 * each length field from its array, or to 0 for a null array. initSend then writes those counts
 * ahead of the arrays it sends. The short constructor leaves the granularity period, output mode
 * and port at 0 and the address null. toString produces one trace line per field and caps each
 * array at PmUtil.MAX_ARRAY_TRACE entries through appendArray.
 */
package se.elnolia.wcdma.rnc.roam.roam_pmcommon;

import enea.ose.io.SignalOutputStream;

import java.io.IOException;

/**
 * Signal for starting a scanner.
 *
 *          It carries the scanner id and type, the granularity period, the output mode,
 *          the destination address and port, and the observation, measurement, filter,
 *          resource control, e5a and rdt configuration arrays together with their lengths.
 */
public  class RoamIfPmStartScannerInd  extends AbstractPmOutSignal   {

    /**
     * Passed to the superclass by both constructors, so the full constructor and the copy
     * constructor produce the same signal number.
     */
    public static final int sigNo = 18068992;
// Fixed Length of String or array.
    public static final int  destinationIpAddressFixedLength = 16;
// Members
    protected int scannerId;
    protected int scannerType;
    protected int granularityPeriod;
    protected int outputMode;
    protected String destinationIpAddress;
    protected int destinationPort;
    /**
     * Each length holds its array's element count, or 0 when the array is null, and is set only in
     * the constructors. initSend writes the lengths and arrays in the order obs, filter, meas,
     * res, e5a, rdt, which is not the order of these fields or of the constructor parameters.
     */
    protected int obsLength;
    protected int filterLength;
    protected int measLength;
    protected int resConfigurationLength;
    protected int e5aConfigurationLength;
    protected int rdtConfigurationLength;
    /**
     * The arrays are kept by reference, not copied, so element changes the caller makes after
     * construction are what initSend writes.
     */
    protected int[] observations;
    protected int[] filter;
    protected int[] measurements;
    protected int[] resConfiguration;
    protected int[] e5aConfiguration;
    protected int[] rdtConfiguration;
    
// Constructor

    public RoamIfPmStartScannerInd( // Full constructor,
    // used also to set the length of all arrays and strings
        int inScannerId
        ,int inScannerType
        ,int inGranularityPeriod
        ,int inOutputMode
        ,String inDestinationIpAddress
        ,int inDestinationPort
        ,int[] inObservations
        ,int[] inMeasurements
        ,int[] inFilter
        ,int[] inResConfiguration
        ,int[] inE5aConfiguration
        ,int[] inRdtConfiguration
    ){
        // super(sigNo) must be the first statement, so the fields are filled in afterwards.
        super(sigNo);
        scannerId = inScannerId;
        scannerType = inScannerType;
        granularityPeriod = inGranularityPeriod;
        outputMode = inOutputMode;
        destinationIpAddress = inDestinationIpAddress;
        destinationPort = inDestinationPort;
// Calculate and initialize the arrays and the corresponding length
    obsLength = (inObservations == null) ? 0 : inObservations.length;
    // The parameter order here is measurements before filter, but initSend sends filter before
    // measurements. Callers must match the parameter names, not the wire order.
    measLength = (inMeasurements == null) ? 0 : inMeasurements.length;
    filterLength = (inFilter == null) ? 0 : inFilter.length;
    resConfigurationLength = (inResConfiguration == null) ? 0 : inResConfiguration.length;
    e5aConfigurationLength = (inE5aConfiguration == null) ? 0 : inE5aConfiguration.length;
    rdtConfigurationLength = (inRdtConfiguration == null) ? 0 : inRdtConfiguration.length;
    observations = inObservations;
    measurements = inMeasurements;
    filter = inFilter;
    resConfiguration = inResConfiguration;
    e5aConfiguration = inE5aConfiguration;
    rdtConfiguration = inRdtConfiguration;        
    }  //  End  of Constructor.
    
    /**
     * Convenience form that delegates with granularity 0, output mode 0, a null address and port
     * 0. At send time the null address goes out as an empty string.
     */
    public RoamIfPmStartScannerInd(int inScannerId,
            int inScannerType,
            int[] inObservations,
            int[] inMeasurements,
            int[] inFilter,
            int[] inResConfiguration,
            int[] inE5aConfiguration,
            int[] inRdtConfiguration){
        this(inScannerId, inScannerType, 0, 0, null, 0, inObservations, inMeasurements, inFilter, inResConfiguration, inE5aConfiguration, inRdtConfiguration);
    }
                
    
    /**
     * The copied signal shares the same array objects as inSig, so a change to an element in one
     * signal shows in the other.
     */
    protected RoamIfPmStartScannerInd( RoamIfPmStartScannerInd inSig //  Full copy of its components.
    ){
        super(sigNo);
        scannerId = inSig.scannerId;
        scannerType = inSig.scannerType;
        granularityPeriod = inSig.granularityPeriod;
        outputMode = inSig.outputMode;
        destinationIpAddress = inSig.destinationIpAddress;
        destinationPort = inSig.destinationPort;
        obsLength = inSig.obsLength;
        measLength = inSig.measLength;
        filterLength = inSig.filterLength;
        resConfigurationLength = inSig.resConfigurationLength;
        e5aConfigurationLength = inSig.e5aConfigurationLength;
        rdtConfigurationLength = inSig.rdtConfigurationLength;
        observations = inSig.observations;
        measurements = inSig.measurements;
        filter = inSig.filter;
        resConfiguration = inSig.resConfiguration;
        e5aConfiguration = inSig.e5aConfiguration;
        rdtConfiguration = inSig.rdtConfiguration;
    }

    
    /**
     * Writes, in order: four scalars, the address, the port, the six lengths, then each non-null
     * array. A length field and its array must stay consistent, because only the count in front
     * tells where the next array starts.
     */
    public void initSend(SignalOutputStream outSS) throws  IOException   {        
        outSS.writeS32(scannerId);
        outSS.writeS32(scannerType);
        outSS.writeS32(granularityPeriod);
        outSS.writeS32(outputMode);
        // This assigns the field itself, so after a send toString prints an empty address instead
        // of "null".
        if (destinationIpAddress == null) destinationIpAddress = "";
        // The address goes out with the fixed length constant of 16 rather than its own length.
        outSS.writeString(destinationIpAddress, destinationIpAddressFixedLength);
        outSS.writeS32(destinationPort);
        outSS.writeS32(obsLength);
        outSS.writeS32(filterLength);
        outSS.writeS32(measLength);
        outSS.writeS32(resConfigurationLength);
        outSS.writeS32(e5aConfigurationLength);
        outSS.writeS32(rdtConfigurationLength);
        // A null array is skipped entirely; its length was already written as 0, so the stream
        // stays consistent.
        if(observations!=null){
            outSS.writeS32Array(observations);
        }
        if(filter!=null){
            outSS.writeS32Array(filter);
        }
        if(measurements!=null){
            outSS.writeS32Array(measurements);
        }
        if(resConfiguration!=null){
            outSS.writeS32Array(resConfiguration);
        }
        
        if(e5aConfiguration!=null){
            outSS.writeS32Array(e5aConfiguration);
        }
        
        if(rdtConfiguration!=null){
            outSS.writeS32Array(rdtConfiguration);
        }
        

    }
    public String toString(){
        StringBuffer buffer = new StringBuffer(300);
        buffer.append(getClass()).append('\n');
        buffer.append(" scannerId :").append(scannerId).append('\n');
        buffer.append(" scannerType :").append(scannerType).append('\n');
        buffer.append(" granularityPeriod :").append(granularityPeriod).append('\n');
        buffer.append(" outputMode :").append(outputMode).append('\n');
        buffer.append(" destinationIpAddress :").append(destinationIpAddress == null ? "null" : destinationIpAddress ).append('\n');
        buffer.append(" destinationPort :").append(destinationPort).append("\n");
        buffer.append(" obsLength :").append(obsLength).append('\n');
        buffer.append(" filterLength :").append(filterLength).append('\n');
        buffer.append(" measLength :").append(measLength).append('\n');
        buffer.append(" resConfigurationLength :").append(resConfigurationLength).append("\n");
        buffer.append(" e5aConfigurationLength :").append(e5aConfigurationLength).append("\n");
        buffer.append(" rdtConfigurationLength :").append(rdtConfigurationLength).append("\n");
        // Every array is traced up to the same cap, so a large configuration cannot make the trace
        // string grow without bound.
        int truncatedMaxArraySize = PmUtil.MAX_ARRAY_TRACE;
        appendArray( observations, "observations", truncatedMaxArraySize, buffer);
        appendArray( filter, "filter", truncatedMaxArraySize, buffer);
        appendArray( measurements, "measurements", truncatedMaxArraySize, buffer);
        appendArray( resConfiguration, "resConfiguration", truncatedMaxArraySize, buffer);
        appendArray( e5aConfiguration, "e5aConfiguration", truncatedMaxArraySize, buffer);
        appendArray( rdtConfiguration, "rdtConfiguration", truncatedMaxArraySize, buffer);
        return buffer.toString();
    }
        
    /**
     * Appends one line per element up to maxArraySize, then "(...truncated)" if elements remain.
     * For example, 5 elements with a cap of 3 print indices 0 to 2 and then the marker. A null
     * array prints nothing and adds no marker.
     */
    private static void appendArray(final int[] anArray, final String aName, final int maxArraySize, final StringBuffer buffer){
        final int arraySize;
        final int currentArrayTraceSize;
        if (anArray != null) {
            arraySize = anArray.length;
            currentArrayTraceSize = Math.min(arraySize, maxArraySize);
            for (int i = 0; i < currentArrayTraceSize; ++i) {
                buffer.append(' ').append(aName).append('[').append(i).append("] :").append(anArray[i]).append('\n');              
            }
        } else {
            // Both finals must be assigned on every branch. Setting them to 0 here makes the
            // truncation check below false for a null array.
            arraySize = 0;
            currentArrayTraceSize = Math.min(arraySize, maxArraySize);
        }
        if(currentArrayTraceSize < arraySize){
            buffer.append("(...truncated)\n");
        }
    }

}  //  End of class RoamIfPmStartScannerInd

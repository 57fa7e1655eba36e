/*
 * Shared names, trace levels and revision labels for the synchronization converter, implemented as
 * an interface so classes can use them unqualified.
 */
package se.elnolia.cello.sync;

public interface SynchronizationAueConstants 
{
	public static final String SYNCHRONIZATION_AUECONVERTER = "SYNCHRONIZATION_AUECONVERTER";		
		
    public static final String CMA_COLLECTOR_MO_IDENTITY = "CMA";
    
    public static final int TRACE_CONVERSION_STEP = 4;
    public static final int TRACE_HIGH_DETAIL = 5;
    
    // conversion steps
    public static final String SPLIT_AUE_REVISION = "R0";
    /**
     * Revision labels that form the from and to pairs of the steps in SynchronizationAueMopplet,
     * each step moving to the next label.
     */
    public static final String CPP6_LSV18 = "R1A";
    public static final String CPP6_LSV30 = "R2A";
    public static final String C18_LSV236 = "R3A";
    public static final String C18_LSV251 = "R4A";
    
    /**
     * SYNCHRONIZATION and PACKETTIMESYNCREF are passed as the MO class to MoDataModifier.setup by
     * the change sets.
     */
    public static final String SYNCHRONIZATION = "Synchronization";
    public static final String TUSYNCREF = "TuSyncRef";
    public static final String PACKETTIMESYNCREF = "PacketTimeSyncRef";
}

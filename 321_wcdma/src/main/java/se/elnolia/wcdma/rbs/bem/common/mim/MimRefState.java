package se.elnolia.wcdma.rbs.bem.common.mim;

/**
 * 
 * Class for the mom enum type RefState.
 * 
 *
 */
public class MimRefState {
	/** 
	The reference signal is no longer usable and can not be recovered.
	Condition: Either the reference signal quality is below the pull out value for a time exceeding MaxSilenceTime, or the reference path has been disconnected for a time exceeding MaxDisconnectTime, or the maximum recover time has been exceeded (which is defined by the parameter MaxRecoverTime.
	Note: A special case when the link is disconnected: After MaxSilenceTime seconds of no signal the internal NodeB signal degrade alarm (INTERNAL_BASEBAND_SIGNAL_DEGRADED) is raised. See Fault Management Parameters for information on the internal alarms.
	*/
	public static final int ENUMVAL_FAILED = 0x00;
	/** 
	The reference signal is considered to be of degraded quality, but are not yet failed.
	Condition: Either the quality is below the pull out value but the degrade time is less then MaxSilenceTime, or the reference path is disconnected but the degrade time is less than MaxDisconnectTime.
	 Note: A special case when the link is disconnected: After MaxSilenceTime seconds of no signal the internal NodeB signal degrade alarm (INTERNAL_BASEBAND_SIGNAL_DEGRADED) is raised.  See Fault Management Parameters for information on the internal alarms.
	*/
	public static final int ENUMVAL_DEGRADED = 0x01;
	/** 
	 *  
	Only applicable for Software Master
	The reference signal (symbol period correction) is to low to enable tracking.
	Note: If the Master is operating as a slave, then the RBS enters free-run mode but the slaves are not disconnected.
	Condition: The symbol period correction is below the lower tracking threshold.
	Note: This is only a pseudo external state! The Reference State is set to Loss of Tracking when it has met the condition for being Free Run.)
	*/
	public static final int ENUMVAL_LOSS_OF_TRACKING = 0x02;
	/** 
	 * Both signals are in a normal operating range, they are not degraded. 
	*/
	public static final int ENUMVAL_OK = 0x03;
	/** Reference path failed on antenna A 
	only applicable for dual antenna.
	
	The Reference State is free to change between OK and Degraded on both antennas, only Failed has a state on each antenna.
	Condition: Either the reference signal quality is below the pull out value for a time exceeding MaxSilenceTime, or the reference path has been disconnected for a time exceeding MaxDisconnectTime, or the maximum recover time has been exceeded (which is defined by the parameter MaxRecoverTime.
	Note: A special case when the link is disconnected: After MaxSilenceTime seconds of no signal the internal NodeB signal degrade alarm (INTERNAL_BASEBAND_SIGNAL_DEGRADED) is raised. See Fault Management Parameters for more information on the internal alarms.
	*/
	public static final int ENUMVAL_REF_PATH_FAILED_A = 0x04;
	/** Reference path failed on antenna B
	only applicable for dual antenna systems.

	The Reference State is free to change between OK and Degraded on both antennas, only Failed have a state on each antenna.
	Condition: Either the reference signal quality is below the pull out value for a time exceeding MaxSilenceTime, or the reference path has been disconnected for a time exceeding MaxDisconnectTime, or the maximum recover time has been exceeded (which is defined by the parameter MaxRecoverTime.
	Note: A special case when the link is disconnected: After MaxSilenceTime seconds of no signal the internal NodeB signal degrade alarm (INTERNAL_BASEBAND_SIGNAL_DEGRADED) is raised. See Fault Management Parameters for information on the internal alarms.
	*/
	public static final int ENUMVAL_REF_PATH_FAILED_B = 0x05;
	/** The reference signal is no longer usable but could be recovered later on. 
	(Not supported for AMR-18-ports)
	
	Condition: Either the reference signal quality is below the pull out value but the silence time is not exceeding MaxSilenceTime, or the reference path has been disconnected but the disconnect time has not exceeded MaxDisconnectTime.)
	Note: A certain delay is introduced to prevent false switching between references clock when reference signal is flapping. The delay is set to 'IDS_IV10' milliseconds.
	*/
	public static final int ENUMVAL_NOT_RELIABLE = 0x06;
	/** The reference signal is accepted but is of a low quality. 
	(AMR-18-ports only)
	
	The reference signal quality is below 'GOOD_RS_THRESHOLD' but higher than 'BAD_RS_THRESHOLD, and is considered slightly better than Not reliable which would lead to the loss-of-reference handling'
	*/
	public static final int ENUMVAL_LOW_QUALITY = 0x07;
	/** The reference signal is accepted but packets experience high PDV. 
	(AMR-18-ports only)
	
	The MRS exceeds MAX_MRS_FLOW_THRESHOLD message rate reached the maximum rate.
	The reference signal is discarded below MIN_MRS_FLOW_THRESHOLD message rate.
	It is again selected above MAX_MRS_FLOW_THRESHOLD.
	A certain delay is introduced to prevent false switching between references clock when reference signal is flapping. The delay is set to 'IDS_IV11' milliseconds.
	*/
	public static final int ENUMVAL_PDV_PROBLEM = 0x08;
}

/*
 * Client proxy for one fixed service. Each public method wraps a group, cabinet, HI monitoring,
 * hardware log or RDBT operation in a request signal object, hands it to the inherited sendAndRec,
 * and casts the returned object to the matching response type. One shared instance is created
 * lazily by instance() and bound to the service name given to the parent at construction. Most
 * methods are one-shot wrappers that keep no state. The exceptions are deleteGroup, which first
 * polls until the service is reachable, updateGroupHwLog, which sends one request per text chunk,
 * and subscribeToFroNotification, which logs failures instead of throwing them.
 */
package se.elnolia.wcdma.rbs.boam.fpx.ecmi.proxies;

import java.util.List;

import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.wcdma.rbs.boam.common.FroNotAccessibleException;
import se.elnolia.wcdma.rbs.boam.common.FroRequestFailedException;
import se.elnolia.wcdma.rbs.boam.common.Strings;
import se.elnolia.wcdma.rbs.boam.common.log.MessageLog;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs.EcCreateRdbtReqS;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs.EcCreateRdbtRspS;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs.EcCreateRdbtTestPortReqS;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs.EcCreateRdbtTestPortRspS;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs.EcCreateRdbtUdpReqS;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs.EcCreateRdbtUdpRspS;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs.EcDeleteRdbtReqS;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs.EcDeleteRdbtRspS;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs.EcDeleteRdbtTestPortReqS;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs.EcDeleteRdbtTestPortRspS;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs.EcDeleteRdbtUdpReqS;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs.EcDeleteRdbtUdpRspS;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs.EcGetObifGroupParamReqS;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs.EcGetObifGroupParamRspS;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs.EcGetRdbtParamReqS;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs.EcGetRdbtParamRspS;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs.EcGetRdbtTestPortParamReqS;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs.EcGetRdbtTestPortParamRspS;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs.EcGetRdbtUdpParamReqS;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs.EcGetRdbtUdpParamRspS;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs.EcSetObifGroupParamReqS;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs.EqcCreateGroupReqS;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs.EqcCreateGroupRspS;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs.EqcDeleteGroupReqS;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs.EqcDeleteGroupRspS;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs.EqcGetClimCabinetParamsReqS;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs.EqcGetClimCabinetParamsRspS;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs.EqcGetFanGroupParamReqS;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs.EqcGetFanGroupParamRspS;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs.EqcGetGroupHwLogInfoReqS;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs.EqcGetGroupHwLogInfoRspS;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs.EqcGetGroupParametersReqS;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs.EqcGetGroupParametersRspS;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs.EqcGetHiParamReqS;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs.EqcGetHiParamRspS;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs.EqcGetRfifGroupParamReqS;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs.EqcGetRfifGroupParamRspS;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs.EqcGetTxGroupParamReqS;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs.EqcGetTxGroupParamRspS;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs.EqcGroupEraseHwLogReqS;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs.EqcHiMonitoringStartReqS;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs.EqcHiMonitoringStopReqS;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs.EqcSetClimCabinetParamsReqS;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs.EqcSetClimCabinetParamsRspS;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs.EqcSetTxGroupParamReqS;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs.EqcStartupGroupReqS;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs.EqcStartupGroupRspS;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs.EqcSubscrGroupHwMismatchReqS;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs.EqcSubscrGroupHwMismatchRspS;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs.EqcTestGroupReqS;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs.EqcTestGroupRspS;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs.EqcUpdateGroupHwLogReqS;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs.RbsServiceNameT;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs.RbsTestIdT;

public class EqcDeviceGroupProxy extends EcGenericProxy {

	/**
	 * Stays null until the first instance() call and is not reset anywhere in this class, so every
	 * caller after that shares the same proxy.
	 */
	private static EqcDeviceGroupProxy theOneAndOnly = null;

	/**
	 * Given to the parent constructor and reused in the exception thrown by deleteGroup, so both
	 * refer to the same service.
	 */
	private static final String SERVICE_NAME = "EqcBdhBoardDeviceHandler";

	/**
	 * Private so that instance() is the only way to obtain a proxy.
	 */
	private EqcDeviceGroupProxy() {
		super(SERVICE_NAME);
	}

	/**
	 * Synchronized on the class so that two threads calling at once cannot both see null and each
	 * build a proxy.
	 */
	public synchronized static EqcDeviceGroupProxy instance() {
		if (theOneAndOnly == null) {
			theOneAndOnly = new EqcDeviceGroupProxy();
		}
		return theOneAndOnly;
	}

	//-- "createGroup"											  ---
	public EqcCreateGroupRspS createGroup(long transactionId,
			long clientId, 
			int groupType, 
			long piuFroId,
			int subrackFroId,
			int slotPosition) 
				throws FroRequestFailedException, MoAccessException 
	{
		// Group type, PIU, subrack and slot values are forwarded unchanged; only the position text
		// is fixed.
		EqcCreateGroupReqS reqSig = new EqcCreateGroupReqS(transactionId,
				clientId, 
				groupType,
				piuFroId,
				subrackFroId,
				slotPosition,
				""); // no position information for the group

		// The cast assumes the reply object is an EqcCreateGroupRspS; any other type raises
		// ClassCastException here, before tracing runs.
		EqcCreateGroupRspS rspSig = (EqcCreateGroupRspS)sendAndRec(reqSig);

		{
			// Tracing
			for (int setInd = 0; setInd < rspSig.groupFroInfo.numberOfSets; setInd++) {
                MessageLog.traceParam(this.getClass(), "set nr "+setInd+":"+
                        " devSetType="+rspSig.groupFroInfo.devSetFroInfo[setInd].devSetType+
                        ", devSetFroId="+rspSig.groupFroInfo.devSetFroInfo[setInd].devSetFroId+
                        ", numberOfDevices="+rspSig.groupFroInfo.devSetFroInfo[setInd].numberOfDevices);
				// Writes one trace line per device at level 8, so a set with numberOfDevices 0
				// adds only its summary line.
				for (int devInd = 0; devInd <  rspSig.groupFroInfo.devSetFroInfo[setInd].numberOfDevices; devInd++) {
						MessageLog.trace(8, this.getClass()," deviceFroId="+rspSig.groupFroInfo.devSetFroInfo[setInd].deviceFroInfo[devInd].deviceFroId);
				}
			}
		}
		return rspSig;
	}

	//-- "deleteGroup"											  ---
	public EqcDeleteGroupRspS deleteGroup(long transactionId,
			long clientId,
			int groupFroId) 
				throws FroRequestFailedException, FroNotAccessibleException, MoAccessException 
	{
		// Polls before sending. Each failed verifyProxyAvaliable call sleeps for one second, so a
		// service that never becomes reachable holds the caller for about 100 seconds before the
		// exception below.
		boolean roIsNotReady = true;
		int counter = 0;
		while( roIsNotReady && counter < 100 )
		{
			try
			{
				verifyProxyAvaliable();
				roIsNotReady = false;
			}
			catch(FroNotAccessibleException e)
			{
				try
				{
					MessageLog.info( this.getClass(), new StringBuffer()
						 .append( "EqcBdhBoardDeviceHandler not published, waiting 100 msec for next try no:" )
						 .append( counter ).toString() );
					// An interrupt cuts this pause short and is ignored, and the attempt still
					// counts toward the limit of 100.
					Thread.sleep( 1000);
				}
				catch( InterruptedException e2 )
				{
					//Do Nothing
				}
				counter++;
			}
		}
		// Still true only when all 100 attempts failed. At that point counter is 100 and no
		// request has been sent.
		if( roIsNotReady )
		{
			throw new FroNotAccessibleException( this.getClass().toString(), SERVICE_NAME, "ServiceNotPublished");
		}
		EqcDeleteGroupReqS reqSig = new EqcDeleteGroupReqS(transactionId,
				clientId,
				groupFroId);

		// Sent only after the service has been confirmed reachable at least once in the loop
		// above.
		return (EqcDeleteGroupRspS)sendAndRec(reqSig);
	}

	//-- "getGroupParameters"									  ---
	public EqcGetGroupParametersRspS getGroupParameters (long transactionId,
			long clientId,
			long groupFroId) 
				throws FroRequestFailedException, FroNotAccessibleException, MoAccessException 
	{
		// Unlike deleteGroup, this method does not poll for the service first.
		EqcGetGroupParametersReqS reqSig = new EqcGetGroupParametersReqS(transactionId,
				clientId,
				groupFroId);

		return (EqcGetGroupParametersRspS)sendAndRec(reqSig);
	}

	//-- startHiMonitoring														---------
    public void startHiMonitoring(int clientId, int groupFroId) 
    	throws FroRequestFailedException, FroNotAccessibleException
    {
    	// Start and stop carry no transaction id and discard the reply, so a caller learns of
    	// failure only through an exception.
    	EqcHiMonitoringStartReqS reqSig = new EqcHiMonitoringStartReqS(clientId, groupFroId);
    	sendAndRec(reqSig);
    }
    
    //-- stopHiMonitoring																---------
    public void stopHiMonitoring(int clientId, int groupFroId) 
	throws FroRequestFailedException, FroNotAccessibleException
	{
    	EqcHiMonitoringStopReqS reqSig = new EqcHiMonitoringStopReqS(clientId, groupFroId);
    	sendAndRec(reqSig);
	}
    
    //--getHiMonitoring																---------
    public EqcGetHiParamRspS getHiMonitoring(int clientId, int groupFroId) 
	throws FroRequestFailedException, FroNotAccessibleException
	{
		// Takes the same two identifiers as start and stop but returns the reply for the caller to
		// read.
		EqcGetHiParamReqS reqSig = new EqcGetHiParamReqS(clientId, groupFroId);
		return(EqcGetHiParamRspS)sendAndRec(reqSig);
	}
    
    //--getRfifGroupParam															---------
    public EqcGetRfifGroupParamRspS getRfifGroupParam(long transactionId, long clientId, long groupFroId) 
	throws FroRequestFailedException, FroNotAccessibleException, MoAccessException
	{
		// Identifiers are forwarded in the order they are received: transaction, client, group.
		EqcGetRfifGroupParamReqS reqSig = new EqcGetRfifGroupParamReqS(transactionId, clientId, groupFroId);
		return(EqcGetRfifGroupParamRspS)sendAndRec(reqSig);
	}
    
	//--getTxGroupParam																---------
	public EqcGetTxGroupParamRspS getTxGroupParam(long transactionId, long clientId, long groupFroId) 
	throws FroRequestFailedException, FroNotAccessibleException, MoAccessException
	{
		EqcGetTxGroupParamReqS reqSig = new EqcGetTxGroupParamReqS(transactionId, clientId, groupFroId);
		return(EqcGetTxGroupParamRspS)sendAndRec(reqSig);
	}

	//--getFanParameters															---------
	public EqcGetFanGroupParamRspS getFanParameters(long transactionId, long clientId, long groupFroId) 
	throws FroRequestFailedException, FroNotAccessibleException, MoAccessException
	{
		EqcGetFanGroupParamReqS reqSig = new EqcGetFanGroupParamReqS(transactionId, clientId, groupFroId);
		return(EqcGetFanGroupParamRspS)sendAndRec(reqSig);
	}

	//--getCabinetParameters														---------
	public EqcGetClimCabinetParamsRspS getCabinetParameters(long clientId, int transactionID) 
	throws FroRequestFailedException, FroNotAccessibleException, MoAccessException
	{
		// The arguments arrive as (clientId, transactionID), but the request takes them the other
		// way round. Keep this swap if either signature changes.
		EqcGetClimCabinetParamsReqS reqSig = new EqcGetClimCabinetParamsReqS(transactionID, clientId);
		return(EqcGetClimCabinetParamsRspS)sendAndRec(reqSig);
	}
	
	//--setCabinetParameters														---------
	public EqcSetClimCabinetParamsRspS setCabinetParameters(int clientId, int cabinetParams[], int transactionId) 
	throws FroRequestFailedException, FroNotAccessibleException, MoAccessException
	{
	    // Widens each int to long for the request. For example, [5, -3] becomes [5L, -3L]. An
	    // empty array sends an empty array, and a null array throws NullPointerException before
	    // anything is sent.
	    long [] cabParamLongVal = new long[cabinetParams.length];
        for (int i=0; i<cabinetParams.length; i++)
        {
            cabParamLongVal[i] = (new Integer(cabinetParams[i])).longValue();
        }

        // transactionId is passed first even though it is the last parameter of this method.
        EqcSetClimCabinetParamsReqS reqSig = new EqcSetClimCabinetParamsReqS( transactionId, clientId, cabParamLongVal );
        return(EqcSetClimCabinetParamsRspS)sendAndRec(reqSig);
	}
	//---setTxGroupParam														---------
	public void setTxGroupParam(long transactionId, long clientId, long groupFroId, int validParameter, int tpcMode, int numHsCodeResources, int l1AckMonitoring, int numEulResources) 
	throws FroRequestFailedException, FroNotAccessibleException, MoAccessException
	{
		// All eight values are forwarded as given. The reply is discarded, so failure surfaces
		// only as an exception from sendAndRec.
		EqcSetTxGroupParamReqS reqSig = new EqcSetTxGroupParamReqS(transactionId, clientId, groupFroId, validParameter, tpcMode, numHsCodeResources, l1AckMonitoring, numEulResources);
		sendAndRec(reqSig);
	}
	//---getObifGroupParam----------------------------------------------------------------------------------
	public  EcGetObifGroupParamRspS getObifGroupParam(int clientId, int froId, int transactionId) 
	throws FroRequestFailedException, MoAccessException
	{
		// The method takes (clientId, froId, transactionId), and the request is built with the
		// transaction id moved to the front.
		EcGetObifGroupParamReqS reqSig = new EcGetObifGroupParamReqS(transactionId, clientId, froId);
		
		return(EcGetObifGroupParamRspS)sendAndRec(reqSig);
	}
	//---setObifGroupParam----------------------------------------------------------------------------------
	public void setObifGroupParam(int clientId, int froId, int transactionId, int configurationGroup) 
	throws FroRequestFailedException, FroNotAccessibleException, MoAccessException
	{
		// The same reordering applies here, with configurationGroup appended last.
		EcSetObifGroupParamReqS reqSig = new EcSetObifGroupParamReqS(transactionId, clientId, froId, configurationGroup);
		
		sendAndRec(reqSig);
	}
	

	   //-- "startDeviceGroupHwTest"							  ---
    public EqcTestGroupRspS startDeviceGroupHwTest(long clientId, long groupFroId, String name)
    			throws FroRequestFailedException, FroNotAccessibleException, MoAccessException 
	{                
        // Sends this proxy's own signal port service name together with the caller's test name, so
        // the request identifies which service asked for the test.
        RbsServiceNameT rbsServiceName = new RbsServiceNameT(signalPort.getServiceName());
        RbsTestIdT    testId = new RbsTestIdT( name );

        EqcTestGroupReqS reqSig = new EqcTestGroupReqS(clientId, 
        										groupFroId, 
        										rbsServiceName,
        										testId); 

        return (EqcTestGroupRspS)sendAndRec(reqSig);
	}
   
   //-- "subscrGroupHwMismatch"							  ---
   public EqcSubscrGroupHwMismatchRspS subscrGroupHwMismatch(long clientId,
		   										     int subscrGroupHwMismatchInd)
   				throws FroRequestFailedException, FroNotAccessibleException, MoAccessException 
   {
       // Builds the same service name as startDeviceGroupHwTest, but sets the field after using
       // the no-argument constructor.
       RbsServiceNameT rbsServiceName = new RbsServiceNameT();
       rbsServiceName.serviceName = signalPort.getServiceName();  
       // The indicator value is passed through untouched. subscribeToFroNotification always calls
       // this with 0.
       EqcSubscrGroupHwMismatchReqS reqSig = new EqcSubscrGroupHwMismatchReqS(clientId,
															rbsServiceName,
															subscrGroupHwMismatchInd);
       return (EqcSubscrGroupHwMismatchRspS)sendAndRec(reqSig);
   }

   //-- "startupGroup"							  ---
   public EqcStartupGroupRspS startupGroup(long clientId, long FroId) 
	throws FroRequestFailedException, FroNotAccessibleException, MoAccessException 
   {
       // Carries only the client and object ids, with no transaction id.
       EqcStartupGroupReqS reqSig = new EqcStartupGroupReqS(clientId, FroId);
       return (EqcStartupGroupRspS)sendAndRec(reqSig);
   }

   //-- "getGroupHwLogInfo"							  ---
   public EqcGetGroupHwLogInfoRspS getGroupHwLogInfo(long clientId, long groupFroId) 
	throws FroRequestFailedException, FroNotAccessibleException, MoAccessException 
   {
       // The reply object is returned uncast-checked beyond the cast itself, and the caller reads
       // the log information from it.
       EqcGetGroupHwLogInfoReqS reqSig = new EqcGetGroupHwLogInfoReqS(clientId, groupFroId);
       return (EqcGetGroupHwLogInfoRspS)sendAndRec(reqSig);
   }
   
   //-- "updateGroupHwLog"							  ---
   public void updateGroupHwLog(long clientId, long groupFroId, long logId, String freeText) 
	throws FroRequestFailedException, FroNotAccessibleException, MoAccessException 
   {
	   // The free text is sent in chunks of at most 106 characters
	   List stringList = Strings.splitString(freeText,106);
	   // A null list means nothing could be split. The method logs and returns normally without
	   // sending any request, so the caller cannot tell this from success.
	   if( null == stringList )
	   {
		   MessageLog.traceError( this.getClass(), "null string in updateGroupHwLog" );
		   return;
	   }
	   
	   // Chunks go out in list order under the same logId. A 250-character text needs at least
	   // three requests. If one send throws, the loop stops and the chunks already sent stay sent.
	   for (int i=0; i<stringList.size(); i++)
	   {
		   // The raw List is read by index, so each element is cast back to String.
		   EqcUpdateGroupHwLogReqS reqSig = new EqcUpdateGroupHwLogReqS(clientId, groupFroId, logId, (String) stringList.get(i));
		   sendAndRec(reqSig);
	   }
   }
   
   //-- "groupEraseHwLogHidden"							  ---
   public void groupEraseHwLogHidden(long clientId) 
	throws FroRequestFailedException, FroNotAccessibleException, MoAccessException 
   {
       // Carries only the client id and discards the reply.
       EqcGroupEraseHwLogReqS reqSig = new EqcGroupEraseHwLogReqS(clientId);
       sendAndRec(reqSig);
   }

   
   //--RDBT--//
	//--Create RDBT----------------------------------------------------------------------------------
	public EcCreateRdbtRspS createRdbt(int transactionId, int clientId, int plugInUnitRef,
			int txmId, int extVpi, int extVci, int smn, int apn, int phyLineNo,
			int logLineNo) throws FroRequestFailedException, MoAccessException {
		// All ten arguments go into the request unchanged and in the same order as this method's
		// parameters.
		EcCreateRdbtReqS reqSig = new EcCreateRdbtReqS(transactionId, clientId,
				plugInUnitRef, txmId, extVpi, extVci, smn, apn, phyLineNo,
				logLineNo);
		return (EcCreateRdbtRspS) sendAndRec(reqSig);
	}

	// --Create RDBT test port
	// ----------------------------------------------------------------------------------
	public EcCreateRdbtTestPortRspS createRdbtTestPort(long transactionId,
			long clientId, long piuDeviceId, long txmId, int [] internalMacAddress)
			throws FroRequestFailedException, MoAccessException {
		// The MAC address array is handed straight to the request constructor. Its length is not
		// checked here.
		EcCreateRdbtTestPortReqS reqSig = new EcCreateRdbtTestPortReqS(
				transactionId, clientId, piuDeviceId, txmId , internalMacAddress);
		return (EcCreateRdbtTestPortRspS) sendAndRec(reqSig);
	}

	// --Delete RDBT test port
	// ----------------------------------------------------------------------------------
	public EcDeleteRdbtTestPortRspS deleteRdbtTestPort(long transactionId,
			long clientId, int froId) throws FroRequestFailedException,
			FroNotAccessibleException, MoAccessException {
		// froId is an int here, while the matching get method takes a long.
		EcDeleteRdbtTestPortReqS reqSig = new EcDeleteRdbtTestPortReqS(
				transactionId, clientId, froId);
		return (EcDeleteRdbtTestPortRspS) sendAndRec(reqSig);
	}

	// --Get RDBT Test Port Params
	// --------------------------------------------------------------------------------
	public EcGetRdbtTestPortParamRspS getRdbtTestPortParam(long transactionId,
			long clientId, long froId) throws FroRequestFailedException,
			MoAccessException {
		// No reachability polling is done before this or any other RDBT request.
		EcGetRdbtTestPortParamReqS reqSig = new EcGetRdbtTestPortParamReqS(
				transactionId, clientId, froId);
		return (EcGetRdbtTestPortParamRspS) sendAndRec(reqSig);
	}

	// --Create RDBT UDP Test Port
	// ----------------------------------------------------------------------------------
	public EcCreateRdbtUdpRspS createRdbtUdpTp(long transactionId,
			long clientId, long piuDeviceId, long txmId,
			long ipAccessHostEtFroId, int [] remoteIpAddress, long remoteUdpPort)
			throws FroRequestFailedException, MoAccessException {
		// The remote IP address array and UDP port are forwarded without any range or length check
		// in this method.
		EcCreateRdbtUdpReqS reqSig = new EcCreateRdbtUdpReqS(transactionId,
				clientId, piuDeviceId, txmId, ipAccessHostEtFroId,
				remoteIpAddress, remoteUdpPort);
		return (EcCreateRdbtUdpRspS) sendAndRec(reqSig);
	}

	// --Delete RDBT UDP Test Port
	// ----------------------------------------------------------------------------------
	public EcDeleteRdbtUdpRspS deleteRdbtUdpTp(long transactionId,
			long clientId, int froId) throws FroRequestFailedException,
			FroNotAccessibleException, MoAccessException {
		// Follows the same pattern as deleteRdbtTestPort with the UDP request type.
		EcDeleteRdbtUdpReqS reqSig = new EcDeleteRdbtUdpReqS(transactionId,
				clientId, froId);
		return (EcDeleteRdbtUdpRspS) sendAndRec(reqSig);
	}

	// --Get RDBT UDP Test Port Params
	// --------------------------------------------------------------------------------
	public EcGetRdbtUdpParamRspS getRdbtUdpTpParam(long transactionId,
			long clientId, long froId) throws FroRequestFailedException,
			MoAccessException {
		// Identifiers are forwarded in the order received: transaction, client, FRO.
		EcGetRdbtUdpParamReqS reqSig = new EcGetRdbtUdpParamReqS(transactionId,
				clientId, froId);
		return (EcGetRdbtUdpParamRspS) sendAndRec(reqSig);
	}

	// --Get RDBT Params
	// ------------------------------------------------------------------------------------------
	public EcGetRdbtParamRspS getRdbtParam(int clientId, int froId,
			int transactionId) throws FroRequestFailedException,
			MoAccessException {
		// The parameters arrive as (clientId, froId, transactionId) and are reordered so the
		// transaction id comes first in the request.
		EcGetRdbtParamReqS reqSig = new EcGetRdbtParamReqS(transactionId,
				clientId, froId);
		return (EcGetRdbtParamRspS) sendAndRec(reqSig);
	}
	//---Delete RDBT----------------------------------------------------------------------------------
		public EcDeleteRdbtRspS deleteRdbt(long transactionId, long clientId,
				int froId) throws FroRequestFailedException,
				FroNotAccessibleException, MoAccessException {
			// Returns the reply so the caller can inspect its contents, in the same way as the
			// other RDBT deletes.
			EcDeleteRdbtReqS reqSig = new EcDeleteRdbtReqS(transactionId,
					clientId, froId);
			return (EcDeleteRdbtRspS) sendAndRec(reqSig);
		}

    //ensureResponse: a result of 0 means the request succeeded
    public void ensureResponse(String aRequest, int result, int errorCode) throws FroRequestFailedException {
        // Returns with no side effect on success, so callers can invoke this on every reply.
        if (result == 0) {
            return;
        }
       // Any non-zero result, for example 1, is passed with the request name and error code to
       // EcErrorCodeMaper together with this proxy's service name, so that the mapper raises the
       // FroRequestFailedException.
       EcErrorCodeMaper.throwFroRequestFailedException(getServiceName(), aRequest, result, errorCode);
    }
    
    /**
     * Registers for group hardware mismatch notifications. The reply is discarded.
     */
    public void subscribeToFroNotification(){
        MessageLog.traceEnter(this.getClass(), "subscribeToFroNotification");
        // Client id 0 and indicator 0 are fixed, so every subscription from here is identical.
        int CLIENT_ID = 0;
        try{
            // All three checked exceptions are caught and logged below, so a failed subscription
            // never reaches the caller. Unchecked exceptions still propagate.
            subscrGroupHwMismatch(CLIENT_ID,0);
        } catch (FroRequestFailedException e) {
            // The same message is logged for each exception type. Only the appended exception text
            // tells them apart.
            MessageLog.traceError(this.getClass(), "Received result NOK from resource when subscribing to the notifications"+e);
        } catch (FroNotAccessibleException e) {
            MessageLog.traceError(this.getClass(), "Received result NOK from resource when subscribing to the notifications"+e);
        } catch (MoAccessException e) {
            MessageLog.traceError(this.getClass(), "Received result NOK from resource when subscribing to the notifications"+e);
        }
    }
 }

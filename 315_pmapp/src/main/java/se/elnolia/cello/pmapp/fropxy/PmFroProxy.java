/*
 * Acts as a proxy toward one PM FRO process. Counter subscriptions for lists of FRO ids are sent
 * as request signals over a PVSession, and each confirm is checked before the next step. It also
 * reads current counter values and, when high-capacity PM is enabled, registers LDNs and counter
 * tags with the OMS PM reporter or the KPI reporter. A TagNameDictionary maps counter names to tag
 * strings: a plain tag "n" is a single counter at index n, while "n:m,k" is an array counter whose
 * values sit at indexes m through k. The silent and ldns fields are set by the overloads that take
 * a silent flag and are read later by the shared subscribe and unsubscribe code.
 */
package se.elnolia.cello.pmapp.fropxy;

import enea.ose.system.AttachSignal;
import enea.ose.system.OseProcess;
import enea.ose.system.Signal;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;

import se.elnolia.cello.maofro.proxy.KeyNotFoundException;
import se.elnolia.cello.maofro.proxy.TagNameDictionary;
import se.elnolia.cello.maofro.proxy.TagNameDictionaryException;
import se.elnolia.cello.moframework.FroNotAccessibleException;
import se.elnolia.cello.pmreporter.PmReporterAdmin;
import se.elnolia.cello.pmreporter.PmReporterFactory;
import se.elnolia.cello.pmreporter.PmReporterKpiAdmin;
import se.elnolia.cello.pmreporter.PmReporterKpiFactory;
import se.elnolia.cello.pms.generic.PerformanceMgmntService;
import se.elnolia.cello.session.NameServerWrapper;
import se.elnolia.cello.session.PVSession;
import se.elnolia.cello.session.ServiceSubscriber;
import se.elnolia.cello.support.debug.MessageLog;
import se.elnolia.cello.support.sigutil.SignalHelper;
import se.elnolia.cello.support.thread.AWTEventMulticaster;
import se.elnolia.cello.support.thread.ActionEvent;
import se.elnolia.cello.support.thread.ActionListener;
import se.elnolia.cello.transaction.Coordinator;

/**
 * The PmFroProxy is a proxy towards a PMFRO.
 * It utilizes a PMFRO PVSession object and a
 * TagNameDictionary.
 */
class PmFroProxy implements GenericPmFroProxy, ServiceSubscriber, PmrRecoveryProxy{
	
    /** PVSession for this PmFro */
    private PVSession pvSession;
    
    /** TagNameDictionaryfor this PmFro*/
    private TagNameDictionary dictionary;
    
    /* actionEventListener Multicaster */
    private ActionListener subscribers;
    
    /* true while a session towards the service exists */
    private boolean isSessionCreated;

    /** 
     * specifies the froType for this FROs.
     */
     private int froType;

    /**
     * Specifies the moType(s) this Pm FRO supports.
     */
    private Set moTypes = new HashSet(); 
    /**
     * The serviceName for this properties file.
     */
    private String serviceName;
  
    /**
     * OK result code.
     */
    static final int RESULT_OK = 0;
    
    /**
     * FroType of sctpassoc, used to skip the PM subscription.
     */
    static final int SCC_SCTPASSOC_FROTYPE = 67597;
   
    /**
	 ** The OMS PM Reporter
	 **/
    private PmReporterAdmin omsPmReporter = null;

    /**
     * Set to true only by the constructor, when high-capacity PM is enabled and the
     * PmReporterFactory class can be loaded. While high-capacity PM is on and this is false,
     * subscribe and unsubscribe throw before any signal is sent.
     */
    private boolean pmReporterIsValid = false;
    /**
     * The KPI PM Reporter
     */
    private PmReporterKpiAdmin pmKpi = null;

	/** if true, then this PM request is for KPI  **/
	private boolean silent = false;

	/* List of LDNS */
	private String[] ldns;

	/* The LDN of each subscribed froId (Integer to String) per reportId (Integer) */
	private Map ldnsPerReport = new HashMap();

    /* Cached confirm signal classes */
    static Class maoFroSubscribePmCfmClass;
    /**
     * Each of these is filled by classForName the first time its request is sent and reused
     * afterwards. Being static, the cached classes are shared by every proxy instance.
     */
    static Class maoFroUnsubscribePmCfmClass;
    static Class maoFroGetCurrentPmCfmClass;
    static Class maoFroGetCurrentPm64CfmClass;
        
    public void pmSubscribe(Coordinator coordinator, int reportId, int[] froIdList,
            String[] pmAttributes) throws GenericPmFroProxyException{
    }
    /**
     * Register KPI counters for a given MO type
     */
    public void pmKpiCounterSubscribe(Coordinator coordinator, int reportId, String[] pmAttributes) throws GenericPmFroProxyException{
        MessageLog.trace(5, this.getClass(), "Register KPI counters");
        // getMoTypes copies a HashSet, so when several moTypes are configured, element 0 follows
        // the set's iteration order rather than their order in the dictionary.
        sendMeasurementCountersInfoToKPI(getMoTypes()[0], pmAttributes, reportId);
    }
    /**
     * Deregister counters for a given KPI MO type
     */
    public void pmKpiCounterUnSubscribe(Coordinator coordinator, int reportId, String[] pmAttributes) throws GenericPmFroProxyException{
        MessageLog.trace(5, this.getClass(), "DeRegister KPI counters");
        sendReleaseMeasurementCountersInfoToKPI(getMoTypes()[0], pmAttributes, reportId);
    }
    /**
     * Each request built by SignalCreator must get a confirm with RESULT_OK, otherwise a
     * GenericPmFroProxyException of category 101 is thrown. Its code is 24 for a null reply, 23
     * for an AttachSignal, the confirm's own result for a failed confirm, and 26 when the session
     * cannot be obtained.
     */
    public void pmSubscribe(Coordinator coordinator, int reportId, int[] froIdList, String[] pmCounters, String[] ldns) 
        throws GenericPmFroProxyException{
        
        MessageLog.trace(2, this.getClass(), 
                "pmSubscribe(): froType=" + getFroType() + 
                " froIdList=' " + toString(froIdList) + " '" + 
                ", pmCounters=' " + toString(pmCounters) + " ldns=' " + toString(ldns) + " '" );
        
        Signal subscribeCfm;
        List subscribeReqs;
        // This check runs before any request, so no subscription reaches the FRO when the reporter
        // is required but was never loaded.
        if(PerformanceMgmntService.getHighCapacityPMEnabled() == 1 && !pmReporterIsValid){
		    throw new GenericPmFroProxyException(25,
		                                 25,
		                                 "System Parameter PmriEnabled set to 1, " +
		                                 "but PmReporter missing on node" );
        }
        // Subscribe on the counters
		long[] pmAttrList = getPmAttrList(pmCounters);
		SignalCreator signalCreator;
        try    
        {
            // obtainSession may throw FroNotAccessibleException, which the catch below turns into
            // code 26.
            signalCreator = new SignalCreator(coordinator.getTransactionID(), 
                    pvSession.obtainSession().getClientId(), 
                    getFroType(),
                    reportId,
                    froIdList, pmAttrList);
            // The loop stops at the first failing confirm, so requests earlier in this list have
            // already been subscribed at the FRO when the exception is thrown.
            subscribeReqs = signalCreator.createSubscribeSignal();
            
            for(Iterator reqIterator = subscribeReqs.iterator(); reqIterator.hasNext();){
                // Waits up to the SignalHelper timeout for a reply of the confirm class; the class
                // is looked up once and cached in the static field.
                subscribeCfm = SignalHelper.sendAndReceiveAttachedClean(
                                getPmFro(),
                                (MaoFroSubscribePmReq) reqIterator.next(),
                                (maoFroSubscribePmCfmClass == null) ? (maoFroSubscribePmCfmClass = classForName("se.elnolia.cello.pmapp.fropxy.MaoFroSubscribePmCfm")) : maoFroSubscribePmCfmClass,
                                SignalHelper.getTimeOut());
                
                // A null return from sendAndReceiveAttachedClean is reported as "no response",
                // code 24.
                if(subscribeCfm == null) {
                    throw new GenericPmFroProxyException(101,
                                        24,
                                        "froType = " +
                                        getFroType() + " .Message: " +
                                        "pmSubscribe(): No response " +
                                        "(MaoFroSubscribePmCfm signal " +
                                        "was null).");
                                        
                }else if(subscribeCfm instanceof AttachSignal) {
                    // Getting the attach signal instead of the confirm is reported as code 23;
                    // getCurrentPmRegister describes the same case as the receiver process having
                    // terminated.
                    throw new GenericPmFroProxyException(101,
                                        23,
                                        "froType = " +
                                        getFroType() + " .Message: " +
								        "pmSubscribe(): MaoFroSubscribePmCfm" +
								        " signal returned with an " +
								        "AttachSignal).");
                
                }	else if(((MaoFroSubscribePmCfm) subscribeCfm).getResult() != RESULT_OK) {
                    // The confirm's result text is added to the message, and its result code
                    // becomes the exception's second argument, so the caller sees the FRO's own
                    // failure code.
                    String message = "pmSubscribe(): MaoFroSubscribePmCfm" +
							 " signal returned not OK.\n" +
							 ((MaoFroSubscribePmCfm) subscribeCfm).getResultText();


              throw new GenericPmFroProxyException(101,
                                        ((MaoFroSubscribePmCfm) subscribeCfm).getResult(),
                                        "froType = " +
                                        getFroType() + " .Message: " +
									    message);
                } // else subscribeCfm.getResult() == RESULT_OK
            }
            
        } catch (FroNotAccessibleException e) {
            String message = "pmSubscribe() failed" + e.getMessage();
                throw new GenericPmFroProxyException(101,
                                        26,
                                        "froType = " +
                                        getFroType() + " .Message: " +
									    message);
        }
        // Reporter registration happens only after every confirm succeeded. The silent field picks
        // the OMS reporter or the KPI reporter, and each branch also needs its reporter to be
        // non-null; otherwise neither reporter is updated.
        if (PerformanceMgmntService.getHighCapacityPMEnabled() == 1) {
			if (omsPmReporter != null && silent == false) {
				// froIdList and ldns are passed side by side, so position k of one belongs to
				// position k of the other.
				omsPmReporter.registerLdns(reportId, getFroType(), froIdList, ldns);
				sendMeasurementInfoToOmsPmReporter(pmCounters, reportId);
				// The array counter info sent here is built from every PM attribute in the
				// dictionary, not only from pmCounters.
				sendPdfCounterInfoToOmsPmReporter(reportId);
			} else if (pmKpi != null && silent == true) {
				MessageLog.trace(5, this.getClass(), "Register KPI LDNs and counters");
                // Only LDNs are registered on the KPI path; KPI counter names are registered
                // separately by pmKpiCounterSubscribe.
                pmKpi.registerKpiLdns(getMoTypes()[0], reportId, getFroType(), froIdList, ldns);
			
			}
        }
    } // subscribe

    public void pmUnsubscribe(Coordinator coordinator, int[] froIdList, 
            String[] pmCounters) 
        throws GenericPmFroProxyException{
    }
    
    /**
     * Mirrors the subscribe flow with category 102 and reportId 0 in the requests. The reportId
     * passed in is used only for the reporter deregistration that follows the confirms.
     */
    public void pmUnsubscribe(Coordinator coordinator, int reportId, int [] froIdList, String[] pmCounters)
        throws GenericPmFroProxyException {

        MessageLog.trace(2, this.getClass(), 
                "pmUnsubscribe(): froType=" + getFroType() + 
                " froIdList=' " + toString(froIdList) + "'");
        List unsubscribeReqs;
        Signal unsubscribeCfm;
        SignalCreator signalCreator;

        // Same precondition as pmSubscribe, checked before any unsubscribe request is sent.
        if (PerformanceMgmntService.getHighCapacityPMEnabled() == 1 && !pmReporterIsValid){
            throw new GenericPmFroProxyException(25,
                                         25,
                                         "System Parameter HighCapacityPMEnabled set to 1, " +
                                         "but PmReporter missing on node" );
        }
        try {
    		// A counter name missing from the dictionary makes translate2PmTags throw a
    		// GenericPmFroProxyException with category 103, which is not caught here.
    		long[] pmAttrList = getPmAttrList(pmCounters);
            signalCreator = new SignalCreator(coordinator.getTransactionID(), 
                    pvSession.obtainSession().getClientId(), 
                    getFroType(),
                    0, // reportId 0 for unsubscribe
                    froIdList, pmAttrList);
            unsubscribeReqs = signalCreator.createUnsubscribeSignal();
            
            // Unsubscribe from the counters
            for(Iterator reqIterator = unsubscribeReqs.iterator(); reqIterator.hasNext();) {
                // Each request waits for its own confirm before the next one is sent; the first
                // failure ends the loop with the remaining requests unsent.
                unsubscribeCfm = SignalHelper.sendAndReceiveAttachedClean(
                                        getPmFro(),
                                        (MaoFroUnsubscribePmReq) reqIterator.next(),
                                        (maoFroUnsubscribePmCfmClass == null) ? (maoFroUnsubscribePmCfmClass = classForName("se.elnolia.cello.pmapp.fropxy.MaoFroUnsubscribePmCfm")) : maoFroUnsubscribePmCfmClass,
                                        SignalHelper.getTimeOut());
            
                if(unsubscribeCfm == null) {
                    throw new GenericPmFroProxyException(102,
									    24,
									    "froType = " +
									     getFroType() + " .Message: " +
									    "pmUnsubscribe(): No response " +
									    "(MaoFroUnsubscribePmCfm signal " +
									    "was null).");
                                        
                }else if(unsubscribeCfm instanceof AttachSignal) {
                    throw new GenericPmFroProxyException(102,
                                        23,
                                        "froType = " +
                                        getFroType() + " .Message: " +
								        "pmUnsubscribe(): MaoFroSubscribePmCfm" +
								        " signal returned with an " +
								        "AttachSignal).");
                
                } else if(((MaoFroUnsubscribePmCfm) unsubscribeCfm).getResult() != RESULT_OK){
                   String message = "pmUnsubscribe(): MaoFroUnsubscribePmCfm" +
                                   " signal returned not OK.\n" +
                                   ((MaoFroUnsubscribePmCfm) unsubscribeCfm).getResultText();

                    // The FRO's result code is passed through as the exception's second argument,
                    // as in pmSubscribe.
                    throw new GenericPmFroProxyException(102,
                                    ((MaoFroUnsubscribePmCfm) unsubscribeCfm).getResult(),
                                    "froType = " +
                                    getFroType() + " .Message: " +
                                    message);
                }// else unsubscribeCfm.getResult() == RESULT_OK
            }
        } catch (FroNotAccessibleException e) {
           String message = "pmUnsubscribe() failed" + e.getMessage();
            throw new GenericPmFroProxyException(102,
                                    26,
                                    "froType = " +
                                    getFroType() + " .Message: " +
                                    message);
        }
        if (PerformanceMgmntService.getHighCapacityPMEnabled() == 1) {
			// silent is an instance field set by the last pmSubscribe or pmUnsubscribe
			// overload that took a silent flag. This branch therefore follows that most recent
			// call, while the LDNs are those subscribed for the reportId passed in.
			String[] reportLdns = ldns;
			Map froLdns = (Map) ldnsPerReport.get(new Integer(reportId));
			if (froLdns != null) {
				reportLdns = new String[froIdList.length];
				for (int k = 0; k < froIdList.length; k++) {
					reportLdns[k] = (String) froLdns.get(new Integer(froIdList[k]));
				}
			}
			// Chooses the OMS reporter or the KPI reporter from the silent field alone.
			if (silent == false) {
            	omsPmReporter.deregisterLdns(reportId, getFroType(), froIdList, reportLdns);
				sendReleaseMeasurementInfoToOmsPmReporter(pmCounters, reportId);
			} else {
				MessageLog.trace(5, this.getClass(), 
                                "Deregister KPI LDNs and counters");
                // KPI counter names are released separately, through pmKpiCounterUnSubscribe.
                pmKpi.deregisterKpiLdns(getMoTypes()[0], reportId, getFroType(), froIdList, reportLdns);
			}
        }

    } // pmUnsubscribe

    /**
     * The flag is stored in the instance field before delegating. It therefore stays in effect for
     * later calls of the four-argument pmUnsubscribe and of the five-argument pmSubscribe.
     */
    public void pmUnsubscribe(Coordinator coordinator, int reportId, int [] froIdList, String[] pmCounters, boolean silent)
        throws GenericPmFroProxyException {
    	this.silent = silent;
    	pmUnsubscribe(coordinator, reportId, froIdList, pmCounters);
    }
    
    /*------------------
	 * KPI information
	 *------------------*/
    private void sendMeasurementCountersInfoToKPI(String moType, String[] pmCounters, int reportId) {

		// Counter names the dictionary lacks are only logged inside getMeasuredTags and left out
		// of the tag array, while pmCounters is still sent whole.
		int[] measuredTags = getMeasuredTags(pmCounters);
		pmKpi.registerKpiCounterNames(moType, reportId, getFroType(), measuredTags, pmCounters);
    }

	private void sendReleaseMeasurementCountersInfoToKPI(String moType, String[] pmCounters, int reportId) {

		int[] measuredTags = getMeasuredTags(pmCounters);
		pmKpi.deregisterKpiCounterNames(moType, reportId, getFroType(), measuredTags, pmCounters);
    }
	
    /**
     * Method getCurrentPmRegister.
     * @param froId 
     */
    public String[] getCurrentPmRegister(int froId) 
        throws GenericPmFroProxyException{
    
        // Asks one FRO for its current counters and returns one "name=value" string per PM
        // attribute in the dictionary; an array counter's value is its numbers separated by
        // spaces.
        MessageLog.trace(5, this.getClass(), "getCurrentPmRegister(): froType=" + getFroType() + " froId=" + froId);

        MaoFroGetCurrentPmCfmBase getCurrentPmCfm=null;
    
        try{
            // The request carries a single froId, which is why the reply is later required to hold
            // exactly one data struct for that id.
            MaoFroGetCurrentPmReq getCurrentPmReq = 
                    new MaoFroGetCurrentPmReq(pvSession.obtainSession().getClientId(), getFroType(), new int[] { froId });
            
            // Either of these two confirm classes is accepted; both are read through
            // MaoFroGetCurrentPmCfmBase.
            Class[] responses = new Class[] {
                    (maoFroGetCurrentPmCfmClass == null) ? (maoFroGetCurrentPmCfmClass = classForName("se.elnolia.cello.pmapp.fropxy.MaoFroGetCurrentPmCfm")) : maoFroGetCurrentPmCfmClass, 
                    (maoFroGetCurrentPm64CfmClass == null) ? (maoFroGetCurrentPm64CfmClass = classForName("se.elnolia.cello.pmapp.fropxy.MaoFroGetCurrentPm64Cfm")) : maoFroGetCurrentPm64CfmClass  };
                    
            Signal sig = SignalHelper.sendAndReceiveAttachedClean(
                getPmFro(), getCurrentPmReq, responses, SignalHelper.getTimeOut());
            
            // Codes used: 24 for no reply or an attach signal, 25 for an unexpected signal class,
            // array length or froId, and 1 for a non-zero result.
            if(sig == null) {
                throw new GenericPmFroProxyException(100, 24, 
                    "froType = " + getFroType() + " .Message: " + "getCurrentPmRegister(): No response. MaoFroSubscribePmCfm/MaoFroSubscribePm64Cfm returned null)." );
                                    
            } else if(sig instanceof AttachSignal) {
                String description = "getCurrentPmRegister(): Receiver process terminated: " + getServiceName();
                throw new GenericPmFroProxyException(100, 24,
                    "froType = " + getFroType() + " .Message: " + description);    
            } else if(!(sig instanceof MaoFroGetCurrentPmCfmBase)) { // Cfm signal received is not the expected one
                String description = "Unexpected cfm signal received at MaoFroGetCurrentPmReq, signal: " + sig.getSigNo() + ", froType: " + getFroType();
                MessageLog.traceError(this.getClass(), description);
                throw new GenericPmFroProxyException(100, 25,
                    "froType = " + getFroType() + " .Message: " + description);
            } else {
                getCurrentPmCfm = (MaoFroGetCurrentPmCfmBase)sig;
            }
            // Now we got a proper signal, check the result
            if(getCurrentPmCfm.getResult() != 0) {
                throw new GenericPmFroProxyException(100, 1,
                    "froType = " + getFroType() + " .Message: " + "getCurrentPmRegister(): MaoFroSubscribePmCfm/MaoFroSubscribePm64Cfm signal returned not OK.");
            }
            // OK the return code is OK, now look in the array
            CelloMaoFroPmDataStruct[] pmAttrsPerFroArray = getCurrentPmCfm.getPmAttrsPerFroArray();
            if(pmAttrsPerFroArray.length != 1) {
                String description = "getCurrentPmRegister(): CelloMaoFroPmDataStruct array of unexpected length (" + pmAttrsPerFroArray.length + ")";
                MessageLog.traceError(this.getClass(), description);
                throw new GenericPmFroProxyException(100, 25,
                    "froType = " + getFroType() + " .Message: " + description );    
            }
            // Rejects a reply whose single entry belongs to a different FRO than the one asked
            // for.
            if(pmAttrsPerFroArray[0].getFroId() != froId) {
                String description = "getCurrentPmRegister(): CelloMaoFroPmDataStruct froId has unexpected value (" + pmAttrsPerFroArray[0].getFroId() + " instead of " + froId + ")";
                MessageLog.traceError(this.getClass(), description);
                throw new GenericPmFroProxyException(100, 25,
                    "froType = " + getFroType() + " .Message: " +description );    
            }
            
            // The names come from the dictionary's key iteration order, so the register's order
            // follows the dictionary rather than any subscription.
            String[] pmAttrNames = getPmAttributeNames();

			String[] pmTagValues = translate2PmTags(pmAttrNames);

            long[] attrList = pmAttrsPerFroArray[0].getPmAttrList();
            
            String[] pmRegister = new String[pmTagValues.length];
            for(int i = 0; i < pmTagValues.length; i++) {
				// A plain tag is itself the index into attrList, so tag "4" gives
				// name=attrList[4]. A tag such as "12:3,5" is handed to extractPmArrayValue. In
				// both cases lookupKey turns the tag back into the counter name.
				if (pmTagValues[i].indexOf(":") == -1) {
                    pmRegister[i] = getDictionary().lookupKey(pmTagValues[i]) + "=" + attrList[(new Integer(pmTagValues[i])).intValue()];
                }
                else {
                    String value = extractPmArrayValue(attrList, pmTagValues[i]);
                    pmRegister[i] = getDictionary().lookupKey(pmTagValues[i]) + "=" + value;
                }
            }
            return pmRegister;
        } catch (FroNotAccessibleException e) {
            String message = "getCurrentPmRegister() failed" + e.getMessage();
            throw new GenericPmFroProxyException(100,
                                    26,
                                    "froType = " +
                                    getFroType() + " .Message: " +
                                    message);
        }catch (TagNameDictionaryException e) {
            String message = "getCurrentPmRegister() failed" + e.getMessage();
            throw new GenericPmFroProxyException(100,
                                    22,
                                    "froType = " +
                                    getFroType() + " .Message: " +
                                    message);    
        }
    } // method getCurrentPmRegister
    
	/**
	 * Registers the LDNs and counters of a report again, with the
	 * OMS PmReporter or, when silent is set, with the KPI reporter.
	 */
	public void recoverPmrData(int reportId, int[] froIds, String[] pmCounters, String[] ldns, boolean silent) {

		// Unlike pmSubscribe, the KPI path here registers both the LDNs and the counter names in
		// one call. Nothing is registered when the OMS reporter is missing, whatever silent is.
		if (omsPmReporter != null) {
			if (silent == false) {
		        omsPmReporter.registerLdns(reportId, getFroType(), froIds, ldns);
				sendMeasurementInfoToOmsPmReporter(pmCounters, reportId);
				sendPdfCounterInfoToOmsPmReporter(reportId);
			} else {
				pmKpi.registerKpiLdns(getMoTypes()[0], reportId, getFroType(), froIds, ldns);
				sendMeasurementCountersInfoToKPI(getMoTypes()[0], pmCounters, reportId);
			}
		} else {
			MessageLog.traceError(this.getClass(), "No PmReporter instance!");
		}
	}
	/**
	 * Extract substring specified with dictionary index format tag:m,n and return the PM values in a string
	 * @param pmAttrs PM values, dictInfoVals ("tag:m,n")
	 */

	private String extractPmArrayValue(long[] pmAttrs, String dictInfoVals) {
		// m is the text between ':' and ',', and n is the text after ','; the tag before ':' is
		// not used. Example: "12:3,5" reads pmAttrs[3], pmAttrs[4] and pmAttrs[5], giving
		// something like "7 0 2".
		int startin = (new Integer(dictInfoVals.substring(dictInfoVals.indexOf(":") + 1, dictInfoVals.indexOf(",")))).intValue(); // m
		int endin = (new Integer(dictInfoVals.substring(dictInfoVals.indexOf(",") + 1))).intValue();
		String retVal ="";
		StringBuffer returnVals = new StringBuffer();
		for(int i = startin; i <= endin; i++) {
		    returnVals.append(pmAttrs[i]);
		    returnVals.append(" ");
		}
		retVal = returnVals.toString();
		// trim drops the trailing space added after the last value; when m is greater than n the
		// loop never runs and the result is an empty string.
		return retVal.trim();
	}
    /**
     * Method getNoOfValuesPerAttribute.
     * The sequence in the attributeNames array is essential
     * since the integers representing lengths of each attributes
     * are stored in the same sequence.
     * @param attributeNames
     */
    public List getNoOfValuesPerAttribute(String[] attributeNames) {

		// Gives one count per input name, in input order: 1 for a plain tag and n-m+1 for
		// "tag:m,n". For example, "12:3,5" gives 3.
		int startin;
		int endin;
        String[] pmTagValues = translate2PmTags(attributeNames);
		List result = new LinkedList();
		for(int i=0; i<pmTagValues.length; i++) {
			if (pmTagValues[i].indexOf(":") != -1) {
				startin = (new Integer(pmTagValues[i].substring(pmTagValues[i].indexOf(":") + 1, pmTagValues[i].indexOf(",")))).intValue(); // m
				endin = (new Integer(pmTagValues[i].substring(pmTagValues[i].indexOf(",") + 1))).intValue();
				// Adding at index i always appends, because i equals the list's current size at
				// each step.
				result.add(i,new Integer(endin - startin + 1));
			} else {
				result.add(i, new Integer(1));
			}
        }
        return result;
    }

    public TagNameDictionary getDictionary() {
        return dictionary;
    }
    public int getFroType(){
        return froType;
    }
           
    public String getServiceName(){
        return serviceName;
    }
    
    /**
     * The multicaster chains listeners, and a null value means none are registered; add and remove
     * each return the new chain.
     */
    public void addActionEventListener(ActionListener l) {
        subscribers = AWTEventMulticaster.add(subscribers, l);
    }
    
    public void removeActionEventListener(ActionListener l) {
        subscribers = AWTEventMulticaster.remove(subscribers, l);
    }
    
    /**
     * Forwards an incoming event to every chained listener, and does nothing when none are
     * registered.
     */
    public void actionPerformed(ActionEvent e) {
        MessageLog.trace(5, this.getClass(), "actionPerformed subscribers = " +subscribers);
        if (subscribers != null){
            subscribers.actionPerformed(e);
        }
    } 
    public boolean supportsMoType(String moType){
        return moTypes.contains(moType);
    }
    
    /**
     * Returns a fresh array on each call, so callers may change it without touching moTypes.
     */
    public String[] getMoTypes(){
        String[] moTypesRet = new String[moTypes.size()];
        moTypes.toArray(moTypesRet);
        return moTypesRet;
    }
    
    public String toString(){
        StringBuffer s = new StringBuffer();
        s.append(getClass().getName());
        s.append(" moTypes=");
        s.append(moTypes.toString());
        s.append(", froType=");
        s.append(getFroType());
        return s.toString();
    }
	
    public String[] translate2PmTags(String[] pmAttrNames) 
        throws GenericPmFroProxyException{
        
        // Produces one tag per name, in the same order. The first name the dictionary lacks aborts
        // the whole call with category 103 and code 22.
        String[] pmTagValues = new String[pmAttrNames.length];
		int i = 0;
		 try {
			 while (i<pmAttrNames.length) {
				pmTagValues[i] = getDictionary().lookupValue(pmAttrNames[i]);
				i++;
			}
		}
		catch (TagNameDictionaryException e) {
		  throw new GenericPmFroProxyException(103,
										   22,
										   e.toString());
		}
			return pmTagValues;
    }
    /**
	This method is invoked by NameServerWrapper when 
	a Service is added corresponding to the given
	service Name.
    */
    public void serviceAdded(){
        // When obtainSession throws, isSessionCreated keeps its previous value, listeners are not
        // notified, and the failure is only logged.
        try {
			pvSession.obtainSession();
			MessageLog.trace(5, this.getClass(), "sessionCreated serviceName = " +this.serviceName);
			isSessionCreated = true;
			PVSessionEvent event = new PVSessionEvent(this, isSessionCreated);
			// For this service name with this froType, isSessionCreated is already true when the
			// early return skips notifying the listeners.
			if (serviceName.equalsIgnoreCase("SCC_SCTPASSOC_PM_SERVICE") && getFroType() == SCC_SCTPASSOC_FROTYPE){
				MessageLog.trace(5, this.getClass(), "Pm subsription is not issued for SCC_SCTPASSOC_PM_SERVICE with frotype " + SCC_SCTPASSOC_FROTYPE);
				return;
			}
			if (subscribers != null){ 		
				subscribers.actionPerformed(event.getActionEvent());
			}
        } catch (FroNotAccessibleException e) {
            MessageLog.info(this.getClass(), "No session created for pmFroProxy:" + e.getVariablesAsString());
            
        }
    }
    
    /**
    This method is invoked by NameServerWrapper when 
    a Service is removed corresponding to the given
    service Name.
    */
    
    public void serviceRemoved(){
        MessageLog.trace(5, this.getClass(), "sessionRemoved serviceName = " +this.serviceName);
        // Listeners receive an event carrying false, built the same way as the one in
        // serviceAdded.
        isSessionCreated = false;
        PVSessionEvent event = new PVSessionEvent(this, isSessionCreated);
        if (subscribers != null){ 		
			subscribers.actionPerformed(event.getActionEvent());
        }
        
    }
    
    public boolean isSessionCreated(){
        return isSessionCreated;
    }
	
    /**
     * build a single string with the text representation in it
     * of the input int array.
     * Used for tracing. FroId may be null, in which case null is returned. 
     * @param froIds
     * @return String
     */
    private String toString(int[] froIds){
        // Each id is followed by a space, so the text ends with one. A null array returns null,
        // which shows as "null" when concatenated into the trace text.
        if(froIds == null){
            return null;
        }else{
           StringBuffer buf = new StringBuffer();
            for(int i=0; i<froIds.length; i++) {
                buf.append(froIds[i]);
                buf.append(" ");
            }
            return buf.toString();
        }
    }
    
    /**
     * build a single string with the text representation in it
     * of the input String array.
     * Used for tracing. Values may be null, in which case null is returned. 
     * @param values
     * @return String
     */
    private String toString(String[] values){
        if(values == null){
            return null;
        }else{
           StringBuffer buf = new StringBuffer();
            for(int i=0; i<values.length; i++) {
                buf.append(values[i]);
                buf.append(" ");
            }
            return buf.toString();
        }
    }
    

    /**
	 * Get PM attribute names: the dictionary keys starting with "pm"
	 * whose tag is below 10000 or which are PDF counters.
	 * @return an array of the PM attribute names 
	 */
	public String[] getPmAttributeNames() {
		// Keeps keys starting with "pm" whose plain value is below 10000, plus every key with an
		// array value. For example, "42" and "9999" are kept, "10000" is dropped, and "12:3,5" is
		// kept whatever its tag. A plain value that is not a decimal number throws
		// NumberFormatException.
		Iterator dictIterator = getDictionary().keys();
		List dictList = new LinkedList();
		while (dictIterator.hasNext()) {
			String key = (String)dictIterator.next();
			try {
				if (key.startsWith("pm")) {
					String value = getDictionary().lookupValue(key);
					if (value.indexOf(":") == -1) {
						if((new Integer(value)).intValue() < 10000) {

						dictList.add(key);
					   }
					}
					else {
						dictList.add(key);
					}
				}
			}
			catch (TagNameDictionaryException e) {
			  throw new GenericPmFroProxyException(103,
										   22,
										   e.toString());
			}
		}
		// The length of this array is also what getNoOfPmTags reports, and therefore the length of
		// every subscribe attribute list.
		String[] dictArray = new String[dictList.size()];
		dictList.toArray(dictArray);
		return dictArray;
	}
    
	/**
	 * Returns every dictionary key that pmPropertyData does not contain, in the dictionary's key
	 * iteration order.
	 */
	public String[] getAttributeNames() {
		Iterator dictIterator = getDictionary().keys();
		List dictList = new LinkedList();
		while (dictIterator.hasNext()) {
			String key = (String)dictIterator.next();
			
				if (!pmPropertyData.contains(key)) {
					dictList.add(key);
				}
			}
		
		String[] dictArray = new String[dictList.size()];
		dictList.toArray(dictArray);
		return dictArray;
	}

    /**
     * Array counters are those whose tag contains ':'.
     */
    public String[] getPdfCounterNames(String[] allCounterNames) {
        return filterPdfCounterNames(allCounterNames, true);
    }

    public String[] getOrdinaryCounterNames(String[] allCounterNames) {
        return filterPdfCounterNames(allCounterNames, false);
    }

    /**
     * Each name is translated to its tag and back through lookupKey, so the returned names are the
     * dictionary's keys for those tags, in input order. Example: a→"3" and b→"12:0,4" gives {b}
     * when pdf is true and {a} when it is false.
     */
    private String[] filterPdfCounterNames(String[] allCounterNames, boolean pdf) {
        try {
            String[] allCounterTags = translate2PmTags(allCounterNames);
            List counterList = new LinkedList();
            for(int i=0;i<allCounterTags.length;i++){
                if (allCounterTags[i].indexOf(":") == -1 && !pdf) {
                    counterList.add(getDictionary().lookupKey(allCounterTags[i]));
                    continue;
                }
                if (allCounterTags[i].indexOf(":") != -1 && pdf) {
                    counterList.add(getDictionary().lookupKey(allCounterTags[i]));
                }
                    
            }
            String[] ordinaryCounters = new String[counterList.size()];
            counterList.toArray(ordinaryCounters);
                
            return ordinaryCounters;
        }
        catch (TagNameDictionaryException e) {
          throw new GenericPmFroProxyException(103,
                                           22,
                                           e.toString());
        }
    
    }

	/**
	 * Derive pm attributes list for a given subscription. For each
	 * PM attribute, the subscribe list contains a long per respective value
	 * in the dictionary. The subscribe list contains -1 for all fields not
	 * to be subscribed and 0 for fields to be subscribed.
	 * @param given pm attributes codes/counters
	 * @return given pm attributes converted to subscribe values (long array)
	 */
	private long[] getPmAttrList(String[] pmAttributes) {
        // The list is as long as the number of PM attribute names. Entry i is 0 when some
        // requested counter's base tag equals i, and -1 otherwise. Example: with 5 PM names and
        // requested tags "1" and "3:0,2" the result is [-1,0,-1,0,-1]. A tag at or beyond the
        // length never marks any entry.
        String[] pmTagValues = translate2PmTags(pmAttributes);

		// Scans the whole dictionary again on each call.
		int noOfPmTags = getNoOfPmTags();
		long[] pmAttrList = new long[noOfPmTags];
		for(int i=0;i<pmAttrList.length;i++) {
			pmAttrList[i] = -1;
			int pmTag;
			for (int j=0;j<pmTagValues.length;j++) {
				if (pmTagValues[j].indexOf(":") == -1) {
					pmTag = (new Integer(pmTagValues[j])).intValue();
				}
				else {
					pmTag = (new Integer(pmTagValues[j].substring(0,pmTagValues[j].indexOf(":")))).intValue();
				}
				if (pmTag == i) {
					pmAttrList[i] = 0;
				}
			}
		}
		return pmAttrList;
	}

    /**
	 * Get number of PM tags in the TagNameDictionary
	 * @return number of PM tags in the TagNameDictionary
	 */
	private int getNoOfPmTags() {
		String[] pmAttrNames = getPmAttributeNames();
		return pmAttrNames.length;
	}

	/*--------------------------
	 * OMS PmReporter information
	 *--------------------------*/
	private void sendMeasurementInfoToOmsPmReporter(String[] pmAttributes, int reportId) {

		int[] measuredTags = getMeasuredTags(pmAttributes);
		omsPmReporter.registerCounterNames(reportId, getFroType(), measuredTags, pmAttributes);
    }

	private void sendReleaseMeasurementInfoToOmsPmReporter(String[] pmAttributes, int reportId) {

		int[] measuredTags = getMeasuredTags(pmAttributes);
		omsPmReporter.deregisterCounterNames(reportId, getFroType(), measuredTags, pmAttributes);
    }

	/**
	 * Collects every array counter in the dictionary as its tag, lowest index and highest index,
	 * so "12:3,5" becomes (12, 3, 5). Nothing is sent when the dictionary holds no array counter.
	 */
	private void sendPdfCounterInfoToOmsPmReporter(int reportId) {
		PmReporterAdmin.PdfIndexInfo[] pdfCounters;
		boolean anyPdfCounter = false;

		ArrayList pdfCounterNames = new ArrayList();	
		ArrayList pdfCounterIds = new ArrayList();	
		ArrayList pdfCounterMinIndexes = new ArrayList();	
		ArrayList pdfCounterMaxIndexes = new ArrayList();	

		String[] allCounters = getPmAttributeNames();
		int numAllCounts = allCounters.length;

		for (int j = 0; j < numAllCounts; j++) {
			try {
				String keyVal = getDictionary().lookupValue(allCounters[j]);
				if (keyVal.indexOf(":") != -1) {
					anyPdfCounter = true;
					pdfCounterNames.add(allCounters[j]);
					pdfCounterIds.add(new Integer(Integer.parseInt(keyVal.substring(0,keyVal.indexOf(":")))));
					pdfCounterMinIndexes.add(new Integer(Integer.parseInt(keyVal.substring(keyVal.indexOf(":") + 1,keyVal.indexOf(",")))));
					pdfCounterMaxIndexes.add(new Integer(Integer.parseInt(keyVal.substring(keyVal.indexOf(",") + 1))));
				}
			}	
			catch(KeyNotFoundException e) {
				MessageLog.info(this.getClass(), "KeyNotFoundException:" + e);
			}				
		}

		if (anyPdfCounter) {
		    String[] pdfCountersNames = new String[pdfCounterNames.size()];
			pdfCounterNames.toArray(pdfCountersNames);
			pdfCounters = new PmReporterAdmin.PdfIndexInfo[pdfCounterIds.size()];
			for(int k = 0; k < pdfCounters.length;k++) {
				pdfCounters[k] = new PmReporterAdmin.PdfIndexInfo((Integer)pdfCounterIds.get(k),(Integer)pdfCounterMinIndexes.get(k),(Integer)pdfCounterMaxIndexes.get(k));
			}
			omsPmReporter.registerPdfCounters(reportId, getFroType(), pdfCounters);

        }

    }

	/**
	 * Maps each name to its base tag: "4" gives 4 and "12:3,5" gives 12. Names not found are
	 * logged and dropped, and an input with no resolvable names yields a zero-length array.
	 */
	private int[] getMeasuredTags(String[] pmCounters) {

		ArrayList pmCounterList = new ArrayList();
		int[] measuredTags;

		for (int i = 0; i< pmCounters.length; i++) {
			try {
				String keyValParse = getDictionary().lookupValue(pmCounters[i]);
				if (keyValParse.indexOf(":") == -1) {
					pmCounterList.add(new Integer(Integer.parseInt(getDictionary().lookupValue(pmCounters[i]))));
				}
					
				else {
					pmCounterList.add(new Integer(Integer.parseInt(keyValParse.substring(0,keyValParse.indexOf(":")))));
				}
			}
			catch(KeyNotFoundException e) {
				MessageLog.info(this.getClass(), "KeyNotFoundException:" + e);
			}
				
		}
		if (pmCounterList.size() != 0) {
			measuredTags = new int[pmCounterList.size()];
			for (int k = 0;k < measuredTags.length; k++) {
				measuredTags[k] = ((Integer)pmCounterList.get(k)).intValue();
			}
		}
		else {
			measuredTags = new int[0];
		}
		return measuredTags;
	}		
    /**
    * Reads froType, moTypes and service name from the dictionary,
    * creates the PVSession and, when enabled, the OMS PmReporter
    * and the KPI reporter.
    */
    PmFroProxy(TagNameDictionary dictionary) throws TagNameDictionaryException{
		// This must be assigned first, because every lookup below goes through getDictionary.
		this.dictionary = dictionary;
		// The froType value is parsed as hexadecimal, so "1F" gives 31.
		this.froType = Integer.parseInt(getDictionary().lookupValue("froType"), 16);
						
		String moTypesString = getDictionary().lookupValue("moType");
		// The moType entry may list several types separated by spaces, tabs or commas, so "A, B"
		// gives {A, B}. The raw string is also passed on to the PVSession.
		StringTokenizer t = new StringTokenizer(moTypesString," \t,");
		while(t.hasMoreTokens()){
			moTypes.add(t.nextToken());
		}
		this.serviceName = getDictionary().lookupValue("serviceName");
		this.pvSession = new PVSession(serviceName, getDictionary().lookupValue("pvFirstWanted"),
										getDictionary().lookupValue("pvSecondWanted"),
										getDictionary().lookupValue("pvThirdWanted"),
										moTypesString, froType);
		// Registers this proxy with the name server, which later calls serviceAdded and
		// serviceRemoved for serviceName.
		new NameServerWrapper(serviceName, this);
		if (PerformanceMgmntService.getHighCapacityPMEnabled() == 1) {
			try {
	        	// Class.forName only checks that the reporter classes are present.
	        	// pmReporterIsValid is set before create() runs, so it records that presence
	        	// rather than a successful create.
	        	Class.forName("se.elnolia.cello.pmreporter.PmReporterFactory");
				pmReporterIsValid = true;
	        	omsPmReporter = PmReporterFactory.create();
	        } catch (ClassNotFoundException e) {
		    	MessageLog.traceError(this.getClass(), "Cannot find se.elnolia.cello.pmreporter.PmReporterFactory even though HighCapacityPMEnabled is true");
	        }
		}

		// The KPI reporter is set up independently of the high-capacity setting and has no
		// validity flag of its own.
		if (PerformanceMgmntService.getNodeKpiEnabled() == 1) {
			try {
	        	Class.forName("se.elnolia.cello.pmreporter.PmReporterKpiFactory");
		    	pmKpi = PmReporterKpiFactory.create();
	        } catch (ClassNotFoundException e) {
		    	MessageLog.traceError(this.getClass(), "Cannot find se.elnolia.cello.pmreporter.PmReporterKpiFactory even though NodeKpiEnabled is true");
	        }
		}
    }   

	/**
	 * Stores silent and a copy of ldns, then subscribes. Only when the subscribe succeeds are the
	 * froId-to-LDN pairs recorded under reportId, for later use by pmUnsubscribe; on failure the
	 * map is left unchanged. Pairs are stored up to the shorter of the two arrays, and a repeated
	 * froId overwrites its earlier LDN.
	 */
	public void pmSubscribe(Coordinator coordinator, int reportId, int[] froIdList, String[] pmAttributes, String[] ldns, boolean silent) 
		throws GenericPmFroProxyException {
		this.silent = silent;
		this.ldns = new String[ldns.length];

		for (int k = 0;k < ldns.length;k++) {
			this.ldns[k] = ldns[k];
		}
		pmSubscribe(coordinator, reportId, froIdList, pmAttributes, ldns);
		Map froLdns = (Map) ldnsPerReport.get(new Integer(reportId));
		if (froLdns == null) {
			froLdns = new HashMap();
			ldnsPerReport.put(new Integer(reportId), froLdns);
		}
		for (int k = 0; k < froIdList.length && k < ldns.length; k++) {
			froLdns.put(new Integer(froIdList[k]), ldns[k]);
		}
    }
    
    /**
     * The process is fetched from the session on every call rather than kept in a field.
     */
    private OseProcess getPmFro() throws FroNotAccessibleException {
        return pvSession.obtainSession().getFroProcess();
    }
    /**
     * Turns the checked ClassNotFoundException into a NoClassDefFoundError that keeps it as the
     * cause, so callers need no catch.
     */
    static Class classForName(String s) {
        try {
            return Class.forName(s);
        } catch (ClassNotFoundException cl) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(cl);
        }
    }
}

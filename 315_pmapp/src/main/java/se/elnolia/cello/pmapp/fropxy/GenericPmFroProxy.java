package se.elnolia.cello.pmapp.fropxy;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import se.elnolia.cello.maofro.proxy.TagNameDictionary;
import se.elnolia.cello.support.thread.ActionListener;
import se.elnolia.cello.transaction.Coordinator;

/**
 * The PM overdrive object. This interface is implemented by all PM front-object
 * proxys (pmFroProxy). There is one pmFroProxy for each FRO type.
 * 
 * The PM object manager is communicating with the pmFroProxy through this interface.
 */
public interface GenericPmFroProxy extends ActionListener {

	/**
	 * Used separate the frogrupp name with the MOtype.
	 */
	static final String EXTENDED_MOTYPE_SEPARATOR = ":";
	
	/**
	 * Default pm defined data.
	 */
	static final String MO_TYPE = "moType";
	/**
	 * Interface fields are implicitly public, static and final. These strings are the keys of the
	 * default PM defined data that new FROs must carry.
	 */
	static final String FRO_TYPE = "froType";
	static final String SERVICE_NAME = "serviceName";
	/**
	 * The three wanted keys differ only in their ordinal word. Together with the other three keys
	 * they make up the six entries of pmPropertyData.
	 */
	static final String PV_FIRST_WANTED = "pvFirstWanted";
	static final String PV_SECOND_WANTED = "pvSecondWanted";
	static final String PV_THIRD_WANTED = "pvThirdWanted";
	/**
	 * PM_PREFIX is not part of pmPropertyData, so a membership test for it in that set returns
	 * false.
	 */
	static final String PM_PREFIX = "pm";
	
    /**
     * Membership is an exact, case-sensitive string match on the six keys above.
     * EXTENDED_MOTYPE_SEPARATOR and PM_PREFIX are excluded.
     */
    public static final Set pmPropertyData = new HashSet(Arrays.asList(new String[] { 
        MO_TYPE, 
        FRO_TYPE, 
        SERVICE_NAME, 
        PV_FIRST_WANTED, 
        PV_SECOND_WANTED, 
        PV_THIRD_WANTED
    }));
	
    /**
     * For trace on default PM-level 
     */
	public static final int TRACE_GROUP_LOW = 2;
	
    /**
     * For trace on default PM-level 
     */
	public static final int TRACE_GROUP = 5;
	
	/**
	 * Create/subscribe FRO collections. The FRO collection ID's
	 * will be avaliable in 'froCollectionId' when the creating
	 * transaction is committed. DefinedData has PMSSURS
	 * parameter specifications.
	 * 
	 * Notice that the new FRO's must include a default PM defined data section in DefinedData.
	 * 
	 * @param tc  the transaction coordinator
	 * @param froSubscriptionId subscription id for the nbi call NBI_SubscribeFcPrx.createFroCollectionPrx
	 * @param froCollectionIds wanted collection of froIds. A froCollectionId is basically a number of fro's that you want to supervise as one unit. A froCollectionId contains one or more froIds.
	 * @param moTypes wanted POM MO tpes
	 * @param pmDefinedData  with PMSSURS parameter specifications. Have a look on pmPropertyData above.
	 * @throws GenericPmFroProxyException
	 */
	void pmSubscribe(Coordinator tc, int froSubscriptionId, int[] froCollectionIds, String[] moTypes, String[] pmDefinedData) throws GenericPmFroProxyException;
	
	/**
	 * Same as above, but without defined data.
	 * @param tc  the transaction coordinator
	 * @param froSubscriptionId subscription id for the nbi call NBI_SubscribeFcPrx.createFroCollectionPrx
	 * @param froCollectionIds wanted collection of froIds. A froCollectionId is basically a number of fro's that you want to supervise as one unit. A froCollectionId contains one or more froIds.
	 * @param moTypes wanted POM MO tpes
	 * @throws GenericPmFroProxyException
	 */	
	void pmSubscribe(Coordinator tc, int froSubscriptionId, int[] froCollectionIds, String[] moTypes) throws GenericPmFroProxyException;
	
	/**
	 * Same as above, but with this parameter you can change the fro collectionId for already started PM supervisions explictly. 
	 * It is intended for the recovery case, when all recovery data is loaded regardless of the Commit/Rollback context. The purpose is to load all recovered 
	 * values regardless of the transaction context and allow the client to rollbacked values/situations.  
	 * @param tc  the transaction coordinator
	 * @param froSubscriptionId subscription id for the nbi call NBI_SubscribeFcPrx.createFroCollectionPrx
	 * @param froCollectionIds wanted collection of froIds. A froCollectionId is basically a number of fro's that you want to supervise as one unit. A froCollectionId contains one or more froIds.
	 * @param moTypes wanted POM MO tpes
	 * @param pmDefinedData  with PMSSURS parameter specifications. Have a look on pmPropertyData above.
	 * @param isRecoveryCase Set to true to force a recovery of the information from the backend even when the current content is the same. 
	 * @throws GenericPmFroProxyException
	 */	
	void pmSubscribe(Coordinator tc, int froSubscriptionId, int[] froCollectionIds, String[] moTypes, String[] pmDefinedData, boolean isRecoveryCase) throws GenericPmFroProxyException;
	
	/**
	 * Create 'kpi' FROs. This means subscribe kpi associated PM-already-existing counters
	 * from already subscribed items. 
	 * @param tc  the transaction coordinator
	 * @param froSubscriptionId subscription id for the nbi call NBI_SubscribeFcPrx.createFroCollectionPrx
	 * @param counterId Id for the counter (= fro type encoded in the upper 16 bits) which will get a kpi marking
	 * @throws GenericPmFroProxyException
	 */
	void pmKpiCounterSubscribe(Coordinator tc, int froSubscriptionId, String[] counterId) throws GenericPmFroProxyException;

	/**
	 * Un-create 'kpi' FROs. This means remove the kpi mark from the already subscribed PM-already-existing, kpi associated, counters.
	 * @param tc  the transaction coordinator
	 * @param froSubscriptionId subscription id for the nbi call NBI_SubscribeFcPrx.createFroCollectionPrx
	 * @param counterId Id for the counter (= fro type encoded in the upper 16 bits) which will loose it's kpi marking
	 * @throws GenericPmFroProxyException
	 */
	void pmKpiCounterUnSubscribe(Coordinator tc, int froSubscriptionId, String[] counterId) throws GenericPmFroProxyException;
	
	/**
	 * Un-create FRO collections
	 * @param tc  the transaction coordinator
	 * @param froSubscriptionId subscription id for the nbi call NBI_SubscribeFcPrx.createFroCollectionPrx
	 * @param froCollectionIds wanted collection of froIds. A froCollectionId is basically a number of fro's that you want to supervise as one unit. A froCollectionId contains one or more froIds.
	 * @param moTypes wanted POM MO tpes 	
	 * @throws GenericPmFroProxyException
	 */
	void pmUnsubscribe(Coordinator tc, int froSubscriptionId, int[] froCollectionIds, String[] moTypes) throws GenericPmFroProxyException;
	
	/**
	 * Same as above, but with this parameter you can change the fro collectionId for already started PM supervisions explictly. 
	 * It is intended for the recovery case, when all recovery data is loaded regardless of the Commit/Rollback context. The purpose is to load all recovered 
	 * values regardless of the transaction context and allow the client to rollbacked values/situations.  
	 * Explicit remember to remove the supervision for FROs that not are wanted anymore, when the recovery is finnish.
	 * 
	 * @param tc  the transaction coordinator
	 * @param froSubscriptionId subscription id for the nbi call NBI_SubscribeFcPrx.createFroCollectionPrx
	 * @param froCollectionIds wanted collection of froIds. A froCollectionId is basically a number of fro's that you want to supervise as one unit. A froCollectionId contains one or more froIds.
	 * @param moTypes wanted POM MO tpes	
	 * @param isRecoveryCase Set to true to force a recovery of the information from the backend even when the current content is the same.
	 * @throws GenericPmFroProxyException
	 */
	void pmUnsubscribe(Coordinator tc, int froSubscriptionId, int[] froCollectionIds, String[] moTypes, boolean isRecoveryCase)	throws GenericPmFroProxyException;

	/**
	 * Special unsubscribe that does a gradual remove all PMSSURS data for the specified FRO collection/types regardless of transaction context.
	 * Hanle the commit/rollback context in the scanner instead. Use when the PMSSURS data is supervised task is removed totally.  
	 * @param tc  the transaction coordinator
	 * @param froCollectionIds wanted collection of froIds. A froCollectionId is basically a number of fro's that you want to supervise as one unit. A froCollectionId contains one or more froIds.
	 * @param moTypes wanted POM MO tpes	
	 * @throws GenericPmFroProxyException
	 */
	void pmUnsubscribe(Coordinator tc, int[] froCollectionIds, String[] moTypes) throws GenericPmFroProxyException;
	
    /**
     * Returns POM MO-types supported by the FRO.
     */
    String[] getMoTypes();
    
    /**
     * Returns true if the FRO supports the given POM MO-type.
     */
    boolean supportsMoType(String moType);
    
    /**
     * Returns the froType used as FRO-identifier to DP.
     */
    int getFroType();
    
    /**
     * Return the current value(s) stored in the register for given froId as an
     * array. Each vector element returned represents merged counter value and
     * count in register for one register slot. Length of returned array equals
     * the number of register-slots for the given MO-Type in the Fro Collection
     * froId belongs to. "" is returned as empty data (no counter values).
     * 
     * @param froId
     * @return
     */
    String[] getCurrentPmRegister(int froId) throws GenericPmFroProxyException;
    
    /**
     * Translates from alarm logical names (tags) to NBI names (asap tag names).
     * Assumes names are unique per scanner so that applying LHS alone works.
     * 
     * @param lhs
     * @return
     */
    String[] translate2PmTags(String lhs[]) throws GenericPmFroProxyException;
    
    /**
     * Add an <code>ActionListener</code> to the listener list.
     * 
     * @param l  The listener to add.
     */
    void addActionEventListener(ActionListener l);

    /**
     * Remove an <code>ActionListener</code> from the listener list.
     * 
     * @param l  The listener to remove.
     */
    void removeActionEventListener(ActionListener l);
    
    /**
     * Ready to perform 
     */
    boolean isSessionCreated();

    /**
     * Return attribute names as assigned by NE. Same order as returned from MOs.
     * The assumption is that the PM attributes are the first ones in the list.
     * 
     * @return
     */
    String[] getPmAttributeNames();
    
    /**
     * Return full list of NE attributes (same as combined data attribute list [POM-Id] when returned from MOs).
     * 
     * @return
     */
    String getAttributeNames()[];
    
    /**
     * Get names of counters that are PDF.
     * 
     * @param counterNames
     * @return
     */
    String getPdfCounterNames(String[] counterNames)[];
    
    /**
     * Get names of counters that are non PDF (i.e ordinary Counters).
     * 
     * @param counterNames
     * @return
     */
    String getOrdinaryCounterNames(String[] counterNames)[];
    
    /**
     * Get No of values for each attributes
     *
     * @param attributeNames
     * @return the number of values for each attribute
     */
    List getNoOfValuesPerAttribute(String[] attributeNames);
    
    
    /**
     * Return dictionary used in translation from POM to DP attribute names
     * The assumption is that it is safe to return the same dictionary for all
     * MOs
     * 
     * @return TagNameDictionary dictionary
     */
    public TagNameDictionary getDictionary();
}

/*
 * Represents one item shown in the cabinet viewer, built from a top cached MO and the MOs that a
 * template matched to it, and linked to parent and child items in a tree. Property keys are
 * resolved through the matched data into target LDNs for operations such as restart, lock, test,
 * repair notes and log saving; most of these are offered only at session access level 1. Attribute
 * values come from the cache manager, while "pseudoColi" keys are read through the COLI handler.
 * Caching callbacks move the state through the manager's state machine and notify the registered
 * data listeners. Refreshes are throttled per item and cascade down to the children.
 */
package se.elnolia.wcdma.rbs.cabinetviewer.vib;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import se.elnolia.cello.neal.cm.NameValue;
import se.elnolia.cello.neal.cm.Struct;
import se.elnolia.wcdma.rbs.cabinetviewer.cache.CacheManager;
import se.elnolia.wcdma.rbs.cabinetviewer.cache.CachedMo;
import se.elnolia.wcdma.rbs.cabinetviewer.com.coliHandler.ColiHandler;
import se.elnolia.wcdma.rbs.cabinetviewer.common.Trace;
import se.elnolia.wcdma.rbs.cabinetviewer.gui.actions.LogListener;
import se.elnolia.wcdma.rbs.cabinetviewer.gui.actions.Operable;
import se.elnolia.wcdma.rbs.cabinetviewer.gui.cabinet.BoardView;
import se.elnolia.wcdma.rbs.cabinetviewer.gui.info.InfoView;
import se.elnolia.wcdma.rbs.cabinetviewer.gui.info.state.StateView;
import se.elnolia.wcdma.rbs.cabinetviewer.gui.info.state.StateViewable;
import se.elnolia.wcdma.rbs.cabinetviewer.session.CvSession;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.state.State;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.vim.VimModel;

/**
 * ViewableObject always constructed with a top MO and does not need to contain any
 * other MO, be a leaf object. This top MO is used to know which MOs are matched
 * to this object.
 */
public class ViewableObject implements Operable, VoData, StateViewable {

	/**
	 * PURE_REFRESH is set by every refresh path; INITIAL_CACHING holds only until the first
	 * refresh, which is what isReasonRefresh reports.
	 */
	private static enum REFRESH_REASON {PURE_REFRESH, INITIAL_CACHING};
	/**
	 * Minimum gap in milliseconds between two refreshes of the same VO, checked by
	 * isAlreadyRefreshed.
	 */
	private static final int REFRESH_TIME_GAP = 3000;	// 3 seconds
	/**
	 * Source of every property lookup (target LDNs, MO property values, global properties); getMos
	 * replaces it when the cache changes.
	 */
	private MoMatchedData moMatchedData;
	final CachedMo topMo;
	final VoTemplate voTemplate;
	final VibManager vibManager;
	final String generalType;
	private String specificType;
	/**
	 * Child VOs in insertion order; addChild keeps them free of duplicates, and getChildren hands
	 * out a copy.
	 */
	final List<ViewableObject> childVoList = new ArrayList<ViewableObject>();
	private ViewableObject parent;
	/**
	 * Per-VO properties that override the template's properties of the same key in getProperty.
	 */
	final Hashtable propertiesHash = new Hashtable();
	/**
	 * Raw list guarded by synchronizing on itself in every add, remove and notify method.
	 */
	private List voDataListeners = new ArrayList();

	
	/**
	 * Matched MOs as last computed by getMos; contains and getTargetMoLdnForRestartCheck read this
	 * field directly, so they see the list from the latest getMos call.
	 */
	private List mos;
	/**
	 * Cached-MO count seen at the last recompute; it starts at 0, so the list is rebuilt as soon
	 * as the cache holds a different number of MOs.
	 */
	private int prevCacheVersion;
	
	private String latestRefreshTime = "";
		// the latest time stamp from caching MOs to refresh VO
	private long latestRefresh;
		// mark time stamp (ms) to avoid re-fresh too often
	
	private volatile State state = null;
	
	/**
	 * Cached after the first lookup at access level 1; the read and write action-name lookups
	 * return null until this has been set.
	 */
	private String targetLdnForRepairDeliveryNote = null;
	private String actionNameForReadRepairDeliveryNote = null;
	private String actionNameForWriteRepairDeliveryNote = null;
	
	private StateView stateView = null;
	
	private final VoLayoutDataProvider voLayoutDataProvider;
	
	/**
	 * Starts as initial caching so a VO that has never been refreshed reports isReasonRefresh
	 * false.
	 */
	private REFRESH_REASON refreshReason = REFRESH_REASON.INITIAL_CACHING;
	
	private boolean isPrefixVisible = true;
	private String usedBySectorNo = null; 
	
	/**
	 * While true, getColiValue returns null instead of asking the COLI handler; cleared when COLI
	 * caching completes or is discarded, ignored or not needed.
	 */
	private boolean isColiRefreshPending = false;

	private boolean isMatched = false;

	private VoRelationship currentVoRelationship = null;
		// set while a COLI refresh is pending; getColiValue() then returns null
	
	
	public ViewableObject(
			MoMatchedData moMatchedData, CachedMo topMo, VoTemplate voTemplate, 
			VibManager vibManager) {
		// The refresh-pending state is applied last, through vibManager's state manager, so
		// vibManager must already be assigned at that point.
		this.moMatchedData = moMatchedData;
		this.topMo = topMo;
		this.voTemplate = voTemplate;
		this.vibManager = vibManager;
		generalType = voTemplate.getGeneralType();
		specificType = voTemplate.getSpecificType();
		// The layout provider is handed this instance while the constructor is still running.
		voLayoutDataProvider = new VoLayoutData(this);
		setStateToPending();
	}
	
	public String getGeneralType() {
		return generalType;
	}

	/**
	 * With a CUSTOM_PREFIX_MO_TYPE property present, from this VO or its template, the prefix
	 * comes from getCustomPrefix; otherwise it is the top MO's name.
	 */
	public String getPrefix() {
		String prefix = "";
        boolean useCustomPrefix = (getProperty("CUSTOM_PREFIX_MO_TYPE") != null);
        if (useCustomPrefix) {
            prefix = getCustomPrefix();
        } else {
            prefix = getTopMo().getName();
        }
		return prefix;
	}
	
	/**
	 * Builds the custom prefix from three list-valued properties, using only the first element of
	 * each: the MO type, the attribute name and an optional label. The MO is the first one among
	 * this VO's MOs whose type matches the pattern, as getLdns defines it; its attribute is read
	 * through the CM service. Example: label "Slot" and value 3 give "Slot 3". Any exception, such
	 * as a missing property or no matching MO, leaves the prefix as "".
	 */
	public String getCustomPrefix() {
		String prefix = "";
		try {
			NameValue nameValue = null;
			String moType = (String) ((java.util.List) getProperty("CUSTOM_PREFIX_MO_TYPE")).get(0);
			String attribute = (String)((java.util.List) getProperty("CUSTOM_PREFIX_ATTRIBUTE")).get(0);
			nameValue = vibManager.getCvSession().getNealManager().getCmService().getMo(getLdns(moType)[0])
					.getAttribute(attribute, null);
			List list = (List) getProperty("CUSTOM_PREFIX_LABEL");
			String labelPrefix = "";
			// The label is followed by a single space before the attribute value.
			if (list != null) { labelPrefix = (String)list.get(0) + " "; }
			prefix = labelPrefix + nameValue.getValue();
		} catch (Exception e) {}
		return prefix;
	}

	public boolean isPrefixVisible() {
		return isPrefixVisible;
	}

	public void setPrefixVisible(boolean isPrefixVisible) {
		this.isPrefixVisible = isPrefixVisible;
	}

	public String getPostfix() {
		return "";
	}
	
	public String getGenericType() {
		return generalType;
	}
	
	public String getSpecificType() {
		return specificType;
	}
	
	public void setSpecificType(String specificType) {
		this.specificType = specificType;
	}
	
	public String getCustomLable() {
		return voTemplate.getCustomLable();
	}
    
	public void setCustomLabel(String label) {
		voTemplate.setCustomLable(label);
	}
	
	public VoLayoutDataProvider getVoLayoutDataProvider() {
		return voLayoutDataProvider;
	}
	
	/**
	 * Current local time as "yyyy-MM-dd HH:mm:ss z"; a new formatter is made on each call.
	 */
	private String getDate() {
		Date date = Calendar.getInstance().getTime();
		SimpleDateFormat dateFormatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss z");
		return dateFormatter.format(date);
	}
	
	/**
	 * Marks this VO as pending a caching job; COLI values are not read
	 * until the COLI caching has ended.
	 */
	public void cachingJobPending() {
		// The flag is set before the state change and the listener notification, so a listener
		// reading a COLI value during notification gets null.
		isColiRefreshPending = true;
		setStateToPending();
		notifyAllVoListeners(1);
		Trace.observation(this, "COLI & VO " + toString() + " state: " + state.getMessage());
	}
	
	public void moCachingComplete() {		
		setLatestRefreshTime(getDate());
		// Event 5 to the state manager marks the end of MO caching; the resulting state then tells
		// its environment about this VO.
		state = vibManager.getStateManager().getNextState(state, 5);
		state.notifyEnvironment(this);
		Trace.observation(this, "VO " + toString() + " state: " + state.getMessage());				
	}
	
	/**
	 * A VO that is already Ready is first moved back to refresh pending (with listeners notified);
	 * event 3 is then applied to the pending state instead of the Ready one.
	 */
	public void coliCachingStarted() {
		if (state.equals(vibManager.getStateManager().getReadyState())) {
			cachingJobPending();
		} 
		state = vibManager.getStateManager().getNextState(state, 3);
		notifyAllVoListeners(1);
		Trace.observation(this, "COLI " + toString() + " state: " + state.getMessage());	
	}
	
	public void coliCachingComplete() {
		// Clearing the flag first lets listeners notified below read fresh COLI values again.
		isColiRefreshPending = false;
		setLatestRefreshTime(getDate());
		state = vibManager.getStateManager().getNextState(state, 4);
		state.notifyEnvironment(this);
		notifyAllVoListeners(1);
		Trace.observation(this, "COLI " + toString() + " state: " + state.getMessage());	
	}
	
	/**
	 * Called when the COLI caching job for this VO has been discarded.
	 */
	public void coliCachingDiscarded() {
		coliCachingStateTransition(2);
	}

	/**
	 * Called when the COLI caching job for this VO has been ignored.
	 */
	public void coliCachingIgnored() {
		coliCachingStateTransition(1);
	}
	
	public void coliCachingNotNeeded() {
		coliCachingStateTransition(0);
	}
	
	/**
	 * Shared by the discarded, ignored and not-needed callbacks, which pass events 2, 1 and 0. As
	 * in coliCachingStarted, a Ready VO is first reset to pending. Unlike coliCachingComplete,
	 * neither the environment nor the listeners are notified after the transition.
	 */
	private void coliCachingStateTransition(int event) {
		if (state.equals(vibManager.getStateManager().getReadyState())) {
			cachingJobPending();
		} 
		isColiRefreshPending = false;
		state = vibManager.getStateManager().getNextState(state, event);
		Trace.observation(this, "COLI " + toString() + " state: " + state.getMessage());	
	}
	
	/**
	 * This method returns the current state of the ViewableObject
	 * @return the current State
	 */
	public State getState() {
		return state;
	}
	
	private void setStateToPending() {
		state = vibManager.getStateManager().getRefreshPendingState();
	}
	
	/**
	 * Both types must match exactly; a null argument throws NullPointerException.
	 */
	public boolean isMatching(String generalType, String specificType) {
		return ((generalType.equals(getGeneralType())) &&
			(specificType.equals(getSpecificType())));
	}

	/**
	 * Links both ways: the child is added once and its parent is set to this VO; a second add of
	 * the same child changes nothing.
	 */
	public void addChild(ViewableObject viewableObject) {
		if (!childVoList.contains(viewableObject)) {
			childVoList.add(viewableObject);
			viewableObject.setParent(this);
		}
	}
	
	public void setParent(ViewableObject parent) {
		this.parent = parent;
	}
	
	public CachedMo getTopMo() {
		return topMo;
	}
	
	/**
	 * Recomputes the matched MOs only when the number of cached MOs differs from the last call; it
	 * uses the count as a cheap version number. Example: after 40 MOs are cached, the first call
	 * rebuilds moMatchedData and the list, and later calls return the same list until the count
	 * moves to, for example, 41. Without a cache manager, the last list is returned unchanged, and
	 * it may be null.
	 */
	public List getMos() {
		CacheManager cacheManager = vibManager.getCvSession().getCacheManager();
		if (cacheManager == null) { return mos; }
		int currentCacheVersion = cacheManager.getNumCachedMos();
		if (currentCacheVersion != prevCacheVersion) {
			this.moMatchedData = voTemplate.getMoRelationShip().getMoMatchedData(topMo);
			mos = moMatchedData.getCachedMos();
			prevCacheVersion = currentCacheVersion;
		}
		return mos;
	}
	
	public List getChildren() {
		return new ArrayList(childVoList);
	}
	
	public ViewableObject getParent() {
		return parent;
	}
	
	public void putProperty(String key, Object value) {
		propertiesHash.put(key, value);
	}
	
	public void putProperties(Hashtable otherPropertiesHash) {
		propertiesHash.putAll(otherPropertiesHash);
	}
	
	/**
	 * Looks in this VO's own properties first and falls back to the template; a value cannot be
	 * stored as null, because Hashtable rejects null values.
	 */
	public Object getProperty(String key) {
		Object returnValue = propertiesHash.get(key);
		if (returnValue == null) {
			returnValue = voTemplate.getProperty(key);
		}
		return returnValue;
	}
	
	public Hashtable getProperties() {
		return propertiesHash;
	}

	/**
	 * Joins prefix, specific type and postfix as "prefix:TYPE-postfix", leaving out the empty
	 * parts. A FAN with a parent gets the parent's specific type inserted, as in
	 * "prefix:PARENT_FAN". SectorUnit names are preceded by "<sector>:Sector_".
	 */
	public String getFullName() {
		StringBuffer nameBuf = new StringBuffer();
		String prefix = getPrefix();
		if (!"".equals(prefix)) {
			nameBuf.append(prefix + ":");						
		}
		if (specificType.equals("FAN") &&
		    getParent() != null)	{
			nameBuf.append(getParent().getSpecificType() + "_");
		}
		nameBuf.append(specificType);
		String postfix = getPostfix();
		if (!"".equals(postfix)) {
			nameBuf.append("-" + postfix);
		}
		if (generalType.equals("SectorUnit")) {
		        // When the field is still null, usedBySectorNo() is called to compute and store
		        // it, so the insert below always uses a non-null value.
		        if ((usedBySectorNo != null) || (this.usedBySectorNo() != null)) {
			nameBuf.insert(0,usedBySectorNo+":"+"Sector"+"_");		       
		       }
		}
		return nameBuf.toString();
	}
	
	public void print(boolean alsoSubObjects, boolean verbose) {
		print(alsoSubObjects, verbose, "");
	}

	/**
	 * Recursive worker: each level of children is indented by one more tab in the trace output.
	 */
	private void print(boolean alsoSubObjects, boolean verbose, String prefix) {
		Trace.observation(this, prefix+getFullName());
		if (verbose) {
			Iterator iterator = getMos().iterator();
			while (iterator.hasNext()) {
				CachedMo cachedMo = (CachedMo)iterator.next();
				String moStr = cachedMo.getMoType() + "=" + cachedMo.getName();
				Trace.observation(this, prefix + "> " + moStr);
			}
		}
		if (alsoSubObjects) {
			for(ViewableObject sobViewableObject: childVoList) {
				sobViewableObject.print(alsoSubObjects, verbose, prefix + "\t");
			}
		}
		
	}
	
	/**
	 * One LDN per line, each line starting with a newline, in getMos order.
	 */
	public String getMoReport() {
		StringBuffer buf = new StringBuffer();
		Iterator iterator = getMos().iterator();
		while (iterator.hasNext()) {
			CachedMo cachedMo = (CachedMo)iterator.next();
			buf.append("\n");
			buf.append(cachedMo.getLdn());
		}
		return buf.toString();
	}
	
	public String getAttributesReport() {
		StringBuffer buf = new StringBuffer();
		Iterator iterator = getMos().iterator();
		while (iterator.hasNext()) {
			CachedMo cachedMo = (CachedMo)iterator.next();
			buf.append(cachedMo.getLdn());
			buf.append(cachedMo.getAttributesReport());
			buf.append("\n\n");
		}		
		return buf.toString();
	}
	
	/**
	 * Maps the four pseudo attributes to the COLI handler calls for the MO carrying
	 * KEY_COLI_ATTRIBUTES. pseudoColiFanSpeed is answered with the fan count. Any other name
	 * returns null, as does any call while a COLI refresh is pending.
	 */
	public Object getColiValue(String attribute) {
		if (isColiRefreshPending) {
			Trace.observation(this, "getColiValue() returns null in isColiRefreshPending");		
			return null;
		}
		
		ColiHandler coliHandler = vibManager.getCvSession().getColiHandler();
		String keyColiAttributes = "KEY_COLI_ATTRIBUTES";
		String coliLdn = getTargetLdn(keyColiAttributes);
		Object returnValue = null;
		if (attribute.equals("pseudoColiLedStatus")) {
			returnValue = coliHandler.getLedStatus(coliLdn);
		} else if (attribute.equals("pseudoColiProcessorLoad")) {
			returnValue = coliHandler.getProcessorLoad(coliLdn);
		} else if (attribute.equals("pseudoColiFanTemp")) {
			returnValue = coliHandler.getFanTemp(coliLdn);
		} else if (attribute.equals("pseudoColiFanSpeed")) {
			returnValue = coliHandler.getFanCount(coliLdn);
		}
		return returnValue;
	}

	/**
	 * Lists the supported pseudo attributes with their current COLI values under the COLI target
	 * LDN, followed by the supported actions. Returns "" when the VO has no COLI attribute list or
	 * no COLI target MO.
	 */
	public String getColiReport() {
		String buf = "";
		ColiHandler coliHandler = vibManager.getCvSession().getColiHandler();
		Object coliAttributesObj = getMoPropertyValue("KEY_COLI_ATTRIBUTES");
		java.util.List coliAttributes = null;
		if (coliAttributesObj instanceof java.util.List) {
			coliAttributes = (java.util.List)coliAttributesObj;
		}
		String coliLdn = getTargetLdn("KEY_COLI_ATTRIBUTES");
		if (coliAttributes == null || coliLdn == null) {
			Trace.observation(this, "COLI not supported by this VO " + coliAttributes + ", " + coliLdn);
			return buf;
		}
		buf += "\n\n" + coliLdn;
		if (coliAttributes.contains("pseudoColiLedStatus")) {
			buf += "\n";
			buf += "  " + "pseudoColiLedStatus" + "=" + coliHandler.getLedStatus(coliLdn);
		} else {
			Trace.observation(this, "pseudoColiLedStatus" + " not supported");
		}
		if (coliAttributes.contains("pseudoColiFanTemp")) {
			buf += "\n  " + "pseudoColiFanTemp" + "=" + coliHandler.getFanTemp(coliLdn);
		} else {
			Trace.observation(this, "pseudoColiFanTemp" + " not supported");
		}
		if (coliAttributes.contains("pseudoColiFanSpeed")) {
			buf += "\n  " + "pseudoColiFanSpeed" + "=" + coliHandler.getFanCount(coliLdn);
		} else {
			Trace.observation(this, "pseudoColiFanSpeed" + " not supported");
		}
		if (coliAttributes.contains("pseudoColiProcessorLoad")) {
			buf += "\n  " + "pseudoColiProcessorLoad" + "=" + coliHandler.getProcessorLoad(coliLdn);
		} else {
			Trace.observation(this, "pseudoColiProcessorLoad" + " not supported");
		}
		
		Object coliActionsObj = getMoPropertyValue("KEY_COLI_ACTIONS");
		if (coliActionsObj != null) {
			buf += "\n\n  Supported actions:" + coliActionsObj;
		}
		
		return buf;
	}
	
	public String toString() {
		return getFullName();
	}

// Methods implementing Operable interface methods	
	/* (non-Javadoc)
	 * @see se.elnolia.wcdma.rbs.cabinetviewer.gui.actions.Operable#getCvSession()
	 */
	public CvSession getCvSession() {
		return vibManager.getCvSession();
	}

	
	/* (non-Javadoc)
	 * @see se.elnolia.wcdma.rbs.cabinetviewer.gui.actions.Operable#getTargetMoLdnForRepairDeliveryNote()
	 */
	public String getTargetMoLdnForRepairDeliveryNote() {
		// Only access level 1 can see a repair note target; level 0 and every other level get
		// null. The target found is kept for the lifetime of the VO.
		switch (vibManager.getCvSession().getAccessLevel()) {
		case 0: return null;
		case 1:
			if (targetLdnForRepairDeliveryNote != null) {
			    return targetLdnForRepairDeliveryNote;
			} else {
			    targetLdnForRepairDeliveryNote = getTargetLdnForRepairDeliveryNote();
			    return targetLdnForRepairDeliveryNote;
			}
		default:
			return null;
		}
	}
	
	/**
	 * Takes the MO carrying KEY_REPAIR_NOTE. When several MOs carry it, the one with the shortest
	 * LDN wins, which is normally the one highest in the tree. Example: "A=1,B=1" (7 chars) beats
	 * "A=1,B=1,C=1" (11 chars). On equal lengths the earlier key in set order is kept.
	 */
	private String getTargetLdnForRepairDeliveryNote() {
		String propertyKeyRepairNote = "KEY_REPAIR_NOTE";
		Hashtable hashtable = moMatchedData.getMosWithProperty(propertyKeyRepairNote);
		if (hashtable == null) { return null; }
		Set keySet = hashtable.keySet();
		int size = keySet.size();
		if (size > 1) { Trace.warning(this, "More than one MO has property " + propertyKeyRepairNote+ "\n" + keySet); }
		if (size > 0) {
			CachedMo cachedMo = null;
			if (size == 1) {
				cachedMo = (CachedMo)keySet.toArray()[0];
				return cachedMo.getLdn();
			} else {
				Object[] cachedMos = keySet.toArray();
				cachedMo = (CachedMo)cachedMos[0];
				for (int i = 1; i < size; i++) {	
					if (cachedMo.getLdn().length() > ((CachedMo)cachedMos[i]).getLdn().length()) {
						cachedMo = (CachedMo)cachedMos[i];	
					}
				}
				return cachedMo.getLdn();
			}
		}
		return null;
	}
	
	public String getActionNameForReadRepairDeliveryNote() {
	    if (actionNameForReadRepairDeliveryNote != null) { return actionNameForReadRepairDeliveryNote; }
		actionNameForReadRepairDeliveryNote = getActionNameForRepairDeliveryNote("KEY_REPAIR_NOTE_READ");
		return actionNameForReadRepairDeliveryNote;
	}
	
	public String getActionNameForWriteRepairDeliveryNote() {
		if (actionNameForWriteRepairDeliveryNote != null) { return actionNameForWriteRepairDeliveryNote; }
		actionNameForWriteRepairDeliveryNote = getActionNameForRepairDeliveryNote("KEY_REPAIR_NOTE_WRITE");
		return actionNameForWriteRepairDeliveryNote;
	}
	
	/**
	 * Returns null until the repair note target has been cached by
	 * getTargetMoLdnForRepairDeliveryNote. For a single MO, a list value gives its first element
	 * if that is a String, and any other value gives its text. For several MOs, the shortest LDN
	 * is picked as above, and its value is returned only if its text contains the property key
	 * itself.
	 */
	private String getActionNameForRepairDeliveryNote(String propertyKeyRepairNote) {
		if (targetLdnForRepairDeliveryNote == null) { return null; }
		Hashtable hashtable = moMatchedData.getMosWithProperty(propertyKeyRepairNote);
		if (hashtable == null) { return null; }
		Set keySet = hashtable.keySet();
		int size = keySet.size();
		if (size > 1) { Trace.warning(this, "More than one MO has property " + propertyKeyRepairNote+ "\n" + keySet); }
		if (size > 0) {
			CachedMo cachedMo = null;
			if (size == 1) {
				cachedMo = (CachedMo)keySet.toArray()[0];
				Object valueObj = hashtable.get(cachedMo);
				if (valueObj == null) { return null; }
				if (valueObj instanceof ArrayList) {
					Object obj = ((ArrayList)valueObj).get(0);
					if (obj instanceof String) {
						return obj.toString();
					}
					return null;
				}
				return valueObj.toString();
			} else {
				Object[] cachedMos = keySet.toArray();
				cachedMo = (CachedMo)cachedMos[0];
				for (int i = 1; i < size; i++) {	
					if (cachedMo.getLdn().length() > ((CachedMo)cachedMos[i]).getLdn().length()) {
						cachedMo = (CachedMo)cachedMos[i];	
					}
				}
				Object valueObj = hashtable.get(cachedMo);
				if (valueObj != null) {
					if (valueObj.toString().contains(propertyKeyRepairNote)) { return valueObj.toString(); }
					return null;
				}
				return null;
			}
		}
		return null;
	}

	/* (non-Javadoc)
	 * @see se.elnolia.wcdma.rbs.cabinetviewer.gui.actions.Operable#getTargetMoLdnForRestart()
	 */
    public String getTargetMoLdnForRestart() {
    	// As with the other operation targets, only access level 1 gets an LDN; level 0 and any
    	// other level get null.
    	switch (vibManager.getCvSession().getAccessLevel()) {
    	case 0: return null;
    	case 1:
    		return getTargetLdn("KEY_RESTARTABLE");
    	default:
    		return null;
    	}
	}
	
    /* (non-Javadoc)
	 * @see se.elnolia.wcdma.rbs.cabinetviewer.gui.actions.Operable#getTargetMoLdnForRestartCheck()
	 */
	public String getTargetMoLdnForRestartCheck() {
		// For a PlugInUnit target, a DeviceGroup MO among the matched MOs whose parent is that
		// unit is returned instead. Example: target "...,PlugInUnit=1" with a matched
		// "...,PlugInUnit=1,DeviceGroup=x" yields the DeviceGroup LDN. Any other target is
		// returned unchanged.
		String middleRestartMoLdn = getTargetMoLdnForRestart();
		if (middleRestartMoLdn == null) { return null; }
		if (middleRestartMoLdn.indexOf("PlugInUnit") != -1) {
			Iterator iterator = mos.iterator();
			while (iterator.hasNext()) {
				CachedMo cachedMo = (CachedMo)iterator.next();
				if (cachedMo.getMoType().indexOf("DeviceGroup") != -1) {
					CachedMo parentCachedMo = cachedMo.getParent();
					if (parentCachedMo != null) {
						if (parentCachedMo.getLdn().equals(middleRestartMoLdn)) {
							return cachedMo.getLdn();
						}
					}
				}
			}
		}
		return middleRestartMoLdn;
	}

	/* (non-Javadoc)
	 * @see se.elnolia.wcdma.rbs.cabinetviewer.gui.actions.Operable#getTargetMoLdnForLockUnlock()
	 */
	public String getTargetMoLdnForLockUnlock() {
    	switch (vibManager.getCvSession().getAccessLevel()) {
    	case 0: return null;
    	case 1:
    		return getTargetLdn("KEY_LOCKABLE");
    	default:
    		return null;
    	}
	}
	
	/* (non-Javadoc)
	 * @see se.elnolia.wcdma.rbs.cabinetviewer.gui.actions.Operable#getTargetMoLdnForTest()
	 */
    public String getTargetMoLdnForTest() {
    	switch (vibManager.getCvSession().getAccessLevel()) {
    	case 0: return null;
    	case 1:
    		return getTargetLdn("KEY_TESTABLE");
    	default:
    		return null;
    	}
	}
    
	/* (non-Javadoc)
     * @see se.elnolia.wcdma.rbs.cabinetviewer.gui.actions.Operable#getTargetMoLdnForCollectTraces()
     */
	public String getTargetMoLdnForCollectTraces() {
		// The KEY_TRACES_COLLECTABLE MO only decides whether trace collection is offered. The
		// returned LDN is always that of the node function MO, NodeBFunction=1 if cached, else
		// ENodeBFunction=1.
		String moLdn = getTargetLdn("KEY_TRACES_COLLECTABLE");
		if (moLdn != null) {
	    	CacheManager cacheManager = vibManager.getCvSession().getCacheManager();
	    	CachedMo cachedMo = cacheManager.getCachedMo("ManagedElement=1,NodeBFunction=1");
	    	if (cachedMo == null) {
	    		cachedMo = cacheManager.getCachedMo("ManagedElement=1,ENodeBFunction=1");
	    		
	    	}
	    	moLdn = cachedMo.getLdn();
		}
		return moLdn;
	}

	/* (non-Javadoc)
	 * @see se.elnolia.wcdma.rbs.cabinetviewer.gui.actions.Operable#getTargetMoLdnForSaveLogs()
	 */
	public String getTargetMoLdnForSaveLogs() {
		String propertyKey = "KEY_COLI_ACTIONS";
		return getTargetLdn(propertyKey);
	}

	/* (non-Javadoc)
	 * @see se.elnolia.wcdma.rbs.cabinetviewer.gui.actions.Operable#getTargetMoLdnForTechnicianPresent()
	 */
	public String getTargetMoLdnForTechnicianPresent() {
		return getTargetLdn("KEY_TECHNICIAN_PRESENT");
	}

	/* (non-Javadoc)
	 * @see se.elnolia.wcdma.rbs.cabinetviewer.gui.actions.Operable#getTargetMoLdnForAlarmSuppression()
	 */
	public String getTargetMoLdnForAlarmSuppression() {
		return getTargetLdn("KEY_ALARM_SUPPRESSION");
	}

	/* (non-Javadoc)
	 * @see se.elnolia.wcdma.rbs.cabinetviewer.gui.actions.Operable#getViewableObjectName()
	 */
	public String getViewableObjectName() {
		// Spaces become underscores, for example "Slot 3:FAN" becomes "Slot_3:FAN".
		return getFullName().replace(' ', '_');
	}

//	Methods implementing VoData interface	
	/* (non-Javadoc)
	 * @see se.elnolia.wcdma.rbs.cabinetviewer.vib.VoData#getDetails()
	 */
	public String getDetails() {
		return getAttributesReport();
	}
	
	public void setLatestRefreshTime(String latestRefreshTime) {
		this.latestRefreshTime = latestRefreshTime;
	}
	
	public String getLatestRefreshTime() {
		return latestRefreshTime;
	}
	
	public long getLatestRefresh() {
		return 0;
	}

	/**
	 * Skips the refresh when this VO was refreshed less than REFRESH_TIME_GAP ago; otherwise it
	 * behaves like forcedRefresh.
	 */
	public void refresh() {
		if (isAlreadyRefreshed()) { return; }
		forcedRefresh();
	}
	
	/**
	 * Refreshes this VO and its children without checking the refresh time gap
	 * for this VO, and shows the refresh progress.
	 */
	public void forcedRefresh() {
		// The progress maximum counts the MOs plus one per COLI target across the whole subtree,
		// matching the work started by refreshViewableObject on this VO and on each child.
		refreshReason = REFRESH_REASON.PURE_REFRESH;
		vibManager.doSetStatusMessage("Refreshing...");
		vibManager.doSetProgressValue(0);
		vibManager.doSetProgressMaximum(countNumberOfMosColis());
		vibManager.bRefreshProgressActive = true;
		vibManager.doShowStatus();
		vibManager.refreshViewableObject(this);
		refreshAllChildren();
	}
	
	/**
	 * Child refresh step: subject to this child's own time gap, with no status or progress setup,
	 * and recursing into its own children.
	 */
	private void pureRefresh() {
	    if (isAlreadyRefreshed()) { return; }
		refreshReason = REFRESH_REASON.PURE_REFRESH;
		vibManager.refreshViewableObject(this);
		refreshAllChildren();
	}
	
	private void refreshAllChildren() {
		if (childVoList.isEmpty()) {
			return;
		}
		Iterator iterator = childVoList.iterator();
		while (iterator.hasNext()) {
			((ViewableObject)iterator.next()).pureRefresh();
		}
	}
	
	public boolean isReasonRefresh() {
		return refreshReason.equals(REFRESH_REASON.PURE_REFRESH);
	}
	
	/**
	 * Returns true without touching the timestamp when the last refresh was under 3000 ms ago;
	 * otherwise it records now and returns false. Example: refresh at t=10000, a call at 12000 is
	 * skipped (gap 2000), and a call at 13000 proceeds (gap 3000 is not below 3000). Math.abs also
	 * covers a clock that moved backwards.
	 */
	private boolean isAlreadyRefreshed() {
		final long currentTime = System.currentTimeMillis();
		final long timeGap = Math.abs(currentTime - latestRefresh);
		if (timeGap < REFRESH_TIME_GAP) {
			Trace.observation(this, "Already refreshed: " + getSpecificType());
			return true;
		}
		latestRefresh = currentTime;
		return false;
	}
	
	/**
	 * Recursive count of the MOs, plus one when the VO has a COLI target, over this VO and all
	 * descendants. Example: 3 MOs with COLI plus a child with 2 MOs gives 3 + 1 + 2 = 6.
	 */
	public int countNumberOfMosColis() {
		int numberOfMosColis = 0; 
		numberOfMosColis += getMos().size();
		numberOfMosColis += (getTargetLdn("KEY_COLI_ATTRIBUTES") != null) ? 1 : 0;
		Iterator iterator = null;
		for (iterator = getChildren().iterator(); iterator.hasNext();) {
			numberOfMosColis += ((ViewableObject)iterator.next()).countNumberOfMosColis();
		}
		return numberOfMosColis;
	}

	public boolean supportsRepairDeliveryNote() {
		if (getTargetMoLdnForRepairDeliveryNote() != null) { return true; }
		return false;
	}
	
	public boolean supportsSavingTraceAndErrorLog() {
		return isColiActionSupported("getTraceAndErrorLog");
	}

	public boolean supportsSavingRestartLog() {
		final boolean value = isColiActionSupported("getRestartLog");	
		Trace.observation(this, "Support for Restart Log= " + value + " for VO:" + getFullName());
		return value;
	}

	public boolean supportsSavingPostMortemLog() {
		// The action name is looked up exactly as written here, so it must match the spelling used
		// in the KEY_COLI_ACTIONS list.
		return isColiActionSupported("getPostMortomLog");
	}
	
	public void obtainPostMortemLog(String pathName, LogListener logListener) {
		throw new Error("not implemented");
	}
	
	public void obtainBoardLogs(boolean forceRefresh, boolean forceZipFile, LogListener logListener) throws Exception {
		vibManager.doCacheBoardLogs(forceRefresh, forceZipFile, this, logListener);
	}
	public String getRestartLog() {
		return vibManager.getRestartLog(this);
	}
	
	public String getTraceAndErrorLog() {
		return vibManager.getTraceAndErrorLog(this);
	}

	/**
	 * A leading and/or trailing "*" turns the exact type match into a suffix, prefix or substring
	 * match. Examples: "*Unit" matches types ending in "Unit", "Plug*" matches types starting with
	 * "Plug", and "*Plug*" matches types containing "Plug". A lone "*" becomes an empty suffix and
	 * matches every MO. Results follow getMos order.
	 */
	public String[] getLdns(String moType) {
		String moTypePattern = moType;
		
		boolean startWithStar = false;
		boolean endWithStar = false;
		
		if (moTypePattern.startsWith("*")) {
			moTypePattern = moTypePattern.substring(1);
			startWithStar = true;
		}
		if (moTypePattern.endsWith("*")) {
			moTypePattern = moTypePattern.substring(0, moTypePattern.length() - 1);
			endWithStar = true;
		}
		List mos = getMos();
		ArrayList returnList = new ArrayList();
		Iterator iterator = mos.iterator();
		while (iterator.hasNext()) {
			boolean isMatching = false;
			CachedMo cachedMo = (CachedMo)iterator.next();
			if (endWithStar && startWithStar) {
				if (cachedMo.getMoType().indexOf(moTypePattern) != -1) { isMatching = true; }
			} else if (startWithStar) {
				if (cachedMo.getMoType().endsWith(moTypePattern)) { isMatching = true; }
			} else if (endWithStar) {
				if (cachedMo.getMoType().startsWith(moTypePattern)) {  isMatching = true; }
			} else {
				if (cachedMo.getMoType().equals(moTypePattern)) { isMatching = true; }
			} 
			if (isMatching) {
				returnList.add(cachedMo.getLdn());
			}
		}
		
		return (String[])returnList.toArray(new String[returnList.size()]);
	}
	
	/**
	 * Returns the cached value of the attribute of the MO with the given LDN;
	 * keys starting with "pseudoColi" are read through COLI instead.
	 */
	public Object getValue(String ldn, String key) {
		
		// Pseudo COLI keys ignore the LDN and go to the COLI target of this VO.
		if (key.startsWith("pseudoColi")) {
		    return getColiValue(key);
        }
		
		CacheManager cacheManager = vibManager.getCvSession().getCacheManager();
		CachedMo cachedMo = cacheManager.getCachedMo(ldn);
		
		// An LDN missing from the cache yields null, the same as a missing attribute.
		if (cachedMo == null) { return null; }
		
		return cachedMo.getAttribute(key);
	}

	/**
	 * Reads the key from every matched MO and drops null results, so the array may be shorter than
	 * the MO list or empty.
	 */
	public Object[] getValues(String key) {		
		List returnList = new ArrayList();
		List mos = getMos();
		for (int i = 0; i < mos.size(); i++) {
			Object value = getValue(((CachedMo)mos.get(i)).getLdn(), key);
			if (value != null) {
				returnList.add(value);
			}
		}
		return returnList.toArray(new Object[returnList.size()]);
	}
	
	/**
	 * @see se.elnolia.wcdma.rbs.cabinetviewer.gui.actions.Operable#isExisting(String)
	 */
	public boolean isExisting(String moType) {
		String[] ldns = getLdns(moType);
		return ldns.length > 0 ? true : false;
	}
	
	/**
	 * True only when the KEY_COLI_ACTIONS value is a List that contains the action name; any other
	 * value type counts as unsupported.
	 */
	public boolean isColiActionSupported(String coliAction) {
		String propertyKey = "KEY_COLI_ACTIONS";
		Object coliActionsObj = getMoPropertyValue(propertyKey);
		if (coliActionsObj instanceof java.util.List && 
			((java.util.List)coliActionsObj).contains(coliAction)) {
			return true;
		}
		return false;
	}
	
	/**
	 * MOM-based LED state is shown only when the VIM model uses COLI for neither auxiliary nor PIU
	 * boards, and the VO has a PlugInUnit or AuxPlugInUnit MO or one of the LED property keys.
	 * Without a vibManager or VIM model the result is false.
	 */
	public boolean isMomLedSupported() {
	    boolean displayState = false;
	    if (vibManager != null) {
	        VimModel vimModel = vibManager.getVimModel();
	        if (vimModel != null) {
	            boolean coliForAuxBoards = vimModel.useColiForAuxBoards();
	            boolean coliForPiuBoards = vimModel.useColiForPiuBoards();
	            boolean hasPIU = isExisting("PlugInUnit");
			    boolean hasAuxPIU = isExisting("AuxPlugInUnit");
			    if (!(coliForAuxBoards || coliForPiuBoards)) {
			        if (hasPIU || hasAuxPIU || isLedPropertyKeySet()) { 
			            displayState = true; 
			        }
			    }
	        }
	    }
	    return displayState;
	}
	
	public boolean isColiAttributeSupported(String coliAttribute) {
		String propertyKey = "KEY_COLI_ATTRIBUTES";
		Object coliAttributesObj = getMoPropertyValue(propertyKey);
		if (coliAttributesObj instanceof java.util.List && 
			((java.util.List)coliAttributesObj).contains(coliAttribute)) {
			return true;
		}
		return false;
	}
	
	/**
	 * Indicates whether COLI values are suspended until the current
	 * COLI caching has ended.
	 */
    public boolean isColiRefreshPending() {
        return isColiRefreshPending;
    }
            
	/**
	 * Returns the value of whichever MO comes first in the key set; with several carriers a
	 * warning is traced, and which one is first depends on hash order.
	 */
	public Object getMoPropertyValue(String propertyKey) {
		Hashtable hashtable = moMatchedData.getMosWithProperty(propertyKey);
		if (hashtable == null) { return null; }
		Set keySet = hashtable.keySet();
		int size = keySet.size();
		if (size > 1) { Trace.warning(this, "More than one MO has property " + propertyKey+ "\n" + keySet); }
		if (size > 0) {
			return hashtable.get(keySet.toArray()[0]);
		}
		return null;
	}
	
	public Hashtable<String, Object> getMoProperties(String propertyKey) {
		return moMatchedData.getProperties(propertyKey);
	}
	
	/**
	 * Same selection as getMoPropertyValue, but returns the carrier's LDN instead of the property
	 * value; null means no matched MO carries the key.
	 */
	public String getTargetLdn(String propertyKey) {
		Hashtable hashtable = moMatchedData.getMosWithProperty(propertyKey);
		if (hashtable == null) { return null; }
		Set keySet = hashtable.keySet();
		int size = keySet.size();
		if (size > 1) { Trace.warning(this, "More than one MO has property " + propertyKey+ "\n" + keySet); }
		if (size > 0) {
			CachedMo cachedMo = (CachedMo)keySet.toArray()[0];
			return cachedMo.getLdn();
		}
		return null;
	}

	/**
	 * Listeners run while the list lock is held, on the calling thread; newState is passed through
	 * unchanged.
	 */
	public void notifyAllVoListeners(int newState) {
		synchronized (voDataListeners) {
			VoDataListener voDataListener = null;
			for (Iterator iterator = voDataListeners.iterator(); iterator.hasNext();) {
				voDataListener = (VoDataListener)iterator.next();
				voDataListener.voDataChanged(this, newState);
			}
		}
	}

    /**
     * Duplicate listeners are ignored. A BoardView is registered only if some matched MO carries
     * NOTIFY_UPDATE. Every other listener is always added, and when the VO has a COLI target the
     * VO itself is also registered with vibManager as the attribute listener for that LDN.
     */
    public void addVoDataListener(VoDataListener voDataListener) {
        synchronized (voDataListeners) {
            String auxKey = null;
            if (voDataListeners.contains(voDataListener)) {
                return;
            }
            if (voDataListener instanceof BoardView) {
                auxKey = "NOTIFY_UPDATE";
                if (getTargetLdn(auxKey) == null) {
                    return;
                }
                voDataListeners.add(voDataListener);
            } else {
                voDataListeners.add(voDataListener);
            	auxKey = "KEY_COLI_ATTRIBUTES";
            	String ldn = getTargetLdn(auxKey);
            	if (ldn != null) {
                	vibManager.setColiAttributeListener(ldn, this);
            	}
            }
        }
    }

	public void removeVoDataListener(VoDataListener voDataListener) {
		synchronized (voDataListeners) {
			voDataListeners.remove(voDataListener);
		}
	}
	
	public void removeAllVoDataListeners() {
		synchronized (voDataListeners) {
			voDataListeners = new ArrayList();
		}
	}
	
	/**
     * Method to calculate used by the ViewableObject of Type SectorUnit
     * This method loops up the MO-Tree
     * to retreive and set the attribute usedBySectorNo
     * 
     * @return usedBySectorNo
     * 
     * <pre> 
     * Algorithm:
     *                    0) If the global property "sectorName" is set, return it
     *                    1) Check for "reservedBy" or "sectorRef" referenced MOs
     *                    2) If reference exists 
     *                        2a) If it is of type "RfBranch", check its
     *                            "reservedBy" referenced MOs and return the name
     *                            of the first one of type SectorEquipmentFunction
     *                        2b) If it is of type "Sector", return its name
     *                   Else go to next Parent and continue from 1
     * </pre>
     */
    public String usedBySectorNo() {
        // Searches for the sector that uses this VO and stores it in usedBySectorNo, which
        // getFullName then prefixes to SectorUnit names. A non-empty global sectorName wins.
        // Otherwise each MO from the top MO up through its parents is checked, first through its
        // reservedBy references and then through its sectorRef references. The first match ends
        // the search, and null is returned when the root is passed without one.
        String reservedBy = new String( "reservedBy" );
        String sectorRef = new String( "sectorRef" );
        String rfBranch = new String( "RfBranch" );
        String sectorEquipFun = new String( "SectorEquipmentFunction" );
        String sectorType = new String( "Sector" );
        String[] sectorReferentialNames = { reservedBy , sectorRef };
        if( topMo == null ){
            return null;
        }
        CachedMo moToCheck = topMo;        
        Object attrValue = moMatchedData.getGlobalProperty( "sectorName" );
        if( attrValue != null && !attrValue.equals( "" ) ){
            usedBySectorNo = new String( attrValue.toString() );
            Trace.observation( this, 
                getFullName() + " belongs to Sector Name: " + attrValue );
            return usedBySectorNo;
        }
        while( moToCheck != null ){
            for( int i = 0; i < sectorReferentialNames.length; i++ ){
                CachedMo[] nextMos = moToCheck.getReferenced( 
                                                    sectorReferentialNames[i] );
                if( nextMos != null ){      // check the mom types of the referenced objects     
                    for( int j = 0; j < nextMos.length; j++ ){
                        if( nextMos[j] == null ){
                            continue;
                        }
                        String nextMoType = nextMos[j].getMoType();
                        // An RfBranch does not name the sector itself; only those of its
                        // reservedBy MOs whose type is exactly SectorEquipmentFunction are taken,
                        // and the first one's name is used.
                        if( nextMoType.equals( rfBranch ) ){
                            // referenced mo of these types are checked only for
                            // the name of the "reservedBy" referenced mo name
                            CachedMo[] rfNextMos = nextMos[j].getReferenced( 
                                                                reservedBy );
                            if( rfNextMos != null ){
                                for( int k = 0; k < rfNextMos.length; k++ ){
                                    if( rfNextMos[k] == null ){
                                        continue;
                                    }
                                    if( !rfNextMos[k].getMoType().equals( 
                                                        sectorEquipFun ) ){
                                        continue;
                                    }
                                    String nextMoName = rfNextMos[k].getName();
                                    try{
                                        usedBySectorNo = new String( nextMoName );
                                        return usedBySectorNo;
                                    }catch( Exception e ){
                                        Trace.error( 
                                                this, 
                                                "Unable to retreive sector number from: " 
                                                + nextMoName, e );
                                        return null;
                                    }
                                }// end for
                            }// end if(for rfNextMos)
                        }else if( nextMoType.equals( sectorType ) ){
                            String nextMoName = nextMos[j].getName();
                            try{
                                usedBySectorNo = new String( nextMoName );
                                return usedBySectorNo;
                            }catch( Exception e ){
                                Trace.error( this, 
                                             "Unable to retreive sector number from: " + nextMoName, 
                                             e );
                                return null;
                            }
                        }
                    }// end for
                }// end if(for nextMos)
            }// end for
            moToCheck = moToCheck.getParent();
        }// end while
        return null;
    }// end method usedBySectorNo()
    
    /**
     * @return the product name: the global property productName if a template stores it, else the
     *         productName member of the top MO's productData; "" if neither is known
     */
    public String getProductName() {
        // A global productName takes precedence; otherwise the productName member of the top MO's
        // productData struct is used, and only if that attribute is a Struct.
        Object name = moMatchedData == null ? null : moMatchedData.getGlobalProperty("productName");
        if (name == null && topMo != null) {
            Object productData = topMo.getAttribute("productData");
            if (productData instanceof Struct && ((Struct) productData).getMember("productName") != null) {
                name = ((Struct) productData).getMember("productName").getValue();
            }
        }
        return name == null ? "" : name.toString();
    }

    /**
     * @return the id of the antenna unit that this VO belongs to (global property antennaUnitId),
     *         or null
     */
    public String getAntennaUnitId() {
        return getGlobalPropertyText(MoPropertyTypes.ANTENNA_UNIT_ID);
    }

    /**
     * @param propertyName the global property that holds the unit type
     * @return its value as text, or null if it is not set
     */
    public String getUnitTypeValue(String propertyName) {
        return getGlobalPropertyText(propertyName);
    }

    /**
     * @param propertyName the global property that holds the position reference (cabinet name)
     * @return its value as text, or null if it is not set
     */
    public String getPositionRefValue(String propertyName) {
        return getGlobalPropertyText(propertyName);
    }

    /**
     * Shared by the global property getters; it gives null both when nothing was matched and when
     * the property is unset.
     */
    private String getGlobalPropertyText(String propertyName) {
        Object value = moMatchedData == null ? null : moMatchedData.getGlobalProperty(propertyName);
        return value == null ? null : value.toString();
    }

    /**
     * In multi configuration, whether this VO belongs to the cabinet whose LDN the relationship
     * holds as POSITION: its top MO is that cabinet or below it, or its position reference names
     * that cabinet.
     */
    public boolean isCorrectPosition(VoRelationship voRelationship) {
        Object position = voRelationship.getProperty("POSITION");
        if (position == null || topMo == null) {
            return false;
        }
        String cabinetLdn = position.toString();
        String ldn = topMo.getLdn();
        // The trailing comma keeps "Cabinet=2" from matching a top MO under "Cabinet=20". Example:
        // cabinet "...,Cabinet=2" and top MO "...,Cabinet=2,Subrack=1" give true.
        if (ldn.equals(cabinetLdn) || ldn.startsWith(cabinetLdn + ",")) {
            return true;
        }
        String positionRef = getPositionRefValue(MoPropertyTypes.POSITION_REF);
        // Fallback by name: a POSITION_REF value "2" matches a cabinet LDN ending in "=2".
        return positionRef != null && cabinetLdn.endsWith("=" + positionRef);
    }

    /** Whether this VO is already placed in a view of the current matching. */
    public boolean isMatched() {
        return isMatched;
    }

    public void setMatched(boolean isMatched) {
        this.isMatched = isMatched;
    }

    /** Sets the relationship that placed this VO, for a VO whose view was made without one. */
    public void setCurrentVoRelationship(VoRelationship voRelationship) {
        this.currentVoRelationship = voRelationship;
    }

    /**
     * A non-empty global sectorAntennaId wins. Otherwise the first element of the
     * MOTYPE_NAME_NO_OF_SECTOR_ANTENNAS list names an MO type, and the name of the nearest MO of
     * that type, from the top MO upward, is returned. The result is null if no ancestor has that
     * type.
     */
    public String getSectorAntennaId() {
        if( topMo == null ){
            return null;
        }
        CachedMo moToCheck = topMo;        
        Object attrValue = moMatchedData.getGlobalProperty( "sectorAntennaId" );
        if( attrValue != null && !attrValue.equals( "" ) ){
            return new String( attrValue.toString() );
        }
        Object obj = getProperty( "MOTYPE_NAME_NO_OF_SECTOR_ANTENNAS" );
        String modoType = null;
        if( obj instanceof java.util.List ){
            List sectorAntennaIdList = (List)obj;
            modoType = sectorAntennaIdList.get( 0 ).toString();
        }
        String desiredModoType = new String( modoType.toString() );
        while( moToCheck != null ){
            String modoCheck = moToCheck.getMoType();
            if( modoCheck.equals( desiredModoType ) ){
                String retString = moToCheck.getName();
                return new String( retString );
            }// end if( desiredType == modoType)
            moToCheck = moToCheck.getParent();
        }
        return null;
    }

	/**
	 * @return An reference to the chosen viewing object
	 */
	public InfoView getInfoView( String viewName ) {

		// Only the name "stateView" is recognised; it returns the state view set by setStateView,
		// which may itself be null.
		if( viewName == null ){
			return null;
		}else if( viewName.equals("stateView")){					
			return ((InfoView) stateView);		
		}else{
			return null;
		}
	}

	/**
	 * @return obtain the AdminState information of this VO:s state representation...
	 */
	public Object getAdminState(){

		if(stateView != null){
			return stateView.getAdminState(this);
		}else{
			return null;
		}
	}

	/**
	 * @return obtain the AvailabilityStatus information of this VO:s state representation...
	 */
	public Object getAvailabilityStatus(){

		if(stateView != null){

			return stateView.getAvailabilityStatus(this);

		}else{
			return null;
		}
	}

	/**
	 * @return obtain the AvailabilityStatus information of this VO:s state representation as a string
	 */
	public Object getAvailabilityStatusString(){

		if(stateView != null){

			return stateView.getAvailabilityStatusString(this);

		}else{
			return null;
		}
	}

	/**
	 * @return obtain the OperState information of this VO:s state representation...
	 */
	public Object getOperState(){

		if(stateView != null){

			return stateView.getOperState(this);

		}else{
			return null;
		}
	}

	/**
	 * Set the state view that controls the running state represenation of this VO
	 * @param stateView : The stateView
	 */
	public void setStateView(StateView stateView){

		this.stateView = stateView;

	}

	
	/**
	 * Tab state is held by vibManager under the view name, so it is shared by all VOs of that
	 * manager.
	 */
	public void setTabState(String viewName, int state) {
		vibManager.setTabState(viewName, state);		
	}
	

	public int getTabState(String viewName) {
		return vibManager.getTabState(viewName);
	}

	/**
	 * Matches an exact LDN, or any given LDN that ends with a matched MO's LDN, so a longer LDN
	 * given for the same MO also counts.
	 */
	public boolean contains(String moLdn) {
		Iterator iterator = mos.iterator();
		while (iterator.hasNext()) {
			CachedMo cachedMo = (CachedMo)iterator.next();
			if (cachedMo.getLdn().equals(moLdn) || moLdn.endsWith(cachedMo.getLdn())) {
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Checked in the order green, yellow, red; the first key carried by any matched MO gives true.
	 */
	public boolean isLedPropertyKeySet() {
	    String propertyKey = "KEY_GREEN_LED";
	    String ldn = getTargetLdn(propertyKey);
	    if (ldn != null) { return true; }
	    propertyKey = "KEY_YELLOW_LED";
	    ldn = getTargetLdn(propertyKey);
	    if (ldn != null) { return true; }
	    propertyKey = "KEY_RED_LED";
	    ldn = getTargetLdn(propertyKey);
	    if (ldn != null) { return true; }
	    return false;
	}
	
    /**
     * Pairs the LDN of the first MO carrying the key with that MO's property value; null when no
     * MO carries it.
     */
    public se.elnolia.wcdma.rbs.cabinetviewer.common.NameValue getPropertyValue(String propertyKey) {
        
        Hashtable hashtable = moMatchedData.getMosWithProperty(propertyKey);
        if (hashtable == null) { return null; }

        Set keySet = hashtable.keySet();
        int size = keySet.size();
        if (size > 1) { Trace.warning(this, "More than one MO has property " + propertyKey+ "\n" + keySet); }
        
        Object nameValueObj = null;
        if (size > 0) {
            CachedMo cachedMo = (CachedMo)keySet.toArray()[0];
            nameValueObj = hashtable.get(cachedMo);
            return new se.elnolia.wcdma.rbs.cabinetviewer.common.NameValue(cachedMo.getLdn(), nameValueObj);
        }
        
        return null;
    }

}

package se.elnolia.wcdma.rnc.roam.roam_pmcommon;

import se.elnolia.cello.managedelement.ManagedElementMo;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoFilter;
import se.elnolia.cello.moframework.MoIterator;
import se.elnolia.cello.moframework.MoRepository;
import se.elnolia.cello.moframework.NoSuchAttributeException;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.wcdma.rnc.roam.mao.rncfeature.RncFeatureMo;

/**
 * Helper tool for accessing mos.
 */
public class MoAccessHelper {

	/**
	 * Empty MO iterator
	 * 
	 */
	private static final MoIterator emptyMoIterator = new MoIterator() {
        // There is a single instance for all callers. It never has elements, and its next methods
        // return null instead of throwing.
        public boolean hasMoreElements() {
            return false;
        }

        public Object nextElement() {
            return null;
        }

        public ManagedObject nextMo() {
            return null;
        }

        public void reset() {
        }

		@Override
		public int size() {
			return 0;
		}

    };
    
	public static final String RNCFUNCTION_MO_TYPE = "RncFunction";
	public static final String GPEH_MO_TYPE = "Gpeh";
    public static final String UTRANCELL_MO_TYPE = "UtranCell";
    public static final String UTRANRELATION_MO_TYPE = "UtranRelation";
    public static final String RNCMODULE_MO_TYPE = "RncModule";
    public static final String RNCCLUSTERMEMBER_MO_TYPE = "RncClusterMember";
    public static final String MANAGED_ELEMENT_MO_TYPE = "ManagedElement";
    
    public static final int INTRA_FREQ = 0;
	public static final int INTER_FREQ = 1;
    
    public static final String SUBRACK_SUBRACK_NUMBER = "subrackNumber";
    public static final String GPEH_GPEH_STREAMING_IS_ENABLED = "gpehStreamingIsEnabled";
    public static final String MANAGED_ELEMENT_USER_LABEL = "userLabel";
    public static final String MANAGED_ELEMENT_LOGICAL_NAME = "logicalName";
    private static final String RNCFUNCTION_RNCID = "rncId";
    private static final String RNCFUNCTION_GPEH_FILE_SIZE = "gpehFileSize";
	private static final String RNCFUNCTION_GPEH_STORAGE_SIZE = "gpehStorageSize";
	private static final String RNCFUNCTION_HIGH_PRIO_SCAN_RESERVE = "highPrioScanReserve";
	public static final String RNCFUNCTION_GPEH_DATA_LEVEL = "gpehDataLevel";
	private static final String RNCFUNCTION_CTR_FILE_SIZE = "ctrFileSize";
	private static final String RNCFUNCTION_UETR_FILE_SIZE = "uetrFileSize";
	private static final String RNCFUNCTION_RECORDING_STORAGE_SIZE = "recordingStorageSize";
	public static final String RNCMODULE_RPU_REFS = "rpuRefs";
	public static final String RNCMODULE_RNC_MODULE_RESOURCE_ID = "rncModuleResourceId";
	public static final String UTRANRELATION_FREQUENCY_RELATION_TYPE = "frequencyRelationType";
	public static final String UTRANCELL_ADMINISTRATIVE_STATE = "administrativeState";
	public static final String UTRANCELL_AVAILABILITY_STATUS = "availabilityStatus";
	public static final int UTRANCELL_AVAILABILITY_STATUS_OFFDUTY_MASK = 0x10;
	public static final String UTRANCELL_CID = "cId";
	public static final String UTRANCELL_IUB_LINK_REF = "iubLinkRef";
	public static final String IUBLINK_ADMINISTRATIVE_STATE = "administrativeState";
	public static final String IUBLINK_RNC_MODULE_REF = "rncModuleRef";
	public static final String IUBLINK_POOL_REDUNDANCY = "poolRedundancy";
	private static final String RNCFEATURE_FEATURE_STATE = "featureState";
	public static final String REDUCED_GPEH_PERIOD_FEATURE = "GpehCapIncrRedRopPer";
	public static final String FLEX_PM_STAT_FEATURE = "FlexPmStats";
	public static final String RPU_IS_FOR_DEVICE_PROGRAM = "isForDeviceProgram";
	private static final int FEATURE_ACTIVE = 1;

	/**
	 * These are filled on the first successful lookup and kept for the lifetime of the class.
	 */
	private static ManagedObject rncFunction = null;
	private static ManagedObject pmService = null;
	private static ManagedElementMo managedElementMo = null;

    /**
     * Fetch RNC ID.
     */
    public static final int RNCFUNCTION_RNCID_ATTR = 0;
    /**
     * Fetch gpehFileSize.
     */
    public static final int RNCFUNCTION_GPEH_FILE_SIZE_ATTR = 1;
    /**
     * Fetch gpehStorageSize.
     */
    public static final int RNCFUNCTION_GPEH_STORAGE_SIZE_ATTR = 2;
    /**
     * Fetch highPrioScanReserve of RncFunction MO.
     */
    public static final int RNCFUNCTION_HIGH_PRIO_SCAN_RESERVE_ATTR = 3;
    /**
     * Fetch gpehDataLevel of RncFunction MO.
     */
    public static final int RNCFUNCTION_GPEH_DATA_LEVEL_ATTR = 4;
    /**
     * Fetch ctrFileSize of RncFunction MO.
     */
    public static final int RNCFUNCTION_CTR_FILE_SIZE_ATTR = 5;
    /**
     * Fetch uetrFileSize of RncFunction MO.
     */
    public static final int RNCFUNCTION_UETR_FILE_SIZE_ATTR = 6;
    /**
     * Fetch recordingStorageSize of RncFunction MO.
     */
    public static final int RNCFUNCTION_RECORDING_STORAGE_SIZE_ATTR = 7;
    
    public static final String RNCCLUSTERMEMBER_REDUNDANCY_SWITCHOVER_WAIT_TIME = "redundancySwitchoverWaitTime";
    
	/**
	 * Looks for given MO type in repository and returns the pointer to
	 * MO found.
	 * Retrieves using MoRepository.lookupType(mo_type) method and returns the
	 * first MO found as having given mo_type.
     * Its null safe.
	 *
	 * @param mo_type
	 *                   MO type name that is being searched.
	 * @return Managed Object found, otherwise null.
	 */
	public static ManagedObject lookupMoByType(String mo_type) {
        ManagedObject mo = null; //return value
        MoIterator iter = MoRepository.instance().lookupType(mo_type);
        // If the type has several MOs, only the first from the iterator is returned. Null is
        // returned when the iterator is null or empty.
        if (iter != null && iter.hasMoreElements()) {
            mo = iter.nextMo();
        }
        return mo;
	}

	/**
	 * Read PmService:performanceDataPath value from Cello.
	 *
	 * @return performanceDataPath value or null if something went wrong.
	 */
	public static String getPmServicePerformanceDataPath() {
		String tmp = getPmServiceStringAttribute("performanceDataPath");
		if (tmp != null) {
			// A trailing slash is added when absent, so "/c/pm_data" becomes "/c/pm_data/".
			// Callers can append file names directly.
			return tmp.endsWith("/") ? tmp : tmp + "/";
		}
		return null;
	}

	/**
	 * Read PmService:performanceDataVolume value from Cello.
	 *
	 * @return performanceDataVolume value, on SPARC only its part from the last
	 *         slash before the final character.
	 */
	public static String getPmServicePerformanceDataVolume() {
		if (PmUtil.SPARC) {
			String tmp = getPmServiceStringAttribute("performanceDataVolume");
			// The last character is skipped before searching, so a trailing slash is not matched.
			// For example, "/a/b/c/" gives index 4 and the result "/c/".
			int i = tmp.substring(0, tmp.length() - 1).lastIndexOf('/'); //Ignore the last character, e.g. a trailing slash
			return tmp.substring(i);
		}

		return getPmServiceStringAttribute("performanceDataVolume");
	}

	/**
	 * @return The maxNoOfCounters attribute value or 0 (zero) if it could not be read.
	 */
	public static int getPmServiceMaxNoOfCounters() {
		ManagedObject pmService = getPmServiceMo();
		if (pmService == null) {
			return 0;
		}
		Object attrValue = null;
		try {
			attrValue = pmService.getAttribute("maxNoOfCounters", null);
		} catch (MoAccessException e) {
			// A read failure gives 0, the same value returned when the PmService MO is missing.
			PmTrace.error(MoAccessHelper.class, "Failed to read PmService:maxNoOfCounters", e);
			return 0;
		}
		return ((Integer)attrValue).intValue();

	}

	private static String getPmServiceStringAttribute(String attribute) {
		ManagedObject pmService = getPmServiceMo();
		if (pmService == null) {
			return null;
		}
		String string = null;
		Object attrValue = null;
		try {
			attrValue = pmService.getAttribute(attribute, null);
			string = (String)attrValue;
		} catch (MoAccessException e) {
			// A failed read is traced and null is returned, the same as when the PmService MO is
			// missing.
			PmTrace.error(MoAccessHelper.class, "Failed to read PmService:" + attribute, e);
		}
		return string;
	}

	/**
	 * Get the PmService MO.
	 *
	 * @return the PmService MO or null if not found.
	 */
	private static ManagedObject getPmServiceMo() {
		// The MO is cached only once it has been found, so a null result is looked up again on the
		// next call. On SPARC the cache is bypassed.
		if (pmService == null || PmUtil.SPARC) { //On SPARC it is looked up again each time
			pmService = lookupMoByType("PmService");
		}
		return pmService;
	}

	/**
	 * Looks for given MO type in repository and waits for it to be available.
	 *
	 * @param mo_type MO type
	 * @param maxTries
	 *            number of lookups, 500 ms apart (maxTries <= 0 for "wait forever")
	 * @param tag Tag for trace messages, so external caller can identify this wait
	 * @return MO or null if not found.
	 */
	public static ManagedObject waitForMoByType(String mo_type, int maxTries, String tag) {
		ManagedObject mo = null;
		boolean isForeverLoop = (maxTries <= 0);

		// Retry loop for the MO to appear
		int attempt = 0;

		// The loop sleeps 500 ms before every lookup, including the first, and stops early
		// whenever PmUtil.sleep returns false. With maxTries 1000 that is at most 1000 lookups,
		// roughly 500 s.
		while (PmUtil.sleep(500 /*MILLIS */)) {
			mo = lookupMoByType(mo_type);
			// Progress is traced on attempts 0, 20, 40 and so on while the MO is still missing,
			// which is about once every 10 s at 500 ms per try.
			if (mo == null && attempt % 20 == 0) {
				PmTrace.info(MoAccessHelper.class, tag
						+ "(waits " + ((isForeverLoop) ? "forever" : "[" + attempt + "/" + maxTries) +
						"] context switches for [" + mo_type + "] to be available.)");
			}
			attempt++;
			if (mo != null || (!isForeverLoop && attempt >= maxTries)) {
				break;
			}
		}

		if (mo != null) {
			PmTrace.info(MoAccessHelper.class, mo.getLocalDistinguishedName()
					+ " found after "
					+ ((isForeverLoop) ?
							"wating forever" :
								"waiting [" + attempt + "] context switches.")
			);
		}
		return mo;
	}

    /**
     * For a given MoType, return MoIterator to all MOs of that type in the MO repository.
     * 
     * @param type
     *                the MoType to search for
     * @return the MoIterator to all MOs of that type in the MO repository, or an empty
     *         iterator if there are none
     */
    public static MoIterator getTypeIterator(String type) {
        MoIterator iter = MoRepository.instance().lookupType(type);

        // When nothing is found, the shared stateless empty iterator is returned instead of null,
        // so callers can loop without a null check.
        if (iter != null && iter.size() >= 1) {
            return iter;
		} else {
			return emptyMoIterator;
        }
    }

    /**
     * Function to read RncFunction attribute.
     * 
     * @param attrId
     *                ID of the Attribute.
     * @return Integer value of the attribute.
     * @throws MoAccessException
     *                 if attribute get fails.
     */
    public static synchronized Integer getRncFunctionAttribute(final int attrId) throws MoAccessException {
        // getRncFunction throws rather than returning null, so obj is never null below.
        ManagedObject obj = getRncFunction();
        Coordinator coord = null;
        Integer val = null;

        // Each id selects one attribute, and every attribute is read as an Integer. An unknown id
        // is only traced, and null is returned.
        switch (attrId) {
        case RNCFUNCTION_RNCID_ATTR:
            val = (Integer) obj.getAttribute(RNCFUNCTION_RNCID, coord);
            break;
        case RNCFUNCTION_GPEH_FILE_SIZE_ATTR:
            val = (Integer) obj.getAttribute(RNCFUNCTION_GPEH_FILE_SIZE, coord);
            break;
        case RNCFUNCTION_GPEH_STORAGE_SIZE_ATTR:
            val = (Integer) obj.getAttribute(RNCFUNCTION_GPEH_STORAGE_SIZE, coord);
            break;
        case RNCFUNCTION_HIGH_PRIO_SCAN_RESERVE_ATTR:
            val = (Integer) obj.getAttribute(RNCFUNCTION_HIGH_PRIO_SCAN_RESERVE, coord);
            break;
        case RNCFUNCTION_GPEH_DATA_LEVEL_ATTR:
            val = (Integer) obj.getAttribute(RNCFUNCTION_GPEH_DATA_LEVEL, coord);
            break;
        case RNCFUNCTION_CTR_FILE_SIZE_ATTR:
            val = (Integer) obj.getAttribute(RNCFUNCTION_CTR_FILE_SIZE, coord);
            break;
        case RNCFUNCTION_UETR_FILE_SIZE_ATTR:
            val = (Integer) obj.getAttribute(RNCFUNCTION_UETR_FILE_SIZE, coord);
            break;
        case RNCFUNCTION_RECORDING_STORAGE_SIZE_ATTR:
            val = (Integer) obj.getAttribute(RNCFUNCTION_RECORDING_STORAGE_SIZE, coord);
            break;
        default:
            PmTrace.error(MoAccessHelper.class, "Unknown attribute to be fetched from RncFunction : "+attrId);            
			break;
        }
        return val;
    }

	private static ManagedObject getRncFeatureMo(String feature) {
		String noTypeFdn = "ManagedElement=1,SystemFunctions=1,Licensing=1,RncFeature=";
		// For example, "FlexPmStats" gives
		// "ManagedElement=1,SystemFunctions=1,Licensing=1,RncFeature=FlexPmStats".
		String fdn = noTypeFdn + feature;
		ManagedObject mo = null;
		try {
			mo = getMo(fdn);
		} catch (MoAccessException e) {
			// A missing feature MO is traced and turned into a null return instead of an
			// exception.
			PmTrace.exceptionCase(MoAccessHelper.class, "Could not find feature MO " + fdn);
		}
		return mo;
	}

	private static void checkIfFeatureIsSynched(ManagedObject featureMo) {

		if (PmUtil.SPARC) {
			PmTrace.info(MoAccessHelper.class, "synchWithRncFeatureMaoFactory::Running on SIMCELLO. Assume it is synchronized.");
			return;
		}

		String msg = "Waiting untill synched with RncFeatureMaoFactory.";
        int loopCounter = 0;
		// This has no timeout and blocks the caller until the feature MO reports it is synched.
		// The cast requires the MO to be an RncFeatureMo.
		while (!((RncFeatureMo) featureMo).isSynch()) {
            PmTrace.info(MoAccessHelper.class, msg);
            ++loopCounter;
            PmUtil.sleep(10 * 1000 /* MILLIS */);
            // The loop sleeps 10 s per pass, so every 6th pass adds a line saying 60, 120, ...
            // seconds have been waited.
            if (loopCounter % 6 == 0) {
                PmTrace.info(MoAccessHelper.class, msg + " Waited " + (loopCounter * 10) + " seconds.");
            }
		}
	}

	public static boolean isFeatureActive(String feature) {
		ManagedObject featureMo = getRncFeatureMo(feature);
		if (featureMo != null) {
			int featureState = -1;
			// The state is read only after the feature MO is synched. Because of this the call may
			// block for an unbounded time.
			checkIfFeatureIsSynched(featureMo);
			try {
				featureState = ((Integer)featureMo.getAttribute(RNCFEATURE_FEATURE_STATE, null)).intValue();
			} catch (NoSuchAttributeException e) {
				PmTrace.error(MoAccessHelper.class, "There is no attribute " + RNCFEATURE_FEATURE_STATE + " in RncFeature Mo.");
				return false;
			} catch (MoAccessException e) {
				PmTrace.error(MoAccessHelper.class, "There was a problem accessing "
						+ feature + " RncFeature Mo.");
				return false;
			}
			// Only state 1 counts as active. A missing MO or a failed read gives false.
			return (featureState == FEATURE_ACTIVE) ? true : false;
		}
		return false;
	}

	/**
	 * Get the RncFunction MO.
	 *
	 * @return the RncFunction MO
	 * @throws MoAccessException if the RncFunction MO is not found
	 */
	public static synchronized ManagedObject getRncFunction() throws MoAccessException {
		// Once a lookup succeeds, the cached MO is returned on every later call without another
		// repository lookup.
		if (rncFunction != null) {
			return rncFunction;
		}
		// The FDN is fixed, and the type is checked so that another MO at that name is rejected.
		rncFunction = MoRepository.instance().lookup("ManagedElement=1,RncFunction=1");
		if (rncFunction == null || !rncFunction.getType().equals("RncFunction")) {
			throw new MoNotFoundException("ManagedElement=1,RncFunction=1");
		}
		return rncFunction;
	}

	private static ManagedObject getMo(String fdn) throws MoAccessException {
		ManagedObject mo = MoRepository.instance().lookup(fdn);
		if (mo == null) {
			throw new MoNotFoundException(fdn);
		}
		return mo;
	}

	public static ManagedObject getResMeasControlMo() throws MoAccessException {
        try {
    		return getMo("ManagedElement=1,RncFunction=1,ResMeasControl=1");
        } catch (ClassCastException e) {
            PmTrace.error(MoAccessHelper.class, "Failed to get MO ManagedElement=1,RncFunction=1,ResMeasControl=1", e);
            throw new MoNotFoundException("ManagedElement=1,RncFunction=1,ResMeasControl=1");
        }
	}

	public static MoIterator getUeQualityMeasEvent5AMos() throws MoAccessException {
		ManagedObject gpeh = getMo("ManagedElement=1,RncFunction=1,Gpeh=1");
		// Only children of Gpeh=1 whose type is UeQualityMeasEvent5A pass the filter. A missing
		// Gpeh=1 throws from getMo.
		return MoRepository.instance().select(gpeh, 1,
				new MoFilter() {
					public boolean accept(ManagedObject mo) {
						return mo.getType().equals("UeQualityMeasEvent5A");
					}
		});
	}

	/**
	 * Function to read ManagedElement MO.
	 *
	 * @return ManagedElementMo object
	 * @throws MoAccessException if the ManagedElement MO is not found
	 */
	public static synchronized ManagedElementMo getManagedElement() throws MoAccessException {
		if (managedElementMo != null) {
			return managedElementMo;
		}
		try {
			ManagedObject obj = MoRepository.instance().lookup("ManagedElement=1");
			if (obj == null || !obj.getType().equals("ManagedElement")) {
				throw new MoNotFoundException("ManagedElement=1");
			}
			managedElementMo = (ManagedElementMo) obj;
		} catch (ClassCastException e) {
			PmTrace.error(MoAccessHelper.class, "Failed to convert ManagedObject ManagedElement=1");
			throw new MoNotFoundException("ManagedElement=1");
		} catch (MoAccessException e) {
			throw e;
		}
		return managedElementMo;
	}

    public static String getManagedElementUserLabel() {
        String userLabel = null;
        // Any MoAccessException is traced and gives a null label, so this method never throws it.
        try {
            ManagedElementMo me = MoAccessHelper.getManagedElement();
            if (me != null) {
                userLabel = me.getUserLabel(null);
            }
        } catch (MoAccessException e1) {
            PmTrace.error(MoAccessHelper.class, "Exception thrown while checking ManagedElement.userLabel: ", e1);
        }
        return userLabel;
    }

    public static String getManagedElementLogicalName() {
        String managedElementLogicalName = null;
        // Any MoAccessException is traced and gives a null name, so this method never throws it.
        try {
            ManagedElementMo me = MoAccessHelper.getManagedElement();
            if (me != null) {
            	managedElementLogicalName = me.getLogicalName(null);
            }
        } catch (MoAccessException e1) {
            PmTrace.error(MoAccessHelper.class, "Exception thrown while checking ManagedElement.logicalName: ", e1);
        }
        return managedElementLogicalName;
    }
	
	public static ManagedObject getPlugInUnitMo(String subrackNo, int slotNo) throws MoAccessException {
		// subrackNo is inserted as given. For example, "MS" and 3 give
		// "ManagedElement=1,Equipment=1,Subrack=MS,Slot=3,PlugInUnit=1".
		String fdn = "ManagedElement=1,Equipment=1,Subrack=" + subrackNo + ",Slot="
				+ String.valueOf(slotNo) + ",PlugInUnit=1";
		return getMo(fdn);
	}

    /**
     * Get the value of the GPEH MO attribute gpehStreamingIsEnabled. Retry 1000 times.
     * 
     * @return boolean representing the state of the attribute
     */
    public static boolean isGpehStreamingEnabled() {
        boolean gpehStreamingIsEnabled = false;
        // 1000 tries at 500 ms means up to about 500 s can pass before giving up.
        ManagedObject gpeh = waitForMoByType(GPEH_MO_TYPE, 1000, "Waiting for GPEH MO");

        if (gpeh == null) {
            PmTrace.error(PmAgentProxy.class, "Failed to get Gpeh MO. Cannot initialize streaming GPEH scanners");
        } else {
            Object value = null;
            try {
                value = gpeh.getAttribute(GPEH_GPEH_STREAMING_IS_ENABLED, null);
                //True = ON - 1; False = OFF - 0
                gpehStreamingIsEnabled = ((Integer) value).intValue() == 1;
            } catch (MoAccessException e) {
                PmTrace.error(PmAgentProxy.class, "Failed to get Gpeh MO attribute "
                        + GPEH_GPEH_STREAMING_IS_ENABLED, e);
            } catch (Exception e){
            	PmTrace.error(PmAgentProxy.class, "Failed to get Gpeh MO attribute "
                        + GPEH_GPEH_STREAMING_IS_ENABLED, e);
            }
        }
        return gpehStreamingIsEnabled;
    }

}

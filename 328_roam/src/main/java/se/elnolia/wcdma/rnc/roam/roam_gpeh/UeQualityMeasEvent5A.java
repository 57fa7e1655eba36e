package se.elnolia.wcdma.rnc.roam.roam_gpeh;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.wcdma.rnc.roam.mao.commonmo.exception.ProcessingFailureException;
import se.elnolia.wcdma.rnc.roam.roam_pmcommon.PmTrace;

/**
 * Represents a UeQualMeasEvent5A MO attributes.
 * These attributes are used for Event 5A configuration.
 */
class UeQualityMeasEvent5A {
	/** Constant parameter names */
	private static final String attrNameTotalCRC = "totalCRC";
	private static final String attrNameBadCRC = "badCRC";
	private static final String attrNamePendingAfterTrigger = "pendingAfterTrigger";
	private static final String attrNameService = "service";
	private static final String attrNameUeFraction = "ueFraction";

	/** Instance parameters */
	private String  fdn = "<unknown>";
	/**
	 * createFromMo overwrites every one of these values.
	 */
	private int 	totalCRC = 512;
	private int 	badCRC = 512;	
	private int 	pendingAfterTrigger = 512;
	private int 	service = 0;
	private int 	ueFraction = 1;

	/**
	 * Factory method to create UeQualityMeasEvent5A instance from MO
	 * @param mo                a managed object containing the UeQualityMeasEvent5A configuration
	 * @return UeQualityMeasEvent5A instance
	 * @throws MoAccessException if the MO attributes cannot be read
	 */
	static UeQualityMeasEvent5A createFromMo(ManagedObject mo) throws MoAccessException {
		UeQualityMeasEvent5A conf = new UeQualityMeasEvent5A();
		conf.fdn = mo.getFullDistinguishedName();
		// A null attribute fails on unboxing with NullPointerException rather than
		// MoAccessException.
		conf.totalCRC = (Integer)mo.getAttribute(attrNameTotalCRC, null);
		conf.badCRC = (Integer)mo.getAttribute(attrNameBadCRC, null);
		conf.pendingAfterTrigger = (Integer)mo.getAttribute(attrNamePendingAfterTrigger, null);
		conf.service = (Integer)mo.getAttribute(attrNameService, null);
		conf.ueFraction = (Integer)mo.getAttribute(attrNameUeFraction, null);
		return conf;
	}

	/**
	 * Retrieves service attribute
	 * 
	 * @return service attribute value
	 */
	int getService() {
		return this.service;
	}

	/**
	 * Retrieves Fully Distinguished Name attribute
	 *  
	 * @return Fully Distinguished Name of the MO
	 */
	String getFdn() {
		return this.fdn;
	}
	
	/**
	 * Gets UeQualityMeasEvent5A MO configuration suitable for START_SCANNER_IND message
	 * @param uqme5aList        list of UeQualityMeasEvent5A parameters to convert
	 * @return int[] with UeQualityMeasEvent5A configuration for START_SCANNER_IND
	 * @throws MoAccessException if the MO attributes cannot be read
	 */
	static int[] getUeQualityMeasEvent5AConfigurationForStartScannerInd(List uqme5aList) throws MoAccessException {
	    // check service uniqueness
		List validUqme5aList = new ArrayList(uqme5aList.size());
		Set setServiceAll = new HashSet();
		for (Iterator it = uqme5aList.iterator(); it.hasNext();) {
			UeQualityMeasEvent5A ev = (UeQualityMeasEvent5A)it.next();
			int service = ev.getService();
		    // Service 0 marks an inactive configuration. It is skipped and not counted as a
		    // duplicate, so several MOs may have service 0.
		    if (service == 0) {
		    	PmTrace.pmsi(UeQualityMeasEvent5A.class, "UeQualityMeasEvent5A configuration (" + 
		    		ev.getFdn() + ") with service=" + service + " ignored.");
		    	continue;
		    }
		    // One duplicated non-zero service rejects the whole configuration, not only the later
		    // MO.
		    if (setServiceAll.contains(new Integer(service))) {
		    	String st = "UeQualityMeasEvent5A configuration (" + ev.getFdn() + ") has duplicated service=" + service + ".";
		    	PmTrace.error(UeQualityMeasEvent5A.class, st);
		    	throw new ProcessingFailureException(st);
		    } else {
		    	setServiceAll.add(new Integer(service));
		    	validUqme5aList.add(ev);
		    	PmTrace.pmsi(UeQualityMeasEvent5A.class, "UeQualityMeasEvent5A configuration (" + 
			    		ev.getFdn() + ") with service=" + service + " READ.");
		    }
	    }
		// This also fails when every MO has service 0.
		if (validUqme5aList.size() == 0) {
			String msg = "No UeQualityMeasEvent5A MOs with active service found but required for Event 5A Scanner.";
			PmTrace.error(UeQualityMeasEvent5A.class, msg);
			throw new ProcessingFailureException(msg);
		}

	    // build configuration
		int[] uqme5aConfAll = new int[validUqme5aList.size() * 5];
	    int k = 0;
		for (Iterator it = validUqme5aList.iterator(); it.hasNext();) {
			UeQualityMeasEvent5A ev = (UeQualityMeasEvent5A)it.next();
			// store current values for current configuration
			uqme5aConfAll[k++] = ev.service;   
			uqme5aConfAll[k++] = ev.ueFraction;
			uqme5aConfAll[k++] = ev.totalCRC;
			uqme5aConfAll[k++] = ev.badCRC;
			uqme5aConfAll[k++] = ev.pendingAfterTrigger;
		}

		return uqme5aConfAll;
	}
}

package se.elnolia.wcdma.rnc.roam.roam_pmstat;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * This class hold the trace configuration for the PM java base MOs. It contains methods to manipulate filters and handle the trace config in a thread safe way. 
 * While a configuration change is in progress no counter passes the filter.
 * 
 */
public class JavaTrace {

	/**
	 * Action codes for changeFilter. Any other value changes nothing, but still locks and unlocks.
	 */
	public static final int ENABLE = 0;
	public static final int DISABLE = 1;
	public static final int DISABLE_ALL = 2;

	// A singleton instance of this class
	private static JavaTrace instance  = null;
		
	private int[] counterIds           = null;
	private int[] instanceIds          = null;
	
	/**
	 * While true, filterCounter rejects every counter. It is read there under the
	 * instance lock.
	 */
	private boolean isChangeInProgress = false;
	
	// Private ctor prohibits instantiation of JavaTrace
	private JavaTrace() {
	}
		
	/**
	 * This is a static factory method that returns a unique instance (a singleton) of the JavaTrace class
	 * 
	 * @return Singleton instance of this class
	 */
	public static synchronized JavaTrace instance() {
		// Created lazily under the class lock, so only one instance is ever made.
		if(instance == null){
			instance = new JavaTrace(); 
		}
		return instance;
	}
	
	/**
	 * This method indicate if java trace code should be called.
	 * The (boolean) return value indicates:
	 * if true: The counter is listed in the counter filter and the instance passes the instance filter, if any.
	 * if false: The counter is filtered out, tracing is inactive or a configuration change is in progress.
	 * 
	 * @param cId int host specific counter id.
	 * @param instance instance number.
	 * @return true or false depending on above described criteria.
	 */
	public synchronized boolean filterCounter(int cId, int instance) {		
		   
		// Is configuration changing
		if(isChangeInProgress == true || isActive() == false) {
			return false;
		}
				
		// Is counter on the counter filter
		if (isElementOfArray(cId, counterIds) == true) {
			// An instance id filter exists
			if(instanceIds != null) {
				// Does instance id matches instance id filter
				if(isElementOfArray(instance, instanceIds) == true) {
					return true;
				}
				return false;
			}
			return true;
		}
		
		return false;
	}
		
	/**
	 * This method takes three input parameters and depending on the value of the action parameter. It filter in (add to existing filters), filter out (remove from existing filters) or clean all filters. 
	 * Once it has performed it's action the Lock status is unlocked. 
	 * 
	 * @param action possible values are 0=Add to filter, 1=remove from filter, 2=clean all filters.
	 * @param aCounterIds array of counter id's to filter in or out.
	 * @param anInstanceIds array of instance id's to filter in.
	 */
	public synchronized void changeFilter(final int action, int[] aCounterIds, int[] anInstanceIds) {		
		// Set before the filter arrays change, so filterCounter returns false until unlock.
		lock();
		switch(action) {
		
			case JavaTrace.ENABLE:	 
	  		// Add filter
				this.addToFilter(aCounterIds, anInstanceIds);
			break;
			
			case JavaTrace.DISABLE:	
			// Remove filter
				this.removeFromFilter(aCounterIds);
			break;
			
			case JavaTrace.DISABLE_ALL:	
			// Remove all filters
				this.removeAll();
			break;	
		}
		
		unlock();
	}
	
	/**
	 * This method add elements of two arrays to two separate existing arrays. One 
	 * containing counter id's the other instance id's.
	 * 
	 * @param aCounterIds array of counter id's to add to filter.
	 * @param anInstanceIds array of instance id's to add to filter.
	 */
	private void addToFilter(int[] aCounterIds, int[] anInstanceIds) {
		
		// Only add the counter & the instance list
		if(counterIds == null) { 	
			// On the first add, the caller's arrays are stored as they are, not copied. Later
			// removals negate their entries in place.
			counterIds = aCounterIds;
			instanceIds = anInstanceIds;						
		} else {
			this.addToArray(aCounterIds, true);
			// Instance id filter not added yet, first time 
			if(instanceIds == null && anInstanceIds != null)  { 	
				instanceIds = anInstanceIds;
			} else if(instanceIds != null && anInstanceIds != null) {
				this.addToArray(anInstanceIds, false);
			}			
		}
	} 
	
		
	/**
	 * This method removes counter id's from the counter filter.
	 * 
	 * @param rCounterIds array of counter id's to be removed from filter.
	 */
	private void removeFromFilter(int[] rCounterIds) {
		// JavaTrace is currently disabled all counters and instances are disabled also
		if(isActive() == false) {
			return;
		}
	
		int num = 0;
		for (int i=0;i < counterIds.length;i++) {
			if(isElementOfArray(counterIds[i], rCounterIds) == true) {
				// Matched ids are marked by negating them. With positive ids, sorting puts the
				// marked ones first so they can be cut off. For example, {5,7,9} with 7 removed
				// becomes {5,-7,9}, then {-7,5,9}, then {5,9}.
				counterIds[i] *= -1;
				num++;
				// All counters to remove found
				if(num == rCounterIds.length) {
					break;
				}
			}
		}
		
		if(num > 0) {			
			// All counters should not be removed 
			if(num < counterIds.length) {
				// Sort negative valued array 
				Arrays.sort(counterIds);
				int[] n = new int[counterIds.length - num];
				System.arraycopy(counterIds, num, n, 0, n.length);
				counterIds = n;
			} else {
				// Removing every counter also drops the instance filter, which makes tracing
				// inactive.
				removeAll();
			}
		}	
	}
	
	/**
	 * This method add a array of id's to an already existing array of id's.
	 * 
	 * @param arrIds array of id's to add to filter.
	 * @param isCounter type of array either counter id's or instance id's.
	 */
	private void addToArray(int[] arrIds, boolean isCounter) {
		
		// Only ids not already in the target filter are collected.
		ArrayList list = new ArrayList();
		if(isCounter) {
			for(int i = 0; i < arrIds.length;i++) {
				if(isElementOfArray(arrIds[i], counterIds) == false) {
					list.add(new Integer(arrIds[i]));				
				}
			}
		} else {
			for(int i = 0; i < arrIds.length;i++) {
				if(isElementOfArray(arrIds[i], instanceIds) == false) {
					list.add(new Integer(arrIds[i]));				
				}
			}
		}
		
		// All inputdata are already added
		int size = list.size(); 
		if(size == 0) {
			return;
		}
		
		if(isCounter) {
			// Copy current array into new array
			int newArrSize = counterIds.length + size;
			int[] n = new int[newArrSize];
			System.arraycopy(counterIds,0,n,0,counterIds.length);
			
			// Add counter that not already exists in the array 
			for(int i = counterIds.length, j = 0;i < n.length;i++,j++) {
			  n[i] = ((Integer) list.get(j)).intValue();				
			}
			counterIds = n;
		    		    
		} else {
			// Copy current array into new array
			int newArrSize = instanceIds.length + size;
			int[] n = new int[newArrSize];
			System.arraycopy(instanceIds,0,n,0,instanceIds.length);				
			
			// Add instance that not already exists in the array 
			for(int i = instanceIds.length, j = 0;i < n.length;i++,j++) {
			  n[i] = ((Integer) list.get(j)).intValue();				
			}
			instanceIds = n;
		}
	}
	
	
	/**
	 * This method check if a value is an element in an array, id's.
	 * 
	 * @param id value to check.
	 * @param ids array to validate.
	 * @return return false if id value is not an element of the filter, otherwise return true.
	 */
	private boolean isElementOfArray(int id, int[] ids) {
		for (int i=0; i < ids.length; i++) {
			if (ids[i] == id) {
				return true;				
			}
		}
		return false;
	}

	/**
	 * This method clean up and remove all filtering.
	 */
	private void removeAll() {
		counterIds = null;
		instanceIds = null;		
	}
	
	/**
	 * This method set Lock status to true.
	 */
	private void lock() {
		isChangeInProgress = true;
	}
	
	/**
	 * This method set Lock status to false.
	 */
	private void unlock() {
		isChangeInProgress = false;
	}
	
	/**
	 * This method check if we have active filtering.
	 * 
	 * @return return true if JavaTrace is enabled otherwise false.
	 */
	public boolean isActive() {
		// Active exactly when a counter filter exists; an instance filter alone does not activate
		// tracing.
		return (counterIds != null);
	}
	
	/**
	 * Retrieve counter id's.
	 * 
	 * @return return a copy of the array with counter id's.
	 */
	int[] getCounterIds() {
		if (counterIds == null) {
			return null;
		}

		// Returns a copy so callers cannot alter the live filter.
		int[] copy = new int[counterIds.length];
		System.arraycopy(counterIds, 0, copy, 0, counterIds.length);
		return copy;
	}

	/**
	 * Retrieve instance id's.
	 * 
	 * @return return a copy of the array with instance id's.
	 */
	int[] getInstanceIds() {
		if (instanceIds == null) {
			return null;
		}

		int[] copy = new int[instanceIds.length];
		System.arraycopy(instanceIds, 0, copy, 0, instanceIds.length);
		return copy;
	}
}

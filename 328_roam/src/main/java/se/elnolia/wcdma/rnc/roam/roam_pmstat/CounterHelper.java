package se.elnolia.wcdma.rnc.roam.roam_pmstat;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

import se.elnolia.cello.pms.generic.ParameterNotAcceptedException;
import se.elnolia.wcdma.rnc.roam.roam_pmcommon.CounterIdNotFoundException;
import se.elnolia.wcdma.rnc.roam.roam_pmcommon.CounterNameNotFoundException;
import se.elnolia.wcdma.rnc.roam.roam_pmcommon.CounterProperties;
import se.elnolia.wcdma.rnc.roam.roam_pmcommon.PmTrace;
import se.elnolia.wcdma.rnc.roam.roam_pmconstants.RoamIfPmCounters;

/**
 * CounterHelper contains utility functions for getting "info" about the counter database.
 * 
 * 
 */
public final class CounterHelper {

  /**
   * Each mo type owns a block of 1 << 12 = 4096 counter ids. The block for type index i starts at
   * (i + 1) * 4096, so index 1 covers 8192..12287.
   */
  public static final int NUM_BITS_COUNTER_BASE = 12; // counter base values has the format x000 
  private static final int COUNTER_BASE = 1 << NUM_BITS_COUNTER_BASE;
  /**
   * 1 << 25 = 33554432. getFroType adds the mo type index to this, so index 3 gives 33554435.
   */
  private static final int FRO_TYPE_BASE = 1 << 25;

  private static final int INVALID_MO_TYPE_INDEX = -1;
  private static final int INVALID_VALUE = -1;
  
  /** Keys for storage in collections are built with mo type and counter name, divided by this char */
  private static final char STRING_KEY_SEPERATOR = ':';
  
  // Cached collections
 
  private static final SortedMap counterPropertiesPerId=new TreeMap();
  /**
   * Keys have the form "moType:counterName", so all names of one mo type are adjacent in sort
   * order. getCounterPropertiesPerNameForMoType relies on this for its subMap view.
   */
  private static final SortedMap counterPropertiesPerName=new TreeMap();
  private static String [][] registrationCounters;
  
  static {
    // Order matters: registration counters are read from counterPropertiesPerId, which must
    // already be filled.
    CounterHelper.initializeCounterProperties();
    CounterHelper.initializeRegistrationCounters();
  }
  
  // prevent instantiation
  private CounterHelper() {
  }

  /**
   * Get the observation values, i.e. the counter id values, for a supplied list of counters.
   * 
   * @param counters the counters to get observation values for
   * @return the counter ids
   * @throws ParameterNotAcceptedException throw if any of the counters could not be found
   */
  public static int[] getObservations(String[] counters, String moType) throws ParameterNotAcceptedException {
    // A null list is rejected here because mapCounterObservations reads counters.length.
    if (counters == null)
      throw new ParameterNotAcceptedException("List of counter names for [" + moType + "] is null.");
    
    // All unknown names are collected so that one exception reports every bad counter, not just
    // the first.
    List wrongCounters = new ArrayList();
    int[] observations = mapCounterObservations(counters, moType, wrongCounters);

    if (!wrongCounters.isEmpty())
      throw new ParameterNotAcceptedException("Wrong counters [" + wrongCounters.toString() + ']');

    return observations;
  }

  /**
   * Gets the observations for the supplied counter names in the supplied mo type.
	 * The invalidCounters parameter holds a textual description of all counters that cannot be found.
   *
   * @param counters the counter names to get observations for (id) 
   * @param moType  in whis mo type there the counter namess must exist
   * @param invalidCounters a list containing all counters that could not be found. If null errors are not returned.
   * @return an array containing the observation for each supplied counter name. If a counter name could not be found its entry is left as 0. 
   */  
  private static int[] mapCounterObservations(String[] counters, String moType, List invalidCounters) {
    // Entries for names that cannot be found keep the int default of 0.
    int[] observations = new int[counters.length];
    for (int i = 0; i < counters.length; i++) {
      try {
        CounterProperties cp = getCounterProperties(moType, counters[i]);
        observations[i] = cp.getId();
      }
      catch (CounterNameNotFoundException e) {
      	// Report problem by adding to list of invalid counters.
				if (invalidCounters != null)
					invalidCounters.add( new StringBuffer().append('[').append(moType).append("::").append(counters[i]).append(']').toString() );
      }
    }
    return observations;
  }

  /**
   * Gets the index (in lists of mo types) for a certain mo type.
   * 
   * @param moType the mo type to get the index for
   * @return the index of the mo type or INVALID_MO_TYPE_INDEX if mo type is unknown.
   */
  public static int getMoTypeIndex(String moType) {
    int index = 0;
    // Linear search using equals, so a null moType never matches and yields INVALID_MO_TYPE_INDEX.
    while ((index < RoamIfPmCounters.moTypes.length) && (!RoamIfPmCounters.moTypes[index].equals(moType))) 
      ++index;
    
    return (index < RoamIfPmCounters.moTypes.length)? index: CounterHelper.INVALID_MO_TYPE_INDEX;
  }

  /**
   * Obtains the index (in mo type lists) for the mo type the supplied counter id is associated with.
   * 
   * @param counterId 
   * @return 
   */
  private static int getMoTypeIndex(int counterId) {
    // The shift drops the offset inside the block. Minus one is needed because the first type's
    // block starts at 4096, not 0. Id 4100 gives 1 - 1 = index 0, and ids below 4096 give -1.
    // getMoType traces an error for any index out of range.
    int index = (counterId >> CounterHelper.NUM_BITS_COUNTER_BASE) - 1;
    return (isValidMoType(CounterHelper.getMoType(index)) ? index : CounterHelper.INVALID_MO_TYPE_INDEX);
  }

  /**
   * Gets the minimum valid id assigned in use for the mo type the supplied counter id is associated with.
   * 
   * @param counterId a counter id of the mo type
   * @return the minimum used counter id
   */
  private static int getMinIdForCounterType(int counterId) {
  	// The mo type index plus one, multiplied by the counter base, gives the base id,
  	// which is also the minimum id of the counter range for that mo type
    int min = (getMoTypeIndex(counterId) + 1) * COUNTER_BASE;  
    // An invalid index of -1 gives (-1 + 1) * 4096 = 0, which is reported as INVALID_VALUE.
    return (min <= 0 ? CounterHelper.INVALID_VALUE : min);
  }
  
  /**
   * Gets the maximum valid id used for the mo type the supplied counter id is associated with.
   * @param counterId a counter id of the mo type
   * @return the maximum valid id used for the mo type
   */
  private static int getMaxUsedIdForCounterType(int counterId) {
    int max = CounterHelper.INVALID_VALUE;
    
    int mtIdx = getMoTypeIndex(counterId);
    if (mtIdx != -1) {
      CounterProperties[] cp = RoamIfPmCounters.allCounters[mtIdx];
      // The last array entry is taken as the highest id of the type. A PDF counter also occupies
      // the getNofCounterIntValues() - 1 ids after its own as sub-counters. A last PDF at 8200
      // with 5 values gives max 8204. An empty counter array for a valid type would throw here.
      CounterProperties last = cp[cp.length -1];
      if (last.isPdf())
        max = last.getId() + last.getNofCounterIntValues() - 1;
      else
        max = last.getId();
    }
    
    return max;
  }
  
  /**
   * Locate the nearest lower counter id for a supplied counter i.e. the supplied counter is considered to be a PDF sub-counter.
   * 
   * The user MUST check that the returned id is really the id of a PDF super-counter. If no valid counter id exists below the supplied
   * counter within its mo type INVALID_VALUE is returned, the same if the supplied counter id is above the maximum used id
   * or is associated with an invalid mo type.
   * 
   * @param counterId the supplied counter id  
   * @return  int counter id of nearest PDF counter
   */
  public static int getPdfCounterIdFromSubCounter(int counterId) {
    int pdfId = CounterHelper.INVALID_VALUE;
    
    int min = getMinIdForCounterType(counterId);
    int max = getMaxUsedIdForCounterType(counterId);
    if (min != -1 && max != -1) {
      // Ids above the highest used id of their type return INVALID_VALUE without searching.
      if (counterId <= max) {
        Integer id = null;
        // The supplied id itself is never tested; the search starts one below it. For sub-counter
        // 8203 it tests 8202, 8201 and then 8200, and stops at the first id present. Once the id
        // falls below min, the result is INVALID_VALUE.
        do {
          id = new Integer(--counterId); //decrease counter id until a valid counter is found or min value is reached
        } while (!isValidCounter(id) && counterId >= min);
  
        pdfId = (counterId >= min ? counterId : CounterHelper.INVALID_VALUE);
      }
    }
    
    return pdfId;
  }
  
  /**
   * Gets the mo type at the corresponding index.
   * 
   * @param moTypeIndex index
   * @return the mo type at the supplied index
   */
  public static String getMoType(int moTypeIndex) {
    // An out-of-range index is traced rather than thrown.
    if (moTypeIndex >= 0 && moTypeIndex < getMoTypeSize())
    	return RoamIfPmCounters.moTypes[moTypeIndex];

    PmTrace.error(CounterHelper.class,"Mo type index out of range [" + moTypeIndex + ']');
    return "";
  }
  
  /**
   * Gets the corresponding FRO type for a supplied mo type index, see ObservationObject.
   * 
   * @param moTypeIndex the mo type index to get the FRO type for
   * @return the FRO type for the supplied mo type index
   */
  public static int getFroType(int moTypeIndex) {
    // No range check. An unknown mo type (-1) gives FRO_TYPE_BASE - 1 = 33554431.
    return FRO_TYPE_BASE + moTypeIndex;
  }
  
  /**
   * Gets the corresponding FRO type for a supplied mo type.
   * 
   * @param moType the mo type to get the FRO type for
   * @return the FRO type for the supplied mo type
   */
  public static int getFroType(String moType) {
  	return getFroType(getMoTypeIndex(moType));
  }

  /**
   * Get the number of mo types in use.
   * @return 
   */
  public static int getMoTypeSize() {
    return RoamIfPmCounters.moTypes.length;
  }

  /**
   * Get an array of number of counter values for the counters in a mo type.
   * @param moTypeIndex the mo type index to get the number of elements for
   * @return the number of counter values for each counter in a mo type
   */
  public static int[] getNoOfElements(int moTypeIndex) {
    // Sized from the registration counters and filled while skipping internal counters, in the
    // same ascending id order. Entry j therefore matches registration counter j.
    int[] sizes=new int[getSizeOfRegistrationCounters(moTypeIndex)];
    SortedMap cp = getCounterPropertiesPerIdForMoType(moTypeIndex);
    int j = 0;
    for (Iterator i = cp.entrySet().iterator(); i.hasNext();) {
      Map.Entry entry = (Map.Entry) i.next();
      CounterProperties cp1 = (CounterProperties) entry.getValue();
      if (!cp1.isInternal()) {
        sizes[j++] = cp1.getNofCounterIntValues();
      }
    }
    return sizes;
  }
    
  /**
   * Get a list of all registrated counters for a supplied mo type.
   *
   * @param moTypeIndex the mo type index to get counters for
   * @return the array of registrated counters for mo type index
   */
  public static String[] getRegistrationCounters(int moTypeIndex) {
  	// No bounds check; an index outside the mo type list throws ArrayIndexOutOfBoundsException.
  	return registrationCounters[moTypeIndex];
  }

  /**
   * Get the number of registrated counters for a supplied mo type.
   *
   * @param moTypeIndex the mo type index to get the number of registrated counters for
   * @return int the number of registrated counters for mo type index
   */
  public static int getSizeOfRegistrationCounters(int moTypeIndex) {
  	return registrationCounters[moTypeIndex].length;  
  }

  /**
   * Get counter properties for a supplied counter name. 
   * 
   * @param moType
   * @param counterName name of the counter
   * @return CounterProperties the counter properties for the supplied name
   * @throws CounterNameNotFoundException if the property doesn't exist
   */
  public static CounterProperties getCounterProperties(String moType, String counterName) throws CounterNameNotFoundException {
     // The key must be built exactly as it was stored, via createStringKey.
     CounterProperties prop = (CounterProperties) counterPropertiesPerName.get(createStringKey(moType, counterName));
     if (prop != null)
        return prop;
     else 
        throw new CounterNameNotFoundException(counterName, moType);
  }

  /**
   * Get counter properties for a supplied counter id. 
   *  
   * @param id counter id
   * @return CounterProperties counter properties for counter id
   */
  public static CounterProperties getCounterProperties(Integer id) throws CounterIdNotFoundException {
     CounterProperties prop = (CounterProperties) counterPropertiesPerId.get(id);
     if (prop != null)
        return prop;
     else 
        throw new CounterIdNotFoundException(id);
  }

  /**
   * Check if supplied mo type is valid.
   *
   * @param moType name of the mo type
   * @return true if supplied mo type is valid, else false
   */
  public static boolean isValidMoType(String moType) {
    return (getMoTypeIndex(moType) != CounterHelper.INVALID_MO_TYPE_INDEX);
  }

  /**
   * Check if supplied counter id is valid.
   *
   * @param id counter id
   * @return true if supplied counter id is valid, else false 
   */
  public static boolean isValidCounter(Integer id) {
    return counterPropertiesPerId.containsKey(id);
  }

  /**
   * Check if supplied counter id is of type PDF.
   *
   * @param id unique identifier
   * @return boolean true if supplied counter id is for PDF, else false
   */
  public static boolean isPdfCounter(Integer id) throws CounterIdNotFoundException {
    CounterProperties prop = getCounterProperties(id);
    if (prop!=null)
      return prop.isPdf();
    return false;
  }

  /**
   * Check if supplied counter id is of type RES.
   *
   * @param id unique identifier
   * @return boolean true if supplied counter id is for RES, else false
   */
  public static boolean isResCounter(Integer id) throws CounterIdNotFoundException {
    CounterProperties prop = getCounterProperties(id);
    if (prop!=null)
      return prop.isRes();
    return false;
  }

  /**
   * Get the number of sub counters for supplied PDF id 
   *
   * @param id unique identifier of pdf counter
   * @return int number of sub counters
   */
  public static int getNumberOfPdfSubcounters(Integer id) throws CounterIdNotFoundException {
    return getCounterProperties(id).getNofCounterIntValues();
  }

  /**
   * Initialize the collection of counter properties.
   *
   */
  private static void initializeCounterProperties() {
    //Create counter property lists for each moType
    for (int i = 0; i < getMoTypeSize(); i++) {
      CounterProperties[] arrayCP = RoamIfPmCounters.allCounters[i];
      for (int j = 0; j < arrayCP.length; j++) {
        CounterProperties c = arrayCP[j];
        // Ids are expected to be unique over all mo types; a repeated id replaces the earlier
        // entry.
        counterPropertiesPerId.put(new Integer(c.getId()), c);
        counterPropertiesPerName.put(createStringKey(RoamIfPmCounters.moTypes[i], c.getName()), c);
      }
    }
  }

  private static void initializeRegistrationCounters() {
  	// One list is reused for every mo type and cleared after each copy.
  	List tempRegistrationCounters = new ArrayList(65);
    registrationCounters = new String[getMoTypeSize()][];

  	for (int i = 0; i < getMoTypeSize(); i++) {
  		SortedMap cp = getCounterPropertiesPerIdForMoType(i);
      for (Iterator iter = cp.entrySet().iterator(); iter.hasNext(); ) {
        Map.Entry entry = (Map.Entry) iter.next();
        CounterProperties cprop = (CounterProperties) entry.getValue();
        if (!cprop.isInternal()) {
        	tempRegistrationCounters.add(cprop.getName());
        }
      }
      
			registrationCounters[i] = (String[])tempRegistrationCounters.toArray(new String[1]);
			tempRegistrationCounters.clear();
		}
  }

  /**
   * Get a sorted map of counter properties for each id in a mo type.
   *
   * @param moTypeIndex the mo type index to get a map for
   * @return SortedMap map with counters
   */
  public static SortedMap getCounterPropertiesPerIdForMoType(int moTypeIndex) {
    // Covers one mo type's id block. subMap excludes its upper key, so the view spans base to base
    // + 4094; for base 8192 that is 8192..12286.
    return counterPropertiesPerId.subMap(new Integer(RoamIfPmCounters.moTypeCounterBases[moTypeIndex]),
        new Integer(RoamIfPmCounters.moTypeCounterBases[moTypeIndex] + COUNTER_BASE - 1));
  }

  /**
   * Get a sorted map of all counter properties for each name in a mo type.
   * 
   * @param moType 
   * @return SortedMap 
   */
  public static SortedMap getCounterPropertiesPerNameForMoType(String moType) {
    return counterPropertiesPerName.subMap(moType, moType + STRING_KEY_SEPERATOR + '\uffff');
  }
  
  private static String createStringKey(String moType, String counterName) {
    return  new StringBuffer().append(moType).append(STRING_KEY_SEPERATOR).append(counterName).toString();
  }
}

/*
 * Checks a GPEH controller filter made of name/value attribute pairs and packs it into int arrays.
 * create first builds a map from each UtranCell MO's local distinguished name to its cId, then
 * walks the pairs. CELL and UE_FRACTION are accepted in every mode, while PERIODICITY,
 * UE_POS_MEAS_VALIDITY and UERC are accepted only when isForRdt is true. An unknown key, a
 * repeated scalar key, an unknown cell, a bad number or an out-of-range UE fraction is traced and
 * rejected with InvalidFilterException. Accepted input yields a filter array and, for RDT, a
 * configuration array, both held by the returned instance.
 */
package se.elnolia.wcdma.rnc.roam.roam_gpeh;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.TreeSet;

import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoIterator;
import se.elnolia.cello.pms.generic.Filter;
import se.elnolia.cello.pms.generic.InvalidFilterException;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.wcdma.rnc.roam.roam_pmcommon.MoAccessHelper;
import se.elnolia.wcdma.rnc.roam.roam_pmcommon.PmTrace;

/**
 * Immutable-looking holder whose instances are produced only through create; the constructor is
 * protected and the arrays have no setters.
 */
final class GPEHControllerFilter {

	//The range for the UE fraction
	public static final int UE_FRACTION_LOWER_BOUND = 1;
	/**
	 * Inclusive bounds checked once, after all pairs are parsed, so an explicit UE_FRACTION of 0
	 * or 1001 is rejected there.
	 */
	public static final int UE_FRACTION_UPPER_BOUND = 1000;
	/**
	 * Used instead of the upper bound as the starting UE fraction when the filter is for RDT and
	 * carries no UE_FRACTION key.
	 */
	public static final int UE_FRACTION_DEFAULT_FOR_RDT = 200;

    //The timeout for transactions
    public static final int TRANSACTION_TIMEOUT = 300;

	public final static String CELL = "CELL";
	public final static String UE_FRACTION = "UE_FRACTION";
	public final static String UERC = "UERC";
	public final static String PERIODICITY = "PERIODICITY";
	public final static String UE_POS_MEAS_VALIDITY = "UE_POS_MEAS_VALIDITY";
	/**
	 * Starting RDT values when their keys are absent; create repeats 8 and 0 as literals for
	 * periodicity and validity, so changing these constants does not change those two.
	 */
	public final static int defaultUeRc = 2;
	public final static int defaultPeriodicity = 8;
	public final static int defaultUePosMeasValidity = 0;




	/**
	 * constructor
	 * @param controllerFilter
	 * @param rdtConfiguration
	 */
	protected GPEHControllerFilter(int[] controllerFilter, int[] rdtConfiguration){
		// The arrays are stored by reference, so the getters hand out the same arrays the instance
		// holds.
		this.controllerFilter = controllerFilter;
		this.rdtConfiguration = rdtConfiguration;
	}

	/**
	 * Gets the controller filter array
	 * @return the controller filter as int array
	 */
	public int[] getIntArray(){
		return this.controllerFilter;
	}
	/**
	 * Gets the rdt configuration array
	 * @return the rdt configuration as int array, or null if not for rdt
	 */
	public int[] getRdtConfiguration(){
		return this.rdtConfiguration;
	}

    private int[] controllerFilter;  // the filter as int array
    private int[] rdtConfiguration;  // the rdt configuration as int array


    // cached class object used for tracing
    static Class cachedClass;



	public static GPEHControllerFilter create(String progTrc, Filter filter, boolean isForRdt) throws InvalidFilterException {

		if (filter == null) {
			// The cachedClass ternary, repeated at every trace call, loads the class by name on
			// first use and reuses it afterwards.
			PmTrace.info((cachedClass != null) ? cachedClass : (cachedClass = loadClass("se.elnolia.wcdma.rnc.roam.roam_gpeh.GPEHControllerFilter")), progTrc + ": filter was null." +
				" Throwing InvalidFilterException().");
			throw new InvalidFilterException();
		}

		boolean ueFractionFound = false;
		boolean uercFound = false;
		boolean periodicityFound = false;
		boolean uePosMeasValidityFound = false;
	    //Holds the default UERC entry unless a UERC key replaces it
		int[] uercArray = new int[] { defaultUeRc };
		// The RDT values start at their defaults, so an RDT filter without these keys still
		// produces a complete configuration array.
		int periodicity = 8;
		int uePosMeasValidity = 0;
		String uercString = String.valueOf(defaultUeRc);

		// Used only to build the rejection message for an unknown key, listing the RDT-only keys
		// when they would have been allowed.
		String allowedKeyWords = "";
		if(isForRdt){
			allowedKeyWords = "\"" + UE_POS_MEAS_VALIDITY + "\", \"" +
										PERIODICITY + "\", \"" +
										UERC + "\", ";
        }

		String logRdtadditionToString = "";
		int ueFraction = isForRdt ? UE_FRACTION_DEFAULT_FOR_RDT: UE_FRACTION_UPPER_BOUND; // UE fraction

		// A null name or value array counts as length 0, so a filter with both arrays null passes
		// as an empty filter with default values.
		int nameLength = ( filter.attribute_name == null ) ? 0 : filter.attribute_name.length;
		int valLength = ( filter.attribute_value == null ) ? 0 : filter.attribute_value.length;

		if ( nameLength != valLength ) {
			PmTrace.info((cachedClass != null) ? cachedClass : (cachedClass = loadClass("se.elnolia.wcdma.rnc.roam.roam_gpeh.GPEHControllerFilter")), "Mismatch between filter name length and filter value length: " +
				nameLength + "!=" + valLength + ". Throwing InvalidFilterException().");
			throw new InvalidFilterException();
		}

		// set of the names of already recognised cells
		Set cellNames = new TreeSet();
		// a map of cellName->cellId for all known cells
		Map cellIdentities = buildCellIdMap(progTrc);

		for ( int position = 0;	position < nameLength; position++ ) {

			if ( filter.attribute_name[ position ].equals( CELL ) ) {

				// The name is trimmed before lookup, but the rejection message prints the raw
				// value. Because cellNames is a TreeSet, a repeated cell is kept once and cells
				// end up ordered by name.
				String cellName = filter.attribute_value[position].trim();
				// Do we have a cell with the name of the currently investigated cell in the MIM?
				if ( !cellIdentities.containsKey( cellName ) ) {
					PmTrace.info((cachedClass != null) ? cachedClass : (cachedClass = loadClass("se.elnolia.wcdma.rnc.roam.roam_gpeh.GPEHControllerFilter")), progTrc + ": Couldn't find UtranCell MO: " +
						filter.attribute_value[position] + ". Throwing InvalidFilterException().");
					throw new InvalidFilterException();
				}
				cellNames.add( cellName );

			} else if ( filter.attribute_name[ position ].equals( UE_FRACTION ) ) {

				if ( ueFractionFound ) {
					PmTrace.info((cachedClass != null) ? cachedClass : (cachedClass = loadClass("se.elnolia.wcdma.rnc.roam.roam_gpeh.GPEHControllerFilter")), progTrc + ": Duplicate \"" + UE_FRACTION + "\" key."
						+ " Throwing InvalidFilterException().");
					throw new InvalidFilterException();

				}
				ueFractionFound = true;
				try {
					// Parsing only checks the number format; the range check happens after the
					// loop.
					ueFraction = new Integer( filter.attribute_value[ position ] ).intValue();
				} catch ( NumberFormatException nfe ) {
					PmTrace.info((cachedClass != null) ? cachedClass : (cachedClass = loadClass("se.elnolia.wcdma.rnc.roam.roam_gpeh.GPEHControllerFilter")), progTrc + ": NumberFormatException for " + UE_FRACTION + ": " +
						nfe + ". Throwing InvalidFilterException().");
					throw new InvalidFilterException();
				}

			}
			else if(filter.attribute_name[ position ].equals( PERIODICITY ) && isForRdt){
				if ( periodicityFound ) {
					PmTrace.info((cachedClass != null) ? cachedClass : (cachedClass = loadClass("se.elnolia.wcdma.rnc.roam.roam_gpeh.GPEHControllerFilter")), progTrc + ": Duplicate \"" + PERIODICITY + "\" key."
						+ " Throwing InvalidFilterException().");
					throw new InvalidFilterException();

				}
				periodicityFound = true;
				try {
					periodicity = Integer.parseInt(filter.attribute_value[ position ] );
				} catch ( NumberFormatException nfe ) {
					PmTrace.info((cachedClass != null) ? cachedClass : (cachedClass = loadClass("se.elnolia.wcdma.rnc.roam.roam_gpeh.GPEHControllerFilter")), progTrc + ": NumberFormatException for " + PERIODICITY + ": " +
						nfe + ". Throwing InvalidFilterException().");
					throw new InvalidFilterException();
				}
			}
			else if(filter.attribute_name[ position ].equals( UE_POS_MEAS_VALIDITY ) && isForRdt){
				if ( uePosMeasValidityFound ) {
					PmTrace.info((cachedClass != null) ? cachedClass : (cachedClass = loadClass("se.elnolia.wcdma.rnc.roam.roam_gpeh.GPEHControllerFilter")), progTrc + ": Duplicate \"" + UE_POS_MEAS_VALIDITY + "\" key."
						+ " Throwing InvalidFilterException().");
					throw new InvalidFilterException();

				}
				uePosMeasValidityFound = true;
				try {
					uePosMeasValidity = Integer.parseInt(filter.attribute_value[ position ] );
				} catch ( NumberFormatException nfe ) {
					PmTrace.info((cachedClass != null) ? cachedClass : (cachedClass = loadClass("se.elnolia.wcdma.rnc.roam.roam_gpeh.GPEHControllerFilter")), progTrc + ": NumberFormatException for " + UE_POS_MEAS_VALIDITY + ": " +
						nfe + ". Throwing InvalidFilterException().");
					throw new InvalidFilterException();
				}

			}
			else if(filter.attribute_name[ position ].equals( UERC ) && isForRdt){
				if ( uercFound ) {
					PmTrace.info((cachedClass != null) ? cachedClass : (cachedClass = loadClass("se.elnolia.wcdma.rnc.roam.roam_gpeh.GPEHControllerFilter")), progTrc + ": Duplicate \"" + UERC + "\" key."
						+ " Throwing InvalidFilterException().");
					throw new InvalidFilterException();

				}
				uercFound = true;
				// The raw text is kept only for the acceptance trace; the parsed values go into
				// uercArray.
				uercString = filter.attribute_value[ position ];
				try {

					// StringTokenizer drops empty tokens, so "1,,3" gives [1,3] and an empty value
					// gives a zero-length array. Spaces are kept, so "1, 3" fails on " 3" with
					// NumberFormatException.
					StringTokenizer st = new StringTokenizer(filter.attribute_value[ position ], ",");
					uercArray = new int[st.countTokens()];
					int arrayCnt=0;
					while (st.hasMoreTokens()) {
						uercArray[arrayCnt] = Integer.parseInt(st.nextToken());
						arrayCnt++;
					}
				} catch ( NumberFormatException nfe ) {
					PmTrace.info((cachedClass != null) ? cachedClass : (cachedClass = loadClass("se.elnolia.wcdma.rnc.roam.roam_gpeh.GPEHControllerFilter")), progTrc + ": NumberFormatException for " + UERC + ": " +
						nfe + ". Throwing InvalidFilterException().");
					throw new InvalidFilterException();
				}
			}
			else {
				PmTrace.info((cachedClass != null) ? cachedClass : (cachedClass = loadClass("se.elnolia.wcdma.rnc.roam.roam_gpeh.GPEHControllerFilter")), progTrc + ": filter.attribute_name[" + position + "] is " +
					"invalid \"" + filter.attribute_name[ position ] + "\". (expected " + allowedKeyWords +
						"\"" + CELL + "\" or \"" + UE_FRACTION + "\")." +
					" Throwing InvalidFilterException().");
				throw new InvalidFilterException();
			}
		}

		int[] rdtConfiguration = null;
		if(isForRdt){
			logRdtadditionToString = ", " + UE_POS_MEAS_VALIDITY + " = " + uePosMeasValidity + ", " +
				PERIODICITY + " = " + periodicity + ", " +
				UERC + " = " + uercString;
			// Layout is count, each UERC, periodicity, validity. For example, UERC "2,5",
			// periodicity 8 and validity 0 give [2,2,5,8,0], whose length is 2+3.
			rdtConfiguration = new int[uercArray.length + 3];
			int cnt = 0;
			rdtConfiguration[cnt++] = uercArray.length;
			for(int i=0;i<uercArray.length;i++){
				rdtConfiguration[cnt++] = uercArray[i];
			}
			rdtConfiguration[cnt++] = periodicity;
			rdtConfiguration[cnt++] = uePosMeasValidity;
		}

		// creates an array of all sought cells as (cellId,rncId) pairs, ordered by cell name
		int[] cellArr = buildCellArr( cellNames, cellIdentities, progTrc );
		// The number of sought cells
		int cellCardinality = cellArr.length / 2;

		// Cells are resolved before this check, so an rncId lookup failure is reported ahead of a
		// bad UE fraction.
		if (( UE_FRACTION_LOWER_BOUND <= ueFraction ) && ( ueFraction <= UE_FRACTION_UPPER_BOUND )) {
			// The controller configuration array:
			//   Position 0:    The UE-fraction
			//   Position 1:    The number of sought cells
			//   Position 2...: The integer pairs that describe cellId and rncId

			int[] filterArr = new int[ cellCardinality*2 + 2 ];

			// UE_FRACTION is a sole element
			filterArr[0] = ueFraction;
			// The number of sought cells
			filterArr[1] = cellCardinality;

			System.arraycopy( cellArr, 0, filterArr, 2, cellArr.length );
			PmTrace.general((cachedClass != null) ? cachedClass : (cachedClass = loadClass("se.elnolia.wcdma.rnc.roam.roam_gpeh.GPEHControllerFilter")), progTrc + ": doControllerFilter::Filter parameters accepted " +
				UE_FRACTION + " = " + ueFraction + ", " +
				CELL + " cardinality = " + cellCardinality + logRdtadditionToString);
			return new GPEHControllerFilter(filterArr, rdtConfiguration);

		} // if ( UE_FRACTION... )
		else {
			// UE fraction out of range implies failure
			PmTrace.info((cachedClass != null) ? cachedClass : (cachedClass = loadClass("se.elnolia.wcdma.rnc.roam.roam_gpeh.GPEHControllerFilter")), progTrc + ": GPEH filter setting failed, check " +	UE_FRACTION +
				" parameter: " +
				CELL + " cardinality = " + cellCardinality + ", " +
				UE_FRACTION + " = " + ueFraction + " but " + UE_FRACTION +
				" range is " + UE_FRACTION_LOWER_BOUND + "..." + UE_FRACTION_UPPER_BOUND + "." +
				" Throwing InvalidFilterException().");

			throw new InvalidFilterException();
		}

	} // create




	// Helper methods
	private static Map buildCellIdMap(String progTrc) throws InvalidFilterException{
		Coordinator coordinator = null;
		Map idMap = new HashMap();

		// Keys are the MO local distinguished names that CELL values are matched against; values
		// are the cId attributes read as Integer.
		MoIterator moIterator = MoAccessHelper.getTypeIterator("UtranCell");
		ManagedObject utranCell;
		Integer cId = null;
		try{
			while (moIterator.hasMoreElements())
			{
				utranCell = moIterator.nextMo();
				cId = (Integer) utranCell.getAttribute("cId", coordinator);
				// If two MOs report the same local distinguished name, the later one overwrites
				// the earlier in the map.
				idMap.put(utranCell.getLocalDistinguishedName(), cId);
			}
		}
		catch(MoAccessException mae){
			PmTrace.info((cachedClass != null) ? cachedClass : (cachedClass = loadClass("se.elnolia.wcdma.rnc.roam.roam_gpeh.GPEHControllerFilter")), progTrc + ": MO access failed: " + mae + " [Reason: " + mae.getMessage() + "]." + 
					" Throwing InvalidFilterException().");
			throw new InvalidFilterException();
		}

		return idMap;
	}

	private static int[] buildCellArr( Set cellNames, Map cellIdentities, String progTrc ) throws InvalidFilterException{
		// empty set of cell names implies empty cellArr
		if ( cellNames.isEmpty() ) {
			// No CELL key gives an empty array, which create turns into a cell count of 0.
			return new int[ 0 ];
		}
		// selection of all cells equals empty selection
		else if ( cellIdentities.size() == cellNames.size() ) {
			PmTrace.general((cachedClass != null) ? cachedClass : (cachedClass = loadClass("se.elnolia.wcdma.rnc.roam.roam_gpeh.GPEHControllerFilter")), progTrc + ": All cells selected in filter. Excludes redundant cell filter.");
			return new int[ 0 ];
		}
		else {
			int[] arr = new int[ cellNames.size() * 2 ];	// Each cell (cellId;rncId) as two integers
			int position = 0;

			// Looked up only when a strict subset of cells is selected; the same rncId is written
			// beside every cellId.
			int rncId = lookupRncId( progTrc );
			Iterator cni = cellNames.iterator();

			while ( cni.hasNext() ) {
				// The iterator follows the TreeSet order, so pairs come out sorted by cell name.
				Integer cellId = ( Integer )cellIdentities.get( cni.next() );

				// Entries whose stored cId is null are not written.
				if(cellId != null) {
					// cellId
					arr[ position++ ] = cellId.intValue();
					// rncId
					arr[ position++ ] = rncId;
				}
			}
			return arr;
		}

	}// buildCellArr


	/**
	 * Returns the identity of the very single RncFunction MO.
	 * @return the RncFunction MO identity
	 */
	private static int lookupRncId( String progTrc ) throws InvalidFilterException {
		int id = 0;
		try{
			// Any MO access failure is converted into InvalidFilterException after tracing, as in
			// buildCellIdMap.
			id = MoAccessHelper.getRncFunctionAttribute( 0 );
		}
		catch(MoAccessException mae){
			PmTrace.info((cachedClass != null) ? cachedClass : (cachedClass = loadClass("se.elnolia.wcdma.rnc.roam.roam_gpeh.GPEHControllerFilter")), progTrc + ": MO access failed: " + mae + " [Reason: " + mae.getMessage() + "]." + 
					" Throwing InvalidFilterException().");
			throw new InvalidFilterException();
		}
		return id;
	} // lookupRncId



	// System methods
static Class loadClass(String className) {
    try {
        // A missing class is rethrown as NoClassDefFoundError, which is unchecked, so the trace
        // calls need no exception handling.
        return Class.forName(className);
    } catch (ClassNotFoundException e) {
        throw new NoClassDefFoundError(e.getMessage());
    }
}
}

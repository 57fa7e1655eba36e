package se.elnolia.wcdma.rbs.bem.application.applications.exportdelete.util;

import se.elnolia.wcdma.rbs.bem.common.proxy.BemMo;

/**
 * Merge sort of an MO array kept in step with a parallel array of keys, which are compared
 * ignoring case.
 */
public class MOMergeSort {

	public static final boolean SORT_ASCENDING = true;
    public static final boolean SORT_DESCENDING = false;
	
	/**
	 * Shared mutable flag. merge() reads whichever direction the last entry call set.
	 */
	public static boolean sort_order = SORT_ASCENDING;


	/**
	 * Use this operation when sorting in ascending order.
	 * Sorts length elements beginning at start.
	 * 
	 * @param mos the MOs to sort
	 * @param strs the sort keys, one per MO
	 * @param start index to start in mos and strs (usually 1).
     * @param length number of elements to sort (usually mos.length -1). 
	 */
	public static void mergeSortAscending(BemMo[] mos, String[] strs, int start, int length){
		MOMergeSort.sort_order = SORT_ASCENDING;
		MOMergeSort.mergeSort(mos, strs, start, length);
	}
	
	/**
	 * Use this operation when sorting in descending order.
	 * Sorts length elements beginning at start.
	 * 
	 * @param mos the MOs to sort
	 * @param strs the sort keys, one per MO
	 * @param start index to start in mos and strs (usually 1).
     * @param length number of elements to sort (usually mos.length -1). 
	 */
	public static void mergeSortDescending(BemMo[] mos, String[] strs, int start, int length){
		MOMergeSort.sort_order = SORT_DESCENDING;
		MOMergeSort.mergeSort(mos, strs, start, length);
	}
	
	
	/**
	 * Private method to sort the MOs and Strings.
	 * 
	 * @param mos
	 * @param strs
	 * @param start
	 * @param length
	 */
	private static void mergeSort(BemMo[] mos, String[] strs, int start, int length){
		//it is sorted if only one is to be sorted.
		if (length <= 1) {
			return;
		}
		// The range is split into halves, so a length of 5 gives runs of 2 and 3.
		int length1 = length/2;
		int length2 = length - length1;
		
		mergeSort(mos, strs, start, length1);
		mergeSort(mos, strs, start+length1, length2);
		merge(mos, strs, start, length1, length2);	
	}
	
	/**
	* Merges the two adjacent sorted runs starting at start.
	*/
	private static void merge(BemMo[] objs, String[] strs, int start, int length1, int length2){
		int dest = 0, index1 = 0, index2 = 0;
		String[] tempStrings = new String[length1 + length2];
		BemMo[] tempMos = new BemMo[length1 + length2];

		while(index1 < length1 && index2 < length2){
			if(sort_order == SORT_ASCENDING) {
				// On keys that are equal ignoring case, the right-hand run is taken first, so
				// equal keys do not keep their input order.
				if(strs[start+index1].compareToIgnoreCase(strs[start+length1+index2]) < 0) {
					tempMos[dest] = objs[start+index1];
					tempStrings[dest++] = strs[start+index1++];
				}else{
					tempMos[dest] = objs[start+length1+index2];
					tempStrings[dest++] = strs[start+length1+index2++];
				}
			}else{
				if(strs[start + index1].compareToIgnoreCase(strs[start + length1 + index2]) > 0){
		        	tempMos[dest]= objs[start + index1];
		            tempStrings[dest++] = strs[start+index1++];
		  	    }else{
		    		tempMos[dest] = objs[start+length1+index2];
		            tempStrings[dest++] = strs[start+length1+index2++];
		        }
			}
		}
	    while(index1 < length1){
	    	tempMos[dest] = objs[start+index1];
            tempStrings[dest++] = strs[start+index1++];
	    }
	    while(index2 < length2) {
	    	tempMos[dest] = objs[start+length1+index2];
	        tempStrings[dest++] = strs[start+length1+index2++];
	    }

	    // Copying back both arrays keeps each key next to its MO.
	    for (int i = 0; i < length1+length2; i++){
			objs[start + i] = tempMos[i];
			strs[start + i] = tempStrings[i];
			}
		}
}

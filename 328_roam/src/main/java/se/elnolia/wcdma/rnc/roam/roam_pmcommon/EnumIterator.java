/*
 * Iterates over an enum register list, skipping null slots and any element the BooleanCheck
 * rejects. It looks one element ahead: the constructor and each next() call search for the
 * following accepted element and keep it in next, so hasNext() is just a null test.
 */
package se.elnolia.wcdma.rnc.roam.roam_pmcommon;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public class EnumIterator implements Iterator {

	
	private Object next = null;
	private Iterator iter = null;
	private BooleanCheck boolCheck = null;
	
	static final BooleanCheck booleanCheckTrue = new BooleanCheck() { 
		public Boolean isOk(Object in) { return Boolean.TRUE; }
	};
	
	
	private EnumIterator() {
		
	}
	
	public EnumIterator(List enums) {
		this(enums, booleanCheckTrue);
		
	}
	
	public EnumIterator(List enums, BooleanCheck boolCheck) {
		
		this.boolCheck = boolCheck;
		
		iter = enums.iterator();	
		// advance to the first non-null element accepted by the check
		while (iter.hasNext()) {
			Object candidate = iter.next();
			if (candidate != null && this.boolCheck.isOk(candidate)) {
				next = candidate;
				break;
			}
		}
	}
	
	/**
	 * @return boolean true If next exist
	 */
	public boolean hasNext() {
		return (next != null);
	}
	
	public Object next() throws NoSuchElementException {
		if (next == null) 
			throw new NoSuchElementException(); 
		Object tmp = next;
		// Cleared before the search so that, once no accepted element remains, hasNext() returns
		// false and a further next() throws.
		next = null;
		while (iter.hasNext()) {
			Object candidate = iter.next();
			if (candidate != null && boolCheck.isOk(candidate)) {
				next = candidate;
				break;
			}
		}
			
		return tmp;
	}	
	
	public void remove() {

	}
}

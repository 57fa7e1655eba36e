/*
 * Exception for an invalid counter id; it keeps the rejected id, which the message also shows, so
 * getCounterId() can return it.
 */
package se.elnolia.wcdma.rnc.roam.roam_pmcommon;

public class CounterIdNotFoundException extends PmException {

	private static final long serialVersionUID = 1L;
	
	private final int counterId;

	public CounterIdNotFoundException(int id){
		super("Counter id " + id + " is not valid");
		this.counterId = id;	 		
	}

	/**
	 * 
	 * @return counter id that was not found
	 */
	public int getCounterId() {		
		return counterId;
	}
}

package se.elnolia.wcdma.rnc.roam.roam_pmcommon;

/**
 * Thrown when a counter name is not valid for an MO type.
 */
public class CounterNameNotFoundException extends PmException {

	private static final long serialVersionUID = 1L;
	
	private String counterName;
	private String moType;

	/**
	 * 
	 * @param counterName, not found counter name
	 * @param moType, mo type
	 */
	public CounterNameNotFoundException(String counterName, String moType){
		// Both values go into the message and are also kept for the getters; a null value appears
		// as "null" in the text.
		super("Invalid counterName " + counterName + " for MO type " + moType);
		this.counterName = counterName;
		this.moType = moType;
	}

	/**
	 * 
	 * @return counter name that was not found
	 */
	public String getInvalidCounterName() {		
		return counterName;
	}
	
	/**
	 * 
	 * @return string representing Mo type
	 */
	public String getMoType() {
		return moType;
	}
	
}

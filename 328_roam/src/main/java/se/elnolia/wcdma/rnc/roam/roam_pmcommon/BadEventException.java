package se.elnolia.wcdma.rnc.roam.roam_pmcommon;

/**
 * BadEventException should be thrown, when erroneous input data for an event is found.
 *
 */
public class BadEventException extends PmException {

	private static final long serialVersionUID = 1L;

	/**
	 * constructor
	 * @param item - description of item why exception has been thrown
	 * @param cause - cause 
	 */
	public BadEventException(String item, String cause) {
		// Both parts go into the message, e.g. item "X" and cause "y" give "Problem with: X cause:
		// y".
		super ("Problem with: " + item + " cause: " + cause);
	}
}

package se.elnolia.wcdma.rnc.roam.roam_pmcommon;

/**
 * Filter used by EnumIterator; only elements for which isOk returns TRUE are handed out.
 */
public interface BooleanCheck {
	/**
	@param in object to be checked
	@return Boolean.TRUE if it's ok to give this Object to application 
	*/ 
	Boolean isOk(Object in);
}

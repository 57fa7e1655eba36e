package se.elnolia.wcdma.rbs.bem.common.mim;

/**
 * Has the same four algorithm member names as MimIkeSa, but no SPI values.
 */
public class MimIkeSaTransform {

	public static final String STRUCTNAME = new String("IkeSaTransform");

	public static final String MEMBERNAME_DIFFIEHELLMANGROUP = "diffieHellmanGroup";

	public static Integer TYPE_DIFFIEHELLMANGROUP;

	public static final String MEMBERNAME_PSEUDORANDOMFUNCTION = "pseudoRandomFunction";

	public static Integer TYPE_PSEUDORANDOMFUNCTION;

	public static final String MEMBERNAME_ENCRYPTIONALGORITHM = "encryptionAlgorithm";

	public static Integer TYPE_ENCRYPTIONALGORITHM;

	public static final String MEMBERNAME_INTEGRITYALGORITHM = "integrityAlgorithm";

	public static Integer TYPE_INTEGRITYALGORITHM;

	/**
	 * Returns whether a specific member, defined as part of this struct's MIM, is mandatory.
	 * 
	 * @param attrName
	 *            Name of the member to check.
	 * 
	 * @return True if the member is mandatory, otherwise false.
	 */
	public static boolean isMandatory(String attrName) {
		boolean ret = false;
		
		for (int i = 0; i < ATTRLIST_MANDATORY.length; i++) {
			if (ATTRLIST_MANDATORY[i].equals(attrName)) {
				ret = true;
				break;
			}
		}
		return ret;
	}

	/**
	 * The list is empty, so isMandatory returns false for every name, including null.
	 */
	public static final String[] ATTRLIST_MANDATORY = {};
}

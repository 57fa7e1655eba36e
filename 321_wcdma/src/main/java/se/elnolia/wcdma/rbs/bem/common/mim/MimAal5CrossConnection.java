package se.elnolia.wcdma.rbs.bem.common.mim;

import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalMo;

/**
 * MO Class for Aal5CrossConnection.
 */
public class MimAal5CrossConnection {

	/** Name of the MO Type. */
	public static final String MOTYPENAME = new String("Aal5CrossConnection");

	/** Name of the attribute aal5TpVccTpARef. */
	public static final String ATTRNAME_AAL5TPVCCTPAREF = "aal5TpVccTpARef";
	/**
	 * The A-side and B-side references are the only mandatory attributes. operationalState,
	 * userLabel and the id are not.
	 */
	public static NalMo TYPE_AAL5TPVCCTPAREF;

	/** Name of the attribute operationalState. */
	public static final String ATTRNAME_OPERATIONALSTATE = "operationalState";
	public static Integer TYPE_OPERATIONALSTATE;

	/** Name of the attribute aal5TpVccTpBRef. */
	public static final String ATTRNAME_AAL5TPVCCTPBREF = "aal5TpVccTpBRef";
	public static NalMo TYPE_AAL5TPVCCTPBREF;

	/** Name of the attribute Aal5CrossConnectionId. */
	public static final String ATTRNAME_AAL5CROSSCONNECTIONID = "Aal5CrossConnectionId";
	public static String TYPE_AAL5CROSSCONNECTIONID;

	/** Name of the attribute userLabel. */
	public static final String ATTRNAME_USERLABEL = "userLabel";
	public static final Integer MINLEN_USERLABEL = new Integer(0);
	public static final Integer MAXLEN_USERLABEL = new Integer(128);
	public static final String DEFAULT_USERLABEL = new String("");
	public static String TYPE_USERLABEL;

	/** array containing the names of the mandatory attributes. */
	public static final String[] ATTRLIST_MANDATORY = { ATTRNAME_AAL5TPVCCTPAREF, ATTRNAME_AAL5TPVCCTPBREF };

	/**
	 * return true if the attribute parameter name is a mandatory attribute.
	 * 
	 * @param attrName
	 *        attributeName
	 * @return boolean
	 */
	public static boolean isMandatory(final String attrName) {
		// Returns true only for aal5TpVccTpARef and aal5TpVccTpBRef. A null or differently cased
		// name returns false, because equals is called on the list entry.
		boolean found = false;

		for (int i = 0; i < ATTRLIST_MANDATORY.length; i++) {
			if (ATTRLIST_MANDATORY[i].equals(attrName)) {
				found = true;
				break;
			}
		}
		return found;
	}

}

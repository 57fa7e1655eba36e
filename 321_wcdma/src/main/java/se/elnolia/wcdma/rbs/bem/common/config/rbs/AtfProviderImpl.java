/*
 * Keeps a primary LDN and an optional secondary LDN for each ATF role, in two Hashtables keyed by
 * role; putAtfLdns fills them, and the getters and a tab-separated report read them back.
 */
package se.elnolia.wcdma.rbs.bem.common.config.rbs;

import java.util.Enumeration;
import java.util.Hashtable;

import se.elnolia.wcdma.rbs.bem.common.exception.BemException;

public class AtfProviderImpl implements AtfProvider {
	private final Hashtable atfRoleToPrimaryLdn = new Hashtable();
	private final Hashtable atfRoleToSecondaryLdn = new Hashtable();

	public String getPrimaryAtfLdn(final String pAtfRole) throws BemException {
		return (String) atfRoleToPrimaryLdn.get(pAtfRole);
	}

	public String getSecondaryAtfLdn(final String pAtfRole) throws BemException {
		return (String) atfRoleToSecondaryLdn.get(pAtfRole);
	}

	public boolean isAtfRoleSupported(final String pAtfRole) {
		if (atfRoleToPrimaryLdn.containsKey(pAtfRole)) {
			return true;
		}

		return false;
	}

	public void putAtfLdns(final String pAtfRole, final String pPrimatyAtfLdn, final String pSecondaryAtfLdn) {
		// Hashtable rejects nulls, so a null role or primary LDN throws NullPointerException.
		atfRoleToPrimaryLdn.put(pAtfRole, pPrimatyAtfLdn);

		// The secondary is stored only when non-null, so a later two-argument put keeps any
		// earlier secondary.
		if ((pSecondaryAtfLdn) != null) {
			atfRoleToSecondaryLdn.put(pAtfRole, pSecondaryAtfLdn);
		}
	}

	public void putAtfLdns(final String pAtfRole, final String pPrimaryAtfLdn) {
		putAtfLdns(pAtfRole, pPrimaryAtfLdn, null);
	}

	public String getAtfReport() {
		String report = "";
		Enumeration keys = atfRoleToPrimaryLdn.keys();
		Object key = null;

		while (keys.hasMoreElements()) {
			key = keys.nextElement();

			Object primaryValue = atfRoleToPrimaryLdn.get(key);
			Object secondaryValue = atfRoleToSecondaryLdn.get(key);
			// Gives one line per role, in unspecified order; a missing secondary prints as "null",
			// e.g. "r\tp\tnull\n".
			report = new StringBuffer().append(report).append(key).append("\t").append(primaryValue).append("\t")
					.append(secondaryValue).append("\n").toString();
		}

		return report;

	}
}

/*
 * Scans all stored MoData and keeps the CMoData entries of one MO type that sit exactly one level
 * below a given parent ldn.
 */
package se.elnolia.wcdma.rbs.boam.aue.impl;

import java.util.Iterator;
import java.util.Vector;

import se.elnolia.cello.moframework.MoData;
import se.elnolia.wcdma.rbs.boam.upfwk.data.CMoData;

/**
 * Finds the MOs that the BOAM upgrade has had created so far as collected data (CMoData).
 */
public final class CreateMoHelper {

    private CreateMoHelper() {
    }

    /**
     * @return the CMoData of the MO type directly under the parent
     */
    public static Vector getCMoData(final String moType, final String parentLdn) {
        final Vector found = new Vector();
        // Example: parent "A=1" and type "B" give the prefix "A=1,B=".
        final String prefix = parentLdn + "," + moType + "=";
        for (Iterator i = MoData.getStoredData().iterator(); i.hasNext();) {
            final MoData data = (MoData) i.next();
            if (data instanceof CMoData && moType.equals(data.getMoTypeName())
                    && data.getLocalDistinguishedName().startsWith(prefix)
                    && data.getLocalDistinguishedName().indexOf(',', prefix.length()) < 0) {
                found.add(data);
            }
        }
        // An empty Vector, never null, when nothing matches.
        return found;
    }
}

/*
 * Holds a snapshot of the node's stored MO data, without the collected CMoData, taken when the
 * object is made. Converters read MO data by type and add or remove entries as they convert. Later
 * changes to the stored data do not reach this copy. Reads and writes lock this object, and the
 * Vector also locks itself.
 */
package se.elnolia.wcdma.rbs.boam.upfwk.common;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Vector;

import se.elnolia.cello.moframework.MoData;
import se.elnolia.wcdma.rbs.boam.upfwk.data.CMoData;

/**
 * The MO data that the BOAM data converters convert: the stored data of the node's MOs (not the
 * collected CMoData) as it was when the conversion began, kept up to date with the MO data the
 * converters replace.
 */
public class WorkingMoData {

    private final Vector data = new Vector();

    public WorkingMoData() {
        for (Iterator it = MoData.getStoredData().iterator(); it.hasNext();) {
            final Object d = it.next();
            // Collected data is left out so converters only ever see data of real MOs.
            if (!(d instanceof CMoData)) {
                data.add(d);
            }
        }
    }

    /**
     * @return the MO data of that type
     */
    public synchronized Collection getMoData(final String moType) {
        // A new list on each call, so removing entries from it leaves the working data unchanged.
        // A type with no data gives an empty list.
        final Collection c = new ArrayList();
        for (Iterator it = data.iterator(); it.hasNext();) {
            final MoData d = (MoData) it.next();
            // The type match is exact and case-sensitive. Every entry must be a MoData, or the
            // cast above fails.
            if (d.getMoTypeName().equals(moType)) {
                c.add(d);
            }
        }
        return c;
    }

    /**
     * @return all the MO data (the list itself)
     */
    public Vector getOriginalData() {
        // The live Vector rather than a copy, so changes made through it skip this object's
        // locking.
        return data;
    }

    public synchronized void addMoData(final MoData moData) {
        data.add(moData);
    }

    public synchronized void deleteMoData(final MoData moData) {
        // Removes the first entry equal to moData; a missing one is ignored.
        data.remove(moData);
    }
}

/*
 * Static helpers that turn a zero-based sector index into a one-based id for snapshot lookups and
 * search service name-value pairs for a per-sector parameter name.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.modifymgmt;

import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.Vector;

import se.elnolia.wcdma.rbs.bem.common.service.ServiceNameValue;

public class ModifyUtil {

    public static boolean wasSectorLoaded(int sectorIdx, LoadedDataSnapshot loadedDataSnapshot) {
        boolean loaded = false;
        if (loadedDataSnapshot.getLoadedSectorRI(sectorIdx + 1) != null) {
            loaded = true;
        }
        return loaded;
    }

    public static boolean wasRbbLoaded(int sectorIdx, LoadedDataSnapshot loadedDataSnapshot) {
        boolean loaded = false;
        if (loadedDataSnapshot.getLoadedRbb(sectorIdx + 1) != null) {
            loaded = true;
        }
        return loaded;
    }

    /**
     * Builds the name from the index, so i = 1 with "deleteSector" looks for "S2_deleteSector". It
     * returns true on the first exact match and false for an empty vector. Each element must be a
     * ServiceNameValue or the cast throws.
     */
    public static boolean isScpmAttributeInNameValueVector(Vector nameValues, int i, String customerParameter) {
        boolean found = false;
        String sectParameterPrefix = MessageFormat.format("S{0}_", new Integer(i + 1));
        String name = sectParameterPrefix + customerParameter;
        Enumeration each = nameValues.elements();
        while (each.hasMoreElements()) {
            ServiceNameValue serviceNameValue = (ServiceNameValue) each.nextElement();
            if (serviceNameValue.getName().equals(name)) {
                found = true;
                break;
            }
        }
        return found;
    }

}

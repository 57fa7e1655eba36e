/*
 * Maps product numbers, with spaces removed, to the revisions of the LoadModule MOs in an array,
 * for later lookup by number.
 */
package se.elnolia.cello.viewfilecreator.mao;

import java.util.Hashtable;

import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.Struct;
import se.elnolia.cello.swmanagement.LoadModuleMo;

/**
 * The product versions (revisions) of the load modules, by product number (spaces removed).
 */
public class ProductVersionSearcher {

    private final Hashtable table = new Hashtable();

    /**
     * Fills the table from the product data of the load module MOs among mos.
     */
    public void createHashtable(ManagedObject[] mos) throws MoAccessException {
        // Cleared first, so each call replaces the previous contents instead of merging with them.
        table.clear();
        for (int i = 0; i < mos.length; i++) {
            if (mos[i] instanceof LoadModuleMo) {
                Struct data = ((LoadModuleMo) mos[i]).getProductData(null);
                String number = (String) data.getValue("productNumber");
                String revision = (String) data.getValue("productRevision");
                if (number != null && revision != null) {
                    // Spaces are stripped, so "CXC 123" is stored as "CXC123"; a later MO with the
                    // same number overwrites the earlier revision.
                    table.put(number.replaceAll(" ", ""), revision);
                }
            }
        }
    }

    /**
     * @param productNumber product number without spaces
     * @return the revision of the load module of that product number, or null when there is none
     */
    public String getProductVersion(String productNumber) {
        // Matches exactly, so the caller must strip spaces first; Hashtable.get throws on a null
        // key.
        return (String) table.get(productNumber);
    }
}

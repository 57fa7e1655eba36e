/*
 * Base for handlers that write climate parameters into an MO's cabinetParameters array. It matches
 * RBS type names against a product name by match type. It fetches the first MO of a type from the
 * MO repository, and it overwrites chosen elements of the array in one attribute write inside the
 * caller's transaction. rbs_types starts empty, so a handler matches no product until a subclass
 * fills it in.
 */
package se.elnolia.wcdma.rbs.boam.aue.impl;

import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoIterator;
import se.elnolia.cello.moframework.MoRepository;
import se.elnolia.cello.support.debug.MessageLog;
import se.elnolia.cello.transaction.Coordinator;

/**
 * The base of the AUEs' handlers of climate parameters: which RBS products (by the node's product
 * name) a handler is for, and the writing of parameter values into an MO's cabinetParameters.
 *
 * Product names are matched by match type: EXACT_MATCH the whole name, PREFIX_MATCH its start,
 * ANY_MATCH any name.
 */
public class CabinetParameterHandlerBase {

    /**
     * MO type and attribute names as the MO repository knows them.
     */
    public static final String MANAGED_ELEMENT = "ManagedElement";
    public static final String PRODUCT_NAME = "productName";
    public static final String CABINET = "Cabinet";
    public static final String CABINET_PARAMETERS = "cabinetParameters";

    /**
     * Match types understood by isProductNameEqual.
     */
    public static final int EXACT_MATCH = 1;
    public static final int PREFIX_MATCH = 2;
    public static final int ANY_MATCH = 3;

    /** The AUE that uses the handler (its traces name it). */
    protected final Class theAue;

    /** The product names of the RBS types the handler is for. */
    protected String[] rbs_types = new String[0];

    public CabinetParameterHandlerBase(Class theAue) {
        this.theAue = theAue;
    }

    /**
     * @return true when the product name matches the RBS type by the match type
     */
    protected boolean isProductNameEqual(String rbsType, String productName, int matchType) {
        // ANY_MATCH matches before the null checks, so it holds even for a null name.
        if (matchType == ANY_MATCH) {
            return true;
        }
        if (rbsType == null || productName == null) {
            return false;
        }
        // With PREFIX_MATCH, type "RBS3" matches product "RBS3206"; with EXACT_MATCH it does not.
        if (matchType == PREFIX_MATCH) {
            return productName.startsWith(rbsType);
        }
        // Any match type other than the three constants is treated as an exact match.
        return productName.equals(rbsType);
    }

    /**
     * @return the first MO of that type, or null
     */
    protected ManagedObject getParamaterMO(String moType, int matchType, Coordinator context) throws MoAccessException {
        // A missing iterator and an empty one both yield null.
        MoIterator mos = MoRepository.instance().lookupType(moType);
        if (mos == null || !mos.hasMoreElements()) {
            return null;
        }
        // Only the first MO is used, in the iterator's order.
        ManagedObject mo = mos.nextMo();
        MessageLog.trace(9, theAue, "parameter MO " + mo.getLocalDistinguishedName());
        return mo;
    }

    /**
     * Writes the values into the elements of the MO's cabinetParameters at the indexes (value[i]
     * at index[i]); the other elements keep their values.
     */
    protected void updateEcCabinetParameterMoData(ManagedObject mo, int[] indexes, int[] newValues,
            Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(theAue, "updateEcCabinetParameterMoData(" + mo.getLocalDistinguishedName() + ")");
        // The clone keeps the array read from the MO unchanged if an index check fails part-way:
        // from {5,6,7}, indexes {2,0} and values {9,1} give {1,6,9}.
        int[] parameters = ((int[]) mo.getAttribute(CABINET_PARAMETERS, context)).clone();
        for (int i = 0; i < indexes.length; i++) {
            if (indexes[i] < 0 || indexes[i] >= parameters.length) {
                throw new IllegalArgumentException(CABINET_PARAMETERS + " has no element " + indexes[i]);
            }
            parameters[indexes[i]] = newValues[i];
        }
        // All changes reach the MO in one write inside the caller's transaction context.
        mo.setAttribute(CABINET_PARAMETERS, parameters, context);
    }
}

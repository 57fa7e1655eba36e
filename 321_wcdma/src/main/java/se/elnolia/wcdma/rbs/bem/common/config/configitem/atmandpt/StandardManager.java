/*
 * Keeps the standard parameters of the terminations in registration order without duplicates, so
 * the earliest registered one wins in both lookups. Unregistering a parameter lets the next one
 * decide.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.atmandpt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import se.elnolia.wcdma.rbs.bem.common.config.configitem.atmandpt.custparam.StandardParameter;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameter;

/**
 * The standard (ETSI, ANSI, TTC) of the terminations: all terminations of a node use the same one.
 * The standard parameters of the terminations are registered in the order they come; the first
 * one decides.
 */
public class StandardManager {

    private final List standardParameters = new ArrayList();

    public void registerStandardCP(StandardParameter standardParameter) {
        // contains uses equals, so registering the same parameter twice keeps its first position.
        if (!standardParameters.contains(standardParameter)) {
            standardParameters.add(standardParameter);
        }
    }

    public void unRegisterStandardCP(StandardParameter standardParameter) {
        standardParameters.remove(standardParameter);
    }

    /**
     * @return the first registered standard parameter, null if none is registered
     */
    public StandardParameter getFirstStandardCP() {
        return standardParameters.isEmpty() ? null : (StandardParameter) standardParameters.get(0);
    }

    /**
     * @return the value of the first registered standard parameter that has one, null if none has
     */
    public String getConfiguredStandard() {
        // Parameters whose value is null, empty or undefined are skipped: values [undefined, ANSI]
        // give ANSI.
        for (Iterator it = standardParameters.iterator(); it.hasNext();) {
            String value = ((StandardParameter) it.next()).getValue();
            if (value != null && value.length() > 0 && !CustomerParameter.UNDEFINED_VALUE.equals(value)) {
                return value;
            }
        }
        return null;
    }
}

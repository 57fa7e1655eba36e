/*
 * Counts calls to count, one per call whatever the parameter is; struct and array members count
 * only if passed in separately.
 */
package se.elnolia.cello.maofro.proxy;

import se.elnolia.cello.maofro.framework.Parameter;

/**
 * Counts the parameters that a generic signal carries at its top level, the count written before
 * them.
 */
public class ParameterSizeCounter {

    private int structCount;

    public void count(Parameter parameter) {
        structCount++;
    }

    public int getStructCount() {
        return structCount;
    }
}

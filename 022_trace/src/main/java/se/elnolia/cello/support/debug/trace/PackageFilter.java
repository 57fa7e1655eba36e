/*
 * Defines the filter contract used by the trace code: a yes/no answer per class for each trace
 * category and numbered group, plus operations that change rules by name pattern and bit mask or
 * reset them.
 */
package se.elnolia.cello.support.debug.trace;

/**
 *
 * This class is used in the Trace class to filter information
 * from classes.
 */


abstract class PackageFilter {

    /**
     * Operation codes passed as op to modifyFilter; PlainPackageFilter throws
     * IllegalArgumentException for any other value.
     */
    public final static int SET = 0;
    public final static int ENABLE = 1;
    public final static int DISABLE = 2;
    public final static int SET_EXCLUDE_SUB = -1;

    abstract public boolean filterInfo(Class c);
    abstract public boolean filterError(Class c);
    abstract public boolean filterEnter(Class c);
    abstract public boolean filterReturn(Class c);
    abstract public boolean filterState(Class c);
    abstract public boolean filterParam(Class c);
    abstract public boolean filterSendSig(Class c);
    abstract public boolean filterRecSig(Class c);
    abstract public boolean filterGroup(int group, Class c);
    abstract public VariableFilter getAlwaysFilter();
    abstract public void modifyFilter(String filterString, long mask, int op);
    abstract public long getFilterMask(String className);
    abstract public void setDefaultFilter(String className);
}

/*
 * Wraps another package filter and keeps one VariableFilter per Class, so repeated queries for the
 * same class read a stored field instead of asking the wrapped filter again. Every filterX query
 * goes through getVF, which builds and stores the VariableFilter the first time a class is asked
 * about. modifyFilter and setDefaultFilter first change the wrapped filter and then rebuild every
 * cached entry, so cached answers follow the new rules. getFilterMask, getAlwaysFilter and
 * toString are passed straight through without caching.
 */
package se.elnolia.cello.support.debug.trace;

/**
 * This class is a cached version of the package filter
 * It stored the result of the filter in the map so
 * the same class filtering will be fast.
 */
final class CachedPackageFilter extends PackageFilter {

    /**
     * Maps each queried Class to the VariableFilter built for it from packageFilter.
     */
    ObjectCache cache;
    PackageFilter packageFilter;

    /**
     * Read only in the constructor, so changing it affects only instances created afterwards.
     */
    static public int CLASSES_CACHED = 32;

    public CachedPackageFilter(PackageFilter f) {
        cache = new ObjectCache(CLASSES_CACHED);
        packageFilter = f;
    }

    private final void printClassEntries() {
        String message = "[";
        java.util.Set set = cache.entrySet();
        java.util.Iterator iter = set.iterator();

        while (iter.hasNext()) {
            java.util.Map.Entry entry = (java.util.Map.Entry)iter.next();
            String key = (String)entry.getKey();
            VariableFilter vf = (VariableFilter)entry.getValue();
            message += key + " ";
        }
        System.out.println(message + "]");
    }

    /**
     * On a miss, builds the VariableFilter from the class and the wrapped filter and stores it; a
     * second query for the same class returns that stored object.
     */
    final VariableFilter getVF(Class _class) {
        VariableFilter vf = (VariableFilter)cache.get(_class);
        if (vf == null) {
            vf = new VariableFilter(_class, packageFilter);
            cache.put(_class, vf);
        }
        return vf;
    }

    public final boolean filterInfo(Class _class) {
        return getVF(_class).info;
    }

    public final boolean filterError(Class _class) {
        return getVF(_class).error;
    }

    public final boolean filterEnter(Class _class) {
        return getVF(_class).enter;
    }

    public final boolean filterReturn(Class _class) {
        return getVF(_class).ret;
    }

    public final boolean filterState(Class _class) {
        return getVF(_class).state;
    }

    public final boolean filterParam(Class _class) {
        return getVF(_class).param;
    }

    public final boolean filterSendSig(Class _class) {
        return getVF(_class).send_sig;
    }

    public final boolean filterRecSig(Class _class) {
        return getVF(_class).rec_sig;
    }

    /**
     * group indexes the VariableFilter's group array, so an index outside that array throws
     * ArrayIndexOutOfBoundsException.
     */
    public final boolean filterGroup(int group, Class _class) {
        return getVF(_class).group[group];
    }

    /**
     * Keeps every cached key and replaces only its value, so classes already seen stay cached but
     * answer with the wrapped filter's current rules.
     */
    private synchronized void updateFilters() {
        java.util.Set s = cache.entrySet();
        java.util.Iterator i = s.iterator();

        while (i.hasNext()) {
            java.util.Map.Entry e = (java.util.Map.Entry)i.next();
            Class _class = (Class)e.getKey();
            e.setValue(new VariableFilter(_class, packageFilter));
        }
    }

    public final VariableFilter getAlwaysFilter() {
        return packageFilter.getAlwaysFilter();
    }

    /**
     * The wrapped filter must change before updateFilters runs, or the rebuilt entries would still
     * hold the old rules.
     */
    public final void modifyFilter(String filterString, long mask, int op) {
        packageFilter.modifyFilter(filterString, mask, op);
        updateFilters();
    }

    public final long getFilterMask(String className) {
        return packageFilter.getFilterMask(className );
    }

    public final void setDefaultFilter(String className) {
        packageFilter.setDefaultFilter(className);
        updateFilters();
    }

    public String toString() {
        return packageFilter.toString();
    }
}

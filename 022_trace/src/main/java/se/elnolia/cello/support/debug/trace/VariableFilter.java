/*
 * Caches trace decisions per kind as plain booleans. They come either from one class's filter
 * calls or from the mask of the filter's empty-prefix links, where a set bit turns that kind off.
 */
package se.elnolia.cello.support.debug.trace;

/**
 * The filter decisions of one class, read once from a PackageFilter so that a trace call only
 * reads a field. True means the filter is on for that kind.
 */
class VariableFilter {

    boolean info;
    boolean error;
    boolean enter;
    boolean ret;
    boolean state;
    boolean param;
    boolean send_sig;
    boolean rec_sig;
    boolean[] group = new boolean[10];

    /**
     * The decisions of the filter for _class.
     */
    VariableFilter(Class _class, PackageFilter filter) {
        info = filter.filterInfo(_class);
        error = filter.filterError(_class);
        enter = filter.filterEnter(_class);
        ret = filter.filterReturn(_class);
        state = filter.filterState(_class);
        param = filter.filterParam(_class);
        send_sig = filter.filterSendSig(_class);
        rec_sig = filter.filterRecSig(_class);
        // Asks the filter once for each of the ten group slots, 0 through 9.
        for (int i = 0; i < group.length; i++) {
            group[i] = filter.filterGroup(i, _class);
        }
    }

    /**
     * The decisions of the filter for every class (its links for the empty string), for the
     * traces that are not made for one class.
     */
    VariableFilter(PackageFilter filter) {
        // A set bit means off. With a mask of 2, error becomes false and every other kind stays
        // true.
        long mask = filter.getFilterMask("");
        error = (mask & 2L) == 0;
        enter = (mask & 4L) == 0;
        ret = (mask & 8L) == 0;
        info = (mask & 0x10L) == 0;
        // Group i reads bit 0x10 shifted left by i, so group 1 uses 0x20 and group 9 uses 0x2000.
        // The loop starts at 1 because a shift of 0 would read 0x10, the bit already used for
        // info. Group 0 is set to on just after the loop.
        for (int i = 1; i < group.length; i++) {
            group[i] = (mask & (0x10L << i)) == 0;
        }
        group[0] = true;
        state = (mask & 0x4000L) == 0;
        rec_sig = (mask & 0x20000L) == 0;
        send_sig = (mask & 0x40000L) == 0;
        param = (mask & 0x80000L) == 0;
    }
}

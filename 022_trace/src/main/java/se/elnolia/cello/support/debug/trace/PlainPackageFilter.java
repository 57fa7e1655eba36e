/*
 * Keeps one chain of PackageEntry rules per trace category (info, error, enter, return, state,
 * param, sent and received signals, groups 0 to 9) and answers each filterX query by asking the
 * matching chain about the class name. modifyFilter splits a bit mask into one bit per chain and
 * stores the new chain head that internalModifyFilter builds; getFilterMask packs answers back
 * into the same bit layout. initFilters gives every chain a single rule with an empty pattern, at
 * construction and on setDefaultFilter.
 */
package se.elnolia.cello.support.debug.trace;

class PlainPackageFilter extends PackageFilter {

    PackageEntry infoEntry;
    PackageEntry errorEntry;
    PackageEntry enterEntry;
    PackageEntry returnEntry;
    PackageEntry stateEntry;
    PackageEntry paramEntry;
    PackageEntry sendSigEntry;
    PackageEntry recSigEntry;
    /**
     * filterGroup accepts 0 to 9; only groups 1 to 9 have a mask bit, so group 0 keeps its initial
     * rule until initFilters runs again.
     */
    PackageEntry[] groupEntry = new PackageEntry[10];

    public PlainPackageFilter() {
        initFilters();
    }

    /**
     * Info and error start with flag false, every other chain with true; replacing the fields
     * discards every rule modifyFilter added.
     */
    private void initFilters() {
            infoEntry = new PackageEntry("", false);
            errorEntry = new PackageEntry("", false);
            enterEntry = new PackageEntry("", true);
            returnEntry = new PackageEntry("", true);
            stateEntry = new PackageEntry("", true);
            paramEntry = new PackageEntry("", true);
            recSigEntry = new PackageEntry("", true);
            sendSigEntry = new PackageEntry("", true);

            for (int i = 0; i < groupEntry.length; i++)
                groupEntry[i] = new PackageEntry("", true);
            }


    public boolean filterInfo(Class c) {
        return infoEntry.isFilterOn(c.getName());
    }

    public boolean filterError(Class c) {
        return errorEntry.isFilterOn(c.getName());
    }

    public boolean filterEnter(Class c) {
        return enterEntry.isFilterOn(c.getName());
    }

    public boolean filterReturn(Class c) {
        return returnEntry.isFilterOn(c.getName());
    }

    public boolean filterState(Class c) {
        return stateEntry.isFilterOn(c.getName());
    }

    public boolean filterParam(Class c) {
        return paramEntry.isFilterOn(c.getName());
    }

    public boolean filterSendSig(Class c) {
        return sendSigEntry.isFilterOn(c.getName());
    }

    public boolean filterRecSig(Class c) {
        return recSigEntry.isFilterOn(c.getName());
    }

    public boolean filterGroup(int group, Class c) {
        return groupEntry[group].isFilterOn(c.getName());
    }

    /**
     * Builds a new VariableFilter from this filter on each call; nothing is kept.
     */
    public VariableFilter getAlwaysFilter() {
        return new VariableFilter(this);
    }

    /**
     * bit is this chain's masked value, zero or the bit itself, never shifted to 1. SET always
     * adds a rule, flag true when the bit is clear; ENABLE and DISABLE add a flag-false or
     * flag-true rule only when the bit is set, else return the chain unchanged. An invalid op
     * throws on the first chain, errorEntry, so nothing is changed.
     */
    private PackageEntry internalModifyFilter(String filterString, long mask, int op, PackageEntry entry) {
        boolean flag;
        PackageEntry e = null;
        switch (op) {
        // Drops rules equal to filterString first. For error and info a clear bit then prepends a
        // flag-true rule and a set bit only removes; for other chains a set bit prepends a
        // flag-false rule and a clear bit only removes.
        case SET_EXCLUDE_SUB:
            if ((entry == errorEntry || entry == infoEntry)) {
                if (mask == 0) {
                    flag = true;
                    e = new PackageEntry(filterString, flag);
                    // Linking through next skips the redundancy check in internModifyFilter.
                    e.next = entry.removeEqualEntry(filterString);
                }
                else {
                    e = entry.removeEqualEntry(filterString);
                }
            }
            else if (mask != 0) {
                flag = false;
                e = new PackageEntry(filterString, flag);
                e.next = entry.removeEqualEntry(filterString);}
            else {
                e = entry.removeEqualEntry(filterString);
            }
            return e;
        case SET:
                flag = (mask == 0);
                e = internModifyFilter(filterString, flag, entry);
            return e;
        case ENABLE:
            if (mask != 0) {
                flag = false;
                e = internModifyFilter(filterString, flag, entry);
            }
            else
                return entry;
            break;
        case DISABLE:
            if (mask != 0) {
                flag = true;
                e = internModifyFilter(filterString, flag, entry);
            }
            else
                return entry;
            break;
        default:
            throw new IllegalArgumentException("Invalid operation " + op);
        }
        return e;
    }

    /**
     * If the old head reports itself redundant against the new rule, the new rule is dropped and
     * the chain returned as it was.
     */
    private PackageEntry internModifyFilter(String filterString, boolean flag, PackageEntry entry) {
        PackageEntry e = new PackageEntry(filterString, flag, entry);
        if (e.next != null && e.next.isRedundantEntry(e))
            e = e.next;
        return e;
    }

    /**
     * Example: mask 0x14 with ENABLE gives 0x14&2 = 0, so errorEntry is kept, while enter (0x14&4
     * = 4) and info (0x14&0x10 = 0x10) each get a flag-false rule. send_sig uses 0x40000 and
     * rec_sig 0x20000; bits 1, 0x8000, 0x10000 and above 0x80000 are not read.
     */
    public void modifyFilter(String filterString, long mask, int op) {

        errorEntry = internalModifyFilter(filterString, mask&2L, op, errorEntry);
        enterEntry = internalModifyFilter(filterString, mask&4L, op, enterEntry);
        returnEntry = internalModifyFilter(filterString, mask&8L, op, returnEntry);
        infoEntry = internalModifyFilter(filterString, mask&0x10L, op, infoEntry);
        groupEntry[1] = internalModifyFilter(filterString, mask&0x20L, op, groupEntry[1]);
        groupEntry[2] = internalModifyFilter(filterString, mask&0x40L, op, groupEntry[2]);
        groupEntry[3] = internalModifyFilter(filterString, mask&0x80L, op, groupEntry[3]);
        groupEntry[4] = internalModifyFilter(filterString, mask&0x100L, op, groupEntry[4]);
        groupEntry[5] = internalModifyFilter(filterString, mask&0x200L, op, groupEntry[5]);
        groupEntry[6] = internalModifyFilter(filterString, mask&0x400L, op, groupEntry[6]);
        groupEntry[7] = internalModifyFilter(filterString, mask&0x800L, op, groupEntry[7]);
        groupEntry[8] = internalModifyFilter(filterString, mask&0x1000L, op, groupEntry[8]);
        groupEntry[9] = internalModifyFilter(filterString, mask&0x2000L, op, groupEntry[9]);
        stateEntry = internalModifyFilter(filterString, mask&0x4000L, op, stateEntry);
        sendSigEntry = internalModifyFilter(filterString, mask&0x40000L, op, sendSigEntry);
        recSigEntry = internalModifyFilter(filterString, mask&0x20000L, op, recSigEntry);
        paramEntry = internalModifyFilter(filterString, mask&0x80000L, op, paramEntry);
    }

    /**
     * Sets a category's bit exactly when its chain says className is not filtered, using
     * modifyFilter's bit per chain; group 0 and unused bits stay zero.
     */
    public long getFilterMask(String className ) {
        long mask = 0;

        if (!errorEntry.isFilterOn(className)) {
            mask |= 2L;
        }
        if (!enterEntry.isFilterOn(className)) {
            mask |= 4L;
        }
        if (!returnEntry.isFilterOn(className)) {
            mask |= 8L;
        }
        if (!infoEntry.isFilterOn(className)) {
            mask |= 0x10L;
        }
        if (!groupEntry[1].isFilterOn(className)) {
            mask |= 0x20L;
        }
        if (!groupEntry[2].isFilterOn(className)) {
            mask |= 0x40L;
        }
        if (!groupEntry[3].isFilterOn(className)) {
            mask |= 0x80L;
        }
        if (!groupEntry[4].isFilterOn(className)) {
            mask |= 0x100L;
        }
        if (!groupEntry[5].isFilterOn(className)) {
            mask |= 0x200L;
        }
        if (!groupEntry[6].isFilterOn(className)) {
            mask |= 0x400L;
        }
        if (!groupEntry[7].isFilterOn(className)) {
            mask |= 0x800L;
        }
        if (!groupEntry[8].isFilterOn(className)) {
            mask |= 0x1000L;
        }
        if (!groupEntry[9].isFilterOn(className)) {
            mask |= 0x2000L;
        }
        if (!stateEntry.isFilterOn(className)) {
            mask |= 0x4000L;
        }
        if (!sendSigEntry.isFilterOn(className)) {
            mask |= 0x40000L;
        }
        if (!recSigEntry.isFilterOn(className)) {
            mask |= 0x20000L;
        }
        if (!paramEntry.isFilterOn(className)) {
            mask |= 0x80000L;
        }
        return mask;
    }

    /**
     * className is not read; every chain is reset to its initial rule.
     */
    public void setDefaultFilter(String className) {
        initFilters();
    }

    public String toString() {
    String message = "";
        message += " info:     [" + infoEntry.toString() + "]\n";
        message += " error:    [" + errorEntry.toString() + "]\n";
        message += " enter:    [" + enterEntry.toString() + "]\n";
        message += " return:   [" + returnEntry.toString() + "]\n";
        message += " state:    [" + stateEntry.toString() + "]\n";
        message += " param:    [" + paramEntry.toString() + "]\n";
        message += " send_sig: [" + sendSigEntry.toString() + "]\n";
        message += " rec_sig:  [" + recSigEntry.toString() + "]\n";
        for(int i = 0; i < groupEntry.length; i++) {
            message += " group" + i + ":   [" + groupEntry[i].toString() + "]\n";
        }
        return message;
    }
}

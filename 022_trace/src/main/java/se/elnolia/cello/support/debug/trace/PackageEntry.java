/*
 * A singly linked chain of class-name prefixes, each with an on/off flag. The chain is walked
 * front to back, so the first prefix that begins a name decides that name's flag. The links can be
 * compared by prefix and flag to spot ones that add nothing, and the links of one prefix can be
 * cut out while the final link stays.
 */
package se.elnolia.cello.support.debug.trace;

/**
 * One link of a PackageFilter chain: the flag of the classes whose names begin with
 * filterString. The first link of a chain that matches a class name decides; the last link of a
 * chain has the empty string and matches every class.
 */
class PackageEntry {

    String filterString;
    boolean flag;
    PackageEntry next;

    PackageEntry(String filterString, boolean flag) {
        this(filterString, flag, null);
    }

    PackageEntry(String filterString, boolean flag, PackageEntry next) {
        this.filterString = filterString;
        this.flag = flag;
        this.next = next;
    }

    /**
     * The flag of the first link whose string begins className; false when none does.
     */
    boolean isFilterOn(String className) {
        // The walk starts at this link, so calling it on a middle link ignores every link before
        // it.
        for (PackageEntry e = this; e != null; e = e.next) {
            if (className.startsWith(e.filterString)) {
                return e.flag;
            }
        }
        // Reached only when no link matches. A chain that ends in the empty prefix never gets
        // here, since startsWith("") is true for every name.
        return false;
    }

    /**
     * True when this link already gives the classes of e the flag of e, so e adds nothing in
     * front of it.
     */
    boolean isRedundantEntry(PackageEntry e) {
        // Example: this link "a.b"=on and e "a.b.c"=on give true. For e "a"=on the result is
        // false, because "a" does not begin with "a.b". A differing flag also gives false.
        return e.filterString.startsWith(filterString) && e.flag == flag;
    }

    /**
     * The chain from this link without the links that have exactly filterString; the last link
     * (the one for every class) is kept.
     */
    PackageEntry removeEqualEntry(String filterString) {
        // The last link is returned without comparing its string, so it survives even when it
        // equals filterString.
        if (next == null) {
            return this;
        }
        if (this.filterString.equals(filterString)) {
            // Drops this link by returning the rest of the chain. Callers must keep the returned
            // head, because the first link itself may be the one removed.
            return next.removeEqualEntry(filterString);
        }
        // Relinks this link to whatever the rest of the chain becomes, so matching links deeper
        // down are removed as well.
        next = next.removeEqualEntry(filterString);
        return this;
    }

    public String toString() {
        String s = "\"" + filterString + "\"=" + (flag ? "on" : "off");
        return next == null ? s : s + " " + next.toString();
    }
}

package se.elnolia.wcdma.rbs.cabinetviewer.gui.infopanels.converters;

/**
 * A simple class that reverses the semantics of equals
 * (i.e. !equals() is used).
 */
public class Not {

    private Object obj;

    /**
     * The constructor.
     * 
     * @param obj this object will be compared using equals()
     */
    public Not(Object obj) {
        this.obj = obj;
    }

    /**
     * True for anything not equal to the wrapped object, so a Not can be passed where equals()
     * selects a match. The wrapped object must not be null.
     */
    public boolean equals(Object obj1) {
        return !obj.equals(obj1);
    }

    public int hashCode() {
        // Uses the hash of the wrapped object unchanged.
        return obj.hashCode();
    }
}

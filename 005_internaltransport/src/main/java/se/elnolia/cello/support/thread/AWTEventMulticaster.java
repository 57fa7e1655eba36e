/*
 * Builds listener chains as a binary tree of immutable nodes. add returns a new node, or whichever
 * argument is non-null. remove rebuilds only the path down to the removed listener.
 * actionPerformed walks the tree left to right, so holders keep the returned chain and replace it
 * on every change.
 */
package se.elnolia.cello.support.thread;

/**
 * Chains action listeners into one listener that passes each event to all of them, in the order
 * they were added.
 */
public class AWTEventMulticaster implements ActionListener {

    protected final ActionListener a;

    protected final ActionListener b;

    protected AWTEventMulticaster(ActionListener a, ActionListener b) {
        this.a = a;
        this.b = b;
    }

    public void actionPerformed(ActionEvent event) {
        a.actionPerformed(event);
        b.actionPerformed(event);
    }

    /** The chain of a and b; either may be null. */
    public static ActionListener add(ActionListener a, ActionListener b) {
        if (a == null) {
            return b;
        }
        if (b == null) {
            return a;
        }
        return new AWTEventMulticaster(a, b);
    }

    /** The chain without the listener (its first occurrence). */
    public static ActionListener remove(ActionListener chain, ActionListener old) {
        if (chain == old || chain == null) {
            return null;
        }
        if (chain instanceof AWTEventMulticaster) {
            AWTEventMulticaster m = (AWTEventMulticaster) chain;
            if (old == m.a) {
                return m.b;
            }
            if (old == m.b) {
                return m.a;
            }
            ActionListener a2 = remove(m.a, old);
            // The right side is searched only when the left was unchanged, so only the first match
            // is removed; for example, removing y from ((x,y),z) gives a2 = x, keeps z, and
            // returns (x,z).
            ActionListener b2 = a2 == m.a ? remove(m.b, old) : m.b;
            // When the listener is absent, the same chain object is returned.
            if (a2 == m.a && b2 == m.b) {
                return chain;
            }
            return add(a2, b2);
        }
        return chain;
    }
}

package se.elnolia.cello.moframework;

/**
 * A Mopplet that is also told when the framework has started all Mopplets.
 */
public interface MoppletExtended extends Mopplet {

    /**
     * Called after start has been called on every Mopplet.
     */
    void finish();
}

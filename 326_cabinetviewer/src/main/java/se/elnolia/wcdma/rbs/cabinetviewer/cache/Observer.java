package se.elnolia.wcdma.rbs.cabinetviewer.cache;

/**
 * A simple interface to callback/pass reference to observers.
 * 
 */
public interface Observer {
    /**
     * Callback method.
     */
    public void done();
}

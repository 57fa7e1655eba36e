package se.elnolia.wcdma.rbs.cabinetviewer.gui.cabinet;

/**
 * Interface to be implemented by GUI-components wanting to subscribe as repaint-items.
 * 
 */
public interface LedRepaintListener {

    /**
     * Perform one repaint step when the repaint-thread has determined that it is time to perform a
     * repaint step.
     * 
     */
    public void doRepaintStep();
}

package se.elnolia.wcdma.rbs.cabinetviewer.gui.actions.progress;

/**
 * Interface for use by clients of the IndeterminateProgressDialog class
 */
public interface ProgressDlgUser 
{
    /**
     * Called on the Swing event thread after the user confirms Cancel and the dialog is hidden.
     */
    public void progressCancelButtonPressed();
}

/*
 * Gives dialog controllers stopDialog, which closes their dialog through closeDialog.
 */
package se.elnolia.wcdma.support.gui.guilib.infra;

/**
 * The controller of a dialog that a controller starts with startDialog; its parent controller is
 * the one that started it.
 */
public abstract class AbstractDialogController extends AbstractController {

    /**
     * Ends the dialog: its window is closed.
     */
    protected void stopDialog() {
        // Does nothing for a controller not shown in a dialog.
        closeDialog();
    }
}

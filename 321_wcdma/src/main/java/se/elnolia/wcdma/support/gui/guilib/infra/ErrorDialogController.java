/*
 * Builds an error dialog from the exception's pop-up message and details, parents it on the
 * controller's view and shows it modal, so the call returns only after the user closes the dialog.
 */
package se.elnolia.wcdma.support.gui.guilib.infra;

import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.exception.ExceptionProperties;
import se.elnolia.wcdma.rbs.bem.common.gui.ErrorDialog;

/**
 * Shows a BemException in the error dialog over a controller's view.
 */
public class ErrorDialogController {

    private ErrorDialogController() {
    }

    /**
     * Shows the exception's pop-up message and details, modal.
     */
    public static void startDialogue(AbstractController parentController, BemException exception) {
        ExceptionProperties p = exception.getProperties();
        // A null controller gives the dialog no parent view rather than failing.
        ErrorDialog dialog = ErrorDialog.create(parentController == null ? null : parentController.getView(),
                p.getPopUpMessge(), p.getPopUpDetails());
        dialog.setModal(true);
        dialog.setVisible(true);
    }
}

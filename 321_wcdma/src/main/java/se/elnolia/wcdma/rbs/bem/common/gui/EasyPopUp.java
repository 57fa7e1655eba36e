/*
 * Wraps Swing dialogs for one controller. Each display method builds a title from the controller's
 * page subtitle and the dialog kind, then shows a JOptionPane or an ErrorDialog over the
 * controller's view. Error display turns a throwable into ExceptionProperties and fills in the
 * page title. When the view is a CustomerParameterViewer, it also fills in each parameter's
 * on-screen label, then logs the details and shows a modal ErrorDialog. Customer parameter
 * warnings move focus to the matching field after the dialog closes, and progress is passed on
 * only when the controller is a ProgressReporterCore.
 */
package se.elnolia.wcdma.rbs.bem.common.gui;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

import se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameter;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameterException;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.exception.ExceptionProperties;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.Nal;
import se.elnolia.wcdma.support.gui.guilib.infra.AbstractController;
import se.elnolia.wcdma.support.gui.guilib.infra.AbstractView;
import se.elnolia.wcdma.support.gui.guilib.infra.ErrorDialogController;

/**
 * Displays pop-up dialogs in a standardized and convenient way.
 */
public class EasyPopUp {
	private static final String NCONF_INFO_DIALOG = "Information";
	private static final String NCONF_WARNING_DIALOG = "Warning";
	private static final String NCONF_ERROR_DIALOG = "Error";
	private static final String NCONF_CONFIRM_DIALOG = "Confirm";

	/**
	 * getParentView and getPageSubTitle accept a null controller, giving no parent window and an
	 * empty subtitle.
	 */
	private final AbstractController parentController;

	public EasyPopUp(final AbstractController parentController) {
		this.parentController = parentController;
	}

	public void displayInfoMessage(final String infoMessage) {
		final String dialogueTitle = getDialogueTitle(NCONF_INFO_DIALOG);
		JOptionPane.showMessageDialog(getParentView(), infoMessage, dialogueTitle, JOptionPane.INFORMATION_MESSAGE);
	}

	public void displayWarningMessage(final String warningMessage) {
		final String dialogueTitle = getDialogueTitle(NCONF_WARNING_DIALOG);
		JOptionPane.showMessageDialog(getParentView(), warningMessage, dialogueTitle, JOptionPane.WARNING_MESSAGE);
	}

	 /**
	  * The exception stack goes into a scrollable text area of 10 rows by 50 columns added under
	  * the message, and the title uses the Confirm kind. The dialog from createDialog is modal, so
	  * setVisible blocks until it is closed.
	  */
	 public void displayDetailedWarningOkDialog(String message, final String exceptionStack) {
        JOptionPane warning = new JOptionPane(message, JOptionPane.WARNING_MESSAGE);
        JTextArea msgArea = new JTextArea(exceptionStack,10,50);
        warning.add(new JScrollPane(msgArea));
        final String dialogueTitle = getDialogueTitle(NCONF_CONFIRM_DIALOG);
        JDialog yikes = warning.createDialog(getParentView(),dialogueTitle);
        yikes.setVisible(true);
    }


	
	public void displayErrorMessage(final String errorMessage) {
		final String dialogueTitle = getDialogueTitle(NCONF_ERROR_DIALOG);
		JOptionPane.showMessageDialog(getParentView(), errorMessage, dialogueTitle, JOptionPane.ERROR_MESSAGE);
	}

	public void oldDisplayError(final BemException nme) {
		ErrorDialogController.startDialogue(parentController, nme);
	}

	public void displayError(Throwable t) {
		ExceptionProperties p = ExceptionProperties.getProperties(t);
		displayError(p);		
	}

	/**
	 * A page title already set in the properties is kept, and only a missing one is filled from
	 * the controller.
	 */
	public void displayError(ExceptionProperties p) {
		if (p.getProperty("Wiz page title") == null) {
			p.setUnlessEmpty("Wiz page title", getPageSubTitle());
		}
		fixCustomerParameterViewName(p);
		String msg = p.getPopUpMessge();
		String detail = p.getPopUpDetails();

		// The details are logged before the modal dialog blocks, so they are recorded whatever the
		// user does with the dialog.
		Nal.getLog().nalTraceError(getClass(),detail);
		
		ErrorDialog dialog = ErrorDialog.create(getParentView(), msg, detail);
		dialog.setModal(true);
		dialog.setEnabled(true);
		dialog.setFocusable(true);
		dialog.setVisible(true);
	}

	/**
	 * When the parent view is a CustomerParameterViewer, the CustomerParameter's
	 * label in the GUI is shown instead of the CustomerParameter's name.
	 */
	private void fixCustomerParameterViewName(ExceptionProperties p) {
		if (!(getParentView() instanceof CustomerParameterViewer)) {
			return;
		}
		// Walks the whole cause chain, so every CustomerParameterException nested anywhere in the
		// error gets the GUI label, not only the outermost one.
		Throwable t = p.getException();
		while (t != null) {
			if (t instanceof CustomerParameterException) {
				CustomerParameterException cpe = (CustomerParameterException) t;
				String name = getGuiNameForCustomerParameter(cpe.getParameter());
				cpe.setUnlessEmpty("CustomerParameter name", name);
				cpe.setUnlessEmpty("CustomerParameter view name", name);
			}
			t = t.getCause();
		}
	}

	/**
	 * Returns null when the view is not a CustomerParameterViewer, and
	 * displayCustomerParameterWarning then falls back to the parameter's own name.
	 */
	private String getGuiNameForCustomerParameter(CustomerParameter cp) {
		if (getParentView() instanceof CustomerParameterViewer) {
			return ((CustomerParameterViewer) getParentView()).getGuiNameForCustomerParameter(cp.getName());
		}
		return null;
	}

	private void setFocusOnCustomerParameterComponent(CustomerParameter cp) {
		if (getParentView() instanceof CustomerParameterViewer) {
			((CustomerParameterViewer) getParentView()).setFocusOnCustomerParameterComponent(cp.getName());
		}
	}

	public void displayCustomerParameterWarning(CustomerParameterException cpe) {
		CustomerParameter cp = cpe.getParameter();
		String parameterName = getGuiNameForCustomerParameter(cp);
		if (parameterName == null) {
			parameterName = cp.getName();
		}
		String warningMessage = "Invalid user input:\n\n" + "        Label       :  " + parameterName + "\n\n"
				+ "        Problem  :  " + cpe.getReason() + "\n\n" + "Please correct the problem before proceeding.";
		displayWarningMessage(warningMessage);
		// Runs only after the modal warning is dismissed, so the user lands on the field to
		// correct.
		setFocusOnCustomerParameterComponent(cp);
	}

	/** Display a confirm dialog (yes/no). */
	public boolean displayConfirmDialog(final String confirmMessage) {

		boolean useDefaultAction = true;
		final String dialogueTitle = getDialogueTitle(NCONF_CONFIRM_DIALOG);
		final int buttonPressed = JOptionPane.showConfirmDialog(getParentView(), confirmMessage,
				dialogueTitle, JOptionPane.YES_NO_OPTION);
		// Only an explicit Yes returns true. Closing the dialog (CLOSED_OPTION) counts as no.
		if (buttonPressed != JOptionPane.YES_OPTION) {
			useDefaultAction = false;
		}
		return useDefaultAction;
	}
	
	/** Display a confirm dialog (Ok/ Cancel). */
	public boolean displayConfirmOkCancelDialog(final String confirmMessage) {

		boolean useDefault = true;
		final String dialogueTitle = getDialogueTitle(NCONF_CONFIRM_DIALOG);
		final int buttonPressed = JOptionPane.showConfirmDialog(getParentView(), confirmMessage,
				dialogueTitle, JOptionPane.OK_CANCEL_OPTION);

		// Only Cancel gives false, so OK and closing the window (CLOSED_OPTION) both give true,
		// which is the reverse of how the yes/no dialog treats a close.
		if (buttonPressed == JOptionPane.CANCEL_OPTION) {
			useDefault = false;
		}
		return useDefault;
	}

	/**
	 * Reports progress to the parent controller if it can show progress.
	 */
	public void reportProgress(final String header, final String text, int percent) {
		// Any other controller gets no progress report and no error.
		if (parentController instanceof ProgressReporterCore) {
			final ProgressReporterCore pcc = (ProgressReporterCore)parentController;
			pcc.reportProgress(header, text, percent);
			return;
		}
	}

	/**
	 * Get description of page
	 * 
	 * @return description of displayed wizard page
	 */
	String getPageSubTitle() {
		// A null controller, a null subtitle or any exception from the controller all give an
		// empty string, so this never returns null.
		String pageSubTitle = "";

		if (parentController != null) {
			try {
				pageSubTitle = parentController.getPageSubTitle();
				if (pageSubTitle == null) {
					pageSubTitle = "";
				}
			} catch (final Exception ignored) {
			}
		}

		return pageSubTitle;
	}

	/**
	 * Example: a subtitle of " Cell setup " with "Error" gives "Cell setup: Error", a blank
	 * subtitle gives just "Error", and an empty default title gives just "Cell setup".
	 */
	private String getDialogueTitle(String defaultTitle) {
		String subTitle= null;
		subTitle = parentController.getPageSubTitle();
		if (subTitle == null) {
			subTitle = "";
		} else {
			subTitle = subTitle.trim();
		}
		
		String dialogueTitle ;
		if (subTitle.equals("")) {
			dialogueTitle = defaultTitle;
		} else {
			if (defaultTitle.equals("")) {
				dialogueTitle = subTitle;
			} else {
				dialogueTitle = subTitle + ": " + defaultTitle;
			}
		}
		
		return dialogueTitle;
	}
	
	private AbstractView getParentView() {
		return parentController == null ? null : parentController.getView();
	}
	
	public interface Parent {
		EasyPopUp getEasyPopUp();

		String getPageSubTitle();
	}

}

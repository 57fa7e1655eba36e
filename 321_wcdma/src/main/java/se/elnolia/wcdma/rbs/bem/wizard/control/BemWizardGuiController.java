/*
 * Drives a multi-page wizard inside one shared window: the first page to build its window creates
 * a WizardWindow, and every later page is a new controller handed that same window before it is
 * shown. The window's button listener always calls the page currently shown, so Next and Previous
 * run that page's hook, ask wizardHelp for the neighbouring controller and view classes, and swap
 * in the new page. Finish and Cancel dispose the window, clear the WizardLaunchChecker flag and
 * stop the application when the page's hook returns true.
 */
package se.elnolia.wcdma.rbs.bem.wizard.control;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameterException;
import se.elnolia.wcdma.rbs.bem.common.util.BemLanguageHelp;
import se.elnolia.wcdma.rbs.bem.wizard.util.WizardHelper;
import se.elnolia.wcdma.rbs.bem.wizard.util.WizardLaunchChecker;
import se.elnolia.wcdma.support.gui.guilib.infra.AbstractController;

/**
 * Controller of a wizard page. The pages of a wizard share one window with the Previous, Next,
 * Finish and Cancel buttons; the wizard's helper (wizardHelp) gives the order of the pages by
 * controller class name. Next asks the page (next()) and shows the next page, Previous asks it
 * (previous()) and shows the previous one, Finish runs finish() and Cancel cancel(); the page
 * closes the wizard when those return true.
 */
public abstract class BemWizardGuiController extends AbstractController {

    /** The step a progress report takes when it gives none. */
    public static final int DEFAULT_PROGRESS_STEP_SIZE = 1;

    /** The helper of the wizard the page belongs to; the page sets it in init. */
    protected WizardHelper wizardHelp;

    /** The name of the page's controller class. */
    protected String currentClassName = getClass().getName();

    /** The name by which the wizard's helper knows the page. */
    protected String wizardControllerClassName = getClass().getName();

    /**
     * Null means errors go through the default pop-up; once set, displayErrorMessage shows its own
     * dialog with this translated title.
     */
    private String errorTitle = null;

    /** The window of the wizard, shared by its pages. */
    private WizardWindow wizardWindow = null;

    /**
     * The page's checks of its input before the wizard goes on.
     */
    protected boolean checkSyntax() {
        return true;
    }

    /**
     * Puts the page's input in the model.
     */
    protected boolean updateModel() {
        return true;
    }

    /**
     * The user asks for the next page.
     * 
     * @return whether the next page is shown
     */
    protected boolean next() {
        // checkSyntax runs first and updateModel only when it passes, so a page never writes input
        // that failed its checks into the model.
        return checkSyntax() && updateModel();
    }

    /**
     * The user asks for the previous page.
     * 
     * @return whether the previous page is shown
     */
    protected boolean previous() {
        return true;
    }

    /**
     * The user finishes the wizard.
     * 
     * @return whether the wizard is closed now
     */
    protected boolean finish() {
        return true;
    }

    /**
     * The user cancels the wizard.
     * 
     * @return whether the wizard is closed now
     */
    protected boolean cancel() {
        return true;
    }

    /**
     * @return the controller class of the page before this one, null on the first page
     */
    protected Class getPreviousControllerClass() {
        // Asks by wizardControllerClassName rather than the Java class name, so a subclass can set
        // that field to stand for another page in the helper's order.
        return wizardHelp == null ? null : wizardHelp.getPreviousPageController(wizardControllerClassName);
    }

    public String getPageSubTitle() {
        // The helper's subtitle wins; the inherited one is used when there is no helper or it has
        // none for this page.
        if (wizardHelp != null) {
            String subTitle = wizardHelp.getPageSubTitle(wizardControllerClassName);
            if (subTitle != null) {
                return subTitle;
            }
        }
        return super.getPageSubTitle();
    }

    protected void setPreviousEnabled(boolean enabled) {
        // The button setters do nothing until the page has a window, and WizardWindow.show resets
        // all buttons, so a page's settings only last when made after it is shown, for instance in
        // beforeVisible or afterVisible.
        if (wizardWindow != null) {
            wizardWindow.previousButton.setEnabled(enabled);
        }
    }

    protected void setPreviousVisible(boolean visible) {
        if (wizardWindow != null) {
            wizardWindow.previousButton.setVisible(visible);
        }
    }

    protected void setNextEnabled(boolean enabled) {
        if (wizardWindow != null) {
            wizardWindow.nextButton.setEnabled(enabled);
        }
    }

    protected void setFinishEnabled(boolean enabled) {
        if (wizardWindow != null) {
            wizardWindow.finishButton.setEnabled(enabled);
        }
    }

    protected void setCancelEnabled(boolean enabled) {
        if (wizardWindow != null) {
            wizardWindow.cancelButton.setEnabled(enabled);
        }
    }

    /**
     * @param title
     *            the title (or its language key) of the page's error messages
     */
    protected void setErrorTitle(String title) {
        errorTitle = title;
    }

    protected void displayError(Throwable e) {
        getEasyPopUp().displayError(e);
    }

    protected void displayErrorMessage(String message) {
        if (errorTitle == null) {
            getEasyPopUp().displayErrorMessage(message);
        } else {
            // The title is kept as a language key and translated here; the dialog is parented on
            // the page's view.
            JOptionPane.showMessageDialog(getView(), message, BemLanguageHelp.getTranslation(errorTitle),
                    JOptionPane.ERROR_MESSAGE);
        }
    }

    protected void displayWarningMessage(String message) {
        getEasyPopUp().displayWarningMessage(message);
    }

    protected void displayInfoMessage(String message) {
        getEasyPopUp().displayInfoMessage(message);
    }

    protected boolean displayConfirmDialog(String message) {
        return getEasyPopUp().displayConfirmDialog(message);
    }

    protected boolean displayConfirmOkCancelDialog(String message) {
        return getEasyPopUp().displayConfirmOkCancelDialog(message);
    }

    /**
     * Shows why the page's input keeps the wizard from going on: a customer parameter's value as a
     * warning on the field of the page, any other failure as an error.
     */
    protected void displayNextError(Object viewer, Exception e) {
        // A CustomerParameterException without a parameter has no field to point at, so it falls
        // through to the plain error display.
        if (e instanceof CustomerParameterException && ((CustomerParameterException) e).getParameter() != null) {
            getEasyPopUp().displayCustomerParameterWarning((CustomerParameterException) e);
        } else {
            displayError(e);
        }
    }

    /**
     * The first page of a wizard makes the wizard's window: its view above the buttons.
     */
    protected Container getWindowContent() {
        // Only the first page creates the window; later pages already have it from showPage, so
        // they get the same content panel.
        if (wizardWindow == null) {
            wizardWindow = new WizardWindow();
            wizardWindow.show(this);
        }
        return wizardWindow.content;
    }

    /**
     * Closing the wizard's window is a cancel of the page shown.
     */
    protected void viewClosing() {
        // Without a wizard window the inherited close handling applies; otherwise the close goes
        // to the page now shown, which may be another controller, and the window only closes when
        // its cancel agrees.
        if (wizardWindow == null) {
            super.viewClosing();
        } else if (wizardWindow.page.cancel()) {
            wizardWindow.page.closeWizard();
        }
    }

    /**
     * Shows the page of the classes in the wizard's window instead of this one.
     */
    private void showPage(Class controllerClass, Class viewClass) {
        BemWizardGuiController page = (BemWizardGuiController) createController(viewClass, controllerClass,
                getApplication(), getParentController());
        // The window is set before show and beforeVisible, so the new page's button setters
        // already work there.
        page.wizardWindow = wizardWindow;
        wizardWindow.show(page);
        page.beforeVisible();
        // Revalidate and repaint are needed because the panel's children changed after it was laid
        // out.
        wizardWindow.content.revalidate();
        wizardWindow.content.repaint();
        page.afterVisible();
    }

    private void onNext() {
        if (!next()) {
            return;
        }
        // Needs wizardHelp; when it names no next controller or view, Next does nothing more and
        // the current page stays.
        Class controllerClass = wizardHelp.getNextPageController(wizardControllerClassName);
        Class viewClass = wizardHelp.getNextPageView(wizardControllerClassName);
        if (controllerClass != null && viewClass != null) {
            showPage(controllerClass, viewClass);
        }
    }

    private void onPrevious() {
        if (!previous()) {
            return;
        }
        Class controllerClass = wizardHelp.getPreviousPageController(wizardControllerClassName);
        Class viewClass = wizardHelp.getPreviousPageView(wizardControllerClassName);
        if (controllerClass != null && viewClass != null) {
            showPage(controllerClass, viewClass);
        }
    }

    private void closeWizard() {
        // The window is found from the content panel, so whatever window holds the wizard is
        // disposed; if the panel is in none, only the flag and application are handled.
        Window window = SwingUtilities.getWindowAncestor(wizardWindow.content);
        if (window != null) {
            window.dispose();
        }
        // Cleared so WizardLaunchChecker.wizardStarted can return true for the next wizard.
        WizardLaunchChecker.wizardStopped();
        if (getApplication() != null) {
            getApplication().stopApplicationNoCheck();
        }
    }

    /**
     * The window of a wizard: the page shown and the buttons, which act on that page.
     */
    private static class WizardWindow implements ActionListener {
        final JPanel content = new JPanel(new BorderLayout());

        final JButton previousButton = new JButton(BemLanguageHelp.getTranslation("GSL_PREVIOUS"));

        final JButton nextButton = new JButton(BemLanguageHelp.getTranslation("GSL_NEXT"));

        final JButton finishButton = new JButton(BemLanguageHelp.getTranslation("GSL_FINISH"));

        final JButton cancelButton = new JButton(BemLanguageHelp.getTranslation("GSL_CANCEL"));

        /**
         * The page currently shown; every button press goes to it.
         */
        BemWizardGuiController page = null;

        WizardWindow() {
            JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
            JButton[] all = {previousButton, nextButton, finishButton, cancelButton};
            for (int i = 0; i < all.length; i++) {
                all[i].addActionListener(this);
                buttons.add(all[i]);
            }
            content.add(buttons, BorderLayout.SOUTH);
        }

        /**
         * Shows the page; Next is enabled when a page follows it, Finish on the last page.
         */
        void show(BemWizardGuiController newPage) {
            if (page != null) {
                // The old view is removed first; adding to CENTER alone would leave it a child of
                // the panel.
                content.remove(page.getView());
            }
            page = newPage;
            content.add(page.getView(), BorderLayout.CENTER);
            // A page with no helper, or no next controller, counts as the last, so Finish is
            // enabled and Next disabled: the last of three pages gets Finish only.
            boolean last = page.wizardHelp == null
                    || page.wizardHelp.getNextPageController(page.wizardControllerClassName) == null;
            // All buttons are reset on each page, so states a previous page set do not carry over.
            previousButton.setEnabled(true);
            previousButton.setVisible(true);
            nextButton.setEnabled(!last);
            finishButton.setEnabled(last);
            cancelButton.setEnabled(true);
        }

        public void actionPerformed(ActionEvent e) {
            if (e.getSource() == nextButton) {
                page.onNext();
            } else if (e.getSource() == previousButton) {
                page.onPrevious();
            } else if (e.getSource() == finishButton) {
                if (page.finish()) {
                    page.closeWizard();
                }
            } else if (e.getSource() == cancelButton) {
                if (page.cancel()) {
                    page.closeWizard();
                }
            }
        }
    }
}

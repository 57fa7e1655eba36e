package se.elnolia.wcdma.rbs.bem.application.applications.integraterbs.control;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import se.elnolia.wcdma.rbs.bem.application.applications.integraterbs.util.IntegrateRbsUtil;
import se.elnolia.wcdma.rbs.bem.application.applications.integraterbs.view.IntegrateRbsView;
import se.elnolia.wcdma.rbs.bem.common.BemLog;
import se.elnolia.wcdma.rbs.bem.common.config.configlogic.impl.ProgressReporterExtended;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.service.ServiceCommon;
import se.elnolia.wcdma.support.gui.guilib.infra.AbstractApplicationController;

/**
 * The controller of Integrate RBS: reads the integration parameters from the window into the
 * RBS's customer parameters, runs the integration (IntegrateRbsUtil) on a thread of its own with
 * a rollback CV, shows its progress, and at the end shows the configuration report
 * (ConfigReportController), from which it can be saved. Cancel stops the integration at its next
 * check, or closes the application.
 */
public class IntegrateRbsController extends AbstractApplicationController implements ProgressReporterExtended {

    private static final String TITLE = "Integrate RBS";

    /** AI_autoIntegrate, as the integration compares it, for the automatic way. */
    private static final String AUTO_INTEGRATE = "Obtain configuration data automatically";

    private static final String MANUAL_INTEGRATE = "NO";

    private IntegrateRbsView myView;

    private IntegrateRbsUtil integrateRbsUtil;

    private Thread integrationThread;

    private volatile boolean cancelRequested = false;

    private boolean failedDuringWaitForOss = false;

    private boolean cancelledDuringWaitForOss = false;

    protected void init() {
        myView = (IntegrateRbsView) getView();
        try {
            integrateRbsUtil = new IntegrateRbsUtil(this);
            integrateRbsUtil.openBasicIntegrateRbsCIs();
        } catch (BemException e) {
            BemLog.exceptionRaised("Integrate RBS can not be started", e);
            getEasyPopUp().displayError(e);
            integrateRbsUtil = null;
            endTheApplication();
        }
    }

    protected void beforeVisible() {
        if (integrateRbsUtil == null) {
            return;
        }
        try {
            Rbs rbs = integrateRbsUtil.getRbs();
            myView.getAutoIntegrateBox().setSelected(AUTO_INTEGRATE.equals(rbs.getCustomerParameter(ServiceCommon.AI_AUTO_INTEGRATE)));
            myView.getLogicalNameField().setText(valueOf(rbs.getCustomerParameter(ServiceCommon.AI_LOGICAL_NAME)));
            myView.getUserNameField().setText(valueOf(rbs.getCustomerParameter(ServiceCommon.AI_USER_NAME)));
            myView.getOamFileField().setText(valueOf(rbs.getCustomerParameter(ServiceCommon.AI_OAM_FILE_PATH)));
            myView.getSiteFileField().setText(valueOf(rbs.getCustomerParameter(ServiceCommon.AI_SITE_FILE_PATH)));
            myView.getWaitForOssBox().setSelected("YES".equals(rbs.getCustomerParameter(ServiceCommon.AI_WAIT_FOR_OSS)));
        } catch (BemException e) {
            getEasyPopUp().displayError(e);
        }
    }

    /**
     * A parameter without a value reads as "" here; the parameters' "##UNDEFINED" too.
     */
    private static String valueOf(String value) {
        return (value == null || value.startsWith("##")) ? "" : value;
    }

    protected void afterVisible() {
        myView.getStartButton().addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                startIntegration();
            }
        });
        myView.getCancelButton().addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                if (integrationThread != null && integrationThread.isAlive()) {
                    cancelRequested = true;
                    myView.getStepLabel().setText("Cancelling...");
                } else {
                    endTheApplication();
                }
            }
        });
    }

    protected boolean canStop() {
        return integrationThread == null || !integrationThread.isAlive();
    }

    protected void viewClosing() {
        cancelRequested = true;
        if (integrateRbsUtil != null) {
            integrateRbsUtil.removeFromObserverList();
        }
    }

    /**
     * Sets the customer parameters from the window and runs the integration on a thread of its
     * own.
     */
    private void startIntegration() {
        try {
            Rbs rbs = integrateRbsUtil.getRbs();
            rbs.setCustomerParameter(ServiceCommon.AI_AUTO_INTEGRATE,
                    myView.getAutoIntegrateBox().isSelected() ? AUTO_INTEGRATE : MANUAL_INTEGRATE);
            rbs.setCustomerParameter(ServiceCommon.AI_LOGICAL_NAME, myView.getLogicalNameField().getText());
            rbs.setCustomerParameter(ServiceCommon.AI_USER_NAME, myView.getUserNameField().getText());
            rbs.setCustomerParameter(ServiceCommon.AI_PASSWORD, new String(myView.getPasswordField().getPassword()));
            rbs.setCustomerParameter(ServiceCommon.AI_OAM_FILE_PATH, myView.getOamFileField().getText());
            rbs.setCustomerParameter(ServiceCommon.AI_SITE_FILE_PATH, myView.getSiteFileField().getText());
            rbs.setCustomerParameter(ServiceCommon.AI_WAIT_FOR_OSS, myView.getWaitForOssBox().isSelected() ? "YES" : "NO");
        } catch (BemException e) {
            getEasyPopUp().displayError(e);
            return;
        }
        myView.getStartButton().setEnabled(false);
        cancelRequested = false;
        integrationThread = new Thread("Integrate RBS") {
            public void run() {
                try {
                    integrateRbsUtil.startIntegration(IntegrateRbsController.this, IntegrateRbsController.this, true);
                    showReport(integrateRbsUtil.generateConfigurationReport());
                } catch (InterruptedException e) {
                    integrationEnded("Integrate RBS was cancelled.");
                } catch (BemException e) {
                    BemLog.exceptionRaised("Integrate RBS failed", e);
                    getEasyPopUp().displayError(e);
                    integrationEnded("Integrate RBS failed.");
                }
            }
        };
        integrationThread.start();
    }

    private void integrationEnded(final String message) {
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                myView.getStepLabel().setText(message);
                myView.getStartButton().setEnabled(true);
            }
        });
    }

    private void showReport(final String report) {
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                String status = "Integrate RBS finished.";
                if (failedDuringWaitForOss) {
                    status = "Integrate RBS finished; OSS-RC failed to activate the site configuration.";
                } else if (cancelledDuringWaitForOss) {
                    status = "Integrate RBS finished; the wait for OSS-RC was cancelled or timed out.";
                }
                myView.getStepLabel().setText(status);
                new ConfigReportController(myView, integrateRbsUtil.getRbs(), IntegrateRbsController.this, report);
            }
        });
    }

    /**
     * The configuration report was closed: the application ends.
     */
    public void onCancel() {
        endTheApplication();
    }

    /**
     * @throws InterruptedException
     *             when Cancel was pressed during the integration
     */
    public void checkIfCanceled() throws InterruptedException {
        if (cancelRequested) {
            throw new InterruptedException("Integrate RBS cancelled");
        }
    }

    public void setFailedDuringWaitForOss(boolean failed) {
        failedDuringWaitForOss = failed;
    }

    public void setCancelledDuringWaitForOss(boolean cancelled) {
        cancelledDuringWaitForOss = cancelled;
    }

    /**
     * @return true when the user answered Yes
     */
    public boolean displayConfirmDialog(String message) {
        return JOptionPane.showConfirmDialog(myView, message, TITLE, JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION;
    }

    public void displayError(String message) {
        JOptionPane.showMessageDialog(myView, message, TITLE, JOptionPane.ERROR_MESSAGE);
    }

    /**
     * @return the integration, which also stores the configuration report
     */
    public IntegrateRbsUtil getIntegrateRbsUtil() {
        return integrateRbsUtil;
    }

    public void reportProgress(final int level, final String info) {
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                myView.getStepLabel().setText(info == null || info.length() == 0 ? " " : info);
            }
        });
    }

    public void reportTotalProgress(final int totalProgress, final String description) {
        BemLog.log(4, "Integrate RBS: " + totalProgress + "% " + description);
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                myView.getTotalProgressBar().setValue(totalProgress);
                myView.getTotalProgressBar().setString(description);
            }
        });
    }

    private void endTheApplication() {
        if (getApplication() != null) {
            getApplication().stopApplication();
        }
    }
}

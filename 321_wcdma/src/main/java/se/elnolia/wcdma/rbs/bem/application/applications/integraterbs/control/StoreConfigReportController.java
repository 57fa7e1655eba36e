/*
 * Does the whole save in its constructor, with no state kept afterwards. IntegrateRbsUtil checks
 * the chosen name and writes the report. A BemException is shown through the controller's popup.
 */
package se.elnolia.wcdma.rbs.bem.application.applications.integraterbs.control;

import java.io.File;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;

import se.elnolia.wcdma.rbs.bem.application.applications.integraterbs.util.IntegrateRbsUtil;
import se.elnolia.wcdma.rbs.bem.common.BemLog;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.service.ServiceCommon;

/**
 * Saves the configuration report of Integrate RBS in a file on the client: the user picks the
 * file (first offered: the AI_clientStoreReportFilePath parameter), which is checked (an existing
 * file is overwritten only when confirmed) and written. The report dialog's Save button is
 * enabled again when done.
 */
public class StoreConfigReportController {

    private static final String TITLE = "Integrate RBS - Save Configuration Report";

    public StoreConfigReportController(ConfigReportController reportDialog, IntegrateRbsController controller, Rbs rbs,
            String report) {
        try {
            IntegrateRbsUtil util = controller.getIntegrateRbsUtil();
            JFileChooser chooser = new JFileChooser();
            String path = rbs.getCustomerParameter(ServiceCommon.AI_CLIENT_STORE_REPORT_FILE_PATH);
            // The pre-selection is skipped for null, empty or "##"-prefixed values, the same rule
            // the controller's valueOf uses.
            if (path != null && path.length() > 0 && !path.startsWith("##")) {
                chooser.setSelectedFile(new File(path));
            }
            if (chooser.showSaveDialog(reportDialog) == JFileChooser.APPROVE_OPTION) {
                String fileName = chooser.getSelectedFile().getPath();
                // Short-circuit: the report is written only when checkFileName accepts the name,
                // and the success message appears only when both calls return true. Either false
                // is silent here.
                if (util.checkFileName(fileName) && util.storeConfigurationReportOnClient(fileName, report)) {
                    BemLog.log(4, "Configuration report saved in " + fileName);
                    JOptionPane.showMessageDialog(reportDialog, "The configuration report is saved in " + fileName, TITLE,
                            JOptionPane.INFORMATION_MESSAGE);
                }
            }
        } catch (BemException e) {
            controller.getEasyPopUp().displayError(e);
        } finally {
            // In finally, so Save comes back after a cancelled chooser, a refused name, a failed
            // write or a shown exception alike.
            reportDialog.enableSaveButton();
        }
    }
}

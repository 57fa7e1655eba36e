/*
 * Runs a wizard page that lists IP static routes in a five-column table and lets the user add and
 * delete them. init caches the view, the shared OAM model's Rbs and its "IpRoutingCI" item, and
 * that same item is the provider that removes route parameters. afterVisible then fills the table
 * from parameters named R_1_, R_2_, … and attaches the two button listeners. The public
 * addStaticRoute and cancelAddStaticRoute let a caller append a new row or undo one. next checks
 * the routing item's consistency, and previous, cancel and a successful next detach the listeners,
 * so they rely on afterVisible having set the buttons.
 */
package se.elnolia.wcdma.rbs.bem.wizard.wizards.oam.control;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import javax.swing.JButton;

import se.elnolia.wcdma.rbs.bem.common.config.configitem.iprouting.IpRoutingCI;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.provider.DynamicCustomerParameterProvider;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameter;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.gui.CustomerParameterTableModel;
import se.elnolia.wcdma.rbs.bem.wizard.control.BemWizardGuiController;
import se.elnolia.wcdma.rbs.bem.wizard.exception.WizardException;
import se.elnolia.wcdma.rbs.bem.wizard.model.WizardCIModel;
import se.elnolia.wcdma.rbs.bem.wizard.util.WizardLanguageHelp;
import se.elnolia.wcdma.rbs.bem.wizard.wizards.oam.model.OamCIModel;
import se.elnolia.wcdma.rbs.bem.wizard.wizards.oam.util.WizardHelp;
import se.elnolia.wcdma.rbs.bem.wizard.wizards.oam.view.AddStaticRouteDialogView;
import se.elnolia.wcdma.rbs.bem.wizard.wizards.oam.view.RoutingViewer;

/**
 * Class containing BMG-controller logic for IP Routing view
 * 
 */
public class RoutingController extends BemWizardGuiController {

    private RoutingViewer myView = null;

    /**
     * Message pattern where {0} is this page's number and {1} the total page count.
     */
    private static String NCONF_OAM_PAGE_HEADER = "O&M Access Configuration page {0}({1})";

    /*
     * Confirmation dialog messages
     */

    private static String NCONF_OAM_ROT_DELETE_ROUTE = "Are you sure that the selected route shall be deleted?";

    /**
     * Buttons and listener instances are kept so removeActionListeners can detach exactly the
     * listeners that afterVisible attached.
     */
    private JButton addButton = null;

    private JButton deleteButton = null;

    private AddButtonActionListener addButtonActionListener = null;

    private DeleteButtonActionListener deleteButtonActionListener = null;

    private WizardCIModel oamCIModel;

    private Rbs rbs;

    private IpRoutingCI ipRoutingCI = null;

    /**
     * Set in init to the same object as ipRoutingCI; both delete paths remove parameters through
     * it.
     */
    private DynamicCustomerParameterProvider dynamicCustomerParameterProvider = null;

    DynamicCustomerParameterProvider get;

    protected void init() {
        myView = (RoutingViewer) getView();
        wizardHelp = WizardHelp.getTheInstance();
        oamCIModel = OamCIModel.getInstance();
        rbs = oamCIModel.getRbs();
        // The cast requires the item stored under "IpRoutingCI" to be an IpRoutingCI, otherwise
        // init fails with ClassCastException.
        ipRoutingCI = (IpRoutingCI) rbs.getConfigItem("IpRoutingCI");
        dynamicCustomerParameterProvider = ipRoutingCI;
        // Runs last because it needs myView and wizardHelp, which are set just above.
        setWindowTitle();
    }

    protected void afterVisible() {
        try {
            addButton = myView.getAddButton();
            deleteButton = myView.getDeleteButton();

            // Column order here must match the indices 0–4 used by getAttributeData and by the
            // delete listener.
            String[] headers = { "Dest. IP Address", "Dest. Subnet Mask", "Next Hop IP Address", "Route Metric",
                    "Redistribute" };
            Object[][] attributeData = getAttributeData();

            myView.setRoutingTableParameters(attributeData, headers);

            // New listeners are made on each afterVisible; since leaving the page removes them,
            // returning to it does not stack duplicate handlers on the buttons.
            addButtonActionListener = new AddButtonActionListener();
            deleteButtonActionListener = new DeleteButtonActionListener();
            addButton.addActionListener(addButtonActionListener);
            deleteButton.addActionListener(deleteButtonActionListener);
        } catch (Exception e) {
            // Any setup failure, including a BemException from reading the route parameters, is
            // shown as an error while the page stays open.
            super.displayError(new WizardException("RoutingController", "afterVisible()", null,
                    "Setting up window for input", e));
        }
    }

    private void setWindowTitle() {
        String className = getClass().getName();
        String headerText = NCONF_OAM_PAGE_HEADER;
        // String.valueOf passes text rather than numbers, so MessageFormat applies no number
        // formatting; page 3 of 7 gives "O&M Access Configuration page 3(7)".
        headerText = MessageFormat.format(headerText, String.valueOf(wizardHelp.getPageNumber(className)), String
                .valueOf(wizardHelp.getTotalPageNumbers()));
        myView.setHeaderText(headerText);
    }

    /**
     * Going back does no validation; it only detaches the listeners.
     */
    protected boolean previous() {
        removeActionListeners();
        return true;
    }

    protected boolean cancel() {
        removeActionListeners();
        return super.cancel();
    }

    protected boolean next() {
        boolean result = true;
        try {
            // A thrown exception marks the page invalid; its toString text is shown, and the
            // listeners stay attached so the user can keep editing.
            rbs.checkConsistency("IpRoutingCI");
        } catch (Exception e) {
            super.displayErrorMessage(e.toString());
            result = false;
        }

        if (result) {
            removeActionListeners();
        }
        return result;
    }

    private void removeActionListeners() {
        addButton.removeActionListener(addButtonActionListener);
        deleteButton.removeActionListener(deleteButtonActionListener);
    }

    class AddButtonActionListener implements ActionListener {

        public void actionPerformed(ActionEvent e) {

            // Only opens the add-route dialog with its view and controller classes; nothing is
            // added to the table here.
            startDialog(true, WizardLanguageHelp.getTranslation("NCONF_OAM_ADDSTATIC_WINDOW_TITLE"), null,
                    AddStaticRouteDialogView.class, AddStaticRouteDialogController.class);

        }

    }

    /**
     * Element 0 of rowData is skipped and elements 1 to 5 become the five columns; for [x, ip,
     * mask, hop, metric, redist] the row is [ip, mask, hop, metric, redist]. A list with fewer
     * than six elements throws IndexOutOfBoundsException.
     */
    public void addStaticRoute(ArrayList rowData) {
        Vector row = new Vector();
        for (int i = 1; i < 6; i++) {
            row.add(rowData.get(i));
        }
        myView.addRow(row);
    }

    /**
     * removeCP reports failure as a non-empty text, and an exception is turned into such a text,
     * so an empty string means the parameters were removed.
     */
    public void cancelAddStaticRoute(List params) {
        String error = "";
        try {
            error = dynamicCustomerParameterProvider.removeCP(params);
        } catch (Exception e) {
            error = "Remove error. Reason=" + e.toString();
        }
        if (!error.equals("")) {
            displayErrorMessage(error);
        }
    }

    class DeleteButtonActionListener implements ActionListener {

        public void actionPerformed(ActionEvent e) {

            // Nothing is read or deleted unless the user confirms.
            if (displayConfirmDialog(NCONF_OAM_ROT_DELETE_ROUTE)) {
                int[] selectedRows = null;
                selectedRows = myView.getRoutingTable().getSelectedRows();

                CustomerParameterTableModel model = myView.getRoutingTableModel();
                if (selectedRows != null && selectedRows.length > 0) {

                    // Rows are handled from the highest selected index down so deleting one does
                    // not shift the others still to do; with rows 1 and 3 selected, deleting 3
                    // first leaves row 1 where it was.
                    for (int i = selectedRows.length - 1; i >= 0; i--) {
                        List params = new ArrayList();
                        int row = selectedRows[i];
                        // The five cells are read before deleteRow, because the row's values are
                        // gone once it is removed from the view.
                        CustomerParameter routeIp = (CustomerParameter) model.getValueAt(row, 0);
                        CustomerParameter subnetMask = (CustomerParameter) model.getValueAt(row, 1);
                        CustomerParameter nextHop = (CustomerParameter) model.getValueAt(row, 2);
                        CustomerParameter metric = (CustomerParameter) model.getValueAt(row, 3);
                        CustomerParameter redistribute = (CustomerParameter) model.getValueAt(row, 4);

                        params.add(routeIp);
                        params.add(subnetMask);
                        params.add(nextHop);
                        params.add(metric);
                        params.add(redistribute);
                        myView.deleteRow(row);
                        String error = "";

                        try {
                            error = dynamicCustomerParameterProvider.removeCP(params);
                        } catch (Exception ex) {
                            error = "Remove error. Reason=" + ex.toString();
                        }
                        // Errors are shown per row, so a multi-row delete can show several
                        // messages.
                        if (!error.equals("")) {
                            displayErrorMessage(error);
                        }
                    }
                }
            }
        }

    }

    /**
     * Scans R_1_, R_2_, … and stops at the first index whose routeIpAddress parameter is not
     * supported. Routes with access level 1 are left out but the scan goes on; with R_1_ and R_2_
     * supported, R_2_ at level 1 and R_3_ unsupported, one row is returned. If R_1_ is
     * unsupported, the array has zero rows.
     */
    private Object[][] getAttributeData() throws BemException {
        int i = 1;
        ArrayList routeIpList = new ArrayList();
        ArrayList subnetMaskList = new ArrayList();
        ArrayList nextHopList = new ArrayList();
        ArrayList metricList = new ArrayList();
        ArrayList redistributeList = new ArrayList();
        String paramName;
        while (true) {
            Integer index = i;
            String indexString = MessageFormat.format("R_{0}_", index);
            paramName = indexString + "routeIpAddress";
            if (rbs.isParameterSupported(paramName)) {
                CustomerParameter cp = rbs.getCustomerParameterObject(paramName);
                if (cp.getAccessLevel() != 1) {
                    routeIpList.add(cp);
                    // The other four parameters are fetched by the same prefix, so all five lists
                    // stay the same length and line up by index.
                    subnetMaskList.add(rbs.getCustomerParameterObject(indexString + "routeSubnetMask"));
                    nextHopList.add(rbs.getCustomerParameterObject(indexString + "hopIpAddress"));
                    metricList.add(rbs.getCustomerParameterObject(indexString + "routeMetric"));
                    redistributeList.add(rbs.getCustomerParameterObject(indexString + "redistribute"));
                }
                i++;
                continue;
            }
            break;
        }
        int rows = routeIpList.size();

        Object[][] attributeData = new Object[rows][5];
        for (int k = 0; k < rows; k++) {
            attributeData[k][0] = routeIpList.get(k);
            attributeData[k][1] = subnetMaskList.get(k);
            attributeData[k][2] = nextHopList.get(k);
            attributeData[k][3] = metricList.get(k);
            attributeData[k][4] = redistributeList.get(k);
        }
        return attributeData;
    }

    /**
     * Package-level access to the routing item cached in init.
     */
    IpRoutingCI getIpRoutingCI() {
        return ipRoutingCI;
    }
}

/*
 * Builds and validates a wizard page for seven server settings: primary and secondary DHCP, DNS, a
 * default-domain flag and name, logon server and a document server address. init caches the view
 * and the shared model's Rbs and sets the page title. afterVisible looks each parameter up by name
 * into allCPs, wraps each in a labelled panel in fixed order and hands the panels to the view.
 * next checks "ServerConfigCI" consistency for exactly these names, and a parameter error moves
 * focus to the panel that holds the failing parameter.
 */
package se.elnolia.wcdma.rbs.bem.wizard.wizards.oam.control;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameter;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameterException;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.YesNoCustomerParameter;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.gui.CustomerParameterCheckbox;
import se.elnolia.wcdma.rbs.bem.common.gui.CustomerParameterPanel;
import se.elnolia.wcdma.rbs.bem.common.gui.CustomerParameterTextField;
import se.elnolia.wcdma.rbs.bem.common.service.ServiceCommon;
import se.elnolia.wcdma.rbs.bem.wizard.control.BemWizardGuiController;
import se.elnolia.wcdma.rbs.bem.wizard.exception.WizardException;
import se.elnolia.wcdma.rbs.bem.wizard.model.WizardCIModel;
import se.elnolia.wcdma.rbs.bem.wizard.wizards.oam.model.OamCIModel;
import se.elnolia.wcdma.rbs.bem.wizard.wizards.oam.util.WizardHelp;
import se.elnolia.wcdma.rbs.bem.wizard.wizards.oam.view.ServerViewer;

/**
 * Class containing WBG-controller logic for DNS_DHCP_Alex_Logon view
 * 
 */
public class ServerController
extends BemWizardGuiController {

    private ServerViewer myView = null;

    /**
     * {0} is this page's number and {1} the total, filled in by setWindowTitle.
     */
    private static String NCONF_OAM_PAGE_HEADER = "O&M Access Configuration page {0}({1})";

    private WizardCIModel oamCIModel;

    private Rbs rbs;

    /**
     * Maps each name in allCPNames to its parameter object; rebuilt on every afterVisible.
     */
    private Hashtable allCPs = null;

    /**
     * Set in afterVisible; next uses it for the consistency check, so afterVisible must run first.
     */
    private String[] allCPNames;

    /**
     * Panels in display order; setFocusOnComponent searches them by parameter name.
     */
    private CustomerParameterPanel[] guiComponents = null;

    @Override
    protected void init() {
        myView = (ServerViewer) getView();
        wizardHelp = WizardHelp.getTheInstance();
        oamCIModel = OamCIModel.getInstance();
        rbs = oamCIModel.getRbs();
        setWindowTitle();
    }

    @Override
    protected void afterVisible() {
        try {
            // Cant scroll back on first page
            if (super.getPreviousControllerClass() == null) {
                super.setPreviousEnabled(false);
            }

            // createGuiComponents looks parameters up by name, so this order only decides the
            // order of names passed to checkConsistency.
            allCPNames = new String[] {ServiceCommon.PSEUDO_PRIMARY_DHCP_SERVER, ServiceCommon.PSEUDO_SECONDARY_DHCP_SERVER,
                            ServiceCommon.PSEUDO_DNS_SERVER, ServiceCommon.PSEUDO_IS_DEFAULT_DOMAIN_NAME,
                            ServiceCommon.PSEUDO_DEFAULT_DOMAIN_NAME, ServiceCommon.PSEUDO_LOGON_SERVER,
                            "documentServerWebAddress"};
            // Must come before createGuiComponents, which reads every parameter from allCPs.
            getAllCPs(allCPNames);
            guiComponents = createGuiComponents();
            myView.setBemComponents(guiComponents);
        } catch (Exception e) {
            super.displayError(new WizardException("ServerController", "afterVisible()", null,
                            "Setting up window for input", e));
        }
    }

    /**
     * A repeated name keeps its last value. Hashtable rejects null values, so if a lookup returns
     * null, setup stops and afterVisible's error handler runs.
     */
    private void getAllCPs(final String[] allCPNames) throws BemException {
        CustomerParameter cp;
        allCPs = new Hashtable();
        for (String name : allCPNames) {
            cp = rbs.getCustomerParameterObject(name);
            allCPs.put(name, cp);
        }
    }

    private void setWindowTitle() {
        String className = getClass().getName();
        String headerText = NCONF_OAM_PAGE_HEADER;
        headerText = MessageFormat.format(headerText, String.valueOf(wizardHelp.getPageNumber(className)), String
                        .valueOf(wizardHelp.getTotalPageNumbers()));
        myView.setHeaderText(headerText);
    }

    /**
     * Seven panels, where the array index is the display position. Address fields get 16 columns
     * and name or web-address fields 40. Index 3 is a checkbox, so that parameter must be a
     * YesNoCustomerParameter or the cast fails.
     */
    private CustomerParameterPanel[] createGuiComponents() {

        CustomerParameterPanel[] result = new CustomerParameterPanel[7];
        CustomerParameter cp;
        CustomerParameterTextField cptf;
        CustomerParameterCheckbox cpcb;
        // primaryDhcpServer
        cp = ((CustomerParameter) allCPs.get(ServiceCommon.PSEUDO_PRIMARY_DHCP_SERVER));
        cptf = new CustomerParameterTextField(cp);
        cptf.setColumns(16);
        result[0] = new CustomerParameterPanel("Primary DHCP server:", cptf, false);

        // secondaryDhcpServer
        cp = ((CustomerParameter) allCPs.get(ServiceCommon.PSEUDO_SECONDARY_DHCP_SERVER));
        cptf = new CustomerParameterTextField(cp);
        cptf.setColumns(16);
        result[1] = new CustomerParameterPanel("Secondary DHCP server:", cptf, false);

        // dnsServer
        cp = ((CustomerParameter) allCPs.get(ServiceCommon.PSEUDO_DNS_SERVER));
        cptf = new CustomerParameterTextField(cp);
        cptf.setColumns(16);
        result[2] = new CustomerParameterPanel("DNS server:", cptf, false);

        // isDefaultDomainName
        cp = ((CustomerParameter) allCPs.get(ServiceCommon.PSEUDO_IS_DEFAULT_DOMAIN_NAME));
        cpcb = new CustomerParameterCheckbox("", (YesNoCustomerParameter) cp);
        result[3] = new CustomerParameterPanel("Use default domain name:", cpcb, false);

        // defaultDomainName
        cp = ((CustomerParameter) allCPs.get(ServiceCommon.PSEUDO_DEFAULT_DOMAIN_NAME));
        cptf = new CustomerParameterTextField(cp);
        cptf.setColumns(40);
        result[4] = new CustomerParameterPanel("Default domain name:", cptf, false);

        // logonServer
        cp = ((CustomerParameter) allCPs.get(ServiceCommon.PSEUDO_LOGON_SERVER));
        cptf = new CustomerParameterTextField(cp);
        cptf.setColumns(40);
        result[5] = new CustomerParameterPanel("Logon server (SLS):", cptf, false);

        // documentServerWebAddress (ALEX)
        cp = ((CustomerParameter) allCPs.get("documentServerWebAddress"));
        cptf = new CustomerParameterTextField(cp);
        cptf.setColumns(40);
        result[6] = new CustomerParameterPanel("Document server (ALEX):", cptf, false);
        return result;

    }

    /**
     * Copies allCPNames into a list in the same order for checkConsistency.
     */
    private List createAllCpNamesList() {
        List result = new ArrayList();
        for (String name : allCPNames) {
            result.add(name);
        }
        return result;
    }

    @Override
    protected boolean next() {
        boolean result = true;
        try {
            // Check consistency
            List allCPNamesList = createAllCpNamesList();
            // Only the parameters listed for this page are checked against the "ServerConfigCI"
            // item.
            rbs.checkConsistency("ServerConfigCI", allCPNamesList);
        } catch (CustomerParameterException cpe) {
            // The failing parameter's name is taken from the exception so focus can go back to its
            // field after the message.
            String paramName = cpe.getParameter().getName();
            displayError(cpe);
            setFocusOnComponent(paramName);
            result = false;
        } catch (Exception e) {
            // Any other failure is wrapped with context and also blocks moving forward.
            super.displayError(new WizardException(super.currentClassName, "next()", null,
                            "verifying user input for scrolling", e));
            result = false;
        }
        return result;
    }

    @Override
    protected boolean previous() {
        // Going back skips validation; entered values stay in the parameters.
        return true;
    }

    /*
     * Get focus to parameter - Parameter is from the check in scroll forward. Find
     * component belonging to parameter and request focus.
     */
    private void setFocusOnComponent(String paramName) {
        // The loop does not stop at the first match, so every panel holding the parameter gets a
        // focus request.
        for (CustomerParameterPanel currentComp : guiComponents) {
            if (currentComp.containCustomerParameter(paramName)) {
                currentComp.requestFocus();
            }
        }
    }
}

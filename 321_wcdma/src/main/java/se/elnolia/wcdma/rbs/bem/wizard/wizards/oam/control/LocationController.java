package se.elnolia.wcdma.rbs.bem.wizard.wizards.oam.control;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import javax.swing.JPanel;

import se.elnolia.wcdma.rbs.bem.common.config.configitem.cabinetbasic.custparam.TransportOptionParameter;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.provider.EthernetProvider;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.util.DuwUtil;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameter;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameterException;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.Enumeration;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.IpAddressParameter;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.YesNoCustomerParameter;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.gui.CustomerParameterCheckbox;
import se.elnolia.wcdma.rbs.bem.common.gui.CustomerParameterComboBox;
import se.elnolia.wcdma.rbs.bem.common.gui.CustomerParameterPanel;
import se.elnolia.wcdma.rbs.bem.common.gui.CustomerParameterTextField;
import se.elnolia.wcdma.rbs.bem.common.service.ServiceCommon;
import se.elnolia.wcdma.rbs.bem.wizard.control.BemWizardGuiController;
import se.elnolia.wcdma.rbs.bem.wizard.exception.WizardException;
import se.elnolia.wcdma.rbs.bem.wizard.model.WizardCIModel;
import se.elnolia.wcdma.rbs.bem.wizard.wizards.oam.model.OamCIModel;
import se.elnolia.wcdma.rbs.bem.wizard.wizards.oam.util.WizardHelp;
import se.elnolia.wcdma.rbs.bem.wizard.wizards.oam.view.LocationViewer;

/**
 * Location controller for the NCONF wizard.
 * 
 */
public class LocationController extends BemWizardGuiController
{
    // {0} = PageNumber {1} = TotalNumber of Pages
    private static String NCONF_OAM_PAGE_HEADER = "O&M Access Configuration page {0}({1})";

    private LocationViewer myView;

    private WizardCIModel oamCIModel;

    private Rbs rbs;

    private Hashtable allCPs = null;

    private String[] allCPNames;

    private JPanel[] guiComponents = null;

    private IpAddressParameter ipAddressPara = null;

    private IpAddressParameter subnetMaskPara = null;

    private TransportOptionParameter transportOptionPara = null;

    private YesNoCustomerParameter gigabitEthernetPortCreatePara = null;

    private Enumeration portNo;

    private CustomerParameterTextField ipAddressField = null;

    private CustomerParameterTextField subnetMaskField = null;

    private CustomerParameterComboBox transportOptionField = null;

    private CustomerParameterComboBox portNoField;

    private boolean areGUIComponentsCreated = false;

    private CustomerParameterCheckbox gigabitEthernetPortCreateField = null;

    /**
     * See base class.
     * 
     */
    protected void init() {
        // The view must be fetched and wizardHelp set before setWindowTitle, because that method
        // uses both.
        myView = (LocationViewer) getView();
        wizardHelp = WizardHelp.getTheInstance();
        oamCIModel = OamCIModel.getInstance();
        rbs = oamCIModel.getRbs(); 
        setWindowTitle();
    }

    /**
     * See base class.
     * 
     */
    protected void beforeVisible() {
        // Back is disabled and hidden before the page shows. afterVisible only ever disables it
        // again and never re-enables it.
        super.setPreviousEnabled(false);
        super.setPreviousVisible(false);
    }

    /**
     * See base class.
     * 
     */
    protected void afterVisible() {
        try {
            if (super.getPreviousControllerClass() == null) {
                super.setPreviousEnabled(false);
            }

            // The parameters and panels are built only on the first display. Later visits reuse
            // the same panels, so values already entered stay on screen.
            if (!areGUIComponentsCreated) {
                // ----------------------------------------------------------------------------------------------------------------------------
                // Get all Customer parameter objects.
                // ------------------------------------------------------------
                // ----------------------------------------
                allCPNames = new String[]{"ipAddress",
                        "subnetMask", ServiceCommon.PSEUDO_IPOVERGIGABITETHERNET_TRANSPORT_OPTION,
                        ServiceCommon.PSEUDO_IPOVERGIGABITETHERNET_GIGABITETHERNET_PORT,
                        ServiceCommon.PSEUDO_IPOVERGIGABITETHERNET_GIGABITETHERNET_PORT_CREATE};
                // This replaces allCPs with a new table, so the lookups below see only these five
                // names.
                getAllCPs(allCPNames);

                // These casts assume the Rbs returns these concrete parameter types. A mismatch
                // throws ClassCastException, which the catch below shows as an error.
                transportOptionPara = (TransportOptionParameter) allCPs
                        .get(ServiceCommon.PSEUDO_IPOVERGIGABITETHERNET_TRANSPORT_OPTION);
                ipAddressPara = (IpAddressParameter) allCPs
                        .get("ipAddress");
                subnetMaskPara = (IpAddressParameter) allCPs
                        .get("subnetMask");
                // The port and port-create parameters are fetched only when the port parameter is
                // supported and a DUW is present. Otherwise both stay null.
                if (rbs
                        .isParameterSupported(ServiceCommon.PSEUDO_IPOVERGIGABITETHERNET_GIGABITETHERNET_PORT)) {
                    if (DuwUtil.hasDuw()) {
                        portNo = (Enumeration) allCPs
                                .get(ServiceCommon.PSEUDO_IPOVERGIGABITETHERNET_GIGABITETHERNET_PORT);
                        gigabitEthernetPortCreatePara = (YesNoCustomerParameter) allCPs
                                .get(ServiceCommon.PSEUDO_IPOVERGIGABITETHERNET_GIGABITETHERNET_PORT_CREATE);
                    }
                }
                guiComponents = createGuiComponents();
                myView.setBemComponents(guiComponents);
                // The flag is set only after the view holds the components. If anything above
                // throws, the flag stays false and the next display tries again.
                areGUIComponentsCreated = true;
            }
        } catch (Exception e) {
            displayError(new WizardException("LocationController", "afterVisible()", null,
                    "Setting up window for input", e));
        }
    }

    /**
     * Get all CPs. Internal for purpose.
     * 
     * @param names
     *            all the CP names
     * 
     * @throws BemException
     *             if fail
     */
    private void getAllCPs(String[] names) 
            throws BemException  {
        // Hashtable rejects null values. If the Rbs returns null for a name, put throws
        // NullPointerException rather than storing an empty entry. A name the Rbs does not
        // support (the gigabit ethernet port) gets no entry.
        allCPs = new Hashtable();
        for (String cpName : names) {
            if (rbs.isParameterSupported(cpName)) {
                CustomerParameter customerParameterObject = rbs.getCustomerParameterObject(cpName);
                allCPs.put(cpName, customerParameterObject);
            }
        }
    }

    /**
     * Sets the main title for the wizard window
     * 
     */
    private void setWindowTitle() {
        String name = this.getClass().getName();

        String pattern = NCONF_OAM_PAGE_HEADER;

        // The page number is looked up by the fully qualified class name of this controller.
        String pageText = String.valueOf(wizardHelp.getPageNumber(name));
        String totalText = String.valueOf(wizardHelp.getTotalPageNumbers());

        // For page 3 of 10 the header reads "O&M Access Configuration page 3(10)". The numbers are
        // already Strings, so MessageFormat applies no digit grouping.
        myView.setHeaderText(MessageFormat.format(pattern, pageText, totalText));
    }

    /**
     * Creates the GUI components corresponding to the CustompPrameter objects stored internally in
     * this controller.
     * 
     * @throws BemException
     *             if anything fails
     * @return array containing the created panels
     */
    private JPanel[] createGuiComponents() 
            throws BemException  {
        // The array always has five slots. Slots 3 and 4 stay null without a DUW or without the
        // port parameter. The order matters because setFocusOnComponent skips slot 0.
        JPanel[] components = new JPanel[5];


        // String : Transport option
        transportOptionField = new CustomerParameterComboBox(transportOptionPara);
        components[0] = new CustomerParameterPanel("Transport option:", transportOptionField);

        ipAddressField = new CustomerParameterTextField(ipAddressPara);
        components[1] = new CustomerParameterPanel("IP address:", ipAddressField, false);

        subnetMaskField = new CustomerParameterTextField(subnetMaskPara);
        components[2] = new CustomerParameterPanel("Subnet mask:", subnetMaskField, false);

        if (rbs.isParameterSupported(ServiceCommon.PSEUDO_IPOVERGIGABITETHERNET_GIGABITETHERNET_PORT)
                && DuwUtil.hasDuw()) {
            portNoField = new CustomerParameterComboBox(portNo);
            components[3] = new CustomerParameterPanel("Port:", portNoField, false);
            gigabitEthernetPortCreateField = new CustomerParameterCheckbox("",
                    gigabitEthernetPortCreatePara);
            components[4] = new CustomerParameterPanel("Use GigaBit ethernet:",
                    gigabitEthernetPortCreateField, false);
        }

        return components;
    }

    /**
     * Create a list of all the CP names.
     * 
     * @return List of all the CP names
     */
    private List createAllCpNamesList() {
        // This reads allCPNames, so it must run after afterVisible has filled it.
        List allCpNamesList = new ArrayList();
        for (String name : allCPNames) {
            allCpNamesList.add(name);
        }
        return allCpNamesList;
    }

    /**
     * See base class.
     * 
     * @return flow control status when scrolling is done
     */
    protected boolean next() {
        boolean gotoNextSlide = true;

        try {


            List allCpNamesList = createAllCpNamesList();
            // The consistency check runs before the selected transport option is written to the
            // model. A failure leaves the model unchanged and keeps the wizard on this page.
            rbs.checkConsistency("CabinetBasicCI", allCpNamesList);

            String transportOption = (String) transportOptionField.getSelectedItem();
            // Update Model
            transportOptionPara.setValue(transportOption);

            // Only the exact string "ipV4" takes the IP branch. Every other selection takes the
            // else branch.
            if (transportOption.equals("ipV4")) {
                // Where only one page is to be left out, the same controller name is given as both
                // arguments.
                wizardHelp.excludeSlides("IpAtmPhysicalController", "IpAtmConfigurationController");
                wizardHelp.excludeSlides("AtmPortController", "AtmPortController");

                // Skip the Ethernet switch page when there is no Ethernet switch
                EthernetProvider ethernetProvider = (EthernetProvider) rbs.getConfigItem("EthernetSwitchCI");                                
                if (!ethernetProvider.hasEthernetSwitch()) {
                    wizardHelp.excludeSlides("EthernetSwitchController", "EthernetSwitchController");
                }
            } else {
                wizardHelp.excludeSlides("IpHostLinkConfigurationController",
                        "IpHostLinkConfigurationController");
                wizardHelp.excludeSlides("EthernetSwitchController", "EthernetSwitchController");
                wizardHelp.excludeSlides("IpSyncConfigurationController",
                        "IpSyncConfigurationController");
            }
        } catch (CustomerParameterException cpe) {
            // The failing parameter's name is used to move focus to the field that holds it.
            String parameterName = cpe.getParameter().getName();
            displayError(cpe);
            setFocusOnComponent(parameterName);
            // Returning false keeps the wizard on this page.
            gotoNextSlide = false;
        } catch (Exception e) {
            displayError(new WizardException(currentClassName, "next()", null,
                    "verifying user input for scrolling", e));
            gotoNextSlide = false;
        }
        return gotoNextSlide;
    }

    /**
     * See base class.
     * 
     * @return flow control status when scrolling is done
     */
    protected boolean previous() {
        return true;
    }

    /**
     * This method searches through the GUI components (from the second one on) and requests focus
     * for each one which contains a Customer Paramter named cpName.<p>
     * Note: method works on the created GUI components, so it must be called after they have been
     * created.
     * 
     * @param cpName
     *            The name of the ACP parameter to search for.
     */
    private void setFocusOnComponent(String cpName) {
        // The loop starts at 1, so the transport option panel never receives focus from here. If
        // afterVisible failed before building the panels, guiComponents is null here.
        for (int i = 1; i < guiComponents.length; i++) {
            CustomerParameterPanel component = (CustomerParameterPanel) guiComponents[i];
            // Panels for the port parameters are only created when a DUW is present
            if (component != null && component.containCustomerParameter(cpName)) {
                component.requestFocus();
            }
        }
    }
}

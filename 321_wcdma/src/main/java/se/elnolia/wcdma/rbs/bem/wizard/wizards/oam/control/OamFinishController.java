/*
 * Builds the read-only summary shown on the last page of the O&M access wizard, then runs the
 * reconnecting finish step when the user confirms. init takes the view, the OamCIModel singleton
 * and that model's Rbs, so init must run before afterVisible, because every update method reads
 * from rbs and writes into view. Each time the page is shown, afterVisible clears the view, runs
 * the update methods in a fixed order to copy customer parameter values into it, and then redraws
 * it. The two IP over ATM links are described by parallel name arrays: index DEFAULT (0) holds the
 * first link's parameter names and REDUNDANT (1) the second's.
 */
package se.elnolia.wcdma.rbs.bem.wizard.wizards.oam.control;

import java.text.MessageFormat;

import se.elnolia.wcdma.rbs.bem.common.config.configitem.atmandpt.provider.AtmPortProvider;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.networksync.NetworkSyncCI;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.util.DuwUtil;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameter;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.service.ServiceCommon;
import se.elnolia.wcdma.rbs.bem.wizard.control.AbstractFlexFinishController;
import se.elnolia.wcdma.rbs.bem.wizard.exception.WizardException;
import se.elnolia.wcdma.rbs.bem.wizard.view.ProgressDialogView;
import se.elnolia.wcdma.rbs.bem.wizard.wizards.oam.model.OamCIModel;
import se.elnolia.wcdma.rbs.bem.wizard.wizards.oam.util.WizardHelp;
import se.elnolia.wcdma.rbs.bem.wizard.wizards.oam.view.FinishFlexView;

/**
 * The controller handling the O&M finish page.
 * 
 * Inherits the general features from {@link AbstractFlexFinishController}.
 * 
 * @see AbstractFlexFinishController
 */
public class OamFinishController extends AbstractFlexFinishController {

    /**
     * Summary page view, set in init by casting getView(); it stays null until init has run, and
     * every update method writes into it.
     */
    private FinishFlexView view;

    /**
     * Source of every customer parameter value shown on the page, taken from the model in init.
     */
    private Rbs rbs;

    private OamCIModel model;

    /**
     * Index of the first IP over ATM link in all the parallel arrays below.
     */
    private final int DEFAULT = 0;

    /**
     * Index of the second IP over ATM link in all the parallel arrays below.
     */
    private final int REDUNDANT = 1;

    /**
     * Section headings for the two links; updateLink passes element i with link i's values.
     */
    private final String[] ipAtmHeading = { "IP over ATM (DEFAULT O&M Link)", "IP over ATM (REDUNDANT O&M Link)" };

    /**
     * Name prefixes for the two links; the arrays below join a prefix with a suffix, so element 0
     * names the first link's parameter and element 1 the second's. Field initializers run in
     * textual order, so this array must stay declared above those that index into it.
     */
    private final String[] PSEUDO_PREFIX = { ServiceCommon.IPOVERATM_NAME_FIRST_OAM_ATM + "_",
                                             ServiceCommon.IPOVERATM_NAME_SECOND_OAM_ATM + "_" };

    /**
     * Slot parameter names; their length of 2 bounds the loop in updateLink, and each is also
     * probed to see whether that link exists.
     */
    private final String[] PSEUDO_SLOT = { PSEUDO_PREFIX[ DEFAULT ] + ServiceCommon.PSEUDO_IPOVERATM_ETB_SLOT,
                                           PSEUDO_PREFIX[ REDUNDANT ] + ServiceCommon.PSEUDO_IPOVERATM_ETB_SLOT };

    private final String[] PSEUDO_TERMINATION_TYPE = { PSEUDO_PREFIX[ DEFAULT ] + ServiceCommon.PSEUDO_IPOVERATM_TERMINATION_TYPE,
                                                       PSEUDO_PREFIX[ REDUNDANT ] + ServiceCommon.PSEUDO_IPOVERATM_TERMINATION_TYPE };

    private final String[] PSEUDO_LINE = { PSEUDO_PREFIX[ DEFAULT ] + ServiceCommon.PSEUDO_IPOVERATM_ETB_LINE,
                                           PSEUDO_PREFIX[ REDUNDANT ] + ServiceCommon.PSEUDO_IPOVERATM_ETB_LINE };

    private final String[] PSEUDO_SLOTS_IN_FRACTION = { PSEUDO_PREFIX[ DEFAULT ] + ServiceCommon.PSEUDO_IPOVERATM_SLOTS_IN_FRACTION,
                                                        PSEUDO_PREFIX[ REDUNDANT ] + ServiceCommon.PSEUDO_IPOVERATM_SLOTS_IN_FRACTION };

    private final String[] PSEUDO_VPI = { PSEUDO_PREFIX[ DEFAULT ] + ServiceCommon.PSEUDO_IPOVERATM_VPI,
                                          PSEUDO_PREFIX[ REDUNDANT ] + ServiceCommon.PSEUDO_IPOVERATM_VPI };

    private final String[] PSEUDO_VP_PCR = { PSEUDO_PREFIX[ DEFAULT ] + ServiceCommon.PSEUDO_IPOVERATM_VP_PCR,
                                             PSEUDO_PREFIX[ REDUNDANT ] + ServiceCommon.PSEUDO_IPOVERATM_VP_PCR };

    private final String[] PSEUDO_VP_MCR = { PSEUDO_PREFIX[ DEFAULT ] + ServiceCommon.PSEUDO_IPOVERATM_VP_MCR,
                                             PSEUDO_PREFIX[ REDUNDANT ] + ServiceCommon.PSEUDO_IPOVERATM_VP_MCR };

    private final String[] PSEUDO_VP_SC = { PSEUDO_PREFIX[ DEFAULT ] + ServiceCommon.PSEUDO_IPOVERATM_VP_SERVICE_CATEGORY,
                                            PSEUDO_PREFIX[ REDUNDANT ] + ServiceCommon.PSEUDO_IPOVERATM_VP_SERVICE_CATEGORY };

    private final String[] PSEUDO_VCI = { PSEUDO_PREFIX[ DEFAULT ] + ServiceCommon.PSEUDO_IPOVERATM_VCI,
                                          PSEUDO_PREFIX[ REDUNDANT ] + ServiceCommon.PSEUDO_IPOVERATM_VCI };

    private final String[] PSEUDO_VC_SC = { PSEUDO_PREFIX[ DEFAULT ] + ServiceCommon.PSEUDO_IPOVERATM_VC_SERVICE_CATEGORY,
                                            PSEUDO_PREFIX[ REDUNDANT ] + ServiceCommon.PSEUDO_IPOVERATM_VC_SERVICE_CATEGORY };

    private final String[] PSEUDO_ADDRESS = { PSEUDO_PREFIX[ DEFAULT ] + ServiceCommon.PSEUDO_IPOVERATM_ADDRESS,
                                              PSEUDO_PREFIX[ REDUNDANT ] + ServiceCommon.PSEUDO_IPOVERATM_ADDRESS };

    private final String[] PSEUDO_SUBNETMASK = { PSEUDO_PREFIX[ DEFAULT ] + ServiceCommon.PSEUDO_IPOVERATM_SUBNETMASK,
                                                 PSEUDO_PREFIX[ REDUNDANT ] + ServiceCommon.PSEUDO_IPOVERATM_SUBNETMASK };

    /**
     * Unlike the other suffixes this one is a literal; updateLink reads the value only for IMA
     * links.
     */
    private final String[] PSEUDO_REQUIRED_NUMBER_OF_LINKS = { PSEUDO_PREFIX[ DEFAULT ] + "requiredNumberOfLinks",
                                                               PSEUDO_PREFIX[ REDUNDANT ] + "requiredNumberOfLinks" };

    /**
     * The basic constructor, that just sends information about the customer information model, and what the help information should different this
     * specific wizard.
     */
    public OamFinishController() {
        // Hands the shared model and help singletons to the base controller, which keeps
        // wizardHelp for setWindowTitle.
        super( OamCIModel.getInstance(),
               WizardHelp.getTheInstance() );
    }

    /**
     * The most essential initialization method that can be overridden for each controller. Usually some member reference are assigned and the GUI
     * initialized.
     */
    @Override
    protected void init() {
        // Assumes the base class was given a FinishFlexView; any other view type throws
        // ClassCastException here.
        view = (FinishFlexView)getView();
        model = OamCIModel.getInstance();
        // The model is registered with the base class before super.init so the base initialization
        // can already use it.
        super.setFlexModel( model );

        super.init();

        // The update methods rely on rbs, which is read from the same singleton model after the
        // first base initialization.
        rbs = OamCIModel.getInstance().getRbs();

        super.init();
    }

    /**
     * Method performed every time the wizard becomes visible to the user. The operation will go through every CI that is used in this wizard, just to
     * update it according to the current customer parameters.
     */

    @Override
    protected void afterVisible() {
        // Base behaviour runs first, before this page refills its own values.
        super.afterVisible();

        // Resets what the view has collected, so the routing and port loops, which add one entry
        // per call, start empty on each showing.
        view.clearVariables();
        // The order sets the order in which sections reach the view; any exception stops the
        // remaining updates and skips updateGui, leaving the view partly filled.
        try {
            updateIpOverEthernet();
            updateEthernetSwitch();
            updateIpOverGigabitEthernet();
            updateLink();
            updateGigabitEthernetPort();
            updateAtmPort();
            updateIpRouting();
            updateServer();
            updateTimeSetting();
            updateNetworkSync();
            view.updateGui();
        } catch ( Exception e ) {
            // Wraps the failure with the controller and method names and shows it to the user
            // instead of throwing it further.
            displayError( new WizardException( "FinishController",
                                               "afterVisible()",
                                               null,
                                               "Getting changed customer parameters",
                                               e ) );
        }
    }

    /**
     * @throws BemException
     *             throw upper
     *
     */
    private void updateGigabitEthernetPort() throws BemException {
        // Both parameters must be supported, or nothing is shown; the create flag is read without
        // its own support check.
        if ( rbs.isParameterSupported( ServiceCommon.PSEUDO_IPOVERGIGABITETHERNET_TRANSPORT_OPTION ) && rbs.isParameterSupported( ServiceCommon.PSEUDO_IPOVERGIGABITETHERNET_GIGABITETHERNET_PORT ) ) {
            String transportOption = rbs.getCustomerParameter( ServiceCommon.PSEUDO_IPOVERGIGABITETHERNET_TRANSPORT_OPTION );
            String gigabitEthernetPort = rbs.getCustomerParameter( ServiceCommon.PSEUDO_IPOVERGIGABITETHERNET_GIGABITETHERNET_PORT );
            String gigabitEthernetPortCreate = rbs.getCustomerParameter( ServiceCommon.PSEUDO_IPOVERGIGABITETHERNET_GIGABITETHERNET_PORT_CREATE );
            // The port text is shown only when the transport is exactly "atm" and the create flag
            // is exactly "YES", compared case-sensitively.
            if ( transportOption.equals( "atm" ) && gigabitEthernetPortCreate.equals( "YES" ) ) {
                view.setGigabitEthernetPortInformativeText( gigabitEthernetPort );
            }
        }
    }

    /**
     * Set the window title, depending on what page and how many pages there may be in the control sequence.
     * 
     */
    @Override
    protected void setWindowTitle() {
        String name = getClass().getName();
        // The page position is looked up by this class's fully qualified name; for page 3 of 7 the
        // header reads "O&M Access Configuration page 3(7)".
        String pageNumber = String.valueOf( wizardHelp.getPageNumber( name ) );
        String totalPageNumbers = String.valueOf( wizardHelp.getTotalPageNumbers() );
        view.setHeaderText( MessageFormat.format( "O&M Access Configuration page {0}({1})" , pageNumber, totalPageNumbers ) );
    }

    /**
     * Perform finish methods specific for this controller.
     */
    @Override
    protected boolean finish() {
        // The base result is ignored; whether finishing succeeded comes only from the reconnecting
        // step below.
        super.finish();
        // Runs the reconnect with the progress dialog view and the O&M post-progress controller,
        // under the "OamAccess" name and the given window title key.
        return super.finishReconnecting( "OamAccess", "NCONF_OAM_WIZARD_WINDOW_TITLE", ProgressDialogView.class, OamPostProgressDlgController.class );
    }
    /**
    * @throws BemException throw upper
    * 
    */
   private void updateNetworkSync() throws BemException {
       // The number of sync sources is fixed by NetworkSyncCI, not probed from rbs, so every
       // indexed name must exist.
       for ( int i = 0 ; i < NetworkSyncCI.getNumberOfSyncs() ; i++ ) {
           Integer index = new Integer( i+1 );
           // Parameter names are one-based: loop index 0 gives the prefix "Y_1_", so the first
           // priority name is "Y_1_synchPriority".
           String prefix = MessageFormat.format( "Y_{0}_" , index );

           String priority = null;
           String slot = null;
           String guiBoard = null;
           String port = null;

           String name = prefix+"synchPriority";
           priority = rbs.getCustomerParameterObject( name ).getValue();

           name = prefix+"synchSlot";
           slot = rbs.getCustomerParameterObject( name ).getValue();

           name = prefix+"synchGuiBoard";
           guiBoard = rbs.getCustomerParameterObject( name ).getValue();

           name = prefix+"synchPort";
           port = rbs.getCustomerParameterObject( name ).getValue();
           // The view gets the zero-based index, while the parameter names use index + 1.
           view.setNetworkSyncInformativeText( i, priority, slot, guiBoard, port );
       }
   }

    /**
     * @throws BemException throw upper
     * 
     */
    private void updateTimeSetting() throws BemException {
        // Values are matched by position, so this order must match the argument order of
        // setTimeSettingInformativeText.
        String[] timeNames = { "localTimeZone",
                               "daylightSavingTime",
                               "primaryNtpServerIpAddress",
                               "primaryNtpServiceActive",
                               "secondaryNtpServerIpAddress",
                               "secondaryNtpServiceActive" };
        String[] timeValues = getValuesArray( timeNames );

        view.setTimeSettingInformativeText( timeValues[ 0 ], timeValues[ 1 ], timeValues[ 2 ], timeValues[ 3 ], timeValues[ 4 ], timeValues[ 5 ] );
    }

    /**
     * @throws BemException throw upper
     * 
     */
    private void updateServer() throws BemException {
        // Seven names matched by position to the view call below; index 6 is the document server
        // address.
        String[] serverNames = { ServiceCommon.PSEUDO_PRIMARY_DHCP_SERVER,
                               ServiceCommon.PSEUDO_SECONDARY_DHCP_SERVER,
                               ServiceCommon.PSEUDO_DNS_SERVER,
                               ServiceCommon.PSEUDO_IS_DEFAULT_DOMAIN_NAME,
                               ServiceCommon.PSEUDO_DEFAULT_DOMAIN_NAME,
                               ServiceCommon.PSEUDO_LOGON_SERVER,
                               "documentServerWebAddress" };
        
        String[] serverValues = getValuesArray( serverNames );

        view.setServerInformativeText( serverValues[ 0 ], serverValues[ 1 ], serverValues[ 2 ], serverValues[ 3 ], serverValues[ 4 ], serverValues[ 5 ],
                                       serverValues[ 6 ] );
    }

    /**
     * Get the current values for a set of customer parameter names.
     * 
     * @param names
     *            the names of the customer parameters.
     * @return the present values.
     * @throws BemException
     *             throw upper
     */
    private String[] getValuesArray( final String[] names ) throws BemException {
        // The result has the same length and order as names, so callers can index it positionally;
        // an empty names array gives an empty result.
        String[] values = new String[ names.length ];
        for ( int i = 0 ; i < names.length ; i++ ) {
            String name = names[ i ];
            // Reads through the parameter object, not getCustomerParameter as most other methods
            // here do.
            values[ i ] = rbs.getCustomerParameterObject( name ).getValue();
        }
        return values;
    }

    /**
     * @throws BemException throw upper
     * 
     */
    private void updateIpRouting() throws BemException {
        // Runs until the first unsupported route index
        for ( int i = 0 ; ; i++ ) {

            String routeIpAddress = null;
            String routeSubnetMask = null;
            String hopIpAddress = null;
            String routeMetric = null;
            String redistribute = null;

            Integer index = new Integer( i+1 );
            // Route numbers are one-based: loop index 0 gives the prefix "R_1_" and the name
            // "R_1_routeIpAddress".
            String prefix = MessageFormat.format( "R_{0}_", index );

            String name = prefix + "routeIpAddress";
            // The first missing route number ends the scan, so routes numbered after a gap are
            // never shown.
            if ( !rbs.isParameterSupported( name ) ) {
                break;
            }
            // Routes with access level 1 are left off the page, but the scan goes on to the next
            // number because continue still increments i.
            if ( rbs.getCustomerParameterObject( name ).getAccessLevel() == 1 ) {
                continue;
            }
            routeIpAddress = rbs.getCustomerParameter( name );

            name = prefix + "routeSubnetMask";
            routeSubnetMask = rbs.getCustomerParameter( name );

            name = prefix + "hopIpAddress";
            hopIpAddress = rbs.getCustomerParameter( name );

            name = prefix + "routeMetric";
            routeMetric = rbs.getCustomerParameter( name );

            name = prefix + "redistribute";
            redistribute = rbs.getCustomerParameter( name );

            // One view call per listed route, so the view receives routes in ascending number
            // order.
            view.setIpRoutingInformativeText( routeIpAddress, routeSubnetMask, hopIpAddress, routeMetric, redistribute );
        }

    }

    /**
     * @throws BemException Throw upper
     */
    private void updateIpOverEthernet() throws BemException {
        // Only the address is checked for support; the subnet mask is assumed to exist whenever
        // the address does.
        if ( rbs.isParameterSupported( "ipAddress" ) ) {
            String ipAddress = rbs.getCustomerParameter( "ipAddress" );
            String subnetMask = rbs.getCustomerParameter( "subnetMask" );
            view.setIpOverEthernetInformativeText( ipAddress, subnetMask );
        }
    }

    /**
     * @throws BemException Throw upper
     */
    private void updateEthernetSwitch() throws BemException {
        if ( rbs.isParameterSupported( ServiceCommon.PSEUDO_IPOVERGIGABITETHERNET_TRANSPORT_OPTION ) ) {
            // The switch section is shown only on nodes without a DUW board and when the transport
            // option is exactly "ipV4".
            if ( !DuwUtil.hasDuw() && rbs.getCustomerParameter( ServiceCommon.PSEUDO_IPOVERGIGABITETHERNET_TRANSPORT_OPTION ).equals( "ipV4" ) ) {
                String vlan = rbs.getCustomerParameter( ServiceCommon.PSEUDO_ETHERNET_SWITCH_VLAN );
                // Only the VLAN is filled in; the second field is always passed empty.
                view.setEthernetSwitchInformativeText( vlan, "" );

                // The switch always has seven ports here; each array holds one value per port, in
                // port order.
                String[] portAdministrativeState = new String[ 7 ];
                String[] systemport = new String[ 7 ];
                String[] lagId = new String[ 7 ];
                String[] status = new String[ 7 ];
                String[] vID = new String[ 7 ];
                String[] priority = new String[ 7 ];

                for ( int i = 0 ; i < 7 ; i++ ) {
                    // Each port name is a MessageFormat pattern filled with the one-based port
                    // number, so loop index 0 reads port 1's parameter.
                    portAdministrativeState[ i ] = rbs.getCustomerParameter( MessageFormat.format( ServiceCommon.PSEUDO_ETHERNET_SWITCH_PORT_ADMINISTRATIVE_STATE,
                                                                                                   new Integer( i + 1 ) ) );
                    // Only the exact state "Locked" gets two trailing spaces; any other state is
                    // passed to the view unchanged.
                    if ( portAdministrativeState[ i ].equals( "Locked" ) ) {
                        portAdministrativeState[ i ] = portAdministrativeState[ i ] + "  ";
                    }

                    systemport[ i ] = rbs.getCustomerParameter( MessageFormat.format( ServiceCommon.PSEUDO_ETHERNET_SWITCH_PORT_SYSTEM_PORT,
                                                                                      new Integer( i + 1 ) ) );
                    lagId[ i ] = rbs.getCustomerParameter( MessageFormat.format( ServiceCommon.PSEUDO_ETHERNET_SWITCH_PORT_LAG_ID, new Integer( i + 1 ) ) );
                    // Status is never read from rbs; every port gets an empty string.
                    status[ i ] = "";
                    vID[ i ] = rbs.getCustomerParameter( MessageFormat.format( ServiceCommon.PSEUDO_ETHERNET_SWITCH_PORT_VID, new Integer( i + 1 ) ) );
                    priority[ i ] = rbs.getCustomerParameter( MessageFormat.format( ServiceCommon.PSEUDO_ETHERNET_SWITCH_PORT_PRIORITY, new Integer( i + 1 ) ) );
                }
                view.setEthernetSwitchPortInformativeText( portAdministrativeState, systemport, lagId, status, vID, priority );
            }
        }
    }

    /**
     * @throws BemException Throw upper
     */
    private void updateIpOverGigabitEthernet() throws BemException {
        if ( rbs.isParameterSupported( ServiceCommon.PSEUDO_IPOVERGIGABITETHERNET_TRANSPORT_OPTION ) ) {
            // Host link and interface values are shown only when the transport option is exactly
            // "ipV4".
            if ( rbs.getCustomerParameter( ServiceCommon.PSEUDO_IPOVERGIGABITETHERNET_TRANSPORT_OPTION ).equals( "ipV4" ) ) {

                String address = rbs.getCustomerParameter( ServiceCommon.PSEUDO_IPOVERGIGABITETHERNET_IP_IPHOSTLINK_IP_ADDRESS );
                String subnetMask = rbs.getCustomerParameter( ServiceCommon.PSEUDO_IPOVERGIGABITETHERNET_IP_IPHOSTLINK_IP_IF_SUBNETMASK );
                String defaultRouter = rbs.getCustomerParameter( ServiceCommon.PSEUDO_IPOVERGIGABITETHERNET_IP_IPHOSTLINK_IP_IF_DEFAULT_ROUTER );
                String ipHostLinkVID = rbs.getCustomerParameter( ServiceCommon.PSEUDO_IPOVERGIGABITETHERNET_IP_IPHOSTLINK_IP_IF_VID );
                view.setIpHostLinkInformativeText( address, subnetMask, defaultRouter, ipHostLinkVID );

                String ipAddress = rbs.getCustomerParameter( ServiceCommon.PSEUDO_IPOVERGIGABITETHERNET_IP_ACCESSHOST_ET_IP_ADDRESS );
                String networkPrefixLength = rbs.getCustomerParameter( ServiceCommon.PSEUDO_IPOVERGIGABITETHERNET_IP_INTERFACE_NETWORK_PREFIX_LENGTH );
                // The variable is reused: the host link's router has already gone to the view, so
                // this now holds the interface's first default router.
                defaultRouter = rbs.getCustomerParameter( ServiceCommon.PSEUDO_IPOVERGIGABITETHERNET_IP_INTERFACE_DEFAULT_ROUTER_0 );
                String vlanId = rbs.getCustomerParameter( ServiceCommon.PSEUDO_IPOVERGIGABITETHERNET_IP_INTERFACE_VID );
                String portNumber = null;
                // The port parameter may be unsupported; the view then receives null for the port
                // number.
                if ( rbs.isParameterSupported( ServiceCommon.PSEUDO_IPOVERGIGABITETHERNET_GIGABITETHERNET_PORT ) ) {
                    portNumber = rbs.getCustomerParameter( ServiceCommon.PSEUDO_IPOVERGIGABITETHERNET_GIGABITETHERNET_PORT );
                }
                view.setIpOverGigabitEthernetInformativeText( ipAddress, networkPrefixLength, defaultRouter, vlanId, portNumber );
            }
        }
    }

    /**
     * @throws BemException throw upper
     * 
     */
    private void updateAtmPort() throws BemException {
        // Runs until the first unsupported ATM port index
        for ( int i = 0 ; ; i++ ) {
            String slot = null;
            String terminationType = null;
            String line = null;
            String slotsInFraction = "";

            Integer index = new Integer( i+1 );
            // ATM port numbers are one-based: loop index 0 gives the prefix "ATM1_".
            String prefix = MessageFormat.format( "ATM{0}_", index );

            String name = prefix + ServiceCommon.PSEUDO_ATMPORT_ETB_SLOT;
            // The first port number whose slot name is missing ends the scan, as in
            // updateIpRouting.
            if ( !rbs.isParameterSupported( name ) ) {
                break;
            }
            // Ports with access level 1 are skipped, and the scan continues with the next number.
            if ( rbs.getCustomerParameterObject( name ).getAccessLevel() == 1 ) {
                continue;
            }
            slot = rbs.getCustomerParameter( name );

            name = prefix + ServiceCommon.PSEUDO_ATMPORT_ETB_LINE;
            line = rbs.getCustomerParameter( name );

            name = prefix + ServiceCommon.PSEUDO_ATMPORT_TERMINATION_TYPE;
            terminationType = rbs.getCustomerParameter( name );

            name = prefix + ServiceCommon.PSEUDO_ATMPORT_SLOTS_IN_FRACTION;
            // The fraction value is always read but shown only for fractional ports; otherwise the
            // view gets the empty string set above.
            String temp = rbs.getCustomerParameter( name );

            // The provider decides from slot and termination type whether a port is fractional; it
            // is fetched again for each port.
            AtmPortProvider pt = (AtmPortProvider)rbs.getConfigItem( "AtmAndPtCI" );
            if ( pt.isFractional( slot,
                                  terminationType ) ) {
                slotsInFraction = temp;
            }
            view.setAtmPortInformativeText( slot, terminationType, line, slotsInFraction );
        }
    }

    /**
     * @throws BemException Throw upper
     */
    private void updateLink() throws BemException {
        // One provider serves both links, answering the fractional and IMA questions for each slot
        // and termination type.
        AtmPortProvider pt = (AtmPortProvider)rbs.getConfigItem( "AtmAndPtCI" );

        // At most two links are described, one per prefix in PSEUDO_PREFIX.
        for ( int i = 0 ; i < PSEUDO_SLOT.length ; i++ ) {
            String name = PSEUDO_SLOT[ i ];
            if ( !rbs.isParameterSupported( name ) ) {
                // If the first link's slot is unsupported, the loop stops and the redundant link
                // is not shown either.
                break;
            }
            String slot = rbs.getCustomerParameter( PSEUDO_SLOT[ i ] );
            // The slot value "None" means no link is set up; it also ends the loop, so an unset
            // first link hides the second link.
            if ( slot.equals( "None" ) ) {
                break;
            } // End if
            String terminationType = rbs.getCustomerParameter( PSEUDO_TERMINATION_TYPE[ i ] );
            String line = rbs.getCustomerParameter( PSEUDO_LINE[ i ] );
            String slotsInFractionValue = rbs.getCustomerParameter( PSEUDO_SLOTS_IN_FRACTION[ i ] );
            String vci = rbs.getCustomerParameter( PSEUDO_VCI[ i ] );
            String vcServiceCategory = rbs.getCustomerParameter( PSEUDO_VC_SC[ i ] );
            String vpPcr = rbs.getCustomerParameter( PSEUDO_VP_PCR[ i ] );
            String vpMcr = rbs.getCustomerParameter( PSEUDO_VP_MCR[ i ] );
            String vpi = rbs.getCustomerParameter( PSEUDO_VPI[ i ] );
            String vpServiceCategory = rbs.getCustomerParameter( PSEUDO_VP_SC[ i ] );
            String address = rbs.getCustomerParameter( PSEUDO_ADDRESS[ i ] );
            String subnetMask = rbs.getCustomerParameter( PSEUDO_SUBNETMASK[ i ] );
            // Non-fractional links are shown as "No" with "N.A." for the slot count; fractional
            // links get "Yes" and the stored count.
            String isFractional = "No";
            // The parameter object is fetched for every link, but its value is read only when the
            // link is IMA.
            CustomerParameter requiredNumberOfLinksParameter = rbs.getCustomerParameterObject( PSEUDO_REQUIRED_NUMBER_OF_LINKS[ i ] );
            boolean fractional = pt.isFractional( slot,
                                                  terminationType );
            String slotsInFraction = "N.A.";
            if ( fractional ) {
                isFractional = "Yes";
                slotsInFraction = slotsInFractionValue;
            }
            boolean isIma = pt.isIma( slot,
                                      terminationType );
            // For non-IMA links the view receives null as the required number of links.
            String requiredNumberOfLinks = null;
            if ( isIma ) {
                requiredNumberOfLinks = requiredNumberOfLinksParameter.getValue();
            }
            // The heading is picked by the same index as the parameter names, so link 0 gets the
            // DEFAULT heading.
            view.setLinkInformativeText( ipAtmHeading[ i ],
                                         slot,
                                         terminationType,
                                         isIma,
                                         line,
                                         requiredNumberOfLinks,
                                         isFractional,
                                         slotsInFraction,
                                         vpi,
                                         vpPcr,
                                         vpMcr,
                                         vpServiceCategory,
                                         vci,
                                         vcServiceCategory,
                                         address,
                                         subnetMask );
        } // End for
    }

    /**
     * {@inheritDoc}.
     */
    @Override
    protected String getWizardName() {
        // Fixed wizard name handed to the base controller.
        return "Oam";
    }
}

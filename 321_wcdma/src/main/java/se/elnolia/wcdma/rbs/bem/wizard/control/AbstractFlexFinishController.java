/*
 * Runs the last page of a configuration wizard. Once finishing starts it locks navigation. If the
 * IP address, subnet mask or IP transport changed, it warns the user that the connection will be
 * cut, stores reconnect instructions in the model and then opens the progress dialog. Subclasses
 * supply the title and wizard name and must call setFlexModel before the page is shown.
 * Completion, error and cancel come back through the three report methods. Completion only stops
 * the application, while error and cancel re-enable buttons, make the rollback configuration
 * version startable and offer a node restart that ends the process if it runs.
 */
package se.elnolia.wcdma.rbs.bem.wizard.control;

import se.elnolia.wcdma.rbs.bem.common.config.configitem.configurationversion.ConfigurationVersionCI;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.util.DuwUtil;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameter;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.gui.ViewRefresh;
import se.elnolia.wcdma.rbs.bem.common.log.BemLogAndScriptUtil;
import se.elnolia.wcdma.rbs.bem.common.mohandler.MoHandler;
import se.elnolia.wcdma.rbs.bem.common.mohandler.MoHandlerImpl;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.Nal;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalNameValue;
import se.elnolia.wcdma.rbs.bem.common.proxy.BemMo;
import se.elnolia.wcdma.rbs.bem.wizard.exception.WizardException;
import se.elnolia.wcdma.rbs.bem.wizard.model.AbstractWizardCIModel;
import se.elnolia.wcdma.rbs.bem.wizard.model.WizardCIModel;
import se.elnolia.wcdma.rbs.bem.wizard.util.WizardCommon;
import se.elnolia.wcdma.rbs.bem.wizard.util.WizardHelper;

/**
 * Base controller for performing final preprocessing before started or reconnected.
 */
public abstract class AbstractFlexFinishController extends BemWizardGuiController implements EmasWorkarounder {

    /** The model. */
    private final AbstractWizardCIModel model;
    /** The rbs. */
    private final Rbs rbs;
    /** The flex model. */
    private WizardCIModel flexModel = null;

    /**
     * Reads the Rbs from the model once; every later customer-parameter read or write in this
     * class goes through this cached reference.
     */
    protected AbstractFlexFinishController(AbstractWizardCIModel model, WizardHelper wizardHelp) {
        super();
        this.model = model;
        this.rbs = model.getRbs();
        this.wizardHelp = wizardHelp;
    }

    @Override
    protected void init() {
        setWindowTitle();
    }

    @Override
    protected void afterVisible() {
        // Reads flexModel, so setFlexModel must run before the page becomes visible, otherwise a
        // NullPointerException is thrown here.
        boolean useFileInput = flexModel.getUseFileInput();
        boolean useWizard = flexModel.getUseWizard();

        // Previous is disabled only for file input without the wizard, e.g. useFileInput=true and
        // useWizard=false; any other combination leaves Previous as the base class set it.
        if (useFileInput && !useWizard) {
            super.setPreviousEnabled(false);
        }
    }

    /**
     * Set window title.
     */
    protected abstract void setWindowTitle();

    /**
     * Perform final actions.
     */
    @Override
    protected boolean finish() {
        // Finish and Previous stay disabled and view refresh stays off; only the error and cancel
        // reports, or a declined IP warning in finishReconnecting, turn the buttons back on.
        setFinishEnabled(false);
        setPreviousEnabled(false);
        ViewRefresh.setViewRefreshEnabled(false);
        return false;
    }
    
    public void reportInstallerComplete(StringBuffer buffer){
    	// Completion needs no rollback; the buffer argument is not read.
    	getApplication().stopApplicationNoCheck();
    }
    
    public void reportInstallerError(WizardException e){
    	setFinishEnabled(true);
    	setCancelEnabled(true);
    	// true makes restartNode ask the user before restarting for the rollback.
    	rollbackToCancelCv(true);
    	// Reached only when restartNode did not end the process, that is when the user declined or
    	// the restart threw.
    	getApplication().stopApplicationNoCheck();
    }
    
    public void reportInstallerCancelled(){
    	setFinishEnabled(true);
    	setCancelEnabled(true);
    	// false means the user is only warned, and the rollback restart goes ahead without a
    	// choice.
    	rollbackToCancelCv(false);
    	getApplication().stopApplicationNoCheck();
    }

    @Override
    protected boolean checkSyntax() {
    	// NA
        return true;
    }

    @Override
    protected boolean updateModel() {
    	// NA
        return true;
    }

    /**
     * Pop up the nodeRestart dialog.
     */
    protected void confirmNodeRestart() {

        try {
            // Yes stores "YES" in nodeRestart and No stores "NO" after a warning; if the dialog or
            // the write throws, the error is shown and the parameter keeps its earlier value.
            if (displayConfirmDialog("\n It is needed to restart the RBS in order to activate the IP\n"
                    + " configuration or changing to/from STM-1/OC3. The connection to the RBS will then be lost.\n"
                    + "\n Do you want to make an automatic restart at the end of the configuration?")) {
                rbs.setCustomerParameter("nodeRestart", "YES");
            } else {
                displayWarningMessage(" The IP configuration will be activated\n next time the node is restarted."); 
                rbs.setCustomerParameter("nodeRestart", "NO");
            }
        } catch (final Exception e) {
            displayError(new WizardException("AbstractFlexFinishController", "finish()", null,
                    "Performing finish action", e));
        }
    }

    /**
     * Performs rollback because of an unsuccessful configuration.
     * @param rollback boolean true -> perform rollback
     */
    protected void rollbackToCancelCv(final boolean rollback) {
        try {
            final ConfigurationVersionCI cv = (ConfigurationVersionCI) rbs.getConfigItem("Configuration Version CI");

            // The rollback version is made startable before the restart; if the lookup, cast or
            // this call throws, the error is shown and no restart is attempted.
            cv.setRollBackCvAsStartable();

            restartNode(rollback);
        } catch (final Exception e) {
            displayError(new WizardException("AbstractFlexFinishController", "finish()", null,
                    "Performing finish action", e));
        }
    }

    /**
     * Performs node restart because of an unsuccessful configuration.
     * @param rollback boolean true -> perform rollback
     */
    protected void restartNode(final boolean rollback) {
        try {

            final MoHandler moHandler = new MoHandlerImpl();
            // Defaults to true, so the cancel path (rollback false) always restarts; only the
            // error path lets the user decline.
            boolean performRollback = true;

            if (rollback) {
                final String msg = "\n The node is in an un-defined state. It is needed to perform a rollback.\n"
                        + " The rollback requires that the node is restarted. The Element Manager will\n"
                        + " be closed at node restart\n" + "\n Do you want to perform the rollback?";
                performRollback = displayConfirmDialog(msg);
            } else {
                final String msg = "\n The node is in an un-defined state. It is needed to perform a rollback.\n"
                        + " The rollback requires that the node is restarted. The Element Manager will\n"
                        + " be closed at node restart";
                displayWarningMessage(msg);
            }

            if (performRollback) {
                final BemMo managedElement = moHandler.getMo(WizardCommon.WIZARD_LDN_MANAGEDELEMENT);
                // The manualRestart action takes restartRank 1, restartReason 3 and an info text
                // that names the wizard, passed as given.
                final NalNameValue[] nameValues = new NalNameValue[3];
                nameValues[0] = Nal.getFactory().getNameValue("restartRank", 1);
                nameValues[1] = Nal.getFactory().getNameValue("restartReason", 3);
                nameValues[2] = Nal.getFactory().getNameValue("restartInfo",
                        getWizardName() + " configuration failed rollback to previous configuration");

                moHandler.action(managedElement, "manualRestart", nameValues);

                // The JVM ends right after the restart action is sent, so nothing after this line
                // runs, including the caller's stopApplicationNoCheck.
                System.exit(0);
            }
        } catch (final Exception e) {
            displayError(new WizardException("AbstractFlexFinishController", "finish()", null,
                    "Performing finish action", e));
        }
    }

    /**
     * Gets the wizard name.
     *
     * @return the wizard name
     */
    protected abstract String getWizardName();

    /**
     * Sets the flex model.
     * @param flexModel WizardCIModel
     */
    protected void setFlexModel(final WizardCIModel flexModel) {
        this.flexModel = flexModel;
    }

    /**
     * Gets the flex model.
     * @return WizardCIModel the flexModel
     */
    protected WizardCIModel getFlexModel() {
        return flexModel;
    }

    /**
     * Make preparations if IP over Gigabit Ethernet has been modified (changes of ip, transport).
     * @param procedureName is a String
     * @param dialogName is a String
     * @param startDialogClazz is a Class
     * @param nextDialogClazz is a Class
     * @return always false
     */
    protected boolean finishReconnecting(String procedureName, String dialogName, Class startDialogClazz,
            Class nextDialogClazz) {
    	
        try {
            // The IP check runs first and writes its texts to the model whatever the answer; the
            // slot-position notice is shown even if the user then cancels.
            final boolean okToProceed = checkIpConfiguration();
            
            informSectorPosChange();

            if (okToProceed) {
                // On proceed, the procedure start is logged, the progress dialog is opened and
                // Cancel is disabled; on decline, the Finish and Previous buttons that finish()
                // turned off are enabled again so the user can go back.
                BemLogAndScriptUtil.getInstance().logStartConfigurationProcedure(procedureName);
                startDialog(false, dialogName, null, startDialogClazz, nextDialogClazz);
                setCancelEnabled(false);

            } else {
                setFinishEnabled(true);
                setPreviousEnabled(true);
            }
        } catch (final Exception be) {
            displayError(new WizardException("FinishController", "finish()", null, "Performing finish action", be));
        }

        // The result is false on every path, including after an exception.
        return false;
    }

    /**
     * Perform actions if IP configuration settings have been modified.
     * 
     * @return true if the user want to accept the change and continue
     */
	private boolean checkIpConfiguration() {
		// Both texts stay null when neither the IP address nor the transport changed, and the
		// model then receives null for both.
		boolean okToProceed = true;
		String howToReconnectText = null;
		String ethernetChangedText = null;

		try {
			final boolean ipAdressChanged = isIpAdressChanged();
			final CustomerParameter transportOptionCPO = rbs
					.getCustomerParameterObject("IPoverGigabitEthernet_transportOption");
			final String transportOption = transportOptionCPO.getValue();
			final boolean isIpV4 = transportOption.equals("ipV4");
			final boolean isAtm = transportOption.equals("atm");
			final boolean hasValueChanged = transportOptionCPO
					.hasValueChanged();
			final boolean corbaSecurityActive = isCorbaSecurityActive();
			if (ipAdressChanged || hasValueChanged) {

				// Builds the changed-items phrase, e.g. both changed gives "IP address /
				// subnetmask and IP transport".
				String changedItems = "";
				if (ipAdressChanged) {
					changedItems = "IP address / subnetmask";
				}

				if (ipAdressChanged && hasValueChanged) {
					changedItems += " and ";
				}

				if (hasValueChanged) {
					changedItems += "IP transport";
				}

				final String rbsIpAddress;
				final String rbsSubnetMask;

				// The new address comes from the OamIpHost parameters for ipV4, or when the
				// transport was just changed to atm; in all other cases the plain ipAddress and
				// subnetMask are used.
				if (isIpV4 || (isAtm && hasValueChanged)) {
					rbsIpAddress = rbs.getCustomerParameter("OamIpHost_oamIpAddress");
					rbsSubnetMask = rbs.getCustomerParameter("OamIpHost_oamSubnetMask");
				} else {
					rbsIpAddress = rbs.getCustomerParameter("ipAddress");
					rbsSubnetMask = rbs.getCustomerParameter("subnetMask");
				}

				final String loseText;
				// The wording is "will lose" when corba security is active or the transport was
				// changed to ipV4; otherwise it is "may lose".
				if (corbaSecurityActive) {
					loseText = "will lose ";
				} else if (hasValueChanged && isIpV4) {
					loseText = "will lose ";
				} else {
					loseText = "may lose ";
				}

				ethernetChangedText = "";
				howToReconnectText = "";

				if (isIpV4) {
					ethernetChangedText += "You are about to configure the RBS for IPv4.\n\n";
				}

				ethernetChangedText += "The " + changedItems + " for the RBS will be changed at the end of this configuration."
						+ "\n\nThe Element Manager " + loseText
						+ "the connection to the RBS."
						+ "\n\nYou may then need to take the following action:";

				// step is incremented after each use, so the numbering stays consecutive with or
				// without the optional step: ipV4 with DUW gives 1 to 3, ipV4 without DUW gives 1
				// to 4 with the cable step, and other transports give 1 to 4 with the gateway
				// step.
				int step = 1;

				howToReconnectText += String
						.format("\n\n%d. Update the IP address / subnetmask of your client (laptop) to reflect the changes in the RBS:\n", step++)
						+ String.format("\n         New RBS IpAddress: %s", rbsIpAddress)
						+ String.format("\n         New RBS Subnetmask: %s", rbsSubnetMask);

				if (isIpV4) {
					if (!DuwUtil.hasDuw()) {
						howToReconnectText += String
								.format("\n\n%d. Connenct the ethernet cable from the client (laptop) to the ETMFX",	step++);
					}
				} else {
					howToReconnectText += String
							.format("\n\n%d. Set default gateway of your client (laptop) to: %s", step++, rbsIpAddress);
				}

				howToReconnectText += String
						.format("\n\n%d. Start the Element Manager again and connect to the new RBS IP address.",step++) 
						+ String.format("\n\n%d. Create a configuration version with the Element Manager", step++);

				ethernetChangedText += howToReconnectText;
				
				// Cancel returns false, which makes finishReconnecting re-enable navigation
				// instead of starting the dialog.
				okToProceed = displayConfirmOkCancelDialog(ethernetChangedText);

			}
		} catch (final Exception e) {
			final BemException be = new BemException(
					"Failed performing finish action checkIpConfiguration", e);
			getEasyPopUp().displayError(be);
			// Any failure, such as a missing customer parameter, shows the error and blocks
			// proceeding; the texts may then be partly built.
			okToProceed = false;
		}
		
		// Always written, even after an exception, so the model may receive null or partial text.
		model.setHowToReconnectText(howToReconnectText);
		model.setEthernetChangedText(ethernetChangedText);
		
		return okToProceed;
	}

    /**
     * Inform customer about the slot position of the radio units may change.
     */
    private void informSectorPosChange() {
        // Reads the Rbs through flexModel rather than the cached rbs field, so flexModel must be
        // set.
        if (flexModel.getRbs().getPositionChangeFlag()) {
            displayInfoMessage("The slot position of the radio units may change after this configuration.");
        }
    }

    /**
     * Check if the ip address or subnet mask has changed.
     *
     * @return true, if at least one of the IP related
     * parameters have changed.
     * @throws BemException the bem exception
     */
    protected boolean isIpAdressChanged() throws BemException {
        // For ipV4 a change of the OAM IP address counts; ipAddress and subnetMask are checked for
        // every transport option, and a change in either one makes the result true.
        boolean ipAdressHasChanged = false;
        boolean checkOamIpAddress = false;
        final CustomerParameter transportOptionCPO = rbs
                .getCustomerParameterObject("IPoverGigabitEthernet_transportOption");
        final String transportOption = transportOptionCPO.getValue();
        if (transportOption.equals("ipV4")) {
            checkOamIpAddress = true;
        }
        if (checkOamIpAddress) {
            final CustomerParameter oamIpAddressCP = rbs.getCustomerParameterObject("OamIpHost_oamIpAddress");
            ipAdressHasChanged = oamIpAddressCP.hasValueChanged();
        }
        final CustomerParameter ipAddressCP = rbs.getCustomerParameterObject("ipAddress");
        final CustomerParameter subnetCP = rbs.getCustomerParameterObject("subnetMask");
        final boolean ipAddressChanged = ipAddressCP.hasValueChanged();
        final boolean subnetMaskChanged = subnetCP.hasValueChanged();

        if (ipAddressChanged || subnetMaskChanged) {
            ipAdressHasChanged = true;
        }

        return ipAdressHasChanged;
    }

    /**
     * Is this session a corba security session.
     * 
     * @return true if a corba security session.
     */
    public boolean isCorbaSecurityActive() {
        // Delegates to static state held by the reconnect progress dialog controller.
        return ReconnectingPostProgressDlgController.isCorbaSecurityActive();
    }
}

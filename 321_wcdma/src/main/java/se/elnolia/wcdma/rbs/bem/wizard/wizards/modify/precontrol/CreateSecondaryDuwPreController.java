/*
 * Runs plug-and-play setup for a secondary DUW board during a modify. install first needs the node
 * to have a DUW, and, unless in test mode, an AddDuwBoardslot order of "2". It then prepares
 * programs, software allocation and an InterPiuLink cable, sets slots on RPU MOs and waits for
 * auto-configuration. Last, it sets the PIU group number and unlocks the secondary DUW PIU. Each
 * progress message goes to the installer and decrements the inherited totalReports counter.
 */
package se.elnolia.wcdma.rbs.bem.wizard.wizards.modify.precontrol;

import se.elnolia.wcdma.rbs.bem.common.BemLog;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.util.DuwUtil;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.Nal;
import se.elnolia.wcdma.rbs.bem.common.service.ServiceNameValue;
import se.elnolia.wcdma.rbs.bem.common.util.BemLanguageHelp;
import se.elnolia.wcdma.rbs.bem.wizard.exception.WizardException;
import se.elnolia.wcdma.rbs.bem.wizard.precontrol.AbstractDuwPlugAndPlayPreController;
import se.elnolia.wcdma.rbs.bem.wizard.util.Installer;
import se.elnolia.wcdma.rbs.bem.wizard.wizards.modify.model.ModifyModel;

public class CreateSecondaryDuwPreController extends AbstractDuwPlugAndPlayPreController {

    /**
     * Set through setTest; when true, install carries out plug and play even without the AddDuw
     * order.
     */
    private boolean inTest = false;

    /**
     * Written by each install call from DuwUtil.hasDuw and checked right after.
     */
    private boolean nodeHasDuw = false;

    /**
     * C'tor
     * 
     */
    public CreateSecondaryDuwPreController(Installer installer) {
        super(installer);
        description = "Create Secondary DUW precontrolller";
        // Starting report budget; every reportProgress call in install and
        // prepareSecondaryDuwForPlugAndPlay decrements it.
        totalReports = 5;
        name = this.getClass().getName();
    }

    /**
     * C'tor
     * 
     */
    public CreateSecondaryDuwPreController() {
        this(null);

    }

    private boolean inTest() {
        return inTest;
    }

    public void setTest(boolean booleanvalue) {
        inTest = booleanvalue;
    }

    /**
     * install method doing plug and play of secondaryduw
     * 
     * @throws WizardException
     * @return whether the actual secondaryduw work will be done
     */

    @Override
    public synchronized boolean install() throws WizardException {

        installer.reportProgress(name, description);
        totalReports--;

        try {
            nodeHasDuw = DuwUtil.hasDuw();

            if (!nodeHasDuw) {
                // No DUW on the node: returns false, so none of the secondary DUW work is done.
                return false;
            }

            if (!checkIfAddDuwParameterInXML() && !inTest()) {
                // Returns true here while skipping every plug-and-play step, so true alone does
                // not show that work happened.
                return true;
            }

            // Initialize secondary duw
            prepareSecondaryDuwForPlugAndPlay();

            installer.reportProgress(name, "Preparing for plug and play , setting slots on RPU MOs.");
            totalReports--;
            Nal.getLog().nalTrace(3, this.getClass(), "Preparing for plug and play ,  setting slots on RPU MOs.");

            super.setslotsOnRPUMOs(); // super instance of AbstractDuwPlugAndPlayPreController

            // Duw detected, starting auto configuration
            installer.reportProgress(name, "Preparing for plug and play , waiting for start up of board.");
            totalReports--;
            Nal.getLog().nalTrace(3, this.getClass(), "Preparing for plug and play , waiting for start up of board.");

            // The auto-configuration wait is skipped only when the environment value is 1.
            if (BemLanguageHelp.getEnvironment() != 1) {
                super.waitForAutoConfiguration();
            }

            Nal.getLog().nalTrace(3, this.getClass(), "Preparing for plug and play , setting piuGroupNumber.");

            super.setPiuGroupNumberAttribute(DuwUtil.getPiugroupStartNumber());

            // The unlock runs last, after slots, auto-configuration and the group number are in
            // place.
            super.unlock(DuwUtil.getSecondaryDuwPiuLdn(), "administrativeState");

            return true;
        } catch (Exception e) {
            // Every failure, including BemException from the helpers, is rewrapped as a
            // WizardException built only from e.toString().
            throw new WizardException(e.toString());
        }
    }

    /**
     * method checking if AddDuw order was placed for addition of secondaryduw MO
     * 
     * @throws BemException
     * @return whether checking is successful
     */

    private boolean checkIfAddDuwParameterInXML() throws BemException {

        // A missing attribute gives false. The value is cast to String, so a value of another type
        // throws ClassCastException, which install rewraps.
        ServiceNameValue snv = ModifyModel.getInstance().getServiceValue().getAttribute("AddDuwBoardslot");
        if (snv != null) {
            // Only the exact string "2" counts as an order to add the secondary board.
            if ((((String) snv.getValue()).equals("2"))) {
                BemLog.log(7, name + " checkIfAddDuwParameterInXML() AddDuw was ordered for adding of SDUW");
                return true;
            }
        }
        return false;
    }

    /**
     * Prepares the secondary DUW for plug and play: reconfigures programs, adds slot 2 to the SW allocation
     * and creates and unlocks the InterPiuLink cable.
     * 
     * @throws BemException
     */

    private void prepareSecondaryDuwForPlugAndPlay() throws BemException {

        installer.reportProgress(name, "Preparing for plug and play , reconfiguring programs.");
        totalReports--;
        Nal.getLog().nalTrace(3, this.getClass(), "Preparing for plug and play ,  reconfiguring programs.");

        // These three program steps run in this order, all before slot 2 is added to the SW
        // allocation.
        addRedundancyRepToSwAllocationIfExisting();

        reconfigureProgramPreparePrimaryDuw();

        startImmediateActionOnProgramMosPrimaryDuw();

        installer.reportProgress(name, "Preparing for plug and play , adding slot 2 to SW allocation for DUW.");
        totalReports--;
        Nal.getLog().nalTrace(3, this.getClass(), "Preparing for plug and play , adding slot 2 to SW allocation for DUW.");

        addSecondDuwSlotToSwAllocation();

        // Create a new InterPiuLinkCable with the view to create a DUW
        installer.reportProgress(name, "Preparing for plug and play , creating InterPiuLink.");
        totalReports--;
        Nal.getLog().nalTrace(3, this.getClass(), "Preparing for plug and play , creating InterPiuLink.");

        // Preparations, create InterPiuLink
        super.createInterPiuLinkCable();
        // The cable is unlocked right after it is created, in the same preparation pass.
        super.unlockInterPiuLinkCable();

    }
}

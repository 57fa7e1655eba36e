/*
 * Installer step that takes a node with a DUW or a CBU through plug and play, unless the node
 * already shows it was done. install() first detects the hardware, then reads
 * autoConfigurationAllowed from the ManagedElementData MO. On a DUW node it prepares the secondary
 * DUW and, if auto configuration was already allowed, runs updateConfiguration on both DUWs; it
 * sets the flag when it was off. It registers itself as a Nal connection listener and blocks on
 * two one-shot latches that connectionLost() and connectionRestored() release, so the restart is
 * seen as a lost, then restored, connection. Progress goes through the installer, with
 * totalReports counting the reports still due.
 */
package se.elnolia.wcdma.rbs.bem.wizard.wizards.cabinet.flex.precontrol;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import se.elnolia.wcdma.rbs.bem.common.BemLog;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.util.DuwUtil;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.mim.MimCbu;
import se.elnolia.wcdma.rbs.bem.common.mim.MimEquipment;
import se.elnolia.wcdma.rbs.bem.common.mim.MimExchangeTerminal;
import se.elnolia.wcdma.rbs.bem.common.mim.MimManagedElementData;
import se.elnolia.wcdma.rbs.bem.common.mim.MimPiuDevice;
import se.elnolia.wcdma.rbs.bem.common.moi.HubSubrackMoi;
import se.elnolia.wcdma.rbs.bem.common.moi.RootMoi;
import se.elnolia.wcdma.rbs.bem.common.moi.SingleChildMoi;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.Nal;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalNodeConnectionListener;
import se.elnolia.wcdma.rbs.bem.common.proxy.BemMo;
import se.elnolia.wcdma.rbs.bem.common.util.BemLanguageHelp;
import se.elnolia.wcdma.rbs.bem.wizard.exception.WizardException;
import se.elnolia.wcdma.rbs.bem.wizard.precontrol.AbstractDuwPlugAndPlayPreController;
import se.elnolia.wcdma.rbs.bem.wizard.util.Installer;

/**
 * This class is used to handle the plug and play functionality towards the RBS.
 * 
 * The following actions will be done in this class:
 * <ol>
 * <li>Prepare the secondary DUW for plug and play</li>
 * <li>Wait for the node to restart after the plug and play configuration</li>
 * <li>Wait for the restoration of connection</li>
 * </ol>
 */
public class HandlePlugAndPlayPreController extends AbstractDuwPlugAndPlayPreController implements NalNodeConnectionListener {

    /**
     * Released once by connectionLost(); install() waits on it for the node to drop its connection
     * during the restart.
     */
    private final CountDownLatch myNodeConnLostSignal = new CountDownLatch(1);

    /**
     * Released once by connectionRestored(); a count of one means a restored event that arrives
     * before install() waits on it leaves the latch already open.
     */
    private final CountDownLatch myNodeConnRestoredSignal = new CountDownLatch(1);

    private boolean nodeHasDuw = false;

    private boolean nodeHasCbu = false;

    /**
     * Holds the DN of the first CBU found by theNodeHasCbu(), which
     * isPlugAndPlayAlreadyPerformed() reads back on CBU nodes.
     */
    private String hubSubrackFirstCbuLdn = "not defined";

    /**
     * Both flags are set by isPlugAndPlayAlreadyPerformed() on DUW nodes, and together they choose
     * between the 15-second and the unbounded waits.
     */
    private boolean isPrimaryDuwPnPAlreadyPerformed = false;

    private boolean isSecondaryDuwPnPAlreadyPerformed = false;

    public HandlePlugAndPlayPreController(final Installer installer) {
        super(installer);
        description = "Handle Plug and Play";
        name = this.getClass().getName();
        // Every report decrements this count, and the loop at the end of install() sends whatever
        // is left.
        totalReports = 4;
    }

    @Override
    public synchronized boolean install() throws BemException {

        installer.reportProgress(name, description);
        totalReports--;

        try {
            DuwUtil.setup();

            nodeHasDuw = DuwUtil.hasDuw();

            // Only check for CBU if it is not a DUW
            if (!nodeHasDuw) {
                nodeHasCbu = theNodeHasCbu();
            }
        } catch (Exception e) {
            // Any failure while detecting the hardware is rethrown carrying only the exception's
            // text.
            throw new WizardException(e.toString());
        }

        // A node with neither a DUW nor a CBU skips plug and play and goes straight to the padding
        // loop.
        if (nodeHasDuw || nodeHasCbu) {
            try {
                if (!isPlugAndPlayAlreadyPerformed()) {
                    final BemMo msme = super.getChildren(super.getRoot(), 1, MimManagedElementData.MOTYPENAME, "")[0];

                    // Registered before any action that can restart the node, so a lost or
                    // restored event during those actions still counts down its latch.
                    Nal.getFactory().addConnectionListener(this);

                    boolean autoConfigurationAllowed = ((Boolean)super.getAttribute(msme, "autoConfigurationAllowed")).booleanValue();

                    boolean isRedRepMoDetected = false;
                    if (nodeHasDuw) {
                        isRedRepMoDetected = checkIfRedRepertoireIsAlreadyConnected();

                        prepareSecondaryDuwForPlugAndPlay();
                        if (autoConfigurationAllowed) {
                            final BemMo primaryDuw = super.getMo(DuwUtil.getPrimaryDuwSlotLdn());
                            final BemMo secondaryDuw = super.getMo(DuwUtil.getSecondaryDuwSlotLdn());
                            super.action(primaryDuw, "updateConfiguration");
                            super.action(secondaryDuw, "updateConfiguration");
                        }
                    }
                    // The local variable keeps the value read above; on a CBU node that value
                    // decides below whether any wait happens.
                    if (!autoConfigurationAllowed) {
                        super.setAttribute(msme, "autoConfigurationAllowed", Boolean.TRUE);
                    }

                    // In environment 1 no waiting is done, nor on a CBU node whose auto configuration
                    // was already allowed, where nothing above restarts the node. The listener is
                    // removed right away.
                    if (BemLanguageHelp.getEnvironment() != 1 && (nodeHasDuw || !autoConfigurationAllowed)) {

                        installer.reportProgress(name, "Waiting for the RBS to restart due to plug and play configuration.");
                        totalReports--;
                        Nal.getLog().nalTrace(3, this.getClass(), "Waiting for the RBS to restart due to plug and play configuration.");

                        // Wait at most 15 seconds when only the primary DUW has had plug and play
                        // and a redundancy repertoire is already connected.
                        if (isPrimaryDuwPnPAlreadyPerformed && (!isSecondaryDuwPnPAlreadyPerformed) && isRedRepMoDetected) {
                            // The result of the timed await is not checked, so after 15 seconds
                            // the step goes on as if the signal had come.
                            myNodeConnLostSignal.await(15L, TimeUnit.SECONDS);
                        } else {
                            myNodeConnLostSignal.await();
                        }

                        installer.reportProgress(name, "Waiting for the RBS to restore connection, after plug and play configuration.");
                        totalReports--;
                        Nal.getLog().nalTrace(3, this.getClass(),
                                "Waiting for the RBS to restore connection, after plug and play configuration.");

                        // Same limited wait as above for the restored connection.
                        if (isPrimaryDuwPnPAlreadyPerformed && (!isSecondaryDuwPnPAlreadyPerformed) && isRedRepMoDetected) {
                            myNodeConnRestoredSignal.await(15L, TimeUnit.SECONDS);
                        } else {
                            myNodeConnRestoredSignal.await();
                        }
                    }

                    Nal.getFactory().removeConnectionListener(this);

                    DuwUtil.setup();

                    installer.reportProgress(name, "The RBS node connection is restored, after plug and play configuration.");
                    totalReports--;
                    Nal.getLog().nalTrace(3, this.getClass(),
                            "The RBS node connection is restored, after plug and play configuration.");
                }

            } catch (InterruptedException e) {
                // Interrupted while waiting; continue with the remaining reports
            } catch (Exception e) {
                throw new BemException(description, e);
            }
        }

        // Example: a CBU node that already has plug and play sends one report at the start,
        // leaving 3, so this loop sends 3 more. On the DUW path with waits, five reports take the
        // count to -1 and the loop sends none.
        while (totalReports > 0) {
            installer.reportProgress(name, description);
            totalReports--;
        }

        return true;
    }

    public void connectionLost() {

        BemLog.log(7, "HandlePlugAndPlayPreController.connectionLost()");

        // Not synchronized, so it can run while install() holds the monitor and waits on the
        // latch; further calls leave the count at zero.
        myNodeConnLostSignal.countDown();

    }

    public void connectionRestored() {

        BemLog.log(7, "HandlePlugAndPlayPreController.connectionRestored()");

        // Like connectionLost(), it needs no monitor and only releases the install() thread
        // waiting on the restore latch.
        myNodeConnRestoredSignal.countDown();

    }

    /**
     * Check if the target node has at least one CBU configured. The LDN of the first CBU found is remembered.
     * 
     * @return TRUE in case the node has a configured CBU, otherwise FALSE
     */
    private boolean theNodeHasCbu() throws BemException {
        final RootMoi root = new RootMoi();
        final SingleChildMoi equipmentMoi = new SingleChildMoi(root, MimEquipment.MOTYPENAME, "1");
        final HubSubrackMoi hubSubrack = new HubSubrackMoi(equipmentMoi);
        final BemMo hubSubrackMo = super.getMo(hubSubrack.getLdn());

        final BemMo[] children = super.getChildren(hubSubrackMo, 4, MimCbu.MOTYPENAME, "");

        if (children.length > 0) {
            // Only the first CBU is kept, even when several are found.
            hubSubrackFirstCbuLdn = children[0].getDN();
            return true;
        }

        return false;
    }

    private boolean isPlugAndPlayAlreadyPerformed() throws BemException {
        if (nodeHasDuw) {
            final String primaryDuwPiuLdn = DuwUtil.getPrimaryDuwPiuLdn();
            // Plug and play on a DUW counts as done when a PiuDevice=1 MO exists under its PIU
            // LDN. Example: a PIU LDN "X" is checked as "X,<PiuDevice type>=1".
            isPrimaryDuwPnPAlreadyPerformed = (getMo(primaryDuwPiuLdn + "," + MimPiuDevice.MOTYPENAME + "=1")).isExisting();
            BemLog.log(6, name + " PnP on pDUW=" + isPrimaryDuwPnPAlreadyPerformed);

            final String secondaryDuwPiuLdn = DuwUtil.getSecondaryDuwPiuLdn();
            isSecondaryDuwPnPAlreadyPerformed = (super.getMo(secondaryDuwPiuLdn + "," + MimPiuDevice.MOTYPENAME + "=1")).isExisting();
            BemLog.log(6, name + " PnP on sDUW=" + isSecondaryDuwPnPAlreadyPerformed);

            // With the primary done but the secondary not, this returns false and plug and play
            // runs again, with the shorter waits if a redundancy repertoire is connected.
            return isPrimaryDuwPnPAlreadyPerformed && isSecondaryDuwPnPAlreadyPerformed;
        } else if (nodeHasCbu) {
            final BemMo hubSubrack = super.getMo(hubSubrackFirstCbuLdn);
            // A CBU counts as done when the MO at the remembered CBU DN has at least one
            // ExchangeTerminal child.
            final BemMo[] cbus = getChildren(hubSubrack, 1, MimExchangeTerminal.MOTYPENAME, "");
            if (cbus.length > 0) {
                return true;
            }
            return false;
        }
        // Reached only when neither hardware flag is set, a case install() never sends here.
        return true;
    }

    /**
     * Prepares the secondary DUW for plug and play.
     */
    private void prepareSecondaryDuwForPlugAndPlay() throws BemException {

        installer.reportProgress(name, "Preparing sDUW for plug and play.");
        // This report also counts down totalReports, which is why the DUW path can send more
        // reports than the initial count of four.
        totalReports--;
        Nal.getLog().nalTrace(3, this.getClass(), "Preparing sDUW for plug and play.");
        super.addRedundancyRepToSwAllocationIfExisting();
        super.addSecondDuwSlotToSwAllocation();
        super.createInterPiuLinkCable();
        super.unlockInterPiuLinkCable();
    }
}

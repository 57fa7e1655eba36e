/*
 * Builds the fixed, ordered list of installation phases for a configuration run and lets
 * subclasses adjust it by phase name before it is read out. The constructor fills the list once.
 * removePhase and insertPhase then edit it in place, each matching a key against every phase's
 * getName() and acting only on the first match. getAllInstallationPhases copies the current order
 * into an array. Most work phases sit between a StartMainTransactionPhase and an
 * EndMainTransactionPhase, so each such pair groups the phases between them, behind all earlier
 * groups.
 */
package se.elnolia.wcdma.rbs.bem.common.config.phase;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import se.elnolia.wcdma.rbs.bem.common.config.phase.transaction.EndMainTransactionPhase;
import se.elnolia.wcdma.rbs.bem.common.config.phase.transaction.EndUnLockRestartTransactionPhase;
import se.elnolia.wcdma.rbs.bem.common.config.phase.transaction.StartMainTransactionPhase;
import se.elnolia.wcdma.rbs.bem.common.config.phase.transaction.StartUnLockRestartTransactionPhase;
import se.elnolia.wcdma.rbs.bem.common.config.phase.uninstall.RollbackCVDeletionPhase;

/**
 * Subclasses such as OamPhaseOrder edit the order from their own constructor, which runs after
 * this constructor has built the default list.
 */
public class PhaseOrder {

    /**
     * Raw list of Phase objects in run order, index 0 first; the transaction phase types recur
     * many times as separate instances.
     */
    private List phaseOrder;

    public PhaseOrder() {
        initPhaseOrder();
    }

    private void initPhaseOrder() {

        // The method is private and only the constructor calls it, so the list is built exactly
        // once per instance; the null check would make any later call a no-op.
        if (phaseOrder == null) {

            phaseOrder = new ArrayList();

            phaseOrder.add(new Dummy0Phase());

            /* main transaction */
            phaseOrder.add(new StartMainTransactionPhase());
            // GPB creation, configuration and start each get their own main transaction, so each
            // step's transaction has ended before the next begins.
            phaseOrder.add(new IpCapableGpbCreationPhase());
            phaseOrder.add(new EndMainTransactionPhase());

            phaseOrder.add(new StartMainTransactionPhase());
            phaseOrder.add(new IpCapableGpbConfigurationPhase());
            phaseOrder.add(new EndMainTransactionPhase());

            phaseOrder.add(new StartMainTransactionPhase());
            phaseOrder.add(new IpCapableGpbStartPhase());
            phaseOrder.add(new EndMainTransactionPhase());

            phaseOrder.add(new Dummy1Phase());

            /* main transaction */
            phaseOrder.add(new StartMainTransactionPhase());

            // The hardware tree (subrack, sectors, antennas, boards) is created in one
            // transaction, which ends before DeviceBoardWaitingForPnpPhase and the unit-control
            // phases run.
            phaseOrder.add(new SubrackCreationPhase());
            phaseOrder.add(new SectorCreationPhase());
            phaseOrder.add(new ExternalAntennaCreationPhase());
            phaseOrder.add(new InterPiuLinkCreationPhase());
            phaseOrder.add(new DeviceBoardCreationPhase());
            phaseOrder.add(new UpdateConfigurationFor3303Phase());
            phaseOrder.add(new SupportSystemSettingsPhase());
            phaseOrder.add(new EtmBoardCreationPhase());

            phaseOrder.add(new EndMainTransactionPhase());

            /* main transaction */
            phaseOrder.add(new StartMainTransactionPhase());

            phaseOrder.add(new DeviceBoardWaitingForPnpPhase());
            phaseOrder.add(new SupportSystemControlPhase());

            // to get pnp DEIP from aux

            phaseOrder.add(new AuxUnitDbControlledCreationPhase());
            phaseOrder.add(new AuxUnitAuxControlledCreationPhase());
            phaseOrder.add(new CommonCabinetParametersSettingPhase());

            // to configure subrack/E-Series
            phaseOrder.add(new CommonPowerSystemCreationPhase());
            phaseOrder.add(new HwUnitDbControlledCreationPhase());
            phaseOrder.add(new ExternalNodeCreationPhase());
            phaseOrder.add(new EcPortCreationPhase());

            phaseOrder.add(new EndMainTransactionPhase());

            /* main transaction */
            phaseOrder.add(new StartMainTransactionPhase());

            phaseOrder.add(new InstallPiuTypesPhase());

            phaseOrder.add(new EndMainTransactionPhase());

            /* main transaction */
            phaseOrder.add(new StartMainTransactionPhase());

            phaseOrder.add(new EthernetSwitchCreationPhase());

            // to configure subrack/C-Series - Cs Sr Node
            phaseOrder.add(new LagCreationPhase());
            phaseOrder.add(new EthernetSwitchPortCreationPhase());
            phaseOrder.add(new LagDeletionPhase());

            // to configure subrack/D-Series - IR
            phaseOrder.add(new EthernetSwitchingAdmCreationPhase());
            phaseOrder.add(new InternalEthernetPortCreationPhase());

            // to configure subrack/C or E-Series
            phaseOrder.add(new CabinetParametersSettingPhase());

            // to configure subrack/C or E or D-Series
            phaseOrder.add(new NonProcessingUnitCreationPhase());

            // to configure subrack/C or E or D-Series
            phaseOrder.add(new MediumAccessUnitCreationPhase());

            // MediumAccessUnitCreationPhase, just above, lies several transactions ahead of
            // DeviceBoardRestartPhase, which depends on MediumAccessUnit objects; keep that order
            // when moving either.
            phaseOrder.add(new CabinetCableCreationPhase()); /* AXE cabinets with AM3 */
            phaseOrder.add(new PowerSystemCreationPhase()); /* AXE cabinets with AM3 */
            phaseOrder.add(new ExternalAlarmAndControlCreationPhase()); /*
                                                                         * Only for AM-3
                                                                         */

            phaseOrder.add(new IpSystemCreationPhase());
            phaseOrder.add(new IpRoutingCreationPhase());

            phaseOrder.add(new BaseBandPoolCreationPhase());
            phaseOrder.add(new EthernetCreationPhase());

            // Transport chain in build order: path terminations, fractional/IMA terminations, ATM
            // ports, ATM stack and AAL5, then IpAtmLinkCreationPhase.
            phaseOrder.add(new PhysPathTermCreationPhase());
            phaseOrder.add(new FractionalAndImaTermCreationPhase());
            phaseOrder.add(new AtmPortCreationPhase());
            phaseOrder.add(new AtmStackCreationPhase());
            phaseOrder.add(new Aal5CreationPhase());

            phaseOrder.add(new IpAtmLinkCreationPhase());

            phaseOrder.add(new OilOperationModeSettingPhase());

            phaseOrder.add(new EndMainTransactionPhase());

            /* main transaction */
            phaseOrder.add(new StartMainTransactionPhase());

            // WaitForObifToBecomeEnabledPhase opens this transaction, so the antenna, cell and
            // settings phases after it run only once it has returned.
            phaseOrder.add(new WaitForObifToBecomeEnabledPhase());

            phaseOrder.add(new SectorAntennaSettingsPhase());
            phaseOrder.add(new AntennaBranchCreationPhase());
            phaseOrder.add(new RetProfileCreationPhase());
            phaseOrder.add(new AuxPlugInUnitCreationPhase());
            phaseOrder.add(new AntennaSystemCableCreationPhase());
            phaseOrder.add(new UnlockUsedTerminationsPhase());
            phaseOrder.add(new NtpSettingPhase()); /*
                                                    * Should not be executed for TNMME case.
                                                    */
            phaseOrder.add(new TimeSettingPhase()); /* AXE only */
            phaseOrder.add(new ServerIpSettingPhase());
            phaseOrder.add(new GenericSettingsPhase()); /* For both RBS and AXE cabinets */
            phaseOrder.add(new AtmauSettingPhase()); /* for AXE cabinet only */
            phaseOrder.add(new CellAndCarrierCreationPhase()); /* for AXE cabinet only */
            phaseOrder.add(new ElectricalTiltSettingsPhase()); /* for AXE cabinet only */
            phaseOrder.add(new SectorInitiationPhase());
            phaseOrder.add(new CellHspaSettingPhase());
            phaseOrder.add(new PmSettingsPhase());

            phaseOrder.add(new EndMainTransactionPhase());

            /* main transaction */
            phaseOrder.add(new StartMainTransactionPhase());

            // It gets a transaction to itself, opened only after the one holding
            // AuxPlugInUnitCreationPhase has ended.
            phaseOrder
                    .add(new AuxUnitCleanUpPhase()); /* We must remove CPP attribute after ALL AuxPlugInUnits are created. */

            phaseOrder.add(new EndMainTransactionPhase());

            /* main transaction */
            phaseOrder.add(new StartMainTransactionPhase());

            phaseOrder.add(new GigabitEthernetCreationPhase());
            phaseOrder.add(new IpInterfaceCreationPhase());

            phaseOrder.add(new EndMainTransactionPhase());

            // IpHostCreationPhase stands outside every transaction, before the large-transaction
            // block; IpHostDeletePhase follows only after that block ends.
            phaseOrder.add(new IpHostCreationPhase());

            // The large-transaction block encloses four main transactions: IP settings and
            // creation, reconnect, unlock/restart, and network synchronization.
            phaseOrder.add(new StartUseLargeTransactionPhase());

            /* main transaction */
            phaseOrder.add(new StartMainTransactionPhase());

            // Within one transaction the reset runs after the new addresses are set, and routing
            // settings follow both.
            phaseOrder.add(new IpSettingPhase());
            phaseOrder.add(new IpResetPhase());
            phaseOrder.add(new IpRoutingSettingPhase());

            // to setup node interface external
            phaseOrder.add(new NodeInterfaceNameSettingPhase());

            phaseOrder.add(new IpAccessHostEtCreationPhase());
            phaseOrder.add(new IpSyncRefCreationPhase());
            phaseOrder.add(new PhysicalTransportLayerCreationPhase());
            phaseOrder.add(new VirtualPathCreationPhase());
            phaseOrder.add(new UserDataProtocolStackCreationPhase());
            phaseOrder.add(new TransportNetworkControlProtocolCreationPhase());
            phaseOrder.add(new IubCreationPhase());

            phaseOrder.add(new NbapCommonCreationPhase());
            phaseOrder.add(new NbapDedicatedCreationPhase());

            phaseOrder.add(new SctpCreationPhase());

            phaseOrder.add(new IpAccessHostGpbCreationPhase());

            phaseOrder.add(new EndMainTransactionPhase());

            /* main transaction */
            phaseOrder.add(new StartMainTransactionPhase());

            // ReconnectPhase sits alone, right after the transaction that sets and resets IP
            // addresses.
            phaseOrder.add(new ReconnectPhase());

            phaseOrder.add(new EndMainTransactionPhase());

            // This group uses its own start and end phase types instead of the main pair; it holds
            // the board restart, reprogram preparation and unlock.
            phaseOrder.add(new StartUnLockRestartTransactionPhase());

            phaseOrder.add(new DeviceBoardRestartPhase());

            // This is only done for subrack/E because first restart is
            // triggered by
            // DeviceBoard.restartUnitProgram
            phaseOrder.add(new AuxUnitReconfigureProgramPreparePhase());

            phaseOrder.add(new HwUnitReconfigureProgramPreparePhase());
            phaseOrder.add(new UnlockPhase());

            phaseOrder.add(new EndUnLockRestartTransactionPhase());

            /* main transaction */
            phaseOrder.add(new StartMainTransactionPhase());

            phaseOrder.add(new NetworkSyncSettingPhase());
            phaseOrder.add(new SecondTuSyncRefCreationPhase());

            phaseOrder.add(new EndMainTransactionPhase());

            phaseOrder.add(new EndUseLargeTransactionPhase());

            phaseOrder.add(new IpHostDeletePhase());

            phaseOrder.add(new Dummy3Phase());

            // Validation, waiting for the board restart and configuration version creation run
            // outside any transaction, in that order.
            phaseOrder.add(new IpValidationPhase());

            phaseOrder.add(new DeviceBoardWaitForRestartPhase());

            // OamPhaseOrder looks up this phase's name to place UnlockAllUnitsPhase directly
            // before it.
            phaseOrder.add(new ConfigurationVersionCreationPhase());

            // Catch CannotCreateMoException and remove CV
            phaseOrder.add(new RollbackCVDeletionPhase());

            /* main transaction */
            phaseOrder.add(new StartMainTransactionPhase());

            phaseOrder.add(new NodeRestartPhase());

            phaseOrder.add(new EndMainTransactionPhase());

        }

    }

    /**
     * Returns a new array holding the same phase objects in list order; reordering the array
     * leaves the list unchanged, but the phases are shared.
     */
    public Phase[] getAllInstallationPhases() {
        return (Phase[]) phaseOrder.toArray(new Phase[0]);
    }

    /**
     * Assume that the attribute <code>key</code> is unique
     * 
     * @param key
     *            name of the Installation phase
     */
    public void removePhase(final String key) {
        // Stops at the first phase whose name equals key, so with repeated names such as
        // transaction phases later copies stay. A null key throws NullPointerException on the
        // first element; an unknown key changes nothing.
        for (final Iterator it = phaseOrder.iterator(); it.hasNext();) {
            final Phase tmpPhase = (Phase) it.next();

            if (key.equals(tmpPhase.getName())) {
                // Returning at once means the iterator is never advanced after the list has been
                // changed behind it.
                phaseOrder.remove(tmpPhase);
                return;
            }
        }
    }

    /**
     * Places phase just before the first phase named key, since add(i, phase) shifts the match and
     * later entries right: [A, B, C] with key B becomes [A, phase, B, C]. With no match the phase
     * is silently dropped.
     */
    public void insertPhase(final Phase phase, final String key) {
        for (int i = 0; i < phaseOrder.size(); i++) {
            if (key.equals(((Phase) phaseOrder.get(i)).getName())) {
                phaseOrder.add(i, phase);
                return;
            }
        }

    }
}

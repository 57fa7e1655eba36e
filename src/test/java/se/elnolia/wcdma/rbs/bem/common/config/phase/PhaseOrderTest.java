/*
 * Checks the installation and uninstallation sequences built by the site, cabinet, base and
 * uninstall phase orders. Each sequence is reduced to its phase names, and the tests assert the
 * relative positions of those names. A helper checks that transaction start and end phases pair up
 * without nesting. One test edits a base order with removePhase and insertPhase and checks the
 * result.
 */
package se.elnolia.wcdma.rbs.bem.common.config.phase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import se.elnolia.wcdma.rbs.bem.common.config.phase.transaction.EndMainTransactionPhase;
import se.elnolia.wcdma.rbs.bem.common.config.phase.transaction.EndUnLockRestartTransactionPhase;
import se.elnolia.wcdma.rbs.bem.common.config.phase.transaction.StartMainTransactionPhase;
import se.elnolia.wcdma.rbs.bem.common.config.phase.transaction.StartUnLockRestartTransactionPhase;
import se.elnolia.wcdma.rbs.bem.common.config.phase.uninstall.UninstallPhaseOrder;

public class PhaseOrderTest {

    /**
     * The names keep the order's sequence, so an indexOf position is the phase's position in the
     * array.
     */
    private static List names(Phase[] phases) {
        List names = new ArrayList();
        for (int i = 0; i < phases.length; i++) {
            names.add(phases[i].getName());
        }
        return names;
    }

    /** Every start of a transaction is closed by its end before the next one starts. */
    private static void assertTransactionsPaired(List names) {
        String open = null;
        for (int i = 0; i < names.size(); i++) {
            String name = (String) names.get(i);
            // The name after "Start" must match the name after "End": StartMainTransactionPhase
            // opens "MainTransactionPhase", and only EndMainTransactionPhase closes it. Names
            // containing "UseLarge" are left out of the pairing.
            if (name.startsWith("Start") && name.endsWith("TransactionPhase") && !name.contains("UseLarge")) {
                assertEquals("transaction opened inside another at " + i, null, open);
                open = name.substring("Start".length());
            } else if (name.startsWith("End") && name.endsWith("TransactionPhase") && !name.contains("UseLarge")) {
                assertEquals("transaction closed that was not opened at " + i, open, name.substring("End".length()));
                open = null;
            }
        }
        // The sequence must end with no transaction still open.
        assertEquals(null, open);
    }

    @Test
    public void siteOrderCreatesTheRollbackVersionFirstAndUnlocksBeforeTheNewVersion() {
        List names = names(new SitePhaseOrder().getAllInstallationPhases());
        assertTransactionsPaired(names);
        // Rollback CV creation comes directly before Dummy1Phase, and unlocking all units comes
        // directly before the new configuration version.
        assertEquals(names.indexOf(Dummy1Phase.name) - 1, names.indexOf(RollbackCVCreationPhase.name));
        assertEquals(names.indexOf(ConfigurationVersionCreationPhase.name) - 1, names.indexOf(UnlockAllUnitsPhase.name));
        // boards exist before their plug and play is awaited, and are restarted only after the IP settings
        assertTrue(names.indexOf(DeviceBoardCreationPhase.name) < names.indexOf(DeviceBoardWaitingForPnpPhase.name));
        assertTrue(names.indexOf(IpSettingPhase.name) < names.indexOf(DeviceBoardRestartPhase.name));
        assertTrue(names.indexOf(StartUnLockRestartTransactionPhase.name) < names.indexOf(UnlockPhase.name));
        assertTrue(names.indexOf(UnlockPhase.name) < names.indexOf(EndUnLockRestartTransactionPhase.name));
        // NodeRestartPhase is the last phase but one.
        assertEquals(NodeRestartPhase.name, names.get(names.size() - 2));
    }

    @Test
    public void cabinetOrderCleansUpTheBasicConfigurationInATransactionBeforeTheNewVersion() {
        List names = names(new CabinetPhaseOrder().getAllInstallationPhases());
        assertTransactionsPaired(names);
        int cv = names.indexOf(ConfigurationVersionCreationPhase.name);
        // The four phases right before CV creation are the main transaction around the basic CV
        // and ETMFX cleanups.
        assertEquals(StartMainTransactionPhase.name, names.get(cv - 4));
        assertEquals(BasicCVCleanupPhase.name, names.get(cv - 3));
        assertEquals(EtmfxCleanupPhase.name, names.get(cv - 2));
        assertEquals(EndMainTransactionPhase.name, names.get(cv - 1));
        assertEquals(-1, names.indexOf(RollbackCVCreationPhase.name));
    }

    @Test
    public void removeAndInsertActOnTheFirstPhaseOfTheName() {
        PhaseOrder order = new PhaseOrder();
        int before = order.getAllInstallationPhases().length;
        List names = names(order.getAllInstallationPhases());
        int firstStart = names.indexOf(StartMainTransactionPhase.name);

        order.removePhase(StartMainTransactionPhase.name);
        List after = names(order.getAllInstallationPhases());
        assertEquals(before - 1, after.size());
        // Later names shift left by one: the name that followed the first start phase now sits at
        // its index, so only that first occurrence was removed.
        assertEquals(names.get(firstStart + 1), after.get(firstStart));

        // Inserting before an unknown name changes nothing, so the length stays the same.
        order.insertPhase(new LockPhase(), "NoSuchPhase");
        assertEquals(before - 1, order.getAllInstallationPhases().length);
        order.insertPhase(new LockPhase(), Dummy0Phase.name);
        // The new phase lands at index 0, ahead of Dummy0Phase, which is therefore the first
        // phase.
        assertEquals(LockPhase.name, order.getAllInstallationPhases()[0].getName());
    }

    @Test
    public void uninstallOrderLocksBeforeItDeletes() {
        List names = names(new UninstallPhaseOrder().getAllUnInstallationPhases());
        assertTransactionsPaired(names);
        // These phases are named by string literals.
        assertTrue(names.indexOf(LockPhase.name) < names.indexOf("CellAndCarrierDeletionPhase"));
        assertTrue(names.indexOf("SectorDeletionPhase") < names.indexOf("DeviceBoardDeletionPhase"));
    }
}

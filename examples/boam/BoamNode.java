import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import se.elnolia.cello.equipment.EquipmentMo;
import se.elnolia.cello.managedelement.ManagedElementMoImpl;
import se.elnolia.cello.mao.MoAttributeValidator;
import se.elnolia.cello.moframework.AttrList;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.ManagedObjectBase;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoCanNotBeCreatedException;
import se.elnolia.cello.moframework.MoData;
import se.elnolia.cello.moframework.MoFactory;
import se.elnolia.cello.moframework.MoFactoryMgr;
import se.elnolia.cello.moframework.MoRepository;
import se.elnolia.cello.moframework.NodeStart;
import se.elnolia.cello.pms.generic.BasicScanner;
import se.elnolia.cello.pms.generic.ObservationClass;
import se.elnolia.cello.pms.generic.ObservationObject;
import se.elnolia.cello.pms.generic.PerformanceMonitoringState;
import se.elnolia.cello.pms.generic.PmsPortalImpl;
import se.elnolia.cello.transaction.Control;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.cello.transaction.TransactionServiceImpl;
import se.elnolia.wcdma.rbs.boam.mao.common.MaoHasFro;
import standin.boards.BoamCellSetup;
import standin.boards.BoardServices;

/**
 * The node start with what BoamMain needs around it, while the equipment Mopplet (EquipMgr) and
 * the RNC are not in the build: the ManagedElement singleton of 019/030 (as ManagedElementMgr
 * makes it at its init) and an Equipment=1 under it (an EquipmentMo), created and committed before the
 * Mopplets load; the OSS's PM IRP as PerformanceMonitoring MOs under a PmService (create makes a
 * monitoring in the PM service of the counters "counters" of the MO class "moClass" over
 * "granularityPeriod" seconds, in the "state" given, SUSPENDED when none; delete deletes it); and
 * the RNC's cell setup as the operation
 * "rnc cellSetup CARRIER dbch=SET ubch=SET edbch=SET esc=SET" (the boards indicate the cell's
 * channels on those device sets, standin.boards.BoamCellSetup). Then the node start's Mopplets and
 * operations as NodeStart.main runs them (run in source-file mode, see README "BOAM node").
 */
public class BoamNode {

    public static void main(String[] args) throws Exception {
        String file = null;
        List<String> mopplets = new ArrayList<String>();
        for (int i = 0; i < args.length; i++) {
            if (args[i].equals("-f") && i + 1 < args.length) {
                file = args[++i];
            } else {
                mopplets.add(args[i]);
            }
        }
        ManagedElementMoImpl me = ManagedElementMoImpl.instance();
        MoFactoryMgr.instance().register(new EquipmentFactory(), "Equipment");
        MoFactoryMgr.instance().register(new PerformanceMonitoringFactory(), "PerformanceMonitoring");
        Control c = TransactionServiceImpl.instance().getTransactionFactory().create(60);
        MoFactoryMgr.instance().lookup("Equipment").createMo(me, null, "1", null, c.getCoordinator());
        c.getTerminator().commit();

        BoardServices.start();
        NodeStart node = new NodeStart(System.out);
        node.loadMopplets(mopplets);
        BufferedReader in = new BufferedReader(file == null ? new InputStreamReader(System.in, "UTF-8")
                : new InputStreamReader(new FileInputStream(file), "UTF-8"));
        try {
            for (String line; (line = in.readLine()) != null;) {
                line = line.trim();
                if (line.length() == 0 || line.startsWith("#")) {
                    continue;
                }
                if (line.startsWith("rnc ")) {
                    rnc(line);
                } else {
                    node.execute(line);
                }
            }
        } finally {
            in.close();
        }
        System.out.flush();
        System.exit(0);
    }

    /** The RNC's operation: it sets up the cell of a carrier on the device sets named. */
    private static void rnc(String line) {
        System.out.println("> " + line);
        String[] w = line.split("\\s+");
        try {
            if (w.length != 7 || !w[1].equals("cellSetup")) {
                throw new IllegalArgumentException("rnc cellSetup CARRIER dbch=SET ubch=SET edbch=SET esc=SET");
            }
            ManagedObject carrier = mo(w[2]);
            int cellCarrierFroId = ((Integer) carrier.getAttribute("cellCarrierFroId", null)).intValue();
            for (String s : BoamCellSetup.setUp(cellCarrierFroId, froId(w[3], "dbch="), froId(w[4], "ubch="),
                    froId(w[5], "edbch="), froId(w[6], "esc="))) {
                System.out.println(s);
            }
        } catch (Exception e) {
            System.out.println("ERROR " + e.getClass().getSimpleName() + ": " + e.getMessage());
        }
    }

    private static ManagedObject mo(String dn) {
        ManagedObject mo = MoRepository.instance().lookup(dn);
        if (mo == null) {
            throw new IllegalArgumentException("no MO " + dn);
        }
        return mo;
    }

    private static int froId(String word, String prefix) {
        if (!word.startsWith(prefix)) {
            throw new IllegalArgumentException("expected " + prefix + "DN, got " + word);
        }
        return ((MaoHasFro) mo(word.substring(prefix.length()))).getFroId(null);
    }

    static class EquipmentFactory implements MoFactory {

        public ManagedObject createMo(ManagedObject parent, AttrList attributes, String identity,
                ManagedObject sourceMo, Coordinator coordinator) throws MoAccessException {
            MoAttributeValidator.checkOtherAttributes(attributes, "Equipment");
            return new Equipment(parent, identity, coordinator);
        }

        public ManagedObject recoverMo(MoData data) {
            return null;
        }
    }

    /** The node's Equipment MO: the time of its last hardware change is kept. */
    static class Equipment extends ManagedObjectBase implements EquipmentMo {
        private long lastHwPiChange = System.currentTimeMillis();

        Equipment(ManagedObject parent, String identity, Coordinator coordinator) throws MoAccessException {
            super(parent, "Equipment", identity, coordinator);
        }

        public void actionTriggerLastHwPiChange(Coordinator coordinator) {
            lastHwPiChange = System.currentTimeMillis();
        }
    }

    /** The OSS's PM IRP: a PerformanceMonitoring is a monitoring of the node's PM service. */
    static class PerformanceMonitoringFactory implements MoFactory {

        public ManagedObject createMo(ManagedObject parent, AttrList a, String identity, ManagedObject sourceMo,
                Coordinator coordinator) throws MoAccessException {
            String moClass = (String) value(a, "moClass");
            String counters = (String) value(a, "counters");
            Integer period = (Integer) value(a, "granularityPeriod");
            PerformanceMonitoringState state = "ACTIVE".equals(value(a, "state")) ? PerformanceMonitoringState.ACTIVE
                    : PerformanceMonitoringState.SUSPENDED;
            if (moClass == null || counters == null || period == null) {
                throw new MoCanNotBeCreatedException("PerformanceMonitoring",
                        "moClass, counters and granularityPeriod are mandatory");
            }
            int id;
            try {
                id = PmsPortalImpl.getPortal().createPerformanceMonitoring(
                        new ObservationClass[] { new ObservationClass(moClass, counters.split(",")) },
                        new ObservationObject[0], period.intValue(), identity, state, coordinator);
            } catch (Exception e) {
                throw new MoCanNotBeCreatedException("PerformanceMonitoring", e.getClass().getSimpleName()
                        + (e.getMessage() == null ? "" : ": " + e.getMessage()));
            }
            return new PerformanceMonitoring(parent, identity, id, coordinator);
        }

        private static Object value(AttrList a, String name) {
            int i = a.indexOf(name);
            return i < 0 ? null : a.getValue(i);
        }

        public ManagedObject recoverMo(MoData data) throws MoAccessException {
            throw new MoCanNotBeCreatedException("PerformanceMonitoring", "not recovered");
        }
    }

    public static final class PerformanceMonitoring extends ManagedObjectBase {
        private final int monitoringId;

        PerformanceMonitoring(ManagedObject parent, String id, int monitoringId, Coordinator c)
                throws MoAccessException {
            super(parent, "PerformanceMonitoring", id, c);
            this.monitoringId = monitoringId;
        }

        /** The class of the scanner that the PM service's scanner factory made. */
        public String getScanner(Coordinator c) {
            BasicScanner scanner = PmsPortalImpl.getPortal().getPerformanceMonitoring(monitoringId);
            return scanner == null ? null : scanner.getClass().getName();
        }

        public String getState(Coordinator c) {
            BasicScanner scanner = PmsPortalImpl.getPortal().getPerformanceMonitoring(monitoringId);
            return scanner == null ? null : scanner.getScannerState().toString();
        }

        public void delete(Coordinator c) throws MoAccessException {
            super.delete(c);
            try {
                PmsPortalImpl.getPortal().deletePerformanceMonitoring(monitoringId, c);
            } catch (Exception e) {
                MoAccessException m = new MoAccessException(e);
                m.addVariableValue("refused", "delete");
                throw m;
            }
        }
    }
}

/*
 * Stand-in for the parts of an RNC node that the RNC PM application (RoamPmApplication, 328_roam)
 * works with and that the project does not hold: a Mopplet that the node start loads before it.
 * It registers MO factories for the RNC's MOs (RncFunction, UtranCell, RncFeature and the plain
 * ones that the PM application reads: IubLink, RncModule, Subrack, Slot, ReliableProgramUniter,
 * SystemFunctions, PmService, ...; their attributes are those given at create, a reference ending
 * in "Refs" held as an array) under the ManagedElement singleton; it stands for the OSS's PM IRP
 * with two MO types: PerformanceMonitoring (create makes a monitoring in the PM service of the
 * counters "counters" of the MO class "moClass" over "granularityPeriod" seconds; set state
 * resumes or suspends it; the action scan ends its granularity period now (the next period
 * number), with the PM statistics' 5 minute mid-period handling that the node's clock would give;
 * delete deletes it) and MonitoringTask (one for the recording registered with the PM service under
 * its name: the action setFilter sets its events "PROTOCOL:EVENT,EVENT;PROTOCOL:...", its cell (a
 * UETR: its UE's IMSI) and its output mode, set state starts or stops it); its data consumer
 * writes the monitorings' data to result files in the PmService's performanceDataPath; and it
 * starts the RNC's central O&M stand-in (RncCentralOm).
 */
package standin.rnc;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import se.elnolia.cello.equipment.SlotMo;
import se.elnolia.cello.managedelement.ManagedElementMo;
import se.elnolia.cello.moframework.AttrList;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.ManagedObjectBase;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoCanNotBeCreatedException;
import se.elnolia.cello.moframework.MoData;
import se.elnolia.cello.moframework.MoFactory;
import se.elnolia.cello.moframework.MoFactoryMgr;
import se.elnolia.cello.moframework.MoIterator;
import se.elnolia.cello.moframework.MoRepository;
import se.elnolia.cello.moframework.Mopplet;
import se.elnolia.cello.pms.generic.BasicScanner;
import se.elnolia.cello.pms.generic.DataConsumer;
import se.elnolia.cello.pms.generic.DestinationAddress;
import se.elnolia.cello.pms.generic.Filter;
import se.elnolia.cello.pms.generic.FilterInfo;
import se.elnolia.cello.pms.generic.GranularityPeriod;
import se.elnolia.cello.pms.generic.MeasuredData;
import se.elnolia.cello.pms.generic.MonitoringTaskAccess;
import se.elnolia.cello.pms.generic.ObservationClass;
import se.elnolia.cello.pms.generic.ObservationObject;
import se.elnolia.cello.pms.generic.OutputMode;
import se.elnolia.cello.pms.generic.PerformanceMonitoringState;
import se.elnolia.cello.pms.generic.PmsPortalImpl;
import se.elnolia.cello.pms.generic.RecordingType;
import se.elnolia.cello.pms.generic.ValueContainerUpdatable;
import se.elnolia.cello.swmanagement.ReliableProgramUniterMo;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.wcdma.rnc.roam.mao.commonmo.mo.GenericManagedObject;
import se.elnolia.wcdma.rnc.roam.mao.rncfeature.RncFeatureMo;
import se.elnolia.wcdma.rnc.roam.mao.rncfunction.RncFunctionMo;
import se.elnolia.wcdma.rnc.roam.mao.utrancell.UtranCellMo;
import se.elnolia.wcdma.rnc.roam.roam_pmstat.PmStatAgent;

/**
 * Sets up, on init, the MO tree that the RNC PM application reads: ManagedElement=1 is added only
 * when absent, each RNC type gets an RncMoFactory only when no factory is registered for it, and
 * both PM IRP factories are registered unconditionally. On start, ResultFiles becomes the PM
 * portal's data consumer before RncCentralOm starts, and a traffic file that cannot be read stops
 * the start with an IllegalStateException. PerformanceMonitoring and MonitoringTask hold only an
 * id or handle and pass each get, set, scan and delete to PmsPortalImpl, wrapping a refusal as a
 * MoAccessException with the variable "refused".
 */
public class RncNode implements Mopplet {

    private static final String[] TYPES = { "SystemFunctions", "PmService", "Licensing", "Equipment", "Subrack", "Slot",
        "SwManagement", "ReliableProgramUniter", "RncFunction", "RncModule", "IubLink", "UtranCell",
        "UtranRelation", "RncFeature", "Gpeh" };

    public void init() {
        if (MoRepository.instance().lookup("ManagedElement=1") == null) {
            try {
                MoRepository.instance().add(managedElement(), null);
            } catch (MoAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        for (int i = 0; i < TYPES.length; i++) {
            if (MoFactoryMgr.instance().lookup(TYPES[i]) == null) {
                MoFactoryMgr.instance().register(new RncMoFactory(TYPES[i]), TYPES[i]);
            }
        }
        MoFactoryMgr.instance().register(new PmIrpFactory("PerformanceMonitoring"), "PerformanceMonitoring");
        MoFactoryMgr.instance().register(new PmIrpFactory("MonitoringTask"), "MonitoringTask");
    }

    public void start() {
        PmsPortalImpl.getPortal().setDataConsumer(new ResultFiles());
        try {
            RncCentralOm.start();
        } catch (IOException e) {
            throw new IllegalStateException("RNC traffic unreadable: " + e.getMessage(), e);
        }
    }

    /**
     * The ManagedElement=1 singleton: its user label and logical name are the settings
     * rnc.userLabel and rnc.logicalName (both "RNC" when not set); it has no other attributes.
     */
    static ManagedObject managedElement() {
        return (ManagedObject) Proxy.newProxyInstance(RncNode.class.getClassLoader(),
                new Class[] { ManagedElementMo.class }, new InvocationHandler() {
                    public Object invoke(Object proxy, Method m, Object[] args) {
                        String n = m.getName();
                        if (n.equals("equals")) {
                            return Boolean.valueOf(proxy == args[0]);
                        } else if (n.equals("hashCode")) {
                            return Integer.valueOf(System.identityHashCode(proxy));
                        } else if (n.equals("getLocalDistinguishedName") || n.equals("toString")
                                || n.equals("getFullDistinguishedName") || n.equals("getRelativeDistinguishedName")) {
                            return "ManagedElement=1";
                        } else if (n.equals("getType")) {
                            return "ManagedElement";
                        } else if (n.equals("getNamingAttributeValue")) {
                            return "1";
                        } else if (n.equals("getUserLabel")) {
                            return System.getProperty("rnc.userLabel", "RNC");
                        } else if (n.equals("getLogicalName")) {
                            return System.getProperty("rnc.logicalName", "RNC");
                        } else if (n.equals("getChildren")) {
                            return MoRepository.instance().select((ManagedObject) proxy, 1, null);
                        }
                        return m.getReturnType() == boolean.class ? Boolean.FALSE
                                : m.getReturnType() == int.class ? Integer.valueOf(0) : null;
                    }
                });
    }

    /** Makes the RNC's MOs of one type; each type numbers its FROs from 1. */
    static final class RncMoFactory implements MoFactory {

        private static final Map<String, Integer> lastFroId = new HashMap<String, Integer>();

        private final String type;

        RncMoFactory(String type) {
            this.type = type;
        }

        public ManagedObject createMo(ManagedObject parent, AttrList attributes, String identity,
                ManagedObject sourceMo, Coordinator coordinator) throws MoAccessException {
            int froId;
            synchronized (lastFroId) {
                Integer last = lastFroId.get(type);
                froId = last == null ? 1 : last.intValue() + 1;
                lastFroId.put(type, Integer.valueOf(froId));
            }
            GenericManagedObject mo;
            if (type.equals("RncFunction")) {
                mo = new RncFunctionMo(parent, identity, froId, coordinator);
            } else if (type.equals("UtranCell")) {
                mo = new UtranCellMo(parent, identity, froId, coordinator);
            } else if (type.equals("RncFeature")) {
                mo = new RncFeatureMo(parent, identity, froId, coordinator);
            } else if (type.equals("Slot")) {
                mo = new Slot(parent, identity, froId, coordinator);
            } else if (type.equals("ReliableProgramUniter")) {
                mo = new ReliableProgramUniter(parent, identity, froId, coordinator);
            } else {
                mo = new RncMo(parent, type, identity, froId, coordinator);
            }
            for (int i = 0; i < attributes.size(); i++) {
                Object value = attributes.getValue(i);
                if (attributes.getName(i).endsWith("Refs") && value instanceof ManagedObject) {
                    value = new ManagedObject[] { (ManagedObject) value };
                }
                mo.setAttribute(attributes.getName(i), value, null);
            }
            return mo;
        }

        public ManagedObject recoverMo(MoData data) throws MoAccessException {
            throw new MoCanNotBeCreatedException(type, "not recovered");
        }
    }

    /** An RNC MO with the attributes it was given. */
    public static class RncMo extends GenericManagedObject {
        RncMo(ManagedObject parent, String type, String id, int froId, Coordinator c) throws MoAccessException {
            super(parent, type, id, froId, c);
        }
    }

    /** A Slot: its slotNumber. */
    public static final class Slot extends RncMo implements SlotMo {
        Slot(ManagedObject parent, String id, int froId, Coordinator c) throws MoAccessException {
            super(parent, "Slot", id, froId, c);
        }

        public int getSlotNumber(Coordinator c) throws MoAccessException {
            return getIntegerAttribute("slotNumber").intValue();
        }
    }

    /** A ReliableProgramUniter: its admActiveSlot and isForDeviceProgram. */
    public static final class ReliableProgramUniter extends RncMo implements ReliableProgramUniterMo {
        ReliableProgramUniter(ManagedObject parent, String id, int froId, Coordinator c) throws MoAccessException {
            super(parent, "ReliableProgramUniter", id, froId, c);
        }

        public boolean getIsForDeviceProgram(Coordinator c) throws MoAccessException {
            return Boolean.TRUE.equals(getAttribute("isForDeviceProgram", c));
        }

        public ManagedObject getAdmActiveSlot(Coordinator c) throws MoAccessException {
            return (ManagedObject) getAttribute("admActiveSlot", c);
        }
    }

    /** Makes the PM IRP's MOs. */
    static final class PmIrpFactory implements MoFactory {

        private final String type;

        PmIrpFactory(String type) {
            this.type = type;
        }

        public ManagedObject createMo(ManagedObject parent, AttrList a, String identity, ManagedObject sourceMo,
                Coordinator coordinator) throws MoAccessException {
            if (type.equals("MonitoringTask")) {
                MonitoringTaskAccess task = PmsPortalImpl.getPortal().getMonitoringTask(identity);
                if (task == null) {
                    throw new MoCanNotBeCreatedException(type, "no monitoring task " + identity);
                }
                return new MonitoringTask(parent, identity, task, coordinator);
            }
            String moClass = (String) value(a, "moClass");
            String counters = (String) value(a, "counters");
            Integer period = (Integer) value(a, "granularityPeriod");
            String state = (String) value(a, "state");
            if (moClass == null || counters == null || period == null) {
                throw new MoCanNotBeCreatedException(type, "moClass, counters and granularityPeriod are mandatory");
            }
            int id;
            try {
                id = PmsPortalImpl.getPortal().createPerformanceMonitoring(
                        new ObservationClass[] { new ObservationClass(moClass, counters.split(",")) },
                        new ObservationObject[0], period.intValue(), identity, state(state), coordinator);
            } catch (Exception e) {
                throw new MoCanNotBeCreatedException(type, e.getClass().getSimpleName()
                        + (e.getMessage() == null ? "" : ": " + e.getMessage()));
            }
            return new PerformanceMonitoring(parent, identity, id, coordinator);
        }

        private static Object value(AttrList a, String name) {
            int i = a.indexOf(name);
            return i < 0 ? null : a.getValue(i);
        }

        public ManagedObject recoverMo(MoData data) throws MoAccessException {
            throw new MoCanNotBeCreatedException(type, "not recovered");
        }
    }

    static PerformanceMonitoringState state(String state) {
        return "ACTIVE".equals(state) ? PerformanceMonitoringState.ACTIVE : PerformanceMonitoringState.SUSPENDED;
    }

    /** The PM service's refusal as the MO operation's error. */
    private static MoAccessException failure(String action, Exception e) {
        MoAccessException m = new MoAccessException(e);
        m.addVariableValue("refused", action);
        return m;
    }

    /** A monitoring of the PM service. */
    public static final class PerformanceMonitoring extends ManagedObjectBase {
        private final int monitoringId;

        PerformanceMonitoring(ManagedObject parent, String id, int monitoringId, Coordinator c) throws MoAccessException {
            super(parent, "PerformanceMonitoring", id, c);
            this.monitoringId = monitoringId;
        }

        public Integer getMonitoringId(Coordinator c) {
            return Integer.valueOf(monitoringId);
        }

        public String getState(Coordinator c) {
            BasicScanner scanner = PmsPortalImpl.getPortal().getPerformanceMonitoring(monitoringId);
            return scanner == null ? null : scanner.getScannerState().toString();
        }

        public void setState(String state, Coordinator c) throws MoAccessException {
            try {
                PmsPortalImpl.getPortal().setPerformanceMonitoringState(monitoringId, state(state), c);
            } catch (Exception e) {
                throw failure("state " + state, e);
            }
        }

        /** The granularity period ends now. */
        public void scan(Coordinator c) {
            PmStatAgent.instance().midRop(GranularityPeriod.MINUTES_5.inSeconds());
            PmsPortalImpl.getPortal().getPerformanceMonitoring(monitoringId).periodEnded();
        }

        public void delete(Coordinator c) throws MoAccessException {
            super.delete(c);
            try {
                PmsPortalImpl.getPortal().deletePerformanceMonitoring(monitoringId);
            } catch (Exception e) {
                throw failure("delete", e);
            }
        }
    }

    /** A recording (monitoring task) registered with the PM service. */
    public static final class MonitoringTask extends ManagedObjectBase {
        private final MonitoringTaskAccess task;

        MonitoringTask(ManagedObject parent, String id, MonitoringTaskAccess task, Coordinator c)
                throws MoAccessException {
            super(parent, "MonitoringTask", id, c);
            this.task = task;
        }

        public String getState(Coordinator c) {
            return task.getTaskInfo().getState().toString();
        }

        public void setState(String state, Coordinator c) throws MoAccessException {
            try {
                task.setState(state(state));
            } catch (Exception e) {
                throw failure("state " + state, e);
            }
        }

        /**
         * The recording's events, its object (a UETR's UE by its IMSI, else the cell; none when
         * empty) and its output mode.
         */
        public void setFilter(String events, String object, String outputMode, Coordinator c) throws MoAccessException {
            List<ObservationObject> lists = new ArrayList<ObservationObject>();
            String[] protocols = events.split(";");
            for (int i = 0; i < protocols.length; i++) {
                int colon = protocols[i].indexOf(':');
                lists.add(new ObservationObject(new String[] { protocols[i].substring(0, colon) },
                        protocols[i].substring(colon + 1).split(",")));
            }
            OutputMode mode = outputMode.equals("STREAMING") ? OutputMode.STREAMING
                    : outputMode.equals("FILE_AND_STREAMING") ? OutputMode.FILE_AND_STREAMING : OutputMode.FILE;
            Filter filter = object.length() == 0 ? new Filter(new String[0], new String[0])
                    : new Filter(new String[] { getRelativeDistinguishedName().endsWith(".UETR") ? "IMSI"
                            : "ACCESS_CELL" }, new String[] { object });
            try {
                task.setFilter(new FilterInfo(RecordingType.EVENT_DATA, null,
                        lists.toArray(new ObservationObject[lists.size()]), filter, new int[0], 0, mode,
                        new DestinationAddress("", 0)));
            } catch (Exception e) {
                throw failure("filter", e);
            }
        }
    }

    /**
     * Writes each period's data of a monitoring to a result file
     * A&lt;date&gt;.&lt;time&gt;_&lt;period number&gt;.xml in the PmService's performanceDataPath:
     * for each MO, its counters' values.
     */
    static final class ResultFiles implements DataConsumer {
        public void push(MeasuredData[] data, int seqNo) {
            String path = ".";
            MoIterator i = MoRepository.instance().getAll();
            while (i.hasMoreElements()) {
                ManagedObject mo = i.nextMo();
                if (mo.getType().equals("PmService")) {
                    try {
                        path = String.valueOf(mo.getAttribute("performanceDataPath", null));
                    } catch (MoAccessException e) {
                        // the current folder
                    }
                }
            }
            File file = new File(path, "A" + new SimpleDateFormat("yyyyMMdd.HHmmss").format(new Date()) + "_" + seqNo
                    + ".xml");
            file.getParentFile().mkdirs();
            try {
                PrintWriter out = new PrintWriter(file, "UTF-8");
                out.println("<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
                out.println("<measData seqNo=\"" + seqNo + "\">");
                for (int d = 0; d < data.length; d++) {
                    String[] counters = data[d].getAttributes();
                    String[] mos = data[d].getMoIds();
                    for (int m = 0; m < mos.length; m++) {
                        ValueContainerUpdatable v = data[d].getMeasuredValues(mos[m]);
                        long[] values = v.getLongValues();
                        out.println("  <measValue measObjLdn=\"" + mos[m] + "\">");
                        for (int c = 0; c < counters.length && values != null && c < values.length; c++) {
                            out.println("    <r p=\"" + counters[c] + "\">" + values[c] + "</r>");
                        }
                        out.println("  </measValue>");
                    }
                }
                out.println("</measData>");
                out.close();
                System.err.println("PM result file " + file + " written");
            } catch (IOException e) {
                System.err.println("PM result file " + file + " not written: " + e);
            }
        }
    }
}

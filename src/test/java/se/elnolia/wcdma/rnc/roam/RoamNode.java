/*
 * Builds an RNC node for the PM tests once per JVM and shares it between test classes through
 * static fields. The first start makes the MOs, records those it made in mos, initialises and
 * starts the PM application, and registers a central O&M process with it. stop takes the recorded
 * MOs out of the repository, and a later start adds back any of them the repository lacks. MOs
 * with local code are NodeMo instances that answer getters from a name/value array. MOs of other
 * interfaces are dynamic proxies that answer by method name.
 */
package se.elnolia.wcdma.rnc.roam;

import enea.ose.system.OseProcess;

import java.io.File;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import se.elnolia.cello.equipment.SlotMo;
import se.elnolia.cello.managedelement.ManagedElementMo;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.ManagedObjectBase;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoRepository;
import se.elnolia.cello.support.sigutil.PortManager;
import se.elnolia.cello.swmanagement.ReliableProgramUniterMo;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.wcdma.rnc.roam.mao.rncfunction.RncFunctionMo;
import se.elnolia.wcdma.rnc.roam.mao.utrancell.UtranCellMo;
import se.elnolia.wcdma.rnc.roam.roam_pmapplication.RoamPmApplication;
import se.elnolia.wcdma.rnc.roam.roam_pmcommon.PmAgentProxy;
import standin.rnc.RncCentralOm;

/**
 * The RNC node that the PM tests run on: its MOs (ManagedElement=1, the PmService, RncFunction=1
 * with two UtranCells on one IubLink and RNC module), the PM application loaded as the node loads
 * it, and a process that plays the RNC's central O&M, registered with the PM application.
 */
public final class RoamNode {

    /**
     * Signal number that start passes to send to register the central O&M process with the PM
     * application.
     */
    public static final int REGISTER_REQ = 18069001;

    /**
     * LDN of the first of the two cells start makes (cId 11); tests use it as a cell the node has.
     */
    public static final String CELL_1 = "ManagedElement=1,RncFunction=1,UtranCell=C1";

    /**
     * Set by the first start and never cleared, so a non-null value marks the node as built; send
     * uses it as the signal's sender.
     */
    private static OseProcess centralOm;

    /**
     * Absolute target/roam-pm-data folder, made on the first start and returned by every call; it
     * is also the PmService's performanceDataPath.
     */
    private static File dataPath;

    /** The MOs made here, in the order they were made. */
    private static final List mos = new ArrayList();

    private RoamNode() {
    }

    /** An MO of the node; its attributes are its get methods. */
    public static final class NodeMo extends ManagedObjectBase {
        /**
         * Alternating names and values: each even index holds a name and the next index its value,
         * so the length must be even.
         */
        private final Object[] attributes;

        /**
         * The array is kept as given, not copied; the LDN goes to ManagedObjectBase.
         */
        NodeMo(String ldn, Object[] attributes) throws MoAccessException {
            super(ldn);
            this.attributes = attributes;
        }

        /**
         * Scans only the name positions, and the first matching name wins, so a later duplicate is
         * never seen; a missing name gives null, which each getter casts and returns unchanged.
         */
        private Object attribute(String name) {
            for (int i = 0; i < attributes.length; i += 2) {
                if (attributes[i].equals(name)) {
                    return attributes[i + 1];
                }
            }
            return null;
        }

        /**
         * The Coordinator is ignored: every getter answers from the fixed array, whatever the
         * transaction.
         */
        public String getPerformanceDataPath(Coordinator c) {
            return (String) attribute("performanceDataPath");
        }

        public String getPerformanceDataVolume(Coordinator c) {
            return (String) attribute("performanceDataPath");
        }

        public void setPerformanceDataVolume(String volume, Coordinator c) {
        }

        public Integer getMaxNoOfCounters(Coordinator c) {
            return (Integer) attribute("maxNoOfCounters");
        }

        /**
         * Only the IubLink has this attribute, and its value is the RncModule NodeMo; the other
         * MOs answer null.
         */
        public ManagedObject getRncModuleRef(Coordinator c) {
            return (ManagedObject) attribute("rncModuleRef");
        }

        public Integer getRncModuleResourceId(Coordinator c) {
            return (Integer) attribute("rncModuleResourceId");
        }

        /**
         * Only the RncModule has this: a one-element array holding the RPU proxy.
         */
        public ManagedObject[] getRpuRefs(Coordinator c) {
            return (ManagedObject[]) attribute("rpuRefs");
        }

        /**
         * Only the subrack has this (1); the slot proxy's getParent returns that subrack.
         */
        public Integer getSubrackNumber(Coordinator c) {
            return (Integer) attribute("subrackNumber");
        }
    }

    /** An MO of the node made as an instance of its interface: its answers by method name. */
    private static ManagedObject mo(Class type, final Object[] answers) {
        // Every call on the proxy reaches invoke. equals and hashCode are answered by identity, so
        // a proxy equals only itself and can be kept in collections.
        return (ManagedObject) Proxy.newProxyInstance(type.getClassLoader(), new Class[] { type },
                new InvocationHandler() {
                    public Object invoke(Object proxy, Method m, Object[] args) {
                        // args[0] is the object compared with; only the same proxy instance gives
                        // true.
                        if (m.getName().equals("equals")) {
                            return Boolean.valueOf(proxy == args[0]);
                        }
                        if (m.getName().equals("hashCode")) {
                            return new Integer(System.identityHashCode(proxy));
                        }
                        // Same even/odd name-value layout as NodeMo, matched by method name only,
                        // so overloads share one answer and the arguments are ignored.
                        for (int i = 0; i < answers.length; i += 2) {
                            if (answers[i].equals(m.getName())) {
                                return answers[i + 1];
                            }
                        }
                        // Unlisted methods that return String, such as toString or the slot's
                        // getLocalDistinguishedName, answer RNC1; all others answer null, which a
                        // primitive-returning method cannot unbox, so calling it throws
                        // NullPointerException.
                        return m.getReturnType() == String.class ? "RNC1" : null;
                    }
                });
    }

    /**
     * Builds the node and starts the PM application once; later calls put the node's MOs back
     * and find the application running.
     *
     * @return the folder of the PM data (PmService.performanceDataPath)
     */
    public static synchronized File start() throws Exception {
        // Already built: only MOs that lookup no longer finds are re-added, which avoids a double
        // add; the application and process from the first call are reused.
        if (centralOm != null) {
            for (Iterator i = mos.iterator(); i.hasNext();) {
                ManagedObject mo = (ManagedObject) i.next();
                if (MoRepository.instance().lookup(mo.getLocalDistinguishedName()) == null) {
                    MoRepository.instance().add(mo, null);
                }
            }
            return dataPath;
        }
        // Resolved against the working directory; mkdirs' result is ignored, so an existing folder
        // is accepted.
        dataPath = new File("target/roam-pm-data").getAbsoluteFile();
        dataPath.mkdirs();
        // A ManagedElement=1 that is already present is reused and is not put in mos, so stop
        // never removes one this class did not make.
        ManagedObject me = MoRepository.instance().lookup("ManagedElement=1");
        if (me == null) {
            me = mo(ManagedElementMo.class, new Object[] { "getLocalDistinguishedName", "ManagedElement=1", "getType",
                    "ManagedElement" });
            MoRepository.instance().add(me, null);
            mos.add(me);
        }
        // maxNoOfCounters 100 is the base of PmStatActivationLimitsTest's limit of a tenth, that
        // is 10 counter values.
        NodeMo pmService = new NodeMo("ManagedElement=1,SystemFunctions=1,PmService=1", new Object[] { "performanceDataPath",
                dataPath.getPath(), "maxNoOfCounters", new Integer(100) });
        RncFunctionMo rncFunction = new RncFunctionMo(me, "1", 1, null);
        rncFunction.setAttribute("rncId", new Integer(7), null);
        // Chain a cell's hardware is reached through: cell iubLinkRef -> IubLink rncModuleRef ->
        // RncModule rpuRefs -> RPU (not a device program) getAdmActiveSlot -> slot 3 getParent ->
        // subrack 1.
        NodeMo subrack = new NodeMo("ManagedElement=1,Equipment=1,Subrack=MS", new Object[] { "subrackNumber",
                new Integer(1) });
        // The slot and RPU proxies are reached only through these references; they are never added
        // to the repository or to mos.
        ManagedObject slot = mo(SlotMo.class, new Object[] { "getSlotNumber", new Integer(3), "getParent", subrack });
        ManagedObject rpu = mo(ReliableProgramUniterMo.class, new Object[] { "getIsForDeviceProgram", Boolean.FALSE,
                "getAdmActiveSlot", slot });
        NodeMo module = new NodeMo("ManagedElement=1,RncFunction=1,RncModule=1", new Object[] { "rncModuleResourceId",
                new Integer(0), "rpuRefs", new ManagedObject[] { rpu } });
        NodeMo iubLink = new NodeMo("ManagedElement=1,RncFunction=1,IubLink=1",
                new Object[] { "rncModuleRef", module });
        // Both cells use the one IubLink, so both resolve to the same module, slot and subrack.
        UtranCellMo cell1 = new UtranCellMo(rncFunction, "C1", 1, null);
        UtranCellMo cell2 = new UtranCellMo(rncFunction, "C2", 2, null);
        cell1.setAttribute("cId", new Integer(11), null);
        cell1.setAttribute("iubLinkRef", iubLink, null);
        cell2.setAttribute("cId", new Integer(12), null);
        cell2.setAttribute("iubLinkRef", iubLink, null);

        // Parents are listed before their children, so stop, which walks this list backwards,
        // removes children first.
        mos.add(pmService);
        mos.add(rncFunction);
        mos.add(subrack);
        mos.add(module);
        mos.add(iubLink);
        mos.add(cell1);
        mos.add(cell2);

        // Initialised and started only on the first start; stop never shuts it down.
        RoamPmApplication application = new RoamPmApplication();
        application.init();
        application.start();

        // Made before send, which uses it as the sender.
        centralOm = OseProcess.create("ROAM_CENTRAL_OM_TEST");
        send(REGISTER_REQ, new int[] { 0, 12 });
        // Polls every 100 ms for up to 20 s until the PM agent proxy reports a connected client;
        // on timeout start still returns normally.
        long end = System.currentTimeMillis() + 20000;
        while (!PmAgentProxy.instance().isClientConnected() && System.currentTimeMillis() < end) {
            Thread.sleep(100);
        }
        return dataPath;
    }

    /** Takes the node's MOs out of the MO tree; the PM application keeps running. */
    public static synchronized void stop() {
        // Reverse of creation order: the cells go before the RncFunction, and ManagedElement=1 (if
        // made here) goes last.
        for (int i = mos.size() - 1; i >= 0; i--) {
            MoRepository.instance().remove((ManagedObject) mos.get(i), null);
        }
    }

    /** Sends a signal of the central O&M to the PM application. */
    public static void send(int sigNo, int[] words) {
        // Sent from the port manager's process with centralOm as the sender, so the signal appears
        // to come from the central O&M; centralOm is null until the first start.
        PortManager.instance().getOseProcess().sendWithSender(centralOm, new RncCentralOm.Words(sigNo, words));
    }
}

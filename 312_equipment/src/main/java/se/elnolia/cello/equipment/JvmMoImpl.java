/*
 * Singleton Jvm MO on UserLabelMoBase, named "Jvm". Only admOptions is stored, as one persistent
 * blank-separated string that setAdmOptions joins and getAdmOptions splits; the running options
 * and memory figures are read live from ManagementFactory and Runtime without any transaction.
 * getActivePiuId scans the repository's PlugInUnit MOs for the first whose PiuType reports role 1.
 */
package se.elnolia.cello.equipment;

import java.lang.management.ManagementFactory;
import java.util.Iterator;

import se.elnolia.cello.equipment.intma.PiuTypeAccess;
import se.elnolia.cello.mao.MoAttributeValidator;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoData;
import se.elnolia.cello.moframework.MoIterator;
import se.elnolia.cello.moframework.MoNameAlreadyTakenException;
import se.elnolia.cello.moframework.MoRepository;
import se.elnolia.cello.moframework.StringAttribute;
import se.elnolia.cello.support.debug.MessageLog;
import se.elnolia.cello.transaction.Coordinator;

/**
 * The one Jvm MO, ManagedElement=1,Jvm=1: the Java virtual machine that runs the node's
 * Mopplets. It tells the options and memory of this JVM, keeps the options (admOptions) that it
 * is to take at its next start, and names the plug-in unit it runs on (the main processor's: the
 * first whose type has role 1).
 */
public class JvmMoImpl extends UserLabelMoBase implements JvmMo {

    /**
     * Null until a construction succeeds; instance() retries while it stays null.
     */
    private static JvmMoImpl instance = null;

    private StringAttribute admOptions;

    private JvmMoImpl() throws MoNameAlreadyTakenException {
        super("Jvm");
    }

    /** The Jvm MO; made at the first call (null when its name is taken). */
    public static synchronized JvmMoImpl instance() {
        if (instance == null) {
            try {
                instance = new JvmMoImpl();
            } catch (MoNameAlreadyTakenException e) {
                MessageLog.traceError(JvmMoImpl.class, "Create instance of Jvm MO failed", e);
            }
        }
        return instance;
    }

    protected void registerAttributes() {
        admOptions = new StringAttribute("admOptions", true, "");
        data.registerPersistentAttr(admOptions);
    }

    /** The options this JVM runs with, separated by blanks. */
    public String getOptions(Coordinator coordinator) throws MoAccessException {
        StringBuffer options = new StringBuffer();
        for (Iterator i = ManagementFactory.getRuntimeMXBean().getInputArguments().iterator(); i.hasNext();) {
            // A blank goes before every argument but the first, e.g. -Xmx64m and -Xss1m give
            // "-Xmx64m -Xss1m"; with no arguments the result is empty.
            options.append(options.length() == 0 ? "" : " ").append(i.next());
        }
        return options.toString();
    }

    /** The options that the JVM takes at its next start, separated by blanks. */
    public String[] getAdmOptions(Coordinator coordinator) throws MoAccessException {
        data.handleTransaction(coordinator, MoData.READ_ACCESS);
        String value = admOptions.getValue(coordinator);
        // An empty value gives an empty array, where split would return one empty element.
        return value.length() == 0 ? new String[0] : value.split(" ");
    }

    public void setAdmOptions(String[] options, Coordinator coordinator) throws MoAccessException {
        MoAttributeValidator.checkTransaction(coordinator);
        data.handleTransaction(coordinator, MoData.WRITE_ACCESS);
        StringBuffer value = new StringBuffer();
        // A null array stores an empty value; e.g. {"-Xmx64m", "-Xss1m"} is stored as "-Xmx64m
        // -Xss1m" and read back as the same two elements, which holds only while no option
        // contains a blank.
        for (int i = 0; options != null && i < options.length; i++) {
            value.append(i == 0 ? "" : " ").append(options[i]);
        }
        admOptions.setValue(value.toString());
    }

    public int getFreeMemory(Coordinator coordinator) {
        // Runtime reports bytes; integer division gives whole kilobytes, e.g. 3000000 bytes become
        // 2929.
        return (int) (Runtime.getRuntime().freeMemory() / 1024);
    }

    public int getTotalMemory(Coordinator coordinator) {
        return (int) (Runtime.getRuntime().totalMemory() / 1024);
    }

    /** The plug-in unit of the main processor (the first whose type has role 1), or null. */
    public ManagedObject getActivePiuId(Coordinator coordinator) throws MoAccessException {
        // Units come in iterator order, so with several role-1 units the first one yielded wins; a
        // null iterator, other classes of unit or type, or no match gives null.
        MoIterator units = MoRepository.instance().lookupType("PlugInUnit");
        while (units != null && units.hasMoreElements()) {
            ManagedObject unit = units.nextMo();
            if (unit instanceof PlugInUnitMoInternal) {
                ManagedObject type = ((PlugInUnitMoInternal) unit).getPiuType(coordinator);
                if (type instanceof PiuTypeAccess && ((PiuTypeAccess) type).getRole(coordinator) == 1) {
                    return unit;
                }
            }
        }
        return null;
    }
}

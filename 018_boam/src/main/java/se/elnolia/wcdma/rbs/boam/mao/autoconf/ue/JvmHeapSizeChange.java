package se.elnolia.wcdma.rbs.boam.mao.autoconf.ue;

import java.util.StringTokenizer;
import java.util.Vector;

import se.elnolia.cello.equipment.JvmMo;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoIterator;
import se.elnolia.cello.transaction.Control;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.cello.transaction.InactiveTransactionException;
import se.elnolia.cello.transaction.TransactionServiceImpl;
import se.elnolia.cello.upgradepackage.main.interfaces.UpgradeMaster;
import se.elnolia.cello.upgradepackage.main.interfaces.UpgradeParticipator;
import se.elnolia.wcdma.rbs.boam.common.TransactionWrapper;
import se.elnolia.wcdma.rbs.boam.common.log.MessageLog;
import se.elnolia.wcdma.rbs.boam.main.BoamMain;
import se.elnolia.wcdma.rbs.boam.mao.bcm.BoamHelper;

/**
 * Change the java heapsize in the JvmMO. This class should only handle the admOptions attribute in the JvmMO so problems should be reported to
 * the caller and the caller should decide if the failure should be critical or not.
 * 
 * 
 */
public class JvmHeapSizeChange implements UpgradeParticipator {

    // ------------------------------------------------------------
    // Class (static) methods and attributes
    // ------------------------------------------------------------

    private static final String AUE_NAME = "BOAM JvmHeapSizeChange AUE "; //$NON-NLS-1$

    /**
     * Resolved when the class is initialised. A wrong name makes classForName throw
     * NoClassDefFoundError, so the class cannot be used at all.
     */
    private static final Class SELF = classForName("se.elnolia.wcdma.rbs.boam.mao." //$NON-NLS-1$
            + "autoconf.ue.JvmHeapSizeChange"); //$NON-NLS-1$
    
    /**
     * Inclusive bounds on BoamMain.getBoamDataRev(). A revision of 12091800 or 12999999 is inside
     * the range, and 13000000 is outside.
     */
    public static final int LOW_VERSION = 12091800;
    private static final int HIGH_VERSION = 12999999;
    
    /** The one and only instance. */
    private static JvmHeapSizeChange theOneAndOnly = null;

    // prevent instantiation
    protected JvmHeapSizeChange() {
        // Enter a trace
        MessageLog.traceEnter(SELF, "JvmHeapSizeChange(), " //$NON-NLS-1$
                + AUE_NAME + " is initiated."); //$NON-NLS-1$

        int boamDataRev = BoamMain.getBoamDataRev();

        // Both branches leave the object in the same state. The only effect of this check is the
        // trace on the out-of-range path.
        if (boamDataRev >= LOW_VERSION && boamDataRev <= HIGH_VERSION) {
            // AUE will be activated
        } else {
            // AUE will not be activated
            MessageLog.trace(3, SELF,
                    "No need to participate in the UP. " + " BoamDataRev:" + boamDataRev  + ", JvmHeapSizeChange LOW_VERSION:"
                            + LOW_VERSION + ", JvmHeapSizeChange HIGH_VERSION:" + HIGH_VERSION);
            return;
        }
    }

    /**
     * Get the one and only instance of JvmHeapSizeChange.
     * 
     * @return the one and only instance of the class
     */
    public static synchronized JvmHeapSizeChange instance() {
        if (theOneAndOnly == null) {
            theOneAndOnly = new JvmHeapSizeChange();
        }

        return theOneAndOnly;
    }

    /**
     * @see se.elnolia.cello.upgradepackage.main.interfaces.UpgradeParticipator#participatorName()
     */
    public String participatorName() {
        return AUE_NAME;
    }

    /**
     * @see se.elnolia.cello.upgradepackage.main.interfaces.UpgradeParticipator#triggerIndicated(se.elnolia.cello.upgradepackage.main.interfaces.
     *      UpgradeMaster, java.lang.String)
     */
    public void triggerIndicated(UpgradeMaster aUpgradeMaster, String aTrigger) {

        // Enter a trace
        MessageLog.info(SELF, " triggerIndicated()," + // NO
                "Trigger " + aTrigger + " received"); // NO

        // Stays false only if execute() throws. A trigger other than FINISH is confirmed without
        // doing any work.
        boolean confirm = false;
        try {

            // A null trigger throws NullPointerException inside the try. It is caught, so the
            // trigger is confirmed with false.
            if (aTrigger.equals("FINISH")) {
                // Change the heap size
                execute();
                confirm = true;
            } else {
                confirm = true;
            }

        } catch (Exception e) {
            MessageLog.traceError(SELF, "triggerIndicated(), " + "Error!! operation failed due to Excep: " + e);
        }
        // Reached on every path, so the upgrade master gets exactly one confirmation per trigger,
        // whether or not the change succeeded.
        aUpgradeMaster.triggerConfirmed(this, aTrigger, confirm);

        MessageLog.info(SELF, "triggerIndicated(), trigger: " + aTrigger + // NO
                " confirmed: " + confirm); // NO
    }

    /**
     * Set the java heapsize in attribute 'admOptions' in the Jvm MO.
     * 
     * @param aJavaHeapSize
     *            the Java Heapsize to set.
     * @throws Exception
     *             , i.e. not transactional exception.
     */
    public void setJavaHeapSize(final int aJavaHeapSize)
            throws Exception {
        MessageLog.trace(2, getClass(),
                "setJavaHeapSize(Integer aJavaHeapSize), aJavaHeapSize: " + aJavaHeapSize); //$NON-NLS-1$

        // JvmMo.XXX() can send exception if the operation fails, and
        // we send Exception back
        final int timeOut = 3600;
        Control control = null;
        Coordinator coord = null;
        try {
            // Every read and write below runs under this one coordinator, so the new admOptions
            // value only takes effect on commit.
            control = TransactionServiceImpl.instance().getTransactionFactory().create(
                    timeOut);
            coord = control.getCoordinator();

            // getMo returns null when no Jvm MO exists. The next line then throws
            // NullPointerException, which the catch below wraps.
            JvmMo aJvmMo = (JvmMo) getMo("Jvm"); // NO
            String existingValue = aJvmMo.getOptions(coord);

            // Create temporary vector
            Vector newAdmOpts = new Vector(1);
            // StringTokenizer skips runs of spaces, so repeated spaces produce no empty tokens. A
            // null existingValue throws here.
            StringTokenizer st = new StringTokenizer(existingValue, " "); //$NON-NLS-1$
            String tmp = null;

            // Add Java heap size to vector
            newAdmOpts.addElement("-Xms" + aJavaHeapSize + "k");

            // Add all args except existing Java heap size args to vector
            while (st.hasMoreTokens()) {
                tmp = st.nextToken();
                // Drops every existing -Xms token, so several old ones collapse into the single
                // new one added first. Example: "-Xms8000k -Xmx30000k" with 19000 gives
                // "-Xms19000k -Xmx30000k". The other options keep their order.
                if (tmp.startsWith("-Xms")) {
                    continue;
                } else {
                    newAdmOpts.addElement(tmp);
                }
            }

            // Set the new value in Jvmn MO
            String[] newAdmOptsArray = new String[newAdmOpts.size()];
            newAdmOpts.copyInto(newAdmOptsArray);
            aJvmMo.setAdmOptions(newAdmOptsArray, coord);

            // Commit
            control.getTerminator().commit();

        } catch (Exception e) {
            MessageLog
                    .traceError(
                            super.getClass(),
                            "setJavaHeapSize(Integer aJavaHeapSize), " + "Exception caught when trying to set Java Heapsize in attribute 'admOptions' in the Jvm MO.\n" + "\tRequested Java Heapsize: " + aJavaHeapSize, e); //$NON-NLS-1$ //$NON-NLS-2$

            if (control != null) {
                try {
                    control.getTerminator().rollback();
                } catch (Exception re) {
                    MessageLog.traceError(super.getClass(), "setJavaHeapSize(Integer aJavaHeapSize), failed to roll back transaction", re); //$NON-NLS-1$
                }
            }

            // The caller receives a plain Exception holding only the original's toString(). The
            // original stack trace survives only in the log entry above.
            throw new Exception("setJavaHeapSize(Integer aJavaHeapSize)\n" + "\tException caught when trying to set Java Heapsize in attribute 'admOptions' in the Jvm MO.\n" + "\tRequested Java Heapsize: " + aJavaHeapSize + "\n\tCaught Exception: " + e.toString()); //$NON-NLS-1$//$NON-NLS-2$
        }
    }

    /**
     * Get mo.
     * 
     * @param aMoName
     *            The name of mo to get
     * @return The Mo or null if no mo with such name.
     */
    private ManagedObject getMo(String aMoName) {

        MessageLog.traceEnter(SELF, "getMo(" + aMoName + ")"); // NO

        ManagedObject retMo = null;
        MoIterator Mos = BoamHelper.findMOs(aMoName);

        // Takes the first match only. BoamHelper defines no order, so with several Jvm MOs the
        // chosen one is not fixed.
        if (Mos.hasMoreElements()) {
            retMo = (ManagedObject) Mos.nextElement();
        }
        return retMo;
    }

    /**
     * Execute a sequence of operations.
     * 
     * @return Always false; an exception is thrown if the operations fail.
     */
    protected boolean execute() throws Exception {
        MessageLog
                .info(SELF, "Start to execute BOAM JvmHeapSizeChange AUE "); //$NON-NLS-1$

        TransactionWrapper tx = null;

        try {
            // Gives "-Xms19000k" in admOptions, because setJavaHeapSize appends "k".
            setJavaHeapSize(19000);
        } catch (Exception e) {
            rollback(tx);
            MessageLog
                    .traceError(SELF,
                            " Interrupting the system upgrade!! Exception thrown during AUE execution", e);//$NON-NLS-1$
            // throw same exception again
            throw e;
        }

        MessageLog
                .info(SELF, "BOAM JvmHeapSizeChange AUE  execution is ended successfully!!");//$NON-NLS-1$

        // Returns false on success too. Failure is signalled only by the rethrown exception, and
        // triggerIndicated ignores the return value.
        return false;
    }

    // ------------------------------------------------------------
    // Private methods
    // ------------------------------------------------------------

    /**
     * Roll back a given transaction, catching any thrown rollback exception.
     * 
     * @param tx
     *            the transaction to be rolled back.
     */
    private static void rollback(TransactionWrapper tx) {
        MessageLog.traceEnter(SELF, "rollback()"); // NO

        // A null transaction means there is nothing to roll back. Only
        // InactiveTransactionException is caught below; anything else propagates.
        if (tx == null) {
            return;
        }

        try {
            tx.rollback();
            MessageLog
                    .trace(3, SELF, "transaction rolled back: " + tx);// NO
        } catch (InactiveTransactionException e) {
            MessageLog
                    .traceError(SELF,
                            "failed to roll back transaction '" + tx + "'", e);//NO
        }
    }

    /**
     * Return the Class Object for the named class.
     * 
     * @param name
     *            the name of the class
     * @return a Class Object for the named class
     * @throws NoClassDefFoundError
     *             if the class could not be found
     */
    static Class classForName(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            // Turns the checked exception into an Error, so a static initializer can call this.
            // The original is kept as the cause.
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }
}

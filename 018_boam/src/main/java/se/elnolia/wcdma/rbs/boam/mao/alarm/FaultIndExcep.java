/*
 * Selects the alarm observer that should receive a device fault or fault-cease signal for a
 * managed object. getDispatcher builds a method name from the MO type, looks up a public static
 * method of this class with the signature (ManagedObject, UnlinkedSignal), and invokes it. Each
 * type-specific method either walks the MO tree or its reservers to find the owning MO's alarms,
 * returns null when no dispatcher applies, or throws MoAlarmsException. Some handlers rewrite the
 * signal's specific problem or additional text before returning, so the caller sees the altered
 * signal. Class objects used for reflection and logging are cached in static fields on first use.
 */
package se.elnolia.wcdma.rbs.boam.mao.alarm;

import enea.ose.system.UnlinkedSignal;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoIterator;
import se.elnolia.wcdma.rbs.boam.common.AlarmObserver;
import se.elnolia.wcdma.rbs.boam.common.FaultCeasedInfo;
import se.elnolia.wcdma.rbs.boam.common.log.MessageLog;
import se.elnolia.wcdma.rbs.boam.fpx.common.FaultCeasedIndImpl;
import se.elnolia.wcdma.rbs.boam.fpx.common.FaultIndImpl;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs.EqcDevicePrimFaultCeaseIndS;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs.EqcDevicePrimFaultIndS;
import se.elnolia.wcdma.rbs.boam.fpx.scmi.sigs.LrsRfapRetFaultCeaseIndS;
import se.elnolia.wcdma.rbs.boam.fpx.scmi.sigs.LrsRfapRetFaultIndS;
import se.elnolia.wcdma.rbs.boam.mao.bcm.BoamHelper;
import se.elnolia.wcdma.rbs.boam.mao.dmo.device.DeviceGroupMoImpl;
import se.elnolia.wcdma.rbs.boam.mao.iface.mo.AcDeviceMo;
import se.elnolia.wcdma.rbs.boam.mao.iface.mo.AccuMo;
import se.elnolia.wcdma.rbs.boam.mao.iface.mo.BfDeviceMo;
import se.elnolia.wcdma.rbs.boam.mao.iface.mo.BfuMo;
import se.elnolia.wcdma.rbs.boam.mao.iface.mo.ClDeviceMo;
import se.elnolia.wcdma.rbs.boam.mao.iface.mo.CluMo;
import se.elnolia.wcdma.rbs.boam.mao.iface.mo.PowerSupplySystemMo;
import se.elnolia.wcdma.rbs.boam.mao.iface.mo.PsDeviceMo;
import se.elnolia.wcdma.rbs.boam.mao.iface.mo.PsuMo;
import se.elnolia.wcdma.rbs.boam.mao.iface.mo.RetDeviceSetMo;

/**
 * Finds the alarm observer that a fault indication for a managed object
 * is dispatched to, by calling getDispatcher_&lt;MO type&gt; reflectively.
 */
public abstract class FaultIndExcep {
    /**
     * Loaded once during class initialisation and used as the trace source by the PsDevice and
     * RetDevice handlers; a load failure surfaces as NoClassDefFoundError from loadClass.
     */
    private static final Class SELF = FaultIndExcep.loadClass("se.elnolia.wcdma.rbs.boam.mao.alarm.FaultIndExcep");
    private static final String PREFIX = "getDispatcher_";
    /**
     * Class caches filled lazily by the ternary pattern below: null means not yet loaded, and the
     * first use stores the result of loadClass so later calls reuse it.
     */
    static java.lang.Class classFaultIndExcep;
    static java.lang.Class classManagedObject;
    static java.lang.Class classUnlinkedSignal;

    /**
     * Throws MoAlarmsException only when a handler threw one; every other failure, including an MO
     * type with no matching handler, is traced and yields null.
     */
    public static AlarmObserver getDispatcher(final ManagedObject me,
        final UnlinkedSignal recSig) throws MoAlarmsException {
        // For an MO whose type is "BfDevice" the name becomes "getDispatcher_BfDevice"; a null me
        // fails here with NullPointerException, before the try block, so it is not converted to
        // null.
        java.lang.String methodName = new java.lang.StringBuffer().append(PREFIX)
                                                    .append(me.getType()).toString();

        Method m;

        try {
            // getMethod finds only public methods whose parameter types match exactly, so a new
            // handler must be public static and declared as (ManagedObject, UnlinkedSignal).
            m = ((FaultIndExcep.classFaultIndExcep != null)
                ? FaultIndExcep.classFaultIndExcep
                : (FaultIndExcep.classFaultIndExcep = FaultIndExcep.loadClass(
                        "se.elnolia.wcdma.rbs.boam.mao.alarm.FaultIndExcep")))
                .getMethod(methodName,
                new Class[] {
                    ((FaultIndExcep.classManagedObject != null)
                    ? FaultIndExcep.classManagedObject
                    : (FaultIndExcep.classManagedObject = FaultIndExcep.loadClass(
                            "se.elnolia.cello.moframework.ManagedObject"))),
                    ((FaultIndExcep.classUnlinkedSignal != null)
                    ? FaultIndExcep.classUnlinkedSignal
                    : (FaultIndExcep.classUnlinkedSignal = FaultIndExcep.loadClass(
                            "enea.ose.system.UnlinkedSignal")))
                });

            // The handlers are static, so the Class object passed as receiver is ignored by
            // invoke; the arguments are passed through unchanged.
            return (AlarmObserver) m.invoke(((FaultIndExcep.classFaultIndExcep != null)
                    ? FaultIndExcep.classFaultIndExcep
                    : (FaultIndExcep.classFaultIndExcep = FaultIndExcep.loadClass(
                            "se.elnolia.wcdma.rbs.boam.mao.alarm.FaultIndExcep"))),
                new Object[] { me, recSig });
        } catch (final InvocationTargetException it) {
            // Reflection wraps whatever the handler threw; a MoAlarmsException is unwrapped and
            // rethrown so callers see it as if the handler had been called directly.
            if (it.getTargetException() instanceof MoAlarmsException) {
                throw (MoAlarmsException) it.getTargetException();
            } else {
                // Any other handler exception, for example the plain Exception thrown by the
                // PsDevice handler for a null MO, is logged with its cause and turned into a null
                // result.
                MessageLog.trace(2, ((FaultIndExcep.classFaultIndExcep != null)
                        ? FaultIndExcep.classFaultIndExcep
                        : (FaultIndExcep.classFaultIndExcep = FaultIndExcep.loadClass(
                                "se.elnolia.wcdma.rbs.boam.mao.alarm.FaultIndExcep"))),
                    new java.lang.StringBuffer().append("No dispatcher  for mo:")
                                                .append(me.getFullDistinguishedName())
                                                .append(", target exception was: ")
                                                .append(it.getTargetException()).toString());

                return null;
            }
        } catch (final Exception e) {
            // Reached for NoSuchMethodException when no handler exists for the type, and for
            // access or argument failures; errors such as NoClassDefFoundError are not caught
            // here.
            MessageLog.trace(2, ((FaultIndExcep.classFaultIndExcep != null)
                    ? FaultIndExcep.classFaultIndExcep
                    : (FaultIndExcep.classFaultIndExcep = FaultIndExcep.loadClass(
                            "se.elnolia.wcdma.rbs.boam.mao.alarm.FaultIndExcep"))),
                new java.lang.StringBuffer().append("No dispatcher  for mo:")
                                            .append(me.getFullDistinguishedName())
                                            .append(", exception was: ").append(e).toString());

            return null;
        }
    }

    /**
     * Chooses between two routes by the signal's specific problem: 49992 and 49993 go to the
     * PowerSupplySystem alarms, everything else goes through the PCU grandparent check and the
     * reserving Psu.
     */
    public static AlarmObserver getDispatcher_PsDevice(final ManagedObject mo,
        final UnlinkedSignal ind) throws Exception {
        // Direct callers get a plain Exception here; through getDispatcher the MO has already been
        // dereferenced, so a null MO never reaches this check.
        if (mo == null) {
            throw new Exception();
        }

        // Stays Integer.MIN_VALUE when the signal is neither Eqc fault type, so such signals take
        // the first branch below.
        int specificProblem = Integer.MIN_VALUE;

        if (ind instanceof EqcDevicePrimFaultIndS) {
            final EqcDevicePrimFaultIndS faultInd = (EqcDevicePrimFaultIndS) ind;
            specificProblem = faultInd.getSpecificProblem();
        } else if (ind instanceof EqcDevicePrimFaultCeaseIndS) {
            final EqcDevicePrimFaultCeaseIndS faultCeaseInd = (EqcDevicePrimFaultCeaseIndS) ind;
            specificProblem = faultCeaseInd.getSpecificProblem();
        }

        // Example: a fault with specific problem 50000 takes this branch, while 49992 or 49993
        // skip it.
        if ((specificProblem != 49992) && (specificProblem != 49993)) {
            // The MO's grandparent must exist, otherwise getParent() on a null parent throws and
            // getDispatcher returns null.
            final String grandGrandParentType = mo.getParent().getParent().getType();

            // When neither the type test against "PcuDeviceGroup" nor the generic device group
            // check for "PCU" holds, no dispatcher is needed and null is returned.
            if ((grandGrandParentType != "PcuDeviceGroup") &&
                    !DeviceGroupMoImpl.checkIfMoIsGenericDeviceGroupOfType(mo.getParent()
                                                                                 .getParent(),
                        "PCU")) {
                MessageLog.trace(2, SELF,
                    new java.lang.StringBuffer().append(mo)
                                                .append(
                        "'s grandparent is not PCUdeviceGroup so it is RBS4 config; no need for dispatcher")
                                                .toString());

                return null;
            }

            // The first reserver whose type is "Psu" supplies the dispatcher; later reservers are
            // not examined, and an empty array falls straight through to the error.
            final ManagedObject[] reservers = ((PsDeviceMo) mo).getReservedBy(null);

            for (int i = 0; i < reservers.length; i++) {
                final ManagedObject tmpMo = reservers[i];

                if (tmpMo.getType().equals("Psu")) {
                    return ((PsuMo) tmpMo).getMoAlarms();
                }
            }

            // No Psu reserves this device, so the failure is logged and then raised as
            // MoAlarmsException, which getDispatcher rethrows to its caller.
            MessageLog.traceError(((FaultIndExcep.classFaultIndExcep != null)
                    ? FaultIndExcep.classFaultIndExcep
                    : (FaultIndExcep.classFaultIndExcep = FaultIndExcep.loadClass(
                            "se.elnolia.wcdma.rbs.boam.mao.alarm.FaultIndExcep"))),
                new java.lang.StringBuffer().append("Couldn't find dispatcher for mo:")
                                            .append(mo).toString());
            throw new MoAlarmsException(new java.lang.StringBuffer().append(
                    "Couldn't find dispatcher for mo:").append(mo).toString());
        } else {
            // Only 49992 is rewritten to 49175 on the signal itself, before any dispatcher is
            // picked; 49993 is left as received.
            if (specificProblem == 49992) {
                if (ind instanceof EqcDevicePrimFaultIndS) {
                    ((FaultIndImpl) ind).setSpecificProblem(49175);
                } else {
                    ((FaultCeasedIndImpl) ind).setSpecificProblem(49175);
                }
            }

            // If several PowerSupplySystem MOs exist, only the first one returned by the iterator
            // is used; with none, the device's own alarms act as dispatcher.
            final MoIterator iter = BoamHelper.findMOs("PowerSupplySystem");

            if (iter.hasMoreElements()) {
                return ((PowerSupplySystemMo) iter.nextMo()).getMoAlarms();
            } else {
                return ((PsDeviceMo) mo).getMoAlarms();
            }
        }
    }

    /**
     * Same pattern as the PsDevice branch without specific-problem handling: returns null outside
     * a PCU device group, the alarms of the first reserving Bfu, or throws MoAlarmsException.
     */
    public static AlarmObserver getDispatcher_BfDevice(final ManagedObject mo,
        final UnlinkedSignal fault) throws Exception {
        final String grandGrandParentType = mo.getParent().getParent().getType();

        if ((grandGrandParentType != "PcuDeviceGroup") &&
                !DeviceGroupMoImpl.checkIfMoIsGenericDeviceGroupOfType(mo.getParent()
                                                                             .getParent(),
                    "PCU")) {
            MessageLog.trace(2, ((FaultIndExcep.classFaultIndExcep != null)
                    ? FaultIndExcep.classFaultIndExcep
                    : (FaultIndExcep.classFaultIndExcep = FaultIndExcep.loadClass(
                            "se.elnolia.wcdma.rbs.boam.mao.alarm.FaultIndExcep"))),
                new java.lang.StringBuffer().append(mo.getFullDistinguishedName())
                                            .append(
                    "'s grandparent is not PCUdeviceGroup so it is RBS4 config. no need dispatcher")
                                            .toString());

            return null;
        }

        // The reserver list comes from the device MO itself; passing null to getReservedBy is the
        // same call used by the other device handlers here.
        final ManagedObject[] reservers = ((BfDeviceMo) mo).getReservedBy(null);

        for (int i = 0; i < reservers.length; i++) {
            final ManagedObject tmpMo = reservers[i];

            if (tmpMo.getType().equals("Bfu")) {
                return ((BfuMo) tmpMo).getMoAlarms();
            }
        }

        MessageLog.traceError(((FaultIndExcep.classFaultIndExcep != null)
                ? FaultIndExcep.classFaultIndExcep
                : (FaultIndExcep.classFaultIndExcep = FaultIndExcep.loadClass(
                        "se.elnolia.wcdma.rbs.boam.mao.alarm.FaultIndExcep"))),
            new java.lang.StringBuffer().append("Couldn't find dispatcher  for mo:")
                                        .append(mo.getFullDistinguishedName()).toString());
        // Thrown after the error trace so that getDispatcher propagates it instead of returning
        // null.
        throw new MoAlarmsException(new java.lang.StringBuffer().append(
                "Couldn't find dispatcher  for mo:")
                                    .append(mo.getFullDistinguishedName()).toString());
    }

    /**
     * Mirrors the BfDevice handler, but the reserver searched for is of type "Clu".
     */
    public static AlarmObserver getDispatcher_ClDevice(final ManagedObject mo,
        final UnlinkedSignal fault) throws Exception {
        final String grandGrandParentType = mo.getParent().getParent().getType();

        if ((grandGrandParentType != "PcuDeviceGroup") &&
                !DeviceGroupMoImpl.checkIfMoIsGenericDeviceGroupOfType(mo.getParent()
                                                                             .getParent(),
                    "PCU")) {
            MessageLog.trace(2, ((FaultIndExcep.classFaultIndExcep != null)
                    ? FaultIndExcep.classFaultIndExcep
                    : (FaultIndExcep.classFaultIndExcep = FaultIndExcep.loadClass(
                            "se.elnolia.wcdma.rbs.boam.mao.alarm.FaultIndExcep"))),
                new java.lang.StringBuffer().append(mo.getFullDistinguishedName())
                                            .append(
                    "'s grandparent is not PCUdeviceGroup so it is RBS4 config. no need dispatcher")
                                            .toString());

            return null;
        }

        final ManagedObject[] reservers = ((ClDeviceMo) mo).getReservedBy(null);

        for (int i = 0; i < reservers.length; i++) {
            final ManagedObject tmpMo = reservers[i];

            if (tmpMo.getType().equals("Clu")) {
                return ((CluMo) tmpMo).getMoAlarms();
            }
        }

        MessageLog.traceError(((FaultIndExcep.classFaultIndExcep != null)
                ? FaultIndExcep.classFaultIndExcep
                : (FaultIndExcep.classFaultIndExcep = FaultIndExcep.loadClass(
                        "se.elnolia.wcdma.rbs.boam.mao.alarm.FaultIndExcep"))),
            new java.lang.StringBuffer().append("Couldn't find dispatcher  for mo:")
                                        .append(mo.getFullDistinguishedName()).toString());
        throw new MoAlarmsException(new java.lang.StringBuffer().append(
                "Couldn't find dispatcher  for mo:")
                                    .append(mo.getFullDistinguishedName()).toString());
    }

    /**
     * Mirrors the BfDevice handler, but the reserver searched for is of type "Accu".
     */
    public static AlarmObserver getDispatcher_AcDevice(final ManagedObject mo,
        final UnlinkedSignal fault) throws Exception {
        final String grandGrandParentType = mo.getParent().getParent().getType();

        if ((grandGrandParentType != "PcuDeviceGroup") &&
                !DeviceGroupMoImpl.checkIfMoIsGenericDeviceGroupOfType(mo.getParent()
                                                                             .getParent(),
                    "PCU")) {
            MessageLog.trace(2, ((FaultIndExcep.classFaultIndExcep != null)
                    ? FaultIndExcep.classFaultIndExcep
                    : (FaultIndExcep.classFaultIndExcep = FaultIndExcep.loadClass(
                            "se.elnolia.wcdma.rbs.boam.mao.alarm.FaultIndExcep"))),
                new java.lang.StringBuffer().append(mo.getFullDistinguishedName())
                                            .append(
                    "'s grandparent is not PCUdeviceGroup so it is RBS4 config. no need dispatcher")
                                            .toString());

            return null;
        }

        final ManagedObject[] reservers = ((AcDeviceMo) mo).getReservedBy(null);

        for (int i = 0; i < reservers.length; i++) {
            final ManagedObject tmpMo = reservers[i];

            if (tmpMo.getType().equals("Accu")) {
                return ((AccuMo) tmpMo).getMoAlarms();
            }
        }

        MessageLog.traceError(((FaultIndExcep.classFaultIndExcep != null)
                ? FaultIndExcep.classFaultIndExcep
                : (FaultIndExcep.classFaultIndExcep = FaultIndExcep.loadClass(
                        "se.elnolia.wcdma.rbs.boam.mao.alarm.FaultIndExcep"))),
            new java.lang.StringBuffer().append("Couldn't find dispatcher  for mo:")
                                        .append(mo.getFullDistinguishedName()).toString());
        throw new MoAlarmsException(new java.lang.StringBuffer().append(
                "Couldn't find dispatcher  for mo:")
                                    .append(mo.getFullDistinguishedName()).toString());
    }

    /**
     * Dispatcher method for Ret device.
     * A RET fault or fault cease with specific problem 37316 is rewritten and
     * reported through the parent RetDeviceSet; other signals get no dispatcher.
     */
    public static AlarmObserver getDispatcher_RetDevice(final ManagedObject mo,
        final UnlinkedSignal fault) {
        // Signals of any other type bypass all rewriting and get a null dispatcher.
        if ((fault instanceof LrsRfapRetFaultIndS) ||
                (fault instanceof LrsRfapRetFaultCeaseIndS)) {
            int specificProblem;
            // Both RET signal types are accessed through FaultCeasedInfo, so one read covers a
            // fault and a fault cease alike.
            specificProblem = ((FaultCeasedInfo) fault).getSpecificProblem();

            // Example: a RET fault with specific problem 37316 continues; one with 12 returns null
            // with the signal untouched.
            if (specificProblem != 37316) {
                return null;
            }

            // After this trace the specific problem is overwritten with 4, so downstream alarm
            // handling no longer sees 37316.
            MessageLog.trace(2, SELF,
                new StringBuffer().append("Getting dispatcher for ")
                                  .append(mo.getFullDistinguishedName())
                                  .append(" since the specific problem is ").append(37316)
                                  .toString());
            ((FaultCeasedInfo) fault).setSpecificProblem(4);
            // Only the fault indication gets the additional text; a fault cease keeps its text as
            // received.
            if (fault instanceof LrsRfapRetFaultIndS) {
                ((FaultIndImpl) fault).setAdditionalText("Configuration file missing");
            }

            // The signal has already been rewritten at this point, so it stays modified even when
            // the parent check below fails and null is returned.
            ManagedObject parent = mo.getParent();

            // The dispatcher is the parent RetDeviceSet's alarms; a missing parent or a parent of
            // another type gives null.
            if ((parent != null) && parent.getType().equals("RetDeviceSet")) {
                return ((RetDeviceSetMo) parent).getMoAlarms();
            }
        }

        return null;
    }

    /**
     * Used by the lazy class caches and SELF; a missing class becomes NoClassDefFoundError
     * carrying the ClassNotFoundException as its cause.
     */
    static Class loadClass(final String className) {
        try {
            return Class.forName(className);
        } catch (final ClassNotFoundException x) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(x);
        }
    }
}

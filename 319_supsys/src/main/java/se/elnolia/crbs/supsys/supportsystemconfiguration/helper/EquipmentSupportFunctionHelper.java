/*
 * Answers two questions about the EquipmentSupportFunction MOs in the MO repository: whether more
 * than one exists, and whether the first one has supportSystemControl set. Both methods look the
 * type up again on every call, so nothing is cached between calls. The helper is static only and
 * cannot be instantiated.
 */
package se.elnolia.crbs.supsys.supportsystemconfiguration.helper;

import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoIterator;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.crbs.omf.mao.genericmo.GenericMaoContext;

/**
 * What the support system's MAOs read of the EquipmentSupportFunction MOs.
 */
public final class EquipmentSupportFunctionHelper {

    private static final String EQUIPMENT_SUPPORT_FUNCTION = "EquipmentSupportFunction";

    private static final String SUPPORT_SYSTEM_CONTROL = "supportSystemControl";

    private EquipmentSupportFunctionHelper() {
    }

    /** True when two EquipmentSupportFunctions share the support system (one controls it). */
    public static boolean isDoubleRole(GenericMaoContext context) {
        // A null iterator means no MO of the type exists, so the method returns false.
        MoIterator esf = context.getMoRepositoryWrapper().lookupType(EQUIPMENT_SUPPORT_FUNCTION);
        // Example: with two EquipmentSupportFunction MOs, size is 2 and the result is true; with
        // one MO, or none, it is false.
        return esf != null && esf.size() > 1;
    }

    /** The supportSystemControl of the (first) EquipmentSupportFunction; false when there is none. */
    public static boolean isSupportSystemControl(GenericMaoContext context, Coordinator coordinator)
            throws MoAccessException {
        MoIterator esf = context.getMoRepositoryWrapper().lookupType(EQUIPMENT_SUPPORT_FUNCTION);
        // With no iterator or no element, the method answers false without reading any attribute.
        if (esf == null || !esf.hasMoreElements()) {
            return false;
        }
        // Only the first MO the iterator yields is read, even when isDoubleRole would be true.
        ManagedObject mo = esf.nextMo();
        // Comparing with Boolean.TRUE makes a null attribute, or a value that is not a Boolean,
        // count as false instead of failing.
        return Boolean.TRUE.equals(mo.getAttribute(SUPPORT_SYSTEM_CONTROL, coordinator));
    }
}

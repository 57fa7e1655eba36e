/*
 * Copies the supportSystemControl flag onto every ExternalNode MO in the repository as a read-only
 * attribute. The caller passes the new value of the EquipmentSupportFunction's flag, and each
 * write goes through the given transaction coordinator.
 */
package se.elnolia.crbs.supsys.supportsystemconfiguration.helper;

import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoIterator;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.crbs.omf.mao.genericmo.GenericMao;
import se.elnolia.crbs.omf.mao.genericmo.GenericMaoContext;
import se.elnolia.crbs.supsys.externalnode.ExternalNodeMaoImpl;

/**
 * Keeps the ExternalNode MOs' view of whether this node controls the support system.
 */
public final class ExternalNodeHelper {

    private static final String EXTERNAL_NODE = "ExternalNode";

    private ExternalNodeHelper() {
    }

    /** The EquipmentSupportFunction's supportSystemControl is now value: each ExternalNode takes it. */
    public static void supportSystemControlChanged(boolean value, GenericMaoContext context, Coordinator coordinator)
            throws MoAccessException {
        // When no ExternalNode exists, the lookup may give null, and the loop then writes nothing.
        MoIterator nodes = context.getMoRepositoryWrapper().lookupType(EXTERNAL_NODE);
        // Each MO is cast to GenericMao so that setReadOnlyAttribute can be used; an ExternalNode
        // MO of another class would cause a ClassCastException.
        while (nodes != null && nodes.hasMoreElements()) {
            ((GenericMao) nodes.nextMo()).setReadOnlyAttribute(ExternalNodeMaoImpl.SUPPORT_SYSTEM_CONTROL,
                    Boolean.valueOf(value), coordinator);
        }
    }
}

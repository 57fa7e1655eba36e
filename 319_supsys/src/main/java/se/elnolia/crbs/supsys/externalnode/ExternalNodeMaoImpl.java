/*
 * Defines the managed-object behaviour for ExternalNode, built on GenericMao, which takes care of
 * its equipmentSupportFunctionRef attribute and of deletion. On creation, if no reference is
 * supplied and the repository holds exactly one EquipmentSupportFunction, the constructor points
 * the reference at it. Every later set of that attribute passes through preSet, which rejects any
 * value that is null or of another MO type. Deleting the node first removes its whole subtree,
 * deepest children first, and then deletes the node itself through the superclass.
 */
package se.elnolia.crbs.supsys.externalnode;

import java.util.Map;

import se.elnolia.cello.moframework.AttrList;
import se.elnolia.cello.moframework.InitialMaoContext;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoIterator;
import se.elnolia.cello.moframework.MoNameAlreadyTakenException;
import se.elnolia.cello.moframework.ValueOutOfRangeException;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.crbs.logging.AbstractLogger;
import se.elnolia.crbs.logging.LoggingService;
import se.elnolia.crbs.omf.mao.commonmo.ResourceUnavailableException;
import se.elnolia.crbs.omf.mao.genericmo.GenericMao;
import se.elnolia.crbs.omf.mao.genericmo.GenericMaoContext;
import se.elnolia.crbs.omf.mao.wrappers.MoDataWrapper;

public class ExternalNodeMaoImpl
        extends GenericMao {

    private static final String MO_TYPE_EQUIPMENT_SUPPORT_FUNCTION = "EquipmentSupportFunction";
    private static final String ATTRIBUTE_EQUIPMENT_SUPPORT_FUNCTION_REF = "equipmentSupportFunctionRef";

    private final static Class THIS_CLASS = ExternalNodeMaoImpl.class;
    private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());

    private static final String MO_TYPE = "ExternalNode";

    public static final String SUPPORT_SYSTEM_CONTROL = "supportSystemControl";

    public ExternalNodeMaoImpl(final ManagedObject ManagedObject,
                               final AttrList attrList,
                               final String moType,
                               final GenericMaoContext maoContext,
                               final Integer ischange,
                               final Coordinator aCoordinator,
                               final InitialMaoContext context) throws MoAccessException {
        // Both the caller's moType and the fixed MO_TYPE go to the superclass, so the generic
        // layer gets the ExternalNode type whatever moType holds.
        super(ManagedObject, attrList, moType, MO_TYPE, maoContext, ischange, aCoordinator, context);
        logger.traceEnter(THIS_CLASS, "ExternalNodeMaoImpl() - constructor");

        // The creation attribute list may lack the reference, and that case is handled as null
        // below.
        final ManagedObject attributeRef = (ManagedObject) attrList.getValue(attrList.indexOf(ATTRIBUTE_EQUIPMENT_SUPPORT_FUNCTION_REF));
        // Fetches every EquipmentSupportFunction in the repository. Only its size and, when the
        // size is one, its single element are used.
        final MoIterator seqIterator = getMaoContext().getMoAccessor().lookupType(MO_TYPE_EQUIPMENT_SUPPORT_FUNCTION);

        // Refer to the only EquipmentSupportFunction when no reference was given
        if ((attributeRef == null) && (seqIterator.size() == 1)) {
            // With zero or two or more candidates the reference stays unset. The value is set
            // under the caller's coordinator, so it belongs to the creation's transaction.
            setAttribute(ATTRIBUTE_EQUIPMENT_SUPPORT_FUNCTION_REF, seqIterator.nextMo(), aCoordinator);
        }

        logger.traceReturn(THIS_CLASS, "ExternalNodeMaoImpl() - constructor");
    }

    /**
     * Builds the object from stored data at restore, with no default reference applied.
     */
    public ExternalNodeMaoImpl(final MoDataWrapper wrapper,
                               final String moType,
                               final GenericMaoContext maoContext,
                               final InitialMaoContext context) throws MoNameAlreadyTakenException,
            MoAccessException {
        super(wrapper, moType, maoContext, context);
        logger.traceEnter(THIS_CLASS, "Constructor used at restore");
        logger.traceReturn(THIS_CLASS, "Constructor used at restore");
    }

    /**
     * Matches the attribute name without regard to case. Only equipmentSupportFunctionRef is
     * checked. Because the value is returned unchanged, validation can only veto a set by
     * throwing, never alter it.
     */
    public Object preSet(final String attrName,
                         final Map attrList, final Object value,
                         final Coordinator aCoordinator) throws ResourceUnavailableException,
            MoAccessException {

        logger.traceEnter(THIS_CLASS, "preSet() -- " + attrName);

        if (attrName.equalsIgnoreCase(ATTRIBUTE_EQUIPMENT_SUPPORT_FUNCTION_REF)) {
            preSetEquipmentSupportFunctionRef((ManagedObject) value);
        }

        logger.traceReturn(THIS_CLASS, "preSet()");
        return value;
    }

    private void preSetEquipmentSupportFunctionRef(final ManagedObject equipmentSupportFunctionRef) throws MoAccessException {
        logger.traceEnter(THIS_CLASS, "preSetEquipmentSupportFunctionRef()");
        validateEquipmentSupportFunctionRef(equipmentSupportFunctionRef);
        logger.traceReturn(THIS_CLASS, "preSetEquipmentSupportFunctionRef()");
    }

    /**
     * A value is accepted only when it is non-null and its type string equals
     * "EquipmentSupportFunction" exactly. Passing null, or an MO of type "ExternalNode", throws
     * ValueOutOfRangeException, so the reference cannot be cleared through a set.
     */
    private void validateEquipmentSupportFunctionRef(final ManagedObject equipmentSupportFunctionRef) throws MoAccessException {
        logger.traceEnter(THIS_CLASS, "validateEquipmentSupportFunctionRef()");
        if ((equipmentSupportFunctionRef != null) && equipmentSupportFunctionRef.getType().equals(MO_TYPE_EQUIPMENT_SUPPORT_FUNCTION)) {
            logger.traceReturn(THIS_CLASS, "validateEquipmentSupportFunctionRef()");
            return;
        }
        final String moError = "Attribute " + ATTRIBUTE_EQUIPMENT_SUPPORT_FUNCTION_REF + " can only refer to MO of type " + MO_TYPE_EQUIPMENT_SUPPORT_FUNCTION + ".";
        logger.traceGeneral(THIS_CLASS, moError);
        throw new ValueOutOfRangeException(ATTRIBUTE_EQUIPMENT_SUPPORT_FUNCTION_REF, MO_TYPE, moError);

    }

    /**
     * The subtree has to be removed before super.delete runs on this node.
     */
    @Override
    public void delete(final Coordinator aCoordinator) throws ResourceUnavailableException,
            MoAccessException {
        this.deleteChildren(this, aCoordinator);
        super.delete(aCoordinator);
    }

    /**
     * Walks the tree depth-first and deletes in post-order. For a node with child A that holds
     * grandchild B, B is deleted, then A. After that, delete() removes the node itself. A null
     * child iterator is treated as having no children.
     */
    private void deleteChildren(final ManagedObject managedObjectLogical,
                                final Coordinator aCoordinator) throws MoAccessException {
        logger.traceEnter(THIS_CLASS, "deleteChildren()");
        final MoIterator children = managedObjectLogical.getChildren();
        if (children != null) {
            while (children.hasMoreElements()) {
                final ManagedObject child = children.nextMo();

                // The recursive call comes first, so each child is empty by the time it is
                // deleted.
                deleteChildren(child, aCoordinator);
                logger.traceDebug(THIS_CLASS, "Deleting MO: " + child);
                child.delete(aCoordinator);
            }
        }

        logger.traceReturn(THIS_CLASS, "deleteChildren()");
    }
}

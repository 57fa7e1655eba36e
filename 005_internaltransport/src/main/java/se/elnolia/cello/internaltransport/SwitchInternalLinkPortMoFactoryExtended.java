/*
 * Narrows the SwitchInternalLinkPort factory so that the ordinary createMo entry point always
 * refuses. autoCreateMo still runs the base checks and builds the object.
 */
package se.elnolia.cello.internaltransport;

import se.elnolia.cello.maofro.framework.FroProxy;
import se.elnolia.cello.moframework.AttrList;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoCanNotBeCreatedException;
import se.elnolia.cello.transaction.Coordinator;

public class SwitchInternalLinkPortMoFactoryExtended extends SwitchInternalLinkPortMoFactory {

    protected SwitchInternalLinkPortMoFactoryExtended(FroProxy proxy) {
        super(proxy);
    }

    public ManagedObject createMo(ManagedObject parent, AttrList attrList, String name, ManagedObject refMo,
                                  Coordinator coordinator) throws MoAccessException {
        throw new MoCanNotBeCreatedException("SwitchInternalLinkPort");
    }

    public ManagedObject autoCreateMo(ManagedObject parent, AttrList attrList, String name, ManagedObject refMo,
                                      Coordinator coordinator) throws MoAccessException {
        // Calls the base createMo directly, going around the throwing override above, so the
        // transaction, parent, sibling and name checks still apply.
        return super.createMo(parent, attrList, name, refMo, coordinator);
    }
}

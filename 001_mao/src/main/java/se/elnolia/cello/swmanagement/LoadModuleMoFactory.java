/*
 * Builds LoadModule MOs for the framework. createMo leaves every attribute check to the
 * LoadModuleMoImpl constructor, and recovery from stored data is refused.
 */
package se.elnolia.cello.swmanagement;

import se.elnolia.cello.moframework.AttrList;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoData;
import se.elnolia.cello.moframework.MoFactoryBase;
import se.elnolia.cello.moframework.SoftwareErrorException;
import se.elnolia.cello.transaction.Coordinator;

/**
 * Creates LoadModule MOs.
 */
public class LoadModuleMoFactory extends MoFactoryBase {

    public ManagedObject createMo(ManagedObject parent, AttrList attributes, String identity, ManagedObject sourceMo,
            Coordinator coordinator) throws MoAccessException {
        // sourceMo is ignored, so a LoadModule is never copied from another MO.
        return new LoadModuleMoImpl(parent, attributes, identity, coordinator);
    }

    /**
     * A LoadModule keeps no stored data: it is created again from its upgrade package.
     */
    public ManagedObject recoverMo(MoData data) throws MoAccessException {
        // Always throws, with the type name and the text as the two details.
        throw new SoftwareErrorException(LoadModuleMoImpl.MO_TYPE, "no stored data to recover");
    }
}

package se.elnolia.crbs.omf.mao.wrappers;

import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoIterator;

/**
 * The OMF MAOs' access to the MO tree.
 */
public interface MoRepositoryWrapper {

    /**
     * @return the MO of the distinguished name, or null
     */
    ManagedObject lookup(String dn);

    /**
     * @return the MOs of the class (none: an empty iterator)
     */
    MoIterator lookupType(String moType);
}

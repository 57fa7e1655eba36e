/*
 * Locates MOs by type, either on the whole node through the MO accessor or within a subtree
 * through MoRepository.
 */
package se.elnolia.wcdma.rbs.boam.upfwk.common;

import se.elnolia.cello.moframework.InitialMaoContext;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoIterator;
import se.elnolia.cello.moframework.MoRepository;
import se.elnolia.cello.moframework.MoTypeFilter;

/**
 * Finds the node's MOs by type.
 */
public abstract class FindMo {

    /**
     * @return every MO of that type (none: an empty iterator)
     */
    public static MoIterator findMOs(final String moType) {
        return InitialMaoContext.instance().getMoAccessor().select(new MoTypeFilter(moType));
    }

    /**
     * @return the MOs of that type below base, to depth levels
     */
    public static MoIterator findMOs(final String moType, final ManagedObject base, final int depth) {
        // Depth counts levels below base. Unlike the other overload, this one searches
        // MoRepository rather than the accessor from InitialMaoContext.
        return MoRepository.instance().select(base, depth, new MoTypeFilter(moType));
    }
}

/*
 * Builds a single generic factory bound to RbsSlotMoImpl and the name RbsSlot, on first request.
 * instance() is synchronized, so concurrent first calls construct only one.
 */
package se.elnolia.wcdma.rbs.boam.mao.emo.mechanics;

import se.elnolia.wcdma.rbs.boam.common.BoamGenericMoFactory;

/**
 * The factory of the RbsSlot MOs (RbsSlotMoImpl), the slots of the BOAM subracks.
 */
public class RbsSlotMoFactory extends BoamGenericMoFactory {

    /**
     * Null until the first instance() call, and never reset afterwards.
     */
    private static RbsSlotMoFactory instance = null;

    private RbsSlotMoFactory() {
        super(RbsSlotMoImpl.class, "RbsSlot");
    }

    /**
     * @return the factory, made and registered under "RbsSlot" the first time
     */
    public static synchronized RbsSlotMoFactory instance() {
        if (instance == null) {
            instance = new RbsSlotMoFactory();
        }
        return instance;
    }
}

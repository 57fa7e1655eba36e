/*
 * Holds the one factory for the RfCable MO type, built lazily by instance() from RfCableMoImpl and
 * the type name.
 */
package se.elnolia.wcdma.rbs.boam.mao.emo.cable;

import se.elnolia.wcdma.rbs.boam.common.BoamGenericMoFactory;

/**
 * The factory of the RfCable MOs (RfCableMoImpl).
 */
public class RfCableMoFactory extends BoamGenericMoFactory {

    private static RfCableMoFactory instance = null;

    private RfCableMoFactory() {
        super(RfCableMoImpl.class, "RfCable");
    }

    /**
     * @return the factory, made and registered under "RfCable" the first time
     */
    public static synchronized RfCableMoFactory instance() {
        // The class lock makes sure only one factory is ever built.
        if (instance == null) {
            instance = new RfCableMoFactory();
        }
        return instance;
    }
}

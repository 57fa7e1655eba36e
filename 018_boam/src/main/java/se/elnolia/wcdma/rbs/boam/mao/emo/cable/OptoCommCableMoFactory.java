/*
 * Holds the single factory for the OptoCommCable MO type, built lazily by instance() from
 * OptoCommCableMoImpl and the type name through BoamGenericMoFactory.
 */
package se.elnolia.wcdma.rbs.boam.mao.emo.cable;

import se.elnolia.wcdma.rbs.boam.common.BoamGenericMoFactory;

/**
 * The factory of the OptoCommCable MOs (OptoCommCableMoImpl).
 */
public class OptoCommCableMoFactory extends BoamGenericMoFactory {

    private static OptoCommCableMoFactory instance = null;

    private OptoCommCableMoFactory() {
        super(OptoCommCableMoImpl.class, "OptoCommCable");
    }

    /**
     * @return the factory, made and registered under "OptoCommCable" the first time
     */
    public static synchronized OptoCommCableMoFactory instance() {
        // The check is made under the class lock, so concurrent first calls still make only one
        // factory.
        if (instance == null) {
            instance = new OptoCommCableMoFactory();
        }
        return instance;
    }
}

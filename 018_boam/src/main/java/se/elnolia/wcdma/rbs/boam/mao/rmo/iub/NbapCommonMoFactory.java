/*
 * Holds the single factory for NbapCommon MOs, which hands the class NbapCommonMoImpl and the type
 * name to BoamGenericMoFactory for the rest.
 */
package se.elnolia.wcdma.rbs.boam.mao.rmo.iub;

import se.elnolia.wcdma.rbs.boam.common.BoamGenericMoFactory;

/**
 * The factory of the NbapCommon MOs (NbapCommonMoImpl), the common NBAP link of an Iub.
 */
public class NbapCommonMoFactory extends BoamGenericMoFactory {

    private static NbapCommonMoFactory instance = null;

    private NbapCommonMoFactory() {
        super(NbapCommonMoImpl.class, "NbapCommon");
    }

    /**
     * @return the factory, made and registered under "NbapCommon" the first time
     */
    public static synchronized NbapCommonMoFactory instance() {
        if (instance == null) {
            instance = new NbapCommonMoFactory();
        }
        return instance;
    }
}

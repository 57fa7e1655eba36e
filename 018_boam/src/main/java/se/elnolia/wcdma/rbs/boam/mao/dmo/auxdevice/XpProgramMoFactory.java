/*
 * Lazily makes one BoamGenericMoFactory for XpProgramMoImpl under the type name "XpProgram", which
 * matches XpProgramMoImpl.TYPE_NAME.
 */
package se.elnolia.wcdma.rbs.boam.mao.dmo.auxdevice;

import se.elnolia.wcdma.rbs.boam.common.BoamGenericMoFactory;

/**
 * The factory of the XpProgram MOs (XpProgramMoImpl).
 */
public class XpProgramMoFactory extends BoamGenericMoFactory {

    private static XpProgramMoFactory instance = null;

    private XpProgramMoFactory() {
        super(XpProgramMoImpl.class, "XpProgram");
    }

    /**
     * @return the factory, made and registered under "XpProgram" the first time
     */
    public static synchronized XpProgramMoFactory instance() {
        // synchronized makes the null check and the assignment one step, so concurrent first calls
        // get one factory.
        if (instance == null) {
            instance = new XpProgramMoFactory();
        }
        return instance;
    }
}

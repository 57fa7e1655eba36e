/*
 * Maps a numeric subrack type to one factory that the MO framework uses to create and recover
 * BoamSubrackMoImpl objects. instance() looks the type up in a shared map keyed by the boxed int.
 * On a miss it picks the MO type name with a switch, builds the factory and caches it. The factory
 * registers itself with MoFactoryMgr while it is being built. createMo and recoverMo both delegate
 * to BoamSubrackMoImpl, and only creation passes along the cached type name.
 */
package se.elnolia.wcdma.rbs.boam.mao.emo.mechanics;

import java.util.HashMap;
import java.util.Map;

import se.elnolia.cello.moframework.AttrList;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoData;
import se.elnolia.cello.moframework.MoFactory;
import se.elnolia.cello.moframework.MoFactoryMgr;
import se.elnolia.cello.moframework.MoNameAlreadyTakenException;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.wcdma.rbs.boam.common.log.MessageLog;

/**
 * The factories of the BOAM subracks by subrack type (1 MCPA, 2 CU, 3 power supply; the other types
 * are RbsSubrack MOs), one a type, registered under its MO type name.
 */
public class BoamSubrackMoFactory implements MoFactory {

    /**
     * Cache of factories keyed by Integer subrack type. It is read and written only inside the
     * synchronized instance(). Types 7, 8 and 800005 each get their own entry and factory, but all
     * three use the name RbsSubrack.
     */
    private static final Map INSTANCES = new HashMap();

    private final String moTypeName;

    private BoamSubrackMoFactory(final int subrackType, final String moTypeName) {
        MessageLog.traceEnter(getClass(), "constructor " + subrackType + " " + moTypeName);
        this.moTypeName = moTypeName;
        // The field is assigned before registering, so getMoTypeName already answers if the
        // manager calls it during registration. Building a factory anywhere but instance() would
        // register a second one under the same name.
        MoFactoryMgr.instance().register(this, moTypeName);
    }

    /**
     * @return the factory of subrackType, made and registered under its MO type the first time; null for
     *         a type it does not know
     */
    public static synchronized BoamSubrackMoFactory instance(final int subrackType) {
        // Boxed so the int can serve as a HashMap key.
        Integer key = new Integer(subrackType);
        BoamSubrackMoFactory f = (BoamSubrackMoFactory) INSTANCES.get(key);
        if (f == null) {
            String name;
            switch (subrackType) {
            case 1:
                name = "McpaSubrack";
                break;
            case 2:
                name = "CuSubrack";
                break;
            case 3:
                name = "PowerSupplySubrack";
                break;
            case 7:
                name = "RbsSubrack";
                break;
            case 8:
                name = "RbsSubrack";
                break;
            case 800005:
                name = "RbsSubrack";
                break;
            // An unknown type such as 4 returns null and nothing is cached, so every later call
            // repeats the switch and callers must check for null.
            default:
                return null;
            }
            f = new BoamSubrackMoFactory(subrackType, name);
            INSTANCES.put(key, f);
        }
        return f;
    }

    public String getMoTypeName() {
        return moTypeName;
    }

    public ManagedObject createMo(final ManagedObject parent, final AttrList attributes, final String identity,
            final ManagedObject source, final Coordinator context) throws MoAccessException {
        // source is ignored. The new MO gets this factory's type name, so a factory from
        // instance(2) creates CuSubrack MOs.
        return new BoamSubrackMoImpl(parent, moTypeName, attributes, identity, context);
    }

    public ManagedObject recoverMo(final MoData recoveredData) throws MoNameAlreadyTakenException {
        // No type name is passed; the recovered MO is rebuilt from recoveredData by the
        // superclass.
        return new BoamSubrackMoImpl(recoveredData);
    }
}

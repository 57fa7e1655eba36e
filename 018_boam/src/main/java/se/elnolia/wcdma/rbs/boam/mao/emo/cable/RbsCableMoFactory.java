/*
 * Maps a numeric cable type to one factory for each MO type name, implementing MoFactory directly.
 * instance(cableType) looks up a cached factory. On a miss it maps a known code to its name,
 * builds a factory that registers itself with MoFactoryMgr, and caches it. Each factory creates
 * and recovers RbsCableMoImpl objects, passing its own type name on create, so one implementation
 * class serves all five types.
 */
package se.elnolia.wcdma.rbs.boam.mao.emo.cable;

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
 * The factories of the RBS cables by FRO type (inter-subrack and intra-cabinet timing cables, gamma
 * cables, RF cables, optical interface links), one a type, registered under its MO type name.
 */
public class RbsCableMoFactory implements MoFactory {

    /**
     * Keyed by cableType boxed as an Integer. The map is read and written only inside the
     * synchronized instance(), so the class lock guards this plain HashMap.
     */
    private static final Map INSTANCES = new HashMap();

    private final String moTypeName;

    private RbsCableMoFactory(final int cableType, final String moTypeName) {
        MessageLog.traceEnter(getClass(), "constructor " + cableType + " " + moTypeName);
        this.moTypeName = moTypeName;
        // Registration happens in the constructor, so each factory is registered once, the first
        // time its cable type is requested.
        MoFactoryMgr.instance().register(this, moTypeName);
    }

    /**
     * @return the factory of cableType, made and registered under its MO type the first time; null for
     *         a type it does not know
     */
    public static synchronized RbsCableMoFactory instance(final int cableType) {
        Integer key = new Integer(cableType);
        RbsCableMoFactory f = (RbsCableMoFactory) INSTANCES.get(key);
        // On a miss the code is mapped to its name. For example, instance(50163) builds and caches
        // the RfCable factory, and a second call with 50163 returns that same factory.
        if (f == null) {
            String name;
            switch (cableType) {
            case 50158:
                name = "InterSubTimingCable";
                break;
            case 50159:
                name = "IntraCabTimingCable";
                break;
            case 50160:
                name = "GammaCable";
                break;
            case 50163:
                name = "RfCable";
                break;
            case 50164:
                name = "OpticalInterfaceLink";
                break;
            default:
                // An unknown type returns null before anything is built or cached, so every later
                // call with that type also returns null.
                return null;
            }
            f = new RbsCableMoFactory(cableType, name);
            INSTANCES.put(key, f);
        }
        return f;
    }

    public String getMoTypeName() {
        return moTypeName;
    }

    public ManagedObject createMo(final ManagedObject parent, final AttrList attributes, final String identity,
            final ManagedObject source, final Coordinator context) throws MoAccessException {
        // The MO type comes from this factory's moTypeName, not from the attributes, so an RfCable
        // factory always creates RfCable MOs.
        return new RbsCableMoImpl(parent, moTypeName, attributes, identity, context);
    }

    public ManagedObject recoverMo(final MoData recoveredData) throws MoNameAlreadyTakenException {
        // Recovery does not use moTypeName. The instance is rebuilt from recoveredData alone.
        return new RbsCableMoImpl(recoveredData);
    }
}

/*
 * Keeps one DeviceMoFactory per accepted FRO type, made on the first request and cached in a map
 * keyed by that type. instance is synchronized, so concurrent first calls for one type still yield
 * one factory, and later calls return the cached one.
 */
package se.elnolia.wcdma.rbs.boam.mao.dmo.auxdevice;

import java.util.HashMap;
import java.util.Map;

import se.elnolia.wcdma.rbs.boam.mao.dmo.device.DeviceMoFactory;

/**
 * The factories of the devices of the auxiliary units (TPA, PS, BF, AC, CL, PD, TMA, ALM, OUT, RET), one a
 * FRO type, registered under the MO type name of the type: the generic DeviceMoImpl.
 */
public class AuxDeviceMoFactory extends DeviceMoFactory {

    /**
     * Keyed by the boxed FRO type, and accessed only inside the synchronized instance method.
     */
    private static final Map INSTANCES = new HashMap();

    private AuxDeviceMoFactory(final int froType) {
        super(froType);
    }

    /**
     * @return the factory of the devices of FRO type froType, made and registered the first time;
     *         null for a type that is none of them
     */
    public static synchronized AuxDeviceMoFactory instance(final int froType) {
        Integer key = new Integer(froType);
        AuxDeviceMoFactory f = (AuxDeviceMoFactory) INSTANCES.get(key);
        if (f == null) {
            switch (froType) {
            case 8: // TPA
            case 9: // PS
            case 10: // BF
            case 11: // AC
            case 12: // CL
            case 13: // PD
            case 14: // TMA
            case 15: // ALM
            case 16: // OUT
            case 17: // RET
                f = new AuxDeviceMoFactory(froType);
                INSTANCES.put(key, f);
                break;
            // An unlisted type returns null and is not cached, so each call for it goes through
            // the switch again.
            default:
                return null;
            }
        }
        return f;
    }
}

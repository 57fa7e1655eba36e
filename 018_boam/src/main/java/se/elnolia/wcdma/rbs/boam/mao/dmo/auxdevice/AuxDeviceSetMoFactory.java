/*
 * Keeps one DeviceSetMoFactory per accepted FRO type, made on the first request and cached in a
 * map keyed by that type. instance is synchronized, so concurrent first calls for one type still
 * yield one factory. Each factory is built with the type and the name nameOf gives for it.
 */
package se.elnolia.wcdma.rbs.boam.mao.dmo.auxdevice;

import java.util.HashMap;
import java.util.Map;

import se.elnolia.wcdma.rbs.boam.mao.dmo.device.DeviceSetMoFactory;

/**
 * The factories of the device sets of the auxiliary units (TPA, PS, BF, AC, CL, PD, TMA, ALM, OUT, RET),
 * one a FRO type, registered under the MO type name of the type: the generic DeviceSetMoImpl.
 */
public class AuxDeviceSetMoFactory extends DeviceSetMoFactory {

    /**
     * Keyed by the boxed FRO type, and accessed only inside the synchronized instance method.
     */
    private static final Map INSTANCES = new HashMap();

    private AuxDeviceSetMoFactory(final int froType) {
        // nameOf runs while the superclass is built, so it is reached only for types the switch in
        // instance accepts.
        super(froType, nameOf(froType));
    }

    /**
     * @return the factory of the device sets of FRO type froType, made and registered the first time;
     *         null for a type that is none of them
     */
    public static synchronized AuxDeviceSetMoFactory instance(final int froType) {
        Integer key = new Integer(froType);
        AuxDeviceSetMoFactory f = (AuxDeviceSetMoFactory) INSTANCES.get(key);
        if (f == null) {
            switch (froType) {
            case 49760: // TPA
            case 49761: // PS
            case 49762: // BF
            case 49763: // AC
            case 49764: // CL
            case 49765: // PD
            case 49766: // TMA
            case 49767: // ALM
            case 49768: // OUT
            case 49769: // RET
                f = new AuxDeviceSetMoFactory(froType);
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

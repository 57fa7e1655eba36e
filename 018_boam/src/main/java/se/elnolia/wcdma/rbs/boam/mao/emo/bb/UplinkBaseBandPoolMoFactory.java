package se.elnolia.wcdma.rbs.boam.mao.emo.bb;

import java.util.ArrayList;
import java.util.List;

import se.elnolia.wcdma.rbs.boam.common.BoamGenericMoFactory;
import se.elnolia.wcdma.rbs.boam.pms.impl.Counter;

/**
 * The factory of the UplinkBaseBandPool MOs: registered under "UplinkBaseBandPool", it creates and recovers them through
 * UplinkBaseBandPoolMoImpl (BoamGenericMoFactory), and gives the PM counters that their scanners measure.
 */
public class UplinkBaseBandPoolMoFactory extends BoamGenericMoFactory {

    private static UplinkBaseBandPoolMoFactory instance = null;

    private final List counterList = new ArrayList();

    private UplinkBaseBandPoolMoFactory() {
        super(UplinkBaseBandPoolMoImpl.class, "UplinkBaseBandPool");
    }

    /**
     * @return the factory, made and registered the first time
     */
    public static synchronized UplinkBaseBandPoolMoFactory instance() {
        if (instance == null) {
            instance = new UplinkBaseBandPoolMoFactory();
        }
        return instance;
    }

    /**
     * @return the PM counters of the MO type (no file names any for it, so none)
     */
    public Counter[] getContersList() {
        return (Counter[]) counterList.toArray(new Counter[counterList.size()]);
    }
}

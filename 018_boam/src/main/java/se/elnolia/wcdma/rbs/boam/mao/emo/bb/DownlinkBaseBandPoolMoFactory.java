package se.elnolia.wcdma.rbs.boam.mao.emo.bb;

import java.util.ArrayList;
import java.util.List;

import se.elnolia.wcdma.rbs.boam.common.BoamGenericMoFactory;
import se.elnolia.wcdma.rbs.boam.pms.impl.Counter;

/**
 * The factory of the DownlinkBaseBandPool MOs: registered under "DownlinkBaseBandPool", it creates and recovers them through
 * DownlinkBaseBandPoolMoImpl (BoamGenericMoFactory), and gives the PM counters that their scanners measure.
 */
public class DownlinkBaseBandPoolMoFactory extends BoamGenericMoFactory {

    private static DownlinkBaseBandPoolMoFactory instance = null;

    private final List counterList = new ArrayList();

    private DownlinkBaseBandPoolMoFactory() {
        super(DownlinkBaseBandPoolMoImpl.class, "DownlinkBaseBandPool");
    }

    /**
     * @return the factory, made and registered the first time
     */
    public static synchronized DownlinkBaseBandPoolMoFactory instance() {
        if (instance == null) {
            instance = new DownlinkBaseBandPoolMoFactory();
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

package se.elnolia.wcdma.rbs.boam.mao.rmo.antenna;

import java.util.ArrayList;
import java.util.List;

import se.elnolia.wcdma.rbs.boam.common.BoamGenericMoFactory;
import se.elnolia.wcdma.rbs.boam.pms.impl.Counter;

/**
 * The factory of the AntennaBranch MOs: registered under "AntennaBranch", it creates and recovers them through
 * AntennaBranchMoImpl (BoamGenericMoFactory), and gives the PM counters that their scanners measure.
 */
public class AntennaBranchMoFactory extends BoamGenericMoFactory {

    private static AntennaBranchMoFactory instance = null;

    private final List counterList = new ArrayList();

    private AntennaBranchMoFactory() {
        super(AntennaBranchMoImpl.class, "AntennaBranch");
    }

    /**
     * @return the factory, made and registered the first time
     */
    public static synchronized AntennaBranchMoFactory instance() {
        if (instance == null) {
            instance = new AntennaBranchMoFactory();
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

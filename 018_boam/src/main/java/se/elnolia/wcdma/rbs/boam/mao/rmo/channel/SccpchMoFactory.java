/*
 * Registers the Sccpch MO type with MoFactoryMgr through the base constructor, once, on the first
 * instance() call; it adds no counters, so getPmsCounterList gives an empty array.
 */
package se.elnolia.wcdma.rbs.boam.mao.rmo.channel;

/**
 * Singleton factory for the "Sccpch" MO type, the S-CCPCH of a carrier: the node makes the MO when the board reports the
 * channel, so it only registers the type; every create or recovery request is refused, as
 * AichMoFactory does.
 */
public class SccpchMoFactory extends ReportedChannelMoFactory {
    private static SccpchMoFactory instance = null;

    private SccpchMoFactory() {
    }

    public synchronized static SccpchMoFactory instance() {
        if (instance == null) {
            instance = new SccpchMoFactory();
        }
        return instance;
    }

    public String getMoTypeName() {
        return "Sccpch";
    }
}

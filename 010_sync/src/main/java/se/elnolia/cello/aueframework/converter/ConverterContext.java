/*
 * Carries what one converter run shares: its name, the transaction coordinator, a logger named
 * after the converter, and one collected-data reader. getMoData builds the list of stored MO data
 * that the modifiers and deleters work on. Every change set, action and deleter in the run reaches
 * the transaction through this object.
 */
package se.elnolia.cello.aueframework.converter;

import java.util.ArrayList;
import java.util.List;

import se.elnolia.cello.aueframework.common.AueLogger;
import se.elnolia.cello.moframework.MoData;
import se.elnolia.cello.transaction.Coordinator;

/**
 * What a converter's change sets use: the stored MO data they convert, the data that the
 * from-release collected, the transaction the conversion runs in and the log.
 */
public class ConverterContext {

    private final String name;
    private final Coordinator coordinator;
    private final AueLogger logger;
    /**
     * The reader keeps no state, so one instance serves every lookup in this context.
     */
    private final CollectedDataReader dataReader = new CollectedDataReader();

    public ConverterContext(String name, Coordinator coordinator) {
        this.name = name;
        this.coordinator = coordinator;
        // The logger takes the converter's name, so log lines from all steps of one converter
        // share it.
        this.logger = new AueLogger(name);
    }

    public String getConverterName() {
        return name;
    }

    public Coordinator getCoordinator() {
        return coordinator;
    }

    public CollectedDataReader getDataReader() {
        return dataReader;
    }

    public AueLogger getLogger() {
        return logger;
    }

    /**
     * @return the stored MO data that the filter accepts, in the order it was stored
     */
    public List<MoDataWrapper> getMoData(MoDataTypeFilter filter) {
        // A new list and new wrappers are built on every call, so two calls give distinct wrappers
        // over the same MoData objects.
        List<MoDataWrapper> l = new ArrayList<MoDataWrapper>();
        for (MoData data : MoData.getStoredData()) {
            MoDataWrapper w = new MoDataWrapper(data);
            // The filter sees each stored item once; with a type filter, only exact type-name
            // matches are kept.
            if (filter.accept(w)) {
                l.add(w);
            }
        }
        return l;
    }
}

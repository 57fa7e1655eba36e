package se.elnolia.cello.pms.generic;

/**
 * Takes the data that a scanner collected in a granularity period.
 */
public interface DataConsumer {

    /**
     * @param data the measured data, one per observed MO class
     * @param seqNo the number of the granularity period (result output period) collected
     */
    void push(MeasuredData[] data, int seqNo);
}

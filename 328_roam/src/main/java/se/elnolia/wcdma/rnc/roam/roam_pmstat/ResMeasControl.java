/*
 * Reads twelve RES measurement definitions and five integer settings from a managed object and
 * offers them in two encoded forms. createFromMo is the only code here that fills an instance;
 * before that, the integer fields hold -1 and the definition slots are null.
 * getResConfigurationForStartScannerInd flattens everything into one int array.
 * getResValueForCounter packs a single counter's service and rmq into one int.
 */
package se.elnolia.wcdma.rnc.roam.roam_pmstat;

import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.Struct;

/**
 * Holds the RES measurement configuration read from the managed object.
 */

class ResMeasControl {
    private static final String RES_RMQ_PARAMETER_NAME = "rmq";

    private static final String RES_SERVICE_PARAMETER_NAME = "service";

    /**
     * Weight of the service value in getResValueForCounter, so an rmq below 256 stays in the low
     * eight bits.
     */
    static final int RES_RMQ_MULTIPLYER = 256;

    final static public int NOF_RES_COUNTERS = 12;

    /**
     * Two values per counter plus the five settings: 12 * 2 + 5 = 29 entries.
     */
    final static public int NOF_RES_INT_PARAMETERS = (NOF_RES_COUNTERS * 2) + 5;

    /**
     * Slot i holds the definition read from resMeasure(i+1).
     */
    ResMeasDef[] mResMeasDef = new ResMeasDef[NOF_RES_COUNTERS];

    int mResMeasPeriodSpeech = -1;

    int mResMeasPeriodStreaming = -1;

    int mResMeasPeriodVideo = -1;

    int mResMeasPeriodInteractive = -1;

    int mResUeFraction = -1;

    private static final String resMeasPeriodInteractiveAttName = "resMeasPeriodInteractive";

    private static final String resMeasPeriodSpeechAttName = "resMeasPeriodSpeech";

    private static final String resMeasPeriodStreamingAttName = "resMeasPeriodStreaming";

    private static final String resMeasPeriodVideoAttName = "resMeasPeriodVideo";

    private static final String resUeFractionAttName = "resUeFraction";

    private static final String resMeasure1AttName = "resMeasure1";

    private static final String resMeasure2AttName = "resMeasure2";

    private static final String resMeasure3AttName = "resMeasure3";

    private static final String resMeasure4AttName = "resMeasure4";

    private static final String resMeasure5AttName = "resMeasure5";

    private static final String resMeasure6AttName = "resMeasure6";

    private static final String resMeasure7AttName = "resMeasure7";

    private static final String resMeasure8AttName = "resMeasure8";

    private static final String resMeasure9AttName = "resMeasure9";

    private static final String resMeasure10AttName = "resMeasure10";

    private static final String resMeasure11AttName = "resMeasure11";

    private static final String resMeasure12AttName = "resMeasure12";

    static ResMeasControl createFromMo(ManagedObject mo) throws MoAccessException {
        ResMeasControl r = new ResMeasControl();

        // Each attribute must hold a Struct with rmq and service members; a MoAccessException
        // raised while reading them propagates to the caller.
        r.mResMeasDef[0] = createResMeasDef((Struct) mo.getAttribute(resMeasure1AttName, null));
        r.mResMeasDef[1] = createResMeasDef((Struct) mo.getAttribute(resMeasure2AttName, null));
        r.mResMeasDef[2] = createResMeasDef((Struct) mo.getAttribute(resMeasure3AttName, null));
        r.mResMeasDef[3] = createResMeasDef((Struct) mo.getAttribute(resMeasure4AttName, null));
        r.mResMeasDef[4] = createResMeasDef((Struct) mo.getAttribute(resMeasure5AttName, null));
        r.mResMeasDef[5] = createResMeasDef((Struct) mo.getAttribute(resMeasure6AttName, null));
        r.mResMeasDef[6] = createResMeasDef((Struct) mo.getAttribute(resMeasure7AttName, null));
        r.mResMeasDef[7] = createResMeasDef((Struct) mo.getAttribute(resMeasure8AttName, null));
        r.mResMeasDef[8] = createResMeasDef((Struct) mo.getAttribute(resMeasure9AttName, null));
        r.mResMeasDef[9] = createResMeasDef((Struct) mo.getAttribute(resMeasure10AttName, null));
        r.mResMeasDef[10] = createResMeasDef((Struct) mo.getAttribute(resMeasure11AttName, null));
        r.mResMeasDef[11] = createResMeasDef((Struct) mo.getAttribute(resMeasure12AttName, null));

        // These attributes are expected to hold Integer values.
        r.mResMeasPeriodSpeech = ((Integer) mo.getAttribute(resMeasPeriodSpeechAttName, null))
                .intValue();
        r.mResMeasPeriodStreaming = ((Integer) mo.getAttribute(resMeasPeriodStreamingAttName, null))
                .intValue();
        r.mResMeasPeriodVideo = ((Integer) mo.getAttribute(resMeasPeriodVideoAttName, null))
                .intValue();
        r.mResMeasPeriodInteractive = ((Integer) mo
                .getAttribute(resMeasPeriodInteractiveAttName, null)).intValue();
        r.mResUeFraction = ((Integer) mo.getAttribute(resUeFractionAttName, null)).intValue();

        return r;
    }

    /**
     * Layout: indexes 0 to 23 hold rmq then service for counters 1 to 12, and indexes 24 to 28
     * hold interactive, speech, streaming, video and UE fraction, in that order.
     */
    int[] getResConfigurationForStartScannerInd() {
        int[] array = new int[NOF_RES_INT_PARAMETERS];

        int resArrayIndex = 0;

        for (int i = 0; i < NOF_RES_COUNTERS; i++) {
            // Requires createFromMo to have filled every slot.
            array[resArrayIndex++] = mResMeasDef[i].rmq;
            array[resArrayIndex++] = mResMeasDef[i].service;
        }

        array[resArrayIndex++] = mResMeasPeriodInteractive;
        array[resArrayIndex++] = mResMeasPeriodSpeech;
        array[resArrayIndex++] = mResMeasPeriodStreaming;
        array[resArrayIndex++] = mResMeasPeriodVideo;
        array[resArrayIndex++] = mResUeFraction;

        return array;
    }

    /**
     * The number after the prefix is a 1-based slot index; for pmRes3 with service 2 and rmq 5 the
     * result is 2 * 256 + 5 = 517. A suffix that is not a number throws NumberFormatException, and
     * one outside 1 to 12 fails on the array index.
     */
    int getResValueForCounter(String counter) {
        // Counter names are "pmRes" followed by the 1-based counter number.
        int counterIndex = Integer.parseInt(counter.substring("pmRes".length())) - 1;
        ResMeasDef rs = mResMeasDef[counterIndex];
        return (rs.service * RES_RMQ_MULTIPLYER) + rs.rmq;
    }

    /**
     * Immutable pair of the rmq and service values of one RES measure.
     */
    static class ResMeasDef {
        final int rmq;

        final int service;

        public ResMeasDef(int rmq, int service) {
            this.rmq = rmq;
            this.service = service;
        }
    }

    // ///////////////////////////////////////////////////////
    // Private '4 liners'
    // ///////////////////////////////////////////////////////
    private static ResMeasDef createResMeasDef(Struct s) throws MoAccessException {
        // Reads the struct members named rmq and service; each must hold an Integer.
        int rmq = ((Integer) s.getValue(RES_RMQ_PARAMETER_NAME)).intValue();
        int service = ((Integer) s.getValue(RES_SERVICE_PARAMETER_NAME)).intValue();
        return new ResMeasDef(rmq, service);
    }
}

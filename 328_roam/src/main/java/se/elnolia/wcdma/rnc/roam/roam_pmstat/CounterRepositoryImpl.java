/*
 * Keeps PM counter values for one scanner in two tables indexed by MO type: caRep holds one
 * CounterAdapter per counter slot, and vcRep holds one value container per froId. A counter id
 * encodes both the MO type and the slot: the bits above the low 12 give the MO type index plus
 * one, and the low 12 bits give the adapter slot. build must run for an MO type before set,
 * tracing, or value reads find anything for it. refresh later reconciles the containers with the
 * MO provider by dropping, recreating and resizing them. When high-capacity PM is enabled, refresh
 * passes the changed froId/LDN pairs to the PM reporter and the registration map, and sends them
 * to the PM agent in chunked mid-ROP messages. INTER scanners keep only MOs whose
 * frequencyRelationType is 1, SOFT_SOFTER scanners keep only those with 0, and any other scanner
 * type keeps every MO.
 */
package se.elnolia.wcdma.rnc.roam.roam_pmstat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import se.elnolia.cello.pmreporter.PmReporter;
import se.elnolia.cello.pms.generic.MeasuredDataReusable;
import se.elnolia.cello.pms.generic.ValueContainerUpdatable;
import se.elnolia.wcdma.rnc.roam.mao.commonmo.exception.ProcessingFailureException;
import se.elnolia.wcdma.rnc.roam.roam_pmcommon.CounterIdNotFoundException;
import se.elnolia.wcdma.rnc.roam.roam_pmcommon.CounterProperties;
import se.elnolia.wcdma.rnc.roam.roam_pmcommon.PmAgentProxy;
import se.elnolia.wcdma.rnc.roam.roam_pmcommon.PmTrace;
import se.elnolia.wcdma.rnc.roam.roam_pmcommon.PmUtil;
import se.elnolia.wcdma.rnc.roam.roam_pmconstants.RoamIfPmCounters;

/**
 * Counter storage for one scanner: counter adapters and value containers per MO type, indexed by counter id and
 * froId.
 */
public class CounterRepositoryImpl extends CounterRepositoryBase {

    /**
     * Number of adapter slots per MO type; counter ids come in blocks of 4096, one block per MO
     * type.
     */
    private static final int COUNTER_BASE = 4096;
    /**
     * Mask of the low 12 bits (4095); it acts as a modulo by COUNTER_BASE only because
     * COUNTER_BASE is a power of two.
     */
    private static final int MOD_COUNTER_BASE = (COUNTER_BASE - 1);
    /**
     * Must stay consistent with COUNTER_BASE: shifting a counter id right by this many bits
     * divides it by 4096.
     */
    private static final int NUM_BITS_COUNTER_BASE = 12; // 2^12 = 4096

    /**
     * Shared reporter used by performUpdateLdns to register and deregister LDNs at mid-ROP.
     */
    private static final PmReporter pmReporter = PmReporter.getInstance();

    /**
     * Decides which MOs get containers in createValueContainers, findMaxFroId and refresh: INTER
     * keeps frequencyRelationType 1, SOFT_SOFTER keeps 0, and other types keep all MOs.
     */
    private final ScannerType scannerType;
    /**
     * Passed to the PM reporter and shown in traces; updateSCANValues also uses it as the period
     * length in seconds.
     */
    private final int granularityPeriod;

    /**
     * Indexed [moTypeIndex][froId]; a row stays null until build runs for that MO type, has length
     * maxFroId + 1, and holds null for froIds without a stored MO.
     */
    private ValueContainerUpdatable[][] vcRep = new ValueContainerUpdatable[RoamIfPmCounters.moTypeCounterBases.length][];
    /**
     * Indexed [moTypeIndex][counterId & 4095]; allocateStorage gives each built MO type a row of
     * COUNTER_BASE adapters.
     */
    private CounterAdapter[][] caRep = new CounterAdapter[RoamIfPmCounters.moTypeCounterBases.length][];

    // Set containing the SCAN counter ids:
    private Set scanCounters = new TreeSet();

    // Set containing the EXT gauge counter ids:
    private Set gaugeCounters = new TreeSet();

    /**
     * Scanner id sent in every mid-ROP indication and shown in traces; it stays 0 until
     * setScannerRef is called.
     */
    private int scannerRef;
    // First key = moType (Integer);
    // Second key = froId (Integer); value = LDN (String)
    private Map registrationMap = new Hashtable();

    /**
     * Filled lazily by updateLdns through classForName and reused on later calls as the trace
     * source.
     */
    static Class counterRepositoryImplClass;

    /**
     * Storage stays empty until build is called once per MO type.
     */
    protected CounterRepositoryImpl(final ScannerType scannerType, final int granularityPeriod) {
        this.scannerType = scannerType;
        this.granularityPeriod = granularityPeriod;
    }

    /**
     * Looks up the adapter, then the container, and lets the adapter apply the value. For
     * accumulating adapters the result is true when the slot held zero before the addition, and
     * ReplaceAdapter returns true every time. It throws InvalidCounterCRException when no adapter
     * is stored and InvalidFroIdCRException when the froId slot holds no container.
     */
    public final boolean set(final int counterId, final int froId, final int value, final boolean suspect)
            throws CRException {
        final CounterAdapter adapter = getAdapter(counterId);
        if (adapter == null) {
            throw new InvalidCounterCRException("Counter with id " + counterId + " is not observed.", counterId);
        }
        final ValueContainerUpdatable valueContainer = getValueContainer(counterId, froId);
        if (valueContainer == null) {
            throw new InvalidFroIdCRException("No storage found for froId " + froId + " and counter " + counterId, froId);
        }
        // The value is applied before the suspect flag is set. This method only raises the flag,
        // and resetValueContainer is what clears it.
        final boolean setValue = adapter.setValue(valueContainer, value);
        /* mark the container as suspect if requested */
        if (suspect) {
            valueContainer.setSuspectFlag(true);
        }
        return setValue;
    }

    /**
     * Set suspect flag on all value containers of all MO types that hold no non-zero value
     */
    public void setSuspectFlag() {
        // Rows of MO types that were never built and empty froId slots are skipped.
        // setSuspectFlagVc only sets the flag and never clears it, so containers flagged earlier
        // keep their flag.
        for (int moTypeIndex = 0; moTypeIndex < vcRep.length; moTypeIndex++) {
            final ValueContainerUpdatable[] v = vcRep[moTypeIndex];
            if (v != null) {
                for (int instanceIndex = 0; instanceIndex < v.length; instanceIndex++) {
                    final ValueContainerUpdatable vc = v[instanceIndex];
                    if (vc != null) {
                        setSuspectFlagVc(vc);
                    }
                }
            }
        }
    }

    /**
     * Reset all extended gauge counters to zero for every existing value container.
     */
    public void resetGaugeValues() {
        // gaugeCounters is filled by createAdapters, where each gauge counter gets a
        // ReplaceAdapter, so writing 0 overwrites the value instead of adding to it.
        for (final Iterator it = gaugeCounters.iterator(); it.hasNext();) {
            final int counterId = ((Integer) it.next()).intValue();
            CounterAdapter adapter;
            int moTypeIndex = getMoTypeIndex(counterId);
            // Skips gauge ids whose MO type has no adapter row or no container row.
            if (caRep[moTypeIndex] == null || vcRep[moTypeIndex] == null) {
                continue;
            }
            try {
                adapter = getAdapter(counterId);
                if (adapter == null) {
                    continue;
                }
            } catch (final InvalidCounterCRException e) {
                continue;
            }
            // Visits every froId slot of the MO type's row. Empty slots are skipped, and a
            // CRException for one slot is swallowed so that the remaining slots are still reset.
            for (int froId = 0; froId < vcRep[moTypeIndex].length; froId++) {
                try {
                    final ValueContainerUpdatable valueContainer = getValueContainer(counterId, froId);
                    if (valueContainer != null) {
                        adapter.setValue(valueContainer, 0);
                    }
                } catch (final CRException e) {
                }
            }
        }
    }

    /**
     * Set SCAN counters to the number of samples per granularity period. For locked UtranCells the value is only set
     * when the related sum counter is non-zero, otherwise zero.
     */
    public void updateSCANValues() {
        // SCAN counters use ReplaceAdapter, so each call overwrites the value with the number of
        // samples per period instead of adding to it.
        for (final Iterator it = scanCounters.iterator(); it.hasNext();) {
            final int counterId = ((Integer) it.next()).intValue();
            int samplingRate = 0;
            final int granularityPeriodInSec = granularityPeriod;
            try {
                // When the counter has no properties, samplingRate keeps its initial value of 0.
                final CounterProperties counterProps = CounterHelper.getCounterProperties(new Integer(counterId));
                samplingRate = counterProps.getSamplingRate();
            } catch (final CounterIdNotFoundException e) {
            }
            CounterAdapter adapter;
            int moTypeIndex = getMoTypeIndex(counterId);
            if (caRep[moTypeIndex] == null || vcRep[moTypeIndex] == null) {
                continue;
            }
            try {
                adapter = getAdapter(counterId);
                if (adapter == null) {
                    continue;
                }
            } catch (final InvalidCounterCRException e) {
                continue;
            }
            // Samples per granularity period, using integer division. For example, a period of 900
            // with a sampling rate of 10 gives 90, and a period of 900 with a rate of 7 gives 128.
            final int defaultIncrement = granularityPeriodInSec / samplingRate;
            for (int froId = 0; froId < vcRep[moTypeIndex].length; froId++) {
                ValueContainerUpdatable valueContainer;
                try {
                    valueContainer = getValueContainer(counterId, froId);
                    if (valueContainer == null) {
                        continue;
                    }
                } catch (final CRException e) {
                    continue;
                }
                // Only UtranCell containers depend on cell state; containers of other MO types get
                // defaultIncrement unconditionally.
                String moTypeStr = CounterHelper.getMoType(moTypeIndex);
                if (moTypeStr.equals("UtranCell")) {
                    // Cell lock state is looked up by froId in the shared MO repository cache.
                    boolean cellLocked = PmStatMoRepositoryCache.isUtranCellLocked(froId);
                    // Reads the counter whose id is counterId + 1. A missing value
                    // (Integer.MIN_VALUE) counts the same as zero.
                    boolean counterEnabled = hasNonZeroSum(counterId, froId);
                    // For a locked cell, the SCAN value is the full sample count only when that
                    // following counter is non-zero; otherwise it is 0. Unlocked cells get the
                    // full count.
                    if (cellLocked) {
                        if (counterEnabled) {
                            adapter.setValue(valueContainer, defaultIncrement);
                        } else {
                            adapter.setValue(valueContainer, 0);
                        }
                    } else {
                        adapter.setValue(valueContainer, defaultIncrement);
                    }
                } else {
                    adapter.setValue(valueContainer, defaultIncrement);
                }
            }
        }
    }

    /**
     * Perform tracing for counters (observed MOs) that are registered in the JavaTrace object.
     */
    public void performTrace() {
        // JavaTrace supplies the counter ids to trace and, optionally, the froIds to trace them
        // for.
        int[] counterIds = JavaTrace.instance().getCounterIds();
        int[] instanceIds = JavaTrace.instance().getInstanceIds();

        // When no counter ids are registered, nothing is traced, even if instance ids are set.
        if (counterIds == null) {
            return;
        }

        // Counters without a stored adapter, or with an out-of-range MO type, are skipped.
        for (int i = 0; i < counterIds.length; i++) {
            CounterAdapter adapter;
            try {
                adapter = getAdapter(counterIds[i]);
                if (adapter == null) {
                    continue;
                }
            } catch (final InvalidCounterCRException e) {
                continue;
            }
            // With instance ids, each counter is traced only for the listed froIds. Without them,
            // it is traced for every froId slot of its MO type.
            if (instanceIds != null) {
                for (int j = 0; j < instanceIds.length; j++) {
                    traceCounter(counterIds[i], instanceIds[j]);
                }
            } else {
                // Perform global tracing for the given counter:
                int moTypeIndex = getMoTypeIndex(counterIds[i]);
                // The upper bound on moTypeIndex is checked here because this index is used
                // directly on vcRep.
                if (moTypeIndex >= vcRep.length || vcRep[moTypeIndex] == null) {
                    // No storage for the MO type of counterIds[i]; do nothing
                    continue;
                }
                for (int froId = 0; froId < vcRep[moTypeIndex].length; froId++) {
                    traceCounter(counterIds[i], froId);
                }
            }
        }
    }

    /**
     * The stored id is sent with mid-ROP indications from updateLdns.
     */
    public void setScannerRef(final int scannerRef) {
        this.scannerRef = scannerRef;
    }

    /**
     * Returns the live map rather than a copy, so callers see later changes made by
     * updateRegistrationMap.
     */
    public Map getRegistrationMap() {
        return registrationMap;
    }

    /**
     * A negative froId asks whether the MO type has storage at all. Otherwise the froId must fall
     * inside the row and its slot must hold a container; for example, a row of length 5 with froId
     * 5 gives false. moTypeIndex must be within vcRep's range.
     */
    public boolean isMoObserved(final int moTypeIndex, final int froId) {
        if (froId < 0) {
            // Doesn't matter which instance; just check observed MO type:
            if (vcRep[moTypeIndex] != null) {
                return true;
            }
        } else {
            if (vcRep[moTypeIndex] != null && vcRep[moTypeIndex].length > froId && vcRep[moTypeIndex][froId] != null) {
                return true;
            }
        }
        return false;
    }

    /**
     * froIds and ldns are parallel arrays. Adding merges into the MO type's existing inner map, so
     * a repeated froId takes the newer LDN, or it creates a new inner map. Removing looks up the
     * MO type's existing inner map. The traced count is the number of pairs passed in, not the
     * number of entries that actually changed.
     */
    public void updateRegistrationMap(final boolean addLdns, final int moType, final int[] froIds, final String[] ldns) {
        final Integer moTypeInt = new Integer(moType);
        final int noOfElements = froIds.length;
        if (addLdns) {
            final Map froIdLdnPairs = new HashMap(noOfElements);
            for (int i = 0; i < noOfElements; i++) {
                froIdLdnPairs.put(new Integer(froIds[i]), ldns[i]);
            }
            if (registrationMap.containsKey(moTypeInt)) {
                final Map existingPairs = (Map) registrationMap.get(moTypeInt);
                existingPairs.putAll(froIdLdnPairs);
                PmTrace.decision(this.getClass(), "Added " + noOfElements +
                        " froId/LDN pairs to registrationMap for moType=" + moType);
            } else {
                registrationMap.put(moTypeInt, froIdLdnPairs);
                PmTrace.decision(this.getClass(), "Created new registrationMap entry for moType=" + moType +
                        " containing " + noOfElements + " froId/LDN pairs");
            }
        } else {
            final Map existingPairs = (Map) registrationMap.get(moTypeInt);
            for (int i = 0; i < noOfElements; i++) {
                existingPairs.remove(new Integer(froIds[i]));
            }
            PmTrace.decision(this.getClass(), "Removed " + noOfElements +
                    " froId/LDN pairs from registrationMap for moType=" + moType);
        }
    }

    /**
     * Integer.MIN_VALUE is getValueForCounterId's marker for "no value", so it is treated like
     * zero.
     */
    private boolean hasNonZeroSum(final int counterId, final int froId) {
        int sum = getValueForCounterId(counterId + 1, froId);
        if (sum == 0 || sum == Integer.MIN_VALUE) {
            return false;
        }
        return true;
    }

    /**
     * Counters with no stored value are skipped. A value found means the container exists, so
     * reading its suspect flag below does not hit an empty slot.
     */
    private void traceCounter(final int counterId, final int froId) {
        final int value = getValueForCounterId(counterId, froId);
        if (value != Integer.MIN_VALUE) {
            boolean isSuspect = false;
            try {
                ValueContainerUpdatable valueContainer = getValueContainer(counterId, froId);
                isSuspect = valueContainer.getSuspectFlag();
                PmTrace.counterTrace(this.getClass(), counterId, froId, value, isSuspect, false);
            } catch (final InvalidCounterCRException e) {
            } catch (final InvalidFroIdCRException e) {
            }
        }
    }

    // Returns Integer.MIN_VALUE when no value is stored for the counter and froId
    protected int getValueForCounterId(final int counterId, final int froId) {
        // Integer.MIN_VALUE is the "no value" marker returned on every early exit of this method.
        final int MAX_U32 = Integer.MIN_VALUE;
        int moTypeIndex = getMoTypeIndex(counterId);
        CounterAdapter adapter;
        // Guards against MO type indexes past the end of the tables.
        if (moTypeIndex >= caRep.length || moTypeIndex >= vcRep.length) {
            return MAX_U32;
        }
        if (caRep[moTypeIndex] == null || vcRep[moTypeIndex] == null) {
            // No storage for the MO type of counterId; do nothing
            return MAX_U32;
        }
        try {
            adapter = getAdapter(counterId);
            if (adapter == null) {
                return MAX_U32;
            }
        } catch (final InvalidCounterCRException e) {
            return MAX_U32;
        }
        ValueContainerUpdatable valueContainer;
        try {
            valueContainer = getValueContainer(counterId, froId);
            if (valueContainer == null) {
                return MAX_U32;
            }
        } catch (final CRException e) {
            return MAX_U32;
        }
        // Long slots are cut to int by the adapter, so only the low 32 bits come back.
        return adapter.getValue(valueContainer);
    }

    /**
     * The steps must run in this order. storeAdapter writes into the caRep row that
     * allocateStorage creates, and containers are added to the measured data object, which must
     * exist first. A CRException from createAdapters means two counters mapped to the same slot,
     * and it stops the build before any containers are created.
     */
    protected void build(final MeasuredDataContext context) throws CRException {
        allocateStorage(context);
        createAdapters(context);
        context.createMeasuredDataObject();
        createValueContainers(context);
    }

    /**
     * Expects the MO type to have been built, since its row is read without a null check. Each
     * non-empty container is zeroed and its suspect flag cleared.
     */
    protected void reset(final MeasuredDataContext context) {
        final int moTypeIndex = context.getMoTypeIndex();
        final ValueContainerUpdatable[] valueContainers = vcRep[moTypeIndex];
        for (int i = 0; i < valueContainers.length; i++) {
            ValueContainerUpdatable valueContainer = valueContainers[i];
            if (valueContainer != null) {
                resetValueContainer(valueContainer, context);
            }
        }
    }

    // Infos of MOs whose measured values had to be recreated are added to addedInfos
    protected void refresh(final MeasuredDataContext context, final ArrayList addedInfos) {
        // Refresh first walks the current row to drop, recreate or queue containers. It then
        // creates the queued containers and resizes the row to the provider's current maximum
        // froId. Finally it reports the created and deleted MOs when high-capacity PM is enabled.
        final int moTypeIndex = context.getMoTypeIndex();
        final MoProvider moProvider = context.getMoProvider();
        final MeasuredDataReusable measuredData = context.getMeasuredData();

        final ValueContainerUpdatable[] valueContainers = vcRep[moTypeIndex];
        // The new row length. For example, a highest matching froId of 7 gives 8 slots. Because
        // findMaxFroId returns 0 when no MO matches, the row keeps at least one slot.
        final int lastFroId = findMaxFroId(moProvider) + 1;

        final int oldFroIdIndex = 0;
        final List<MoRefreshWrapper> refreshMos = new ArrayList<MoRefreshWrapper>();
        final List createdMos = new ArrayList();
        final List deletedMos = new ArrayList();
        // Walks every slot of the old row, including slots at or past lastFroId.
        for (int i = oldFroIdIndex; i < valueContainers.length; i++) {
            final ValueContainerUpdatable valueContainer = valueContainers[i];
            // Check maxFroId here
            if (valueContainer != null && i < lastFroId) {
                // The MO is gone from the provider, so its values are removed from the measured
                // data and the froId is reported as deleted.
                final MoInfo mi = moProvider.getByFroId(i);
                if (mi == null) {
                    removeFromMeasuredData(measuredData, valueContainer.getMoId());
                    deletedMos.add(new MoInfo(i, valueContainer.getMoId()));
                    valueContainers[i] = null;
                } else if (valueContainer.getMoId().equals(mi.ldn)) {
                    /* handling of INTER and SOFT_SOFTER scanner types */
                    if (scannerType.equals(ScannerType.INTER)) {
                        // For INTER, an MO whose relation type is no longer 1 is dropped and
                        // reported as deleted. If the type still matches but the measured data has
                        // lost its values, the MO is queued for recreation, listed in addedInfos,
                        // and not reported as deleted.
                        if (mi.frequencyRelationType != 1) {
                            removeFromMeasuredData(measuredData, valueContainer.getMoId());
                            deletedMos.add(new MoInfo(i, valueContainer.getMoId()));
                            valueContainers[i] = null;
                        } else if (measuredData.getMeasuredValues(valueContainer.getMoId()) == null) {
                            final MoInfo moInfo = new MoInfo(mi.froId, mi.ldn, mi.frequencyRelationType);
                            refreshMos.add(new MoRefreshWrapper(i, moInfo));
                            addedInfos.add(moInfo);
                            valueContainers[i] = null;
                        }
                    } else if (scannerType.equals(ScannerType.SOFT_SOFTER)) {
                        // Same handling as INTER, but the kept relation type is 0.
                        if (mi.frequencyRelationType != 0) {
                            removeFromMeasuredData(measuredData, valueContainer.getMoId());
                            deletedMos.add(new MoInfo(i, valueContainer.getMoId()));
                            valueContainers[i] = null;
                        } else if (measuredData.getMeasuredValues(valueContainer.getMoId()) == null) {
                            final MoInfo moInfo = new MoInfo(mi.froId, mi.ldn, mi.frequencyRelationType);
                            refreshMos.add(new MoRefreshWrapper(i, moInfo));
                            addedInfos.add(moInfo);
                            valueContainers[i] = null;
                        }
                    } else if (measuredData.getMeasuredValues(valueContainer.getMoId()) == null) {
                        // For other scanner types, an MO with the same LDN is recreated only when
                        // its measured values are missing from the measured data.
                        final MoInfo moInfo = new MoInfo(mi.froId, mi.ldn, mi.frequencyRelationType);
                        refreshMos.add(new MoRefreshWrapper(i, moInfo));
                        addedInfos.add(moInfo);
                        valueContainers[i] = null;
                    }
                } else {
                    // The froId now carries a different LDN. The new MO is queued, and the old
                    // LDN's values are removed and reported as deleted; the refresh step below
                    // still filters the queued MO by relation type.
                    refreshMos.add(
                            new MoRefreshWrapper(i, new MoInfo(mi.froId, mi.ldn, mi.frequencyRelationType)));
                    removeFromMeasuredData(measuredData, valueContainer.getMoId());
                    deletedMos.add(new MoInfo(i, valueContainer.getMoId()));
                    valueContainers[i] = null;
                }
            } else { // This MO might need to be created, check it:
                // Reached for empty slots and for slots at or past lastFroId. A container still
                // held past lastFroId is handled when the row shrinks below.
                final MoInfo mi = moProvider.getByFroId(i);
                if (mi != null) {
                    if (scannerType.equals(ScannerType.INTER)) {
                        if (mi.frequencyRelationType == 1) {
                            refreshMos.add(
                                    new MoRefreshWrapper(i, new MoInfo(mi.froId, mi.ldn, mi.frequencyRelationType)));
                        }
                    } else if (scannerType.equals(ScannerType.SOFT_SOFTER)) {
                        if (mi.frequencyRelationType == 0) {
                            refreshMos.add(
                                    new MoRefreshWrapper(i, new MoInfo(mi.froId, mi.ldn, mi.frequencyRelationType)));
                        }
                    } else {
                        refreshMos.add(
                                new MoRefreshWrapper(i, new MoInfo(mi.froId, mi.ldn, mi.frequencyRelationType)));
                    }
                }
            }
        }

        // Refresh task
        ArrayList addedMos = new ArrayList();
        // Creates containers for the queued MOs, using the same relation-type filter. addedMos
        // collects their LDNs so the shrink step does not remove measured values that were just
        // re-added.
        for (final Iterator it = refreshMos.iterator(); it.hasNext();) {
            final MoRefreshWrapper mw = (MoRefreshWrapper) it.next();
            final int idx = mw.froId;
            final MoInfo mi = mw.info;
            if (scannerType.equals(ScannerType.INTER)) {
                if (mi.frequencyRelationType == 1) {
                    valueContainers[idx] = createValueContainer(measuredData, mi, context);
                    createdMos.add(new MoInfo(idx, mi.ldn));
                    addedMos.add(mi.ldn);
                }
            } else if (scannerType.equals(ScannerType.SOFT_SOFTER)) {
                if (mi.frequencyRelationType == 0) {
                    valueContainers[idx] = createValueContainer(measuredData, mi, context);
                    createdMos.add(new MoInfo(idx, mi.ldn));
                    addedMos.add(mi.ldn);
                }
            } else {
                valueContainers[idx] = createValueContainer(measuredData, mi, context);
                createdMos.add(new MoInfo(idx, mi.ldn));
                addedMos.add(mi.ldn);
            }
        }

        final int oldLen = valueContainers.length;

        // Growing the row: old slots are copied, then containers are created for provider MOs in
        // the new slots beyond the old length.
        if (oldLen < lastFroId) {
            vcRep[moTypeIndex] = new ValueContainerUpdatable[lastFroId];
            System.arraycopy(valueContainers, 0, vcRep[moTypeIndex], 0, valueContainers.length);
            for (int i = valueContainers.length; i < lastFroId; i++) {
                final MoInfo mi = moProvider.getByFroId(i);
                if (mi != null) {
                    if (scannerType.equals(ScannerType.INTER)) {
                        if (mi.frequencyRelationType == 1) {
                            vcRep[moTypeIndex][i] = createValueContainer(measuredData, moProvider.getByFroId(i),
                                    context);
                            createdMos.add(new MoInfo(i, mi.ldn));
                        }
                    } else if (scannerType.equals(ScannerType.SOFT_SOFTER)) {
                        if (mi.frequencyRelationType == 0) {
                            vcRep[moTypeIndex][i] = createValueContainer(measuredData, moProvider.getByFroId(i),
                                    context);
                            createdMos.add(new MoInfo(i, mi.ldn));
                        }
                    } else {
                        vcRep[moTypeIndex][i] = createValueContainer(measuredData, moProvider.getByFroId(i), context);
                        createdMos.add(new MoInfo(i, mi.ldn));
                    }
                }
            }
        } else if (oldLen > lastFroId) {
            // Shrinking the row: containers at froIds >= lastFroId are removed from the measured
            // data and reported as deleted unless their LDN was just recreated. For example, old
            // length 10 and lastFroId 6 drop slots 6 to 9.
            for (int i = lastFroId; i < valueContainers.length; i++) {
                final ValueContainerUpdatable valueContainer = valueContainers[i];
                if (valueContainer != null && !addedMos.contains(valueContainer.getMoId())) {
                    removeFromMeasuredData(measuredData, valueContainer.getMoId());
                    deletedMos.add(new MoInfo(i, valueContainer.getMoId()));
                }
            }
            vcRep[moTypeIndex] = new ValueContainerUpdatable[lastFroId];
            System.arraycopy(valueContainers, 0, vcRep[moTypeIndex], 0, lastFroId);
        }

        // Midrop:
        if (PmUtil.isHighCapacityPmEnabled()) {
            // Mid-ROP reporting happens only when something changed.
            if (!createdMos.isEmpty() || !deletedMos.isEmpty()) {
                updateLdns(moTypeIndex, deletedMos, createdMos);
            }
        }
    }

    /**
     * Deregisters the deleted pairs, registers the created ones, and then sends one or more
     * mid-ROP indications to the PM agent. The StringBuffer holds the trace text that every
     * message reuses.
     */
    private void updateLdns(final int moType, final List deletedMos, final List createdMos) {
        final StringBuffer sb = new StringBuffer(100);
        sb.append(" scannerId=").append(scannerRef);
        sb.append(" gp=").append(granularityPeriod);
        sb.append(" moType=").append(moType);
        sb.append(" [").append(CounterHelper.getMoType(moType)).append(']');

        // The Class object is looked up once and cached in the static field for later calls.
        PmTrace.general(counterRepositoryImplClass
                == null
                ? (counterRepositoryImplClass = classForName(
                        "se.elnolia.wcdma.rnc.roam.roam_pmstat.CounterRepositoryImpl"))
                : counterRepositoryImplClass,
                "Midrop updateLdns() invoked:" + sb.toString());

        // Deletions must be processed before creations. A froId whose LDN changed appears in both
        // lists, and removing first lets the registration map end with the new LDN instead of
        // losing it.
        final int[] deletedFroIds = performUpdateLdns(false, moType, deletedMos);
        final int[] createdFroIds = performUpdateLdns(true, moType, createdMos);

        int noOfDeletedInstances = 0;
        int noOfCreatedInstances = 0;
        // performUpdateLdns returns null for an empty list, so the instance counts stay 0 in that
        // case.
        if (deletedFroIds != null) {
            noOfDeletedInstances = deletedFroIds.length;
        }
        if (createdFroIds != null) {
            noOfCreatedInstances = createdFroIds.length;
        }
        try {
            /*
             * With too many MO instances for one RoamIfPmMidRopInd message, split into multiple messages:
             */
            final int maxMoInstsPerMsg = 15000;
            // A combined total below the limit goes in one message carrying both arrays, either of
            // which may be null. For example, a total of 14999 gives one message, while exactly
            // 15000 takes the split path.
            if (noOfDeletedInstances + noOfCreatedInstances < maxMoInstsPerMsg) {
                sb.append(" noOfDeletedInstances=").append(noOfDeletedInstances);
                sb.append(" noOfCreatedInstances=").append(noOfCreatedInstances);
                PmAgentProxy.instance().sendMidRopInd(scannerRef, moType, deletedFroIds, createdFroIds);
                PmTrace.debug(this.getClass(), "Sent RoamIfPmMidRopInd to PmController:" + sb.toString());
            } else {
                int numDeletedMessages = 0;
                if (deletedFroIds != null) {
                    // Send RoamIfPmMidRopInd message(s) with deletedFroIds:
                    numDeletedMessages = (int) Math.ceil((double) noOfDeletedInstances / maxMoInstsPerMsg);
                    int startIndex = 0;
                    int endIndex = 0;
                    StringBuffer sb2 = new StringBuffer(sb.toString());
                    sb2.append(" noOfDeletedInstances=").append(noOfDeletedInstances);
                    for (int i = 0; i < numDeletedMessages; i++) {
                        List deletedFroIdList = new ArrayList();
                        endIndex = startIndex + maxMoInstsPerMsg;
                        // Populate deletedFroIdList with data from deletedFroIds
                        while (startIndex < endIndex && startIndex < noOfDeletedInstances) {
                            deletedFroIdList.add(new Integer(deletedFroIds[startIndex++]));
                        }
                        int[] tmpDeletedFroIds = PmUtil.convertToIntArray(deletedFroIdList);
                        PmAgentProxy.instance().sendMidRopInd(scannerRef, moType, tmpDeletedFroIds, null);
                        PmTrace.debug(this.getClass(), "Sent RoamIfPmMidRopInd (" + (i + 1) +
                                "/" + numDeletedMessages + ") to PmController:" + sb2.toString());

                    }
                }
                if (createdFroIds != null) {
                    // Send RoamIfPmMidRopInd message(s) with createdFroIds:
                    int numCreatedMessages = (int) Math.ceil((double) noOfCreatedInstances / maxMoInstsPerMsg);
                    int startIndex = 0;
                    int endIndex = 0;
                    StringBuffer sb2 = new StringBuffer(sb.toString());
                    sb2.append(" noOfCreatedInstances=").append(noOfCreatedInstances);
                    for (int i = 0; i < numCreatedMessages; i++) {
                        List createdFroIdList = new ArrayList();
                        endIndex = startIndex + maxMoInstsPerMsg;
                        // Populate createdFroIdList with data from
                        // createdFroIds
                        while (startIndex < endIndex && startIndex < noOfCreatedInstances) {
                            createdFroIdList.add(new Integer(
                                    createdFroIds[startIndex++]));
                        }
                        int[] tmpCreatedFroIds = PmUtil.convertToIntArray(createdFroIdList);
                        PmAgentProxy.instance().sendMidRopInd(scannerRef, moType, null, tmpCreatedFroIds);
                        PmTrace.debug(this.getClass(), "Sent RoamIfPmMidRopInd (" + (i + 1) + "/" +
                                numCreatedMessages + ") to PmController:" + sb2.toString());
                    }
                }
            }
        } catch (final ProcessingFailureException e) {
            // A failed send leaves the try block, so any remaining chunks are not sent. The
            // failure is logged and not rethrown.
            PmTrace.error(this.getClass(), "Sending of RoamIfPmMidRopInd failed:" + sb.toString(), e);
        }
    }

    /**
     * Splits the MoInfo list into parallel froId and LDN arrays, passes them to the PM reporter
     * and the registration map, and returns the froIds. The result is null when the list is empty,
     * in which case nothing is registered.
     */
    private int[] performUpdateLdns(final boolean addLdns, final int moType, final List froIdLdnPairs) {
        final int noOfPairs = froIdLdnPairs.size();
        int[] froIds = null;
        if (noOfPairs > 0) {
            // The reporter is keyed by FRO type, which is derived from the MO type index.
            final int froType = CounterHelper.getFroType(moType);
            froIds = new int[noOfPairs];
            final String[] ldns = new String[noOfPairs];
            MoInfo moInfo;
            for (int i = 0; i < noOfPairs; i++) {
                moInfo = (MoInfo) froIdLdnPairs.get(i);
                froIds[i] = moInfo.froId;
                ldns[i] = moInfo.ldn;
            }
            /*
             * Register or deregister the froIds/LDNs of the MO type with the PM reporter for this granularity period.
             */
            if (addLdns) {
                pmReporter.registerLdns(granularityPeriod, froType, froIds, ldns);
                PmTrace.general(this.getClass(), "At midrop registered " +
                        noOfPairs +
                        " newly created MO instance(s).");
            } else {
                pmReporter.deregisterLdns(granularityPeriod, froType, froIds, ldns);
                PmTrace.general(this.getClass(), "At midrop deregistered " +
                        noOfPairs +
                        " deleted MO instance(s).");
            }
            // The registration map mirrors what was just registered or deregistered with the
            // reporter.
            updateRegistrationMap(addLdns, moType, froIds, ldns);
        }
        return froIds;
    }

    private void removeFromMeasuredData(final MeasuredDataReusable measuredData, final String valueContainerMoId) {
        measuredData.removeMeasuredValues(valueContainerMoId);
    }

    // Zeroes all counter values, restores the PDF zero values and clears the suspect flag:
    private static void resetValueContainer(final ValueContainerUpdatable valueContainer,
            final MeasuredDataContext context) {
        // Long counter values are zeroed in place inside the container.
        final long[] longValues = valueContainer.getLongValues();

        if (longValues != null) {
            Arrays.fill(longValues, 0L);
        }

        // Each PDF array is zeroed, and then element 0 is restored to that PDF's zero value.
        // pdfZero is indexed in the same PDF order that createValueContainer uses.
        final Object[] objectValues = valueContainer.getObjectValues();
        final int[] pdfZero = context.getPdfZeroValues();
        if (objectValues != null) {
            for (int x = 0; x < objectValues.length; x++) {
                final int[] value = ((int[]) objectValues[x]);
                Arrays.fill(value, 0);
                value[0] = pdfZero[x];
            }
        }

        // Clears any suspect mark left by set or setSuspectFlag.
        valueContainer.setSuspectFlag(false);
    }

    /**
     * Fills the row created by allocateStorage. findMaxFroId sized that row with the same
     * relation-type filter, so each kept froId fits in it.
     */
    private void createValueContainers(final MeasuredDataContext context) {
        final MeasuredDataReusable measuredData = context.getMeasuredData();
        final int moTypeIndex = context.getMoTypeIndex();
        final ValueContainerUpdatable[] valueContainerArray = vcRep[moTypeIndex];

        final MoProvider moProvider = context.getMoProvider();
        for (final MoInfoIterator it = moProvider.getMoIterator(); it.hasNext();) {
            final MoInfo moInfo = it.next();
            if (moInfo != null) {
                if (scannerType.equals(ScannerType.INTER)) {
                    if (moInfo.frequencyRelationType == 1) {
                        final ValueContainerUpdatable valueContainer = createValueContainer(measuredData, moInfo,
                                context);
                        valueContainerArray[moInfo.froId] = valueContainer;
                    }
                } else if (scannerType.equals(ScannerType.SOFT_SOFTER)) {
                    if (moInfo.frequencyRelationType == 0) {
                        final ValueContainerUpdatable valueContainer = createValueContainer(measuredData, moInfo,
                                context);
                        valueContainerArray[moInfo.froId] = valueContainer;
                    }
                } else {
                    final ValueContainerUpdatable valueContainer = createValueContainer(measuredData, moInfo, context);
                    valueContainerArray[moInfo.froId] = valueContainer;
                }
            }
        }
    }

    /**
     * Adds measured values for the MO's LDN. Each PDF slot gets a new int array of its configured
     * size, with element 0 set to its zero value and the other elements left at 0.
     */
    private static ValueContainerUpdatable createValueContainer(final MeasuredDataReusable measuredData,
            final MoInfo moInfo, final MeasuredDataContext context) {
        final ValueContainerUpdatable valueContainer = measuredData.addMeasuredValues(moInfo.ldn);
        final int[] pdfSizes = context.getPdfSizes();
        if (pdfSizes.length > 0) {
            final Object[] objectValues = valueContainer.getObjectValues();
            final int[] pdfZero = context.getPdfZeroValues();
            for (int x = 0; x < pdfSizes.length; x++) {
                objectValues[x] = new int[pdfSizes[x]];
                ((int[]) objectValues[x])[0] = pdfZero[x];
            }
        }
        return valueContainer;
    }

    /**
     * Replaces both rows of the MO type. The adapter row has COUNTER_BASE entries, so every value
     * of the low 12 bits fits.
     */
    private void allocateStorage(final MeasuredDataContext context) {
        final int moTypeIndex = context.getMoTypeIndex();
        caRep[moTypeIndex] = new CounterAdapter[COUNTER_BASE];
        final int maxFroId = findMaxFroId(context.getMoProvider());
        vcRep[moTypeIndex] = new ValueContainerUpdatable[maxFroId + 1];
    }

    /**
     * Uses the same relation-type filter as container creation, so the row size matches the froIds
     * that will be stored. It returns 0 when no MO matches.
     */
    protected int findMaxFroId(final MoProvider moProvider) {
        int maxFroId = 0;
        for (final MoInfoIterator it = moProvider.getMoIterator(); it.hasNext();) {
            final MoInfo moInfo = it.next();
            if (moInfo != null) {
                if (scannerType.equals(ScannerType.INTER)) {
                    if (moInfo.frequencyRelationType == 1) {
                        if (moInfo.froId > maxFroId) {
                            maxFroId = moInfo.froId;
                        }
                    }
                } else if (scannerType.equals(ScannerType.SOFT_SOFTER)) {
                    if (moInfo.frequencyRelationType == 0) {
                        if (moInfo.froId > maxFroId) {
                            maxFroId = moInfo.froId;
                        }
                    }
                } else {
                    if (moInfo.froId > maxFroId) {
                        maxFroId = moInfo.froId;
                    }
                }
            }
        }
        return maxFroId;
    }

    /**
     * Peg counter x addresses long slot x: pure peg counters get PegU32Adapter, ext gauge and SCAN
     * counters get ReplaceAdapter and are recorded for resetGaugeValues or updateSCANValues, and
     * the rest get PegAdapter. PDF counter x with n sub-values gets n adapters at ids baseId to
     * baseId + n - 1. For example, baseId 8200 with 3 sub-values stores ids 8200, 8201 and 8202
     * with subIndex 0, 1 and 2.
     */
    private void createAdapters(final MeasuredDataContext context) throws CRException {

        final CounterProperties[] pegCounters = context.getPegCounters();
        for (int x = 0; x < pegCounters.length; x++) {
            final CounterAdapter adapter;
            if (pegCounters[x].isPurePeg()) {
                adapter = new PegU32Adapter(x);
            } else if (pegCounters[x].isExtGauge() || pegCounters[x].isSCAN()) { // For Ext Gauge and SCAN
                adapter = new ReplaceAdapter(x);
                if (pegCounters[x].isExtGauge()) {
                    gaugeCounters.add(new Integer(pegCounters[x].getId()));
                } else {
                    scanCounters.add(new Integer(pegCounters[x].getId()));
                }
            } else {
                adapter = new PegAdapter(x);
            }
            storeAdapter(pegCounters[x].getId(), adapter);
        }

        final CounterProperties[] pdfCounters = context.getPdfCounters();
        for (int x = 0; x < pdfCounters.length; x++) {
            final CounterProperties pcr = pdfCounters[x];
            final int subCounters = pcr.getNofCounterIntValues();
            final int baseId = pcr.getId();
            for (int y = 0; y < subCounters; y++) {
                final CounterAdapter adapter = new PdfAdapter(x, y);
                storeAdapter(baseId + y, adapter);
            }
        }
    }

    /*
     * Set suspectFlag on valuecontainers which only contain zero values.
     */
    private static void setSuspectFlagVc(final ValueContainerUpdatable vc) {

        // Returns as soon as any long or PDF value is non-zero. The flag is set only when all
        // values are zero or absent.
        long[] longValues = vc.getLongValues();

        if (longValues != null && containsNonZeroValue(longValues)) {
            // At least one counter value found, do not set suspect flag
            return;
        }
        Object[] objectValues = vc.getObjectValues();
        if (objectValues != null) {
            for (int x = 0; x < objectValues.length; x++) {
                if (containsNonZeroValue((int[]) objectValues[x])) {
                    return;
                }
            }
        }
        // no counter !=0 found, set suspect flag
        vc.setSuspectFlag(true);
    }

    /**
     * Null and any type other than int[] or long[] give false.
     */
    private static boolean containsNonZeroValue(final Object value) {
        if (value instanceof int[]) {
            int[] values = (int[]) value;
            for (int idx = 0; idx < values.length; idx++) {
                if (values[idx] != 0) {
                    return true;
                }
            }
        } else if (value instanceof long[]) {
            long[] values = (long[]) value;
            for (int idx = 0; idx < values.length; idx++) {
                if (values[idx] != 0) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Any other counter id with the same slot belongs to a different MO type, so a clash here
     * means the same counter id was stored twice. For example, id 4097 maps to MO type 0, slot 1.
     */
    private void storeAdapter(final int counterId, final CounterAdapter adapter) throws CRException {
        final int moTypeIndex = getMoTypeIndex(counterId);
        final int counterAdapterIndex = getCounterAdapterIndex(counterId);

        if (caRep[moTypeIndex][counterAdapterIndex] != null) {
            throw new CRException("Overwriting counter adapter for counter: " + counterId);
        }
        caRep[moTypeIndex][counterAdapterIndex] = adapter;
    }

    /**
     * Returns null for an empty slot. An out-of-range index is classified afterwards: an MO type
     * index outside vcRep gives InvalidCounterCRException, and any other out-of-range index is
     * reported as a bad froId.
     */
    protected ValueContainerUpdatable getValueContainer(final int counterId, final int floId)
            throws InvalidCounterCRException, InvalidFroIdCRException {

        int moTypeIndex = getMoTypeIndex(counterId);
        try {
            return vcRep[moTypeIndex][floId];
        } catch (final ArrayIndexOutOfBoundsException e) {
            // Inspect the exception to give better error reason:
            if (moTypeIndex < 0 || moTypeIndex >= vcRep.length) {
                throw new InvalidCounterCRException("Counter with id " + counterId + " is invalid.", counterId);
            }
            throw new InvalidFroIdCRException("Cannot find data for MO with froId " + floId, floId);
        }
    }

    /**
     * Ids 4096 to 8191 map to index 0 and ids 8192 to 12287 map to 1. For example, 4096 >> 12 = 1,
     * minus 1 gives 0. Ids below 4096 give -1.
     */
    private static final int getMoTypeIndex(final int counterId) {
        int moTypeIndex = (counterId >> NUM_BITS_COUNTER_BASE) - 1;

        return moTypeIndex;
    }

    /**
     * Slot within the MO type's adapter row; for example, 4100 & 4095 = 4.
     */
    private static final int getCounterAdapterIndex(final int counterId) {
        return (counterId & MOD_COUNTER_BASE);
    }

    /**
     * Returns null when the MO type was never built or the slot is empty. An out-of-range MO type
     * index becomes InvalidCounterCRException.
     */
    private CounterAdapter getAdapter(final int counterId) throws InvalidCounterCRException {
        final int moTypeIndex = getMoTypeIndex(counterId);
        final int counterAdapterIndex = getCounterAdapterIndex(counterId);
        try {
            if (caRep[moTypeIndex] == null) {
                return null;
            }
            return caRep[moTypeIndex][counterAdapterIndex];
        } catch (final ArrayIndexOutOfBoundsException e) {
            throw new InvalidCounterCRException("Storage for counter with id " + counterId + " doesn't exists.",
                    counterId);
        }
    }

    /**
     * Turns the checked ClassNotFoundException into an unchecked error so it can be used inside an
     * expression.
     */
    static Class classForName(final String className) {
        try {
            return Class.forName(className);
        } catch (final ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Binds a counter to fixed positions in a value container. What setValue's result means
     * depends on the implementation.
     */
    private interface CounterAdapter {
        public boolean setValue(ValueContainerUpdatable vc, int value);

        public int getValue(ValueContainerUpdatable vc);
    }

    /**
     * Adds the signed value to long slot index and returns whether the slot was zero before.
     * getValue keeps only the low 32 bits; for example, 2^32 + 5 reads as 5.
     */
    private static final class PegAdapter implements CounterAdapter {
        private final int index;

        PegAdapter(final int index) {
            this.index = index;
        }

        @Override
        public boolean setValue(final ValueContainerUpdatable vc, final int value) {
            final boolean isFirstValue = vc.getLongValues()[index] == 0;
            vc.getLongValues()[index] += value;
            return isFirstValue;
        }

        @Override
        public String toString() {
            return "PegAdapter: index=" + index;
        }

        @Override
        public int getValue(final ValueContainerUpdatable vc) {
            return (int) vc.getLongValues()[index];
        }
    }

    /**
     * Masks the value to unsigned 32 bits before adding, so -1 adds 4294967295 rather than
     * subtracting 1.
     */
    private static final class PegU32Adapter implements CounterAdapter {
        private final int index;

        PegU32Adapter(final int index) {
            this.index = index;
        }

        @Override
        public boolean setValue(final ValueContainerUpdatable vc, final int value) {
            final boolean isFirstValue = vc.getLongValues()[index] == 0;
            vc.getLongValues()[index] += value & 0xFFFFFFFFl;

            return isFirstValue;
        }

        @Override
        public String toString() {
            return "PegU32Adapter: index=" + index;
        }

        @Override
        public int getValue(final ValueContainerUpdatable vc) {
            return (int) vc.getLongValues()[index];
        }
    }

    /**
     * Overwrites the slot with the sign-extended value and returns true every time, so the "first
     * value" meaning of the other adapters does not apply.
     */
    private static final class ReplaceAdapter implements CounterAdapter {
        private final int index;

        ReplaceAdapter(final int index) {
            this.index = index;
        }

        @Override
        public boolean setValue(final ValueContainerUpdatable vc, final int value) {
            vc.getLongValues()[index] = value;

            return true;
        }

        @Override
        public String toString() {
            return "ReplaceAdapter: index=" + index;
        }

        @Override
        public int getValue(final ValueContainerUpdatable vc) {
            return (int) vc.getLongValues()[index];
        }
    }

    /**
     * index selects the PDF array among the object values, and subIndex selects the element that
     * the value is added to.
     */
    private static final class PdfAdapter implements CounterAdapter {
        private final int index;
        private final int subIndex;

        PdfAdapter(final int index, final int subIndex) {
            this.index = index;
            this.subIndex = subIndex;
        }

        @Override
        public boolean setValue(final ValueContainerUpdatable vc, final int value) {
            final int[] array = (int[]) vc.getObjectValues()[index];
            final boolean isFirstValue = array[subIndex] == 0;
            array[subIndex] += value;
            return isFirstValue;
        }

        @Override
        public String toString() {
            return "PdfAdapter: index=" + index + ", subIndex=" + subIndex;
        }

        @Override
        public int getValue(final ValueContainerUpdatable vc) {
            return ((int[]) vc.getObjectValues()[index])[subIndex];
        }
    }

    /**
     * Pairs a froId with the MO info to refresh
     */
    private static class MoRefreshWrapper {
        /**
         * froId here is the row slot in vcRep that refresh will fill with a new container for
         * info.
         */
        public MoRefreshWrapper(final int freqIndex, final MoInfo info) {
            froId = freqIndex;
            this.info = info;
        }

        public int froId;
        public MoInfo info;
    }

}

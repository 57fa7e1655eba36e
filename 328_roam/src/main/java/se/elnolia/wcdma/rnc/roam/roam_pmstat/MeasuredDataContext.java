/*
 * Works out, for one observed MO type, which counters are measured and which MO instances are
 * walked, and builds the measured-data object from them. Each of the two factories chooses the MO
 * source. One uses an explicit LDN list from an observation object. The other uses every instance
 * of a class, taken from a repository cache, or built fresh when no cache is passed. The
 * constructor splits the counters into peg-like and PDF groups unless high capacity PM is on.
 * getMeasuredData returns null until createMeasuredDataObject has run, and updateCache needs a
 * provider already set.
 */
package se.elnolia.wcdma.rnc.roam.roam_pmstat;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;

import se.elnolia.cello.pms.generic.MeasuredDataReusable;
import se.elnolia.cello.pms.generic.ObservationClass;
import se.elnolia.cello.pms.generic.ObservationObject;
import se.elnolia.wcdma.rnc.roam.roam_pmcommon.CounterNameNotFoundException;
import se.elnolia.wcdma.rnc.roam.roam_pmcommon.CounterProperties;
import se.elnolia.wcdma.rnc.roam.roam_pmcommon.PmUtil;

/**
 * This class holds information and operations for handling the creation of the measured data object of the
 * MeasuredDataReusable class.
 *
 */

public class MeasuredDataContext {

    /**
     * MO class name; it is also the key used to fetch instances from the repository cache in
     * updateCache.
     */
    private final String moType;
    /**
     * Resolved once from moType by CounterHelper and only returned afterwards.
     */
    private final int moTypeIndex;
    /**
     * Null until createMeasuredDataObject runs; each later call replaces it with a new object.
     */
    private MeasuredDataReusable md;
    /**
     * Holds the peg/PDF split of the requested counters; the public counter getters read its
     * arrays directly.
     */
    private final CounterProvider cp;
    // MoProvider can be different for each  MeasuredDataContext
    private MoProvider mp;

    /**
     * Private so that only the factories create contexts; the MO provider is still null here and
     * is attached by the factory afterwards.
     */
    private MeasuredDataContext(String moType, String[] attributes) throws CounterNameNotFoundException {
        this.moType = moType;
        this.moTypeIndex = CounterHelper.getMoTypeIndex(moType);

        // A counter name that cannot be resolved throws CounterNameNotFoundException here, so no
        // context is returned to the caller.
        this.cp = new CounterProvider(moType, attributes);
    }

    /*
     * Creates a context for the selected MO instances of an observation object
     */
    public static MeasuredDataContext create(ObservationObject oo) throws CounterNameNotFoundException {

        // The provider is built before the context, so the MO repository lookups for every listed
        // LDN happen even if counter resolution then fails.
        String moType = PmStatUtil.getObservedMoType(oo);
        InstanceMoProvider moInstanceList = new InstanceMoProvider(oo.instance_list);

        MeasuredDataContext mdi = new MeasuredDataContext(moType, oo.instance_attribute_list);
        mdi.setMoProvider(moInstanceList);
        return mdi;
    }

    /*
     * Creates a context for all MO instances of an observation class
     */
    public static MeasuredDataContext create(ObservationClass oc, PmStatMoRepositoryCache poc)
            throws CounterNameNotFoundException {

        // For a class observation the class name itself is the MO type, with no further mapping.
        String moType = oc.object_class_name;
        MeasuredDataContext mdi = new MeasuredDataContext(moType, oc.class_attribute_list);

        List cacheList;
        // With a cache the shared per-type list is used; without one a list is built on the spot
        // through the static helper.
        if (poc != null) {
            cacheList = poc.getMoInstances(moType);
        } else {
            cacheList = PmStatMoRepositoryCache.buildInstantMoList(moType);
        }
        // The provider takes its instance count from the list size at construction.
        ClassMoProvider moClassList = new ClassMoProvider(cacheList);

        mdi.setMoProvider(moClassList);

        return mdi;

    }

    public String getMoType() {

        return moType;
    }

    public int getMoTypeIndex() {

        return moTypeIndex;
    }

    public MoProvider getMoProvider() {

        return mp;
    }

    public MeasuredDataReusable getMeasuredData() {

        return md;
    }

    /**
     * Replaces the provider with no check, so any later iteration or updateCache goes through the
     * new one.
     */
    public void setMoProvider(MoProvider mp) {

        this.mp = mp;
    }

    public String toString() {

        StringBuffer sb = new StringBuffer();
        sb.append("MeasuredDataContext: moType=").append(moType);
        sb.append(", CounterProvider=").append(cp);

        return sb.toString();
    }

    private static class CounterProvider {

        /**
         * Defaults are zero-length arrays, so with high capacity PM on the getters return empty
         * arrays rather than null.
         */
        CounterProperties[] pegCounters = new CounterProperties[0];
        CounterProperties[] pdfCounters = new CounterProperties[0];
        int[] pdfSizes = new int[0];
        int[] pdfZeroValues = new int[0];

        CounterProvider(String moType, String[] attributes) throws CounterNameNotFoundException {

            // The flag is read again in createMeasuredDataObject, so the counter split and the
            // object's attribute lists both depend on its value at those moments.
            if (!PmUtil.isHighCapacityPmEnabled()) {
                List pegList = new ArrayList();
                List pdfList = new ArrayList();
                for (int a = 0; a < attributes.length; a++) {
                    CounterProperties cp = CounterHelper.getCounterProperties(moType, attributes[a]);
                    // Peg, gauge and extended gauge counters share the peg group and every other
                    // kind goes to PDF, keeping attribute order; for example attributes [A peg, B
                    // pdf, C gauge] give peg [A, C] and pdf [B].
                    if (cp.isPeg() || cp.isGauge() || cp.isExtGauge()) {
                        pegList.add(cp);
                    } else {
                        pdfList.add(cp);
                    }
                }
                pegCounters = (CounterProperties[]) pegList.toArray(new CounterProperties[pegList.size()]);
                pdfCounters = (CounterProperties[]) pdfList.toArray(new CounterProperties[pdfList.size()]);
                pdfSizes = new int[pdfCounters.length];
                for (int b = 0; b < pdfCounters.length; b++) {
                    // pdfSizes runs parallel to pdfCounters and holds the number of int values
                    // each PDF counter carries.
                    pdfSizes[b] = pdfCounters[b].getNofCounterIntValues();
                }
                // Starts as all zeros with one slot per PDF counter until setPdfZeroValues
                // replaces it.
                pdfZeroValues = new int[pdfCounters.length];
            }
        }

        public String toString() {
            StringBuffer sb = new StringBuffer();

            sb.append("CounterProvider");
            sb.append(" noOfPeg=").append(pegCounters.length);
            sb.append(" noOfPdf=").append(pdfCounters.length);

            return sb.toString();
        }

    }

    /**
     * poc must be non-null and a provider must already be set; the provider's setSource override
     * decides what else is refreshed.
     */
    public void updateCache(PmStatMoRepositoryCache poc) {

        mp.setSource(poc.getMoInstances(moType));
    }

    public void createMeasuredDataObject() {

        // Names keep the order of the CounterProperties arrays, so value positions in the object
        // line up with getPegCounters and getPdfCounters.
        String[] peg = getCounterNames(getPegCounters());
        String[] pdf = getCounterNames(getPdfCounters());
        md = new MeasuredDataReusableImpl(peg, pdf, PmUtil.isHighCapacityPmEnabled());
    }

    /**
     * Returns an array of the same length, so an empty input gives an empty array.
     */
    private static String[] getCounterNames(CounterProperties[] cp) {
        String[] name = new String[cp.length];
        for (int i = 0; i < cp.length; i++) {
            name[i] = cp[i].getName();
        }
        return name;
    }

    public CounterProperties[] getPegCounters() {
        return cp.pegCounters;
    }

    public CounterProperties[] getPdfCounters() {
        return cp.pdfCounters;
    }

    public int[] getPdfSizes() {
        return cp.pdfSizes;
    }

    public int[] getPdfZeroValues() {
        return cp.pdfZeroValues;
    }

    /**
     * Stores the given array as is, without a length check against the PDF counters.
     */
    public void setPdfZeroValues(int[] zeroValues) {
        cp.pdfZeroValues = zeroValues;
    }

    /**
     * Serves only the selected LDNs that resolve to an MO, keyed and ordered by froId.
     */
    private static final class InstanceMoProvider extends MoProvider {

        private int noOfMos;
        /**
         * A TreeMap, so iteration runs in ascending froId order and not in selection order; two
         * LDNs with the same froId leave only the later one in the map.
         */
        private SortedMap froIdMap = new TreeMap();

        private String[] selectedMos;

        /**
         * The map is built from MO repository lookups, not from the cache list, so this works
         * before any source is set.
         */
        private InstanceMoProvider(String[] selectedMos) {
            this.selectedMos = selectedMos;
            buildFroIdMap(selectedMos);
            this.noOfMos = froIdMap.size();
        }

        /*
         * If the cacheList is updated, the <noOfMos> also need to be updated.
         */
        protected void setSource(List cacheList) {
            super.setSource(cacheList);

            // Rebuilt on each source change so that LDNs which no longer resolve drop out and
            // noOfMos matches the map size.
            buildFroIdMap(selectedMos);
            this.noOfMos = froIdMap.size();
        }

        private void buildFroIdMap(String[] selectedMos) {

            // Cleared first so entries from an earlier build do not survive.
            froIdMap.clear();

            for (int i = 0; i < selectedMos.length; i++) {
                String ldn = selectedMos[i];
                MoInfo moinf = lookup(ldn);
                if (moinf != null) {
                    int froId = moinf.froId;
                    Integer key = new Integer(froId);
                    // lookup returns the shared tmpInfo that the next call overwrites, so a fresh
                    // MoInfo is stored; storing tmpInfo itself would make every entry the same
                    // object.
                    froIdMap.put(key, new MoInfo(froId, ldn, moinf.frequencyRelationType));
                }
            }
        }

        public MoInfoIterator getMoIterator() {

            return new MoInfoIterator() {

                // The iterator is taken from the map's values view when the MoInfoIterator is
                // created.
                Iterator it = froIdMap.values().iterator();

                public boolean hasNext() {
                    return it.hasNext();
                }

                public MoInfo next() {
                    return (MoInfo) it.next();
                }

                public int size() {
                    return noOfMos;
                }

            };
        }

        public int getNumOfMos() {
            return noOfMos;
        }


        /**
         * Return the MoInfo with the given froId, or null if there is none
         */
        public MoInfo getByFroId(int froId) {
            // A map lookup by froId; returns null for a froId that no selected LDN resolved to.
            return (MoInfo) froIdMap.get(new Integer(froId));
        }

        public String toString() {
            StringBuffer sb = new StringBuffer();
            sb.append("InstanceMoProvider, noOfMos=").append(getNumOfMos());

            return sb.toString();
        }
    }

    /**
     * Serves every MoInfo in the cache list, in list order.
     */
    private static final class ClassMoProvider extends MoProvider {

        private int noOfMos;

        ClassMoProvider(List cacheList) {
            setSource(cacheList);
        }

        protected void setSource(List cacheList) {
            super.setSource(cacheList);
            // noOfMos is the list size at the time of the call, and size() and getByFroId use that
            // stored count.
            this.noOfMos = cacheList.size();
        }

        public MoInfoIterator getMoIterator() {

            final Iterator it = cacheList.iterator();

            return new MoInfoIterator() {

                public boolean hasNext() {
                    return it.hasNext();
                }

                public MoInfo next() {
                    return (MoInfo) it.next();
                }

                public int size() {
                    return noOfMos;
                }

            };
        }

        public MoInfo getByFroId(int froId) {

            // froId is used as a position in the list; with five entries froId 5 gives null and
            // froId 2 gives the element at index 2.
            if (froId >= noOfMos) return null;
            return (MoInfo) cacheList.get(froId);
        }

        public int getNumOfMos() {
            return noOfMos;
        }

        public String toString() {
            StringBuffer sb = new StringBuffer();
            sb.append("ClassMoProvider, noOfMos=").append(getNumOfMos());

            return sb.toString();
        }

    }
}

/*
 * Holds one indication's per-FRO values for the proxy that received it and answers listeners'
 * queries by MO names or by MO type. Each query gathers the MOs and rejects callers whose proxy is
 * not the sender. It then maps each MO to an FRO id through Mo2FroIdTranslator, finds that FRO's
 * values and picks them by the PM tags that the proxy translates the attribute names to.
 */
package se.elnolia.cello.pmapp.fropxy;

import java.util.List;

import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoIterator;
import se.elnolia.cello.moframework.MoRepository;
import se.elnolia.cello.pms.generic.MeasuredData;
import se.elnolia.cello.pms.generic.MeasuredDataUpdatable;
import se.elnolia.cello.support.debug.MessageLog;
import se.elnolia.cello.support.thread.ActionEvent;

/**
 * The PM values that a PM FRO reported at the end of a period (a MaoFroPmInd), for the proxy of
 * its service: the values of each FRO, in the order of the FRO's PM tags. Its action event (100,
 * the event as source) goes to the proxy's listeners.
 */
public class PmIndicationEvent {

    static final int PM_INDICATION = 100;

    private final GenericPmFroProxy pmFroProxy;

    /**
     * Kept as given, not copied; a null array is tolerated by valuesOf and toString.
     */
    private final CelloMaoFroPmDataStruct[] pmAttrsPerFro;

    public PmIndicationEvent(GenericPmFroProxy pmFroProxy, CelloMaoFroPmDataStruct[] pmAttrsPerFro) {
        this.pmFroProxy = pmFroProxy;
        this.pmAttrsPerFro = pmAttrsPerFro;
    }

    public GenericPmFroProxy getPmFroProxy() {
        return pmFroProxy;
    }

    public ActionEvent getActionEvent() {
        return new ActionEvent(this, PM_INDICATION, "pmIndication");
    }

    /** The measured data of the counters of the MOs named, as Integer (Integer[] for a PDF). */
    public MeasuredData[] getMeasuredDataForMo(String[] attributes, String[] distinguishedNames,
            GenericPmFroProxy attributeHandler) {
        // Unknown names become null entries, which are skipped later; a null moType makes each
        // MO's own type choose its FRO.
        return measuredData(attributes, mos(distinguishedNames), null, attributeHandler, false);
    }

    /**
     * The measured data of the counters of every MO of the (extended) MO type; proxyAdapters, the
     * adapters of the proxy that sent the indication, are not needed, as the MOs are looked up.
     */
    public MeasuredData[] getMeasuredDataForMoType(String[] attributes, String moType, List proxyAdapters,
            GenericPmFroProxy attributeHandler) {
        // The repository is searched by plain type, while the full extended type is kept to choose
        // the MO's PM FRO; proxyAdapters is not used.
        return measuredData(attributes, MoRepository.instance().lookupType(Mo2FroIdTranslator.plainType(moType)),
                moType, attributeHandler, false);
    }

    /** As getMeasuredDataForMo, the values as Long (Long[]). */
    public MeasuredData[] getHighCapPMMeasuredDataForMo(String[] attributes, String[] distinguishedNames,
            GenericPmFroProxy attributeHandler) {
        // Same path as getMeasuredDataForMo, with highCapacity set.
        return measuredData(attributes, mos(distinguishedNames), null, attributeHandler, true);
    }

    /** As getMeasuredDataForMoType, the values as Long (Long[]). */
    public MeasuredData[] getHighCapPMMeasuredDataForMoType(String[] attributes, String moType, List proxyAdapters,
            GenericPmFroProxy attributeHandler) {
        return measuredData(attributes, MoRepository.instance().lookupType(Mo2FroIdTranslator.plainType(moType)),
                moType, attributeHandler, true);
    }

    private static ManagedObject[] mos(String[] distinguishedNames) {
        ManagedObject[] mos = new ManagedObject[distinguishedNames.length];
        for (int i = 0; i < mos.length; i++) {
            mos[i] = MoRepository.instance().lookup(distinguishedNames[i]);
        }
        return mos;
    }

    private MeasuredData[] measuredData(String[] attributes, MoIterator mos, String moType,
            GenericPmFroProxy attributeHandler, boolean highCapacity) {
        java.util.List list = new java.util.ArrayList();
        // A null iterator gives no MOs, so the result is null.
        while (mos != null && mos.hasMoreElements()) {
            list.add(mos.nextMo());
        }
        return measuredData(attributes, (ManagedObject[]) list.toArray(new ManagedObject[list.size()]), moType,
                attributeHandler, highCapacity);
    }

    /**
     * One measured data with the values of each MO that this indication has values of; null when
     * it has none of them, or when the MOs are not those of the proxy (attributeHandler) that
     * sent it: each PM FRO service numbers its own FROs.
     */
    private MeasuredData[] measuredData(String[] attributes, ManagedObject[] mos, String moType,
            GenericPmFroProxy attributeHandler, boolean highCapacity) {
        // Compared by identity: FRO ids are numbered per service, so another proxy's MOs could
        // match unrelated FROs in this indication.
        if (attributeHandler != pmFroProxy) {
            return null;
        }
        MeasuredDataUpdatable data = new MeasuredDataUpdatable(attributes);
        // The tags line up with the attributes by index, and each MO's row is built in that order.
        String[] tags = attributeHandler.translate2PmTags(attributes);
        boolean any = false;
        for (int m = 0; m < mos.length; m++) {
            if (mos[m] == null) {
                continue;
            }
            long[] values;
            try {
                // An extended type from the query is passed on; otherwise the MO's own type is
                // used, so its plain FRO id is looked up.
                values = valuesOf(Mo2FroIdTranslator.getFroId(mos[m], moType == null ? mos[m].getType() : moType));
            } catch (GenericPmFroProxyException e) {
                // An MO without an FRO is logged and skipped rather than failing the whole query.
                MessageLog.traceError(getClass(), "No FRO of " + mos[m].getLocalDistinguishedName(), e);
                continue;
            }
            // The indication may cover only some FROs; MOs whose FRO it lacks are left out.
            if (values == null) {
                continue;
            }
            Object[] measured = new Object[tags.length];
            for (int t = 0; t < tags.length; t++) {
                measured[t] = value(values, tags[t], highCapacity);
            }
            // Each row is keyed by the MO's local distinguished name.
            data.addMeasuredValues(mos[m].getLocalDistinguishedName(), measured, false);
            any = true;
        }
        // One MeasuredData holds every MO's row; with no rows the result is null, not an empty
        // array.
        return any ? new MeasuredData[] { data } : null;
    }

    private long[] valuesOf(int froId) {
        // A linear scan; if an FRO id repeats, the first block with it wins.
        for (int i = 0; pmAttrsPerFro != null && i < pmAttrsPerFro.length; i++) {
            if (pmAttrsPerFro[i].getFroId() == froId) {
                return pmAttrsPerFro[i].getPmAttrList();
            }
        }
        return null;
    }

    /**
     * The value of a tag "n" (the n:th value), or of a PDF tag "n:m,k" (the values m..k); null
     * when the FRO reported fewer values.
     */
    private static Object value(long[] values, String tag, boolean highCapacity) {
        int colon = tag.indexOf(':');
        if (colon < 0) {
            // Tag "3" gives values[3]; an index past the end gives null, so an FRO reporting fewer
            // counters leaves that cell empty.
            int index = Integer.parseInt(tag);
            if (index >= values.length) {
                return null;
            }
            // In narrow mode the cast keeps only the low 32 bits of each value.
            return highCapacity ? (Object) Long.valueOf(values[index]) : Integer.valueOf((int) values[index]);
        }
        // For "5:2,4" the text before the colon is ignored, first is 2 and last is 4, giving
        // values[2], values[3] and values[4].
        int first = Integer.parseInt(tag.substring(colon + 1, tag.indexOf(',')));
        int last = Integer.parseInt(tag.substring(tag.indexOf(',') + 1));
        // A range reaching past the reported values yields null for the whole cell.
        if (last >= values.length) {
            return null;
        }
        // The array type follows the mode: Long[] when highCapacity is set, else Integer[].
        Object[] range = highCapacity ? (Object[]) new Long[last - first + 1] : new Integer[last - first + 1];
        for (int i = first; i <= last; i++) {
            range[i - first] = highCapacity ? (Object) Long.valueOf(values[i]) : Integer.valueOf((int) values[i]);
        }
        return range;
    }

    public String toString() {
        return "PmIndicationEvent[" + pmFroProxy + ", " + (pmAttrsPerFro == null ? 0 : pmAttrsPerFro.length)
                + " FROs]";
    }
}

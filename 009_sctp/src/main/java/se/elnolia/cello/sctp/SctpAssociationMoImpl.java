/*
 * Builds an SctpAssociation MO in one of two ways: create builds it from a NameValue list, and the
 * public constructor rebuilds it from stored MoData. Both set froId, the number that ties the MO
 * to its association FRO, and both register for that FRO's indications when a handler exists.
 * Every attribute read goes through froAttribute, where a value handed in at creation wins and
 * otherwise the FRO proxy is asked on each call. Each getter then turns the result into an int (0
 * when absent or not numeric), a String (null when absent) or a ManagedObject. Only froId is
 * persisted, so a recovered MO answers purely from its FRO.
 */
package se.elnolia.cello.sctp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import se.elnolia.cello.indications.fropxy.MaoFroIndicationHandler;
import se.elnolia.cello.mao.CelloMao;
import se.elnolia.cello.maofro.framework.FroProxy;
import se.elnolia.cello.maofro.framework.Parameter;
import se.elnolia.cello.moframework.Attribute;
import se.elnolia.cello.moframework.IntegerAttribute;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoData;
import se.elnolia.cello.moframework.MoNameAlreadyTakenException;
import se.elnolia.cello.moframework.csnotifications.NameValue;
import se.elnolia.cello.sctp.mom.SctpAssociation;
import se.elnolia.cello.transaction.Coordinator;

/**
 * The SctpAssociation MO: one association of an Sctp FRO, made by the node when the board
 * indicates it (SctpAssociationMoFactory.autoCreateMo), never by an operator. Its attributes are
 * those given at its creation and else the ones its association FRO reports. Its stored data holds
 * the FRO's froId, from which the factory's recoverMo makes it again.
 */
public class SctpAssociationMoImpl extends CelloMao implements SctpAssociation {

    /** The attribute that carries the association FRO's froId at creation. */
    static final String FRO_ID = "sctpAssociationId";

    /**
     * May be null; attributes not given at creation then read as null, 0 or a null reference.
     */
    private final FroProxy proxy;

    /**
     * May be null; the registration for indications and the deregistration in delete are then
     * skipped.
     */
    private final MaoFroIndicationHandler indicationHandler;

    /**
     * Attribute name to value from the creation list, with the identity and froId taken out. It is
     * consulted before the FRO and is never put into data, so it is empty after recovery.
     */
    private final Map given = new HashMap();

    /**
     * 0 when the creation list lacks an Integer under FRO_ID, or when the stored data lacks one.
     */
    private int froId;

    /**
     * Persistent data holding only the FRO_ID attribute; delete removes it.
     */
    private MoData data;

    /**
     * @param attributes NameValue pairs: SctpAssociationId (the MO's identity), sctpAssociationId
     *            (its FRO's froId) and any of its attributes
     */
    static SctpAssociationMoImpl create(ManagedObject parent, ArrayList attributes, Coordinator coordinator,
            FroProxy proxy, MaoFroIndicationHandler indicationHandler) throws MoAccessException {
        // Pairs with the same name land in one map, so a later pair replaces an earlier one.
        Map values = new HashMap();
        for (int i = 0; i < attributes.size(); i++) {
            NameValue nv = (NameValue) attributes.get(i);
            values.put(nv.getName(), nv.getValue());
        }
        // Both the identity and the froId are removed before the rest is copied into given, so
        // neither appears as an attribute value.
        Object id = values.remove(SCTP_ASSOCIATION_ID);
        SctpAssociationMoImpl mo = new SctpAssociationMoImpl(parent, String.valueOf(id), coordinator, proxy,
                indicationHandler);
        Object fro = values.remove(FRO_ID);
        // Anything but an Integer, including a missing entry, leaves froId at 0; that 0 is then
        // persisted and used for indication registration.
        mo.froId = fro instanceof Integer ? ((Integer) fro).intValue() : 0;
        mo.given.putAll(values);
        // Made only after the MO exists, so that it can take the MO's local distinguished name.
        mo.data = new MoData(mo.getLocalDistinguishedName(), TYPE_NAME, true, coordinator);
        mo.data.registerPersistentAttr(new IntegerAttribute(FRO_ID, false, mo.froId));
        // Registered under the creating coordinator; the recovery constructor passes null here
        // instead.
        if (indicationHandler != null) {
            indicationHandler.registerForNotifications(coordinator, mo, mo.froId);
        }
        return mo;
    }

    /**
     * Only names the MO under its parent. create fills froId, given and data afterwards, so an
     * instance is complete only when create returns.
     */
    private SctpAssociationMoImpl(ManagedObject parent, String id, Coordinator coordinator, FroProxy proxy,
            MaoFroIndicationHandler indicationHandler) throws MoNameAlreadyTakenException {
        super(parent, TYPE_NAME, id, coordinator);
        this.proxy = proxy;
        this.indicationHandler = indicationHandler;
    }

    /**
     * Rebuilds the MO from stored data. froId comes from the stored FRO_ID attribute when it holds
     * an Integer and stays 0 otherwise, and given stays empty.
     */
    public SctpAssociationMoImpl(MoData data, FroProxy proxy, MaoFroIndicationHandler indicationHandler)
            throws MoNameAlreadyTakenException {
        super(data.getLocalDistinguishedName());
        this.data = data;
        this.proxy = proxy;
        this.indicationHandler = indicationHandler;
        Attribute fro = data.getAttribute(FRO_ID);
        if (fro != null && fro.getValueAsObject() instanceof Integer) {
            froId = ((Integer) fro.getValueAsObject()).intValue();
        }
        if (indicationHandler != null) {
            // Registered with a null coordinator, unlike the create path.
            indicationHandler.registerForNotifications(null, this, froId);
        }
    }

    /**
     * Removes the stored data, then the MO, and only then deregisters from the FRO's indications.
     * An exception from either delete skips the deregistration.
     */
    public void delete(Coordinator coordinator) throws MoAccessException {
        data.delete(coordinator);
        super.delete(coordinator);
        if (indicationHandler != null) {
            indicationHandler.deregisterForNotifications(coordinator, froId);
        }
    }

    /**
     * @return the value given at creation, else the one the association FRO reports
     */
    private Object froAttribute(String name, Coordinator coordinator) throws MoAccessException {
        // Tests containsKey rather than null, so a name given with a null value still hides the
        // FRO's value and reads as null.
        if (given.containsKey(name)) {
            return given.get(name);
        }
        if (proxy == null) {
            return null;
        }
        // Asked anew on every read; nothing the FRO reports is kept here.
        Parameter p = proxy.getAttribute(coordinator, froId, name);
        return p == null ? null : p.getValueAsObject();
    }

    /**
     * A value that is not a ManagedObject, such as a name string, reads as null.
     */
    public ManagedObject getClientRef(Coordinator coordinator) throws MoAccessException {
        Object v = froAttribute("clientRef", coordinator);
        return v instanceof ManagedObject ? (ManagedObject) v : null;
    }

    /**
     * Any non-null value is rendered through its toString, so a value that is not a String still
     * yields text.
     */
    public String getCreationTimeStamp(Coordinator coordinator) throws MoAccessException {
        Object v = froAttribute("creationTimeStamp", coordinator);
        return v == null ? null : v.toString();
    }

    /**
     * A missing or non-numeric value reads as 0; a wider Number, such as a Long, is cut to int by
     * intValue.
     */
    public int getLastCommLostOrigin(Coordinator coordinator) throws MoAccessException {
        Object v = froAttribute("lastCommLostOrigin", coordinator);
        return v instanceof Number ? ((Number) v).intValue() : 0;
    }

    public int getLastCommLostReason(Coordinator coordinator) throws MoAccessException {
        Object v = froAttribute("lastCommLostReason", coordinator);
        return v instanceof Number ? ((Number) v).intValue() : 0;
    }

    public String getLastCommLostTimeStamp(Coordinator coordinator) throws MoAccessException {
        Object v = froAttribute("lastCommLostTimeStamp", coordinator);
        return v == null ? null : v.toString();
    }

    /**
     * The address getters turn whatever value is reported into its text and do not interpret its
     * format.
     */
    public String getLocalIpAddress1(Coordinator coordinator) throws MoAccessException {
        Object v = froAttribute("localIpAddress1", coordinator);
        return v == null ? null : v.toString();
    }

    public String getLocalIpAddress2(Coordinator coordinator) throws MoAccessException {
        Object v = froAttribute("localIpAddress2", coordinator);
        return v == null ? null : v.toString();
    }

    public int getLocalPortNumber(Coordinator coordinator) throws MoAccessException {
        Object v = froAttribute("localPortNumber", coordinator);
        return v instanceof Number ? ((Number) v).intValue() : 0;
    }

    public String getLocalPrimaryIpAddress(Coordinator coordinator) throws MoAccessException {
        Object v = froAttribute("localPrimaryIpAddress", coordinator);
        return v == null ? null : v.toString();
    }

    /**
     * Answered from the creation values or the FRO, never from stored data, so without a creation
     * value it shows what the FRO reports at call time.
     */
    public int getOperationalState(Coordinator coordinator) throws MoAccessException {
        Object v = froAttribute("operationalState", coordinator);
        return v instanceof Number ? ((Number) v).intValue() : 0;
    }

    public String getRemoteIpAddress1(Coordinator coordinator) throws MoAccessException {
        Object v = froAttribute("remoteIpAddress1", coordinator);
        return v == null ? null : v.toString();
    }

    public String getRemoteIpAddress2(Coordinator coordinator) throws MoAccessException {
        Object v = froAttribute("remoteIpAddress2", coordinator);
        return v == null ? null : v.toString();
    }

    public int getRemotePortNumber(Coordinator coordinator) throws MoAccessException {
        Object v = froAttribute("remotePortNumber", coordinator);
        return v instanceof Number ? ((Number) v).intValue() : 0;
    }

    public String getRemotePrimaryIpAddress(Coordinator coordinator) throws MoAccessException {
        Object v = froAttribute("remotePrimaryIpAddress", coordinator);
        return v == null ? null : v.toString();
    }

    /**
     * Follows the same reference rule as clientRef: anything that is not a ManagedObject gives
     * null.
     */
    public ManagedObject getSctpProfileRef(Coordinator coordinator) throws MoAccessException {
        Object v = froAttribute("sctpProfileRef", coordinator);
        return v instanceof ManagedObject ? (ManagedObject) v : null;
    }

    /**
     * The Pm counters are read through getPmAttribute, not froAttribute, so values given at
     * creation never apply to them.
     */
    public int getPmInControlChunks(Coordinator coordinator) throws MoAccessException {
        return getPmAttribute("pmInControlChunks", coordinator);
    }

    public int getPmInDataChunks(Coordinator coordinator) throws MoAccessException {
        return getPmAttribute("pmInDataChunks", coordinator);
    }

    public int getPmInPacks(Coordinator coordinator) throws MoAccessException {
        return getPmAttribute("pmInPacks", coordinator);
    }

    public int getPmOutControlChunks(Coordinator coordinator) throws MoAccessException {
        return getPmAttribute("pmOutControlChunks", coordinator);
    }

    public int getPmOutDataChunks(Coordinator coordinator) throws MoAccessException {
        return getPmAttribute("pmOutDataChunks", coordinator);
    }

    public int getPmOutPacks(Coordinator coordinator) throws MoAccessException {
        return getPmAttribute("pmOutPacks", coordinator);
    }

    public int getPmOutUserMsgDiscards(Coordinator coordinator) throws MoAccessException {
        return getPmAttribute("pmOutUserMsgDiscards", coordinator);
    }

    public int getPmRtxChunks(Coordinator coordinator) throws MoAccessException {
        return getPmAttribute("pmRtxChunks", coordinator);
    }

    public int getPmTimeUnavail(Coordinator coordinator) throws MoAccessException {
        return getPmAttribute("pmTimeUnavail", coordinator);
    }

    public int getPmInControlChunkAbnormal(Coordinator coordinator) throws MoAccessException {
        return getPmAttribute("pmInControlChunkAbnormal", coordinator);
    }

    public int getPmInControlChunkDiscards(Coordinator coordinator) throws MoAccessException {
        return getPmAttribute("pmInControlChunkDiscards", coordinator);
    }

    public int getPmInDataChunkAbnormal(Coordinator coordinator) throws MoAccessException {
        return getPmAttribute("pmInDataChunkAbnormal", coordinator);
    }

    public int getPmInDataChunkDiscards(Coordinator coordinator) throws MoAccessException {
        return getPmAttribute("pmInDataChunkDiscards", coordinator);
    }

    /**
     * Declared long, unlike most counters, yet it reads through the same getPmAttribute call.
     */
    public long getPmInOctets(Coordinator coordinator) throws MoAccessException {
        return getPmAttribute("pmInOctets", coordinator);
    }

    public int getPmOutDataChunkDiscards(Coordinator coordinator) throws MoAccessException {
        return getPmAttribute("pmOutDataChunkDiscards", coordinator);
    }

    /**
     * A long getter, like pmInOctets.
     */
    public long getPmOutOctets(Coordinator coordinator) throws MoAccessException {
        return getPmAttribute("pmOutOctets", coordinator);
    }

    public int getPmTimeCongested(Coordinator coordinator) throws MoAccessException {
        return getPmAttribute("pmTimeCongested", coordinator);
    }

    public int getPmCongestions(Coordinator coordinator) throws MoAccessException {
        return getPmAttribute("pmCongestions", coordinator);
    }

    public int getPmPeerZeroWindows(Coordinator coordinator) throws MoAccessException {
        return getPmAttribute("pmPeerZeroWindows", coordinator);
    }

    public int getPmShutdowns(Coordinator coordinator) throws MoAccessException {
        return getPmAttribute("pmShutdowns", coordinator);
    }

    public int getPmAborteds(Coordinator coordinator) throws MoAccessException {
        return getPmAttribute("pmAborteds", coordinator);
    }

    public int getPmUnavailRetrans(Coordinator coordinator) throws MoAccessException {
        return getPmAttribute("pmUnavailRetrans", coordinator);
    }

    public int getPmTimePeerZeroWindow(Coordinator coordinator) throws MoAccessException {
        return getPmAttribute("pmTimePeerZeroWindow", coordinator);
    }

    /**
     * Follows the int rule: a missing or non-numeric value gives 0.
     */
    public int getRedundancyStatus(Coordinator coordinator) throws MoAccessException {
        Object v = froAttribute("redundancyStatus", coordinator);
        return v instanceof Number ? ((Number) v).intValue() : 0;
    }

    /**
     * The round-trip figures are Pm counters as well, so creation values do not apply to them.
     */
    public int getPmRttValidPeriods(Coordinator coordinator) throws MoAccessException {
        return getPmAttribute("pmRttValidPeriods", coordinator);
    }

    public int getPmRttAvgDelay(Coordinator coordinator) throws MoAccessException {
        return getPmAttribute("pmRttAvgDelay", coordinator);
    }

    public int getPmRttMaxDelay(Coordinator coordinator) throws MoAccessException {
        return getPmAttribute("pmRttMaxDelay", coordinator);
    }

    public int getPmRttMinDelay(Coordinator coordinator) throws MoAccessException {
        return getPmAttribute("pmRttMinDelay", coordinator);
    }

    /**
     * A timestamp read is rendered as text, and a missing one gives null.
     */
    public String getLastCommUpTimeStamp(Coordinator coordinator) throws MoAccessException {
        Object v = froAttribute("lastCommUpTimeStamp", coordinator);
        return v == null ? null : v.toString();
    }
}

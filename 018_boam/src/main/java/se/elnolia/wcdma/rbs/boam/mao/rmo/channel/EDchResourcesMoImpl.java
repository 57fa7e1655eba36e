/*
 * Models a managed object that is created from an LrsEulEDchCreatedIndS signal under the Carrier
 * MO whose froId the signal carries. Construction reserves two device-set MOs, stores them as
 * transient reference attributes in non-persistent MoData, and creates a MoScanner that serves the
 * PM counter getters. Operational state, availability status and the readNbapData action are
 * fetched live from the shared ChcEulProxy on every call, keyed by the parent carrier's froId.
 * Operator delete is refused, and only sysDelete tears the object down: MoData, then scanner, then
 * the device-set reservations, then the base MO.
 */
package se.elnolia.wcdma.rbs.boam.mao.rmo.channel;

import se.elnolia.cello.mao.Reservable;
import se.elnolia.cello.moframework.IllegalParentException;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoData;
import se.elnolia.cello.moframework.MoNotFoundException;
import se.elnolia.cello.moframework.ReferenceAttribute;
import se.elnolia.cello.moframework.Struct;
import se.elnolia.cello.moframework.UndeletableMoException;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.wcdma.rbs.boam.common.AvailabilityStatusIntToEnum;
import se.elnolia.wcdma.rbs.boam.common.log.MessageLog;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.proxies.ChcEulProxy;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.LrsEulEDchCreatedIndS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.LrsEulGetEDchParamRspS;
import se.elnolia.wcdma.rbs.boam.mao.bcm.BoamHelper;
import se.elnolia.wcdma.rbs.boam.mao.bcm.BoamManagedObject;
import se.elnolia.wcdma.rbs.boam.mao.common.MaoHasFro;
import se.elnolia.wcdma.rbs.boam.mao.common.ValidateAttributes;
import se.elnolia.wcdma.rbs.boam.mao.iface.gen.struct.EDchResourcesReadNbapDataStruct;
import se.elnolia.wcdma.rbs.boam.mao.iface.mo.EDchResourcesMo;
import se.elnolia.wcdma.rbs.boam.pms.impl.MoScanner;

import java.util.ArrayList;
import java.util.List;

/**
 * Implementation class for the EDchResourcesMO.
 */
public class EDchResourcesMoImpl extends BoamManagedObject implements EDchResourcesMo {

    /**
     * Trace tag used by most MessageLog calls here; the last three scanner getters before the Td
     * stubs pass getClass() instead, which gives the same tag unless this class is subclassed.
     */
    private static final Class SELF = EDchResourcesMoImpl.class;

    /** MO data revision. */
    public static final int MO_DATA_REVISION = 0;

    /**
     * One proxy instance is shared by all EDchResources objects, both for building each MoScanner
     * and for every live parameter query.
     */
    private static final ChcEulProxy relatedProxy = ChcEulProxy.instance();

    /**
     * Assigned only in the constructor via initMoData; it holds just the two transient reference
     * attributes, so nothing in it survives persistence (see isMyMoDataPersistent).
     */
    private final MoData myData;

    /**
     * Source of every PM counter value; scalar counters read element [0] of the returned array,
     * list-valued counters return the array as is.
     */
    private final MoScanner myScanner;

    /**
     * These attribute names must match the strings passed to bcmGetReferenceAttribute in
     * getEDbchDeviceSetRef and getEScDeviceSetRef, or the getters and sysDelete will not see the
     * reserved MOs.
     */
    private final ReferenceAttribute edbchDeviceSetRef = new ReferenceAttribute("eDbchDeviceSetRef", false);
    private final ReferenceAttribute escDeviceSetRef = new ReferenceAttribute("eScDeviceSetRef", false);

    /**
     * Records each device set as soon as it is reserved, so a failed construction releases exactly
     * what was reserved: if the EScDeviceSet lookup throws, the list holds only the EDbchDeviceSet
     * and only that one is released.
     */
    private final List<ManagedObject> reservedDeviceSets = new ArrayList<ManagedObject>();

    /**
     * Private, so createEDchResources is the only way in; it passes a null Coordinator.
     */
    private EDchResourcesMoImpl(final ManagedObject checkedParent, final String thisMoName, final String identity,
        final int eDbchDeviceSetFroId, final int eScDeviceSetFroId, final Coordinator context)
        throws MoAccessException, IllegalParentException {
        // Runs before the try, so if the base constructor throws, nothing has been reserved yet
        // and there is nothing to release.
        super(checkedParent, thisMoName, identity, context);

        MessageLog.traceEnter(SELF, "EDchResourcesMoImpl() <---");

        // Both device sets are reserved here. sysDelete releases them, and so does this
        // constructor if creation does not complete.
        boolean created = false;
        // The flag is used instead of a catch so that unchecked exceptions also trigger the
        // release, while the original exception still propagates; if the scanner cannot be created
        // after both reservations, both device sets are released.
        try {
            myData = initMoData(eDbchDeviceSetFroId, eScDeviceSetFroId, context);
            myScanner = createMoScanner(this, getCarrierFroId(context), false, context);
            created = true;
        } finally {
            if (!created) {
                releaseReservedDeviceSets(context);
            }
        }

    }

    /**
     * Builds the MoData from this MO's local distinguished name and type, registers both reference
     * attributes, and then fills them by resolving and reserving the device sets.
     */
    private MoData initMoData(final int eDbchDeviceSetFroId, final int eScDeviceSetFroId, final Coordinator context)
        throws MoAccessException {

        MessageLog.traceEnter(SELF, "initMoData()<--");

        final MoData moData = new MoData(getLocalDistinguishedName(), getType(), false, context);

        moData.registerTransientAttr(edbchDeviceSetRef);
        moData.registerTransientAttr(escDeviceSetRef);

        // EDbchDeviceSet is reserved before EScDeviceSet, which decides what ends up in
        // reservedDeviceSets when the second reservation fails.
        setDeviceSet(edbchDeviceSetRef, "EDbchDeviceSet", eDbchDeviceSetFroId);
        setDeviceSet(escDeviceSetRef, "EScDeviceSet", eScDeviceSetFroId);

        moData.setRevision(MO_DATA_REVISION);

        return moData;
    }

    /**
     * Resolution and reservation happen in a single ChannelHelper call; the MO is added to the
     * list before the attribute is set, so it is still released if setValue throws.
     */
    private void setDeviceSet(final ReferenceAttribute attr, final String deviceSetMoType, final int froId) throws MoAccessException {
        final ManagedObject deviceSetMo = ChannelHelper.resolveDeviceSetRefAndReserve(froId, deviceSetMoType, this);
        reservedDeviceSets.add(deviceSetMo);

        attr.setValue(deviceSetMo);

        MessageLog.trace(1, SELF, attr.getName() + " is " + deviceSetMo);
    }

    /**
     * Works on a best-effort basis: a failed release is only traced and the loop moves on to the
     * next set. Clearing the list afterwards stops a second call from releasing the same sets
     * again.
     */
    private void releaseReservedDeviceSets(final Coordinator context) {
        for (final ManagedObject deviceSetMo : reservedDeviceSets) {
            try {
                ((Reservable) deviceSetMo).release(this, context);
            } catch (final MoAccessException e) {
                MessageLog.trace(1, SELF, "release of " + deviceSetMo + " failed: " + e);
            }
        }
        reservedDeviceSets.clear();
    }

    /**
     * The scanner is bound to this MO, the shared proxy and the parent carrier's froId, and it
     * uses the counter definition held by the EDchResourcesMoFactory singleton; additionalInfo is
     * a one-element array holding 0.
     */
    private MoScanner createMoScanner(final ManagedObject mo, final int carrierFroId, final boolean recovery, final Coordinator context)
        throws MoAccessException {
        MessageLog.traceEnter(SELF, "createMoScanner() ");
        final int[] additionalInfo = { 0 };
        MessageLog.trace(3, SELF, "create MO scanner <---");

        return new MoScanner(mo, relatedProxy, carrierFroId, 0, EDchResourcesMoFactory.instance().getCounter(), additionalInfo, false, context);
    }

    /**
     * Called from sysDelete after the MoData has been deleted.
     */
    @Override
    public void deleteMoScanner(final Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(SELF, "deleteMoScanner() ");
        myScanner.delete(context);
    }

    /**
     * implements abstract.
     */
    @Override
    public boolean isMyMoDataPersistent() {
        MessageLog.traceEnter(SELF, "isMyMoDataPersistent()<--");
        return false; // No persistent data to be saved.
    }

    /**
     * Creates the EDchResourcesMoImpl MO.
     * 
     * @param sig
     *            received LrsEulEDchCreatedIndS
     * @return EDchResourcesMo
     */
    public static synchronized ManagedObject createEDchResources(final LrsEulEDchCreatedIndS sig) throws MoAccessException {
        // Synchronized on the class, so concurrent creation signals are handled one at a time. A
        // missing parent carrier is rejected before any device set is reserved.
        MessageLog.traceEnter(SELF, "createEDchResources() <---");
        final ManagedObject cellCarrierRef = BoamHelper.getMoForFroId("Carrier", sig.cellCarrierFroId);
        if (cellCarrierRef == null) {
            throw new MoNotFoundException("Carrier has not been created");
        }
        // The name and identity are fixed, so each carrier gets at most one instance, named
        // EDchResources=1.
        return new EDchResourcesMoImpl(cellCarrierRef, "EDchResources", "1", sig.eDbchSetFroId, sig.eScSetFroId, null);

    }

    /**
     * Always throws, so operator deletion is refused; removal only happens through sysDelete.
     */
    @Override
    public void delete(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(SELF, "delete() <---");
        throw new UndeletableMoException(this);
    }

    /**
     * Releases the device sets that the reference attributes point to rather than the
     * reservedDeviceSets list; a null reference skips its release, and each getter is called twice
     * (once for the check, once for the release).
     */
    @Override
    public void sysDelete(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(SELF, "sysDelete() <---");
        myData.delete(c);
        deleteMoScanner(c);

        // Release the edbchDeviceSetRef
        if (getEDbchDeviceSetRef(c) != null) {
            ((Reservable) getEDbchDeviceSetRef(c)).release(this, c);
        }
        // Release the escDeviceSetRef
        if (getEScDeviceSetRef(c) != null) {
            ((Reservable) getEScDeviceSetRef(c)).release(this, c);
        }
        // Calls the base delete directly, because this class's own delete override always throws.
        super.delete(c);
        MessageLog.trace(1, SELF, "EDchResources was deleted");
    }

    /**
     * Returns the MO type name.
     * 
     * @return The MO type name.
     */
    public String getType() {
        return "EDchResources";
    }

    /**
     * Returns the froId value of the MO that is the parent of the current MO instance.
     * 
     * @param c
     *            The Coordinator.
     * 
     * @return The froId.
     * 
     * @throws MoAccessException
     *             when process failed with not more specific error cause.
     */
    public int getCarrierFroId(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(SELF, "getCarrierFroId()<---");

        // The parent is the Carrier MO resolved in createEDchResources; it must implement
        // MaoHasFro or the cast fails.
        return ((MaoHasFro) getParent()).getFroId(c);

    }

    public ManagedObject getEDbchDeviceSetRef(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(SELF, "getEDbchDeviceSetRef()<---");

        // Reads the value stored by setDeviceSet through the attribute registered under this name.
        return bcmGetReferenceAttribute("eDbchDeviceSetRef", c);

    }

    public ManagedObject getEScDeviceSetRef(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(SELF, "getEScDeviceSetRef()<---");

        return bcmGetReferenceAttribute("eScDeviceSetRef", c);

    }

    public int getOperationalState(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(SELF, "getOperationalState()<---");
        // Each call asks the proxy again with a non-transactional transaction id, client id 0 and
        // the carrier froId; nothing is cached.
        final LrsEulGetEDchParamRspS rspSig = relatedProxy.getEulEDchParameter(ValidateAttributes.getTxIdNonTransactional(c), 0, getCarrierFroId(c));
        return rspSig.operationalState;
    }

    public int getAvailabilityStatus(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(SELF, "getAvailabilityStatus()<---");
        // Makes its own proxy round trip, separate from getOperationalState, and maps the integer
        // status through AvailabilityStatusIntToEnum.
        return AvailabilityStatusIntToEnum.convGetAvailStatIntToEnum(
            relatedProxy.getEulEDchParameter(ValidateAttributes.getTxIdNonTransactional(c), 0, getCarrierFroId(c)).availStatus);
    }

    public Struct actionReadNbapData(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(SELF, "actionReadNbapData()<---");
        // A read access to EDchResourcesMO is done.
        myData.handleTransaction(c, MoData.READ_ACCESS);

        // Delegates to the private overload below, again using a non-transactional id, client id 0
        // and the carrier froId.
        return actionReadNbapData(ValidateAttributes.getTxIdNonTransactional(c), 0, getCarrierFroId(c), c);
    }

    /**
     * Retrieve the MoData for this MO.
     * 
     * @return the MoData for this MO.
     */
    @Override
    public MoData getMyMoData() {
        MessageLog.traceEnter(SELF, "getMyMoData()");
        return myData;
    }

    public int getPmNoActive10msFramesEul(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(SELF, "getPmNoActive10msFramesEul()<--");
        // Scalar counter: the scanner returns an array and only its first element is reported.
        return myScanner.getValue("pmNoActive10msFramesEul")[0];
    }

    public int getPmNoActive2msFramesEul(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(SELF, "getPmNoActive2msFramesEul()<--");
        return myScanner.getValue("pmNoActive2msFramesEul")[0];
    }

    /**
     * List-valued counter: the scanner's whole array is returned unchanged.
     */
    public int[] getPmTotRateGrantedEul(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(SELF, "getPmTotRateGrantedEul()<--");
        return myScanner.getValue("pmTotRateGrantedEul");
    }

    public int[] getPmWaitingTimeEul(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(SELF, "getPmWaitingTimeEul()<--");
        return myScanner.getValue("pmWaitingTimeEul");
    }

    public int[] getPmOwnUuLoad(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(SELF, "getPmOwnUuLoad()<--");
        return myScanner.getValue("pmOwnUuLoad");
    }

    public int getPmNoUlUuLoadLimitEul(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(SELF, "getPmNoUlUuLoadLimitEul()<--");
        // Scalar counter read from element [0], like the other int-returning PM getters.
        return myScanner.getValue("pmNoUlUuLoadLimitEul")[0];
    }

    public int getPmNoAllowedEul(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(SELF, "getPmNoAllowedEul()<--");
        return myScanner.getValue("pmNoAllowedEul")[0];
    }

    public int[] getPmNoiseFloor(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(SELF, "getPmNoiseFloor()<--");
        return myScanner.getValue("pmNoiseFloor");
    }

    public int[] getPmCommonChPowerEul(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(SELF, "getPmCommonChPowerEul()<--");
        return myScanner.getValue("pmCommonChPowerEul");
    }

    public int[] getPmNoSchEdchEul(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(SELF, "getPmNoSchEdchEul()<--");
        return myScanner.getValue("pmNoSchEdchEul");
    }

    public int getPmCapacityAllocAttServEDchUsers(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(SELF, "getPmCapacityAllocAttServEDchUsers()<--");
        // Scalar counter; the paired Rej counter below is read the same way.
        return myScanner.getValue("pmCapacityAllocAttServEDchUsers")[0];
    }

    public int getPmCapacityAllocRejServEDchUsers(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(SELF, "getPmCapacityAllocRejServEDchUsers()<--");
        return myScanner.getValue("pmCapacityAllocRejServEDchUsers")[0];
    }

    public int[] getPmCapacityServEDchUsers(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(SELF, "getPmCapacityServEDchUsers()<--");
        // List-valued counter, returned as the scanner's array.
        return myScanner.getValue("pmCapacityServEDchUsers");
    }

    public int getPmSamplesCapacityServEDchUsers(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(SELF, "getPmSamplesCapacityServEDchUsers()<--");
        return myScanner.getValue("pmSamplesCapacityServEDchUsers")[0];
    }

    public int getPmSumCapacityServEDchUsers(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(SELF, "getPmSumCapacityServEDchUsers()<--");
        return myScanner.getValue("pmSumCapacityServEDchUsers")[0];
    }

    public int getPmSumSqrCapacityServEDchUsers(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(SELF, "getPmSumSqrCapacityServEDchUsers()<--");
        return myScanner.getValue("pmSumSqrCapacityServEDchUsers")[0];
    }

    public int[] getPmLEDchTot(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(SELF, "getPmLEDchTot()<--");
        return myScanner.getValue("pmLEDchTot");
    }

    public int[] getPmLMaxEDch(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(SELF, "getPmLMaxEDch()<--");
        return myScanner.getValue("pmLMaxEDch");
    }

    public int getPmNoActive10msIntervalsEulTti10(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(SELF, "getPmNoActive10msIntervalsEulTti10()<--");
        // Scalar counter; the Tti2 and 2ms interval variants below follow the same [0] pattern.
        return myScanner.getValue("pmNoActive10msIntervalsEulTti10")[0];
    }

    public int getPmNoActive2msIntervalsEul(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(SELF, "getPmNoActive2msIntervalsEul()<--");
        return myScanner.getValue("pmNoActive2msIntervalsEul")[0];
    }

    public int getPmNoActive2msIntervalsEulTti2(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(SELF, "getPmNoActive2msIntervalsEulTti2()<--");
        return myScanner.getValue("pmNoActive2msIntervalsEulTti2")[0];
    }

    public int getPmSumAckedBitsCellEulTti10(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(SELF, "getPmSumAckedBitsCellEulTti10()<--");
        // Acked and nacked bit sums for each TTI are separate scanner counters, each read from
        // element [0].
        return myScanner.getValue("pmSumAckedBitsCellEulTti10")[0];
    }

    public int getPmSumAckedBitsCellEulTti2(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(SELF, "getPmSumAckedBitsCellEulTti2()<--");
        return myScanner.getValue("pmSumAckedBitsCellEulTti2")[0];
    }

    public int getPmSumNackedBitsCellEulTti10(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(SELF, "getPmSumNackedBitsCellEulTti10()<--");
        return myScanner.getValue("pmSumNackedBitsCellEulTti10")[0];
    }

    public int getPmSumNackedBitsCellEulTti2(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(SELF, "getPmSumNackedBitsCellEulTti2()<--");
        return myScanner.getValue("pmSumNackedBitsCellEulTti2")[0];
    }

    /** Operation readNbapData(). */
    private EDchResourcesReadNbapDataStruct actionReadNbapData(final int transactionId, final int clientId, final int cellCarrierFroId, final Coordinator c)
        throws MoAccessException {
        MessageLog.traceEnter(SELF, "actionReadNbapData()<---");
        // A single proxy response supplies every field of the returned struct.
        final LrsEulGetEDchParamRspS rspSig = relatedProxy.getEulEDchParameter(transactionId, clientId, cellCarrierFroId);
        // The struct is filled in this order: scrambling code, E-AGCH code count and codes,
        // E-HICH/E-RGCH code count and codes, then eulMaxTargetRtwp.
        return new EDchResourcesReadNbapDataStruct(rspSig.scramblingCode, rspSig.noOfEAgchCodes, rspSig.eAgchCodes, rspSig.noOfEHichERgchCodes,
            rspSig.eHichERgchCodes, rspSig.eulMaxTargetRtwp);
    }

    public int[] getPmGrantReductionReasonEul(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "getPmGrantReductionReasonEul()<--");
        // Array counter returned unchanged, as for the other list-valued getters.
        return myScanner.getValue("pmGrantReductionReasonEul");
    }

    public int[] getPmLDch(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "getPmLDch()<--");
        return myScanner.getValue("pmLDch");
    }

    public int[] getPmLOther(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "getPmLOther()<--");
        return myScanner.getValue("pmLOther");

    }

    /**
     * @param c
     *            coordinator
     * @return always an empty array
     */
    public int[] getPmNoSchEdchEulTd(final Coordinator c) throws MoAccessException {
        // The scanner is not consulted; callers always get a zero-length array.
        return new int[0];
    }

    /**
     * @param c
     *            coordinator
     * @return always 0
     */
    public int getPmNoActive2msFramesEulTd(final Coordinator c) throws MoAccessException {
        // Returns a constant without touching the scanner or the proxy.
        return 0;
    }

    public int getPmSumAckedBitsCellEulTti2Td(final Coordinator c) throws MoAccessException {
        // Constant 0; no scanner lookup is made.
        return 0;
    }

    public int getPmSumNackedBitsCellEulTti2Td(final Coordinator c) throws MoAccessException {
        // Constant 0, like the other Td getters.
        return 0;
    }

    @Override
    public int[] getPmTotalRotCoverage(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(SELF, "getPmTotalRotCoverage()<--");
        // Array counter read from the scanner and returned unchanged.
        return myScanner.getValue("pmTotalRotCoverage");
    }

    @Override
    public int[] getPmDynRotCoverage(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(SELF, "getPmDynRotCoverage()<--");
        // Array counter read from the scanner, read the same way as pmTotalRotCoverage.
        return myScanner.getValue("pmDynRotCoverage");
    }
}

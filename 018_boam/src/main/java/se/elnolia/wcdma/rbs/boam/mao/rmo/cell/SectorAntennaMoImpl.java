/*
 * A SectorAntenna MO backed by one FRO that EqcSectorAntennaProxy makes and deletes. Creating it
 * validates the transaction, the Equipment parent and sectorFroId, numbers the antenna among those
 * on the same equipment sector, asks the proxy for a FRO, and stores five attributes in a
 * persistent MoData. Recovery rebuilds only the MoData and makes no FRO. Later reads take the FRO
 * id and sector FRO id from that MoData.
 */
package se.elnolia.wcdma.rbs.boam.mao.rmo.cell;

import se.elnolia.cello.moframework.AttrList;
import se.elnolia.cello.moframework.IntegerAttribute;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoData;
import se.elnolia.cello.moframework.MoIterator;
import se.elnolia.cello.moframework.MoNameAlreadyTakenException;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.wcdma.rbs.boam.common.log.MessageLog;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.proxies.EqcSectorAntennaProxy;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs.EcCreateSaRspS;
import se.elnolia.wcdma.rbs.boam.mao.bcm.BoamHelper;
import se.elnolia.wcdma.rbs.boam.mao.bcm.BoamManagedObject;
import se.elnolia.wcdma.rbs.boam.mao.common.ValidateAttributes;
import se.elnolia.wcdma.rbs.boam.mao.iface.mo.DeviceGroupMo;
import se.elnolia.wcdma.rbs.boam.mao.iface.mo.SectorAntennaMo;

/**
 * The SectorAntenna MO, under Equipment: the antenna of a sector, created and reserved by its
 * Sector. It owns one sector antenna FRO in EqcSectorAntennaProxy (froId), made on the equipment
 * sector of its sector (sectorFroId).
 */
public class SectorAntennaMoImpl extends BoamManagedObject implements SectorAntennaMo {

    private static final Class SELF = SectorAntennaMoImpl.class;

    /**
     * Stored in the MoData by setRevision in the normal constructor.
     */
    public static final int MO_DATA_REVISION = 8013001;

    /**
     * The shared proxy instance, through which the FRO is made, read and deleted.
     */
    private final EqcSectorAntennaProxy eqcSectorAntennaProxy = EqcSectorAntennaProxy.instance();

    /**
     * Final, and set only after the FRO is made, so it is still null during the numbering scan.
     */
    private final MoData myData;

    private SectorAntennaMoImpl(ManagedObject parent, String identity, int sectorFroId, Coordinator context)
            throws MoAccessException {
        super(parent, TYPE_NAME, identity, context);
        MessageLog.traceEnter(SELF, "Normal constructor");
        // The antennas already made on the same equipment sector come first in its numbering.
        int internalSectorAntennaNo = 1;
        // Scans the SectorAntenna MOs under the same parent.
        MoIterator iter = BoamHelper.findMOs(TYPE_NAME, parent, 1);
        while (iter.hasMoreElements()) {
            ManagedObject mo = iter.nextMo();
            // This MO is skipped because its myData is still null, so getSectorFroId on it would
            // throw. Example: two other antennas with sector FRO 5, so a new one on 5 gets number
            // 3.
            if (mo != this && mo instanceof SectorAntennaMoImpl
                    && ((SectorAntennaMoImpl) mo).getSectorFroId(context) == sectorFroId) {
                internalSectorAntennaNo++;
            }
        }
        // The FRO is made before the MoData, so if the proxy throws, no MoData is created; its
        // returned saFroId becomes the froId attribute.
        EcCreateSaRspS ecSig = eqcSectorAntennaProxy.createAntenna(getTxIdTransactional(context), 0, sectorFroId, true);
        myData = new MoData(getLocalDistinguishedName(), getType(), true, context);
        bcmStoreAndRegisterStringAttribute("userLabel", "");
        bcmStoreAndRegisterIntAttribute("alarmStatus", 0);
        bcmStoreAndRegisterIntAttribute("sectorFroId", sectorFroId);
        bcmStoreAndRegisterIntAttribute("froId", ecSig.saFroId);
        bcmStoreAndRegisterIntAttribute("internalSectorAntennaNo", internalSectorAntennaNo);
        // The revision is set before the MoData is put under the transaction's write access.
        myData.setRevision(MO_DATA_REVISION);
        myData.handleTransaction(context, MoData.WRITE_ACCESS);
        MessageLog.trace(1, SELF, "SectorAntenna MO created.");
    }

    /**
     * Recovery constructor.
     */
    public SectorAntennaMoImpl(MoData recoveredData) throws MoNameAlreadyTakenException {
        // Restores only the name and the stored data; no proxy call and no numbering happen here.
        super(recoveredData.getLocalDistinguishedName());
        myData = recoveredData;
    }

    /**
     * Creates the SectorAntenna of a sector under the Equipment MO; the attribute sectorFroId (the
     * FRO id of the sector's equipment sector) is mandatory.
     */
    public static synchronized ManagedObject create(ManagedObject parent, AttrList attributes, String identity,
            ManagedObject source, Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(SELF, "create()");
        ValidateAttributes.checkTransaction(context);
        ValidateAttributes.checkParent(parent, "Equipment");
        // Mandatory, checked against the range 0..Integer.MAX_VALUE, so a negative sector FRO id
        // is refused before any FRO is made.
        int checkedSectorFroId = ValidateAttributes.checkAndGetIntAttribute(attributes, "sectorFroId", "mandatory", 0,
                new int[] { 0 }, new int[] { Integer.MAX_VALUE }, TYPE_NAME);
        return new SectorAntennaMoImpl(parent, identity, checkedSectorFroId, context);
    }

    /**
     * Deletes the antenna's FRO and the MO.
     */
    public void delete(Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(SELF, "delete()");
        // Reads the FRO id before anything is deleted, since it comes from myData.
        int froId = getFroId(context);
        // The FRO goes first; if the proxy throws, the MO and its data stay in place.
        eqcSectorAntennaProxy.deleteSectorAntenna(getTxIdTransactional(context), 0, froId);
        myData.handleTransaction(context, MoData.WRITE_ACCESS);
        super.delete(context);
    }

    /**
     * @return true if an ATMAU device group stands under the antenna
     */
    public boolean hasAtmauDevice() {
        // Looks among the antenna's children for a DeviceGroup that matches AUX_ATMAU.
        return BoamHelper.getMatchingMo(this, DeviceGroupMo.TYPE_NAME, DeviceGroupMo.AUX_ATMAU) != null;
    }

    public int getAntennaType(Coordinator c) throws MoAccessException {
        // Asks the proxy on every call with a non-transactional id; the value is not cached in the
        // MO.
        return eqcSectorAntennaProxy.getSaParam(getTxIdNonTransactional(c), 0, getFroId(c)).antennaType;
    }

    public int getInternalSectorAntennaNo() {
        // Unlike the other readers, this one passes a null coordinator.
        return ((IntegerAttribute) myData.getAttribute("internalSectorAntennaNo")).getValue(null);
    }

    private int getSectorFroId(Coordinator c) {
        return ((IntegerAttribute) myData.getAttribute("sectorFroId")).getValue(c);
    }

    public int getFroId(Coordinator c) {
        return ((IntegerAttribute) myData.getAttribute("froId")).getValue(c);
    }

    public MoData getMyMoData() {
        return myData;
    }

    public boolean isMyMoDataPersistent() {
        // Always true, so the framework treats the MoData as persistent.
        return true;
    }

    public String getType() {
        return TYPE_NAME;
    }
}

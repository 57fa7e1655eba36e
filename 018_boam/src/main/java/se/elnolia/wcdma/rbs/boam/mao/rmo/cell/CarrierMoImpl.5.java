package se.elnolia.wcdma.rbs.boam.mao.rmo.cell;

import java.util.ArrayList;
import java.util.List;

import se.elnolia.cello.mao.Reservable;
import se.elnolia.cello.moframework.Attribute;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoCanNotBeCreatedException;
import se.elnolia.cello.moframework.MoData;
import se.elnolia.cello.moframework.MoIterator;
import se.elnolia.cello.moframework.MoNotFoundException;
import se.elnolia.cello.moframework.MoRepository;
import se.elnolia.cello.moframework.ReferenceAttribute;
import se.elnolia.cello.moframework.SequenceAttribute;
import se.elnolia.cello.moframework.ValueOutOfRangeException;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.cello.transaction.InactiveTransactionException;
import se.elnolia.wcdma.rbs.boam.common.log.MessageLog;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.proxies.ChcHsdpaProxy;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.LrsHsdpaGetCarrierParamRspS;
import se.elnolia.wcdma.rbs.boam.fpx.scmi.proxies.ScCellCarrierProxy;
import se.elnolia.wcdma.rbs.boam.fpx.scmi.sigs.LrsEnableTxLoadSharingRspS;
import se.elnolia.wcdma.rbs.boam.fpx.scmi.sigs.LrsRfapDeviceS;
import se.elnolia.wcdma.rbs.boam.mao.bcm.BoamHelper;
import se.elnolia.wcdma.rbs.boam.mao.bcm.BoamManagedObjectWithAlarms;
import se.elnolia.wcdma.rbs.boam.mao.common.MaoHasFro;
import se.elnolia.wcdma.rbs.boam.mao.common.MoTypeFilter;
import se.elnolia.wcdma.rbs.boam.mao.common.ValidateAttributes;
import se.elnolia.wcdma.rbs.boam.mao.iface.gen.enumer.CarrierQueueSelectAlgorithm;
import se.elnolia.wcdma.rbs.boam.mao.iface.mo.CarrierMo;
import se.elnolia.wcdma.rbs.boam.mao.iface.mo.DbccDeviceMo;

/**
 * Managed object for one carrier. It reserves the device MOs that LRS reports for the carrier and
 * keeps references to them. The HSDPA carrier parameters are not stored here: every getter asks
 * chcd, and every setter writes to chcd and then sends an AVC.
 */
public class CarrierMoImpl extends BoamManagedObjectWithAlarms implements CarrierMo {

    /** The proxy used to communicate with scmd/lrs */
    private final ScCellCarrierProxy lrsProxy = ScCellCarrierProxy.instance();

    /** The proxy used to communicate with chcd */
    private final ChcHsdpaProxy chcHsdpaProxy = ChcHsdpaProxy.instance();



    /**
     * Called when the Carrier is initiated. Sets up and reserves the
     * referenced dpcl, tpa, ai, dbcc and tr devices.
     * 
     * @param noOfDpclDev
     * @param dpcl
     * @param noOfTpaDev
     * @param tpa
     * @param noOfAiDev
     * @param ai
     * @param noOfDbccDev
     * @param dbcc
     * @param noOfTrDev
     * @param tr
     * @param context
     * @throws MoAccessException
     */
    public void sectorInitiated(final int noOfDpclDev, final LrsRfapDeviceS[] dpcl, final int noOfTpaDev, final LrsRfapDeviceS[] tpa,
            final int noOfAiDev, final LrsRfapDeviceS[] ai, final int noOfDbccDev, final LrsRfapDeviceS[] dbcc, final int noOfTrDev,
            final LrsRfapDeviceS[] tr, final Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(getClass(), "sectorInitiated()");

        // Write access is taken before any reference attribute is changed.
        myData.handleTransaction(context, MoData.WRITE_ACCESS);

        ////////////////////////////////////////////////////////////////////
        // Setup all device references
        ////////////////////////////////////////////////////////////////////
        int[] devices = getDeviceFroIds(dpcl, noOfDpclDev, context);
        // Each list is set up before its AVC so the notification carries the new references. If
        // one setup throws, the device types after it are left untouched.
        setupDevices(devices, "dpclDevicesRef", "DpclDevice", context);
        sendAVC("dpclDevicesRef", getDpclDevicesRef(context), context);

        devices = getDeviceFroIds(tpa, noOfTpaDev, context);
        setupDevices(devices, "tpaDeviceRef", "TpaDevice", context);
        sendAVC("tpaDeviceRef", getTpaDeviceRef(context), context);

        devices = getDeviceFroIds(ai, noOfAiDev, context);
        setupDevices(devices, "aiDeviceRef", "AiDevice", context);
        sendAVC("aiDeviceRef", getAiDeviceRef(context), context);

        devices = getDeviceFroIds(dbcc, noOfDbccDev, context);
        setupDevices(devices, "dbccDeviceRef", "DbccDevice", context);
        sendAVC("dbccDeviceRef", getDbccDeviceRef(context), context);

        devices = getDeviceFroIds(tr, noOfTrDev, context);
        setupDevices(devices, "trDeviceRef", "TrDevice", context);
        sendAVC("trDeviceRef", getTrDeviceRef(context), context);

    }

    /**
     * Called when the Carrier is uninitiated. Releases and clears all
     * device references.
     * 
     * @param context
     * @throws MoAccessException
     */
    public void sectorUnInitiated(final Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(getClass(), "sectorUnInitiated()");

        myData.handleTransaction(context, MoData.WRITE_ACCESS);

        // dpcl
        // The attribute is only released when it holds a sequence.
        if (myData.getAttribute("dpclDevicesRef") instanceof SequenceAttribute) {

            SequenceAttribute dpclDeviceRefAttrList = (SequenceAttribute) myData.getAttribute("dpclDevicesRef");
            releaseDeviceMos(dpclDeviceRefAttrList, context);
            // The list is cleared only after its devices are released, so the references are still
            // there while the release runs.
            dpclDeviceRefAttrList.setValue(new Attribute[0]);
        }

        // The AVC is sent even when dpclDevicesRef was not a sequence and nothing was released.
        sendAVC("dpclDevicesRef", getDpclDevicesRef(context), context);

        // tpa
        SequenceAttribute tpaDeviceRefAttrList = (SequenceAttribute) myData.getAttribute("tpaDeviceRef");
        releaseDeviceMos(tpaDeviceRefAttrList, context);
        tpaDeviceRefAttrList.setValue(new Attribute[0]);
        sendAVC("tpaDeviceRef", getTpaDeviceRef(context), context);

        // ai
        SequenceAttribute aiDeviceRefAttrList = (SequenceAttribute) myData.getAttribute("aiDeviceRef");
        releaseDeviceMos(aiDeviceRefAttrList, context);
        aiDeviceRefAttrList.setValue(new Attribute[0]);
        sendAVC("aiDeviceRef", getAiDeviceRef(context), context);

        // dbcc
        SequenceAttribute dbccDeviceRefAttrList = (SequenceAttribute) myData.getAttribute("dbccDeviceRef");
        releaseDeviceMos(dbccDeviceRefAttrList, context);
        dbccDeviceRefAttrList.setValue(new Attribute[0]);
        sendAVC("dbccDeviceRef", getDbccDeviceRef(context), context);

        // tr
        SequenceAttribute trDeviceRefAttrList = (SequenceAttribute) myData.getAttribute("trDeviceRef");
        releaseDeviceMos(trDeviceRefAttrList, context);
        trDeviceRefAttrList.setValue(new Attribute[0]);
        sendAVC("trDeviceRef", getTrDeviceRef(context), context);
    }

    /**
     * Enables TX load sharing and reserves the DbccDevice under the given
     * TX device group that LRS reports for this carrier.
     * 
     */

    public void addingTxGroup(final ManagedObject txDeviceGroup, final Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(getClass(), "addingTxGroup()");

        int cellCarrierFroId = getCellCarrierFroId(context);
        int dbccDevFroId = 0;

        try {
            // LRS decides which DbccDevice carries the load sharing, and the MO is then looked up
            // by the froId it returns.
            LrsEnableTxLoadSharingRspS rspSig = lrsProxy.enableTxLoadSharing(getTxIdTransactional(context), 0, cellCarrierFroId);
            dbccDevFroId = rspSig.dbccDevFroId;

        } catch (MoAccessException e) {

            try {
                // On a failed LRS call the transaction is marked rollback-only and the original
                // exception is rethrown. An inactive transaction is ignored.
                context.rollbackOnly();
            } catch (InactiveTransactionException e1) {
            }

            throw e;
        }

        MessageLog.trace(2, getClass(), " Adding DbccDevice for TX Loadsharing: dbccDevFroId  = " + dbccDevFroId);

        // Only DbccDevice MOs beneath the given TX device group are searched.
        MoIterator dbccIter = MoRepository.instance().select(txDeviceGroup, 2, new MoTypeFilter("DbccDevice"));
        SequenceAttribute dbccDeviceRefAttrList = (SequenceAttribute) myData.getAttribute("dbccDeviceRef");

        while (dbccIter.hasMoreElements()) {
            DbccDeviceMo dbccDev = (DbccDeviceMo) dbccIter.nextMo();
            if (dbccDev.getDeviceFroId(context) == dbccDevFroId) {
                // Write access is taken only once a matching device is found.
                myData.handleTransaction(context, MoData.WRITE_ACCESS);
                ReferenceAttribute attribute = new ReferenceAttribute("dbccDeviceRef", false, dbccDev);
                // The device is reserved before its reference is added, so a failing reserve
                // leaves the list unchanged.
                dbccDev.reserve(this, context);
                dbccDeviceRefAttrList.addElement(attribute);
                MessageLog.trace(2, getClass(), dbccDev.getLocalDistinguishedName() + " reserved and added to " + "dbccDeviceRef");
                // Only the first device with a matching froId is used.
                return;
            }
        }

        // A dbccDevice with the dbccDevFroId was not found
        MessageLog.trace(2, getClass(), " Could not find DbccDevice with dbccDevFroId  = " + dbccDevFroId + " under "
                + txDeviceGroup.getLocalDistinguishedName());

        // If no DbccDevice under the group has the reported froId, the call fails with
        // MoCanNotBeCreatedException.
        throw new MoCanNotBeCreatedException("Carrier");

    }

    /**
     * Disables TX load sharing in LRS for the given DbccDevice, then releases this carrier's
     * reference to it.
     */
    public void deletingDbccDevice(final ManagedObject dbccDevice, final Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(getClass(), "deletingDbccDevice()");

        int cellCarrierFroId = getCellCarrierFroId(context);
        int dbccDevFroId = ((DbccDeviceMo) dbccDevice).getDeviceFroId(context);

        try {
            lrsProxy.disableTxLoadSharing(getTxIdTransactional(context), 0, cellCarrierFroId, dbccDevFroId);
        } catch (MoAccessException e) {

            try {
                context.rollbackOnly();
            } catch (InactiveTransactionException e1) {
            }

            throw e;
        }

        // The reference is released only after LRS accepted the disable. On failure the reference
        // stays and the transaction is marked rollback-only.
        releaseSingleDbccDeviceMo(dbccDevFroId, context);

    }

    /**
     * Sets up the referenced devices. Looks up the device mos of the given
     * type, adds references to those matching the froIds and reserves them.
     * 
     * @param froIds
     * @param attrName
     * @param deviceType
     * @param context
     * 
     * @throws MoAccessException
     */
    private void setupDevices(final int[] froIds, final String attrName, final String deviceType, final Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(getClass(), "setupDevices(): " + attrName);

        myData.handleTransaction(context, MoData.WRITE_ACCESS);
        SequenceAttribute devAttr = (SequenceAttribute) myData.getAttribute(attrName);

        boolean[] matchedFroId = new boolean[froIds.length];

        StringBuffer foundDevices = new StringBuffer("\nDevices found:\n");

        // This iterates every MO of the type in the repository, not just those under this carrier.
        // The froId comparison is the only filter.
        MoIterator devices = BoamHelper.findMOs(deviceType);

        while (devices.hasMoreElements()) {
            ManagedObject device = devices.nextMo();

            for (int i = 0; i < froIds.length; i++) {
                // A negative froId is counted as matched without reserving anything. This happens
                // only while at least one MO of the type exists, because the check runs inside the
                // device loop. With no such MOs, a negative froId stays unmatched and the method
                // fails.
                if (froIds[i] < 0) {
                    matchedFroId[i] = true;
                    MessageLog.trace(1, getClass(), "Skipping negative froId");
                } else if (((MaoHasFro) device).getFroId(context) == froIds[i]) {
                    foundDevices.append("froId[").append(i).append("] = ").append(froIds[i]).append(", Found mo = ").append(
                            device.getLocalDistinguishedName()).append("\n");
                    // If the same froId appears twice, the same device is added and reserved
                    // twice. The reservation happens inside the transaction, before the check
                    // below.
                    devAttr.addElement(new ReferenceAttribute("", false, device));
                    ((Reservable) device).reserve(this, context);
                    matchedFroId[i] = true;
                }
            }
        }

        // Unmatched froIds are checked only after every match has been added and reserved. The
        // transaction is marked rollback-only before the throw, so the partial set is not
        // committed. If the transaction is already inactive, the exception is still thrown.
        for (int i = 0; i < matchedFroId.length; i++) {
            if (!matchedFroId[i]) {
                String errorMessage = "couldn't find " + deviceType + " matching froId = " + froIds[i];

                try {
                    MessageLog.traceError(getClass(), errorMessage + foundDevices);
                    context.rollbackOnly();
                } catch (InactiveTransactionException e) {
                }

                throw new MoNotFoundException(errorMessage + foundDevices);
            }
        }

        MessageLog.trace(1, getClass(), foundDevices + ", is reserved by:" + getLocalDistinguishedName());
    }

    /**
     * Collects the device froIds of the devices that belong to this carrier.
     * 
     * @param devices
     * @param noOfDev
     * @param context
     * @return int[]
     * @throws MoAccessException
     */
    private int[] getDeviceFroIds(final LrsRfapDeviceS[] devices, final int noOfDev, final Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(getClass(), "getDeviceFroIds() ");
        MessageLog.trace(2, getClass(), "getDeviceFroIds devices.length = " + devices.length);
        MessageLog.trace(2, getClass(), "getDeviceFroIds noOfDev        = " + noOfDev);

        // The result keeps the order of the reported devices.
        List result = new ArrayList();

        int carrierFroId = getCellCarrierFroId(context);
        MessageLog.trace(2, getClass(), "getDeviceFroIds carrierFroId   = " + carrierFroId);
        int j = 0;
        for (int i = 0; i < noOfDev; i++) {
            MessageLog.trace(2, getClass(), "getDeviceFroIds devices[i].cellCarrierFroId  = " + devices[i].cellCarrierFroId);
            // The loop reads only the first noOfDev entries, so noOfDev must not exceed
            // devices.length. Entries for other carriers are skipped, so the result can be shorter
            // than noOfDev, or empty.
            if ((devices[i].cellCarrierFroId == carrierFroId) && (j < noOfDev)) {
                int val = devices[i].deviceFroId;
                result.add(new Integer(val));
                MessageLog.trace(2, getClass(), "getDeviceFroIds result nr :" + j + " = " + devices[i].deviceFroId);
                j++;
            }
        }

        MessageLog.trace(2, getClass(), "getDeviceFroIds result.size() :" + result.size());
        int[] intResult = new int[result.size()];
        for (int i = 0; i < result.size(); i++) {
            intResult[i] = ((Integer) result.get(i)).intValue();
        }

        return intResult;
    }

    /**
     * setAlarmStatus
     * 
     * @param value
     * @param c
     * @throws MoAccessException
     */
    public void setAlarmStatus(final int value, final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(getClass(), "setAlarmStatus(" + value + ") <---");

        // The range is checked before the transaction, so an out-of-range value is rejected even
        // without a valid transaction.
        ValidateAttributes.intValueRangeCheck("alarmStatus", value, CarrierMo.ALARM_STATUS_MIN_VALUES, CarrierMo.ALARM_STATUS_MAX_VALUES, getType());

        ValidateAttributes.checkTransaction(c);
        super.setAlarmStatus(value, c);
    }

    /**
     * getCqiAdjustmentOn
     * 
     * @param c
     * @return
     * @throws MoAccessException
     */
    public boolean getCqiAdjustmentOn(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(getClass(), "getCqiAdjustmentOn()<---");

        // Each read asks chcd with a non-transactional id. Nothing is cached, so two getters may
        // see different snapshots.
        LrsHsdpaGetCarrierParamRspS rspSig = chcHsdpaProxy.getCarrierParam(ValidateAttributes.getTxIdNonTransactional(c), 0,
                getCellCarrierFroId(c));
        // Any value other than 1 reads as false.
        return rspSig.cqiAdjustmentOn == 1;
    }

    /**
     * setCqiAdjustmentOn
     * 
     * @param value
     * @param c
     * @throws MoAccessException
     */
    public void setCqiAdjustmentOn(final boolean value, final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(getClass(), "setCqiAdjustmentOn(" + value + ") <---");

        ValidateAttributes.checkTransaction(c);
        myData.handleTransaction(c, MoData.WRITE_ACCESS);

        // The flag is sent to chcd as 1 for true and 0 for false.
        final int v = value ? 1 : 0;
        // The fourth argument selects the parameter. This class uses 0 for cqiAdjustmentOn, 1 for
        // cqiErrors, 2 for cqiErrorsAbsent, 3 for hsPowerMargin, 4 for hsScchMaxCodePower and 5
        // for queueSelectAlgorithm. Unlike getCarrierParam, the transaction id is the second
        // argument here.
        chcHsdpaProxy.setCarrierParam(0, getTxIdTransactional(c), getCellCarrierFroId(c), 0, v);
        // The AVC follows the chcd write, so a rejected write sends no notification.
        sendAVC("cqiAdjustmentOn", value, c);
    }

    /**
     * getCqiErrors
     * 
     * @param c
     * @return
     * @throws MoAccessException
     */
    public int getCqiErrors(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(getClass(), "getCqiErrors()<---");

        LrsHsdpaGetCarrierParamRspS rspSig = chcHsdpaProxy.getCarrierParam(ValidateAttributes.getTxIdNonTransactional(c), 0,
                getCellCarrierFroId(c));
        return rspSig.cqiErrors;
    }

    /**
     * setCqiErrors
     * 
     * @param value
     * @param c
     * @throws MoAccessException
     */
    public void setCqiErrors(final int value, final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(getClass(), "setCqiErrors(" + value + ") <---");

        ValidateAttributes.checkTransaction(c);
        myData.handleTransaction(c, MoData.WRITE_ACCESS);

        ValidateAttributes.intValueRangeCheck("cqiErrors", value, CQI_ERRORS_MIN_VALUES, CQI_ERRORS_MAX_VALUES, getType());

        // This is an extra check on top of the min/max range. Failing it gives
        // ValueOutOfRangeException naming the attribute.
        if (!intResolutionValueRangeCheck(value, 5, 15, 100)) {
            throw new ValueOutOfRangeException("cqiErrors", "Carrier");
        }

        ValidateAttributes.checkTransaction(c);
        chcHsdpaProxy.setCarrierParam(0, getTxIdTransactional(c), getCellCarrierFroId(c), 1, value);
        sendAVC("cqiErrors", value, c);
    }

    /**
     * getCqiErrorsAbsent
     * 
     * @param c
     * @return
     * @throws MoAccessException
     */
    public int getCqiErrorsAbsent(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(getClass(), "getCqiErrorsAbsent()<---");

        LrsHsdpaGetCarrierParamRspS rspSig = chcHsdpaProxy.getCarrierParam(ValidateAttributes.getTxIdNonTransactional(c), 0,
                getCellCarrierFroId(c));
        return rspSig.cqiErrorsAbsent;
    }

    /**
     * setCqiErrorsAbsent
     * 
     * @param value
     * @param c
     * @throws MoAccessException
     */
    public void setCqiErrorsAbsent(final int value, final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(getClass(), "setCqiErrorsAbsent(" + value + ") <---");

        ValidateAttributes.checkTransaction(c);
        myData.handleTransaction(c, MoData.WRITE_ACCESS);

        ValidateAttributes.intValueRangeCheck("cqiErrorsAbsent", value, CQI_ERRORS_MIN_VALUES, CQI_ERRORS_MAX_VALUES, getType());

        // The same extra check as for cqiErrors, applied to cqiErrorsAbsent.
        if (!intResolutionValueRangeCheck(value, 5, 15, 100)) {
            throw new ValueOutOfRangeException("cqiErrorsAbsent", "Carrier");
        }

        ValidateAttributes.checkTransaction(c);
        chcHsdpaProxy.setCarrierParam(0, getTxIdTransactional(c), getCellCarrierFroId(c), 2, value);
        sendAVC("cqiErrorsAbsent", value, c);
    }

    /**
     * getDlTestModelTransmissionHsOn
     * 
     * @param c
     * @return
     * @throws MoAccessException
     */
    public boolean getDlTestModelTransmissionHsOn(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(getClass(), "getDlTestModelTransmissionHsOn()<---");

        // Unlike the other getters, this read sends no transaction id.
        return chcHsdpaProxy.getDlTestModelTransmissionHsOn(0, getCellCarrierFroId(c)).dlTestModelTransmissionHsOn == 1;
    }

    /**
     * getHsPowerMargin
     * 
     * @param c
     * @return
     * @throws MoAccessException
     */
    public int getHsPowerMargin(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(getClass(), "getHsPowerMargin()<---");

        LrsHsdpaGetCarrierParamRspS rspSig = chcHsdpaProxy.getCarrierParam(ValidateAttributes.getTxIdNonTransactional(c), 0,
                getCellCarrierFroId(c));
        return rspSig.hsPowerMargin;
    }

    /**
     * setHsPowerMargin
     * 
     * @param value
     * @param c
     * @throws MoAccessException
     */
    public void setHsPowerMargin(final int value, final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(getClass(), "setHsPowerMargin(" + value + ") <---");

        ValidateAttributes.checkTransaction(c);
        myData.handleTransaction(c, MoData.WRITE_ACCESS);

        ValidateAttributes.intValueRangeCheck("hsPowerMargin", value, HS_POWER_MARGIN_MIN_VALUES, HS_POWER_MARGIN_MAX_VALUES, getType());

        ValidateAttributes.checkTransaction(c);
        chcHsdpaProxy.setCarrierParam(0, getTxIdTransactional(c), getCellCarrierFroId(c), 3, value);
        sendAVC("hsPowerMargin", value, c);
    }

    /**
     * getHsScchMaxCodePower
     * 
     * @param c
     * @return
     * @throws MoAccessException
     */
    public int getHsScchMaxCodePower(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(getClass(), "getHsScchMaxCodePower()<---");

        LrsHsdpaGetCarrierParamRspS rspSig = chcHsdpaProxy.getCarrierParam(ValidateAttributes.getTxIdNonTransactional(c), 0,
                getCellCarrierFroId(c));
        return rspSig.hsScchMaxCodePower;
    }

    /**
     * setHsScchMaxCodePower
     * 
     * @param value
     * @param c
     * @throws MoAccessException
     */
    public void setHsScchMaxCodePower(final int value, final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(getClass(), "setHsScchMaxCodePower(" + value + ") <---");

        ValidateAttributes.checkTransaction(c);
        myData.handleTransaction(c, MoData.WRITE_ACCESS);

        ValidateAttributes.intValueRangeCheck("hsScchMaxCodePower", value, HS_SCCH_MAX_CODE_POWER_MIN_VALUES, HS_SCCH_MAX_CODE_POWER_MAX_VALUES,
                getType());

        ValidateAttributes.checkTransaction(c);
        chcHsdpaProxy.setCarrierParam(0, getTxIdTransactional(c), getCellCarrierFroId(c), 4, value);
        sendAVC("hsScchMaxCodePower", value, c);
    }

    /**
     * getQueueSelectAlgorithm
     * 
     * @param c
     * @return
     * @throws MoAccessException
     */
    public int getQueueSelectAlgorithm(final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(getClass(), "getQueueSelectAlgorithm()<---");

        LrsHsdpaGetCarrierParamRspS rspSig = chcHsdpaProxy.getCarrierParam(ValidateAttributes.getTxIdNonTransactional(c), 0,
                getCellCarrierFroId(c));
        return rspSig.queueSelectAlgorithm;
    }

    /**
     * setQueueSelectAlgorithm
     * 
     * @param value
     * @param c
     * @throws MoAccessException
     */
    public void setQueueSelectAlgorithm(final int value, final Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(getClass(), "setQueueSelectAlgorithm(" + value + ") <---");

        ValidateAttributes.checkTransaction(c);
        myData.handleTransaction(c, MoData.WRITE_ACCESS);

        // Only values defined in CarrierQueueSelectAlgorithm are accepted.
        ValidateAttributes.intValueInEnumerationCheck("queueSelectAlgorithm", value, CarrierQueueSelectAlgorithm.class, getType());

        ValidateAttributes.checkTransaction(c);
        chcHsdpaProxy.setCarrierParam(0, getTxIdTransactional(c), getCellCarrierFroId(c), 5, value);
        sendAVC("queueSelectAlgorithm", value, c);
    }
}

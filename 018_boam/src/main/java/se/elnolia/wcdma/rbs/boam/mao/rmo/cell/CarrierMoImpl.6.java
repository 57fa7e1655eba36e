package se.elnolia.wcdma.rbs.boam.mao.rmo.cell;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoData;
import se.elnolia.cello.moframework.MoIterator;
import se.elnolia.cello.moframework.MoNotFoundException;
import se.elnolia.cello.moframework.MoRepository;
import se.elnolia.cello.moframework.Struct;
import se.elnolia.cello.moframework.ValueOutOfRangeException;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.wcdma.rbs.boam.common.FroRequestFailedException;
import se.elnolia.wcdma.rbs.boam.common.log.MessageLog;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.proxies.ChcHsdpaProxy;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.proxies.ChcPccpchProxy;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.LrsHsdpaGetCarrierParamRspS;
import se.elnolia.wcdma.rbs.boam.fpx.proxies.FroProxy;
import se.elnolia.wcdma.rbs.boam.fpx.scmi.proxies.ScCellCarrierProxy;
import se.elnolia.wcdma.rbs.boam.fpx.scmi.proxies.ScRfAccessCarrierProxy;
import se.elnolia.wcdma.rbs.boam.fpx.scmi.sigs.LrsCcTrtxBbPowRspS;
import se.elnolia.wcdma.rbs.boam.mao.alarm.MoAlarms;
import se.elnolia.wcdma.rbs.boam.mao.bcm.BoamManagedObjectWithAlarms;
import se.elnolia.wcdma.rbs.boam.mao.common.MoTypeFilter;
import se.elnolia.wcdma.rbs.boam.mao.common.ValidateAttributes;
import se.elnolia.wcdma.rbs.boam.mao.event.MoEvents;
import se.elnolia.wcdma.rbs.boam.mao.iface.gen.enumer.CarrierHsBranch;
import se.elnolia.wcdma.rbs.boam.mao.iface.gen.excep.AlreadyActiveException;
import se.elnolia.wcdma.rbs.boam.mao.iface.gen.excep.CellNotSetupException;
import se.elnolia.wcdma.rbs.boam.mao.iface.gen.excep.InternalErrorException;
import se.elnolia.wcdma.rbs.boam.mao.iface.gen.excep.MacHsIsSetupException;
import se.elnolia.wcdma.rbs.boam.mao.iface.gen.excep.MoDisabledException;
import se.elnolia.wcdma.rbs.boam.mao.iface.gen.excep.NotActiveException;
import se.elnolia.wcdma.rbs.boam.mao.iface.gen.excep.NotHsdpaCapableException;
import se.elnolia.wcdma.rbs.boam.mao.iface.mo.BchMo;
import se.elnolia.wcdma.rbs.boam.mao.iface.mo.CarrierMo;
import se.elnolia.wcdma.rbs.boam.pms.impl.MoScanner;
import se.elnolia.wcdma.rbs.boam.pms.impl.PmsException;

/**
 * Managed object for a cell carrier. Its actions and attributes are forwarded to the cell carrier,
 * RF access and HSDPA proxies, and FRO error codes are translated into the action exceptions the
 * MO declares.
 */
public class CarrierMoImpl extends BoamManagedObjectWithAlarms implements CarrierMo {

    /**
     * Proxy to SC layer.
     */
    private final ScCellCarrierProxy lrsProxy = ScCellCarrierProxy.instance();
    /** Carrier proxy for RF access. */
    private final ScRfAccessCarrierProxy scRfAccessCarrierProxy = ScRfAccessCarrierProxy.instance();
    /** Carrier Proxy for HSDPA. */
    private final ChcHsdpaProxy chcHsdpaProxy = ChcHsdpaProxy.instance();
    /**
     * Scanner used to read performance counter values. Access fails with a PmsException
     * when it is not available.
     */
    private final MoScanner pmsScanner;
    /**
     * Events.Reference to the events class.
     */
    private MoEvents myMoEvents;

    /**
     * This method return an array of the Mos that reference this instance.
     * 
     * @param context
     *            A valid Coordinator.
     * @return An array of the Mos that reference this instance.
     * @exception MoAccessException
     *                Throws if a constraint is broken.
     */
    public ManagedObject[] getReservedBy(final Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "getReservedBy()<---");
        // Run the default implementation
        return super.getReservedBy(context);
    }

    /**
     * Action startHsDlTestModelTran.
     * 
     * @param hsBranch
     *            .
     * @param numberOfHsPdschCodes
     *            .
     * @param transmissionMode
     *            .
     * @param hsPdschCodes
     *            .
     * @param hsPdschPower
     *            .
     * @param numberOfHsScchCodes
     *            .
     * @param hsScchCodes
     *            .
     * @param hsScchPower
     *            .
     * @param context
     *            A valid Coordinator.
     * @exception MoAccessException
     *                Throws if a constraint is broken.
     * @exception InternalErrorException
     *                Throws if a constraint is broken.
     * @exception CellNotSetupException
     *                Throws if a constraint is broken.
     * @exception NotHsdpaCapableException
     *                Throws if a constraint is broken.
     * @exception MacHsIsSetupException
     *                Throws if a constraint is broken.
     * @exception AlreadyActiveException
     *                Throws if a constraint is broken.
     */
    public void actionStartHsDlTestModelTran(final int hsBranch, final int numberOfHsPdschCodes, final int transmissionMode,
            final int[] hsPdschCodes, final int[] hsPdschPower, final int numberOfHsScchCodes, final int[] hsScchCodes, final int[] hsScchPower,
            final Coordinator context) throws MoAccessException, InternalErrorException, CellNotSetupException, NotHsdpaCapableException,
            MacHsIsSetupException, AlreadyActiveException {
        MessageLog.traceEnter(this.getClass(), "actionStartHsDlTestModelTran()<---");

        // Call myData.handleTransaction(context, MoData.READ_ACCESS)
        // to make sure we have valid cached attributes.
        myData.handleTransaction(context, MoData.READ_ACCESS);

        // Validate input values.
        ValidateAttributes.intValueInEnumerationCheck("hsBranch", hsBranch, CarrierHsBranch.class, "Carrier");
        ValidateAttributes.intValueRangeCheck("numberOfHsPdschCodes", numberOfHsPdschCodes, 0, 15, "Carrier");
        // Only 5 and 6 are accepted as transmission modes.
        ValidateAttributes.intValueRangeCheck("transmissionMode", transmissionMode, 5, 6, "Carrier");
        ValidateAttributes.intValueRangeCheck("numberOfHsScchCodes", numberOfHsScchCodes, 0, 4, "Carrier");
        // The arrays must be non-null, and each must be at least as long as its count. PDSCH
        // arrays may hold at most 15 entries and SCCH arrays at most 4. Longer arrays are
        // accepted, e.g. count 2 with 5 codes passes, but count 3 with 2 codes is rejected.
        if ((hsPdschCodes == null) || (hsPdschPower == null) || (hsScchCodes == null) || (hsScchPower == null)
                || (numberOfHsPdschCodes > hsPdschCodes.length) || (numberOfHsPdschCodes > hsPdschPower.length)
                || (numberOfHsScchCodes > hsScchCodes.length) || (numberOfHsScchCodes > hsScchPower.length) || (hsPdschCodes.length > 15)
                || (hsPdschPower.length > 15) || (hsScchCodes.length > 4) || (hsScchPower.length > 4)) {
            throw new ValueOutOfRangeException("Incorrect parameters value", "Carrier");
        }
        // use a for loop to validate each of the parameters in the array
        for (int i = 0; i < hsPdschCodes.length; i++) {
            ValidateAttributes.intValueRangeCheck("hsPdschCodes", hsPdschCodes[i], 0, 15, "Carrier");
        }
        for (int i = 0; i < hsPdschPower.length; i++) {
            // Power entries for both PDSCH and SCCH are limited to 0..430. Codes are limited to
            // 0..15 for PDSCH and 0..127 for SCCH.
            ValidateAttributes.intValueRangeCheck("hsPdschPower", hsPdschPower[i], 0, 430, "Carrier");
        }
        for (int i = 0; i < hsScchCodes.length; i++) {
            ValidateAttributes.intValueRangeCheck("hsScchCodes", hsScchCodes[i], 0, 127, "Carrier");
        }
        for (int i = 0; i < hsScchPower.length; i++) {
            ValidateAttributes.intValueRangeCheck("hsScchPower", hsScchPower[i], 0, 430, "Carrier");
        }

        try {
            // All validation runs before this call, so a rejected value never reaches the HSDPA
            // proxy.
            chcHsdpaProxy.startHsDlTestModelTran(0, getCellCarrierFroId(context), hsBranch, numberOfHsPdschCodes, hsPdschCodes, hsPdschPower,
                    numberOfHsScchCodes, hsScchCodes, hsScchPower, transmissionMode);
        } catch (final FroRequestFailedException ex) {
            // Use FroRequestFailedException to check if the FRO request fails
            if (ex.getErrorCode().equals("LRS_HSDPA_INTERNAL_ERROR")) {
                throw new InternalErrorException();
            } else if (ex.getErrorCode().equals("LRS_HSDPA_CELL_NOT_SETUP")) {
                throw new CellNotSetupException();
            } else if (ex.getErrorCode().equals("LRS_HSDPA_MAC_HS_SETUP")) {
                throw new MacHsIsSetupException();
            } else if (ex.getErrorCode().equals("LRS_HSDPA_NOT_HSDPA_CAPABLE")) {
                throw new NotHsdpaCapableException();
            } else if (ex.getErrorCode().equals("LRS_HSDPA_DL_TEST_MODEL_ALREADY_ACTIVE")) {
                throw new AlreadyActiveException();
            } else {
                // Error codes not mapped above are rethrown as the original
                // FroRequestFailedException, keeping its code.
                throw ex;
            }

        }

    }

    /**
     * Action stopHsDlTestModelTran.
     * 
     * @param context
     *            A valid Coordinator.
     * @exception MoAccessException
     *                Throws if a constraint is broken.
     * @exception InternalErrorException
     *                Throws if a constraint is broken.
     * @exception NotActiveException
     *                Throws if a constraint is broken.
     */
    public void actionStopHsDlTestModelTran(final Coordinator context) throws MoAccessException, InternalErrorException, NotActiveException {
        MessageLog.traceEnter(this.getClass(), "actionStopHsDlTestModelTran()<---");

        // Call myData.handleTransaction(context, MoData.READ_ACCESS)
        // to make sure we have valid cached attributes.
        myData.handleTransaction(context, MoData.READ_ACCESS);

        try {
            // Error codes not mapped below are rethrown as the original exception.
            chcHsdpaProxy.stopHsDlTestModelTran(0, getCellCarrierFroId(context));

        } catch (final FroRequestFailedException ex) {
            // Use FroRequestFailedException to check if the FRO request fails
            if (ex.getErrorCode().equals("LRS_HSDPA_INTERNAL_ERROR")) {
                throw new InternalErrorException();
            } else if (ex.getErrorCode().equals("LRS_HSDPA_DL_TEST_MODEL_NOT_ACTIVE")) {
                throw new NotActiveException();
            } else {
                throw ex;
            }

        }

    }

    /**
     * Read action getTxGainAdjustHidden.
     * 
     * @param context
     *            A valid Coordinator.
     * @return The int value of the operation.
     * @exception MoAccessException
     *                Throws if a constraint is broken.
     */
    public int getTxGainAdjustHidden(final Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "getTxGainAdjustHidden()<---");

        // Use an initial value in case the action fail
        int sigvalue = 0;

        // A failed FRO request is only logged, and 0 is returned. A caller cannot tell that from a
        // real value of 0.
        try {
            sigvalue = lrsProxy.getTxGainAdjustHidden(0, getCellCarrierFroId(context));
        } catch (final FroRequestFailedException ex) {
            MessageLog.traceError(this.getClass(), "FroRequestFailedException caught when calling actionGetTxGainAdjustHidden() :"
                    + ex.getMessage());
        }

        return sigvalue;
    }

    /**
     * Action actionPerformTrTxBbPowMeasHidden.
     * 
     * @param context
     *            A valid Coordinator.
     * @return The measurement result as a Struct.
     * @exception MoAccessException
     *                Throws if a constraint is broken.
     */
    public Struct actionPerformTrTxBbPowMeasHidden(final Coordinator context) throws MoAccessException {
        // Error codes other than the internal error are rethrown unchanged. The response signal is
        // converted to a Struct only on success.
        MessageLog.traceEnter(this.getClass(), "actionPerformTrTxBbPowMeasHidden()<---");

        // Call myData.handleTransaction(context, MoData.READ_ACCESS)
        // to make sure we have valid cached attributes.
        myData.handleTransaction(context, MoData.READ_ACCESS);

        // This is assigned only inside the try. Every catch path throws, so it is always set by
        // the time it is converted below.
        LrsCcTrtxBbPowRspS rspSig;

        try {
            rspSig = lrsProxy.performTrTxBbPowMeasHidden(0, getCellCarrierFroId(context));
        } catch (final FroRequestFailedException ex) {
            // Use FroRequestFailedException to check if the FRO request fails
            if (ex.getErrorCode().equals("LRS_CELL_CARRIER_INTERNAL_ERROR")) {
                throw new InternalErrorException();
            } else {
                throw ex;
            }
        }

        return convertCcTrtxBbPowSigToStruct(rspSig);
    }

    /**
     * Method to create alarms for the CarrierMo.
     * 
     * @param froType
     *            Type of managed object
     * @param context
     *            The Coordinator, for transaction handling.
     * @exception MoAccessException
     *                if MoAccessException occurs
     */
    private void addObservers(final int froType, final Coordinator context) throws MoAccessException {
        // Alarms watch both the cell carrier and the RF access proxies, while events watch only
        // the cell carrier proxy. Both are keyed on the same carrier FRO id.
        myMoAlarms = new MoAlarms(this, new FroProxy[] { lrsProxy, scRfAccessCarrierProxy }, froType, getCellCarrierFroId(context), context);
        myMoEvents = new MoEvents(this, lrsProxy, getCellCarrierFroId(context), context);
        lrsProxy.registerForStatePropagation(context, this);
    }

    /**
     * Deletion of Alarms and Events for CarrierMo.
     * 
     * @param context
     *            The Coordinator, for transaction handling.
     * @exception MoAccessException
     *                if MoAccessException occurs
     */
    private void removeObservers(final Coordinator context) throws MoAccessException {
        // Requires that addObservers has run first, because both fields are set there. Alarms are
        // deleted before events.
        myMoAlarms.delete(context);
        myMoEvents.delete(context);
    }

    /**
     * Returns the FRO id of the carrier MO.
     * 
     * @param context
     *            The Coordinator, for transaction handling.
     * @return froId int
     */

    public int getFroId(final Coordinator context) {
        MessageLog.traceEnter(this.getClass(), "getFroId() ");
        // Returns 0 instead of throwing when the carrier id cannot be resolved. Callers that use
        // this method send their request with id 0 in that case.
        int froId = 0;
        try {
            froId = getCellCarrierFroId(context);
        } catch (final MoAccessException ex) {
            MessageLog.traceError(this.getClass(), "MoAccessException caught in getFroId" + ex.getMessage());
        }
        return froId;
    }

    /**
     * This method validates a n*m range for the input integer. It checks if the input integer lies
     * between resolutionMin and resolutionMax, when it does, it validate if it is a multiple of the
     * <i>resolution</i>
     * 
     * @param inputVal
     *            The Input integer value.
     * @param resolution
     *            The Resolution value.
     * @param resolutionMin
     *            The minimum possible value.
     * @param resolutionMax
     *            The maximum possible value.
     * @return Returns <b>TRUE</b> on success and <b>FALSE</b> on failure.
     */
    private static boolean intResolutionValueRangeCheck(final int inputVal, final int resolution, final int resolutionMin, final int resolutionMax) {
        MessageLog.traceEnter(CarrierMoImpl.class, "intResolutionValueRangeCheck() ");
        boolean returnVal = true;
        // Returns false only when the value lies inside [resolutionMin, resolutionMax] and is not
        // a multiple of resolution. Values outside the range always return true. With resolution 5
        // and range 0..100, 12 gives false, 15 gives true and 200 gives true. A resolution of 0
        // throws ArithmeticException for any value inside the range.
        if (((inputVal >= resolutionMin) && (inputVal <= resolutionMax)) && ((inputVal % resolution) != 0)) {
            returnVal = false;
        }

        return returnVal;

    }

    /**
     * Get Performance Counter data from PMS framework.
     * 
     * @param counterName
     *            The name of the request counter.
     * @return An int array, or null if no data is returned.
     * @exception MoAccessException
     *                If unable to read data
     */
    private int[] getScannerValue(final String counterName) throws MoAccessException {
        // Call MoScanner.getValue to get data from PMS
        if (pmsScanner == null) {
            // This exception indicates serious error.
            throw new PmsException("MoScanner not available");
        }
        // Whatever the scanner returns is passed on unchanged, including null when it has no data.
        return pmsScanner.getValue(counterName);
    }

    /**
     * Get attribute hsScchMinCodePower.
     * 
     * @param context
     *            A valid Coordinator.
     * @return Attribute value of type int
     * @exception MoAccessException
     *                If exception occurred while getting attribute value.
     */
    public int getHsScchMinCodePower(final Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "getHsScchMinCodePower()<---");

        int sigvalue = 0;

        // This is the same as for reading persistent attributes
        final LrsHsdpaGetCarrierParamRspS rspSig = chcHsdpaProxy.getCarrierParam(ValidateAttributes.getTxIdNonTransactional(context),
                0, getCellCarrierFroId(context));

        sigvalue = rspSig.hsScchMinCodePower;
        return sigvalue;

    }

    /**
     * Set method for HS_SCCH_MIN_CODE_POWER.
     * 
     * @param attrValue
     *            An int value.
     * @param context
     *            A valid Coordinator.
     * @exception MoAccessException
     *                If exception occurred while setting attribute value.
     * @exception ValueOutOfRangeException
     *                When the newValue is out of range.
     */
    public void setHsScchMinCodePower(final int attrValue, final Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "setHsScchMinCodePower(" + attrValue + ") <---");
        // Check that we have a transaction
        ValidateAttributes.checkTransaction(context);

        // Read before write (only if needed)
        myData.handleTransaction(context, MoData.WRITE_ACCESS);

        // Do value validation
        ValidateAttributes.intValueRangeCheck("hsScchMinCodePower", attrValue, CarrierMo.HS_SCCH_MIN_CODE_POWER_MIN_VALUES,
                CarrierMo.HS_SCCH_MIN_CODE_POWER_MAX_VALUES, "Carrier");

        // Send data to the HSDPA proxy
        chcHsdpaProxy.setCarrierParam(0, getTxIdTransactional(context), getCellCarrierFroId(context), 8, attrValue);

        // Write and send AVC
        sendAVC("hsScchMinCodePower", attrValue, context);

    }

    /**
     * Get method for QUALITY_CHECK_POWER.
     * 
     * @param context
     *            A valid Coordinator.
     * @return An int value.
     * @exception MoAccessException
     *                for MO access exception
     */
    public int getQualityCheckPower(final Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "getQualityCheckPower()<---");

        int sigvalue = 0;

        // This is the same as for reading persistent attributes
        final LrsHsdpaGetCarrierParamRspS rspSig = chcHsdpaProxy.getCarrierParam(ValidateAttributes.getTxIdNonTransactional(context),
                0, getCellCarrierFroId(context));

        sigvalue = rspSig.qualityCheckPower;

        return sigvalue;

    }

    /**
     * Set method for QUALITY_CHECK_POWER.
     * 
     * @param attrValue
     *            An int value.
     * @param context
     *            A valid Coordinator.
     * @exception MoAccessException
     *                Throws if a constraint is broken.
     * @exception ValueOutOfRangeException
     *                When the newValue is out of range.
     */
    public void setQualityCheckPower(final int attrValue, final Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "setQualityCheckPower(" + attrValue + ") <---");
        // Check that we have a transaction
        ValidateAttributes.checkTransaction(context);
        // Read before write (only if needed)
        myData.handleTransaction(context, MoData.WRITE_ACCESS);

        // Do value validation
        ValidateAttributes.intValueRangeCheck("qualityCheckPower", attrValue, CarrierMo.QUALITY_CHECK_POWER_MIN_VALUES,
                CarrierMo.QUALITY_CHECK_POWER_MAX_VALUES, "Carrier");

        // Send data to the HSDPA proxy
        chcHsdpaProxy.setCarrierParam(0, getTxIdTransactional(context), getCellCarrierFroId(context), 9, attrValue);

        // Write and send AVC
        sendAVC("qualityCheckPower", attrValue, context);

    }

    /**
     * Get method for AIR_RATE_TYPE_SELECTOR.
     * 
     * @param context
     *            A valid Coordinator.
     * @return An int value.
     * @exception MoAccessException
     *                If exception occurred while getting attribute value.
     */
    public int getAirRateTypeSelector(final Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "getAirRateTypeSelector()<---");

        int sigvalue = 0;

        // This is the same as for reading persistent attributes
        final LrsHsdpaGetCarrierParamRspS rspSig = chcHsdpaProxy.getCarrierParam(ValidateAttributes.getTxIdNonTransactional(context),
                0, getCellCarrierFroId(context));

        sigvalue = rspSig.airRateTypeSelector;

        return sigvalue;

    }

    /**
     * Set method for AIR_RATE_TYPE_SELECTOR.
     * 
     * @param attrValue
     *            An integer value.
     * @param context
     *            A valid Coordinator.
     * @exception MoAccessException
     *                If exception occurred while setting attribute value.
     * @exception ValueOutOfRangeException
     *                When the newValue is out of range.
     */
    public void setAirRateTypeSelector(final int attrValue, final Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "setAirRateTypeSelector(" + attrValue + ") <---");
        // Check that we have a transaction
        ValidateAttributes.checkTransaction(context);
        // Read before write (only if needed)
        myData.handleTransaction(context, MoData.WRITE_ACCESS);

        // Do value validation
        ValidateAttributes.intValueRangeCheck("airRateTypeSelector", attrValue, 0, 1, "Carrier");

        // Send data to the HSDPA proxy
        chcHsdpaProxy.setCarrierParam(0, getTxIdTransactional(context), getCellCarrierFroId(context), 7, attrValue);

        // Write and send AVC
        sendAVC("airRateTypeSelector", attrValue, context);
    }

    /**
     * Action TurnCpichOff.
     * 
     * @param context
     *            A valid Coordinator.
     * @exception MoAccessException
     *                Throws if a constraint is broken.
     * @exception InternalErrorException
     *                Throws if a constraint is broken.
     * @exception CellNotSetupException
     *                Throws if a constraint is broken.
     * @exception MoDisabledException
     *                Throws if a constraint is broken.
     * @exception NotActiveException
     *                Throws if a constraint is broken.
     */
    public void actionTurnCpichOff(final Coordinator context) throws MoAccessException, InternalErrorException, MoDisabledException,
            NotActiveException {
        MessageLog.traceEnter(this.getClass(), "actionTurnCpichOff() ");
        // Call myData.handleTransaction(context, MoData.READ_ACCESS)
        // to make sure we have valid cached attributes (and no attributes will
        // be written to persistant storage)

        myData.handleTransaction(context, MoData.READ_ACCESS);
        try {

            // Call the LRS proxy action,
            lrsProxy.turnCpichTransOff(0, getFroId(context));

        } catch (final FroRequestFailedException ex) {
            // Convert error codes to exceptions
            if (ex.getErrorCode().equals("LRS_CELL_CARRIER_CELL_NOT_SETUP")) {
                // Only the three listed codes are converted; any other code is rethrown as the
                // original exception.
                throw new CellNotSetupException();
            } else if (ex.getErrorCode().equals("LRS_CELL_CARRIER_IS_DISABLED")) {
                throw new MoDisabledException();
            } else if (ex.getErrorCode().equals("LRS_CELL_CARRIER_TRANSMISSION_ALREADY_OFF")) {
                throw new NotActiveException();
            } else {
                throw ex;
            }
        }

        // Log that the action has been performed successfully
        MessageLog.trace(1, this.getClass(), "actionTurnCpichOff has been successfully performed ");

    }

    /**
     * Action ResumeCpich.
     * 
     * @param context
     *            A valid Coordinator.
     * @exception MoAccessException
     *                Throws if a constraint is broken.
     * @exception InternalErrorException
     *                Throws if a constraint is broken.
     * @exception AlreadyActiveException
     *                Throws if a constraint is broken.
     */
    public void actionResumeCpich(final Coordinator context) throws MoAccessException, InternalErrorException, AlreadyActiveException {
        MessageLog.traceEnter(this.getClass(), "actionResumeCpich() ");
        // Call myData.handleTransaction(context, MoData.READ_ACCESS)
        // to make sure we have valid cached attributes (and no attributes will
        // be written to persistant storage)
        myData.handleTransaction(context, MoData.READ_ACCESS);
        try {

            // Call the LRS proxy action,
            lrsProxy.resumeCpichTrans(0, getFroId(context));

        } catch (final FroRequestFailedException ex) {
            // Convert error codes to exceptions
            if (ex.getErrorCode().equals("LRS_CELL_CARRIER_INTERNAL_ERROR")) {
                throw new InternalErrorException();
            } else if (ex.getErrorCode().equals("LRS_CELL_CARRIER_TRANSMISSION_ALREADY_ON")) {
                throw new AlreadyActiveException();
            } else {
                throw ex;
            }
        }
    }

    /**
     * Action TurnSchBchOff.
     * 
     * @param context
     *            A valid Coordinator.
     * @exception MoAccessException
     *                if MoAccessException occurs
     */
    public void actionTurnSchBchOff(final Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "actionTurnSchBchOff() ");
        // false selects turning SCH and BCH off.
        boolean resume = false;
        actionTurnOffOrResumeSchBchOff(resume, context);
    }

    /**
     * Action ResumeSchBch.
     * 
     * @param context
     *            A valid Coordinator.
     * @exception MoAccessException
     *                if MoAccessException occurs
     */
    public void actionResumeSchBch(final Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "actionResumeSchBch() ");
        // true selects resuming SCH and BCH.
        boolean resume = true;
        actionTurnOffOrResumeSchBchOff(resume, context);

    }

    /**
     * method to perform TurnOff and ResumeSchBch.
     * 
     * @param resume
     *            The resume indicator.
     * @param context
     *            A valid Coordinator.
     * @exception MoAccessException
     *                if MoAccessException occurs
     */
    public void actionTurnOffOrResumeSchBchOff(final boolean resume, final Coordinator context) throws MoAccessException {
        // Drives SCH first and then BCH, always in that order. resume=true resumes both;
        // resume=false turns both off. Error codes are mapped to action exceptions, and any code
        // not listed is rethrown as the original exception.
        MessageLog.traceEnter(this.getClass(), "actionTurnOffOrResumeSchBchOff() ");
        // Call myData.handleTransaction(context, MoData.READ_ACCESS)
        // to make sure we have valid cached attributes (and no attributes will
        // be written to persistant storage)
        myData.handleTransaction(context, MoData.READ_ACCESS);
        // Only the first Bch MO returned by the iterator is used. If there is none, nothing is
        // sent and MoNotFoundException is thrown below.
        MoIterator moIter = MoRepository.instance().select(this, 2, new MoTypeFilter("Bch"));
        if (moIter.hasMoreElements()) {
            final BchMo bchRef = (BchMo) moIter.nextMo();
            MessageLog.trace(2, this.getClass(), " The Bch MO has been found ");            
            // This is set when SCH was already in the requested state. The BCH step still runs
            // afterwards, and this flag decides whether an "already" answer from BCH becomes an
            // exception.
            boolean schAlreadyOnOrOff = false;
            try {
                if (resume) {
                    lrsProxy.resumeSchTrans(0, getFroId(context));
                    MessageLog.trace(1, this.getClass(), " resumeSchTrans has been performed ");
                } else {
                    lrsProxy.turnSchTransOff(0, getFroId(context));
                    MessageLog.trace(1, this.getClass(), " turnSchTransOff has been performed ");
                }
            } catch (final MoAccessException exe) {
                // Only FroRequestFailedException carries an error code, so any other
                // MoAccessException is rethrown unchanged before the cast below.
                if (!(exe instanceof FroRequestFailedException)) {
                    throw exe;
                }
                final FroRequestFailedException ex = (FroRequestFailedException) exe;

                if (ex.getErrorCode().equals("LRS_CELL_CARRIER_IS_DISABLED")) {
                    throw new MoDisabledException();
                } else if (ex.getErrorCode().equals("LRS_CELL_CARRIER_CELL_NOT_SETUP")) {
                    throw new CellNotSetupException();
                } else if (ex.getErrorCode().equals("LRS_CELL_CARRIER_INTERNAL_ERROR")) {
                    throw new InternalErrorException();
                } else if ((ex.getErrorCode().equals("LRS_CELL_CARRIER_TRANSMISSION_ALREADY_OFF"))
                        || (ex.getErrorCode().equals("LRS_CELL_CARRIER_TRANSMISSION_ALREADY_ON"))) {
                    schAlreadyOnOrOff = true;
                } else {
                    throw exe;
                }
            }
            try {
                if (resume) {
                    bchRef.actionResumeBch(context);
                    MessageLog.trace(1, this.getClass(), " bchRef.actionResumeBch has been performed ");
                } else {
                    bchRef.actionTurnBchOff(context);
                    MessageLog.trace(1, this.getClass(), " bchRef.actionTurnBchOff has been performed ");
                }
            } catch (final MoAccessException exe) {
                if (!(exe instanceof FroRequestFailedException)) {
                    throw exe;
                }
                ChcPccpchProxy.instance();
                final FroRequestFailedException ex = (FroRequestFailedException) exe;
                // Errors from the BCH action are matched on PCCPCH error codes, not cell carrier
                // codes.
                if (ex.getErrorCode().equals("LRS_PCCPCH_IS_DISABLE")) {
                    throw new MoDisabledException();
                } else if (ex.getErrorCode().equals("LRS_PCCPCH_INTERNAL_ERROR")) {

                    // This turns SCH transmission off whether the request was to turn off or to
                    // resume, so a failed resume leaves SCH off again before
                    // InternalErrorException is thrown. If this call itself fails, its exception
                    // propagates instead of InternalErrorException.
                    lrsProxy.turnSchTransOff(0, getFroId(context));
                    MessageLog.trace(1, this.getClass(), "Because of H/W reject, action turnSchTransOff() has been performed !");

                    throw new InternalErrorException();
                } else if (ex.getErrorCode().equals("LRS_PCCPCH_TRANSMISSION_ALREADY_OFF")) {
                    // NotActiveException is raised only when both SCH and BCH were already off. If
                    // only one of them was already off, the method returns normally.
                    if (schAlreadyOnOrOff) {
                        throw new NotActiveException();
                    }
                } else if (ex.getErrorCode().equals("LRS_PCCPCH_TRANSMISSION_ALREADY_ON")) {
                    // AlreadyActiveException is raised only when both SCH and BCH were already on.
                    // A resume where only BCH was already on returns normally.
                    if (schAlreadyOnOrOff) {
                        throw new AlreadyActiveException();
                    }
                } else {
                    throw ex;
                }
            }

        } else {
            // Raised when the carrier has no Bch MO to drive.
            throw new MoNotFoundException("Bch");
        }

    }

    /**
     * Get attribute BchIsActive from the Bch MO.
     * 
     * @param context
     *            A valid Coordinator.
     * @return The BchIsActive value of the Bch MO, or 0 if no Bch MO is found.
     * @exception MoAccessException
     *                if MoAccessException occurs.
     */
    public int getBchIsActive(final Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(this.getClass(), "getBchIsActive() ");
        int getBchIsActive = 0;
        BchMo bchRef = null;
        MoIterator moIter = MoRepository.instance().select(this, 2, new MoTypeFilter("Bch"));
        // The value ends up coming from the last Bch MO the iterator yields. When no Bch MO exists
        // it stays 0.
        while (moIter.hasMoreElements()) {         
            MessageLog.trace(2, this.getClass(), " The Bch MO has been found ");
            bchRef = (BchMo) moIter.nextMo();
            getBchIsActive = bchRef.getBchIsActive(context);
        }
        // A null bchRef here means the iterator was empty, and the 0 from above is returned.
        if (bchRef == null) {
            MessageLog.trace(2, this.getClass(), "TheM BchMo has not been found.");
        } else {
            getBchIsActive = bchRef.getBchIsActive(context);
        }
        MessageLog.trace(1, this.getClass(), "getBchIsActive = " + getBchIsActive);
        return getBchIsActive;

    }
}

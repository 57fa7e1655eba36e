package se.elnolia.wcdma.rbs.boam.mao.rmo.cell;

import enea.ose.system.InSignal;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoData;
import se.elnolia.cello.moframework.SequenceAttribute;
import se.elnolia.cello.moframework.Struct;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.cello.transaction.InactiveTransactionException;
import se.elnolia.cello.transaction.TransactionRolledBackException;
import se.elnolia.wcdma.rbs.boam.common.AvailabilityStatusIntToEnum;
import se.elnolia.wcdma.rbs.boam.common.FroRequestFailedException;
import se.elnolia.wcdma.rbs.boam.common.TransactionWrapper;
import se.elnolia.wcdma.rbs.boam.common.log.MessageLog;
import se.elnolia.wcdma.rbs.boam.fpx.scmi.proxies.ScCellCarrierProxy;
import se.elnolia.wcdma.rbs.boam.fpx.scmi.proxies.ScRfAccessCarrierProxy;
import se.elnolia.wcdma.rbs.boam.fpx.scmi.sigs.LrsCarrierNbapGetParamRspS;
import se.elnolia.wcdma.rbs.boam.fpx.scmi.sigs.LrsCellPhChannCreatedIndS;
import se.elnolia.wcdma.rbs.boam.fpx.scmi.sigs.LrsCellPhChannDeletedIndS;
import se.elnolia.wcdma.rbs.boam.fpx.scmi.sigs.LrsRfapGetAvpowerRspS;
import se.elnolia.wcdma.rbs.boam.fpx.scmi.sigs.LrsStartFmPowMeasRspS;
import se.elnolia.wcdma.rbs.boam.mao.bcm.BoamManagedObjectWithAlarms;
import se.elnolia.wcdma.rbs.boam.mao.common.AttrListImpl;
import se.elnolia.wcdma.rbs.boam.mao.common.ValidateAttributes;
import se.elnolia.wcdma.rbs.boam.mao.iface.gen.excep.AlreadyActiveException;
import se.elnolia.wcdma.rbs.boam.mao.iface.gen.excep.CellNotSetupException;
import se.elnolia.wcdma.rbs.boam.mao.iface.gen.excep.DeviceDisabledException;
import se.elnolia.wcdma.rbs.boam.mao.iface.gen.excep.InternalErrorException;
import se.elnolia.wcdma.rbs.boam.mao.iface.gen.excep.MoDisabledException;
import se.elnolia.wcdma.rbs.boam.mao.iface.gen.excep.NotActiveException;
import se.elnolia.wcdma.rbs.boam.mao.iface.gen.excep.NotInitiatedException;
import se.elnolia.wcdma.rbs.boam.mao.iface.mo.CarrierMo;
import se.elnolia.wcdma.rbs.boam.mao.iface.mo.PcpichMo;
import se.elnolia.wcdma.rbs.boam.mao.iface.mo.PschMo;
import se.elnolia.wcdma.rbs.boam.mao.iface.mo.RadioLinksMo;
import se.elnolia.wcdma.rbs.boam.mao.iface.mo.ScpichMo;
import se.elnolia.wcdma.rbs.boam.mao.iface.mo.SschMo;
import se.elnolia.wcdma.rbs.boam.mao.rmo.channel.PcpichMoImpl;
import se.elnolia.wcdma.rbs.boam.mao.rmo.channel.PschMoImpl;
import se.elnolia.wcdma.rbs.boam.mao.rmo.channel.ScpichMoImpl;
import se.elnolia.wcdma.rbs.boam.mao.rmo.channel.SschMoImpl;
import se.elnolia.wcdma.rbs.boam.mao.rmo.links.RadioLinksMoFactory;
import se.elnolia.wcdma.rbs.boam.mao.rmo.links.RadioLinksMoImpl;

/**
 * Carrier managed object: actions, attribute reads, event handling and the
 * creation and deletion of the carrier's physical channels.
 */
public class CarrierMoImpl extends BoamManagedObjectWithAlarms implements CarrierMo {

	/**
	 * Proxy for cell carrier requests: NBAP parameter reads and non-modulated carrier start and
	 * stop.
	 */
	private final ScCellCarrierProxy lrsProxy = ScCellCarrierProxy.instance();
	
	/** Provides access to the RF access point carrier services. */
	private final ScRfAccessCarrierProxy scRfAccessCarrierProxy = ScRfAccessCarrierProxy.instance();	

	public void actionTurnAveragePowLimOff(Coordinator context) throws MoAccessException, NotActiveException,
			NotInitiatedException, InternalErrorException, DeviceDisabledException {
		MessageLog.traceEnter(getClass(), "actionTurnAveragePowLimOff()");
		// Read access is enough because the action only reads this MO's attributes; the state
		// change is done by the RF access point service.
		myData.handleTransaction(context, MoData.READ_ACCESS);
		try {
			scRfAccessCarrierProxy.avpowerOff(0, getRfAccessPointFroId(context), getCellCarrierFroId(context));
			return;
		} catch (FroRequestFailedException e) {
			// FRO error codes are mapped onto the MO action exceptions; any code not listed here
			// is rethrown unchanged as FroRequestFailedException.
			String errorTag = e.getErrorCode();
			if (errorTag.equals("LRS_RFAP_AVPOWER_ALREADY_OFF")) {
				throw new NotActiveException();
			}
			if (errorTag.equals("LRS_RFAP_SECTOR_NOT_INITIATED")) {
				throw new NotInitiatedException();
			}
			if (errorTag.equals("LRS_RFAP_DPCL_DEVICE_DISABLED")) {
				throw new DeviceDisabledException();
			}
			if (errorTag.equals("LRS_RFAP_INTERNAL_ERROR")) {
				throw new InternalErrorException();
			}
			throw e;
		}
	}

	public void actionTurnAveragePowLimOn(Coordinator context) throws MoAccessException, InternalErrorException,
			AlreadyActiveException {
		MessageLog.traceEnter(getClass(), "actionTurnAveragePowLimOn()");
		myData.handleTransaction(context, MoData.READ_ACCESS);
		try {
			scRfAccessCarrierProxy.avpowerOn(0, getRfAccessPointFroId(context), getCellCarrierFroId(context));
			return;
		} catch (FroRequestFailedException e) {
			String errorTag = e.getErrorCode();
			// Turning the limiter on when it is already on is reported as AlreadyActiveException
			// rather than as a generic failure.
			if (errorTag.equals("LRS_RFAP_AVPOWER_ALREADY_ON")) {
				throw new AlreadyActiveException();
			}
			if (errorTag.equals("LRS_RFAP_INTERNAL_ERROR")) {
				throw new InternalErrorException();
			}
			throw e;
		}
	}

	public Struct actionPerformRfPowMeas(Coordinator context) throws InternalErrorException, MoAccessException {
		MessageLog.traceEnter(getClass(), "actionPerformRfPowMeas(): Start");
		myData.handleTransaction(context, MoData.READ_ACCESS);
		ManagedObject sector = getParent();
		// The RF access point id is taken from the parent sector, so the parent must implement
		// SectorMoAdditional or this cast throws ClassCastException.
		int rfapFroId = ((SectorMoAdditional) sector).getRfAccessPointFroId(context);
		int frequencyPlane = getFrequencyPlane(context);
		LrsStartFmPowMeasRspS rspSig;
		try {
			rspSig = scRfAccessCarrierProxy.rfPowMeas(0, rfapFroId, frequencyPlane);
		} catch (FroRequestFailedException e) {
			String errorTag = e.getErrorCode();
			// NotInitiatedException and CellNotSetupException are thrown here without being
			// declared, so they must be unchecked exceptions.
			if (errorTag.equals("LRS_RFAP_SECTOR_NOT_INITIATED")) {
				throw new NotInitiatedException();
			}
			if (errorTag.equals("LRS_RFAP_CELL_SETUP_HAVE_NOT_BEEN_DONE")) {
				throw new CellNotSetupException();
			}
			if (errorTag.equals("LRS_RFAP_INTERNAL_ERROR")) {
				throw new InternalErrorException();
			}
			throw e;
		}
		return convertRfPowSigToStruct(rspSig);
	}

	public Struct actionReadNbapData(Coordinator context) throws MoAccessException, CellNotSetupException {
		MessageLog.traceEnter(getClass(), "actionReadNbapData()");
		myData.handleTransaction(context, MoData.READ_ACCESS);
		int cellCarrierFroId = getCellCarrierFroId(context);
		try {
			// The transaction id is fetched without joining a transaction, while the FRO id is
			// read inside the transaction opened above.
			LrsCarrierNbapGetParamRspS rspSig = lrsProxy.carrierNbapGetParam(0, getTxIdNonTransactional(context),
					cellCarrierFroId);
			return convertSigToStruct(rspSig);
		} catch (FroRequestFailedException e) {
			if (e.getErrorCode().equals("LRS_CELL_CARRIER_CELL_NOT_SETUP")) {
				throw new CellNotSetupException();
			}
			throw e;
		}
	}

	public void actionStartNonModulated(int txPower, Coordinator context) throws MoAccessException,
			InternalErrorException, CellNotSetupException, AlreadyActiveException {
		MessageLog.traceEnter(getClass(), "actionStartNonModulated(): Start");
		myData.handleTransaction(context, MoData.READ_ACCESS);
		// The power is range checked before any request is sent, so a value outside the allowed
		// range never reaches the cell carrier service.
		ValidateAttributes.intValueRangeCheck("nonModCarrierPower", txPower, NON_MOD_CARRIER_POWER_MIN_VALUES,
				NON_MOD_CARRIER_POWER_MAX_VALUES, "Carrier");
		int cellCarrierFroId = getCellCarrierFroId(context);
		try {
			lrsProxy.startNonmodCarrier(0, cellCarrierFroId, txPower);
		} catch (FroRequestFailedException e) {
			// MoDisabledException is not in the throws clause, so it must be unchecked.
			if (e.getErrorCode().equals("LRS_CELL_CARRIER_IS_DISABLED")) {
				throw new MoDisabledException();
			}
			if (e.getErrorCode().equals("LRS_CELL_CARRIER_INTERNAL_ERROR")) {
				throw new InternalErrorException();
			}
			if (e.getErrorCode().equals("LRS_CELL_CARRIER_CELL_NOT_SETUP")) {
				throw new CellNotSetupException();
			}
			if (e.getErrorCode().equals("LRS_CELL_CARRIER_NON_MOD_CARRIER_TRANS_ACTIVE")) {
				throw new AlreadyActiveException();
			}
			throw e;
		}
		MessageLog.trace(2, getClass(), "actionStartNonModulated(): End");
	}

	public void actionStopNonModulated(Coordinator context) throws MoAccessException, InternalErrorException,
			NotActiveException {
		MessageLog.traceEnter(getClass(), "actionStopNonModulated(): Start");
		myData.handleTransaction(context, MoData.READ_ACCESS);
		int cellCarrierFroId = getCellCarrierFroId(context);
		try {
			lrsProxy.stopNonmodCarrier(0, cellCarrierFroId);
		} catch (FroRequestFailedException e) {
			if (e.getErrorCode().equals("LRS_CELL_CARRIER_INTERNAL_ERROR")) {
				throw new InternalErrorException();
			}
			if (e.getErrorCode().equals("LRS_CELL_CARRIER_NON_MOD_CARRIER_TRANS_NOT_ACTIVE")) {
				throw new NotActiveException();
			}
			throw e;
		}
		MessageLog.trace(2, getClass(), "actionStopNonModulated(): End");
	}

	public int getCellCarrierFroId(Coordinator context) throws MoAccessException {
		MessageLog.traceEnter(getClass(), "getCellCarrierFroId()");
		// This FRO id is the key used to match incoming channel indications and to address all
		// carrier-level requests.
		return bcmGetIntAttribute("cellCarrierFroId", context);
	}

	/**
	 * @throws MoAccessException
	 */
	@Override
	public boolean getAveragePowLimSwitchOn(Coordinator context)
			throws MoAccessException {
		MessageLog.traceEnter(getClass(),"getAveragePowLimSwitchOn()");
		LrsRfapGetAvpowerRspS rspSig = scRfAccessCarrierProxy.getPowLimSwitchOn(0,
				getRfAccessPointFroId(null), getCellCarrierFroId(null)); 
		switch(rspSig.avPowerLimiterStatus) {
		case 0: 
			MessageLog.trace(2,getClass(),"Not on!");
			return false;
		case 1:
			MessageLog.trace(2,getClass(),"On!");
			return true;
		default:
			MessageLog.trace(2,getClass(),"Wrong value from ro!");
			return true;
	}

	}

	/**
	 * 
	 * @return the userLabel.
	 * @throws MoAccessException
	 *             Exception thrown to indicate that an error occurred during
	 *             the read/write.
	 */
	@Override
	public String getUserLabel(Coordinator context)
			throws MoAccessException {
		MessageLog.traceEnter(getClass(), "getUserLabel() ");
		return bcmGetStringAttribute("userLabel", context);
	}

	/**
	 * 
	 * @param value
	 *            The userLabel to set.
	 * @throws MoAccessException
	 *             Exception thrown to indicate that an error occurred during
	 *             the read/write.
	 */
	@Override
	public void setUserLabel(String value, Coordinator context)
			throws MoAccessException {
		MessageLog.traceEnter(getClass(), "setUserLabel() ");
		// The bounds 0 and 128 are passed along with the value to the attribute setter.
		bcmSetStringAttribute("userLabel", value, 0,

				128, getType(), context);
		// The attribute value change is sent only after the set returns, so a rejected value
		// produces no notification.
		sendAVC("userLabel", value, context);
	}

	@Override
	public int getOperationalState(Coordinator context) throws MoAccessException{
		MessageLog.traceEnter( getClass(), "getOperationalState()");
		int operationalState =  getAttribute(context,"operationalState");
		return operationalState;

	}

	@Override
	public int getAvailabilityStatus(Coordinator context) throws MoAccessException{
		MessageLog.traceEnter( getClass(), "getAvailabilityStatus()");
		int availabilityStatus = getAttribute(context,"availabilityStatus");
		// The stored integer is converted by AvailabilityStatusIntToEnum before it is returned.
		return AvailabilityStatusIntToEnum.convGetAvailStatIntToEnum(availabilityStatus);
	}

	@Override
	public int getFrequencyPlane(Coordinator context) throws MoAccessException{
		MessageLog.traceEnter( getClass(), "getFrequencyPlane()");
		int frequencyPlane = getAttribute(context,"frequencyPlane");
		return frequencyPlane;
	}

	@Override
	public int getNonModCarrierIsActive(Coordinator context) throws MoAccessException{
	  	MessageLog.traceEnter( getClass(), "getNonModCarrierIsActive()");
		int nonModCarrierIsActive = getAttribute(context,"nonModCarrierIsActive");
		return nonModCarrierIsActive;
	}

	@Override
	public int getNonModCarrierPower(Coordinator context) throws MoAccessException{
		MessageLog.traceEnter( getClass(), "getNonModCarrierPower()");
		int nonModCarrierPower = getAttribute(context,"nonModCarrierPower");

		return nonModCarrierPower;
	}

	@Override
	public ManagedObject[] getTrDeviceRef(Coordinator context) throws MoAccessException{
		MessageLog.traceEnter( getClass(), "getTrDeviceRef() ");

		myData.handleTransaction(context, MoData.READ_ACCESS);
		// The raw attribute is cast to SequenceAttribute; the other device reference getters below
		// read their sequences the same way.
		SequenceAttribute deviceRefAttrList = (SequenceAttribute)myData.getAttribute("trDeviceRef");

		return getMoRefArr(deviceRefAttrList, context);
	}

	@Override
	public ManagedObject[] getDbccDeviceRef(Coordinator context) throws MoAccessException{
		MessageLog.traceEnter( getClass(), "getDbccDeviceRef() ");
		myData.handleTransaction(context, MoData.READ_ACCESS);
		SequenceAttribute deviceRefAttrList = (SequenceAttribute)myData.getAttribute("dbccDeviceRef");
		return getMoRefArr(deviceRefAttrList, context);
	}

	@Override
	public ManagedObject[] getTpaDeviceRef(Coordinator context) throws MoAccessException{
		MessageLog.traceEnter( getClass(), "getTpaDeviceRef() ");

		myData.handleTransaction(context, MoData.READ_ACCESS);

		SequenceAttribute tpaDeviceRefAttrList = (SequenceAttribute) myData.getAttribute("tpaDeviceRef");
		return getMoRefArr(tpaDeviceRefAttrList, context);
	}

	@Override
	public ManagedObject[] getAiDeviceRef(Coordinator context) throws MoAccessException{
		MessageLog.traceEnter( getClass(), "getAiDeviceRef() ");
		myData.handleTransaction(context, MoData.READ_ACCESS);
		SequenceAttribute aiDeviceRefAttrList = (SequenceAttribute) myData.getAttribute("aiDeviceRef");
		return getMoRefArr(aiDeviceRefAttrList, context);
	}

	@Override
	public int getTxGainCalType(Coordinator context) throws MoAccessException {
		MessageLog.traceEnter(this.getClass(), "getTxGainCalType()");
		return getAttribute(context,"txGainCalType");
	}

	@Override
	public int getTxGainCalValue(Coordinator context) throws MoAccessException {
		MessageLog.traceEnter(this.getClass(), "getTxGainCalValue()");
		return getAttribute(context,"txGainCalValue");
	}

	@Override
	public int[] getPmAverageRssi(Coordinator context) throws MoAccessException{
		MessageLog.traceEnter( getClass(), "getPmAverageRssi()");
		// The value comes from the scanner, so the transaction context is not used.
		return getScannerValue("pmAverageRssi");
	}

	@Override
	public int getSchIsActive(Coordinator context)
			throws MoAccessException {
		MessageLog.traceEnter( getClass(), "getSchIsActive()");
		// Unlike the carrier's own attributes, this value is read through getCellAttribute.
		return getCellAttribute(context,"schIsActive");

	}


	@Override
	public int getCpichIsActive(Coordinator context) throws MoAccessException{
		MessageLog.traceEnter( getClass(), "getCpichIsActive()");
		return getCellAttribute(context,"cpichIsActive");
	}

	/**
	 * Creates the RadioLinks MO below this carrier through its factory.
	 * 
	 * @return the radioLinksImpl MO
	 * @throws MoAccessException if the creation fails
	 */

	private RadioLinksMo createRadioLinksMoImpl(Coordinator context) throws MoAccessException{
		MessageLog.traceEnter(this.getClass(), "createRadioLinksMoImpl()");

		// Find the factory object and create the radioLinks
		RadioLinksMoFactory factoryRef = RadioLinksMoFactory.instance();
		try {
			// The RadioLinks child is always created with the fixed identity "1" and this carrier
			// as parent.
			RadioLinksMoImpl radioLinksRef = (RadioLinksMoImpl) factoryRef
					.createMo(this, null, "1", null, context);
			MessageLog.trace(1, this.getClass(),
					"RadioLinks is created ");
			return radioLinksRef;
		} catch (MoAccessException e) {
			// A failed creation is logged and the same exception is rethrown to the caller.
			MessageLog.traceError(this.getClass(), "Initiation of RadioLinksMoImpl failed");
			throw e;
		}

	}

	@Override
	public MoData getMyMoData() {
		MessageLog.traceEnter(getClass(),"getMyMoData() ");
		return myData;
	}

	@Override
	public boolean isMyMoDataPersistent() {
		MessageLog.traceEnter(this.getClass(), "isMyMoDataPersistent() ");
		return true;
	}

	@Override
	public void eventRaised(InSignal receiveSig) {
		MessageLog.traceEnter(getClass(),"eventRaised()");
		// The transaction is opened and write access taken before any read, so the FRO id lookup
		// and any channel creation or deletion happen in one transaction that is committed only
		// after both signal checks have run.
		TransactionWrapper tw = new TransactionWrapper(5000, "failed to create transaction");
		handleWriteAccess(tw);
		try {
			Coordinator context = tw.getCoordinator();
			int cellCarrierFroId = getCellCarrierFroId(context);
			if (receiveSig instanceof LrsCellPhChannCreatedIndS){
				final LrsCellPhChannCreatedIndS indSig = (LrsCellPhChannCreatedIndS) receiveSig;
				// Creation and deletion indications arrive for every cell carrier, so only those
				// whose cellCarrierFroId matches this carrier's own attribute are acted on.
				if (indSig.cellCarrierFroId == cellCarrierFroId) {
					createAllChannels(context, indSig.sCpichFroId);
				}
			}
			if (receiveSig instanceof LrsCellPhChannDeletedIndS){
				final LrsCellPhChannDeletedIndS indSig = (LrsCellPhChannDeletedIndS) receiveSig;
				if (indSig.cellCarrierFroId == cellCarrierFroId) {
					deleteAllChannels(context);
				}
			}
		} catch(MoAccessException e) {
			MessageLog.traceError(getClass(),"eventRaised(), exception: " + e);
			throw new IllegalStateException("cause: " + e);
		}
		try {
			tw.commit();
		} catch (InactiveTransactionException e) {
			MessageLog.traceError(getClass(),"eventRaised(), exception: " + e);
			throw new IllegalStateException("cause: " + e);
		} catch (TransactionRolledBackException e) {
			MessageLog.traceError(getClass(),"eventRaised(), exception: " + e);
			throw new IllegalStateException("cause: " + e);
		}
		MessageLog.trace(2,getClass(),"eventRaised() done");
	}
	
	/**
	 * Creates all the channels of the carrier, unless they all exist already.
	 * 
	 * @param context the current transaction
	 * @param scpichFroId fro identifier of the scpich, -1 if it does not exist
	 * @throws MoAccessException if attribute access fail, or turns out to be wrong type
	 */
	private synchronized void createAllChannels(final Coordinator context, final int scpichFroId) throws MoAccessException {
		MessageLog.traceEnter(getClass(),"createAllChannels()");
		ManagedObject sschRef = getSschRef(context);
		ManagedObject pschRef = getPschRef(context);
		ManagedObject pcpichRef = getPcpichRef(context);
		ManagedObject scpichRef = getScpichRef(context);
		// Creation is skipped only when all four channel references are set; if any one is null,
		// new SSCH, PSCH and PCPICH objects are built.
		if (sschRef != null && pschRef != null && pcpichRef != null && scpichRef != null) {
			MessageLog.traceError(getClass(),"SschMo/Psch/Pcpich/Scpich already exists, shouldn't be happend!! new create ignored.");
		} else {
			// The same attribute list, holding only this carrier's FRO id, is handed to every
			// channel created here.
			AttrListImpl attributes = new AttrListImpl();
			attributes.insert("cellCarrierFroId", new Integer(getCellCarrierFroId(context)));
			// pass me as parent
			CarrierMoImpl parent = this;
			sschRef = new SschMoImpl(parent, attributes);
			pschRef = new PschMoImpl(parent, attributes);
			pcpichRef = new PcpichMoImpl(parent, attributes);
			setPcpichRef(pcpichRef, context);
			setPschRef(pschRef, context);
			setSschRef(sschRef, context);
			// An scpichFroId of -1 means the indication carries no SCPICH, so only the three other
			// channels exist afterwards.
			if (scpichFroId != -1) {
				setScpichRef(new ScpichMoImpl(parent, attributes), context);
			}
		}
	}

	/**
	 * Deletes all the channels (sets the references to null as well).
	 * 
	 * @param context the current transaction
	 * @throws MoAccessException if attribute access fail, or turns out to be wrong type
	 */
	private synchronized void deleteAllChannels(final Coordinator context) throws MoAccessException {
		MessageLog.traceEnter(getClass(),"deleteAllChannels()");
		ManagedObject sschRef = getSschRef(context);
		ManagedObject pschRef = getPschRef(context);
		ManagedObject pcpichRef = getPcpichRef(context);
		ManagedObject scpichRef = getScpichRef(context);
		// Each channel is deleted before its reference is cleared; a reference that is already
		// null is skipped, so channels that were never created cause no failure.
		if (sschRef != null) {
			((SschMo) sschRef).delete(context);
			setSschRef(null, context);
		}
		if (pschRef != null) {
			((PschMo) pschRef).delete(context);
			setPschRef(null, context);
		}
		if (pcpichRef != null) {
			((PcpichMo) pcpichRef).delete(context);
			setPcpichRef(null, context);
		}
		if (scpichRef != null) {
			((ScpichMo) scpichRef).delete(context);
			setScpichRef(null, context);
		}
	}

	/** {@inheritDoc} */
	@Override
	public void serviceAvailable(String proxyName) {
		MessageLog.traceEnter(getClass(), "serviceAvailable()");
	}

	/** {@inheritDoc} */
	@Override
	public void serviceRemoved(String proxyName) {
		MessageLog.traceEnter(getClass(),"serviceRemoved()");
		// Deletion runs in its own write transaction; any exception, including one from commit,
		// leads to a rollback, and a failed rollback is only logged, so nothing reaches the
		// caller.
		TransactionWrapper tw = new TransactionWrapper(5000, "failed to create transaction");
		handleWriteAccess(tw);
		try {
			deleteAllChannels(tw.getCoordinator());
			tw.commit();
		} catch (Exception e) {
			MessageLog.traceError(getClass(),"eventRaised(), operation failed due to exception. Rolling back and abort:" + e.toString());
			try {
				tw.rollback();
			} catch (InactiveTransactionException ite) {
				MessageLog.traceError(getClass(),"eventRaised(),  Rolling back failed:" + e.toString());
			}
		}
	}
}

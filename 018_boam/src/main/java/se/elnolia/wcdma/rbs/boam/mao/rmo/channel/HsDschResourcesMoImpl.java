package se.elnolia.wcdma.rbs.boam.mao.rmo.channel;

import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoData;
import se.elnolia.cello.moframework.MoNotFoundException;
import se.elnolia.cello.moframework.Struct;
import se.elnolia.cello.moframework.StructImpl;
import se.elnolia.cello.moframework.UndeletableMoException;
import se.elnolia.cello.moframework.ValueOutOfRangeException;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.wcdma.rbs.boam.common.AvailabilityStatusIntToEnum;
import se.elnolia.wcdma.rbs.boam.common.FroRequestFailedException;
import se.elnolia.wcdma.rbs.boam.common.log.MessageLog;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.proxies.ChcHsdpaProxy;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.LrsHsdpaGetFixbufRspS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.LrsHsdpaGetHsdschParamRspS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.LrsHsdpaGetRdbtRspS;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.LrsHsdpaHsdschCreatedIndS;
import se.elnolia.wcdma.rbs.boam.mao.bcm.BoamHelper;
import se.elnolia.wcdma.rbs.boam.mao.bcm.BoamManagedObject;
import se.elnolia.wcdma.rbs.boam.mao.common.MaoHasFro;
import se.elnolia.wcdma.rbs.boam.mao.common.ValidateAttributes;
import se.elnolia.wcdma.rbs.boam.mao.iface.gen.excep.AlreadyActiveException;
import se.elnolia.wcdma.rbs.boam.mao.iface.gen.excep.InternalErrorException;
import se.elnolia.wcdma.rbs.boam.mao.iface.gen.excep.NoTxDiversityException;
import se.elnolia.wcdma.rbs.boam.mao.iface.gen.excep.NotActiveException;
import se.elnolia.wcdma.rbs.boam.mao.iface.mo.CarrierMo;
import se.elnolia.wcdma.rbs.boam.mao.iface.mo.HsDschResourcesMo;
import se.elnolia.wcdma.rbs.boam.pms.impl.MoScanner;

/**
 * Managed object for the HsDschResources child of a Carrier. It cannot be removed by an operator
 * delete, only by sysDelete from the parent. Performance counters come from its MoScanner, and
 * actions and state reads are forwarded to the shared HSDPA proxy, addressed by the parent
 * carrier's FRO id.
 */
public class HsDschResourcesMoImpl extends BoamManagedObject implements HsDschResourcesMo {

	public static final int MO_DATA_REVISION = 0;

	private static final String TOTAL_POWER = "totalPower";

	private static final String NO_OF_HS_PDSCH_CODES = "noOfHsPdschCodes";

	private static final String HS_PDSCH_START_CODE_NUMBER = "hsPdschStartCodeNumber";

	private static final String NO_OF_HS_SCCH_CODES = "noOfHsScchCodes";

	private static final String HS_SCCH_CODE_NUMBER = "hsScchCodeNumber";

	private static final String SCRAMBLING_CODE = "scramblingCode";

	/**
	 * A single proxy instance is shared by every HsDschResources MO. Requests are told apart only
	 * by the carrier FRO id passed with each call.
	 */
	private static final ChcHsdpaProxy relatedProxy = ChcHsdpaProxy.instance();

	private final MoData myMoData;

	private final MoScanner myScanner;

	/**
	 * Private constructor, used by the MO creation static method
	 * createHsDschResources in this class.
	 */
	private HsDschResourcesMoImpl(ManagedObject checkedParent, String thisMoName, String identity, Coordinator context)
			throws MoAccessException {
		super(checkedParent, thisMoName, identity, context);
		MessageLog.traceEnter(this.getClass(), "HsDschResourcesMoImpl <---");
		// This must follow super(...), because initMoData uses getLocalDistinguishedName and
		// getType, which depend on the parent and name set there.
		myMoData = initMoData();
		// create a PM scanner
		MessageLog.trace(1, this.getClass(), "create MoScanner <---");
		// The scanner receives a one-element additional-info array holding 0.
		int[] additionalInfo = { 0 };
		// getCarrierFroId reads the FRO id from the parent set by super(...), so the parent must
		// already implement MaoHasFro when the constructor runs. MO_DATA_REVISION is shared with
		// the MoData revision, so changing it affects both.
		myScanner = new MoScanner(this, relatedProxy, getCarrierFroId(context), MO_DATA_REVISION, HsDschResourcesMoFactory.instance().getCounter(),
				additionalInfo, false, context);
	}

	/**
	 * create HsDschResources. Create a HsDschResources Mo interface below the
	 * Carrier identified by the signal.
	 * 
	 * @return obj HsDschResourcesMo
	 */
	public static synchronized ManagedObject createHsDschResources(LrsHsdpaHsdschCreatedIndS sig) throws MoAccessException {
		MessageLog.traceEnter(HsDschResourcesMoImpl.class, "createHsDschResources() <---");
		// Get parent Carrier using passed Froid.
		ManagedObject cellCarrierRef = BoamHelper.getMoForFroId("Carrier", sig.cellCarrierFroId);
		// A null result means no Carrier MO is registered for the signal's cellCarrierFroId. In
		// that case a MoNotFoundException is thrown instead of creating an orphan child.
		if (cellCarrierRef != null) {
			// A null coordinator is passed, so construction, including the carrier FRO id lookup
			// for the scanner, runs without a transaction context.
			return new HsDschResourcesMoImpl(cellCarrierRef, "HsDschResources", "1", null);
		} else {
			// This means that Carrier was not created
			throw new MoNotFoundException("Carrier has not been created");
		}

	}

	/**
	 * Overriden delete method. The HsDschResources MO cannot be deleted.
	 * 
	 * @param c
	 *            The transaction context.
	 */
	public void delete(Coordinator c) throws MoAccessException {
		// throw an exception because the HsDschResources MO is undeletable
		MessageLog.traceEnter(this.getClass(), "delete() <---");
		// Always throws, so an operator delete never reaches super.delete; removal goes through
		// sysDelete.
		throw new UndeletableMoException(this);
	}

	/**
	 * System delete on HsDschResources mo. call by parent carrier
	 * 
	 * @param c
	 *            The transaction context.
	 */
	public void sysDelete(Coordinator c) throws MoAccessException {
		// This is the only removal path shown for this MO. It is called by the parent Carrier
		// rather than by an operator delete.
		MessageLog.traceEnter(this.getClass(), "sysDelete() <---");

		myMoData.delete(c);
		// Delete MO scanner
		myScanner.delete(c);
		
		// The MO is removed through super.delete, because this class's own delete always throws
		// UndeletableMoException. Its MoData and scanner are released first, while the MO is still
		// in place.
		super.delete(c);
		
		MessageLog.trace(1, this.getClass(), "HsDschResources is deleted !");
	}

	/**
	 * initMoData
	 */
	private MoData initMoData() throws MoAccessException {
		MessageLog.traceEnter(this.getClass(), "initMoData()<--");
		MoData result = new MoData(this.getLocalDistinguishedName(), this.getType(), false, null);
		// The revision is taken from MO_DATA_REVISION, the same value given to the scanner.
		result.setRevision(MO_DATA_REVISION);
		return result;
	}

	/**
	 * Overriden getType method, to return the String "HsDschResources".
	 * 
	 * @return The type of the MO.
	 */
	public String getType() {
		return "HsDschResources";
	}

	/**
	 * Returns the availability status of the MO.
	 * 
	 * @param c
	 *            The transaction context.
	 * @return The availability status of the MO.
	 */
	public int getAvailabilityStatus(Coordinator c) throws MoAccessException {
		MessageLog.traceEnter(this.getClass(), "getAvailabilityStatus()");

		// Each call sends its own getHsdschParam request, so availability status and operational
		// state are read in separate round trips. They can reflect different moments.
		LrsHsdpaGetHsdschParamRspS rspSig = relatedProxy.getHsdschParam(0, ValidateAttributes.getTxIdNonTransactional(c), getCarrierFroId(c));
		// Convert the FCS availability status to the RBS availability status and return
		return AvailabilityStatusIntToEnum.convGetAvailStatIntToEnum(rspSig.availStatus);
	}

	/**
	 * Returns the operational state of the MO.
	 * 
	 * @param c
	 *            The transaction context.
	 * @return The operational state of the MO.
	 */
	public int getOperationalState(Coordinator c) throws MoAccessException {
		MessageLog.traceEnter(this.getClass(), "getOperationalState()");

		LrsHsdpaGetHsdschParamRspS rspSig = relatedProxy.getHsdschParam(0, ValidateAttributes.getTxIdNonTransactional(c), getCarrierFroId(c));
		return rspSig.operationalState;
	}

	/**
	 * get pmAckReceived
	 * 
	 * @param c
	 *            The transaction context.
	 * @return The acknowledgment counter
	 */
	public int getPmAckReceived(Coordinator c) {

		MessageLog.traceEnter(this.getClass(), "getPmAckReceived()");

		// Scalar counters are the first element of the array the scanner returns. An empty array
		// would throw ArrayIndexOutOfBoundsException here; array counters are returned as given.
		return myScanner.getValue("pmAckReceived")[0];

	}

	/**
	 * get pmAverageUserRate
	 * 
	 * @param c
	 *            The transaction context.
	 * @return The array with average user rate
	 */
	public int[] getPmAverageUserRate(Coordinator c) {

		MessageLog.traceEnter(this.getClass(), "getPmAverageUserRate()");
		return myScanner.getValue("pmAverageUserRate");
	}

	/**
	 * get pmIubMacdPduCellReceivedBits
	 * 
	 * @param c
	 *            The transaction context.
	 * @return The value of the counter
	 */
	public int getPmIubMacdPduCellReceivedBits(Coordinator c) {
		MessageLog.traceEnter(this.getClass(), "getPmIubMacdPduCellReceivedBits()");

		return myScanner.getValue("pmIubMacdPduCellReceivedBits")[0];

	}

	/**
	 * get pmNackReceived
	 * 
	 * @param c
	 *            The transaction context.
	 * @return The number of Negative ACKs received for the HSDPA carrier
	 */
	public int getPmNackReceived(Coordinator c) {

		MessageLog.traceEnter(this.getClass(), "getPmNackReceived()");

		return myScanner.getValue("pmNackReceived")[0];
	}

	/**
	 * get pmNoActiveSubFrames
	 * 
	 * @param c
	 *            The transaction context.
	 * @return The value of the counter.
	 */
	public int getPmNoActiveSubFrames(Coordinator c) {

		MessageLog.traceEnter(this.getClass(), "getPmNoActiveSubFrames()");
		return myScanner.getValue("pmNoActiveSubFrames")[0];
	}

	/**
	 * get pmNoInActiveRequiredSubFrames
	 * 
	 * @param c
	 *            The transaction context.
	 * @return The value of the counter.
	 */
	public int getPmNoInActiveRequiredSubFrames(Coordinator c) {

		MessageLog.traceEnter(this.getClass(), "getPmNoInActiveRequiredSubFrames()");

		// This getter and getPmNoInactiveRequiredSubFrames read the same counter name,
		// "pmNoInactiveRequiredSubFrames". The two spellings of the method name return the same
		// value.
		return myScanner.getValue("pmNoInactiveRequiredSubFrames")[0];
	}

	/**
	 * get pmReportedCqi
	 * 
	 * @param c
	 *            The transaction context.
	 * @return Reported values of CQI
	 */
	public int[] getPmReportedCqi(Coordinator c) {

		MessageLog.traceEnter(this.getClass(), "getPmReportedCqi()");

		return myScanner.getValue("pmReportedCqi");
	}

	/**
	 * get pmSumNonEmptyUserBuffers
	 * 
	 * @param c
	 *            The transaction context.
	 * @return The sum of all non-empty user buffers
	 */
	public int getPmSumNonEmptyUserBuffers(Coordinator c) {
		MessageLog.traceEnter(this.getClass(), "getPmSumNonEmptyUserBuffers()");

		return myScanner.getValue("pmSumNonEmptyUserBuffers")[0];
	}

	/**
	 * get pmTransmittedCarrierPowerNonHs
	 * 
	 * @param c
	 *            The transaction context.
	 * @return The array of transmitted carrier power counters
	 */
	public int[] getPmTransmittedCarrierPowerNonHs(Coordinator c) {
		MessageLog.traceEnter(this.getClass(), "getPmTransmittedCarrierPowerNonHs()");
		return myScanner.getValue("pmTransmittedCarrierPowerNonHs");

	}

	/**
	 * get pmTransmittedCarrierPowerWHs
	 * 
	 * @param c
	 *            The transaction context.
	 * @return The array of transmitted carrier power for HSDPA
	 */
	public int[] getPmTransmittedCarrierPowerWHs(Coordinator c) {
		MessageLog.traceEnter(this.getClass(), "getPmTransmittedCarrierPowerWNonHs()");

		return myScanner.getValue("pmTransmittedCarrierPowerWHs");
	}

	/**
	 * get pmTransmittedCarrierPowerWNonHs
	 * 
	 * @param c
	 *            The transaction context.
	 * @return The array of transmitted carrier power for Non-HSDPA
	 */
	public int[] getPmTransmittedCarrierPowerWNonHs(Coordinator c) {
		MessageLog.traceEnter(this.getClass(), "getPmTransmittedCarrierPowerWNonHs()");

		return myScanner.getValue("pmTransmittedCarrierPowerWNonHs");
	}

	/**
	 * get pmUsedCqi
	 * 
	 * @param c
	 *            The transaction context.
	 * @return The used CQI values
	 */
	public int[] getPmUsedCqi(Coordinator c) {
		MessageLog.traceEnter(this.getClass(), "getPmUsedCqi()");

		return myScanner.getValue("pmUsedCqi");
	}

	/**
	 * Tells whether transmission on HS-SCCH and HS-PDSCH is active.
	 * 
	 * @param c
	 *            The transaction context.
	 */
	public boolean getPnOnScchDschIsActive(Coordinator c) throws MoAccessException {
		MessageLog.traceEnter(this.getClass(), "getPnOnScchDschIsActive()");

		// Unlike the getHsdschParam reads, this request passes the coordinator itself to the
		// proxy.
		return relatedProxy.getPnOnScchDschIsActive(0, getCarrierFroId(c), c);
	}

	/**
	 * get pmNoInactiveRequiredSubFrames
	 * 
	 * @param c
	 *            The transaction context.
	 * @return The value of the counter.
	 */
	public int getPmNoInactiveRequiredSubFrames(Coordinator c) {
		MessageLog.traceEnter(this.getClass(), "getPmNoInactiveRequiredSubFrames()");

		return myScanner.getValue("pmNoInactiveRequiredSubFrames")[0];
	}

	/**
	 * get pmSumNumHsPdschCodesAdded
	 * 
	 * @param c
	 *            The transaction context.
	 */
	public int getPmSumNumHsPdschCodesAdded(Coordinator c) {
		MessageLog.traceEnter(this.getClass(), "getPmSumNumHsPdschCodesAdded()");

		return myScanner.getValue("pmSumNumHsPdschCodesAdded")[0];
	}

	/**
	 * get pmSampleNumHsPdschCodesAdded
	 * 
	 * @param c
	 *            The transaction context.
	 */
	public int getPmSampleNumHsPdschCodesAdded(Coordinator c) {
		MessageLog.traceEnter(this.getClass(), "getPmSampleNumHsPdschCodesAdded()");

		return myScanner.getValue("pmSampleNumHsPdschCodesAdded")[0];
	}

	/**
	 * get pmSumOfHsScchUsedPwr
	 * 
	 * @param c
	 *            The transaction context.
	 */
	public int[] getPmSumOfHsScchUsedPwr(Coordinator c) {
		MessageLog.traceEnter(this.getClass(), "getPmSumOfHsScchUsedPwr()");

		return myScanner.getValue("pmSumOfHsScchUsedPwr");
	}

	/**
	 * get pmNoOfHsUsersPerTti
	 * 
	 * @param c
	 *            The transaction context.
	 */
	public int[] getPmNoOfHsUsersPerTti(Coordinator c) {
		MessageLog.traceEnter(this.getClass(), "getPmNoOfHsUsersPerTti()");

		return myScanner.getValue("pmNoOfHsUsersPerTti");
	}

	/**
	 * get pmRemainingResourceCheck
	 * 
	 * @param c
	 *            The transaction context.
	 */
	public int[] getPmRemainingResourceCheck(Coordinator c) {
		MessageLog.traceEnter(this.getClass(), "getPmRemainingResourceCheck()");

		return myScanner.getValue("pmRemainingResourceCheck");
	}

	public int getCarrierFroId(Coordinator coordinator) throws MoAccessException {

		MessageLog.traceEnter(this.getClass(), "getCarrierFroId()");

		// The parent must implement MaoHasFro, or this cast throws ClassCastException. The FRO id
		// is fetched again on every call rather than cached. Every proxy request in this class is
		// addressed through it.
		return ((MaoHasFro) getParent()).getFroId(coordinator);
	}

	/**
	 * Starts transmission on HS-SCCH and HS-PDSCH
	 * 
	 * @param transmissionMode
	 *            The mode of transmission
	 * @param hsPdschDivMode
	 *            The diversity mode
	 * @param hsPdschModulationScheme
	 *            The modulation scheme for HSDPA data transmission
	 * @param hsScchModulationScheme
	 *            The modulation scheme for HS-SCCH transmission
	 * @param hsScchCodeNumber
	 *            Channalisation code used for HS-SCCH transmission
	 * @param hsPdschCodeMap
	 *            The list of codes to be allocated on HS-PDSCH
	 * @param hsDschTbSize
	 *            The size of the transport block for the test HSDSCH
	 * @param nir
	 *            New Information Indicator
	 * @param xrv
	 *            Redundancy Version Indicator
	 * @param ueId
	 *            UE Identity
	 * @param numOfHarq
	 *            The number of HARQ processes.
	 * @param hsPdschPower
	 *            Power allocated for HS-PDSCH
	 * @param hsScchPower
	 *            Power allocated for HS-SCCH
	 * @param c
	 *            Coordinator
	 */
	public void actionStartPnOnHsScchHsDsch(int transmissionMode, int hsPdschDivMode, int hsPdschModulationScheme, int hsScchModulationScheme,
			int hsScchCodeNumber, int hsPdschCodeMap, int hsDschTbSize, int nir, int xrv, int ueId, int numOfHarq, int hsPdschPower, int hsScchPower,
			Coordinator c) throws MoAccessException {

		MessageLog.traceEnter(this.getClass(), "actionStartPnOnHsScchHsDsch()");

		// acquire a read lock on the own mo before performing the action
		myMoData.handleTransaction(c, MoData.READ_ACCESS);

		// Diversity mode requires two TX branches on the parent carrier
		if (hsPdschDivMode == 1) {
			// hsPdschDivMode 1 is checked against the parent's TX branch count before any range
			// validation runs. A value outside 0..1 skips this query and is rejected by the range
			// check further down.
			CarrierMo carrier = (CarrierMo) getParent();
			int numTxBranches = carrier.getNumberOfTxBranches(c);
			// Exactly two branches are required. Both one and more than two are rejected with
			// NoTxDiversityException.
			if (numTxBranches != 2) {
				throw new NoTxDiversityException("Precondition not met");
			}
		}

		// Attribute value range validation
		// The transmission mode
		switch (transmissionMode) {
		case 3:
		case 7:
			break;

		default:
			throw new ValueOutOfRangeException("transmissionMode", "HsDschResources");
		}
		// Each range check is inclusive at both ends and throws on the first failing attribute.
		// The order of these lines therefore decides which attribute is named in the error. For
		// example, hsDschTbSize 0 fails, 1 and 63 pass, and numOfHarq 0 or 9 fails.
		ValidateAttributes.intValueRangeCheck("hsPdschDivMode", hsPdschDivMode, 0, 1, this.getType());
		ValidateAttributes.intValueRangeCheck("hsPdschModulationScheme", hsPdschModulationScheme, 0, 3, this.getType());
		ValidateAttributes.intValueRangeCheck("hsScchModulationScheme", hsScchModulationScheme, 0, 1, this.getType());
		ValidateAttributes.intValueRangeCheck("hsScchCodeNumber", hsScchCodeNumber, 0, 127, this.getType());
		ValidateAttributes.intValueRangeCheck("hsPdschCodeMap", hsPdschCodeMap, 0, 127, this.getType());
		ValidateAttributes.intValueRangeCheck("hsDschTbSize", hsDschTbSize, 1, 63, this.getType());
		ValidateAttributes.intValueRangeCheck("xrv", xrv, 0, 7, this.getType());
		ValidateAttributes.intValueRangeCheck("ueId", ueId, 0, 65535, this.getType());
		ValidateAttributes.intValueRangeCheck("numOfHarq", numOfHarq, 1, 8, this.getType());
		ValidateAttributes.intValueRangeCheck("hsPdschPower", hsPdschPower, 0, 430, this.getType());
		ValidateAttributes.intValueRangeCheck("hsScchPower", hsScchPower, 0, 430, this.getType());

		// Below code should be executed after all parameters are successfully validated
		try {
			// The proxy call is made only after every check above has passed, so an invalid
			// argument never reaches the FRO.
			relatedProxy.actionStartPnOnHsScchHsDsch(getCarrierFroId(c), transmissionMode, hsPdschDivMode, hsPdschModulationScheme, hsScchModulationScheme,
					hsScchCodeNumber, hsPdschCodeMap, hsDschTbSize, nir, xrv, ueId, numOfHarq, hsPdschPower, hsScchPower, c);
		} catch (FroRequestFailedException froReqFailExcep) {
			// The error code is compared with equals on the received value, so a null code would
			// raise NullPointerException here instead of a mapped exception.
			String cause = froReqFailExcep.getErrorCode();
			// Known FRO error codes are turned into the interface's typed exceptions. Any other
			// code is rethrown as the original FroRequestFailedException.
			if (cause.equals("LRS_HSDPA_PN_TRANS_ACTIVE")) {
				throw new AlreadyActiveException();
			} else if (cause.equals("LRS_HSDPA_INTERNAL_ERROR")) {
				throw new InternalErrorException();
			} else {
				throw froReqFailExcep;
			}

		}

	}

	/**
	 * Stops transmission on HS-SCCH and HS-PDSCH
	 * 
	 * @param c
	 */
	public void actionStopPnOnHsScchHsDsch(Coordinator c) throws MoAccessException {

		MessageLog.traceEnter(this.getClass(), "actionStopPnOnHsScchHsDsch()");

		// acquire a read lock on the own mo before performing the action
		myMoData.handleTransaction(c, MoData.READ_ACCESS);

		try {
			relatedProxy.actionStopPnOnHsScchHsDsch(getCarrierFroId(c), c);
		} catch (FroRequestFailedException froReqFailExcep) {
			String cause = froReqFailExcep.getErrorCode();
			// The same error-code mapping as in actionStartPnOnHsScchHsDsch is applied to the stop
			// request.
			if (cause.equals("LRS_HSDPA_PN_TRANS_ACTIVE")) {
				throw new AlreadyActiveException();
			} else if (cause.equals("LRS_HSDPA_INTERNAL_ERROR")) {
				throw new InternalErrorException();
			} else {
				throw froReqFailExcep;
			}

		}

	}

	/**
	 * Ask for NBAP data
	 * 
	 * @param c
	 * @return A struct with values of the NBAP parameters
	 */
	public Struct actionReadNbapData(Coordinator c) throws MoAccessException {

		MessageLog.traceEnter(this.getClass(), "actionReadNbapData()");

		// acquire a read lock on the own mo before performing the action
		myMoData.handleTransaction(c, MoData.READ_ACCESS);

		// The read lock is taken on this MO before the request. The request itself carries a
		// non-transactional tx id derived from c, not c itself.
		LrsHsdpaGetHsdschParamRspS rspSig = relatedProxy.getHsdschParam(0, ValidateAttributes.getTxIdNonTransactional(c), getCarrierFroId(c));

		return convertSigToStruct(rspSig);
	}

	private Struct convertSigToStruct(LrsHsdpaGetHsdschParamRspS rspSig) {
		// A null response gives a null struct, so actionReadNbapData can return null instead of
		// throwing.
		if (rspSig == null) {
			return null;
		}

		// The names and values arrays are paired by position, nine entries each. The last four
		// entries of both stand for hsScchCodeNumber[0] to [3], so the signal's hsScchCodeNumber
		// array is expected to hold four elements.
		String[] names = { TOTAL_POWER, SCRAMBLING_CODE, NO_OF_HS_PDSCH_CODES, HS_PDSCH_START_CODE_NUMBER, NO_OF_HS_SCCH_CODES, HS_SCCH_CODE_NUMBER,
				HS_SCCH_CODE_NUMBER, HS_SCCH_CODE_NUMBER, HS_SCCH_CODE_NUMBER };

		// Add indexnumber to the parameter name
		for (int i = 0; i < rspSig.hsScchCodeNumber.length; i++) {
			StringBuffer buffer = new StringBuffer();
			// All four trailing names start as the same string. This step appends the loop index
			// so the struct gets distinct member names: names[5] becomes "hsScchCodeNumber0" and
			// names[8] becomes "hsScchCodeNumber3". Without the suffix the struct would carry four
			// members with one name.
			names[i + 5] = buffer.append(names[i + 5]).append(i).toString();
		}

		Integer[] values = { new Integer(rspSig.totalPower), new Integer(rspSig.scramblingCode), new Integer(rspSig.noOfHsPdschCodes),
				new Integer(rspSig.hsPdschStartCodeNumber), new Integer(rspSig.noOfHsScchCodes), new Integer(rspSig.hsScchCodeNumber[0]),
				new Integer(rspSig.hsScchCodeNumber[1]), new Integer(rspSig.hsScchCodeNumber[2]), new Integer(rspSig.hsScchCodeNumber[3]) };

		Struct nbapData = new StructImpl(names, values);

		return nbapData;
	}

	/**
	 * Sets the fixed buffers for the cell.
	 * 
	 * @param c
	 *            The current Coordinator
	 */
	public void actionSetFixedBuffersCellHidden(Coordinator c) throws MoAccessException {

		MessageLog.traceEnter(this.getClass(), "actionSetFixedBuffersCellHidden()");

		// acquire a read lock on the own mo before performing the action
		myMoData.handleTransaction(c, MoData.READ_ACCESS);
		int froId = getCarrierFroId(c);
		try {
			relatedProxy.actionSetFixedBuffersCellHidden(0, froId);
		} catch (FroRequestFailedException froReqFailExcep) {
			String cause = froReqFailExcep.getErrorCode();
			// Only these two FRO error codes are mapped to the interface's typed exceptions.
			if (cause.equals("LRS_HSDPA_FIXED_BUFFERS_ALREADY_SET")) {
				throw new AlreadyActiveException();
			} else if (cause.equals("LRS_HSDPA_INTERNAL_ERROR")) {
				throw new InternalErrorException();
			} else {
				throw froReqFailExcep;
			}
		}
	}

	/**
	 * Releases the fixed buffers for the cell.
	 * 
	 * @param c
	 *            The current Coordinator
	 */
	public void actionReleaseFixedBuffersCellHidden(Coordinator c) throws MoAccessException {

		MessageLog.traceEnter(this.getClass(), "actionReleaseFixedBuffersCellHidden()");

		// acquire a read lock on the own mo before performing the action
		myMoData.handleTransaction(c, MoData.READ_ACCESS);

		int froId = getCarrierFroId(c);
		try {
			relatedProxy.actionReleaseFixedBuffersCellHidden(0, froId);
		} catch (FroRequestFailedException froReqFailExcep) {
			String cause = froReqFailExcep.getErrorCode();
			// Only this FRO error code is mapped, here to NotActiveException.
			if (cause.equals("LRS_HSDPA_FIXED_BUFFERS_NOT_SET")) {
				throw new NotActiveException();
			} else {
				throw froReqFailExcep;
			}
		}
	}

	/**
	 * Stops the RDBT cell measurement.
	 * 
	 * @param measType
	 *            The type of measurement
	 * @param c
	 *            The current Coordinator
	 */
	public void actionStopRdbtCellHidden(int measType, Coordinator c) throws MoAccessException {

		MessageLog.traceEnter(this.getClass(), "actionStopRdbtCellHidden");

		// acquire a read lock on the own mo before performing the action
		myMoData.handleTransaction(c, MoData.READ_ACCESS);

		// The carrier FRO id is resolved before measType is validated. A parent lookup failure is
		// therefore reported ahead of an invalid measType.
		int froId = getCarrierFroId(c);
		validateStopRdbtMeasType(measType);

		try {
			relatedProxy.actionStopRDBTCellHidden(0, measType, froId);
		} catch (FroRequestFailedException froReqFailExcep) {
			String cause = froReqFailExcep.getErrorCode();
			if (cause.equals("LRS_HSDPA_MEAS_TYPE_NOT_ACTIVE")) {
				throw new NotActiveException();
			} else {
				throw froReqFailExcep;
			}
		}
	}

	private void validateStopRdbtMeasType(int measType) throws MoAccessException {

		MessageLog.traceEnter(this.getClass(), "validateStopRdbtMeasType() ");
		// 16 is the only measurement type accepted; any other value is rejected before the proxy
		// is called.
		if (measType != 16) {
			// The rejected value is embedded in the attribute text of the exception, for example
			// "measType : 3".
			throw new ValueOutOfRangeException("measType : " + measType, "HsDschResources");
		}

	}

	/**
	 * Starts the RDBT cell measurement.
	 * 
	 * @param measType
	 *            The type of measurement
	 * @param c
	 *            The current coordinator
	 */
	public void actionStartRdbtCellHidden(int measType, Coordinator c) throws MoAccessException {

		MessageLog.traceEnter(this.getClass(), "actionStartRdbtCellHidden()");

		// acquire a read lock on the own mo before performing the action
		myMoData.handleTransaction(c, MoData.READ_ACCESS);

		int froId = getCarrierFroId(c);
		// As in the stop action, the FRO id lookup precedes measType validation.
		validateStartRdbtMeasType(measType);

		try {
			relatedProxy.actionStartRDBTCellHidden(0, measType, froId);
		} catch (FroRequestFailedException froReqFailExcep) {
			String cause = froReqFailExcep.getErrorCode();
			if (cause.equals("LRS_HSDPA_MEAS_TYPE_ALREADY_ACTIVE")) {
				throw new AlreadyActiveException();
			} else if (cause.equals("LRS_HSDPA_INTERNAL_ERROR")) {
				throw new InternalErrorException();
			} else {
				throw froReqFailExcep;
			}
		}
	}

	private void validateStartRdbtMeasType(int measType) throws MoAccessException {
		MessageLog.traceEnter(this.getClass(), "validateStartRdbtMeasType() ");

		// Same single accepted value as validateStopRdbtMeasType, so start and stop accept the
		// same measType.
		if (measType != 16) {
			throw new ValueOutOfRangeException("measType : " + measType, "HsDschResources");
		}

	}

	/**
	 * getMyMoData
	 * 
	 * @return MoData
	 */
	public MoData getMyMoData() {
		MessageLog.traceEnter(this.getClass(), "getMyMoData()");

		return myMoData;
	}

	/**
	 * isMyMoDataPersistent
	 * 
	 * @return true if the mo data is persistent, false otherwise.
	 */
	public boolean isMyMoDataPersistent() {
		MessageLog.traceEnter(this.getClass(), "isMyMoDataPersistent()<--");
		// Always false, so this MO's data is not persisted.
		return false;
	}

	/**
	 * get pmDelayDistributionSpi00
	 * 
	 * @param c
	 * @return The array with delay distribution counters
	 */
	public int[] getPmDelayDistributionSpi00(Coordinator c) {

		MessageLog.traceEnter(this.getClass(), "getPmDelayDistributionSpi00()");

		return myScanner.getValue("pmDelayDistributionSpi00");
	}

	/**
	 * get pmDelayDistributionSpi01
	 * 
	 * @param c
	 * @return The array with delay distribution counters
	 */
	public int[] getPmDelayDistributionSpi01(Coordinator c) {

		MessageLog.traceEnter(this.getClass(), "getPmDelayDistributionSpi01()");

		return myScanner.getValue("pmDelayDistributionSpi01");
	}

	/**
	 * get pmDelayDistributionSpi02
	 * 
	 * @param c
	 * @return The array with delay distribution counters
	 */
	public int[] getPmDelayDistributionSpi02(Coordinator c) {

		MessageLog.traceEnter(this.getClass(), "getPmDelayDistributionSpi02()");

		return myScanner.getValue("pmDelayDistributionSpi02");
	}

	/**
	 * get pmDelayDistributionSpi03
	 * 
	 * @param c
	 * @return The array with delay distribution counters
	 */
	public int[] getPmDelayDistributionSpi03(Coordinator c) {

		MessageLog.traceEnter(this.getClass(), "getPmDelayDistributionSpi03()");

		return myScanner.getValue("pmDelayDistributionSpi03");
	}

	/**
	 * get pmDelayDistributionSpi04
	 * 
	 * @param c
	 * @return The array with delay distribution counters
	 */
	public int[] getPmDelayDistributionSpi04(Coordinator c) {

		MessageLog.traceEnter(this.getClass(), "getPmDelayDistributionSpi04()");

		return myScanner.getValue("pmDelayDistributionSpi04");
	}

	/**
	 * get pmDelayDistributionSpi05
	 * 
	 * @param c
	 * @return The array with delay distribution counters
	 */
	public int[] getPmDelayDistributionSpi05(Coordinator c) {

		MessageLog.traceEnter(this.getClass(), "getPmDelayDistributionSpi05()");

		return myScanner.getValue("pmDelayDistributionSpi05");
	}

	/**
	 * get pmDelayDistributionSpi06
	 * 
	 * @param c
	 * @return The array with delay distribution counters
	 */
	public int[] getPmDelayDistributionSpi06(Coordinator c) {

		MessageLog.traceEnter(this.getClass(), "getPmDelayDistributionSpi06()");

		return myScanner.getValue("pmDelayDistributionSpi06");
	}

	/**
	 * get pmDelayDistributionSpi07
	 * 
	 * @param c
	 * @return The array with delay distribution counters
	 */
	public int[] getPmDelayDistributionSpi07(Coordinator c) {

		MessageLog.traceEnter(this.getClass(), "getPmDelayDistributionSpi07()");

		return myScanner.getValue("pmDelayDistributionSpi07");
	}

	/**
	 * get pmDelayDistributionSpi08
	 * 
	 * @param c
	 * @return The array with delay distribution counters
	 */
	public int[] getPmDelayDistributionSpi08(Coordinator c) {

		MessageLog.traceEnter(this.getClass(), "getPmDelayDistributionSpi08()");

		return myScanner.getValue("pmDelayDistributionSpi08");
	}

	/**
	 * get pmDelayDistributionSpi09
	 * 
	 * @param c
	 * @return The array with delay distribution counters
	 */
	public int[] getPmDelayDistributionSpi09(Coordinator c) {

		MessageLog.traceEnter(this.getClass(), "getPmDelayDistributionSpi09()");

		return myScanner.getValue("pmDelayDistributionSpi09");
	}

	/**
	 * get pmDelayDistributionSpi10
	 * 
	 * @param c
	 * @return The array with delay distribution counters
	 */
	public int[] getPmDelayDistributionSpi10(Coordinator c) {

		MessageLog.traceEnter(this.getClass(), "getPmDelayDistributionSpi10()");

		return myScanner.getValue("pmDelayDistributionSpi10");
	}

	/**
	 * get pmDelayDistributionSpi11
	 * 
	 * @param c
	 * @return The array with delay distribution counters
	 */
	public int[] getPmDelayDistributionSpi11(Coordinator c) {

		MessageLog.traceEnter(this.getClass(), "getPmDelayDistributionSpi11()");

		return myScanner.getValue("pmDelayDistributionSpi11");
	}

	/**
	 * get pmDelayDistributionSpi12
	 * 
	 * @param c
	 * @return The array with delay distribution counters
	 */
	public int[] getPmDelayDistributionSpi12(Coordinator c) {

		MessageLog.traceEnter(this.getClass(), "getPmDelayDistributionSpi12()");

		return myScanner.getValue("pmDelayDistributionSpi12");
	}

	/**
	 * get pmDelayDistributionSpi13
	 * 
	 * @param c
	 * @return The array with delay distribution counters
	 */
	public int[] getPmDelayDistributionSpi13(Coordinator c) {

		MessageLog.traceEnter(this.getClass(), "getPmDelayDistributionSpi13()");

		return myScanner.getValue("pmDelayDistributionSpi13");
	}

	/**
	 * get pmDelayDistributionSpi14
	 * 
	 * @param c
	 * @return The array with delay distribution counters
	 */
	public int[] getPmDelayDistributionSpi14(Coordinator c) {

		MessageLog.traceEnter(this.getClass(), "getPmDelayDistributionSpi14()");

		return myScanner.getValue("pmDelayDistributionSpi14");
	}

	/**
	 * get pmDelayDistributionSpi15
	 * 
	 * @param c
	 * @return The array with delay distribution counters
	 */
	public int[] getPmDelayDistributionSpi15(Coordinator c) {

		MessageLog.traceEnter(this.getClass(), "getPmDelayDistributionSpi15()");
		return myScanner.getValue("pmDelayDistributionSpi15");
	}

	/**
	 * get pmNoActiveSubFramesSpi00
	 * 
	 * @param c
	 *            The transaction context.
	 * @return The value of the counter.
	 */
	public int getPmNoActiveSubFramesSpi00(Coordinator c) {

		MessageLog.traceEnter(this.getClass(), "getPmNoActiveSubFramesSpi00()");

		// The Spi00 to Spi15 getters of each family differ only in the zero-padded two-digit
		// suffix of the counter name. For example, Spi05 reads "pmNoActiveSubFramesSpi05".
		return myScanner.getValue("pmNoActiveSubFramesSpi00")[0];
	}

	/**
	 * get pmNoActiveSubFramesSpi01
	 * 
	 * @param c
	 *            The transaction context.
	 * @return The value of the counter.
	 */
	public int getPmNoActiveSubFramesSpi01(Coordinator c) {

		MessageLog.traceEnter(this.getClass(), "getPmNoActiveSubFramesSpi01()");

		return myScanner.getValue("pmNoActiveSubFramesSpi01")[0];
	}

	/**
	 * get pmNoActiveSubFramesSpi02
	 * 
	 * @param c
	 *            The transaction context.
	 * @return The value of the counter.
	 */
	public int getPmNoActiveSubFramesSpi02(Coordinator c) {

		MessageLog.traceEnter(this.getClass(), "getPmNoActiveSubFramesSpi02()");

		return myScanner.getValue("pmNoActiveSubFramesSpi02")[0];
	}

	/**
	 * get pmNoActiveSubFramesSpi03
	 * 
	 * @param c
	 *            The transaction context.
	 * @return The value of the counter.
	 */
	public int getPmNoActiveSubFramesSpi03(Coordinator c) {

		MessageLog.traceEnter(this.getClass(), "getPmNoActiveSubFramesSpi03()");

		return myScanner.getValue("pmNoActiveSubFramesSpi03")[0];
	}

	/**
	 * get pmNoActiveSubFramesSpi04
	 * 
	 * @param c
	 *            The transaction context.
	 * @return The value of the counter.
	 */
	public int getPmNoActiveSubFramesSpi04(Coordinator c) {

		MessageLog.traceEnter(this.getClass(), "getPmNoActiveSubFramesSpi04()");

		return myScanner.getValue("pmNoActiveSubFramesSpi04")[0];
	}

	/**
	 * get pmNoActiveSubFramesSpi05
	 * 
	 * @param c
	 *            The transaction context.
	 * @return The value of the counter.
	 */
	public int getPmNoActiveSubFramesSpi05(Coordinator c) {

		MessageLog.traceEnter(this.getClass(), "getPmNoActiveSubFramesSpi05()");

		return myScanner.getValue("pmNoActiveSubFramesSpi05")[0];
	}

	/**
	 * get pmNoActiveSubFramesSpi06
	 * 
	 * @param c
	 *            The transaction context.
	 * @return The value of the counter.
	 */
	public int getPmNoActiveSubFramesSpi06(Coordinator c) {

		MessageLog.traceEnter(this.getClass(), "getPmNoActiveSubFramesSpi06()");

		return myScanner.getValue("pmNoActiveSubFramesSpi06")[0];
	}

	/**
	 * get pmNoActiveSubFramesSpi07
	 * 
	 * @param c
	 *            The transaction context.
	 * @return The value of the counter.
	 */
	public int getPmNoActiveSubFramesSpi07(Coordinator c) {

		MessageLog.traceEnter(this.getClass(), "getPmNoActiveSubFramesSpi07()");

		return myScanner.getValue("pmNoActiveSubFramesSpi07")[0];
	}

	/**
	 * get pmNoActiveSubFramesSpi08
	 * 
	 * @param c
	 *            The transaction context.
	 * @return The value of the counter.
	 */
	public int getPmNoActiveSubFramesSpi08(Coordinator c) {

		MessageLog.traceEnter(this.getClass(), "getPmNoActiveSubFramesSpi08()");

		return myScanner.getValue("pmNoActiveSubFramesSpi08")[0];
	}

	/**
	 * get pmNoActiveSubFramesSpi09
	 * 
	 * @param c
	 *            The transaction context.
	 * @return The value of the counter.
	 */
	public int getPmNoActiveSubFramesSpi09(Coordinator c) {

		MessageLog.traceEnter(this.getClass(), "getPmNoActiveSubFramesSpi09()");

		return myScanner.getValue("pmNoActiveSubFramesSpi09")[0];
	}

	/**
	 * get pmNoActiveSubFramesSpi10
	 * 
	 * @param c
	 *            The transaction context.
	 * @return The value of the counter.
	 */
	public int getPmNoActiveSubFramesSpi10(Coordinator c) {

		MessageLog.traceEnter(this.getClass(), "getPmNoActiveSubFramesSpi10()");

		return myScanner.getValue("pmNoActiveSubFramesSpi10")[0];
	}

	/**
	 * get pmNoActiveSubFramesSpi11
	 * 
	 * @param c
	 *            The transaction context.
	 * @return The value of the counter.
	 */
	public int getPmNoActiveSubFramesSpi11(Coordinator c) {

		MessageLog.traceEnter(this.getClass(), "getPmNoActiveSubFramesSpi11()");

		return myScanner.getValue("pmNoActiveSubFramesSpi11")[0];
	}

	/**
	 * get pmNoActiveSubFramesSpi12
	 * 
	 * @param c
	 *            The transaction context.
	 * @return The value of the counter.
	 */
	public int getPmNoActiveSubFramesSpi12(Coordinator c) {

		MessageLog.traceEnter(this.getClass(), "getPmNoActiveSubFramesSpi12()");

		return myScanner.getValue("pmNoActiveSubFramesSpi12")[0];
	}

	/**
	 * get pmNoActiveSubFramesSpi13
	 * 
	 * @param c
	 *            The transaction context.
	 * @return The value of the counter.
	 */
	public int getPmNoActiveSubFramesSpi13(Coordinator c) {

		MessageLog.traceEnter(this.getClass(), "getPmNoActiveSubFramesSpi13()");
		return myScanner.getValue("pmNoActiveSubFramesSpi13")[0];
	}

	/**
	 * get pmNoActiveSubFramesSpi14
	 * 
	 * @param c
	 *            The transaction context.
	 * @return The value of the counter.
	 */
	public int getPmNoActiveSubFramesSpi14(Coordinator c) {

		MessageLog.traceEnter(this.getClass(), "getPmNoActiveSubFramesSpi14()");

		return myScanner.getValue("pmNoActiveSubFramesSpi14")[0];
	}

	/**
	 * get pmNoActiveSubFramesSpi15
	 * 
	 * @param c
	 *            The transaction context.
	 * @return The value of the counter.
	 */
	public int getPmNoActiveSubFramesSpi15(Coordinator c) {

		MessageLog.traceEnter(this.getClass(), "getPmNoActiveSubFramesSpi15()");

		return myScanner.getValue("pmNoActiveSubFramesSpi15")[0];
	}

	/**
	 * get pmNoInactiveRequiredSubFramesSpi00
	 * 
	 * @param c
	 *            The transaction context.
	 * @return The value of the counter.
	 */
	public int getPmNoInactiveRequiredSubFramesSpi00(Coordinator c) {

		MessageLog.traceEnter(this.getClass(), "getPmNoInactiveRequiredSubFramesSpi00()");

		return myScanner.getValue("pmNoInactiveRequiredSubFramesSpi00")[0];
	}

	/**
	 * get pmNoInactiveRequiredSubFramesSpi01
	 * 
	 * @param c
	 *            The transaction context.
	 * @return The value of the counter.
	 */
	public int getPmNoInactiveRequiredSubFramesSpi01(Coordinator c) {

		MessageLog.traceEnter(this.getClass(), "getPmNoInactiveRequiredSubFramesSpi01()");

		return myScanner.getValue("pmNoInactiveRequiredSubFramesSpi01")[0];
	}

	/**
	 * get pmNoInactiveRequiredSubFramesSpi02
	 * 
	 * @param c
	 *            The transaction context.
	 * @return The value of the counter.
	 */
	public int getPmNoInactiveRequiredSubFramesSpi02(Coordinator c) {

		MessageLog.traceEnter(this.getClass(), "getPmNoInactiveRequiredSubFramesSpi02()");

		return myScanner.getValue("pmNoInactiveRequiredSubFramesSpi02")[0];
	}

	/**
	 * get pmNoInactiveRequiredSubFramesSpi03
	 * 
	 * @param c
	 *            The transaction context.
	 * @return The value of the counter.
	 */
	public int getPmNoInactiveRequiredSubFramesSpi03(Coordinator c) {

		MessageLog.traceEnter(this.getClass(), "getPmNoInactiveRequiredSubFramesSpi03()");

		return myScanner.getValue("pmNoInactiveRequiredSubFramesSpi03")[0];
	}

	/**
	 * get pmNoInactiveRequiredSubFramesSpi04
	 * 
	 * @param c
	 *            The transaction context.
	 * @return The value of the counter.
	 */
	public int getPmNoInactiveRequiredSubFramesSpi04(Coordinator c) {

		MessageLog.traceEnter(this.getClass(), "getPmNoInactiveRequiredSubFramesSpi04()");

		return myScanner.getValue("pmNoInactiveRequiredSubFramesSpi04")[0];
	}

	/**
	 * get pmNoInactiveRequiredSubFramesSpi05
	 * 
	 * @param c
	 *            The transaction context.
	 * @return The value of the counter.
	 */
	public int getPmNoInactiveRequiredSubFramesSpi05(Coordinator c) {

		MessageLog.traceEnter(this.getClass(), "getPmNoInactiveRequiredSubFramesSpi05()");

		return myScanner.getValue("pmNoInactiveRequiredSubFramesSpi05")[0];
	}

	/**
	 * get pmNoInactiveRequiredSubFramesSpi06
	 * 
	 * @param c
	 *            The transaction context.
	 * @return The value of the counter.
	 */
	public int getPmNoInactiveRequiredSubFramesSpi06(Coordinator c) {

		MessageLog.traceEnter(this.getClass(), "getPmNoInactiveRequiredSubFramesSpi06()");

		return myScanner.getValue("pmNoInactiveRequiredSubFramesSpi06")[0];
	}

	/**
	 * get pmNoInactiveRequiredSubFramesSpi07
	 * 
	 * @param c
	 *            The transaction context.
	 * @return The value of the counter.
	 */
	public int getPmNoInactiveRequiredSubFramesSpi07(Coordinator c) {

		MessageLog.traceEnter(this.getClass(), "getPmNoInactiveRequiredSubFramesSpi07()");

		return myScanner.getValue("pmNoInactiveRequiredSubFramesSpi07")[0];
	}

	/**
	 * get pmNoInactiveRequiredSubFramesSpi08
	 * 
	 * @param c
	 *            The transaction context.
	 * @return The value of the counter.
	 */
	public int getPmNoInactiveRequiredSubFramesSpi08(Coordinator c) {

		MessageLog.traceEnter(this.getClass(), "getPmNoInactiveRequiredSubFramesSpi08()");

		return myScanner.getValue("pmNoInactiveRequiredSubFramesSpi08")[0];
	}

	/**
	 * get pmNoInactiveRequiredSubFramesSpi09
	 * 
	 * @param c
	 *            The transaction context.
	 * @return The value of the counter.
	 */
	public int getPmNoInactiveRequiredSubFramesSpi09(Coordinator c) {

		MessageLog.traceEnter(this.getClass(), "getPmNoInactiveRequiredSubFramesSpi09()");

		return myScanner.getValue("pmNoInactiveRequiredSubFramesSpi09")[0];
	}

	/**
	 * get pmNoInactiveRequiredSubFramesSpi10
	 * 
	 * @param c
	 *            The transaction context.
	 * @return The value of the counter.
	 */
	public int getPmNoInactiveRequiredSubFramesSpi10(Coordinator c) {

		MessageLog.traceEnter(this.getClass(), "getPmNoInactiveRequiredSubFramesSpi10()");

		return myScanner.getValue("pmNoInactiveRequiredSubFramesSpi10")[0];
	}

	/**
	 * get pmNoInactiveRequiredSubFramesSpi11
	 * 
	 * @param c
	 *            The transaction context.
	 * @return The value of the counter.
	 */
	public int getPmNoInactiveRequiredSubFramesSpi11(Coordinator c) {

		MessageLog.traceEnter(this.getClass(), "getPmNoInactiveRequiredSubFramesSpi11()");

		return myScanner.getValue("pmNoInactiveRequiredSubFramesSpi11")[0];
	}

	/**
	 * get pmNoInactiveRequiredSubFramesSpi12
	 * 
	 * @param c
	 *            The transaction context.
	 * @return The value of the counter.
	 */
	public int getPmNoInactiveRequiredSubFramesSpi12(Coordinator c) {

		MessageLog.traceEnter(this.getClass(), "getPmNoInactiveRequiredSubFramesSpi12()");

		return myScanner.getValue("pmNoInactiveRequiredSubFramesSpi12")[0];
	}

	/**
	 * get pmNoInactiveRequiredSubFramesSpi13
	 * 
	 * @param c
	 *            The transaction context.
	 * @return The value of the counter.
	 */
	public int getPmNoInactiveRequiredSubFramesSpi13(Coordinator c) {

		MessageLog.traceEnter(this.getClass(), "getPmNoInactiveRequiredSubFramesSpi13()");

		return myScanner.getValue("pmNoInactiveRequiredSubFramesSpi13")[0];
	}

	/**
	 * get pmNoInactiveRequiredSubFramesSpi14
	 * 
	 * @param c
	 *            The transaction context.
	 * @return The value of the counter.
	 */
	public int getPmNoInactiveRequiredSubFramesSpi14(Coordinator c) {

		MessageLog.traceEnter(this.getClass(), "getPmNoInactiveRequiredSubFramesSpi14()");

		return myScanner.getValue("pmNoInactiveRequiredSubFramesSpi14")[0];
	}

	/**
	 * get pmNoInactiveRequiredSubFramesSpi15
	 * 
	 * @param c
	 *            The transaction context.
	 * @return The value of the counter.
	 */
	public int getPmNoInactiveRequiredSubFramesSpi15(Coordinator c) {

		MessageLog.traceEnter(this.getClass(), "getPmNoInactiveRequiredSubFramesSpi15()");

		return myScanner.getValue("pmNoInactiveRequiredSubFramesSpi15")[0];
	}

	/**
	 * get pmSumAckedBitsSpi00
	 * 
	 * @param c
	 *            The transaction context.
	 * @return The total number of acknowledged bits
	 */
	public int getPmSumAckedBitsSpi00(Coordinator c) {

		MessageLog.traceEnter(this.getClass(), "getPmSumAckedBitsSpi00()");

		return myScanner.getValue("pmSumAckedBitsSpi00")[0];
	}

	/**
	 * get pmSumAckedBitsSpi01
	 * 
	 * @param c
	 *            The transaction context.
	 * @return The total number of acknowledged bits
	 */
	public int getPmSumAckedBitsSpi01(Coordinator c) {

		MessageLog.traceEnter(this.getClass(), "getPmSumAckedBitsSpi01()");

		return myScanner.getValue("pmSumAckedBitsSpi01")[0];
	}

	/**
	 * get pmSumAckedBitsSpi02
	 * 
	 * @param c
	 *            The transaction context.
	 * @return The total number of acknowledged bits
	 */
	public int getPmSumAckedBitsSpi02(Coordinator c) {

		MessageLog.traceEnter(this.getClass(), "getPmSumAckedBitsSpi02()");

		return myScanner.getValue("pmSumAckedBitsSpi02")[0];
	}

	/**
	 * get pmSumAckedBitsSpi03
	 * 
	 * @param c
	 *            The transaction context.
	 * @return The total number of acknowledged bits
	 */
	public int getPmSumAckedBitsSpi03(Coordinator c) {

		MessageLog.traceEnter(this.getClass(), "getPmSumAckedBitsSpi03()");

		return myScanner.getValue("pmSumAckedBitsSpi03")[0];
	}

	/**
	 * get pmSumAckedBitsSpi04
	 * 
	 * @param c
	 *            The transaction context.
	 * @return The total number of acknowledged bits
	 */
	public int getPmSumAckedBitsSpi04(Coordinator c) {

		MessageLog.traceEnter(this.getClass(), "getPmSumAckedBitsSpi04()");

		return myScanner.getValue("pmSumAckedBitsSpi04")[0];
	}

	/**
	 * get pmSumAckedBitsSpi05
	 * 
	 * @param c
	 *            The transaction context.
	 * @return The total number of acknowledged bits
	 */
	public int getPmSumAckedBitsSpi05(Coordinator c) {

		MessageLog.traceEnter(this.getClass(), "getPmSumAckedBitsSpi05()");

		return myScanner.getValue("pmSumAckedBitsSpi05")[0];
	}

	/**
	 * get pmSumAckedBitsSpi06
	 * 
	 * @param c
	 *            The transaction context.
	 * @return The total number of acknowledged bits
	 */
	public int getPmSumAckedBitsSpi06(Coordinator c) {

		MessageLog.traceEnter(this.getClass(), "getPmSumAckedBitsSpi06()");

		return myScanner.getValue("pmSumAckedBitsSpi06")[0];
	}

	/**
	 * get pmSumAckedBitsSpi07
	 * 
	 * @param c
	 *            The transaction context.
	 * @return The total number of acknowledged bits
	 */
	public int getPmSumAckedBitsSpi07(Coordinator c) {

		MessageLog.traceEnter(this.getClass(), "getPmSumAckedBitsSpi07()");

		return myScanner.getValue("pmSumAckedBitsSpi07")[0];
	}

	/**
	 * get pmSumAckedBitsSpi08
	 * 
	 * @param c
	 *            The transaction context.
	 * @return The total number of acknowledged bits
	 */
	public int getPmSumAckedBitsSpi08(Coordinator c) {

		MessageLog.traceEnter(this.getClass(), "getPmSumAckedBitsSpi08()");

		return myScanner.getValue("pmSumAckedBitsSpi08")[0];
	}

	/**
	 * get pmSumAckedBitsSpi09
	 * 
	 * @param c
	 *            The transaction context.
	 * @return The total number of acknowledged bits
	 */
	public int getPmSumAckedBitsSpi09(Coordinator c) {

		MessageLog.traceEnter(this.getClass(), "getPmSumAckedBitsSpi09()");

		return myScanner.getValue("pmSumAckedBitsSpi09")[0];
	}

	/**
	 * get pmSumAckedBitsSpi10
	 * 
	 * @param c
	 *            The transaction context.
	 * @return The total number of acknowledged bits
	 */
	public int getPmSumAckedBitsSpi10(Coordinator c) {

		MessageLog.traceEnter(this.getClass(), "getPmSumAckedBitsSpi10()");

		return myScanner.getValue("pmSumAckedBitsSpi10")[0];
	}

	/**
	 * get pmSumAckedBitsSpi11
	 * 
	 * @param c
	 *            The transaction context.
	 * @return The total number of acknowledged bits
	 */
	public int getPmSumAckedBitsSpi11(Coordinator c) {

		MessageLog.traceEnter(this.getClass(), "getPmSumAckedBitsSpi11()");

		return myScanner.getValue("pmSumAckedBitsSpi11")[0];
	}

	/**
	 * get pmSumAckedBitsSpi12
	 * 
	 * @param c
	 *            The transaction context.
	 * @return The total number of acknowledged bits
	 */
	public int getPmSumAckedBitsSpi12(Coordinator c) {

		MessageLog.traceEnter(this.getClass(), "getPmSumAckedBitsSpi12()");

		return myScanner.getValue("pmSumAckedBitsSpi12")[0];
	}

	/**
	 * get pmSumAckedBitsSpi13
	 * 
	 * @param c
	 *            The transaction context.
	 * @return The total number of acknowledged bits
	 */
	public int getPmSumAckedBitsSpi13(Coordinator c) {

		MessageLog.traceEnter(this.getClass(), "getPmSumAckedBitsSpi13()");

		return myScanner.getValue("pmSumAckedBitsSpi13")[0];
	}

	/**
	 * get pmSumAckedBitsSpi14
	 * 
	 * @param c
	 *            The transaction context.
	 * @return The total number of acknowledged bits
	 */
	public int getPmSumAckedBitsSpi14(Coordinator c) {

		MessageLog.traceEnter(this.getClass(), "getPmSumAckedBitsSpi14()");

		return myScanner.getValue("pmSumAckedBitsSpi14")[0];
	}

	/**
	 * get pmSumAckedBitsSpi15
	 * 
	 * @param c
	 *            The transaction context.
	 * @return The total number of acknowledged bits
	 */
	public int getPmSumAckedBitsSpi15(Coordinator c) {

		MessageLog.traceEnter(this.getClass(), "getPmSumAckedBitsSpi15()");

		return myScanner.getValue("pmSumAckedBitsSpi15")[0];
	}

	/**
	 * get pmSumDelaySpi00
	 * 
	 * @param c
	 *            The transaction context.
	 * @return The sum of the measured delays
	 */
	public int getPmSumDelaySpi00(Coordinator c) {

		MessageLog.traceEnter(this.getClass(), "getPmSumDelaySpi00()");

		return myScanner.getValue("pmSumDelaySpi00")[0];
	}

	/**
	 * get pmSumDelaySpi01
	 * 
	 * @param c
	 *            The transaction context.
	 * @return The sum of the measured delays
	 */
	public int getPmSumDelaySpi01(Coordinator c) {

		MessageLog.traceEnter(this.getClass(), "getPmSumDelaySpi01()");

		return myScanner.getValue("pmSumDelaySpi01")[0];
	}

	/**
	 * get pmSumDelaySpi02
	 * 
	 * @param c
	 *            The transaction context.
	 * @return The sum of the measured delays
	 */
	public int getPmSumDelaySpi02(Coordinator c) {

		MessageLog.traceEnter(this.getClass(), "getPmSumDelaySpi02()");

		return myScanner.getValue("pmSumDelaySpi02")[0];
	}

	/**
	 * get pmSumDelaySpi03
	 * 
	 * @param c
	 *            The transaction context.
	 * @return The sum of the measured delays
	 */
	public int getPmSumDelaySpi03(Coordinator c) {

		MessageLog.traceEnter(this.getClass(), "getPmSumDelaySpi03()");

		return myScanner.getValue("pmSumDelaySpi03")[0];
	}

	/**
	 * get pmSumDelaySpi04
	 * 
	 * @param c
	 *            The transaction context.
	 * @return The sum of the measured delays
	 */
	public int getPmSumDelaySpi04(Coordinator c) {

		MessageLog.traceEnter(this.getClass(), "getPmSumDelaySpi04()");

		return myScanner.getValue("pmSumDelaySpi04")[0];
	}

	/**
	 * get pmSumDelaySpi05
	 * 
	 * @param c
	 *            The transaction context.
	 * @return The sum of the measured delays
	 */
	public int getPmSumDelaySpi05(Coordinator c) {

		MessageLog.traceEnter(this.getClass(), "getPmSumDelaySpi05()");

		return myScanner.getValue("pmSumDelaySpi05")[0];
	}

	/**
	 * get pmSumDelaySpi06
	 * 
	 * @param c
	 *            The transaction context.
	 * @return The sum of the measured delays
	 */
	public int getPmSumDelaySpi06(Coordinator c) {

		MessageLog.traceEnter(this.getClass(), "getPmSumDelaySpi06()");

		return myScanner.getValue("pmSumDelaySpi06")[0];
	}

	/**
	 * get pmSumDelaySpi07
	 * 
	 * @param c
	 *            The transaction context.
	 * @return The sum of the measured delays
	 */
	public int getPmSumDelaySpi07(Coordinator c) {

		MessageLog.traceEnter(this.getClass(), "getPmSumDelaySpi07()");

		return myScanner.getValue("pmSumDelaySpi07")[0];
	}

	/**
	 * get pmSumDelaySpi08
	 * 
	 * @param c
	 *            The transaction context.
	 * @return The sum of the measured delays
	 */
	public int getPmSumDelaySpi08(Coordinator c) {

		MessageLog.traceEnter(this.getClass(), "getPmSumDelaySpi08()");

		return myScanner.getValue("pmSumDelaySpi08")[0];
	}

	/**
	 * get pmSumDelaySpi09
	 * 
	 * @param c
	 *            The transaction context.
	 * @return The sum of the measured delays
	 */
	public int getPmSumDelaySpi09(Coordinator c) {

		MessageLog.traceEnter(this.getClass(), "getPmSumDelaySpi09()");

		return myScanner.getValue("pmSumDelaySpi09")[0];
	}

	/**
	 * get pmSumDelaySpi10
	 * 
	 * @param c
	 *            The transaction context.
	 * @return The sum of the measured delays
	 */
	public int getPmSumDelaySpi10(Coordinator c) {

		MessageLog.traceEnter(this.getClass(), "getPmSumDelaySpi10()");

		return myScanner.getValue("pmSumDelaySpi10")[0];
	}

	/**
	 * get pmSumDelaySpi11
	 * 
	 * @param c
	 *            The transaction context.
	 * @return The sum of the measured delays
	 */
	public int getPmSumDelaySpi11(Coordinator c) {

		MessageLog.traceEnter(this.getClass(), "getPmSumDelaySpi11()");

		return myScanner.getValue("pmSumDelaySpi11")[0];
	}

	/**
	 * get pmSumDelaySpi12
	 * 
	 * @param c
	 *            The transaction context.
	 * @return The sum of the measured delays
	 */
	public int getPmSumDelaySpi12(Coordinator c) {

		MessageLog.traceEnter(this.getClass(), "getPmSumDelaySpi12()");

		return myScanner.getValue("pmSumDelaySpi12")[0];
	}

	/**
	 * get pmSumDelaySpi13
	 * 
	 * @param c
	 *            The transaction context.
	 * @return The sum of the measured delays
	 */
	public int getPmSumDelaySpi13(Coordinator c) {

		MessageLog.traceEnter(this.getClass(), "getPmSumDelaySpi13()");

		return myScanner.getValue("pmSumDelaySpi13")[0];
	}

	/**
	 * get pmSumDelaySpi14
	 * 
	 * @param c
	 *            The transaction context.
	 * @return The sum of the measured delays
	 */
	public int getPmSumDelaySpi14(Coordinator c) {

		MessageLog.traceEnter(this.getClass(), "getPmSumDelaySpi14()");

		return myScanner.getValue("pmSumDelaySpi14")[0];
	}

	/**
	 * get pmSumDelaySpi15
	 * 
	 * @param c
	 *            The transaction context.
	 * @return The sum of the measured delays
	 */
	public int getPmSumDelaySpi15(Coordinator c) {

		MessageLog.traceEnter(this.getClass(), "getPmSumDelaySpi15()");
		return myScanner.getValue("pmSumDelaySpi15")[0];
	}

	/**
	 * get pmSumJitterSpi00
	 * 
	 * @param c
	 *            The transaction context.
	 */
	public int getPmSumJitterSpi00(Coordinator c) {

		MessageLog.traceEnter(this.getClass(), "getPmSumJitterSpi00()");

		return myScanner.getValue("pmSumJitterSpi00")[0];
	}

	/**
	 * get pmSumJitterSpi01
	 * 
	 * @param c
	 *            The transaction context.
	 */
	public int getPmSumJitterSpi01(Coordinator c) {

		MessageLog.traceEnter(this.getClass(), "getPmSumJitterSpi01()");

		return myScanner.getValue("pmSumJitterSpi01")[0];
	}

	/**
	 * get pmSumJitterSpi02
	 * 
	 * @param c
	 *            The transaction context.
	 */
	public int getPmSumJitterSpi02(Coordinator c) {

		MessageLog.traceEnter(this.getClass(), "getPmSumJitterSpi02()");

		return myScanner.getValue("pmSumJitterSpi02")[0];
	}

	/**
	 * get pmSumJitterSpi03
	 * 
	 * @param c
	 *            The transaction context.
	 */
	public int getPmSumJitterSpi03(Coordinator c) {

		MessageLog.traceEnter(this.getClass(), "getPmSumJitterSpi03()");

		return myScanner.getValue("pmSumJitterSpi03")[0];
	}

	/**
	 * get pmSumJitterSpi04
	 * 
	 * @param c
	 *            The transaction context.
	 */
	public int getPmSumJitterSpi04(Coordinator c) {

		MessageLog.traceEnter(this.getClass(), "getPmSumJitterSpi04()");

		return myScanner.getValue("pmSumJitterSpi04")[0];
	}

	/**
	 * get pmSumJitterSpi05
	 * 
	 * @param c
	 *            The transaction context.
	 */
	public int getPmSumJitterSpi05(Coordinator c) {

		MessageLog.traceEnter(this.getClass(), "getPmSumJitterSpi05()");

		return myScanner.getValue("pmSumJitterSpi05")[0];
	}

	/**
	 * get pmSumJitterSpi06
	 * 
	 * @param c
	 *            The transaction context.
	 */
	public int getPmSumJitterSpi06(Coordinator c) {

		MessageLog.traceEnter(this.getClass(), "getPmSumJitterSpi06()");

		return myScanner.getValue("pmSumJitterSpi06")[0];
	}

	/**
	 * getPmSumJitterSpi07
	 * 
	 * @param c
	 *            The transaction context.
	 */
	public int getPmSumJitterSpi07(Coordinator c) {

		MessageLog.traceEnter(this.getClass(), "getPmSumJitterSpi07()");

		return myScanner.getValue("pmSumJitterSpi07")[0];
	}

	/**
	 * get pmSumJitterSpi08
	 * 
	 * @param c
	 *            The transaction context.
	 */
	public int getPmSumJitterSpi08(Coordinator c) {

		MessageLog.traceEnter(this.getClass(), "getPmSumJitterSpi08()");

		return myScanner.getValue("pmSumJitterSpi08")[0];
	}

	/**
	 * getPmSumJitterSpi09
	 * 
	 * @param c
	 *            The transaction context.
	 */
	public int getPmSumJitterSpi09(Coordinator c) {

		MessageLog.traceEnter(this.getClass(), "getPmSumJitterSpi09()");

		return myScanner.getValue("pmSumJitterSpi09")[0];
	}

	/**
	 * getPmSumJitterSpi10
	 * 
	 * @param c
	 *            The transaction context.
	 */
	public int getPmSumJitterSpi10(Coordinator c) {

		MessageLog.traceEnter(this.getClass(), "getPmSumJitterSpi10()");

		return myScanner.getValue("pmSumJitterSpi10")[0];
	}

	/**
	 * getPmSumJitterSpi11
	 * 
	 * @param c
	 *            The transaction context.
	 */
	public int getPmSumJitterSpi11(Coordinator c) {

		MessageLog.traceEnter(this.getClass(), "getPmSumJitterSpi11()");

		return myScanner.getValue("pmSumJitterSpi11")[0];
	}

	/**
	 * get pmSumJitterSpi12
	 * 
	 * @param c
	 *            The transaction context.
	 */
	public int getPmSumJitterSpi12(Coordinator c) {

		MessageLog.traceEnter(this.getClass(), "getPmSumJitterSpi12()");

		return myScanner.getValue("pmSumJitterSpi12")[0];
	}

	/**
	 * get pmSumJitterSpi13
	 * 
	 * @param c
	 *            The transaction context.
	 */
	public int getPmSumJitterSpi13(Coordinator c) {

		MessageLog.traceEnter(this.getClass(), "getPmSumJitterSpi13()");

		return myScanner.getValue("pmSumJitterSpi13")[0];
	}

	/**
	 * get pmSumJitterSpi14
	 * 
	 * @param c
	 *            The transaction context.
	 */
	public int getPmSumJitterSpi14(Coordinator c) {

		MessageLog.traceEnter(this.getClass(), "getPmSumJitterSpi14()");

		return myScanner.getValue("pmSumJitterSpi14")[0];
	}

	/**
	 * get pmSumJitterSpi15
	 * 
	 * @param c
	 *            The transaction context.
	 */
	public int getPmSumJitterSpi15(Coordinator c) {

		MessageLog.traceEnter(this.getClass(), "getPmSumJitterSpi15()");

		return myScanner.getValue("pmSumJitterSpi15")[0];
	}

	/**
	 * get pmSumNoOfUsersSpi00
	 * 
	 * @param c
	 *            The transaction context.
	 * @return The sum of the number of users
	 */
	public int getPmSumNoOfUsersSpi00(Coordinator c) {

		MessageLog.traceEnter(this.getClass(), "getPmSumNoOfUsersSpi00()");

		return myScanner.getValue("pmSumNoOfUsersSpi00")[0];
	}

	/**
	 * get pmSumNoOfUsersSpi01
	 * 
	 * @param c
	 *            The transaction context.
	 * @return The sum of the number of users
	 */
	public int getPmSumNoOfUsersSpi01(Coordinator c) {

		MessageLog.traceEnter(this.getClass(), "getPmSumNoOfUsersSpi01()");

		return myScanner.getValue("pmSumNoOfUsersSpi01")[0];
	}

	/**
	 * get pmSumNoOfUsersSpi02
	 * 
	 * @param c
	 *            The transaction context.
	 * @return The sum of the number of users
	 */
	public int getPmSumNoOfUsersSpi02(Coordinator c) {

		MessageLog.traceEnter(this.getClass(), "getPmSumNoOfUsersSpi02()");

		return myScanner.getValue("pmSumNoOfUsersSpi02")[0];
	}

	/**
	 * get pmSumNoOfUsersSpi03
	 * 
	 * @param c
	 *            The transaction context.
	 * @return The sum of the number of users
	 */
	public int getPmSumNoOfUsersSpi03(Coordinator c) {

		MessageLog.traceEnter(this.getClass(), "getPmSumNoOfUsersSpi03()");

		return myScanner.getValue("pmSumNoOfUsersSpi03")[0];
	}

	/**
	 * get pmSumNoOfUsersSpi04
	 * 
	 * @param c
	 *            The transaction context.
	 * @return The sum of the number of users
	 */
	public int getPmSumNoOfUsersSpi04(Coordinator c) {

		MessageLog.traceEnter(this.getClass(), "getPmSumNoOfUsersSpi04()");

		return myScanner.getValue("pmSumNoOfUsersSpi04")[0];
	}

	/**
	 * get pmSumNoOfUsersSpi05
	 * 
	 * @param c
	 *            The transaction context.
	 * @return The sum of the number of users
	 */
	public int getPmSumNoOfUsersSpi05(Coordinator c) {

		MessageLog.traceEnter(this.getClass(), "getPmSumNoOfUsersSpi05()");

		return myScanner.getValue("pmSumNoOfUsersSpi05")[0];
	}

	/**
	 * get pmSumNoOfUsersSpi06
	 * 
	 * @param c
	 *            The transaction context.
	 * @return The sum of the number of users
	 */
	public int getPmSumNoOfUsersSpi06(Coordinator c) {

		MessageLog.traceEnter(this.getClass(), "getPmSumNoOfUsersSpi06()");

		return myScanner.getValue("pmSumNoOfUsersSpi06")[0];
	}

	/**
	 * get pmSumNoOfUsersSpi07
	 * 
	 * @param c
	 *            The transaction context.
	 * @return The sum of the number of users
	 */
	public int getPmSumNoOfUsersSpi07(Coordinator c) {

		MessageLog.traceEnter(this.getClass(), "getPmSumNoOfUsersSpi07()");

		return myScanner.getValue("pmSumNoOfUsersSpi07")[0];
	}

	/**
	 * get pmSumNoOfUsersSpi08
	 * 
	 * @param c
	 *            The transaction context.
	 * @return The sum of the number of users
	 */
	public int getPmSumNoOfUsersSpi08(Coordinator c) {

		MessageLog.traceEnter(this.getClass(), "getPmSumNoOfUsersSpi08()");

		return myScanner.getValue("pmSumNoOfUsersSpi08")[0];
	}

	/**
	 * get pmSumNoOfUsersSpi09
	 * 
	 * @param c
	 *            The transaction context.
	 * @return The sum of the number of users
	 */
	public int getPmSumNoOfUsersSpi09(Coordinator c) {

		MessageLog.traceEnter(this.getClass(), "getPmSumNoOfUsersSpi09()");

		return myScanner.getValue("pmSumNoOfUsersSpi09")[0];
	}

	/**
	 * get pmSumNoOfUsersSpi10
	 * 
	 * @param c
	 *            The transaction context.
	 * @return The sum of the number of users
	 */
	public int getPmSumNoOfUsersSpi10(Coordinator c) {

		MessageLog.traceEnter(this.getClass(), "getPmSumNoOfUsersSpi10()");

		return myScanner.getValue("pmSumNoOfUsersSpi10")[0];
	}

	/**
	 * get pmSumNoOfUsersSpi11
	 * 
	 * @param c
	 *            The transaction context.
	 * @return The sum of the number of users
	 */
	public int getPmSumNoOfUsersSpi11(Coordinator c) {

		MessageLog.traceEnter(this.getClass(), "getPmSumNoOfUsersSpi11()");

		return myScanner.getValue("pmSumNoOfUsersSpi11")[0];
	}

	/**
	 * get pmSumNoOfUsersSpi12
	 * 
	 * @param c
	 *            The transaction context.
	 * @return The sum of the number of users
	 */
	public int getPmSumNoOfUsersSpi12(Coordinator c) {

		MessageLog.traceEnter(this.getClass(), "getPmSumNoOfUsersSpi12()");

		return myScanner.getValue("pmSumNoOfUsersSpi12")[0];
	}

	/**
	 * get pmSumNoOfUsersSpi13
	 * 
	 * @param c
	 *            The transaction context.
	 * @return The sum of the number of users
	 */
	public int getPmSumNoOfUsersSpi13(Coordinator c) {

		MessageLog.traceEnter(this.getClass(), "getPmSumNoOfUsersSpi13()");

		return myScanner.getValue("pmSumNoOfUsersSpi13")[0];
	}

	/**
	 * get pmSumNoOfUsersSpi14
	 * 
	 * @param c
	 *            The transaction context.
	 * @return The sum of the number of users
	 */
	public int getPmSumNoOfUsersSpi14(Coordinator c) {

		MessageLog.traceEnter(this.getClass(), "getPmSumNoOfUsersSpi14()");

		return myScanner.getValue("pmSumNoOfUsersSpi14")[0];
	}

	/**
	 * get pmSumNoOfUsersSpi15
	 * 
	 * @param c
	 *            The transaction context.
	 * @return The sum of the number of users
	 */
	public int getPmSumNoOfUsersSpi15(Coordinator c) {

		MessageLog.traceEnter(this.getClass(), "getPmSumNoOfUsersSpi15()");

		return myScanner.getValue("pmSumNoOfUsersSpi15")[0];
	}

	/**
	 * get pmSumNonEmptyUserBuffersSpi00
	 * 
	 * @param c
	 *            The transaction context.
	 * @return The sum of all non-empty user buffers
	 */
	public int getPmSumNonEmptyUserBuffersSpi00(Coordinator c) {

		MessageLog.traceEnter(this.getClass(), "getPmSumNonEmptyUserBuffersSpi00()");

		return myScanner.getValue("pmSumNonEmptyUserBuffersSpi00")[0];
	}

	/**
	 * get pmSumNonEmptyUserBuffersSpi01
	 * 
	 * @param c
	 *            The transaction context.
	 * @return The sum of all non-empty user buffers
	 */
	public int getPmSumNonEmptyUserBuffersSpi01(Coordinator c) {

		MessageLog.traceEnter(this.getClass(), "getPmSumNonEmptyUserBuffersSpi01()");

		return myScanner.getValue("pmSumNonEmptyUserBuffersSpi01")[0];
	}

	/**
	 * get pmSumNonEmptyUserBuffersSpi02
	 * 
	 * @param c
	 *            The transaction context.
	 * @return The sum of all non-empty user buffers
	 */
	public int getPmSumNonEmptyUserBuffersSpi02(Coordinator c) {

		MessageLog.traceEnter(this.getClass(), "getPmSumNonEmptyUserBuffersSpi02()");

		return myScanner.getValue("pmSumNonEmptyUserBuffersSpi02")[0];
	}

	/**
	 * get pmSumNonEmptyUserBuffersSpi03
	 * 
	 * @param c
	 *            The transaction context.
	 * @return The sum of all non-empty user buffers
	 */
	public int getPmSumNonEmptyUserBuffersSpi03(Coordinator c) {

		MessageLog.traceEnter(this.getClass(), "getPmSumNonEmptyUserBuffersSpi03()");

		return myScanner.getValue("pmSumNonEmptyUserBuffersSpi03")[0];
	}

	/**
	 * get pmSumNonEmptyUserBuffersSpi04
	 * 
	 * @param c
	 *            The transaction context.
	 * @return The sum of all non-empty user buffers
	 */
	public int getPmSumNonEmptyUserBuffersSpi04(Coordinator c) {

		MessageLog.traceEnter(this.getClass(), "getPmSumNonEmptyUserBuffersSpi04()");

		return myScanner.getValue("pmSumNonEmptyUserBuffersSpi04")[0];
	}

	/**
	 * get pmSumNonEmptyUserBuffersSpi05
	 * 
	 * @param c
	 *            The transaction context.
	 * @return The sum of all non-empty user buffers
	 */
	public int getPmSumNonEmptyUserBuffersSpi05(Coordinator c) {

		MessageLog.traceEnter(this.getClass(), "getPmSumNonEmptyUserBuffersSpi05()");

		return myScanner.getValue("pmSumNonEmptyUserBuffersSpi05")[0];
	}

	/**
	 * get pmSumNonEmptyUserBuffersSpi06
	 * 
	 * @param c
	 *            The transaction context.
	 * @return The sum of all non-empty user buffers
	 */
	public int getPmSumNonEmptyUserBuffersSpi06(Coordinator c) {

		MessageLog.traceEnter(this.getClass(), "getPmSumNonEmptyUserBuffersSpi06()");

		return myScanner.getValue("pmSumNonEmptyUserBuffersSpi06")[0];
	}

	/**
	 * get pmSumNonEmptyUserBuffersSpi07
	 * 
	 * @param c
	 *            The transaction context.
	 * @return The sum of all non-empty user buffers
	 */
	public int getPmSumNonEmptyUserBuffersSpi07(Coordinator c) {

		MessageLog.traceEnter(this.getClass(), "getPmSumNonEmptyUserBuffersSpi07()");

		return myScanner.getValue("pmSumNonEmptyUserBuffersSpi07")[0];
	}

	/**
	 * get pmSumNonEmptyUserBuffersSpi08
	 * 
	 * @param c
	 *            The transaction context.
	 * @return The sum of all non-empty user buffers
	 */
	public int getPmSumNonEmptyUserBuffersSpi08(Coordinator c) {

		MessageLog.traceEnter(this.getClass(), "getPmSumNonEmptyUserBuffersSpi08()");

		return myScanner.getValue("pmSumNonEmptyUserBuffersSpi08")[0];
	}

	/**
	 * get pmSumNonEmptyUserBuffersSpi09
	 * 
	 * @param c
	 *            The transaction context.
	 * @return The sum of all non-empty user buffers
	 */
	public int getPmSumNonEmptyUserBuffersSpi09(Coordinator c) {

		MessageLog.traceEnter(this.getClass(), "getPmSumNonEmptyUserBuffersSpi09()");

		return myScanner.getValue("pmSumNonEmptyUserBuffersSpi09")[0];
	}

	/**
	 * get pmSumNonEmptyUserBuffersSpi10
	 * 
	 * @param c
	 *            The transaction context.
	 * @return The sum of all non-empty user buffers
	 */
	public int getPmSumNonEmptyUserBuffersSpi10(Coordinator c) {

		MessageLog.traceEnter(this.getClass(), "getPmSumNonEmptyUserBuffersSpi10()");

		return myScanner.getValue("pmSumNonEmptyUserBuffersSpi10")[0];
	}

	/**
	 * get pmSumNonEmptyUserBuffersSpi11
	 * 
	 * @param c
	 *            The transaction context.
	 * @return The sum of all non-empty user buffers
	 */
	public int getPmSumNonEmptyUserBuffersSpi11(Coordinator c) {

		MessageLog.traceEnter(this.getClass(), "getPmSumNonEmptyUserBuffersSpi11()");

		return myScanner.getValue("pmSumNonEmptyUserBuffersSpi11")[0];
	}

	/**
	 * get pmSumNonEmptyUserBuffersSpi12
	 * 
	 * @param c
	 *            The transaction context.
	 * @return The sum of all non-empty user buffers
	 */
	public int getPmSumNonEmptyUserBuffersSpi12(Coordinator c) {

		MessageLog.traceEnter(this.getClass(), "getPmSumNonEmptyUserBuffersSpi12()");

		return myScanner.getValue("pmSumNonEmptyUserBuffersSpi12")[0];
	}

	/**
	 * get pmSumNonEmptyUserBuffersSpi13
	 * 
	 * @param c
	 *            The transaction context.
	 * @return The sum of all non-empty user buffers
	 */
	public int getPmSumNonEmptyUserBuffersSpi13(Coordinator c) {

		MessageLog.traceEnter(this.getClass(), "getPmSumNonEmptyUserBuffersSpi13()");

		return myScanner.getValue("pmSumNonEmptyUserBuffersSpi13")[0];
	}

	/**
	 * get pmSumNonEmptyUserBuffersSpi14
	 * 
	 * @param c
	 *            The transaction context.
	 * @return The sum of all non-empty user buffers
	 */
	public int getPmSumNonEmptyUserBuffersSpi14(Coordinator c) {

		MessageLog.traceEnter(this.getClass(), "getPmSumNonEmptyUserBuffersSpi14()");

		return myScanner.getValue("pmSumNonEmptyUserBuffersSpi14")[0];
	}

	/**
	 * get pmSumNonEmptyUserBuffersSpi15
	 * 
	 * @param c
	 *            The transaction context.
	 * @return The sum of all non-empty user buffers
	 */
	public int getPmSumNonEmptyUserBuffersSpi15(Coordinator c) {

		MessageLog.traceEnter(this.getClass(), "getPmSumNonEmptyUserBuffersSpi15()");

		return myScanner.getValue("pmSumNonEmptyUserBuffersSpi15")[0];
	}

	/**
	 * get pmSumTransmittedBitsSpi00
	 * 
	 * @param c
	 *            The transaction context.
	 * @return The total number of transmitted bits
	 */
	public int getPmSumTransmittedBitsSpi00(Coordinator c) {

		MessageLog.traceEnter(this.getClass(), "getPmSumTransmittedBitsSpi00()");

		return myScanner.getValue("pmSumTransmittedBitsSpi00")[0];
	}

	/**
	 * get pmSumTransmittedBitsSpi01
	 * 
	 * @param c
	 *            The transaction context.
	 * @return The total number of transmitted bits
	 */
	public int getPmSumTransmittedBitsSpi01(Coordinator c) {

		MessageLog.traceEnter(this.getClass(), "getPmSumTransmittedBitsSpi01()");

		return myScanner.getValue("pmSumTransmittedBitsSpi01")[0];
	}

	/**
	 * get pmSumTransmittedBitsSpi02
	 * 
	 * @param c
	 *            The transaction context.
	 * @return The total number of transmitted bits
	 */
	public int getPmSumTransmittedBitsSpi02(Coordinator c) {

		MessageLog.traceEnter(this.getClass(), "getPmSumTransmittedBitsSpi02()");

		return myScanner.getValue("pmSumTransmittedBitsSpi02")[0];
	}

	/**
	 * get pmSumTransmittedBitsSpi03
	 * 
	 * @param c
	 *            The transaction context.
	 * @return The total number of transmitted bits
	 */
	public int getPmSumTransmittedBitsSpi03(Coordinator c) {

		MessageLog.traceEnter(this.getClass(), "getPmSumTransmittedBitsSpi03()");

		return myScanner.getValue("pmSumTransmittedBitsSpi03")[0];
	}

	/**
	 * get pmSumTransmittedBitsSpi04
	 * 
	 * @param c
	 *            The transaction context.
	 * @return The total number of transmitted bits
	 */
	public int getPmSumTransmittedBitsSpi04(Coordinator c) {

		MessageLog.traceEnter(this.getClass(), "getPmSumTransmittedBitsSpi04()");

		return myScanner.getValue("pmSumTransmittedBitsSpi04")[0];
	}

	/**
	 * get pmSumTransmittedBitsSpi05
	 * 
	 * @param c
	 *            The transaction context.
	 * @return The total number of transmitted bits
	 */
	public int getPmSumTransmittedBitsSpi05(Coordinator c) {

		MessageLog.traceEnter(this.getClass(), "getPmSumTransmittedBitsSpi05()");

		return myScanner.getValue("pmSumTransmittedBitsSpi05")[0];
	}

	/**
	 * get pmSumTransmittedBitsSpi06
	 * 
	 * @param c
	 *            The transaction context.
	 * @return The total number of transmitted bits
	 */
	public int getPmSumTransmittedBitsSpi06(Coordinator c) {

		MessageLog.traceEnter(this.getClass(), "getPmSumTransmittedBitsSpi06()");

		return myScanner.getValue("pmSumTransmittedBitsSpi06")[0];
	}

	/**
	 * get pmSumTransmittedBitsSpi07
	 * 
	 * @param c
	 *            The transaction context.
	 * @return The total number of transmitted bits
	 */
	public int getPmSumTransmittedBitsSpi07(Coordinator c) {

		MessageLog.traceEnter(this.getClass(), "getPmSumTransmittedBitsSpi07()");

		return myScanner.getValue("pmSumTransmittedBitsSpi07")[0];
	}

	/**
	 * get pmSumTransmittedBitsSpi08
	 * 
	 * @param c
	 *            The transaction context.
	 * @return The total number of transmitted bits
	 */
	public int getPmSumTransmittedBitsSpi08(Coordinator c) {

		MessageLog.traceEnter(this.getClass(), "getPmSumTransmittedBitsSpi08()");

		return myScanner.getValue("pmSumTransmittedBitsSpi08")[0];
	}

	/**
	 * get pmSumTransmittedBitsSpi09
	 * 
	 * @param c
	 *            The transaction context.
	 * @return The total number of transmitted bits
	 */
	public int getPmSumTransmittedBitsSpi09(Coordinator c) {

		MessageLog.traceEnter(this.getClass(), "getPmSumTransmittedBitsSpi09()");

		return myScanner.getValue("pmSumTransmittedBitsSpi09")[0];
	}

	/**
	 * get pmSumTransmittedBitsSpi10
	 * 
	 * @param c
	 *            The transaction context.
	 * @return The total number of transmitted bits
	 */
	public int getPmSumTransmittedBitsSpi10(Coordinator c) {

		MessageLog.traceEnter(this.getClass(), "getPmSumTransmittedBitsSpi10()");

		return myScanner.getValue("pmSumTransmittedBitsSpi10")[0];
	}

	/**
	 * get pmSumTransmittedBitsSpi11
	 * 
	 * @param c
	 *            The transaction context.
	 * @return The total number of transmitted bits
	 */
	public int getPmSumTransmittedBitsSpi11(Coordinator c) {

		MessageLog.traceEnter(this.getClass(), "getPmSumTransmittedBitsSpi11()");

		return myScanner.getValue("pmSumTransmittedBitsSpi11")[0];
	}

	/**
	 * get pmSumTransmittedBitsSpi12
	 * 
	 * @param c
	 *            The transaction context.
	 * @return The total number of transmitted bits
	 */
	public int getPmSumTransmittedBitsSpi12(Coordinator c) {

		MessageLog.traceEnter(this.getClass(), "getPmSumTransmittedBitsSpi12()");

		return myScanner.getValue("pmSumTransmittedBitsSpi12")[0];
	}

	/**
	 * get pmSumTransmittedBitsSpi13
	 * 
	 * @param c
	 *            The transaction context.
	 * @return The total number of transmitted bits
	 */
	public int getPmSumTransmittedBitsSpi13(Coordinator c) {

		MessageLog.traceEnter(this.getClass(), "getPmSumTransmittedBitsSpi13()");

		return myScanner.getValue("pmSumTransmittedBitsSpi13")[0];
	}

	/**
	 * get pmSumTransmittedBitsSpi14
	 * 
	 * @param c
	 *            The transaction context.
	 * @return The total number of transmitted bits
	 */
	public int getPmSumTransmittedBitsSpi14(Coordinator c) {

		MessageLog.traceEnter(this.getClass(), "getPmSumTransmittedBitsSpi14()");

		return myScanner.getValue("pmSumTransmittedBitsSpi14")[0];
	}

	/**
	 * get pmSumTransmittedBitsSpi15
	 * 
	 * @param c
	 *            The transaction context.
	 * @return The total number of transmitted bits
	 */
	public int getPmSumTransmittedBitsSpi15(Coordinator c) {

		MessageLog.traceEnter(this.getClass(), "getPmSumTransmittedBitsSpi15()");

		return myScanner.getValue("pmSumTransmittedBitsSpi15")[0];
	}

	/**
	 * get pmTransmittedCarrierPowerHs
	 * 
	 * @param c
	 *            The transaction context.
	 * @return The array with transmitted HSDSCH carrier power
	 */
	public int[] getPmTransmittedCarrierPowerHs(Coordinator c) {

		MessageLog.traceEnter(this.getClass(), "getPmTransmittedCarrierPowerHs()");

		return myScanner.getValue("pmTransmittedCarrierPowerHs");
	}

	/**
	 * get pmAck16Qam
	 * 
	 * @param c
	 *            The transaction context.
	 * @return Counter for 16QAM ACK
	 */
	public int[] getPmAck16Qam(Coordinator c) {

		MessageLog.traceEnter(this.getClass(), "getPmAck16Qam()");

		return myScanner.getValue("pmAck16Qam");
	}

	/**
	 * get pmAckQpsk
	 * 
	 * @param c
	 *            The transaction context.
	 * @return Counter for QPSK ACK
	 */
	public int[] getPmAckQpsk(Coordinator c) {

		MessageLog.traceEnter(this.getClass(), "getPmAckQpsk()");

		return myScanner.getValue("pmAckQpsk");
	}

	/**
	 * get pmUsedTbs16Qam
	 * 
	 * @param c
	 *            The transaction context.
	 * @return Used TBS for 16QAM
	 */
	public int[] getPmUsedTbs16Qam(Coordinator c) {

		MessageLog.traceEnter(this.getClass(), "getPmUsedTbs16Qam()");

		return myScanner.getValue("pmUsedTbs16Qam");
	}

	/**
	 * get pmUsedTbsQpsk
	 * 
	 * @param c
	 *            The transaction context.
	 * @return Used TBS for QPSK
	 */
	public int[] getPmUsedTbsQpsk(Coordinator c) {

		MessageLog.traceEnter(this.getClass(), "getPmUsedTbsQpsk()");

		return myScanner.getValue("pmUsedTbsQpsk");
	}

	/**
	 * get pmCapacityAllocAttHsDschUsers
	 * 
	 * @param c
	 *            The transaction context.
	 * @return Counter for number of allocation attempts for HSDPA users
	 */
	public int getPmCapacityAllocAttHsDschUsers(Coordinator c) {

		MessageLog.traceEnter(this.getClass(), "getPmCapacityAllocAttHsDschUsers()");

		return myScanner.getValue("pmCapacityAllocAttHsDschUsers")[0];
	}

	/**
	 * get pmCapacityAllocAttHsPdschCodes
	 * 
	 * @param c
	 *            The transaction context.
	 * @return Counter for number of allocation attempts for HS-PDSCH codes
	 */
	public int getPmCapacityAllocAttHsPdschCodes(Coordinator c) {

		MessageLog.traceEnter(this.getClass(), "getPmCapacityAllocAttHsPdschCodes()");

		return myScanner.getValue("pmCapacityAllocAttHsPdschCodes")[0];
	}

	/**
	 * get pmCapacityAllocRejHsDschUsers
	 * 
	 * @param c
	 *            The transaction context.
	 * @return Counter for number of rejected allocation for HSDPA user
	 */
	public int getPmCapacityAllocRejHsDschUsers(Coordinator c) {

		MessageLog.traceEnter(this.getClass(), "getPmCapacityAllocRejHsDschUsers()");

		return myScanner.getValue("pmCapacityAllocRejHsDschUsers")[0];
	}

	/**
	 * get pmCapacityAllocRejHsPdschCodes
	 * 
	 * @param c
	 *            The transaction context.
	 * @return Counter for number of rejected of allocation of HSDSCH codes
	 */
	public int getPmCapacityAllocRejHsPdschCodes(Coordinator c) {

		MessageLog.traceEnter(this.getClass(), "getPmCapacityAllocRejHsPdschCodes()");

		return myScanner.getValue("pmCapacityAllocRejHsPdschCodes")[0];
	}

	/**
	 * get pmCapacityHsDschUsers
	 * 
	 * @param c
	 *            The transaction context.
	 * @return The array with counters for number of HSDPA user
	 */
	public int[] getPmCapacityHsDschUsers(Coordinator c) {

		MessageLog.traceEnter(this.getClass(), "getPmCapacityHsDschUsers()");

		return myScanner.getValue("pmCapacityHsDschUsers");
	}

	/**
	 * get pmCapacityHsPdschCodes
	 * 
	 * @param c
	 *            The transaction context.
	 * @return The array with counters for number of HSDPA code
	 */
	public int[] getPmCapacityHsPdschCodes(Coordinator c) {

		MessageLog.traceEnter(this.getClass(), "getPmCapacityHsPdschCodes()");

		return myScanner.getValue("pmCapacityHsPdschCodes");
	}

	/**
	 * get pmSamplesCapacityHsDschUsers
	 * 
	 * @param c
	 *            The transaction context.
	 * @return The counter for number of samples for user
	 */
	public int getPmSamplesCapacityHsDschUsers(Coordinator c) {

		MessageLog.traceEnter(this.getClass(), "getPmSamplesCapacityHsDschUsers()");

		return myScanner.getValue("pmSamplesCapacityHsDschUsers")[0];
	}

	/**
	 * get pmSamplesCapacityHsPdschCodes
	 * 
	 * @param c
	 *            The transaction context.
	 * @return The counter for number of samples for code
	 */
	public int getPmSamplesCapacityHsPdschCodes(Coordinator c) {

		MessageLog.traceEnter(this.getClass(), "getPmSamplesCapacityHsPdschCodes()");

		return myScanner.getValue("pmSamplesCapacityHsPdschCodes")[0];
	}

	/**
	 * get pmSumCapacityHsDschUsers
	 * 
	 * @param c
	 *            The transaction context.
	 * @return Sum of number of HSDPA users
	 */
	public int getPmSumCapacityHsDschUsers(Coordinator c) {

		MessageLog.traceEnter(this.getClass(), "getPmSumCapacityHsDschUsers()");

		return myScanner.getValue("pmSumCapacityHsDschUsers")[0];
	}

	/**
	 * get pmSumCapacityHsPdschCodes
	 * 
	 * @param c
	 *            The transaction context.
	 * @return The summ of number of HSDPA code
	 */
	public int getPmSumCapacityHsPdschCodes(Coordinator c) {

		MessageLog.traceEnter(this.getClass(), "getPmSumCapacityHsPdschCodes()");

		return myScanner.getValue("pmSumCapacityHsPdschCodes")[0];
	}

	/**
	 * get pmSumSqrCapacityHsDschUsers
	 * 
	 * @param c
	 *            The transaction context.
	 * @return The square summ of number of HSDPA users
	 */
	public int getPmSumSqrCapacityHsDschUsers(Coordinator c) {

		MessageLog.traceEnter(this.getClass(), "getPmSumSqrCapacityHsDschUsers()");

		return myScanner.getValue("pmSumSqrCapacityHsDschUsers")[0];
	}

	/**
	 * get pmSumSqrCapacityHsPdschCodes
	 * 
	 * @param c
	 *            The transaction context.
	 * @return The sqare summ of number of HSDPA code
	 */
	public int getPmSumSqrCapacityHsPdschCodes(Coordinator c) {

		MessageLog.traceEnter(this.getClass(), "getPmSumSqrCapacityHsPdschCodes()");

		return myScanner.getValue("pmSumSqrCapacityHsPdschCodes")[0];
	}

	/**
	 * get pmUsedHsPdschCodes
	 * 
	 * @param c
	 *            The transaction context.
	 * @return Used number of HSPDSCH code
	 */
	public int[] getPmUsedHsPdschCodes(Coordinator c) {

		MessageLog.traceEnter(this.getClass(), "getPmUsedHsPdschCodes()");

		return myScanner.getValue("pmUsedHsPdschCodes");
	}

	/**
	 * get pmReportedCqiMimoDs1
	 * 
	 * @param c
	 *            The transaction context.
	 * @return Reported values of CQI
	 */
	public int[] getPmReportedCqiMimoDs1(Coordinator c) {

		MessageLog.traceEnter(this.getClass(), "getPmReportedCqiMimoDs1()");

		return myScanner.getValue("pmReportedCqiMimoDs1");
	}

	/**
	 * get pmReportedCqiMimoDs2
	 * 
	 * @param c
	 *            The transaction context.
	 * @return Reported values of CQI
	 */
	public int[] getPmReportedCqiMimoDs2(Coordinator c) {

		MessageLog.traceEnter(this.getClass(), "getPmReportedCqiMimoDs2()");

		return myScanner.getValue("pmReportedCqiMimoDs2");
	}

	/**
	 * get pmReportedCqiMimoSs
	 * 
	 * @param c
	 *            The transaction context.
	 * @return Reported values of CQI
	 */
	public int[] getPmReportedCqiMimoSs(Coordinator c) {

		MessageLog.traceEnter(this.getClass(), "getPmReportedCqiMimoSs()");

		return myScanner.getValue("pmReportedCqiMimoSs");
	}

	/**
	 * get pmAck64Qam
	 * 
	 * @param c
	 *            The transaction context.
	 * @return The counter for ACK for 64QAM
	 */
	public int[] getPmAck64Qam(Coordinator c) {

		MessageLog.traceEnter(this.getClass(), "getPmAck64Qam()");

		return myScanner.getValue("pmAck64Qam");
	}

	/**
	 * get pmReportedCqi64Qam
	 * 
	 * @param c
	 *            The transaction context.
	 * @return The reported CQI values for 64QAM
	 */
	public int[] getPmReportedCqi64Qam(Coordinator c) {

		MessageLog.traceEnter(this.getClass(), "getPmReportedCqi64Qam()");

		return myScanner.getValue("pmReportedCqi64Qam");
	}

	/**
	 * get pmUsedTbs64Qam
	 * 
	 * @param c
	 *            The transaction context.
	 * @return The used TBS for 64QAM
	 */
	public int[] getPmUsedTbs64Qam(Coordinator c) {

		MessageLog.traceEnter(this.getClass(), "getPmUsedTbs64Qam()");

		return myScanner.getValue("pmUsedTbs64Qam");
	}

	/**
	 * get pmAllocRejHwHsDschUsers
	 * 
	 * @param c
	 *            The transaction context.
	 * @return The counter for number of rejected allocations due to HW limits
	 */
	public int getPmAllocRejHwHsDschUsers(Coordinator c) {
		MessageLog.traceEnter(this.getClass(), "getPmAllocRejHwHsDschUsers()");

		return myScanner.getValue("pmAllocRejHwHsDschUsers")[0];
	}

	/**
	 * get pmNoOfMcSecUsersPerTti
	 * 
	 * @param c
	 *            The transaction context.
	 */
	public int[] getPmNoOfMcSecUsersPerTti(Coordinator c) {
		MessageLog.traceEnter(this.getClass(), "getPmNoOfMcSecUsersPerTti()");

		return myScanner.getValue("pmNoOfMcSecUsersPerTti");
	}

	/**
	 * get pmSampleScAndMcActUes
	 * 
	 * @param c
	 *            The transaction context.
	 */
	public int getPmSampleScAndMcActUes(Coordinator c) {
		MessageLog.traceEnter(this.getClass(), "getPmSampleScAndMcActUes()");

		return myScanner.getValue("pmSampleScAndMcActUes")[0];
	}

	/**
	 * get pmSumAckedBitsPqSpi00
	 * 
	 * @param c
	 *            The transaction context.
	 */
	public int getPmSumAckedBitsPqSpi00(Coordinator c) {
		MessageLog.traceEnter(this.getClass(), "getPmSumAckedBitsPqSpi00()");

		return myScanner.getValue("pmSumAckedBitsPqSpi00")[0];
	}

	/**
	 * get pmSumAckedBitsPqSpi01
	 * 
	 * @param c
	 *            The transaction context.
	 */
	public int getPmSumAckedBitsPqSpi01(Coordinator c) {
		MessageLog.traceEnter(this.getClass(), "getPmSumAckedBitsPqSpi01()");

		return myScanner.getValue("pmSumAckedBitsPqSpi01")[0];
	}

	/**
	 * get pmSumAckedBitsPqSpi02
	 * 
	 * @param c
	 *            The transaction context.
	 */
	public int getPmSumAckedBitsPqSpi02(Coordinator c) {
		MessageLog.traceEnter(this.getClass(), "getPmSumAckedBitsPqSpi02()");

		return myScanner.getValue("pmSumAckedBitsPqSpi02")[0];
	}

	/**
	 * get pmSumAckedBitsPqSpi03
	 * 
	 * @param c
	 *            The transaction context.
	 */
	public int getPmSumAckedBitsPqSpi03(Coordinator c) {
		MessageLog.traceEnter(this.getClass(), "getPmSumAckedBitsPqSpi03()");

		return myScanner.getValue("pmSumAckedBitsPqSpi03")[0];
	}

	/**
	 * get pmSumAckedBitsPqSpi04
	 * 
	 * @param c
	 *            The transaction context.
	 */
	public int getPmSumAckedBitsPqSpi04(Coordinator c) {
		MessageLog.traceEnter(this.getClass(), "getPmSumAckedBitsPqSpi04()");

		return myScanner.getValue("pmSumAckedBitsPqSpi04")[0];
	}

	/**
	 * get pmSumAckedBitsPqSpi05
	 * 
	 * @param c
	 *            The transaction context.
	 */
	public int getPmSumAckedBitsPqSpi05(Coordinator c) {
		MessageLog.traceEnter(this.getClass(), "getPmSumAckedBitsPqSpi05()");

		return myScanner.getValue("pmSumAckedBitsPqSpi05")[0];
	}

	/**
	 * get pmSumAckedBitsPqSpi06
	 * 
	 * @param c
	 *            The transaction context.
	 */
	public int getPmSumAckedBitsPqSpi06(Coordinator c) {
		MessageLog.traceEnter(this.getClass(), "getPmSumAckedBitsPqSpi06()");

		return myScanner.getValue("pmSumAckedBitsPqSpi06")[0];
	}

	/**
	 * get pmSumAckedBitsPqSpi07
	 * 
	 * @param c
	 *            The transaction context.
	 */
	public int getPmSumAckedBitsPqSpi07(Coordinator c) {
		MessageLog.traceEnter(this.getClass(), "getPmSumAckedBitsPqSpi07()");

		return myScanner.getValue("pmSumAckedBitsPqSpi07")[0];
	}

	/**
	 * get pmSumAckedBitsPqSpi08
	 * 
	 * @param c
	 *            The transaction context.
	 */
	public int getPmSumAckedBitsPqSpi08(Coordinator c) {
		MessageLog.traceEnter(this.getClass(), "getPmSumAckedBitsPqSpi08()");

		return myScanner.getValue("pmSumAckedBitsPqSpi08")[0];
	}

	/**
	 * get pmSumAckedBitsPqSpi09
	 * 
	 * @param c
	 *            The transaction context.
	 */
	public int getPmSumAckedBitsPqSpi09(Coordinator c) {
		MessageLog.traceEnter(this.getClass(), "getPmSumAckedBitsPqSpi09()");

		return myScanner.getValue("pmSumAckedBitsPqSpi09")[0];
	}

	/**
	 * get pmSumAckedBitsPqSpi10
	 * 
	 * @param c
	 *            The transaction context.
	 */
	public int getPmSumAckedBitsPqSpi10(Coordinator c) {
		MessageLog.traceEnter(this.getClass(), "getPmSumAckedBitsPqSpi10()");

		return myScanner.getValue("pmSumAckedBitsPqSpi10")[0];
	}

	/**
	 * get pmSumAckedBitsPqSpi11
	 * 
	 * @param c
	 *            The transaction context.
	 */
	public int getPmSumAckedBitsPqSpi11(Coordinator c) {
		MessageLog.traceEnter(this.getClass(), "getPmSumAckedBitsPqSpi11()");

		return myScanner.getValue("pmSumAckedBitsPqSpi11")[0];
	}

	/**
	 * get pmSumAckedBitsPqSpi12
	 * 
	 * @param c
	 *            The transaction context.
	 */
	public int getPmSumAckedBitsPqSpi12(Coordinator c) {
		MessageLog.traceEnter(this.getClass(), "getPmSumAckedBitsPqSpi12()");

		return myScanner.getValue("pmSumAckedBitsPqSpi12")[0];
	}

	/**
	 * get pmSumAckedBitsPqSpi13
	 * 
	 * @param c
	 *            The transaction context.
	 */
	public int getPmSumAckedBitsPqSpi13(Coordinator c) {
		MessageLog.traceEnter(this.getClass(), "getPmSumAckedBitsPqSpi13()");

		return myScanner.getValue("pmSumAckedBitsPqSpi13")[0];
	}

	/**
	 * get pmSumAckedBitsPqSpi14
	 * 
	 * @param c
	 *            The transaction context.
	 */
	public int getPmSumAckedBitsPqSpi14(Coordinator c) {
		MessageLog.traceEnter(this.getClass(), "getPmSumAckedBitsPqSpi14()");

		return myScanner.getValue("pmSumAckedBitsPqSpi14")[0];
	}

	/**
	 * get pmSumAckedBitsPqSpi15
	 * 
	 * @param c
	 *            The transaction context.
	 */
	public int getPmSumAckedBitsPqSpi15(Coordinator c) {
		MessageLog.traceEnter(this.getClass(), "getPmSumAckedBitsPqSpi15()");

		return myScanner.getValue("pmSumAckedBitsPqSpi15")[0];
	}

	/**
	 * get pmSumMcSecActUes
	 * 
	 * @param c
	 *            The transaction context.
	 */
	public int getPmSumMcSecActUes(Coordinator c) {
		MessageLog.traceEnter(this.getClass(), "getPmSumMcSecActUes()");

		return myScanner.getValue("pmSumMcSecActUes")[0];
	}

	/**
	 * get pmSumMcSecDeactUes
	 * 
	 * @param c
	 *            The transaction context.
	 */
	public int getPmSumMcSecDeactUes(Coordinator c) {
		MessageLog.traceEnter(this.getClass(), "getPmSumMcSecDeactUes()");

		return myScanner.getValue("pmSumMcSecDeactUes")[0];
	}

	/**
	 * get pmSumNonEmptyUserBuffersPqSpi00
	 * 
	 * @param c
	 *            The transaction context.
	 */
	public int getPmSumNonEmptyUserBuffersPqSpi00(Coordinator c) {
		MessageLog.traceEnter(this.getClass(), "getPmSumNonEmptyUserBuffersPqSpi00()");

		return myScanner.getValue("pmSumNonEmptyUserBuffersPqSpi00")[0];
	}

	/**
	 * get pmSumNonEmptyUserBuffersPqSpi01
	 * 
	 * @param c
	 *            The transaction context.
	 */
	public int getPmSumNonEmptyUserBuffersPqSpi01(Coordinator c) {
		MessageLog.traceEnter(this.getClass(), "getPmSumNonEmptyUserBuffersPqSpi01()");

		return myScanner.getValue("pmSumNonEmptyUserBuffersPqSpi01")[0];
	}

	/**
	 * get pmSumNonEmptyUserBuffersPqSpi02
	 * 
	 * @param c
	 *            The transaction context.
	 */
	public int getPmSumNonEmptyUserBuffersPqSpi02(Coordinator c) {
		MessageLog.traceEnter(this.getClass(), "getPmSumNonEmptyUserBuffersPqSpi02()");

		return myScanner.getValue("pmSumNonEmptyUserBuffersPqSpi02")[0];
	}

	/**
	 * get pmSumNonEmptyUserBuffersPqSpi03
	 * 
	 * @param c
	 *            The transaction context.
	 */
	public int getPmSumNonEmptyUserBuffersPqSpi03(Coordinator c) {
		MessageLog.traceEnter(this.getClass(), "getPmSumNonEmptyUserBuffersPqSpi03()");

		return myScanner.getValue("pmSumNonEmptyUserBuffersPqSpi03")[0];
	}

	/**
	 * get pmSumNonEmptyUserBuffersPqSpi04
	 * 
	 * @param c
	 *            The transaction context.
	 */
	public int getPmSumNonEmptyUserBuffersPqSpi04(Coordinator c) {
		MessageLog.traceEnter(this.getClass(), "getPmSumNonEmptyUserBuffersPqSpi04()");

		return myScanner.getValue("pmSumNonEmptyUserBuffersPqSpi04")[0];
	}

	/**
	 * get pmSumNonEmptyUserBuffersPqSpi05
	 * 
	 * @param c
	 *            The transaction context.
	 */
	public int getPmSumNonEmptyUserBuffersPqSpi05(Coordinator c) {
		MessageLog.traceEnter(this.getClass(), "getPmSumNonEmptyUserBuffersPqSpi05()");

		return myScanner.getValue("pmSumNonEmptyUserBuffersPqSpi05")[0];
	}

	/**
	 * get pmSumNonEmptyUserBuffersPqSpi06
	 * 
	 * @param c
	 *            The transaction context.
	 */
	public int getPmSumNonEmptyUserBuffersPqSpi06(Coordinator c) {
		MessageLog.traceEnter(this.getClass(), "getPmSumNonEmptyUserBuffersPqSpi06()");

		return myScanner.getValue("pmSumNonEmptyUserBuffersPqSpi06")[0];
	}

	/**
	 * get pmSumNonEmptyUserBuffersPqSpi07
	 * 
	 * @param c
	 *            The transaction context.
	 */
	public int getPmSumNonEmptyUserBuffersPqSpi07(Coordinator c) {
		MessageLog.traceEnter(this.getClass(), "getPmSumNonEmptyUserBuffersPqSpi07()");

		return myScanner.getValue("pmSumNonEmptyUserBuffersPqSpi07")[0];
	}

	/**
	 * get pmSumNonEmptyUserBuffersPqSpi08
	 * 
	 * @param c
	 *            The transaction context.
	 */
	public int getPmSumNonEmptyUserBuffersPqSpi08(Coordinator c) {
		MessageLog.traceEnter(this.getClass(), "getPmSumNonEmptyUserBuffersPqSpi08()");

		return myScanner.getValue("pmSumNonEmptyUserBuffersPqSpi08")[0];
	}

	/**
	 * get pmSumNonEmptyUserBuffersPqSpi09
	 * 
	 * @param c
	 *            The transaction context.
	 */
	public int getPmSumNonEmptyUserBuffersPqSpi09(Coordinator c) {
		MessageLog.traceEnter(this.getClass(), "getPmSumNonEmptyUserBuffersPqSpi09()");

		return myScanner.getValue("pmSumNonEmptyUserBuffersPqSpi09")[0];
	}

	/**
	 * get pmSumNonEmptyUserBuffersPqSpi10
	 * 
	 * @param c
	 *            The transaction context.
	 */
	public int getPmSumNonEmptyUserBuffersPqSpi10(Coordinator c) {
		MessageLog.traceEnter(this.getClass(), "getPmSumNonEmptyUserBuffersPqSpi10()");

		return myScanner.getValue("pmSumNonEmptyUserBuffersPqSpi10")[0];
	}

	/**
	 * get pmSumNonEmptyUserBuffersPqSpi11
	 * 
	 * @param c
	 *            The transaction context.
	 */
	public int getPmSumNonEmptyUserBuffersPqSpi11(Coordinator c) {
		MessageLog.traceEnter(this.getClass(), "getPmSumNonEmptyUserBuffersPqSpi11()");

		return myScanner.getValue("pmSumNonEmptyUserBuffersPqSpi11")[0];
	}

	/**
	 * get pmSumNonEmptyUserBuffersPqSpi12
	 * 
	 * @param c
	 *            The transaction context.
	 */
	public int getPmSumNonEmptyUserBuffersPqSpi12(Coordinator c) {
		MessageLog.traceEnter(this.getClass(), "getPmSumNonEmptyUserBuffersPqSpi12()");

		return myScanner.getValue("pmSumNonEmptyUserBuffersPqSpi12")[0];
	}

	/**
	 * get pmSumNonEmptyUserBuffersPqSpi13
	 * 
	 * @param c
	 *            The transaction context.
	 */
	public int getPmSumNonEmptyUserBuffersPqSpi13(Coordinator c) {
		MessageLog.traceEnter(this.getClass(), "getPmSumNonEmptyUserBuffersPqSpi13()");

		return myScanner.getValue("pmSumNonEmptyUserBuffersPqSpi13")[0];
	}

	/**
	 * get pmSumNonEmptyUserBuffersPqSpi14
	 * 
	 * @param c
	 *            The transaction context.
	 */
	public int getPmSumNonEmptyUserBuffersPqSpi14(Coordinator c) {
		MessageLog.traceEnter(this.getClass(), "getPmSumNonEmptyUserBuffersPqSpi14()");

		return myScanner.getValue("pmSumNonEmptyUserBuffersPqSpi14")[0];
	}

	/**
	 * get pmSumNonEmptyUserBuffersPqSpi15
	 * 
	 * @param c
	 *            The transaction context.
	 */
	public int getPmSumNonEmptyUserBuffersPqSpi15(Coordinator c) {
		MessageLog.traceEnter(this.getClass(), "getPmSumNonEmptyUserBuffersPqSpi15()");

		return myScanner.getValue("pmSumNonEmptyUserBuffersPqSpi15")[0];
	}

	/**
	 * get pmSumScAndMcActUes
	 * 
	 * @param c
	 *            The transaction context.
	 */
	public int getPmSumScAndMcActUes(Coordinator c) {
		MessageLog.traceEnter(this.getClass(), "getPmSumScAndMcActUes()");

		return myScanner.getValue("pmSumScAndMcActUes")[0];
	}

	/**
	 * Returns the active RDBT cell measurement.
	 * 
	 * @param c
	 */
	public int getActiveRdbtCellMeasurements(Coordinator c) throws FroRequestFailedException, MoAccessException {

		MessageLog.traceEnter(this.getClass(), "getActiveRdbtCellMeasurements()");

		LrsHsdpaGetRdbtRspS lrsHsdpaGetRdbtRspS = relatedProxy.getRdbtCellMeasurements(0, getCarrierFroId(c), c);
		int uniqueElement = 0;
		// Only the first entry of activeMeasurement is returned. Any further entries in the
		// response are ignored.
		return lrsHsdpaGetRdbtRspS.activeMeasurement[uniqueElement];
	}

	/**
	 * Ask for fixed buffers is active
	 * 
	 * @param c
	 * @return true if the fixed buffers are active
	 */
	public boolean getFixedBuffersIsActive(Coordinator c) throws FroRequestFailedException, MoAccessException {

		MessageLog.traceEnter(this.getClass(), "getFixedBuffersIsActive() ");

		// The response field is an int flag and is turned into a boolean below.
		LrsHsdpaGetFixbufRspS lrsHsdpaGetFixbufRspS = relatedProxy.getFixedBuffersIsActive(0, getCarrierFroId(c), c);

		// 0 - fixed number of buffer is not active
		// 1 - fixed number of buffer is active
		return (lrsHsdpaGetFixbufRspS.fixedBuffersIsActive == 1 ? true : false);
	}

	/**
	 * get pmReportedCqi64QamMimoDs1
	 * 
	 * @param c
	 *            The transaction context.
	 * @return Reported values of CQI
	 */
	public int[] getPmReportedCqi64QamMimoDs1(Coordinator c) {

		MessageLog.traceEnter(this.getClass(), "getPmReportedCqi64QamMimoDs1()");

		return myScanner.getValue("pmReportedCqi64QamMimoDs1");
	}

	/**
	 * get pmReportedCqi64QamMimoDs2
	 * 
	 * @param c
	 *            The transaction context.
	 * @return Reported values of CQI
	 */
	public int[] getPmReportedCqi64QamMimoDs2(Coordinator c) {

		MessageLog.traceEnter(this.getClass(), "getPmReportedCqi64QamMimoDs2()");

		return myScanner.getValue("pmReportedCqi64QamMimoDs2");
	}

	/**
	 * get pmReportedCqi64QamMimoSs
	 * 
	 * @param c
	 *            The transaction context.
	 * @return Reported values of CQI
	 */
	public int[] getPmReportedCqi64QamMimoSs(Coordinator c) {

		MessageLog.traceEnter(this.getClass(), "getPmReportedCqi64QamMimoSs()");

		return myScanner.getValue("pmReportedCqi64QamMimoSs");
	}

	/**
	 * get pmNoOfHsUsersPerTtiHsFach
	 * 
	 * @param c
	 *            The transaction context.
	 * @return The array with number of HSDPA users per transmission time interval
	 */
	public int[] getPmNoOfHsUsersPerTtiHsFach(Coordinator c) {

		MessageLog.traceEnter(this.getClass(), "getPmNoOfHsUsersPerTtiHsFach()");

		return myScanner.getValue("pmNoOfHsUsersPerTtiHsFach");
	}

	/**
	 * get pmSumOfHsScchUsedPwrHsFach
	 * 
	 * @param c
	 *            The transaction context.
	 * @return The array of sums of HS-SCCH power used
	 */
	public int[] getPmSumOfHsScchUsedPwrHsFach(Coordinator c) {

		MessageLog.traceEnter(this.getClass(), "getPmSumOfHsScchUsedPwrHsFach()");

		return myScanner.getValue("pmSumOfHsScchUsedPwrHsFach");
	}

	/**
	 * get pmSumOfHsUsedPwr
	 * 
	 * @param c
	 *            The transaction context.
	 * @return The array of sums of HS power used
	 */
	public int[] getPmSumOfHsUsedPwr(Coordinator c) {

		MessageLog.traceEnter(this.getClass(), "getPmSumOfHsUsedPwr()");

		return myScanner.getValue("pmSumOfHsUsedPwr");
	}

	/**
	 * get pmSumOfHsUsedPwrHsFach
	 * 
	 * @param c
	 *            The transaction context.
	 * @return The array of sums of HS power used
	 */
	public int[] getPmSumOfHsUsedPwrHsFach(Coordinator c) {

		MessageLog.traceEnter(this.getClass(), "getPmSumOfHsUsedPwrHsFach()");

		return myScanner.getValue("pmSumOfHsUsedPwrHsFach");
	}

	/**
	 * get pmUsedHsPdschCodesHsFach
	 * 
	 * @param c
	 *            The transaction context.
	 * @return The array of used HS-PDSCH codes
	 */
	public int[] getPmUsedHsPdschCodesHsFach(Coordinator c) {

		MessageLog.traceEnter(this.getClass(), "getPmUsedHsPdschCodesHsFach()");

		return myScanner.getValue("pmUsedHsPdschCodesHsFach");
	}

	/**
      * get pmAqmBasedDiscardSpi00
      * @param c
      */
     public int getPmAqmBasedDiscardSpi00(Coordinator c) throws MoAccessException {
         MessageLog.traceEnter(this.getClass(), "getPmAqmBasedDiscardSpi00()");

         return myScanner.getValue("pmAqmBasedDiscardSpi00")[0];
     }
     
     /**
      * get pmAqmBasedDiscardSpi01
      * @param c
      */
      public int getPmAqmBasedDiscardSpi01(Coordinator c) throws MoAccessException {
          MessageLog.traceEnter(this.getClass(), "getPmAqmBasedDiscardSpi01()");
 
          return myScanner.getValue("pmAqmBasedDiscardSpi01")[0];
      }
     
     /**
      * get pmAqmBasedDiscardSpi02
      * @param c
      */
      public int getPmAqmBasedDiscardSpi02(Coordinator c) throws MoAccessException {
          MessageLog.traceEnter(this.getClass(), "getPmAqmBasedDiscardSpi02()");
 
          return myScanner.getValue("pmAqmBasedDiscardSpi02")[0];
      }
     
     /**
      * get pmAqmBasedDiscardSpi03
      * @param c
      */
      public int getPmAqmBasedDiscardSpi03(Coordinator c) throws MoAccessException {
          MessageLog.traceEnter(this.getClass(), "getPmAqmBasedDiscardSpi03()");
 
          return myScanner.getValue("pmAqmBasedDiscardSpi03")[0];
      }
     
     /**
      * get pmAqmBasedDiscardSpi04
      * @param c
      */
      public int getPmAqmBasedDiscardSpi04(Coordinator c) throws MoAccessException {
          MessageLog.traceEnter(this.getClass(), "getPmAqmBasedDiscardSpi04()");

          return myScanner.getValue("pmAqmBasedDiscardSpi04")[0];
      }
     
     /**
      * get pmAqmBasedDiscardSpi05
      * @param c
      */
      public int getPmAqmBasedDiscardSpi05(Coordinator c) throws MoAccessException {
          MessageLog.traceEnter(this.getClass(), "getPmAqmBasedDiscardSpi05()");

          return myScanner.getValue("pmAqmBasedDiscardSpi05")[0];
      }
     
     /**
      * get pmAqmBasedDiscardSpi06
      * @param c
      */
      public int getPmAqmBasedDiscardSpi06(Coordinator c) throws MoAccessException {
          MessageLog.traceEnter(this.getClass(), "getPmAqmBasedDiscardSpi06()");
 
          return myScanner.getValue("pmAqmBasedDiscardSpi06")[0];
      }
     
     /**
      * get pmAqmBasedDiscardSpi07
      * @param c
      */
      public int getPmAqmBasedDiscardSpi07(Coordinator c) throws MoAccessException {
          MessageLog.traceEnter(this.getClass(), "getPmAqmBasedDiscardSpi07()");
 
          return myScanner.getValue("pmAqmBasedDiscardSpi07")[0];
      }
     
     /**
      * get pmAqmBasedDiscardSpi08
      * @param c
      */
      public int getPmAqmBasedDiscardSpi08(Coordinator c) throws MoAccessException {
          MessageLog.traceEnter(this.getClass(), "getPmAqmBasedDiscardSpi08()");
 
          return myScanner.getValue("pmAqmBasedDiscardSpi08")[0];
      }
     
     /**
      * get pmAqmBasedDiscardSpi09
      * @param c
      */
      public int getPmAqmBasedDiscardSpi09(Coordinator c) throws MoAccessException {
          MessageLog.traceEnter(this.getClass(), "getPmAqmBasedDiscardSpi09()");
 
          return myScanner.getValue("pmAqmBasedDiscardSpi09")[0];
      }
     
     /**
      * get pmAqmBasedDiscardSpi10
      * @param c
      */
      public int getPmAqmBasedDiscardSpi10(Coordinator c) throws MoAccessException {
          MessageLog.traceEnter(this.getClass(), "getPmAqmBasedDiscardSpi10()");
 
          return myScanner.getValue("pmAqmBasedDiscardSpi10")[0];
      }
     
     /**
      * get pmAqmBasedDiscardSpi11
      * @param c
      */
      public int getPmAqmBasedDiscardSpi11(Coordinator c) throws MoAccessException {
          MessageLog.traceEnter(this.getClass(), "getPmAqmBasedDiscardSpi11()");
 
          return myScanner.getValue("pmAqmBasedDiscardSpi11")[0];
      }
     
     /**
      * get pmAqmBasedDiscardSpi12
      * @param c
      */
      public int getPmAqmBasedDiscardSpi12(Coordinator c) throws MoAccessException {
          MessageLog.traceEnter(this.getClass(), "getPmAqmBasedDiscardSpi12()");
 
          return myScanner.getValue("pmAqmBasedDiscardSpi12")[0];
      }
     
     /**
      * get pmAqmBasedDiscardSpi13
      * @param c
      */
      public int getPmAqmBasedDiscardSpi13(Coordinator c) throws MoAccessException {
          MessageLog.traceEnter(this.getClass(), "getPmAqmBasedDiscardSpi13()");
 
          return myScanner.getValue("pmAqmBasedDiscardSpi13")[0];
      }
     
     /**
      * get pmAqmBasedDiscardSpi14
      * @param c
      */
      public int getPmAqmBasedDiscardSpi14(Coordinator c) throws MoAccessException {
          MessageLog.traceEnter(this.getClass(), "getPmAqmBasedDiscardSpi14()");
 
          return myScanner.getValue("pmAqmBasedDiscardSpi14")[0];
      }
     
     /**
      * get pmAqmBasedDiscardSpi15
      * @param c
      */
      public int getPmAqmBasedDiscardSpi15(Coordinator c) throws MoAccessException {
          MessageLog.traceEnter(this.getClass(), "getPmAqmBasedDiscardSpi15()");
 
          return myScanner.getValue("pmAqmBasedDiscardSpi15")[0];
      }
     
     /**
      * get pmIubBasedDiscardFrameLossUserSpi00
      * @param c
      */
      public int getPmIubBasedDiscardFrameLossUserSpi00(Coordinator c) throws  MoAccessException {
          MessageLog.traceEnter(this.getClass(), "getPmIubBasedDiscardFrameLossUserSpi00()");
 
          return myScanner.getValue("pmIubBasedDiscardFrameLossUserSpi00")[0];
      }

     /**
      * get pmIubBasedDiscardFrameLossUserSpi01
      * @param c
      */
      public int getPmIubBasedDiscardFrameLossUserSpi01(Coordinator c) throws  MoAccessException {
          MessageLog.traceEnter(this.getClass(), "getPmIubBasedDiscardFrameLossUserSpi01()");
 
          return myScanner.getValue("pmIubBasedDiscardFrameLossUserSpi01")[0];
      }
     
     /**
      * get pmIubBasedDiscardFrameLossUserSpi02
      * @param c
      */
      public int getPmIubBasedDiscardFrameLossUserSpi02(Coordinator c) throws  MoAccessException {
          MessageLog.traceEnter(this.getClass(), "getPmIubBasedDiscardFrameLossUserSpi02()");
 
          return myScanner.getValue("pmIubBasedDiscardFrameLossUserSpi02")[0];
      }
     
     /**
      * get pmIubBasedDiscardFrameLossUserSpi03
      * @param c
      */
      public int getPmIubBasedDiscardFrameLossUserSpi03(Coordinator c) throws  MoAccessException {
          MessageLog.traceEnter(this.getClass(), "getPmIubBasedDiscardFrameLossUserSpi03()");
 
          return myScanner.getValue("pmIubBasedDiscardFrameLossUserSpi03")[0];
      }
     
     /**
      * get pmIubBasedDiscardFrameLossUserSpi04
      * @param c
      */
      public int getPmIubBasedDiscardFrameLossUserSpi04(Coordinator c) throws  MoAccessException {
          MessageLog.traceEnter(this.getClass(), "getPmIubBasedDiscardFrameLossUserSpi04()");
 
          return myScanner.getValue("pmIubBasedDiscardFrameLossUserSpi04")[0];
      }
     
     /**
      * get pmIubBasedDiscardFrameLossUserSpi05
      * @param c
      */
      public int getPmIubBasedDiscardFrameLossUserSpi05(Coordinator c) throws  MoAccessException {
          MessageLog.traceEnter(this.getClass(), "getPmIubBasedDiscardFrameLossUserSpi05()");
 
          return myScanner.getValue("pmIubBasedDiscardFrameLossUserSpi05")[0];
      }
     
     /**
      * get pmIubBasedDiscardFrameLossUserSpi06
      * @param c
      */
      public int getPmIubBasedDiscardFrameLossUserSpi06(Coordinator c) throws  MoAccessException {
          MessageLog.traceEnter(this.getClass(), "getPmIubBasedDiscardFrameLossUserSpi06()");
 
          return myScanner.getValue("pmIubBasedDiscardFrameLossUserSpi06")[0];
      }
     
     /**
      * get pmIubBasedDiscardFrameLossUserSpi07
      * @param c
      */
      public int getPmIubBasedDiscardFrameLossUserSpi07(Coordinator c) throws  MoAccessException {
          MessageLog.traceEnter(this.getClass(), "getPmIubBasedDiscardFrameLossUserSpi07()");
 
          return myScanner.getValue("pmIubBasedDiscardFrameLossUserSpi07")[0];
      }
     
     /**
      * get pmIubBasedDiscardFrameLossUserSpi08
      * @param c
      */
      public int getPmIubBasedDiscardFrameLossUserSpi08(Coordinator c) throws  MoAccessException {
          MessageLog.traceEnter(this.getClass(), "getPmIubBasedDiscardFrameLossUserSpi08()");
 
          return myScanner.getValue("pmIubBasedDiscardFrameLossUserSpi08")[0];
      }
     
     /**
      * get pmIubBasedDiscardFrameLossUserSpi09
      * @param c
      */
      public int getPmIubBasedDiscardFrameLossUserSpi09(Coordinator c) throws  MoAccessException {
          MessageLog.traceEnter(this.getClass(), "getPmIubBasedDiscardFrameLossUserSpi09()");
 
          return myScanner.getValue("pmIubBasedDiscardFrameLossUserSpi09")[0];
      }
     
     /**
      * get pmIubBasedDiscardFrameLossUserSpi10
      * @param c
      */
      public int getPmIubBasedDiscardFrameLossUserSpi10(Coordinator c) throws  MoAccessException {
          MessageLog.traceEnter(this.getClass(), "getPmIubBasedDiscardFrameLossUserSpi10()");
 
          return myScanner.getValue("pmIubBasedDiscardFrameLossUserSpi10")[0];
      }
     
     /**
      * get pmIubBasedDiscardFrameLossUserSpi11
      * @param c
      */
      public int getPmIubBasedDiscardFrameLossUserSpi11(Coordinator c) throws  MoAccessException {
          MessageLog.traceEnter(this.getClass(), "getPmIubBasedDiscardFrameLossUserSpi11()");
 
          return myScanner.getValue("pmIubBasedDiscardFrameLossUserSpi11")[0];
      }
     
     /**
      * get pmIubBasedDiscardFrameLossUserSpi12
      * @param c
      */
      public int getPmIubBasedDiscardFrameLossUserSpi12(Coordinator c) throws  MoAccessException {
          MessageLog.traceEnter(this.getClass(), "getPmIubBasedDiscardFrameLossUserSpi12()");
 
          return myScanner.getValue("pmIubBasedDiscardFrameLossUserSpi12")[0];
      }
     
     /**
      * get pmIubBasedDiscardFrameLossUserSpi13
      * @param c
      */
      public int getPmIubBasedDiscardFrameLossUserSpi13(Coordinator c) throws  MoAccessException {
          MessageLog.traceEnter(this.getClass(), "getPmIubBasedDiscardFrameLossUserSpi13()");
 
          return myScanner.getValue("pmIubBasedDiscardFrameLossUserSpi13")[0];
      }
     
     /**
      * get pmIubBasedDiscardFrameLossUserSpi14
      * @param c
      */
      public int getPmIubBasedDiscardFrameLossUserSpi14(Coordinator c) throws  MoAccessException {
          MessageLog.traceEnter(this.getClass(), "getPmIubBasedDiscardFrameLossUserSpi14()");
 
          return myScanner.getValue("pmIubBasedDiscardFrameLossUserSpi14")[0];
      }
     
     /**
      * get pmIubBasedDiscardFrameLossUserSpi15
      * @param c
      */
      public int getPmIubBasedDiscardFrameLossUserSpi15(Coordinator c) throws  MoAccessException {
          MessageLog.traceEnter(this.getClass(), "getPmIubBasedDiscardFrameLossUserSpi15()");
 
          return myScanner.getValue("pmIubBasedDiscardFrameLossUserSpi15")[0];
      }
     
     
     /**
      * get pmRbrIubBasedDiscardSpi00
      * @param c
      */
      public int getPmRbrIubBasedDiscardSpi00(Coordinator c) throws  MoAccessException {
          MessageLog.traceEnter(this.getClass(), "getPmRbrIubBasedDiscardSpi00()");
 
          return myScanner.getValue("pmRbrIubBasedDiscardSpi00")[0];
      }
     
     /**
      * get pmRbrIubBasedDiscardSpi01
      * @param c
      */
      public int getPmRbrIubBasedDiscardSpi01(Coordinator c) throws  MoAccessException {
          MessageLog.traceEnter(this.getClass(), "getPmRbrIubBasedDiscardSpi01()");
 
          return myScanner.getValue("pmRbrIubBasedDiscardSpi01")[0];
      }
     
     /**
      * get pmRbrIubBasedDiscardSpi02
      * @param c
      */
      public int getPmRbrIubBasedDiscardSpi02(Coordinator c) throws  MoAccessException {
          MessageLog.traceEnter(this.getClass(), "getPmRbrIubBasedDiscardSpi02()");
 
          return myScanner.getValue("pmRbrIubBasedDiscardSpi02")[0];
      }
     
     /**
      * get pmRbrIubBasedDiscardSpi03
      * @param c
      */
      public int getPmRbrIubBasedDiscardSpi03(Coordinator c) throws  MoAccessException {
          MessageLog.traceEnter(this.getClass(), "getPmRbrIubBasedDiscardSpi03()");
 
          return myScanner.getValue("pmRbrIubBasedDiscardSpi03")[0];
      }
     
     /**
      * get pmRbrIubBasedDiscardSpi04
      * @param c
      */
      public int getPmRbrIubBasedDiscardSpi04(Coordinator c) throws  MoAccessException {
          MessageLog.traceEnter(this.getClass(), "getPmRbrIubBasedDiscardSpi04()");
 
          return myScanner.getValue("pmRbrIubBasedDiscardSpi04")[0];
      }
     
     /**
      * get pmRbrIubBasedDiscardSpi05
      * @param c
      */
      public int getPmRbrIubBasedDiscardSpi05(Coordinator c) throws  MoAccessException {
          MessageLog.traceEnter(this.getClass(), "getPmRbrIubBasedDiscardSpi05()");
 
          return myScanner.getValue("pmRbrIubBasedDiscardSpi05")[0];
      }
     
     /**
      * get pmRbrIubBasedDiscardSpi06
      * @param c
      */
      public int getPmRbrIubBasedDiscardSpi06(Coordinator c) throws  MoAccessException {
          MessageLog.traceEnter(this.getClass(), "getPmRbrIubBasedDiscardSpi06()");
 
          return myScanner.getValue("pmRbrIubBasedDiscardSpi06")[0];
      }
     
     /**
      * get pmRbrIubBasedDiscardSpi07
      * @param c
      */
      public int getPmRbrIubBasedDiscardSpi07(Coordinator c) throws  MoAccessException {
          MessageLog.traceEnter(this.getClass(), "getPmRbrIubBasedDiscardSpi07()");
 
          return myScanner.getValue("pmRbrIubBasedDiscardSpi07")[0];
      }
     
     /**
      * get pmRbrIubBasedDiscardSpi08
      * @param c
      */
      public int getPmRbrIubBasedDiscardSpi08(Coordinator c) throws  MoAccessException {
          MessageLog.traceEnter(this.getClass(), "getPmRbrIubBasedDiscardSpi08()");
 
          return myScanner.getValue("pmRbrIubBasedDiscardSpi08")[0];
      }
     
     /**
      * get pmRbrIubBasedDiscardSpi09
      * @param c
      */
      public int getPmRbrIubBasedDiscardSpi09(Coordinator c) throws  MoAccessException {
          MessageLog.traceEnter(this.getClass(), "getPmRbrIubBasedDiscardSpi09()");
 
          return myScanner.getValue("pmRbrIubBasedDiscardSpi09")[0];
      }
     
     /**
      * get pmRbrIubBasedDiscardSpi10
      * @param c
      */
      public int getPmRbrIubBasedDiscardSpi10(Coordinator c) throws  MoAccessException {
          MessageLog.traceEnter(this.getClass(), "getPmRbrIubBasedDiscardSpi10()");
 
          return myScanner.getValue("pmRbrIubBasedDiscardSpi10")[0];
      }
     
     /**
      * get pmRbrIubBasedDiscardSpi11
      * @param c
      */
      public int getPmRbrIubBasedDiscardSpi11(Coordinator c) throws  MoAccessException {
          MessageLog.traceEnter(this.getClass(), "getPmRbrIubBasedDiscardSpi11()");
 
          return myScanner.getValue("pmRbrIubBasedDiscardSpi11")[0];
      }
     
     /**
      * get pmRbrIubBasedDiscardSpi12
      * @param c
      */
      public int getPmRbrIubBasedDiscardSpi12(Coordinator c) throws  MoAccessException {
          MessageLog.traceEnter(this.getClass(), "getPmRbrIubBasedDiscardSpi12()");
 
          return myScanner.getValue("pmRbrIubBasedDiscardSpi12")[0];
      }
     
     /**
      * get pmRbrIubBasedDiscardSpi13
      * @param c
      */
      public int getPmRbrIubBasedDiscardSpi13(Coordinator c) throws  MoAccessException {
          MessageLog.traceEnter(this.getClass(), "getPmRbrIubBasedDiscardSpi13()");
 
          return myScanner.getValue("pmRbrIubBasedDiscardSpi13")[0];
      }
     
     /**
      * get pmRbrIubBasedDiscardSpi14
      * @param c
      */
      public int getPmRbrIubBasedDiscardSpi14(Coordinator c) throws  MoAccessException {
          MessageLog.traceEnter(this.getClass(), "getPmRbrIubBasedDiscardSpi14()");
 
          return myScanner.getValue("pmRbrIubBasedDiscardSpi14")[0];
      }
     
     /**
      * get pmRbrIubBasedDiscardSpi15
      * @param c
      */
      public int getPmRbrIubBasedDiscardSpi15(Coordinator c) throws  MoAccessException {
          MessageLog.traceEnter(this.getClass(), "getPmRbrIubBasedDiscardSpi15()");
 
          return myScanner.getValue("pmRbrIubBasedDiscardSpi15")[0];
      }

}

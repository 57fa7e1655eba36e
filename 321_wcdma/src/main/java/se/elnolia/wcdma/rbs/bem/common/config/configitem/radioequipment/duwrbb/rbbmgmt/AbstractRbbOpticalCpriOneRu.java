/*
 * Builds the resource items for a radio building block that has one RRUW radio unit fed over one
 * CPRI link. The constructor creates the RruwRI and registers it as the link-1 unit for sector
 * cascading, so later sectors can chain from it. getResourceItems then adds one incoming digital
 * cable, made by the AbstractRbbWithRruw logic, to the list that already holds the radio unit.
 * There are no internal cascade or RF cables: both hooks return empty lists.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.rbbmgmt;

import java.util.ArrayList;
import java.util.List;

import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.atfmgmt.RadioEquipmentAtfNameManager;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.scpm.SectorCustomerParameterManager;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.config.resource.ResourceItem;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;

public class AbstractRbbOpticalCpriOneRu extends AbstractRbbWithRruw {

	private static final int MIN_NO_OF_CARRIERS = 1;
	private static final int MAX_NO_OF_CARRIERS = 4;
	private static final int NO_OF_RUS = 1;
	private static final int DEFAULT_MAX_NO_OF_TX_BRANCHES = 1;
	private static final int DEFAULT_NO_OF_RX_BRANCHES = 2;
	private static boolean CAN_BE_CASCADED = true;
	private static boolean CAN_HAVE_CASCADES = true;
	private static final int ONE_CPRI_LINK = 1;
	/**
	 * Holds the radio unit first, followed by cables once getResourceItems runs; the list itself
	 * is handed to callers.
	 */
	private List ris = new ArrayList();
	private Rbs rbs;
	/**
	 * Stays null until createRadioUnitRis runs inside the constructor; every later method
	 * dereferences it.
	 */
	private RruwRI rruw = null;

	public AbstractRbbOpticalCpriOneRu(String aRbbUnitRdn, int mocReference, Rbs rbs, SectorCustomerParameterManager scpManager,
			int sectorNumber, String aiRbbType, String optiiRbbRevision, String nameSpaceReference,
			RadioEquipmentAtfNameManager atfNameManager) throws BemException {

		// Uses the defaults of 1 TX branch and 2 RX branches.
		this(aRbbUnitRdn, mocReference, rbs, scpManager, sectorNumber, aiRbbType, optiiRbbRevision, nameSpaceReference,
				DEFAULT_MAX_NO_OF_TX_BRANCHES, DEFAULT_NO_OF_RX_BRANCHES, atfNameManager);
	}

	public AbstractRbbOpticalCpriOneRu(String aRbbUnitRdn, int mocReference, Rbs rbs, SectorCustomerParameterManager scpManager,
			int sectorNumber, String aiRbbType, String aRevision, String nameSpaceReference, int maxNoOfTxBranches,
			int noOfRxBranches, RadioEquipmentAtfNameManager atfNameManager) throws BemException {

		// Passes nameSpaceReference into the superclass's String mocReference slot and boxes the
		// int mocReference into mocRef. The two cascade flags land in isMixedMode and
		// isSectorCascadingMode. Variant and cable set are both null.
		super(aRbbUnitRdn, rbs, scpManager, nameSpaceReference, sectorNumber, aiRbbType, null, aRevision, MAX_NO_OF_CARRIERS,
				MIN_NO_OF_CARRIERS, NO_OF_RUS, maxNoOfTxBranches, noOfRxBranches, CAN_BE_CASCADED, CAN_HAVE_CASCADES, ONE_CPRI_LINK,
				new Integer(mocReference), null);
		// Must be set before createRadioUnitRis, because the RruwRI is built from this field and
		// would otherwise get null.
		this.rbs = rbs;
		createRadioUnitRis(sectorNumber, aiRbbType, aRevision, atfNameManager);
	}

	private void createRadioUnitRis(int sectorNumber, String aiRbbType, String aRevision, RadioEquipmentAtfNameManager atfNameManager)
			throws BemException {
		String atfRole = atfNameManager.getAtfRole(sectorNumber);
		// Creates the single radio unit with index "1", using the ATF role looked up for this
		// sector.
		rruw = new RruwRI(rbs, atfRole, sectorNumber, "1");
		// Records the unit as the link-1 cascade source, which AbstractRbbWithRruw stores in its
		// primary-link field.
		super.setRuForSectorCascade(ONE_CPRI_LINK, rruw);
		ris.add(rruw);
	}

	private List createDigitalCables(RbbManager rbbManager) throws BemException {
		// Link 1 passes the superclass link-count check, because ONE_CPRI_LINK is also given to
		// the superclass as the number of links.
		DigitalCableRI digitalCableRi = createIncomingDigitalCable(rbbManager, ONE_CPRI_LINK, rruw);
		List digitalCableRis = new ArrayList();
		digitalCableRis.add(digitalCableRi);
		return digitalCableRis;
	}

	/**
	 * Each call appends a new set of cables to the same list, so a second call returns the radio
	 * unit followed by two cable entries.
	 */
	public List getResourceItems(RbbManager rbbManager, String rbbUnitLdn) throws BemException {
		List cables = getCableRis(rbbManager, rbbUnitLdn);
		ris.addAll(cables);
		return ris;
	}

	protected List getCableRis(RbbManager rbbManager, String rbbUnitLdn) throws BemException {
		List digitalCables = createDigitalCables(rbbManager);
		List resourceItems = new ArrayList();
		resourceItems.addAll(digitalCables);
		return resourceItems;
	}

	public String getTerminationObject(String endCabinetId) throws BemException {
		// Ignores endCabinetId and always answers with the radio unit's auxiliary plug-in unit
		// LDN.
		return rruw.getAuxPiuLdn();
	}

	public void updateRfCableCharacteristics(int ruIndex) throws BemException {
	}

	public ResourceItem[] getRadioUnitResourceItems() {
		return new ResourceItem[] { rruw };
	}

	@Override
	protected List getInternalDigitalCascadeCableRis() throws BemException {
		return new ArrayList();
	}

	@Override
	protected List getRfCableRis(String rbbLdn) throws BemException {
		return new ArrayList();
	}

}

/*
 * Managed object for an external antenna whose parent must be an EquipmentMo. create() validates
 * the attributes, then the constructor creates the antenna through EqcSectorAntennaProxy, sets its
 * type, reserves the referenced Sector and optional SectorAntenna, and stores userLabel, both
 * references and the returned froId in MoData. antennaType is not kept in MoData: it is written
 * and read through the proxy using froId. delete() reverses creation: it deletes through the
 * proxy, releases the references, then deletes the MO.
 */
package se.elnolia.wcdma.rbs.boam.mao.rmo.cell;

import se.elnolia.cello.equipment.EquipmentMo;
import se.elnolia.cello.mao.Reservable;
import se.elnolia.cello.moframework.AttrList;
import se.elnolia.cello.moframework.IllegalParentException;
import se.elnolia.cello.moframework.IntegerAttribute;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoData;
import se.elnolia.cello.moframework.MoNameAlreadyTakenException;
import se.elnolia.cello.support.debug.MessageLog;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.proxies.EqcSectorAntennaProxy;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.sigs.EcCreateSaRspS;
import se.elnolia.wcdma.rbs.boam.mao.bcm.BoamManagedObject;
import se.elnolia.wcdma.rbs.boam.mao.common.ValidateAttributes;
import se.elnolia.wcdma.rbs.boam.mao.iface.gen.excep.ConfigurationNotSupportedException;
import se.elnolia.wcdma.rbs.boam.mao.iface.mo.ExternalAntennaMo;
import se.elnolia.wcdma.rbs.boam.mao.iface.mo.SectorAntennaMo;
import se.elnolia.wcdma.rbs.boam.mao.iface.mo.SectorMo;

public class ExternalAntennaMoImpl extends BoamManagedObject implements ExternalAntennaMo {
	public static final Class SELF = ExternalAntennaMoImpl.class;
	public static final int MO_DATA_REVISION = 8013001;

	/**
	 * Trace level used for the create, restore and delete trace messages.
	 */
	private static final int CREATE_DELETE = 1;

	private EqcSectorAntennaProxy eqcSectorAntennaProxy = EqcSectorAntennaProxy.instance();

	/**
	 * Assigned by initMoData() or the restore constructor; every attribute getter depends on it.
	 */
	private MoData myData;

	/**
	 * Create constructor
	 */
	protected ExternalAntennaMoImpl(ManagedObject parent, String moTypeName, String identity, Coordinator context,
			String userLabel, int antennaType, ManagedObject sectorRef,
			ManagedObject sectorAntennaRef) throws MoNameAlreadyTakenException, MoAccessException {

		super(parent, moTypeName, identity, context);

		MessageLog.traceEnter(SELF, "ExternalAntennaMoImpl()");

		// The proxy is given the Sector's FRO id, and its response carries the new antenna's
		// saFroId.
		EcCreateSaRspS ecSig = eqcSectorAntennaProxy.createAntenna(getTxIdTransactional(context), 0,
				((SectorMo) sectorRef).getSectorFroId(context), true);

		// saFroId is narrowed to int; it is then used for every later proxy call on this antenna.
		int froId = (int) ecSig.saFroId;

		eqcSectorAntennaProxy.setAntennaType(getTxIdTransactional(context), 0, froId, antennaType);
		((SectorMo) sectorRef).reserve(this,context);
		if(sectorAntennaRef != null ) {
			((SectorAntennaMo) sectorAntennaRef).reserve(this, context);
		}

		// myData is still null until this call, so getFroId() and the attribute getters cannot be
		// used earlier in the constructor.
		initMoData(userLabel, sectorRef, sectorAntennaRef, froId, context);

		MessageLog.trace(CREATE_DELETE, SELF, "ExternalAntenna MO created.");
	}

	/**
	 * MO restore constructor
	 */
	public ExternalAntennaMoImpl(MoData recoveredData) throws MoNameAlreadyTakenException {
		// Restoring neither calls the proxy nor reserves references; froId and the other
		// attributes come from the recovered data.
		super(recoveredData.getLocalDistinguishedName());

		MessageLog.traceEnter(SELF, " ExternalAntennaMoImpl()");

		myData = recoveredData;

		MessageLog.trace(CREATE_DELETE, SELF, "ExternalAntenna MO restored.");
	}

	/**
	 * Checks run in this order: transaction, parent, userLabel (optional, default "", length 0 to
	 * 128), antennaType (optional, default 0, range-checked), sectorRef (mandatory Sector),
	 * sectorAntennaRef (optional SectorAntenna), then any leftover attribute. The first failing
	 * check throws before any proxy call or reservation.
	 */
	public static synchronized ManagedObject create(ManagedObject parent, AttrList attributes, String identity,
			ManagedObject source, Coordinator context) throws MoAccessException {

		MessageLog.traceEnter(SELF, "create()");

		ManagedObject createdMo;

		checkTransaction(context);
		checkParent(parent);

		/* Check userLabel */
		String checkedUserLabel = ValidateAttributes.checkAndGetStringAttribute(attributes, "userLabel", "optional", "",
				0, 128, "ExternalAntenna");

		/* Check antennaType */
		int checkedantennaType = ValidateAttributes.checkAndGetIntAttribute(attributes, "antennaType", "optional", 0,
				ANTENNA_TYPE_MIN_VALUES, ANTENNA_TYPE_MAX_VALUES, "ExternalAntenna");

		// This also throws ConfigurationNotSupportedException when the Sector reports that it is
		// already initialized.
		ManagedObject checkedSectorRef = checkAndGetSectorRef("sectorRef", attributes, "mandatory",
				new String[] { "Sector" }, "ExternalAntenna", context);

		ManagedObject checkedSectorAntennaRef = checkAndGetSectorAntennaRef("sectorAntennaRef", attributes, "optional",
				new String[] { "SectorAntenna" }, "ExternalAntenna", context);

		/* Check for unsupported attributes */
		ValidateAttributes.checkOtherAttributes(attributes, "ExternalAntenna");

		/* Create the MO */
		createdMo = new ExternalAntennaMoImpl(parent, "ExternalAntenna", identity, context, checkedUserLabel,
				checkedantennaType, checkedSectorRef, checkedSectorAntennaRef);
		return createdMo;
	}

	public void delete(Coordinator context) throws MoAccessException {
		MessageLog.traceEnter(SELF, "delete() ");
		// Write access is taken before froId is read and before anything is deleted or released.
		getMyMoData().handleTransaction(context, MoData.WRITE_ACCESS);
		int froId = getFroId(context);
		eqcSectorAntennaProxy.deleteSectorAntenna(getTxIdTransactional(context), 0, froId);
		
		((Reservable)getSectorRef(context)).release(this, context);
		// The SectorAntenna reference is optional, so it is released only when it was set.
		ManagedObject sectorAntennaRef = getSectorAntennaRef(context);
		if (sectorAntennaRef != null) {
			((Reservable)sectorAntennaRef).release(this, context);
		}
		
		super.delete(context);
		MessageLog.trace(CREATE_DELETE, SELF, "MO is deleted");
	}

	private void initMoData(String userLabel, ManagedObject sectorRef,
			ManagedObject sectorAntennaRef, int froId, Coordinator context) throws MoAccessException {
		MessageLog.traceEnter(SELF, "initMoData() ");
		myData = new MoData(getLocalDistinguishedName(), getType(), true, context);
		bcmStoreAndRegisterStringAttribute("userLabel", userLabel);
		bcmStoreAndRegisterReferenceAttribute("sectorRef", sectorRef);
		// This may store a null reference when no SectorAntenna was given.
		bcmStoreAndRegisterReferenceAttribute("sectorAntennaRef", sectorAntennaRef);
		bcmStoreAndRegisterIntAttribute("froId", froId);
		myData.handleTransaction(context, MoData.WRITE_ACCESS);
	}

	private static ManagedObject checkAndGetSectorRef(String attributeName, AttrList attributes,
			String attrType, String[] refMoTypeNames, String moTypeName, Coordinator context)
			throws MoAccessException {

		ManagedObject sectorRef = ValidateAttributes.checkAndGetReferenceAttribute(attributeName, attributes, attrType,
				refMoTypeNames, moTypeName);

		isSectorInitialized((SectorMo)sectorRef, context);

		return sectorRef;
	}
	
	private static ManagedObject checkAndGetSectorAntennaRef(String attributeName, AttrList attributes,
			String attrType, String[] refMoTypeNames, String moTypeName, Coordinator context)
			throws MoAccessException {

		ManagedObject sectorAntennaRef = ValidateAttributes.checkAndGetReferenceAttribute(attributeName, attributes, attrType,
				refMoTypeNames, moTypeName);
		
		// Unlike the Sector reference, no initialization check is made here.
		return sectorAntennaRef;
	}


	
	/*
	 * check that if it is possible to edit antenna related data.
	 */
	public static void isSectorInitialized(SectorMo sectorRef, Coordinator context) throws MoAccessException {
		// Throws when the Sector is already initialized and returns normally otherwise, so antenna
		// data can be created or changed only before Sector initialization.
		if (sectorRef.isSectorInitialized(context)) {
			throw new ConfigurationNotSupportedException();
		}
	}
	
	/*
	 * check that if the parent is EquipmentMo, otherwise throw an exception
	 */
	private static void checkParent(ManagedObject parent) throws IllegalParentException {
		String msg = " Illegal parent, Expecting EquipmentMo[Impl], received: ";
		// A null parent and a wrong-typed parent throw the same message; only the trace shows the
		// class that was received.
		if (parent == null) {
			MessageLog.trace(CREATE_DELETE, SELF, msg + "null");
			throw new IllegalParentException(msg);
		} else {
			if (!(parent instanceof EquipmentMo)) {
				MessageLog.trace(CREATE_DELETE, SELF, msg + parent.getClass().getName());
				throw new IllegalParentException(msg);
			}

		}

	}

	public MoData getMyMoData() {
		MessageLog.traceEnter(SELF, "getMyMoData() ");
		return myData;
	}

	public boolean isMyMoDataPersistent() {
		return true;
	}

	public String getType() {
		return "ExternalAntenna";
	}

	public int getAntennaType(Coordinator c) throws MoAccessException {
		MessageLog.traceEnter(SELF, "getAntennaType() ");
		// The value is fetched from the proxy with a non-transactional id, not read from MoData.
		return eqcSectorAntennaProxy.getSaParam(getTxIdNonTransactional(c), 0, getFroId(c)).antennaType;
	}

	public ManagedObject getSectorRef(Coordinator c) throws MoAccessException {
		MessageLog.traceEnter(this.getClass(), "getSectorRef()");
		myData.handleTransaction(c, MoData.READ_ACCESS);
		return bcmGetReferenceAttribute("sectorRef", c);
	}

	public String getUserLabel(Coordinator c) throws MoAccessException {
		MessageLog.traceEnter(SELF, "getUserLabel() ");
		return bcmGetStringAttribute("userLabel", c);
	}

	public void setAntennaType(int value, Coordinator c) throws MoAccessException {
		// A value outside the range is rejected only after the Sector check and the write-access
		// step. The proxy is updated before the attribute change notification is sent.
		ValidateAttributes.checkTransaction(c);
		isSectorInitialized((SectorMo)getSectorRef(c), c);
		myData.handleTransaction(c, MoData.WRITE_ACCESS);
		ValidateAttributes.intValueRangeCheck("antennaType", value, ANTENNA_TYPE_MIN_VALUES, ANTENNA_TYPE_MAX_VALUES,
				"ExternalAntenna");
		eqcSectorAntennaProxy.setAntennaType(getTxIdTransactional(c), 0, getFroId(c), value);
		sendAVC("antennaType", value, c);
	}
	
	public void setUserLabel(String value, Coordinator c) throws MoAccessException {
		MessageLog.traceEnter(SELF, "setUserLabel() ");
		// The 0 to 128 length bounds match those applied in create().
		bcmSetStringAttribute("userLabel", value, 0, 128, "ExternalAntenna", c);
		sendAVC("userLabel", value, c);
	}

	public int getFroId(Coordinator c) {
		MessageLog.traceEnter(SELF, "getFroId()");
		// froId is stored as an IntegerAttribute by initMoData() or comes from the recovered data.
		IntegerAttribute intAttr = (IntegerAttribute) myData.getAttribute("froId");
		return intAttr.getValue(c);
	}
	
	public SectorAntennaMo getFirstSectorAntenna(final Coordinator context) throws MoAccessException
    {
        // Returns the first SectorAntenna in the Sector's list whose internal number is 1, or null
        // when the Sector, its list or a match is missing. For example, a list with internal
        // numbers [2, 1, 1] yields the second entry.
        SectorMo sector = (SectorMo)getSectorRef(context);
        if (sector == null) {
           MessageLog.traceError(this.getClass(), "Could not get Sector MO from ExternalAntenna.sectorRef");
           return null;
        }
        ManagedObject[] sectorAntennaList = sector.getSectorAntennasRef(context);
        if (sectorAntennaList == null) {
           MessageLog.traceError(this.getClass(), "Could not get sectorAntennasRef from sectorRef in ExternalAntenna");
           return null;
        }
        for (int i = 0; i < sectorAntennaList.length; i++) {
          SectorAntennaMo sectorAntenna = (SectorAntennaMo)sectorAntennaList[i];
          if (sectorAntenna.getInternalSectorAntennaNo() == 1)
            return sectorAntenna;
        }
        return null;
    }
	
	public ManagedObject getSectorAntennaRef(Coordinator c) throws MoAccessException {
		MessageLog.traceEnter(this.getClass(), "getSectorAntennaRef()");
		// Read access is taken before the stored reference is read, which may be null.
		myData.handleTransaction(c, MoData.READ_ACCESS);
		return bcmGetReferenceAttribute("sectorAntennaRef", c);
	}
}

package se.elnolia.wcdma.rbs.boam.mao.rmo.links;

import se.elnolia.cello.moframework.AttrList;
import se.elnolia.cello.moframework.IllegalParentException;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoData;
import se.elnolia.cello.moframework.MoNameAlreadyTakenException;
import se.elnolia.cello.moframework.UndeletableMoException;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.wcdma.rbs.boam.common.log.MessageLog;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.proxies.ChcCommContextsProxy;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.proxies.ChcRlsProxy;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.sigs.BcGetRlsParamRspS;
import se.elnolia.wcdma.rbs.boam.mao.bcm.BoamManagedObject;
import se.elnolia.wcdma.rbs.boam.mao.iface.mo.CarrierMo;
import se.elnolia.wcdma.rbs.boam.mao.iface.mo.RadioLinksMo;
import se.elnolia.wcdma.rbs.boam.pms.impl.MoScanner;
import se.elnolia.wcdma.rbs.boam.pms.impl.PmsException;

/**
 * This class implements the RadioLinks Managed Object.
 */
public class RadioLinksMoImpl extends BoamManagedObject implements RadioLinksMo {

    /**
     * Resolves and caches the Class object used as the logging source. The lookup happens once,
     * during static initialisation.
     */
    private static final Class SELF = RadioLinksMoImpl.radioLinksMoImplClass == null ? (RadioLinksMoImpl.radioLinksMoImplClass = classForName("se.elnolia.wcdma.rbs.boam.mao.rmo.links.RadioLinksMoImpl")) : RadioLinksMoImpl.radioLinksMoImplClass;

    private static final String CELL_CARRIER_FRO_ID = "cellCarrierFroId";

    /**
     * Stamped on newly created MoData only. Recovered data keeps its stored revision, which is
     * logged but not checked.
     */
    public static final int MO_DATA_REVISION = 4030001;

    /**
     * Managed Object Data is kept in this datamember for all attributes, relations etc.
     */
    private final MoData myData;

    /**
     * The chmi ChcCommContexts proxy.
     */
    private final ChcCommContextsProxy chcCommContextsProxy = ChcCommContextsProxy.instance();

    /**
     * The chmi ChcRls proxy.
     */
    private final ChcRlsProxy chcRlsProxy = ChcRlsProxy.instance();

    /**
     * The PMS MoScanner.
     */
    private final MoScanner pmsScanner;

    /**
     * Normal creator for RadioLinks MO.
     * 
     * @param parent
     *            Parent of the MO, expected to be a Carrier
     * @param motypeName
     *            Type name of the MO
     * @param identity
     *            Name of the new MO
     * @param coordinator
     *            The transaction coordinator
     * @param att
     *            Attributes for MO creation
     * @param mo
     *            The source MO
     * @exception MoAccessException
     *                If the parent is not a Carrier or the MO data cannot be created.
     */
    public RadioLinksMoImpl(final ManagedObject parent, final String motypeName, final String identity,
            final Coordinator coordinator, final AttrList att, final ManagedObject mo) throws MoAccessException {

        super(parent, motypeName, identity, coordinator);
        MessageLog.traceEnter(SELF, "Normal constructor");
        // The parent is checked only after the base constructor has run, because super() must come
        // first.
        if (!(parent instanceof CarrierMo)) {
            throw new IllegalParentException("Expecting Carrier, received:" + parent.getClass().getName());
        }

        // Create the MO data
        myData = initMoData(att, coordinator);
        // The FRO id is copied from the Carrier into this MO's own data. This lets the recovery
        // constructor and later calls read it without the parent.
        int cellCarrierFroId = ((CarrierMo) getParent()).getCellCarrierFroId(coordinator);
        // Must be stored before createMoScanner runs, because that method reads the id back
        // through bcmGetIntAttribute.
        bcmStoreAndRegisterIntAttribute(CELL_CARRIER_FRO_ID, cellCarrierFroId);
        myData.handleTransaction(coordinator, MoData.WRITE_ACCESS);
        // create the pmsScanner
        pmsScanner = createMoScanner(false, // this method is not called during recovery.
                coordinator);
        MessageLog.trace(1, SELF, "MO Created");
    }

    /**
     * Normal recovery constructor for RadioLinks MO.
     * 
     * @param recoveredData
     *            The recovered MO data
     * @exception MoNameAlreadyTakenException
     */
    public RadioLinksMoImpl(final MoData recoveredData) throws MoNameAlreadyTakenException {

        // No coordinator is available during recovery. The scanner is created with the recovery
        // flag and a null coordinator.
        super(recoveredData.getLocalDistinguishedName());
        MessageLog.traceEnter(SELF, "Recovery constructor, RadioLinksImpl()");
        myData = recoveredData;
        pmsScanner = createMoScanner(true, null);

        MessageLog.trace(1, SELF, "Version Attribute in MoData = " + myData.getRevision());
        MessageLog.trace(1, SELF, " MO is Recovered ");
    }

    /**
     * Return the MoData to enable the MO Factory to do various things with the data. The Bcm layer for MoData to get the data.
     */
    public MoData getMyMoData() {
        MessageLog.traceEnter(SELF, "getMyMoData()");
        return myData;
    }

    /**
     * Just indicate that this RMO's data is persistent.
     */
    public boolean isMyMoDataPersistent() {
        MessageLog.traceEnter(SELF, "isMyMoDataPersistent()");
        // Always true, so this MO's data is treated as persistent and can be restored through the
        // recovery constructor.
        return true;
    }

    /**
     * Method for initialising the MoData of this MO
     * 
     * @param attributes
     * @param coordinator
     * @return the new MoData
     * @throws MoAccessException
     */
    final private MoData initMoData(final AttrList attributes, final Coordinator coordinator) throws MoAccessException {
        try {

            MessageLog.trace(1, SELF, "initMoData()");
            MoData moData = new MoData(getLocalDistinguishedName(), getType(), true, coordinator);
            moData.setRevision(MO_DATA_REVISION);
            return moData;
        } catch (MoAccessException e) {
            // Calls the base class delete directly because this class's own delete overrides
            // always refuse. This removes the partly built MO before the error propagates.
            super.delete(coordinator);
            throw e;
        }
    }

    /**
     * @param recovery
     *            Recovery flow flag
     * @param coordinator
     * @return the scanner, or null if it could not be created
     */
    final private MoScanner createMoScanner(final boolean recovery,
                                            final Coordinator coordinator) {
        // Failure is logged and null is returned instead of thrown, so the MO is still created.
        // Its counter getters then fail through getScannerValue.
        MessageLog.traceEnter(SELF, "createMoScanner()");
        MoScanner scanner = null;

        try {
            scanner = new MoScanner(this, chcRlsProxy, bcmGetIntAttribute(CELL_CARRIER_FRO_ID,
                    coordinator), // froId
                    0, // Use 0 for all radioLink instances
                    RadioLinksMoFactory.instance().getPmsCounterList(), null, // constants
                    recovery, coordinator);
        } catch (MoAccessException e) {
            MessageLog.traceError(SELF, "could not create MoScanner: " + e);
        }
        return scanner;
    }

    /**
     * Throws PmsException when the scanner could not be created, rather than returning an empty
     * array.
     */
    final private int[] getScannerValue(final String counterName) throws MoAccessException {
        if (pmsScanner != null) {
            return pmsScanner.getValue(counterName);
        } else {
            throw new PmsException("MoScanner not available");
        }
    }

    /**
     * Method to get the type of the managed object.
     * 
     * @return String The type of the Mo.
     */
    public String getType() {
        return "RadioLinks";
    }

    /***************************************************************************
     * Method to delete the managed object.
     * 
     * @param ignoredContext
     *            The coordinator for the delete action.
     * @exception UndeletableMoException
     *                The exception thrown if the RadioLinks MO is deleted.
     * @exception MoAccessException
     *                The exception thrown if there is some problem.
     * @see se.elnolia.cello.moframework.ManagedObject#delete(se.elnolia.cello.transaction.Coordinator)
     */
    public void delete(final Coordinator ignoredContext) throws MoAccessException, UndeletableMoException {
        // Unconditional refusal: an operator delete never succeeds. Removal goes only through the
        // two-argument overload when the parent Carrier is deleted.
        MessageLog.traceEnter(SELF, "delete()");
        MessageLog.trace(1, SELF, "MO is Undeleteable");
        throw new UndeletableMoException(this);
    }

    /***************************************************************************
     * Method to delete the managed object.
     * 
     * @param context
     *            The coordinator for the delete action.
     * @param deleterTypeName
     *            The type of the delete name.
     * @exception MoAccessException
     *                The exception thrown if there is some problem.
     * @exception UndeletableMoException
     *                The exception thrown if the RadioLinks MO is deleted.
     */
    public void delete(final Coordinator context, final String deleterTypeName)
            throws MoAccessException,
            UndeletableMoException {
        MessageLog.traceEnter(SELF, "delete()");
        // Only deletion driven by the parent Carrier is allowed. Any other deleter type is
        // refused.
        if (deleterTypeName.equals("Carrier")) {
            // A reserved MO is refused even during Carrier deletion, and nothing has been released
            // yet at that point.
            if (isReserved(context)) {
                throw new UndeletableMoException(this);
            }
            // The scanner is released before the base delete. It may be null if creation failed
            // during construction or recovery.
            if (pmsScanner != null) {
                pmsScanner.delete(context);
            }

            super.delete(context);
            MessageLog.trace(1, SELF, "Mo is Deleted");
        } else {
            throw new UndeletableMoException(this);
        }
    }

    public int getNoOfRadioLinks(final Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(SELF, "getNoOfRadioLinks()");
        // Each call queries the ChcCommContexts proxy, so the result is not cached and reflects
        // the current state.
        int cellCarrierFroId = bcmGetIntAttribute(CELL_CARRIER_FRO_ID, context);
        BcGetRlsParamRspS rspSig = chcCommContextsProxy.getRlsParam(0, getTxIdNonTransactional(context),
                cellCarrierFroId);
        return rspSig.noOfRadioLinks;
    }

    public int[] getPmAverageSirError(Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(SELF, "getPmAverageSirError()");
        return getScannerValue("pmAverageSirError");
    }

    public int getPmRLSSupSynchToUnsynch(Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(SELF, "getPmRLSSupSynchToUnsynch()");
        // Returns only the first element of the counter's value array.
        return getScannerValue("pmRLSSupSynchToUnsynch")[0];
    }

    public int[] getPmUlSynchTime(Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(SELF, "getPmUlSynchTime()");
        return getScannerValue("pmUlSynchTime");
    }

    public int[] getPmUlSynchTimeSHO(Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(SELF, "getPmUlSynchTimeSHO()");
        return getScannerValue("pmUlSynchTimeSHO");
    }

    public int[] getPmDpchCodePowerSf4(Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(SELF, "getPmDpchCodePowerSf4()");
        return getScannerValue("pmDpchCodePowerSf4");
    }

    public int[] getPmDpchCodePowerSf8(Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(SELF, "getPmDpchCodePowerSf8()");
        return getScannerValue("pmDpchCodePowerSf8");
    }

    public int[] getPmDpchCodePowerSf16(Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(SELF, "getPmDpchCodePowerSf16()");
        return getScannerValue("pmDpchCodePowerSf16");
    }

    public int[] getPmDpchCodePowerSf32(Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(SELF, "getPmDpchCodePowerSf32()");
        return getScannerValue("pmDpchCodePowerSf32");
    }

    public int[] getPmDpchCodePowerSf64(Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(SELF, "getPmDpchCodePowerSf64()");
        return getScannerValue("pmDpchCodePowerSf64");
    }

    public int[] getPmDpchCodePowerSf128(Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(SELF, "getPmDpchCodePowerSf128()");
        return getScannerValue("pmDpchCodePowerSf128");
    }

    public int[] getPmDpchCodePowerSf256(Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(SELF, "getPmDpchCodePowerSf256()");
        return getScannerValue("pmDpchCodePowerSf256");
    }

    public int[] getPmDpcchBer(Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(SELF, "getPmDpcchBer()");
        return getScannerValue("pmDpcchBer");
    }

    public int[] getPmDpdchBer(Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(SELF, "getPmDpdchBer()");
        return getScannerValue("pmDpdchBer");
    }

    public int[] getPmAverageSir(Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(SELF, "getPmAverageSir()");
        return getScannerValue("pmAverageSir");
    }

    public int[] getPmOutOfSynch(Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(SELF, "getPmOutOfSynch()");
        return getScannerValue("pmOutOfSynch");
    }

    public int getPmRLSSupWaitToOutOfSynch(Coordinator context) throws MoAccessException {
        MessageLog.traceEnter(SELF, "getPmRLSSupWaitToOutOfSynch()");
        // Returns only the first element of the counter's value array.
        return getScannerValue("pmRLSSupWaitToOutOfSynch")[0];
    }

    public int[] getPmBranchDeltaSir(Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(SELF, "getPmBranchDeltaSir()");
        return getScannerValue("pmBranchDeltaSir");
    }

    public int[] getPmFDpchCodePower(Coordinator c) throws MoAccessException {
        MessageLog.traceEnter(SELF, "getPmFDpchCodePower()");
        return getScannerValue("pmFDpchCodePower");
    }

    /**
     * Turns the checked ClassNotFoundException into NoClassDefFoundError, keeping the original as
     * its cause. This lets the method be used in a static field initialiser.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }

    /**
     * Cache for the Class object resolved by SELF; null until the class is initialised.
     */
    static Class radioLinksMoImplClass;
}

package se.elnolia.wcdma.rbs.bem.wizard.precontrol;

import java.util.Vector;

import se.elnolia.wcdma.rbs.bem.common.BemLog;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.util.DuwUtil;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.mim.MimProgram;
import se.elnolia.wcdma.rbs.bem.common.mim.MimReliableProgramUniter;
import se.elnolia.wcdma.rbs.bem.common.mim.MimRepertoire;
import se.elnolia.wcdma.rbs.bem.common.mim.MimSwAllocation;
import se.elnolia.wcdma.rbs.bem.common.mim.MimSwManagement;
import se.elnolia.wcdma.rbs.bem.common.mohandler.MoHandler;
import se.elnolia.wcdma.rbs.bem.common.mohandler.MoHandlerException;
import se.elnolia.wcdma.rbs.bem.common.mohandler.MoHandlerImpl;
import se.elnolia.wcdma.rbs.bem.common.moi.FixedRdnMoi;
import se.elnolia.wcdma.rbs.bem.common.moi.MoInstance;
import se.elnolia.wcdma.rbs.bem.common.moi.RootMoi;
import se.elnolia.wcdma.rbs.bem.common.moi.SingleChildMoi;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.Nal;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalCmException;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalNameValue;
import se.elnolia.wcdma.rbs.bem.common.proxy.BemMo;
import se.elnolia.wcdma.rbs.bem.common.proxy.BemMoImpl;
import se.elnolia.wcdma.rbs.bem.common.util.BemLdn;
import se.elnolia.wcdma.rbs.bem.wizard.util.Installer;
import se.elnolia.wcdma.rbs.bem.wizard.util.SubInstaller;

/**
 * The AbstractDuwPlugAndPlayPreController is the base class for the DUW plug
 * and play pre-controllers.
 */
public abstract class AbstractDuwPlugAndPlayPreController implements SubInstaller {

    /**
     * Name of the sub-installer.
     */
    protected String name = "";

    /**
     * Total number of progress reports.
     */
    protected int totalReports = 0;

    /**
     * The description.
     */
    protected String description = "";

    /**
     * A MoHandler for communication with MOM.
     */
    private MoHandler moHandler = null;

    /**
     * The supervising installer.
     */
    protected Installer installer = null;

    /**
     * Thrown when SwManagement has no SwAllocation children, before any slot is added.
     */
    private final String ERROR_NO_SWALLOCATIONS = "No SwAllocation MOs found on the node. Check that an Upgrade Package has been installed.";

    private MoInstance managedElementMoi = null;

    private MoInstance swManagementMoi = null;

    private MoInstance swAllocationRoleDuw = null;

    /**
     * Create AbstractDuwPlugAndPlayPreController object.
     * 
     * @param installer
     *            Installer
     */
    public AbstractDuwPlugAndPlayPreController(final Installer installer) {
        moHandler = new MoHandlerImpl();
        this.installer = installer;
        // The MO chain is root, then SwManagement "1", then the SwAllocation whose RDN is the
        // wizard DUW role. Later LDNs are taken from this chain.
        managedElementMoi = new RootMoi();
        swManagementMoi = new SingleChildMoi(managedElementMoi, MimSwManagement.MOTYPENAME, "1");
        swAllocationRoleDuw = new FixedRdnMoi(swManagementMoi, MimSwAllocation.MOTYPENAME, DuwUtil.getWizardSwAllocationRoleDuw());
    }

    /**
     * Returns the description of the pre-control class.
     * 
     * @return String
     */
    public String getTheDescription() {
        return description;
    }

    /**
     * Returns the name of the pre-control class.
     * 
     * @return String
     */
    public String getTheName() {
        return name;
    }

    /**
     * Returns total nr of progress reports.
     * 
     * @return int
     */
    public int getTotalNoOfProgressReports() {
        return totalReports;
    }

    /**
     * Template method for install.
     * 
     * @return boolean
     * @throws BemException
     *             from outside
     */
    public abstract boolean install() throws BemException;

    /**
     * Create the Inter Piu Link Cable MO.
     * 
     * @throws BemException
     *             from outside
     */
    protected void createInterPiuLinkCable() throws BemException {
        Vector vCableAttributes = new Vector();
        BemMo mo = null;
        // The cable's two attributes are references to the primary and secondary slot MOs, not
        // their LDN strings.
        String primarySlot = DuwUtil.getPrimaryDuwSlotLdn();
        mo = new BemMoImpl(primarySlot);
        NalNameValue piu1 = Nal.getFactory().getNameValue("primaryPiuSlot", mo);
        vCableAttributes.add(piu1);
        String secondarySlot = DuwUtil.getSecondaryDuwSlotLdn();
        mo = new BemMoImpl(secondarySlot);
        NalNameValue piu2 = Nal.getFactory().getNameValue("secondaryPiuSlot", mo);
        vCableAttributes.add(piu2);

        // Create InterPiuLink
        createMoIfNotExisting(DuwUtil.getInterPiuLinkLdn(), vCableAttributes);
    }

    /**
     * Unlocks the Inter Piu Link Cable MO.
     * 
     * @throws BemException
     *             from outside
     */
    protected void unlockInterPiuLinkCable() throws BemException {
        BemMo cableMO = getMo(DuwUtil.getInterPiuLinkLdn());
        // A missing cable is not an error. Nothing is changed.
        if (!isExisting(cableMO)) {
            return;
        }
        Integer administrativeState = (Integer) getAttribute(cableMO, "administrativeState");
        // 0 = locked, 1 = unlocked
        if (administrativeState != null && administrativeState.intValue() == 0) {
            setAttribute(cableMO, "administrativeState", new Integer(1));
        }
    }

    /**
     * Returns the object with the supplied logical distinguished name.
     * 
     * @param moLdn
     *            The logical name of the object to get.
     * @return BemMo
     */
    protected final BemMo getMo(final String moLdn) {
        BemMo bemMO = null;
        BemLog.log(7, name + " getMo()");
        bemMO = moHandler.getMo(moLdn);
        return bemMO;
    }

    /**
     * Template method for retrieving the root mo.
     * 
     * @return BemMo
     * @throws BemException
     *             from outside
     */
    protected final BemMo getRoot() throws BemException {
        BemMo bemMo = null;
        BemLog.log(7, name + " getRoot()");
        try {
            bemMo = moHandler.getRoot();
        } catch (MoHandlerException mhe) {
            throw new BemException(mhe);
        }
        return bemMo;
    }

    /**
     * Call an action on the specified MO.
     * 
     * @param source
     *            The MO to address.
     * @param name
     *            The name of the action.
     * 
     * @return The return value of the action as an Object (can be null).
     * 
     * @throws BemException
     *             from outside
     */
    protected Object action(final BemMo source, final String name) throws BemException {
        // Passes an empty array, never null, as the parameter list.
        return action(source, name, new NalNameValue[] {});
    }

    /**
     * Call an action on the specified MO.
     * 
     * @param source
     *            The MO to address.
     * @param name
     *            The name of the action.
     * @param params
     *            The list of parameters to the operation.
     * 
     * @return The return value of the action as an Object (can be null).
     * 
     * @throws BemException
     *             from outside
     */
    private Object action(final BemMo source, final String name, final NalNameValue[] params) throws BemException {
        Object obj = null;
        try {
            BemLog.log(7, this.name + " action() " + name);
            obj = moHandler.action(source, name, params);
        } catch (MoHandlerException mhe) {
            // The wrapped exception carries the MO, action name and parameters so a failure can be
            // traced to the call.
            BemException be = new BemException(mhe);
            be.setProperty("ManagedObject", source);
            be.setProperty("Failing Method", "action");
            be.setProperty("Failing MoOp", name);
            be.setProperty("Failing MoOp    - Params", params);
            throw be;
        }
        return obj;
    }

    /**
     * Template method for getting an array of child objects with given child
     * type.
     * 
     * @param source
     *            BemMo
     * @param oldOrNew
     *            int
     * @param moType
     *            String
     * @param scope
     *            String
     * @return BemMo[]
     * @throws BemException
     *             from outside
     */
    protected final BemMo[] getChildren(final BemMo source, final int oldOrNew, final String moType, final String scope)
        throws BemException {
        BemMo[] children = null;
        try {
            BemLog.log(7, name + " getChildren()");
            children = moHandler.getChildren(source, oldOrNew, moType, scope);
        } catch (MoHandlerException mhe) {
            BemException be = new BemException(mhe);
            be.setProperty("ManagedObject", source);
            be.setProperty("Failing Method", "getChildren()");
            throw be;
        }
        return children;
    }

    /**
     * Template method for getting an attribute from a ManagedObject.
     * 
     * @param mo
     *            A Molink reference of the managed object.
     * @param attributeName
     *            A String containing the name of the attribute.
     * 
     * @return The attribute Object.
     * 
     * @throws BemException
     *             from outside
     */
    protected final Object getAttribute(final BemMo mo, final String attributeName) throws BemException {
        Object atr = null;
        try {
            BemLog.log(7, name + " getAttribute()");
            atr = moHandler.getAttribute(mo, attributeName);
        } catch (MoHandlerException mhe) {
            BemException be = new BemException(mhe);
            be.setProperty("ManagedObject", mo);
            be.setProperty("Failing Method", "getAttribute()");
            throw be;
        }
        return atr;
    }

    /**
     * Template method for creating a ManagedObject if it does not exist.
     * 
     * @param molink
     *            The ldn of the managed object that should be created.
     * @param values
     *            A Vector of NalNameValue.
     * 
     * @throws BemException
     *             from outside
     */
    private final void createMoIfNotExisting(final String molink, final Vector values) throws BemException {
        try {
            BemLog.log(7, name + " createMoIfNotExisting()");

            moHandler.createMoIfNotExisting(molink, values);

        } catch (MoHandlerException mhe) {
            BemException be = new BemException(mhe);
            be.setProperty("ManagedObject", molink);
            be.setProperty("Failing Method", "createMoIfNotExisting()");
            throw be;
        }
    }

    /**
     * Template method to check if the ManagedObject exists.
     * 
     * @param mo
     *            A Molink reference of the ManagedObject to be tested.
     * 
     * @return If the ManagedObject is existing
     * @throws BemException
     *             from outside
     */
    private final boolean isExisting(final BemMo mo) throws BemException {
        boolean existing = true;
        try {
            BemLog.log(7, name + " isExisting()");
            existing = moHandler.isExisting(mo);
        } catch (MoHandlerException mhe) {
            BemException be = new BemException(mhe);
            be.setProperty("ManagedObject", mo);
            be.setProperty("Failing Method", "isExisting()");
            throw be;
        }
        return existing;
    }

    /**
     * Template method for setting an attribute.
     * 
     * @param moLink
     *            A Molink reference of the ManagedObject to access.
     * @param attributeName
     *            A String containing the name of the attribute.
     * @param value
     *            An Object containing the value of the attribute.
     * 
     * @throws BemException
     *             from outside
     */
    protected final void setAttribute(final BemMo moLink, final String attributeName, final Object value) throws BemException {
        try {
            BemLog.log(7, name + " setAttribute()");

            moHandler.setAttribute(moLink, attributeName, value);
        } catch (MoHandlerException mhe) {
            BemException be = new BemException(mhe);
            be.setProperty("ManagedObject", moLink);
            be.setProperty("Failing Method", "setAttribute()");
            throw be;
        }
    }

    /**
     * Template method for setting attributes.
     * 
     * @param source
     *            BemMo
     * @param values
     *            Vector
     * @throws BemException
     *             from outside
     */
    private void setAttributes(final BemMo source, final Vector values) throws BemException {
        try {
            BemLog.log(7, name + " setAttributes()");

            moHandler.setAttributes(source, values);
        } catch (MoHandlerException mhe) {
            BemException be = new BemException(mhe);
            be.setProperty("ManagedObject", source);
            be.setProperty("Failing Method", "setAttributes()");
            throw be;
        }
    }

    /**
     * Unlocks the MO using the given state attribute.
     * 
     * @param ldn
     *            String
     * @param attrName
     *            String
     * @throws BemException
     *             from outside
     */
    protected void unlock(final String ldn, final String attrName) throws BemException {
        String moLdn = ldn;
        BemMo moLink = null;
        try {
            moLink = getMo(moLdn);
            if (!isExisting(moLink)) {
                return;
            }
            // Reads and writes through moHandler directly instead of the wrapping helpers. The one
            // catch below then wraps everything once, including a ClassCastException when the
            // attribute is not an Integer.
            Integer administrativeState = (Integer) moHandler.getAttribute(moLink, attrName);
            // 0 = locked, 1 = unlocked
            if (administrativeState != null && administrativeState.intValue() == 0) {
                BemLog.log(7, name + " unlock()");
                moHandler.setAttribute(moLink, attrName, new Integer(1));
            }
        } catch (Exception e) {
            BemException be = new BemException(e);
            be.setProperty("ManagedObject", moLink);
            be.setProperty("Failing Method", "unlock()");
            throw be;
        }
    }

    /**
     * Wait for the Secondary Piu to be Existing and Enabled after
     * ReconfigureProgramPrepare. Exit if it is enabled.
     * Throws exception if it ceases to be existing again (rollback).
     * 
     * @throws BemException
     *             from outside
     */
    protected void waitForAutoConfiguration() throws BemException {
        String msg = "Waiting for Auto-configuration: " + DuwUtil.getSecondaryDuwPiuLdn();
        // Polls every 500 ms. The 120 s limit applies to the wait for existence and the wait for
        // enabled together.
        final int delay = 500;
        final int timeoutSecInMs = 120 * 1000; // 120 seconds

        BemMo piu = getMo(DuwUtil.getSecondaryDuwPiuLdn());

        // The deadline starts before the existence wait, so time spent there counts against it. A
        // PIU that appears after 100 s leaves about 20 s to become enabled.
        long timeout = System.currentTimeMillis() + timeoutSecInMs;

        for (;;) {
            Nal.getLog().nalTrace(6, this.getClass(), msg + " wait until created");
            if (isExisting(piu)) {
                Nal.getLog().nalTrace(6, this.getClass(), msg + " is now Existing");
                break;
            }
            if (timeout < System.currentTimeMillis()) {
                Nal.getLog().nalTrace(2, this.getClass(), msg + " Timed out before Existing!");
                return;
            }
            delay_ms(delay);
            if (isInterrupted()) {
                Nal.getLog().nalTrace(2, this.getClass(), msg + " Interupted by user before Existing!");
                // An interrupt or a timeout returns normally rather than throwing. The caller sees
                // the same result as a completed wait.
                return;
            }
        }
        for (;;) {
            Nal.getLog().nalTrace(6, this.getClass(), msg + " wait until enabled");
            if (isPiuEnabled(piu)) {
                Nal.getLog().nalTrace(6, this.getClass(), msg + " is now Enabled, Completed");
                return;
            }
            // A PIU that existed and then disappears is treated as a rolled-back autoconfiguration
            // and ends the wait with an exception.
            if (!isExisting(piu)) {
                String ex = "Autoconfiguration of PlugInUnit failed and the transaction must have been rolled back";
                Nal.getLog().nalTrace(2, this.getClass(), msg + " ceased to exist, " + ex);
                throw new BemException(ex);
            }
            // Checked after the enabled and existence tests, so enabled is tested at least once
            // even if the deadline has already passed.
            if (timeout < System.currentTimeMillis()) {
                Nal.getLog().nalTrace(2, this.getClass(), msg + " Timed out before enabled!");
                return;
            }
            delay_ms(delay);
            if (isInterrupted()) {
                Nal.getLog().nalTrace(2, this.getClass(), msg + " Interupted by user before enabled!");
                return;
            }
        }
    }

    /**
     * A failed attribute read counts as not enabled, so polling continues instead of failing.
     */
    private boolean isPiuEnabled(BemMo piu) {
        boolean isPiuEnabled = false;
        try {
            Integer ps = (Integer) getAttribute(piu, "operationalState");
            // 1 = enabled
            if (ps.intValue() == 1) {
                isPiuEnabled = true;
            }
        } catch (BemException e) {
            isPiuEnabled = false;
        }
        return isPiuEnabled;
    }

    private void delay_ms(int delay) {
        try {
            Nal.getFactory().sleep(delay);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    private boolean isInterrupted() {
        // Thread.isInterrupted reads the flag without clearing it, so both wait loops see the same
        // interrupt.
        if (Thread.currentThread().isInterrupted()) {
            Nal.getLog().nalTrace(6, this.getClass(), "interupted by user");
            return true;
        }
        return false;
    }

    /**
     * Set the passiveSlot attribute with secondary DUW slot on all relevant Reliable Program
     * Uniters.
     * 
     * @throws BemException
     */
    protected void setslotsOnRPUMOs() throws BemException {
        BemLog.log(7, "ReliableProgramUniterDual DUW passive slot ldn: " + DuwUtil.getSecondaryDuwSlotLdn());
        // Passive slots are set before normalisation is written to the same uniters. The uniter
        // list is fetched separately in each step.
        setParameters(DuwUtil.getSecondaryDuwSlotLdn());

        BemMo[] rpuMOs = getChildren(getMo(swManagementMoi.getLdn()), 1, MimReliableProgramUniter.MOTYPENAME, "");
        Vector params = new Vector();
        NalNameValue rpuNormalisation = Nal.getFactory().getNameValue("normalisation", new Integer(2));
        params.add(rpuNormalisation);
        // Set the normalisation on all the Reliable Program Uniter MOs
        if (rpuMOs != null) {
            for (int i = 0; i < rpuMOs.length; i++) {
                setAttributes(rpuMOs[i], params);
            }
        }
    }

    /**
     * Set the passiveSlot attribute with secondary DUW slot where it is not set.
     * 
     * @param passiveDuwSlotLdn
     *            String DN for the DUW Slot to be set on passive Reliable Program Uniters
     * @throws BemException
     */
    private void setParameters(String passiveDuwSlotLdn) throws BemException {

        // Get the secondary DUW slot MO
        BemMo newPassiveSlotMo = getMo(DuwUtil.getSecondaryDuwSlotLdn());

        // Get all RPU MOs
        BemMo[] rpuMOs = getChildren(getMo(swManagementMoi.getLdn()), 1, MimReliableProgramUniter.MOTYPENAME, "");

        if (rpuMOs != null) {

            // For each RPU MO verify if the correct DUW slot is set, otherwise update it
            for (int i = 0; i < rpuMOs.length; i++) {
                BemMo rpuMO = rpuMOs[i];

                // Writes only uniters whose admPassiveSlot DN differs, so a repeated run makes no
                // changes. The slot written is always the secondary DUW slot; the only caller
                // passes that same LDN.
                if (!isPassiveSlotSet(rpuMO, passiveDuwSlotLdn)) {
                    // Set the new slot onto this RPU MO
                    setAttribute(rpuMO, "admPassiveSlot", newPassiveSlotMo);
                    BemLog.log(7, "ReliableProgramUniterDual rpu " + rpuMO.getLastRDN()
                            + " Setting passiveSlotLdn: " + newPassiveSlotMo.getDN());

                }
            }
        }
    }

    /**
     * Is the given slot set as passiveSlot for this Rpu MO.
     * 
     * @param rpuMO
     *            the ReliableProgramUniterDual MO to check for attribute
     * @param slotLdnString
     *            is the DN for the DUW SLot which we check to see
     * @return true if PassiveDuwSlot present, otherwise false
     * @throws BemException
     */
    private boolean isPassiveSlotSet(BemMo rpuMO, String slotLdnString) throws BemException {
        boolean isPassiveSlotSet = false;
        BemMo passiveSlotMo = (BemMo) getAttribute(rpuMO, "admPassiveSlot");
        // A null slot reference or a null DN counts as not set.
        if (passiveSlotMo != null) {
            String passiveSlot = passiveSlotMo.getDN();
            if (passiveSlot != null && passiveSlot.equals(slotLdnString)) {
                isPassiveSlotSet = true;
            }
        }
        return isPassiveSlotSet;
    }

    /**
     * Add the secondary DUW slot to the DUW role SwAllocation MO.
     * 
     * @throws BemException
     */
    protected void addSecondDuwSlotToSwAllocation() throws BemException {
        BemMo ldnRole = getMo(swAllocationRoleDuw.getLdn());
        BemMo ldnSlot = getMo(DuwUtil.getSecondaryDuwSlotLdn());
        // A slot held by any SwAllocation, not only the DUW role, blocks the addSlot action.
        BemMo existingSwAllocation = checkIfSlotAlreadyInUse(ldnSlot);

        // Only add the secondary DUW slot to the DUW role if it is not already present
        boolean ldnSlotExists = false;
        if (existingSwAllocation != null) {
            ldnSlotExists = true;
        }
        if (!ldnSlotExists) {
            NalNameValue poData = Nal.getFactory().getNameValue("aSlot", ldnSlot);
            action(ldnRole, "addSlot", new NalNameValue[] {poData});
        }
    }

    /*
     * Check whether the slot to be added to Sw Allocation is already connected to
     * any of the existing swAllocation MOs.
     * @param ldnSlot the slot MO.
     */
    private BemMo checkIfSlotAlreadyInUse(BemMo ldnSlot) throws BemException {
        BemMo swAllocationMoExisting = null;
        // Looks SwManagement up by BemLdn.LDN_SWMANAGEMENT, not by the swManagementMoi chain built
        // in the constructor.
        BemMo swManagement = getMo(BemLdn.LDN_SWMANAGEMENT);

        // There must be at least one SwAllocation MO
        BemMo[] swAllocationMos = getChildren(swManagement, 1, MimSwAllocation.MOTYPENAME, "");
        // No SwAllocation at all is an error, not an empty result.
        if (swAllocationMos == null || swAllocationMos.length == 0) {
            throw new BemException(this.ERROR_NO_SWALLOCATIONS);
        }

        BemMo swAllocationMo = null;
        for (int i = 0; i < swAllocationMos.length; i++) {
            swAllocationMo = swAllocationMos[i];
            if (checkIfSlotIsAlreadyConnected(swAllocationMo, ldnSlot)) {
                swAllocationMoExisting = swAllocationMo;
                break;
            }
        }
        return swAllocationMoExisting;
    }

    /**
     * Check whether the slot is already connected to the given SwAllocation MO.
     * @throws BemException
     */
    private boolean checkIfSlotIsAlreadyConnected(BemMo swAllocation, BemMo newLdnSlot) throws BemException {
        BemMo[] ldnSlots = null;

        boolean slotListIsEmpty = false;

        try {
            // A SwAllocation that does not exist leaves the slot list null, so the check returns
            // false.
            if (swAllocation.isExisting()) {
                // Get the slots the SwAllocation is connected to
                ldnSlots = (BemMo[]) getAttribute(swAllocation, "slotList");
            }
        } catch (final NalCmException ex) {
            // NAL exception throw as BemException
            throw new BemException("Get slotList", swAllocation.getDN(), ex);
        }

        // slotListIsEmpty is never changed. The result is false unless a DN matches.
        if (ldnSlots == null || ldnSlots.length == 0) {
            return slotListIsEmpty;
        } else {
            // Check on existing slot connections
            for (int i = 0; i < ldnSlots.length; i++) {
                // Slots are matched by exact DN string equality.
                if (ldnSlots[i].getDN().equals(newLdnSlot.getDN())) {
                    // Slot is already connected
                    return true;
                }
            }
        }
        return slotListIsEmpty;
    }

    /**
     * StartImmediate on all the disabled Program Mos immediately under PrimaryDUW.
     * 
     * @throws BemException
     */
    protected void startImmediateActionOnProgramMosPrimaryDuw() throws BemException {
        String primaryPiuLdn = DuwUtil.getPrimaryDuwPiuLdn();
        // A null or empty primary PIU LDN skips the step. Otherwise getChildren must return an
        // array, which is used without a null check.
        if (primaryPiuLdn != null && !primaryPiuLdn.equals("")) {
            BemMo primaryPiuMo = getMo(primaryPiuLdn);
            BemMo[] progMoList = getChildren(primaryPiuMo, 1, MimProgram.MOTYPENAME, "");

            for (int mo = 0; mo < progMoList.length; mo++) {
                NalNameValue[] paramList = new NalNameValue[0]; // No parameters
                Integer operationalState = (Integer) progMoList[mo].getAttribute("operationalState");
                // 0 = disabled
                if (operationalState.intValue() == 0) {
                    action(progMoList[mo], "startImmediate", paramList);
                }
            }
        }
    }

    /**
     * ReconfigureProgramPrepare on the Primary DUW.
     * 
     * @throws BemException
     */
    protected void reconfigureProgramPreparePrimaryDuw() throws BemException {
        NalNameValue[] paramList = new NalNameValue[0]; // No parameters
        String primaryDUWPIULdnString = DuwUtil.getPrimaryDuwPiuLdn();
        BemMo primaryDuwPiuMo = getMo(primaryDUWPIULdnString);
        action(primaryDuwPiuMo, "reconfigureProgramPrepare", paramList);
    }

    /**
     * Add the redundancy repertoire to the DUW role SwAllocation MO.
     * 
     * @throws BemException
     *             from outside
     */
    protected void addRedundancyRepToSwAllocationIfExisting() throws BemException {
        String roleSwAllocationDuwString = swAllocationRoleDuw.getLdn(); // Get the ldn of the swAllocationRoleDuw MO
        // name of the redundancy repertoire
        String wizardRepertoireRedundancy = DuwUtil.getWizardRepertoireRedundancy();
        // get the repertoire molink
        BemMo repertoireLdnMo = null;
        BemMo roleSwAllocationMo = null;
        try {
            // Only RuntimeException is converted here. A BemException from getMo or action passes
            // through unchanged.
            repertoireLdnMo = getMo(new FixedRdnMoi(swManagementMoi, MimRepertoire.MOTYPENAME, wizardRepertoireRedundancy).getLdn());
            // get MO molink of the SwAllocationRole DUW
            roleSwAllocationMo = getMo(roleSwAllocationDuwString);

            // check that repertoire is not already present
            boolean swRepertoirePresent = checkIfRedRepertoireIsAlreadyConnected();
            // addRepertoire runs only when no repertoire in the list has the redundancy name, so a
            // repeated run adds nothing.
            if (!swRepertoirePresent) {
                // add the repertoire to this
                NalNameValue repertoire = Nal.getFactory().getNameValue("aRepertoire", repertoireLdnMo);
                action(roleSwAllocationMo, "addRepertoire", new NalNameValue[] {repertoire});
            }
        } catch (RuntimeException e) {
            throw new BemException("Adding Repertoire to the SwAllocation MO", "addRepToSwAllocationIfExisting()",
                    roleSwAllocationDuwString, e.toString(), e);
        }
    }

    /**
     * Check whether the swAllocation mo already has the redundancy repertoire in its repertoireList.
     * 
     * @throws BemException
     */
    protected boolean checkIfRedRepertoireIsAlreadyConnected() throws BemException {
        String swAllocationMOString = swAllocationRoleDuw.getLdn();
        String wizardRepertoireRedundancy = DuwUtil.getWizardRepertoireRedundancy();

        boolean swRepertoirePresent = false;
        String redSwRepName = "";
        // Get MO link
        BemMo swAllocationMoLink = getMo(swAllocationMOString);
        BemMo[] repertoireList = null;
        repertoireList = (BemMo[]) getAttribute(swAllocationMoLink, "repertoireList");
        // A null or empty repertoireList means the repertoire is absent.
        if (repertoireList == null || repertoireList.length == 0) {
            return swRepertoirePresent;
        } else {
            // For each repertoire in list check for a matching name
            for (int repertoireIndex = 0; repertoireIndex < repertoireList.length; repertoireIndex++) {
                // Get repertoire name
                redSwRepName = (String) repertoireList[repertoireIndex].getAttribute("name");
                // Check if the redundancy repertoire is already connected
                if (wizardRepertoireRedundancy.equals(redSwRepName)) {
                    swRepertoirePresent = true;
                    break;
                }
            }
        }
        return swRepertoirePresent;
    }

    /**
     * Set the piuGroupNumber of the Secondary Piu if it is existing.
     * 
     * @throws BemException
     */
    protected void setPiuGroupNumberAttribute(Integer value) throws BemException {
        BemMo secondaryPiu = getMo(DuwUtil.getSecondaryDuwPiuLdn());
        // A secondary PIU that does not exist is skipped without error.
        if (isExisting(secondaryPiu)) {
            setAttribute(secondaryPiu, "piuGroupNumber", value);
        }
    }
}

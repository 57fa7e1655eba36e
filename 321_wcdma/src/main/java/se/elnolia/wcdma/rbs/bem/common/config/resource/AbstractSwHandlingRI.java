package se.elnolia.wcdma.rbs.bem.common.config.resource;

import java.util.Vector;

import se.elnolia.wcdma.rbs.bem.common.BemLog;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.mim.MimConfigurationVersion;
import se.elnolia.wcdma.rbs.bem.common.mim.MimSwAllocation;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.Nal;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalCmException;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalNameValue;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalStruct;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalTransaction;
import se.elnolia.wcdma.rbs.bem.common.proxy.BemMo;
import se.elnolia.wcdma.rbs.bem.common.util.BemLdn;

/**
 * Base class that handles operations for Resource Items that have SwAllocation MO. Sub classes of
 * this class are handling Resource Items that are owned by another SwAllocation. It is e.g.
 * possible for several boards to be placed in one SwAllocation.
 */
public abstract class AbstractSwHandlingRI extends AbstractResourceItem implements ResourceItem {

    /*
     * (non-Javadoc)
     * 
     * @see se.elnolia.wcdma.rbs.bem.common.config.resource.AbstractResourceItem#AbstractResourceItem
     * (java.lang.String, se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs, java.lang.String[])
     */
    public AbstractSwHandlingRI(final String ldn, final Rbs rbs, final String[] attributeNameArray) {
        super(ldn, rbs, attributeNameArray);
    }

    /**
     * Used when SwManagement has no SwAllocation child at all.
     */
    private final static String ERROR_NO_SWALLOCATIONS = "No SwAllocation MOs found on the node. Check that an Upgrade Package has been installed.";

    /**
     * Must be set before the create, add, delete and install methods, which all look up the
     * SwAllocation by this role.
     */
    private String swAllocationRole; /**
                                     * The role for the SwAllocation that owns the products
                                     * handled by the Resource Item. Normally there is a constant
                                     * in each sub class that specifies which SW Allocation that
                                     * owns the products for each specific item.
                                     */

    private String repertoireName; /**
                                    * The name of the Repertoire that is to handled by the Resource
                                    * Item. The name of the Repertoire does not have to match the
                                    * Repertoire of the specific item. It is possible to associate a
                                    * Replaceable Unit (e.g MXU) with a completely different
                                    * Replaceable Unit (e.g FXU).
                                    */

    private String repertoireName2; /**
                                     * The name of an additional Repertoire that is to handled by
                                     * the Resource Item. Not all Resource Items need to handle
                                     * interfaces to two Repertoires, it is also possible to have no
                                     * interface at all.
                                     */

    private String oldRepertoireName;

    /**
     * A flag that indicates whether it is allowed to allocate an already occupied slot. Defaults to
     * false.
     */
    protected boolean moveSlotAllowed = false;

    /**
     * The ConfigurationVersion is used to find out the ugp version is in use.
     */

    protected BemMo configVersionMo = null;

    /**
     * Setter for the SwAllocation role.
     * 
     * @param roleString
     *        The SwAllocation role.
     */

    protected void setRoleForSwAllocation(final String roleString) {
        swAllocationRole = roleString;
    }

    /**
     * Getter for the SwAllocation role
     * 
     * @return the swAllocationRole.
     */

    protected String getRoleForSwAllocation() {
        return swAllocationRole;
    }

    /**
     * Setter for the name of the Repertoire. The name of the Repertoire is used to find the MO
     * reference in the RBS for the Repertoire.
     * 
     * @param repName
     *        The name of the Repertoire that shall be set on the SwAllocation MO.
     */

    protected void setNameForRepertoire(final String repName) {
        repertoireName = repName;
    }

    /**
     * Getter for the name of the repertoire.
     * 
     * @return The name of the Repertoire to be used.
     */

    protected String getNameForRepertoire() {
        return repertoireName;
    }

    /**
     * Setter for repertoireName2.
     * 
     * @param repName2
     *        The name of the Repertoire, use when the two Repertoire methods are used.
     */

    protected void setNameForRepertoire2(final String repName2) {
        repertoireName2 = repName2;
    }

    /**
     * Getter for repertoireName2.
     * 
     * @return The name of the Repertoire to be used, when this repertoire is used (with the two
     *         Repertoire methods). A null value indicates that only one Repertoire is used.
     */

    protected String getNameForRepertoire2() {
        return repertoireName2;
    }

    /**
     * Sets the repertoire to add and the one to remove together. The next
     * addRepToSwAllocationIfExisting adds repName and then deletes oldRepName.
     */
    protected void setSubstituteRepertiore(String repName, String oldRepName) {
        repertoireName = repName;
        oldRepertoireName = oldRepName;
    }

    /**
     * Setter for oldRepertoireName.
     * 
     * @param oldRepName
     *        The name of the Repertoire to be removed, used when replacing the applied Repertoire
     *        with a new one
     */
    protected void setNameForOldRepertoire(String oldRepName) {
        oldRepertoireName = oldRepName;
    }

    /**
     * Creates the SW Allocation MO if the MO does not already exist.
     * 
     * @exception BemException
     *            When the SwAllocation MO could not be created.
     */

    protected void createSwAllocationIfNotExisting() throws BemException {
        try {

            final BemMo swAllocation = getSwAllocationMOForRole(swAllocationRole);

            // The MO is created with only the role attribute. An existing MO is left as is, so the
            // call can be repeated.
            if (!isExisting(swAllocation)) {
                final Vector<NalNameValue> attributes = new Vector<NalNameValue>(0);

                // Add the role to the SwAllocation attributes.
                attributes.add(Nal.getFactory().getNameValue("role", swAllocationRole));

                // Create the SwAllocation MO.
                create(swAllocation, attributes);
            }
        } catch (RuntimeException e) {
            throw new BemException("Creation of SwAllocation MO", "createSwAllocationIfNotExisting()", swAllocationRole, e.toString(), e);
        }
    }

    /**
     * Add the repertoire to the SwAllocation MO, given member variable repertoireName and
     * repertoireName2. Method addRepToSwAllocationIfExisting(final String repName) is called for
     * each repertoire that has a name.
     * 
     * @exception BemException
     *            A RuntimeException is converted to a BemException.
     */

    protected void addRepToSwAllocationIfExisting() throws BemException {

        if (repertoireName != null) {
            addRepToSwAllocationIfExisting(repertoireName);
        }

        if (repertoireName2 != null) {
            addRepToSwAllocationIfExisting(repertoireName2);
        }
    }

    /**
     * Add a repertoire to the SwAllocation MO, in order for its software to be included in the
     * Nonblocking Upgrade.
     * 
     * @param repName
     *        The Repertoire to add to the SwAllocation MO, given member variable
     *        repertoireName/repertoireName2.
     * @exception BemException
     *            A RuntimeException is converted to a BemException.
     */

    protected void addRepToSwAllocationIfExisting(final String repName) throws BemException {
        try {
            final String ldnString = rbs.getRepertoireLdn(repName);

            // An unknown repertoire name is an error here, whereas the delete path ignores it.
            if (ldnString == null) {
                throw new BemException(null, null, this.getLdn(), "The Repertoire " + repName + " not found for the " + getDisplayName()
                        + " board.", null);
            }

            final BemMo repertoireMO = getMo(ldnString);
            final BemMo swAllocation = getSwAllocationMOForRole(swAllocationRole);

            // Adding only when absent keeps repeated calls from issuing addRepertoire twice.
            if (!isRepertoireAlreadyConnected(swAllocation, repName)) {
                action(swAllocation, "addRepertoire", new NalNameValue[] { Nal.getFactory().getNameValue("aRepertoire", repertoireMO) });
            }

            // The old repertoire is removed only after the new one has been added.
            // oldRepertoireName is not cleared, so every later call tries again; the delete is
            // then skipped because the repertoire is no longer connected. With both repertoire
            // names set, this runs twice per addRepToSwAllocationIfExisting().
            if (oldRepertoireName != null) {
                deleteRepFromSwAllocationIfExisting();
            }
        } catch (RuntimeException e) {
            throw new BemException("Adding Repertoire to the SwAllocation MO", "addRepToSwAllocationIfExisting()", this.getLdn(), e.toString(),
                    e);
        }
    }

    /**
     * Method name:deleteRepFromSwAllocationIfExisting Method description:Removes the old
     * repertoire from the SwAllocation MO
     */
    protected void deleteRepFromSwAllocationIfExisting() throws BemException {
        deleteRepFromSwAllocationIfExisting(oldRepertoireName);
    }

    /**
     * Method name:deleteRepFromSwAllocationIfExisting Method description:Removes a repertoire from
     * the SwAllocation MO.
     */
    protected void deleteRepFromSwAllocationIfExisting(String repName) throws BemException {
        final BemMo swAllocation = getSwAllocationMOForRole(swAllocationRole);
        String repLdnString = rbs.getRepertoireLdn(repName);
        // Unknown or unconnected repertoires are ignored, so removal can be repeated.
        if (repLdnString != null) {
            if (isRepertoireAlreadyConnected(swAllocation, repName)) {
                action(swAllocation, "deleteRepertoire", new NalNameValue[] { Nal.getFactory().getNameValue("aRepertoire",
                        getMo(repLdnString)) });
            }
        }

    }

    /**
     * Retrieves the SwAllocation MO for this Resource Item, and will return TRUE if the Repertoire
     * is already connected to it. This has been implemented in order for the operation addRepertoir
     * to be idempotent.
     * 
     * @return TRUE if the Repertoire is already connected to the SwAllocation MO. FALSE when it
     *         should be added (default).
     * @throws BemException
     */
    protected boolean isRepertoireAlreadyConnected(String repName) throws BemException {
        boolean connected = false;
        final BemMo swAllocation = getSwAllocationMOForRole(swAllocationRole);
        connected = isRepertoireAlreadyConnected(swAllocation, repName);
        return connected;
    }

    /**
     * Retrieves the repertoireList from an SwAllocation MO, and will return TRUE if the Repertoire
     * is already connected to it.
     * 
     * @param swallocationMO
     *        The swallocation MO reference
     * @param repertoireName
     *        The repertoireName to look for
     * @return TRUE if the Repertoire is already connected to the SwAllocation MO. FALSE when it
     *         should be added (default).
     * @throws BemException
     */
    private boolean isRepertoireAlreadyConnected(BemMo swallocationMO, String repertoireName) throws BemException {
        boolean connected = false;
        BemMo[] repertoireList = null;

        repertoireList = (BemMo[]) getAttribute(swallocationMO, "repertoireList");
        // A missing or empty repertoireList means not connected.
        if (repertoireList == null || repertoireList.length == 0) {
            return connected;
        }

        for (int i = 0; i < repertoireList.length; i++) {
            String repName = (String) repertoireList[i].getAttribute("name");
            // Matches on the repertoire's name attribute, not on its LDN; repertoireName must not
            // be null.
            if (repertoireName.equals(repName)) {
                return true;
            }
        }

        return connected;
    }

    /**
     * Returns the corresponding SwAllocationMO, if no mapping table or entry is found, it uses MO
     * structure.
     * 
     * @param swAllocationRole
     *        The searched swAllocation
     * @return SwAllocationMO
     */
    protected BemMo getSwAllocationMOForRole(String swAllocationRole) throws BemException {
        String ldn = rbs.getSwAllocationLdn(swAllocationRole);
        // Without a mapped LDN the MO is addressed directly under SwManagement by role. For
        // example, role R gives LDN_SWMANAGEMENT + "," + MimSwAllocation.MOTYPENAME + "=R". The MO
        // need not exist yet, which createSwAllocationIfNotExisting relies on.
        if (ldn == null) {
            // get SwAllocation MO the ldn
            ldn = BemLdn.LDN_SWMANAGEMENT + "," + MimSwAllocation.MOTYPENAME + "=" + swAllocationRole;
        }
        return getMo(ldn);
    }

    /**
     * check if slot is already used .
     * 
     * @param slot
     *        the slot to allocate
     * @throws BemException
     * @return if exists a bemmo attribute is returned
     */
    protected BemMo checkIfSlotAlreadyInUse(BemMo slot) throws BemException {
        BemMo swAllocation = null;

        // get swAllocation mo's
        BemMo[] swAllocationMoArray = getChildren(getMo(BemLdn.LDN_SWMANAGEMENT), 1, MimSwAllocation.MOTYPENAME, "");

        // Having no SwAllocation at all is an error. If SwAllocations exist but none holds the
        // slot, null is returned.
        if (swAllocationMoArray == null || swAllocationMoArray.length == 0) {
            throw new BemException(ERROR_NO_SWALLOCATIONS);
        }

        // iterate over swAllocations to see if a certain slot is allocated in any of the
        // swAllocations
        for (int i = 0; i < swAllocationMoArray.length; i++) {
            swAllocation = swAllocationMoArray[i];
            // The first SwAllocation, in child order, that holds the slot is returned.
            if (checkIfSlotIsAlreadyConnected(swAllocation, slot)) {
                return swAllocation;
            }

        }
        return null;
    }

    /**
     * check if slot is already connected to certain swallocation
     * 
     * @param swallocation
     *        the swallocation
     * @param slot
     *        the slot to allocate
     * @throws BemException
     * @return true if slot is already connected otherwise false
     */
    protected boolean checkIfSlotIsAlreadyConnected(BemMo swallocation, BemMo slot) throws BemException {

        BemMo[] slotList = null;
        boolean isAlreadyConnected = false;

        // get slotList for swallocation
        try {
            // A SwAllocation that does not exist yet has no slots and reports false instead of
            // failing.
            if (swallocation.isExisting()) {
                slotList = (BemMo[]) getAttribute(swallocation, "slotList");
            }
        } catch (NalCmException e) {
            throw new BemException("Get slotList", swallocation.getDN(), e);
        }

        if (slotList == null || slotList.length == 0) {
            return isAlreadyConnected;
        }

        // check each slot in swallocation to see if the parameter slot already is
        // connected
        for (int i = 0; i < slotList.length; i++) {
            // Compares DN strings, so two BemMo objects for the same slot match.
            if ((slotList[i].getDN()).equals(slot.getDN())) {
                return true;
            }
        }
        return isAlreadyConnected;
    }

    /**
     * Override java.lang.Object.equals.
     * 
     * @param o
     *        The object that represents the BemMo.
     */

    @Override
    public boolean equals(final Object o) {
        boolean equalRes = false;

        if (o == this) {
            equalRes = true;
        } else if (!(o instanceof AbstractSwHandlingRI)) {
            equalRes = false;
        } else {
            final AbstractSwHandlingRI ri = (AbstractSwHandlingRI) o;
            // Equality rests on the LDN alone, so two different subclasses with the same LDN are
            // equal.
            equalRes = this.getLdn().equals(ri.getLdn());
        }

        return equalRes;
    }

    @Override
    public int hashCode() {
        // Equal LDNs give equal hashes, as equals requires. The product may overflow and wrap,
        // which keeps that rule.
        return this.getLdn().hashCode() * 11;
    }

    /**
     * Setter for the moveSlotAllowed.
     * 
     * @param allowMoveSlot
     *        The valiue to set.
     */

    public void setAllowMoveSlot(final boolean allowMoveSlot) {
        moveSlotAllowed = allowMoveSlot;

    }

    /**
     * Delete the slot if the slot is connected to the swallocation
     * 
     * @param swAllocation
     *        swallocation
     * @param slot
     *        slot to delete from swallocation
     * @throws BemException
     */
    protected void deleteSlotIfConnected(BemMo swAllocation, BemMo slot) throws BemException {

        // Deleting only when connected lets the call be repeated without a failing deleteSlot
        // action.
        if (checkIfSlotIsAlreadyConnected(swAllocation, slot)) {
            action(swAllocation, "deleteSlot", new NalNameValue[] { Nal.getFactory().getNameValue("aSlot", slot) });
        }
    }

    protected String getOldRepertoireName() {
        return oldRepertoireName;
    }

    /**
     * The piuType that is associated with this Resource Item's repertoire (if present).
     */
    private BemMo piuTypeMo;

    /**
     * @return the piuType that is associated with this Resource Item's repertoire
     */
    protected BemMo getPiuType() throws BemException {
        initPiuTypeMo();
        return piuTypeMo;
    }

    /**
     * Initialize the piuType that is associated with this Resource Item's repertoire and store it
     * in the member variable piuType
     */
    private void initPiuTypeMo() throws BemException {
        // The lookup result is cached once it is non-null; a null result is looked up again on
        // each call. A later change of repertoireName, e.g. by setSubstituteRepertiore, does not
        // refresh a cached piuType.
        if (piuTypeMo == null) {
            if (repertoireName != null && !repertoireName.equals("")) {
                BemMo repertoireMo = getMo(rbs.getRepertoireLdn(repertoireName));
                piuTypeMo = getPiuTypeFromRepertoire(repertoireMo);
            } else {
                piuTypeMo = null;
            }
        }
    }

    /**
     * Install the new LM file if not yet installed
     * 
     * @throws BemException
     */
    protected void installPiuTypes() throws BemException {
        BemMo piuType = getPiuType();
        // No piuType, which includes the case of no repertoire name, means nothing is installed.
        if (piuType != null) {
            installPiuTypeIfNeeded(piuType, true);
        }
    }

    private boolean isLmFilesInstalled(BemMo piuType) throws BemException {
        boolean installed = false;
        
        // Only the state value 2 counts as installed. The attribute is unboxed, so it must be
        // present.
        if (2 == ((Integer) getAttribute(piuType, "lmFilesInstallState"))
                        .intValue()) {
            installed = true;
        }
        return installed;
    }
    

    /**
     * Install the piuType if lmFilesInstallState attribute states that it needs to be installed
     * Install the piuType if checkIfInstalled evaluated to false
     * 
     * @param piuType
     *            the MO for the certain piuType
     * @param checkIfInstalled
     *            do we need to check if lmFilesInstallState attribute states that it needs to be installed
     * @throws BemException
     */
    protected void installPiuTypeIfNeeded(BemMo piuType, boolean checkIfInstalled) throws BemException {
        boolean isInstalled = false;
        boolean forcedInstallExecuted = false;
        
        // poll for installation for maximum 600 seconds
        long timeout = System.currentTimeMillis() + 600 * 1000;

        // Polls until lmFilesInstallState reads installed, for at most 600 s (600 * 1000 = 600000
        // ms from entry). A first pass that finds the piuType not installed goes straight to the
        // forced install below without waiting. Later passes sleep 100 ms once the forced install
        // has reported true. Timeout and interruption end the method by returning rather than
        // throwing, so the caller cannot tell them from success.
        while (!isInstalled) {
            if (isInterrupted()) {
                return;
            }
            // Checked on each pass: without a repertoire name the method returns without
            // installing.
            if ((repertoireName == null) || (repertoireName.equals(""))) {
                // resource item does not have a repertoire, exit now.
                return;
            }

            if (isLmFilesInstalled(piuType)) {
                // installation is complete, polling stops after this round
                isInstalled = true;
            } else if (forcedInstallExecuted) {
                // installation not completed, and enforced installation done so we poll
                BemLog.log(7,
                                (getClass() + piuType.getDN()) + " install started, wait for "
                                                + "lmFilesInstallState" + " to be installed");
                delay_ms(100);
            } 

            if (timeout < System.currentTimeMillis()) {
                // time out, leave this method silently stating that we could not poll for lm
                // installation
                BemLog.log(2, getClass() + piuType.getDN() + " installPiuTypeIfNeeded() Timed out before "
                        + "lmFilesInstallState" + " was installed "
                        + "installStarted=" + forcedInstallExecuted + " checkIfInstalled=" + checkIfInstalled);
                return;
            }

            // do the forced installation if installation not yet completed and needed (depending on
            // flag)
            while (!forcedInstallExecuted && ((!isInstalled) || (!checkIfInstalled))) {
                if (isInterrupted()) {
                    return;
                }
                // Retried every 500 ms until piuTypeForcedInstall reports true or the limit
                // passes. When checkIfInstalled is false, the forced install runs once even if the
                // piuType already reads as installed. Once it has reported true it never runs
                // again within this call.
                forcedInstallExecuted = piuTypeForcedInstall(piuType);
                // The limit is only checked between attempts. A single piuTypeForcedInstall waits
                // in waitForInstallationToComplete, which has no limit of its own, so it can run
                // past the 600 s.
                if (timeout < System.currentTimeMillis()) {
                    // time out, leave this method silently stating that we could not poll for lm
                    // installation
                    BemLog.log(2, getClass() + piuType.getDN() + " installPiuTypeIfNeeded() Timed out before "
                            + "lmFilesInstallState" + " was installed "
                            + "installStarted=" + forcedInstallExecuted + " checkIfInstalled=" + checkIfInstalled);
                    return;
                }
                if (!forcedInstallExecuted) {
                    delay_ms(500); // 500 ms more do not hurt...
                }
            }

        } // end while !isInstalled

    }

    /**
     * execute forced install and installation of certain piuType
     * 
     * @param piuType
     *            The MO for the certain piuType to force install
     * @return
     * @throws BemException
     */
    private boolean piuTypeForcedInstall(BemMo piuType) throws BemException {
        boolean installStarted = false;
        BemMo currentUpgradeMo = getMo(rbs.getMoiRefs().getCurrentUPMoi().getLdn());
        final Integer actionId;
        NalNameValue[] attributes = new NalNameValue[1];
        attributes[0] = Nal.getFactory().getNameValue("aPiuTypeMo", piuType);

        NalTransaction transaction = Nal.getFactory().createTransaction();

        try {
            actionId = (Integer) currentUpgradeMo.action("piuTypeInstall", attributes, transaction);
            // Committed before waiting, because the polling reads actionResult outside this
            // transaction.
            transaction.commit();
            BemLog.log(7, getClass() + "." + "piuTypeForcedInstall(" + piuType.getDN() + ")" + "actionid: " + actionId
                            + " returned from action piuTypeInstall");
        } catch (NalCmException e) {
            // if an execution is already done, the piuTypeInstall action
            // will return an error stating this; that case and FTP timeouts
            // are handled by returning false
            transaction.rollback("BemLog.MAX_LOG_LEVEL, getClass()Rollback piuTypeForceInstall", e);
            // These two cases are recognised only by text in the exception's string form.
            // Returning false makes installPiuTypeIfNeeded retry after 500 ms. Any other
            // NalCmException is rethrown after the rollback.
            if (e.toString().indexOf("ActionNotAllowed") != -1) {
                BemLog.log(7, getClass() + "." + "piuTypeForcedInstall(" + piuType.getDN() + ")" + " ActionNotAllowed");
                return installStarted; 
                                       
            } else if (e.toString().indexOf("Connect to FTP server failed: Operation timed out") != -1) {
                // no LM is installed because the FTP connection timed out
                BemLog.logError("Connect to FTP server failed", e);
                return installStarted; 
                                       
            } else { // otherwise we rethrow it.
                throw e; 
            }
        }

        // A false result here (info 9 or FTP timeout in actionResult) also leads to another forced
        // install attempt.
        installStarted = waitForInstallationToComplete(actionId);

        return installStarted;
    }

    /**
     * Set current configuration version MO
     * 
     * 
     * @throws BemException
     */
    protected void setConfigurationVersionMo() throws BemException {
        if (configVersionMo == null) {
            // get confifurationVersionMo the ldn
            BemMo[] configArray = getChildren(getRoot(), 2, MimConfigurationVersion.MOTYPENAME, "");
            // Takes the first ConfigurationVersion found within two levels below the root and
            // keeps it for later calls; at least one must exist.
            configVersionMo = configArray[0];
        }
    }

    /**
     * Get the appropriate piuType from the Repertoire's pituTypeList. We prefer to use a piuType
     * whose LM files are already installed. If no such piuType is found then we make the second
     * best choice.
     * 
     * @param repertoireMo
     *            the Repertoire MO that is to be used in the current upgrade package
     * @return a piuType MO of the appropriate piuType
     * @throws BemException 
     */
    private BemMo getPiuTypeFromRepertoire(BemMo repertoireMo) throws BemException {
        BemMo selectedPiuType = null;

        BemMo[] piuTypeList = (BemMo[]) repertoireMo.getAttribute("piuTypeList");

        for (int i = 0; i < piuTypeList.length; i++) {
            BemMo piuType = piuTypeList[i];

            // endsWith matches the literal text preInstalledSW_*, asterisk included; it is not a
            // wildcard. For any item not named CBU the first installed entry wins. For CBU the
            // scan goes on for an installed entry whose productName contains CBU. If none does,
            // the last installed non-preInstalledSW_* entry stays selected.
            if ((true == isLmFilesInstalled(piuType))
                            && (piuType.getLastRDN().endsWith("preInstalledSW_*") == false)) { // ignore
                                                                                                    // preInstalledSW_*
                // First choice:
                // This piuType's lmFilesInstallSate is Installed so it is obviously installed.
                // persist this choice because it may be overwritten later in this method if we find
                // a
                // better piuType
                selectedPiuType = piuType;

             
                // ok then I don't need to look at product data to get name.
                if (getName().equals("CBU") == false) { // Skip product data handling if this
                                                               // is not the CBU.
                    // stop looking for a piuType that is installed.
                    BemLog.log(7, getClass() + "." + "getPiuTypeFromRepertoire(" + repertoireMo.getDN() + ") "
                                    + "Found a piuType with LMs installed: " + selectedPiuType.getDN());
                    break;
                }

                // When in the CBU, also check the Product name of the piuType
                NalStruct productData = (NalStruct) piuType.getAttribute("productData");

                String productName;
                try {
                    // A missing productName member becomes a BemException without detail.
                    productName = (String) productData.getMemberValue("productName");
                } catch (NoSuchFieldException e) {
                    throw new BemException();
                }

                if (productName.indexOf("CBU") != -1) {
                    // we have a match
                    BemLog.log(7, getClass() + "." + "getPiuTypeFromRepertoire(" + repertoireMo.getDN() + ") "
                                    + "Found a piuType with LMs installed: " + selectedPiuType.getDN());
                    break;
                }
            }
        }

        // Reached only when no entry reads as installed; an empty list returns null. Outside CBU
        // the first entry not ending in preInstalledSW_* is taken, or null if all of them do.
        if ((selectedPiuType == null) && (piuTypeList.length > 0)) {
          
            if (getName().equals("CBU") == false) {
                // last choice, then any piuType is ok
                for (int i = 0; i < piuTypeList.length; i++) {
                    if (piuTypeList[i].getLastRDN().endsWith("preInstalledSW_*") == false) { // Skip
                                                                                                   // preInstalledSW_*
                                                                                                   // because
                                                                                                   // we
                                                                                                   // will
                                                                                                   // not
                                                                                                   // choose
                                                                                                   // it.
                        selectedPiuType = piuTypeList[i];
                        BemLog.log(7, this.getClass() + "." + "getPiuTypeFromRepertoire(" + repertoireMo.getDN() + ") "
                                        + "Found no piuType with LMs already installed, one without selected: " + selectedPiuType.getDN());
                        break;
                    }
                }
            } else {
                // When in the CBU choose a piuType with the correct Product name
                for (int i = 0; i < piuTypeList.length; i++) {
                    // Here preInstalledSW_* entries are not skipped, and each entry is assigned
                    // before the test. With no productName containing CBU, the last entry in the
                    // list is returned.
                    selectedPiuType = piuTypeList[i];
                    NalStruct productData = (NalStruct) selectedPiuType.getAttribute("productData");

                    String productName;
                    try {
                        productName = (String) productData.getMemberValue("productName");
                    } catch (NoSuchFieldException e) {
                        throw new BemException();
                    }

                    if (productName.indexOf("CBU") != -1) {
                        // we have a match
                        BemLog.log(7, this.getClass() + "." + "getPiuTypeFromRepertoire(" + repertoireMo.getDN() + ") "
                                        + "Found no piuType with LMs already installed, one without selected: " + selectedPiuType.getDN());
                        break;
                    }
                }
            }
        }

        return selectedPiuType;
    }

    /**
     * Check if Load Module is installed
     * 
     * @param loadModuleName
     * @return true if installed, false if not installed
     * @throws BemException
     */
    public boolean checkIfLoadModuleIsInstalled(String loadModuleName) throws BemException {
        Integer fileState = null;
        setConfigurationVersionMo();
        BemMo currentUgp = (BemMo) configVersionMo.getAttribute("currentUpgradePackage");
        BemMo[] loadModules = (BemMo[]) currentUgp.getAttribute("loadModuleList");

        if (loadModules != null && loadModules.length != 0) {
            for (int i = 0; i < loadModules.length; i++) {
                NalStruct productData = (NalStruct) loadModules[i].getAttribute("productData");

                if (productData != null) {
                    String productName;
                    try {
                        productName = (String) productData.getMemberValue("productName");
                    } catch (NoSuchFieldException e) {
                        throw new BemException(e.getCause());
                    }
                    // Substring match against the upper-cased productName, so loadModuleName must
                    // be given in upper case to match. The first matching load module decides.
                    if (productName.toUpperCase().indexOf(loadModuleName) != -1) {
                        fileState = (Integer) loadModules[i].getAttribute("fileState");
                        break;
                    }
                }
            }
        }

        if (fileState == null) {
            throw new BemException(getClass() + " Could not find the " + loadModuleName + " loadmodule on current UGP !");
        }

        // Only fileState 1 counts as installed. An empty list, entries without productData or no
        // matching name end in the exception above rather than in false.
        return (fileState.intValue() == 1);
    }

    /**
     * The nonblockingInstall method will allocate a slot to the swallocation and start a
     * nonblocking install on the current upgrade package.
     * 
     * @param swAllocationRole
     *            role of the new swallocation
     * @param slotMo
     *            the slot to be allocated
     */
    public Integer nonBlockingInstall(String swAllocationRole, BemMo slotMo) throws BemException {
        BemMo currentUpgradeMo = getMo(rbs.getMoiRefs().getCurrentUPMoi().getLdn());
        final Integer actionId;
        BemMo swAllocation = getSwAllocationMOForRole(this.swAllocationRole);
        NalNameValue[] attributes = new NalNameValue[1];
        attributes[0] = Nal.getFactory().getNameValue("aSlot", slotMo);
        NalTransaction transaction = Nal.getFactory().createTransaction();

        // addSlot is committed in its own transaction before the install starts. A failure
        // starting nonBlockingInstall therefore leaves the slot already added.
        Integer returnValue = (Integer) swAllocation.action("addSlot", attributes, transaction);
        transaction.commit();

        transaction = Nal.getFactory().createTransaction();
        // The returned id is the one waitForInstallationToComplete matches against actionResult.
        actionId = (Integer) currentUpgradeMo.action("nonBlockingInstall", new NalNameValue[0], transaction);
        transaction.commit();

        return actionId;
    }

    /**
     * This method will monitor the actionResult until there is a match for actionId.
     * 
     * @param actionId
     *            The actionId that we will match
     * @return true if the action was successful or false if not
     * @throws BemException 
     */
    public boolean waitForInstallationToComplete(final Integer actionId) throws BemException {
        BemMo currentUpgradeMo = getMo(rbs.getMoiRefs().getCurrentUPMoi().getLdn());
        boolean isInstalled = false;
        boolean outcome = false;
        // This loop has no time limit. It ends only on an actionResult entry with a matching
        // actionId in a final state, on interruption (returning false) or on an exception.
        while (!isInstalled) {
            if (isInterrupted()) {
                return outcome;
            }
            boolean failed = false;
            StringBuffer sb = new StringBuffer();

            NalStruct[] ars = ((NalStruct[]) currentUpgradeMo.getAttribute("actionResult"));
            try {
                BemLog.log(7, this.getClass() + " actionResult.length: " + ars.length);
                for (int i = 0; i < ars.length; i++) {

                    Integer arActionId = (Integer) ars[i].getMemberValue("actionId");
                    BemLog.log(7, this.getClass() + " actionResult[" + i + "].getMemberValue(" + "actionId" + "): "
                                    + arActionId);
                    // Compares int values, because comparing the Integer objects with == would
                    // test boxing identity.
                    if (actionId.intValue() == arActionId.intValue()) {
                        Integer actionInfo = (Integer) ars[i].getMemberValue("info");
                        String addInfo = (String) ars[i].getMemberValue("additionalInfo");
                        // For the matching entry, info 0 or 17 counts as success and 9 as failure.
                        // Info 16 counts as failure only when additionalInfo carries the FTP
                        // timeout text. Both failures return false, so the caller may retry. Any
                        // other info, including 16 with other text, is collected and thrown below.
                        if (((actionInfo.intValue() == 0) || actionInfo.intValue() == 17)) {
                            outcome = true;
                            isInstalled = true; // no need to further
                                                // poll actionResult
                            break;
                        } else if (actionInfo.intValue() == 9) {
                            outcome = false;
                            isInstalled = true; // no need to further poll
                                                // actionResult
                            break;
                        } else if (actionInfo.intValue() == 16
                                        && addInfo.indexOf("Connect to FTP server failed: Operation timed out") != -1) {
                            // problems may arise with ftp when downloading the lm:s
                            outcome = false;
                            isInstalled = true; // no need to further poll
                                                // actionResult
                            break;
                        } else {
                            failed = true;
                            sb.append(ars[i].toString());
                        }
                    }
                }
                // check
                if (failed) {
                    // Thrown whenever a matching entry with another info was seen, even if a later
                    // entry ended the scan with a result.
                    throw new BemException("Download of loadmodules could not be initiated. " + "getAttribute(actionResult) returned: "
                                    + sb.toString() + "\n" + currentUpgradeMo.toString(), new Exception());
                }
                // Poll again only if we haven't found a match in actionResult
                if (!isInstalled) {
                    // Poll again
                    delay_ms(100);
                }
            } catch (NoSuchFieldException e) {
                throw new BemException("getAttribute(actionResult)", currentUpgradeMo.toString(), e);
            }
        }
        return outcome;
    }
}

/*
 * Creates and keeps the EUL and HS code resource customer parameters for each baseband pool: one
 * pool, or two when DuwUtil reports dual DUWs. For each pool the constructor builds both
 * parameters, their restrictions, listeners and a HspaSettingsRI, and adds the parameters to the
 * configuration item. A change to a pool's HS code parameter switches that pool's "no EUL without
 * HS module" restriction and calls the HsdpaResourcesListeners registered for it. With dual DUWs a
 * change to an EUL parameter reshapes the EUL range restrictions of both pools. Every per-pool
 * array is indexed by pool number minus one.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.hspamgmt;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import se.elnolia.wcdma.rbs.bem.common.config.configitem.AbstractConfigurationItem;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.provider.HsdpaResourcesListener;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.provider.HsdpaResourcesProvider;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.NumEulResourcesParameter;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.NumHsCodeResourcesParameter;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.util.DuwUtil;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameter;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameterListener;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.EnumeratedRange;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.ParameterEvent;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.ParameterRestriction;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.definitions.RbsSteps;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;

/**
 * This class is the hub-point for handling hspa resources in dual DUWs. It contains the Eul
 * custParameters and NumHsResourcesCPs.
 */
public class HspaResourcesManager implements HsdpaResourcesProvider {
    /**
     * One entry per baseband pool at index pool number minus one; the arrays below share this
     * layout.
     */
    private NumHsCodeResourcesParameter[] numHsCodeResourcesParameter;

    private NumEulResourcesParameter[] numEulResourcesParameter;

    /**
     * Active from creation with the range {"0"}; the HS code listener turns it off when its pool
     * gets a set, nonzero HS count.
     */
    private ParameterRestriction[] noEulWithoutHSmodulRestriction;

    /**
     * Range restriction that EulResourcesListener switches between {"0","1"} and {"0"}; it is
     * stored for every pool but added to the EUL parameter only with dual DUWs.
     */
    private ParameterRestriction[] eulRangeRestriction;

    private List[] hsdpaResourcesListeners;

    private List[] eulResourcesListeners;

    private HspaSettingsRI[] hspaSettingsRi;

    /**
     * HspaSettingsRI of every pool in creation order; getAllHspaResourceItems returns this list
     * itself, not a copy.
     */
    private ArrayList allHspaRis = new ArrayList();

    private int numberOfSupportedBaseBandPools = 1;

    /**
     * Filled per pool with the HS pseudonym first, then the EUL pseudonym.
     */
    private ArrayList allPseudoNames = new ArrayList();

    /**
     * When false, only one pool may hold EUL "1": checkConsistency throws on a second one and the
     * EUL listeners limit the other pool to "0".
     */
    private boolean eulSupportInTwoBaseBandPools = true;

    private final String noEulWithoutHSmodulRestrictionString = "Only allowed to have EUL if"
            + "\n there is at least one HS module in the baseband pool where EUL is activated.";

    private final String onlyOneEulResourceString = "Only allowed to configure one EUL resource per RBS with current configuration";

    public HspaResourcesManager(AbstractConfigurationItem ci) throws BemException {
        this.numberOfSupportedBaseBandPools = 1;

        // Two pools are supported only with dual DUWs; otherwise everything is sized for one pool.
        if (DuwUtil.hasDualDuws()) {
            this.numberOfSupportedBaseBandPools = 2;
        }

        this.numHsCodeResourcesParameter = new NumHsCodeResourcesParameter[this.numberOfSupportedBaseBandPools];
        this.numEulResourcesParameter = new NumEulResourcesParameter[this.numberOfSupportedBaseBandPools];
        this.noEulWithoutHSmodulRestriction = new ParameterRestriction[this.numberOfSupportedBaseBandPools];
        this.eulRangeRestriction = new ParameterRestriction[this.numberOfSupportedBaseBandPools];
        this.hsdpaResourcesListeners = new ArrayList[this.numberOfSupportedBaseBandPools];
        this.eulResourcesListeners = new ArrayList[this.numberOfSupportedBaseBandPools];
        this.hspaSettingsRi = new HspaSettingsRI[this.numberOfSupportedBaseBandPools];

        // Listener lists must exist before createHspaResources runs, because in dual mode it calls
        // addEulListener, which adds to the list for that pool. The pool number passed is i + 1,
        // since createHspaResources accepts only 1 or 2.
        for (int i = 0; i < this.numberOfSupportedBaseBandPools; i++) {

            this.hsdpaResourcesListeners[i] = new ArrayList();
            this.eulResourcesListeners[i] = new ArrayList();
            createHspaResources(ci, i + 1);
        }
    }

    /**
     * Adds a HsdpaResourcesListener to every supported baseband pool
     * 
     * @param listener
     *            Listener to be added
     */
    public void addListener(HsdpaResourcesListener listener) {

        // Pool numbers run from 1 because addListener(listener, pool) subtracts one to get the
        // array index.
        for (int i = 1; i <= this.numberOfSupportedBaseBandPools; i++) {

            addListener(listener, i);
        }
    }

    /**
     * Return all attached RIs
     * 
     * @return All attached RIs
     */
    public List getAllHspaResourceItems() {
        return this.allHspaRis;
    }

    /**
     * @param ci
     * @param baseBandPoolNmbr
     *            baseband pool number, 1 or 2
     * @throws BemException
     */
    private void createHspaResources(AbstractConfigurationItem ci, int baseBandPoolNmbr) throws BemException {

        // Rejects any pool number other than 1 or 2, so arrIndx below is always 0 or 1.
        if (!(baseBandPoolNmbr == 1 || baseBandPoolNmbr == 2)) {

            throw new BemException("Programming error illegal basebandpool value");
        }

        // Pool 1 values are taken first; for pool 2 all three are replaced by the secondary DUW
        // values, so slotNumberForPrimaryDuw then holds the secondary slot.
        String piu = DuwUtil.getPrimaryDuwPiuLdn();
        String slotNumberForPrimaryDuw = DuwUtil.getSlotNumberForPrimaryDuw();

        String[] allEulRangeValues = { "0", "1" };
        String[] range = DuwUtil.getNumHsResoucesRangePrimaryDuw();
        String[] restrictedRange = { "0" };
        int arrIndx = baseBandPoolNmbr - 1;

        if (baseBandPoolNmbr == 2) {
            piu = DuwUtil.getSecondaryDuwPiuLdn();
            range = DuwUtil.getNumHsResoucesRangeSecondaryDuw();
            slotNumberForPrimaryDuw = DuwUtil.getSlotNumberForSecondaryDuw();
        }
        // Example: slot text "3" gives the pseudonym "eulSlot3_numEulResources".
        String eulPseudonym = MessageFormat.format("eulSlot{0}_numEulResources", new Object[] { new String(
                slotNumberForPrimaryDuw) });

        EnumeratedRange allEulRange = new EnumeratedRange(allEulRangeValues);
        EnumeratedRange restrictedEulRange = new EnumeratedRange(restrictedRange);

        NumEulResourcesParameter eulParam = new NumEulResourcesParameter(eulPseudonym, allEulRange);
        // The slot text must parse as an integer, or a NumberFormatException is thrown here.
        eulParam.setTxSlot(Integer.parseInt(slotNumberForPrimaryDuw));
        // Built over the restricted {"0"} range and made active at once, so EUL starts limited to
        // "0" until the HS code listener lifts it.
        ParameterRestriction noEulWithoutHSmodulRestriction = new ParameterRestriction(this.noEulWithoutHSmodulRestrictionString,
                restrictedEulRange, true);
        noEulWithoutHSmodulRestriction.setActive(true);
        eulParam.addRestriction(noEulWithoutHSmodulRestriction);

        // Not activated here; the EUL listeners only change its range.
        EnumeratedRange allEulRange2 = new EnumeratedRange(allEulRangeValues);
        ParameterRestriction modSupportRestriction = new ParameterRestriction(this.onlyOneEulResourceString, allEulRange2,
                true);

        // Stored even in single-DUW mode, so setEulRange always has an entry for each pool.
        this.eulRangeRestriction[arrIndx] = modSupportRestriction;

        // Only dual DUWs get the cross-pool EUL restriction and the listener that manages it, and
        // that listener is kept in this pool's EUL listener list.
        if (DuwUtil.hasDualDuws()) {
            eulParam.addRestriction(modSupportRestriction);

            EulResourcesListener listener = new EulResourcesListener(this, baseBandPoolNmbr);
            eulParam.addCustomerParameterListener(listener);
            addEulListener(listener, baseBandPoolNmbr);
        }

        this.noEulWithoutHSmodulRestriction[arrIndx] = noEulWithoutHSmodulRestriction;
        this.numEulResourcesParameter[arrIndx] = eulParam;

        String hsPseudonym = MessageFormat.format("hsSlot{0}_numHsCodeResources", new Object[] { new String(
                slotNumberForPrimaryDuw) });

        // The allowed HS code values come from DuwUtil for the primary or secondary DUW, depending
        // on the pool.
        EnumeratedRange allHsRange = new EnumeratedRange(range);
        this.numHsCodeResourcesParameter[arrIndx] = new NumHsCodeResourcesParameter(hsPseudonym, allHsRange);
        this.numHsCodeResourcesParameter[arrIndx].setTxSlot(Integer.parseInt(slotNumberForPrimaryDuw));

        // Each pool's listener carries its own pool number, so HS changes only touch that pool's
        // restriction and listeners.
        this.numHsCodeResourcesParameter[arrIndx].addCustomerParameterListener(new NumOfHsCodeResourcesListener(this,
                baseBandPoolNmbr));

        if (ci.getRbs().getRbsStep().equals(RbsSteps.STEP_CABINET)) {
            ParameterRestriction rbsStepRestriction = new ParameterRestriction("Not settable in Cabinet Equipment wizard", 1);

            rbsStepRestriction.setActive(true);
            this.numHsCodeResourcesParameter[arrIndx].addRestriction(rbsStepRestriction);
        }

        // Ties the DUW PIU LDN of this pool to its EUL and HS code parameters.
        this.hspaSettingsRi[arrIndx] = new HspaSettingsRI(ci.getRbs(), piu, this.numEulResourcesParameter[arrIndx],
                this.numHsCodeResourcesParameter[arrIndx]);

        this.allPseudoNames.add(hsPseudonym);
        this.allPseudoNames.add(eulPseudonym);

        this.allHspaRis.add(hspaSettingsRi[arrIndx]);
        // The parameters become part of the configuration item only here, after all restrictions
        // and listeners are attached.
        ci.addParameter(this.numHsCodeResourcesParameter[arrIndx]);
        ci.addParameter(this.numEulResourcesParameter[arrIndx]);
    }

    public void updateLoadedValues() throws BemException {
        for (int i = 0; i < this.numberOfSupportedBaseBandPools; i++) {
            this.hspaSettingsRi[i].updateLoadedValue();
        }
    }

    /**
     * Check that DUW configuration is supported given constraints the number of EUL modules put on
     * the solution
     * 
     * @throws BemException
     */
    public void checkConsistency() throws BemException {
        // Parameters with access level 1 are skipped. "1" counts as an EUL, and "" or "0" are
        // accepted. Any other value throws. Example: pool 1 and pool 2 both at "1" with two-pool
        // support off throws while checking pool 2.
        boolean hasEul = false;
        for (int i = 0; i < this.numberOfSupportedBaseBandPools; i++) {
            if (numEulResourcesParameter[i].getAccessLevel() != 1) {
                String eulConfigValue = this.numEulResourcesParameter[i].getValue();

                if (eulConfigValue.equals("1")) {
                    if (hasEul && !this.eulSupportInTwoBaseBandPools) {
                        throw new BemException("Only one EUL resource can be set for one RBS");
                    }
                    else {
                        hasEul = true;
                    }
                }
                else if (!eulConfigValue.equals("") && !eulConfigValue.equals("0")) {
                    throw new BemException("Unsupported value set for EUL resource. Value set=" + eulConfigValue);
                }
            }
        }
    }

    /**
     * Adds a listener which is notified about changes in NumHsResourcesCP.
     * 
     * @param listener
     *            The listener to notify about all new changes in NumHsResourcesCP.
     * @param baseBandPoolNmbr
     *            The baseband pool number where the NumHsResourcesCP is located.
     */
    public void addListener(HsdpaResourcesListener listener, int baseBandPoolNmbr) {
        // Pool numbers start at 1; a number outside the supported pools makes the array access
        // throw.
        this.hsdpaResourcesListeners[baseBandPoolNmbr - 1].add(listener);
    }

    /**
     * Adds a listener which is notified about changes in the EUL resource CP.
     * 
     * @param listener
     *            The listener to notify about all new changes in EUL resource CP.
     * @param baseBandPoolNmbr
     *            The baseband pool number where the EUL resource CP is located.
     */
    public void addEulListener(EulResourcesListener listener, int baseBandPoolNmbr) {
        this.eulResourcesListeners[baseBandPoolNmbr - 1].add(listener);
    }

    /**
     * Returns the total number of HSDPA code resources on the module in the given slot
     */
    public int getSumOfHsCodeResources(int slot) throws BemException {
        int numberHsResources = 0;

        // The first parameter whose slot matches wins. An unset value counts as 0, a set value must
        // parse as an integer. With no match the result is 0.
        for (int i = 0; i < this.numHsCodeResourcesParameter.length; i++) {
            if (this.numHsCodeResourcesParameter[i].getSlot() == slot) {
                String hsValue = this.numHsCodeResourcesParameter[i].getValue();
                numberHsResources = isCpSet(hsValue) ? Integer.parseInt(hsValue) : 0;
                break;
            }
        }

        return numberHsResources;
    }

    /**
     * Checks if a configParameter has been given a value.
     * 
     * @param value
     *            The value of the CP
     * @return True if the CP has been given a value.
     */
    private boolean isCpSet(String value) {
        boolean cpSet = true;

        // The null check comes first so the equals calls never run on null; "##UNDEFINED" is
        // treated as unset, like "".
        if (value == null || value.equals("") || value.equals("##UNDEFINED")) {
            cpSet = false;
        }
        return cpSet;
    }

    /**
     * Changes state for the NoEulWithoutHSmodulRestriction.
     * 
     * @param isActive
     *            if the restriction is set to active or not.
     */
    public void setNoEulWithoutHSmodulRestrictionActive(boolean isActive, int baseBandPoolNmbr) {
        // Pool numbers start at 1 here, as in the other per-pool accessors.
        this.noEulWithoutHSmodulRestriction[baseBandPoolNmbr - 1].setActive(isActive);
    }

    public List getNumHsResourcesListener(int baseBandPoolNmbr) {
        return this.hsdpaResourcesListeners[baseBandPoolNmbr - 1];
    }

    public List getEulResourcesListener(int baseBandPoolNmbr) {
        return this.eulResourcesListeners[baseBandPoolNmbr - 1];
    }

    public ArrayList getAllCpPseudoNames() {
        return this.allPseudoNames;
    }

    public void setEulSupportInTwoBaseBandPools(boolean eulSupportInTwoBaseBandPools) {
        this.eulSupportInTwoBaseBandPools = eulSupportInTwoBaseBandPools;
    }

    private void setEulRange(EnumeratedRange range, int slotNmbr) {
        // Unlike the pool-number methods, this takes the 0-based array index directly; the EUL
        // listeners pass 0 for pool 1 and 1 for pool 2.
        this.eulRangeRestriction[slotNmbr].setRange(range, true);
    }

    /**
     * Receives notificaitons from the Num_Hs_Resource CP and notifies all listeners registered to
     * it
     */
    private class NumOfHsCodeResourcesListener implements CustomerParameterListener {
        private HspaResourcesManager hspaResourcesManager = null;

        private int baseBandPoolNumber = -1;

        /**
         * Constructor
         */
        public NumOfHsCodeResourcesListener(HspaResourcesManager hspaResourcesManager, int baseBandPoolNumber) {
            this.hspaResourcesManager = hspaResourcesManager;
            this.baseBandPoolNumber = baseBandPoolNumber;
        }

        /**
         * @see se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameterListener#ParameterPropertiesChanged(se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameter,
         *      se.elnolia.wcdma.rbs.bem.common.config.custparam.ParameterEvent)
         */
        public void ParameterPropertiesChanged(CustomerParameter parameter, ParameterEvent event) {
            // Only value changes are handled; other property events are ignored.
            if (event.isValueChanged()) {
                // At access level 0 the method returns before the restriction is switched and
                // before any listener is called.
                if (parameter.getAccessLevel() == 0) {
                    return;
                }

                String cpVal = parameter.getValue();
                // Example: "2" turns the restriction off so EUL may be "1"; null, "",
                // "##UNDEFINED" or "0" turns it back on.
                if ((hspaResourcesManager.isCpSet(cpVal) && !cpVal.equals("0"))) {
                    hspaResourcesManager.setNoEulWithoutHSmodulRestrictionActive(false, baseBandPoolNumber);
                }
                else {
                    hspaResourcesManager.setNoEulWithoutHSmodulRestrictionActive(true, baseBandPoolNumber);
                }

                try {
                    notifyHsdpaEquipmentListeners(parameter);
                }
                catch (BemException be) {
                    // Only the text of the BemException is carried into the RuntimeException, not
                    // the exception itself.
                    throw new RuntimeException(be.toString());
                }
            }
        }

        /**
         * Notify the HsdpaResourcesListeners registered to this manager.
         * 
         * @param parameter
         *            The parameter.
         * @throws BemException
         */
        private void notifyHsdpaEquipmentListeners(final CustomerParameter parameter) throws BemException {
            // Only listeners registered for this listener's own pool are called.
            Iterator iter = hspaResourcesManager.getNumHsResourcesListener(baseBandPoolNumber).iterator();

            HsdpaResourcesListener listener = null;
            while (iter.hasNext()) {
                listener = (HsdpaResourcesListener) iter.next();
                try {
                    listener.update();
                }
                catch (Exception e) {
                    // The first listener that throws ends the loop, so the listeners after it are
                    // not called for this change.
                    throw new BemException("notifyHsdpaEquipmentListeners(): " + listener.getClass().getName(), "", e);
                }
            }
        }
    }

    /**
     * Receives notificaitons from the EUL CP and updates the EUL range restrictions
     */
    private class EulResourcesListener implements CustomerParameterListener {
        private HspaResourcesManager hspaResourcesManager = null;

        private int baseBandPoolNumber = -1;

        /**
         * Fixed ranges built once per listener and reused on every change.
         */
        private String[] range = { "0", "1" };

        private String[] restrictedRange = { "0" };

        private EnumeratedRange rangeAll = new EnumeratedRange(this.range);

        private EnumeratedRange rangeRestricted = new EnumeratedRange(this.restrictedRange);

        /**
         * Constructor
         */
        public EulResourcesListener(HspaResourcesManager hspaResourcesManager, int baseBandPoolNumber) {
            this.hspaResourcesManager = hspaResourcesManager;
            this.baseBandPoolNumber = baseBandPoolNumber;
        }

        /**
         * @see se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameterListener#ParameterPropertiesChanged(se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameter,
         *      se.elnolia.wcdma.rbs.bem.common.config.custparam.ParameterEvent)
         */
        public void ParameterPropertiesChanged(CustomerParameter parameter, ParameterEvent event) {
            // The value is read before the event check, so it is fetched even for events that are
            // not value changes.
            String eulValue = parameter.getValue();

            if (event.isValueChanged()) {

                // This listener is only attached when DuwUtil.hasDualDuws() is true, the same
                // check that sizes the arrays to two, so index 1 exists. Example: pool 1 set to
                // "1" with two-pool support off opens pool 1's range and limits pool 2 to "0";
                // setting it back to "0" opens both. Values other than "0" and "1" change no
                // range.
                if (baseBandPoolNumber == 1) {
                    if (eulValue.equals("1")) {
                        HspaResourcesManager.this.setEulRange(this.rangeAll, 0);
                        if (!HspaResourcesManager.this.eulSupportInTwoBaseBandPools) {
                            HspaResourcesManager.this.setEulRange(this.rangeRestricted, 1);
                        }
                    }
                    else if (eulValue.equals("0")) {
                        HspaResourcesManager.this.setEulRange(this.rangeAll, 0);
                        if (!HspaResourcesManager.this.eulSupportInTwoBaseBandPools) {
                            HspaResourcesManager.this.setEulRange(this.rangeAll, 1);
                        }
                    }
                }

                // Same as for pool 1 with the two indexes swapped.
                if (baseBandPoolNumber == 2) {
                    if (eulValue.equals("1")) {
                        HspaResourcesManager.this.setEulRange(this.rangeAll, 1);
                        if (!HspaResourcesManager.this.eulSupportInTwoBaseBandPools) {
                            HspaResourcesManager.this.setEulRange(this.rangeRestricted, 0);
                        }
                    }
                    else if (eulValue.equals("0")) {
                        HspaResourcesManager.this.setEulRange(this.rangeAll, 1);
                        if (!HspaResourcesManager.this.eulSupportInTwoBaseBandPools) {
                            HspaResourcesManager.this.setEulRange(this.rangeAll, 0);
                        }
                    }
                }

                try {
                    notifyEulListeners(parameter, event);
                }
                catch (BemException be) {
                    throw new RuntimeException(be.toString());
                }
            }
        }

        /**
         * Walks the EulResourcesListeners registered to this manager; no notification is sent.
         * 
         * @param parameter
         *            The parameter.
         * @throws BemException
         */
        private void notifyEulListeners(final CustomerParameter parameter, final ParameterEvent event) throws BemException {
            Iterator iter = hspaResourcesManager.getEulResourcesListener(baseBandPoolNumber).iterator();

            EulResourcesListener listener = null;
            while (iter.hasNext()) {
                listener = (EulResourcesListener) iter.next();
            }
        }
    }
}

package se.elnolia.wcdma.rbs.bem.common.config.resource;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Vector;

import se.elnolia.wcdma.rbs.bem.common.BemLog;
import se.elnolia.wcdma.rbs.bem.common.config.phase.HwUnitDbControlledCreationPhase;
import se.elnolia.wcdma.rbs.bem.common.config.phase.InstallPiuTypesPhase;
import se.elnolia.wcdma.rbs.bem.common.config.phase.LockPhase;
import se.elnolia.wcdma.rbs.bem.common.config.phase.UnlockAllUnitsPhase;
import se.elnolia.wcdma.rbs.bem.common.config.phase.UnlockPhase;
import se.elnolia.wcdma.rbs.bem.common.config.phase.uninstall.HwUnitDbControlledDeletionPhase;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.mim.MimAlarmPort;
import se.elnolia.wcdma.rbs.bem.common.mim.MimControlPort;
import se.elnolia.wcdma.rbs.bem.common.mim.MimEcPort;
import se.elnolia.wcdma.rbs.bem.common.mim.MimHwUnit;
import se.elnolia.wcdma.rbs.bem.common.mohandler.MoHandler;
import se.elnolia.wcdma.rbs.bem.common.mohandler.MoHandlerException;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.Nal;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalStruct;
import se.elnolia.wcdma.rbs.bem.common.proxy.BemMo;

/**
 * 
 * Common methods needed by most HwUnit objects such as 1:16 switch, 2:4 switch etc.
 */
public abstract class AbstractHwUnitRI extends AbstractSwHandlingRI implements ResourceItem {

    /**
     * Set when the HwUnit MO was created by this resource item.
     */
    private boolean newBoard = false;
    /**
     * Set only after the HwUnit deletion finishes without throwing. Once true, the PiuType install
     * phase is skipped for this item.
     */
    private boolean isDeleted = false;

    /**
     * The product name of the PiuType this HWUnit is installed on Not used for all HwUnit
     * subclasses
     */
    private final String piuTypeProductName;

    /**
     * The product number of the PiuType this HWUnit is installed on Not used for all HwUnit
     * subclasses
     */
    private final String piuTypeProductNumber;

    /**
     * Constructs object.
     * 
     * @param name
     *            the name of the resource item.
     * @param rbs
     *            the rbs that owns this resource item.
     * @param piuTypeProductName
     *            product name of the PiuType, used when no PiuType MO is supplied.
     * @param piuTypeProductNumber
     *            product number of the PiuType, used when no PiuType MO is supplied.
     * @param installationPhases
     *            pass through from subclass.
     */
    public AbstractHwUnitRI(String name, Rbs rbs, String piuTypeProductName,
            String piuTypeProductNumber, String[] installationPhases) {
        // The PiuType product name and number may be null. If either is null, the name/number
        // lookup yields no PiuType.
        super(name, rbs, installationPhases);
        this.piuTypeProductName = piuTypeProductName;
        this.piuTypeProductNumber = piuTypeProductNumber;

    }

    /**
     * Verify that mo is of type HwUnit.
     * 
     * @param mo
     * @throws BemException
     */
    private void verifyHwUnitMo(BemMo mo) throws BemException {
        // The HwUnit type check throws a BemException. The callers' RuntimeException handlers do
        // not wrap it, so it reaches the caller unchanged.
        if (!mo.getType().equals(MimHwUnit.MOTYPENAME)) {
            throw new BemException(
                    "AbstractHwUnitRI.verifyHwUnitMo(): MO is not a HwUnit:" + mo.getDN());
        }
    }

    /**
     * Creates the HwUnit MO if it doesn't exist.
     * 
     * @param ldn
     *            Hw unit LDN.
     * @throws BemException
     */
    protected final void createHwUnitIfNotExisting(String ldn) throws BemException {
        BemMo mo = getMo(ldn);
        // A PiuType MO supplied by the superclass takes precedence. The product name/number lookup
        // runs only when that MO is null, and it throws if both values are set but nothing
        // matches.
        BemMo piuType = super.getPiuType();

        if (piuType == null) {
            piuType = getPiuTypeFromProductNameAndNumber();
        }
        try {
            verifyHwUnitMo(mo);
            if (!isExisting(mo)) {
                // Marks the unit as created by this item, so UnlockPhase unlocks it. Units that
                // already existed stay as they are. The flag is set before createHwUnit runs, so
                // it stays true even if the create throws.
                newBoard = true;
                createHwUnit(mo, piuType);
            }
        } catch (RuntimeException re) {
            throw new BemException("AbstractHwUnit.create()", "createHwUnitIfNotExisting()", ldn,
                    re.toString(), re);
        }

    }

    /**
     * Deletes the HwUnit MO if it exists.
     * 
     * @throws BemException
     */
    private final void deleteHwUnit() throws BemException {

        String ldn = getLdn();

        try {
            // Delete the HwUnit
            deleteMoIfExisting(ldn);
        } catch (RuntimeException re) {
            throw new BemException("AbstractHwUnit.delete()", "deleteHwUnitAndBoard", ldn,
                    re.toString(), re);
        }
        // Reached only if deleteMoIfExisting did not throw. A failed delete leaves isDeleted
        // false.
        this.isDeleted = true;
    }

    /**
     * Creates the piu unit.
     * 
     * @param mo
     * @param piuType
     * @throws BemException
     */
    private void createHwUnit(BemMo mo, BemMo piuType) throws BemException {

        verifyHwUnitMo(mo);

        // The HwUnit is created locked (administrativeState 0). The unlock phases later write 1.
        // piuType is null when neither the superclass nor the name/number lookup supplied one.
        Vector attributes = new Vector(0);
        attributes.addElement(Nal.getFactory().getNameValue("piuType", piuType));
        attributes.addElement(Nal.getFactory().getNameValue("administrativeState", new Integer(0)));

        create(mo, attributes);
    }

    /**
     * Sets the value of swLoadable.
     * 
     * Subclasses should use this method to set the value. By default, this method does nothing.
     * 
     * @param loadable
     *            the new value.
     */
    protected void setSwLoadable(boolean loadable) {
        // do nothing
    }

    /**
     * Method called by configuration manager to configure Hw Unit object.
     * 
     * @param phase
     *            the i/u phase name.
     * @throws BemException
     *             if problems occur.
     */
    @Override
    public void install(String phase) throws BemException {

        // The PiuType phase is handled even when it is not in this item's installation phases. It
        // is skipped once the HwUnit has been deleted.
        if (phase.equals(InstallPiuTypesPhase.name)) {
            // PiuType installation
            if (!isDeleted) {
                installPiuTypes();
            }

        } else if (super.containsPhase(getInstallationPhases(), phase)) {

            if (phase.equals(HwUnitDbControlledCreationPhase.name)) {
                // create hw unit
                createHwUnitIfNotExisting(getLdn());

            } else if (phase.equals(UnlockAllUnitsPhase.name)) {
                // UnlockAllUnitsPhase unlocks the unit whether or not this item created it.
                // UnlockPhase, by contrast, depends on newBoard.
                unlock("administrativeState");
            } else if (phase.equals(UnlockPhase.name)) {
                handleUnlockPhase();
            }

        }

    }

    /**
     * Unlocks the Hw unit if the hw unit was installed
     * 
     * @throws BemException
     */
    protected void handleUnlockPhase() throws BemException {

        if (newBoard) {
            unlock("administrativeState");
        }

    }

    /**
     * Method called by configuration manager to un-configure Hw Unit object.
     * 
     * @param phase
     *            the i/u phase name.
     * @throws BemException
     *             if problems occur.
     */
    @Override
    public void uninstall(String phase) throws BemException {

        // The lock phase is handled outside the installation phase check, so every HwUnit item
        // locks in that phase.
        if (phase.equals(LockPhase.name)) {

            lock("administrativeState");
        }

        if (super.containsPhase(getInstallationPhases(), phase)) {
            if (phase.equals(HwUnitDbControlledDeletionPhase.name)) {

                handleDeletionPhase();

            }

        }

    }

    /**
     * Lock the Hw unit.
     * 
     * @throws BemException
     */
    @Override
    protected void lock(String adminStateAttrName) throws BemException {
        // Locking does nothing when the MO does not exist. Unlike unlock, it writes 0 without
        // reading the current value first.
        MoHandler moHandler = null;
        String ldn = getLdn();
        BemMo mo = getMo(ldn);
        try {
            if (isExisting(mo)) {
                BemLog.log(7, getName() + " " + "lock()");
                moHandler = this.rbs.getMoHandler();
                moHandler.setAttribute(mo, adminStateAttrName, new Integer(0));
            }
        } catch (MoHandlerException mhe) {
            BemException bemEx = new BemException(mhe);
            bemEx.setProperty("Problem, Low Level", "Failed locking MO using adminStateAttrName="
                    + adminStateAttrName);
            bemEx.setProperty("ResourceItem  (RI)", getDisplayName());
            bemEx.setProperty("ManagedObject", ldn);
            bemEx.setProperty("Failing Method", "lock()");

            throw bemEx;
        }

    }

    /**
     * Unlock the Hw unit.
     * 
     * @throws BemException
     */
    @Override
    protected void unlock(String adminStateAttrName) throws BemException {
        MoHandler moHandler = null;
        Integer adminStateValue = null;
        BemMo mo = null;
        // This catches any Exception, including a ClassCastException from the cast below, and
        // rethrows it as a BemException.
        try {
            mo = getMo(getLdn());
            moHandler = this.rbs.getMoHandler();

            if (isExisting(mo)) {
                adminStateValue = (Integer) moHandler.getAttribute(mo, adminStateAttrName);
                // Writes 1 only when the current value is 0. A null or any other value is left
                // untouched.
                if (adminStateValue != null && adminStateValue.intValue() == 0) {
                    BemLog.log(7, getName() + " " + "unlock()");
                    moHandler.setAttribute(mo, adminStateAttrName, new Integer(1));

                }
            }
        } catch (Exception e) {
            BemException bemEx = new BemException(e);
            bemEx.setProperty("Problem, Low Level", "Failed unlocking MO using adminStateAttrName="
                    + adminStateAttrName);
            bemEx.setProperty("ResourceItem  (RI)", getDisplayName());
            bemEx.setProperty("ManagedObject", getLdn());
            bemEx.setProperty("Failing Method", "unlock()");
            throw bemEx;
        }

    }

    protected void handleDeletionPhase() throws BemException {

        // The ports are deleted before the HwUnit, so children go before their parent.
        deletePorts();
        deleteHwUnit();

    }

    /**
     * Deletes the EcPort, AlarmPort and ControlPort children of an existing HW unit.
     * 
     * @throws BemException
     */
    private void deletePorts() throws BemException {

        BemMo[] mos;
        BemMo child;
        String ldn = getLdn();
        BemMo mo = getMo(ldn);

        try {
            // If the HwUnit MO is absent there are no ports to delete, and deleteHwUnit then
            // treats the HwUnit the same way.
            if (!mo.isExisting()) {
                return;
            }

            mos = getChildren(mo, 10, "", "");
            if (mos != null) {
                for (int i = 0; i < mos.length; i++) {
                    child = mos[i];
                    String childType = child.getType();

                    if (childType.equals(MimEcPort.MOTYPENAME)
                            || childType.equals(MimAlarmPort.MOTYPENAME)
                            || childType.equals(MimControlPort.MOTYPENAME)) {
                        // Only EcPort, AlarmPort and ControlPort children are deleted. Children of
                        // other types are left in place.
                        delete(child);
                    }

                }

            }
        } catch (RuntimeException re) {
            throw new BemException("AbstractHwUnit.uninstall()", "deletePorts()", ldn, re.toString(),
                    re);
        }

    }

    /**
     * Gets LDN of this HW Unit.
     * 
     * @return LDN.
     */
    public abstract String getLdn();

    /**
     * Checks if this HwUnit currently is installed.
     * 
     * @return true if installed, false if not.
     * @throws BemException .
     */
    @Override
    public boolean isInstalled() throws BemException {
        // "Installed" means only that the HwUnit MO exists. Its lock state and attributes are not
        // checked.
        return super.isExisting(getLdn());
    }

    /**
     * If a RI does not supply a PiuType: Returns the MO to be used as the piuType value when
     * creating a HwUnit.PiuType MO
     * 
     * @return BemMo
     * @throws BemException
     */
    private BemMo getPiuTypeFromProductNameAndNumber() throws BemException {

        BemMo piuType = null;
        // Returns null when either value is null, so the HwUnit is then created with a null
        // piuType.
        if (piuTypeProductName != null && piuTypeProductNumber != null) {
            String destPiuTypeLdn = findPiuType();
            if (destPiuTypeLdn == null) {
                throw new BemException(getClass().toString(), "getPiuType()", null,
                        "\tNeeded PiuType not found!" + " PiuTypeProductName = "
                                + piuTypeProductName + " PiuTypeProductNumber = "
                                + piuTypeProductNumber + "\n" + "\tMake sure that a HwUnit"
                                + " with PiuTypeName = " + piuTypeProductName
                                + " and PiuTypeNumber = " + piuTypeProductNumber
                                + " is installed on the RBS", null);
            } else {
                piuType = getMo(destPiuTypeLdn);
            }
        }
        return piuType;
    }

    /**
     * Finds the PiuType matching the product name and number among the loaded PiuTypes.
     *
     * @return the key of the matching PiuType, or null if none matches.
     * @throws BemException
     */
    private String findPiuType() throws BemException {
        String retVal = null;
        try {
            // check values already loaded
            HashMap values = this.rbs.getAllPiuTypes();

            // The first matching key wins. HashMap iteration order is unspecified, so if several
            // PiuTypes match, which key is returned is not fixed.
            Iterator ep = values.keySet().iterator();
            while (ep.hasNext()) {
                String key = (String) ep.next();
                NalStruct nalStruct = (NalStruct) values.get(key);
                String curProductName = (String) nalStruct.getMemberValue("productName");
                String curProductNumber = (String) nalStruct.getMemberValue("productNumber");

                if ((curProductName.equals(this.piuTypeProductName))
                        && (curProductNumber.equals(this.piuTypeProductNumber))) {
                    retVal = key;
                    break;
                }

            }
        } catch (NoSuchFieldException nsfe) {
            throw new BemException(getClass().getName(), "findPiuType()", null,
                    "\tCould not find field: productName", nsfe);
        }
        return retVal;

    }

}

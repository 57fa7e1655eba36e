package se.elnolia.wcdma.rbs.bem.common.config.resource;

import se.elnolia.wcdma.rbs.bem.common.config.phase.HwUnitDbControlledCreationPhase;
import se.elnolia.wcdma.rbs.bem.common.config.phase.HwUnitReconfigureProgramPreparePhase;
import se.elnolia.wcdma.rbs.bem.common.config.phase.LockPhase;
import se.elnolia.wcdma.rbs.bem.common.config.phase.UnlockAllUnitsPhase;
import se.elnolia.wcdma.rbs.bem.common.config.phase.UnlockPhase;
import se.elnolia.wcdma.rbs.bem.common.config.phase.uninstall.HwUnitDbControlledDeletionPhase;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.mim.MimEcPort;
import se.elnolia.wcdma.rbs.bem.common.moi.LdnMoi;
import se.elnolia.wcdma.rbs.bem.common.moi.SingleChildMoi;
import se.elnolia.wcdma.rbs.bem.common.proxy.BemMo;

/**
 * Common methods needed by HwUnit objects with EcPort such as DCDU,BIS etc.
 */
public abstract class AbstractHwUnitWithEcPortRI extends AbstractDbControlledHwUnitRI implements
        ResourceItem {

    /**
     * Set only during the creation phase.
     */
    private String ecPort_ldn;
    /**
     * The default hub position is applied unless setHubPosition is called before the creation
     * phase.
     */
    private String ecPort_hubPosition = MimEcPort.DEFAULT_HUBPOSITION;

    private static final String[] myInstallationPhases = new String[]{

            HwUnitDbControlledCreationPhase.name,
            HwUnitReconfigureProgramPreparePhase.name,
            UnlockAllUnitsPhase.name,
            HwUnitDbControlledDeletionPhase.name,
            LockPhase.name,
            UnlockPhase.name

    };

    /**
     * Constructs object.
     * 
     * @param name
     *            the name of the resource item.
     * @param rbs
     *            the rbs that owns this resource item.
     */
    public AbstractHwUnitWithEcPortRI(String name, Rbs rbs, String piuTypeProductName,
            String piuTypeProductNumber) {

        super(name, rbs, piuTypeProductName, piuTypeProductNumber, myInstallationPhases);

    }

    /**
     * Constructs object with other install phases.
     * 
     * @param name
     *            the name of the resource item.
     * @param rbs
     *            the rbs that owns this resource item.
     * @param installationPhases
     *            pass through from subclass.
     */
    public AbstractHwUnitWithEcPortRI(String name, Rbs rbs, String piuTypeProductName,
            String piuTypeProductNumber, String[] installationPhases) {
        super(name, rbs, piuTypeProductName, piuTypeProductNumber, installationPhases);

    }

    /**
     * Method called by configuration manager to configure Hw Unit with Ec port object.
     * 
     * @param phase
     *            the i/u phase name.
     * @throws BemException
     *             if problems occur.
     */
    @Override
    public void install(String phase) throws BemException {
        // Only phases in this item's list are forwarded to the superclass. The default list has no
        // PiuType phase, so that phase is never passed on.
        if (super.containsPhase(getInstallationPhases(), phase)) {
            super.install(phase);
            if (phase.equals(HwUnitDbControlledCreationPhase.name)) {

                // This runs after super.install has created the HwUnit. The EcPort child with id
                // "1" must already exist under it, otherwise setEcPort throws.
                this.ecPort_ldn = getEcPortLdn();
                setEcPort(ecPort_ldn, ecPort_hubPosition);
            }
        }
    }

    /**
     * Sets the hubPosition of the EcPort MO.
     * 
     * @param dcduLdn
     *            LDN of the EcPort MO.
     * @param hubPosition
     *            hub position string.
     */
    private void setEcPort(String dcduLdn, String hubPosition) throws BemException {

        final String attrNameHubPosition = "hubPosition";
        BemMo ecPort_mo = getMo(dcduLdn);
        if (isExisting(ecPort_mo)) {
            setAttribute(ecPort_mo, attrNameHubPosition, hubPosition);
        } else {
            // The message names the parent HwUnit, since the EcPort itself is missing.
            throw new BemException("EcPort Mo does not exist for:\n" + ecPort_mo.getParent().getDN());
        }
    }

    /**
     * Method called by configuration manager to un-configure Hw Unit with Ec Port object.
     * 
     * @param phase
     *            the i/u phase name.
     * @throws BemException
     *             if problems occur.
     */
    @Override
    public void uninstall(String phase) throws BemException {
        if (super.containsPhase(getInstallationPhases(), phase)) {
            if (phase.equals(HwUnitDbControlledDeletionPhase.name)) {
                // The EcPort is deleted before the superclass deletes the remaining ports and the
                // HwUnit, keeping the child-before-parent order. Its LDN is derived from the
                // HwUnit LDN, as in the creation phase, which may not have run in this session.
                deleteMoIfExisting(getEcPortLdn());
            }
            super.uninstall(phase);
        }
    }

    /**
     * The EcPort child with id "1" under the HwUnit.
     */
    private String getEcPortLdn() throws BemException {
        return new SingleChildMoi(new LdnMoi(getLdn()), MimEcPort.MOTYPENAME, "1").getLdn();
    }

    /**
     * Sets hubPosition value of the Ec port in the hardware.
     * 
     * @param pos
     *            hub position string.
     */
    public void setHubPosition(String pos) {
        // This has an effect only if called before the creation phase, because the hub position is
        // written only there.
        this.ecPort_hubPosition = pos;
    }

    /**
     * Gets the current hub position value.
     * 
     * @return hub position string.
     */
    public String getHubPosition() {
        return this.ecPort_hubPosition;
    }

}

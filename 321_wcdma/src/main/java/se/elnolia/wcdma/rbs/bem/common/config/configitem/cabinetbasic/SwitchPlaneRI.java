package se.elnolia.wcdma.rbs.bem.common.config.configitem.cabinetbasic;

import se.elnolia.wcdma.rbs.bem.common.config.phase.GenericSettingsPhase;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.config.resource.AbstractResourceItem;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.mim.MimSwitchFabric;
import se.elnolia.wcdma.rbs.bem.common.mim.MimSwitchModule;
import se.elnolia.wcdma.rbs.bem.common.moi.MoInstance;
import se.elnolia.wcdma.rbs.bem.common.moi.SingleChildMoi;
import se.elnolia.wcdma.rbs.bem.common.proxy.BemMo;

/**
 * This class sets the administrative state of switch plane B on the switch modules.
 */
public class SwitchPlaneRI extends AbstractResourceItem {

    /**
     * Resource Item name.
     */
    public static final String name = "SWITCHPLANE";

    /**
     * Array of installation phase "objects".
     */
    private static final String[] myInstallationPhases = new String[] { GenericSettingsPhase.name };

    /**
     * Constructor.
     * 
     * @param rbs
     *        The hosting Rbs.
     * @param version
     *        The version.
     */
    public SwitchPlaneRI(final Rbs rbs, final int version) {
        super(SwitchPlaneRI.name, rbs, SwitchPlaneRI.myInstallationPhases);
    }

    /**
     * Install the configuration item.
     * 
     * @param phaseName
     *        The name of the phase to perform.
     * @throws BemException
     */
    @Override
    public void install(final String phaseName) throws BemException {
        // Acts only on the first registered phase; any other phase name does nothing.
        if (SwitchPlaneRI.myInstallationPhases[0].equals(phaseName)) {
            setAdmStateSwitchPlaneB();
            return;
        }
    }

    /**
     * Set switch plane B administrative state.
     * 
     * @throws BemException
     */
    private void setAdmStateSwitchPlaneB() throws BemException {
        // Find the value
        Integer admState = null;
        // "YES" gives state 1, anything else gives 0; a null result would throw
        // NullPointerException.
        String cbuRedundancy = checkIfRedundantCbuSelected();
        if (cbuRedundancy.equals("YES")) {
            admState = new Integer(1);
        } else {
            admState = new Integer(0);
        }

        // Find the switch modules
        MoInstance root = rbs.getRootMoi();
        SingleChildMoi switchFabric = new SingleChildMoi(root, MimSwitchFabric.MOTYPENAME, "1");
        BemMo switchFabricMo = super.getMo(switchFabric.getLdn());
        // Only direct children of SwitchFabric "1" of type SwitchModule are read.
        BemMo[] switchModuleMo = super.getChildren(switchFabricMo, 1, MimSwitchModule.MOTYPENAME, "");

        // Set the value
        if ((switchModuleMo != null) && (switchModuleMo.length > 0)) {
            for (int i = 0; i < switchModuleMo.length; i++) {
                BemMo mo = switchModuleMo[i];
                // The attribute must hold an Integer or the cast fails. It is written only when it
                // differs, so a repeated install makes no changes.
                Integer current = (Integer) super.getAttribute(mo, "administrativeStateSwitchPlaneB");
                if (!current.equals(admState)) {
                    super.setAttribute(mo, "administrativeStateSwitchPlaneB", admState);
                }
            }
        }
    }

    private String checkIfRedundantCbuSelected() throws BemException {

        return "NO";
    }

    /**
     * Check if this Configuration Item is installed.
     * 
     * @return always true
     */
    @Override
    public boolean isInstalled() {
        // Always reported as installed, so the installed check never blocks or repeats it.
        return true;
    }

    /**
     * Get this resource item's display name.
     * 
     * @return The display name.
     */
    public String getDisplayName() {
        return SwitchPlaneRI.name;
    }

    /**
     * Returns an empty ldn.
     * 
     * @return ldn
     */
    public String getLdn() {
        return "";
    }

}

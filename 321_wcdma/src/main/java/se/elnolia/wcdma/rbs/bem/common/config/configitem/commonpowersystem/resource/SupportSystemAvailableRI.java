package se.elnolia.wcdma.rbs.bem.common.config.configitem.commonpowersystem.resource;

import se.elnolia.wcdma.rbs.bem.common.config.phase.SupportSystemSettingsPhase;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.config.resource.AbstractResourceItem;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.mohandler.MoHandler;
import se.elnolia.wcdma.rbs.bem.common.mohandler.MoHandlerException;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalCmException;
import se.elnolia.wcdma.rbs.bem.common.proxy.BemMo;

/**
 * Represents the support system available attribute in NodeBFunction MO
 * 
 * 
 */
public class SupportSystemAvailableRI extends AbstractResourceItem {

    public static String name = "SupportSystemAvailable";

    private static final String[] myInstallationPhases = { SupportSystemSettingsPhase.name };

    private final boolean supportSystemAvailable;

    private String nodeBFunctionLdn;

    private String supportSystemAvailableValue;

    /**
     * Constructor
     * 
     * @param rbs
     *            Reference to the Rbs object that represents the Rbs where this resource is
     * @param supportSystemAvailable
     *            The value to set for supportSystemAvailable
     * @throws BemException
     *             if an severe error occurs that should abort the current task.
     */
    public SupportSystemAvailableRI(Rbs rbs, boolean supportSystemAvailable) throws BemException {
        super(name, rbs, myInstallationPhases);
        this.supportSystemAvailable = supportSystemAvailable;
        createLdn();
    }

    /**
     * @param phaseId
     *            phase id
     * @throws BemException
     *             if an severe error occurs that should abort the current task
     */
    @Override
    public void install(String phaseId) throws BemException {
        // Only phases listed among this item's installation phases do anything. Any other phaseId
        // is a silent no-op.
        if (super.containsPhase(getInstallationPhases(), phaseId)) {
            try {
                installSupportSystemAvailable();
            } catch (BemException be) {
                // Only the text of the original exception is carried over, followed directly by
                // this message with no separator.
                throw new BemException(be.toString() + "Can not set attribute supportSystemAvailable in MO NodeBFunction.");
            }
        }
    }

    /**
     * Get the display name, the name followed by the ldn
     * 
     * @return displayName The display name of this RI
     */
    public String getDisplayName() {
        return name + ": " + getLdn();
    }

    /**
     * Get the Ldn
     * 
     * @return ldn String
     */
    public String getLdn() {
        return nodeBFunctionLdn;
    }

    /**
     * Check if the resource needs to be configured
     * 
     * @return true if the supportSystemAvailable attribute is set, false otherwise
     * 
     * @throws BemException
     *             if an severe error occurs that should abort the current task
     */
    @Override
    public boolean isInstalled() throws BemException {
        // "Installed" here means the MO exists and the attribute has some value. It does not check
        // whether that value equals the one this item would write.
        boolean installed = false;
        MoHandler moHandler = rbs.getMoHandler();
        BemMo nodeBFunctionBemMo = moHandler.getMo(nodeBFunctionLdn);
        try {
            if (nodeBFunctionBemMo.isExisting()) {
                // The cast assumes the handler returns the attribute as a Boolean.
                Boolean value = (Boolean) moHandler.getAttribute(nodeBFunctionBemMo, "supportSystemAvailable");
                if (value != null) {
                    if (value.booleanValue()) {
                        // Side effect: the read value is cached as "TRUE" or "FALSE".
                        // getSupportSystemAvailableValue returns null until isInstalled has seen a
                        // non-null value.
                        supportSystemAvailableValue = "TRUE";
                    } else {
                        supportSystemAvailableValue = "FALSE";
                    }
                    installed = true;
                }
            }
        } catch (MoHandlerException e) {
            throw new BemException(e.toString());
        } catch (NalCmException e) {
            throw new BemException(e.toString());
        }
        return installed;
    }

    /**
     * Get the value of supportSystemAvailable after installed
     * 
     * @return supportSystemAvailableValue string value
     */
    public String getSupportSystemAvailableValue() {
        return supportSystemAvailableValue;
    }

    private void createLdn() throws BemException {
        // Get the ldn of the MO NodeBFunction
        this.nodeBFunctionLdn = rbs.getNodeBFunctionMoi().getLdn();
    }

    private void installSupportSystemAvailable() throws BemException {
        MoHandler moHandler = rbs.getMoHandler();
        BemMo nodeBFunctionBemMo = moHandler.getMo(nodeBFunctionLdn);
        try {
            // Writes the constructor value every time the phase runs. Unlike
            // SupportSystemControlRI, this method has no existence wait and no change check.
            moHandler.setAttribute(nodeBFunctionBemMo, "supportSystemAvailable",
                                   new Boolean(supportSystemAvailable));
        } catch (MoHandlerException e) {
            throw new BemException(e.toString());
        }
    }
}

package se.elnolia.wcdma.rbs.bem.common.config.configitem.commonpowersystem.resource;

import se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameter;
import se.elnolia.wcdma.rbs.bem.common.config.phase.SupportSystemControlPhase;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.config.resource.AbstractResourceItem;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.mohandler.MoHandler;
import se.elnolia.wcdma.rbs.bem.common.mohandler.MoHandlerException;
import se.elnolia.wcdma.rbs.bem.common.moi.MoInstance;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.Nal;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalCmException;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalLog;
import se.elnolia.wcdma.rbs.bem.common.proxy.BemMo;

/**
 * Represents the support system control attribute in EquipmentSupportFunction MO
 * 
 * 
 */
public class SupportSystemControlRI extends AbstractResourceItem {

    public static String name = "SupportSystemControl";

    private static final String[] myInstallationPhases = { SupportSystemControlPhase.name };

    private static final NalLog log = Nal.getLog();

    private MoInstance equipmentSupportFunctionMoi;

    private String equipmentSupportFunctionLdn;

    private String supportSystemControlAttributeValue;

    /**
     * Constructor
     * 
     * @param rbs
     *            Reference to the Rbs object that represents the Rbs where this resource is
     * @param equipmentSupportFunctionMoi
     *            EquipmentSupportFunction MO
     * 
     * @throws BemException
     *             if an severe error occurs that should abort the current task
     */
    public SupportSystemControlRI(Rbs rbs, MoInstance equipmentSupportFunctionMoi) throws BemException {
        super(name, rbs, myInstallationPhases);
        // The MO instance must be stored before createLdn, which reads its ldn.
        this.equipmentSupportFunctionMoi = equipmentSupportFunctionMoi;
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
                installSupportSystemControl();
            } catch (BemException be) {
                // Only the text of the original exception is carried over, followed directly by
                // this message with no separator.
                throw new BemException(be.toString()
                        + "Can not set attribute supportSystemControl in MO EquipmentSupportFunction.");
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
        return equipmentSupportFunctionLdn;
    }

    /**
     * Check if the resource needs to be configured
     * 
     * @return true if the supportSystemControl attribute is set, false otherwise
     * 
     * @throws BemException
     *             if an severe error occurs that should abort the current task
     */
    @Override
    public boolean isInstalled() throws BemException {
        // "Installed" means the MO exists and the attribute has some value, whatever that value
        // is.
        boolean installed = false;
        MoHandler moHandler = rbs.getMoHandler();
        BemMo equipmentSupportFunctionBemMo = moHandler.getMo(equipmentSupportFunctionLdn);
        try {
            if (equipmentSupportFunctionBemMo.isExisting()) {
                Boolean value = (Boolean) moHandler.getAttribute(equipmentSupportFunctionBemMo, "supportSystemControl");
                if (value != null) {
                    if (value.booleanValue()) {
                        // Side effect: caches "TRUE" or "FALSE". getSupportSystemControlValue
                        // returns null until isInstalled has seen a value.
                        supportSystemControlAttributeValue = "TRUE";
                    } else {
                        supportSystemControlAttributeValue = "FALSE";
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
     * Get the value of supportSystemControl after installed
     * 
     * @return supportSystemControlAttributeValue string value
     */
    public String getSupportSystemControlValue() {
        return supportSystemControlAttributeValue;
    }

    /**
     * Get the value of supportSystemControl from customer parameters
     * 
     * @return customer parameter value
     * 
     * @throws BemException
     *             if an severe error occurs that should abort the current task
     */
    public String getConfiguredSupportSystemControlValue() throws BemException {
        // Reads the same customer parameter that installSupportSystemControl writes from.
        return rbs.getCustomerParameterObject("supportSystemControl").getValue();
    }

    private void createLdn() throws BemException {
        // Get the ldn of the MO EquipmentSupportFunction
        this.equipmentSupportFunctionLdn = equipmentSupportFunctionMoi.getLdn();
    }

    private void installSupportSystemControl() throws BemException {
        MoHandler moHandler = rbs.getMoHandler();
        BemMo equipmentSupportFunctionBemMo = moHandler.getMo(equipmentSupportFunctionLdn);

        // The attribute is written only when the parameter exists, has changed and has a non-null
        // value. In every other case install returns without writing or waiting.
        CustomerParameter customerParameter = rbs.getCustomerParameterObject("supportSystemControl");
        if (customerParameter != null) {
            if (customerParameter.hasValueChanged()) {
                String customerParameterValue = customerParameter.getValue();
                if (customerParameterValue != null) {
                    try {
                        // Wait for the MO to be created before setting the attribute.
                        waitForEquipmentSupportFunction();

                        // Double check that the MO exists
                        if (isExisting(equipmentSupportFunctionBemMo)) {
                            // new Boolean(String) is true only for "true" in any letter case.
                            // "TRUE" gives true, while "yes" or "1" give false.
                            moHandler.setAttribute(equipmentSupportFunctionBemMo, "supportSystemControl",
                                        new Boolean(customerParameterValue));
                        } else {
                            String errorMessage = "Trying to set attribute supportSystemControl"
                                                        + ", but MO EquipmentSupportFunction does not exist.";
                            throw new BemException("", "install()",
                                    equipmentSupportFunctionLdn, errorMessage, null);
                        }
                    } catch (MoHandlerException e) {
                        throw new BemException(e.toString());
                    }
                }
            }
        }
    }

    /**
     * Wait for the EquipmentSupportFunction MO to exist, polling every 500 ms for at most 240 seconds or until the
     * user interrupts.
     * 
     * @throws BemException
     *             if the MO does not exist in time or the wait is interrupted
     */
    private void waitForEquipmentSupportFunction() throws BemException {
        // 240 * 1000 = 240000 ms, which fits in int arithmetic before widening to long.
        final long WAIT_PERIOD = 240 * 1000; // Wait for a maximum of 240 seconds
        final int WR_PERIOD = 500;

        String START_STR_ = "MO EquipmentSupportFunction: " + getLdn();

        BemMo equipmentSupportFunctionBemMo = getMo(getLdn());
        // The deadline is an absolute wall-clock time, so the budget includes the time spent in
        // the existence checks themselves.
        long dstTime = System.currentTimeMillis() + WAIT_PERIOD;

        // do-while: existence is checked at least once, even if the thread is already interrupted.
        do {
            log.nalTrace(6, getClass(), START_STR_ + " Wait until created.");
            if (isExisting(equipmentSupportFunctionBemMo)) {
                log.nalTrace(6, getClass(), START_STR_ + " Is now existing.");
                return;
            }
            // The timeout is tested after the existence check, so an MO seen on the last poll
            // still counts. At 500 ms per poll, 240 s allows roughly 480 polls, and the total can
            // overrun by up to one delay.
            if (dstTime < System.currentTimeMillis()) {
                log.nalTrace(2, getClass(), START_STR_ + " Timed out before existing!");
                String message = "Setting supportSystemControl failed, MO EquipmentSupportFunction does not exist ldn=" + getLdn();
                throw new BemException((getClass() + message));
            }
            // Returns at once when interrupted, and the loop condition then ends the wait.
            delay_ms(WR_PERIOD);
        } while (!isInterrupted());

        // Reached only when isInterrupted reported the interrupt flag set.
        log.nalTrace(2, getClass(), START_STR_ + " Interupted by user before existing!");
        String message = "Setting supportSystemControl failed, user interrupted creation of MO ldn=" + getLdn();
        throw new BemException((getClass() + message));
    }

    /**
     * Suspend the thread a specified amount of mS.
     */
    @Override
    protected void delay_ms(int ms) {
        // Skips the sleep when interrupted, so an interrupted caller leaves the polling loop
        // promptly.
        if (isInterrupted()) {
            return;
        }
        try {
            Nal.getFactory().sleep(ms);
        } catch (InterruptedException e) {
            // Restore the interrupt flag so the caller sees it.
            Thread.currentThread().interrupt();
        }
    }

    /**
     * Check if the current thread has been interrupted by the user.
     */
    @Override
    protected boolean isInterrupted() {
        // Thread.isInterrupted does not clear the flag, so repeated calls keep returning true.
        if (Thread.currentThread().isInterrupted()) {
            Nal.getLog().nalTrace(6, getClass(), "interupted by user");
            return true;
        }
        return false;
    }
}

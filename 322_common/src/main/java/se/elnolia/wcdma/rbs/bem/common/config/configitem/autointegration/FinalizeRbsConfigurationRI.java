package se.elnolia.wcdma.rbs.bem.common.config.configitem.autointegration;

import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.api.InformativeText;
import se.elnolia.wcdma.rbs.bem.common.config.resource.AbstractResourceItem;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.exception.ExceptionProperties;
import se.elnolia.wcdma.rbs.bem.common.mohandler.MoHandler;
import se.elnolia.wcdma.rbs.bem.common.mohandler.MoHandlerException;
import se.elnolia.wcdma.rbs.bem.common.moi.MoInstance;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.Nal;
import se.elnolia.wcdma.rbs.bem.common.proxy.BemMo;

/**
 * The only purpose of this class is to finalize the RbsConfiguration @Link MoInstance.
 */
public class FinalizeRbsConfigurationRI extends AbstractResourceItem {
    public static String NAME = "FinalizeRbsConfigurationRI";

    /**
     * Only one phase exists. install() does nothing for any other phase name.
     */
    private static final String[] myInstallationPhases = new String[] { "FinalizeRbsConfigurationPhase" };

    protected MoInstance rbsConfigurationMoi;

    protected BemMo rbsConfigurationMo;

    private String rbsConfigurationLdn;

    /**
     * @param rbs
     * @throws BemException
     */
    public FinalizeRbsConfigurationRI(Rbs rbs) throws BemException {
        super(NAME, rbs, myInstallationPhases);
        if (rbs == null) {
            ExceptionProperties exProp = new ExceptionProperties();
            exProp.setProperty("ResourceItem  (RI)", this);
            exProp.setProperty("Failing Method", this.getClass().getName() + NAME);
            throw new BemException("Rbs is null", exProp);
        }
        // Must stay after the null check because it dereferences rbs. The LDN and MO are resolved
        // once here and reused for every attribute read and write.
        rbsConfigurationLdn = rbs.getMoiRefs().getRbsConfigurationMoi().getLdn();
        rbsConfigurationMo = super.getMo(rbsConfigurationLdn);
    }

    /**
     * Gets display name
     *
     * @return String
     */
    @Override
    public String getDisplayName() {
        return NAME;
    }

    /**
     * Gets ldn
     *
     * @return String
     */
    @Override
    public String getLdn() {
        return rbsConfigurationLdn;
    }

    /**
     * Install
     *
     * @param installationPhase
     *            String
     * @throws BemException
     */
    @Override
    public void install(final String installationPhase) throws BemException {
        if (myInstallationPhases[0].equals(installationPhase)) {
            ExceptionProperties exProp = new ExceptionProperties();
            exProp.setProperty("ResourceItem  (RI)", this);
            exProp.setProperty("Failing Method", this.getClass().getName() + "install()");
            try {
                finalizeConfiguration(rbs.getRbsStep());
            } catch (Exception ex) {
                throw new BemException("Failed finalizeRbsConfiguration()", exProp, ex);
            }
        }
    }

    /**
     * Finalize rbs configuration
     *
     * @param rbsStep
     *            String
     * @throws Exception
     */
    private void finalizeConfiguration(final String rbsStep) throws Exception {
        MoHandler moHandler = rbs.getMoHandler();
        String rbsStepMsg = finalizeRbsStep(rbsStep, moHandler);
        //During auto integration, add content to the configuration report
        if (rbsStepMsg != null) {
            if (rbs.isAiOngoing()) {
                appendRbsInfoToConfigReport("Settings from " + rbsStepMsg + " XML file", rbs,
                        moHandler);
            }
        }
        // Cleared even for an unrecognised step, but only after all MO writes succeed. If a write
        // throws, the flag stays set.
        rbs.setWriteRbsConfigPhase(false);
    }

    /**
     * Sets rbsConfigLevel and rbsConfigPhase in RbsConfiguration MO for the given rbs step
     *
     * @param rbsStep String
     * @param handler MoHandler
     * @return description of the step, or null if the step is not expected
     * @throws MoHandlerException
     */
    private String finalizeRbsStep(final String rbsStep, final MoHandler handler) throws MoHandlerException {
        String rbsStepMsg = null;
        // rbsStep must be non-null because equals is called on it. Each recognised step writes the
        // level first and then the phase text.
        if (rbsStep.equals("STEP_CABINET")) {
            rbsStepMsg = "Cabinet Equipment";
            setConfigLevel(2, handler);
            setConfigPhases("Cabinet configuration completed", handler);

        } else if (rbsStep.equals("STEP_INT_OAM")) {
            rbsStepMsg = "OAM Access";
            setConfigLevel(3, handler);
            setConfigPhases("OaM configuration completed", handler);

        } else if (rbsStep.equals("STEP_INT_SITE")) {
            rbsStepMsg = "Site Equipment";
            setConfigLevel(4, handler);
            //raise the level further once the OSS name service address and port are set
            if (isOssAttributesSet(handler)) {
                // Level 4 has already been written, so when the OSS attributes are present the MO
                // receives two level writes and ends at 13.
                setConfigLevel(13, handler);
            }
            setConfigPhases("Site configuration completed", handler);

        } else {

            // An unexpected step leaves the RbsConfiguration attributes untouched and returns
            // null.
            Nal.getLog().nalTrace(
                    6,
                    this.getClass(),
                    "finalizeRbsStep(), rbsStep: " + rbsStep
                            + " is not excpected");

        }
        return rbsStepMsg;
    }

    /**
     * Appends the step message and informative text to the configurationReport attribute
     *
     * @throws Exception
     * @throws MoHandlerException
     */
    private void appendRbsInfoToConfigReport(final String rbsStepMsg, final Rbs rbs, final MoHandler handler) throws Exception,
            MoHandlerException {

        String oldReport = getConfigReport(rbs, handler);
        StringBuffer newReport = new StringBuffer();
        // For example, old report "A" becomes "A\n\nSite Equipment\n=======================\n"
        // followed by the informative text. A null current report is appended as the text "null".
        newReport.append(oldReport);
        newReport.append("\n\n");
        newReport.append(rbsStepMsg).append("\n");
        newReport.append("=======================").append("\n");
        newReport.append(getInformativeText(rbs));
        // Overwrites the whole attribute with the old content plus the new section, so earlier
        // sections are kept.
        handler.setAttribute(rbsConfigurationMo, "configurationReport", newReport
                .toString());
    }

    /**
     * Set attribute ConfigLevel
     *
     * @param rbsConfigLevel
     *            int
     * @param handler
     *            MoHandler
     * @throws MoHandlerException
     */
    private void setConfigLevel(final int rbsConfigLevel, final MoHandler handler)
            throws MoHandlerException {
        // Set attribute configLevel
        handler.setAttribute(rbsConfigurationMo, "rbsConfigLevel", new Integer(
                rbsConfigLevel));
    }

    /**
     * Sets attribute rbsConfigPhase.
     *
     * @param rbsConfigPhase
     *            String
     * @param handler
     *            MoHandler
     * @throws MoHandlerException
     */
    private void setConfigPhases(final String rbsConfigPhase, final MoHandler handler)
            throws MoHandlerException {
        // configPhases
        handler.setAttribute(rbsConfigurationMo, "rbsConfigPhase", rbsConfigPhase);
    }

    /**
     * Gets current configuration report.
     *
     * @param rbs
     * @param handler
     * @return configurationReport as string
     * @throws Exception
     */
    private String getConfigReport(final Rbs rbs, final MoHandler handler)
            throws Exception {
        String currReport = (String) handler.getAttribute(rbsConfigurationMo,
                "configurationReport");

        return currReport;
    }

    /**
     * Gets the informative text for the rbs
     *
     * @throws BemException
     */
    private String getInformativeText(final Rbs rbs) throws BemException {

        InformativeText infoText = new InformativeText(rbs);
        return infoText.getInformativeText();

    }

    private boolean isOssAttributesSet(MoHandler handler) throws MoHandlerException {
        String ip = (String) handler.getAttribute(rbsConfigurationMo, "ossCorbaNameServiceAddress");
        Integer port = (Integer) handler.getAttribute(rbsConfigurationMo, "ossCorbaNameServicePort");
        // Requires a non-empty address and a positive port. The port is unboxed without a null
        // check, so it must be returned non-null.
        if (ip != null && ip.length() > 0 && port.intValue() > 0) {
            return true;
        }
        return false;
    }
}

/*
 * Migrates a node's configuration from an exported zip archive. It first checks that the current
 * MO tree and customer parameters stay within the supported limits, then reads cabinet, site and
 * OAM XML entries and an MO script from the zip and applies them in that order, as
 * startBemCliConfigure shows. The steps share the rbs, moHandler, configReport and rollbackCvRI
 * fields; the site and OAM steps replace rbs and moHandler with fresh instances, so any later call
 * works on whichever pair was set last. Each step appends to a report stored on the
 * RbsConfiguration MO, and the next step reads it back from there. As an Observer of Rbs, the
 * class turns each notification into a numbered progress report.
 */
package se.elnolia.wcdma.rbs.bem.application.applications.migraterbs.util;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.StringReader;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.Observable;
import java.util.Observer;
import java.util.Vector;
import java.util.zip.ZipEntry;
import java.util.zip.ZipException;
import java.util.zip.ZipFile;

import javax.swing.JOptionPane;

import org.xml.sax.SAXParseException;

import se.elnolia.wcdma.rbs.bem.application.applications.exportdelete.provider.ExportConfigDataProvider;
import se.elnolia.wcdma.rbs.bem.application.applications.migraterbs.control.MigrateRbsController;
import se.elnolia.wcdma.rbs.bem.application.applications.migraterbs.control.PrepareConvertMigrationPerformer;
import se.elnolia.wcdma.rbs.bem.application.applications.migraterbs.util.moscript.MoScript;
import se.elnolia.wcdma.rbs.bem.common.BemLog;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.ConfigurationItem;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.ipovergigabitethernet.IpOverGigabitEthernetCI;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.util.DuwUtil;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.util.IubUtil;
import se.elnolia.wcdma.rbs.bem.common.config.configlogic.ProgressReporter;
import se.elnolia.wcdma.rbs.bem.common.config.configlogic.impl.ProgressReporterLogImpl;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameter;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.StringParameter;
import se.elnolia.wcdma.rbs.bem.common.config.phase.ConfigurationVersionCreationPhase;
import se.elnolia.wcdma.rbs.bem.common.config.phase.Phase;
import se.elnolia.wcdma.rbs.bem.common.config.phase.PhaseOrder;
import se.elnolia.wcdma.rbs.bem.common.config.phase.RollbackCVCreationPhase;
import se.elnolia.wcdma.rbs.bem.common.config.phase.RollbackCVSettingPhase;
import se.elnolia.wcdma.rbs.bem.common.config.phase.UnlockAllUnitsPhase;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.api.InformativeText;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.api.OpenCIs;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.api.RbsFactory;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.definitions.RbsSteps;
import se.elnolia.wcdma.rbs.bem.common.config.resource.ResourceItem;
import se.elnolia.wcdma.rbs.bem.common.config.resource.util.ConfigurationVersionRI;
import se.elnolia.wcdma.rbs.bem.common.config.resource.util.RollbackConfigurationVersionRI;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.exception.BemRuntimeException;
import se.elnolia.wcdma.rbs.bem.common.exception.BemXmlException;
import se.elnolia.wcdma.rbs.bem.common.gui.ProgressMonitor;
import se.elnolia.wcdma.rbs.bem.common.io.xml.XmlFileHandler;
import se.elnolia.wcdma.rbs.bem.common.mim.MimAal0TpVccTp;
import se.elnolia.wcdma.rbs.bem.common.mim.MimAal1TpVccTp;
import se.elnolia.wcdma.rbs.bem.common.mim.MimAal2RoutingCase;
import se.elnolia.wcdma.rbs.bem.common.mim.MimAtmCrossConnection;
import se.elnolia.wcdma.rbs.bem.common.mim.MimCbu;
import se.elnolia.wcdma.rbs.bem.common.mim.MimDs0Bundle;
import se.elnolia.wcdma.rbs.bem.common.mim.MimE1PhysPathTerm;
import se.elnolia.wcdma.rbs.bem.common.mim.MimE3PhysPathTerm;
import se.elnolia.wcdma.rbs.bem.common.mim.MimIp;
import se.elnolia.wcdma.rbs.bem.common.mim.MimIpAtmLink;
import se.elnolia.wcdma.rbs.bem.common.mim.MimIpInterface;
import se.elnolia.wcdma.rbs.bem.common.mim.MimIpSyncRef;
import se.elnolia.wcdma.rbs.bem.common.mim.MimJ1PhysPathTerm;
import se.elnolia.wcdma.rbs.bem.common.mim.MimOs155SpiTtp;
import se.elnolia.wcdma.rbs.bem.common.mim.MimPlugInUnit;
import se.elnolia.wcdma.rbs.bem.common.mim.MimRbsConfiguration;
import se.elnolia.wcdma.rbs.bem.common.mim.MimRbsLocalCell;
import se.elnolia.wcdma.rbs.bem.common.mim.MimSwitchFabric;
import se.elnolia.wcdma.rbs.bem.common.mim.MimSwitchModule;
import se.elnolia.wcdma.rbs.bem.common.mim.MimSynchronization;
import se.elnolia.wcdma.rbs.bem.common.mim.MimT1PhysPathTerm;
import se.elnolia.wcdma.rbs.bem.common.mim.MimTdmCrossConnection;
import se.elnolia.wcdma.rbs.bem.common.mohandler.MoHandler;
import se.elnolia.wcdma.rbs.bem.common.mohandler.MoHandlerException;
import se.elnolia.wcdma.rbs.bem.common.mohandler.MoHandlerImpl;
import se.elnolia.wcdma.rbs.bem.common.moi.FixedRdnMoi;
import se.elnolia.wcdma.rbs.bem.common.moi.MoInstance;
import se.elnolia.wcdma.rbs.bem.common.moi.RootMoi;
import se.elnolia.wcdma.rbs.bem.common.moi.SingleChildMoi;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.Nal;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalNameValue;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalStruct;
import se.elnolia.wcdma.rbs.bem.common.proxy.BemMo;
import se.elnolia.wcdma.rbs.bem.common.service.BemServiceValue;
import se.elnolia.wcdma.rbs.bem.common.service.ServiceCommon;
import se.elnolia.wcdma.rbs.bem.common.service.ServiceNameValue;
import se.elnolia.wcdma.rbs.bem.common.service.ServiceValue;
import se.elnolia.wcdma.rbs.bem.common.util.BemUtil;
import se.elnolia.wcdma.rbs.bem.common.util.RegressionTestInDesigntestUtils;
import se.elnolia.wcdma.rbs.bem.wizard.util.Installer;
import se.elnolia.wcdma.rbs.bem.wizard.wizards.cabinet.flex.precontrol.HandlePlugAndPlayPreController;

public class MigrateRbsUtil implements Observer {

    /**
     * Replaced by performCabinetConfiguration, performSiteConfiguration and
     * performOamConfiguration, so createFinalCV, isIpSyncRefExisting and the other later calls act
     * on the Rbs of the most recent step.
     */
    private Rbs rbs = null;

    /**
     * Replaced with a new MoHandlerImpl at the start of the site and OAM steps, while the cabinet
     * step keeps the handler built by the constructor.
     */
    private MoHandler moHandler = null;

    /**
     * Built in the constructor around the caller's reporter under the tag "MigrateRbs"; update
     * sends every progress message through it.
     */
    private ProgressReporter progressReporter;

    /**
     * Optional. While it is null, checkIfCanceled does nothing, XML parse errors are wrapped
     * generically instead of being rewritten with a file name and line, and the OAM step leaves
     * the gigabit port parameter untouched.
     */
    private MigrateRbsController migrateRbsController;

    private String progressMessage = "";

    /**
     * Step number passed to the reporter; update post-increments it, and openMigrateRbsCIs, the
     * site step and the OAM step reset it to 0, while the cabinet step continues from the current
     * value.
     */
    private int stepProgressCounter = 0;

    /**
     * Set only by createRollbackCV; setRollbackCVAsStartable skips its work while this is null,
     * but isRollbackCVExisting calls it directly, so createRollbackCV must run first.
     */
    private RollbackConfigurationVersionRI rollbackCvRI;

    /**
     * Classpath DTD locations handed to XmlFileHandler.startParsing, one per kind of entry:
     * cabinet, OAM and site.
     */
    private static final String CABINET_DTD_PATH = new String(
            "/se/elnolia/wcdma/rbs/bem/wizard/wizards/cabinet/dtd/CabinetEquipment.dtd");

    private static final String OAM_DTD_PATH = new String(
            "/se/elnolia/wcdma/rbs/bem/wizard/wizards/oam/dtd/OamAccess.dtd");

    private static final String SITE_DTD_PATH = new String(
            "/se/elnolia/wcdma/rbs/bem/wizard/wizards/site/dtd/SiteEquipment.dtd");

    /**
     * Header of every error text that checkPreconditionsOK builds; the detail lines for each
     * failed check are appended after it.
     */
    private static final String CONFIGURATION_NOT_SUPPORTED_MESSAGE = new String(
            "The configuration of this RBS is not supported by this migration tool.\n" +
            "There might be a problem when using this configuration for the DUW based RBS\n\n" +
            "It is recommended to check the following parameter:");
    private static final String NOTE_PARAMETERS =
            "\nPlease make sure to take a note of these parameters for further troubleshooting.\n";

    private static final String OAM_CONFIGURATION_NOT_PERFORMED = new String(
            "OAM configuration has not been performed on the node");

    private static final String FILE_NOT_FOUND_MESSAGE = new String(
            "Error: File not found\n\n" +
            "Please check file path, name and permissions for the input file");
    private static final String ADDITIONAL_INFO = "Additional information: ";

    /**
     * Completed with a reason sentence by the pool-number checks in checkDuwPreconditionsOK and
     * startBemCliConfigure.
     */
    private static final String DUW_PRECONDITIONS_NOT_FULFILLED_MESSAGE =
        "Error:  The exported xml-files can not be used as input for configuration\n" + ADDITIONAL_INFO;

    private static final String WRONG_CONFIG_LEVEL = "Wrong configuration level. \nThe cabinet equipment configuration must be completed before starting Migrate RBS.\n";

    /**
     * Title strings for the static dialog helpers; checkPreconditionsOK uses the error title.
     */
    public static final String NCONF_CONFIRM_DIALOG = "Confirm";

    public static final String NCONF_WARNING_DIALOG = "Warning";

    public static final String NCONF_ERROR_DIALOG = "Error";

    public static final String NCONF_INFO_DIALOG = "Info";

    /**
     * Starting text of the report; the cabinet step appends to it, while the site and OAM steps
     * overwrite it with the value read back from the RbsConfiguration MO before appending their
     * own section.
     */
    private String configReport = "\n\nSettings from XML files\n";

    /**
     * MO types whose presence anywhere in the searched tree makes verifyOamConfiguration fail with
     * "MO is not allowed."
     */
    private static final String[] notAllowedMos = { MimAal0TpVccTp.MOTYPENAME,
            MimAal1TpVccTp.MOTYPENAME, MimAal2RoutingCase.MOTYPENAME,
            MimTdmCrossConnection.MOTYPENAME, MimAtmCrossConnection.MOTYPENAME };

    /**
     * MO types that verifyOamConfiguration rejects with "MO is not supported."
     */
    private static final String[] notSupportedMos = { MimDs0Bundle.MOTYPENAME };

    /**
     * Termination types that verifyOamConfiguration accepts only when the instance's DN contains
     * the Cbu type name.
     */
    private static final String[] termTypesOnlyAllowedUnderCbuMos = { MimE1PhysPathTerm.MOTYPENAME,
            MimT1PhysPathTerm.MOTYPENAME, MimJ1PhysPathTerm.MOTYPENAME };

    /**
     * Wraps the given reporter in a log-backed one, creates a new MO handler, and asks the factory
     * for an Rbs bound to that handler for STEP_MIGRATE_RBS; a factory failure surfaces as
     * BemException.
     */
    public MigrateRbsUtil(ProgressReporter reporter) throws BemException {
        progressReporter = new ProgressReporterLogImpl("MigrateRbs", reporter);
        moHandler = new MoHandlerImpl();
        rbs = RbsFactory.getRbs(moHandler, RbsSteps.STEP_MIGRATE_RBS);
    }

    /**
     * Tells if the RBS fulfills the DUW preconditions and displays corresponding
     * error messages if that is not the case. Can be performed for NConf or BemCli,
     * depending on the boolean parameter.
     * 
     * @param displayErrors
     *            if true, displays errors with graphic windows. Otherwise uses BemExceptions.
     * @return True if the RBS fulfills the preconditions to be migrated to DUW.<br>
     *         False if there is a problem.
     * @throws BemException .
     */
    public boolean checkPreconditionsOK(boolean displayErrors) throws BemException {

        // In display mode the text keeps growing across every failed check, so one dialog lists
        // all problems; in throwing mode the first failed check raises a BemException and later
        // checks never run, so this method then returns true or throws.
        String errorMessage = CONFIGURATION_NOT_SUPPORTED_MESSAGE + "\n";
        boolean result = true;
        try {
            BemMo rootBemMo = moHandler.getRoot();

            // An empty product name is taken to mean the cabinet equipment step has not been done
            // yet.
            String productName = (String) moHandler.getAttribute(rootBemMo, "productName");

            // Computed before the empty-name test. For an empty name the type maps to NOVALUE and
            // yields a cabinet.xml cause, but the else-if below means only the wrong-level text is
            // reported in that case.
            NotSupportedConfigCause notSupportedConfigCause = verifySupportedConfiguration(productName);

            // Check if cabinet equipment is first configured
            if (productName.equals("")) {
                result = false;
                if (displayErrors) {
                    errorMessage +=
                        WRONG_CONFIG_LEVEL + "\n\n\n";
                } else {
                    throw new BemException(WRONG_CONFIG_LEVEL);
                }
            } else if (notSupportedConfigCause != null) {
                result = false;
                if (displayErrors) {
                    errorMessage += "Input file: " + notSupportedConfigCause.getInputFile() + "\n" + "Parameter:  "
                            + notSupportedConfigCause.getParameter() + "\n\n";
                } else {
                    throw new BemException(CONFIGURATION_NOT_SUPPORTED_MESSAGE + "\n" + "Input file: " + notSupportedConfigCause.getInputFile()
                            + "\n" + "Parameter: " + notSupportedConfigCause.getParameter());
                }
            }

            // Runs even when the earlier check failed, so in display mode both the sector problem
            // and the OAM problem can appear in the same dialog.
            notSupportedConfigCause = verifyOamConfiguration();
            if (notSupportedConfigCause != null) {
                result = false;
                if (displayErrors) {
                    errorMessage += "Reason: " + notSupportedConfigCause.getInputFile() + "\n" + "MO:  " + notSupportedConfigCause.getParameter()
                            + "\n\n";
                } else {
                    throw new BemException(CONFIGURATION_NOT_SUPPORTED_MESSAGE + "\n" + "Reason: " + notSupportedConfigCause.getInputFile() + "\n"
                            + "MO: " + notSupportedConfigCause.getParameter());
                }
            }

            CustomerParameter param = null;

            // OAM counts as configured when the access-host IP parameter is supported and holds a
            // value other than "##UNDEFINED", or when either OAM IP-over-ATM address parameter is
            // supported. Example: host IP supported but "##UNDEFINED" and neither ATM address
            // parameter supported gives the "not performed" failure.
            boolean isParameterSupported = rbs
                    .isParameterSupported(ServiceCommon.PSEUDO_IPOVERGIGABITETHERNET_IP_ACCESSHOST_ET_IP_ADDRESS);

            if (isParameterSupported) {
                param = rbs
                        .getCustomerParameterObject(ServiceCommon.PSEUDO_IPOVERGIGABITETHERNET_IP_ACCESSHOST_ET_IP_ADDRESS);
            }

            if ((!isParameterSupported || (isParameterSupported && param.getValue()
                    .equals("##UNDEFINED")))

                    && (!rbs.isParameterSupported(ServiceCommon.IPOVERATM_NAME_FIRST_OAM_ATM + "_"
                            + ServiceCommon.PSEUDO_IPOVERATM_ADDRESS) && !rbs.isParameterSupported(ServiceCommon.IPOVERATM_NAME_SECOND_OAM_ATM + "_"
                            + ServiceCommon.PSEUDO_IPOVERATM_ADDRESS))) {
                result = false;
                if (displayErrors) {
                    errorMessage += OAM_CONFIGURATION_NOT_PERFORMED + "\n\n";
                } else {
                    throw new BemException(CONFIGURATION_NOT_SUPPORTED_MESSAGE + "\n" + OAM_CONFIGURATION_NOT_PERFORMED);
                }
            }

        } catch (MoHandlerException e) {
            // Only MoHandlerException is translated here; the BemExceptions thrown above in
            // throwing mode pass through unchanged.
            throw new BemException("Could not read product name from the RBS", e);
        }

        // The dialog is shown once, after all checks, with the parameter note appended.
        if (!result && displayErrors) {
            displayErrorMessage(errorMessage + NOTE_PARAMETERS, NCONF_ERROR_DIALOG);
        }

        return result;
    }

    /**
     * Tells if the defined sectors' configuration is supported vs a given equipment type.<br>
     * Returns the error cause if that is not the case.
     * 
     * @param typeOfCabinet
     *            the wanted type of cabinet
     * @return an object describing the nature of the error if the sectors'
     *         configuration is not supported. Otherwise null
     * @throws BemException
     */
    private NotSupportedConfigCause verifySupportedConfiguration(String typeOfCabinet)
            throws BemException {
        NotSupportedConfigCause ret = null;
        try {
            // Sectors are numbered from 1 up to and including the maximum, matching the S1_, S2_
            // ... parameter names that getRbbName builds.
            int numberOfSectors = rbs.getMaxNumberOfSectors();

            List<String> rbbList = new ArrayList<String>();

            String rbbName = null;
            String rbbType = null;

            // Traverse sectors
            for (int i = 1; i <= numberOfSectors; i++) {

                rbbName = getRbbName(i);

                if (rbs.isParameterSupported(rbbName)) {

                    rbbType = rbs.getCustomerParameterObject(rbbName).getValue();
                    // Sectors whose radio building block parameter is empty are left out, so they
                    // never cause a failure.
                    if (!"".equals(rbbType)) {
                        rbbList.add(rbbType);
                    }
                }
            }

            Iterator<String> it = rbbList.iterator();
            // The cabinet name must match a constant name exactly; anything else becomes NOVALUE
            // and falls to the default branch.
            switch (TYPE_OF_RBS.toTypeOfRbs(typeOfCabinet)) {
                case RBS3106:
                    while (it.hasNext()) {
                        rbbType = it.next();

                        // Each type outside the accepted set overwrites ret, so the last
                        // unsupported sector wins. Example: sectors RB1, RB5, RB9 give a cause of
                        // site.xml with parameter RB9.
                        if (!rbbType.equals("RB1") && !rbbType.equals("RB3")
                                && !rbbType.equals("RB4") && !rbbType.equals("RB4b")
                                && !rbbType.equals("RB6") && !rbbType.equals("RB7")
                                && !rbbType.equals("RB8") && !rbbType.equals("RRB02B")
                                && !rbbType.equals("RRB03")) {
                            ret = new NotSupportedConfigCause("site.xml", rbbType);
                        }
                    }

                    break;
                case RBS3206:
                    while (it.hasNext()) {
                        rbbType = it.next();

                        if (!rbbType.equals("RB1") && !rbbType.equals("RB3")
                                && !rbbType.equals("RB4") && !rbbType.equals("RB4b")
                                && !rbbType.equals("RB6") && !rbbType.equals("RB7")
                                && !rbbType.equals("RB8") && !rbbType.equals("RRB02B")
                                && !rbbType.equals("RRB03")) {
                            ret = new NotSupportedConfigCause("site.xml", rbbType);
                        }
                    }
                    break;
                // These four cabinet types share a narrower rule: only RB1 and RB4 are accepted.
                case RBS3018:
                case RBS3206M:
                case RBS3216:
                case RBS3116:
                    while (it.hasNext()) {
                        rbbType = it.next();

                        if (!rbbType.equals("RB1") && !rbbType.equals("RB4")) {
                            ret = new NotSupportedConfigCause("site.xml", rbbType);
                        }
                    }

                    break;
                // Every constant except NOVALUE has a case above, so only NOVALUE, that is an
                // empty or unknown cabinet name, reaches here; it reports the cabinet name itself
                // against cabinet.xml.
                default:
                    ret = new NotSupportedConfigCause("cabinet.xml", typeOfCabinet);
                    break;
            }
        } catch (Exception e) {
            // Any failure, including runtime errors from the parameter lookups, is wrapped with
            // the method name as its message.
            throw new BemException("verifySupportedConfiguration()", e);
        }

        return ret;
    }

    /**
     * Tells if the network setup is supported.
     * 
     * @return a NotSupportedConfigCause object describing the failure, or null.
     * @throws BemException
     */
    private NotSupportedConfigCause verifyOamConfiguration() throws BemException {

        BemMo bemMo;
        NotSupportedConfigCause notSupportedConfigCause = null;
        BemMo[] bemMoArr = null;
        int i;
        try {

            // Every check below is guarded by notSupportedConfigCause being null, so the first
            // failing check determines the returned cause and later checks add nothing.
            bemMo = moHandler.getRoot();
            // check that not allowed MOs do not exist
            for (i = 0; notSupportedConfigCause == null && i < notAllowedMos.length; i++) {
                bemMoArr = moHandler.getChildren(bemMo, 2,
                        notAllowedMos[i], "");
                if (bemMoArr != null && bemMoArr.length > 0) {
                    notSupportedConfigCause = new NotSupportedConfigCause(
                            "MO is not allowed.", notAllowedMos[i]);
                }
            }

            // check that not supported MOs do not exist
            for (i = 0; notSupportedConfigCause == null && i < notSupportedMos.length; i++) {
                bemMoArr = moHandler.getChildren(bemMo, 10,
                        notSupportedMos[i], "");

                if (bemMoArr != null && bemMoArr.length > 0) {
                    notSupportedConfigCause = new NotSupportedConfigCause(
                            "MO is not supported.", notSupportedMos[i]);
                }
            }

            // E1, T1 and J1 terminations are only allowed under a CBU
            for (i = 0; notSupportedConfigCause == null && i < termTypesOnlyAllowedUnderCbuMos.length; i++) {
                bemMoArr = moHandler.getChildren(bemMo, 10,
                        termTypesOnlyAllowedUnderCbuMos[i], "");
                if (bemMoArr != null && bemMoArr.length > 0) {
                    for (int j = 0; notSupportedConfigCause == null && j < bemMoArr.length; j++)
                    {
                        // The test is a substring search on the whole DN text, so a Cbu anywhere
                        // among the ancestors satisfies it, not only the direct parent.
                        if (!bemMoArr[j].getDN().contains(MimCbu.MOTYPENAME)) {
                            notSupportedConfigCause = new NotSupportedConfigCause(
                                    "MO is just allowed as a child to ExternalTerminal that is child to CBU.",
                                    termTypesOnlyAllowedUnderCbuMos[i]);
                        }
                        // With IP transport, Os155SpiTtp is not supported
                        if (notSupportedConfigCause == null
                                && getTransportOption().equals("ipV4")) {
                            BemMo[] os155SpiTtpArr = moHandler.getChildren(bemMo,
                                    10,
                                    MimOs155SpiTtp.MOTYPENAME, "");
                            if (os155SpiTtpArr != null && os155SpiTtpArr.length > 0) {
                                notSupportedConfigCause = new NotSupportedConfigCause(
                                        "MO is not supported.", MimOs155SpiTtp.MOTYPENAME);
                            }
                        }
                    }
                }
            }

            // The Os155SpiTtp MO should exist at most 1 times
            if (notSupportedConfigCause == null) {
                // More than one Os155SpiTtp fails at once; with exactly one, its muxMode must be
                // non-zero; with none, nothing is checked.
                bemMoArr = moHandler.getChildren(bemMo, 6,
                        MimOs155SpiTtp.MOTYPENAME, "");
                if (bemMoArr.length > 1) {
                    notSupportedConfigCause = new NotSupportedConfigCause(
                            "MO is not allowed more than 1 instances in the node.",
                            MimOs155SpiTtp.MOTYPENAME);
                } else if (bemMoArr != null && bemMoArr.length > 0) {
                    // muxMode must not be 0
                    Integer muxMode = (Integer) bemMoArr[0].getAttribute("muxMode");
                    if (muxMode.intValue() == 0) {
                        notSupportedConfigCause = new NotSupportedConfigCause(
                                "Atribute is not allowed to be " + muxMode.intValue() + ".",
                                "muxMode");
                    }
                }
            }

            // rps must be false on all IpInterface MOs
            bemMoArr = moHandler.getChildren(bemMo, 10,
                    MimIpInterface.MOTYPENAME, "");
            if (bemMoArr != null && bemMoArr.length > 0) {
                for (i = 0; notSupportedConfigCause == null && i < bemMoArr.length; i++) {
                    // Every IpInterface is examined until one has rps true; an interface with rps
                    // false passes.
                    Boolean rpsValue = (Boolean) bemMoArr[i].getAttribute("rps");
                    if (rpsValue) {
                        notSupportedConfigCause = new NotSupportedConfigCause(
                                "Parameter rps is set to true. Not supported for the migration.",
                                MimIpInterface.MOTYPENAME);
                    }
                }
            }

            // The MO IpAtmLink shall exist at most 2 times
            if (notSupportedConfigCause == null && moHandler.getChildren(bemMo, 10,
                    MimIpAtmLink.MOTYPENAME, "").length > 2) {
                notSupportedConfigCause = new NotSupportedConfigCause(
                        "MO is not allowed more than 2 instances in the node.",
                        MimIpAtmLink.MOTYPENAME);
            }

            // E3PhysPathTerm is not allowed as synchronization reference
            if (notSupportedConfigCause == null) {
                // Only the first Synchronization MO found is examined; null entries in its
                // syncReference array are skipped, and any E3PhysPathTerm entry fails. From here
                // on bemMo no longer holds the root.
                bemMoArr = moHandler.getChildren(bemMo, 3,
                        MimSynchronization.MOTYPENAME, "");
                if (bemMoArr != null && bemMoArr.length > 0) {
                    bemMo = bemMoArr[0];
                    BemMo[] bems = (BemMo[]) bemMo.getAttribute("syncReference");
                    if (bems != null) {
                        for (i = 0; i < bems.length; i++) {
                            String bemType = (bems[i] != null) ? bems[i].getType() : null;
                            if (bemType != null) {
                                if (bemType.equals(MimE3PhysPathTerm.MOTYPENAME)) {
                                    notSupportedConfigCause = new NotSupportedConfigCause(
                                            "Attribute is not allowed to be E3PhysPathTerm.",
                                            "syncReference");
                                    break;
                                }
                            }
                        }
                    }
                }
            }

            if (notSupportedConfigCause == null) {
                // Transfer protocol setting
                try {
                    // The Iub MO's userPlaneTransportOption struct decides the required
                    // nodeInterfaceName on the Ip MO: with atm set, alone or with ipV4, it must be
                    // "le0"; with ipV4 only, it must be "lh0"; with neither, nothing is checked.
                    // Example: atm false, ipV4 true and "le0" fails with the lh0 message.
                    MoInstance iubMoi = rbs.getMoiRefs().getIubMoi();
                    bemMo = moHandler.getMo(iubMoi.getLdn());
                    if (moHandler.isExisting(bemMo)) {
                        NalStruct nalStruct = (NalStruct) bemMo.getAttribute("userPlaneTransportOption");
                        Boolean isAtm = (Boolean) nalStruct.getMemberValue("atm");
                        Boolean isIp = (Boolean) nalStruct.getMemberValue("ipV4");
                        MoInstance ipInterface = rbs.getMoiRefs().getIpMoi();
                        bemMo = moHandler.getMo(ipInterface.getLdn());
                        String nodeInterfaceName = (String) moHandler.getAttribute(bemMo, "nodeInterfaceName");
                        if (isAtm) {
                            if (isIp) {
                                // Dual Stack Iub
                                if (!"le0".equals(nodeInterfaceName)) {
                                    notSupportedConfigCause = new NotSupportedConfigCause("Attribute nodeInterfaceName should be le0 for " + "Dual Stack Iub.", MimIp.MOTYPENAME);
                                }
                            } else {
                                // Atm Iub
                                if (!"le0".equals(nodeInterfaceName)) {
                                    notSupportedConfigCause = new NotSupportedConfigCause("Attribute nodeInterfaceName should be le0 for " + "ATM Iub.", MimIp.MOTYPENAME);
                                }
                            }
                        } else if (isIp) {
                            // Ip Iub
                            if (!"lh0".equals(nodeInterfaceName)) {
                                notSupportedConfigCause = new NotSupportedConfigCause("Attribute nodeInterfaceName should be lh0 for " + "IP Iub.", MimIp.MOTYPENAME);
                            }
                        }
                    }
                } catch (NoSuchFieldException nsfe) {
                    // getMemberValue signals a missing atm or ipV4 member with
                    // NoSuchFieldException, which is reported as a BemException.
                    throw new BemException("Could not find field in userPlaneTransportOption", nsfe);
                }
            }

            // Only for ATM nodes: any non-null syncReference entry whose LDN is of type IpSyncRef
            // fails the check. The Synchronization MO is located through the Rbs MOI references
            // rather than by a tree search.
            if (notSupportedConfigCause == null && IubUtil.isAtmNode()) {
                // IpSyncRef is not allowed as synchronization reference for ATM Iub
                boolean hasIpSyncRef = false;
                MoInstance synchronizationMoi = rbs.getMoiRefs().getSynchronizationMoi();
                BemMo synchronizationMo = rbs.getMoHandler().getMo(synchronizationMoi.getLdn());
                BemMo[] syncRefs = (BemMo[]) synchronizationMo.getAttribute("syncReference");

                for (BemMo syncReferenceSource : syncRefs) {
                    if ((syncReferenceSource != null) && (BemUtil.isLdnOfType(syncReferenceSource.getDN(),
                            MimIpSyncRef.MOTYPENAME))) {
                        hasIpSyncRef = true;
                        break;
                    }
                }
                if (hasIpSyncRef) {
                    notSupportedConfigCause = new NotSupportedConfigCause("IpSyncRef is not allowed as synchronization reference for ATM Iub.", MimSynchronization.MOTYPENAME);
                }
            }
        } catch (MoHandlerException e) {
            // Only MoHandlerException is wrapped; BemExceptions from the Rbs calls pass through
            // unchanged.
            throw new BemException("verifyOamConfiguration()", e);
        }

        return notSupportedConfigCause;
    }

    /**
     * Verifies if the required xml-file is in DUW specific format or not.
     * 
     * @param zipFilePath
     *            path to the zip file containing the xml-files.
     * @param entryPath
     *            pathname of the entry in the zip file.
     * @return true if the DUW preconditions are fulfilled.
     * @throws BemException
     */
    public boolean checkDuwPreconditionsOK(String zipFilePath, String entryPath)
            throws BemException {
        String errorMessage = DUW_PRECONDITIONS_NOT_FULFILLED_MESSAGE;
        boolean ret = true;
        try {
            // The whole zip entry is read into one string, and the search below is done on that
            // text.
            String fileInString = extractFromZip(zipFilePath, entryPath);

            // The search matches the literal text poolNumber="2", with that exact quoting and
            // spacing; if it is found, the node must report dual units through
            // DuwUtil.hasDualDuws.
            int indexOfPoolNumber = fileInString.indexOf("poolNumber=\"2\"");
            if ((indexOfPoolNumber != -1) && !DuwUtil.hasDualDuws()) {
                errorMessage += "The reason is that this DUW configuration requires 2 DUWs.";
                // Thrown inside the try, so the catch below wraps it again; callers find the
                // reason text in the cause, not in the outer message.
                throw new BemException(errorMessage);
            }
        } catch (Exception e) {
            throw new BemException("checkDuwPreconditionsOK()", e);
        }

        // Always true when the method returns; a failed precondition is signalled only by the
        // exception.
        return ret;
    }

    /**
     * Gets the name of the parameter corresponding to the configured type of radio building block for the examined sector.
     * 
     * @param index
     *            number of the sector to be examined
     * @return name of the configured radio building block.
     */
    private String getRbbName(int index) {
        // Example: index 3 gives "S3_", and the method returns "S3_radioBuildingBlock".
        String rbbName = MessageFormat.format("S{0}_", new Object[] { new Integer(index) });
        return rbbName + "radioBuildingBlock";
    }

    /**
     * Opens the CIs relevant for the Migrate RBS Use-Case.
     * 
     * @param isCLI
     *            flag passed on to OpenCIs.openMigrateRbsCIs.
     * @throws BemException when any exception occurs while opening the required CIs.
     */
    public void openMigrateRbsCIs(boolean isCLI) throws BemException {

        // Registering before the CIs open lets notifications raised while opening reach update,
        // and resetting the counter restarts step numbering at 0.
        rbs.addObserver(this);
        stepProgressCounter = 0;
        OpenCIs.openMigrateRbsCIs(rbs, isCLI);
    }

    /**
     * Displays a confirm dialog when the specified message is to be displayed to the user.
     * 
     * @param message String message that will be displayed on the popup dialog.
     * @param title of the popup dialog.
     * @return boolean False if Cancel option chosen, otherwise True.
     */
    public static boolean displayQuestionlDialog(String message, String title) {
        boolean result = true;

        // Blocks until the user answers. Only the Cancel button yields false; closing the dialog
        // returns CLOSED_OPTION, which this method treats like OK.
        int option =
                JOptionPane.showConfirmDialog(null, message, title, JOptionPane.OK_CANCEL_OPTION,
                        JOptionPane.QUESTION_MESSAGE);
        if (option == JOptionPane.CANCEL_OPTION) {
            result = false;
        }
        return result;
    }

    /**
     * Displays a warning dialog when the supplied message is to be displayed to the user.
     * 
     * @param message String message that will be displayed on the popup dialog.
     * @param title of the popup dialog.
     * @return boolean False if Cancel option chosen, otherwise True.
     */
    public static boolean displayWarningDialog(String message, String title) {
        boolean result = true;

        // Same handling as the question dialog: only an explicit Cancel gives false, and closing
        // the window gives true.
        int option =
                JOptionPane.showConfirmDialog(null, message, title, JOptionPane.OK_CANCEL_OPTION,
                        JOptionPane.WARNING_MESSAGE);
        if (option == JOptionPane.CANCEL_OPTION) {
            result = false;
        }
        return result;
    }

    /**
     * Displays an error message to the user.
     * 
     * @param message String message that will be displayed on the popup dialog.
     * @param title of the popup dialog.
     */
    public static void displayErrorMessage(String message, String title) {
        // Modal and blocking; the null parent makes Swing use its default frame.
        JOptionPane.showMessageDialog(null, message, title, JOptionPane.ERROR_MESSAGE);
    }

    /**
     * Displays a warning message to the user.
     * 
     * @param message String message that will be displayed on the popup dialog.
     * @param title of the popup dialog.
     */
    public static void displayWarningMessage(String message, String title) {
        JOptionPane.showMessageDialog(null, message, title, JOptionPane.WARNING_MESSAGE);
    }

    /**
     * Displays an Info message to the user.
     * 
     * @param message String message that will be displayed on the popup dialog.
     * @param title of the popup dialog.
     */
    public static void displayInfoMessage(String message, String title) {
        JOptionPane.showMessageDialog(null, message, title, JOptionPane.INFORMATION_MESSAGE);
    }

    /**
     * Returns parent BemMo with wanted type
     * 
     * @param bemMo
     * @param type
     * @return parent BemMo with wanted type
     */
    private BemMo getParent(BemMo bemMo, String type) {
        // Walks up recursively and returns the nearest ancestor of the given type, never the
        // starting MO itself. It returns null when the MO is null or when the root is passed
        // without a match. Example: for a device group under a PlugInUnit, asking for PlugInUnit
        // returns its direct parent.
        BemMo parent = null;
        BemMo retBemMo = null;
        if (bemMo != null) {
            parent = bemMo.getParent();
            if (parent != null) {
                if (parent.getType().equals(type)) {
                    retBemMo = parent;
                } else {
                    retBemMo = getParent(parent, type);
                }
            } else {
                retBemMo = parent;
            }
        }
        return retBemMo;
    }

    /**
     * Gives the device group and CBU MOs found under the plug-in units of all subracks.<br>
     * This is done by traversing the mo tree to first get all the Subrack nodes, then their PlugInUnit children.
     * 
     * @return Vector containing the found units represented with BemMos.
     * @throws BemException
     */
    @SuppressWarnings("unchecked")
    public Vector<BemMo> getBbSubrackBoards() throws BemException {
        BemMo[] bemMoArr;
        Vector<BemMo> FuBBBoards = new Vector<BemMo>();
        try {
            BemMo rootBemMo = moHandler.getRoot();
            // Takes the first Equipment child of the root; with none, the index fails and the
            // catch below wraps the error.
            bemMoArr = rootBemMo.getChildren(1, "Equipment",
                    "");
            BemMo equipmentBemMo = bemMoArr[0];
            bemMoArr = equipmentBemMo.getChildren(1, "",
                    "");
            for (int i = 0; i < bemMoArr.length; i++) {
                BemMo subrackBemMo = bemMoArr[i];
                if (subrackBemMo.getType().equals("Subrack")) {
                    // Only Subrack children are descended into, and among their children only
                    // PlugInUnit MOs are searched for the five unit types listed below.
                    BemMo[] subrackChildren = subrackBemMo.getChildren(4, "",
                            "");
                    if (subrackChildren != null && subrackChildren.length > 0) {
                        for (int j = 0; j < subrackChildren.length; j++) {
                            BemMo plugInUnitBemMo = subrackChildren[j];
                            if (plugInUnitBemMo.getType().equals("PlugInUnit")) {
                                BemMo[] bems = plugInUnitBemMo.getChildren(
                                        1, "", "");
                                if (bems != null && bems.length > 0) {
                                    for (int k = 0; k < bems.length; k++) {
                                        BemMo bem = bems[k];
                                        String type = bem.getType();
                                        if (type.equals("RaxDeviceGroup")
                                                || type.equals("TxDeviceGroup")
                                                || type.equals("RuifDeviceGroup")
                                                || type.equals("TuDeviceGroup")
                                                || type.equals(MimCbu.MOTYPENAME)) {
                                            // The result holds the unit MOs themselves, not their
                                            // PlugInUnits; lockAllBoards maps each one back to its
                                            // PlugInUnit.
                                            FuBBBoards.addElement(bem);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            return FuBBBoards;
        } catch (Exception e) {
            throw new BemException("getBbSubrackBoards()", e);
        }
    }

    /**
     * Locks the switch module and the plug-in units of all units given as a vector.<br>
     * All units are a combination of PlugInUnit and its child nodes. These are listed as BemMos.
     * 
     * @param bbSubrackBoards vector containing the units to be locked.
     * @throws BemException
     */
    public void lockAllBoards(Vector<BemMo> bbSubrackBoards) throws BemException {

        BemMo bemMo;

        Vector<BemMo> swMoVector = bbSubrackBoards;
        Iterator<BemMo> it = swMoVector.iterator();
        BemMo pimBemMo;
        // Builds the LDN of SwitchModule=1 under SwitchFabric=1 under the root. That MO is fetched
        // through the handler the MoInstance supplies and outside the try, while the attribute
        // calls below use this object's handler.
        SingleChildMoi swFabricMoi = new SingleChildMoi(new RootMoi(), MimSwitchFabric.MOTYPENAME, "1");
        MoInstance swModuleMoi = new FixedRdnMoi(swFabricMoi, MimSwitchModule.MOTYPENAME, "1");

        bemMo = swModuleMoi.getMoHandler().getMo(swModuleMoi.getLdn());
        try {
            // administrativeState 0 is locked
            if (((Integer) moHandler.getAttribute(bemMo, "administrativeState")).intValue() != 0) {
                moHandler
                        .setAttribute(bemMo, "administrativeState", new Integer(0));
            }
            while (it.hasNext()) {
                pimBemMo = it.next();
                // Several units on one PlugInUnit map to the same MO; the first pass locks it, and
                // later passes read 0 and skip the write.
                pimBemMo = getParent(pimBemMo, MimPlugInUnit.MOTYPENAME);
                if (pimBemMo != null) {
                    if (((Integer) moHandler.getAttribute(pimBemMo, "administrativeState")).intValue() != 0) {
                        moHandler.setAttribute(pimBemMo, "administrativeState", new Integer(
                                0));
                    }
                } else {
                    // A unit without a PlugInUnit ancestor stops the loop, leaving units already
                    // processed locked; the catch below wraps this exception again.
                    throw new BemException("Unable to lock board. PIU not found.");
                }
            }
        } catch (Exception e) {
            throw new BemException("lockAllBoards()", e);
        }
    }

    /**
     * Reads and transform data as inputStream to String object.
     * 
     * @param inStream
     * @return A String object.
     * @throws IOException
     */
    private static String inputStreamToString(InputStream inStream) throws IOException {
        StringBuffer stringBuffer = new StringBuffer();
        // The stream is read in 4096-byte chunks until read returns -1; each chunk is decoded with
        // the platform default charset and appended.
        byte[] buffer = new byte[4096];
        int bytesRead;

        while ((bytesRead = inStream.read(buffer)) != -1) {
            stringBuffer.append(new String(buffer, 0, bytesRead));
        }

        return stringBuffer.toString();
    }

    /**
     * Extracts the exported file from a zip archive.
     * 
     * @param zipFilePath
     * @param entryPath
     * @return the extracted file as a string
     * @throws BemException
     */
    private String extractFromZip(String zipFilePath, String entryPath) throws BemException {

        ZipFile dial = null;
        try {
            // A ZipException from opening or reading the archive is reported with the
            // file-not-found text, and any other failure is wrapped with the method name.
            dial = new ZipFile(zipFilePath);

            // getEntry returns null when the archive has no entry with that name; the failure that
            // follows is wrapped by the general catch.
            ZipEntry zipEntry = dial.getEntry(entryPath);

            return inputStreamToString(dial.getInputStream(zipEntry));

        } catch (ZipException e) {
            throw new BemException(FILE_NOT_FOUND_MESSAGE, e);
        } catch (Exception e) {
            throw new BemException("extractFromZip()", e);
        }
    }

    /**
     * Without a controller there is no cancellation. With one, its check may throw
     * InterruptedException, which the perform methods wrap as BemException.
     */
    private void checkIfCanceled() throws InterruptedException {
        if (migrateRbsController != null) {
            migrateRbsController.checkIfCanceled();
        }
    }

    /**
     * Tells whether the zip file contains information about a giga bit ethernet port.<br>
     * This is done by checking the string "gigaBitEthernetPort" inside the zip file.
     * 
     * @param zipFilePath
     * @param entryPath
     * @return true if the string gigaBitEthernetPort is present in the zip file
     * @throws BemException
     */
    public boolean isGigabitEthernetPortPresent(String zipFilePath, String entryPath) throws BemException {
        boolean result = false;
        try {
            String fileInString = extractFromZip(zipFilePath, entryPath);

            // A plain case-sensitive substring search on the entry text; any mention of the word
            // counts, whatever its value.
            int indexOfGEPort = fileInString.indexOf("gigaBitEthernetPort");
            if ((indexOfGEPort != -1)) {
                result = true;
            }
        } catch (Exception e) {
            throw new BemException("checkGigabitEthernetPortValue()", e);
        }

        return result;
    }

    /**
     * Gets the transport option in the RBS
     * 
     * @return the configured value of the transport option
     * @throws BemException
     */
    public String getTransportOption() throws BemException {
        CustomerParameter param = null;
        try {
            // Lookup failures are rewrapped. A null parameter object gives null instead of a
            // value, and callers such as verifyOamConfiguration compare the result directly.
            param = rbs.getCustomerParameterObject(ServiceCommon.PSEUDO_IPOVERGIGABITETHERNET_TRANSPORT_OPTION);
        } catch (BemException e) {
            throw new BemException("getTransportOption()", e);
        }
        if (param != null) {
            return param.getValue();
        }
        return null;
    }

    /**
     * Sets the transport option of a given value.
     * 
     * @param sTransportOption
     * @throws BemException
     */
    public void setTransportOption(String sTransportOption) throws BemException {
        CustomerParameter param = null;
        try {
            param = rbs.getCustomerParameterObject(ServiceCommon.PSEUDO_IPOVERGIGABITETHERNET_TRANSPORT_OPTION);
        } catch (BemException e) {
            throw new BemException("getTransportOption()", e);
        }
        // Writes into the parameter object held by the current Rbs, so a later step that builds a
        // new Rbs starts without this value.
        param.setValue(sTransportOption);
    }

    /**
     * Performs the rbs configuration according to the input xml file from the exported zip file.
     * 
     * @param zipFilePath
     * @param cabinetFile
     * @throws Exception
     * @throws BemException
     * @throws BemXmlException
     */
    public void performCabinetConfiguration(String zipFilePath, String cabinetFile)
            throws Exception {
        try {

            // The entry is parsed from memory; the path string only labels the source in parser
            // messages.
            String cabinetDataString = extractFromZip(zipFilePath, cabinetFile);
            StringReader cabinetInputReader = new StringReader(cabinetDataString);
            String path = "Cabinet configuration file as string";
            XmlFileHandler xmlFileHandler = XmlFileHandler.getInstance();
            // The shared handler is finalized before this parse, as in the site step, whereas the
            // OAM step finalizes after parsing.
            xmlFileHandler.finalize();
            ServiceValue bemSV;
            bemSV = xmlFileHandler.startParsing(cabinetInputReader, path, CABINET_DTD_PATH);
            // The rbsType value found in the parsed XML selects a new Rbs for STEP_CABINET on the
            // existing handler, replacing the one from the constructor, so the observer must be
            // registered again.
            rbs = RbsFactory.getRbs(MigrateRbsUtil.getValue(bemSV, "rbsType"), moHandler, RbsSteps.STEP_CABINET);
            rbs.addObserver(this);
            update(null, "Creating rollback CV");
            // The rollback CV is created before any customer parameter is set, which leaves
            // rollbackCvRI ready for setRollbackCVAsStartable.
            createRollbackCV();
            checkIfCanceled();
            update(null, "Opening CIs");
            OpenCIs.openCabinetCIs(rbs);
            checkIfCanceled();

            // In regression test runs, undefined cabinet product data is replaced with fake values.
            StringParameter[] productDataGarden = getCabinetProductData();
            // The fixed values are filled in only during regression test runs and only when hasApc
            // finds the cabinet type name in the exported cabinet entry.
            if (RegressionTestInDesigntestUtils.getRegressionTest() && hasApc(zipFilePath)) {
                updateCabinetProductDataWithFakeValues(productDataGarden);
            }

            update(null, "Setting customer parameters");
            rbs.setCustomerParameters(bemSV);

            setCabinetProductData(productDataGarden);
            checkIfCanceled();
            // Runs every installation phase for all resource items except the rollback CV item.
            install(rbs);
            checkIfCanceled();
            BemMo rbsConfigurationMo = getRbsConfigurationMo(rbs);
            // The cabinet section is appended to the in-memory report and then stored on the
            // RbsConfiguration MO, where the site and OAM steps read it back after replacing the
            // handler.
            configReport += "\n\nCabinet configuration\n";
            configReport += "=======================\n";
            configReport += getInformativetText(rbs);
            checkIfCanceled();
            moHandler.setAttribute(rbsConfigurationMo, "configurationReport", configReport);
        } catch (BemXmlException e) {
            Throwable cause = e.getCause();
            // With a controller present, a SAX cause is reported as a new BemXmlException naming
            // the input file and line. That throw comes from inside a catch, so the catch below
            // does not wrap it; all other cases are wrapped with the method name.
            if (cause instanceof SAXParseException && migrateRbsController != null) {
                int line = ((SAXParseException) cause).getLineNumber();
                throw new BemXmlException("Error: XML Parsing Error\nProbable cause: Faulty input file\nAdditional information: "
                         + "\n" + "Input file: " + "duwCabinet.xml" + "\n" + "Line number: " + line + "\n" + "Message: "
                         + e);
            }
            throw new BemException("performCabinetConfiguration()", e);

        } catch (Exception e) {
            throw new BemException("performCabinetConfiguration()", e);
        }
    }

     /*
     * Get the values of the cabinet product data parameters.
     */
    private StringParameter[] getCabinetProductData() throws BemException {
        // All five parameters must be supported, otherwise null is returned and the later
        // write-back does nothing.
        if (   !rbs.isParameterSupported(ServiceCommon.PSEUDO_CABINET_PRODUCTION_DATE)
                || !rbs.isParameterSupported(ServiceCommon.PSEUDO_CABINET_PRODUCT_NAME)
                || !rbs.isParameterSupported(ServiceCommon.PSEUDO_CABINET_PRODUCT_NUMBER)
                || !rbs.isParameterSupported(ServiceCommon.PSEUDO_CABINET_PRODUCT_REVISION)
                || !rbs.isParameterSupported(ServiceCommon.PSEUDO_CABINET_SERIAL_NUMBER)) {
            return null;
        }

        StringParameter productData1 = (StringParameter) rbs
                .getCustomerParameterObject(ServiceCommon.PSEUDO_CABINET_PRODUCTION_DATE);
        StringParameter productData2 = (StringParameter) rbs
                .getCustomerParameterObject(ServiceCommon.PSEUDO_CABINET_PRODUCT_NAME);
        StringParameter productData3 = (StringParameter) rbs
                .getCustomerParameterObject(ServiceCommon.PSEUDO_CABINET_PRODUCT_NUMBER);
        StringParameter productData4 = (StringParameter) rbs
                .getCustomerParameterObject(ServiceCommon.PSEUDO_CABINET_PRODUCT_REVISION);
        StringParameter productData5 = (StringParameter) rbs
                .getCustomerParameterObject(ServiceCommon.PSEUDO_CABINET_SERIAL_NUMBER);

        // The array order is production date, product name, product number, revision, serial
        // number; updateCabinetProductDataWithFakeValues depends on these positions.
        StringParameter [] cabinetProductData = new StringParameter[5];
        cabinetProductData[0] = productData1;
        cabinetProductData[1] = productData2;
        cabinetProductData[2] = productData3;
        cabinetProductData[3] = productData4;
        cabinetProductData[4] = productData5;

        return cabinetProductData;
    }

     /*
     * Set the values of the cabinet product data parameters.
     */
    private void setCabinetProductData(StringParameter[] cabinetProductData) throws BemException {
        if (cabinetProductData != null) {
            for (int i = 0; i < cabinetProductData.length; i++) {
                // Each value is written back by its own parameter name, and only while the current
                // Rbs still supports that name.
                if (rbs.isParameterSupported(cabinetProductData[i].getName())) {
                    rbs.setCustomerParameter(cabinetProductData[i].getName(), cabinetProductData[i].getValue());
                }
            }
        }
    }

    /**
     * Traverses retrieved BemServiceValue from parsing to get the value which is named by argument name.
     * 
     * @param bsv
     * @param name
     * @return A String object.
     */
    public static String getValue(BemServiceValue bsv, String name) {
        String value = null;
        String service;
        // Services are scanned in enumeration order, and the first NalNameValue whose name matches
        // wins; null is returned when none matches. The value is cast to String.
        for (Enumeration<?> e = bsv.getAllServices(); e.hasMoreElements();) {
            service = (String) e.nextElement();
            Vector<?> param = bsv.getValues(service);
            int vectorSize = param.size();
            for (int i = 0; i < vectorSize; i++) {

                NalNameValue nnv = (NalNameValue) param.get(i);
                if (name.equals(nnv.getName())) {
                    value = (String) nnv.getValue();
                    break;
                }
            }
            if (value != null) {
                break;
            }
        }
        return value;
    }

    /**
     * Performs the resource item installations for all phases defined in the phase order except rollback cv phases.
     * 
     * @param rbs
     * @throws BemException
     */
    public void install(Rbs rbs) throws BemException {

        // The consistency check runs before any resource item is touched, so an inconsistent
        // configuration installs nothing.
        rbs.checkConsistency();
        ArrayList<ResourceItem> rIsLst = rbs.getRIsToInstall();
        int nrOfRInstall = rIsLst.size();

        Phase[] phases = rbs.getInstallationPhases();

        int phasesSize = phases.length;
        // Integer division. Example: 12 phases give 0, so myCount >= 0 always holds and every
        // phase is reported; 120 phases give 2, so the third, sixth, ninth and later phases
        // report, each after its installs.
        int percent = phasesSize / 60;

        int myCount = 0;

        for (int i = 0; i < phasesSize; i++) {
            Phase phase = phases[i];
            // Every phase calls install on every resource item with that phase's name, in list
            // order.
            for (int ii = 0; ii < nrOfRInstall; ii++) {
                ResourceItem ri = rIsLst.get(ii);
                // The rollback CV resource item is skipped
                if (!ri.getName().equals("ROLLBACK_CONFIGURATION_VERSION")) {
                    ri.install(phase.getName());
                }

            }

            if (myCount >= percent) {
                update(null, "Installing phase " + phase.getName());
                myCount = 0;
            } else {
                myCount++;
            }
        }
    }

    /**
     * Performs the site configuration according to the input xml files from the exported zip file.
     * 
     * @param zipFilePath
     * @param siteFile
     * @throws Exception
     * @throws BemException
     * @throws BemXmlException
     */
    public void performSiteConfiguration(String zipFilePath, String siteFile) throws Exception {
        try {
            // The site step starts from a new handler and a new STEP_SITE Rbs, so the cabinet
            // step's Rbs and its observer registration are dropped here.
            moHandler = new MoHandlerImpl();
            rbs = RbsFactory.getRbs(moHandler, RbsSteps.STEP_SITE);
            String siteDataString = extractFromZip(zipFilePath, siteFile);
            StringReader siteInputReader = new StringReader(siteDataString);
            String path = "Site configuration file as string";
            rbs.addObserver(this);
            checkIfCanceled();
            stepProgressCounter = 0;
            update(null, "Opening CIs");
            OpenCIs.openSiteCIs(rbs);
            checkIfCanceled();
            XmlFileHandler xmlFileHandler = XmlFileHandler.getInstance();
            xmlFileHandler.finalize();
            checkIfCanceled();
            ServiceValue bemSiteValue;
            bemSiteValue = xmlFileHandler.startParsing(siteInputReader, path, SITE_DTD_PATH);
            rbs.setCustomerParameters(bemSiteValue);
            checkIfCanceled();

            // The consistency check runs after the parameters are set and before installAllCIs,
            // which also receives this object.
            rbs.checkConsistency();
            checkIfCanceled();
            rbs.installAllCIs(false, this);
            checkIfCanceled();
            BemMo rbsConfigurationMo = getRbsConfigurationMo(rbs);
            // The stored report replaces the in-memory one, so the cabinet section written to the
            // MO is the base for the site section.
            configReport = (String) moHandler.getAttribute(rbsConfigurationMo, "configurationReport");
            configReport += "\n\nSite configuration\n";
            configReport += "=======================\n";
            configReport += getInformativetText(rbs);
            checkIfCanceled();
            moHandler.setAttribute(rbsConfigurationMo, "configurationReport", configReport);
        } catch (BemXmlException e) {
            Throwable cause = e.getCause();
            if (cause instanceof SAXParseException && migrateRbsController != null) {
                int line = ((SAXParseException) cause).getLineNumber();
                // Same rewrite as in the cabinet step, naming the site entry instead.
                throw new BemXmlException("Error: XML Parsing Error\nProbable cause: Faulty input file\nAdditional information: "
                         + "\n" + "Input file: " + "duwSite.xml" + "\n" + "Line number: " + line + "\n" + "Message: "
                         + e);
            }
            throw new BemException("performSiteConfiguration()", e);

        } catch (Exception e) {
            throw new BemException("performSiteConfiguration()", e);
        }
    }

    /**
     * Gets and returns the RbsConfiguration MO .
     * 
     * @param rbs
     * @return bemMo
     * @throws BemException
     */
    private BemMo getRbsConfigurationMo(Rbs rbs) throws BemException {
        // Builds the LDN of RbsConfiguration=1 under the NodeBFunction MOI and looks it up through
        // the Rbs's own handler.
        MoInstance nMoInstance = rbs.getNodeBFunctionMoi();
        MoInstance son = new SingleChildMoi(nMoInstance, MimRbsConfiguration.MOTYPENAME, "1");
        return rbs.getMoHandler().getMo(son.getLdn());

    }

    /**
     * Allows to add specific data into existing ServiceValue.
     * 
     * @param bemServiceValue
     * @param newComponentToBeAdded
     */
    private void combineServiceValues(ServiceValue bemServiceValue,
            ServiceValue newComponentToBeAdded) {
        // Every attribute of the second value is added to the first, which is modified in place;
        // the second is left untouched.
        Enumeration<?> e = newComponentToBeAdded.getAllAttributes().elements();
        while (e.hasMoreElements()) {
            bemServiceValue.addAttribute((ServiceNameValue) e.nextElement());
        }
    }

    /**
     * Builds the informative text for the given RBS.
     * 
     * @param rbs
     * @return string message
     * @throws BemException
     */
    private String getInformativetText(Rbs rbs) throws BemException {
        // A new InformativeText is built for each call, so the text reflects the Rbs state at that
        // moment.
        InformativeText informativeText = new InformativeText(rbs);
        return informativeText.getInformativeText();
    }

    /**
     * Performs the OAM configuration according to the input xml files from the exported zip file.
     * 
     * @param zipFilePath
     * @param siteFile
     * @param oamFile
     * @throws Exception
     * @throws BemException
     * @throws BemXmlException
     */
    public void performOamConfiguration(String zipFilePath, String siteFile, String oamFile) throws Exception {
        try {
            // Like the site step, the OAM step starts from a new handler and a new STEP_OAM Rbs.
            moHandler = new MoHandlerImpl();
            rbs = RbsFactory.getRbs(moHandler, RbsSteps.STEP_OAM);
            String oamDataString = extractFromZip(zipFilePath, oamFile);
            StringReader oamInputReader = new StringReader(oamDataString);
            String path = "OAM configuration file as string";
            rbs.addObserver(this);
            stepProgressCounter = 0;
            update(null, "Opening CIs");
            // Calls OpenCIs directly rather than the instance method, so registration and the
            // counter reset are done on the lines above instead.
            OpenCIs.openMigrateRbsCIs(rbs, true);
            checkIfCanceled();
            PhaseOrder phaseOrder = new PhaseOrder();
            // Add the unlock-all-units phase relative to the CV creation phase.
            phaseOrder.insertPhase(new UnlockAllUnitsPhase(), ConfigurationVersionCreationPhase.name);
            rbs.setInstallationPhaseOrder(phaseOrder);
            XmlFileHandler xmlFileHandler = XmlFileHandler.getInstance();
            checkIfCanceled();
            ServiceValue bemOamValue = xmlFileHandler.startParsing(oamInputReader, path, OAM_DTD_PATH);
            xmlFileHandler.finalize();

            // The site entry is parsed again so that its values can be merged into the OAM values,
            // letting one setCustomerParameters call receive both.
            XmlFileHandler xmlFileHandlerForSite = XmlFileHandler.getInstance();
            checkIfCanceled();
            String siteFileString = extractFromZip(zipFilePath, siteFile);
            StringReader sitecInputReader = new StringReader(siteFileString);
            BemMo rbsConfigurationMo = getRbsConfigurationMo(rbs);
            ServiceValue bemSiteValue = xmlFileHandlerForSite.startParsing(sitecInputReader, "LDN:"
                     + rbsConfigurationMo + ", Attr:" + "siteConfigFile", SITE_DTD_PATH);
            combineServiceValues(bemOamValue, bemSiteValue);
            checkIfCanceled();
            rbs.setCustomerParameters(bemOamValue);

            // Only with a controller is the gigabit port taken from it; the CLI path sets the port
            // after all steps in startBemCliConfigure.
            if (migrateRbsController != null) {
                CustomerParameter cp = null;
                cp = rbs.getCustomerParameterObject(ServiceCommon.PSEUDO_IPOVERGIGABITETHERNET_GIGABITETHERNET_PORT);
                cp.setValue(migrateRbsController.getGigaBitEthernetPort());
            }
            checkIfCanceled();
            rbs.checkConsistency();
            checkIfCanceled();
            // Static routes are removed after the consistency check and before installation. A
            // failure there is raised as BemRuntimeException and wrapped by the catch below.
            uninstallStaticRoutes();
            checkIfCanceled();

            rbs.installAllCIs(false, this);
            checkIfCanceled();
            // The report is read back using the RbsConfiguration MO fetched earlier in this step,
            // then the OAM section is appended and stored again.
            configReport = (String) moHandler.getAttribute(rbsConfigurationMo, "configurationReport");
            configReport += "\n\nOam configuration\n";
            configReport += "=======================\n";
            configReport += getInformativetText(rbs);
            checkIfCanceled();
            moHandler.setAttribute(rbsConfigurationMo, "configurationReport", configReport);
        } catch (BemXmlException e) {
            Throwable cause = e.getCause();
            if (cause instanceof SAXParseException && migrateRbsController != null) {
                int line = ((SAXParseException) cause).getLineNumber();
                throw new BemXmlException("Error: XML Parsing Error\nProbable cause: Faulty input file\nAdditional information: "
                         + "\n" + "Input file: " + "duwOam.xml" + "\n" + "Line number: " + line + "\n" + "Message: "
                         + e);
            }
            throw new BemException("performOamConfiguration()", e);

        } catch (Exception e) {
            throw new BemException("performOamConfiguration()", e);
        }
    }

    /**
     * Performs the remaining part of site configuration according to the moscript file in the given zip file.
     * 
     * @param zipFilePath
     * @param siteCompleteFile
     * @throws Exception
     * @throws BemException
     * @throws BemXmlException
     */
    public void performSiteCompleteConfiguration(String zipFilePath, String siteCompleteFile)
            throws Exception {
        try {
            String siteCompleteDataString = extractFromZip(zipFilePath, siteCompleteFile);

            // MoScript is built from a file path, so the entry text is first written to a
            // temporary .mo file, and that file is deleted after the script has run.
            File tmpfile = File.createTempFile("moscript", ".mo");
            String fn = tmpfile.getPath();
            PrintWriter pw = new PrintWriter(tmpfile);
            pw.print(siteCompleteDataString);
            pw.flush();
            pw.close();
            MoScript moScript = new MoScript(fn);
            moScript.execute();
            if (tmpfile.delete() == false) {
                BemLog.log(6, "failed to create file.");
            }
        } catch (BemException e) {
            // Uses the same SAX rewrite as the XML steps; other BemExceptions and all remaining
            // exceptions are wrapped with the step name.
            Throwable cause = e.getCause();
            if (cause instanceof SAXParseException && migrateRbsController != null) {
                int line = ((SAXParseException) cause).getLineNumber();
                throw new BemXmlException("Error: XML Parsing Error\nProbable cause: Faulty input file\nAdditional information: "
                         + "\n" + "Input file: " + "duwCabinet.xml" + "\n" + "Line number: " + line + "\n" + "Message: "
                         + e);
            }
            throw new BemException("performSiteComplete()", e);
        } catch (Exception e) {
            throw new BemException("performSiteComplete()", e);
        }
    }

    /**
     * This method restarts the node after the final commit of the configuration version.
     * 
     * @param restartReason restartReason according to the manualRestart reason codes
     * @param restartInfo string representing the root cause of the node restart
     */
    public void restartNode(Integer restartReason, String restartInfo) {
        try {
            BemMo rootBemMo = moHandler.getRoot();

            // The manualRestart action on the root MO receives three parameters: restartRank is
            // fixed at 2, and reason and info come from the caller. Because failures are
            // swallowed, callers cannot tell whether the restart was accepted.
            NalNameValue[] actionParameters = new NalNameValue[3];
            actionParameters[0] = Nal.getFactory().getNameValue("restartRank",
                    new Integer(2));
            actionParameters[1] = Nal.getFactory().getNameValue("restartReason",
                    restartReason);
            actionParameters[2] = Nal.getFactory().getNameValue("restartInfo",
                    restartInfo);
            moHandler.action(rootBemMo, "manualRestart", actionParameters);
        } catch (Exception e) {
            // Restart failures are ignored.
        }

    }

    /**
     * Create rollback CV.
     * 
     * @throws BemException
     */
    public void createRollbackCV() throws BemException {

        // The resource item is bound to the Rbs current at call time, which is the cabinet step's
        // Rbs when called from performCabinetConfiguration; only the creation phase is run here.
        rollbackCvRI = new RollbackConfigurationVersionRI(rbs);
        rollbackCvRI.install(RollbackCVCreationPhase.name);

    }

    /**
     * Sets the rollback CV as startable
     * 
     * @throws BemException
     */
    public void setRollbackCVAsStartable() throws BemException {
        if (rollbackCvRI != null) {
            // Runs only the setting phase on the item from createRollbackCV and does nothing if no
            // rollback CV was created.
            rollbackCvRI.install(RollbackCVSettingPhase.name);
        }
    }

    /**
     * Determine if the Rollback cv is existing.
     * 
     * @return true if rollback CV is existing, false if not existing.
     */
    public boolean isRollbackCVExisting() throws BemException {
        return rollbackCvRI.isRollbackCVsExisting();
    }

    /**
     * Create final CV.
     * 
     * @throws BemException
     */
    public void createFinalCV() throws BemException {
        ConfigurationVersionRI fCVRI;
        // Created on the Rbs left by the last step; the creation phase makes the CV, and the next
        // call marks it startable by the name the item reports.
        fCVRI = new ConfigurationVersionRI(rbs, "MigrateRbs", "", "RBS EM",
                "Generated by Migrate Rbs to Duw.");
        fCVRI.install(ConfigurationVersionCreationPhase.name);
        // Make the new CV the startable one.
        fCVRI.setCvStartable(fCVRI.getCvName());
    }

    /**
     * Performs the Installer actions.
     * 
     * @param zipFilePath .
     * @param isInteractive .
     * @param pm .
     * @throws BemException .
     */
    public void startBemCliPrepareConvert(String zipFilePath, boolean isInteractive,
            final ProgressMonitor pm) throws BemException {

        this.openMigrateRbsCIs(false);

        // In throwing mode this check either returns true or throws, so the performer and the
        // board locking run only when every precondition passed.
        if (checkPreconditionsOK(false)) {

            // run() is called directly, so the work finishes on the calling thread before any
            // board is locked.
            new PrepareConvertMigrationPerformer(this, pm, zipFilePath).run();

            if (isInteractive) {
               // Only interactive runs lock the switch module and the PlugInUnits of the collected
               // units.
               lockAllBoards(this.getBbSubrackBoards());
            }

        }
    }

    /**
     * Runs the output from the Export Data and corresponding mos under BEM CLI and performs the Installer actions.
     * 
     * @param zipFilePath
     *            path to the zip file .
     * @param gigabitEthernetPort .
     * @throws Exception .
     */
    public void startBemCliConfigure(String zipFilePath, String gigabitEthernetPort)
            throws Exception {
        try {
            //Check if the exported files are in DUW format
            String fileInString = extractFromZip(zipFilePath,
                    MigrateRbsController.exportedFileNameMap.get(ExportConfigDataProvider.TYPE_OF_CONFIG.CABINET));
            if (fileInString.indexOf("poolNumber=\"2\"") != -1 && !DuwUtil.hasDualDuws()) {
                throw new BemException(DUW_PRECONDITIONS_NOT_FULFILLED_MESSAGE
                        + "The reason is that this DUW configuration requires 2 DUWs.");
            }

        } catch (Exception e) {
            throw new BemException("startBemCliConfigure(): exception while checking preconditions", e);
        }

        // Plug and play handling is skipped in regression test runs; otherwise it runs with a
        // listener that only logs progress.
        if (!RegressionTestInDesigntestUtils.getRegressionTest()) {
            Nal.getLog().nalTrace(4, this.getClass(),
                    this.getClass().getName() + " - Handle Plug and Play.");
            PlugAndPlayInstallerListenerCLI listener = new PlugAndPlayInstallerListenerCLI();
            HandlePlugAndPlayPreController plugPlayPreControlle = new HandlePlugAndPlayPreController(
                    listener);
            plugPlayPreControlle.install();
        }

        // The order matters: the cabinet step creates the rollback CV and starts the report, the
        // site and OAM steps read that report back from the MO, and the OAM step needs both the
        // site and the OAM entry.
        performCabinetConfiguration(zipFilePath,
                MigrateRbsController.outputFileNameMap.get(ExportConfigDataProvider.TYPE_OF_CONFIG.CABINET));
        performSiteConfiguration(zipFilePath,
                MigrateRbsController.outputFileNameMap.get(ExportConfigDataProvider.TYPE_OF_CONFIG.SITE));
        performOamConfiguration(zipFilePath,
                MigrateRbsController.outputFileNameMap.get(ExportConfigDataProvider.TYPE_OF_CONFIG.SITE),
                MigrateRbsController.outputFileNameMap.get(ExportConfigDataProvider.TYPE_OF_CONFIG.OAM));
        performSiteCompleteConfiguration(zipFilePath, "node_specific.mo");

        // Only the exact values "TNA" and "TNB" are written, to the Rbs left by the OAM step; any
        // other port value is ignored.
        if (gigabitEthernetPort.equals("TNA") || gigabitEthernetPort.equals("TNB")) {
            rbs.setCustomerParameter(ServiceCommon.PSEUDO_IPOVERGIGABITETHERNET_GIGABITETHERNET_PORT,
                    gigabitEthernetPort);
        }
        // The final CV is created and made startable before the restart is requested with reason 0
        // and the controller's restart text.
        createFinalCV();
        restartNode(new Integer(0), MigrateRbsController.FINAL_RESTART_INFORMATION);
    }

    /**
     * From Observer interface. Reports the current work phase as progress.
     * 
     * @param arg0
     *            not used
     * @param arg1
     *            A string message
     */
    public void update(Observable arg0, Object arg1) {
        // arg1 must be non-null because toString is called on it. The observable is ignored, and
        // the post-increment makes the first report after a reset carry step 0.
        progressMessage = arg1.toString();
        progressReporter.reportProgress(stepProgressCounter++, progressMessage);
    }

    public MoHandler getMoHandler() {
        return this.moHandler;
    }

    /**
     * Returns RBS Reference object to invoke methods to characterize the specified RBS
     */
    public Rbs getRbs() {
        return this.rbs;
    }

    /**
     * Returns a text string with the information from all the XML files, Cabinet, Site and OAM inorder to verify the configuration after the migration
     */
    public String getConfigReport() {
        return this.configReport;
    }

    /**
     * Setting a controller enables cancellation checks, the file-and-line error rewrite, and the
     * OAM gigabit port copy.
     */
    public void setMigrateRbsController(MigrateRbsController mrc) {
        migrateRbsController = mrc;
    }

    public MigrateRbsController getMigrateRbsController() {
        return migrateRbsController;
    }

    /**
     * True only when the exported cabinet entry contains the RBS3018 constant name at an index
     * above 0; a read failure or a match at the very first character gives false. Example:
     * "<x>RBS3018" has index 3, so the result is true.
     */
    public boolean hasApc(String zipFilePath) {
        boolean result = false;
        String xmlCabinetContent = null;
        try {
            xmlCabinetContent = extractFromZip(zipFilePath, MigrateRbsController.exportedFileNameMap
                    .get(ExportConfigDataProvider.TYPE_OF_CONFIG.CABINET));
        } catch (Exception e) {
            // Ignored; treated as no APC.
        }
        if (xmlCabinetContent != null && 0 < xmlCabinetContent.indexOf(TYPE_OF_RBS.RBS3018.name())) {
            result = true;
        }
        return result;
    }

    /**
     * Determines if an NTP server address for an IP synchronization reference has been configured.
     * 
     * @return true if an ip synchronization reference has been configured, false if not.
     */
    public boolean isIpSyncRefExisting() throws Exception {
        ConfigurationItem ipOverGigabitEthernetCI = getRbs()
                .getConfigItem("IpOverGigabitEthernetCI");

        // A closed CI counts as having no IP synchronization reference.
        if (!ipOverGigabitEthernetCI.isOpen()) {
            return false;
        }

        // Reference numbers are 1-based in the parameter names. Example: with two references, the
        // pattern is formatted with 1 and then 2, and the first value that is non-null, non-empty
        // and not "##UNDEFINED" returns true.
        for (int i = 0; i < IpOverGigabitEthernetCI.getNumberOfIpSyncRef(); i++) {
            String ntpServerIpAddressParameter = MessageFormat.format(ServiceCommon.PSEUDO_IPOVERGIGABITETHERNET_NTP_SERVER_IP_ADDRESS,
                    new Object[] { new Integer(i + 1) });
            String ntpIpAddress = getRbs().getCustomerParameter(ntpServerIpAddressParameter);
            if (ntpIpAddress != null &&  !ntpIpAddress.equals("")
                    && !ntpIpAddress.equals("##UNDEFINED"))
            {
                return true;
            }
        }

        return false;
    }

    /**
     * Uninstall all IP static routes.
     */
    public void uninstallStaticRoutes() {

        try {
            ResourceItem resourceItem = null;
            // Nothing happens unless the IpRoutingCI is both supported and open.
            if (rbs.isConfigurationItemSupported("IpRoutingCI")) {
                ConfigurationItem routeIpConfiguration = rbs.getConfigItem("IpRoutingCI");
                if (routeIpConfiguration.isOpen()) {
                    // The list is fetched once; each uninstallation phase then calls uninstall
                    // with its name on every non-null item, in list order.
                    List<ResourceItem> riToUninstall = routeIpConfiguration.getRIsToUninstall();
                    Phase[] pms = rbs.getUninstallationPhases();
                    for (int i = 0; i < pms.length; i++) {
                        final String uninstallActivity = pms[i].getName();

                        Iterator<ResourceItem> itri = riToUninstall.iterator();
                        while (itri.hasNext()) {
                            resourceItem = itri.next();
                            if (resourceItem != null)
                                resourceItem.uninstall(uninstallActivity);

                        }
                    }
                }
            }
        } catch (Exception e) {
            String errorMessage = "Operation failed";
            final String cancelErrorMessage = "Commit or Rollback failed, reverting to Cancel CV.";
            String action = "ROLLBACK_TRANSACTION";

            // Any failure is logged and rethrown as an unchecked BemRuntimeException, so callers
            // see it without declaring it.
            Nal.getFactory().getLog().nalTraceError(getClass(), "uninstallStaticRoutes() " + cancelErrorMessage, e);

            throw new BemRuntimeException("Uninstalling data on node" + cancelErrorMessage + ", action="
                    + action, e);

        }

    }

    /**
     * Tells whether any RbsLocalCell has the HSDPA multi-carrier or dual-band multi-carrier feature state set to 1.
     * 
     * @return boolean isMC
     * @throws BemException
     */
    public boolean isMultiCarrier() throws BemException {
        boolean isMC = false;
        MoHandler mh = null;
        try {
            mh = rbs.getMoHandler();
            BemMo rbsLocalCell;
            BemMo[] bemMoArr = null;
            BemMo bemMo = mh.getRoot();
            // The search stops at the first RbsLocalCell with either feature state equal to 1. The
            // comparison uses equals against an Integer 1, so it matches only an Integer value of
            // 1.
            bemMoArr = mh.getChildren(bemMo, 2,
                    MimRbsLocalCell.MOTYPENAME, "");
            if (bemMoArr != null) {
                for (int i = 0; i < bemMoArr.length; i++) {
                    rbsLocalCell = bemMoArr[i];
                    if (rbsLocalCell.getAttribute("featureStateHsdpaMc").equals(1) ||
                            rbsLocalCell.getAttribute("featureStateHsdpaDbMc").equals(1)) {
                        isMC = true;
                        break;
                    }
                }
            }
        } catch (MoHandlerException e) {
            e.printStackTrace();
            throw new BemException(e);
        }

        return isMC;
    }

    private void updateCabinetProductDataWithFakeValues(StringParameter[] cabinetProductData) {

        // The positions follow getCabinetProductData: production date, product name, product
        // number, revision, serial number.
        StringParameter productData1 = cabinetProductData[0];
        StringParameter productData2 = cabinetProductData[1];
        StringParameter productData3 = cabinetProductData[2];
        StringParameter productData4 = cabinetProductData[3];
        StringParameter productData5 = cabinetProductData[4];

        // Only values still at "##UNDEFINED" are replaced; values that came from the node are
        // kept.
        if (productData1.getValue().equals("##UNDEFINED")) {
              productData1.setValue("20110613");
        }

        if (productData2.getValue().equals("##UNDEFINED")) {
              productData2.setValue("DUW");
        }

        if (productData3.getValue().equals("##UNDEFINED")) {
              productData3.setValue("ABC 101 001");
        }

        if (productData4.getValue().equals("##UNDEFINED")) {
              productData4.setValue("R85");
        }

        if (productData5.getValue().equals("##UNDEFINED")) {
              productData5.setValue("6543216543212");
        }
    }

    /*
     * Class definition for CL Installer listener.
     */
    class PlugAndPlayInstallerListenerCLI implements Installer {

        /**
         * Holds the last description reported, for getReportedProgress; it starts as "Not
         * started".
         */
        private String currentProgressDescription = "Not started";

        public void stopExecution() {

        }

        /**
         * Both reportProgress variants store the description and trace name and description at
         * level 4; the progress number is not used.
         */
        public void reportProgress(String name, String description, int progress) {
            currentProgressDescription = description;
            Nal.getLog().nalTrace(4, this.getClass(),
                    "Handle Plug and Play. name=" + name + ", description=" + description);
        }

        public void reportProgress(String name, String description) {
            currentProgressDescription = description;
            Nal.getLog().nalTrace(4, this.getClass(),
                    "Handle Plug and Play. name=" + name + ", description=" + description);
        }

        public String getReportedProgress() {
            return currentProgressDescription;
        }

        public void reportComplete() {

        }

        /**
         * Always false, so the plug and play installer is never asked to stop through this
         * listener.
         */
        public boolean isInterrupted() {
            return false;
        }

        public void extendInstallReport(StringBuffer installReport) {
            // Do nothing.
        }

    }

    /**
     * This help class has only two member fields: the input file or reason related to the not supported configuration, and the not supported parameter or MO name.
     */
    class NotSupportedConfigCause {

        /**
         * checkPreconditionsOK prints this value under "Input file:" for sector and cabinet causes
         * and under "Reason:" for OAM causes.
         */
        private String inputFile;

        /**
         * Holds a radio building block type, a cabinet name, an MO type name or an attribute name,
         * depending on the check that created the cause.
         */
        private String parameter;

        public NotSupportedConfigCause(final String inputFile, final String parameter) {
            this.inputFile = inputFile;
            this.parameter = parameter;
        }

        public String getInputFile() {
            return inputFile;
        }

        public String getParameter() {
            return parameter;
        }
    }

    public enum TYPE_OF_RBS {

        // RBS Types to be supported.
        RBS3106,

        RBS3206,

        RBS3206M,

        RBS3018,

        RBS3116,

        RBS3216,

        // No value selected for Rbs type.
        NOVALUE;

        /**
         * valueOf is case-sensitive and needs an exact constant name. Null, an empty string or any
         * other text is caught and mapped to NOVALUE. Example: "rbs3106" gives NOVALUE.
         */
        public static TYPE_OF_RBS toTypeOfRbs(final String value) {
            try {
                return TYPE_OF_RBS.valueOf(value);
            } catch (Exception e) {
                return NOVALUE;
            }
        }
    }

}

package se.elnolia.wcdma.rbs.bem.wizard.precontrol;

import se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameter;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameterException;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.api.RbsFactory;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.mohandler.MoHandlerImpl;
import se.elnolia.wcdma.rbs.bem.common.service.ServiceValue;
import se.elnolia.wcdma.rbs.bem.wizard.exception.WizardException;
import se.elnolia.wcdma.rbs.bem.wizard.model.WizardCIModel;
import se.elnolia.wcdma.rbs.bem.wizard.util.Installer;
import se.elnolia.wcdma.rbs.bem.wizard.util.SubInstaller;

/**
 * The AbstractCreateRbsPreController is the base class for pre-controllers
 * that create the Rbs of the model.
 */
public abstract class AbstractCreateRbsPreController implements SubInstaller {

    private String description = "Preparing for configuration";

    /**
     * Replaced in the constructor by the simple name. For example, "pkg.MyPreController" becomes
     * "MyPreController", and a nested "pkg.Outer$Inner" becomes "Outer$Inner".
     */
    private String name = this.getClass().getName();

    /**
     * The number of progress reports this step promises. install counts it down for each report
     * and pads the rest, so it reads 20 before install and 0 after a run that succeeds.
     */
    private int totalReports = 20;

    private Installer installer = null;

    private WizardCIModel model = null;

    private String rbsStep = null;

    /**
     * Create AbstractCreateRbsPreController object.
     * 
     * @param installer
     *            Installer
     * @param model
     *            Model
     * @param rbsStep
     *            RBS step
     */
    public AbstractCreateRbsPreController(final Installer installer, final WizardCIModel model, final String rbsStep) {
        this.installer = installer;
        this.model = model;
        this.rbsStep = rbsStep;
        String temp = this.getClass().getName();
        name = temp.substring(temp.lastIndexOf(".") + 1);
    }

    /**
     * Create AbstractCreateRbsPreController object.
     * 
     * @param installer
     *            Installer
     * @param model
     *            Model
     * @param rbsStep
     *            RBS step
     * @param verify
     *            not used
     */
    public AbstractCreateRbsPreController(final Installer installer, final WizardCIModel model, final String rbsStep, final boolean verify) {
        // verify is ignored. This behaves exactly like the three-argument constructor.
        this(installer, model, rbsStep);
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
     * Template method for installation.
     * 
     * @return boolean
     * @throws BemException
     *             from outside
     */
    public boolean install() throws BemException {

        installer.reportProgress(name, description);
        totalReports--;

        Rbs rbs = null;
        String rbsType = null;
        MoHandlerImpl moHandler = new MoHandlerImpl();

        // With file input on, the service value must already be set, because it is read here
        // without a null check.
        if (model.getUseFileInput()) {
            rbsType = model.getServiceValue().getValue("rbsType");
        }

        try {
            // A null rbsType comes from wizard input or a file without that key. It selects the
            // factory overload that takes no type.
            if (rbsType != null) {
                rbs = RbsFactory.getRbs(rbsType, moHandler, rbsStep);
            } else {
                rbs = RbsFactory.getRbs(moHandler, rbsStep);
            }

            // The model holds the Rbs before the configuration items are opened, so it is set even
            // if openConfigurationItems throws.
            model.setRbs(rbs);
            description = "Preparing for configuration (open CIs)";
            installer.reportProgress(name, description);
            totalReports--;
            
            openConfigurationItems(rbs);
            
            description = "Preparing for configuration ready (open CIs)";
            installer.reportProgress(name, description);
            totalReports--;

            if (model.getUseFileInput()) {
                description = "Updating model with data from xml-file";
                installer.reportProgress(name, description);
                totalReports--;
                ServiceValue sv = model.getServiceValue();
                if (sv != null) {
                    // File parameters are applied only after the items are opened. The consistency
                    // check runs once all of them are set.
                    rbs.setCustomerParameters(sv);
                    rbs.checkConsistency();
                }
            }
        } catch (CustomerParameterException e) {
            CustomerParameter param = e.getParameter();
            String entry = "";
            // An exception without a parameter gives an empty message. The cause is still
            // attached.
            if (param != null) {
                entry = param.getName() + " = " + param.getValue() + " is not allowed\n";
                entry += "reason: " + e.getReason();
            }
            throw new WizardException(entry, e);
        }

        // Pads up to the promised 20 reports. With file input the run has sent 4, so 16 more
        // follow; without it, 3 and 17.
        while (totalReports > 0) {
            installer.reportProgress(name, description);
            totalReports--;
        }

        return true;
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
     * Returns the description of the pre-control class.
     * 
     * @return String
     */
    public String getTheDescription() {
        return description;
    }

    /**
     * Template method for open configurationItems during the configuration.
     * 
     * @param rbs
     *            Rbs
     * @throws BemException
     *             from outside
     */
    protected abstract void openConfigurationItems(Rbs rbs) throws BemException;

}

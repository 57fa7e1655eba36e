package se.elnolia.wcdma.rbs.bem.wizard.model;

import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.service.ServiceValue;

/**
 * The AbstractWizardCIModel is a placeholder for Wizard attributes during MO
 * collection.
 */
public abstract class AbstractWizardCIModel implements WizardCIModel, NodeRestarter, CvHandler, ImportFileSupporter, ExternalConfigurator {

    /**
     * File input is off by default. The create pre-controller reads rbsType and customer
     * parameters from the service value only when this is true.
     */
    private boolean useFileInput = false;

    private boolean useWizard = true;

    /**
     * Starts as an empty string, not null, so getFilePath never returns null unless null is passed
     * to setFilePath.
     */
    private String inputFilePath = "";

    /**
     * Stays null until a pre-controller's install calls setRbs. That happens before its
     * configuration items are opened, so the Rbs is kept even if opening them fails.
     */
    private Rbs rbs = null;

    /**
     * Must be set before install runs with file input on. install dereferences it for rbsType
     * without a null check.
     */
    private ServiceValue serviceValue = null;

    /**
     * Only stored here. Setting it does not restart anything by itself.
     */
    private boolean isNodeRestartOrdered = false;

    private String cvName = null;

    private boolean wasWizardRun = false;

    private String howToReconnectText = null;

    private String ethernetChangedText = null;

    /**
     * Get UseFileInput True/False.
     * 
     * @return True if operating from file false otherwise.
     */
    public boolean getUseFileInput() {
        return useFileInput;
    }

    /**
     * Set UseFileInput True/False.
     * 
     * @param useFileInput
     *            Boolean
     */
    public void setUseFileInput(final boolean useFileInput) {
        this.useFileInput = useFileInput;
    }

    public boolean getUseWizard() {
        return useWizard;
    }

    public void setUseWizard(final boolean useWizard) {
        this.useWizard = useWizard;
    }

    /**
     * Store the file path.
     * 
     * @param inputFilePath
     *            String
     */
    public void setFilePath(final String inputFilePath) {
        this.inputFilePath = inputFilePath;
    }

    /**
     * Get the file path.
     * 
     * @return String
     */
    public String getFilePath() {
        return inputFilePath;
    }

    /**
     * Store the parsed service value object from file data.
     * 
     * @param serviceValue
     *            ServiceValue
     */
    public void setServiceValue(final ServiceValue serviceValue) {
        this.serviceValue = serviceValue;
    }

    /**
     * Get the parsed service value object from a file.
     * 
     * @return ServiceValue
     */
    public ServiceValue getServiceValue() {
        return serviceValue;
    }

    /**
     * Get the RBS from the model.
     * 
     * @return Rbs
     */
    public Rbs getRbs() {
        return rbs;
    }

    /**
     * Set the RBS.
     * 
     * @param rbs
     *            Rbs
     */
    public void setRbs(Rbs rbs) {
        this.rbs = rbs;
    }

    /**
     * Tells if a node restart has been ordered.
     * 
     * @return boolean
     */
    public boolean isNodeRestartOrdered() {
        return isNodeRestartOrdered;
    }

    /**
     * Set whether a node restart has been ordered.
     * 
     * @param isNodeRestartOrdered
     *            boolean
     */
    public void setNodeRestartOrdered(boolean isNodeRestartOrdered) {
        this.isNodeRestartOrdered = isNodeRestartOrdered;
    }

    /**
     * Gets the communication variable name used for storing 
     * values used for a possible rollback of the Wizard.
     * 
     * @return the name of the communication variable
     */
    public String getRollBackCvName() {
        return cvName;
    }

    /**
     * The communication variable name used for storing values 
     * used for a possible rollback of the Wizard.
     * 
     * @param cvName
     *            the name of the communication variable
     */
    public void setRollBackCvName(String cvName) {
        this.cvName = cvName;
    }

    /**
     * Check if the wizard has been run earlier.
     * 
     * @return wasWizardRun
     */
    public boolean isWizardRun() {
        return wasWizardRun;
    }

    /**
     * Set an indication that the wizard has been run.
     */
    public void setWizardRun(boolean wasWizardRun) {
        this.wasWizardRun = wasWizardRun;
    }

    /**
     * Set the ethernet changed text
     * 
     * @param ethernetChangedText
     *            String
     * 
     */
    public void setEthernetChangedText(String ethernetChangedText) {
        this.ethernetChangedText = ethernetChangedText;
    }

    /**
     * Get the ethernet changed text
     * 
     * @return String Ethernet changed text
     */
    public String getEthernetChangedText() {
        return ethernetChangedText;
    }

    /**
     * Set the howToReconnect text, i.e. how to reconnect to the node.
     * 
     * @param howToReconnectText
     *            String how to reconnect text
     */
    public void setHowToReconnectText(String howToReconnectText) {
        this.howToReconnectText = howToReconnectText;
    }

    /**
     * Get the howToReconnect text, i.e. information about how to
     * reconnect to the node.
     * 
     * @return String how to reconnect
     */
    public String getHowToReconnectText() {
        return howToReconnectText;
    }

    @Override
    public String toString() {
        // The string form is the wizard name returned by getWizardName, which this class does not
        // define. Any list that shows the model shows that name.
        return getWizardName();
    }
}

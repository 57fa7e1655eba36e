/*
 * Holds the data that one run of the wizard shares between its pages and its last steps: a single
 * lazily created instance, the node time the user entered, and the install report text about a
 * changed IP over ATM link. Pages store values here and the post controllers read them through
 * getInstance, so all of them must use that one instance.
 */
package se.elnolia.wcdma.rbs.bem.wizard.wizards.oam.model;

import se.elnolia.wcdma.rbs.bem.wizard.model.AbstractWizardCIModel;

/**
 * The configuration information of the O&M access wizard: one model for the whole run of the wizard.
 */
public class OamCIModel extends AbstractWizardCIModel implements TimeSelector {
    public static final String WIZARD_NAME = "O&M Access Configuration";

    private static OamCIModel theInstance = null;

    private NodeTimeStamp nodeTimeStamp = null;

    private String ipOverAtmLinkChangedText = null;

    private OamCIModel() {
    }

    /**
     * Synchronized, so two threads asking at once still get the same instance.
     */
    public static synchronized OamCIModel getInstance() {
        if (theInstance == null) {
            theInstance = new OamCIModel();
        }
        return theInstance;
    }

    public String getWizardName() {
        return WIZARD_NAME;
    }

    public boolean hasUserEnteredTime() {
        // A time counts as entered exactly when a NodeTimeStamp has been set; setting null clears
        // it.
        return nodeTimeStamp != null;
    }

    public NodeTimeStamp getNodeTimeStamp() {
        return nodeTimeStamp;
    }

    public void setNodeTimeStamp(NodeTimeStamp nodeTimeStamp) {
        this.nodeTimeStamp = nodeTimeStamp;
    }

    /**
     * Sets the text telling what the change of the IP over ATM link does to the connection to the
     * node.
     */
    public void setIpOverAtmLinkChangedText(String ipOverAtmLinkChangedText) {
        this.ipOverAtmLinkChangedText = ipOverAtmLinkChangedText;
    }

    public String getIpOverAtmLinkChangedText() {
        return ipOverAtmLinkChangedText;
    }
}

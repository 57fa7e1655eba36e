/*
 * Gathers the four role interfaces into one type, so a single model object carries a wizard's
 * input choice, file, restart flag and rollback name along with the Rbs and result texts;
 * AbstractFlexFileInputController works on this type.
 */
package se.elnolia.wcdma.rbs.bem.wizard.model;

import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;

/**
 * The model of a wizard: the Rbs whose configuration items the pages show, where its input comes
 * from, and the texts the result pages show.
 */
public interface WizardCIModel extends ExternalConfigurator, ImportFileSupporter, NodeRestarter, CvHandler {

    public Rbs getRbs();

    public void setRbs(Rbs rbs);

    public boolean isWizardRun();

    public void setWizardRun(boolean wasWizardRun);

    /**
     * @return the name of the wizard, as its pages show it
     */
    public String getWizardName();

    public void setEthernetChangedText(String ethernetChangedText);

    public String getEthernetChangedText();

    public void setHowToReconnectText(String howToReconnectText);

    public String getHowToReconnectText();
}

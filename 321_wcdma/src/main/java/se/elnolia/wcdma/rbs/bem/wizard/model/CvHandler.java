/*
 * Declares only a getter and setter; the implementing model decides how the name is stored.
 */
package se.elnolia.wcdma.rbs.bem.wizard.model;

/**
 * A wizard model that keeps the name of the configuration version to roll back to.
 */
public interface CvHandler {

    public String getRollBackCvName();

    public void setRollBackCvName(String cvName);
}

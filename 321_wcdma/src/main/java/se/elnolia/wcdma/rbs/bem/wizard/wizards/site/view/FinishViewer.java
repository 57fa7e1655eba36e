/*
 * Lets the site wizard set the finish page's header and the full configuration text it shows.
 */
package se.elnolia.wcdma.rbs.bem.wizard.wizards.site.view;

/**
 * The last page of the site wizard: the configuration that the finish downloads to the RBS.
 */
public interface FinishViewer {

    public void setHeaderText(String text);

    public void setSiteConfiguration(String configuration);
}

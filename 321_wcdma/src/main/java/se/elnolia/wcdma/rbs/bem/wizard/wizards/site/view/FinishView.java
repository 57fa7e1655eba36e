/*
 * Shows the finished site configuration as read-only text on the wizard's last page. init builds
 * on the base page's setup and puts a scrolling text area into the main panel.
 * setSiteConfiguration replaces the whole text on each call.
 */
package se.elnolia.wcdma.rbs.bem.wizard.wizards.site.view;

import java.awt.BorderLayout;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

import se.elnolia.wcdma.rbs.bem.wizard.util.WizardLanguageHelp;
import se.elnolia.wcdma.rbs.bem.wizard.view.BemWizardGuiView;

/**
 * The last page of the site wizard: the configuration that the finish downloads, as text.
 */
public class FinishView extends BemWizardGuiView implements FinishViewer {

    private static final long serialVersionUID = 1L;

    /**
     * Created with the object, so setSiteConfiguration can fill it even before init has placed it
     * in the page.
     */
    private final JTextArea configurationArea = new JTextArea();

    protected void init() {
        super.init();
        JPanel panel = new JPanel(new BorderLayout());
        configurationArea.setEditable(false);
        // Tags the area with the client property value equal to AbstractView.NO_TRANSLATION.
        configurationArea.putClientProperty("LANGUAGE_CONTROLLED", "NT");
        panel.add(new JScrollPane(configurationArea), BorderLayout.CENTER);
        addMainPanel(panel);
    }

    protected String getSubHeading() {
        return WizardLanguageHelp.getTranslation("NCONF_FINISH_SUB_TITLE");
    }

    public void setSiteConfiguration(String configuration) {
        configurationArea.setText(configuration);
        // Puts the caret back at the start, so the view opens at the first line of a long text.
        configurationArea.setCaretPosition(0);
    }
}

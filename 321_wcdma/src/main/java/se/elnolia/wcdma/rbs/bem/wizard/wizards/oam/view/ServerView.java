/*
 * Swing page that lists the server customer parameter panels in a titled box. setBemComponents
 * replaces the panels and keeps the array. The CustomerParameterViewer methods then search that
 * array by parameter name, either to return the parameter's label text or to focus its panel.
 * Before any call the array is empty, so a lookup returns the given name and focusing does
 * nothing.
 */
package se.elnolia.wcdma.rbs.bem.wizard.wizards.oam.view;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;

import se.elnolia.wcdma.rbs.bem.common.gui.CustomerParameterPanel;
import se.elnolia.wcdma.rbs.bem.common.gui.CustomerParameterViewer;
import se.elnolia.wcdma.rbs.bem.wizard.util.WizardLanguageHelp;
import se.elnolia.wcdma.rbs.bem.wizard.view.BemWizardGuiView;

/**
 * The server page: one panel a server parameter, one under the other.
 */
public class ServerView extends BemWizardGuiView implements ServerViewer, CustomerParameterViewer {

    private static final long serialVersionUID = 1L;

    private final JPanel serverPanel = new JPanel(new GridBagLayout());

    /**
     * Starts empty rather than null, so the lookups below work before setBemComponents is called.
     */
    private CustomerParameterPanel[] panels = new CustomerParameterPanel[0];

    protected void init() {
        super.init();
        serverPanel.setBorder(new TitledBorder(BorderFactory.createEtchedBorder(),
                WizardLanguageHelp.getTranslation("NCONF_OAM_SERVERS")));
        JPanel mainPanel = new JPanel(new GridBagLayout());
        // NORTH anchor with HORIZONTAL fill keeps the box at the top at its natural height, even
        // though it is given all the vertical weight.
        mainPanel.add(serverPanel, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0, GridBagConstraints.NORTH,
                GridBagConstraints.HORIZONTAL, new Insets(0, 10, 0, 10), 0, 0));
        addMainPanel(mainPanel);
    }

    protected String getSubHeading() {
        return WizardLanguageHelp.getTranslation("NCONF_OAM_SERVER_HEADING");
    }

    public void setBemComponents(CustomerParameterPanel[] guiComponents) {
        serverPanel.removeAll();
        panels = guiComponents;
        for (int i = 0; i < guiComponents.length; i++) {
            // Grid row i holds panel i, so the panels appear one under the other in array order.
            serverPanel.add(guiComponents[i], new GridBagConstraints(0, i, 1, 1, 1.0, 0.0, GridBagConstraints.WEST,
                    GridBagConstraints.HORIZONTAL, new Insets(4, 5, 4, 5), 0, 0));
        }
        serverPanel.revalidate();
    }

    public String getGuiNameForCustomerParameter(String customerParameterName) {
        for (int i = 0; i < panels.length; i++) {
            if (panels[i].containCustomerParameter(customerParameterName)) {
                // The first panel holding the parameter gives the label; an unknown name is
                // returned unchanged.
                return panels[i].getLabel().getText();
            }
        }
        return customerParameterName;
    }

    public void setFocusOnCustomerParameterComponent(String customerParameterName) {
        for (int i = 0; i < panels.length; i++) {
            // There is no break, so every panel holding the name is asked for focus, not only the
            // first.
            if (panels[i].containCustomerParameter(customerParameterName)) {
                panels[i].requestFocus();
            }
        }
    }
}

/*
 * Builds the dialog for a new static route. init lays out a central route panel above
 * right-aligned OK and Cancel buttons, and setRouteParameters fills that panel with one labelled
 * field per parameter. The buttons are exposed so a controller can attach the actions; this view
 * only lays them out.
 */
package se.elnolia.wcdma.rbs.bem.wizard.wizards.oam.view;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;

import se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameter;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.TrueFalseCustomerParameter;
import se.elnolia.wcdma.rbs.bem.common.gui.CustomerParameterComboBox;
import se.elnolia.wcdma.rbs.bem.common.gui.CustomerParameterPanel;
import se.elnolia.wcdma.rbs.bem.common.gui.CustomerParameterTextField;
import se.elnolia.wcdma.rbs.bem.wizard.util.WizardLanguageHelp;
import se.elnolia.wcdma.support.gui.guilib.infra.AbstractDialogView;

/**
 * The dialog that adds a static route: its destination IP address, subnet mask, next hop IP
 * address, metric and redistribution, and the OK and Cancel buttons.
 */
public class AddStaticRouteDialogView extends AbstractDialogView {

    private static final long serialVersionUID = 1L;

    /**
     * Labels pair with the route parameters by position, so the parameter list must follow this
     * order.
     */
    private static final String[] LABELS = {"Dest. IP Address", "Dest. Subnet Mask", "Next Hop IP Address",
            "Route Metric", "Redistribute"};

    private final JPanel routePanel = new JPanel(new GridBagLayout());

    private final JButton okButton = new JButton(WizardLanguageHelp.getTranslation("GSL_OK"));

    private final JButton cancelButton = new JButton(WizardLanguageHelp.getTranslation("GSL_CANCEL"));

    protected void init() {
        setLayout(new BorderLayout());
        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        buttons.add(okButton);
        buttons.add(cancelButton);
        add(routePanel, BorderLayout.CENTER);
        add(buttons, BorderLayout.SOUTH);
    }

    /**
     * Shows the new route's parameters, in the order of the routing table's columns.
     */
    public void setRouteParameters(List routeParameters) {
        // Clears earlier fields so that a repeated call does not stack rows.
        routePanel.removeAll();
        // Stops at the shorter of the list and the labels: six parameters show five rows, and
        // three show three.
        for (int i = 0; i < routeParameters.size() && i < LABELS.length; i++) {
            CustomerParameter cp = (CustomerParameter) routeParameters.get(i);
            // True/false parameters get a combo box; all others get a text field.
            JComponent field = cp instanceof TrueFalseCustomerParameter ? (JComponent) new CustomerParameterComboBox(cp)
                    : new CustomerParameterTextField(cp);
            routePanel.add(new CustomerParameterPanel(LABELS[i], field), new GridBagConstraints(0, i, 1, 1, 1.0, 0.0,
                    GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(4, 10, 4, 10), 0, 0));
        }
        // Needed after changing the children of a shown panel so that the layout is redone.
        routePanel.revalidate();
    }

    public JButton getOkButton() {
        return okButton;
    }

    public JButton getCancelButton() {
        return cancelButton;
    }
}

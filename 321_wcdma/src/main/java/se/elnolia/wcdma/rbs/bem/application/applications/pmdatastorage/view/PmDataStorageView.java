/*
 * Lays out the PM data storage window: a one-column grid for the fields the controller supplies,
 * above a right-aligned button row. The controller reaches the buttons through their getters.
 */
package se.elnolia.wcdma.rbs.bem.application.applications.pmdatastorage.view;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridLayout;

import javax.swing.JButton;
import javax.swing.JPanel;

import se.elnolia.wcdma.rbs.bem.common.gui.components.BemGuiComponents;
import se.elnolia.wcdma.support.gui.guilib.infra.AbstractApplicationView;

/**
 * The PM data storage window: the fields of PmDataStorageLogic (storage size, event file path,
 * counter file path), one a row, and the OK and Cancel buttons.
 */
public class PmDataStorageView extends AbstractApplicationView implements PmDataStorageViewer {

    private static final long serialVersionUID = 1L;

    /**
     * Zero rows means any number of rows in one column, with a 4-pixel vertical gap between
     * fields.
     */
    private final JPanel fields = new JPanel(new GridLayout(0, 1, 0, 4));

    private final JButton okButton = new JButton("OK");

    private final JButton cancelButton = new JButton("Cancel");

    protected void init() {
        setLayout(new BorderLayout());
        setPreferredSize(new Dimension(600, 150));
        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        buttons.add(okButton);
        buttons.add(cancelButton);
        // The fields in the centre take the spare space, while the buttons stay at the bottom.
        add(fields, BorderLayout.CENTER);
        add(buttons, BorderLayout.SOUTH);
    }

    public void setBemComponents(BemGuiComponents components) {
        String[] names = components.getComponentNames();
        for (int i = 0; i < names.length; i++) {
            // Fields are added in the order getComponentNames returns them, each one after any
            // already in the grid.
            fields.add(components.getComponent(names[i]));
        }
    }

    public JButton getOkButton() {
        return okButton;
    }

    public JButton getCancelButton() {
        return cancelButton;
    }
}

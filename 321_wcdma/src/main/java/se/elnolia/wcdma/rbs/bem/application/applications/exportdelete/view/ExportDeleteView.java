/*
 * Builds the Export/Delete window as a three-column grid of check boxes, file fields and browse
 * buttons above a right-aligned OK and Cancel row. It exposes the window to a controller through
 * ExportDeleteViewer. The controller attaches its own listeners and reads the choices and file
 * names, while the view only keeps the widgets and their enabled state. init places every
 * component and starts with the file rows disabled.
 */
package se.elnolia.wcdma.rbs.bem.application.applications.exportdelete.view;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import se.elnolia.wcdma.support.gui.guilib.infra.AbstractApplicationView;

/**
 * The Export/Delete window: export of the MIB to an XML file (optionally zipped), export of the
 * configuration data to cabinet and site XML files, delete of the cabinet and site
 * configuration, and the OK and Cancel buttons.
 */
public class ExportDeleteView extends AbstractApplicationView implements ExportDeleteViewer {

    private static final long serialVersionUID = 1L;

    /**
     * Widgets are created with the view, so the getters and listener setters work even before init
     * lays them out.
     */
    private final JCheckBox exportMibBox = new JCheckBox("Export MIB to XML file");

    private final JTextField mibFileField = new JTextField(35);

    private final JButton mibBrowseButton = new JButton("Browse...");

    private final JCheckBox zipBox = new JCheckBox("Compress in zip format");

    private final JCheckBox exportConfigDataBox = new JCheckBox("Export configuration data to XML files");

    private final JTextField cabinetFileField = new JTextField(35);

    private final JButton cabinetBrowseButton = new JButton("Browse...");

    private final JTextField siteFileField = new JTextField(35);

    private final JButton siteBrowseButton = new JButton("Browse...");

    private final JCheckBox deleteBox = new JCheckBox("Delete cabinet and site configuration");

    private final JButton okButton = new JButton("OK");

    private final JButton cancelButton = new JButton("Cancel");

    /**
     * Grid row the next addRow fills. It rises by one per call, so the order of the addRow calls
     * in init is the order on screen.
     */
    private int row = 0;

    @Override
    protected void init() {
        setLayout(new BorderLayout());
        JPanel panel = new JPanel(new GridBagLayout());
        addRow(panel, null, exportMibBox, null);
        addRow(panel, "MIB file:", mibFileField, mibBrowseButton);
        addRow(panel, null, zipBox, null);
        addRow(panel, null, exportConfigDataBox, null);
        addRow(panel, "Cabinet file:", cabinetFileField, cabinetBrowseButton);
        addRow(panel, "Site file:", siteFileField, siteBrowseButton);
        addRow(panel, null, deleteBox, null);
        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        buttons.add(okButton);
        buttons.add(cancelButton);
        add(panel, BorderLayout.CENTER);
        add(buttons, BorderLayout.SOUTH);
        // Only the file fields and browse buttons start disabled; the check boxes stay enabled so
        // the user can turn the rows on.
        enableExportMib(false);
        enableExportConfigurationData(false);
    }

    /**
     * Column 0 takes the label, column 1 the component, and column 2 the button. The component
     * gets weightx 1.0 and horizontal fill, so it takes any extra width. A null label or button
     * leaves that cell empty. Example: the second call puts "MIB file:", the MIB field and its
     * browse button in row 1.
     */
    private void addRow(JPanel panel, String label, JComponent component, JComponent button) {
        if (label != null) {
            panel.add(new JLabel(label), new GridBagConstraints(0, row, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                    GridBagConstraints.NONE, new Insets(4, 8, 4, 8), 0, 0));
        }
        panel.add(component, new GridBagConstraints(1, row, 1, 1, 1.0, 0.0, GridBagConstraints.WEST,
                GridBagConstraints.HORIZONTAL, new Insets(4, 8, 4, 8), 0, 0));
        if (button != null) {
            panel.add(button, new GridBagConstraints(2, row, 1, 1, 0.0, 0.0, GridBagConstraints.WEST,
                    GridBagConstraints.NONE, new Insets(4, 8, 4, 8), 0, 0));
        }
        row++;
    }

    public JButton getOkButton() {
        return okButton;
    }

    public JButton getCancelButton() {
        return cancelButton;
    }

    /**
     * Each call adds another listener, so registering the same listener twice runs it twice per
     * click.
     */
    public void setListernerOnExportMibBrowseButton(ActionListener listener) {
        mibBrowseButton.addActionListener(listener);
    }

    public void setListernerOnExportMibCheckBox(ActionListener listener) {
        exportMibBox.addActionListener(listener);
    }

    public void setListernerOnExportConfigurationDataCheckBox(ActionListener listener) {
        exportConfigDataBox.addActionListener(listener);
    }

    public void setListernerOnExportXmlCabinetBrowseButton(ActionListener listener) {
        cabinetBrowseButton.addActionListener(listener);
    }

    public void setListernerOnExportXmlSiteBrowseButton(ActionListener listener) {
        siteBrowseButton.addActionListener(listener);
    }

    /**
     * Reads the check box at call time; nothing is cached.
     */
    public boolean shallExportMib() {
        return exportMibBox.isSelected();
    }

    public boolean shallCompressMibInZipFormat() {
        return zipBox.isSelected();
    }

    public boolean shallExportConfigurationData() {
        return exportConfigDataBox.isSelected();
    }

    public boolean shallDelete() {
        return deleteBox.isSelected();
    }

    /**
     * Returns the text exactly as typed, not trimmed or checked.
     */
    public String getExportMibFileName() {
        return mibFileField.getText();
    }

    public void setExportMibFileName(String fileName) {
        mibFileField.setText(fileName);
    }

    public String getExportXmlCabinetFileName() {
        return cabinetFileField.getText();
    }

    public void setExportXmlCabinetFileName(String fileName) {
        cabinetFileField.setText(fileName);
    }

    public String getExportXmlSiteFileName() {
        return siteFileField.getText();
    }

    public void setExportXmlSiteFileName(String fileName) {
        siteFileField.setText(fileName);
    }

    /**
     * Leaves exportMibBox itself alone, so the box stays usable for turning the row back on.
     */
    public void enableExportMib(boolean enable) {
        mibFileField.setEnabled(enable);
        mibBrowseButton.setEnabled(enable);
        zipBox.setEnabled(enable);
    }

    public void enableExportConfigurationData(boolean enable) {
        cabinetFileField.setEnabled(enable);
        cabinetBrowseButton.setEnabled(enable);
        siteFileField.setEnabled(enable);
        siteBrowseButton.setEnabled(enable);
    }

    /**
     * Every component in the view ends disabled, buttons and check boxes included; the enable
     * methods turn back on only their own file rows.
     */
    public void disableAllComponents() {
        disable(this);
    }

    private static void disable(Container container) {
        Component[] components = container.getComponents();
        for (int i = 0; i < components.length; i++) {
            components[i].setEnabled(false);
            // Every Swing component is a Container, so the recursion also enters buttons and text
            // fields, which simply have no children.
            if (components[i] instanceof Container) {
                disable((Container) components[i]);
            }
        }
    }
}

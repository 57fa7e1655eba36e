/*
 * Builds a dialog view for editing up to five cabinet product data values, each shown as a label
 * and a 16-column text field, with Cancel and OK buttons below. The values come in through
 * setCabinetProductData and are read only when updateGui builds the panels, so they must be set
 * before updateGui is called. A value left null gets no row. The view adds no listeners to its
 * buttons; getOkButton and getCancelButton hand them out so handlers can be attached elsewhere.
 */
package se.elnolia.wcdma.rbs.bem.application.applications.migraterbs.view;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;

import se.elnolia.wcdma.rbs.bem.common.config.custparam.StringParameter;
import se.elnolia.wcdma.rbs.bem.common.gui.CustomerParameterPanel;
import se.elnolia.wcdma.rbs.bem.common.gui.CustomerParameterTextField;
import se.elnolia.wcdma.rbs.bem.common.util.BemLanguageHelp;
import se.elnolia.wcdma.support.gui.guilib.infra.AbstractDialogView;

public class MigrateCabinetProductDataView extends AbstractDialogView {

    /**
     * The five parameters are shown in rows 0 to 4 in field order; each stays null until
     * setCabinetProductData runs.
     */
    private StringParameter productionDate;

    private StringParameter productName;

    private StringParameter productNumber;

    private StringParameter productRevision;

    private StringParameter serialNumber;

    /**
     * Created once with the view, so the getters return the same buttons that updateGui places.
     */
    private final JButton okButton = new JButton();

    private final JButton cancelButton = new JButton();

    public MigrateCabinetProductDataView() {
     
    }

    /**
     * Left empty; all building happens in updateGui.
     */
    @Override
    protected void init() {
    
    }

    /**
     * Each call builds a new outer panel and adds it to this view, so the data panel reflects the
     * parameters set at that moment.
     */
    public void updateGui() {

        JPanel panel = new JPanel(new GridBagLayout());
        GridBagConstraints constraints = new GridBagConstraints();

        // Weight 10 and horizontal fill let the data panel take the extra width; ipadx and ipady
        // add 10 pixels to its minimum width and height.
        constraints.weightx = 10.0;
        constraints.fill = GridBagConstraints.HORIZONTAL;
        constraints.insets = new Insets(5, 5, 5, 5);
        constraints.ipadx = 10;
        constraints.ipady = 10;
        panel.add(createCabinetProductDataPanel(), constraints);

        cancelButton.setText(BemLanguageHelp.getTranslation("Cancel"));
        cancelButton.setBackground(Color.lightGray);
        // Cancel sits at column 0 and OK at column 1, both in grid row 6, anchored east with
        // 10-pixel insets.
        panel.add(cancelButton,
                new GridBagConstraints(0, 6, 1, 1, 1.0, 1.0, GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(10, 10, 10, 10), 0,
                        0));

        // Unlike Cancel, the OK text is set literally rather than translated through
        // BemLanguageHelp.
        okButton.setText("OK");
        okButton.setBackground(Color.lightGray);
        panel.add(okButton,
                new GridBagConstraints(1, 6, 1, 1, 1.0, 1.0, GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(10, 10, 10, 10), 0, 0));

        // The outer panel fills the whole view from cell 0,0.
        add(panel,
                new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
    }

    public JButton getOkButton() {
        return okButton;
    }

    public JButton getCancelButton() {
        return cancelButton;
    }

    /**
     * Only stores the references; the GUI picks them up on the next updateGui call.
     */
    public void setCabinetProductData(final StringParameter productionDate, final StringParameter productName, final StringParameter productNumber,
            final StringParameter productRevision, final StringParameter serialNumber) {
        this.productionDate = productionDate;
        this.productName = productName;
        this.productNumber = productNumber;
        this.productRevision = productRevision;
        this.serialNumber = serialNumber;
    }

    /**
     * Each non-null parameter adds a label in column 0 and its field panel in column 1 of a fixed
     * row, so the rows keep their order whichever values are missing.
     */
    private JPanel createCabinetProductDataPanel() {
        JPanel panel = new JPanel(new GridBagLayout());
        panel.setBorder(new TitledBorder("Cabinet product data"));
        // One constraints object is reused for every cell; each cell sets gridx, gridy, anchor and
        // padding again before it is added.
        GridBagConstraints constraints = new GridBagConstraints();

        if (productionDate != null) {
            constraints.gridy = 0;
            constraints.gridx = 0;
            constraints.anchor = GridBagConstraints.WEST;
            constraints.ipadx = 10;
            constraints.ipady = 2;
            
            // The text field is built from the parameter and given 16 columns; the panel pairs it
            // with the label text.
            CustomerParameterTextField textfield = new CustomerParameterTextField(productionDate);
            textfield.setColumns(16);
            CustomerParameterPanel productionDatePanel = new CustomerParameterPanel("Production date: ", textfield);
            // The label is taken from the CustomerParameterPanel and placed in its own cell in
            // column 0, while the panel itself goes into column 1.
            panel.add(productionDatePanel.getLabel(), constraints);

            constraints.gridy = 0;
            constraints.gridx = 1;
            constraints.anchor = GridBagConstraints.WEST;
            constraints.ipadx = 10;
            constraints.ipady = 2;
            panel.add(productionDatePanel, constraints);
        }

        // Row 1 repeats the row 0 layout for the product name.
        if (productName != null) {
            constraints.gridy = 1;
            constraints.gridx = 0;
            constraints.anchor = GridBagConstraints.WEST;
            constraints.ipadx = 10;
            constraints.ipady = 2;
            
            CustomerParameterTextField textfield = new CustomerParameterTextField(productName);
            textfield.setColumns(16);
            CustomerParameterPanel productNamePanel = new CustomerParameterPanel("Product name: ", textfield);
            panel.add(productNamePanel.getLabel(), constraints);

            constraints.gridy = 1;
            constraints.gridx = 1;
            constraints.anchor = GridBagConstraints.WEST;
            constraints.ipadx = 10;
            constraints.ipady = 2;
            panel.add(productNamePanel, constraints);
        }

        // Row 2 repeats the layout for the product number.
        if (productNumber != null) {
            constraints.gridy = 2;
            constraints.gridx = 0;
            constraints.anchor = GridBagConstraints.WEST;
            constraints.ipadx = 10;
            constraints.ipady = 2;
            
            CustomerParameterTextField textfield = new CustomerParameterTextField(productNumber);
            textfield.setColumns(16);
            CustomerParameterPanel productNumberPanel = new CustomerParameterPanel("Product number: ", textfield);
            panel.add(productNumberPanel.getLabel(), constraints);

            constraints.gridy = 2;
            constraints.gridx = 1;
            constraints.anchor = GridBagConstraints.WEST;
            constraints.ipadx = 10;
            constraints.ipady = 2;
            panel.add(productNumberPanel, constraints);
        }

        // Row 3 repeats the layout for the product revision.
        if (productRevision != null) {
            constraints.gridy = 3;
            constraints.gridx = 0;
            constraints.anchor = GridBagConstraints.WEST;
            constraints.ipadx = 10;
            constraints.ipady = 2;
            
            CustomerParameterTextField textfield = new CustomerParameterTextField(productRevision);
            textfield.setColumns(16);
            CustomerParameterPanel productRevisionPanel = new CustomerParameterPanel("Product revision: ", textfield);
            panel.add(productRevisionPanel.getLabel(), constraints);

            constraints.gridy = 3;
            constraints.gridx = 1;
            constraints.anchor = GridBagConstraints.WEST;
            constraints.ipadx = 10;
            constraints.ipady = 2;
            panel.add(productRevisionPanel, constraints);
        }

        // Row 4 repeats the layout for the serial number.
        if (serialNumber != null) {
            constraints.gridy = 4;
            constraints.gridx = 0;
            constraints.anchor = GridBagConstraints.WEST;
            constraints.ipadx = 10;
            constraints.ipady = 2;
            
            CustomerParameterTextField textfield = new CustomerParameterTextField(serialNumber);
            textfield.setColumns(16);
            CustomerParameterPanel serialNumberPanel = new CustomerParameterPanel("Serial number: ", textfield);
            panel.add(serialNumberPanel.getLabel(), constraints);

            constraints.gridy = 4;
            constraints.gridx = 1;
            constraints.anchor = GridBagConstraints.WEST;
            constraints.ipadx = 10;
            constraints.ipady = 2;
            panel.add(serialNumberPanel, constraints);
        }

        // When all five parameters are null, an empty titled panel is returned.
        return panel;
    }

}

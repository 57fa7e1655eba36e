package se.elnolia.wcdma.rbs.cabinetviewer.gui.infopanels;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JLabel;
import javax.swing.JTextArea;
import javax.swing.border.TitledBorder;

import se.elnolia.wcdma.rbs.cabinetviewer.common.Trace;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.VoData;

/**
 * FormPanel class extends the Abstract info panel, Use this class to get the the form panel of
 * formgroup. It implements the update method and builds the rows of labels and values.
 */
public class FormPanel extends AbstractInfoPanel {

    /** constant name */
    final String borderName;

    /** variable name */
    private String name;

    /**
     * Creates the panel using the given vo data
     * 
     * @param borderName
     *            the border name to use
     * @param data
     *            vo data object
     */
    public FormPanel(final String borderName, final VoData data) {
        // Rows added later capture this vo; the other constructor leaves it null until update is
        // called.
        super(data);
        this.borderName = borderName;
        this.name = borderName;
    }

    /**
     * Creates the panel without vo data
     * 
     * @param borderName
     *            the border name to use
     */
    public FormPanel(final String borderName) {
        // Without a vo, rows read nothing until update supplies one through updateVo.
        this.borderName = borderName;
        this.name = borderName;
    }

    /**
     * @return the name of this panel
     */
    @Override
    public String getName() {
        return name;
    }

    /**
     * 
     * @return the name of the border
     * 
     */
    public String getBorderName() {
        return borderName;
    }

    /**
     * 
     * @param vo
     *            object holding the information about the station
     * 
     */
    @Override
    public void update(final VoData vo) {
        try {
            // removeAll must come first, or repeated updates would stack duplicate rows. updateVo
            // must run before createPanel so the values come from the new data.
            removeAll();
            updateVo(vo);
            createPanel();
        } catch (Exception ex) {

            // Any exception is logged and the panel keeps whatever components were added before
            // the failure.
            Trace.warning(this, "Unable to show panel " + borderName, ex);

        }
    }

    /**
     * Builds the panel with label and text field Sets the title for borderName for Form Panel
     */
    protected void createPanel() {
        // An invisible panel stays empty and without a border, and its name falls back to
        // borderName, dropping any test suffix.
        if (!isVisible()) {
            name = this.borderName;
            return;
        }

        GridBagConstraints labelConstraints = new GridBagConstraints();
        labelConstraints.fill = GridBagConstraints.NONE;
        labelConstraints.insets = new Insets(5, 5, 0, 0);
        labelConstraints.anchor = GridBagConstraints.NORTHWEST;

        GridBagConstraints valueConstraints = new GridBagConstraints();
        valueConstraints.fill = GridBagConstraints.HORIZONTAL;
        valueConstraints.insets = new Insets(5, 5, 0, 5);
        valueConstraints.gridx = 1;
        valueConstraints.weightx = 10;
        valueConstraints.anchor = GridBagConstraints.NORTHWEST;

        setLayout(new GridBagLayout());

        int noOfAttributes = getNoOfAttributes();

        for (int i = 0; i < noOfAttributes; ++i) {
            String label = getLabel(i);
            Object value = getValue(i);

            // A null value on an optional row drops the row entirely. On other rows it is shown as
            // "-".
            if ((value == null) && isOptional(i)) {
                continue;
            }

            // An empty string is also shown as "-".
            if ((value == null) || (value.equals(""))) {
                value = "-";
            }

            // This check runs after the substitution, so on the LED panel null and empty values
            // are dropped as well.
            if (skip(value)) {
                continue;
            }

            // gridy is the row index. Skipped rows leave empty grid rows, which GridBagLayout
            // gives zero height.
            labelConstraints.gridy = i;
            add(new JLabel(label), labelConstraints);

            valueConstraints.gridy = i;

            JTextArea textArea = new JTextArea(value.toString());
            textArea.setWrapStyleWord(true);
            textArea.setEditable(false);
            textArea.setBorder(null);
            textArea.setBackground(this.getBackground());

            // With the property set to "true", a row labelled "Power" gets the component name
            // "Power_Value".
            if (System.getProperty("AUT_GUI_TESTS_RUNNING", "false").equals("true")) {
                textArea.setName(label + "_Value");
            }

            add(textArea, valueConstraints);

        }

        setBorder(new TitledBorder(this.borderName));

        if (System.getProperty("AUT_GUI_TESTS_RUNNING", "false").equals("true")) {
            // For example, border "LED" gives the name "LED_Group", which getName then returns.
            this.name = this.borderName + "_Group";
        }
    }

    /**
     * This method skips the rows for LED group when the value is not applicable
     * 
     * @param value
     *            The value object
     * @return boolean result
     */
    private boolean skip(final Object value) {
        // This applies only to a panel whose border name is exactly "LED". NOT_APPLICABLE and "-"
        // rows are hidden there.
        if (("LED".equals(this.borderName)) && ((!isApplicable(value)) || ("-".equals(value)))) {
            return true;
        }

        return false;
    }
}

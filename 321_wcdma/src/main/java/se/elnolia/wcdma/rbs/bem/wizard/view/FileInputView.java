/*
 * Builds a file input wizard page. A group box holds a use-input-file checkbox, a file path field
 * and a two-choice configuration radio field, with a browse button beside it, all inside a titled
 * panel that becomes the base view's main panel. init runs the base layout first and then jbInit,
 * and it prints any failure rather than rethrowing it. The getters return the components
 * themselves, so other code reads and drives them directly instead of going through this view.
 */
package se.elnolia.wcdma.rbs.bem.wizard.view;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.border.Border;
import javax.swing.border.TitledBorder;

import se.elnolia.wcdma.rbs.bem.common.gui.components.BemCheckBoxSingle;
import se.elnolia.wcdma.rbs.bem.common.gui.components.BemGroupBox;
import se.elnolia.wcdma.rbs.bem.common.gui.components.BemRadioButtonField;
import se.elnolia.wcdma.rbs.bem.common.gui.components.BemStringField;
import se.elnolia.wcdma.rbs.bem.common.util.BemLanguageHelp;

public class FileInputView extends BemWizardGuiView implements FileInputViewer {

    private final JPanel configurationFilePanel = new JPanel();

    private BemGroupBox fileGroup;

    private BemCheckBoxSingle fileInputCheckBox;

    private BemStringField filePathStringField;

    private BemRadioButtonField configurationRadioButtonField;

    private final JButton browseButton = new JButton();

    private Border border;

    public Vector getBemComponents() {
        // The order is checkbox, path field, radio field; before init these entries are null,
        // because the fields are only created in jbInit.
        Vector result = new Vector(0, 1);
        result.add(fileInputCheckBox);
        result.add(filePathStringField);
        result.add(configurationRadioButtonField);
        return result;
    }

    protected void init() {
        try {
            super.init();
            jbInit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void jbInit() throws Exception {
        border = BorderFactory.createEtchedBorder();
        fileGroup = new BemGroupBox("");
        fileInputCheckBox = new BemCheckBoxSingle(BemLanguageHelp
                .getTranslation("NCONF_FIL_USE_INPUTFILE"));
        filePathStringField = new BemStringField(BemLanguageHelp
                .getTranslation("NCONF_FIL_FILE_PATH_LABEL"), new Boolean(false), new Integer(
                30));
        // The radio field gets two options in this order: automatic, then wizard.
        String[] radioText = { BemLanguageHelp.getTranslation("NCONF_FIL_AUTOMATIC"),
                BemLanguageHelp.getTranslation("NCONF_FIL_WIZARD") };
        configurationRadioButtonField = new BemRadioButtonField(BemLanguageHelp
                .getTranslation("NCONF_FIL_CONFIGURATION"), radioText);
        fileGroup.add(fileInputCheckBox);
        fileGroup.add(filePathStringField);
        fileGroup.add(configurationRadioButtonField);
        configurationFilePanel.setLayout(new GridBagLayout());
        // The panel is handed to the base view before it is filled; the later border and add calls
        // act on that same object.
        addMainPanel(configurationFilePanel);
        configurationFilePanel.setBorder(new TitledBorder(border, BemLanguageHelp
                .getTranslation("NCONF_FIL_PANEL_LABEL")));
        // The group spans columns 0 to 1 and rows 0 to 3, while the browse button sits in column
        // 2, row 1; the 35-pixel bottom inset lifts the button inside its cell.
        configurationFilePanel.add(fileGroup, new GridBagConstraints(0, 0, 2, 4, 2.0, 4.0,
                GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
        configurationFilePanel.add(browseButton, new GridBagConstraints(2, 1, 1, 1, 1.0, 1.0,
                GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 35, 0), 0, 0));
        browseButton.setText(BemLanguageHelp.getTranslation("NCONF_FIL_BROWSE_BUTTON"));
    }

    /**
     * Overrides the base hook, so the heading panel that super.init() builds shows this translated
     * subheading.
     */
    protected String getSubHeading() {
        return BemLanguageHelp.getTranslation("NCONF_FIL_SUBHEADING_LABEL");
    }

    public void setPreferedDimension(Dimension dim) {
        setPreferredSize(dim);
    }

    public JComponent getUseFileInputComponent() {
        return fileInputCheckBox;
    }

    public JComponent getConfigurationRadioButtonComponent() {
        return configurationRadioButtonField;
    }

    public JComponent getFilePathComponent() {
        return filePathStringField;
    }

    public JComponent getBrowseButtonComponent() {
        return browseButton;
    }

}

/*
 * Builds a Swing screen with two titled sections stacked vertically, a prepare-and-convert section
 * and a configure section, with a read-only instruction text between them and a button bar along
 * the bottom. The screen is only laid out here. No listeners are attached; the buttons, fields,
 * check box and radio group are handed out through getters for other code to wire up. init sets
 * the outer layouts and borders, setMigrateRbsToDuwMainPanel places the sections, and
 * setPrepareAndConvertPanel and setConfigurePanel create and fill each section. The field, check
 * box and radio group getters return null until the matching set method has run.
 */
package se.elnolia.wcdma.rbs.bem.application.applications.migraterbs.view;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JMenu;
import javax.swing.JPanel;
import javax.swing.JTextPane;
import javax.swing.border.TitledBorder;

import se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameter;
import se.elnolia.wcdma.rbs.bem.common.gui.CustomerParameterRadioButtonGroup;
import se.elnolia.wcdma.rbs.bem.common.gui.components.BemCheckBoxSingle;
import se.elnolia.wcdma.rbs.bem.common.gui.components.BemStringField;
import se.elnolia.wcdma.rbs.bem.common.util.BemLanguageHelp;
import se.elnolia.wcdma.support.gui.gengui.ComponentLayout;
import se.elnolia.wcdma.support.gui.guilib.infra.AbstractApplicationView;

public class MigrateRbsView extends AbstractApplicationView {

    /**
     * Outer panel holding both sections and the info text; init places it in the center of the
     * view.
     */
    private JPanel migrateRbsToDuwMainPanel = new JPanel();
    private GridBagLayout gridBagLayout = new GridBagLayout();
    private JPanel prepareAndConvertPanel = new JPanel();
    private JPanel configurePanel = new JPanel();
    private BemStringField filePathStringFieldPrepareConvert;
    private BemStringField filePathStringFieldConfigure;
    private BemCheckBoxSingle lockAllBoardsCheckBox;
    private CustomerParameterRadioButtonGroup obtainEthernetPort;
    /**
     * The buttons are created once and are final, so their getters return the same instances even
     * before their section has been filled.
     */
    private final JButton browseButtonPrepareConvert = new JButton();
    private final JButton applyButton = new JButton();
    private final JButton browseButtonConfigure = new JButton();
    private final JButton fetchButton = new JButton();
    private final JButton startConfigurationButton = new JButton();
    /**
     * Public and also returned by getWnButtonPanel; init relabels its next button as a Close
     * button.
     */
    public final WhatNextButtonPanel wnButtonPanel = new WhatNextButtonPanel();

    private final JTextPane infoTextPane = new JTextPane();
    /**
     * The two sentences are joined with no separator, so l1 ends with a newline to put l2 on its
     * own line.
     */
    private final String l1 = "When the configuration is successfully saved, close this application and change HW.\n";
    private final String l2 = "Open the Migrate RBS to DUW application again and configure the RBS.";

    /**
     * Only sets layouts, borders and the bottom bar; the sections stay empty until the set methods
     * below add content. The border titles are passed as raw keys, while the labels inside the
     * sections go through BemLanguageHelp.
     */
    protected void init() {
        migrateRbsToDuwMainPanel.setLayout(gridBagLayout);
        prepareAndConvertPanel.setBorder(new TitledBorder(BorderFactory.createEtchedBorder(), "MIGRATE_RBS_PREPARE_AND_CONVERT"));
        prepareAndConvertPanel.setLayout(new GridBagLayout());
        configurePanel.setBorder(new TitledBorder(BorderFactory.createEtchedBorder(), "MIGRATE_RBS_CONFIGURE"));
        configurePanel.setLayout(new GridBagLayout());
        setLayout(new BorderLayout());
        add(migrateRbsToDuwMainPanel, BorderLayout.CENTER);
        add(wnButtonPanel, BorderLayout.SOUTH);
        wnButtonPanel.nextButton.setText("Close");
        wnButtonPanel.nextButton.setToolTipText("Close Migrate RBS");
        wnButtonPanel.setHelpButtonHelpKey("MIGRATE_RBS_BUTTON_HELP");
        // Setting a null tooltip removes the cancel button's tooltip altogether.
        wnButtonPanel.cancelButton.setToolTipText(null);
    }

    public void setMigrateRbsToDuwMainPanel() {
        // Rows 2, 10 and 15 only fix the top-to-bottom order. GridBagLayout gives empty rows no
        // height, so the prepare section, the text and the configure section sit directly one
        // after another. Equal weights of 1.0 share any extra space among the three.
        migrateRbsToDuwMainPanel.add(prepareAndConvertPanel, new GridBagConstraints(0, 2, 1, 2, 1.0, 1.0, GridBagConstraints.NORTH,
                GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));

        // Made non-editable and non-opaque so the text reads like a label drawn on the panel
        // background.
        infoTextPane.setEditable(false);
        infoTextPane.setText(l1 + l2);
        infoTextPane.setOpaque(false);
        migrateRbsToDuwMainPanel.add(infoTextPane, new GridBagConstraints(0, 10, 1, 2, 1.0, 1.0, GridBagConstraints.NORTH,
                GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));

        migrateRbsToDuwMainPanel.add(configurePanel, new GridBagConstraints(0, 15, 1, 2, 1.0, 1.0, GridBagConstraints.NORTH,
                GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));

    }

    public void setPrepareAndConvertPanel() {

        filePathStringFieldPrepareConvert = new BemStringField(BemLanguageHelp.getTranslation("MIGRATE_RBS_PREPARE_PART_FILE_PATH_LABEL"),
                new Boolean(false), new Integer(30));
        // The field's layout is replaced before it is added to the panel, so the layout in effect
        // comes from setUnderneath and not from the field's constructor.
        setUnderneath(filePathStringFieldPrepareConvert);
        lockAllBoardsCheckBox = new BemCheckBoxSingle(BemLanguageHelp.getTranslation("MIGRATE_RBS_LOCK_ALL_BOARDS_LABEL"));

        // Column 0 holds the path field in row 0 and the lock-all-boards check box in row 1, and
        // column 2 holds browse in row 0 and apply in row 2. Column 1 has no component, so
        // GridBagLayout gives it zero width and the buttons sit directly right of the field.
        prepareAndConvertPanel.add(filePathStringFieldPrepareConvert, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0, GridBagConstraints.CENTER,
                GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));

        prepareAndConvertPanel.add(lockAllBoardsCheckBox, new GridBagConstraints(0, 1, 1, 1, 1.0, 1.0, GridBagConstraints.NORTH,
                GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));

        // The 50-pixel top inset and 35-pixel bottom inset pad the browse button's cell. With NONE
        // fill and a SOUTH anchor, the button keeps its preferred size at the bottom of that
        // padded cell.
        prepareAndConvertPanel.add(browseButtonPrepareConvert, new GridBagConstraints(2, 0, 1, 1, 1.0, 1.0, GridBagConstraints.SOUTH,
                GridBagConstraints.NONE, new Insets(50, 0, 35, 0), 0, 0));
        browseButtonPrepareConvert.setText(BemLanguageHelp.getTranslation("NCONF_FIL_BROWSE_BUTTON"));
        prepareAndConvertPanel.add(applyButton, new GridBagConstraints(2, 2, 1, 1, 1.0, 1.0, GridBagConstraints.SOUTH,
                GridBagConstraints.NONE, new Insets(5, 0, 35, 0), 0, 0));
        applyButton.setText(BemLanguageHelp.getTranslation("MIGRATE_RBS_APPLY_BUTTON"));
    }

    public void setConfigurePanel(CustomerParameter ethernetPortParam) {
        String[] buttonKeys = { "MIGRATE_RBS_GIGABIT_ETHERNET_PORT_TNA", "MIGRATE_RBS_GIGABIT_ETHERNET_PORT_TNB" };
        // The two keys become the two radio buttons. ethernetPortParam is passed straight through,
        // so the group is bound to whatever customer parameter the caller supplies.
        obtainEthernetPort = new CustomerParameterRadioButtonGroup("MIGRATE_RBS_GIGABITETHERNET_PORT", buttonKeys, ethernetPortParam, true);

        filePathStringFieldConfigure = new BemStringField(
                BemLanguageHelp.getTranslation("MIGRATE_RBS_CONFIGURE_PART_FILE_PATH_LABEL"), new Boolean(false), new Integer(30));
        setUnderneath(filePathStringFieldConfigure);

        // Uses the same column scheme as the prepare section. The field and radio group go in
        // column 0, and the browse, fetch and start-configuration buttons stack in column 2 on
        // rows 0, 1 and 2, which lines start configuration up with the radio group.
        configurePanel.add(filePathStringFieldConfigure, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0, GridBagConstraints.CENTER,
                GridBagConstraints.HORIZONTAL, new Insets(0, 0, 0, 0), 0, 0));
        configurePanel.add(browseButtonConfigure, new GridBagConstraints(2, 0, 1, 1, 1.0, 1.0, GridBagConstraints.CENTER,
                GridBagConstraints.NONE, new Insets(50, 0, 35, 0), 0, 0));
        browseButtonConfigure.setText(BemLanguageHelp.getTranslation("NCONF_FIL_BROWSE_BUTTON"));
        configurePanel.add(fetchButton, new GridBagConstraints(2, 1, 1, 1, 1.0, 1.0, GridBagConstraints.NORTH, GridBagConstraints.NONE,
                new Insets(10, 0, 35, 0), 0, 0));
        fetchButton.setText(BemLanguageHelp.getTranslation("MIGRATE_RBS_FETCH_BUTTON"));

        configurePanel.add(obtainEthernetPort, new GridBagConstraints(0, 2, 1, 1, 1.0, 1.0, GridBagConstraints.NORTHWEST,
                GridBagConstraints.WEST, new Insets(0, 10, 0, 0), 0, 0));

        configurePanel.add(startConfigurationButton, new GridBagConstraints(2, 2, 1, 1, 1.0, 1.0, GridBagConstraints.NORTH,
                GridBagConstraints.NONE, new Insets(0, 0, 35, 0), 0, 0));
        startConfigurationButton.setText(BemLanguageHelp.getTranslation("MIGRATE_RBS_START_CONFIGURATION_BUTTON"));

    }

    /**
     * Gives the field its own new ComponentLayout with the underneath option turned on, then lays
     * the field out once right away. Each call builds a separate layout instance, so the two path
     * fields share no layout state.
     */
    private void setUnderneath(BemStringField filePathStringFieldPrepareConvert) {
        ComponentLayout layoutManager = new ComponentLayout();
        filePathStringFieldPrepareConvert.setLayout(layoutManager);
        layoutManager.setUnderneath(true);
        layoutManager.layoutContainer(filePathStringFieldPrepareConvert);
    }

    /**
     * Returns null here and in getToolBarComponents, so this view supplies no menu or toolbar
     * array.
     */
    public javax.swing.JMenu[] getMenus() {
        return null;
    }

    public JComponent[] getToolBarComponents() {
        return null;
    }

    /**
     * The getters hand out the live components, so the controller can attach listeners to the
     * buttons and read the entered values.
     */
    public JButton getBrowseButtonPrepareConvert() {
        return browseButtonPrepareConvert;
    };;

    public JButton getApplyButton() {
        return applyButton;
    }

    public JButton getBrowseButtonConfigure() {
        return browseButtonConfigure;
    }

    public JButton getFetchButton() {
        return fetchButton;
    }

    public JButton getStartConfigurationButton() {
        return startConfigurationButton;
    }

    public BemStringField getFilePathStringFieldPrepareConvert() {
        return filePathStringFieldPrepareConvert;
    }

    public BemStringField getFilePathStringFieldConfigure() {
        return filePathStringFieldConfigure;
    }

    public BemCheckBoxSingle getLockAllBoardsCheckBox() {
        return lockAllBoardsCheckBox;
    }

    public CustomerParameterRadioButtonGroup getObtainEthernetPort() {
        return obtainEthernetPort;
    }

    public WhatNextButtonPanel getWnButtonPanel() {
        return wnButtonPanel;
    }

}

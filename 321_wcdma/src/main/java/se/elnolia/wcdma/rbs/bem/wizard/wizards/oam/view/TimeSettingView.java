/*
 * Builds a wizard page for time settings: two NTP server panels and a UTC time panel stacked in
 * one main grid. init creates and arranges the empty containers. The two setBemComponents
 * overloads then fill them. One takes named time, year, day and month fields from a
 * BemGuiComponents lookup. The other stores an array of parameter panels, which is searched by
 * parameter name for the NTP address, service-active, daylight saving and time zone entries.
 * enableUtcTime uses the four named fields, so it depends on the first overload having run.
 */
package se.elnolia.wcdma.rbs.bem.wizard.wizards.oam.view;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;

import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.gui.CustomerParameterPanel;
import se.elnolia.wcdma.rbs.bem.common.gui.components.BemComboBox;
import se.elnolia.wcdma.rbs.bem.common.gui.components.BemGuiComponents;
import se.elnolia.wcdma.rbs.bem.common.gui.components.BemIntegerField;
import se.elnolia.wcdma.rbs.bem.common.gui.components.BemTimeField;
import se.elnolia.wcdma.rbs.bem.wizard.util.WizardLanguageHelp;
import se.elnolia.wcdma.rbs.bem.wizard.view.BemWizardGuiView;
import se.elnolia.wcdma.support.gui.gengui.GenLeftRightPanel;

/**
 * Time Setting View.
 * 
 */
public class TimeSettingView extends BemWizardGuiView implements TimeSettingViewer {

    private final JPanel mainPanel = new JPanel();

    private final JPanel utcTimePanel = new JPanel();

    /**
     * The left side receives the four UTC input fields; the right side receives the daylight
     * saving and time zone panel built by getTimeRightPanel.
     */
    private final GenLeftRightPanel timeComponentPanel = new GenLeftRightPanel();

    private final JPanel ntpFirstServerPanel = new JPanel();

    private final JPanel ntpSecondServerPanel = new JPanel();

    private final JLabel utcDayAndTimeLabel = new JLabel();

    private final GridBagLayout utcTimePanelGridBagLayout = new GridBagLayout();

    /**
     * This field and the three below stay null until setBemComponents(BemGuiComponents) assigns
     * them.
     */
    private BemTimeField utcTimeStringField = null;

    private BemIntegerField yearIntegerField = null;

    private BemComboBox dayComboBox = null;

    private BemComboBox monthComboBox = null;

    private final JButton utcTimeSetButton = new JButton();

    /**
     * Null until setBemComponents(CustomerParameterPanel[]) runs; getCustomerParameterPanel
     * iterates it, so every panel-building helper needs it set first.
     */
    private CustomerParameterPanel[] newGuiComponents = null;

    /**
     * Creates an instance of this class.
     */
    public TimeSettingView() {
        super();
    }

    /**
     * Init.
     * 
     */
    @Override
    protected void init() {
        try {
            super.init();
            jbInit();
        } catch (final Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Java bean init.
     * 
     */
    private void jbInit() throws Exception {
        mainPanel.setLayout(new GridBagLayout());
        addMainPanel(mainPanel);
        utcTimePanel.setLayout(utcTimePanelGridBagLayout);

        // Both arrange steps finish filling the subpanels before the subpanels are added to
        // mainPanel below.
        arrangeTimePanel();
        arrangeNtpServerPanels();

        utcTimePanel.setBorder(new TitledBorder(BorderFactory.createEtchedBorder(), WizardLanguageHelp.getTranslation("NCONF_TIM_UTC_TIME")));

        // All three panels share column 0 in rows 0, 1 and 2: primary server, secondary server,
        // then UTC time. Each has weight 1.0, so extra space is split evenly among them.
        mainPanel.add(ntpFirstServerPanel, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 10, 0,
                10), 0, 0));
        mainPanel.add(ntpSecondServerPanel, new GridBagConstraints(0, 1, 1, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 10,
                0, 10), 0, 0));
        mainPanel.add(utcTimePanel, new GridBagConstraints(0, 2, 1, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 10, 0, 10),
                0, 0));
    }

    private void arrangeTimePanel() {
        utcTimeSetButton.setText(WizardLanguageHelp.getTranslation("NCONF_TIM_UTC_TIME_SET_BUTTON"));
        // Action listeners see this string in their ActionEvent and can tell this button apart by
        // it.
        utcTimeSetButton.setActionCommand("utcTimeSet");

        /* For language translation */
        utcDayAndTimeLabel.putClientProperty("LANGUAGE_CONTROLLED", "NT");
        utcTimePanel.add(utcDayAndTimeLabel, new GridBagConstraints(0, 0, 1, 1, 1.0, 0.0, GridBagConstraints.WEST,
                GridBagConstraints.NONE, new Insets(5, 5, 5, 5), 0, 0));
        // The button sits right of the time label in row 0; its 50-pixel right inset keeps it off
        // the panel edge.
        utcTimePanel.add(utcTimeSetButton, new GridBagConstraints(1, 0, 1, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                new Insets(5, 5, 5, 50), 0, 0));
        // Spans both columns and four rows below the label and button. weighty 1.0 gives it all
        // extra vertical space in the UTC panel.
        utcTimePanel.add(timeComponentPanel, new GridBagConstraints(0, 1, 2, 4, 1.0, 1.0, GridBagConstraints.EAST, GridBagConstraints.BOTH, new Insets(0, 5, 5,
                5), 0, 0));
    }

    private void arrangeNtpServerPanels() {
        final TitledBorder ntpFirstServerBorder = new TitledBorder(BorderFactory.createEtchedBorder(), WizardLanguageHelp.getTranslation("NCONF_TIM_PRIMARY_SERVER"));
        ntpFirstServerPanel.setBorder(ntpFirstServerBorder);
        ntpFirstServerPanel.setLayout(new GridBagLayout());

        final TitledBorder ntpSecondBorder = new TitledBorder(BorderFactory.createEtchedBorder(), WizardLanguageHelp.getTranslation("NCONF_TIM_SECONDARY_SERVER"));
        ntpSecondServerPanel.setBorder(ntpSecondBorder);
        ntpSecondServerPanel.setLayout(new GridBagLayout());
    }

    /**
     * Setup heading weight.
     * 
     */
    @Override
    protected void setupHeadingWeight() {
        // Zero weights keep the heading from taking any extra space, so the three server and time
        // panels get all of it.
        headingWeightX = 0.0;
        headingWeightY = 0.0;
    }

    /**
     * Gets sub heading.
     * 
     * @return String
     */
    @Override
    protected String getSubHeading() {
        return WizardLanguageHelp.getTranslation("NCONF_TIM_SERVER_CONFIGURATION");
    }

    /**
     * Gets utc time set button.
     * 
     * @return JButton
     */
    public JButton getUtcTimeSetButton() {
        return utcTimeSetButton;
    }

    /**
     * Sets utc time now.
     * 
     * @param utcTime
     *            Utc Time
     */
    public void setUtcTimeNow(final String utcTime) {
        utcDayAndTimeLabel.setText(utcTime);
    }

    /**
     * Sets enable.
     * 
     * @param enabled
     *            Enabled
     */
    public void enableUtcTime(final boolean enabled) {
        // All five components are switched together. The four fields must already be set by
        // setBemComponents(BemGuiComponents).
        utcTimeSetButton.setEnabled(enabled);
        utcTimeStringField.setEnabled(enabled);
        dayComboBox.setEnabled(enabled);
        monthComboBox.setEnabled(enabled);
        yearIntegerField.setEnabled(enabled);
    }

    /**
     * Add old components to panels.
     * 
     */
    public void addOldComponentsToPanels() {
        // Called only from setBemComponents(BemGuiComponents), after the four fields are assigned.
        timeComponentPanel.addLeft(utcTimeStringField);
        timeComponentPanel.addLeft(dayComboBox);
        timeComponentPanel.addLeft(monthComboBox);
        timeComponentPanel.addLeft(yearIntegerField);
    }

    /**
     * Add new components to panels.
     * 
     */
    public void addNewComponentsToPanels() {
        // Each call builds new subpanels and adds them, so the containers gain another set on a
        // repeat call.
        final JPanel timeRightPanel = getTimeRightPanel();
        timeComponentPanel.addRight(timeRightPanel);

        final JPanel ntpServerFirstPanel = getNtpServerPanel(0);
        ntpFirstServerPanel.add(ntpServerFirstPanel);

        final JPanel ntpServerSecondPanel = getNtpServerPanel(1);
        ntpSecondServerPanel.add(ntpServerSecondPanel);
    }

    /**
     * Sets BEMComponents.
     * 
     * @param components
     *            The components
     */
    public void setBemComponents(final BemGuiComponents components) throws BemException {
        // The lookup results are cast to concrete types, so a component of another type raises
        // ClassCastException here.
        utcTimeStringField = (BemTimeField) components.getComponent("time");
        yearIntegerField = (BemIntegerField) components.getComponent("year");
        dayComboBox = (BemComboBox) components.getComponent("day");
        monthComboBox = (BemComboBox) components.getComponent("month");
        addOldComponentsToPanels();
    }

    /**
     * Sets BEMComponents.
     * 
     * @param guiComponents
     *            Gui Components
     */
    public void setBemComponents(final CustomerParameterPanel[] guiComponents) {
        // The array is stored before addNewComponentsToPanels runs, because the helpers it calls
        // search this array.
        newGuiComponents = guiComponents;
        addNewComponentsToPanels();
    }

    /**
     * Gets ntp server panel.
     * 
     * @param serverIndex
     *            Server Index
     * @return JPanel
     */
    private JPanel getNtpServerPanel(final int serverIndex) {
        final JPanel ntpserverPanel = new JPanel();
        ntpserverPanel.setLayout(new GridBagLayout());
        CustomerParameterPanel panelIpAddress = null;
        CustomerParameterPanel pnfNTPServiceActive = null;
        String nameIpAddress = null;
        String nameServiceActive = null;
        // Index 0 selects the primary parameter names; any other value, including 1, selects the
        // secondary names.
        if (serverIndex == 0) {
            nameIpAddress = "primaryNtpServerIpAddress";
            nameServiceActive = "primaryNtpServiceActive";

        } else { // secNTP
            nameIpAddress = "secondaryNtpServerIpAddress";
            nameServiceActive = "secondaryNtpServiceActive";
        }
        panelIpAddress = getCustomerParameterPanel(nameIpAddress);
        pnfNTPServiceActive = getCustomerParameterPanel(nameServiceActive);

        /* To set for language translation */
        panelIpAddress.putClientProperty("LANGUAGE_CONTROLLED", "NT");
        pnfNTPServiceActive.putClientProperty("LANGUAGE_CONTROLLED", "NT");

        // One constraints object is reused for every add. GridBagLayout keeps its own copy on each
        // add, so changing gridx and gridy afterwards does not move children already placed.
        final GridBagConstraints constraints = new GridBagConstraints();
        constraints.anchor = GridBagConstraints.WEST;
        constraints.weightx = 1.0;
        constraints.insets = new Insets(5, 5, 0, 0);

        // Row 0 holds the IP address label and field, row 1 the service-active label and field;
        // the label goes in column 0 and its panel in column 1.
        constraints.gridy = 0;
        constraints.gridx = 0;
        ntpserverPanel.add(panelIpAddress.getLabel(), constraints);

        constraints.gridx = 1;
        ntpserverPanel.add(panelIpAddress, constraints);

        constraints.gridy = 1;
        constraints.gridx = 0;
        ntpserverPanel.add(pnfNTPServiceActive.getLabel(), constraints);

        constraints.gridx = 1;
        ntpserverPanel.add(pnfNTPServiceActive, constraints);

        return ntpserverPanel;
    }

    /**
     * Gets customer parameter panel.
     * 
     * @param name
     *            Name
     * @return CustomerParameterPanel
     */
    private CustomerParameterPanel getCustomerParameterPanel(final String name) {
        CustomerParameterPanel targetPanel = null;
        // Returns the first panel that contains the parameter name, or null if none does.
        for (final CustomerParameterPanel guiComponent : newGuiComponents) {
            if (guiComponent.containCustomerParameter(name)) {
                targetPanel = guiComponent;
                break;
            }
        }
        return targetPanel;
    }

    /**
     * Gets time right panel.
     * 
     * @return JPanel
     */
    private JPanel getTimeRightPanel() {
        final JPanel timeRightPanel = new JPanel(new GridBagLayout());
        // Same label-and-panel grid as getNtpServerPanel: daylight saving in row 0, local time
        // zone in row 1.
        final CustomerParameterPanel pnfDaylightSaving = getCustomerParameterPanel("daylightSavingTime");
        final CustomerParameterPanel pnfTimeZoneLocalTime = getCustomerParameterPanel("localTimeZone");

        final GridBagConstraints constraints = new GridBagConstraints();
        constraints.anchor = GridBagConstraints.WEST;
        constraints.weightx = 1.0;
        constraints.insets = new Insets(5, 5, 0, 0);

        constraints.gridy = 0;
        constraints.gridx = 0;
        timeRightPanel.add(pnfDaylightSaving.getLabel(), constraints);

        constraints.gridx = 1;
        timeRightPanel.add(pnfDaylightSaving, constraints);

        constraints.gridy = 1;
        constraints.gridx = 0;
        timeRightPanel.add(pnfTimeZoneLocalTime.getLabel(), constraints);

        constraints.gridx = 1;
        timeRightPanel.add(pnfTimeZoneLocalTime, constraints);

        return timeRightPanel;
    }
} // TimeSettingView

/*
 * Builds the time page once, on its first showing. Each NTP parameter gets a labelled panel, then
 * time, day, month and year fields are filled with the current UTC time, and the set button's
 * listener is added. Later showings only enable or disable the UTC fields, which are usable while
 * neither NTP service is active. The set button reads the fields into a UTC Calendar, stores the
 * result in the O&M model as the node time stamp, and shows it again. next checks the six NTP
 * parameters with the ServerConfigCI consistency check.
 */
package se.elnolia.wcdma.rbs.bem.wizard.wizards.oam.control;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameter;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.IpAddressParameter;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.gui.CustomerParameterComboBox;
import se.elnolia.wcdma.rbs.bem.common.gui.CustomerParameterPanel;
import se.elnolia.wcdma.rbs.bem.common.gui.CustomerParameterTextField;
import se.elnolia.wcdma.rbs.bem.common.gui.components.BemComboBox;
import se.elnolia.wcdma.rbs.bem.common.gui.components.BemGuiComponents;
import se.elnolia.wcdma.rbs.bem.common.gui.components.BemIntegerField;
import se.elnolia.wcdma.rbs.bem.common.gui.components.BemTimeField;
import se.elnolia.wcdma.rbs.bem.wizard.control.BemWizardGuiController;
import se.elnolia.wcdma.rbs.bem.wizard.exception.WizardException;
import se.elnolia.wcdma.rbs.bem.wizard.wizards.oam.model.OamCIModel;
import se.elnolia.wcdma.rbs.bem.wizard.wizards.oam.model.TimeSelector;
import se.elnolia.wcdma.rbs.bem.wizard.wizards.oam.util.WizardHelp;
import se.elnolia.wcdma.rbs.bem.wizard.wizards.oam.view.TimeSettingViewer;

/**
 * Controls the time setting page of the O&M access wizard: the primary and secondary NTP servers,
 * the daylight saving time and the local time zone, and, while no NTP service is active, the
 * node's UTC time, which the set button takes into the model (the time setting post controller
 * writes it to the node).
 */
public class TimeSettingController extends BemWizardGuiController {

    private static final String NCONF_OAM_PAGE_HEADER = "O&M Access Configuration page {0}({1})";

    /**
     * NTP_NAMES and LABELS are parallel arrays, so index i of LABELS labels index i of NTP_NAMES.
     * Indexes 1 and 3 are the two service flags that isAnyNtpServiceActive reads.
     */
    private static final String[] NTP_NAMES = {"primaryNtpServerIpAddress", "primaryNtpServiceActive",
            "secondaryNtpServerIpAddress", "secondaryNtpServiceActive", "daylightSavingTime", "localTimeZone"};

    private static final String[] LABELS = {"Primary NTP server IP address", "Primary NTP service active",
            "Secondary NTP server IP address", "Secondary NTP service active", "Daylight saving time", "Local time zone"};

    /**
     * Months as shown, 1 to 12: showUtcTime adds 1 to Calendar's zero-based month, and setUserTime
     * subtracts it again.
     */
    private static final String[] MONTHS = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12"};

    private TimeSettingViewer myView = null;

    private Rbs rbs = null;

    private final BemGuiComponents timeComponents = new BemGuiComponents();

    /**
     * Set only once the page is built, so later showings skip the build.
     */
    private boolean guiInitiated = false;

    protected void init() {
        myView = (TimeSettingViewer) getView();
        wizardHelp = WizardHelp.getTheInstance();
        rbs = OamCIModel.getInstance().getRbs();
        myView.setHeaderText(MessageFormat.format(NCONF_OAM_PAGE_HEADER, new Object[] {
                String.valueOf(wizardHelp.getPageNumber(getClass().getName())),
                String.valueOf(wizardHelp.getTotalPageNumbers())}));
    }

    protected void afterVisible() {
        if (guiInitiated) {
            myView.enableUtcTime(!isAnyNtpServiceActive());
            return;
        }
        try {
            CustomerParameterPanel[] panels = new CustomerParameterPanel[NTP_NAMES.length];
            for (int i = 0; i < NTP_NAMES.length; i++) {
                CustomerParameter cp = rbs.getCustomerParameterObject(NTP_NAMES[i]);
                // An IP address parameter gets a text field; every other parameter, including the
                // service flags, gets a combo box.
                if (cp instanceof IpAddressParameter) {
                    panels[i] = new CustomerParameterPanel(LABELS[i], new CustomerParameterTextField((IpAddressParameter) cp));
                } else {
                    panels[i] = new CustomerParameterPanel(LABELS[i], new CustomerParameterComboBox(cp));
                }
            }
            myView.setBemComponents(panels);

            // Every month offers days 1 to 31; an impossible date such as 31 February is caught
            // only when the time is set.
            String[] days = new String[31];
            for (int i = 0; i < days.length; i++) {
                days[i] = String.valueOf(i + 1);
            }
            timeComponents.addComponent(new BemTimeField("Time (" + BemTimeField.TIME_FORMAT + ")", "time", "time"));
            timeComponents.addComponent(new BemComboBox("Day", days, "day", "day"));
            timeComponents.addComponent(new BemComboBox("Month", MONTHS, "month", "month"));
            timeComponents.addComponent(new BemIntegerField("Year", new Integer(1970), new Integer(2099), Boolean.TRUE,
                    new Integer(4), "year", "year"));
            myView.setBemComponents(timeComponents);
            showUtcTime(new Date());

            myView.getUtcTimeSetButton().addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    setUserTime();
                }
            });
            myView.enableUtcTime(!isAnyNtpServiceActive());
            guiInitiated = true;
        } catch (Exception e) {
            displayError(new WizardException("TimeSettingController", "afterVisible()", null,
                    "Setting up window for input", e));
        }
    }

    /**
     * Shows the time in the fields and the label.
     */
    private void showUtcTime(Date time) {
        // The calendar and both formats use UTC, so the fields show UTC whatever the machine's
        // default time zone is.
        Calendar utc = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        utc.setTime(time);
        SimpleDateFormat format = new SimpleDateFormat(BemTimeField.TIME_FORMAT);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        timeComponents.setValue("GUI", "time", format.format(time));
        timeComponents.setValue("GUI", "day", String.valueOf(utc.get(Calendar.DAY_OF_MONTH)));
        // Calendar months start at 0, so March, month 2, shows as 3.
        timeComponents.setValue("GUI", "month", String.valueOf(utc.get(Calendar.MONTH) + 1));
        timeComponents.setValue("GUI", "year", new Integer(utc.get(Calendar.YEAR)));
        SimpleDateFormat full = new SimpleDateFormat("yyyy-MM-dd " + BemTimeField.TIME_FORMAT + " 'UTC'");
        full.setTimeZone(TimeZone.getTimeZone("UTC"));
        myView.setUtcTimeNow(full.format(time));
    }

    /**
     * Takes the time in the fields as the node's time for the model; a time that is not complete
     * gives its message.
     */
    private void setUserTime() {
        Object time = timeComponents.getNameValue("time").getValue();
        Object year = timeComponents.getNameValue("year").getValue();
        // A null time or year is taken as input not yet entered, and the message gives the
        // expected format and year range.
        if (time == null || year == null) {
            displayErrorMessage("Enter the time as " + BemTimeField.TIME_FORMAT + " and a year from 1970 to 2099.");
            return;
        }
        // The time is read as three colon-separated parts, so 13:05:09 gives hour 13, minute 5 and
        // second 9. A part that is not a number throws NumberFormatException, a subclass of
        // IllegalArgumentException, which the catch below handles.
        String[] hms = time.toString().split(":");
        Calendar utc = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        // clear zeroes every field, milliseconds included, so the stored time stamp falls on a
        // whole second.
        utc.clear();
        // Non-lenient, so getTime throws instead of rolling an impossible date into the next
        // month. For example, day 31 of month 4 gives an IllegalArgumentException and the message
        // below.
        utc.setLenient(false);
        try {
            utc.set(((Integer) year).intValue(),
                    Integer.parseInt(timeComponents.getNameValue("month").getValue().toString()) - 1,
                    Integer.parseInt(timeComponents.getNameValue("day").getValue().toString()),
                    Integer.parseInt(hms[0]), Integer.parseInt(hms[1]), Integer.parseInt(hms[2]));
            Date date = utc.getTime();
            OamCIModel.getInstance().setNodeTimeStamp(new TimeSelector.NodeTimeStamp(date.getTime()));
            showUtcTime(date);
        } catch (IllegalArgumentException e) {
            displayErrorMessage("The date does not exist: " + e.getMessage());
        }
    }

    private boolean isAnyNtpServiceActive() {
        try {
            // Reads the current flag values from the Rbs; if reading fails, both services count as
            // inactive and the UTC fields are enabled.
            return isActive(rbs.getCustomerParameter(NTP_NAMES[1])) || isActive(rbs.getCustomerParameter(NTP_NAMES[3]));
        } catch (Exception e) {
            return false;
        }
    }

    private static boolean isActive(String value) {
        // YES or TRUE in any letter case counts as active; any other value, null included, does
        // not.
        return "YES".equalsIgnoreCase(value) || "TRUE".equalsIgnoreCase(value);
    }

    protected boolean next() {
        // Only the six NTP parameters are checked; the UTC time set on this page goes to the
        // model, not into this check.
        List names = new ArrayList();
        for (int i = 0; i < NTP_NAMES.length; i++) {
            names.add(NTP_NAMES[i]);
        }
        try {
            rbs.checkConsistency("ServerConfigCI", names);
        } catch (Exception e) {
            displayNextError(myView, e);
            return false;
        }
        return true;
    }
}

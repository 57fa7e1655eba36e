package se.elnolia.wcdma.rbs.cabinetviewer.gui.alarmlist;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.ListSelectionModel;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;

import se.elnolia.cello.neal.fm.Alarm;

/**
 * Alarm List window class.
 */
public class AlarmListWindow extends JFrame {

    /** The Constant FILE. */
    public static final String FILE = "File";

    /** The Constant VIEW. */
    public static final String VIEW = "View";

    /** The Constant HELP. */
    public static final String HELP = "Help";

    /** The Constant EXIT. */
    public static final String EXIT = "Exit";

    /** The Constant ALARM_HELP. */
    public static final String ALARM_HELP = "Alarm help";

    /** The Constant REFRESH. */
    public static final String REFRESH = "Refresh";

    /** The Constant COLUMN_NAMES. */
    private static final String[] COLUMN_NAMES = { "Severity", "Time", "MO instance",
                                                  "Specific problem", "Additional text" };

    /** The menu bar. */
    JMenuBar menuBar;

    /** The file menu. */
    JMenu fileMenu;

    /** The view menu. */
    JMenu viewMenu;

    /** The help menu. */
    JMenu helpMenu;

    /**
     * Menu item for refreshing the alarm list.
     */
    private JMenuItem itemAlarmRefresh;

    /**
     * Menu item for opening the help services and displaying the documentation for the selected
     * alarm.
     */
    private JMenuItem itemAlarmHelp;

    /** The refresh button. */
    private JButton refresh;

    /** The alarm help button. */
    private JButton alarmHelp;

    /** The alarms table. */
    private JTable alarmsTable;

    /** The alarm details. */
    private JTextArea alarmDetails;

    /** The severity renderer. */
    private SeverityRenderer severityRenderer;

    /** The align right renderer. */
    private AlignRightRenderer alignRightRenderer;

    /**
     * Instantiates a new alarm list window.
     */
    public AlarmListWindow() {
        super("Alarm list");
        init();

        // Centres the window: on a 1920x1080 screen, x = (1920-800)/2 = 560 and y = (1080-700)/2 =
        // 190. Screens smaller than 800x700 give negative offsets.
        Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();

        int w = 800;
        int h = 700;

        int x = (dim.width - w) / 2;
        int y = (dim.height - h) / 2;

        setBounds(x, y, w, h);
        // The window appears as soon as it is constructed, which happens when the controller is
        // created, before any show().
        setVisible(true);
    }

    /**
     * Inits the.
     */
    private void init() {
        // Menu items and buttons must exist before the controller calls the register methods,
        // which add listeners to them.
        initializeJMenuBar();
        createAlarmList();
        createButtons();
    }

    /**
     * Initialize j menu bar.
     */
    private void initializeJMenuBar() {
        menuBar = new JMenuBar();
        fileMenu = new JMenu(FILE);
        fileMenu.setMnemonic('F');
        viewMenu = new JMenu(VIEW);
        viewMenu.setMnemonic('V');
        helpMenu = new JMenu(HELP);
        helpMenu.setMnemonic('H');

        JMenuItem itemExit = new JMenuItem(EXIT, 'x');
        itemAlarmRefresh = new JMenuItem(REFRESH, KeyEvent.VK_R);
        itemAlarmHelp = new JMenuItem(ALARM_HELP, KeyEvent.VK_H);

        itemExit.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                // Exit hides rather than disposes, matching the window close handler, so the
                // window can be shown again.
                setVisible(false);

            }

        });

        fileMenu.add(itemExit);
        viewMenu.add(itemAlarmRefresh);
        helpMenu.add(itemAlarmHelp);
        menuBar.add(fileMenu);

        menuBar.add(viewMenu);
        menuBar.add(helpMenu);
        setJMenuBar(menuBar);
    }

    /**
     * Creates the alarm list.
     */
    private void createAlarmList() {

        alarmsTable = new JTable();

        severityRenderer = new SeverityRenderer();
        alignRightRenderer = new AlignRightRenderer();

        JScrollPane scrollPane = new JScrollPane(alarmsTable);

        // The table sits in NORTH at its preferred height; the details panel in CENTER takes the
        // remaining space.
        getContentPane().add(scrollPane, BorderLayout.NORTH);

        JPanel detailsPanel = new JPanel(new GridBagLayout());
        GridBagConstraints gbc = new GridBagConstraints();

        gbc.anchor = GridBagConstraints.NORTHWEST;
        gbc.insets = new Insets(10, 5, 0, 5);

        detailsPanel.add(new JLabel("Alarm details:"), gbc);

        // The text area in the second grid row takes all extra space, while the label above keeps
        // its natural size.
        gbc.fill = GridBagConstraints.BOTH;
        gbc.insets = new Insets(5, 5, 0, 5);
        gbc.gridy = 1;
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;

        alarmDetails = new JTextArea();
        alarmDetails.setEditable(false);
        // This only sets a preferred width; fill BOTH stretches the area to the panel anyway.
        alarmDetails.setColumns(7);

        detailsPanel.add(new JScrollPane(alarmDetails), gbc);

        getContentPane().add(detailsPanel, BorderLayout.CENTER);

    }

    /**
     * Creates the buttons.
     */
    private void createButtons() {

        JPanel panelButtons = new JPanel(new GridBagLayout());
        GridBagConstraints gbc = new GridBagConstraints();

        gbc.anchor = GridBagConstraints.NORTHWEST;

        // Both buttons get equal extra width; the anchors push Refresh to the left and Alarm help
        // to the right.
        gbc.weightx = 1.0;
        gbc.insets = new Insets(5, 5, 5, 5);
        refresh = new JButton(REFRESH);
        panelButtons.add(refresh, gbc);

        gbc.anchor = GridBagConstraints.NORTHEAST;
        gbc.gridx = 1;
        alarmHelp = new JButton(ALARM_HELP);
        panelButtons.add(alarmHelp, gbc);

        getContentPane().add(panelButtons, BorderLayout.SOUTH);
    }

    /**
     * Display alarms in a table. The alarms are given from
     * {@link AlarmListModel#refresh()}.
     * 
     * @param alarms the alarms
     */
    protected void refresh(Alarm[] alarms) {

        // Row i is built from alarms[i], so table row index equals array index; an empty array
        // gives an empty table.
        Object[][] data = new Object[alarms.length][COLUMN_NAMES.length];
        for (int i = 0; i < alarms.length; ++i) {
            data[i][0] = alarms[i].getPerceivedSeverity();
            data[i][1] = alarms[i].getEventTime().getDate();
            data[i][2] = alarms[i].getMo().getFdn();
            data[i][3] = alarms[i].getSpecificProblem();
            data[i][4] = alarms[i].getAdditionalText();
        }

        // A new model is made on every refresh, which replaces all rows and drops the current
        // selection.
        DefaultTableModel model = new DefaultTableModel(data, COLUMN_NAMES) {
            @Override
            public boolean isCellEditable(int row, int col) {
                return false;
            }
        };

        // setModel recreates the columns, so the renderers must be attached again after it, on
        // every refresh.
        alarmsTable.setModel(model);
        alarmsTable.getColumnModel().getColumn(0).setCellRenderer(severityRenderer);
        alarmsTable.getColumnModel().getColumn(2).setCellRenderer(alignRightRenderer);
    }

    /**
     * Selects the alarm specified with index i.
     * 
     * @param i the index of the alarm to be selected.
     */
    protected void selectAlarm(int i) {
        if (i < 0 || (i >= alarmsTable.getRowCount() && i > 0)) {
            return;
        }
        // An empty table has no row to select, so the details are cleared directly.
        if (alarmsTable.getRowCount() == 0) {
            clearDetails();
        } else {
            // Changing the selection fires the controller's selection listener, which fills in the
            // details.
            alarmsTable.setRowSelectionInterval(i, i);
        }
    }

    /**
     * Clear alarm details.
     */
    protected void clearDetails() {
        updateDetails(null);
    }

    /**
     * Update the panel with information for the selected Alarm.
     * 
     * @param alarm the alarm which details will be displayed.
     */
    protected void updateDetails(Alarm alarm) {
        // A null alarm empties the panel; this is the no-selection case.
        if (alarm == null) {
            alarmDetails.setText("");
            return;
        }
        StringBuffer sb = new StringBuffer();
        sb.append("Severity: " + alarm.getPerceivedSeverity() + "\n");
        sb.append("Time: " + alarm.getEventTime().getDate() + "\n");
        sb.append("MO instance: " + alarm.getMo().getFdn() + "\n");
        sb.append("Probable cause: " + alarm.getProbableCause() + "\n");
        sb.append("Additional text: " + alarm.getAdditionalText() + "\n");
        sb.append("Specific problem: " + alarm.getSpecificProblem() + "\n");
        sb.append("Event type: " + alarm.getEventType() + "\n");

        alarmDetails.setText(sb.toString());

    }

    /**
     * Get index of the selected alarm.
     * 
     * @return The selected alarm.
     */
    protected int getSelectedIndex() {
        // Returns -1 when no row is selected; the help action checks for this.
        return alarmsTable.getSelectedRow();
    }

    /**
     * Register refresh listener to the Refresh action in the Menu and to the refresh button.
     * 
     * @param actionListener the action listener
     */
    protected void registerRefreshListener(ActionListener actionListener) {
        itemAlarmRefresh.addActionListener(actionListener);
        refresh.addActionListener(actionListener);
    }

    /**
     * Register alarm help listener for Alarm Help and the alarm help button.
     * 
     * @param actionListener the action listener
     */
    protected void registerAlarmHelpListener(ActionListener actionListener) {
        itemAlarmHelp.addActionListener(actionListener);
        alarmHelp.addActionListener(actionListener);
    }

    /**
     * Register alarm selection listener.
     * 
     * @param alarmSelectionMode the alarm selection mode
     */
    protected void registerAlarmSelectionListener(ListSelectionModel alarmSelectionMode) {
        // Replaces the table's own selection model with the controller's, so the listener attached
        // to it sees every selection change.
        alarmsTable.setSelectionModel(alarmSelectionMode);
    }

    /**
     * Column renderer so that table elements fit into the column. Text that is too wide is cut
     * at the start and prefixed with an ellipsis, so that its end stays visible.
     */
    private class AlignRightRenderer extends DefaultTableCellRenderer {

        /*
         * (non-Javadoc)
         * 
         * @see
         * javax.swing.table.DefaultTableCellRenderer#getTableCellRendererComponent(javax.swing.JTable
         * , java.lang.Object, boolean, boolean, int, int)
         */
        public Component getTableCellRendererComponent(JTable table, Object value,
                                                       boolean isSelected, boolean hasFocus,
                                                       int row, int column) {

            // The superclass sets the text from the value first; getText() below reads that text.
            super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);

            // Usable width is the column width minus the intercell spacing and the border insets.
            int columnWidth = (int) (table.getColumnModel().getColumn(column).getWidth() - table
                    .getIntercellSpacing().getWidth());

            Insets i = getBorder().getBorderInsets(this);
            int maxWidth = columnWidth - (i.left + i.right);

            String text = getText();
            FontMetrics fontMetrics = getFontMetrics(getFont());
            int stringWidth = fontMetrics.stringWidth(text);

            if (stringWidth > maxWidth) {
                String ellipses = "...";
                stringWidth = fontMetrics.stringWidth(ellipses);

                // Walks back from the last character, adding widths onto the ellipsis width until
                // the total overflows. With maxWidth 50, ellipsis 9 and 7-pixel characters, the
                // sixth character reaches 51, so the last five are kept (9 + 35 = 44).
                int cutIndex = text.length() - 1;
                while (cutIndex > 0) {
                    stringWidth += fontMetrics.charWidth(text.charAt(cutIndex));
                    if (stringWidth > maxWidth) {
                        break;
                    }
                    cutIndex--;
                }

                setText(ellipses + text.substring(cutIndex + 1));
            }

            return this;
        }
    }

    /**
     * Renderer for table cells used to adjust the background color according to the perceived
     * severity of the alarm.
     */
    private class SeverityRenderer extends DefaultTableCellRenderer {

        
        /** The Constant CRITICAL. */
        final static String CRITICAL = "CRITICAL";

        /** The Constant MAJOR. */
        final static String MAJOR = "MAJOR";

        /** The Constant MINOR. */
        final static String MINOR = "MINOR";

        
        /** The Constant WARNING. */
        final static String WARNING = "WARNING";

        /** The Constant INFORMATION. */
        final static String INFORMATION = "INFORMATION";

        /** The Constant CLEAR. */
        final static String CLEAR = "CLEAR";

        /*
         * (non-Javadoc)
         * 
         * @see
         * javax.swing.table.DefaultTableCellRenderer#getTableCellRendererComponent(javax.swing.JTable
         * , java.lang.Object, boolean, boolean, int, int)
         */
        public Component getTableCellRendererComponent(JTable table, Object value,
                                                       boolean isSelected, boolean hasFocus,
                                                       int row, int column) {
            // Only String values are coloured; anything else gets the default rendering.
            if (value == null || !(value instanceof String)) {
                return super.getTableCellRendererComponent(table, value, isSelected, hasFocus,
                        row, column);
            }

            String severity = (String) value;

            setText(severity);

            // Selected rows use the table's selection colours so the selection stays visible over
            // the severity colour.
            if (isSelected) {
                setBackground(alarmsTable.getSelectionBackground());
                setForeground(alarmsTable.getSelectionForeground());
                return this;
            }

            // The foreground is reset because this renderer instance is shared by all rows, and
            // the selected branch may have changed it.
            setForeground(alarmsTable.getForeground());

            // Severity text is matched without regard to case.
            if (severity.equalsIgnoreCase(CRITICAL)) {
                setBackground(new Color(255, 0, 0));

            } else if (severity.equalsIgnoreCase(MAJOR)) {

                setBackground(new Color(255, 153, 0));

            } else if (severity.equalsIgnoreCase(MINOR)) {

                setBackground(new Color(255, 255, 0));

            } else if (severity.equalsIgnoreCase(WARNING)) {

                setBackground(new Color(51, 153, 204));

            } else if (severity.equalsIgnoreCase(INFORMATION)) {

                setBackground(new Color(153, 204, 204));

            } else if (severity.equalsIgnoreCase(CLEAR)) {

                setBackground(new Color(153, 204, 51));

            }
            return this;
        }
    }

}

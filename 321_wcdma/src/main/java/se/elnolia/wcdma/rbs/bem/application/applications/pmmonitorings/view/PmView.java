package se.elnolia.wcdma.rbs.bem.application.applications.pmmonitorings.view;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JMenu;
import javax.swing.JPanel;

import se.elnolia.wcdma.rbs.bem.common.gui.components.BemTable;
import se.elnolia.wcdma.rbs.bem.common.gui.components.BemTableModel;
import se.elnolia.wcdma.support.gui.guilib.infra.AbstractApplicationView;

/**
 * Lists monitorings in a two-column table. The suspend and refresh buttons sit in a column to its
 * right, and the close and help buttons sit in a row below it.
 */
public class PmView extends AbstractApplicationView implements PmViewer
{

    /**
     * The prefered dimension.
     */
    private Dimension thePreferedDimension = new Dimension(650, 350);

    /**
     * The main panel.
     */
    private JPanel mainPanel = new JPanel();

    /**
     * The button panel that contains all the buttons.
     */
    private JPanel buttonPanel = new JPanel();

    private JPanel suspendButtonPanel = new JPanel();

    /**
     * The help button.
     */
    private JButton helpButton = new JButton();

    /**
     * The close button.
     */
    private JButton closeButton = new JButton();

    /**
     * The suspend button.
     */
    private JButton suspendButton = new JButton();

    /**
     * The refresh button.
     */
    private JButton refreshButton = new JButton();

    /**
     * The grid layout manager, used for the position of all the buttons.
     */
    private GridLayout lowerButtonGridLayout = new GridLayout(1, 0);

    /**
     * The table model for the detected scanner table.
     */
    private MyTableModel myBemTableModel = null;

    /**
     * The detected Scanner Table. The BEM table used for displaying the detected scanners.
     */
    private BemTable myBemTable = null;

    @Override
    protected void init()
    {
        try
        {
            jbInit();
        } catch (Exception ex)
{
        }
    }

    /**
     * Initializes and compound the components.
     * 
     * @throws Exception
     *             Thrown if the component initialization is unsuccessful.
     */
    public void jbInit() throws Exception
    {
        // This help key is set on the whole view; the help button gets its own key below.
        putClientProperty("HELP_KEY", "PERFORMANCE_MONITORINGS_BUTTON_HELP");

        // Setting the layout for the different panels.
        this.setLayout(new GridBagLayout());
        this.setPreferredSize(thePreferedDimension);
        this.setLayout(new GridBagLayout());
        mainPanel.setLayout(new GridBagLayout());
        buttonPanel.setLayout(lowerButtonGridLayout);

        helpButton.putClientProperty("HELP_ENABLE", "");
        helpButton.putClientProperty("HELP_KEY", "PERFORMANCE_MONITORING_BUTTON_HELP");

        helpButton.setText("GSL_HELP");
        closeButton.setText("GSL_CLOSE");
        suspendButton.setText("MONITORINGS_BUTTON_SUSPEND");
        refreshButton.setText("MONITORINGS_BUTTON_REFRESH");

        suspendButtonPanel.setLayout(new GridBagLayout());
        // Suspend is in grid row 0 and refresh in row 2. Row 1 has no components, so it takes no
        // height and the two stack directly. The outer 5-pixel margins are split between the top
        // of the first button and the bottom of the second.
        suspendButtonPanel.add(suspendButton, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0,
            GridBagConstraints.NORTHEAST, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 2, 5), 0,
                0));
        suspendButtonPanel.add(refreshButton, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0,
            GridBagConstraints.NORTHEAST, GridBagConstraints.HORIZONTAL, new Insets(0, 5, 5, 5), 0,
                0));

        // GridLayout(1, 0) lays buttons out left to right in the order they are added, with equal
        // widths, so close appears before help.
        buttonPanel.add(closeButton, null);
        buttonPanel.add(helpButton, null);

        // Adding the all the components to the extended
        // Abstract application.
        this.add(mainPanel, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0,
                GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));

        // Setting up the scanner table, and add it to the panel.
        BemTable table = setUpTable();
        // Weight 1.0 gives the table all extra width, but it fills only horizontally, so it does
        // not stretch vertically.
        mainPanel.add(table, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0, GridBagConstraints.CENTER,
            GridBagConstraints.HORIZONTAL, new Insets(5, 20, 5, 5), 0, 0));

        // Adding the rest of the buttons to the panel.
        mainPanel.add(suspendButtonPanel, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0,
            GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 0, 5, 20), 0, 0));
        // Row 1, column 0, anchored EAST puts the button row under the right edge of the table
        // column, not under the suspend column.
        mainPanel.add(buttonPanel, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0,
            GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));

        // Adding the status bar.
        getApplication().addStatusBar();
    }

    /**
     * @return the suspendButton
     */
    public JButton getSuspendButton()
    {
        return suspendButton;
    }

    /**
     * @return the scannerTable
     */
    public BemTable getScannerTable()
    {
        // Null until jbInit has run setUpTable.
        return myBemTable;
    }

    /**
     * @return the refreshButton
     */
    public JButton getRefreshButton()
    {
        return refreshButton;
    }

    /**
     * @return the helpButton
     */
    public JButton getHelpButton()
    {
        return helpButton;
    }

    /**
     * @return the closeButton
     */
    public JButton getCloseButton()
    {
        return closeButton;
    }

    /**
     * Returns null rather than an empty array, so callers must handle null.
     */
    public JComponent[] getToolBarComponents()
    {
        return null;
    }

    public JMenu[] getMenus()
    {
        return null;
    }

    public void hideTheView()
    {

        this.setVisible(false);
    }

    /**
     * Sets up the table, with the related properties. The table contains one row for each scanner
     * that has been detected.
     * 
     * @return BemTable. The scanner table.
     */
    private BemTable setUpTable()
    {

        myBemTableModel = new MyTableModel();
        myBemTable = new BemTable("MONITORINGS_TABLEHEADING", myBemTableModel, false, 5, 500);
        myBemTable.setUnderneath(true);

        return myBemTable;
    }

    /**
     * Add a scanner to the scanner table.
     * 
     * @param name
     *            The name of the scanner.
     * @param status
     *            The scanner status.
     */
    public void addScannerToGui(String name, String status)
    {
        // Values must be added in column order: name for column 0, then status for column 1.
        // myBemTable is null until jbInit has run.
        Vector detSca = new Vector();

        // Add all the data to the vector.
        detSca.add(name);
        detSca.add(status);

        // Call the overridden addRow method. When this method is called,
        // a new row will be added at the end to the ScannerTable.
        myBemTable.addRow(detSca);
    }

    /**
     * An inner class representing a BemTableModel extended for the scanner table.
     */
    public class MyTableModel extends BemTableModel
    {
        /**
         * Constructor.
         */
        public MyTableModel()
        {
            // The order of these names fixes the order of values in each row built by
            // addScannerToGui.
            columnNames =
                new String[] { "MONITORINGS_NAME", // 0
                    "MONITORINGS_STATUS" }; // 1
        }

        /**
         * Tells if the table cell is editable or not.
         * 
         * @param rowIndex
         *            . The row index.
         * @param columnIndex
         *            . The column index.
         */
        public boolean isCellEditable(int rowIndex, int columnIndex)
        {
            // No cell is ever editable, whatever the row or column.
            return false;
        }

    } // end class MyTableModel

} // end class PmView

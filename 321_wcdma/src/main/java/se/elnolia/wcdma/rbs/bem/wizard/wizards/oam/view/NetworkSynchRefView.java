/*
 * Builds a wizard page that lays out eight rows of synchronization reference inputs under
 * Priority, Slot, Board and Port headers in one grid panel. init hands the empty panel to
 * addMainPanel. setBemComponents later fills it from a caller-supplied two-dimensional array of
 * parameter panels. The column constants from NetworkSynchRefViewer choose which panel of each row
 * goes into which grid column.
 */
package se.elnolia.wcdma.rbs.bem.wizard.wizards.oam.view;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JLabel;
import javax.swing.JPanel;

import se.elnolia.wcdma.rbs.bem.common.gui.CustomerParameterPanel;
import se.elnolia.wcdma.rbs.bem.wizard.util.WizardLanguageHelp;
import se.elnolia.wcdma.rbs.bem.wizard.view.BemWizardGuiView;

/**
 * Network Synchronization Reference Configuration View.
 * 
 */

public class NetworkSynchRefView extends BemWizardGuiView implements NetworkSynchRefViewer {

    /**
     * Starts empty; setBemComponents gives it its layout and children, so it shows nothing until
     * that call.
     */
    private final JPanel jPanelSync = new JPanel();

    /**
     * Creates an instance of this class.
     */
    public NetworkSynchRefView() {
        super();
    }

    /**
     * Init.
     * 
     */
    @Override
    protected void init() {
        // super.init runs first so the base view is set up before jbInit registers this page's
        // panel; exceptions are printed, not rethrown.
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
        addMainPanel(jPanelSync);
    }

    /**
     * Gets sub heading.
     * 
     * @return String
     */
    @Override
    protected String getSubHeading() {
        return WizardLanguageHelp.getTranslation("NCONF_OAM_NW_SUBHEADER");
    }

    /**
     * Sets BEMComponents.
     *
     * @param indexedAxePnPanel
     *            Indexed Axe Panel
     */
    public void setBemComponents(final CustomerParameterPanel[][] indexedAxePnPanel) {

        // The layout is set here rather than in jbInit, so it is in place just before the first
        // child is added.
        jPanelSync.setLayout(new GridBagLayout());
        final JLabel priorityLabel = new JLabel("Priority");
        jPanelSync.add(priorityLabel, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE,
                new Insets(0, 0, 0, 10), 0, 0));
        final JLabel slotLabel = new JLabel("Slot");
        jPanelSync.add(slotLabel, new GridBagConstraints(1, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 10), 0,
                0));
        final JLabel boardLabel = new JLabel("Board");
        // Board and Port sit in grid columns 3 and 4; column 2 is never filled, so Board directly
        // follows Slot.
        jPanelSync.add(boardLabel, new GridBagConstraints(3, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 10), 0,
                0));
        final JLabel portLabel = new JLabel("Port");
        jPanelSync.add(portLabel, new GridBagConstraints(4, 0, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 10), 0,
                0));

        // Grid row 0 holds the headers, so the loop runs from row 1 to row 8. Array row i - 1
        // supplies grid row i. The array therefore needs at least eight rows, each with an element
        // at PORT_INDEX (3).
        for (int i = 1; i <= 8; i++) {

            final int y = i;
            final String index = "" + i;

            // The Priority column shows the row number, not a panel; the array's PRIORITY_INDEX
            // column is not read here.
            final JLabel priLabel = new JLabel(index);
            jPanelSync.add(priLabel, new GridBagConstraints(0, y, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(10, 5, 0, 10),
                    0, 0));
            // For example, at i = 3 the panel at [2][SLOT_INDEX], which is [2][1], goes to column
            // 1, row 3.
            jPanelSync.add(indexedAxePnPanel[i - 1][SLOT_INDEX],
                    new GridBagConstraints(1, y, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(10, 5, 0, 0), 0, 0));
            jPanelSync.add(indexedAxePnPanel[i - 1][BOARD_INDEX],
                    new GridBagConstraints(3, y, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(10, 5, 0, 0), 0, 0));
            jPanelSync.add(indexedAxePnPanel[i - 1][PORT_INDEX],
                    new GridBagConstraints(4, y, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(10, 5, 0, 0), 0, 0));
        }
    }

}

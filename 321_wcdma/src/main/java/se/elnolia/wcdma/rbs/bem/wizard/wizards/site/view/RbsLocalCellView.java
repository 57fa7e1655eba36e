/*
 * Builds a wizard page that stacks up to twelve titled sector panels, each holding one customer
 * parameter table inside a scroll pane. init runs the inherited setup and then initiateMainPanel,
 * which creates empty bordered sector panels and clears every table slot. setSectorTableParameters
 * later fills a slot and only then places that sector's panel on the page. The twelve table fields
 * are the shared state: the lookup, focus and editing methods walk them from sector 1 to 12 and
 * skip empty slots. Sector 1 must be filled before the others, or the focus-lost links between
 * tables are never made.
 */
package se.elnolia.wcdma.rbs.bem.wizard.wizards.site.view;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.border.TitledBorder;

import se.elnolia.wcdma.rbs.bem.common.gui.CustomerParameterTable;
import se.elnolia.wcdma.rbs.bem.wizard.util.WizardLanguageHelp;
import se.elnolia.wcdma.rbs.bem.wizard.view.BemWizardGuiView;

/**
 * Implements RbsLocalCellViewer on top of BemWizardGuiView; the inherited init hook is where the
 * page gets built, and all other methods work on what initiateMainPanel and
 * setSectorTableParameters have set up.
 */
public class RbsLocalCellView extends BemWizardGuiView implements RbsLocalCellViewer {

    /**
     * Page container that gets each sector panel at the grid row equal to its sector index; a new
     * one is created on every initiateMainPanel call.
     */
    private JPanel rbsLocalCellMainPanel = null;

    /**
     * One GridBagLayout instance is used as the layout manager of the main panel and of all twelve
     * sector panels alike.
     */
    private GridBagLayout gridBagLayout = null;

    /* one panel for each sector section */
    private JPanel sector1Panel = null;

    private JPanel sector2Panel = null;

    private JPanel sector3Panel = null;

    private JPanel sector4Panel = null;

    private JPanel sector5Panel = null;

    private JPanel sector6Panel = null;

    private JPanel sector7Panel = null;

    private JPanel sector8Panel = null;

    private JPanel sector9Panel = null;

    private JPanel sector10Panel = null;

    private JPanel sector11Panel = null;

    private JPanel sector12Panel = null;

    /* one table for each sector section */
    private CustomerParameterTable sector1Table = null;

    /**
     * Like sector1Table, each table slot stays null until setSectorTableParameters fills it for
     * its index. Once filled, later calls for that index are ignored until initiateMainPanel sets
     * every slot back to null.
     */
    private CustomerParameterTable sector2Table = null;

    private CustomerParameterTable sector3Table = null;

    private CustomerParameterTable sector4Table = null;

    private CustomerParameterTable sector5Table = null;

    private CustomerParameterTable sector6Table = null;

    private CustomerParameterTable sector7Table = null;

    private CustomerParameterTable sector8Table = null;

    private CustomerParameterTable sector9Table = null;

    private CustomerParameterTable sector10Table = null;

    private CustomerParameterTable sector11Table = null;

    private CustomerParameterTable sector12Table = null;

    /**
     * @see se.elnolia.wcdma.rbs.bem.wizard.view.BemWizardGuiView#init()
     */
    @Override
    protected void init() {
        // Any exception from the inherited setup or from building the panels is only printed. init
        // still returns normally, and the page may be left partly built.
        try {
            super.init();
            // Runs after super.init(), so the panels are built once the inherited setup is done;
            // jbInit only forwards to initiateMainPanel.
            jbInit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Rebuilds the page from scratch with new panels, a new layout and all table slots set to
     * null. Calling it again means the fields no longer point at any panel or table placed
     * earlier, and every sector index can be filled anew.
     */
    public void initiateMainPanel() {
        rbsLocalCellMainPanel = new JPanel();
        gridBagLayout = new GridBagLayout();
        sector1Panel = new JPanel();
        sector2Panel = new JPanel();
        sector3Panel = new JPanel();
        sector4Panel = new JPanel();
        sector5Panel = new JPanel();
        sector6Panel = new JPanel();
        sector7Panel = new JPanel();
        sector8Panel = new JPanel();
        sector9Panel = new JPanel();
        sector10Panel = new JPanel();
        sector11Panel = new JPanel();
        sector12Panel = new JPanel();
        // Clearing the slots is what lets setSectorTableParameters accept a table for each index
        // again, since it only fills a slot that is null.
        sector1Table = null;
        sector2Table = null;
        sector3Table = null;
        sector4Table = null;
        sector5Table = null;
        sector6Table = null;
        sector7Table = null;
        sector8Table = null;
        sector9Table = null;
        sector10Table = null;
        sector11Table = null;
        sector12Table = null;

        // The sector panels get a layout and border below but are not added to the main panel
        // here. Each one is added only when its table arrives, so sectors with no data take no
        // space.
        rbsLocalCellMainPanel.setLayout(gridBagLayout);
        // addMainPanel is inherited; it receives the page container before any sector panel has
        // been placed in it.
        addMainPanel(rbsLocalCellMainPanel);

        // sector 1
        TitledBorder sector1Border = new TitledBorder("Sector 1");
        // Border titles are fixed text and are not looked up through WizardLanguageHelp like the
        // sub heading. Each sector panel later holds only its table's scroll pane, at cell (0, 0).
        sector1Panel.setLayout(gridBagLayout);
        sector1Panel.setBorder(sector1Border);

        // sector 2
        TitledBorder sector2Border = new TitledBorder("Sector 2");
        sector2Panel.setLayout(gridBagLayout);
        sector2Panel.setBorder(sector2Border);

        // sector 3
        TitledBorder sector3Border = new TitledBorder("Sector 3");
        sector3Panel.setLayout(gridBagLayout);
        sector3Panel.setBorder(sector3Border);

        // sector 4
        TitledBorder sector4Border = new TitledBorder("Sector 4");
        sector4Panel.setLayout(gridBagLayout);
        sector4Panel.setBorder(sector4Border);

        // sector 5
        TitledBorder sector5Border = new TitledBorder("Sector 5");
        sector5Panel.setLayout(gridBagLayout);
        sector5Panel.setBorder(sector5Border);

        // sector 6
        TitledBorder sector6Border = new TitledBorder("Sector 6");
        sector6Panel.setLayout(gridBagLayout);
        sector6Panel.setBorder(sector6Border);

        // sector 7
        TitledBorder sector7Border = new TitledBorder("Sector 7");
        sector7Panel.setLayout(gridBagLayout);
        sector7Panel.setBorder(sector7Border);

        // sector 8
        TitledBorder sector8Border = new TitledBorder("Sector 8");
        sector8Panel.setLayout(gridBagLayout);
        sector8Panel.setBorder(sector8Border);

        // sector 9
        TitledBorder sector9Border = new TitledBorder("Sector 9");
        sector9Panel.setLayout(gridBagLayout);
        sector9Panel.setBorder(sector9Border);

        // sector 10
        TitledBorder sector10Border = new TitledBorder("Sector 10");
        sector10Panel.setLayout(gridBagLayout);
        sector10Panel.setBorder(sector10Border);

        // sector 11
        TitledBorder sector11Border = new TitledBorder("Sector 11");
        sector11Panel.setLayout(gridBagLayout);
        sector11Panel.setBorder(sector11Border);

        // sector 12
        TitledBorder sector12Border = new TitledBorder("Sector 12");
        // Sector 12 is set up like sectors 1 to 11; none of the twelve panels holds anything until
        // its table is set.
        sector12Panel.setLayout(gridBagLayout);
        sector12Panel.setBorder(sector12Border);
    }

    /**
     * @throws Exception
     */
    void jbInit() throws Exception {
        // Any exception from initiateMainPanel passes straight through to init, which catches it.
        initiateMainPanel();
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * se.elnolia.wcdma.rbs.bem.wizard.view.BemWizardGuiView#getSubHeading()
     */
    @Override
    protected String getSubHeading() {
        // The key is resolved through WizardLanguageHelp on each call, so the sub heading comes
        // from the translation and is not fixed text.
        return WizardLanguageHelp.getTranslation("NCONF_RBS_SUB_HEADING");
    }

    /**
     * 
     * Set parameters for a table in a sector depending on sector index
     * 
     * @param sectorIndex
     * @param vals
     * @param columnHeadings
     * @param rowHeadings
     */
    public void setSectorTableParameters(int sectorIndex, Object[][] vals,
            String[] columnHeadings, String[] rowHeadings) {
        // A new table is built on every call, even when the index is outside 1 to 12 or that slot
        // is already filled; in those cases it is simply dropped and the page is unchanged.
        CustomerParameterTable table = new CustomerParameterTable(vals, columnHeadings, rowHeadings);
        // Tags the table with the LANGUAGE_CONTROLLED client property; nothing in this class reads
        // it back.
        table.putClientProperty("LANGUAGE_CONTROLLED", "NT");
        // The preferred size is read from the bare table before it is wrapped, then set on the
        // scroll pane. The pane then asks for the table's own size instead of the scroll pane's
        // default; a table preferring 400x96 gives a pane that asks for 400x96.
        Dimension tds = table.getPreferredSize();
        JScrollPane tableSp = new JScrollPane(table);
        tableSp.setPreferredSize(tds);

        // Each index from 1 to 12 has its own branch; any other index, such as 0 or 13, matches
        // none and the call has no effect.
        if (sectorIndex == 1) {
            // Only the first table for a sector is kept; a second call for the same index does not
            // replace it, re-add the panel or register listeners.
            if (sector1Table == null) {
                sector1Table = table;
                // Sector N goes to grid row N of the main panel, so sectors appear in index order
                // whatever order they are filled in. Weights of 1.0 with BOTH fill share spare
                // space among the placed sectors, the insets leave 2 pixels above and 10 on each
                // side, and ipady adds 20 pixels of internal height. Only sector 1 uses the
                // NORTHWEST anchor; the others use CENTER.
                rbsLocalCellMainPanel.add(sector1Panel, new GridBagConstraints(0, 1, 1, 1, 1.0,
                        1.0, GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH,
                        new Insets(2, 10, 0, 10), 0, 20));
                // The scroll pane fills its sector panel with no insets or padding. Filling sector
                // 1 registers no listeners; links are made only when later sectors are filled.
                sector1Panel.add(tableSp, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0,
                        GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0),
                        0, 0));

            }
        } else if (sectorIndex == 2) {
            if (sector2Table == null) {
                sector2Table = table;
                rbsLocalCellMainPanel.add(sector2Panel, new GridBagConstraints(0, 2, 1, 1, 1.0,
                        1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(2,
                                10, 0, 10), 0, 20));
                sector2Panel.add(tableSp, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0,
                        GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0),
                        0, 0));
                // Sector 2 is the only one linked both ways with sector 1. The link is made only
                // if sector 1 already has its table, so filling sector 1 afterwards leaves the two
                // unlinked.
                if (sector1Table != null) {
                    sector1Table.addFocusLostListener(sector2Table);
                    sector2Table.addFocusLostListener(sector1Table);
                }
            }
        } else if (sectorIndex == 3) {
            if (sector3Table == null) {
                sector3Table = table;
                rbsLocalCellMainPanel.add(sector3Panel, new GridBagConstraints(0, 3, 1, 1, 1.0,
                        1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(2,
                                10, 0, 10), 0, 20));
                sector3Panel.add(tableSp, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0,
                        GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0),
                        0, 0));
                // From sector 3 on, sector 1 registers the new table as a focus-lost listener, but
                // nothing is registered on the new table itself, so the link runs one way.
                if (sector1Table != null) {
                    sector1Table.addFocusLostListener(sector3Table);
                }
            }
        } else if (sectorIndex == 4) {
            if (sector4Table == null) {
                sector4Table = table;
                rbsLocalCellMainPanel.add(sector4Panel, new GridBagConstraints(0, 4, 1, 1, 1.0,
                        1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(2,
                                10, 0, 10), 0, 20));
                sector4Panel.add(tableSp, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0,
                        GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0),
                        0, 0));
                // Same one-way link as sector 3, and it is again skipped if sector 1 has no table
                // yet.
                if (sector1Table != null) {
                    sector1Table.addFocusLostListener(sector4Table);
                }
            }
        } else if (sectorIndex == 5) {
            if (sector5Table == null) {
                sector5Table = table;
                rbsLocalCellMainPanel.add(sector5Panel, new GridBagConstraints(0, 5, 1, 1, 1.0,
                        1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(2,
                                10, 0, 10), 0, 20));
                sector5Panel.add(tableSp, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0,
                        GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0),
                        0, 0));
                if (sector1Table != null) {
                    sector1Table.addFocusLostListener(sector5Table);
                }
            }
        } else if (sectorIndex == 6) {
            if (sector6Table == null) {
                sector6Table = table;
                // Row 6, with the same constraints as sectors 2 to 11.
                rbsLocalCellMainPanel.add(sector6Panel, new GridBagConstraints(0, 6, 1, 1, 1.0,
                        1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(2,
                                10, 0, 10), 0, 20));
                sector6Panel.add(tableSp, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0,
                        GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0),
                        0, 0));
                if (sector1Table != null) {
                    sector1Table.addFocusLostListener(sector6Table);
                }
            }
        } else if (sectorIndex == 7) {
            if (sector7Table == null) {
                sector7Table = table;
                rbsLocalCellMainPanel.add(sector7Panel, new GridBagConstraints(0, 7, 1, 1, 1.0,
                        1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(2,
                                10, 0, 10), 0, 20));
                sector7Panel.add(tableSp, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0,
                        GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0),
                        0, 0));
                if (sector1Table != null) {
                    sector1Table.addFocusLostListener(sector7Table);
                }
            }
        } else if (sectorIndex == 8) {
            if (sector8Table == null) {
                sector8Table = table;
                rbsLocalCellMainPanel.add(sector8Panel, new GridBagConstraints(0, 8, 1, 1, 1.0,
                        1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(2,
                                10, 0, 10), 0, 20));
                sector8Panel.add(tableSp, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0,
                        GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0),
                        0, 0));
                if (sector1Table != null) {
                    sector1Table.addFocusLostListener(sector8Table);
                }
            }
        } else if (sectorIndex == 9) {
            if (sector9Table == null) {
                sector9Table = table;
                rbsLocalCellMainPanel.add(sector9Panel, new GridBagConstraints(0, 9, 1, 1, 1.0,
                        1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(2,
                                10, 0, 10), 0, 20));
                sector9Panel.add(tableSp, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0,
                        GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0),
                        0, 0));
                if (sector1Table != null) {
                    sector1Table.addFocusLostListener(sector9Table);
                }
            }
        } else if (sectorIndex == 10) {
            if (sector10Table == null) {
                sector10Table = table;
                rbsLocalCellMainPanel.add(sector10Panel, new GridBagConstraints(0, 10, 1, 1, 1.0,
                        1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(2,
                                10, 0, 10), 0, 20));
                sector10Panel.add(tableSp, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0,
                        GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0),
                        0, 0));
                if (sector1Table != null) {
                    sector1Table.addFocusLostListener(sector10Table);
                }
            }
        } else if (sectorIndex == 11) {
            if (sector11Table == null) {
                sector11Table = table;
                rbsLocalCellMainPanel.add(sector11Panel, new GridBagConstraints(0, 11, 1, 1, 1.0,
                        1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(2,
                                10, 0, 10), 0, 20));
                sector11Panel.add(tableSp, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0,
                        GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0),
                        0, 0));
                if (sector1Table != null) {
                    sector1Table.addFocusLostListener(sector11Table);
                }
            }
        } else if (sectorIndex == 12) {
            if (sector12Table == null) {
                sector12Table = table;
                // Sector 12 is placed like sectors 2 to 11 except that ipady is 0, so the last row
                // gets no extra 20 pixels of height.
                rbsLocalCellMainPanel.add(sector12Panel, new GridBagConstraints(0, 12, 1, 1, 1.0,
                        1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(2,
                                10, 0, 10), 0, 0));
                sector12Panel.add(tableSp, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0,
                        GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0),
                        0, 0));
                if (sector1Table != null) {
                    // As for sectors 3 to 11, only sector 1 holds the link; sector 12 registers
                    // nothing on other tables.
                    sector1Table.addFocusLostListener(sector12Table);
                }
            }
        }

    }

    /**
     * Puts the focus on the customer parameter specified by the input argument
     * 
     * @param customerParameterName
     */
    public void setFocusOnCustomerParameterComponent(String customerParameterName) {

        // Tables are searched from sector 1 to 12, and only the first one holding the parameter
        // gets focus. If a name is in several sectors the lowest index wins; if no table holds it,
        // nothing happens. Empty slots are skipped before isParameterInTable is called.
        if (sector1Table != null && sector1Table.isParameterInTable(customerParameterName)) {
            sector1Table.setFocusOnCell(customerParameterName);
        } else if (sector2Table != null && sector2Table.isParameterInTable(customerParameterName)) {
            sector2Table.setFocusOnCell(customerParameterName);
        } else if (sector3Table != null && sector3Table.isParameterInTable(customerParameterName)) {
            sector3Table.setFocusOnCell(customerParameterName);
        } else if (sector4Table != null && sector4Table.isParameterInTable(customerParameterName)) {
            sector4Table.setFocusOnCell(customerParameterName);
        } else if (sector5Table != null && sector5Table.isParameterInTable(customerParameterName)) {
            sector5Table.setFocusOnCell(customerParameterName);
        } else if (sector6Table != null && sector6Table.isParameterInTable(customerParameterName)) {
            sector6Table.setFocusOnCell(customerParameterName);
        } else if (sector7Table != null && sector7Table.isParameterInTable(customerParameterName)) {
            sector7Table.setFocusOnCell(customerParameterName);
        } else if (sector8Table != null && sector8Table.isParameterInTable(customerParameterName)) {
            sector8Table.setFocusOnCell(customerParameterName);
        } else if (sector9Table != null && sector9Table.isParameterInTable(customerParameterName)) {
            sector9Table.setFocusOnCell(customerParameterName);
        } else if (sector10Table != null && sector10Table.isParameterInTable(customerParameterName)) {
            sector10Table.setFocusOnCell(customerParameterName);
        } else if (sector11Table != null && sector11Table.isParameterInTable(customerParameterName)) {
            sector11Table.setFocusOnCell(customerParameterName);
        } else if (sector12Table != null && sector12Table.isParameterInTable(customerParameterName)) {
            sector12Table.setFocusOnCell(customerParameterName);
        }
    }

    /**
     * Get the name of the customer parameter as it is displayed in the GUI
     * 
     * @return Gui name as a String, or an empty String if no table holds the parameter
     */
    public String getGuiNameForCustomerParameter(String customerParameterName) {

        String guiName = "";

        // The text comes from getRowAndColumnName of the first table, in sector order 1 to 12,
        // that holds the parameter. Later sectors are not asked once one matches, so a name shared
        // by sectors 2 and 5 takes its text from sector 2.
        if (sector1Table != null && sector1Table.isParameterInTable(customerParameterName)) {
            guiName = sector1Table.getRowAndColumnName(customerParameterName);
        } else if (sector2Table != null && sector2Table.isParameterInTable(customerParameterName)) {
            guiName = sector2Table.getRowAndColumnName(customerParameterName);
        } else if (sector3Table != null && sector3Table.isParameterInTable(customerParameterName)) {
            guiName = sector3Table.getRowAndColumnName(customerParameterName);
        } else if (sector4Table != null && sector4Table.isParameterInTable(customerParameterName)) {
            guiName = sector4Table.getRowAndColumnName(customerParameterName);
        } else if (sector5Table != null && sector5Table.isParameterInTable(customerParameterName)) {
            guiName = sector5Table.getRowAndColumnName(customerParameterName);
        } else if (sector6Table != null && sector6Table.isParameterInTable(customerParameterName)) {
            guiName = sector6Table.getRowAndColumnName(customerParameterName);
        } else if (sector7Table != null && sector7Table.isParameterInTable(customerParameterName)) {
            guiName = sector7Table.getRowAndColumnName(customerParameterName);
        } else if (sector8Table != null && sector8Table.isParameterInTable(customerParameterName)) {
            guiName = sector8Table.getRowAndColumnName(customerParameterName);
        } else if (sector9Table != null && sector9Table.isParameterInTable(customerParameterName)) {
            guiName = sector9Table.getRowAndColumnName(customerParameterName);
        } else if (sector10Table != null && sector10Table.isParameterInTable(customerParameterName)) {
            guiName = sector10Table.getRowAndColumnName(customerParameterName);
        } else if (sector11Table != null && sector11Table.isParameterInTable(customerParameterName)) {
            guiName = sector11Table.getRowAndColumnName(customerParameterName);
        } else if (sector12Table != null && sector12Table.isParameterInTable(customerParameterName)) {
            guiName = sector12Table.getRowAndColumnName(customerParameterName);
        }

        return guiName;

    }

    /**
     * To make sure that editing is stopped in a cell in the table we trigger a focus out on every sector table
     */
    public void editingStopped() {
        // Every filled table gets focusLost with a null event in place of a real one, in sector
        // order, whether or not it was being edited. Unlike the lookups above, this does not stop
        // at the first table.
        if (sector1Table != null) {
            sector1Table.focusLost(null);
        }
        if (sector2Table != null) {
            sector2Table.focusLost(null);
        }
        if (sector3Table != null) {
            sector3Table.focusLost(null);
        }
        if (sector4Table != null) {
            sector4Table.focusLost(null);
        }
        if (sector5Table != null) {
            sector5Table.focusLost(null);
        }
        if (sector6Table != null) {
            sector6Table.focusLost(null);
        }
        if (sector7Table != null) {
            sector7Table.focusLost(null);
        }
        if (sector8Table != null) {
            sector8Table.focusLost(null);
        }
        if (sector9Table != null) {
            sector9Table.focusLost(null);
        }
        if (sector10Table != null) {
            sector10Table.focusLost(null);
        }
        if (sector11Table != null) {
            sector11Table.focusLost(null);
        }
        if (sector12Table != null) {
            // Sector 12 is handled last; the method returns nothing, so callers cannot tell how
            // many tables were reached.
            sector12Table.focusLost(null);
        }
    }
}

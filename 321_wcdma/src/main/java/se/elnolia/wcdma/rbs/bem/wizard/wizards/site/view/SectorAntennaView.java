/*
 * Builds the sector antenna page as a grid of up to two titled, scrolling tables: the antenna
 * table in row 0 and the TMA table in row 1. initiateMainPanel makes a fresh panel and forgets
 * both tables. Each set...TableParameters call then adds its table once, until the next
 * initiateMainPanel. The focus, naming and editing methods look a parameter up in whichever tables
 * exist, antenna table first. They do nothing for a table that is missing.
 */
package se.elnolia.wcdma.rbs.bem.wizard.wizards.site.view;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

import se.elnolia.wcdma.rbs.bem.common.gui.CustomerParameterTable;
import se.elnolia.wcdma.rbs.bem.wizard.util.WizardLanguageHelp;
import se.elnolia.wcdma.rbs.bem.wizard.view.BemWizardGuiView;

/**
 * The sector antenna page: the sectors' antenna parameters above, their TMA parameters below,
 * each in a table with a column a sector.
 */
public class SectorAntennaView extends BemWizardGuiView implements SectorAntennaViewer {

    private static final long serialVersionUID = 1L;

    /**
     * Replaced by each initiateMainPanel. addTable adds to the current panel, so init must have
     * run before any table is set.
     */
    private JPanel mainPanel = null;

    private CustomerParameterTable sectorAntennaTable = null;

    private CustomerParameterTable tmaTable = null;

    protected void init() {
        super.init();
        initiateMainPanel();
    }

    public void initiateMainPanel() {
        mainPanel = new JPanel(new GridBagLayout());
        // Clearing both tables lets the next set...TableParameters calls build new tables in the
        // new panel instead of being ignored.
        sectorAntennaTable = null;
        tmaTable = null;
        addMainPanel(mainPanel);
    }

    protected String getSubHeading() {
        return WizardLanguageHelp.getTranslation("NCONF_SITE_SECTOR_ANTENNA_SUB_TITLE");
    }

    public void setSectorAntennaTableParameters(Object[][] tableData, String[] rowNames, String[] columnNames) {
        // Later calls are ignored while the table exists, so showing new data needs
        // initiateMainPanel first.
        if (sectorAntennaTable == null) {
            sectorAntennaTable = addTable(tableData, rowNames, columnNames, 0, "Sector antenna");
        }
    }

    public void setTmaTableParameters(Object[][] tableData, String[] rowNames, String[] columnNames) {
        if (tmaTable == null) {
            tmaTable = addTable(tableData, rowNames, columnNames, 1, "TMA");
        }
    }

    private CustomerParameterTable addTable(Object[][] tableData, String[] rowNames, String[] columnNames, int gridY,
            String title) {
        CustomerParameterTable table = new CustomerParameterTable(tableData, rowNames, columnNames);
        table.putClientProperty("LANGUAGE_CONTROLLED", "NT");
        JScrollPane pane = new JScrollPane(table);
        pane.setBorder(BorderFactory.createTitledBorder(title));
        // Column 0 and the given row. Weights of 1.0 with BOTH fill let the two tables share the
        // panel's space, with 4 pixels below each.
        mainPanel.add(pane, new GridBagConstraints(0, gridY, 1, 1, 1.0, 1.0, GridBagConstraints.WEST,
                GridBagConstraints.BOTH, new Insets(0, 0, 4, 0), 0, 0));
        return table;
    }

    public void setFocusOnSectorAntennaParameterComponent(String parameterName) {
        if (sectorAntennaTable != null) {
            sectorAntennaTable.setFocusOnCell(parameterName);
        }
    }

    public void setFocusOnTmaParameterComponent(String parameterName) {
        if (tmaTable != null) {
            tmaTable.setFocusOnCell(parameterName);
        }
    }

    public void setFocusOnCustomerParameterComponent(String parameterName) {
        // Checks the antenna table first. A parameter in neither table gets no focus change.
        if (sectorAntennaTable != null && sectorAntennaTable.isParameterInTable(parameterName)) {
            sectorAntennaTable.setFocusOnCell(parameterName);
        } else if (tmaTable != null && tmaTable.isParameterInTable(parameterName)) {
            tmaTable.setFocusOnCell(parameterName);
        }
    }

    public String getGuiNameForCustomerParameter(String parameterName) {
        if (sectorAntennaTable != null && sectorAntennaTable.isParameterInTable(parameterName)) {
            return sectorAntennaTable.getRowAndColumnName(parameterName);
        } else if (tmaTable != null && tmaTable.isParameterInTable(parameterName)) {
            return tmaTable.getRowAndColumnName(parameterName);
        }
        // A parameter found in neither table keeps its own name.
        return parameterName;
    }

    public void editingStopped() {
        if (sectorAntennaTable != null) {
            // Calls focusLost with a null event on each table that exists. The interface says this
            // ends cell editing, so the value is set.
            sectorAntennaTable.focusLost(null);
        }
        if (tmaTable != null) {
            tmaTable.focusLost(null);
        }
    }
}

package se.elnolia.wcdma.rbs.cabinetviewer.gui.infopanels;

import java.awt.BorderLayout;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.border.TitledBorder;
import javax.swing.table.DefaultTableModel;

import se.elnolia.cello.neal.cm.NameValue;
import se.elnolia.cello.neal.cm.Struct;
import se.elnolia.wcdma.rbs.cabinetviewer.common.Trace;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.VoData;

/**
 * A class for managing the creation of panels used in the
 * rendering data in a JTable.
 * 
 * A client should
 * 1. Instantiate this class with border name and moTypeName.
 * 2. Add ColumnItem with addColumn
 * 3. Call the update.
 */
@SuppressWarnings("serial")
public class TablePanel extends JPanel implements InfoPanel {
    /**
     * Shown as the title of the border around the table.
     */
    private String borderName;

    private VoData vo;

    private String moTypeName;

    /**
     * Columns appear in the order they were added. Each column reads one member from one struct
     * attribute.
     */
    final List<ColumnItem> columnItems = new ArrayList<ColumnItem>();

    /**
     * Set by updatePanel(). It stays false until an update finds at least one instance and at
     * least one column.
     */
    boolean isVisible = false;

    /**
     * The constructor.
     * 
     * @param borderName border name
     * @param moTypeName MO Type name
     */
    public TablePanel(String borderName, String moTypeName) {
        this(null, borderName, moTypeName);
    }

    /**
     * The constructor.
     * 
     * @param vo VO
     * @param borderName border name
     * @param moTypeName MO Type name
     */
    public TablePanel(VoData vo, String borderName, String moTypeName) {
        this.vo = vo;
        this.borderName = borderName;
        this.moTypeName = moTypeName;
    }

    @Override
    public boolean isVisible() {
        // Returns the result of the last update, not the Swing visibility of the component.
        return isVisible;
    }

    @Override
    public void update(VoData vo) {
        try {
            this.vo = vo;
            // Clear the old scroll pane first, so that repeated updates do not stack tables. If
            // the rebuild then fails or finds no data, the panel stays empty.
            super.removeAll();
            updatePanel();
        } catch (Exception e) {
            // A failure is only traced. The caller gets no exception, and isVisible keeps its last
            // value.
            Trace.warning(this, "Unable to create table panel " + borderName, e);
        }
    }

    /**
     * Add a column.
     * 
     * @param label column header text
     * @param attributeName name of the attribute
     * @param structName name of the struct attribute
     * @param structType type of the struct
     */
    public void addColumn(String label, String attributeName, String structName, String structType) {
        columnItems.add(new ColumnItem(label, attributeName, structName, structType));
    }

    /**
     * Update the panel with the specified data.
     * 
     */
    private void updatePanel() {
        String[] ldns = vo.getLdns(moTypeName);
        int nbrCol = columnItems.size();
        int nbrRow = ldns == null ? 0 : ldns.length;
        // No instances or no columns hides the panel. removeAll() has already run, so nothing from
        // the previous data remains.
        if (ldns == null || ldns.length == 0 || nbrCol == 0) {
            isVisible = false;
            return;
        }
        isVisible = true;

        Object[] headers = new Object[nbrCol];
        String[] attName = new String[nbrCol];

        int col = 0;

        for (ColumnItem column : columnItems) {
            headers[col] = column.label;
            attName[col] = column.attributeName;
            col++;
        }

        Object[][] data = new Object[nbrRow][nbrCol];

        for (int row = 0; row < nbrRow; row++) {
            for (int column = 0; column < nbrCol; column++) {
                ColumnItem item = columnItems.get(column);
                // The struct is looked up by structName and the cell by attributeName inside it. A
                // value that is not a Struct, or a missing member, leaves the cell blank.
                Object obj = vo.getValue(ldns[row], item.structName);
                NameValue nv = null;
                if (obj instanceof Struct) {
                    nv = ((Struct) obj).getMember(item.attributeName);
                }
                String s = "";
                if (nv != null) {
                    // The member value must be a String. Any other type throws here and ends the
                    // whole update through the catch in update().
                    s = (String) nv.getValue();
                    if (s == null) {
                        s = "";
                    }
                }
                data[row][column] = s;
            }
        }

        // Cells are read-only through MyTableModel.
        JTable table = new JTable(new MyTableModel(data, headers));

        setLayout(new BorderLayout());

        JScrollPane scrollpane = new JScrollPane(table);
        add(scrollpane, BorderLayout.CENTER);
        setBorder(new TitledBorder(borderName));

    }

    @Override
    public boolean isApplicable() {
        return true;
    }

    /**
     * A table model.
     */
    class MyTableModel extends DefaultTableModel {
        /**
         * The constructor.
         * 
         * @param data data
         * @param colNames column names
         */
        public MyTableModel(Object[][] data, Object[] colNames) {
            // DefaultTableModel keeps its own copy of the rows and headers as vectors.
            super(data, colNames);
        }

        @Override
        public boolean isCellEditable(int row, int col) {
            // No cell can be edited, whatever the column or row.
            return false;
        }
    }

    /**
     * A holder class for the information about a column.
     */
    class ColumnItem {
        /**
         * The constructor.
         */
        ColumnItem(String label, String attributeName, String structName, String structType) {
            this.label = label;
            this.attributeName = attributeName;
            this.structName = structName;
            this.structType = structType;
        }

        String label;

        String attributeName;

        String structName;

        String structType;
    }

}

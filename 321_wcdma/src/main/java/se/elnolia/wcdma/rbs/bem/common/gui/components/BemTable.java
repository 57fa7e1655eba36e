/*
 * Wraps a JTable on a BemTableModel in a labelled scroll pane sized for a number of rows and a
 * width, and forwards row additions and clearing to the model; the table carries no attribute
 * value.
 */
package se.elnolia.wcdma.rbs.bem.common.gui.components;

import java.awt.Dimension;
import java.util.Vector;

import javax.swing.JScrollPane;
import javax.swing.JTable;

/**
 * A labelled table of a BemTableModel, showing a number of rows at a width.
 */
public class BemTable extends BemLabeledComponent {

    private static final long serialVersionUID = 1L;

    private final JTable table;

    private final BemTableModel model;

    public BemTable(String heading, BemTableModel model, boolean mandatory, int visibleRows, int width) {
        // The JTable is built here and passed on, so that the same instance goes both into the
        // superclass call, which must come first, and into the table field.
        this(heading, model, new JTable(model), mandatory, visibleRows, width);
    }

    private BemTable(String heading, BemTableModel model, JTable table, boolean mandatory, int visibleRows, int width) {
        super(heading, scrollPane(table, visibleRows, width), mandatory, null, null);
        this.table = table;
        this.model = model;
    }

    /**
     * The table in a scroll pane of the rows and width; BemComponentLayout gives an entry its
     * minimum size, so that is the size.
     */
    private static JScrollPane scrollPane(JTable table, int visibleRows, int width) {
        // The height is the number of rows times the current row height; for example, 5 visible
        // rows at a row height of 16 give 80 pixels.
        table.setPreferredScrollableViewportSize(new Dimension(width, visibleRows * table.getRowHeight()));
        return new JScrollPane(table) {
            private static final long serialVersionUID = 1L;

            public Dimension getMinimumSize() {
                return getPreferredSize();
            }
        };
    }

    public JTable getTable() {
        return table;
    }

    public void addRow(Vector row) {
        model.addRow(row);
    }

    public void deleteAllRows() {
        model.deleteAllRows();
    }

    Object getAttributeValue() {
        // The table has no attribute value, so reading gives null and setAttributeValue ignores
        // whatever it is given.
        return null;
    }

    void setAttributeValue(Object value) {
    }
}

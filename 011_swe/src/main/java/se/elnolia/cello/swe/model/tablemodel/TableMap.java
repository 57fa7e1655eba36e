package se.elnolia.cello.swe.model.tablemodel;

import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableModel;

/**
 * In a chain of data manipulators some behaviour is common. TableMap provides
 * most of this behavior and can be subclassed by filters that only need to
 * override a handful of specific methods. TableMap implements TableModel by
 * routing all requests to its model, and TableModelListener by routing all
 * events to its listeners. Inserting a TableMap which has not been subclassed
 * into a chain of table filters should have no effect.
 */

public class TableMap extends AbstractTableModel implements TableModelListener {
    private static final long serialVersionUID = 5162203073312299994L;
    protected TableModel tabModel;

    public TableModel getModel() {
        return tabModel;
    }

    /**
     * Registers this map as a listener so that the model's change events are re-fired to this
     * map's own listeners.
     */
    public void setModel(TableModel modelTable) {
        this.tabModel = modelTable;
        modelTable.addTableModelListener(this);
    }

    // By default, implement TableModel by forwarding all messages
    // to the model.

    public Object getValueAt(int Row, int Column) {
        return tabModel.getValueAt(Row, Column);
    }

    public void setValueAt(Object Value, int Row, int Column) {
        tabModel.setValueAt(Value, Row, Column);
    }

    /**
     * Without a model the map reports zero rows and columns; the other forwarding methods need a
     * model to be set.
     */
    public int getRowCount() {
        return (tabModel == null) ? 0 : tabModel.getRowCount();
    }

    public int getColumnCount() {
        return (tabModel == null) ? 0 : tabModel.getColumnCount();
    }

    public String getColumnName(int Column) {
        return tabModel.getColumnName(Column);
    }

    public Class getColumnClass(int Column) {
        return tabModel.getColumnClass(Column);
    }

    public boolean isCellEditable(int row, int column) {
        return tabModel.isCellEditable(row, column);
    }

    //
    // Implementation of the TableModelListener interface,
    //

    // By default forward all events to all the listeners.
    public void tableChanged(TableModelEvent event) {
        // Passes the model's event object on unchanged, so listeners see the model as its source.
        fireTableChanged(event);
    }

}

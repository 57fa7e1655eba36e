/*
 * Declares what the routing controller uses from its page: the header, the add and delete buttons,
 * the route table and its model, and adding or deleting rows.
 */
package se.elnolia.wcdma.rbs.bem.wizard.wizards.oam.view;

import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JTable;

import se.elnolia.wcdma.rbs.bem.common.gui.CustomerParameterTableModel;

/**
 * The IP routing page: the node's static routes in a table, with buttons to add and delete one.
 */
public interface RoutingViewer {

    public void setHeaderText(String text);

    public JButton getAddButton();

    public JButton getDeleteButton();

    public void setRoutingTableParameters(Object[][] tableData, String[] columnNames);

    public JTable getRoutingTable();

    public CustomerParameterTableModel getRoutingTableModel();

    /**
     * Adds a route: its customer parameters, a column each.
     */
    public void addRow(Vector row);

    /**
     * row is an index into the table model, which is passed to the model's deleteRowAt.
     */
    public void deleteRow(int row);
}

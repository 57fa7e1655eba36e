package se.elnolia.wcdma.rbs.bem.application.applications.replaceetm.view;

import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.table.TableCellRenderer;

/**
 * The Manage Transmission Link view as its controller sees it: the ETM table (slot, existing
 * type, new type or removal), the information text, and the OK and Cancel buttons.
 */
public interface ReplaceEtmViewer {

    /**
     * @return the ETM table; its first row is the selected board
     */
    public JTable getEtmTable();

    /**
     * @return the combo box that edits the new type column
     */
    public JComboBox getEtmComboBox();

    /**
     * @param types
     *            the types the combo box offers
     * @return a renderer that shows the new type column as a combo box of these types
     */
    public TableCellRenderer getComboBoxRenderer(Vector types);

    /**
     * @return the information text area
     */
    public JTextArea getInfoTextArea();

    /**
     * @return the number of columns of the ETM table
     */
    public int getNumColumnsInEtmTable();

    /**
     * Adds a row to the ETM table.
     * 
     * @param row
     *            the cell values
     * @param editable
     *            for each cell, whether it can be edited
     */
    public void addRowToEtmTable(Object[] row, boolean[] editable);

    /**
     * Makes the third column the removal column of boards that cannot be replaced.
     */
    public void setTableHeader();

    /**
     * Makes the third column edited by a check box (removal of the board).
     */
    public void setEtmTableCellEditor();

    /**
     * @return the OK button
     */
    public JButton getOkButton();

    /**
     * @return the Cancel button
     */
    public JButton getCancelButton();

    /**
     * Enables or disables the OK and Cancel buttons.
     * 
     * @param enabled
     *            true to enable
     */
    public void setButtonsToEnabled(boolean enabled);
}

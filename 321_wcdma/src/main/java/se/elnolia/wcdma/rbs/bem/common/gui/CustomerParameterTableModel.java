package se.elnolia.wcdma.rbs.bem.common.gui;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.table.AbstractTableModel;

import se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameter;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameterListener;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.IntegerRange;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.ListParameter;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.ListRange;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.ParameterEvent;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.ParameterRange;

/**
 * Support class for <source>CustomerParameterTable</source>.
 * Holds the table data, the editability of each cell and keeps the table
 * updated when the contained CustomerParameters change.
 */
public class CustomerParameterTableModel extends AbstractTableModel implements CustomerParameterListener {

	/**
	 * Vector (of Vector (of <source>CustomerParameter</source> or Value objects)) 
	 * that contains columns and values to the table.
	 */
	private Vector tableDataVector = new Vector();

	/**
	 * Vector that contains CustomerParameter or Value objects
	 * within a row during row initiation.
	 */
	private Vector rowVector = new Vector();

	/**
	 * Vector (a copy of table data vector) that contains Boolean values
	 * which indicates if the table cell is editable.
	 */
	private Vector tableDataEditable = new Vector();

	/**
	 * Vector that contains Boolean values which indicates if a row is editable.
	 */
	private Vector tableDataEditableRow = new Vector();

	/**
	 * Vector that contains Boolean values which indicates if a column is editable.
	 */

	private Vector tableDataEditableColumn = new Vector();

	/**
	 * String array. Header of the table.
	 */

	private String columnNames[] = null;

	/**
	 * The customerParameter that is represented by this table
	 */
	private CustomerParameter customerParameter = null;

	/**
	 * If true, no cell in the table is editable.
	 */
	private boolean areAllCellsNotEditable = false;

	/**
	 * Creates a CustomerParameterTableModel.
	 *  
	 */
	public CustomerParameterTableModel(Object[][] dataValues, String[] columnNames) {
		// Fill the tableDataVector with customerParameters
		int noOfRows;
		int noOfColumns;
		CustomerParameter aCustomerParameter;

		tableDataVector = new Vector();

		// The header is cloned, so later changes to the caller's array do not alter the table. A
		// null columnNames throws NullPointerException here.
		this.columnNames = columnNames.clone();

		// Rows are built only when there is at least one row with at least one cell. The column
		// count is taken from the first row, so every later row needs at least that many entries.
		// Otherwise the model stays empty and isCellEditable returns false for every cell.
		if (dataValues != null && dataValues.length != 0 && dataValues[0].length != 0) {
			noOfRows = dataValues.length;
			noOfColumns = dataValues[0].length;
			for (int i = 0; i < noOfRows; i++) {
				rowVector = new Vector();
				for (int j = 0; j < noOfColumns; j++) {
					if (dataValues[i][j] instanceof CustomerParameter) {
						aCustomerParameter = (CustomerParameter) dataValues[i][j];
						// Listening on each cell parameter makes any change to it end in
						// fireTableDataChanged through ParameterPropertiesChanged.
						aCustomerParameter.addCustomerParameterListener(this);
					}
					rowVector.add(dataValues[i][j]);
				}
				tableDataVector.add(rowVector);
			}
			// This must run after the rows are added, because the editability grid is sized from
			// getRowCount.
			initTableDataEditableValues();
		}
	}

	/**
	 * Create a CustomerParameterTableModel  with specified vector
	 * containing data values and specified array containing column names.
	 */
	public CustomerParameterTableModel(Vector dataValues, String[] columnNames) {
		this(dataValues, columnNames, false);
	}
	
	/**
	 * Create a CustomerParameterTableModel  with specified vector
	 * containing data values and specified array containing column names.
	 *  
	 * @param areAllCellsNotEditable if <source>true</source> all cells in the table are not editable
	 */
	public CustomerParameterTableModel(Vector dataValues, String[] columnNames, boolean areAllCellsNotEditable) {
		// The vector is used as given, not copied, and each element must be a Vector row. No
		// listener is registered on parameters inside it. A null vector fails in
		// initTableDataEditableValues.
		this.tableDataVector = dataValues;
		// table header
		this.columnNames = columnNames.clone();
		this.areAllCellsNotEditable = areAllCellsNotEditable;
		initTableDataEditableValues();
	}

	/**
	 * Create a CustomerParameterTableModel.
	 *  
	 * @param customerParameter a ListParameter that is represented by this table model
	 * @param columnNames an array containing column names
	 */
	public CustomerParameterTableModel(ListParameter customerParameter, String[] columnNames) {
		this(customerParameter, columnNames, false);
	}

	/**
	 * A <source>ListParameter</source> that exists without any associations is handled here.
	 *  
	 * @param customerParameter a <source>ListParameter</source> that is represented by this table model
	 * @param columnNames an array containing column names
	 * @param areAllCellsNotEditable if <source>true</source> all cells in the table are not editable
	 */
	public CustomerParameterTableModel(ListParameter customerParameter,
			String[] columnNames,
			boolean areAllCellsNotEditable) {
		this.customerParameter = customerParameter;
		// table header
		this.columnNames = columnNames.clone();
		this.areAllCellsNotEditable = areAllCellsNotEditable;
		// The data is built before registering as a listener, so building rows raises no events
		// back into this model.
		createTableData(customerParameter);
		// registers as a listener of this CustomerParameter
		this.customerParameter.addCustomerParameterListener(this);
	}

	/**
	 * Initiates the vector 'tableDataEditable' which reflects the cells in the table 
	 * and contains Boolean entities that indicates if a cell (a row and a column) is editable. 
	 */
	private void initTableDataEditableValues() {

		// The row and column flag vectors must be grown first. The loops below read them with
		// get(i) and get(j) for every current row and column.
		updateEditableRowAndColumns();

		Boolean editableRow;
		Boolean editableColumn;
		boolean editableCell;

		// The cell grid is rebuilt from the row and column flags alone. Per-cell settings made
		// through setValueForEditableAt or the ranged setters are lost on every rebuild.
		tableDataEditable = new Vector();
		int noOfRows = getRowCount();
		int noOfColumns = getColumnCount();

		for (int i = 0; i < noOfRows; i++) {
			// get the row editability
			editableRow = (Boolean) tableDataEditableRow.get(i);
			rowVector = new Vector();
			for (int j = 0; j < noOfColumns; j++) {
				// get the column editability
				editableColumn = (Boolean) tableDataEditableColumn.get(j);
				// compute if true editability for this cell
				editableCell = editableRow.booleanValue() && editableColumn.booleanValue();
				rowVector.add(new Boolean(editableCell));
			}
			tableDataEditable.add(rowVector);
		}
	}

	/**
	 * The flag vectors only grow and are never trimmed when rows are deleted. After a rebuild with
	 * fewer rows, the old flag at an index applies to whichever new row has that index. The column
	 * count follows the header, not the row data.
	 */
	private void updateEditableRowAndColumns() {
		int noOfRows = getRowCount();
		int noOfColumns = getColumnCount();

		// check editable rows
		int noOfEditableRows = tableDataEditableRow.size();
		if (noOfRows > noOfEditableRows) {
			for (int i = noOfEditableRows; i < noOfRows; i++) {
				tableDataEditableRow.add(new Boolean(true));
				// This reads the width of data row 0. It is only reached when getRowCount is at
				// least one.
				addEditableRow();
			}
		}

		// check editable columns
		int noOfEditableColumns = tableDataEditableColumn.size();
		if (noOfColumns > noOfEditableColumns) {
			for (int i = noOfEditableColumns; i < noOfColumns; i++) {
				tableDataEditableColumn.add(new Boolean(true));
			}
		}

	}

	/**
	* Initiates the vector 'tableDataVector' with the values contained in
	* the <source>ListParameter</source> that is set as the table data model.
	*
	* @param customerParameter a ListParameter which values are to be represented
	*/
	private void createTableData(ListParameter customerParameter) {

		tableDataVector = new Vector();

		String[] listValues = customerParameter.getAllListValues();

		// The enabled range must be a ListRange, or a ClassCastException is thrown.
		ParameterRange usedRange = ((ListRange) customerParameter.getEnabledValueRange()).getElementRange();

		// Only integer element ranges produce rows. Any other range leaves the table empty and
		// skips the editability setup.
		if (usedRange instanceof IntegerRange) {

			IntegerRange valueRange = (IntegerRange) usedRange;
			Integer[] minValues = valueRange.getMinValues();
			Integer[] maxValues = valueRange.getMaxValues();

			// minValues[i] and maxValues[i] form an inclusive pair. For example, mins {1, 10} and
			// maxes {3, 11} give rows 1, 2, 3, 10, 11. Overlapping pairs repeat values.
			for (int i = 0; i < minValues.length; i++) {
				// Create the rows based on the max/-min range of the ListParameter
				for (int j = minValues[i]; j <= maxValues[i]; j++) {
					Integer firstColumnValue = new Integer(j);
					Boolean secondColumnValue = new Boolean(false);

					// Updates the secondColumnValue with checkBoxes that are checked
					// based on the current choosen values in the ListParameter.
					String aValue = String.valueOf(j);
					// Matching is exact decimal text, so a stored list value of "05" does not tick
					// row 5.
					for (int k = 0; k < listValues.length; k++) {
						if (aValue.equals(listValues[k])) {
							secondColumnValue = Boolean.TRUE;
							break;
						}
					}

					// Every row is [Integer value, Boolean checked]. The header should have two
					// names, since getColumnCount comes from it. getSelectedItemsInRows reads
					// these as the first and last element.
					rowVector = new Vector();
					rowVector.add(firstColumnValue);
					rowVector.add(secondColumnValue);
					tableDataVector.add(rowVector);
				}
			}

			initTableDataEditableValues();
		}
	}

	// Return the customer parameter that this data model is built upon.
	public CustomerParameter getCustomerParameter() {
		return customerParameter;
	}

	// TableModel interface methods

	/**
	 * @return the number of column in the table.
	 */
	public int getColumnCount() {
		// The column count comes from the header, not from the row vectors.
		if (columnNames != null)
			return columnNames.length;
		else
			return 0;
	}

	/**
	 * @return the number of rows in the table.
	 */
	public int getRowCount() {
		return tableDataVector.size();
	}

	/**
	 * @return the name of a column in the table.
	 */
	public String getColumnName(int col) {
		if (columnNames != null)
			return columnNames[col];
		else
			return new String("");
	}

	/**
	 * @return the cell value of a specific row and column in the table.
	 */
	public Object getValueAt(int row, int col) {
		// rowVector is scratch space shared by many methods. Every use assigns it before reading,
		// so it carries no state between calls.
		rowVector = (Vector) tableDataVector.elementAt(row);
		return rowVector.elementAt(col);
	}

	/**
	 * Set the cell value of a specific row and column in the table.
	 *  
	 * @param value the new value to set
	 * @param row the row that contains the cell to be set
	 * @param col the column that contains the cell to be set
	 */
	public void setValueAt(Object value, int row, int col) {
		rowVector = (Vector) tableDataVector.elementAt(row);
		// Only the stored cell changes. Ticking a box does not write back to the ListParameter.
		// getSelectedItemsInRows reports the ticks.
		rowVector.setElementAt(value, col);
		fireTableCellUpdated(row, col);
	}

	/**
	 * @return the class of the value of a specific column in the table.
	 */
	public Class getColumnClass(int col) {
		// The class comes from row 0, and JTable picks the renderer from it, such as a check box
		// for Boolean. An empty table throws here, and a null cell in row 0 throws
		// NullPointerException.
		return getValueAt(0, col).getClass();
	}

	/**
	 * @return true if the cell is editable.
	 */
	public boolean isCellEditable(int row, int col) {
		boolean editable;
		// This flag overrides every row, column and cell setting.
		if (areAllCellsNotEditable) {
			editable = false;

		} else {
			// Coordinates outside the table report non-editable instead of throwing.
			if (!isValidRowAndCol(row, col)) {
				editable = false;
			} else {
				editable = ((Boolean) ((Vector) tableDataEditable.get(row)).get(col)).booleanValue();
			}
		}
		return editable;
	}

	/**
	 * Check if the row and the column is valid or not.
	 * @param row the row to check
	 * @param col the col to check
	 * @return true if the row and column exist in the table otherwise false.
	 */
	private boolean isValidRowAndCol(int row, int col) {
		return !(row < 0 || row >= getRowCount() || col < 0 || col >= getColumnCount());
	}

	// Editable settings

	/**
	 * Sets if the overall column is editable or not. Reflects this setting by updating
	 * the table editable settings. A cell in this table is only editable if all settings considered 
	 * are set as editable: 'setEditableColumn' and 'setEditableRow'
	 * @param col the column to set
	 * @param value the value to set
	 */
	public void setEditableColumn(int col, boolean value) {
		// The column flag is stored so that later rebuilds keep it, and it is then applied to the
		// existing cells.
		tableDataEditableColumn.set(col, new Boolean(value));
		setEditableColumn(col, 0, getRowCount(), value);
	}

	/**
	 * Sets if the table cell is editable  or not. 
	 * @param col the column which cell to set
	 * @param startRow the starting row of the column which cell to set
	 * @param endRow the ending row of the column which cell to set
	 * @param value indicates if the cell is editable
	 */
	public void setEditableColumn(int col, int startRow, int endRow, boolean value) {
		int noOfRows = getRowCount();
		// The range is startRow inclusive to endRow exclusive, clipped to the row count. With 4
		// rows, rows 0 to 10 updates rows 0 to 3.
		for (int i = startRow; i < noOfRows && i < endRow; i++) {
			setValueForEditableAt(i, col, value);
		}
	}

	/**
	 * Sets if the overall row is editable or not. Reflects this setting by updating
	 * the table editable settings. A cell in this table is only editable if all settings considered 
	 * are set as editable: 'setEditableColumn' and 'setEditableRow'
	 * @param row the row to set
	 * @param value the value to set
	 */
	public void setEditableRow(int row, boolean value) {
		setEditableRow(row, 0, getColumnCount(), value);
		tableDataEditableRow.set(row, new Boolean(value));
	}

	/**
	 * Sets if the table cell is editable  or not. 
	 * @param row the row which cell to set
	 * @param startCol the starting column of the row which cell to set
	 * @param endCol the ending column of the row which cell to set
	 * @param value indicates if the cell is editable
	 */
	public void setEditableRow(int row, int startCol, int endCol, boolean value) {
		int noOfCols = getColumnCount();
		for (int i = startCol; i < noOfCols && i < endCol; i++) {
			setValueForEditableAt(row, i, value);
		}
	}

	/**
	 * Set the cell editable value at the specified cell coordinate.
	 * @param row the row which cell to set
	 * @param col the column which cell to set
	 * @param value indicates if the cell is editable
	 */
	public void setValueForEditableAt(int row, int col, boolean value) {
		// Out-of-range coordinates are ignored silently.
		if (isValidRowAndCol(row, col)) {
			Object rowVector = tableDataEditable.get(row);
			if (rowVector != null) {
				((Vector) rowVector).set(col, new Boolean(value));
			}
		}
	}

	// Editable rows

	/**
	 * Add a new row to the Editable table.
	 */
	private void addEditableRow() {
		// The width comes from data row 0, not the header. Callers add the data row first, so row
		// 0 exists.
		int noOfColumns = ((Vector) tableDataVector.get(0)).size();
		Vector newRowVector = new Vector();
		for (int j = 0; j < noOfColumns; j++) {
			newRowVector.add(new Boolean(true));
		}
		tableDataEditable.add(newRowVector);
	}

	/**
	 * Insert a new row to the Editable table before the specified row.
	 * @param row the row where to add the new row.
	 */
	private void insertEditableRowAt(int row) {
		int noOfColumns = ((Vector) tableDataVector.get(0)).size();

		Vector newRowVector = new Vector();
		for (int j = 0; j < noOfColumns; j++) {
			newRowVector.add(new Boolean(true));
		}

		tableDataEditable.add(row, newRowVector);
	}

	/**
	 * Delete a row from the Editable table.
	 */
	public void deleteEditableRowAt(int row) {
		// Only the editability grid changes. deleteRowAt calls this before removing the data row,
		// which keeps the two vectors index-aligned.
		tableDataEditable.removeElementAt(row);
	}
	
	/**
	 * Delete all rows from the Editable table.
	 */
	public void deleteAllEditableRows() {
		tableDataEditable.removeAllElements();
	}

	public void ParameterPropertiesChanged(CustomerParameter parameter, ParameterEvent event) {
		// A range change on the model's own ListParameter replaces all rows. It fires a structure
		// change so that JTable rebuilds its columns. Events from any other parameter only repaint
		// the data.
		if (parameter instanceof ListParameter && parameter.equals(customerParameter)) {
			if (event.isRangeChanged()) {
				// The range is changed.  Delete old rows and create new ones.
				deleteAllRows();
				createTableData((ListParameter) parameter);
				fireTableStructureChanged();
			} else if (event.isValueChanged()) {
				fireTableDataChanged();
			}
		} else {
			fireTableDataChanged();
		}
	}

	/**
	 * Return all selected items. This happends if the table contains a
	 * first column of type Integer and a second colum of type Jcheckbox.
	 * In this case it is the values in the first column that should
	 * be returned if the second column checkbox is checked.
	 *  
	 * @return the selected items.
	 */
	public String[] getSelectedItemsInRows() {
		// Rows are scanned in order, and the scan stops at the first row that is empty or lacks a
		// leading Integer and trailing Boolean. Rows after it are ignored. For example, (3, true),
		// (4, false) gives {"3"}, and no ticked row gives an empty array.
		ArrayList returnList = new ArrayList();
		Object firstColumn = null;
		Object secondColumn = null;

		if (tableDataVector != null) {
			int rows = tableDataVector.size();
			if (rows > 0) {
				for (int i = 0; i < rows; i++) {
					rowVector = (Vector) tableDataVector.get(i);
					try {
						firstColumn = (Integer) rowVector.firstElement();
						secondColumn = rowVector.lastElement();
						if (((Boolean) secondColumn).booleanValue()) {
							returnList.add(((Integer) firstColumn).toString());
						}
					} catch (Exception e) {
						break;
					}
				}
			}
		}
		return (String[]) returnList.toArray(new String[0]);
	}

	/*
	 *  Support for CustomerParameter listener(s)
	 */

	/**
	 * Enumerates all the elements in this specific vector contaning involved CPs.
	 * For each element, add this CPListener.
	 */
	private void addCustomerParameterListener(Vector rowVector) {
		CustomerParameter cp;

		// Elements that are not CustomerParameters, including nulls, fail inside the try and are
		// skipped.
		Enumeration cpEnums = rowVector.elements();
		while (cpEnums.hasMoreElements()) {
			try {
				cp = (CustomerParameter) cpEnums.nextElement();
				cp.addCustomerParameterListener(this);
			} catch (Exception e) {
			}
		}
	}

	/**
	 * Enumerates all the elements in this specific vector contaning involved CPs.
	 * For each element, remove this CPListener.
	 */
	private void removeCustomerParameterListener(Vector rowVector) {
		CustomerParameter cp;

		// Same skipping rule as when adding: elements that are not CustomerParameters are passed
		// over.
		Enumeration cpEnums = rowVector.elements();
		while (cpEnums.hasMoreElements()) {
			try {
				cp = (CustomerParameter) cpEnums.nextElement();
				cp.removeCustomerParameterListener(this);
			} catch (Exception e) {
			}
		}
	}

	// Row insertions

	/**
	 * Adds a row to the customer parameter table and add the appropriate listeners
	 * for that row items. When adding a row is only the data that is added.
	 * The vector that is sent in combined the result to the data model.
	 *
	 * @param rowVector a vector of the data that is to be set
	 */
	public void addRow(Vector rowVector) {

		// Add listeners
		addCustomerParameterListener(rowVector);
		// Add to value vector
		tableDataVector.add(rowVector);
		// Add editable row
		addEditableRow();
		if (tableDataEditableRow.size() < tableDataVector.size()) {
			tableDataEditableRow.add(new Boolean(true));
		}

		int row = tableDataVector.size() - 1;
		// Note should fireTableStructureChanged really be used here ?????
		fireTableRowsInserted(row, row);
	}

	/**
	 * Insert a row to the customer parameter table before the specified row
	 * and add the appropriate listeners for that row items.
	 * When inserting a row is only the data that is added.
	 * The vector that is sent in combined the result to the data model.
	 *
	 * @param rowVector a vector of the data that is to be set
	 * @param row the row where the new row will be added
	 */
	public void insertRowAt(Vector rowVector, int row) {

		// Add listeners
		addCustomerParameterListener(rowVector);
		// Add to value vector
		tableDataVector.insertElementAt(rowVector, row);
		// Add editable row
		insertEditableRowAt(row);
		tableDataEditableRow.insertElementAt(new Boolean(true), row);

		// Note should fireTableStructureChanged really be used here ?????
		fireTableRowsInserted(row, row);
	}

	// Deletions

	/**
	 * Delete a row from the customer parameter table and removes its listeners.
	 *
	 * @param row position of the item to be deleted
	 */
	public void deleteRowAt(int row) {
		// Remove listeners
		rowVector = (Vector) tableDataVector.get(row);
		// Listeners are detached before the row is dropped, so a removed parameter no longer
		// refreshes this table.
		removeCustomerParameterListener(rowVector);
		// Remove editable row
		deleteEditableRowAt(row);
		// Remove from value vector
		tableDataVector.removeElementAt(row);
		// Note should fireTableStructureChanged really be used here ?????
		fireTableRowsDeleted(row, row);
	}

	/**
	 * Delete all rows and their listeners from the table.
	 *
	 */
	public void deleteAllRows() {
		// Listeners are removed before the data is cleared. The row and column flags are kept for
		// the next rebuild.
		if (tableDataVector != null) {
			int rows = tableDataVector.size();
			if (rows > 0) {
				// Remove listeners
				for (int i = 0; i < rows; i++) {
					rowVector = (Vector) tableDataVector.get(i);
					removeCustomerParameterListener(rowVector);
				}
				// Remove from value vector
				tableDataVector.removeAllElements();
				// Remove all editable rows
				deleteAllEditableRows();
				// Note should fireTableStructureChanged really be used here ?????
				fireTableRowsDeleted(0, rows - 1);
			}
		}
	}

}

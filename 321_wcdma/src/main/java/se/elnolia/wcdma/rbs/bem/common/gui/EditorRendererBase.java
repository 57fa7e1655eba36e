/*
 * Base for table cell editors bound to one CustomerParameter. The editor's value is the parameter
 * object itself, not a string, and a cell can be edited unless the parameter's access level is 0
 * or 1. The value at construction is kept in savedValue for subclasses, and writes go through
 * setCustomerParameterValue, which discards any exception.
 */
package se.elnolia.wcdma.rbs.bem.common.gui;

import java.util.EventObject;

import javax.swing.AbstractCellEditor;
import javax.swing.event.ChangeEvent;
import javax.swing.event.EventListenerList;

import se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameter;

/**
 * Base class for any <source>CustomerParameter</source> editor component.
 */
public abstract class EditorRendererBase extends AbstractCellEditor {

	/**
	 * listener lists
	 */
	protected EventListenerList listenerList = new EventListenerList();
	protected transient ChangeEvent changeEvent = null;

	protected CustomerParameter customerParameter = null;
	protected String savedValue = null;

	public EditorRendererBase(CustomerParameter customerParameter) {
		this.customerParameter = customerParameter;
		// Taken once at construction and never refreshed here.
		this.savedValue = customerParameter.getValue();
	}

	public Object getCellEditorValue() {
		return customerParameter;
	}

	public boolean isCellEditable(EventObject anEvent) {
		boolean isCellEditable = true;

		// Disables the editing if the CustomerParameter AccessLevel is not set
		// to editable.
		int accessLevel = customerParameter.getAccessLevel();
		// Only levels 0 and 1 block editing, and any other level, including unknown ones, leaves
		// the cell editable.
		switch (accessLevel) {
		case 0:
		case 1:
			isCellEditable = false;
			break;
		}
		return isCellEditable;
	}

	public boolean shouldSelectCell(EventObject anEvent) {
		return true;
	}

	protected void setCustomerParameterValue(String value) {
		// A rejected value leaves the parameter unchanged and no error reaches the caller.
		try {
			customerParameter.setValue(value);			
		} catch (Exception ex) {
		}
	}
}

package se.elnolia.wcdma.rbs.bem.common.gui;

import java.awt.Color;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.JTextField;

import se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameter;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameterListener;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.IntegerParameter;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.IntegerRange;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.IpAddressParameter;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.ParameterEvent;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.SubnetParameter;

/**
 * JTextField component containing the value of a CustomerParameter.
 * The CustomerParameter is updated when a key is released in the field and
 * when the field loses focus.
 * In addition, the value of the CustomerParameter is shown in the field.
 * The text colour of the field is red when the user's input is not valid.
 */
public class CustomerParameterTextField extends JTextField implements CustomerParameterListener, CustomerParameterComponent {
	/**
	 * These types are the inner classes below. They shadow the java.awt.event interfaces of the
	 * same names.
	 */
	private KeyListener keyListener;
	private FocusListener focusListener;
	
	/**
	 * The customer parameter that this field edits.
	 */
	private CustomerParameter customerParameter;
	
	public CustomerParameterTextField(CustomerParameter cp) {
		super();
		
		init(cp);
	}

	public CustomerParameterTextField(IpAddressParameter cp) {
		super();
		
		setHorizontalAlignment(JTextField.LEFT);
		setColumns(12);
		
		init(cp);
	}
	
	public CustomerParameterTextField(SubnetParameter cp) {
		super();

		setHorizontalAlignment(JTextField.LEFT);
		setColumns(12);

		init(cp);
	}
	
	public CustomerParameterTextField(IntegerParameter cp) {
		super();

		setHorizontalAlignment(JTextField.RIGHT);
		// The document is installed before init, so the initial value is inserted through it. The
		// supported range must be an IntegerRange. Its maximum sets the width: a maximum of 65535
		// gives 5 columns.
		setDocument(new IntegerDocument());

		// The max value of the parameter determines the width of the field
		setColumns(((IntegerRange) cp.getSupportedValueRange()).getMaxValue().toString().length());
		
		init(cp);
	}
	
	/**
	 * Returns the CustomerParameter that is updated from this component.
	 */
	public CustomerParameter getCustomerParameter() {
		return customerParameter;
	}

	/**
	 * Removes the listeners from this object.
	 */
	public void removeListeners() {
		// removes the listeners
		this.removeFocusListener(focusListener);
		this.removeKeyListener(keyListener);
	}

	/**
     * Updates the field if the changed CustomerParameter is the one shown here.
     * @param cp the CustomerParameter that has changed state
     * @param e the event describing the change
     */
	public void ParameterPropertiesChanged(CustomerParameter cp, ParameterEvent e) {
		if (cp == customerParameter) {
			updateValue();
		}
	}

	// PRIVATE STUFF
	
	/**
	 * Performs the initialisiton.
	 */
	private void init(CustomerParameter cp) {
		customerParameter = cp;
		
		// Checks the customerParameter
		if (customerParameter == null) {
			// With no parameter, no listeners are attached. The field stays blank and is never
			// updated.
			System.out.println("Error: Customer parameter not set for: " + this.getClass().getName());
			return;
		}
		// Initializes the TextField
		updateValue();
		
		// Adds this instance as a CustomerParameterListener
		customerParameter.addCustomerParameterListener(this);

		focusListener = new FocusListener();
		this.addFocusListener(focusListener);
		
		keyListener = new KeyListener();
		this.addKeyListener(keyListener);
	}
		
	/** 
	 * Updates the value of this text field.
	 */
	private void updateValue() {
		// Sets the textField value
		String parValue = customerParameter.getValue(); 
		String topValue = this.getText();
		
		// The value "##UNDEFINED" shows as empty. Otherwise the text is replaced only when it
		// differs, so an update that echoes the field's own text leaves it untouched.
		if (parValue.equals("##UNDEFINED")) {
			this.setText("");
		} else if(!parValue.equals(topValue)) {
			this.setText(parValue);
		}
		
		// Access is applied after the text because level 1 blanks it. checkValidity then sees the
		// empty text and clears the red colour.
		updateAccessLevel();
		checkValidity();
		updateToolTip();
	}
	
	/**
	 * Updates the tool tip for the text area.
	 */
	private void updateToolTip() {
		String toolTip = customerParameter.getEnabledValueRange().getDescription();
		setToolTipText(toolTip);
	}
	
	/**
	 * Updates the validity. An empty field or a valid value gets the normal
	 * text colour, an invalid value gets a red text colour.
	 */
	private void checkValidity() {
		// An empty field is never shown in red.
		if(this.getText().equals("")) {
			this.setForeground(null);
		} else {
			if (!customerParameter.isValidValue()) {
				this.setForeground(Color.red);
			} else {
				this.setForeground(null);
			}
		}
	}
		
	/**
	 * Updates the access level.
	 */
	private void updateAccessLevel() {
		// Level 0 is read-only and shows the value. Level 1 is read-only and hides it. Levels 2
		// and 3 are editable. Any other level leaves editability as it was.
		switch (customerParameter.getAccessLevel()) {
		case 0:
			this.setEditable(false);
			break;

		case 1:
			this.setEditable(false);
			this.setText("");
			break;

		case 2:
			this.setEditable(true);
			break;

		case 3:
			this.setEditable(true);
			break;
			
		default:
			break;
		}
	}
	
	/**
	 * Inner class that handles the focus on events for this panel.
	 * The focusLost() methods sets the value of the customerParameter that 
	 * is contained by this component. 
	 */
	private class FocusListener extends FocusAdapter {
		public FocusListener() {
		}

		public void focusLost(FocusEvent e) {
			try {
				// access level 1 hides the value, so the empty text is not stored
				if (customerParameter.getAccessLevel() != 1) {
					customerParameter.setValue(getText());
				}
			} catch (Exception ex) {			
			}
			
			checkValidity();
		}
	}
	
	/**
	 * Inner class that handles the key events on events for this panel.
	 * the keyReleased() method sets the value of the customerParameter that 
	 * is contained by this component. 
	 */
	private class KeyListener extends KeyAdapter {
		public KeyListener() {
		}
		
		public void keyReleased(KeyEvent e) {
			try {
				// Every key release writes the text, except at access level 1, which hides the
				// value. Rejected input is swallowed, so partial entries only change the colour.
				if (customerParameter.getAccessLevel() != 1) {
					customerParameter.setValue(getText());
				}
			} catch (Exception ex) {			
			}

			checkValidity();
		}
	}
	
}

/*
 * Lets containers reach the customer parameter a component edits without knowing the widget's
 * type.
 */
package se.elnolia.wcdma.rbs.bem.common.gui;

import se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameter;

/**
 * A GUI component that shows and edits a CustomerParameter.
 */
public interface CustomerParameterComponent {

    CustomerParameter getCustomerParameter();
}

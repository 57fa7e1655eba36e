/*
 * Declares what the site wizard's optional-equipment page offers its caller: a header, the EACU
 * and power supply parameters to show, and lookup and focus by parameter name.
 * OptionalEquipmentView implements it with Swing widgets, and its focus requests only find widgets
 * that those parameter setters created, so the setters must be called first.
 */
package se.elnolia.wcdma.rbs.bem.wizard.wizards.site.view;

import se.elnolia.wcdma.rbs.bem.common.config.custparam.Enumeration;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.IntegerParameter;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.YesNoCustomerParameter;
import se.elnolia.wcdma.rbs.bem.common.gui.CustomerParameterViewer;

public abstract interface OptionalEquipmentViewer extends CustomerParameterViewer {

    public abstract void setHeaderText(String headerText);

    public abstract void setEacuParameters(YesNoCustomerParameter eacuParameter);

    public abstract void setPowerSupplyParameters(YesNoCustomerParameter configurePowerSupplyParameter, IntegerParameter noOfPsuParameter,
            IntegerParameter noOfPduParameter, YesNoCustomerParameter configureBatteryParameter, Enumeration batteryType,
            IntegerParameter batteryCapacityParameter, YesNoCustomerParameter configurePSFanParameter);

    public abstract String getGuiNameForCustomerParameter(String parameterName);

    public abstract void setFocusOnCustomerParameterComponent(String parameterName);

}

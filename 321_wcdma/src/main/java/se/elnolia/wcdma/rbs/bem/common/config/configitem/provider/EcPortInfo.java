/*
 * Groups four customer parameter enumerations that describe an EC port: unit type, unit number,
 * port number and hub position. It exposes each parameter, its current value and its name.
 * Listener registration touches only the unit type parameter, while a restriction is added to all
 * four.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.provider;

import se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameterListener;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.Enumeration;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.ParameterRestriction;

public class EcPortInfo {
    private Enumeration unitTypeParameter;
    private Enumeration unitNumberParameter;
    private Enumeration portNumberParameter;
    private Enumeration hubPositionParameter;

    public EcPortInfo(final Enumeration unitTypeParameter, final Enumeration unitNumberParameter, final Enumeration portNumberParameter,
            final Enumeration hubPositionParameter) {
        this.unitTypeParameter = unitTypeParameter;
        this.unitNumberParameter = unitNumberParameter;
        this.portNumberParameter = portNumberParameter;
        this.hubPositionParameter = hubPositionParameter;
    }

    public Enumeration getUnitTypeParameter() {
        return unitTypeParameter;
    }

    public Enumeration getUnitNumberParameter() {
        return unitNumberParameter;
    }

    public Enumeration getPortNumberParameter() {
        return portNumberParameter;
    }

    public Enumeration getHubPositionParameter() {
        return hubPositionParameter;
    }

    /**
     * The value and name getters delegate straight to the stored enumeration, so a null passed to
     * the constructor causes a NullPointerException here.
     */
    public String getUnitTypeValue() {
        return unitTypeParameter.getValue();
    }

    public String getUnitNumberValue() {
        return unitNumberParameter.getValue();
    }

    public String getPortNumberValue() {
        return portNumberParameter.getValue();
    }

    public String getHubPositionValue() {
        return hubPositionParameter.getValue();
    }

    public String getUnitTypeName() {
        return unitTypeParameter.getName();
    }

    public String getUnitNumberName() {
        return unitNumberParameter.getName();
    }

    public String getPortNumberName() {
        return portNumberParameter.getName();
    }

    public String getHubPositionName() {
        return hubPositionParameter.getName();
    }

    /**
     * Adding or removing a listener acts only on the unit type parameter, so a listener added here
     * is attached to that one enumeration alone.
     */
    public void addCustomerParameterListener(CustomerParameterListener listener) {
        unitTypeParameter.addCustomerParameterListener(listener);
    }

    public void removeCustomerParameterListener(CustomerParameterListener listener) {
        unitTypeParameter.removeCustomerParameterListener(listener);
    }

    /**
     * The same restriction object is added to each of the four parameters, in a fixed order.
     */
    public void addRestriction(ParameterRestriction restriction) {
        unitTypeParameter.addRestriction(restriction);
        unitNumberParameter.addRestriction(restriction);
        portNumberParameter.addRestriction(restriction);
        hubPositionParameter.addRestriction(restriction);
    }

    @Override
    public String toString() {
        // This falls back to Object's identity string unless all four parameters are non-null.
        // Otherwise it joins their own strings with no separator between them.
        String ret = super.toString();

        if (unitTypeParameter != null && unitNumberParameter != null && portNumberParameter != null && hubPositionParameter != null) {
            ret = unitTypeParameter.toString() + unitNumberParameter.toString() + portNumberParameter.toString() + hubPositionParameter.toString();
        }

        return ret;
    }
}

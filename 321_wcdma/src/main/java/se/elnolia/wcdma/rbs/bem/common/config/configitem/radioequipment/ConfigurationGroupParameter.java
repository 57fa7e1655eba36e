/*
 * Enumeration customer parameter that only provides a distinct type; the name and allowed values
 * pass unchanged to the Enumeration constructor.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment;

import se.elnolia.wcdma.rbs.bem.common.config.custparam.Enumeration;

/**
 * The customer parameter configurationGroup: the configuration group of the radio equipment,
 * one of the given values.
 */
public class ConfigurationGroupParameter extends Enumeration {

    public ConfigurationGroupParameter(String parameterName, String[] values) {
        super(parameterName, values);
    }
}

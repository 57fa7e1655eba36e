/*
 * Per-configuration store that maps cable MO type names to the NAL attribute arrays for delay and
 * attenuation. It is filled by addDelayAndAttenuationAttributes and read back one type at a time.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.configurations;

import java.util.HashMap;
import java.util.Map;

import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalNameValue;

/**
 * Holds the delay and attenuation attributes of the cables of one radio equipment configuration, per cable MO type.
 */
public class ConfigurationCableData {

	/** The attributes (NalNameValue[]) by cable MO type name. */
	private Map delayAndAttenuationAttributes = new HashMap();

	/**
	 * Sets the delay and attenuation attributes that the cables of the MO type get; a later call for the same type
	 * replaces them.
	 */
	public void addDelayAndAttenuationAttributes(String cableMoType, NalNameValue[] attributes) {
		delayAndAttenuationAttributes.put(cableMoType, attributes);
	}

	/**
	 * Returns the delay and attenuation attributes of the cable MO type, none if it has not been given any.
	 */
	public NalNameValue[] getDelayAndAttenuationAttributes(String cableMoType) {
		NalNameValue[] attributes = (NalNameValue[]) delayAndAttenuationAttributes.get(cableMoType);
		// An unknown type, or one stored with null, yields a new empty array. Otherwise the stored
		// array itself comes back, so changes to it alter the stored data.
		return attributes == null ? new NalNameValue[0] : attributes;
	}
}

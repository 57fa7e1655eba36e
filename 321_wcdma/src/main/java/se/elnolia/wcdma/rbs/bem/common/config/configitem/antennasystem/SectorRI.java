/*
 * Pushes customer-entered sector settings onto an existing sector managed object, and reads its
 * current attribute values back into customer parameters. Each parameter is looked up on the Rbs
 * under a per-sector key made of the prefix plus an attribute name, for example "S2_height".
 * install acts only in the phases returned by getInstallationPhases, and sends just the values
 * reported as changed in one setAttributes call. setLoadedValues goes the other way, copying MO
 * attributes into the same parameters. Equality and hashing rest on the LDN alone.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.antennasystem;

import java.text.MessageFormat;
import java.util.Vector;

import se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameterServer;
import se.elnolia.wcdma.rbs.bem.common.config.phase.SectorAntennaSettingsPhase;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.config.resource.AbstractResourceItem;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.Nal;
import se.elnolia.wcdma.rbs.bem.common.proxy.BemMo;

/**
 * Sector Configuration Item.
 * 
 */
public class SectorRI extends AbstractResourceItem {

	public static final String name = "Sector";

	/**
	 * Distinguished name of the sector MO; every MO lookup, equals and hashCode go through it.
	 */
	private final String ldn;
	private final String prefix;

	/**
	 * Parameter suffixes read by setLoadedValues; index i pairs with attributeNames[i], so both
	 * arrays must keep the same length and order.
	 */
	private static final String[] PSEUDOS = { "beamDirection", "geoDatum", "height", "latHemisphere", "latitude", "longitude", "band", "sectorGroup" };
	private static final String[] attributeNames = { "beamDirection", "geoDatum", "height", "latHemisphere", "latitude", "longitude", "band", "sectorGroup" };

	public SectorRI(final Rbs rbs, final String ldn, final int number) {
		super(name, rbs, new String[] { SectorAntennaSettingsPhase.name });
		this.ldn = ldn;
		// MessageFormat turns number 2 into "S2_"; as a number argument it is locale-formatted, so
		// 1234 gives "S1,234_" under an English locale.
		prefix = MessageFormat.format("S{0}_", new Integer[] { new Integer(number) });
	}
	/**
	 * Implementation of {@link se.elnolia.wcdma.rbs.bem.common.config.resource.AbstractResourceItem#install}.
	 * 
	 * @param phase
	 *            The current installation phase
	 * @throws BemException
	 *             If any problems occurs while performing install of this item in the current installation phase.
	 */
	public void install(final String phase) throws BemException {
		// Outside the phases returned by getInstallationPhases the call does nothing; the
		// constructor passed only the sector antenna settings phase.
		if (super.containsPhase(getInstallationPhases(), phase)) {
			final BemMo mo = getMo(ldn);
			if (!mo.isExisting()) {
				// The sector MO is never created here; if it is missing, the install is aborted.
				throw new BemException("Sector RI: " + ldn + " dont exist.\n");
			}
			final Vector attributes = new Vector();
			Integer value;
			// Counts queued attributes so that a run with no changed parameter makes no
			// setAttributes call.
			int pos = 0;
			CustomerParameterServer s_sCustomerParameter = rbs.getCustomerParameterServerObject(prefix + "beamDirection");
			String value1 = (String) s_sCustomerParameter.getValueMom();
			if (s_sCustomerParameter.hasValueChanged()) {
				attributes.add(Nal.getFactory().getNameValue("beamDirection", value1));
				pos++;
			}
			s_sCustomerParameter = rbs.getCustomerParameterServerObject(prefix + "geoDatum");
			value1 = (String) s_sCustomerParameter.getValueMom();
			if (s_sCustomerParameter.hasValueChanged()) {
				attributes.add(Nal.getFactory().getNameValue("geoDatum", value1));
				pos++;
			}
			s_sCustomerParameter = rbs.getCustomerParameterServerObject(prefix + "height");
			value1 = (String) s_sCustomerParameter.getValueMom();
			if (s_sCustomerParameter.hasValueChanged()) {
				attributes.add(Nal.getFactory().getNameValue("height", value1));
				pos++;
			}
			s_sCustomerParameter = rbs.getCustomerParameterServerObject(prefix + "latHemisphere");
			// latHemisphere is cast straight to Integer, while latitude, longitude and sectorGroup
			// below are held as strings and parsed.
			value = (Integer) s_sCustomerParameter.getValueMom();
			if (s_sCustomerParameter.hasValueChanged()) {
				attributes.add(Nal.getFactory().getNameValue("latHemisphere", value));
				pos++;
			}
			s_sCustomerParameter = rbs.getCustomerParameterServerObject(prefix + "latitude");
			// Parsing happens before the change check, so a non-numeric value throws
			// NumberFormatException even when the parameter is unchanged.
			value = new Integer((String) s_sCustomerParameter.getValueMom());
			if (s_sCustomerParameter.hasValueChanged()) {
				attributes.add(Nal.getFactory().getNameValue("latitude", value));
				pos++;
			}
			s_sCustomerParameter = rbs.getCustomerParameterServerObject(prefix + "longitude");
			value = new Integer((String) s_sCustomerParameter.getValueMom());
			if (s_sCustomerParameter.hasValueChanged()) {
				attributes.add(Nal.getFactory().getNameValue("longitude", value));
				pos++;
			}
			s_sCustomerParameter = rbs.getCustomerParameterServerObject(prefix + "sectorGroup");
			value = new Integer((String) s_sCustomerParameter.getValueMom());
			if (s_sCustomerParameter.hasValueChanged()) {
				attributes.add(Nal.getFactory().getNameValue("sectorGroup", value));
				pos++;
			}
			// All changed attributes reach the MO in a single call.
			if (pos > 0) {
				setAttributes(mo, attributes);
			}
		}
	}
	/**
	 * Loads the current attribute values of the MO into the customer parameters.
	 * 
	 * @throws BemException
	 *             If any problems occurs while loading.
	 */
	public void setLoadedValues() throws BemException {
		final BemMo mo = getMo(ldn);
		if (isExisting(mo)) {
			// Skipped when the MO does not exist, which leaves the parameters as they were.
			for (int i = 0; i < PSEUDOS.length; i++) {
				final String parameterName = prefix + PSEUDOS[i];
				final CustomerParameterServer s_sCustomerParameter = rbs.getCustomerParameterServerObject(parameterName);
				s_sCustomerParameter.setLoadedValue(getAttribute(mo, attributeNames[i]));
			}
		}
	}
	public String getLdn() {
		return ldn;
	}
	public String getDisplayName() {
		return "Sector:" + ldn;
	}
	/**
	 * Two sectors are equal when their LDNs are equal.
	 * 
	 * @param obj
	 *            The object to compare with
	 * @return True if two objects represent the same functional element
	 */
	public boolean equals(final Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof SectorRI)) {
			return false;
		}
		final SectorRI ri = (SectorRI) obj;
		// Only the LDN is compared, so two items with the same LDN but different numbers, and
		// hence different prefixes, are equal.
		return getLdn().equals(ri.getLdn());
	}
	public int hashCode() {
		// Hashes only the LDN, which keeps it consistent with equals; a null LDN would throw here
		// and in equals.
		return getLdn().hashCode() * 11;
	}
	public String getPrefix() {
		return prefix;
	}
}

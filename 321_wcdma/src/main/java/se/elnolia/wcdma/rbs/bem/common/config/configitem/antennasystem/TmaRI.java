/*
 * Creates, updates or removes an external TMA managed object from customer parameters whose keys
 * are the given prefix plus an attribute name. install first requires the parent MO to exist. If
 * the TMA MO itself is missing, install gathers every parameter and creates the MO with them;
 * otherwise it sends only the changed ones through setAttributes. uninstall acts only in the
 * aux-unit deletion phase. setLoadedValues copies the MO's current attributes back into the same
 * parameters when the MO exists.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.antennasystem;

import java.util.Vector;

import se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameterServer;
import se.elnolia.wcdma.rbs.bem.common.config.phase.AuxPlugInUnitCreationPhase;
import se.elnolia.wcdma.rbs.bem.common.config.phase.uninstall.AuxUnitDbControlledDeletionPhase;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.config.resource.AbstractResourceItem;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.Nal;
import se.elnolia.wcdma.rbs.bem.common.proxy.BemMo;

/**
 * External TMA Configuration Item.
 * 
 */
public class TmaRI extends AbstractResourceItem {

	/**
	 * Not final, so reassigning it changes what getDisplayName returns for every instance and the
	 * name that later instances pass to the superclass.
	 */
	public static String name = "ExternalTma";
	/**
	 * install runs its body in either of these phases, including the deletion phase that uninstall
	 * also checks.
	 */
	private final static String[] myInstallationPhases = new String[] { AuxPlugInUnitCreationPhase.name, AuxUnitDbControlledDeletionPhase.name };

	private final String ldn;
	/**
	 * Used verbatim by the caller's choice, so a prefix "T1_" gives parameter keys such as
	 * "T1_ulGain".
	 */
	private final String prefix;
	/**
	 * Index i pairs with attributeNames[i] in setLoadedValues, so the two lists must stay aligned
	 * in length and order.
	 */
	private String[] pseudos = { "internalPower", "dlAttenuation", "ulGain", "dlTrafficDelayA", "dlTrafficDelayB", "ulTrafficDelayA", "ulTrafficDelayB",
			"tmaDegradedSupported", "currentLowLimA", "currentLowLimB", "currentHighLimA", "currentHighLimB" };
	private String[] attributeNames = { "internalPower", "dlAttenuation", "ulGain", "dlTrafficDelayA", "dlTrafficDelayB", "ulTrafficDelayA", "ulTrafficDelayB",
			"tmaDegradedSupported", "currentLowLimA", "currentLowLimB", "currentHighLimA", "currentHighLimB" };

	public TmaRI(final Rbs rbs, final String prefix, final String ldn) {
		super(name, rbs, myInstallationPhases);
		this.ldn = ldn;
		this.prefix = prefix;
	}
	/**
	 * Implementation of {@link se.elnolia.wcdma.rbs.bem.common.config.resource.AbstractResourceItem#isInstalled}.
	 * 
	 * @return True if the item is installed
	 * @throws BemException
	 *             If any problems occurs while performing isInstalled of this item.
	 */
	public boolean isInstalled() throws BemException {
		return super.isExisting(ldn);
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
		if (super.containsPhase(myInstallationPhases, phase)) {
			boolean exist = false;
			final Vector attributes = new Vector();
			final BemMo mo = getMo(ldn);
			// With no parent MO, nothing is built or written and no error is raised.
			if (mo.getParent().isExisting()) {
				if (mo.isExisting()) {
					exist = true;
				}
				Integer intValue;
				CustomerParameterServer s_sCustomerParameter = rbs.getCustomerParameterServerObject(prefix + "internalPower");
				// internalPower is cast directly to Integer; most of the others below are parsed
				// from strings.
				intValue = (Integer) s_sCustomerParameter.getValueMom();
				// For a missing MO, every value is queued whatever its change state, so the create
				// call receives a full attribute set.
				if (!exist || s_sCustomerParameter.hasValueChanged()) {
					attributes.add(Nal.getFactory().getNameValue("internalPower", intValue));
				}
				s_sCustomerParameter = rbs.getCustomerParameterServerObject(prefix + "dlAttenuation");
				// Parsing comes before the change test, so a non-numeric string throws
				// NumberFormatException even for an unchanged parameter.
				intValue = new Integer((String) s_sCustomerParameter.getValueMom());
				if (!exist || s_sCustomerParameter.hasValueChanged()) {
					attributes.add(Nal.getFactory().getNameValue("dlAttenuation", intValue));
				}
				s_sCustomerParameter = rbs.getCustomerParameterServerObject(prefix + "ulGain");
				intValue = new Integer((String) s_sCustomerParameter.getValueMom());
				if (!exist || s_sCustomerParameter.hasValueChanged()) {
					attributes.add(Nal.getFactory().getNameValue("ulGain", intValue));
				}
				s_sCustomerParameter = rbs.getCustomerParameterServerObject(prefix + "dlTrafficDelayA");
				intValue = new Integer((String) s_sCustomerParameter.getValueMom());
				if (!exist || s_sCustomerParameter.hasValueChanged()) {
					attributes.add(Nal.getFactory().getNameValue("dlTrafficDelayA", intValue));
				}
				s_sCustomerParameter = rbs.getCustomerParameterServerObject(prefix + "dlTrafficDelayB");
				intValue = new Integer((String) s_sCustomerParameter.getValueMom());
				if (!exist || s_sCustomerParameter.hasValueChanged()) {
					attributes.add(Nal.getFactory().getNameValue("dlTrafficDelayB", intValue));
				}
				s_sCustomerParameter = rbs.getCustomerParameterServerObject(prefix + "ulTrafficDelayA");
				intValue = new Integer((String) s_sCustomerParameter.getValueMom());
				if (!exist || s_sCustomerParameter.hasValueChanged()) {
					attributes.add(Nal.getFactory().getNameValue("ulTrafficDelayA", intValue));
				}
				s_sCustomerParameter = rbs.getCustomerParameterServerObject(prefix + "ulTrafficDelayB");
				intValue = new Integer((String) s_sCustomerParameter.getValueMom());
				if (!exist || s_sCustomerParameter.hasValueChanged()) {
					attributes.add(Nal.getFactory().getNameValue("ulTrafficDelayB", intValue));
				}
				s_sCustomerParameter = rbs.getCustomerParameterServerObject(prefix + "tmaDegradedSupported");
				// Converted through toString rather than a String cast, so a stored Integer 1 and
				// a String "1" both give 1.
				intValue = new Integer(s_sCustomerParameter.getValueMom().toString());
				if (!exist || s_sCustomerParameter.hasValueChanged()) {
					attributes.add(Nal.getFactory().getNameValue("tmaDegradedSupported", intValue));
				}
				s_sCustomerParameter = rbs.getCustomerParameterServerObject(prefix + "currentLowLimA");
				intValue = new Integer((String) s_sCustomerParameter.getValueMom());
				if (!exist || s_sCustomerParameter.hasValueChanged()) {
					attributes.add(Nal.getFactory().getNameValue("currentLowLimA", intValue));
				}
				s_sCustomerParameter = rbs.getCustomerParameterServerObject(prefix + "currentLowLimB");
				intValue = new Integer((String) s_sCustomerParameter.getValueMom());
				if (!exist || s_sCustomerParameter.hasValueChanged()) {
					attributes.add(Nal.getFactory().getNameValue("currentLowLimB", intValue));
				}
				s_sCustomerParameter = rbs.getCustomerParameterServerObject(prefix + "currentHighLimA");
				intValue = new Integer((String) s_sCustomerParameter.getValueMom());
				if (!exist || s_sCustomerParameter.hasValueChanged()) {
					attributes.add(Nal.getFactory().getNameValue("currentHighLimA", intValue));
				}
				s_sCustomerParameter = rbs.getCustomerParameterServerObject(prefix + "currentHighLimB");
				intValue = new Integer((String) s_sCustomerParameter.getValueMom());
				if (!exist || s_sCustomerParameter.hasValueChanged()) {
					attributes.add(Nal.getFactory().getNameValue("currentHighLimB", intValue));
				}
				// When the MO is missing, this list always holds all twelve entries, so the size
				// guard only matters for an existing MO with nothing changed.
				if (attributes.size() > 0) {
					if (exist) {
						setAttributes(mo, attributes);
					} else {
						// A new MO receives every parameter when it is created, rather than
						// through a later attribute write.
						createMoIfNotExisting(ldn, attributes);
					}
				}
			}
		}
	}
	/**
	 * Deletes the MO in the aux unit deletion phase.
	 * 
	 * @param phase
	 *            The current uninstall phase
	 * @throws BemException
	 *             If any problems occurs while performing uninstall of this item in the current uninstall phase.
	 */
	public void uninstall(final String phase) throws BemException {
		// Any other uninstall phase is ignored.
		if (phase.equals(AuxUnitDbControlledDeletionPhase.name)) {
			deleteMoIfNotExisting(ldn);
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
		// Nothing is loaded for a missing MO, which leaves the parameters untouched.
		if (mo.isExisting()) {
			for (int i = 0; i < pseudos.length; i++) {
				final String parameterName = prefix + pseudos[i];
				final CustomerParameterServer s_sCustomerParameter = rbs.getCustomerParameterServerObject(parameterName);
				s_sCustomerParameter.setLoadedValue(getAttribute(mo, attributeNames[i]));
			}
		}
	}
	public String getLdn() {
		return ldn;
	}
	public String getDisplayName() {
		// For example, an LDN "X" gives "ExternalTma: X" while name keeps its initial value.
		return name + ": " + getLdn();
	}
}

package se.elnolia.wcdma.rbs.bem.common.config.configitem.antennasystem;

import java.util.Vector;

import se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameterServer;
import se.elnolia.wcdma.rbs.bem.common.config.phase.GenericSettingsPhase;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.config.resource.AbstractResourceItem;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.Nal;
import se.elnolia.wcdma.rbs.bem.common.proxy.BemMo;

/**
 * SiteData Configuration Item.
 * 
 */
public class SiteDataRI extends AbstractResourceItem {

	public static final String name = "SiteData";
	/**
	 * install acts only in the generic settings phase.
	 */
	private static final String[] myInstallationPhases = { GenericSettingsPhase.name };

	private final String ldn;

	public SiteDataRI(final Rbs rbs, final String ldn) {
		super(name, rbs, myInstallationPhases);
		this.ldn = ldn;
	}

	/**
	 * Implementation of {@link se.elnolia.wcdma.rbs.bem.common.config.resource.AbstractResourceItem#isInstalled}.
	 * 
	 * @return True if the item is installed
	 * @throws BemException
	 *             If any problems occurs while performing isInstalled of this item.
	 */
	public boolean isInstalled() throws BemException {
		// Installed means the MO at the LDN exists.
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
			final Vector attributes = new Vector();
			 int pos = 0;
			// Customer parameter "siteName" maps to MO attribute "site". setLoadedValues uses the
			// same mapping, so change both together.
			CustomerParameterServer siteName = rbs.getCustomerParameterServerObject("siteName");
			String value = (String) siteName.getValueMom();
			if (siteName.hasValueChanged()) {
				attributes.add(Nal.getFactory().getNameValue("site", value));
				pos++;
			}
			CustomerParameterServer logicalName = rbs.getCustomerParameterServerObject("logicalName");
			value = (String) logicalName.getValueMom();
			if (logicalName.hasValueChanged()) {
				attributes.add(Nal.getFactory().getNameValue("logicalName", value));
				pos++;
			}
			// Only changed values are sent, and nothing is written when neither changed. No
			// existence check is made before writing.
			if (pos > 0) {
				setAttributes(getMo(ldn), attributes);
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
		// Unlike the sector and TMA items, this loads without first checking that the MO exists.
		final BemMo mo = getMo(ldn);
		CustomerParameterServer siteData = rbs.getCustomerParameterServerObject("siteName");
		siteData.setLoadedValue(getAttribute(mo, "site"));
		siteData = rbs.getCustomerParameterServerObject("logicalName");
		siteData.setLoadedValue(getAttribute(mo, "logicalName"));
	}

	public String getLdn() {
		return ldn;
	}

	public String getDisplayName() {
		// Shows only the item name, not the LDN.
		return name;
	}
}

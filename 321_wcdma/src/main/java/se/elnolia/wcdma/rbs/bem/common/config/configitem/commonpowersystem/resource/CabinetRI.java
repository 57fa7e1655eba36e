/*
 * Keeps the Cabinet managed object (ldn taken from the rbs MoiRefs) in line with the cabinet
 * customer parameters, and reads those parameters back from it. In the parameters-setting phase,
 * install creates or updates the cabinet with climateSystem and productData. When
 * useSupInsteadOfScu is set, install first deletes the cabinet and its FanGroup children. In the
 * deletion phase, uninstall removes them. updateLoadedValues copies the current climateSystem and
 * productData members of an existing cabinet into the loaded values of the same customer
 * parameters that install consults through hasValueChanged.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.commonpowersystem.resource;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Vector;

import se.elnolia.wcdma.rbs.bem.common.config.configitem.commonpowersystem.custparam.ClimateSystem;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.Enumeration;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.StringParameter;
import se.elnolia.wcdma.rbs.bem.common.config.phase.CommonCabinetParametersSettingPhase;
import se.elnolia.wcdma.rbs.bem.common.config.phase.uninstall.CabinetParametersDeletionPhase;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.config.resource.AbstractResourceItem;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.mim.MimFanGroup;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.Nal;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalFactory;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalStruct;
import se.elnolia.wcdma.rbs.bem.common.proxy.BemMo;
import se.elnolia.wcdma.rbs.bem.common.service.ServiceCommon;

public class CabinetRI extends AbstractResourceItem {
	public static final String name = "Cabinet";

	private static final String[] myInstallationPhases = {CommonCabinetParametersSettingPhase.name,
			CabinetParametersDeletionPhase.name};

	private final String ldn;
	private final boolean useSupInsteadOfScu;

	public CabinetRI(final Rbs rbs, final boolean useSupInsteadOfScu) throws BemException {
		super(CabinetRI.name, rbs, myInstallationPhases);
		this.ldn = rbs.getMoiRefs().getCabinet().getLdn();
		this.useSupInsteadOfScu = useSupInsteadOfScu;
	}

	@Override
	public void install(final String phase) throws BemException {
		// The deletion phase is listed in myInstallationPhases, but install ignores it; only
		// uninstall acts on it.
		if (phase.equals(CommonCabinetParametersSettingPhase.name)) {
			if (useSupInsteadOfScu) {
				// The cabinet is deleted before installCabinetMo runs, so installCabinetMo sees it
				// as absent and creates it anew. With supportSystemControl "TRUE", that creation
				// carries climateSystem and all five productData members, because both are forced
				// when the object does not exist.
				deleteCabinetMo();
			}
			installCabinetMo();
		}
	}

	@Override
	public void uninstall(final String phase) throws BemException {
		if (phase.equals(CabinetParametersDeletionPhase.name)) {
			deleteCabinetMo();
		}
	}

	public String getDisplayName() {
		return CabinetRI.name + ": " + this.getLdn();
	}

	public String getLdn() {
		return this.ldn;
	}

	/**
	 * Sets the loaded values of the cabinet customer parameters from the
	 * Cabinet MO, if it exists.
	 * @throws BemException
	 *             if an attribute cannot be read.
	 */
	public void updateLoadedValues() throws BemException {

		try {
			final BemMo bMO = super.getMo(ldn);
			// If the cabinet does not exist, no loaded value is touched.
			if (super.isExisting(bMO)) {
				Integer climateControlValue = (Integer) bMO.getAttribute("climateSystem");
				((ClimateSystem) rbs.getCustomerParameterObject("climateSystem")).setLoadedValue(climateControlValue);

				NalStruct struct = (NalStruct) bMO.getAttribute("productData");
				String[] memberNames = struct.getMemberNames();
				for (int i = 0; i < memberNames.length; i++) {
					String name = memberNames[i];
					// Every member value is cast to String before its name is checked. Members
					// with other names are ignored, and a name missing from the struct leaves its
					// parameter's loaded value unchanged.
					String lValue = (String) struct.getMemberValue(memberNames[i]);
					if ("productionDate".equals(name)) {
						((StringParameter) rbs.getCustomerParameterObject(ServiceCommon.PSEUDO_CABINET_PRODUCTION_DATE))
								.setLoadedValue(lValue);
					} else if ("productName".equals(name)) {
						((StringParameter) rbs.getCustomerParameterObject(ServiceCommon.PSEUDO_CABINET_PRODUCT_NAME))
								.setLoadedValue(lValue);
					} else if ("productNumber".equals(name)) {
						((StringParameter) rbs.getCustomerParameterObject(ServiceCommon.PSEUDO_CABINET_PRODUCT_NUMBER))
								.setLoadedValue(lValue);
					} else if ("productRevision".equals(name)) {
						((StringParameter) rbs.getCustomerParameterObject(ServiceCommon.PSEUDO_CABINET_PRODUCT_REVISION))
								.setLoadedValue(lValue);
					} else if ("serialNumber".equals(name)) {
						((StringParameter) rbs.getCustomerParameterObject(ServiceCommon.PSEUDO_CABINET_SERIAL_NUMBER))
								.setLoadedValue(lValue);
					}
				}
			}
		} catch (final NoSuchFieldException e) {
			// A missing attribute or struct member in the reads above surfaces as a BemException
			// wrapping the original.
			throw new BemException(e);
		}
	}

	private void installCabinetMo() throws BemException {
		final Vector attributes = new Vector();

		final BemMo bMO = super.getMo(ldn);
		final boolean existing = bMO.isExisting();

		// support system control
		if ("TRUE".equals(rbs.getCustomerParameter("supportSystemControl"))) {
			// climateSystem
			final Enumeration climateControlParam = (Enumeration) rbs.getCustomerParameterObject("climateSystem");
			// On creation the climate system is always sent, even if unchanged, so the new object
			// starts with the parameter's value.
			if (climateControlParam.hasValueChanged() || !existing) {
				attributes.add(Nal.getFactory().getNameValue("climateSystem", climateControlParam.getValueMom()));
			}
			// productData
			final NalStruct productData = Nal.getFactory().getStruct(getProductData(existing));
			// An empty struct means no product field changed on an existing cabinet, so
			// productData is left out rather than written empty.
			if (productData.getSize() > 0) {
				attributes.add(Nal.getFactory().getNameValue("productData", productData));
			}
		}
		if (!existing) {
			super.create(bMO, attributes);
		} else {
			super.setAttributes(bMO, attributes);
		}
	}

	private void deleteCabinetMo() throws BemException {
		// Children are removed before the cabinet itself, because deleteMoIfExisting is only
		// attempted afterwards.
		deleteChildrenCabinetMo();
		super.deleteMoIfExisting(ldn);
	}

	private void deleteChildrenCabinetMo() throws BemException {
		final BemMo bMO = super.getMo(ldn);
		if (bMO.isExisting()) {
			// Only direct FanGroup children are looked up, with depth 1. A null or empty result
			// simply deletes nothing.
			final BemMo[] ecfMo = super.getChildren(bMO, 1, MimFanGroup.MOTYPENAME, "");
			if ((ecfMo != null) && (ecfMo.length > 0)) {
				for (int i = 0; i < ecfMo.length; i++) {
					super.delete(ecfMo[i]);
				}
			}
		}
	}

	private Collection getProductData(final boolean mocExists) throws BemException {
		final Collection collection = new ArrayList();
		final NalFactory nalFactory = Nal.getFactory();
		final StringParameter productionDate = (StringParameter) rbs
				.getCustomerParameterObject(ServiceCommon.PSEUDO_CABINET_PRODUCTION_DATE);
		final StringParameter productName = (StringParameter) rbs
				.getCustomerParameterObject(ServiceCommon.PSEUDO_CABINET_PRODUCT_NAME);
		final StringParameter productNumber = (StringParameter) rbs
				.getCustomerParameterObject(ServiceCommon.PSEUDO_CABINET_PRODUCT_NUMBER);
		final StringParameter productRevision = (StringParameter) rbs
				.getCustomerParameterObject(ServiceCommon.PSEUDO_CABINET_PRODUCT_REVISION);
		final StringParameter serialNumber = (StringParameter) rbs
				.getCustomerParameterObject(ServiceCommon.PSEUDO_CABINET_SERIAL_NUMBER);

		// The five fields are sent all together or not at all, because productData is written as
		// one struct. For example, if only serialNumber changed on an existing cabinet, the
		// collection still gets all five entries.
		if ((productionDate.hasValueChanged()) || (productName.hasValueChanged())
				|| (productNumber.hasValueChanged())
				|| (productRevision.hasValueChanged())
				|| (serialNumber.hasValueChanged()) || !mocExists) {
			collection.add(nalFactory.getNameValue("productionDate", productionDate.getValueMom()));
			collection.add(nalFactory.getNameValue("productName", productName.getValueMom()));
			collection.add(nalFactory.getNameValue("productNumber", productNumber.getValueMom()));
			collection.add(nalFactory.getNameValue("productRevision", productRevision.getValueMom()));
			collection.add(nalFactory.getNameValue("serialNumber", serialNumber.getValueMom()));
		}
		return collection;
	}

}

/*
 * Models a SUP hardware unit as a resource item that is not software-loadable. Its HwUnit MO
 * instance is built once, in the constructor, from the unit number, and that instance gives the
 * LDN used by getLdn and getDisplayName. createEcPort either passes the EcPort to the superclass
 * or, for higher cascading orders in a dual box setup, links it to this SUP's EcBus.
 * updateLoadedValues reads the cascading-order customer parameter back from the node, using the
 * EcPort MO or, failing that, the cabinets' reservedBy lists.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.commonpowersystem.resource;

import java.util.Vector;

import se.elnolia.wcdma.rbs.bem.common.config.configitem.provider.EcPortCustomerParameterProvider;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.provider.EcPortInfo;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.util.DuwUtil;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.Enumeration;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.config.resource.AbstractHwUnitWithEcPortRI;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.mim.MimCabinet;
import se.elnolia.wcdma.rbs.bem.common.mim.MimEcBus;
import se.elnolia.wcdma.rbs.bem.common.mim.MimEcPort;
import se.elnolia.wcdma.rbs.bem.common.mim.MimHwUnit;
import se.elnolia.wcdma.rbs.bem.common.mim.MimPlugInUnit;
import se.elnolia.wcdma.rbs.bem.common.mohandler.MoHandlerException;
import se.elnolia.wcdma.rbs.bem.common.moi.FixedRdnMoi;
import se.elnolia.wcdma.rbs.bem.common.moi.MoInstance;
import se.elnolia.wcdma.rbs.bem.common.moi.SingleChildMoi;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.Nal;
import se.elnolia.wcdma.rbs.bem.common.proxy.BemMo;
import se.elnolia.wcdma.rbs.bem.common.util.BemLdn;

public class SupRI extends AbstractHwUnitWithEcPortRI
{
	public static final String NAME = "SUP";

	private static final String piuTypeProductName = "SUP";
	private static final String piuTypeProductNumber = "SUPSS000";

	/**
	 * These phases are handed to the superclass constructor; install acts only on a phase that
	 * containsPhase finds in getInstallationPhases().
	 */
	static final String[] myInstallationPhases =
	{
			"HwUnitDbControlledCreationPhase",
			"HwUnitReconfigureProgramPreparePhase",
			"UnlockAllUnitsPhase", "HwUnitDbControlledDeletionPhase",
			"LockPhase", "UnlockPhase" };

	private String supNumber;
	private String hwUnitLdn;

	protected FixedRdnMoi hwUnitMoi;

	/**
	 * setupMoi must run after supNumber is assigned, because the RDN is built from it; until then
	 * getLdn returns null.
	 */
	public SupRI(Rbs rbs, String supNumber) throws BemException
	{
		super("SUP", rbs, piuTypeProductName, piuTypeProductNumber, myInstallationPhases);

		this.supNumber = supNumber;
		setSwLoadable(false);

		setupMoi();
	}

	public String getDisplayName()
	{
		return new StringBuffer().append("SUP: ").append(getLdn()).toString();
	}

	public String getLdn()
	{
		return hwUnitLdn;
	}

	public String getUnitNumber()
	{
		return supNumber;
	}

	public MoInstance getHwUnitMoi()
	{
		return hwUnitMoi;
	}

	public void install(String installationPhase) throws BemException
	{
		// A phase not found in the list is skipped silently, with no error.
		if (super.containsPhase(getInstallationPhases(), installationPhase))
		{
			super.install(installationPhase);
		}
	}

	/**
	 * cascadingOrder must not be null, since intValue is called on it. For example, cascadingOrder
	 * 3 in a dual box configuration gives attributes hubPosition, cascadingOrder and an ecBusRef
	 * to the EcBus with id supNumber under the equipment MO. The EcPort is created if absent, or
	 * its attributes are overwritten if present.
	 */
	protected void createEcPort(String ldn, String hubPosition, Integer cascadingOrder) throws BemException
	{
		BemMo mo = (BemMo) getMo(ldn);
		// The vector is filled here but read only in the dual-box branch.
		Vector vector = new Vector();
		vector.add(Nal.getFactory().getNameValue("hubPosition", hubPosition));
		vector.add(Nal.getFactory().getNameValue("cascadingOrder", cascadingOrder));
		boolean dualBoxConfiguration = DuwUtil.isDualBoxConfiguration(rbs.getRbsType());
		if (cascadingOrder.intValue() == 1 || cascadingOrder.intValue() == 2)
		{
			super.createEcPort(ldn, hubPosition, cascadingOrder);
		}
		else {
			// Further cascaded units in a dual box setup are tied to the EcBus of this SUP
			if (dualBoxConfiguration)
			{
				MoInstance supFunction_Sup = new FixedRdnMoi(rbs.getMoiRefs().getEquipmentMoi(), MimEcBus.MOTYPENAME,
						supNumber);
				BemMo supFunction = rbs.getMoHandler().getMo(supFunction_Sup.getLdn());
				vector.add(Nal.getFactory().getNameValue("ecBusRef", supFunction));

				if (!isExisting(mo))
					super.createMoIfNotExisting(ldn, vector);
				else
					setAttributes(mo, vector);
			}
			else
			{
				super.createEcPort(ldn, hubPosition, cascadingOrder);
			}

		}
	}

	private void setupMoi() throws BemException
	{
		// For supNumber "2" the RDN is "SUP-2".
		String hwUnitRdn = new StringBuffer().append("SUP-").append(supNumber).toString();

		hwUnitMoi = new FixedRdnMoi(rbs.getEquipmentMoi(), MimHwUnit.MOTYPENAME, hwUnitRdn);

		hwUnitLdn = hwUnitMoi.getLdn();
	}

	private boolean isCascadingMode() throws BemException
	{
		// Cascading mode needs the RBS type to support cascading and both cabinet MOs to exist;
		// one cabinet alone gives false.
		BemMo nodeCabinetMo = (BemMo) rbs.getMoHandler().getMo(BemLdn.LDN_CABINET);
		BemMo nodeCabinetMo2 = (BemMo) rbs.getMoHandler().getMo(BemLdn.LDN_CABINET2);
		// verifying the presence of cabinet2 MO
		// indicates cascading or stacked configuration
		if (DuwUtil.isCascadingSupport(rbs.getRbsType()) &&
				nodeCabinetMo.isExisting() && nodeCabinetMo2.isExisting())
		{
			return true;
		}
		else
		{
			return false;
		}
	}

	/**
	 * supNumber is parsed as an integer and used as a 1-based index into the EcPort info array.
	 * For example, "2" reads ecportinfoArr[1]. If the array is null, empty or shorter than the
	 * number, the parameter stays null and nothing is loaded.
	 */
	public void updateLoadedValues() throws BemException
	{
		MoInstance EcPortMoi = new SingleChildMoi(getHwUnitMoi(), MimEcPort.MOTYPENAME, "1");
		BemMo bemMoEcPort = (BemMo) rbs.getMoHandler().getMo(EcPortMoi.getLdn());
		final EcPortCustomerParameterProvider provider = (EcPortCustomerParameterProvider) rbs.getProvider(EcPortCustomerParameterProvider.class);
		EcPortInfo[] ecportinfoArr = provider.getEcPortCustomerParameters();
		Enumeration cascadingOrderParameter = null;
		if (ecportinfoArr != null && ecportinfoArr.length > 0 &&
				ecportinfoArr.length >= Integer.valueOf(this.getUnitNumber()).intValue())
		{
			cascadingOrderParameter = ecportinfoArr[Integer.valueOf(this.getUnitNumber()).intValue() - 1].getcascadingOrderParameter();
		}
		// An existing EcPort wins: its cascadingOrder attribute becomes the loaded value, and the
		// cabinets are not searched.
		if (bemMoEcPort.isExisting())
		{
			if (null != cascadingOrderParameter)
			{
				cascadingOrderParameter.setLoadedValue((Integer) bemMoEcPort.getAttribute("cascadingOrder"));
			}
		}
		else if (null != cascadingOrderParameter)
		{
			if (isCascadingMode())
			{
				MoInstance moiCabinet = rbs.getMoiRefs().getEquipmentMoi();
				// Cabinets 1 to 7 are checked. The loaded value becomes the number of a cabinet
				// whose reservedBy holds a PlugInUnit whose parent id equals supNumber. For
				// example, if SUP "1" reserves cabinet 3, the value is 3. If several cabinets
				// match, the last one wins.
				for (int i = 0; i < 7; i++)
				{
					final int cabNum = i + 1;
					MoInstance hwUnitMoi = new FixedRdnMoi(moiCabinet, MimCabinet.MOTYPENAME, String.valueOf(cabNum));
					final BemMo cabinetMo = (BemMo) rbs.getMoHandler().getMo(hwUnitMoi.getLdn());
					if (null != cabinetMo && cabinetMo.isExisting())
					{
						Object[] attribute;
						try
						{
							attribute = (Object[]) getRbs().getMoHandler().getAttribute(cabinetMo, "reservedBy");
						} catch (MoHandlerException e1)
						{
							throw new BemException(e1);
						}
						// The instanceof check guards the cast; a reservedBy array of any other
						// type is ignored.
						if (attribute != null && attribute.length > 0 && attribute instanceof BemMo[])
						{
							BemMo[] bemMos = (BemMo[]) attribute;
							for (int j = 0; j < bemMos.length; j++)
							{
								if (bemMos[j].getType().equals(MimPlugInUnit.MOTYPENAME))
								{
									BemMo bemMo = bemMos[j].getParent();
									if (this.supNumber.equals(bemMo.getId()))
									{
										cascadingOrderParameter.setLoadedValue(new Integer(cabNum));
									}
								}
							}
						}
					}
				}
			}

		}
	}
}

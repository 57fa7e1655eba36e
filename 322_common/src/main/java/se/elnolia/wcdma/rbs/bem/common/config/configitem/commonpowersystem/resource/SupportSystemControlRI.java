/*
 * Pushes the supportSystemControl customer parameter onto the EquipmentSupportFunction MO as a
 * Boolean, and reads back the value held on the node. The constructor caches the MO's LDN. In its
 * single phase, install waits for the MO to exist, polling every 500 ms for up to 240 seconds,
 * then sets the attribute. isInstalled reads the attribute and caches it as "TRUE" or "FALSE";
 * getSupportSystemControlValue returns that cached text, which stays null until isInstalled has
 * found a value. Interrupting the thread aborts the wait with a BemException.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.commonpowersystem.resource;

import se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameter;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.config.resource.AbstractResourceItem;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.mohandler.MoHandler;
import se.elnolia.wcdma.rbs.bem.common.mohandler.MoHandlerException;
import se.elnolia.wcdma.rbs.bem.common.moi.MoInstance;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.Nal;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalCmException;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalLog;
import se.elnolia.wcdma.rbs.bem.common.proxy.BemMo;

public class SupportSystemControlRI extends AbstractResourceItem
{

	private static final String NAME = "SupportSystemControl";
	private static final String[] myInstallationPhases =
	{
			"SupportSystemControlPhase"
	};

	private static final NalLog log = Nal.getLog();
	private MoInstance equipmentSupportFunctionMoi;
	private String equipmentSupportFunctionLdn;
	private String supportSystemControlAttributeValue;

	public SupportSystemControlRI(Rbs rbs, MoInstance equipmentSupportFunctionMoi) throws BemException
	{
		super(NAME, rbs, myInstallationPhases);
		this.equipmentSupportFunctionMoi = equipmentSupportFunctionMoi;

		createLdn();

	}

	/**
	 * Any BemException from the write is rethrown with a message naming the attribute and the MO.
	 */
	public void install(String installationPhase) throws BemException
	{
		if (super.containsPhase(getInstallationPhases(), installationPhase))
		{
			try
			{
				installSupportSystemControl();
			} catch (BemException ex)
			{
				throw new BemException(ex.toString() + "Can not set attribute " +
						"supportSystemControl" +
						" in MO " + "EquipmentSupportFunction" + ".");
			}
		}

	}

	public String getDisplayName()
	{
		return new StringBuffer().append("SupportSystemControl: ").append(getLdn()).toString();
	}

	public String getLdn()
	{
		return equipmentSupportFunctionLdn;
	}

	/**
	 * Returns false when the MO is absent or the attribute is null; in both cases the cached value
	 * is left unchanged.
	 */
	public boolean isInstalled() throws BemException
	{
		boolean isInstalled = false;
		MoHandler moHandler = rbs.getMoHandler();
		BemMo monitorMo = moHandler.getMo(equipmentSupportFunctionLdn);

		try
		{
			if (monitorMo.isExisting())
			{
				Boolean supportSystemControlAttributeValue = (Boolean) moHandler.getAttribute(
						monitorMo, "supportSystemControl");

				if (supportSystemControlAttributeValue != null)
				{
					if (supportSystemControlAttributeValue.booleanValue() == true)
					{
						this.supportSystemControlAttributeValue = "TRUE";
					}
					else
					{
						this.supportSystemControlAttributeValue = "FALSE";
					}
					isInstalled = true;
				}
			}
		} catch (MoHandlerException e)
		{
			throw new BemException(e.toString());
		} catch (NalCmException e)
		{
			throw new BemException(e.toString());
		}
		return isInstalled;

	}// End of isInstalled

	public String getSupportSystemControlValue()
	{
		return supportSystemControlAttributeValue;
	}

	/**
	 * Returns the configured string, not the node's value; to compare the two, call isInstalled
	 * first and then getSupportSystemControlValue.
	 */
	public String getConfiguredSupportSystemControlValue() throws BemException
	{
		String attributeValue = rbs.getCustomerParameterObject(
				"supportSystemControl").getValue();
		return attributeValue;

	}// End of getConfiguredSupportSystemControlValue

	private void createLdn() throws BemException
	{
		equipmentSupportFunctionLdn = equipmentSupportFunctionMoi.getLdn();
	}

	private void installSupportSystemControl() throws BemException
	{
		MoHandler moHandler = rbs.getMoHandler();
		BemMo monitorMoEquipmentSupportFunction = moHandler.getMo(equipmentSupportFunctionLdn);
		CustomerParameter customerParameter = rbs.getCustomerParameterObject(
				"supportSystemControl");

		// The write happens only for a changed, non-null parameter. Boolean.valueOf gives true
		// only for "true" in any case: "TRUE" gives true, while "yes" gives false.
		if (customerParameter != null && customerParameter.hasValueChanged())
		{
			String value = customerParameter.getValue();
			if (value != null)
			{
				try
				{
					waitForEquipmentSupportFunction();
					// Existence is checked again after waiting, and a missing MO gives a
					// BemException rather than a failed set.
					if (!isExisting(monitorMoEquipmentSupportFunction))
					{

						throw new BemException("", "install()", equipmentSupportFunctionLdn,
								"Trying to set attribute " +
										"supportSystemControl" +
										", but MO " + "EquipmentSupportFunction" +
										" does not exist.", null);

					}

					moHandler.setAttribute(monitorMoEquipmentSupportFunction,
							"supportSystemControl", Boolean
									.valueOf(value));
				} catch (MoHandlerException ex)
				{
					throw new BemException(ex.toString());
				}

			}
		}
	}

	/**
	 * Each round checks existence before the deadline, so an MO that appears exactly at the 240000
	 * ms limit still counts. The 500 ms delay allows about 480 rounds. The interrupt check comes
	 * after the sleep, so an interrupt raised while sleeping ends the loop on the same round.
	 */
	private void waitForEquipmentSupportFunction() throws BemException
	{
		String infotext = new StringBuffer().append("MO ").append(
				"EquipmentSupportFunction")
				.append(": ").append(getLdn()).toString();
		BemMo bemMo = (BemMo) getMo(getLdn());

		final long maxWakeupTime = System.currentTimeMillis() + 240000;
		for (;;)
		{
			log.nalTrace(6, this.getClass(), infotext + " Wait until created.");

			if (isExisting(bemMo))
			{
				log.nalTrace(6, this.getClass(), infotext + " Is now existing.");
				return;
			}
			else if (maxWakeupTime < System.currentTimeMillis())
			{
				String logText = new StringBuffer().append(infotext).append(
						" Timed out before existing!").toString();
				log.nalTrace(2, this.getClass(), logText);

				String text = new StringBuffer().append(
						"Setting supportSystemControl failed, MO " + "EquipmentSupportFunction" +
								" does not exist ldn=").append(getLdn()).toString();
				throw new BemException(new StringBuffer().append(getClass()).append(text).toString());
			}
			delay_ms(500);
			if (isInterrupted())
			{
				String logText = new StringBuffer().append(infotext).append(
						" Interupted by user before existing!").toString();
				log.nalTrace(2, this.getClass(), logText);

				String text = new StringBuffer().append(
						"Setting supportSystemControl failed, user interrupted creation of MO " +
								"ldn=").append(getLdn()).toString();
				throw new BemException(new StringBuffer().append(getClass()).append(text).toString());
			}
		}
	}

	protected void delay_ms(int n)
	{
		// This returns at once if the thread is already interrupted. An InterruptedException
		// during the sleep sets the thread's interrupt flag again.
		if (isInterrupted()) return;
		try
		{
			Nal.getFactory().sleep(n);
		} catch (InterruptedException ex)
		{
			// Restoring the flag lets the isInterrupted check in the wait loop see the interrupt
			// and stop polling.
			Thread.currentThread().interrupt();
		}
	}

	protected boolean isInterrupted()
	{
		// Thread.isInterrupted does not clear the flag, so later checks keep returning true.
		if (Thread.currentThread().isInterrupted())
		{
			Nal.getLog().nalTrace(6, this.getClass(), "interupted by user");
			return true;
		}
		return false;
	}

}// End of SupportSytemControlRi

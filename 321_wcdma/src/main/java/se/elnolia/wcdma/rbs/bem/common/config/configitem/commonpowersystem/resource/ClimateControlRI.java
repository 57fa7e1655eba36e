/*
 * Sets the climateControlMode attribute of the existing Cabinet object (ldn from the rbs MoiRefs)
 * to 1 during the power system creation phase. It never creates the cabinet. isInstalled reads the
 * attribute back through the MoHandler and reports true whenever it has any value. As a side
 * effect, isInstalled caches that value as 1 or 0, which getClimateControlModeValue then returns.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.commonpowersystem.resource;

import se.elnolia.wcdma.rbs.bem.common.config.phase.CommonPowerSystemCreationPhase;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.config.resource.AbstractResourceItem;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.mohandler.MoHandler;
import se.elnolia.wcdma.rbs.bem.common.mohandler.MoHandlerException;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalCmException;
import se.elnolia.wcdma.rbs.bem.common.proxy.BemMo;

/**
 * This class represents the attribute climateControlMode in the Cabinet MO.
 */

public class ClimateControlRI extends AbstractResourceItem {

	public static String name = "ClimateControl";

	private static final String[] myInstallationPhases = {CommonPowerSystemCreationPhase.name};

	private final String cabinetLdn;

	private int climateControlModeAttributeValue;

	public ClimateControlRI(final Rbs rbs) throws BemException {
		super(ClimateControlRI.name, rbs, myInstallationPhases);
		cabinetLdn = rbs.getMoiRefs().getCabinet().getLdn();
	}

	@Override
	public void install(final String phase) throws BemException {

		if (super.containsPhase(myInstallationPhases, phase)) {
			try {
				setClimateControlMode();
			} catch (BemException be) {
				// The new exception keeps only the original's toString text, with the context
				// message appended directly after it.
				throw new BemException(be.toString() + "Can not set attribute climateControlMode in MO Cabinet.");
			}
		}
	}

	public String getDisplayName() {
		return ClimateControlRI.name + ": " + this.getLdn();
	}

	public String getLdn() {
		return this.cabinetLdn;
	}

	@Override
	public boolean isInstalled() throws BemException {
		final MoHandler moHandler = rbs.getMoHandler();
		final BemMo cabinetMo = moHandler.getMo(cabinetLdn);
		Integer ccMode;
		boolean isInstalled = false;
		try {
			if (cabinetMo.isExisting()) {
				ccMode = (Integer) moHandler.getAttribute(cabinetMo, "climateControlMode");
				if (ccMode != null) {
					// Any value other than 1 is recorded as 0; for example, a stored 2 gives 0.
					// Either way, the attribute counts as installed.
					if (ccMode.compareTo(new Integer(1)) == 0) {
						climateControlModeAttributeValue = 1;
					} else {
						climateControlModeAttributeValue = 0;
					}
					isInstalled = true;
				}
			}
			return isInstalled;
		} catch (MoHandlerException mhe) {
			throw new BemException(mhe.toString());
		} catch (NalCmException mhe) {
			throw new BemException(mhe.toString());
		}
	}

	/**
	 * Holds the value from the most recent isInstalled call that found the attribute, and 0 if
	 * there was none.
	 */
	public int getClimateControlModeValue() {
		return climateControlModeAttributeValue;
	}

	private void setClimateControlMode() throws BemException {
		final MoHandler moHandler = rbs.getMoHandler();
		final BemMo cabinetMo = moHandler.getMo(cabinetLdn);
		try {
			// Always writes 1. Only MoHandlerException is converted here; install then rewraps it
			// with the cabinet context.
			moHandler.setAttribute(cabinetMo, "climateControlMode", new Integer(1));
		}
		catch (MoHandlerException mhe) {
			throw new BemException(mhe.toString());
		}
	}
}

/*
 * Wraps the base radio-unit resource item with a clean-up mode. Until activateForCleanUp is
 * called, install and uninstall delegate to the base class for every phase. Once it is called,
 * install acts only in AuxUnitCleanUpPhase, where it deletes the unit, and uninstall acts only in
 * LockPhase, where it locks administrativeState. Every other phase is ignored.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.rbbmgmt;

import se.elnolia.wcdma.rbs.bem.common.config.phase.AuxUnitCleanUpPhase;
import se.elnolia.wcdma.rbs.bem.common.config.phase.LockPhase;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;

public abstract class AbstractRuRI extends se.elnolia.wcdma.rbs.bem.common.config.resource.AbstractRuRI implements AuxPiuRI {

	/**
	 * One shared array serves every instance; only its non-null state is checked.
	 */
	private static final String[] myCleanUpPhases = new String[] { AuxUnitCleanUpPhase.name, LockPhase.name };
	private String[] cleanupPhases;

	protected AbstractRuRI(String resourceItemRdn, Rbs rbs, int unitType, String unitTypeName, String variant) {
		super(resourceItemRdn, rbs, unitType, unitTypeName, variant, 0);
	}

	/**
	 * This method needs to be called in order to execute AuxUnitCleanUpPhase and LockPhase phases.
	 */
	public void activateForCleanUp() {
		// Clean-up mode cannot be turned off again, because this is the only place the field is
		// assigned.
		cleanupPhases = myCleanUpPhases;
	}

	public void install(String phaseName) throws BemException {
		// Null means normal mode, so the base class handles the phase.
		if (cleanupPhases == null) {
			super.install(phaseName);
		} else {
			if (phaseName.equals(AuxUnitCleanUpPhase.name)) {
				super.handleDeletionPhase();
			}
		}
	}

	public void uninstall(String phaseName) throws BemException {
		if (cleanupPhases == null) {
			super.uninstall(phaseName);
		} else {
			if (phaseName.equals(LockPhase.name)) {
				super.lock("administrativeState");
			}
		}
	}
}

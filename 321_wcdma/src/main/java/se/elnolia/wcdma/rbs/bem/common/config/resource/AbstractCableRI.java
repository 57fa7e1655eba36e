/*
 * Base for cable resource items that take part only in the cabinet cable creation phase; equality
 * and hash code depend solely on getLdn(), so two cables with the same LDN are equal.
 */
package se.elnolia.wcdma.rbs.bem.common.config.resource;

import se.elnolia.wcdma.rbs.bem.common.config.phase.CabinetCableCreationPhase;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;

public abstract class AbstractCableRI extends AbstractResourceItem {

	private static final String[] phases = { CabinetCableCreationPhase.name };

	public AbstractCableRI(final Rbs rbs, final String ldn) {
		super(ldn, rbs, phases);
	}

	public boolean equals(final Object obj) {

		if (obj == this) {
			return true;
		}
		if (!(obj instanceof AbstractCableRI)) {
			return false;
		}

		AbstractCableRI objAbstractCableRi = (AbstractCableRI) obj;
		return this.getLdn().equals(objAbstractCableRi.getLdn());
	}

	public int hashCode() {
		return getLdn().hashCode() * 11;
	}
}

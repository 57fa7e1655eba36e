/*
 * Creates the internal Ethernet port managed object under a parent board and points it at the
 * Ethernet switch under the same parent. setEtmBoard must be called before install, since it fills
 * both MOI fields that installInternalEthernetPort reads. Until then getLdn returns null. The
 * superclass gets a single phase, and the port is created in that phase only when it does not
 * already exist.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.ipovergigabitethernet.resource;

import java.util.Vector;

import se.elnolia.wcdma.rbs.bem.common.BemLog;
import se.elnolia.wcdma.rbs.bem.common.config.phase.InternalEthernetPortCreationPhase;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.config.resource.AbstractResourceItem;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.mim.MimEthernetSwitch;
import se.elnolia.wcdma.rbs.bem.common.mim.MimInternalEthernetPort;
import se.elnolia.wcdma.rbs.bem.common.moi.MoInstance;
import se.elnolia.wcdma.rbs.bem.common.moi.SingleChildMoi;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.Nal;
import se.elnolia.wcdma.rbs.bem.common.proxy.BemMo;

/**
 * Resource item for the internal Ethernet port, created with a reference to the Ethernet switch.
 */
public class InternalEthernetPortRI extends AbstractResourceItem {

	/** The RI name. */
	private static final String name = "InternalEthernetPortRI";

	/** The phases. */
	private static final String[] phases = {InternalEthernetPortCreationPhase.name};

	/** The internal ethernet port moi. */
	private MoInstance internalEthernetPortMoi;

	/** The ethernet switch moi. */
	private MoInstance ethernetSwitchMoi;

	/**
	 * Constructor.
	 * 
	 * @param rbs
	 *            the rbs.
	 */
	public InternalEthernetPortRI(Rbs rbs) {
		super(name, rbs, phases);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see se.elnolia.wcdma.rbs.bem.common.config.resource.AbstractResourceItem#install(java.lang.String)
	 */
	public void install(String phase) throws BemException {
		// Any phase name other than the creation phase is ignored.
		if (phase.equals(InternalEthernetPortCreationPhase.name)) {
			installInternalEthernetPort();
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see se.elnolia.wcdma.rbs.bem.common.config.resource.AbstractResourceItem#getDisplayName()
	 */
	public String getDisplayName() {
		return name;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see se.elnolia.wcdma.rbs.bem.common.config.resource.AbstractResourceItem#getLdn()
	 */
	public String getLdn() {
		try {
			if (internalEthernetPortMoi == null) {
				return null;
			}
			return internalEthernetPortMoi.getLdn();
		} catch (BemException e) {
			// A failed lookup is logged, and the method falls through to return null, the same
			// result as before setEtmBoard.
			BemLog.log(2, getClass() + "getLdn()", e);
		}
		return null;
	}

	/**
	 * Set the parent MOI (EtmBoard).
	 * 
	 * @param parentMoi
	 *            the MOI.
	 */
	public void setEtmBoard(MoInstance parentMoi) {
		// Both children use instance id "1" under the same parent, so the switch referenced at
		// creation is the port's sibling.
		this.internalEthernetPortMoi = new SingleChildMoi(parentMoi, MimInternalEthernetPort.MOTYPENAME, "1");
		this.ethernetSwitchMoi = new SingleChildMoi(parentMoi, MimEthernetSwitch.MOTYPENAME, "1");
	}

	private void installInternalEthernetPort() throws BemException {
		BemMo mo = getMo(internalEthernetPortMoi.getLdn());
		Vector attrs = new Vector();
		// An existing port is left untouched, so repeating the phase does not reset its
		// ethernetSwitchRef.
		if (!isExisting(mo)) {
			BemMo etsMo = getMo(ethernetSwitchMoi.getLdn());
			// The switch MO itself is the value of the ethernetSwitchRef attribute at creation.
			attrs.add(Nal.getFactory().getNameValue("ethernetSwitchRef", etsMo));
			create(mo, attrs);
		}
	}
}

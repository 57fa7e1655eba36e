package se.elnolia.cello.managedelement;

import se.elnolia.cello.indications.fropxy.MaoFroIndicationHandler;
import se.elnolia.cello.maofro.framework.FroProxy;
import se.elnolia.cello.moframework.AttrList;
import se.elnolia.cello.moframework.InitialMaoContext;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoData;
import se.elnolia.cello.moframework.MoNameAlreadyTakenException;
import se.elnolia.cello.transaction.Coordinator;

/**
 * <p>
 * Concrete MO Class representing NtpServer.
 * 
 */

public class NtpServerMoImpl	extends NtpServerMoGen


{
	/**
	 * Create path. It reorders the arguments to match the base constructor, which sends the create
	 * request to the FRO.
	 */
	public NtpServerMoImpl ( 
			final ManagedObject 	 parent,
			final AttrList atts,
			final String namingAttributeValue,
			final Coordinator 	 coordinator,
			final InitialMaoContext     mian,
			final FroProxy 	 froI,
			final MaoFroIndicationHandler indHand	)
					throws MoAccessException {
	super ( coordinator,
				parent,
				namingAttributeValue,
				froI,
				mian,
				atts,
				indHand );
	}

	/**
	 * Recover constructor
	 * 
	 * @param data MO persistent data object.
	 * @param mctx Creation MO context
	 * @param froI The FroProxy instance
	 * @param indHand The MaoFroIndicationHandler instance
	 * @throws MoNameAlreadyTakenException if already MO name already exists.
	 */
	public NtpServerMoImpl(MoData data, InitialMaoContext mctx, FroProxy froI, MaoFroIndicationHandler indHand) throws MoNameAlreadyTakenException {
		// Recovery path from stored MoData; no FRO create request is sent.
		super(data, mctx, froI, indHand);
	}

}

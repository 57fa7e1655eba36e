/*
 * Sub-request that creates one managed object, named by its ldn, inside the caller's transaction
 * Coordinator. execute first replaces MoRef attributes. It then splits the ldn into a parent ldn,
 * an MO type and an id, fetches the parent MO and the factory registered for that type, and asks
 * the factory to create the child with the attribute list.
 */
package se.elnolia.crbs.omf.mao.pnp.request;

import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoFactory;
import se.elnolia.cello.moframework.MoNotFoundException;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.crbs.omf.mao.genericmo.systemcreatedmos.SystemCreatedMaoFactory;
import se.elnolia.crbs.omf.mao.pnp.proxy.PnpContext;

public class PnpCreateRequest extends AbstractPnpSubRequest {

	public PnpCreateRequest(PnpContext inputPnpContext) {
		super(PnpCreateRequest.class, inputPnpContext);
	}

	/**
	 * Label that execute puts into its entry trace.
	 */
	public String getRequestType() {
		return "create";
	}

	public void execute(Coordinator inputCoordinator) throws MoAccessException {

		logger.traceEnter(loggingClass, "execute " + getRequestType() +
				" - " + getLdn());

		// Before write process begins we must replace the MoRefs
		replaceMoRefAttributes();

		// First we have to get the parent mo, i.e. get rid of last part of ldn
        LdnSubStrings ldnSubStrings = new LdnSubStrings(ldn);
		ManagedObject parentMo = getMo(ldnSubStrings.getParentLdn());

		// Get the mo-factory
		MoFactory moFactory =
				pnpContext.getMoFactoryMgrWrapper().lookup(ldnSubStrings.
				getMoType());
		// A missing factory aborts the request before anything is created, although the parent has
		// already been fetched.
		if (moFactory == null) {
			throw new MoNotFoundException("Mo factory not found.");
		}

		// Then create the mo
		if (moFactory instanceof SystemCreatedMaoFactory) {
			SystemCreatedMaoFactory factory = (SystemCreatedMaoFactory)
					moFactory;
			factory.createSystemMo(parentMo, getAttributeList(),
					ldnSubStrings.getId(), null, inputCoordinator);
		} else {
			moFactory.createMo(parentMo, getAttributeList(),
					ldnSubStrings.getId(), null, inputCoordinator);
		}
		// Skipped when creation throws, so an exceptional exit leaves no return trace.
		logger.traceReturn(loggingClass, "execute");
	}

}

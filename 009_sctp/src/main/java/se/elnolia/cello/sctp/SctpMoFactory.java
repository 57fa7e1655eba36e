/*
 * Builds Sctp managed objects, both new ones from attributes and recovered ones from stored data.
 * Each gets the indication handler made in the constructor and the SctpAssociationMoFactory passed
 * in. The constructor gives that same handler to the IPAC SCTP proxy singleton, so the proxy and
 * every Sctp object share one handler. registerFactory publishes the factory under "Sctp".
 */
package se.elnolia.cello.sctp;

import se.elnolia.cello.indications.fropxy.MaoFroIndicationHandler;
import se.elnolia.cello.indications.fropxy.MaoFroIndicationHandlerFactoryImpl;
import se.elnolia.cello.moframework.AttrList;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoData;
import se.elnolia.cello.moframework.MoFactory;
import se.elnolia.cello.moframework.MoFactoryMgr;
import se.elnolia.cello.moframework.MoNameAlreadyTakenException;
import se.elnolia.cello.sctp.fropxy.IpacSctpProxy;
import se.elnolia.cello.transaction.Coordinator;

public class SctpMoFactory implements MoFactory{

	private MaoFroIndicationHandler indications=null;
	private SctpAssociationMoFactory sctpAssocFactory = null;



	@Override
	public ManagedObject createMo(ManagedObject parent, AttrList attr, String platformJLdn,
			ManagedObject mgrRef, Coordinator coordinator) throws MoAccessException {
		
		// Passes the association factory through so the new Sctp object can create its child
		// associations.
		return SctpMoImpl.create(parent, attr, platformJLdn, mgrRef, coordinator, indications,sctpAssocFactory);
	}

	@Override
	public ManagedObject recoverMo(MoData data) throws MoNameAlreadyTakenException {

		// Recovery wires in the same handler and association factory as creation does.
		return new SctpMoImpl(data,indications,sctpAssocFactory);
	}

	public String getMoTypeName() {
		return "Sctp";
	}

    public void registerFactory() 
    {
        MoFactoryMgr.instance().register(this, getMoTypeName());
    }
	
    public SctpMoFactory(SctpAssociationMoFactory sctpAssocFactory) 
    {

		// The handler is keyed by a service name and a fixed numeric argument, not by a bundle
		// class as in the association factory.
		indications=MaoFroIndicationHandlerFactoryImpl.instance().create("SCC_SCTPMI_SERVICE_NAME", 2058);	
        // Register the indication handler with the IPAC SCTP proxy
		IpacSctpProxy.instance().setIndicationHandler(indications);
        // Keep the reference to sctpassociationmofactory locally.
        this.sctpAssocFactory = sctpAssocFactory;

    }
}

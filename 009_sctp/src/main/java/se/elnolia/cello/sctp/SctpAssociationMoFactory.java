/*
 * Supplies SctpAssociation managed objects to the MO framework. Explicit creation through createMo
 * is refused, so objects come only from autoCreateMo or from recoverMo rebuilding stored data.
 * Both paths build SctpAssociationMoImpl with the FroProxy and indication handler this factory
 * holds. The constructor makes two indication handlers from the sctp_association_mi bundle class:
 * one is shared by every object this factory builds, and the other goes to the IpacSctpProxy
 * singleton. registerFactory publishes the factory under the name from getMoTypeName.
 */
package se.elnolia.cello.sctp;

import java.util.ArrayList;

import se.elnolia.cello.indications.fropxy.MaoFroIndicationHandler;
import se.elnolia.cello.indications.fropxy.MaoFroIndicationHandlerFactoryImpl;
import se.elnolia.cello.indications.fropxy.MaoFroIndicationHandlerImpl;
import se.elnolia.cello.maofro.framework.FroProxy;
import se.elnolia.cello.moframework.AttrList;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoCanNotBeCreatedException;
import se.elnolia.cello.moframework.MoData;
import se.elnolia.cello.moframework.MoFactory;
import se.elnolia.cello.moframework.MoFactoryMgr;
import se.elnolia.cello.moframework.MoNameAlreadyTakenException;
import se.elnolia.cello.sctp.fropxy.IpacSctpProxy;
import se.elnolia.cello.transaction.Coordinator;

public class SctpAssociationMoFactory implements MoFactory{

    private FroProxy proxy=null;
    private  MaoFroIndicationHandler indicationHandler=null;
    private MaoFroIndicationHandlerImpl sctpAssocindicationHandler=null;
    // Lazily loaded class of the sctp_association_mi resource bundle
    static Class sctpAssociationMiClass;
	@Override
	public ManagedObject createMo(ManagedObject parent, AttrList preDefAttr, String platformJLdn,
			ManagedObject mgrRef, Coordinator coordinator) throws MoAccessException {
		// Always throws, so an operator create request for this type fails; associations appear
		// only through autoCreateMo or recovery.
		throw new MoCanNotBeCreatedException("SctpAssociation");
	}

	public ManagedObject autoCreateMo(ManagedObject parent, ArrayList attributes, Coordinator coordinator)
			throws MoAccessException {
		
		// Every association built here shares this factory's proxy and its first indication
		// handler, both fixed in the constructor.
		return SctpAssociationMoImpl.create(parent, attributes, coordinator, proxy,indicationHandler);
	}

	@Override
	public ManagedObject recoverMo(MoData data) throws MoNameAlreadyTakenException {

		// Recovery rebuilds an object from persisted MoData and wires in the same shared proxy and
		// handler as autoCreateMo.
		return new SctpAssociationMoImpl(data,proxy,indicationHandler);
	}

	public String getMoTypeName() {
		return "SctpAssociation";
	}
	
    public void registerFactory() {
        // Registers under "SctpAssociation", so framework requests for that type name are routed
        // to this instance.
        MoFactoryMgr.instance().register(this, getMoTypeName());

    }
    protected SctpAssociationMoFactory(FroProxy proxy) {
		this.proxy=proxy;
		// Loads the bundle class on first use and caches it in the static field. The second create
		// call below then reuses the cached class instead of loading it again.
		indicationHandler=MaoFroIndicationHandlerFactoryImpl.instance().create((sctpAssociationMiClass==null) ?
        (sctpAssociationMiClass=loadClass("se.elnolia.cello.sctp.sctp_association_mi")):sctpAssociationMiClass);

		sctpAssocindicationHandler=MaoFroIndicationHandlerFactoryImpl.instance().create((sctpAssociationMiClass==null) ? 
		(sctpAssociationMiClass=loadClass("se.elnolia.cello.sctp.sctp_association_mi")):sctpAssociationMiClass);
		// Only this second handler is handed to the IPAC SCTP proxy; the objects built by this
		// factory keep the first one.
		IpacSctpProxy.instance().setSctpAssociationIndicationHandler(sctpAssocindicationHandler);
	}
    static Class loadClass(String s) {
		try {
			return Class.forName(s);
		} catch (ClassNotFoundException notFound) {
			// Rethrows a missing class as an unchecked NoClassDefFoundError with the original
			// exception as its cause, so callers need not declare a checked exception.
			throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(notFound);
		}
	}
}

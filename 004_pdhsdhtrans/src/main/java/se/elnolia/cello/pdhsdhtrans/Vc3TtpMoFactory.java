/*
 * Supplies Vc3Ttp managed objects, refusing explicit creation and producing them only by
 * auto-creation under an Os155SpiTtpMo parent or by recovery from stored MoData. Objects from
 * either path share the factory's FroProxy, indication handler and Vc11Ttp factory.
 * registerFactory lists the factory with the MoFactoryMgr singleton under the name getMoTypeName
 * returns.
 */
package se.elnolia.cello.pdhsdhtrans;

import se.elnolia.cello.indications.fropxy.MaoFroIndicationHandler;
import se.elnolia.cello.indications.fropxy.MaoFroIndicationHandlerFactoryImpl;
import se.elnolia.cello.maofro.framework.FroProxy;
import se.elnolia.cello.moframework.AttrList;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoCanNotBeCreatedException;
import se.elnolia.cello.moframework.MoData;
import se.elnolia.cello.moframework.MoFactory;
import se.elnolia.cello.moframework.MoFactoryMgr;
import se.elnolia.cello.moframework.MoNameAlreadyTakenException;
import se.elnolia.cello.transaction.Coordinator;

public class Vc3TtpMoFactory implements MoFactory {
	private	FroProxy proxy;
	private	Vc11TtpMoFactory vc11TtpFactory;
	private	MaoFroIndicationHandler indHandler;
	 /**
	  * Static cache, loaded by the first constructor call and reused by every later instance.
	  */
	 static Class phyVc3TtpMiClass;

	public Vc3TtpMoFactory(FroProxy proxy, Vc11TtpMoFactory vc11TtpFactory) {
		this.proxy = proxy;
		this.vc11TtpFactory = vc11TtpFactory;
		
		//indication
        indHandler = MaoFroIndicationHandlerFactoryImpl.instance().create(
        		phyVc3TtpMiClass == null ? 
        				(phyVc3TtpMiClass = loadClass("se.elnolia.cello.pdhsdhtrans.phy_Vc3Ttp_mi")) : phyVc3TtpMiClass);
		
	}

	public ManagedObject createMo(ManagedObject parent, AttrList creationData, String rdn, ManagedObject object, Coordinator coordinator) throws MoAccessException {
		// Always throws, so instances come only from autoCreateMo or recoverMo.
		throw new MoCanNotBeCreatedException("Vc3Ttp");
	}


	public void autoCreateMo(Os155SpiTtpMo parent, int indexInParent, String rdn, Coordinator coordinator) throws MoAccessException {
		Vc3TtpMoImpl.create(parent, indexInParent, rdn, coordinator, proxy, indHandler, vc11TtpFactory);
	}

	public ManagedObject recoverMo(MoData moData) throws MoNameAlreadyTakenException {
		return new Vc3TtpMoImpl(moData, proxy, indHandler, vc11TtpFactory);
	}

	public String getMoTypeName() {
		return "Vc3Ttp";
	}
	public void registerFactory() {
		MoFactoryMgr.instance().register(this, getMoTypeName());
	}
	
	
    /**
     * Turns a checked ClassNotFoundException into an unchecked NoClassDefFoundError with the
     * original as its cause, so the constructor needs no throws clause.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }

}

/*
 * Builds NtpServer MOs beneath TimeSetting. The constructor stores the NtpServer FRO proxy and
 * creates an indication handler for the NTP server interface. setMaoContext supplies the context
 * that every created or recovered MO receives. createMo validates the request before building an
 * NtpServerMoImpl, whereas recoverMo rebuilds straight from stored data. MoFactoryMgr only uses
 * the factory after registerFactory is called.
 */
package se.elnolia.cello.managedelement;

import se.elnolia.cello.indications.fropxy.MaoFroIndicationHandler;
import se.elnolia.cello.indications.fropxy.MaoFroIndicationHandlerFactoryImpl;
import se.elnolia.cello.mao.MoGenUtil;
import se.elnolia.cello.maofro.framework.FroProxy;
import se.elnolia.cello.moframework.AttrList;
import se.elnolia.cello.moframework.ContextAwareMoFactory;
import se.elnolia.cello.moframework.InitialMaoContext;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoData;
import se.elnolia.cello.moframework.MoFactoryMgr;
import se.elnolia.cello.moframework.MoNameAlreadyTakenException;
import se.elnolia.cello.transaction.Coordinator;

/**
 * MO Factory for NtpServer.
 * 
 * 
 */
public class NtpServerMoFactory implements ContextAwareMoFactory {
	/**
	 * Null until setMaoContext is called; MOs built before then receive null.
	 */
	protected InitialMaoContext initialMaoContext;

	protected FroProxy proxy = null;

	protected MaoFroIndicationHandler indicationHandler = null;

	/**
	 * @see se.elnolia.cello.moframework.MoFactory#createMo(ManagedObject, AttrList, String, ManagedObject, Coordinator)
	 */
	public ManagedObject createMo(ManagedObject parent, AttrList attributes, String leafDistinguishedName, ManagedObject previousMo, Coordinator coord) throws MoAccessException {
		// The checks cover the transaction, the parent type, the sibling count and the identity; a
		// failing check throws before any MO is built.
		MoGenUtil.checkTransaction(coord);
		MoGenUtil.checkParent(parent, "TimeSetting");
		// The limit of 10 NtpServer siblings applies only when the parent is a TimeSettingMo.
		if (parent instanceof TimeSettingMo)
			MoGenUtil.checkNoOfSiblings(parent, "NtpServer", 10);
		MoGenUtil.checkIdentity("NtpServer", leafDistinguishedName);
		return new NtpServerMoImpl(parent, attributes, leafDistinguishedName, coord, initialMaoContext, proxy, indicationHandler);
	}

	/**
	 * 
	 * @see se.elnolia.cello.moframework.MoFactory#recoverMo(MoData)
	 */
	public ManagedObject recoverMo(MoData data) throws MoNameAlreadyTakenException {
		// Recovery skips all of createMo's validations and trusts the stored data.
		return new NtpServerMoImpl(data, initialMaoContext, proxy, indicationHandler);
	}

	/**
	 * @see se.elnolia.cello.moframework.MoFactory#getMoTypeName()
	 */
	public String getMoTypeName() {
		return "NtpServer";
	}

	/**
	 * Register this MoFactory in the MoFactoryMgr as a constructor for the
	 * instances of the NtpServer MO.
	 */
	public void registerFactory() {
		MoFactoryMgr.instance().register(this, getMoTypeName());
	}

	/**
	 * Protected; ManagedElementMgr creates it from the same package with the NtpServer proxy.
	 */
	protected NtpServerMoFactory(FroProxy proxy) {
		this.proxy = proxy;
		this.indicationHandler = MaoFroIndicationHandlerFactoryImpl.instance().create(osa_ntp_fro_server_mi.class);
	}

	public void setMaoContext(InitialMaoContext initialMaoContext) {
		this.initialMaoContext = initialMaoContext;
	}
}

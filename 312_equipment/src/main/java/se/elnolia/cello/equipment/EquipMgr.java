/*
 * Sets up the equipment management part of a node in three phases. The constructor registers a
 * PiuMoExtend service. init obtains FRO proxies from FroProxyFactoryImpl, hands most of them to MO
 * factories and registers those factories. start and finish then subscribe the proxies and start
 * PM support. init must run before start and finish, because it fills the proxies collection and
 * the two generic proxy fields that those later phases read. Each proxy class is resolved by name
 * once and cached in a static field.
 */
package se.elnolia.cello.equipment;

import java.util.Collection;
import java.util.Vector;

import se.elnolia.cello.equipment.fropxy.NssPiuMgmntProxy;
import se.elnolia.cello.equipment.fropxy.OsaFanPgmMgmntProxy;
import se.elnolia.cello.equipment.fropxy.OsaJvmMgmntProxy;
import se.elnolia.cello.equipment.fropxy.OsaPiuMgmntProxy;
import se.elnolia.cello.equipment.fropxy.OsaSlotMgmntProxy;
import se.elnolia.cello.equipment.fropxy.OsaXpMgmntProxy;
import se.elnolia.cello.equipment.fropxy.SpasSaiMgmntProxy;
import se.elnolia.cello.faultmanagement.AlarmManager;
import se.elnolia.cello.mao.MaRevisionWriter;
import se.elnolia.cello.maofro.framework.FroProxy;
import se.elnolia.cello.maofro.proxy.FroProxyFactoryImpl;
import se.elnolia.cello.moframework.MoppletExtended;
import se.elnolia.cello.pmapp.PmAppPortal;
import se.elnolia.cello.pmapp.PmAppPortalImpl;
import se.elnolia.cello.support.servloc.ServiceLocatorFacade;

public class EquipMgr implements MoppletExtended {

	public EquipMgr() {
		// Registers PiuMoExtendImpl under the PiuMoExtend class. The ternary loads that class only
		// on first use and stores it in piuMoExtendClass, so later instances reuse the cached
		// Class.
		ServiceLocatorFacade.getRepository().addService(new PiuMoExtendImpl(),
				piuMoExtendClass == null ? piuMoExtendClass = loadClass("se.elnolia.cello.equipment.PiuMoExtend") : piuMoExtendClass,
				null);
	}

	/**
	 * Filled by init and walked by start, which subscribes each entry; it is a raw collection, so
	 * start casts it when iterating.
	 */
	public Collection proxies = new Vector();
	/**
	 * Set in init but never added to proxies; only finish subscribes it, so calling finish before
	 * init throws NullPointerException.
	 */
	public FroProxy slotGenericProxy = null;
	public FroProxy pfmUnitGenericProxy = null;

	/**
	 * Every getProxy call below uses the same cache-or-load ternary on its static Class field,
	 * paired with the name it is registered under.
	 */
	public void init() {
		FroProxy equipmentProxy = FroProxyFactoryImpl.getProxy(osaEquEquipmentMiClass == null ? osaEquEquipmentMiClass = loadClass("se.elnolia.cello.equipment.osa_equ_equipment_mi") : osaEquEquipmentMiClass, "Equipment");
		EquipmentMoFactory.instance();
		this.proxies.add(equipmentProxy);

		FroProxy spas = FroProxyFactoryImpl.getProxy(spasEquPlugInUnitMiClass == null ? spasEquPlugInUnitMiClass = loadClass("se.elnolia.cello.equipment.spas_equ_PlugInUnit_mi"): spasEquPlugInUnitMiClass, "PlugInUnit");
		PlugInUnitMoFactory.instance().registerFactory();
		this.proxies.add(spas);

		// A second proxy under the same "PlugInUnit" name, resolved from a different class; both
		// go into proxies, so start subscribes both.
		FroProxy osaProxy = FroProxyFactoryImpl.getProxy(osaEquPlugInUnitMiClass == null ? osaEquPlugInUnitMiClass = loadClass("se.elnolia.cello.equipment.osa_equ_PlugInUnit_mi"): osaEquPlugInUnitMiClass, "PlugInUnit");
		this.proxies.add(osaProxy);

		ProgramMoFactory.instance();
		JvmMoFactory.instance().registerFactory();
		GeneralProcessorUnitMoFactory.instance().registerFactory();
		FanMoFactory.instance().registerFactory();
		CbuMoFactory.instance().registerFactory();
		FroProxy ipomEthmau = FroProxyFactoryImpl.getProxy(ipomEthmauMiClass == null ? ipomEthmauMiClass = loadClass("se.elnolia.cello.equipment.ipom_ethmau_mi"):ipomEthmauMiClass, "MediumAccessUnit");
		// This factory receives the proxy itself, unlike the singleton factories above; the proxy
		// is also kept in proxies for subscription.
		MediumAccessUnitMoFactory mauFactory = new MediumAccessUnitMoFactory(ipomEthmau);
		mauFactory.registerFactory();
		this.proxies.add(ipomEthmau);

		SubrackProdTypeMoFactory.instance().registerFactory();
		ShelfMoFactory.instance().registerFactory();
		// The board types that the plug-in units refer to (no other Mopplet of the node gives them)
		new PiuTypeMoFactory().registerFactory();

		FroProxy piuDevice = FroProxyFactoryImpl.getProxy(piuDeviceClass == null? piuDeviceClass = loadClass("se.elnolia.cello.equipment.piu_Device"): piuDeviceClass, "PiuDevice");
		PiuDeviceMoFactory piuDeviceMoFactory = new PiuDeviceMoFactory(piuDevice);
		piuDeviceMoFactory.registerFactory();
		this.proxies.add(piuDevice);

		FroProxy interPiuLink = FroProxyFactoryImpl.getProxy(osaInterPiuLinkMiClass == null ? osaInterPiuLinkMiClass = loadClass("se.elnolia.cello.equipment.osa_interPiuLink_mi"): osaInterPiuLinkMiClass, "InterPiuLink");
		InterPiuLinkMoFactory interPiuLinkMoFactory = new InterPiuLinkMoFactory(interPiuLink);
		interPiuLinkMoFactory.registerFactory();
		this.proxies.add(interPiuLink);

		// Stored in a field rather than in proxies, so start skips it and finish subscribes it.
		pfmUnitGenericProxy = FroProxyFactoryImpl.getProxy(osaPfmMiClass == null? osaPfmMiClass = loadClass("se.elnolia.cello.equipment.osa_pfmmi"):osaPfmMiClass, "PfmUnit");
		PfmUnitMoFactory pfmUnitMoFactory = new PfmUnitMoFactory(pfmUnitGenericProxy);
		pfmUnitMoFactory.registerFactory();

		FroProxy caxFanUnit = FroProxyFactoryImpl.getProxy(osaCfuMiClass == null ? osaCfuMiClass = loadClass("se.elnolia.cello.equipment.osa_cfu_mi"):osaCfuMiClass, "CaxFanUnit");
		CaxFanUnitMoExtendFactory caxFanUnitMoFactory = new CaxFanUnitMoExtendFactory(caxFanUnit);
		caxFanUnitMoFactory.registerFactory() ;
		this.proxies.add(caxFanUnit);

		FroProxy osa = FroProxyFactoryImpl.getProxy(osaAppMiClass == null? osaAppMiClass = loadClass("se.elnolia.cello.equipment.osa_app_mi"):osaAppMiClass, "AppUnit");
		AppUnitMoFactory appMoFactory = new AppUnitMoFactory(osa);
		appMoFactory.registerFactory();
		this.proxies.add(osa);

		slotGenericProxy = FroProxyFactoryImpl.getProxy(osaSlotMiClass == null? osaSlotMiClass = loadClass("se.elnolia.cello.equipment.osa_slot_mi"):osaSlotMiClass, "Slot");
		SlotMoFactory slotMoFactory = new SlotMoFactory(slotGenericProxy);
		slotMoFactory.registerFactory();

		FroProxy osaSr = FroProxyFactoryImpl.getProxy(osaSrMiClass == null? osaSrMiClass = loadClass("se.elnolia.cello.equipment.osa_srmi"):osaSrMiClass, "Subrack");
		// Takes slotMoFactory as well as its proxy, so the slot factory must be created before
		// this line.
		SubrackMoFactory subrackMoFactory = new SubrackMoFactory(osaSr, slotMoFactory);
		subrackMoFactory.registerFactory();
		this.proxies.add(osaSr);

		// The MO singletons are created here, while their registerData calls wait until start.
		EquipmentMoImpl.instance();
		JvmMoImpl.instance();
		// Alarm definitions go into the AlarmManager repository before the FRO alarm mappings are
		// initiated.
		GeneratedAlarmDefinitions.init(AlarmManager.getDefinitionRepository());
		FroAlarmMappings.initiate();
	}

	public void start() {
		// The revision is written before any data is registered or any service subscribed.
		MaRevisionWriter.writeRevision(this);
		EquipmentMoImpl.instance().registerData();
		JvmMoImpl.instance().registerData();
		OsaPiuMgmntProxy.instance().subscribeService();
		SpasSaiMgmntProxy.instance().subscribeService();
		NssPiuMgmntProxy.instance().subscribeService();
		OsaFanPgmMgmntProxy.instance().subscribeService();
		OsaJvmMgmntProxy.instance().subscribeService();

		//for FRO usecases
		for(FroProxy proxy : (Collection<FroProxy>)this.proxies)
			proxy.subscribeService();

		//PM support
		PmAppPortal pmPortal = PmAppPortalImpl.create();
		// One PM proxy named "PlugInUnit" is started with two interface name strings.
		pmPortal.startProxy("PlugInUnit",new String[]{IF_PM_OSA_PLUGINUNIT,IF_PM_SPAS_PLUGINUNIT});
		pmPortal.startProxy("MediumAccessUnit",new String[]{PM_IPOM_ETHMAU});
	}

	public void finish() {
		// These two singleton proxies and the two generic proxies are subscribed only in this last
		// phase.
		OsaXpMgmntProxy.instance().subscribeService();
		OsaSlotMgmntProxy.instance().subscribeService();

		//for FRO usecases
        pfmUnitGenericProxy.subscribeService();
        slotGenericProxy.subscribeService();
	}

	private static final String IF_PM_OSA_PLUGINUNIT = "se.elnolia.cello.equipment.osa_pluginunit";
	private static final String IF_PM_SPAS_PLUGINUNIT = "se.elnolia.cello.equipment.spas_plugin_unit";
	private static final String PM_IPOM_ETHMAU = "se.elnolia.cello.equipment.ipom_EthMauPm";
	/**
	 * Lazily filled caches shared by all instances; each stays null until the first ternary that
	 * needs it calls loadClass.
	 */
	static Class piuMoExtendClass;
	static Class osaEquEquipmentMiClass;
	static Class spasEquPlugInUnitMiClass;
	static Class osaEquPlugInUnitMiClass;
	static Class ipomEthmauMiClass;
	static Class piuDeviceClass;
	static Class osaInterPiuLinkMiClass;
	static Class osaPfmMiClass;
	static Class osaCfuMiClass;
	static Class osaAppMiClass;
	static Class osaSlotMiClass;
	static Class osaSrMiClass;

	/**
	 * Turns the checked ClassNotFoundException into a NoClassDefFoundError that keeps the original
	 * exception as its cause. The ternaries can therefore call it inline without a try block, and
	 * a missing class aborts the constructor or init with an Error.
	 */
	static Class loadClass(String paramString) {
		try {
			return Class.forName(paramString);
		} catch (ClassNotFoundException localClassNotFoundException) {
			throw (NoClassDefFoundError) new NoClassDefFoundError()
					.initCause(localClassNotFoundException);
		}
	}
}

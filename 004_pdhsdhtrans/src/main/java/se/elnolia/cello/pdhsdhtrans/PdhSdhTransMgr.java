/*
 * Module entry point that wires PDH/SDH transport managed objects into the MO framework. init runs
 * first. It builds FRO proxies from runtime-loaded interface classes and registers one MO factory
 * per type. Some factories get earlier factories, so those must exist first. It then publishes the
 * PhysPathTerm repository as a service, starts one PM proxy per MO type and loads the alarm
 * definitions and mappings. start then subscribes the fixed proxy singletons and every FRO proxy
 * that init collected. If start runs before init, the collected list is empty and only the
 * singletons subscribe.
 */
package se.elnolia.cello.pdhsdhtrans;

import java.util.Collection;
import java.util.Iterator;
import java.util.Vector;

import se.elnolia.cello.faultmanagement.AlarmManager;
import se.elnolia.cello.mao.MaRevisionWriter;
import se.elnolia.cello.maofro.framework.FroProxy;
import se.elnolia.cello.maofro.proxy.FroProxyFactoryImpl;
import se.elnolia.cello.moframework.Mopplet;
import se.elnolia.cello.pdhsdhtrans.fropxy.PhyE1Proxy;
import se.elnolia.cello.pdhsdhtrans.fropxy.PhyE3Proxy;
import se.elnolia.cello.pdhsdhtrans.fropxy.PhyJ1Proxy;
import se.elnolia.cello.pdhsdhtrans.fropxy.PhyMspgMiProxy;
import se.elnolia.cello.pdhsdhtrans.fropxy.PhyOs155MiProxy;
import se.elnolia.cello.pdhsdhtrans.fropxy.PhyStsTtpMiProxy;
import se.elnolia.cello.pdhsdhtrans.fropxy.PhyT1Proxy;
import se.elnolia.cello.pdhsdhtrans.fropxy.PhyT3Proxy;
import se.elnolia.cello.pdhsdhtrans.fropxy.PhyVc12TtpMiProxy;
import se.elnolia.cello.pdhsdhtrans.fropxy.PhyVc4TtpMiProxy;
import se.elnolia.cello.pdhsdhtrans.fropxy.PhyVt1_5TtpMiProxy;
import se.elnolia.cello.pmapp.PmAppPortal;
import se.elnolia.cello.pmapp.PmAppPortalImpl;
import se.elnolia.cello.support.servloc.ServiceLocatorFacade;

public class PdhSdhTransMgr implements Mopplet {

    /**
     * Filled only by init, and start reads it. Every entry is a FroProxy, which start relies on
     * when it casts.
     */
    private Collection<Object> proxies = new Vector<Object>();

    /**
     * Created lazily by instance(), which takes no lock.
     */
    private static PdhSdhTransMgr instance = null;

    // MO type names used as PM proxy targets
    private static final String E1TTP = "E1Ttp";
    private static final String E1PHYSPATHTERM = "E1PhysPathTerm";
    private static final String E3PHYSPATHTERM = "E3PhysPathTerm";
    private static final String J1PHYSPATHTERM = "J1PhysPathTerm";
    private static final String OS155SPITTP = "Os155SpiTtp";
    private static final String STS1SPETTP = "Sts1SpeTtp";
    private static final String STS3CSPETTP = "Sts3CspeTtp";
    private static final String T1TTP = "T1Ttp";
    private static final String T1PHYSPATHTERM = "T1PhysPathTerm";
    private static final String T3PHYSPATHTERM = "T3PhysPathTerm";
    private static final String VC12TTP = "Vc12Ttp";
    private static final String VC4TTP = "Vc4Ttp";
    private static final String VC3TTP = "Vc3Ttp";
    private static final String VC11TTP = "Vc11Ttp";
    private static final String HGTTP = "HgTtp";
    private static final String VT15TTP = "Vt15Ttp";
    /**
     * Used both as the FRO proxy MO type in init and as a PM proxy target.
     */
    private static final String ET = "ExchangeTerminal";

    private static final String IF_PHY_E1 = "se.elnolia.cello.pdhsdhtrans.phy_E1";
    private static final String IF_PHY_E3 = "se.elnolia.cello.pdhsdhtrans.phy_E3";
    private static final String IF_PHY_J1 = "se.elnolia.cello.pdhsdhtrans.phy_J1";
    private static final String IF_PHY_OS155SPITTP = "se.elnolia.cello.pdhsdhtrans.phy_Os155SpiTtp";
    private static final String IF_PHY_STSSPETTP = "se.elnolia.cello.pdhsdhtrans.phy_StsSpeTtp";
    private static final String IF_PHY_T1 = "se.elnolia.cello.pdhsdhtrans.phy_T1";
    private static final String IF_PHY_T3 = "se.elnolia.cello.pdhsdhtrans.phy_T3";
    private static final String IF_PHY_VC12TTP = "se.elnolia.cello.pdhsdhtrans.phy_Vc12Ttp";
    private static final String IF_PHY_VC4TTP = "se.elnolia.cello.pdhsdhtrans.phy_Vc4Ttp";
    private static final String IF_PHY_VT15TTP ="se.elnolia.cello.pdhsdhtrans.phy_Vt15Ttp";
    
    /**
     * Built by concatenation in the same form as the IF_PHY_ names, e.g.
     * "se.elnolia.cello.pdhsdhtrans.phy_Vc3Ttp".
     */
    private static final String VC11TTP_IF_PM = "se.elnolia.cello.pdhsdhtrans.phy_" + VC11TTP;
    /**
     * Yields the same prefix plus "Vc3Ttp". VC11TTP_IF_PM yields the prefix plus "Vc11Ttp".
     */
    private static final String VC3TTP_IF_PM = "se.elnolia.cello.pdhsdhtrans.phy_" + VC3TTP;

    private static final String ET_PHY_PM = "se.elnolia.cello.pdhsdhtrans.phy_GenET";

    /**
     * Per-class caches filled by the ternaries in init. A repeated init reuses the loaded Class
     * instead of calling loadClass again.
     */
    static Class<?> genetBhClass;
    static Class<?> hgTtpMiClass;
    static Class<?> vc11TtpMiClass;

    static Class<?> vc3TtpMiClass;
    static Class<?> etPgmMiClass;

    static Class<?> mspgExtendedMiClass;
    
    /**
     * The cached interface class under which the repository singleton is published as a service.
     */
    static Class<?> physPathTermRepositoryClass;

    public static PdhSdhTransMgr instance() {
        if (instance == null)
            instance = new PdhSdhTransMgr();
        return instance;
    }

    public void init() {

        // The ternary pattern fills each cache on its first use. If the class is missing,
        // loadClass throws an Error, and init stops with only the factories before that point
        // registered.
        FroProxy proxy = FroProxyFactoryImpl.getProxy((genetBhClass == null) ? (genetBhClass = loadClass("se.elnolia.cello.pdhsdhtrans.phy_genet_bh"))
                : genetBhClass, ET);
        new ExchangeTerminalMoFactory(proxy).registerFactory();
        proxies.add(proxy);
        

        /* Init Terminal Trail Point classes */
        FroProxy hgTtpProxy = FroProxyFactoryImpl.getProxy((hgTtpMiClass == null) ? (hgTtpMiClass = loadClass("se.elnolia.cello.pdhsdhtrans.phy_HGTtp_mi"))
                : hgTtpMiClass, HGTTP);
        // The HgTtp factory is kept in a local because the Vc11Ttp factory below is built with it.
        HgTtpMoFactory hg = new HgTtpMoFactory(hgTtpProxy);
        hg.registerFactory();
        proxies.add(hgTtpProxy);

        FroProxy vc11TtpProxy = FroProxyFactoryImpl.getProxy(
                (vc11TtpMiClass == null) ? (vc11TtpMiClass = loadClass("se.elnolia.cello.pdhsdhtrans.phy_Vc11Ttp_mi"))
                        : vc11TtpMiClass, VC11TTP);
        // This must follow the HgTtp factory, which it receives. The Vc3Ttp factory then receives
        // this one, and the Os155SpiTtp factory receives that one.
        Vc11TtpMoFactory vc11 = new Vc11TtpMoFactory(vc11TtpProxy, hg);
        vc11.registerFactory();
        proxies.add(vc11TtpProxy);

        FroProxy vc3TtpProxy = FroProxyFactoryImpl.getProxy((vc3TtpMiClass == null) ? (vc3TtpMiClass = loadClass("se.elnolia.cello.pdhsdhtrans.phy_Vc3Ttp_mi"))
                : vc3TtpMiClass, VC3TTP);
        Vc3TtpMoFactory vc3 = new Vc3TtpMoFactory(vc3TtpProxy, vc11);
        vc3.registerFactory();
        proxies.add(vc3TtpProxy);

        /* Init program classes */
        FroProxy etPgmProxy = FroProxyFactoryImpl.getProxy((etPgmMiClass == null) ? (etPgmMiClass = loadClass("se.elnolia.cello.pdhsdhtrans.phy_etpgmmi"))
                : etPgmMiClass, "Program");
        // Its proxy is still added to the list, so start subscribes it too.
        new ProgramMoPdhFactory(etPgmProxy);
        proxies.add(etPgmProxy);

        /* MSPG extension of the Program attribute */
        FroProxy mspgExtProxy = FroProxyFactoryImpl.getProxy(
                (mspgExtendedMiClass == null) ? (mspgExtendedMiClass = loadClass("se.elnolia.cello.pdhsdhtrans.phy_MspgExtended_mi"))
                        : mspgExtendedMiClass, "MspgExtended");
        new MspgExtendedMoFactory(mspgExtProxy).registerFactory();
        proxies.add(mspgExtProxy);


        // The repository is published under the PhysPathTermRepository interface class, with null
        // as the third argument.
        ServiceLocatorFacade.getRepository().addService(PhysPathTermRepositoryImpl.instance(),
                (physPathTermRepositoryClass == null) ? 
                       ( physPathTermRepositoryClass = loadClass("se.elnolia.cello.managedelement.PhysPathTermRepository") ) 
                  : physPathTermRepositoryClass , null);

        // Needs the Vc3Ttp factory built above, so it cannot move before that block.
        Os155SpiTtpMoFactory os155SpiTtpMoFactory = new Os155SpiTtpMoFactory(vc3);
        os155SpiTtpMoFactory.registerFactory();
        

        // These factories are singletons reached through instance(). Unlike the ones above, none
        // of them gets a proxy or another factory here.
        Vc4TtpMoFactory.instance().registerFactory();
        Vc12TtpMoFactory.instance().registerFactory();
        E1TtpMoFactory.instance().registerFactory();
        T1TtpMoFactory.instance().registerFactory();

        E1PhysPathTermMoFactory.instance().registerFactory();
        J1PhysPathTermMoFactory.instance().registerFactory();
        T1PhysPathTermMoFactory.instance().registerFactory();
        T3PhysPathTermMoFactory.instance().registerFactory();
        E3PhysPathTermMoFactory.instance().registerFactory();
        MspgMoFactory.instance().registerFactory();
        Sts1SpeTtpMoFactory.instance().registerFactory();
        Vt15TtpMoFactory.instance().registerFactory();

        Sts3CspeTtpMoFactory.instance().registerFactory();

        // Each startProxy pairs an MO type name with an array of interface names. Some pairs share
        // a name: E1PhysPathTerm and E1Ttp both use the phy_E1 name, and both Sts types use the
        // StsSpeTtp name.
        PmAppPortal portal = PmAppPortalImpl.create();
        portal.startProxy(OS155SPITTP, new String[] { IF_PHY_OS155SPITTP });         
       
        portal.startProxy(E1PHYSPATHTERM, new String[] { IF_PHY_E1 });
        portal.startProxy(E1TTP, new String[] { IF_PHY_E1 });
        
        portal.startProxy(T1PHYSPATHTERM, new String[] { IF_PHY_T1 });
        portal.startProxy(T1TTP, new String[] { IF_PHY_T1 });
        
        portal.startProxy(E3PHYSPATHTERM, new String[] { IF_PHY_E3 });
        portal.startProxy(T3PHYSPATHTERM, new String[] { IF_PHY_T3 });
        portal.startProxy(J1PHYSPATHTERM, new String[] { IF_PHY_J1 });
        
        portal.startProxy(STS1SPETTP, new String[] { IF_PHY_STSSPETTP});
        portal.startProxy(STS3CSPETTP, new String[] { IF_PHY_STSSPETTP });
        
        portal.startProxy(VC12TTP, new String[] {IF_PHY_VC12TTP });
        portal.startProxy(VC4TTP, new String[] { IF_PHY_VC4TTP});
        
        // Vc3Ttp and Vc11Ttp use the concatenated names. All other types use the IF_PHY_
        // constants.
        portal.startProxy(VC3TTP, new String[] { VC3TTP_IF_PM });
        portal.startProxy(VC11TTP, new String[] { VC11TTP_IF_PM });
        
        portal.startProxy(VT15TTP, new String[] {IF_PHY_VT15TTP });
        
        portal.startProxy(ET, new String[] { ET_PHY_PM});
        
        

        // Alarm definitions are loaded into the AlarmManager repository before the FRO alarm
        // mappings are set up.
        GeneratedAlarmDefinitions.init(AlarmManager.getDefinitionRepository());
        FroAlarmMappings.initiate();
    }

    public void start() {
        // The revision is written before any proxy subscribes.
        MaRevisionWriter.writeRevision(this);
        PhyMspgMiProxy.instance().subscribeService();
        PhyVc4TtpMiProxy.instance().subscribeService();
        PhyVc12TtpMiProxy.instance().subscribeService();

        PhyJ1Proxy.instance().subscribeService();
        PhyE1Proxy.instance().subscribeService();

        PhyT1Proxy.instance().subscribeService();
        PhyT3Proxy.instance().subscribeService();
        PhyE3Proxy.instance().subscribeService();
        PhyOs155MiProxy.instance().subscribeService();
        PhyStsTtpMiProxy.instance().subscribeService();
        
        PhyVt1_5TtpMiProxy.instance().subscribeService();

        // Subscribes the proxies collected by init, after the fixed singletons above.
        Iterator<Object> i = proxies.iterator();
        while (i.hasNext()) {
            ((FroProxy) i.next()).subscribeService();
        }
    }

    /**
     * Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError that keeps
     * the original as its cause. Callers therefore need no catch, and a missing class ends the
     * calling init.
     */
    static Class<?> loadClass(String s) {
        try {
            return Class.forName(s);
        } catch (ClassNotFoundException e) {
            // initCause returns Throwable, so the result is cast back to NoClassDefFoundError
            // before it is thrown.
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }
}

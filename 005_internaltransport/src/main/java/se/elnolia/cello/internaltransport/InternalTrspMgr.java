/*
 * Plugs internal transport into the managed object framework through three stages. init registers
 * the MO factories, the alarm definitions and the PM proxies, start subscribes every FRO proxy to
 * its service, and finish starts a background thread that creates and deletes
 * SwitchInternalLinkPort objects. init must run before start, because start subscribes the proxies
 * that init collects in proxies.
 */
package se.elnolia.cello.internaltransport;

import java.util.Collection;
import java.util.Iterator;
import java.util.Vector;

import se.elnolia.cello.faultmanagement.AlarmManager;
import se.elnolia.cello.internaltransport.fropxy.NssPhysicalLinkFroProxy;
import se.elnolia.cello.internaltransport.fropxy.NssScuFroProxy;
import se.elnolia.cello.internaltransport.fropxy.NssSxuFroProxy;
import se.elnolia.cello.internaltransport.fropxy.SpasLinkGroupFroProxy;
import se.elnolia.cello.internaltransport.fropxy.SpasPhysicalLinkFroProxy;
import se.elnolia.cello.internaltransport.fropxy.SpasSiliFroProxy;
import se.elnolia.cello.internaltransport.fropxy.SpasSiliFroResourceCeasedInd;
import se.elnolia.cello.internaltransport.fropxy.SpasSiliFroResourceInd;
import se.elnolia.cello.internaltransport.fropxy.SpasSwitchModuleFroProxy;
import se.elnolia.cello.mao.MaRevisionWriter;
import se.elnolia.cello.maofro.framework.FroProxy;
import se.elnolia.cello.maofro.proxy.FroProxyFactoryImpl;
import se.elnolia.cello.moframework.MoppletExtended;
import se.elnolia.cello.pmapp.PmAppPortal;
import se.elnolia.cello.pmapp.PmAppPortalImpl;
import se.elnolia.cello.support.debug.MessageLog;

public class InternalTrspMgr implements MoppletExtended {
    
    /**
     * Filled during init and read in start; at present only the generically built
     * SwitchInternalLinkPort proxy is added.
     */
    private Collection proxies = new Vector();
    
    private final static String IF_PM_SPAS_INTERNALLINKGROUP = "se.elnolia.cello.internaltransport.spas_internal_link_group";

    private final static String IF_PM_SPAS_SWITCHINTERNALLINKPORT = "se.elnolia.cello.internaltransport.spas_switchinternallinkport";
    
    public void init() {
        
        SwitchFabricMoFactory.instance();
        SwitchModuleMoFactory.instance();
        SwitchInternalLinkMoFactory.instance().registerFactory();
        InternalLinkGroupMoFactory.instance().registerFactory();
        
        // Unlike the other FRO proxies, which are singletons, this one is built from the interface
        // class and then handed both to its factory and to the proxies list.
        FroProxy proxy = FroProxyFactoryImpl.getProxy(spas_switchinternallinkport_mi.class, "SwitchInternalLinkPort");
        SwitchInternalLinkPortMoFactoryExtended factory = new SwitchInternalLinkPortMoFactoryExtended(proxy);
        factory.registerFactory();
        proxies.add(proxy);
        
        SwitchCoreUnitMoFactory.instance().registerFactory();
        SwitchExtensionUnitMoFactory.instance().registerFactory();
        // Creates the SwitchFabric singleton here, while its data is only registered later, in
        // start.
        SwitchFabricMoImpl.instance();
        
        GeneratedAlarmDefinitions.init(AlarmManager.getDefinitionRepository());
        FroAlarmMappings.initiate();
        
        // Start PM proxy for InternalLinkGroup
        PmAppPortal pmAppPortal = PmAppPortalImpl.create();
        // Each PM proxy is keyed by its MO type name and given the interface name it serves.
        pmAppPortal.startProxy("InternalLinkGroup", new String[] { InternalTrspMgr.IF_PM_SPAS_INTERNALLINKGROUP });
        
        // Start PM proxy for SwitchInternalLinkPort
        pmAppPortal.startProxy("SwitchInternalLinkPort", new String[] { InternalTrspMgr.IF_PM_SPAS_SWITCHINTERNALLINKPORT });
    }

    public void start() {
        
        // Writes the revision before any service subscription, so it is in place before FRO
        // traffic can arrive.
        MaRevisionWriter.writeRevision(this);
        
        SwitchFabricMoImpl.instance().registerData();
        
        SpasLinkGroupFroProxy.instance().subscribeService();
        SpasPhysicalLinkFroProxy.instance().subscribeService();
        NssPhysicalLinkFroProxy.instance().subscribeService();
        
        SpasSwitchModuleFroProxy.instance().subscribeService();
        NssScuFroProxy.instance().subscribeService();
        NssSxuFroProxy.instance().subscribeService();
        
        SpasSiliFroProxy.instance().subscribeService();
        
        // Subscribes the proxies that init created, after the fixed singleton proxies above.
        for (Iterator i = proxies.iterator(); i.hasNext();) {

            FroProxy proxy = (FroProxy) i.next();
            proxy.subscribeService();
        }
    }

    public void finish() {
        
        // The loop never ends. Each dequeued resource indication creates a port and any other
        // object is cast as a ceased indication and deleted. A Throwable, including a
        // ClassCastException from an unexpected type, is logged at level 5 and the thread moves on
        // to the next item.
        Thread spasSiliThread = new Thread("CMA_SpasSiliThread") {
            
            public void run() {
                
                while (true) {
                    
                    try {
                        Object obj = SpasSiliFroProxy.instance().getBQueue().dequeue();
                        
                        if (obj instanceof SpasSiliFroResourceInd)
                            SpasSiliFroProxy.instance().createSwitchInternalLinkPort((SpasSiliFroResourceInd) obj);
                        else 
                            SpasSiliFroProxy.instance().deleteSwitchInternalLinkPort((SpasSiliFroResourceCeasedInd)obj);
                        
                    } catch (Throwable e) {
                        MessageLog.trace(5, this.getClass(), " Throwable caught = " + e);
                    }
                }
            }
        };
        
        spasSiliThread.start();
    }
}

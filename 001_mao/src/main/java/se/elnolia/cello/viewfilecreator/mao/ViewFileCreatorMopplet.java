/*
 * Plugs LoadModule handling into the MO framework. init lets the framework build LoadModule MOs.
 * start hooks a notification listener, and every LoadModule creation then makes it rewrite the
 * whole CPP client configuration from all LoadModule MOs now in the repository.
 */
package se.elnolia.cello.viewfilecreator.mao;

import java.util.ArrayList;
import java.util.List;

import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoFactoryMgr;
import se.elnolia.cello.moframework.MoIterator;
import se.elnolia.cello.moframework.MoRepository;
import se.elnolia.cello.moframework.Mopplet;
import se.elnolia.cello.moframework.NotificationSender;
import se.elnolia.cello.swmanagement.LoadModuleMoFactory;
import se.elnolia.cello.swmanagement.LoadModuleMoImpl;
import se.elnolia.cello.viewfilecreator.log.Logger;

/**
 * Registers the LoadModule factory and keeps the CPP client configuration file up to date:
 * CPPClientProducer writes it again from all LoadModule MOs whenever one is created (the
 * creation's transaction committed).
 */
public class ViewFileCreatorMopplet implements Mopplet {

    public void init() {
        MoFactoryMgr.instance().register(new LoadModuleMoFactory(), LoadModuleMoImpl.MO_TYPE);
    }

    public void start() {
        NotificationSender.instance().addListener(new NotificationSender.Listener() {
            public void notify(String kind, String ldn, String type, String[] names, Object[] values) {
                // Only LoadModule creations act; deletions, attribute changes and other MO types
                // leave the file as it is.
                if ("CREATE".equals(kind) && LoadModuleMoImpl.MO_TYPE.equals(type)) {
                    createCPPClient();
                }
            }
        });
    }

    private void createCPPClient() {
        List mos = new ArrayList();
        // A null iterator is treated like an empty one, so the producer then gets an empty array.
        for (MoIterator i = MoRepository.instance().lookupType(LoadModuleMoImpl.MO_TYPE); i != null && i.hasMoreElements();) {
            mos.add(i.nextMo());
        }
        try {
            new CPPClientProducer().createCPPClient((ManagedObject[]) mos.toArray(new ManagedObject[mos.size()]));
        } catch (CPPClientException e) {
            Logger.info(getClass(), "CPPClientConfig not created: " + e.getMessage());
        }
    }
}

/*
 * Stores, per link id, the last registered termination parameter list and the link's listeners,
 * and notifies in both orders. Registering tells the link's existing listeners, and adding a
 * listener tells it at once about a termination already registered. Every notification carries a
 * new RegistrationEvent built with true.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.atmandpt.ipoveratm;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import se.elnolia.wcdma.rbs.bem.common.config.configitem.atmandpt.custparam.TerminationParameterList;

/**
 * Keeps the registered termination and the listeners of each IP over ATM link.
 */
public class IpOverAtmManager implements IpOverAtmRegistrator {

    /** Link id (Integer) to its TerminationParameterList. */
    private final Map registeredParameters = new HashMap();

    /** Link id (Integer) to the List of its IpOverAtmListeners. */
    private final Map listeners = new HashMap();

    public void registerIpOverAtmParameter(int ipOverAtmLinkId, TerminationParameterList parameterList) {
        Integer linkId = new Integer(ipOverAtmLinkId);
        // A new registration for the same link replaces the old one, and the listeners are told
        // again.
        registeredParameters.put(linkId, parameterList);
        List linkListeners = (List) listeners.get(linkId);
        if (linkListeners != null) {
            for (Iterator it = linkListeners.iterator(); it.hasNext();) {
                ((IpOverAtmListener) it.next()).notifyIpOverAtmRegistration(ipOverAtmLinkId, parameterList,
                        new RegistrationEvent(true));
            }
        }
    }

    public void addIpOverAtmListener(int ipOverAtmLinkId, IpOverAtmListener listener) {
        Integer linkId = new Integer(ipOverAtmLinkId);
        List linkListeners = (List) listeners.get(linkId);
        if (linkListeners == null) {
            linkListeners = new ArrayList();
            listeners.put(linkId, linkListeners);
        }
        // A listener added twice for one link is kept once, but it is still notified again of the
        // registered termination.
        if (!linkListeners.contains(listener)) {
            linkListeners.add(listener);
        }
        TerminationParameterList parameterList = (TerminationParameterList) registeredParameters.get(linkId);
        if (parameterList != null) {
            listener.notifyIpOverAtmRegistration(ipOverAtmLinkId, parameterList, new RegistrationEvent(true));
        }
    }
}

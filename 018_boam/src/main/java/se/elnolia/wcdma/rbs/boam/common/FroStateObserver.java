package se.elnolia.wcdma.rbs.boam.common;

/**
 * Both callbacks name a single service, so an observer of several services has to keep its Fro
 * type and Fro id knowledge separately for each service name.
 */
public interface FroStateObserver extends Observer {

    /**
     * An observer<br>
     * After a serviceRemoved() notification the observer no longer has for the given service any knowledge about Fro
     * types or Fro Ids. The observer may not use the service instance.
     *
     * @param serviceName
     *                identifies the removed service.
     */
    public void serviceRemoved(String serviceName);

    /**
     * An observer<br>
     * After a serviceAvailable notification the subject has queried the <i>status</i> of the given service and the
     * observer should query the service to actualize it self.
     *
     * @param serviceName
     *                identifies the subjected service.
     */
    public void serviceAvailable(String serviceName);
}

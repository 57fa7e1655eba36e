package se.elnolia.wcdma.rnc.roam.roam_pmcommon;

/**
 * Provides a callback to subscribers to getting notifications of Mos changes
 *
 */
public interface PmNotificationSubscriber {

    /**
     * Callback method to get notifications of attribute changes of a subscriber MO.
     * @param ldn Ldn of the MO that had an attribute modified
     * @param attrName Name of the modified attribute
     * @param args New value of the attribute  
     */
    public void moAttributeChanged(String ldn, String attrName, Object args);

}

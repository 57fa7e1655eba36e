/*
 * Read access to one viewable object's data: the LDNs and attribute values of its MOs, its type
 * and label naming, per-tab state, properties, and listener registration for change events.
 */
package se.elnolia.wcdma.rbs.cabinetviewer.vib;

import java.util.Hashtable;

import se.elnolia.wcdma.rbs.cabinetviewer.common.NameValue;
import se.elnolia.wcdma.rbs.cabinetviewer.session.CvSession;

/**
 * The Interface VoData.
 * 
 * 
 */
public interface VoData {

    VoLayoutDataProvider getVoLayoutDataProvider();

    String[] getLdns(String name);

    Object getValue(String LDN, String name);

    /**
     * Gets the values of all the instances of the attribute.
     * 
     * @param name
     * The attribute name
     * @return An array of values for the attribute.
     */
    Object[] getValues(String name);

    boolean isExisting(String ldn);

    boolean isMomLedSupported();

    String getGenericType();

    String getSpecificType();

    void setSpecificType(String specificType);

    String getCustomLable();

    void setCustomLabel(String customLabel);

    String getPrefix();

    String getCustomPrefix();

    boolean isPrefixVisible();

    void setPrefixVisible(boolean visible);

    String getFullName();

    void refresh();

    void addVoDataListener(VoDataListener listener);

    void removeVoDataListener(VoDataListener listener);

    /**
     * VoLayoutData expects the KEY_USE_IMAGE_NAME property to be a List whose first element is the
     * image name.
     */
    Object getProperty(String prop);

    CvSession getCvSession();

    String getViewableObjectName();

    void setTabState(String tabname, int tabstate);

    int getTabState(String tabname);

    Hashtable<String, Object> getMoProperties(String lDn);

    /**
     * VoJobQueue.orderStopMoRefresh drops queued jobs for which this returns true.
     */
    boolean isReasonRefresh();

    NameValue getPropertyValue(String prop);
}

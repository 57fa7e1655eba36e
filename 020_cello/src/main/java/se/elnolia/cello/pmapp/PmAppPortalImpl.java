package se.elnolia.cello.pmapp;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import se.elnolia.cello.maofro.proxy.TagNameDictionaries;
import se.elnolia.cello.maofro.proxy.TagNameDictionary;
import se.elnolia.cello.support.debug.MessageLog;

/**
 * The node's PM application portal: the PM FRO interfaces of each MO type, each described by the
 * dictionary of its bundle.
 */
public final class PmAppPortalImpl implements PmAppPortal {

    private static PmAppPortalImpl instance;

    /** The dictionaries of the PM interfaces, by MO type. */
    private final Map<String, List<TagNameDictionary>> interfaces = new LinkedHashMap<String, List<TagNameDictionary>>();

    private PmAppPortalImpl() {
    }

    /** The portal (one for the node). */
    public static synchronized PmAppPortal create() {
        if (instance == null) {
            instance = new PmAppPortalImpl();
        }
        return instance;
    }

    /**
     * An interface whose bundle is missing is left out and logged.
     */
    public synchronized void startProxy(String moType, String[] pmInterfaces) {
        List<TagNameDictionary> dictionaries = interfaces.get(moType);
        if (dictionaries == null) {
            dictionaries = new ArrayList<TagNameDictionary>();
            interfaces.put(moType, dictionaries);
        }
        for (int i = 0; i < pmInterfaces.length; i++) {
            try {
                dictionaries.add(TagNameDictionaries.get(ResourceBundle.getBundle(pmInterfaces[i])));
            } catch (MissingResourceException e) {
                MessageLog.traceError(getClass(), "No PM interface " + pmInterfaces[i] + " for " + moType, e);
            }
        }
        MessageLog.trace(5, getClass(), "PM of " + moType + ": " + dictionaries.size() + " interface(s)");
    }
}

/*
 * Caches one TagNameDictionary per resource bundle class and supplies a shared dictionary of the
 * tags every interface has. get and create both go through one synchronized lookup keyed by the
 * bundle's class name, so each bundle class is read once and all callers share the resulting
 * dictionary object.
 */
package se.elnolia.cello.maofro.proxy;

import java.util.HashMap;
import java.util.ListResourceBundle;
import java.util.Map;
import java.util.ResourceBundle;

/**
 * Makes the dictionaries of the FRO interfaces, one per bundle class.
 */
public final class TagNameDictionaries {

    /**
     * Keyed by class name, not by bundle instance, so two instances of one bundle class share the
     * dictionary built from whichever was passed first.
     */
    private static final Map<String, TagNameDictionary> dictionaries = new HashMap<String, TagNameDictionary>();

    /** The tags that every FRO interface shares, such as those of an event's additional info. */
    private static final TagNameDictionary DEFAULT = new TagNameDictionary(new ListResourceBundle() {
        protected Object[][] getContents() {
            return new Object[][] {{"additionalInfoArray", "65533"}, {"additionalInfoName", "65534"},
                    {"additionalInfoValue", "65535"}};
        }
    });

    private TagNameDictionaries() {
    }

    /** The dictionary of the bundle, made on first use. */
    public static synchronized TagNameDictionary get(ResourceBundle bundle) {
        String key = bundle.getClass().getName();
        TagNameDictionary dictionary = dictionaries.get(key);
        if (dictionary == null) {
            dictionary = new TagNameDictionary(bundle);
            dictionaries.put(key, dictionary);
        }
        return dictionary;
    }

    public static TagNameDictionary create(ResourceBundle bundle) {
        return get(bundle);
    }

    public static TagNameDictionary getDefault() {
        return DEFAULT;
    }
}

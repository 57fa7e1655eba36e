package se.elnolia.wcdma.rbs.cabinetviewer.mim;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * Class to store MO types and attribute names of a subset of the attributes in MIM.
 * 
 * The MO type MirModel and MOC name wild cards as "*". The wild card can preced or
 * follow the MO type as below, "*MeContext", "MeContext*". In this case, attribute
 * names of all the MOs that matches the MO type will be returned. Attribute names can
 * not be wild cards. Adding an attribute using a wildcard MO type that is already
 * added through another MO type will result in duplicate entries.
 */
public class PartialMimData implements MimData {
    public static final String STAR = "*";

    /**
     * A TreeMap, so keys, getAllMoTypes and toString numbering follow sorted MO type order. Keys
     * may themselves contain "*".
     */
    private Map<String, List<String>> mimDataHolder = Collections.synchronizedMap(new TreeMap<String, List<String>>());

    /**
     * Adds the MoType and attribute to the Holder only if it is not existing already.
     * 
     * @param moType
     * @param moAttribute
     */
    public void add(String moType, String moAttribute) {
        // The first attribute for a type creates its list. Later duplicates for the same type are
        // ignored, while the same name under another key is stored again.
        List attributeListHolder = (List) mimDataHolder.get(moType);
        if (attributeListHolder == null) {
            List attributeList = new ArrayList<String>();
            attributeList.add(moAttribute);
            mimDataHolder.put(moType, attributeList);
        } else {
            if (attributeListHolder.contains(moAttribute) == false) {
                attributeListHolder.add(moAttribute);
            }
        }
    }

    public List<String> getAllMoTypes() {
        Set moTypes = mimDataHolder.keySet();
        return new ArrayList<String>(moTypes);
    }

    /**
     * Gets the list of all attributes for the corresponding MO type sent
     * 
     * @param moType
     * @return all the attributes for the MO type provided
     */
    public List<String> getAttributeNames(String moType) {
        // Returns the stored list itself, so changes by the caller alter the held data. The empty
        // list for an unknown type is not stored.
        List matchingEntry = (List) mimDataHolder.get(moType);
        if (matchingEntry == null) {
            return new ArrayList<String>();
        }
        return matchingEntry;
    }

    /**
     * Gets the list of all attributes for the corresponding MO type sent
     * 
     * @param moType
     * @return all the attributes for the MO type provided
     */
    public String[] getAttributeNamesAsArray(String moType) {
        List attributes = getAttributeNames(moType);
        String[] attributeArray = new String[attributes.size()];
        attributeArray = (String[]) attributes.toArray(attributeArray);
        return attributeArray;
    }

    /**
     * Gets the list of all attributes for a list of MO types which match the regular
     * expression specified. Regular expressions can have * at the beginning (like
     * *Context) of the attribute or at the end (like MeCo*) of the attribute.
     * 
     * @param startString the value would be set if the regular expression is started
     *        with * and ends with any char. in all other cases, the value would be null
     * @param endString the value would be set if the regular expression is ended with *
     *        and begins with any char. in all other cases, the value would be null
     * @param regex the regular string handled excluding the * character
     * 
     * @return all the attributes for the MO type provided
     */
    protected String[] getAttributeNames(String startString, String endString, String regex) {
        int idx = 0;
        String name;
        List typesMatched = new ArrayList();
        // The leading "*" case matches any key containing regex anywhere, not only as a suffix.
        // For example "Context" matches both "MeContext" and "MeContextX". An empty regex matches
        // every key.
        if (startString != null && startString.equals(STAR)) {
            for (Iterator it = mimDataHolder.keySet().iterator(); it.hasNext();) {
                name = (String) it.next();
                idx = name.lastIndexOf(regex);
                if (idx >= 0) {
                    typesMatched.addAll((ArrayList) mimDataHolder.get(name));
                }
            }
        } else if (endString != null && endString.equals(STAR)) {
            for (Iterator it = mimDataHolder.keySet().iterator(); it.hasNext();) {
                name = (String) it.next();
                // The trailing "*" case is a prefix match: "MeCo" matches "MeContext" but not
                // "XMeCo".
                idx = name.indexOf(regex);
                if (idx == 0) {
                    typesMatched.addAll((ArrayList) mimDataHolder.get(name));
                }
            }
        } else {
            // Without a wildcard, only the exact key is used.
            if (mimDataHolder.containsKey(regex)) {
                typesMatched = (ArrayList) mimDataHolder.get(regex);
            }
        }
        return (String[]) typesMatched.toArray(new String[typesMatched.size()]);
    }

    /**
     * Each stored key is used as a pattern, so a stored key "*Context" also pulls in attributes of
     * every key containing "Context".
     */
    public boolean isAttributeExisting(String attribute) {
        Set moTypes = mimDataHolder.keySet();
        boolean exists = false;
        for (Iterator iterator = moTypes.iterator(); iterator.hasNext();) {
            String moType = (String) iterator.next();
            exists = isAttributeExisting(moType, attribute);
            if (exists == true) {
                break;
            }
        }
        return exists;
    }

    public boolean isAttributeExisting(String moType, String attribute) {
        boolean contentMatching = false;
        String startString = null;
        String endString = null;
        String regex = moType;
        // A leading "*" takes priority. "*" alone becomes an empty regex and matches all types,
        // and "Me*" becomes the prefix "Me".
        if (regex.startsWith(STAR)) {
            startString = STAR;
            regex = regex.substring(1);
        } else if (regex.endsWith(STAR)) {
            endString = STAR;
            regex = regex.substring(0, regex.length() - 1);
        }
        String[] attrArr = getAttributeNames(startString, endString, regex);
        for (int i = 0; i < attrArr.length; i++) {
            if (attrArr[i].equals(attribute)) {
                return true;
            }
        }

        return contentMatching;
    }

    /**
     * This holder has no deprecation information, so it never reports anything as deprecated.
     */
    public boolean isAttributeDeprecated(String attribute) {
        return false;
    }

    public boolean isAttributeDeprecated(String moType, String attribute) {
        return false;
    }

    /**
     * Every MO type is reported as existing, so an OR with this result is always true.
     */
    public boolean isMoExisting(String mo) {
        return true;
    }

    public boolean isMoDeprecated(String mo) {
        return false;
    }

    /**
     * Exposes the live map, so changes bypass the duplicate check in add.
     */
    public Map<String, List<String>> getMim() {
        return this.mimDataHolder;
    }

    @Override
    public String toString() {
        StringBuffer sb = new StringBuffer();
        Set keySet = mimDataHolder.keySet();
        int count = 1;
        for (Iterator it = keySet.iterator(); it.hasNext();) {
            String key = (String) it.next();
            // Entries are numbered from 1 in key order, with each attribute indented below its
            // type.
            sb.append("\nNo: " + count++ + "\t" + key);
            List values = (List) mimDataHolder.get(key);
            for (Iterator valItr = values.iterator(); valItr.hasNext();) {
                String value = (String) valItr.next();
                sb.append("\n\t  " + value);
            }
        }
        return sb.toString();
    }

}

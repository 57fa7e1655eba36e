/*
 * Answers MimData queries from a parsed MIM model. Each call copies type lists and attribute lists
 * into fresh lists. The one-argument attribute checks scan every class and pass that class's name
 * to the two-argument form. Existence checks go through findClasses, while attribute-name and
 * deprecation lookups use getClass by name.
 */
package se.elnolia.wcdma.rbs.cabinetviewer.mim;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import se.elnolia.cello.mimparser.MimModel;
import se.elnolia.cello.mimparser.MomAttribute;
import se.elnolia.cello.mimparser.MomClass;

public class MimDataImpl implements MimData {
    private MimModel mimModel;

    public MimDataImpl(MimModel mimModel) {
        this.mimModel = mimModel;
    }

    /**
     * Ignores its arguments; additions made through CabinetViewerMimModel.add go to that class's
     * own extra subset instead.
     */
    public void add(String moType, String moAttribute) {

    }

    /**
     * Class names, in the model's iteration order.
     */
    public List<String> getAllMoTypes() {
        List moTypes = new ArrayList();
        for (Iterator iterator = mimModel.getClasses(); iterator.hasNext();) {
            MomClass momClass = (MomClass) iterator.next();
            moTypes.add(momClass.getName());
        }
        return moTypes;
    }

    /**
     * Returns a new list, empty for an unknown type, so callers such as CabinetViewerMimModel can
     * remove entries from it without touching the model.
     */
    public List<String> getAttributeNames(String moType) {
        List attributeNames = new ArrayList();
        MomClass momClass = mimModel.getClass(moType);
        if (momClass != null) {
            for (Iterator iterator = momClass.getAttributes(); iterator.hasNext();) {
                MomAttribute momAttribute = null;
                momAttribute = (MomAttribute) iterator.next();
                attributeNames.add(momAttribute.getName());
            }
        }
        return attributeNames;
    }

    public String[] getAttributeNamesAsArray(String moType) {
        List attributeNames = getAttributeNames(moType);
        return (String[]) attributeNames.toArray(new String[attributeNames.size()]);
    }

    public boolean isAttributeExisting(String attribute) {
        MomClass momClass = null;
        for (Iterator iterator = mimModel.getClasses(); iterator.hasNext();) {
            momClass = (MomClass) iterator.next();
            if (isAttributeExisting(momClass.getName(), attribute)) {
                return true;
            }
        }

        return false;
    }

    /**
     * True when any class that findClasses yields for the type has the attribute.
     */
    public boolean isAttributeExisting(String moType, String attribute) {
        Iterator iterator = mimModel.findClasses(moType);
        MomClass momClass;
        MomAttribute momAttribute;
        while (iterator.hasNext()) {
            momClass = (MomClass) iterator.next();

            momAttribute = momClass.getAttribute(attribute);
            if (momAttribute != null) {
                return true;
            }
        }
        return false;
    }

    public boolean isAttributeDeprecated(String attribute) {
        MomClass momClass = null;
        for (Iterator iterator = mimModel.getClasses(); iterator.hasNext();) {
            momClass = (MomClass) iterator.next();
            if (isAttributeDeprecated(momClass.getName(), attribute)) {
                return true;
            }
        }

        return false;
    }

    /**
     * Reads deprecation from free text: the attribute counts as deprecated when its lower-cased
     * description contains "depr", so "Deprecated, use X" gives true; an unknown type or attribute
     * gives false.
     */
    public boolean isAttributeDeprecated(String moType, String attribute) {
        MomClass momClass;
        MomAttribute momAttribute;
        momClass = mimModel.getClass(moType);
        momAttribute = momClass == null ? null : momClass.getAttribute(attribute);
        if (momAttribute != null && momAttribute.getDescription().toLowerCase().contains("depr")) {
            return true;
        }
        return false;

    }

    /**
     * Any non-null deprecated marker counts, whatever its content; an unknown type is not
     * deprecated.
     */
    public boolean isMoDeprecated(String moType) {
        MomClass momClass;
        momClass = mimModel.getClass(moType);
        if (momClass == null || momClass.getDeprecated() == null) {
            return false;
        }
        return true;
    }

    /**
     * True as soon as findClasses yields one non-null class; no match gives false.
     */
    public boolean isMoExisting(String moType) {
        MomClass momClass;
        Iterator iterator = mimModel.findClasses(moType);
        while (iterator.hasNext()) {
            momClass = (MomClass) iterator.next();
            if (momClass != null) {
                return true;
            }
        }
        return false;
    }

    @Override
    public String toString() {
        return mimModel.toString();
    }

}

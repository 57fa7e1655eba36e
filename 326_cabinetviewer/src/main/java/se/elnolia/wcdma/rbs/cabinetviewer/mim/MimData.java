/*
 * Lookup contract for MO types and their attribute names, existence and deprecation, met both by a
 * full parsed model and by partial in-memory subsets.
 */
package se.elnolia.wcdma.rbs.cabinetviewer.mim;

import java.util.List;

public interface MimData {
    /**
     * Adds one attribute for a type; an implementation may ignore the call.
     */
    public void add(String moType, String moAttribute);

    public List<String> getAllMoTypes();

    public List<String> getAttributeNames(String moType);

    public String[] getAttributeNamesAsArray(String moType);

    public boolean isAttributeExisting(String attribute);

    public boolean isAttributeExisting(String moType, String attribute);

    public boolean isAttributeDeprecated(String attribute);

    public boolean isAttributeDeprecated(String moType, String attribute);

    public boolean isMoExisting(String moType);

    public boolean isMoDeprecated(String moType);
}

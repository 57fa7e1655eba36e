/*
 * Keeps the managed-object model of one node: a full MIM that a subclass sets, plus in-memory
 * subsets for extra attributes, high-priority caching and critical-priority caching. Queries for
 * attribute names, existence and deprecation combine the full MIM with the extra subset, so an
 * entry known to either one counts. These queries read the full MIM without a null check, so
 * setMimData must run before any of them. The product name and the sector MO type are plain
 * settings that callers store and read back.
 */
package se.elnolia.wcdma.rbs.cabinetviewer.mim;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class CabinetViewerMimModel {
    private String productName = "";

    /**
     * Full model; null until setMimData is called.
     */
    private MimData mimData;

    /**
     * Holds attributes added through add(), and is merged into every attribute-name and existence
     * query.
     */
    private MimData additionalMimData = new PartialMimData();

    private MimData criticalPrioMimData = new PartialMimData();

    private MimData hiPrioMimData = new PartialMimData();

    //
    // mo type for sectors
    //
    private String moTypeForSectors = null;

    /**
     * Returned as is by getCelloDeviceGoups, so callers see, and can change, this live list.
     */
    private final List<String> celloDeviceGroups = new ArrayList<String>();

    /**
     * @return the MO types that are Cello device groups besides those whose name ends in
     *         DeviceGroup
     */
    public List<String> getCelloDeviceGoups() {
        return celloDeviceGroups;
    }

    public void addCelloDeviceGroup(String moType) {
        celloDeviceGroups.add(moType);
    }

    public void setMoTypeForSectors(String moTypeForSectors) {
        this.moTypeForSectors = moTypeForSectors;
    }

    public String getMoTypeForSectors() {
        return this.moTypeForSectors;
    }

    public void add(String moType, String moAttribute) {
        additionalMimData.add(moType, moAttribute);
    }

    /**
     * Filters out performance counters: any name starting with "pm" is rejected except
     * pmProcessorLoad, so pmFoo gives false, pmProcessorLoad gives true and userLabel gives true.
     */
    private boolean useAttribute(String attribute) {
        if (attribute.startsWith("pm")) {
            return "pmProcessorLoad".equals(attribute);
        }
        return true;
    }

    public void setRbsType(String productName) {
        this.productName = productName;
    }

    public String getRbsType() {
        return this.productName;
    }

    /**
     * Matches the product name exactly and case-sensitively against each entry; gives false when
     * the name is null or the array is empty.
     */
    public boolean matchRbsType(String[] products) {
        if (productName == null) {
            return false;
        }
        for (int i = 0; i < products.length; i++) {
            if (productName.equals(products[i])) {
                return true;
            }
        }
        return false;
    }


    public void setCachingPrioHigh(String moType, String moAttribute) {
        hiPrioMimData.add(moType, moAttribute);
    }

    public String[] getHiPrioAttributeNames(String moType) {
        return hiPrioMimData.getAttributeNamesAsArray(moType);
    }

    public void setCachingPrioCritial(String moType, String moAttribute) {
        criticalPrioMimData.add(moType, moAttribute);
    }

    public String[] getCritialPrioAttributeNames(String moType) {
        return criticalPrioMimData.getAttributeNamesAsArray(moType);
    }

    /**
     * Edits the list returned by the full MIM in place, then appends the extra names for the same
     * type; for example, full [pmFoo, userLabel] with extra [x] gives [userLabel, x].
     */
    public String[] getAttributeNames(String moType) {
        List attributeNames = mimData.getAttributeNames(moType);
        List attributesToRemove = new ArrayList();
        for (Iterator iterator = attributeNames.iterator(); iterator.hasNext();) {
            String attribute = (String) iterator.next();
            if (!useAttribute(attribute)) {
                attributesToRemove.add(attribute);
            }
        }
        attributeNames.removeAll(attributesToRemove);

        attributeNames.addAll(additionalMimData.getAttributeNames(moType));
        return (String[]) attributeNames.toArray(new String[attributeNames.size()]);
    }

    /**
     * Short-circuits, so the extra subset is checked only when the full MIM answers no.
     */
    public boolean isAttributeExisting(String attribute) {
        return mimData.isAttributeExisting(attribute) || additionalMimData.isAttributeExisting(attribute);
    }

    public boolean isAttributeExisting(String moType, String attribute) {
        return mimData.isAttributeExisting(moType, attribute) || additionalMimData.isAttributeExisting(moType, attribute);
    }

    public boolean isAttributeDeprecated(String attribute) {
        return mimData.isAttributeDeprecated(attribute) || additionalMimData.isAttributeDeprecated(attribute);
    }

    public boolean isAttributeDeprecated(String moType, String attribute) {
        return mimData.isAttributeDeprecated(moType, attribute) || additionalMimData.isAttributeDeprecated(moType, attribute);
    }

    public boolean isMoExisting(String moType) {
        return mimData.isMoExisting(moType) || additionalMimData.isMoExisting(moType);
    }

    public boolean isMoDeprecated(String moType) {

        return mimData.isMoDeprecated(moType) || additionalMimData.isMoDeprecated(moType);
    }

    public String toString() {
        return mimData.toString();
    }

    protected MimData getMimData() {
        return this.mimData;
    }

    protected void setMimData(MimData mimData) {
        this.mimData = mimData;
    }

    public MimData getHiPrioMimData() {
        return hiPrioMimData;   
    }
}

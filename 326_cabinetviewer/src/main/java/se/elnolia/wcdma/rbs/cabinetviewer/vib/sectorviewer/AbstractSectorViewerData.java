package se.elnolia.wcdma.rbs.cabinetviewer.vib.sectorviewer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import se.elnolia.wcdma.rbs.cabinetviewer.cache.CachedMo;
import se.elnolia.wcdma.rbs.cabinetviewer.gui.cabinet.VoView;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.MoMatchedData;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.ViewableObject;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.VoData;

/**
 * This class represents the model for a Viewable Sector Object in the Sector Viewer.
 * 
 */
public class AbstractSectorViewerData {

    // Keys for CachedMo Hashtable values
    private static final String KEY_CASCADED = "KEY_CASCADED";

    /**
     * These are keys in the property Hashtables. handleAutoSequenceNumber turns the two auto
     * markers into KEY_SEQUENCE_NO before anything is stored.
     */
    private static final String KEY_SEQUENCE_NO = "KEY_SEQUENCE_NO";

    private static final String KEY_AUTO_SEQUENCE_NO = "KEY_AUTO_SEQUENCE_NO";

    private static final String KEY_HIGHEST_AUTO_SEQUENCE_NO = "KEY_HIGHEST_AUTO_SEQUENCE_NO";

    private static final String KEY_CROSSCONNECTED = "KEY_CROSSCONNECTED";

    // sectorName, e.g. 1, 2, 3, 4
    String sectorName;

    // Branch names of this sector, e.g. A, B, C, D
    private String[] branchNames;

    // Map where "branchName" is key and List<CachedMo> is value.
    // List<CachedMo> is unique.
    private Map<String, List<CachedMo>> mapOfCachedMos = new HashMap<String, List<CachedMo>>();

    // Map where "branchName" is key and List<VoData> is value.
    // List<VoData> is unique.
    private Map<String, List<VoData>> mapOfVoData = new HashMap<String, List<VoData>>();

    // Map where "branchName" is key and List<VoView> is value.
    // List<VoView> is unique.
    private Map<String, List<VoView>> mapOfVoView = new HashMap<String, List<VoView>>();

    // Maps with "branchName" as key and CachedMo, VoData and properties
    private Map<String, Map<CachedMo, Hashtable>> mapOfCachedMosWithProps = new HashMap<String, Map<CachedMo, Hashtable>>();

    private Map<String, Map<VoData, Hashtable>> mapOfVoDataWithProps = new HashMap<String, Map<VoData, Hashtable>>();

    /**
     * Holds the lowest sequence number found by the last reCalculateSequenceNumber run. It is
     * Integer.MAX_VALUE until that runs, and stays so when no VoData of the sector has a number.
     */
    int lowestSeqNumber = Integer.MAX_VALUE;

    // VoData, Sequence number
    // Contains all VoData for all branches of this sector
    private Map<VoData, String> voDataWithSequenceNumber = new HashMap<VoData, String>();

    // Running counter for automatic sequence numbers, reset after the highest one
    private int currentSequenceNumber = 0;

    /**
     * Constructor of the class
     * 
     * @param sectorName
     *            the name of the sector
     * @param branchNames
     *            the branch names of the sector
     */
    public AbstractSectorViewerData(String sectorName, String[] branchNames) {
        // Every branch gets its own empty list and maps here, so lookups by a branch given to the
        // constructor never return null. Any other branch name gets null from these maps.
        this.sectorName = sectorName;
        this.branchNames = branchNames;
        for (String branch : branchNames) {
            List<CachedMo> moList = new ArrayList<CachedMo>();
            mapOfCachedMos.put(branch, moList);

            List<VoData> voList = new ArrayList<VoData>();
            mapOfVoData.put(branch, voList);

            List<VoView> viewList = new ArrayList<VoView>();
            mapOfVoView.put(branch, viewList);

            Map<CachedMo, Hashtable> map = new HashMap<CachedMo, Hashtable>();
            mapOfCachedMosWithProps.put(branch, map);

            Map<VoData, Hashtable> map2 = new HashMap<VoData, Hashtable>();
            mapOfVoDataWithProps.put(branch, map2);
        }
    }

    protected String[] getBranchNames() {
        return branchNames;
    }

    protected Map<String, List<VoData>> getMapOfVoData() {
        return mapOfVoData;
    }

    /**
     * Returns the counted number of used branches in sectorName
     * 
     * @return the number of used branches in sectorName
     */
    public int getNoOfUsedBranches() {
        // A branch counts as used only when it holds at least one CachedMo. Matched VoData or
        // VoViews alone do not count.
        int result = 0;
        for (String branch : branchNames) {
            if (!mapOfCachedMos.get(branch).isEmpty()) {
                result++;
            }
        }
        return result;
    }

    /**
     * Returns a List of the used branches in sectorName
     * 
     * @return a List of the used branches in sectorName
     */
    public List<String> getUsedBranches() {
        // The result keeps the order of branchNames and skips empty branches.
        List<String> result = new Vector<String>();
        for (String branch : branchNames) {
            if (!mapOfCachedMos.get(branch).isEmpty()) {
                result.add(branch);
            }
        }
        return result;
    }

    /**
     * Returns a list of Cached Mos associated with this branch in sectorName
     * 
     * @param branchName
     *            the name of the branch to be returned
     * @return list of CachedMo
     */
    public List<CachedMo> getListOfCachedMos(String branchName) {
        // Returns the stored list itself, so a caller's changes alter this sector's data. Returns
        // null for a branch not given to the constructor.
        return mapOfCachedMos.get(branchName);
    }

    /**
     * Returns a list of VoViews associated with this branch in sectorName
     * 
     * @param branchName
     *            the name of the branch
     * @return list of VoViews
     */
    public List<VoView> getListOfVoViews(String branchName) {
        return mapOfVoView.get(branchName);
    }

    /**
     * Returns the list of VoDatas for all branches of this sector.
     * 
     * @return List of unique VoData
     */
    private List<VoData> getListOfVoData() {
        // A VoData can be matched in several branches, so duplicates are dropped. Order follows
        // the first branch each one appears in.
        List<VoData> result = new ArrayList<VoData>();
        for (String branch : branchNames) {
            List<VoData> list = mapOfVoData.get(branch);
            for (VoData voData : list) {
                if (!result.contains(voData)) {
                    result.add(voData);
                }
            }
        }
        return result;
    }

    /**
     * Returns True if this device set is cascaded
     * 
     * @param branchName
     *            the branch name of this particular CachedMo
     * @param voView
     *            the VoView to check
     * @return True if this device set is cascaded, else False.
     */
    public boolean isCascaded(String branchName, VoView voView) {
        // branchName must be one given to the constructor. Only the presence of KEY_CASCADED
        // counts; its value is ignored.
        VoData voData = voView.getVoData();
        Map<VoData, Hashtable> map = mapOfVoDataWithProps.get(branchName);
        Hashtable props = map.get(voData);
        if ((props != null) && props.containsKey(KEY_CASCADED)) {
            return true;
        }
        return false;
    }

    /**
     * Checks inside the properties of the VoData of the view for a key value "cross connected".
     * 
     * @param branchName
     *            the branch name of this particular CachedMo
     * @param voView
     *            the VoView to check
     * @return True if the board is cross connected
     */
    public boolean isCrossConnected(String branchName, VoView voView) {
        // As in isCascaded, only the presence of KEY_CROSSCONNECTED counts and its value is
        // ignored.
        VoData voData = voView.getVoData();
        Map<VoData, Hashtable> map = mapOfVoDataWithProps.get(branchName);
        Hashtable props = map.get(voData);
        if ((props != null) && props.containsKey(KEY_CROSSCONNECTED)) {
            return true;
        }
        return false;
    }

    /**
     * Returns the sequence number for this VoView, null if none is listed
     * 
     * @param voView
     *            the VoView to check
     * @return the sequence number for this VoView, null if none is listed
     */
    public String getSequenceNumber(VoView voView) {
        // One number is kept per VoData, shared by every branch it sits in. After
        // reCalculateSequenceNumber it is the shifted value.
        VoData voData = voView.getVoData();
        return voDataWithSequenceNumber.get(voData);
    }

    /**
     * Adds the CachedMos with Properties to the list for that branch
     * 
     * @param branchName
     *            the name of the branch to add to
     * @param matchedData
     *            the matched CachedMos and their properties
     * 
     */
    public void addCachedMosWithProperties(String branchName, MoMatchedData matchedData) {
        if ((branchName == null) || (matchedData == null)) {
            return;
        }
        // Turn automatic sequence number markers into sequence numbers
        handleAutoSequenceNumber(matchedData);

        List<CachedMo> added = new ArrayList<CachedMo>();

        List<CachedMo> cachedMos = matchedData.getCachedMos();
        // Add Cached Mos to the list and adds properties to Map in this class
        for (CachedMo mo : cachedMos) {
            added.add(mo);
            Hashtable props = matchedData.getProperties(mo);
            putCachedMoProperties(branchName, mo, props);
        }

        addCachedMos(branchName, added);
    }

    /**
     * Replaces automatic sequence number markers in the props with consecutive sequence numbers. The counter restarts
     * after a highest automatic sequence number.
     * 
     * @param matchedData
     */
    private void handleAutoSequenceNumber(MoMatchedData matchedData) {
        // The counter is a field, so it carries on across calls for this sector and depends on the
        // order of getCachedMos. Example: markers AUTO, AUTO, HIGHEST, AUTO give 1, 2, 3, 1. The
        // Hashtable returned by getProperties is changed in place.
        List<CachedMo> cachedMos = matchedData.getCachedMos();
        for (CachedMo mo : cachedMos) {
            Hashtable props = matchedData.getProperties(mo);
            if (props == null) {
                continue;
            }
            // Any KEY_SEQUENCE_NO already in the props is replaced by the counter value.
            if (props.containsKey(KEY_AUTO_SEQUENCE_NO)) {
                props.remove(KEY_AUTO_SEQUENCE_NO);
                currentSequenceNumber++;
                props.put(KEY_SEQUENCE_NO, String.valueOf(currentSequenceNumber));
            } else if (props.containsKey(KEY_HIGHEST_AUTO_SEQUENCE_NO)) {
                props.remove(KEY_HIGHEST_AUTO_SEQUENCE_NO);
                currentSequenceNumber++;
                props.put(KEY_SEQUENCE_NO, String.valueOf(currentSequenceNumber));
                // Reset after the highest marker so the next group starts again at 1.
                currentSequenceNumber = 0;
            }
        }
    }

    /**
     * Puts a list of CachedMos into the list for that branch
     * 
     * @param branchName
     *            the name of the branch to add to
     * @param cachedMos
     *            the list of CachedMos to add to the list
     * 
     */
    private void addCachedMos(String branchName, List<CachedMo> cachedMos) {
        if ((branchName == null) || (cachedMos == null)) {
            return;
        }
        // Duplicates by equals are skipped, so adding the same MO again keeps its single place in
        // the list.
        List<CachedMo> list = mapOfCachedMos.get(branchName);
        // Add Cached Mos to the list
        for (CachedMo mo : cachedMos) {
            if (!list.contains(mo)) {
                list.add(mo);
            }
        }
        mapOfCachedMos.put(branchName, list);
    }

    /**
     * Matches ViewableObjects with list of CachedMos
     * 
     * @param vos
     *            the ViewableObjects to be matched
     * 
     */
    public void addVosWithProperties(List<ViewableObject> vos) {
        for (String branch : branchNames) {
            List<CachedMo> cachedMos = getListOfCachedMos(branch);
            if (cachedMos == null) {
                continue;
            }
            for (CachedMo mo : cachedMos) {
                addVosWithProperties(branch, vos, mo);
            }
        }
    }

    /**
     * Matches ViewableObjects with a CachedMo
     * 
     * @param branchName
     *            the name of the branch
     * @param vos
     *            the ViewableObjects to be matched
     * @param cachedMo
     *            the CachedMo to match against
     * 
     */
    protected void addVosWithProperties(String branchName, List<ViewableObject> vos, CachedMo cachedMo) {
        // Stores a fresh copy of the MO's props, empty when none were set. Each matched VoData
        // gets its own further copy, so merging into one VoData never alters the MO's props or
        // another VoData's.
        Map<CachedMo, Hashtable> map = mapOfCachedMosWithProps.get(branchName);
        // Copy props
        Hashtable props = map.get(cachedMo);
        if (props == null) {
            props = new Hashtable();
        }
        map.put(cachedMo, new Hashtable(props));

        String ldnArrayType = cachedMo.getMoType();
        String ldn = cachedMo.getLdn();
        // A VO matches when any of its LDNs for this MO's type equals the MO's LDN. VOs with no
        // LDNs of that type are skipped.
        for (ViewableObject vo : vos) {
            String[] ldns = vo.getLdns(ldnArrayType);
            if ((ldns == null) || (ldns.length < 1)) {
                continue;
            }
            for (int j = 0; j < ldns.length; j++) {
                if (ldns[j].equals(ldn)) {
                    List<VoData> list = mapOfVoData.get(branchName);
                    if (!list.contains(vo)) {
                        list.add(vo);
                    }
                    putVoDataProperties(branchName, vo, new Hashtable(props));

                    // One match per VO is enough; a further equal LDN would only repeat the same
                    // add and merge.
                    break;
                }
            }
        }
    }

    /**
     * A null MO is ignored and null props count as empty. A new MO gets a copy; for a known MO the
     * new props are merged in, and new values replace old ones under the same key.
     */
    private void putCachedMoProperties(String branchName, CachedMo cachedMo, Hashtable props) {
        Hashtable props2 = props;
        if (cachedMo == null) {
            return;
        }
        if (props2 == null) {
            props2 = new Hashtable();
        }
        Map<CachedMo, Hashtable> map = mapOfCachedMosWithProps.get(branchName);
        if (!map.containsKey(cachedMo)) {
            map.put(cachedMo, new Hashtable(props2));
        } else {
            Hashtable props3 = map.get(cachedMo);
            if (props3 == null) {
                props3 = new Hashtable();
            }
            props3.putAll(new Hashtable(props2));
        }
    }

    private void putVoDataProperties(String branchName, VoData voData, Hashtable props) {
        if (voData == null) {
            return;
        }
        // Taken from the incoming props, so the latest props that hold KEY_SEQUENCE_NO decide the
        // VoData's number. Props without the key leave an earlier number in place.
        addToVoDataWithSequenceNumber(voData, props);
        Map<VoData, Hashtable> map = mapOfVoDataWithProps.get(branchName);
        // A new VoData gets a copy; otherwise the props are merged, with later values winning per
        // key.
        if (!map.containsKey(voData)) {
            map.put(voData, new Hashtable(props));
        } else {
            Hashtable props2 = map.get(voData);
            if (props2 == null) {
                props2 = props;
            } else {
                props2.putAll(new Hashtable(props));
            }
        }
    }

    /**
     * Stores the sequence number found in the props for the VoData. Several LDNs could map to the same VoData, so only
     * one entry per VoData is kept.
     * 
     * @param voData
     * @param props
     */
    private void addToVoDataWithSequenceNumber(VoData voData, Hashtable props) {

        if ((props == null) || !props.containsKey(KEY_SEQUENCE_NO)) {
            return;
        }
        Object obj = props.get(KEY_SEQUENCE_NO);
        if (obj == null) {
            return;
        }
        String moSequenceNumber = null;
        // A list value contributes only its first element.
        if (obj instanceof List<?>) {
            moSequenceNumber = ((List<?>) obj).get(0).toString();
        }
        // It is a String object, use the value directly
        else if (obj instanceof String) {
            moSequenceNumber = obj.toString();
        }
        String s = moSequenceNumber.toString();
        voDataWithSequenceNumber.put(voData, s);
    }

    /**
     * For a specific VoData, matches this against each list in each branch and adds the VoView to the branch if the
     * VoData belongs to it.
     * 
     * @param voData
     * @param voView
     *            the VoView to add to the list
     * 
     */
    public void matchVoDataToVoView(VoData voData, VoView voView) {
        // The view is added to every branch whose list holds the VoData, so one view can appear in
        // several branches.
        for (String branch : branchNames) {
            List<VoData> list = mapOfVoData.get(branch);
            if ((list == null) || !list.contains(voData)) {
                continue;
            }
            addVoView(branch, voView);
        }
    }

    /**
     * @param branchName
     *            branch name
     * @param voView
     *            the voView to add to the branch
     */
    private void addVoView(String branchName, VoView voView) {
        List<VoView> list = mapOfVoView.get(branchName);
        // A view already present is skipped, so repeated matching does not duplicate it.
        if (!list.contains(voView)) {
            list.add(voView);
            mapOfVoView.put(branchName, list);
        }
    }

    /**
     * Shifts the sequence numbers of this sector so that the lowest one becomes 1.
     */
    public void reCalculateSequenceNumber() {
        // Works over the unique VoData of all branches, so the sector is numbered as a whole.
        // Example: 3, 4, 6 become 1, 2, 4, and gaps are kept. Running it again changes nothing,
        // since the lowest is already 1.
        List<VoData> list = getListOfVoData();
        // Find lowest
        lowestSeqNumber = Integer.MAX_VALUE;
        for (VoData voData : list) {
            String sequenceNumber = voDataWithSequenceNumber.get(voData);
            if (sequenceNumber == null) {
                continue;
            }
            // A value that does not parse is taken as Integer.MAX_VALUE, so it only becomes the
            // lowest when no value parses.
            int value = Integer.MAX_VALUE;
            try {
                value = Integer.parseInt(sequenceNumber);
            } catch (Exception e) {
                // Not a number, value stays Integer.MAX_VALUE
            }
            if (value < lowestSeqNumber) {
                lowestSeqNumber = value;
            }
        }
        // Adjust all in order to start from 1
        for (VoData voData : list) {
            String sequenceNumber = voDataWithSequenceNumber.get(voData);
            if (sequenceNumber == null) {
                continue;
            }
            int value = Integer.MAX_VALUE;
            try {
                value = Integer.parseInt(sequenceNumber);
            } catch (Exception e) {
                // Not a number, value stays Integer.MAX_VALUE
            }
            String str = Integer.toString(value - lowestSeqNumber + 1);
            voDataWithSequenceNumber.put(voData, str);
        }
    }

}

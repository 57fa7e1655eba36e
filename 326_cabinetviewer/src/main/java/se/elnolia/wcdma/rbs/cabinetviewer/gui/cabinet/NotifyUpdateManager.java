package se.elnolia.wcdma.rbs.cabinetviewer.gui.cabinet;

import java.util.List;
import java.util.StringTokenizer;

import se.elnolia.cello.neal.cm.NameValue;
import se.elnolia.cello.neal.cm.Struct;
import se.elnolia.wcdma.rbs.cabinetviewer.common.Trace;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.ViewableObject;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.VoData;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.VoDataListener;

/**
 * This class is used to check if there is any MO's or specific attributes that governs the text
 * shown in VoIconLabel. It listens for changes and update the text accordingly.
 */
class NotifyUpdateManager implements VoDataListener {

    final VoView voView;

    /**
     * Constructor.
     * 
     * @param voView
     *            VoView.
     */
    public NotifyUpdateManager(VoView voView) {
        this.voView = voView;
    }

    /**
     * This method is for implementing the interface VoDataListener
     * 
     * @param voData
     *            VoData.
     * @param changeType
     *            Change type.
     */
    public void voDataChanged(VoData voData, int changeType) {
        try {
            updateVoData(voData, changeType);
        } catch (Exception e) {
            Trace.observation(this, "Could not update " + voData.getSpecificType() + " name. " + e);
        }
    }

    /*
     * Method to be called when a voData is changed.
     */
    protected void updateVoData(VoData voData, int changeType) throws Exception {
        // Assumes every VoData delivered here is a ViewableObject.
        ViewableObject vo = (ViewableObject) voData;
        String mo = null;
        Object notifyUpdateProperty = vo.getProperty("NOTIFY_UPDATE");
        // If the property is absent or not a list, the label is left unchanged.
        if (!(notifyUpdateProperty instanceof List)) {
            return;
        }
        List nofifyUpdateGroups = (List) notifyUpdateProperty;

        Object value = null;
        String attribute = null;
        // Entries are "TYPE:fields" and are applied in order. MO picks the first matching MO.
        // ATTRIBUTE reads from that MO, or from null if no MO entry came before. STRUCTMEMBER
        // reads a member of the last attribute value. Example: "MO:a", "ATTRIBUTE:b",
        // "STRUCTMEMBER:c".
        for (String group : (List<String>) nofifyUpdateGroups) {

            StringTokenizer st = new StringTokenizer(group, ":", false);
            // An entry without two tokens throws here. voDataChanged catches the exception and
            // traces it.
            String type = st.nextToken();
            String fields = st.nextToken();

            if (type == null || fields == null) {
                return;
            }
            String upperCaseType = type.toUpperCase();
            if (upperCaseType.equals("MO")) {
                String[] Ldns = vo.getLdns(fields);
                if (Ldns != null && Ldns.length > 0) {
                    mo = Ldns[0];
                } else {
                    // Any failed step returns without updating the label, even if an earlier step
                    // found a value.
                    return;
                }

            } else if (upperCaseType.equals("ATTRIBUTE")) {
                value = vo.getValue(mo, fields);
                if (value == null) {
                    return;
                }
            } else if (upperCaseType.equals("STRUCTMEMBER") == true) {
                // Throws if the attribute value is not a Struct, which voDataChanged catches.
                Struct attributeStruct = (Struct) value;

                if (attributeStruct == null) {
                    return;
                }

                NameValue nameValuePair = attributeStruct.getMember(fields);

                if (nameValuePair == null) {
                    return;
                }

                attribute = (String) nameValuePair.getValue();

                if (attribute == null || attribute.equals("")) {
                    return;
                }

                // limit the name to eight characters
                if (attribute.length() > 8) {
                    // Example: a ten-character member value keeps only its first eight characters.
                    attribute = attribute.substring(0, 8);
                }

                // if all good, break out of loop
                break;
            }

        }

        // With no struct member, the attribute value's toString is used untruncated.
        if (attribute == null) {
            if (value != null) {
                update(value.toString());
            }
        } else {
            update(attribute);
        }

    }

    /*
     * Method to update the voIcon label in VoView
     */
    protected void update(String name) {
        if (name != null) {
            if (voView != null) {
                voView.setLabel(name);

                // The shown name also becomes the specific type, so the tooltip is rebuilt after
                // it.
                voView.getVoData().setSpecificType(name);
                voView.setToolTipText(voView.getVoData().getFullName());
            }
        }
    }
}

/*
 * Gives the layout parser a VO's image name: the first element of the List stored under
 * KEY_USE_IMAGE_NAME. It returns an empty string when there is no VoData or no such property.
 */
package se.elnolia.wcdma.rbs.cabinetviewer.vib;

import java.util.List;

/**
 * This class provides data needed by the layout parser.
 */
public class VoLayoutData implements VoLayoutDataProvider {

    private final VoData voData;

    public VoLayoutData(VoData voData) {
        this.voData = voData;
    }

    public String getImageName() {
        if (voData != null) {
            List val = (List) voData
                .getProperty(VoLayoutDataProvider.KEY_USE_IMAGE_NAME);
            if (val != null) {
                return (String) val.get(0);
            }
        }
        return "";
    }
}

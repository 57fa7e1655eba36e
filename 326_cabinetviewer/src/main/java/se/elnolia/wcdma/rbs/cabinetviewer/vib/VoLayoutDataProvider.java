/*
 * Supplies an image name; KEY_USE_IMAGE_NAME names the VO property holding it.
 */
package se.elnolia.wcdma.rbs.cabinetviewer.vib;

public interface VoLayoutDataProvider {

    String KEY_USE_IMAGE_NAME = "KEY_USE_IMAGE_NAME";
    
    String getImageName();
}

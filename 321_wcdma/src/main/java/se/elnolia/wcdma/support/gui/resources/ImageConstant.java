/*
 * Lazily loads a class path image as an ImageIcon and caches it per constant, with the URL lookup
 * done by the ResourceConstant base; dispose clears the cache so the next get loads the image
 * again.
 */
package se.elnolia.wcdma.support.gui.resources;

import java.net.URL;

import javax.swing.ImageIcon;

/**
 * An image that the GUIs show, a resource on the class path. The icon is loaded once, when first
 * asked for.
 */
public class ImageConstant extends ResourceConstant {

    /** Splash image of the BEM applications' welcome pages. */
    public static final ImageConstant BEM_TRUMPET_SPLASH =
            new ImageConstant("se/elnolia/wcdma/support/gui/resources/images/bem_trumpet_splash.png");

    private ImageIcon imageIcon;

    public ImageConstant(String path) {
        super(path);
    }

    /**
     * @return the image, null if the resource is missing
     */
    public synchronized ImageIcon getImageIcon() {
        // The load is synchronized; a missing resource leaves the field null, so each later call
        // looks the URL up again instead of caching the failure.
        if (imageIcon == null) {
            URL url = getUrl();
            if (url != null) {
                imageIcon = new ImageIcon(url);
            }
        }
        return imageIcon;
    }

    /**
     * Drops the loaded image; it is loaded again when next asked for.
     */
    public synchronized void dispose() {
        imageIcon = null;
    }

    /**
     * Lets tests check that the path resolves without building the icon.
     */
    protected boolean junitIsLoadable() {
        return getUrl() != null;
    }
}

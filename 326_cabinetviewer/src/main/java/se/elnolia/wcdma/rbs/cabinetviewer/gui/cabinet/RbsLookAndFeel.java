/*
 * Holds shared, fixed colors and a font that the cabinet view components read directly, so
 * changing a value here restyles every component that uses it.
 */
package se.elnolia.wcdma.rbs.cabinetviewer.gui.cabinet;

import java.awt.Color;
import java.awt.Font;

/**
 * This class contains constants for the GUI in RBS View.
 */
public class RbsLookAndFeel {
    // Sector/Shelf
    public static final Color COLOR_DESELECTED_BORDER = new Color(50, 50, 120);
    /**
     * Each java.awt.Color int argument must lie in 0 to 255; a value outside that range makes the
     * constructor throw IllegalArgumentException when the class loads.
     */
    public static final Color COLOR_SELECTED_BORDER = new Color(255, 255, 0);
    public static final Color COLOR_SELECTED_FILL = new Color(51, 51, 153);

    // Magazine
    public static final Color COLOR_INSTALLED = new Color(207, 220, 240);
    /**
     * Has the same RGB value as COLOR_EMPTY, so an autonomous unit and an empty slot look
     * identical unless one of the two is changed.
     */
    public static final Color COLOR_AUTONOMOUS_UNIT = new Color(239, 239, 239);
    public static final Color COLOR_NOT_INSTALLED = new Color(178, 178, 178);
    public static final Color COLOR_EMPTY = new Color(239, 239, 239);

    public static final Color COLOR_NAME_LABEL = new Color(0, 0, 50);
    public static final Color COLOR_NAME_LABEL_SELECTED = new Color(200, 200, 200);
    public static final Color COLOR_INFO_LABEL = new Color(50, 50, 150);
    public static final Color COLOR_BRANCH = new Color(0, 202, 0);
    public static final Color COLOR_CASCADED = new Color(0, 153, 204);
    public static final Color COLOR_SEQUENCE_NUMBER = new Color(0, 0, 0);

    /** Select font */
    public static final Font FONT_NAME_LABEL = new Font("Dialog", Font.PLAIN, 10);

}

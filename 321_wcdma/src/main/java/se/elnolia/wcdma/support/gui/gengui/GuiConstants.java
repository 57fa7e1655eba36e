package se.elnolia.wcdma.support.gui.gengui;

import java.awt.Font;

import javax.swing.border.TitledBorder;

/**
 * This class contains the definition of all the constants used in the generic
 * GUI. Each constant has individual JavaDoc.
 * 
 */
public class GuiConstants {
    /**
     * This is the name of the undefined font to be used as default for all text.
     * The font name Serif, SansSerif or Monospaced can be used. This parameter can be
     * modified.
     */
    public static final String PROPORTIONAL_FONT = "Dialog";

    /**
     * This is the name of the defined fixed size font to be used as default for all text.
     * The font name Serif, SansSerif or Monospaced can be used. This parameter can be
     * modified.
     */
    public static final String FIXED_SIZE_FONT = "Monospaced";

    /**
     * To be set equal to fontstyle PLAIN, BOLD or ITALIC in the class java.awt.Font. This parameter can be modified.
     */
    public static final int FONT_STYLE = Font.PLAIN;

    /**
     * Size of the font. It is equal to the size in point. This parameter can be modified.
     */
    public static final int FONT_SIZE = 10;

    /**
     * This is the name of the title font. This parameter can be modified.
     */
    public static final String TITLE_FONT = "Dialog";

    /**
     * To be set equal to fontstyle PLAIN, BOLD or ITALIC in the class Font in AWT. This parameter can be modified.
     */
    public static final int TITLE_FONT_STYLE = Font.PLAIN;

    /**
     * Size of the title font. It is equal to the size in point. This parameter can be modified.
     */
    public static final int TITLE_FONT_SIZE = 24;

    /**
     * Height of screen. This parameter can be modified.
     */
    public static final int SCREEN_HEIGHT = 500;

    /**
     * Width of screen. This parameter can be modified.
     */
    public static final int SCREEN_WIDTH = 500;

    /**
     * Maximum number of characters in standard text entry field. Can also be used for the RDN and Mandatory field. This
     * parameter can be modified.
     */
    public static final Integer LENGTH_TEXTFIELD = new Integer(20);

    /**
     * Maximum number of characters in integer entry type. This parameter can be modified.
     */
    public static final Integer LENGTH_INTEGERFIELD = new Integer(7);

    /**
     * Maximum number of characters in float entry type. This parameter can be modified.
     */
    public static final Integer LENGTH_FLOATFIELD = new Integer(7);

    /**
     * Maximum number of characters in field where pure ipaddresses can be entered. This parameter can be modified.
     */
    public static final Integer LENGTH_IPADDRESS = new Integer(12);

    /**
     * Size of field width for comboboxes and list boxes. This parameter can be modified.
     */
    public static final int WIDTH_COMBOBOX = 200;

    /**
     * This is a wider alternative to WIDTH_COMBOBOX: 300 against 200 pixels. Unlike the label and
     * entry distances, it is public, so code outside the package can read it too.
     */
    public static final int SS7_WIDTH_COMBOBOX = 300;

    /**
     * Horizontal distance between label and entry field.
     */
    static final int DISTANCE_LBL_ENTRYFLD = 30;

    /**
     * Height of label, only for combobox. LookAndFeel dependent.
     */
    static final int HEIGHT_LABEL = 17;

    /**
     * Height of combobox, only for combobox. LookAndFeel dependent.
     */
    static final int HEIGHT_COMBOBOX = 23;

    /**
     * Insets for components in the upper part.
     */
    static final int INSET_TOP_COMP = 4;

    /**
     * Insets for components in the left part.
     */
    static final int INSET_LEFT_COMP = 4;

    /**
     * Insets for components in the right part.
     */
    static final int INSET_RIGHT_COMP = 4;

    /**
     * Insets for components in the bottom part.
     */
    static final int INSET_BOTTOM_COMP = 4;

    /**
     * Vertical distance between generic components.
     */
    public static final int VERTICAL_DISTANCE = 4;

    /**
     * Horizontal distance between generic components.
     */
    public static final int HORIZONTAL_DISTANCE = 4;

    /**
     * Some common button width.
     */
    public static final int WIDTH_BUTTON = 90;

    /**
     * Some common button height: 28 pixels on Windows and 38 pixels elsewhere.
     */

    public static final int HEIGHT_BUTTON = (System.getProperties().getProperty("os.name").indexOf("Windows") > -1 ? 28 : 38);

    /**
     * Text denoting 'mandatory' field.
     */
    static final String MANDATORY_SIGN = "*";

    /**
     * Distance in pixels for mandatory marks added from the mandatory label.
     */
    static final int DIST_MANDATORYFIELD = 10;

    /**
     * Used for titleborder.
     */
    static final Font BORDER_TITLE_FONT = new Font(PROPORTIONAL_FONT, Font.PLAIN, FONT_SIZE);

    /**
     * Used for titleborder. This parameter can be modified.
     */
    static final int BORDER_TITLE_JUSTIFICATION = TitledBorder.DEFAULT_JUSTIFICATION;

    /**
     * Used for titleborder.
     */
    static final int BORDER_TITLE_POSITION = TitledBorder.DEFAULT_POSITION;

    /**
     * This is the name of the tooltip resource.
     */
    public static final String tooltipBundle = "se.elnolia.wcdma.support.gui.gengui.resources.language.ToolTip";

    /**
     * Minimum width for a component. This parameter can be modified.
     */
    static final int MIN_WIDTH = 100;

    /**
     * Maximum width for a component. This parameter can be modified.
     */
    static final int MAX_WIDTH = 100;

    /**
     * Vertical distance between each component in the generic GUI.
     */
    static final int VERT_DIST_GENCOMP = 0;

    /**
     * First ypos in container.
     */
    static final int YPOS = 4;

    /**
     * Distance space on top and bottom of generic gui.
     */
    static final int SPACE_Y_TOP_BOT = 8;

    /**
     * Height of object as 1.x value of the font size. This parameter can be modified.
     * This gives default height for components with height-influencing text, such as
     * combobox and button.
     * LookAndFeel dependent.
     */

    static final float MIN_HEIGHT_FACTOR_BOX = (float) 1.2;
    /**
     * The MIN and MAX factors are equal, so boxes get one fixed height: 1.2 × FONT_SIZE 10 gives
     * 12 pixels. Changing only one factor breaks that equality, so keep them in step when resizing
     * boxes.
     */
    static final float MAX_HEIGHT_FACTOR_BOX = (float) 1.2;

    /**
     * The distribution of xpos values by multiplication of screen width, for labels and text entry fields. This
     * parameter can be modified.
     */
    static final float XPOS_LABEL = (float) 0.1;
    /**
     * Both values are fractions of SCREEN_WIDTH. With a width of 500, labels start near x 50 (0.1)
     * and text fields near x 200 (0.4), leaving 150 pixels for label text. If SCREEN_WIDTH
     * changes, both positions scale with it, but the gap between them does not stay fixed in
     * pixels.
     */
    static final float XPOS_TEXTFIELD = (float) 0.4;

    /**
     * Distance between components vertically. This parameter can be modified.
     */
    static final int VERT_DIST_COMPONENTS = 4;

    /**
     * Minimum distance horizontally between components.
     */
    static final int MIN_HOR_DIST_COMPONENTS = 10;

    /**
     * Minimum distance to the left border of the screen.
     */
    static final int MIN_DIST_LEFTBORDER = 8;

    /**
     * Offset for drawing the generic gui start xpos in pixels.
     */
    static final int XPOS_SECOND = 250;

}

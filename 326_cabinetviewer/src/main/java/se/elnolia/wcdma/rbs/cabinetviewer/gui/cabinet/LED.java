package se.elnolia.wcdma.rbs.cabinetviewer.gui.cabinet;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.GraphicsConfiguration;
import java.awt.GraphicsEnvironment;
import java.awt.image.BufferedImage;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;
import javax.swing.JPanel;

import se.elnolia.wcdma.rbs.cabinetviewer.common.Trace;

/**
 * Shows one LED by switching between an on image and an off image on timer ticks. The blink
 * pattern for the current status type lists durations in milliseconds, with even entries on and
 * odd entries off.
 */
public class LED extends JPanel implements LedRepaintListener {
    private static final String GREEN = "green";
    private static final String RED = "red";
    private static final String YELLOW = "yellow";
    private static final String BLUE = "blue";
    private static final String NOT_AVAILABLE = "not_available";
    private static final String GRAY = "gray";
    private static final String WHITE = "white";

    private BufferedImage onImage = null;
    private BufferedImage offImage = null;
    private BufferedImage currentImage = null;
    private int delay = 0;
    String colorLink;

    private String colorName; // Red,Yellow,Green,Blue
    private int statusType = -1;
    private int currentState = 0;
    private String attribute;
    private int position = 0;

    private Map<Integer, List<Integer>> blinkPatterns;
    private List currentBlinkPattern;
    private int currentBlinkPatternEntryIndex = 0;

    private static final HashMap<String, String> colorLinks = new HashMap<String, String>();
    static {
        colorLinks.put(GREEN, "/se/elnolia/wcdma/rbs/cabinetviewer/gui/resources/images/led/led_green.gif");
        colorLinks.put(RED, "/se/elnolia/wcdma/rbs/cabinetviewer/gui/resources/images/led/led_red.gif");
        colorLinks.put(YELLOW, "/se/elnolia/wcdma/rbs/cabinetviewer/gui/resources/images/led/led_yellow.gif");
        colorLinks.put(BLUE, "/se/elnolia/wcdma/rbs/cabinetviewer/gui/resources/images/led/led_blue.gif");
        colorLinks.put(NOT_AVAILABLE, "/se/elnolia/wcdma/rbs/cabinetviewer/gui/resources/images/led/not_available.gif");
        colorLinks.put(GRAY, "/se/elnolia/wcdma/rbs/cabinetviewer/gui/resources/images/led/led_gray.gif");
        colorLinks.put(WHITE, "/se/elnolia/wcdma/rbs/cabinetviewer/gui/resources/images/led/led_white.gif");
    }

    /**
     * <p>
     * Implementation of LedRepaintListener
     */
    public void doRepaintStep() {
        // A delay of 0 means no countdown runs. The next pattern entry is read and the current
        // image stays, so a pattern whose entries are all under 30 ms never toggles.
        if (delay == 0) {

            setNextDelay();
            return;
        }
        // currentState counts down timer ticks until the current pattern entry expires.
        currentState--; // Decrease one timer tick.
        if (currentState <= 0) {
            // setNextDelay has already moved the index past the expired entry, so the index parity
            // selects the image for the entry about to be timed.
            if (currentBlinkPatternEntryIndex % 2 == 0) {
                currentImage = onImage;
            } else {
                currentImage = offImage;
            }
            setNextDelay();
            currentState = delay;
            repaint();
        }
    }

    /**
     * <p>
     * Updates the LED to the given status type and reloads its images.
     * </p>
     */
    public void update(final int statusType) {
        // Stays -1 until the first update. LedGroupManager reads -1 as "no value yet".
        this.statusType = statusType;
        if (getParent() != null) {
            setBackground(getParent().getBackground());
        }
        // 0 shows the empty image, 1 shows not available and 2 shows gray, all without a
        // countdown. Other types use this LED's own color, and a null color name throws.
        switch (statusType) {
            case 0:
                delay = 0;
                colorLink = "/se/elnolia/wcdma/rbs/cabinetviewer/gui/resources/images/EmptyImage.gif";
                break;

            case 1:
                delay = 0;
                colorLink = getColorFromName(NOT_AVAILABLE);
                break;

            case 2:
                delay = 0;
                colorLink = getColorFromName(GRAY);
                break;

            default:
                colorLink = getColorFromName(colorName);
                break;
        }

        if (blinkPatterns != null) {
            // A status type with no pattern gives null here.
            currentBlinkPattern = blinkPatterns.get(statusType);
        }

        if (currentBlinkPattern != null) {
            currentBlinkPatternEntryIndex = 0;
            setNextDelay();
            // Adds a random offset of up to 99 ticks so LEDs updated together do not blink in
            // step.
            currentState = delay + (int) (Math.random() * 100);
        }
        // A status above 2 with no blink pattern is shown as steady white.
        if (currentBlinkPattern == null && statusType > 2) {
            delay = 0;
            colorLink = getColorFromName(WHITE);
        }
        // set images
        // TODO: Find a way to remove this hardcoded color
        offImage = loadImage(getColorFromName(GRAY));
        onImage = loadImage(colorLink);

        currentImage = onImage;

        repaint();
    }

    /**
     * Copies the resource into a screen-compatible image so repaints draw it without conversion.
     * Returns null for a null path; any failure is logged and also returns null.
     */
    private BufferedImage loadImage(final String path) {
        if (path == null) {
            return null;
        }
        try {
            GraphicsConfiguration gc = GraphicsEnvironment.getLocalGraphicsEnvironment().getDefaultScreenDevice()
                    .getDefaultConfiguration();

            BufferedImage rawImage = ImageIO.read(getClass().getResource(path));

            BufferedImage result = gc
                    .createCompatibleImage(rawImage.getWidth(), rawImage.getHeight(), rawImage.getTransparency());

            Graphics2D g2 = result.createGraphics();
            g2.drawImage(rawImage, 0, 0, null);
            g2.dispose();
            return result;
        } catch (Exception e) {
            Trace.error(this, "Unable to load image: " + path, e);
        }
        return null;
    }

    /**
     * <p>
     * Paints the component and draws the current LED image, if any.
     * 
     * @param g
     *            the <code>Graphics</code> object to paint with
     */
    @Override
    public void paintComponent(final Graphics g) {
        super.paintComponent(g);
        if (currentImage != null) {
            g.drawImage(currentImage, 0, 0, this);
        }
    }

    /**
     * <p>
     * Not implemented. Does nothing.
     * </p>
     */
    public void dispose() {
        // Do nothing.

    }

    /**
     * <p>
     * Returns the colorLink (image path) that corresponds to color name.
     * </p>
     * 
     * @param color
     *            Color name to test.
     * @return Corresponding image URL.
     */
    public String getColorFromName(final String color) {
        // Lookup ignores case, and unknown names fall back to white. A null name throws.
        String colorLink = colorLinks.get(color.toLowerCase());
        if (colorLink == null) {
            colorLink = colorLinks.get(WHITE);
        }
        return colorLink;
    }

    /**
     * Returns the attribute of LED
     * 
     * @return attribute The attribute to get
     */
    public String getAttribute() {
        return attribute;
    }

    /**
     * Set attribute.
     * 
     * @param attribute
     *            the attribute to set
     */
    public void setAttribute(final String attribute) {
        this.attribute = attribute;
    }

    /**
     * Get position of LED on panel <br>
     * 
     * @return position The position of LED on panel
     */
    public int getPosition() {
        return position;
    }

    /**
     * Set the LED position on panel
     * 
     * @param position
     *            The position of LED on panel
     */
    public void setPosition(final int position) {
        this.position = position;
    }

    /**
     * Return the led state enumeration action command
     * 
     * @return int The led state enumeration
     */
    public int getStatusType() {
        return statusType;
    }

    /**
     * Converts each entry into 30 ms ticks with integer division, for example 2000 → 66, 500 → 16
     * and 62 → 2. Entries under 30 become 0. Wraps to the first entry after the last one. With no
     * pattern, delay is left unchanged.
     */
    private void setNextDelay() {
        if (currentBlinkPattern != null) {
            if (currentBlinkPatternEntryIndex >= currentBlinkPattern.size()) {
                currentBlinkPatternEntryIndex = 0;
            }
            delay = (Integer) currentBlinkPattern.get(currentBlinkPatternEntryIndex);
            delay /= 30; // The timer gives a tick every 30 milli second.
            currentBlinkPatternEntryIndex++;
        }
    }

    public String getColorName() {
        return this.colorName;
    }

    public void setColor(final String colorName) {
        this.colorName = colorName;
    }

    /**
     * Set the blinkPatterns
     * 
     * @param blinkPatterns
     *            The blinkPatterns to set
     */
    public void setBlinkPattern(final Map<Integer, List<Integer>> blinkPatterns) {

        this.blinkPatterns = blinkPatterns;
    }

    /**
     * LedComparator
     * 
     * To compare the LED object
     */
    public static class LedComparator implements Comparator {

        /**
         * compare position of both LED object
         * 
         * @param object1
         *            The LED object to compare
         * @param object2
         *            The LED object to compare
         * @return 1 if first object's position more than second object 0 if first object's position equal to second object -1 if first
         *         object's position less than second object
         */
        public int compare(final Object object1, final Object object2) {
            int result = 0;
            LED led1 = (LED) object1;
            LED led2 = (LED) object2;
            int position1 = led1.getPosition();
            int position2 = led2.getPosition();
            // A position of 0 or below compares equal to every other position, so LEDs without a
            // position have no fixed place in the order.
            if (position1 > 0 && position2 > 0) {
                if (position1 > position2) {
                    result = 1;
                } else if (position1 < position2) {
                    result = -1;
                }
            }
            return result;
        }
    }

}

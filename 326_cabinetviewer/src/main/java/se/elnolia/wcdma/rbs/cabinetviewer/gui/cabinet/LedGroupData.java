package se.elnolia.wcdma.rbs.cabinetviewer.gui.cabinet;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * POJO class to hold LED configuration imported from XML
 */
@SuppressWarnings(value = { "UWF_UNWRITTEN_FIELD" })
public class LedGroupData {

    // VoData property key holding the list of LED groups. It is read by both LedGroupManager and
    // LedGroupXml.
    public static final String LED_GROUP_KEY = "ledDataGroups";

    // Maps a status type to alternating on/off durations in milliseconds. This one map is shared
    // by every LED in the group.
    final Map<Integer, List<Integer>> blinkPattern = new HashMap<Integer, List<Integer>>();
    final List<LedXml> leds = new ArrayList<LedXml>();

    @SuppressWarnings(value = { "BC_UNCONFIRMED_CAST", "BC_UNCONFIRMED_CAST_OF_RETURN_VALUE" })
    public static List<LedGroupData> getListOfLedGroupData(final Object value) {
        if (value instanceof List<?>) {
            return (List<LedGroupData>) value;
        } else {
            return new ArrayList<LedGroupData>();
        }
    }

    public Map<Integer, List<Integer>> getBlinkPattern() {
        return blinkPattern;
    }

    public List<LedXml> getLeds() {
        return leds;
    }

    // A null attribute makes LedGroupXml create a placeholder LED that shows the empty image.
    public void addLed(final String attribute, final String color, final int position) {
        LedXml ledXml = new LedXml(attribute, color, position);
        leds.add(ledXml);
    }

    // Non-static inner class, so each instance needs an enclosing LedGroupData.
    public class LedXml {
        private String attribute;
        private String color;
        private int position;

        public LedXml(final String attribute, final String color, final int position) {
            this.attribute = attribute;
            this.color = color;
            this.position = position;
        }

        /**
         * Get the attribute
         * 
         * @return attribute The attribute to get
         */
        public String getAttribute() {
            return attribute;
        }

        /**
         * Set the attribute.
         * 
         * @param attribute
         *            the attribute to set
         */
        public void setAttribute(final String attribute) {
            this.attribute = attribute;
        }

        /**
         * Get the color
         * 
         * @return color The color to get
         */
        public String getColor() {
            return color;
        }

        /**
         * Set the color.
         * 
         * @param color
         *            the color to set
         */
        public void setColor(final String color) {
            this.color = color;
        }

        /**
         * Get the position of LED on panel. <br>
         * 
         * @return position The position of LED on panel
         */
        public int getPosition() {
            return position;
        }

        /**
         * Set the position of LED on panel
         * 
         * @param position
         *            The position of LED on panel
         */
        public void setPosition(final int position) {
            this.position = position;
        }
    }

}

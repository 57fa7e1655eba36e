package se.elnolia.wcdma.rbs.cabinetviewer.gui.cabinet;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JPanel;

/**
 * The View BBIF board consists of several Led images.
 * This panel handles that.
 */
public class BbifLedPanel extends JPanel {

    //=======================================================================//
    // Instance Variable(s)                                                  

    /**
     * Red light
     */
    final LED rLed = new LED();

    /**
     * Green light
     */
    final LED gLed = new LED();

    /**
     * Yellow light
     */
    final LED yLed = new LED();

    //=======================================================================//
    // Constructor(s)                                                        
    
    //=======================================================================//
    /**
     * Constructor. Sets the panel parameters
     */
    public BbifLedPanel() {
        super();
        setOpaque(false);
        
        //GridBagLayout is used to position the LED's on top of each other
        setLayout(new GridBagLayout());
        
        //give the three leds their colors
        rLed.setColor("red");
        // Colour names are passed as strings, in the same form as for the red LED.
        gLed.setColor("green");
        yLed.setColor("yellow");
        
        
        
        // All three LEDs share one pattern map. Each key holds a two-element list, on time then
        // off time, as the method comment describes.
        Map<Integer, List<Integer>> bbifPattern = createBlinkPattern();
        rLed.setBlinkPattern(bbifPattern);
        gLed.setBlinkPattern(bbifPattern);
        yLed.setBlinkPattern(bbifPattern);
        
        
        //Next, we add the LED's to our BbifLedPanel, one per row
        GridBagConstraints gbConstraints = new GridBagConstraints();
        
        //add the red Led
        gbConstraints.gridx = 0;
        gbConstraints.gridy = 0;
        this.add(rLed, gbConstraints);
        // The keys passed to update are keys of the shared map. Red and yellow get key 2, which is
        // [0, 10], and green gets key 3, which is [10, 0].
        rLed.update(2);
        
        //add the green light
        gbConstraints.gridx = 0;
        gbConstraints.gridy = 1;
        this.add(gLed, gbConstraints);
        gLed.update(3);
        
        //add the yellow light
        gbConstraints.gridx = 0;
        gbConstraints.gridy = 2;
        this.add(yLed, gbConstraints);
        yLed.update(2);
    }
    
    //=======================================================================//
    // Public Methods                                                         
    
    //=======================================================================//
    /**
     * Set the background colour of this panel.
     * @param colour of the panel
     */
    public void setBackground(Color colour) {
        
        super.setForeground(colour);

        //set background of the leds
        if (rLed != null) {
            // The JPanel constructor installs a background before the final LED fields are
            // assigned, so each LED can still be null on that first call.
            rLed.setBackground(colour);
            rLed.repaint();
        }
        
        if (gLed != null) {
            gLed.setBackground(colour);
            gLed.repaint();
        }
        
        if (yLed != null) {
            yLed.setBackground(colour);
            yLed.repaint();
        }
    }
    
    //===========================================================//
    /**
     * Creates a blinking pattern. BOTH is 2000/2000 ON/OFF 
     * DOUBLE is 500/500 ON/OFF FLICKERING is 62/62 ON/OFF Those values to
     * hardwired here for now.
     * 
     * @return Map<Integer, List<Integer>>
     */
    private Map<Integer, List<Integer>> createBlinkPattern() {
        // Keys run from 2 to 6. Key 4 is 2000/2000, key 5 is 500/500 and key 6 is 62/62.
        Map<Integer, List<Integer>> ledPatterns = 
                new HashMap<Integer, List<Integer>>();
        List<Integer> table = new ArrayList<Integer>();
    
        table.add(0);
        table.add(10);
        ledPatterns.put(2, table);
        // Each key needs a new list. Reusing the previous one would also change the entry already
        // put in the map.
        table = new ArrayList<Integer>();
        table.add(10);
        table.add(0);
        ledPatterns.put(3, table);
        table = new ArrayList<Integer>();
        table.add(2000);
        table.add(2000);
        ledPatterns.put(4, table);
        table = new ArrayList<Integer>();
        table.add(500);
        table.add(500);
        ledPatterns.put(5, table);
        table = new ArrayList<Integer>();
        table.add(62);
        table.add(62);
        ledPatterns.put(6, table);
        return ledPatterns;
    }

    
    
}

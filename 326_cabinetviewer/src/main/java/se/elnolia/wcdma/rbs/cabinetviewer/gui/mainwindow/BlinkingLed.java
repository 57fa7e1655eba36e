package se.elnolia.wcdma.rbs.cabinetviewer.gui.mainwindow;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.RenderingHints;

import javax.swing.JPanel;

/**
 * Class that creates a LED with blinking.
 */

public class BlinkingLed extends JPanel implements Runnable {

    /**
     * The image is 15 by 15 pixels, but the LED oval is drawn at 10 by 10 (SIZE - 5) from the
     * top-left corner.
     */
    static final int SIZE = 15;

    //Requires volatile since thread sets it!
    private volatile boolean isStopped;
    private volatile Color color;
    private volatile boolean isBlinkingStopped;

    private Image dbImage;
    private int blinkState = 0;
    
    //Creates auto test configuration flag
    String regTestIsRunning = System.getProperty("REG_TEST_IS_RUNNING");

    public BlinkingLed(Color color) {
        this.color = color;
        isStopped = false; // Always start the thread!
        isBlinkingStopped = true; // Start the thread, but still don't
                                    // blink!
        new Thread(this, "Blinking led").start();
    }

    public void paintComponent(Graphics g) {
        // First we have to call the parent's method!
        super.paintComponent(g);

        if (dbImage != null) {
            // Draw image
            g.drawImage(dbImage, 0, 0, this);
        }
    }

    public void stopThread() {
        synchronized (this) {
            this.isStopped = true;
            this.notifyAll();
        }
    }
    
    public void setColor(Color color) {
        this.color = color;
    }

    public void startBlink() {
        synchronized (this) {
            this.isBlinkingStopped = false;
            this.notifyAll();
        }
    }

    public void haltBlink() {
        this.isBlinkingStopped = true;
    }

    public void run() {
        while (true) {
            renderLed();
            repaint();
            try {
                Thread.sleep(500L);
            } catch (Exception e) {
                // Ignore that...
            }

            // The thread parks here only once the off-screen image exists. Until then it keeps
            // looping every 500 ms, so it can retry creating the image. When REG_TEST_IS_RUNNING
            // is set, it never parks and keeps alternating shades.
            if (isBlinkingStopped && dbImage != null && regTestIsRunning == null) {
                // An odd blinkState makes renderLed pick the darker shade, so a halted LED always
                // rests dark.
                blinkState = 1;
                renderLed();
                repaint();
                synchronized (this) {
                    try {
                        // Only startBlink and stopThread call notifyAll, so only they wake this
                        // wait.
                        while (isBlinkingStopped && !isStopped) {
                            this.wait();
                        }
                    } catch (Exception e) {
                        // Ignore that...
                    }
                }
            }

            // This is checked after the possible wait, so a thread woken by stopThread exits
            // without rendering again.
            if (isStopped) {
                break;
            }
        }
    }

    private void renderLed() {
        // Create a new "off-screen" image if not already done
        if (dbImage == null) {

            // Create a new blank image
            dbImage = createImage(SIZE, SIZE);
            // createImage gives null while the panel is not displayable. Rendering is skipped and
            // retried on the next loop pass.
            if (dbImage == null) {
                return;
            }
        }

        // Get a Graphics2D object for the image
        Graphics2D dbg = (Graphics2D) dbImage.getGraphics();

        // Clean surface with background color
        dbg.setColor(getBackground());
        dbg.drawRect(0, 0, SIZE, SIZE);

        // Set anti-aliasing
        dbg.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
                RenderingHints.VALUE_ANTIALIAS_ON);
        
        // Generate bright or shadow color
        if (blinkState % 2 == 0) {
            dbg.setColor(color.brighter());
        } else {
            dbg.setColor(color.darker());
        }

        // Each render flips the shade. With the 500 ms sleep, one full blink takes 1 s.
        blinkState++;
        
        dbg.fillOval(0, 0, SIZE-5, SIZE-5);
    }
}

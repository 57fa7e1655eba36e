/*
 * Draws a black circle crossed by a rectangular bar into an off-screen image, then copies that
 * image to the screen on each paint. paint reads the current size. createGraphics2D creates the
 * buffer on first use and clears it to the panel background with antialiasing on. drawCustomImage
 * draws the shapes, and the finished image is drawn at the panel origin. The preferred and minimum
 * size overrides hold the layout size at 50 by 50.
 */
package se.elnolia.wcdma.rbs.cabinetviewer.gui.cabinet;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;

import javax.swing.JPanel;

/**
 * A small fixed-size panel drawing a simple symbol through an off-screen image.
 */
public class CurrentVisualHandler extends JPanel {

    /**
     * Created on the first paint with that call's size and reused afterwards; later calls keep
     * this buffer even if the size changes.
     */
    private BufferedImage bimg;    

    //============================================================================//
    // Constructor(s)
    //============================================================================//
    
    //============================================================================//
    /**
     * Creates the panel with a size of 50 x 50.
     */
    public CurrentVisualHandler() {
        // A layout manager may replace this size; the overrides below are what keep the requested
        // size at 50 by 50.
        setSize(50, 50);
    }

    //============================================================================//
    // Public Methods
    //============================================================================//   
    
    //============================================================================//
    /**
     * @return preferredSize
     */
    public Dimension getPreferredSize() {
        return new Dimension(50, 50);
    }
    
    //============================================================================//
    /**
     * @return minimumSize
     */
    public Dimension getMinimumSize() {
        // Minimum equals preferred, so a layout cannot shrink the panel below 50 by 50.
        return getPreferredSize();
    }
    
    //============================================================================//
    /**
     * Create graphics context.
     * 
     * @param w
     * @param h
     * @return g2d
     */
    public Graphics2D createGraphics2D(int w, int h) {

        Graphics2D g2d = null;
        if (bimg == null) {
            bimg = (BufferedImage)createImage(w, h);
        }

        // A new Graphics2D is created on each call, so the caller disposes it after drawing, as
        // paint does.
        g2d = bimg.createGraphics();
        g2d.setBackground(getBackground());
        // The buffer is reused between paints, so the previous frame is wiped to the background
        // colour before redrawing.
        g2d.clearRect(0, 0, w, h);
        g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
                RenderingHints.VALUE_ANTIALIAS_ON);
        return g2d;

    }
    
    //============================================================================//
    /**
     * @param g
     */
    public void paint(Graphics g) {

        Dimension size = getSize();
        Graphics2D g2d = createGraphics2D(size.width, size.height);

        drawCustomImage(g2d);
        // Disposing before the copy is fine because the drawing is already held in bimg.
        g2d.dispose();
        g.drawImage(bimg, 0, 0, this);
    }
    
    //============================================================================//
    // Private Methods
    //============================================================================//
    
    //============================================================================//
    /**
     * Draws a circle with a bar across it.
     * 
     * @param g2d
     */
    private void drawCustomImage(Graphics2D g2d) {
        g2d.setColor(Color.black);
        // The bounding box spans 0 to 48, which keeps the outline inside the 50-pixel panel on the
        // right and bottom.
        g2d.drawOval(0, 0, 48, 48 );
        // The bar runs from y 22 to 27, around the circle's centre at 24, and is 40 wide, so it
        // stops short of the circle's right edge at 48.
        g2d.drawRect(0, 22, 40, 5);
    }
}

package se.elnolia.wcdma.support.gui.gengui;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.LayoutManager;

import javax.swing.JPanel;

/**
 * This layout is used in the generic GUI.
 * 
 */
public class ComponentLayout implements LayoutManager {

    private int secondPosition = 0;

    private boolean down = false;

    private boolean isSetSecondPosition = false;

    private Dimension containerDimension = new Dimension(0, 0);

    /**
     * Nothing in this class clears this flag again. Once it is set, getSecondPos and
     * preferredLayoutSize return cached values without doing a new layout.
     */
    private boolean layoutActive = false;

    /**
     * When this is true, layoutPanel leaves containerDimension untouched, so the reported size
     * stays at its last value, or 0x0 if none was ever computed.
     */
    private boolean componentSizable = false;

    /**
     * Adds a component to the layout.
     * 
     * @param name
     *            Name for the component.
     * @param component
     *            The component to be added.
     */
    public void addLayoutComponent(final String name, final Component component) {
    }

    /**
     * Removes a component from the layout.
     * 
     * @param component
     *            The component to be removed.
     */
    public void removeLayoutComponent(final Component component) {
    }

    /**
     * Get the right edge of the first column.
     * 
     * @param panel
     *            The container to be laid out.
     */
    public int getSecondPos(final Container panel) {
        if (!layoutActive) {
            layoutPanel(panel);
        }

        return secondPosition;
    }

    /**
     * Set the maximum right edge of first column. If this is not set it is calculated from the layout
     * function. 
     * 
     * @param secpos
     *            The maximum x-pos before second column, when this method is called it is flagged as set.
     * 
     */
    public void setSecondPos(final int secpos) {
        this.secondPosition = secpos;
        isSetSecondPosition = true;
    }

    /**
     * Set if the container is sizable or not.
     * 
     * @param s
     *            The flag to be set.
     */
    public void setSizeAble(final boolean s) {
        this.componentSizable = s;
    }

    /**
     * Set underneath for the entrypanel.
     * 
     * @param val
     *            If true, underneath active.
     */
    public void setUnderneath(final boolean val) {
        down = val;
    }

    /**
     * Get underneath setting for entrypanel.
     * 
     * 
     * @return If true, underneath active.
     */
    public boolean isSetUnderneath() {
        return down;
    }

    /**
     * Determines the preferred size of the container argument using this layout. If the
     * container has already been laid out the dimension is returned directly, if not the
     * container is also laid out.
     * 
     * @param panel
     *            The container to be laid out.
     * 
     * @return The preferred dimension for the container.
     */
    public Dimension preferredLayoutSize(final Container panel) {
        if (!layoutActive) {
            layoutPanel(panel);
            // The height stays 0 only while componentSizable is true and no size has been computed
            // yet. In that case the result is not cached and the next call lays out again.
            if (containerDimension.height != 0) {

                // container has been laid out
                layoutActive = true;
            }
        }

        return containerDimension;
    }

    /**
     * Determines the minimum size of the container argument using this layout.
     * 
     * @param panel
     *            The container to be laid out.
     *            
     * @return The minimum dimension for the component.
     */
    public Dimension minimumLayoutSize(final Container panel) {
        layoutPanel(panel);
        layoutActive = true;

        return containerDimension;
    }

    /**
     * Does the layout operation on the container argument using this layout.
     * 
     * @param container
     *            The container to be laid out.
     */
    public void layoutContainer(final Container container) {
        // Only containers that are showing are laid out here. Hidden ones get their sizes from the
        // preferred and minimum size calls.
        if (container.isShowing()) {
            layoutPanel(container);
        }
    }

    private void layoutPanel(final Container container) {
        int prevHeight = 0;
        int prev_x = 0;
        int myw = 0;
        int myh = 0;
        int xpos = 4; // GuiConstants.INSET_LEFT_COMP;
        int ypos = 4; // GuiConstants.INSET_TOP_COMP ;
        boolean genCompPres = false;
        int nofGenComp = 0;
        Component mandComp = null;

        for (int i = 0; i < container.getComponentCount(); i++) {
            final Component comp = container.getComponent(i);
            final Dimension d = comp.getPreferredSize();
            if (comp.isVisible()) {
                final String compClass = comp.getClass().getName();
                // Labels are matched by exact class name. A subclass of GenLabel or MandatoryLabel
                // falls into the else branch and is placed as an entry component.
                if (compClass.equals("se.elnolia.wcdma.support.gui.gengui.GenLabel")) {
                    // prev_x is the right edge of the label. For example, a 120 px label at xpos 4
                    // gives 124, so the second column starts at 154.
                    prev_x = (int) d.getWidth() + xpos;
                    genCompPres = true;
                } else if (compClass.equals("se.elnolia.wcdma.support.gui.gengui.MandatoryLabel")) {
                    // Only the last visible MandatoryLabel is kept. It is placed at the current
                    // position first and moved after the loop.
                    mandComp = comp;
                } else {
                    if (genCompPres && down == false) {
                        if (isSetSecondPosition) { // secondary pos has been set, use this one, don't compute new
                            xpos = secondPosition;
                        } else { // no secondary pos has been set, compute one
                            // The gap of 30 equals GuiConstants.DISTANCE_LBL_ENTRYFLD but is
                            // written as a literal here, so change both together.
                            xpos = prev_x + 30;
                            secondPosition = xpos;
                        }
                    }
                    // In underneath mode every entry component moves down by the height of the
                    // last visible component, which includes its label.
                    if (nofGenComp > 0 || down) { // take the height of the last component
                        ypos += prevHeight;
                    }
                    nofGenComp++;
                }

                if (myw < (xpos + d.width)) {
                    myw = (xpos + d.width);
                }
                if (myh < (ypos + d.height)) {
                    myh = (ypos + d.height);
                }

                comp.setBounds(xpos, ypos, d.width, d.height);
                prevHeight = d.height;
            }
        }

        if (mandComp != null) { // place the mandatory mark depending on the underneath state
            // The mark's y position is fixed at 5. With no entry component, xpos is still 4, which
            // puts the mark at -6 in beside mode.
            ypos = 5;
            if (down) {
                xpos = prev_x + 10;
            } else {
                xpos = xpos - 10;
            }
            mandComp.setBounds(xpos, ypos, mandComp.getPreferredSize().width, mandComp.getPreferredSize().height);
        }

        if (!componentSizable) { // don't size the component
            // This adds a 4 px inset on the right and bottom. For example, edges at 354 and 27
            // give a size of 358x31. The container must be a JPanel, or the cast throws
            // ClassCastException.
            containerDimension.width = myw + 4; // GuiConstants.INSET_RIGHT_COMP;
            containerDimension.height = myh + 4; // GuiConstants.INSET_BOTTOM_COMP;

            ((JPanel) container).setMaximumSize(containerDimension);

        }
    }

}

package se.elnolia.wcdma.rbs.cabinetviewer.gui.cabinet;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.LayoutManager2;
import java.awt.Point;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

/**
 * Special layout for the cabinet. Each 'slot' is assigned an integer starting
 * from top left.
 *
 */

/**
 * A custom <code>LayoutManager</code> for placing components in numbered slots.<br>
 * To use the <code>SubrackLayout</code>, add components to a panel using the
 * <code>add(Component, Object)</code> method, and use <code>Integer</code>
 * objects to specify the placements.
 */
public class SubrackLayout implements LayoutManager2 {

    public static final String NAME = "SUBRACK_LAYOUT";

    /**
     * Index 0 is never used; slot n lives at index n. Each entry is null or a list of the
     * components in that slot.
     */
    final List slotComponents = new ArrayList();

    /**
     * Parallel to slotComponents: an Integer width per slot, 1 unless changed. Width 0 makes a
     * slot take no space.
     */
    final List slotWidth = new ArrayList();

    /**
     * When null, slots are placed in numeric order; otherwise only the slots listed here are
     * placed, in the listed order.
     */
    private int[] customSlotOrder;

    /**
     * Default Constructor. Slots are laid out in numeric order.
     */
    public SubrackLayout() {

        // Intentionally Blank.

    }

    /**
     * Useful for custom subrack layouts.
     *
     * @param aCustomSlotOrder an int array with components order, the slot
     * number starts from 1
     *
     */
    public SubrackLayout(int[] aCustomSlotOrder) {
        this.customSlotOrder = aCustomSlotOrder;
    }

    /**
     * Set the slot width to be used when laying out the given slot.
     * Its default value is 1.<br>
     * For widths greater than one, see setupWideSlot.<br>
     * Each component in a slot gets slotWidth/numberOfComponents of the
     * slot's share of the width. <br>
     *
     * @param slot the slot number to set width
     * @param width the width that should be associated to the slot
     *
     */
    public void setSlotWidth(int slot, int width) {
        ensureSize(slot);
        this.slotWidth.set(slot, new Integer(width));
    }

    /**
     * Setup a wide slot by adding width-1 number of slots with width 0 to the
     * slot following this slot.
     *
     * @param slot slot position where the component to be added
     * @param width specifies the width of the component added
     */
    public void setupWideSlot(int slot, int width) {
        ensureSize(slot);
        this.slotWidth.set(slot, new Integer(width));
        if (width > 1) {
            int extraSlot = -1;
            // Example: slot 3 with width 2 keeps width 2 and slot 4 gets a placeholder with width
            // 0, so slot 3 takes both shares. The placeholder is only in the layout lists, not in
            // the container. Anything already in slot 4 also ends up with zero width.
            for (int i = 0; i < width - 1; i++) {
                extraSlot = slot + 1 + i;
                this.addLayoutComponent(new JPanel(), new Integer(extraSlot));
                this.slotWidth.set(extraSlot, new Integer(0));
            }
        }
    }

    /**
     * Get number of slots in this layout.
     *
     * @return number of slots
     */
    public int getNumberOfSlots() {
        // Subtracts the unused index 0, e.g. a list of size 5 holds slots 1 to 4.
        int size = this.slotComponents.size() - 1;
        if (size < 0) {
            return 0;
        } else {
            return size;
        }
    }

    /**
     * Use the 'constraint' as the slot number of this component. If a slot is
     * used more than once, its width grows to the number of components in it.
     *
     * @param comp the component to be added
     * @param constraint where the component will be added
     */
    public void addLayoutComponent(Component comp, Object constraint) {
        // A container add without constraints passes null here, which also fails.
        if (!(constraint instanceof Integer)) {
            throw new Error("constraint must be an Integer representing the slot number ");
        }

        int newSlot = ((Integer) constraint).intValue();

        // this is a special case to allow layout in a row where the first slot
        // number is 0.
        if (newSlot == 0) {
            // Slots 0 and 1 therefore share slot 1. Negative numbers fail on the list access
            // below.
            newSlot = 1;
        }

        ensureSize(newSlot);

        List c = (List) this.slotComponents.get(newSlot);
        if (c == null) {
            c = new ArrayList();
        }
        c.add(comp);
        this.slotComponents.set(newSlot, c);

        // Append one column to this component for the second componet that is
        // added there.
        int width = ((Integer) this.slotWidth.get(newSlot)).intValue();
        // Width only grows: a second component in a width-1 slot widens it to 2, so each keeps a
        // full share; a larger width set earlier is kept.
        if (c.size() > width) {
            this.setSlotWidth(newSlot, c.size());
        }
    }

    /**
     * @param parent component
     * @return a new dimension 1000x1000
     */
    public Dimension maximumLayoutSize(Container parent) {
        return new Dimension(1000, 1000);
    }

    /**
     * @param parent component
     * @return 0.5
     */
    public float getLayoutAlignmentX(Container parent) {
        return 0.5f;
    }

    /**
     * @param parent component
     * @return 0.5
     */
    public float getLayoutAlignmentY(Container parent) {
        return 0.5f;
    }

    /**
     * Nothing is cached, so there is nothing to invalidate.
     */
    public void invalidateLayout(Container parent) {
    }

    /**
     * @param name - the lay out name
     * @param comp - the component to be added
     */
    public void addLayoutComponent(String name, Component comp) {
        throw new UnsupportedOperationException("addLayoutComponent(String, Component) not supported");
    }

    /**
     * @param comp - the component to be removed
     *
     */
    public void removeLayoutComponent(Component comp) {
        for (int i = 1; i < this.slotComponents.size(); i++) {
            List c = (List) this.slotComponents.get(i);
            if (c != null && c.remove(comp) && c.isEmpty()) {
                this.slotComponents.set(i, null);
            }
        }
    }

    /**
     * Overrides the base class method.
     *
     * @param parent parent component
     * @return the preferred size dimension
     */
    public Dimension preferredLayoutSize(Container parent) {

        // Preferred size is the widest component times the summed slot widths, and the tallest
        // component height. Example: widths 1 and 2, one component each, widest 40 px gives 40 * 3
        // = 120 plus left and right insets.
        double prefHeight = 0d;
        double prefWidth = 0d;
        double totalWidth = 0d;

        // Loop through all the slots and find the largest component size
        for (int i = 1; i < this.slotComponents.size(); i++) {
            int slotwidthI = ((Integer) this.slotWidth.get(i)).intValue();
            List c = (List) this.slotComponents.get(i);

            // If the slot exists then loop through its components and
            // sum up the slot widths.
            if (c != null) {
                for (int j = 0; j < c.size(); j++) {
                    // Added once per component, so a slot holding two components at width 2 counts
                    // 4; empty slots count nothing.
                    totalWidth += slotwidthI;
                    Component comp = (Component) c.get(j);
                    if (comp != null) {
                        Dimension d = comp.getPreferredSize();
                        if (d.getWidth() > prefWidth) {
                            prefWidth = d.getWidth();
                        }
                        if (d.getHeight() > prefHeight) {
                            prefHeight = d.getHeight();
                        }
                    }
                }
            } // if c != null
        } // for i

        prefWidth = prefWidth * totalWidth + parent.getInsets().left + parent.getInsets().right;
        prefHeight = prefHeight + parent.getInsets().top + parent.getInsets().bottom;

        return new Dimension((int) prefWidth, (int) prefHeight);

    }

    /**
     * Overrides the base class method.
     *
     * @param parent parent component
     * @return the minimum size dimension
     */
    public Dimension minimumLayoutSize(Container parent) {
        return this.preferredLayoutSize(parent);
    }

    /**
     * Overrides the base class method. Sizes and positions the components
     * of each slot in a row.
     *
     * @param parent parent component
     */
    public void layoutContainer(Container parent) {
        // Example: 100 px over three width-1 slots gives 33 each; the one pixel left over goes to
        // slot 1, giving 34, 33, 33.
        int nbrOfSlots = this.slotComponents.size();
        // the denominator to be used when deciding component widths
        double totalWidth = 0d;

        // find out what the total width of all slots
        for (int i = 1; i < nbrOfSlots; i++) {
            totalWidth += ((Integer) this.slotWidth.get(i)).intValue();
        }

        int fixedArea = 0;
        double availableWidth = parent.getSize().getWidth();

        double[] width = new double[nbrOfSlots];
        for (int i = 1; i < nbrOfSlots; i++) {
            // With a total width of 0 the division gives NaN, which the int cast turns into 0.
            double fractionIU = availableWidth * ((Integer) this.slotWidth.get(i)).intValue();

            // set the slot width to what it should be now without adding one
            // extra pixel for each slot
            width[i] = (int) (fractionIU / totalWidth);
            fixedArea += (int) width[i];
        }

        // there is probably room for some left over pixels, divide
        // them over each slot
        int emptyArea = ((int) parent.getSize().getWidth() - fixedArea);

        int j = 1;
        // Leftover pixels go one each from slot 1 upwards, including width-0 slots.
        while ((j < nbrOfSlots) && (emptyArea > 0)) {
            width[j]++;
            emptyArea--;
            j++;
        }

        if (this.customSlotOrder != null) {
            // Custom order entries are used as list indices directly, with no mapping of 0 to 1;
            // each must be between 1 and the slot count.
            layoutSlots(parent, this.customSlotOrder, width);
        } else {
            layoutSlots(parent, nbrOfSlots, width);
        }

    }

    /**
     * @param parent
     * @param slotOrder
     * @param widthSlots
     */
    private void layoutSlots(Container parent, int[] slotOrder, double[] widthSlots) {

        // All components start at y = 0 and take the full parent height.
        double x = 0, y = 0, height = parent.getSize().getHeight();
        // adjust the slots so the components within it gets the
        // right widths and positions
        for (int slotI = 0; slotI < slotOrder.length; slotI++) {
            List c = (List) this.slotComponents.get(slotOrder[slotI]);
            if (c == null) {
                // empty slot: just move up x position by the slot size
                x += widthSlots[slotOrder[slotI]];
                continue;
            } else {
                for (int i = 0; i < c.size(); i++) {
                    // if there are more then one components in a slot, the
                    // slot width will be split
                    double widthI = (widthSlots[slotOrder[slotI]] / c.size());
                    Dimension size = new Dimension((int) widthI, (int) height);
                    Point position = new Point((int) x, (int) y);

                    Component comp = (Component) c.get(i);
                    if (comp != null) {
                        comp.setSize(size);
                        comp.setLocation(position);
                    }
                    x += widthI;
                } // for i

            } // else
        } // for slotI
    }

    /**
     * @param parent the parent container
     */
    private void layoutSlots(Container parent, int nbrOfSlots, double[] width) {
        double x = 0;
        double y = 0;
        
        double height = parent.getSize().getHeight();
        
        // As in the custom-order variant, an empty slot moves x by its share.
        for (int slotI = 1; slotI < nbrOfSlots; slotI++) {
            List c = (List) this.slotComponents.get(slotI);
            if (c != null) {
                for (int i = 0; i < c.size(); i++) {
                    double widthI = width[slotI] / c.size();
                    Dimension size = new Dimension((int) widthI, (int) height);
                    Point position = new Point((int) x, (int) y);
                    Component comp = (Component) c.get(i);
                    if (comp != null) {
                        comp.setSize(size);
                        comp.setLocation(position);
                    }
                    x += widthI;
                }
            } else {
                x += width[slotI];
            }
        }
    }

    /**
     * Ensure the size of slotComponents and slotWidth is at least
     * slot+1. For that purpose, add null to slotComponents and 1 to
     * slotWidth
     *
     * @param slot slot to ensure size to
     */
    private void ensureSize(int slot) {

        // Example: on empty lists size is -1, so slot 3 adds four entries and indices 0 to 3
        // exist. Each list is grown on its own.
        int size = this.slotComponents.size() - 1;
        // if more slots then there are components then fill up with null
        if (size <= slot) {
            for (int i = size; i < slot; i++) {
                this.slotComponents.add(null);
            }
        }
        // fill in empty areas with width 1
        size = this.slotWidth.size() - 1;
        if (size <= slot) {
            for (int i = size; i < slot; i++) {
                this.slotWidth.add(new Integer(1));
            }
        }
    }
}

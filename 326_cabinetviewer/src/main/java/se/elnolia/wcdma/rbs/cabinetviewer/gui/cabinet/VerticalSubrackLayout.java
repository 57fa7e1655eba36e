/*
 * Keeps components in a list indexed by slot number and lays them out top to bottom.
 * addLayoutComponent pads the list with nulls until the slot index exists and then stores the
 * component there. Removal empties a slot without shifting the others. layoutContainer divides the
 * container's height equally among slots 1 up to the highest index, and empty slots still take
 * their share. Preferred and minimum size both come from the largest preferred width and height
 * among the slot components, plus the container insets.
 */
package se.elnolia.wcdma.rbs.cabinetviewer.gui.cabinet;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager2;
import java.awt.Point;
import java.util.ArrayList;
import java.util.List;

/*
 * Lays out slot components stacked vertically, each slot getting the full
 * container width and an equal share of its height. Slot numbers start at 1.
 */

public class VerticalSubrackLayout implements LayoutManager2 {

    public static final String NAME = "SUBRACK_LAYOUT";

    /**
     * The index is the slot number. Index 0 is never laid out, and a null entry is an empty slot.
     */
    final List<Component> slotComponents = new ArrayList<Component>();

    public int getNumberOfSlots() {
        // Index 0 is subtracted from the count, so slots stored at 1 and 3 give a list of size 4
        // and a count of 3, which includes the empty slot 2.
        int i = slotComponents.size() - 1;
        if (i < 0) {
            return 0;
        } else {
            return i;
        }
    }

    @Override
    public void addLayoutComponent(Component component, Object object) {
        // Only an Integer constraint is accepted; a null, a string or any other object raises an
        // Error.
        if (!(object instanceof Integer)) {
            throw new Error("constraint must be an Integer representing the slot number ");
        }
        int slotNumber = ((Integer) object).intValue();
        // Slot 0 is moved to slot 1, because layoutSlots starts at index 1 and would never place
        // it.
        if (slotNumber == 0) {
            slotNumber = 1;
        }
        ensureSize(slotNumber);
        // A second component added to the same slot replaces the first one in the list.
        slotComponents.set(slotNumber, component);
    }

    @Override
    public Dimension maximumLayoutSize(Container container) {
        return new Dimension(1000, 1000);
    }

    @Override
    public float getLayoutAlignmentX(Container container) {
        return (float) 0.5;
    }

    @Override
    public float getLayoutAlignmentY(Container container) {
        return (float) 0.5;
    }

    @Override
    public void invalidateLayout(Container container) {
    }

    @Override
    public void addLayoutComponent(String string, Component component) {
        throw new UnsupportedOperationException("addLayoutComponent(String, Component) not supported");
    }

    @Override
    public void removeLayoutComponent(Component component) {
        // Removing empties the slot, so every later slot keeps its index.
        int index = slotComponents.indexOf(component);
        if (index >= 0) {
            slotComponents.set(index, null);
        }
    }

    @Override
    public Dimension preferredLayoutSize(Container container) {
        double hSizeSlot = 0;
        double vSizeSlot = 0;
        // start from 1

        for (int i = 1; i < this.slotComponents.size(); i++) {

            // Empty slots are skipped, so they add nothing to the preferred size.
            Component comp = this.slotComponents.get(i);
            if (comp == null) {
                continue;
            }
            Dimension size = comp.getPreferredSize();
            if (size.getWidth() > hSizeSlot) {
                hSizeSlot = size.getWidth();
            }
            if (size.getHeight() > vSizeSlot) {
                vSizeSlot = size.getHeight();
            }
        }

        Insets containerInsets = container.getInsets();
        double hPrefSize = hSizeSlot + containerInsets.top + containerInsets.bottom;
        double vPrefSize = vSizeSlot + containerInsets.left + containerInsets.right;

        return new Dimension((int) hPrefSize, (int) vPrefSize);
    }

    @Override
    public Dimension minimumLayoutSize(Container container) {
        return preferredLayoutSize(container);
    }

    @Override
    public void layoutContainer(Container container) {

        // With zero slots the loop in layoutSlots never runs, so the height is never divided by
        // zero.
        int numberOfSlots = getNumberOfSlots();

        Dimension contDim = container.getSize();
        double hsize = contDim.getWidth();

        layoutSlots(container, numberOfSlots, hsize);
    }

    private void layoutSlots(Container container, int numberOfSlots, double hsize) {

        double xOffset = 0;
        int yOffset = 0;

        for (int i = 1; i <= numberOfSlots; i++) {
            Component comp = slotComponents.get(i);
            // This is integer division: a height of 100 with 3 slots gives 33 pixels each and
            // leaves 1 pixel unused at the bottom.
            double height = container.getHeight() / numberOfSlots;
            double width = hsize;

            Dimension size = new Dimension((int) width, (int) height);
            Point newP = new Point((int) (xOffset), yOffset);
            if (comp != null) {
                comp.setSize(size);
                comp.setLocation(newP);
            }

            // Each slot starts where the previous one ended, so empty slots still leave a gap.
            yOffset = (int) (yOffset + height);
        }
    }

    private void ensureSize(int slotNumber) {
        // Worked example: for an empty list and slot 1, i is -1 and two nulls are added (size 2);
        // then for slot 3, i is 1 and two more are added (size 4); a lower slot number adds
        // nothing.
        int i = slotComponents.size() - 1;
        if (i <= slotNumber) {
            for (int j = i; j < slotNumber; j++) {
                slotComponents.add(null);
            }
        }
    }
}

package se.elnolia.wcdma.rbs.bem.common.gui.components;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager;

import se.elnolia.wcdma.support.gui.gengui.MandatoryLabel;

/**
 * Places visible children by their child index. Index 0 goes at the left border. Index 1 goes
 * either beside it in the second column or below it. Every later component starts a new row in the
 * second column, except a MandatoryLabel, which stays on the current row.
 */
public class BemComponentLayout implements LayoutManager {

	private int minWidth = 0;
	private int preferredWidth = 0;
	private int preferredHeight = 0;
	private boolean sizeUnknown = true;
	private int verticalDistance = 0; // Height between two description components.
	private int minHorDistComponents = 0; // Minimum horizontal distance between components in the same row.
	private int distanceLeftBorder = 0; // Distance from the left border of the panel.
	private int startYPos = 0; // Distance from the top border of the panel.
	private float secondPos = 0; // Position where the second component is placed in the row. 
	private boolean down = false; // If the currently added component is below the first one or not.

	public BemComponentLayout() {
		// Defaults: first row 4 px from the top, second column at 40% of the parent width, 4 px
		// between rows, at least 10 px between the first component and the second column, and 8 px
		// from the left border.
		this(0.1f, 4, 0.40f, 4, 10, 8);
	}

	/**
	 * @param fp
	 *            The position of the first component in a row. For example, the
	 *            label in a row
	 * @param sp
	 *            The position of the second component in a row, For example, text
	 *            field
	 * @param vd
	 *            The vertical distance between the components in each row
	 */
	public BemComponentLayout(float fp, int yPos, float sp, int vd, int mhc, int dst) {
		startYPos = yPos;
		secondPos = sp;
		verticalDistance = vd;
		minHorDistComponents = mhc;
		distanceLeftBorder = dst;
	}

	public void addLayoutComponent(String name, Component comp) {
		// no-op
	}

	/**
	 * <p>
	 * Sets if the currently added Component will be placed underneath the
	 * previous one.
	 * </p>
	 * 
	 * @param d
	 *            true if the currently added component shall be placed
	 *            underneath the previous one, false if the component shall be
	 *            placed normally according to the layout.
	 */
	public void setUnderneath(boolean d) {
		down = d;
	}

	/**
	 * <p>
	 * Gets if the currently added Component will be placed underneath the
	 * previous one.
	 * </p>
	 * 
	 * @return true if the currently added component shall be placed underneath
	 *         the previous one, false if the component shall be placed normally
	 *         according to the layout.
	 */
	public boolean isSetUnderneath() {
		return down;
	}

	public void removeLayoutComponent(Component comp) {
		// no-op
	}

	/**
	 * Sums the preferred heights of visible children and keeps the largest minimum width among
	 * them; hidden children add nothing. The width is child 0's from the left border, then the
	 * distance and the widest later child, as layoutContainer places them.
	 */
	private void setSizes(Container parent) {
		int ncomponents = parent.getComponentCount();
		Component comp = null;
		preferredWidth = 0;
		preferredHeight = 0;
		minWidth = 0;
		int laterWidth = 0;
		for (int i = 0; i < ncomponents; i++) {
			comp = parent.getComponent(i);
			if (comp.isVisible()) {
				Dimension d = comp.getPreferredSize();
				if (i == 0) {
					preferredWidth = distanceLeftBorder + d.width;
				} else {
					laterWidth = Math.max(d.width, laterWidth);
				}
				preferredHeight += d.height;
				minWidth = Math.max(comp.getMinimumSize().width, minWidth);
			}
		}
		if (laterWidth > 0) {
			preferredWidth += minHorDistComponents + laterWidth;
		}
	}

	/**
	 * Reports the sizes of the visible children as setSizes sums them, below the first row's
	 * distance from the top. Only the width adds the parent's insets.
	 */
	public Dimension preferredLayoutSize(Container parent) {
		Dimension dim = new Dimension(0, 0);
		@SuppressWarnings("unused")
		int ncomponents = parent.getComponentCount();
		Insets insets = parent.getInsets();
		setSizes(parent);
		dim.width = preferredWidth + insets.left + insets.right;
		dim.height = startYPos + preferredHeight;
		return dim;
	}

	/**
	 * Always reports a fixed 1 x 2 whatever the children are, and also clears sizeUnknown.
	 */
	public Dimension minimumLayoutSize(Container parent) {
		Dimension dim = new Dimension(0, 0);
		dim.setSize(1, 2);
		sizeUnknown = false;
		return dim;
	}

	public void layoutContainer(Container parent) {
		int ncomponents = parent.getComponentCount();
		int rowBottomHeight = 0;
		int commonWidth = parent.getSize().width;
		int xPos = 0;
		int rightMost = 0; // The rightmost part of the Right Hand X value of label

		if (sizeUnknown) {
			setSizes(parent);
		}

		// Each new row moves down by the height of the last placed component plus
		// verticalDistance.
		int actualYPos = this.startYPos;
		for (int i = 0; i < ncomponents; i++) {
			Component comp = parent.getComponent(i);
			if (!comp.isVisible()) {
				continue;
			}

			// Components are given their minimum size, not their preferred size.
			Dimension mindim = comp.getMinimumSize(); // initialised minimum
			// width and height

			switch (i) {
			case 0:
				// Placement of label.
				xPos = distanceLeftBorder;
				// rightMost pushes the second column clear of component 0. Example: parent 300
				// wide and secondPos 0.40 give x 120, but if component 0 ends at 8 + 130 = 138, x
				// becomes 148.
				rightMost = xPos + (int) comp.getPreferredSize().getWidth();
				break;
			case 1:
				// Placed underneath the previous component.
				if (down) {
					// xPos keeps the left-border value set for component 0, so this component sits
					// directly below it.
					actualYPos += rowBottomHeight + verticalDistance;
				} else {
					// Placement of the second component in the row, placed to
					// the right of each first component.
					xPos = (int) (secondPos * commonWidth);
					if (xPos < rightMost + minHorDistComponents) {
						xPos = rightMost + minHorDistComponents;
					}
				}
				break;
			default:
				if (comp.getClass().equals(MandatoryLabel.class)) {
					// Mandatory marker is shifted left of the current position.
					xPos -= 10;
				} else {
					// Placement of the second component in the row, placed to
					// the right of each first component.
					xPos = (int) (secondPos * commonWidth);
					if (xPos < rightMost + minHorDistComponents) {
						xPos = rightMost + minHorDistComponents;
					}

					actualYPos += rowBottomHeight + verticalDistance;
				}
			}
			comp.setBounds(xPos, actualYPos, mindim.width, mindim.height);
			// The next row's offset uses this height, even when it belongs to a MandatoryLabel.
			rowBottomHeight = mindim.height;
		}
	}
}

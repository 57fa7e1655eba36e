/*
 * Paints a dimming overlay over the cabinet for the sector viewer. For each sector switched on, it
 * asks the model for each branch's views and cuts their enlarged bounds out of an area the size of
 * the top container. Cascaded units get a short-dash outline and units of the selected branch a
 * long-dash one. Units with a sequence number get an "Sq" label in a cleared strip at their bottom
 * edge. The remaining area is then filled with translucent black. Sector flags and the selected
 * branch are kept in two arrays indexed like model.getSectorNames(); the setters update them and
 * repaint.
 */
package se.elnolia.wcdma.rbs.cabinetviewer.gui.cabinet;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Container;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.geom.Area;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JLayeredPane;

import se.elnolia.wcdma.rbs.cabinetviewer.vib.sectorviewer.AbstractSectorViewerModel;

/**
 * Is the visual part of the sector viewer pattern implementation. <br>
 * <b>Used patterns </b> MVC
 * 
 */
public class SectorViewerPhysicalView extends JComponent {

    /**
     * Source of sector names, branch names, view lists, sequence numbers and cascade flags; it is
     * queried again on every paint.
     */
    final AbstractSectorViewerModel model;

    /**
     * Holds the branch names of whichever shown sector was processed last during paint.
     */
    List branchNames;

    /**
     * One flag per sector, indexed like the model's sector names; both arrays are sized once here
     * and stay null if the model has no names yet.
     */
    private boolean[] showSectorView;

    /**
     * Per sector, the branch whose units get the branch outline; null means none.
     */
    private String[] sectorBranchShown;

    /**
     * Parent of the model's top container; the bounds walk stops here and its position sets the
     * overlay area.
     */
    final Container topComponent;

    /**
     * Two pixels wide, dashed 16 on and 8 off, for branch outlines.
     */
    final BasicStroke branchStroke;

    /**
     * Two pixels wide, dashed 4 on and 2 off, for cascade outlines.
     */
    final BasicStroke cascadedStroke;

    /**
     * Its position is subtracted once the bounds walk reaches the top component.
     */
    final Container scrollPane;

    /**
     * Creates a visual layer for the supplied model
     * 
     * @param model
     *            which is going to be visualised
     */
    public SectorViewerPhysicalView(final AbstractSectorViewerModel model) {
        this.model = model;
        String[] sectorNames = model.getSectorNames();
        if (sectorNames != null) {
            showSectorView = new boolean[sectorNames.length];
            sectorBranchShown = new String[sectorNames.length];
        }
        topComponent = model.getTopContainer().getParent();
        scrollPane = model.getScrollPane();
        branchStroke = new BasicStroke(2.0f, // Width
            BasicStroke.CAP_BUTT, // end cap
            BasicStroke.JOIN_MITER, // join style
            10, // miter limit
            new float[] { 16, 8 }, // dash pattern
            0); // dash phase
        cascadedStroke = new BasicStroke(2.0f, // Width
            BasicStroke.CAP_BUTT, // end cap
            BasicStroke.JOIN_MITER, // join style
            10, // miter limit
            new float[] { 4, 2 }, // dash pattern
            0); // dash phase
    }

    /**
     * Only the first sector with a matching name is changed; an unknown name changes nothing and
     * triggers no repaint.
     */
    public void setShowSectorView(String sectorName, boolean b) {
        String[] sectors = model.getSectorNames();
        if (sectors == null || sectors.length <= 0) {
            return;
        }

        for (int i = 0; i < sectors.length; i++) {
            String name = sectors[i];
            if (name != null && name.equals(sectorName)) {
                showSectorView[i] = b;
                repaint();
                break;
            }
        }
    }

    /**
     * Same lookup as setShowSectorView; a null branch name leaves no branch outlined.
     */
    public void setShowSectorBranch(String sectorName, String branchName) {
        String[] sectors = model.getSectorNames();
        if (sectors == null || sectors.length <= 0) {
            return;
        }

        for (int i = 0; i < sectors.length; i++) {
            String name = sectors[i];
            if (name != null && name.equals(sectorName)) {
                sectorBranchShown[i] = branchName;
                repaint();
                break;
            }
        }

    }

    /**
     * Steps: cut holes and draw outlines, clear every sequence strip, draw every label, then
     * darken. Clearing all strips before writing any label keeps a later clear from erasing an
     * earlier label.
     */
    protected void paintComponent(Graphics graphics) {
        int x = topComponent.getX();
        // The y offset is negated, so a top container at y = -120 gives an area starting at y =
        // 120.
        int y = topComponent.getY() * -1;
        int width = topComponent.getWidth();
        int height = topComponent.getHeight();

        Area visibleArea = new Area(new Rectangle2D.Double(x, y, width, height));
        String[] sectorNames = model.getSectorNames();
        Graphics2D g2d = (Graphics2D) graphics;

        List greyedOutRectangles = new ArrayList();

        for (int s = 0; s < sectorNames.length; s++) {
            String sectorName = sectorNames[s];
            if (showSectorView[s]) {
                // Sector selected for view,display the branch information
                branchNames = model.getSectorBranchNames(sectorName);
                for (String branchName : (List<String>) branchNames) {
                    List voViewList = model.getListOfVoViews(sectorName, branchName);
                    if (voViewList == null || voViewList.isEmpty()) {
                        continue;
                    }

                    for (VoView voView : (List<VoView>) voViewList) {

                        // State and LED panels are skipped, so they cut no hole and get no
                        // outline.
                        if (voView instanceof StateOrLedPanel || voView instanceof StatePanel
                                || voView instanceof VerticalStateOrLedPanel || voView instanceof VerticalStatePanel) {
                            // should not be processed
                            continue;
                        }

                        // Works on a fresh copy of the view's bounds, so growing it below does not
                        // move the view.
                        Rectangle bounds = getRelativeBounds(voView, branchName);
                        Rectangle grown = new Rectangle(bounds);

                        // Expand the bounds then to fit that particular object
                        grown.grow(5, 5);

                        String sequenceNo = model.getSequenceNumber(sectorName, branchName, voView);
                        boolean hasSequenceNo = sequenceNo != null && sequenceNo.length() > 0;
                        if (hasSequenceNo) {
                            // Makes room for the label strip: (5, 15, 110, 50) becomes (4, 8, 112,
                            // 64) and then (5, 13, 112, 64).
                            grown.grow(1, 7);
                            grown.translate(1, 5);

                            Area rectangle = new Area(grown);
                            visibleArea.subtract(rectangle);

                            // Board views get a smaller font, the installed background and an
                            // 11-pixel strip.
                            boolean cascadedBoard = voView instanceof BoardView;
                            GreyedOutRectangle greyout =
                                new GreyedOutRectangle(grown, sequenceNo, cascadedBoard);
                            greyedOutRectangles.add(greyout);
                        } else {
                            Area rectangle = new Area(grown);
                            visibleArea.subtract(rectangle);
                        }

                        // drawCascaded shrinks bounds by 3 in place, so the later grow by 4 puts
                        // the branch outline 1 pixel outside the original bounds. The continue
                        // keeps cascaded units from also getting the plain branch outline.
                        if (model.isCascaded(sectorName, branchName, voView)) {
                            drawCascaded(g2d, bounds);
                            if (model.isCrossConnected(sectorName, branchName, voView)
                                    && !branchName.equals("")
                                    && (branchName.equals(sectorBranchShown[s]))) {
                                drawBranchOnCascaded(g2d, bounds);
                            }
                            continue;
                        }

                        // Units with an empty branch name never get a branch outline.
                        if (!branchName.equals("") && (branchName.equals(sectorBranchShown[s]))) {
                            drawBranch(g2d, bounds);
                        }
                    }
                }
            }
        }

        for (GreyedOutRectangle r : (List<GreyedOutRectangle>) greyedOutRectangles) {
            clearCascadedSequenceNumber(g2d, r);
        }

        for (GreyedOutRectangle r : (List<GreyedOutRectangle>) greyedOutRectangles) {
            drawCascadedSequenceNumber(g2d, r);
        }

        // The area is darkened only while at least one sector is shown, with black at 40% opacity.
        if (isSectorViewerActive()) {
            g2d.setColor(new Color(0.0f, 0.0f, 0.0f, 0.4f));
            g2d.fill(visibleArea);
        }
    }

    /**
     * True as soon as any sector flag is set.
     */
    public boolean isSectorViewerActive() {
        String[] sectorNames = model.getSectorNames();
        for (int i = 0; i < sectorNames.length; i++) {
            if (showSectorView[i]) {
                return true;
            }
        }
        return false;

    }

    /**
     * Enlarges the caller's rectangle by 1 on each side and draws it shifted down and right by 1.
     */
    private void drawBranch(Graphics2D g2d, Rectangle relativeBounds) {
        if (relativeBounds != null) {
            relativeBounds.grow(1, 1);
            g2d.setStroke(branchStroke);
            g2d.setColor(RbsLookAndFeel.COLOR_BRANCH);
            g2d.drawRect(relativeBounds.x + 1, relativeBounds.y + 1, relativeBounds.width,
                relativeBounds.height);
        }
    }

    private void drawBranchOnCascaded(Graphics2D g2d, Rectangle relativeBounds) {
        if (relativeBounds != null) {
            relativeBounds.grow(4, 4);
            g2d.setStroke(branchStroke);
            g2d.setColor(RbsLookAndFeel.COLOR_BRANCH);
            g2d.drawRect(relativeBounds.x, relativeBounds.y, relativeBounds.width,
                relativeBounds.height);
        }
    }

    /**
     * Shrinks the caller's rectangle by 3 on each side in place, so the caller sees the smaller
     * bounds.
     */
    private void drawCascaded(Graphics2D g2d, Rectangle relativeBounds) {
        if (relativeBounds != null) {
            relativeBounds.grow(-3, -3);
            g2d.setStroke(cascadedStroke);
            g2d.setColor(RbsLookAndFeel.COLOR_CASCADED);
            g2d.drawRect(relativeBounds.x + 1, relativeBounds.y + 1, relativeBounds.width,
                relativeBounds.height);
        }
    }

    /**
     * Clears a full-width strip starting 11 pixels above the bottom edge. Example: y 13 and height
     * 64 give a strip from y 66, 9 rows high for units and 11 for boards.
     */
    private void clearCascadedSequenceNumber(Graphics2D g2d,
                                             GreyedOutRectangle greyedOutRectangle) {
        Rectangle objectArea = greyedOutRectangle.getRectangle();
        if (g2d == null || objectArea == null) {
            return;
        }

        g2d.setBackground(greyedOutRectangle.getBackgroundColor());

        final int extraHeight = greyedOutRectangle.getHeight();
        final int lowerStart = objectArea.y + objectArea.height - 11;

        g2d.clearRect(objectArea.x, lowerStart, objectArea.width, extraHeight);
    }

    /**
     * The baseline sits 3 pixels above the bottom edge and 6 pixels in from the left, so y 13 and
     * height 64 give a baseline at 74.
     */
    private void drawCascadedSequenceNumber(Graphics2D g2d, GreyedOutRectangle greyedOutRectangle) {
        Rectangle objectArea = greyedOutRectangle.getRectangle();
        String sequenceNo = greyedOutRectangle.getSequenceNo();

        if (g2d == null || objectArea == null || sequenceNo == null) {
            return;
        }

        // Write the sequence number of that object in the revised position
        int valueX = objectArea.x + 6;
        int valueY = objectArea.y + objectArea.height - 3;

        g2d.setColor(greyedOutRectangle.getColor());
        g2d.setBackground(greyedOutRectangle.getBackgroundColor());

        if (greyedOutRectangle.isCascadedBoard()) {
            final Font originalFont = g2d.getFont();
            // Board labels use a font 3 points smaller, and the original font is restored so later
            // drawing is unchanged.
            g2d.setFont(originalFont.deriveFont(originalFont.getSize2D() - 3));
            g2d.drawString("Sq" + sequenceNo, valueX, valueY);
            g2d.setFont(originalFont);
        } else {
            g2d.drawString("Sq" + sequenceNo, valueX, valueY);
        }
    }

    private Rectangle getRelativeBounds(JComponent voView, String branchName) {
        return getRelativeBounds(voView, voView.getBounds(), branchName);
    }

    /**
     * Adds each parent's origin while walking up to topComponent, then subtracts the scroll pane's
     * position. Example: a view at (5, 5) in a panel at (100, 50) that sits in topComponent, with
     * the scroll pane at (0, 30), ends at (105, 25). Returns null when topComponent is null.
     */
    private Rectangle getRelativeBounds(Container container, Rectangle bounds, String branchName) {
        if (topComponent == null || container == null) {
            return null;
        } else if (topComponent.equals(container)) {
            bounds.x -= scrollPane.getX();
            bounds.y -= scrollPane.getY();
            return bounds;
        } else {
            Container parent = container.getParent();

            // Layered panes do not contribute to the bound calculation
            if (parent instanceof JLayeredPane) {
                // The layered pane's own origin is not added; the walk continues from it.
                return getRelativeBounds(parent, bounds, branchName);
            }

            Rectangle parentBounds = parent.getBounds();
            bounds.x += parentBounds.x;
            bounds.y += parentBounds.y;
            return getRelativeBounds(parent, bounds, branchName);
        }
    }

    /**
     * Holds one cut-out rectangle with its sequence number and picks the label colour, background
     * and strip height from the board flag.
     */
    class GreyedOutRectangle {

        public static final int DEFAULT_HEIGHT = 9;

        public static final int BOARD_DEFAULT_HEIGHT = 11;

        private final Rectangle rectangle;

        private final String sequenceNo;

        private final boolean cascadedBoard;

        public GreyedOutRectangle(Rectangle rectangle, String sequenceNo, boolean cascadedBoard) {
            this.rectangle = rectangle;
            this.sequenceNo = sequenceNo;
            this.cascadedBoard = cascadedBoard;
        }

        public Color getColor() {
            return RbsLookAndFeel.COLOR_SEQUENCE_NUMBER;
        }

        public Color getBackgroundColor() {
            return cascadedBoard ? RbsLookAndFeel.COLOR_INSTALLED : RbsLookAndFeel.COLOR_EMPTY;
        }

        public int getHeight() {
            return cascadedBoard ? BOARD_DEFAULT_HEIGHT : DEFAULT_HEIGHT;
        }

        public Rectangle getRectangle() {
            return rectangle;
        }

        public String getSequenceNo() {
            return sequenceNo;
        }

        public boolean isCascadedBoard() {
            return cascadedBoard;
        }
    }
}

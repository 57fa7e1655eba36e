package se.elnolia.wcdma.rbs.cabinetviewer.gui.cabinet;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.JPanel;
import javax.swing.JPopupMenu;

import se.elnolia.wcdma.rbs.cabinetviewer.gui.actions.NodeRefresh;
import se.elnolia.wcdma.rbs.cabinetviewer.gui.actions.StopRefresh;
import se.elnolia.wcdma.rbs.cabinetviewer.guitestsupport.GuiTestEventTypes;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.VoData;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.VoDataListener;

/**
 * Panel where Physical View shall be shown. Will render VoIcons in a Container with GridBagLayout.
 */
public class PhysicalView extends JPanel implements VoDataListener {


    /**
     * contentPane holds one component per row. sectorPane is the row of sector containers being
     * filled, and sectorPaneList holds finished rows.
     */
    private Container contentPane;
    private Container sectorPane;
    private List sectorPaneList = new ArrayList();
    public boolean isProferSize = true;
    private final double SECTOR_CONTAINER_PROPERSIZE = 508.0;

    /**
     * Next free row in contentPane, shared by add, addSectorContainer and showSectorContainer.
     */
    private int row = 0;
    private int cols = 0;

    private PhysicalViewController controller = null;

    final PhysicalViewMouseListener listener;

    /**
     * Created here but started only by the first setLedViewActive.
     */
    final LedRepaintThread ledRepaintThread;

    /**
     * Constructor does general initialization.
     * 
     * @param controller
     *            the controller
     */
    public PhysicalView(PhysicalViewController controller) {
        super();
        this.controller = controller;

        // creates and add a container
        buildView();
        // add mouse listener
        listener = new PhysicalViewMouseListener();
        // The listener's constructor reads controller, so controller must already be assigned.
        addMouseListener(listener);

        // Create the led repaint thread
        ledRepaintThread = new LedRepaintThread();
    }

    /**
     * Adds layout for content.
     */
    public void buildView() {
        setLayout(new BorderLayout());
        contentPane = new JPanel();
        contentPane.setBackground(Color.white);
        GridBagLayout layoutMng = new GridBagLayout();
        contentPane.setLayout(layoutMng);

        sectorPane = new JPanel();
        sectorPane.setLayout(new GridBagLayout());
        sectorPane.setBackground(Color.white);

        // super.add is needed because this class overrides add to place components inside
        // contentPane. Routing contentPane through that override would add it to itself.
        super.add(contentPane, BorderLayout.CENTER);
    }

    /**
     * Every component goes into the next row of contentPane with 10 pixel insets. Each call
     * advances row.
     */
    public Component add(Component comp) {
        GridBagConstraints contentPaneConstraints = new GridBagConstraints();
        contentPaneConstraints.gridy = row;
        contentPaneConstraints.insets = new Insets(10, 10, 10, 10);
        // 10 pixels indent top, left, bottom & right
        row++;
        contentPane.add(comp, contentPaneConstraints);
        return comp;

    }

    /**
     * Adds the component in the next row of the content pane; the given constraint is ignored.
     * 
     * @param comp
     *            the component
     * @param constraint
     *            the constraint.
     * @override add
     */
    public void add(Component comp, Object constraint) {
        GridBagConstraints contentPaneConstraints = new GridBagConstraints();
        contentPaneConstraints.gridy = row;
        contentPaneConstraints.insets = new Insets(10, 10, 10, 10);
        row++;
        contentPane.add(comp, contentPaneConstraints);
    }

    /**
     * 
     * @param comp
     *            the component
     * @param constraint
     *            the constraint.
     * @param sectorContainerSize
     *            the size of the sector container
     */
    public void addSectorContainer(Component comp, Object constraint, double sectorContainerSize) {

        // Containers normally go side by side in the current sector pane. One larger than
        // SECTOR_CONTAINER_PROPERSIZE closes that pane and starts a new one at column 0, and the
        // next container follows at column 1. Example: sizes 300, 300, 600, 200 give pane A with
        // two containers and pane B with 600 and 200. From then on isProferSize is false.
        GridBagConstraints sectorPaneConstraints = new GridBagConstraints();
        sectorPaneConstraints.fill = GridBagConstraints.CENTER;
        sectorPaneConstraints.gridy = row;
        sectorPaneConstraints.insets = new Insets(10, 10, 10, 10);
        // 10 pixels indent top, left, bottom & right
        sectorPaneConstraints.gridx = cols++;
        if (sectorContainerSize > SECTOR_CONTAINER_PROPERSIZE) {
            sectorPaneList.add(sectorPane);
            sectorPane = new JPanel();
            GridBagLayout layoutMng = new GridBagLayout();
            sectorPane.setLayout(layoutMng);
            sectorPane.setBackground(Color.white);

            sectorPaneConstraints.gridy = ++row;
            sectorPaneConstraints.gridx = 0;
            cols = 1;

            sectorPane.add(comp, sectorPaneConstraints);

            this.isProferSize = false;
        } else {
            sectorPane.add(comp, sectorPaneConstraints);
        }

    }

    /**
     * Method used to display sector pane on the cabinet.
     */
    public void showSectorContainer() {

        // Closes the current sector pane and adds each finished pane in its own row of
        // contentPane. A null entry still uses up a row.
        GridBagConstraints sectorPaneConstraints = new GridBagConstraints();
        sectorPaneConstraints.fill = GridBagConstraints.CENTER;
        sectorPaneConstraints.gridy = row;
        sectorPaneConstraints.insets = new Insets(10, 10, 10, 10);

        sectorPaneList.add(sectorPane);

        for (int i = 0; i < sectorPaneList.size(); i++) {
            if (sectorPaneList.get(i) != null) {
                contentPane.add((Container) sectorPaneList.get(i), sectorPaneConstraints);

            }
            row++;
            sectorPaneConstraints.gridy = row;

        }
    }

    // Methods for changing views

    /**
     * <p>
     * Get the Controller that is related to this View.
     * </p>
     * 
     * @returns PhysicalViewController that controls this View
     */
    public PhysicalViewController getController() {
        return controller;
    }


    /**
     * <p>
     * Update the view to display the state view.
     */
    public void setStateViewActive() {
        List allViews = getVoViews(contentPane);
        for (Iterator iter = allViews.iterator(); iter.hasNext();) {
            VoView view = (VoView) iter.next();
            view.setStateViewActive();
        }

        // While the state view is shown, no repaint steps run.
        ledRepaintThread.halt();

        // If gui tests are running sent notification that state view has been selected created
        if (System.getProperty("AUT_GUI_TESTS_RUNNING", "false").equals("true")) {
            controller.getTopVo().getCvSession().getCvSessionController().sendNotification(
                    GuiTestEventTypes.STATE_VIEW_SELECTED, "State view is selected");
        }

    }


    /**
     * <p>
     * Update the view to display the LED view.
     */
    public void setLedViewActive() {
        List allViews = getVoViews(contentPane);
        for (Iterator iter = allViews.iterator(); iter.hasNext();) {
            VoView view = (VoView) iter.next();
            view.setLedViewActive();
            // Add listener if active
            VoData voData = view.getVoData();
            // Only views that are StateOrLedPanels get this listener, so LEDs they create later
            // are subscribed in voDataChanged.
            if (voData != null && view instanceof StateOrLedPanel) {
                voData.addVoDataListener(this);
            }
        }

        // Subscribe all led repaint items
        List leds = getLeds(contentPane);
        // Already subscribed LEDs are skipped, so repeated switches add only new ones.
        ledRepaintThread.subscribeRepaintItem(leds);

        // A thread can be started only once, so a second switch to the LED view must not call
        // start again.
        if (!ledRepaintThread.isAlive()) {
            ledRepaintThread.start();
        }

        // The thread starts paused, so go is needed before it paints.
        ledRepaintThread.go();

        // If gui tests are running sent notification that LED view has been selected created
        if (System.getProperty("AUT_GUI_TESTS_RUNNING", "false").equals("true")) {
            controller.getTopVo().getCvSession().getCvSessionController().sendNotification(
                    GuiTestEventTypes.LED_VIEW_SELECTED, "LED view is selected");
        }

    }

    /*
     * (non-Javadoc)
     * 
     * @see se.elnolia.wcdma.rbs.cabinetviewer.vib.VoDataListener#voDataChanged(se.elnolia.wcdma.rbs.cabinetviewer.vib.VoData,
     *      int)
     */
    public void voDataChanged(VoData voData, int changeType) {
        // subscribes any new leds as repaint items.
        List leds = getLeds(contentPane);
        ledRepaintThread.subscribeRepaintItem(leds);
    }

    /**
     * Iterates over all components in List and retrieve all voViews
     * 
     * @param containerJPanel
     *            the Parent component
     * @return List list of VoViews.
     */
    public List<VoView> getVoViews(Container containerJPanel) {
        // VoViews nested inside other VoViews are collected as well.
        List voViewList = new ArrayList();
        Component[] comps = containerJPanel.getComponents();

        for (int i = 0; i < comps.length; i++) {

            if (comps[i] instanceof VoView) {
                voViewList.add((VoView) comps[i]);

                if (comps[i] instanceof Container) {
                    // get content in nested Containers
                    voViewList.addAll(getVoViews((Container) comps[i]));
                }

            } else if (comps[i] instanceof Container) {
                // get content in nested Containers
                voViewList.addAll(getVoViews((Container) comps[i]));
            }
        }
        return voViewList;
    }

    /**
     * Clean up resources, used before this instance is destroyed
     */
    public void cleanUp() {

        this.controller = null;
        this.removeMouseListener(listener);

        // clean up all VoViews
        Component[] comps = contentPane.getComponents();
        // Only VoViews that are direct children of contentPane are cleaned up here.
        for (int i = 0; i < comps.length; i++) {
            if (comps[i] instanceof VoView) {
                VoView voView = (VoView) comps[i];
                voView.cleanUp();
            }
        }

        // Wakes the thread if it is paused, so its loop ends.
        ledRepaintThread.dispose();
    }


    /**
     * <p>
     * Contains PopUpMenu to show menu when right mouse button i pressed
     * </p>
     */
    class PhysicalViewMouseListener extends MouseAdapter {

        final JPopupMenu popUpMenu = new JPopupMenu();
        final StopRefresh stopRefresh;

        public PhysicalViewMouseListener() {
            popUpMenu.add(new NodeRefresh(PhysicalView.this));
            stopRefresh = new StopRefresh(controller);
            popUpMenu.add(stopRefresh);
        }

        public void mouseReleased(MouseEvent event) {
            if (isPopUpTrigger(event)) {
                popUp(event);
            }
        }

        public void setNodeStopRefreshEnabled(boolean enabled) {
            stopRefresh.setEnabled(enabled);
        }

        public boolean isPopUpTrigger(MouseEvent event) {
            if (event.isPopupTrigger()) {
                return true;
            }
            // isPopupTrigger is true on press on some platforms and on release on others. Only
            // release is handled here, so a plain right button release also opens the menu.
            if (event.getModifiers() == MouseEvent.BUTTON3_MASK) {
                return true;
            }
            return false;
        }

        public void popUp(MouseEvent event) {
            popUpMenu.show(PhysicalView.this, event.getX(), event.getY());
        }
    }

    public void setProferSizeFlag(boolean proferSize) {
        this.isProferSize = proferSize;
    }

    public boolean isProferSize() {
        return isProferSize;
    }

    /**
     * Get all LED repaint listeners in the given container and its nested containers.
     * @param containerJPanel
     *            the Parent component
     * @return List of LEDs.
     */
    private List<LedRepaintListener> getLeds(Container containerJPanel)
    {
        List<LedRepaintListener> ledList = new ArrayList<LedRepaintListener>();
        Component[] comps = containerJPanel.getComponents();

        for (int i = 0; i < comps.length; i++) {

            // Components that are repaint listeners are not searched further for nested LEDs.
            if (comps[i] instanceof LedRepaintListener) {
                ledList.add((LedRepaintListener) comps[i]);
            } else if (comps[i] instanceof Container) {
                // get content in nested Containers
                ledList.addAll(getLeds((Container) comps[i]));
            }
        }
        return ledList;
    }

    /**
     * Enables or disables the Stop Refresh menu item
     * 
     * @param enabled - true to enable the menu item
     */
    public void setStopRefreshEnabled(boolean enabled) {
        listener.setNodeStopRefreshEnabled(enabled);
    }

}

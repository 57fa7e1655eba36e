/*
 * Builds and runs the cabinet viewer's main frame. At the top are a menu bar and the taskbar.
 * Below them a split pane holds the scrollable physical view, headed by an icon bar, on the left
 * and a details panel on the right, with a status bar underneath. The constructor reads from the
 * controller whether technician present and alarm suppressed mode are supported, and initialise
 * builds every fixed part from those flags. Callers then fill the left pane, the right pane and
 * the sector overlay, and call packAndCentralize to size and place the window. Menu items hand
 * their work to the controller and the action classes, while the status and progress methods and
 * showConnected update the status bar.
 */
package se.elnolia.wcdma.rbs.cabinetviewer.gui.mainwindow;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.SystemColor;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.net.URL;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JLayeredPane;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.OverlayLayout;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;

import se.elnolia.wcdma.rbs.cabinetviewer.common.ErrorDialog;
import se.elnolia.wcdma.rbs.cabinetviewer.common.Trace;
import se.elnolia.wcdma.rbs.cabinetviewer.gui.actions.About;
import se.elnolia.wcdma.rbs.cabinetviewer.gui.actions.AlarmSuppressionAction;
import se.elnolia.wcdma.rbs.cabinetviewer.gui.actions.CabinetViewerAction;
import se.elnolia.wcdma.rbs.cabinetviewer.gui.actions.ClearTechnicianPresent;
import se.elnolia.wcdma.rbs.cabinetviewer.gui.actions.NodeRefresh;
import se.elnolia.wcdma.rbs.cabinetviewer.gui.actions.StopRefresh;
import se.elnolia.wcdma.rbs.cabinetviewer.gui.alarmlist.AlarmListApplication;
import se.elnolia.wcdma.rbs.cabinetviewer.gui.cabinet.PhysicalView;
import se.elnolia.wcdma.rbs.cabinetviewer.gui.provider.ResourcesPathProvider;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.ViewableObject;

/**
 * The MainWindow is the main window surface of the cabinet viewer which
 * contains all GUI components for the MainWindow Area.<Br>
 * <br>
 * The purpose of this class is to encapsulate knowledge of the layout of the
 * main window. Clients may set content (in the form of Swing Components) of
 * the different respective areas, and then call packAndCentralize which will
 * resize the window according to the preferred sizes of the various
 * components placed in the various areas of the window.<Br>
 * <br>
 * The MainWindow is divided into three parts:
 * <li>The Top Area which contains Menu and Taskbar.
 * <li>The Left Area which contains a browser Component
 * <li>The Center Area which contains a Commands Component and a
 * DetailsComponent.
 * <Br>
 */
@SuppressWarnings("serial")
public class MainWindowView extends JFrame implements StatusNotifListener {

    /**
     * Its height is part of the window height computed in packAndCentralize.
     */
    private JMenuBar menuBar;

    /**
     * NE menu
     */
    JMenu fileMenu;

    /**
     * View menu
     */
    JMenu viewMenu;

    /**
     * Alarm menu
     */
    JMenu alarmMenu;

    /**
     * Help menu
     */
    JMenu helpMenu;

    /**
     * setLeftPane sets the divider location, and setRightPane restores it after each rebuild of
     * the details panel.
     */
    private JSplitPane splitPane;

    /**
     * Filled by updateToolbar. It only appears once setRightPane places it on the east side of the
     * details panel.
     */
    private JPanel actionsPanel;

    /**
     * Its viewport receives the layered physical view container in setLeftPane, and the icon bar
     * is its column header.
     */
    private JScrollPane browserScroller = null;

    private JPanel detailsPanel = null;

    private JPanel statusBar = null;

    private MainWindowController controller;

    /**
     * Holds the tabbed pane built most recently, so the next rebuild can read its selected index.
     */
    private JTabbedPane tabs = null;

    /**
     * Centre part of the status bar, holding the status label and progress bar, which stay hidden
     * until showStatus.
     */
    private JPanel jpStatus = new JPanel();

    private JLabel jStatusLabel = new JLabel();

    private JProgressBar jProgress = new JProgressBar();

    /**
     * Starts disabled and is switched only through setStopRefreshEnabled.
     */
    private JMenuItem itemStopRefresh;

    /**
     * Listeners are attached to this and the OFF item only when alarm suppressed mode is
     * supported. The getters below expose both items.
     */
    private JMenuItem itemAlarmSuppressionON;

    private JMenuItem itemAlarmSuppressionOFF;

    private JLabel connectionStatus;

    /**
     * Stays null until makeStatusBar creates it, and showConnected returns early while it is null.
     */
    private BlinkingLed connectedLed;

    private TaskbarManager taskbarManager;

    /**
     * Set by setLeftPane. While it is null, packAndCentralize uses the packed height instead.
     * setStopRefreshEnabled casts it to PhysicalView.
     */
    private Component physicalView;

    /**
     * Created on the first Alarm list click and reused on every later click.
     */
    private AlarmListApplication alarmList = null;

    /**
     * Stacks the physical view and any sector component in the same area of the left pane.
     */
    private JLayeredPane layeredPhysicalViewContainer;

    private JPanel iconBar = null;

    /**
     * One label, re-added to the icon bar on each setTechnicianPresent call, showing either the
     * technician icon or an empty icon.
     */
    private JLabel technicianPresentStatus;

    private ImageIcon technicianPresentIcon;

    private ImageIcon emptyImageIcon;

    /**
     * Starts false and is overwritten with the controller's answer at the start of initialise.
     */
    private Boolean technicianPresentSupported = false;

    /**
     * Read by initializeJMenuBar, so it is set in the constructor before initialise runs.
     */
    private Boolean alarmSuppressedModeSupported;

    public MainWindowView(MainWindowController controller) {
        this.controller = controller;
        // Must be assigned before initialise, which decides from this flag whether to build the
        // suppression menu items.
        alarmSuppressedModeSupported = this.controller.supportsAlarmSuppressed();
        initialise();
    }

    /**
     * Initialises interface
     */
    public void initialise() {
        // Must run first, because both the menu bar and the icon bar read
        // technicianPresentSupported.
        initializeTechnicianPresent();
        initializeJMenuBar();
        // The icon bar must exist before it is set as the browser scroller's column header below.
        initializeIconBar();
        // Initialize Browser Area
        browserScroller = new JScrollPane();
        browserScroller.setColumnHeaderView(iconBar);
        // Creates the upper-right corner display
        JPanel cornerPanel = new JPanel();
        cornerPanel.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, Color.GRAY));
        // The corner panel gets the same bottom line as the icon bar, so the header line continues
        // over the vertical scrollbar column.
        browserScroller.setCorner(JScrollPane.UPPER_RIGHT_CORNER, cornerPanel);
        browserScroller.setName("leftSplitPanel");
        // Initialize Details Area
        detailsPanel = new JPanel(new BorderLayout());
        splitPane = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, browserScroller, detailsPanel);
        splitPane.setAutoscrolls(true);
        splitPane.setContinuousLayout(false);
        splitPane.setOneTouchExpandable(true);
        splitPane.setResizeWeight(0);
        // Enforces a divider at least 10 pixels wide when the look and feel's default is narrower.
        if (splitPane.getDividerSize() < 10) {
            splitPane.setDividerSize(10);
        }

        splitPane.setBackground(Color.white);

        // Initialize Content Pane
        Container contentPane = getContentPane();
        contentPane.setLayout(new BorderLayout());
        JPanel jp = new JPanel(new BorderLayout());
        jp.add(splitPane, BorderLayout.CENTER);
        // makeStatusBar also stores the statusBar field, whose height packAndCentralize reads.
        jp.add(makeStatusBar(), BorderLayout.SOUTH);
        contentPane.add(jp, BorderLayout.CENTER);
        // Builds the panel of action buttons
        updateToolbar();

        // The taskbar is placed in the north of the content pane at the end of this method.
        taskbarManager = new TaskbarManager(controller);

        // Created here but only placed in the browser viewport by setLeftPane. setLeftPane and
        // initializeSectorViewer therefore both require initialise to have run.
        this.layeredPhysicalViewContainer = new JLayeredPane() {
            // overriding isOptimizedDrawingEnabled causes this pane to report that
            // children may overlap (otherwise JLayeredPane does not work)
            public boolean isOptimizedDrawingEnabled() {
                return false;
            }
        };
        // OverlayLayout lays every child over the same area, so a sector component added later
        // covers the physical view.
        layeredPhysicalViewContainer.setLayout(new OverlayLayout(layeredPhysicalViewContainer));
        contentPane.add(taskbarManager.getTaskbar(), BorderLayout.NORTH);
    }

    private void initializeTechnicianPresent() {
        technicianPresentSupported = controller.supportsTechnicianPresent();
        if (technicianPresentSupported) {
            // Polling of the technician present value starts only when the node supports the
            // attribute.
            controller.startTechnicianPresentValuePolling();
        }
    }

    /**
     * Iniialise IconBar
     * 
     */
    private void initializeIconBar() {
        iconBar = new JPanel(new GridBagLayout());
        technicianPresentIcon = makeTechnicianPresentIcon();
        emptyImageIcon = makeEmptyImageIcon();
        technicianPresentStatus = new JLabel();
        // If the attribute is supported but its value is still null, the label is never added to
        // the icon bar here, and it stays absent until a later setTechnicianPresent call.
        if (technicianPresentSupported) {
            Boolean value = controller.getTechnicianPresentAttributeValue();
            if (value != null) {
                setTechnicianPresent(value);
            }
        } else {
            setTechnicianPresent(false);
        }
        iconBar.setBorder(BorderFactory.createMatteBorder(0, 0, 1, 0, Color.GRAY));
    }

    /**
     * Set Technician present Icon and tool tip message in IconBar
     * 
     */
    protected void setTechnicianPresent(boolean value) {
        // The insets keep 10 pixels left and 550 pixels right of the icon. The header is therefore
        // at least 560 pixels plus the icon width wide, for example 580 with a 20 pixel icon.
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;

        // top, left, bottom, right
        gridBagConstraints.insets = new Insets(2, 10, 2, 550);
        technicianPresentStatus.setName("TechnicianPresentStatusIcon");

        if (value) {
            technicianPresentStatus.setIcon(technicianPresentIcon);
            technicianPresentStatus.setToolTipText("Note: Technician Present at this site");
        } else {
            technicianPresentStatus.setIcon(emptyImageIcon);
            technicianPresentStatus.setToolTipText("");
        }
        // Container.add first removes a component from its current parent, so repeated calls keep
        // a single label in cell 0,0 rather than stacking copies.
        iconBar.add(technicianPresentStatus, gridBagConstraints);
        iconBar.repaint();
    }

    /**
     * Initalise menu bar.
     */
    private void initializeJMenuBar() {
        menuBar = new JMenuBar();

        fileMenu = new JMenu("NE");
        fileMenu.setMnemonic('N');
        viewMenu = new JMenu("View");
        viewMenu.setMnemonic('V');
        alarmMenu = new JMenu("Alarm");
        alarmMenu.setMnemonic('A');
        helpMenu = new JMenu("Help");
        helpMenu.setMnemonic('H');

        JMenuItem itemClearTechnicianPresent = new JMenuItem("Clear Technician Present", KeyEvent.VK_C);
        itemAlarmSuppressionON = new JMenuItem("Alarm Suppressed Mode ON");
        itemAlarmSuppressionOFF = new JMenuItem("Alarm Suppressed Mode OFF");

        JMenuItem itemExit = new JMenuItem("Exit", KeyEvent.VK_F9);
        JMenuItem itemRefresh = new JMenuItem("Refresh All", KeyEvent.VK_R);
        itemStopRefresh = new JMenuItem("Stop Refresh", KeyEvent.VK_S);
        itemStopRefresh.setEnabled(false);
        JMenuItem itemAlarmList = new JMenuItem("Alarm list", KeyEvent.VK_A);
        JMenuItem itemAbout = new JMenuItem("About", KeyEvent.VK_A);

        // The suppression listeners and their menu items exist only when the controller reported
        // support, and the NE menu has no suppression entries otherwise.
        if (alarmSuppressedModeSupported) {
            // Alarm Suppression ON
            itemAlarmSuppressionON.addActionListener(new ActionListener() {

                // The action is built when the listener is created, during initialise. The
                // physical view's controller must therefore already be able to find the cabinet
                // object at that point.
                AlarmSuppressionAction alarmSuppressAction = new AlarmSuppressionAction(
                        controller.getPhysicalView().getController().findCabinetRbsVo());

                @Override
                public void actionPerformed(ActionEvent e) {
                    alarmSuppressAction.actionPerformed(e);
                    controller.enableMenuItemAlarmSuppression();

                }
            });

            // Alarm Suppression OFF
            itemAlarmSuppressionOFF.addActionListener(new ActionListener() {

                AlarmSuppressionAction alarmSuppressAction = new AlarmSuppressionAction(
                        controller.getPhysicalView().getController().findCabinetRbsVo());

                @Override
                public void actionPerformed(ActionEvent e) {
                    // Boolean.TRUE.equals treats an unknown (null) value as not present, so only a
                    // confirmed present technician blocks turning suppression off. The error
                    // dialog is modal.
                    if (Boolean.TRUE.equals(controller.getTechnicianPresentAttributeValue())) {
                        ErrorDialog errD = new ErrorDialog(controller.getMainWindow(), "Cabinet Viewer error", true,
                                "Alarm suppressed mode can not be turned off.",
                                "Alarm suppressed mode can not be turned off while technician is present.");
                        errD.setVisible(true);
                    } else {
                        alarmSuppressAction.actionPerformed(e);
                        controller.enableMenuItemAlarmSuppression();
                    }
                }
            });

            // Enable Alarm Suppression
            fileMenu.addMenuListener(new MenuListener() {

                AlarmSuppressionAction alarmSuppressAction = new AlarmSuppressionAction(
                        controller.getPhysicalView().getController().findCabinetRbsVo());

                // Runs each time the NE menu is selected, before its items are shown.
                public void menuSelected(MenuEvent arg0) {
                    controller.enableMenuItemAlarmSuppression();
                }

                public void menuDeselected(MenuEvent arg0) {
                }

                public void menuCanceled(MenuEvent arg0) {
                }
            });
        }

        // Exit
        itemExit.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // Exit goes through the session controller rather than disposing this frame
                // directly.
                controller.getCvSession().getCvSessionController().exit();
            }
        });

        // Refresh
        itemRefresh.addActionListener(new NodeRefresh(controller.getPhysicalView()));

        // Stop Refresh
        itemStopRefresh.addActionListener(new StopRefresh(controller.getPhysicalView()
                .getController()));

        if (technicianPresentSupported) {
            // Clear Technician Present
            itemClearTechnicianPresent.addActionListener(new ActionListener() {

                // The cabinet object is looked up once, when the listener is created, and reused
                // by every click.
                ViewableObject cabinetRbsVo = controller.getPhysicalView().getController().findCabinetRbsVo();

                CabinetViewerAction clearTP = new ClearTechnicianPresent(cabinetRbsVo);

                public void actionPerformed(ActionEvent e) {
                    clearTP.actionPerformed(e);
                    // The icon bar is cleared only when the controller no longer reports a
                    // technician present after the clear action. Otherwise the display is left as
                    // it is.
                    if (!controller.isTechnicianPresent()) {

                        controller.updateTpStatus(false);
                    }
                }
            });
        }

        // AlarmList
        itemAlarmList.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // The alarm list application is created on first use, and later clicks restart the
                // same instance.
                if (alarmList == null) {
                    alarmList = new AlarmListApplication(controller);
                }
                AlarmListApplication.startEmasAlarmListApplication(alarmList);
            }
        });

        // About
        itemAbout.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                new About().actionPerformed(e);
            }
        });

        if (technicianPresentSupported) {
            // The item starts disabled, and it is enabled only when the current value is known, is
            // true, and the session is not read only.
            itemClearTechnicianPresent.setEnabled(false);
            fileMenu.add(itemClearTechnicianPresent);
            Boolean value = controller.getTechnicianPresentAttributeValue();
            if (value != null) {
                enableClearTechnicianPresent(value);
            }
        }
        if (alarmSuppressedModeSupported) {
            fileMenu.add(itemAlarmSuppressionON);
            fileMenu.add(itemAlarmSuppressionOFF);
        }
        // Resulting NE menu order: Clear Technician Present if supported, then the two suppression
        // items if supported, then Exit.
        fileMenu.add(itemExit);
        viewMenu.add(itemRefresh);
        viewMenu.add(itemStopRefresh);
        alarmMenu.add(itemAlarmList);
        helpMenu.add(itemAbout);
        menuBar.add(fileMenu);
        menuBar.add(viewMenu);
        menuBar.add(alarmMenu);
        menuBar.add(helpMenu);

        setJMenuBar(menuBar);
    }

    protected void enableClearTechnicianPresent(boolean isTechnicianPresent) {
        if (!isReadOnlyMode()) {
            // Index 0 refers to the Clear Technician Present item because, when technician present
            // is supported, that item is added to the NE menu first.
            fileMenu.getItem(0).setEnabled(isTechnicianPresent);
        }
    }

    /**
     * Any access level other than 1, including 0 or 2, counts as read only.
     */
    private boolean isReadOnlyMode() {
        // access level 1 is control access
        return controller.getCvSession()
                .getAccessLevel() != 1;
    }

    protected JMenuItem getItemAlarmSuppressionON() {
        return this.itemAlarmSuppressionON;
    }

    protected JMenuItem getItemAlarmSuppressionOFF() {
        return this.itemAlarmSuppressionOFF;
    }

    protected AlarmListApplication getAlarmList() {
        return alarmList;
    }

    public TaskbarManager getTaskbarManager() {
        return taskbarManager;
    }

    public void initializeSectorViewer(JComponent sectorComponent) {
        // The sector component joins the default layer, which lies above the physical view's
        // FRAME_CONTENT_LAYER, and moveToFront puts it first within that layer. validate then lays
        // out the new child.
        taskbarManager.createSectorMenu();
        layeredPhysicalViewContainer.add(sectorComponent);
        layeredPhysicalViewContainer.moveToFront(sectorComponent);
        validate();
    }

    /**
     * Updates the toolbar with actions found in the ActionsManager.
     * 
     */
    public void updateToolbar() {
        // The same panel is reused across calls, so the reference that setRightPane placed in the
        // details panel keeps showing the current buttons.
        if (actionsPanel == null) {
            actionsPanel = new JPanel(new GridBagLayout());
        }
        actionsPanel.setName("Actions");
        GridBagConstraints gbc = new GridBagConstraints();

        gbc.gridy = 0;
        gbc.weighty = 1;
        gbc.weightx = 1;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        // Clears the old buttons before the action manager's current buttons are added, one per
        // row from gridy 0.
        actionsPanel.removeAll();
        actionsPanel.repaint();

        JButton[] actions = controller.getActionManager().getAllActionsAsButtons();

        for (int i = 0; i < actions.length; i++) {
            // The first button has a 20 pixel top gap under the panel edge, and each later button
            // a 3 pixel gap.
            if (i == 0) {
                gbc.insets = new Insets(20, 3, 0, 3);
            } else {
                gbc.insets = new Insets(3, 3, 0, 3);
            }
            actionsPanel.add(actions[i], gbc);
            gbc.gridy++;
        }

        // The filler takes weighty 100 against 1 per button row. With 3 buttons it gets 100/103 of
        // the spare height, which keeps the buttons packed at the top. With no buttons, the filler
        // sits alone at row 0.
        gbc.fill = GridBagConstraints.BOTH;
        gbc.weighty = 100;
        actionsPanel.add(new JPanel(), gbc);
        actionsPanel.repaint();
    }

    /**
     * Set the Left pane component.
     */
    public void setLeftPane(Component comp) {
        physicalView = comp;
        // FRAME_CONTENT_LAYER is below the default layer, so components added by
        // initializeSectorViewer paint over the physical view.
        this.layeredPhysicalViewContainer.add(physicalView, JLayeredPane.FRAME_CONTENT_LAYER);
        // The divider is then placed 10 pixels past the scroller's preferred width, for example
        // 310 for a preferred width of 300.
        browserScroller.setViewportView(this.layeredPhysicalViewContainer);

        // set the divider to 10 pixels wider than it needs to be
        splitPane.setDividerLocation(browserScroller.getPreferredSize().width + 10);

    }

    /**
     * Set the right pane component.
     */
    public void setRightPane(Component[] comp, String latestRefreshTime) {
        // Saved so the user's divider position survives the rebuild and revalidation of the
        // details panel.
        int position = splitPane.getDividerLocation();

        JTabbedPane tabbedPaneWrapper = makeComponentForContents(comp);
        JLabel latestRefreshTimeComponent = makeComponentForLatestRefreshTime(latestRefreshTime);

        detailsPanel.removeAll();
        detailsPanel.add(actionsPanel, BorderLayout.EAST);
        detailsPanel.add(tabbedPaneWrapper, BorderLayout.CENTER);
        detailsPanel.add(latestRefreshTimeComponent, BorderLayout.SOUTH);
        detailsPanel.repaint();
        // validate lays out the new children immediately, and repaint is requested just before it.
        detailsPanel.validate();

        // Puts the divider back at the position saved before the rebuild.
        splitPane.setDividerLocation(position);
    }

    private JTabbedPane makeComponentForContents(Component[] comp) {
        // The selected tab survives a rebuild. If the new array has fewer tabs than the old
        // selected index, the last tab is selected instead. For example, with tab 2 selected and 2
        // components passed, tab 1 is selected. An old pane with no tabs reports -1, which
        // is accepted.
        int selectedIndex = 0;
        if (tabs != null) {
            selectedIndex = tabs.getSelectedIndex();
        }
        tabs = new JTabbedPane();
        JScrollPane tabscroller;
        tabs.setName("summaryTabpane");

        for (int i = 0; i < comp.length; i++) {
            String tabName = null;
            JScrollPane scrollpane = new JScrollPane(comp[i]);

            // With the property AUT_GUI_TESTS_RUNNING set to "true", each scroll pane is named
            // with the component name plus "ScrollPane" and the tab gets the component name as an
            // explicit title.
            if ((System.getProperty("AUT_GUI_TESTS_RUNNING", "false")).equals("true")) {
                scrollpane.setName(comp[i].getName() + "ScrollPane");
                tabName = comp[i].getName();

            } else {
                scrollpane.setName(comp[i].getName());

            }

            tabscroller = scrollpane;

            if ((System.getProperty("AUT_GUI_TESTS_RUNNING", "false")).equals("true")) {
                this.tabs.add(tabscroller, tabName);
            } else {
                // JTabbedPane.add(Component) takes the tab title from the component's name, here
                // the scroll pane named after the content. Both modes therefore show the same tab
                // titles.
                this.tabs.add(tabscroller);
            }
        }
        if (selectedIndex >= comp.length) {
            selectedIndex = comp.length - 1;
        }
        tabs.setSelectedIndex(selectedIndex);
        return tabs;
    }

    private JLabel makeComponentForLatestRefreshTime(String latestRefreshTime) {
        StringBuffer sb = new StringBuffer();
        sb.append(" Latest refresh ");
        // StringBuffer appends a null time as the text "null".
        sb.append(latestRefreshTime);
        JLabel latestRefreshTimeLabel = makeInformationStrip(sb.toString());
        latestRefreshTimeLabel.setName("LatestRefreshTimeLabel");
        return latestRefreshTimeLabel;
    }

    public void packAndCentralize() {
        // pack must run first, so that the menu bar, icon bar, taskbar and status bar have real
        // heights to read below.
        pack();
        int w = getWidth();
        int h = 0;

        if (physicalView != null) {
            // The height is the physical view's minimum height plus the bars and 35 pixels. For
            // example, 600 + (20 + 25 + 30 + 25 + 35) gives 735.
            h = this.physicalView.getMinimumSize().height
                    + (this.menuBar.getHeight() + this.iconBar.getHeight()
                            + this.taskbarManager.getTaskbar().getHeight()
                            + this.statusBar.getHeight() + 35);
        } else {
            h = getHeight();
        }

        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        // Centres the window on the screen. On a 1280 by 1024 screen with w 900 and h 735, x is
        // 190 and y is 144.
        int x = (screenSize.width - w) / 2;
        int y = (screenSize.height - h) / 2;

        // A window wider than the screen is pinned to x 0 and narrowed to the screen width.
        if (x < 0) {
            x = 0;
            w = screenSize.width;
        }
        if (y < 0) {
            y = 0;
            // A window taller than the screen is pinned to y 0 and given 95% of the screen height,
            // truncated, for example 972 on a 1024 pixel screen.
            h = (int) (screenSize.height * .95);
        }

        setBounds(x, y, w, h);
    }

    private JPanel makeStatusBar() {
        statusBar = new JPanel(new BorderLayout());
        JPanel westPanel = new JPanel();
        JLabel ericssonIconLabel = new JLabel();
        ericssonIconLabel.setIcon(makeEricssonIcon());
        westPanel.add(ericssonIconLabel);
        statusBar.add(westPanel, BorderLayout.WEST);

        JPanel eastPanel = new JPanel();
        connectionStatus = makeInformationStrip("Connection status:");
        // connectedLed is still null at this point, so this call returns at once. The initial OK
        // tooltips are set directly below instead.
        showConnected(true);
        eastPanel.add(connectionStatus);
        // The LED starts green. showConnected switches it between green and steady, and red and
        // blinking.
        connectedLed = new BlinkingLed(Color.GREEN);
        connectedLed.setToolTipText("OK");
        connectionStatus.setToolTipText("OK");
        eastPanel.add(connectedLed);
        statusBar.add(eastPanel, BorderLayout.EAST);

        // Default text, which setStatusMessage replaces. Both the label and the progress bar stay
        // hidden until showStatus.
        jStatusLabel.setText("Processing...   ");
        jpStatus.setLayout(new BorderLayout());
        jStatusLabel.setPreferredSize(new Dimension(250, 20));
        this.jpStatus.add(jStatusLabel, BorderLayout.WEST);
        this.jpStatus.add(jProgress, BorderLayout.CENTER);
        this.jpStatus.add(new JLabel("  "), BorderLayout.EAST);
        jProgress.setForeground(SystemColor.activeCaption);
        jProgress.setStringPainted(true);
        jStatusLabel.setVisible(false);
        jProgress.setVisible(false);
        final Dimension pDimension = new Dimension(261, 19);
        jpStatus.setPreferredSize(pDimension);
        jpStatus.setVisible(true);
        statusBar.add(jpStatus, BorderLayout.CENTER);
        return statusBar;
    }

    private JLabel makeInformationStrip(String text) {
        JLabel jl = new JLabel(text);
        jl.setForeground(Color.black);
        // A null family name gives the "Default" logical font, plain style, at 11 points.
        jl.setFont(new Font(null, Font.PLAIN, 11));
        return jl;
    }

    private ImageIcon makeEricssonIcon() {
        ImageIcon ii = null;
        String raUrlInvob = ResourcesPathProvider.IMAGE_LOCATION_IN_VOB
                + "/se/elnolia/wcdma/rbs/cabinetviewer/gui/resources/images/Ericsson.gif";
        URL url = this.getClass().getResource(
                "/se/elnolia/wcdma/rbs/cabinetviewer/gui/resources/images/Ericsson.gif");
        // The classpath resource is tried first, and the file path under the ResourcesPathProvider
        // image location is the fallback. The two loaders below follow the same pattern.
        if (url != null) {
            ii = new ImageIcon(url);
        } else {
            ii = new ImageIcon(raUrlInvob);
        }
        return ii;
    }

    private ImageIcon makeTechnicianPresentIcon() {
        ImageIcon ii = null;
        String raUrlInvob = ResourcesPathProvider.IMAGE_LOCATION_IN_VOB
                + "/se/elnolia/wcdma/rbs/cabinetviewer/gui/resources/images/TechnicianPresent_20px.png";
        URL url = this.getClass().getResource(
                "/se/elnolia/wcdma/rbs/cabinetviewer/gui/resources/images/TechnicianPresent_20px.png");
        if (url != null) {
            ii = new ImageIcon(url);
        } else {
            ii = new ImageIcon(raUrlInvob);
        }
        return ii;
    }

    private ImageIcon makeEmptyImageIcon() {
        ImageIcon ii = null;
        String raUrlInvob = ResourcesPathProvider.IMAGE_LOCATION_IN_VOB
                + "/se/elnolia/wcdma/rbs/cabinetviewer/gui/resources/images/EmptyImage.gif";
        URL url = this.getClass().getResource(
                "/se/elnolia/wcdma/rbs/cabinetviewer/gui/resources/images/TechnicianPresent_20px_empty.png");
        if (url != null) {
            ii = new ImageIcon(url);
        } else {
            ii = new ImageIcon(raUrlInvob);
        }
        return ii;
    }

    /**
     * Method recieves notification that a long term operation is taking place.
     * 
     */
    public void showStatus() {
        // Reveals the label and progress bar. The bar's value is not reset, so callers set the
        // maximum and value separately.
        jProgress.setVisible(true);
        jStatusLabel.setVisible(true);
        jProgress.repaint();
        jStatusLabel.repaint();
    }

    /**
     * Method recieves notification that a long term operation is completed.
     * 
     */
    public void hideStatus() {
        jStatusLabel.setVisible(false);
        jProgress.setVisible(false);
        jProgress.repaint();
        jStatusLabel.repaint();
    }

    public void showConnected(boolean isConnected) {
        if (connectedLed == null) {
            return;
        }
        // The connection label and the LED carry the same tooltip in both states.
        if (isConnected) {
            connectionStatus.setToolTipText("OK");
            connectedLed.setToolTipText("OK");
            connectedLed.setColor(Color.GREEN);
            connectedLed.haltBlink();
        } else {
            connectionStatus.setToolTipText("Connection lost.");
            connectedLed.setToolTipText("Connection lost.");
            connectedLed.setColor(Color.RED);
            connectedLed.startBlink();
        }
    }

    /**
     * Method sets a new message in notification status message field.
     * 
     * @param msg
     *            The message to put in notification status message field.
     */
    public void setStatusMessage(String msg) {
        // Two trailing spaces pad the message away from the progress bar.
        this.jStatusLabel.setText(msg + "  ");
    }

    /**
     * Method sets new maximum value for progress notification status bar.
     * 
     * @param max
     *            New maximum value for notification progress status bar.
     */
    public void setProgressMaximum(int max) {
        // The value read before the change is applied again. The bar's model keeps it within
        // minimum..maximum, so a value of 80 with a new maximum of 50 ends at 50.
        int currentVal = this.jProgress.getValue();
        this.jProgress.setMaximum(max);
        this.jProgress.setValue(currentVal);
    }

    /**
     * Method returns current maximum value for progress status bar.
     * 
     * @return Current maximum value for progress status bar.
     */
    public int getProgressMaximum() {
        return this.jProgress.getMaximum();
    }

    /**
     * Method sets a new value for the notification status progress bar.
     * 
     * @param val
     *            New value for notification status progress bar.
     */
    public void setProgressValue(int val) {
        this.jProgress.setValue(val);
    }

    /**
     * Method increases the notification status bar with one step. If its at
     * maximum, the status bar are hidden. If below, only proceeds the progress
     * bar.
     */
    public void stepProgress() {
        // For example, with maximum 10 and value 9, one step reaches 10 and hides the status. The
        // model holds the value at the maximum, so further steps hide it again.
        this.jProgress.setValue(this.jProgress.getValue() + 1);
        if (this.jProgress.getValue() >= this.jProgress.getMaximum()) {
            hideStatus();
        }
    }

    /**
     * Method stops the thread of the connection status LED.
     * 
     */
    public void stop() {
        // Requires makeStatusBar to have created the LED, which initialise always does.
        connectedLed.stopThread();
    }

    public JScrollPane getBrowserScroller() {
        return browserScroller;
    }

    public void setStopRefreshEnabled(boolean enabled) {
        // Requires setLeftPane to have been called with a PhysicalView, because physicalView is
        // cast without a check.
        Trace.observation("Setting stopRefreshEnabled to " + Boolean.toString(enabled));
        ((PhysicalView) physicalView).setStopRefreshEnabled(enabled);
        // Keeps the View menu item in step with the state passed to the physical view.
        itemStopRefresh.setEnabled(enabled);
    }
}

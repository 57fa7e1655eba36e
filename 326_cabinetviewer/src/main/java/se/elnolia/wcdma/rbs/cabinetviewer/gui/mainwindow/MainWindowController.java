/*
 * Builds the cabinet viewer's main window and routes selections into it. The constructor takes the
 * session's VIB manager, creates the ActionManager and the physical view, registers this
 * controller as listener for VO selections, window closing and connection status, then shows the
 * title, the left pane and a first refresh. Selections from the physical view, a tree or an LDN
 * all end in refreshGui, which updates actions and the toolbar, builds a summary and a details
 * component, and installs them in the right pane on the Swing event thread. Technician present and
 * alarm suppression state are read for the cabinet RBS VO, either from cached MOs or live from the
 * CM service. exit tears the window, the listeners and the polling thread down again.
 */
package se.elnolia.wcdma.rbs.cabinetviewer.gui.mainwindow;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.KeyListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.JMenuBar;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

import se.elnolia.cello.neal.cm.CmService;
import se.elnolia.cello.neal.cm.Mo;
import se.elnolia.wcdma.rbs.cabinetviewer.ConnectionStatusListener;
import se.elnolia.wcdma.rbs.cabinetviewer.cache.CacheManager;
import se.elnolia.wcdma.rbs.cabinetviewer.cache.CachedMo;
import se.elnolia.wcdma.rbs.cabinetviewer.common.Trace;
import se.elnolia.wcdma.rbs.cabinetviewer.gui.actions.ActionManager;
import se.elnolia.wcdma.rbs.cabinetviewer.gui.cabinet.PhysicalView;
import se.elnolia.wcdma.rbs.cabinetviewer.gui.cabinet.PhysicalViewController;
import se.elnolia.wcdma.rbs.cabinetviewer.gui.cabinet.SectorViewerController;
import se.elnolia.wcdma.rbs.cabinetviewer.gui.cabinet.SectorViewerPhysicalView;
import se.elnolia.wcdma.rbs.cabinetviewer.gui.cabinet.StateOrLedPanel;
import se.elnolia.wcdma.rbs.cabinetviewer.gui.cabinet.StatePanel;
import se.elnolia.wcdma.rbs.cabinetviewer.gui.cabinet.VirtualContainerView;
import se.elnolia.wcdma.rbs.cabinetviewer.gui.cabinet.VirtualSectorContainerView;
import se.elnolia.wcdma.rbs.cabinetviewer.gui.cabinet.VoSelectionListener;
import se.elnolia.wcdma.rbs.cabinetviewer.gui.cabinet.VoView;
import se.elnolia.wcdma.rbs.cabinetviewer.gui.infopanels.InfoPanel;
import se.elnolia.wcdma.rbs.cabinetviewer.guitestsupport.GuiTestEventTypes;
import se.elnolia.wcdma.rbs.cabinetviewer.launch.LauncherData;
import se.elnolia.wcdma.rbs.cabinetviewer.session.CvSession;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.PhysicalViewFactory;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.VibManager;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.ViewableObject;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.VoData;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.VoRelationship;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.sectorviewer.AbstractSectorViewerModel;

/**
 * Creates the Main Window and adds listeners
 */

public class MainWindowController implements TreeSelectionListener,
        VoSelectionListener, ConnectionStatusListener,
        TechnicianPresentStatusListener {

    /**
     * Attribute names looked up on the cached MOs and on the CM service MOs; the support flag name
     * is shared by the technician present and the alarm suppression checks.
     */
    private static final String SUPPORT_SYSTEM_AVAILABLE_ATTR = "supportSystemAvailable"; 
    private static final String TECHNICIAN_PRESENT_ATTR = "technicianPresent";
    private static final String ALARM_SUPPRESSION_ATTR = "alarmSuppressed";

    // Declaration - Main Window Frame
    private MainWindowView mainWindowView;

    // This is the global session controller.
    private CvSession cvSession;

    private ActionManager actionMgr;
    /**
     * Null until the constructor builds it; requestGuiRefresh checks for null because it can be
     * called while construction is still under way.
     */
    private PhysicalView physView = null;
    /**
     * Stays null until setSummaryPanels receives a non-null array; while null,
     * makeSummaryComponent returns an empty panel.
     */
    private JPanel[] summaryPanels;
    private SectorViewerController sectorViewerController;

    /**
     * Only set by startTechnicianPresentValuePolling, so exit, reconnected and updateTpStatus all
     * check it for null first.
     */
    private TechnicianPresentStatus tpStatus;

    /**
     * Only selectionChanged updates this field; a tree selection in valueChanged does not. It is
     * the VO that gets a forced refresh when the technician present value changes.
     */
    private ViewableObject selectedVo = null;

    /**
     * The order of steps matters: physView and mainWindowView must both exist before
     * enableMenuItemAlarmSuppression, which reads the cabinet RBS VO and the menu items. The key
     * listener walk runs after the view is packed, so it reaches the components present at that
     * point.
     */
    public MainWindowController(CvSession cvSession, LauncherData launcherData) {
        this.cvSession = cvSession;
        VibManager vibManager = cvSession.getVibManager();
        List allVos = vibManager.getAllVos();
        VoRelationship topVORelationship = vibManager
                .getTopVORelationship();

        // Registered with the VIB manager before the views are built, so the manager can reach
        // this controller from the start.
        vibManager.setMainWindowController(this);

        // Create the ActionManager for base functionality.
        // When GUI regression tests are running, the session is also
        // handed to the ActionManager.
        if(System.getProperty("AUT_GUI_TESTS_RUNNING", "false").equals("true")) {
            // The property is read with a default of "false", so a missing property counts the
            // same as "false", and the session is then not passed in.
            actionMgr = new ActionManager(launcherData, cvSession);
        } else {
            actionMgr = new ActionManager(launcherData);
        }

        // And create PhysicalView (using the ActionManager)...
        PhysicalViewFactory physViewFactory = new PhysicalViewFactory(
                actionMgr, cvSession);
        // The whole physical view is built from every VO plus the top relationship; its controller
        // then acts as the selection model.
        physView = physViewFactory.newPhysicalView(allVos,
                topVORelationship);

        // The physController is the "selection model":
        PhysicalViewController physController = physView.getController();

        // And listen for selections:
        physController.addVoSelectionListener(this);

        // Main Window View just hosts gui components
        mainWindowView = new MainWindowView(this);
        // Reads the alarm suppression state once at startup, so the ON and OFF menu items start
        // out correctly enabled.
        enableMenuItemAlarmSuppression();
        
        // Closing the window does not dispose it here; it hands over to the session controller's
        // exit, which is expected to drive the rest of the teardown.
        mainWindowView.addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
                Trace.observation(this, "Main Window closing...");
                MainWindowController.this.cvSession.getCvSessionController()
                        .exit();
            }
        });

        // And now we can take the notifications:
        vibManager.setStatusNotifier(mainWindowView);

        // Status text is shown before the slower title, layout and refresh work below.
        mainWindowView.setStatusMessage("Processing...");
        mainWindowView.showStatus();

        ViewableObject top = physController.getTopVo();
        // The title is built from attributes of the top VO, so the top VO must already be
        // available from the physical view controller.
        String title = makeTitle(top);
        mainWindowView.setTitle(title);

        // Put the physical view to the left:
        mainWindowView.setLeftPane(physView);

        // Select nothing:
        physController.setSelection(null);

        // Refresh the Gui:
        requestGuiRefresh(top);

        // The right pane contents from refreshGui are installed later through invokeLater, so they
        // may not be in place yet when this pack runs.
        mainWindowView.packAndCentralize();

        // Add listeners recursively to interact with the actionManager
        addListenerRecursevely(mainWindowView, actionMgr);
        
        // Connection events are subscribed to last, so connectionLost and reconnected only arrive
        // once mainWindowView and physView exist.
        cvSession.getNealManager().addConnectionListener(this);
    }

    //
    // Set up the sector viewer
    //
    public void setUpSectorViewer() {

        // Get the sector viewer model from the vib manager
        AbstractSectorViewerModel sectorViewerModel = cvSession.getVibManager()
                .getSectorViewerManager().getSectorViewerModel();
        // Set the data necessary
        JPanel taskbar = mainWindowView.getTaskbarManager().getTaskbar();
        // The menu bar, the taskbar and the browser scroller come from the existing main window,
        // so this method can only run after the constructor has finished.
        JMenuBar jMenuBar = mainWindowView.getJMenuBar();
        JScrollPane jScrollPane = mainWindowView.getBrowserScroller();
        // Hands the model the live GUI parts it works on, together with the physical view.
        sectorViewerModel.setGuiData(physView, taskbar, jMenuBar, jScrollPane);
        // Set all the vo views which will be linked to the model
        sectorViewerModel.matchListOfVoViews(getListOfVoViewsForSectorViewer());

        // Create the sector viewer controller and set it on the main window
        SectorViewerPhysicalView sectorViewerPhysicalView = new SectorViewerPhysicalView(
                sectorViewerModel);
        // Kept for getSectorViewerController, which returns null until this method has run.
        sectorViewerController = new SectorViewerController(sectorViewerModel,
                sectorViewerPhysicalView);
        mainWindowView.initializeSectorViewer(sectorViewerPhysicalView);
        // Ready to go..
        sectorViewerPhysicalView.setVisible(true);
    }

    //
    // Return a list with all vo views that are NOT StateOrLedPanels,
    // StatePanels, VirtualContainerViews or VirtualSectorContainerViews.
    //
    public List<VoView> getListOfVoViewsForSectorViewer() {

        // Excluded views are first gathered into a second list and then removed in one step, so
        // the list is never changed while it is walked by index.
        List voViews = physView.getVoViews(physView);
        List excludedVoViews = new ArrayList();
        for (int i = 0; i < voViews.size(); i++) {
            VoView voView = (VoView) voViews.get(i);
            if (voView instanceof StateOrLedPanel
                    || voView instanceof StatePanel
                    || voView instanceof VirtualContainerView
                    || voView instanceof VirtualSectorContainerView) {
                // Example: from [a board view, a StatePanel, another board view], the StatePanel
                // is collected here, and only the two board views are left after removeAll.
                excludedVoViews.add(voView);
            }
        }
        // removeAll works on the list that getVoViews returned, and that same list is what this
        // method returns.
        voViews.removeAll(excludedVoViews);

        return voViews;
    }

    // Return the SectorViewerController
    public SectorViewerController getSectorViewerController() {
        return sectorViewerController;
    }

    /**
     * Walks the component tree depth first. The listener is removed before it is added because AWT
     * lets one listener be registered several times, so repeated calls would otherwise deliver
     * each key event more than once.
     */
    private void addListenerRecursevely(Component cp, KeyListener listener) {
        cp.removeKeyListener(listener);
        cp.addKeyListener(listener);
        if (cp instanceof Container) {
            Component[] comps;
            comps = ((Container) cp).getComponents();
            for (int i = 0; i < comps.length; i++) {
                if (comps[i] != null) {
                    // Null children are skipped; every non-null child, containers included, gets
                    // the listener and is then searched in turn.
                    addListenerRecursevely(comps[i], listener);
                }
            }
        }
    }

    /**
     * Mirrors addListenerRecursevely over the current component tree; components that are no
     * longer in the tree are not reached.
     */
    private void removeListenerRecursevely(Component cp, KeyListener listener) {
        cp.removeKeyListener(listener);
        if (cp instanceof Container) {
            Component[] comps;
            comps = ((Container) cp).getComponents();
            for (int i = 0; i < comps.length; i++) {
                if (comps[i] != null) {
                    removeListenerRecursevely(comps[i], listener);
                }
            }
        }
    }

    /**
     * Reads productName and userLabel from the fixed LDN "ManagedElement=1" of the top VO.
     * Example: product P, label L and session IP A give "P L - A - Cabinet Viewer"; a null value
     * appears as the text "null" because StringBuffer.append(Object) writes it that way.
     */
    private String makeTitle(ViewableObject top) {
        String rbsLdn = "ManagedElement=1";
        StringBuffer sb = new StringBuffer();
        sb.append(top.getValue(rbsLdn, "productName"));
        sb.append(" ");
        sb.append(top.getValue(rbsLdn, "userLabel"));
        sb.append(" - ");
        sb.append(cvSession.getIpAddress());
        sb.append(" - ");
        sb.append("Cabinet Viewer");
        return sb.toString();
    }

    /**
     * Packs and recentres again on each show, makes the LED view active, and sets the frame state
     * to NORMAL so that an iconified window comes back restored.
     */
    public void show() {
        // Centralize in case the user has moved the app:
        mainWindowView.packAndCentralize();
        this.getPhysicalView().setLedViewActive();
        mainWindowView.repaint();
        mainWindowView.setVisible(true);
        mainWindowView.setState(Frame.NORMAL);
    }

    public void hide() {
        mainWindowView.setVisible(false);
    }

    /**
     * Teardown order: stop the polling thread, remove the key listeners, detach the alarm list
     * from notifications, then stop and dispose the view, clean up the physical view and stop the
     * actions. After this, getCvSession returns null.
     */
    public void exit() {
        // Stop Thread upon exit.
        if (tpStatus != null) {
            tpStatus.stop();
        }

        removeListenerRecursevely(mainWindowView, actionMgr);
        //Remove listener from alarm notif manager
        if(mainWindowView.getAlarmList() != null){
        	// Done only when an alarm list exists, since the view may not have created one.
        	mainWindowView.getAlarmList().AlarmListApplicationRemoveEmNotificationListener();
        }
        mainWindowView.stop();
        mainWindowView.dispose();
        physView.cleanUp();
        actionMgr.stop();
        cvSession = null;
    }

    public ActionManager getActionManager() {
        return actionMgr;
    }

    public PhysicalView getPhysicalView() {
        return physView;
    }

    public CvSession getCvSession() {
        return cvSession;
    }

    public StatusNotifListener getStatusNotifier() {
        return mainWindowView;
    }

    //
    // CONN-LISTENER METHOD connectionLost
    //
    public void connectionLost() {
        // Only changes the connection indicator; the displayed data is left as it was until
        // reconnection.
        mainWindowView.showConnected(false);
    }

    //
    // CONN-LISTENER METHOD reconnected
    //
    public void reconnected() {
        mainWindowView.showConnected(true);

        // After reconnecting, the top VO is refreshed before polling resumes, so stale data is
        // reloaded first.
        getTopVo().refresh();

        if (tpStatus != null) {
            // Restarts the polling thread that exit stops; nothing happens if polling was never
            // started.
            tpStatus.startThread();
        }
    }

    /**
     * Refreshes only when vo is the VO currently selected, so updates for other VOs do not replace
     * the right pane. A missing view or controller is logged as a warning and ignored.
     */
    public void requestGuiRefresh(ViewableObject vo) {
        if (physView == null) {
            Trace
                    .warning(this,
                            "Ignored requestGuiRefresh() - the phyView was null!");
            return;
        }

        PhysicalViewController physController = physView.getController();
        if (physController == null) {
            Trace
                    .warning(this,
                            "Ignored requestGuiRefresh() - the physController was null!");
            return;
        }

        if (physController.isSelected(vo)) {
            refreshGui(vo);
        }
    }

    /**
     * An LDN unknown to the VIB manager is ignored. Otherwise the GUI is refreshed through
     * selectionChanged first, and the physical view's selection is moved to match after that.
     */
    public void setSelected(String ldn) {
        ViewableObject vo = cvSession.getVibManager().getVo(ldn);
        if (vo != null) {
            selectionChanged(vo);

            PhysicalViewController physController = physView.getController();
            physController.setSelection(vo);
        }
    }

    //
    // CB-LISTENER METHOD selectionChanged
    //
    public void selectionChanged(VoData vod) {
        // The cast assumes every VoData delivered here is a ViewableObject.
        ViewableObject vo = (ViewableObject) vod;
        // Asks the VIB manager to prioritise caching for this VO before its details are read in
        // refreshGui.
        cvSession.getVibManager().prioritiseCaching(vo);
        refreshGui(vo);
        // Recorded after the refresh, so technicianPresentValueChanged can force a refresh of this
        // VO later.
        selectedVo = vo;
    }

    /**
     * Tree selection path: it refreshes the same way as selectionChanged but leaves selectedVo
     * unchanged, and any non-VO node is logged as an error.
     */
    public void valueChanged(TreeSelectionEvent e) {
        TreePath path = e.getNewLeadSelectionPath();
        if (path == null) {
            Trace.warning(this, "getNewLeadSelectionPath() returned null");
            return;
        }

        Object lastOne = path.getLastPathComponent();
        if (lastOne instanceof DefaultMutableTreeNode) {
            DefaultMutableTreeNode node = (DefaultMutableTreeNode) lastOne;
            Object userObject = node.getUserObject();

            if (userObject instanceof ViewableObject) {
                ViewableObject vo = (ViewableObject) userObject;
                cvSession.getVibManager().prioritiseCaching(vo);
                refreshGui(vo);
            } else {
                Trace.error(this, "Selected userObject was not a ViewableObject"
                                + userObject);
            }
        } else {
            Trace.error(this, "Selection was not a DefaultMutableTreeNode"
                            + lastOne);
        }
    }

    public JPanel[] getSummaryPanels() {
        return summaryPanels;
    }

    /**
     * A null array keeps the earlier panels, but the top VO is still refreshed and the window
     * repacked either way.
     */
    public void setSummaryPanels(JPanel[] summaryPanels) {
        if (summaryPanels != null) {
            this.summaryPanels = summaryPanels;
        }
        refreshGui(getTopVo());
        mainWindowView.packAndCentralize();
    }

    protected ViewableObject getTopVo() {
        return physView.getController().getTopVo();
    }

    /**
     * Synchronized on the controller, so concurrent callers build the actions, toolbar and
     * components one at a time. The components are built on the calling thread and installed only
     * later on the event thread.
     */
    public void refreshGui(final ViewableObject vo) {
        synchronized (this) {
            actionMgr.updateActions(vo);
            mainWindowView.updateToolbar();

            Component summary = makeSummaryComponent(vo);
            Component details = makeDetailsComponent(vo);

            final Component[] contents = { summary, details };

            SwingUtilities.invokeLater(new Runnable() {
                public void run() {
                    // Installs both components together with the VO's latest refresh time, on the
                    // Swing event thread.
                    mainWindowView.setRightPane(contents, vo
                            .getLatestRefreshTime());
                    
                    // Notify if running auto test.
                    if (System.getProperty("AUT_GUI_TESTS_RUNNING", "false").equals("true")) {
                        // Under GUI tests a notification tells the test harness that the right
                        // pane was replaced; this happens after setRightPane on the same thread.
                        getCvSession().getCvSessionController().sendNotification(GuiTestEventTypes.RIGHT_PANEL_UPDATED, "Right panel has been updated");
                    }
                }
            });

        }
    }

    public JFrame getMainWindow() {
        return mainWindowView;
    }

    /**
     * Method to check if an RBS system is Technician Present capable TRUE when
     * <i>supportSystemAvailable</i> attribute value is TRUE
     * 
     */
    protected Boolean supportsTechnicianPresent() {

        // Returns true only when the cached MO exists and its support attribute is TRUE; a missing
        // MO or a null value both give false.
        CachedMo cachedMo = getCachedTechnicianPresentMo();

        if (cachedMo != null) {
            Boolean techSupportVal = (Boolean) cachedMo
                    .getAttribute(SUPPORT_SYSTEM_AVAILABLE_ATTR);

            return ((techSupportVal != null && techSupportVal) ? true : false);
        }

        return false;
    }

    /**
     * Method to check if an RBS system is Alarm Suppression capable TRUE when
     * the <i>supportSystemAvailable</i> attribute value of the alarm
     * suppression MO is TRUE
     * 
     */
    protected Boolean supportsAlarmSuppressed() {

        // Same rule as supportsTechnicianPresent, but for the alarm suppression MO.
        CachedMo cachedMo = getCachedAlarmSuppressedMo();

        if (cachedMo != null) {
            Boolean techSupportVal = (Boolean) cachedMo
                    .getAttribute(SUPPORT_SYSTEM_AVAILABLE_ATTR);

            return ((techSupportVal != null && techSupportVal) ? true : false);
        }

        return false;
    }

    /**
     * Method to get the cached <i>technicianPresent</i> attribute value
     * 
     * @return <code>Boolean</code> value of the <i>technicianPresent</i>
     *         attribute, or <code>NULL</code> if the <i>technicianPresent</i>
     *         attribute value cannot be fetched.
     * 
     */
    protected Boolean getTechnicianPresentAttributeValue() {

        // Three outcomes: null when the MO or the attribute is missing, false when the value is
        // not a Boolean or is FALSE, and true only for Boolean TRUE.
        CachedMo cachedMo = getCachedTechnicianPresentMo();

        if (cachedMo != null) {
            Object techValObj = cachedMo.getAttribute(TECHNICIAN_PRESENT_ATTR);

            if (techValObj != null) {
                return ((techValObj instanceof Boolean)
                        && ((Boolean) techValObj) ? true : false);
            }
        }

        return null;
    }

    /**
     * Private method to get the Technician Present target MO as a
     * <code>CachedMo</code> object
     * 
     * @return <code>CachedMo</code> object <b>NULL</b> if not found
     * 
     */
    private CachedMo getCachedTechnicianPresentMo() {

        // Chain: cabinet RBS VO, then target LDN, then cache manager, then cached MO; a null at
        // any step gives null.
        CachedMo cachedMo = null;
        ViewableObject vo = null;

        vo = getPhysicalView().getController().findCabinetRbsVo();

        if (vo != null) {

            String techMoLdn = vo.getTargetMoLdnForTechnicianPresent();

            if (techMoLdn != null) {
                CacheManager cManager = cvSession.getCacheManager();

                if (cManager != null) {
                    cachedMo = cManager.getCachedMo(techMoLdn);
                }
            }
        }

        return cachedMo;
    }

    /**
     * Private method to get the Alarm Suppression target MO as a
     * <code>CachedMo</code> object
     * 
     * @return <code>CachedMo</code> object <b>NULL</b> if not found
     * 
     */
    private CachedMo getCachedAlarmSuppressedMo() {

        // Same chain as getCachedTechnicianPresentMo, using the alarm suppression target LDN.
        CachedMo cachedMo = null;
        ViewableObject vo = null;

        vo = getPhysicalView().getController().findCabinetRbsVo();

        if (null != vo) {

            String techMoLdn = vo.getTargetMoLdnForAlarmSuppression();

            if (null != techMoLdn) {
                CacheManager cacheManager = cvSession.getCacheManager();

                if (null != cacheManager) {
                    cachedMo = cacheManager.getCachedMo(techMoLdn);
                }
            }
        }

        return cachedMo;
    }

    /**
     * Unlike getTechnicianPresentAttributeValue, this reads the MO live from the CM service
     * instead of the cache. opProfMo is always true, so the result is true only when the attribute
     * is Boolean TRUE and false in every other case.
     */
    protected Boolean isTechnicianPresent() {

        ViewableObject vo = getPhysicalView().getController()
                .findCabinetRbsVo();

        if (vo != null) {
            boolean opProfMo = true;

            String targetMoLdnForTechnicianPresent = vo
                    .getTargetMoLdnForTechnicianPresent();

            if (targetMoLdnForTechnicianPresent != null) {
                CmService cmService = vo.getCvSession().getNealManager()
                        .getCmService();

                if (cmService != null) {
                    Mo mo = cmService
                            .getMo(targetMoLdnForTechnicianPresent);

                    if (mo != null) {
                        Object techPresentVal = mo.getAttribute(
                                TECHNICIAN_PRESENT_ATTR, null).getValue();

                        if ((techPresentVal != null)
                                && (techPresentVal instanceof Boolean)
                                && ((Boolean) techPresentVal)) {
                            return opProfMo;
                        }
                    }
                }
            }
        }

        return false;
    }

    /**
     * Reads alarmSuppressed live through the CM service, following the same path as
     * isTechnicianPresent. Any missing link, or a value that is not a Boolean, leaves it false.
     */
    protected void enableMenuItemAlarmSuppression() {

        ViewableObject vo = getPhysicalView().getController()
                .findCabinetRbsVo();
        boolean alarmSuppressed = false;

        if (null != vo) {
            String alarmSuppressionMoLdn = vo
                    .getTargetMoLdnForAlarmSuppression();
            if (null != alarmSuppressionMoLdn) {
                CmService cmService = vo.getCvSession().getNealManager()
                        .getCmService();

                if (null != cmService) {
                    Mo mo = cmService.getMo(alarmSuppressionMoLdn);

                    if (null != mo) {
                        Object alarmSiUpVal = mo.getAttribute(
                                ALARM_SUPPRESSION_ATTR, null).getValue();

                        if ((null != alarmSiUpVal)
                                && (alarmSiUpVal instanceof Boolean)) {
                            alarmSuppressed = (Boolean) alarmSiUpVal;
                        }
                    }
                }
            }
        }

        // Exactly one of the two items is enabled. Example: suppressed true disables ON and
        // enables OFF; false, including the default, enables ON and disables OFF.
        if (alarmSuppressed) {
            mainWindowView.getItemAlarmSuppressionON().setEnabled(false);
            mainWindowView.getItemAlarmSuppressionOFF().setEnabled(true);
        } else {
            mainWindowView.getItemAlarmSuppressionON().setEnabled(true);
            mainWindowView.getItemAlarmSuppressionOFF().setEnabled(false);
        }

    }

    /**
     * Creates the status poller for the cabinet RBS VO and registers this controller for its value
     * changes, which arrive in technicianPresentValueChanged.
     */
    protected void startTechnicianPresentValuePolling() {
        ViewableObject vo = getPhysicalView().getController()
                .findCabinetRbsVo();

        tpStatus = new TechnicianPresentStatus(vo);

        tpStatus.addTechnicianPresentValueListener(this);
    }

    /**
     * Updates the poller's saved value first, so its next comparison starts from the new value,
     * and then updates the view at once without waiting for a poll.
     */
    protected void updateTpStatus(boolean techModel) {
        if (tpStatus != null) {
            tpStatus.updateSavedTpValue(techModel);
        }

        technicianPresentValueChanged(techModel);
    }

    /**
     * Updates the technician present indicator and enables the clear action only when the value is
     * true, then forces a refresh of the VO last selected through selectionChanged.
     */
    public void technicianPresentValueChanged(boolean tpValue) {
        if (mainWindowView != null) {
            mainWindowView.setTechnicianPresent(tpValue);

            mainWindowView.enableClearTechnicianPresent(tpValue);

            if (selectedVo != null) {
                selectedVo.forcedRefresh();
            }
        }
    }

    /**
     * Lays the panels out in one column, one row each. An InfoPanel is updated with vo and added
     * only if it is applicable; other panels are always added. Adding a panel to rc also moves it
     * out of its earlier parent, so the same panel instances move into each new summary.
     */
    private Component makeSummaryComponent(ViewableObject vo) {
        JPanel rc = new JPanel(new GridBagLayout());

        rc.setName("Summary");

        if (summaryPanels == null) {
            return rc;
        }

        GridBagConstraints gbc = new GridBagConstraints();

        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        gbc.gridwidth = 1;
        gbc.gridheight = 1;

        gbc.weightx = 10;
        gbc.gridy = 0;

        gbc.insets = new Insets(5, 5, 0, 5);

        // Summary Panels are sparsely populated, i.e. there isn't
        // a one-to-one mapping between the mand objects and the panels,
        // but it is the panel that knows whether it is applicable to
        // the current vo.
        for (int i = 0; i < summaryPanels.length; i++) {
            if (summaryPanels[i] instanceof InfoPanel) {
                ((InfoPanel) summaryPanels[i]).update(vo);
                if (((InfoPanel) summaryPanels[i]).isApplicable()) {
                    rc.add(summaryPanels[i], gbc);
                    // Example: [applicable info, non-applicable info, plain panel] fills rows 0
                    // and 1; gridy ends at 2 and is then raised to 3 for the filler.
                    gbc.gridy++;
                }
            } else {
                rc.add(summaryPanels[i], gbc);
                gbc.gridy++;
            }
        }

        // Empty filler panel that takes up the remaining vertical space
        gbc.gridy++;
        // Only the filler has a vertical weight, so all spare height goes to it and the panels
        // stay packed at the top.
        gbc.weighty = 100;
        JPanel dum = new JPanel();
        rc.add(dum, gbc);

        return rc;
    }

    /**
     * Shows the VO's attribute report as read-only text, with an empty selection at the start. The
     * names "Summary" and "Details" label the two right pane components.
     */
    private Component makeDetailsComponent(ViewableObject vo) {
        String details = vo.getAttributesReport();
        JTextArea textArea = new JTextArea(details);
        textArea.setEditable(false);
        textArea.setSelectionStart(0);
        textArea.setSelectionEnd(0);
        textArea.setName("Details");
        return textArea;
    }
}

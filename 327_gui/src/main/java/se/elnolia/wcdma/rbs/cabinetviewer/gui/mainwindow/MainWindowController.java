package se.elnolia.wcdma.rbs.cabinetviewer.gui.mainwindow;

import java.awt.Component;
import java.awt.Container;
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
 * Handles interaction between main window view and model. Provides callback function that the model can invoke to update information shown in the main window view.
 *
 */
public class MainWindowController implements TreeSelectionListener, VoSelectionListener, ConnectionStatusListener, TechnicianPresentStatusListener {

    /** The attribute name for supportSystemAvailable. */
    private static final String SUPPORT_SYSTEM_AVAILABLE_ATTR = "supportSystemAvailable";

    /** The attribute name for technicianPresent. */
    private static final String TECHNICIAN_PRESENT_ATTR = "technicianPresent";

    /** The attribute name for alarmSuppressed. */
    private static final String ALARM_SUPPRESSION_ATTR = "alarmSuppressed";

    private MainWindowView mainWindowView;

    private CvSession cvSession;

    private ActionManager actionMgr;

    private PhysicalView physView = null;

    private JPanel[] summaryPanels;

    private SectorViewerController sectorViewerController;

    // used to update technician present source
    private TechnicianPresentStatus tpStatus;
    
    //keep the selected vo to refresh if error
    private ViewableObject selectedVo = null;
    
    /**
     * Builds the physical view and main window, then shows the top VO. Calls are ordered: the view
     * must exist before the menu state, the title and the key listeners are set from it.
     */
    public MainWindowController(final CvSession cvSession, final LauncherData launcherData) {
        super();
        this.cvSession = cvSession;
        VibManager vibMan = cvSession.getVibManager();
        List allVos = vibMan.getAllVos();
        VoRelationship cabinetRelation = vibMan.getTopVORelationship();
        vibMan.setMainWindowController(this);
        // Only the exact value "true" turns on test support. The property defaults to "false".
        if (System.getProperty("AUT_GUI_TESTS_RUNNING", "false").equals("true")) {
            // Start the action manager as a comonent sending GUI Tests Events so test scripts can adapt to event sent from this component of the app under test
            this.actionMgr = new ActionManager(launcherData, cvSession);
        } else {
            // Start the action manager as a non-test-support component
            this.actionMgr = new ActionManager(launcherData);
        }
        PhysicalViewFactory factory = new PhysicalViewFactory(actionMgr, cvSession);
        physView = factory.newPhysicalView(allVos, cabinetRelation);
        PhysicalViewController physController = physView.getController();
        physController.addVoSelectionListener(this);
        mainWindowView = new MainWindowView(this);
        
        // Sets correct state of Menubutton AlarmSupreession
        this.enableMenuItemAlarmSuppression();
        
        mainWindowView.addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent evt) {
                Trace.observation(this, "Main Window closing...");
                MainWindowController.this.cvSession.getCvSessionController().exit();
            }
        });
        vibMan.setStatusNotifier(mainWindowView);
        mainWindowView.setStatusMessage("Processing...");
        mainWindowView.showStatus();
        ViewableObject topVo = physController.getTopVo();
        mainWindowView.setTitle(makeTitle(topVo));
        mainWindowView.setLeftPane(physView);
        physController.setSelection(null);
        // Refresh the GUI for the hierarchy root.
        requestGuiRefresh(topVo);
        mainWindowView.packAndCentralize();
        // Turn action manager into the keyboard listener....
        addListenerRecursevely(mainWindowView, actionMgr);
        // Listen for connection status changes
        cvSession.getNealManager().addConnectionListener(this);
    }

    /**
     * Gives the sector viewer model the existing physical view and window parts, then creates its
     * view and controller. Call this only after the constructor has built mainWindowView.
     */
    public void setUpSectorViewer() {

        AbstractSectorViewerModel sectorViewerModel = cvSession.getVibManager().getSectorViewerManager().getSectorViewerModel();
        JPanel taskBarPanel = this.mainWindowView.getTaskbarManager().getTaskbar();
        JMenuBar jmenuBar = this.mainWindowView.getJMenuBar();
        JScrollPane browserComponent = this.mainWindowView.getBrowserScroller();

        sectorViewerModel.setGuiData(physView, taskBarPanel, jmenuBar, browserComponent);
        // The list of voView should be the list of all voViews except the ones that are handled in the sector List view Can be done better....
        sectorViewerModel.matchListOfVoViews(getListOfVoViewsForSectorViewer());

        SectorViewerPhysicalView sectorViewerPhysicalView1 = new SectorViewerPhysicalView(sectorViewerModel);

        this.sectorViewerController = new SectorViewerController(sectorViewerModel, sectorViewerPhysicalView1);
        this.mainWindowView.initializeSectorViewer(sectorViewerPhysicalView1);

        sectorViewerPhysicalView1.setVisible(true);

    }

    /**
     * For the sector List view we don't keep the stateOrledPanel so they are filter out Selects the views that belongs to a sector except the ones with the Information....
     * 
     * @return the vo views of the physical view without state, LED and virtual container views
     */
    public List<VoView> getListOfVoViewsForSectorViewer() {

        // Views of type StateOrLedPanel, StatePanel, VirtualContainerView or
        // VirtualSectorContainerView are collected first and removed after the loop, so the list
        // is not changed while it is being indexed.
        List voViews = physView.getVoViews(this.physView);
        List voViews2 = new ArrayList();
        for (int i = 0; i < voViews.size(); i++) {
            VoView voView = (VoView) voViews.get(i);
            if ((voView instanceof StateOrLedPanel) || (voView instanceof StatePanel) || (voView instanceof VirtualContainerView)
                    || (voView instanceof VirtualSectorContainerView)) {
                voViews2.add(voView);
            }
        }
        voViews.removeAll(voViews2);

        return voViews;
    }

    public SectorViewerController getSectorViewerController() {
        return sectorViewerController;
    }

    /**
     * Removing before adding keeps repeated calls from registering the same listener twice, since
     * AWT allows duplicates. Null children are skipped.
     */
    private void addListenerRecursevely(final Component component, final KeyListener listener) {
        component.removeKeyListener(listener);
        component.addKeyListener(listener);
        if (component instanceof Container) {
            Component[] children = ((Container) component).getComponents();
            for (int i = 0; i < children.length; i++) {
                if (children[i] != null) {
                    addListenerRecursevely(children[i], listener);
                }
            }
        }
    }

    private void removeListenerRecursevely(final Component component, final KeyListener listener) {
        component.removeKeyListener(listener);
        if (component instanceof Container) {
            Component[] children = ((Container) component).getComponents();
            for (int i = 0; i < children.length; i++) {
                if (children[i] != null) {
                    removeListenerRecursevely(children[i], listener);
                }
            }
        }
    }

    private String makeTitle(final ViewableObject topVo) {
        String topLdn = "ManagedElement=1";
        StringBuffer title = new StringBuffer();
        title.append(topVo.getValue(topLdn, "productName")).append(" ");
        title.append(topVo.getValue(topLdn, "userLabel"));
        title.append(" - ");
        title.append(removePortFromIp(this.cvSession.getIpAddress()));
        title.append(" - ");
        title.append("Cabinet Viewer");

        return title.toString();
    }

    /**
     * Cuts at the last colon: "host:1234" becomes "host". A string with no colon, or with a colon
     * only at index 0, is returned unchanged.
     */
    private String removePortFromIp(String ipAndPort) {
        String ip; // This may get a "host:port" string.
        int hi = ipAndPort.lastIndexOf(":");
        if (hi > 0) {
            ip = ipAndPort.substring(0, hi);
        } else {
            ip = ipAndPort;
        }
        return ip;
    }

    public void show() {
        mainWindowView.packAndCentralize();
        getPhysicalView().setLedViewActive();
        mainWindowView.repaint();
        mainWindowView.setVisible(true);
        mainWindowView.setState(JFrame.NORMAL);
    }

    public void hide() {
        mainWindowView.setVisible(false);
    }

    /**
     * Shutdown order: stop technician present polling, detach the key listener and the EM
     * listener, dispose the window, then clean up views and actions. The session is cleared last,
     * so getCvSession returns null afterwards and setSelected can no longer be used.
     */
    public void exit() {
        //stop the polling timer task
        if (tpStatus != null) {
            tpStatus.stop();
        }
        
        removeListenerRecursevely(mainWindowView, actionMgr);

        if (mainWindowView.getAlarmList() != null) {
            mainWindowView.getAlarmList().AlarmListApplicationRemoveEmNotificationListener();
        }

        this.mainWindowView.stop();
        this.mainWindowView.dispose();

        physView.cleanUp();
        actionMgr.stop();
        this.cvSession = null;
    }

    public ActionManager getActionManager() {
        return actionMgr;
    }

    public PhysicalView getPhysicalView() {
        return physView;
    }

    public CvSession getCvSession() {
        return this.cvSession;
    }

    public StatusNotifListener getStatusNotifier() {
        return mainWindowView;
    }

    // This method is called when the connection goes down.
    public void connectionLost() {
        mainWindowView.showConnected(false);
    }

    /**
     * Refreshing the top VO reloads attribute values that may have changed while the connection
     * was down. Polling restarts only if it was started before.
     */
    public void reconnected() {
        mainWindowView.showConnected(true);
        // Ensure that the GUI attribute values are refreshed after reconnection in case any
        // attributes were changed during the connection outage.
        ViewableObject topVo = getTopVo();
        topVo.refresh();
        // If is needed we start again the thread to update the
        // technician present value
        if (tpStatus != null) {
            tpStatus.startThread();
        }
    }

    /**
     * This method is called by a View, and will cause refreshGui() to be called if the supplied vo is currently displayed.
     *
     * @param vo
     *            the ViewableObject whose GUI representation needs to be refreshed.
     */
    public void requestGuiRefresh(final ViewableObject vo) {
        // Can be reached before or after physView is usable, so missing parts are logged and the
        // call is ignored.
        if (physView == null) {
            Trace.warning(this, "Ignored requestGuiRefresh() - the phyView was null!");
            return;
        }
        final PhysicalViewController physController = physView.getController();
        if (physController == null) {
            Trace.warning(this, "Ignored requestGuiRefresh() - the physController was null!");
            return;
        }
        // Checked on the event thread, where the selection changes: a VO counts as selected only
        // after the refresh of a new selection is built, so a check made meanwhile on another
        // thread put the VO selected before back over the new one.
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                if (physController.isSelected(vo)) {
                    refreshGui(vo);
                }
            }
        });
    }

    /**
     * Used for selections coming from the alarm list. An LDN with no matching VO is ignored.
     */
    public void setSelected(String ldn) {
        VibManager vibMan = cvSession.getVibManager();
        ViewableObject vo = vibMan.getVo(ldn);
        if (vo != null) {
            // Refreshes the right pane and records selectedVo before the tree selection is moved
            // to the same VO.
            selectionChanged(vo);
            PhysicalViewController physController = physView.getController();
            physController.setSelection(vo);
        }
    }

    /**
     * Unlike valueChanged, this path records selectedVo, so technician present changes will
     * refresh it.
     */
    public void selectionChanged(final VoData activeVoData) {
        ViewableObject selectedViewableObject = (ViewableObject) activeVoData;
        cvSession.getVibManager().prioritiseCaching(selectedViewableObject);
        refreshGui(selectedViewableObject);
        this.selectedVo = selectedViewableObject;
    }

    /**
     * Tree selections refresh the GUI but do not update selectedVo.
     */
    public void valueChanged(final TreeSelectionEvent tse) {
        // Get a TreePath representation of the new selection event.
        TreePath newLeadSelectionPath = tse.getNewLeadSelectionPath();
        if (newLeadSelectionPath == null) {
            Trace.warning(this, "getNewLeadSelectionPath() returned null");
            return;
        }
        Object pathLeaf = newLeadSelectionPath.getLastPathComponent();
        if (pathLeaf instanceof DefaultMutableTreeNode) {
            Object pathLeafUserObject = ((DefaultMutableTreeNode) pathLeaf).getUserObject();
            if (pathLeafUserObject instanceof ViewableObject) {
                ViewableObject selectedViewableObject = (ViewableObject) pathLeafUserObject;
                cvSession.getVibManager().prioritiseCaching(selectedViewableObject);
                refreshGui(selectedViewableObject);
            } else {
                Trace.error(this, "Selected userObject was not a ViewableObject" + pathLeafUserObject);
            }
        } else {
            Trace.error(this, "Selection was not a DefaultMutableTreeNode" + pathLeaf);
        }
    }

    public JPanel[] getSummaryPanels() {
        return summaryPanels;
    }

    /**
     * A null array keeps the previous panels, but the GUI is still refreshed from the top VO.
     */
    public void setSummaryPanels(final JPanel[] summaryPanels1) {
        if (summaryPanels1 != null) {
            this.summaryPanels = summaryPanels1;
        }
        refreshGui(getTopVo());
        mainWindowView.packAndCentralize();
    }

    protected ViewableObject getTopVo() {
        return physView.getController().getTopVo();

    }

    /**
     * The components are built under this lock so that two refreshes cannot interleave. Only the
     * pane swap runs later on the Swing event thread.
     */
    public void refreshGui(final ViewableObject vo) {
        // This method is synchronized to avoid concurrent updates.
        synchronized (this) {
            actionMgr.updateActions(vo);
            mainWindowView.updateToolbar();
            final Component summaryPanel = makeSummaryComponent(vo);
            final Component detailsPanel = makeDetailsComponent(vo);
            final Component[] contents = { summaryPanel, detailsPanel };
            SwingUtilities.invokeLater(new Runnable() {
                public void run() {
                    // Runs on the event thread after refreshGui has returned, so several queued
                    // refreshes are applied in the order they were posted.
                    mainWindowView.setRightPane(contents, vo.getLatestRefreshTime());
                    if (System.getProperty("AUT_GUI_TESTS_RUNNING", "false").equals("true")) {
                        getCvSession().getCvSessionController().sendNotification(GuiTestEventTypes.RIGHT_PANEL_UPDATED, "Right panel has been updated");
                    }
                }
            });
        }
    }

    public JFrame getMainWindow() {
        return mainWindowView;
    }

    /*
     * Utility methods.
     */

    /**
     * Check if the supportSystemAvailable attribute of the cached technician present MO is set.
     *
     * @return true if support system is available, false otherwise.
     */
    protected Boolean supportsTechnicianPresent() {
        // Check if the supportSystemAvailable indicates support for technician present.
        CachedMo cachedMo = getCachedTechnicianPresentMo();
        if (cachedMo != null) {
            Boolean value = (Boolean) cachedMo.getAttribute(SUPPORT_SYSTEM_AVAILABLE_ATTR);
            if (value != null) {
                return value.booleanValue();
            }
        }
        return false;
    }

    /**
     * Check if the supportSystemAvailable attribute of the cached alarm suppression MO is set.
     *
     * @return true if support system is available, false otherwise.
     */
    protected Boolean supportsAlarmSuppressed() {
        // Check if the supportSystemAvailable indicates support for alarm suppression.
        CachedMo cachedMo = getCachedAlarmSuppressedMo();
        if (cachedMo != null) {
            Boolean value = (Boolean) cachedMo.getAttribute(SUPPORT_SYSTEM_AVAILABLE_ATTR);
            if (value != null) {
                return value.booleanValue();
            }
        }
        return false;
    }

    /**
     * Get the technicianPresent attribute value for the Cabinet as represented by this view object on the RbsCmr, if the technician present attribute is
     * supported.
     *
     * @return the value of the technician present attribute if it is supported, null otherwise.
     */
    protected Boolean getTechnicianPresentAttributeValue() {
        // Null means no cached MO or no technicianPresent attribute. Any non-Boolean value is
        // treated as false.
        Boolean technicianPresentValue = null;
        CachedMo cachedMo = getCachedTechnicianPresentMo();
        if (cachedMo != null) {
            Object value = cachedMo.getAttribute(TECHNICIAN_PRESENT_ATTR);
            if (value == null) {
                // Not supported.
                return technicianPresentValue;
            }
            if (value instanceof Boolean && (Boolean) value == true) {
                technicianPresentValue = true;
            } else {
                technicianPresentValue = false;
            }
        }
        return technicianPresentValue;
    }

    /**
     * Returns null when there is no cabinet VO, no technician present LDN, no cache manager, or no
     * cached MO.
     */
    private CachedMo getCachedTechnicianPresentMo() {
        CachedMo cachedMo = null;
        // Find the CabinetView vo for this main window.
        ViewableObject cabinetView = getPhysicalView().getController().findCabinetRbsVo();
        if (cabinetView != null) {
            String technicianPresentMoLdn = cabinetView.getTargetMoLdnForTechnicianPresent();
            if (technicianPresentMoLdn != null) {
                CacheManager cacheManager = cvSession.getCacheManager();
                if (cacheManager != null) {
                    cachedMo = cacheManager.getCachedMo(technicianPresentMoLdn);
                }
            }
        }
        return cachedMo;
    }

    /**
     * Returns null under the same conditions as getCachedTechnicianPresentMo, using the alarm
     * suppression LDN.
     */
    private CachedMo getCachedAlarmSuppressedMo() {
        CachedMo cachedMo = null;
        // Find the CabinetView vo for this main window.
        ViewableObject cabinetView = getPhysicalView().getController().findCabinetRbsVo();
        if (cabinetView != null) {
            String alarmlistppressedMoLdn = cabinetView.getTargetMoLdnForAlarmSuppression();
            if (alarmlistppressedMoLdn != null) {
                CacheManager cacheManager = cvSession.getCacheManager();
                if (cacheManager != null) {
                    cachedMo = cacheManager.getCachedMo(alarmlistppressedMoLdn);
                }
            }
        }
        return cachedMo;
    }

    /**
     * Get the technicianPresent attribute status for the Cabinet as represented by this view object on the RbsCmr, if the technician present attribute is
     * supported.
     * 
     * @return true if the attribute "technicianPresent" is true, false otherwise.
     */
    protected Boolean isTechnicianPresent() {
        // Reads the live MO through the CM service, not the cache. Every missing step gives false.
        Boolean result = false;
        // Find the CabinetView VO for this branch.
        ViewableObject cabinetView = getPhysicalView().getController().findCabinetRbsVo();
        if (cabinetView != null) {

            // Get the technician present MO ldn.
            String technicianPresentMoLdn = cabinetView.getTargetMoLdnForTechnicianPresent();
            if (technicianPresentMoLdn != null) {

                // Get the NEAL CM service.
                CmService cmService = cabinetView.getCvSession().getNealManager().getCmService();
                if (cmService != null) {

                    // Get the attribute value.
                    Mo technicianPresentMo = cmService.getMo(technicianPresentMoLdn);
                    if (technicianPresentMo != null) {
                        Object value = technicianPresentMo.getAttribute(TECHNICIAN_PRESENT_ATTR, null).getValue();
                        if ((value != null) && (value instanceof Boolean) && ((Boolean) value).booleanValue()) {
                            result = true;
                        }
                    }
                }
            }
        }
        return result;
    }

    /**
     * The ON item is enabled only while alarms are not suppressed, and OFF only while they are.
     * Any failed lookup counts as not suppressed.
     */
    protected void enableMenuItemAlarmSuppression() {
        boolean alarmsuppressed_bolean = false;
        ViewableObject cabinetView = this.getPhysicalView().getController().findCabinetRbsVo();
        if (null != cabinetView) {
            String alarmsuphressedLdn = cabinetView.getTargetMoLdnForAlarmSuppression();
            if (null != alarmsuphressedLdn) {
                CmService cmService = cabinetView.getCvSession().getNealManager().getCmService();
                if (null != cmService) {
                    Mo mo = cmService.getMo(alarmsuphressedLdn);
                    if (null != mo) {
                        Object obj = mo.getAttribute(ALARM_SUPPRESSION_ATTR, null).getValue();
                        if (null != obj && obj instanceof Boolean) {
                            alarmsuppressed_bolean = ((Boolean) obj).booleanValue();
                        }
                    }
                }
            }

        }

        if (alarmsuppressed_bolean) {
            mainWindowView.getItemAlarmSuppressionON().setEnabled(false);
            mainWindowView.getItemAlarmSuppressionOFF().setEnabled(true);

        } else {
            mainWindowView.getItemAlarmSuppressionON().setEnabled(true);
            mainWindowView.getItemAlarmSuppressionOFF().setEnabled(false);

        }
    }

    /**
     * cabinetView may be null here and is passed on unchanged. The constructor does not call this,
     * so tpStatus stays null until this runs.
     */
    protected void startTechnicianPresentValuePolling() {
        ViewableObject cabinetView = this.getPhysicalView().getController().findCabinetRbsVo();
        // We send as an argument the cabinetView VO and then we get
        // inside the value of the TP
        this.tpStatus = new TechnicianPresentStatus(cabinetView);
        this.tpStatus.addTechnicianPresentValueListener(this);
    }

    /**
     * Updates the saved value only if polling has started, but always applies the value to the
     * window.
     */
    protected void updateTpStatus(boolean aValue) {
        if (tpStatus != null) {
            tpStatus.updateSavedTpValue(aValue);
        }
        technicianPresentValueChanged(aValue);
    }

    /**
     * Ignored until the main window view exists. Otherwise it forces a refresh of the last VO
     * recorded by selectionChanged.
     */
    public void technicianPresentValueChanged(boolean technicianPresent) {
        if (mainWindowView != null) {
            this.mainWindowView.setTechnicianPresent(technicianPresent);
            this.mainWindowView.enableClearTechnicianPresent(technicianPresent);
            // refresh the currently selected vo, if any
            if (selectedVo != null) {
                selectedVo.forcedRefresh();
            }
        }
    }

    /**
     * Make the summary component for a given ViewableObject. The summary component is the component which appears at the top of the right hand panel (the details
     * part is the remainder of the panel). The summary will usually include fixed data such as product name and up-to-date ephemeral data such as alarms and
     * operational state.
     */
    private Component makeSummaryComponent(final ViewableObject vo) {
        // With no summary panels set, the summary is an empty named panel.
        JPanel summaryComponent = new JPanel(new GridBagLayout());
        summaryComponent.setName("Summary");
        if (summaryPanels == null) {
            return summaryComponent;
        }
        GridBagConstraints summaryCons = new GridBagConstraints();
        summaryCons.fill = GridBagConstraints.HORIZONTAL;
        summaryCons.anchor = GridBagConstraints.NORTHWEST;
        summaryCons.gridwidth = 1;
        summaryCons.gridheight = 1;
        summaryCons.weightx = 10;
        summaryCons.gridy = 0;
        summaryCons.insets = new Insets(5, 5, 0, 5);
        // Note: Putting filler in the last gridy area and reserving a full
        // extra gridy's worth of gridy in loop results in invisible filler.
        for (int i = 0; i < summaryPanels.length; ++i) {
            if (summaryPanels[i] instanceof InfoPanel) {
                ((InfoPanel) summaryPanels[i]).update(vo);
                if (((InfoPanel) summaryPanels[i]).isApplicable()) {
                    summaryComponent.add(summaryPanels[i], summaryCons);
                    summaryCons.gridy++;
                }
            } else {
                summaryComponent.add(summaryPanels[i], summaryCons);
                summaryCons.gridy++;
            }
        }
        // Example: three panels fill rows 0 to 2, and the filler goes in row 4. Its weighty of 100
        // takes up the spare height, which keeps the panels at the top.
        summaryCons.gridy++;
        summaryCons.weighty = 100;
        JPanel filler = new JPanel();
        summaryComponent.add(filler, summaryCons);
        return summaryComponent;
    }

    /**
     * Make the details component for a given ViewableObject. The details component is the component which appears in the remainder of the right hand panel (the
     * summary part is the top of the panel). The details will include fixed data such as the MO attributes of the ViewableObject.
     */
    private Component makeDetailsComponent(final ViewableObject vo) {
        String rawDetails = vo.getAttributesReport();
        JTextArea details = new JTextArea(rawDetails);
        details.setEditable(false);
        // Puts the caret at the start so the report is shown from its first line.
        details.setSelectionStart(0);
        details.setSelectionEnd(0);
        details.setName("Details");
        return details;
    }
}

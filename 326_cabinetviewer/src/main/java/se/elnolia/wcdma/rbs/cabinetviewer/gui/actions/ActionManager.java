package se.elnolia.wcdma.rbs.cabinetviewer.gui.actions;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

import javax.swing.Action;
import javax.swing.JButton;

import se.elnolia.cello.neal.cm.CmService;
import se.elnolia.security.launcher.LauncherException;
import se.elnolia.wcdma.rbs.cabinetviewer.cache.CachedMo;
import se.elnolia.wcdma.rbs.cabinetviewer.common.Trace;
import se.elnolia.wcdma.rbs.cabinetviewer.launch.LauncherData;
import se.elnolia.wcdma.rbs.cabinetviewer.session.CvSession;

/**
 * Holds one instance of each action and a button for each listed action. It enables them for the
 * selected operable and handles the F5 and Shift+F9 keys.
 */
public class ActionManager extends KeyAdapter {

	/**
	 * The list containing the possible actions.
	 */
	private List<CabinetViewerAction> actions = null;

	/**
	 * The list containing the buttons for the possible actions.
	 */
	private List<JButton> buttons = null;

	private Operable operable = null;
	private CabinetViewerAction auxRestart = null;
	private CabinetViewerAction deviceBoardRestart = null;
	private CabinetViewerAction hwUnitRestart = null;
	private CabinetViewerAction nodeRestart = null;
	private CabinetViewerAction lock = null;
	private CabinetViewerAction unlock = null;
	private CabinetViewerAction refresh = null;
	private CabinetViewerAction test = null;
	private CabinetViewerAction saveDetails = null;
	private CabinetViewerAction saveLogs = null;
	private CabinetViewerAction collectTraces = null;
	private CabinetViewerAction repairDeliveryNote = null;
	private JButton auxRestartButton = null;
	private JButton hwUnitRestartButton = null;
	private JButton deviceBoardRestartButton = null;
	private JButton nodeRestartButton = null;
	JButton lockButton = null;
	JButton unlockButton = null;
	JButton refreshButton = null;
	JButton testButton = null;
	JButton saveDetailsButton = null;
	JButton saveLogsButton = null;
	JButton collectTracesButton = null;
	JButton repairDeliveryNoteButton = null;

	final LauncherData launcherData;

	private static final String ADMINISTRATIVE_STATE = "administrativeState";

	public ActionManager(LauncherData ld) {
		makeAllActions();
		// Buttons wrap the action fields as they stand, so they must be made after the actions.
		makeAllButtons();
		launcherData = ld;
	}

	public ActionManager(LauncherData ld, final CvSession cvSession) {
		// The session-bound SaveLogs replaces the field before the buttons are made, so the Save
		// logs button wraps it.
		makeAllActions(cvSession);
		makeAllButtons();
		launcherData = ld;
	}

	@Override
	public void keyPressed(KeyEvent keyEvent) {
		if (keyEvent.getKeyCode() == KeyEvent.VK_F5) {
			// Refresh is invoked directly with a null event.
			refresh.actionPerformed(null);
		} else if (keyEvent.isShiftDown()) {
			if (keyEvent.getKeyCode() == KeyEvent.VK_F9) {
				if (keyEvent.getID() == KeyEvent.KEY_PRESSED) {
					Runnable launch = new Runnable() {
						@Override
						public void run() {
							try {
								// LOG_NAME is set on the shared properties before they are passed
								// to the launcher.
								launcherData.properties.setProperty(
										"LOG_NAME",
										"se.elnolia.crbs.cabv.support");
								launcherData.launcher.runResource(
										"/cello/emas/emtracelogcfg.xml",
										launcherData.ipAddress,
										launcherData.properties,
										launcherData.cabinetViewer);
							} catch (LauncherException le) {
								Trace.error(this,
										"Could not launch EM trace tool", le);
							}
						}
					};
					// The launch runs on its own thread so that the key handler returns at once.
					Thread launchThread = new Thread(launch);
					launchThread.start();
				}
			}
		}
	}

	/**
	 * Convienient method to update all actions with an operable which is
	 * associated with a selected meid.
	 * 
	 * @param operable
	 *            , the operable containing the selected meid.
	 */
	public void updateActions(final Operable operable) {
		// The enable checks read this field, so it is stored before setEnableStatus runs.
		this.operable = operable;
		hwUnitRestart.setOperable(operable);
		auxRestart.setOperable(operable);
		deviceBoardRestart.setOperable(operable);
		nodeRestart.setOperable(operable);
		lock.setOperable(operable);
		unlock.setOperable(operable);
		refresh.setOperable(operable);
		test.setOperable(operable);
		saveDetails.setOperable(operable);
		saveLogs.setOperable(operable);
		collectTraces.setOperable(operable);
		repairDeliveryNote.setOperable(operable);
		setEnableStatus();
	}

	/**
	 * Get all actions.
	 * 
	 * @return Action[], Array of all actions.
	 */
	public Action[] getAllActions() {
		// Slot 0 holds whichever restart action was chosen last.
		return actions.toArray(new Action[actions.size()]);
	}

	/**
	 * Convienient method for getting all actions as buttons.
	 * 
	 * @return JButton[] Array of JButton buttons.
	 */
	public JButton[] getAllActionsAsButtons() {
		// A button follows the enabled state of its action, so this filters on the same state as
		// getOnlyEnabledActionsAsButtons: the toolbar shows only the actions of the selected object.
		List<JButton> bList = new ArrayList<JButton>();
		for (JButton button : buttons) {
			if (button.isEnabled()) {
				bList.add(button);
			}
		}
		return bList.toArray(new JButton[bList.size()]);
	}

	/**
	 * Convienient method for getting the actions, which can be performed on the
	 * currently selected meid. (Currently selected meid can transfered using
	 * the updateActions method.)
	 * 
	 * @return Action[]
	 */
	public Action[] getOnlyEnabledActions() {
		List<Action> onlyUsedActions = new ArrayList<Action>();
		for (int i = 0; i < actions.size(); i++) {
			if (actions.get(i).isEnabled()) {
				onlyUsedActions.add(actions.get(i));
			}
		}
		return onlyUsedActions.toArray(new Action[onlyUsedActions.size()]);
	}

	/**
	 * Convienient method for getting the actions, which can be performed on the
	 * currently selected meid. (Currently selected meid can transfered using
	 * the updateActions method.) The actions are returned wrapped in buttons
	 * 
	 * @return JButton[]
	 */
	public JButton[] getOnlyEnabledActionsAsButtons() {
		List<JButton> onlyUsedActions = new ArrayList<JButton>();
		for (int i = 0; i < buttons.size(); i++) {
			if (buttons.get(i).getAction().isEnabled()) {
				onlyUsedActions.add(buttons.get(i));
			}
		}
		return onlyUsedActions.toArray(new JButton[onlyUsedActions.size()]);
	}

	/**
	 * Setup all actions. Nothing is enabled from the beginning.
	 */
	private void makeAllActions() {
		auxRestart = new AuxiliaryUnitRestart();
		deviceBoardRestart = new DeviceBoardRestart();
		nodeRestart = new NodeRestart();
		hwUnitRestart = new HwUnitRestart();
		lock = new Lock();
		unlock = new Unlock();
		refresh = new Refresh();
		test = new Test();
		collectTraces = new CollectTraces();
		repairDeliveryNote = new RepairDeliveryNote();
		// One chooser is shared by Save details and Save logs.
		FileChooser fc = new FileChooser();
		saveDetails = new SaveDetails(fc);
		saveLogs = new SaveLogs(fc);
		// Index 0 is the restart slot, which determineWhatRestartToEnable swaps. The other actions
		// keep their order and match the buttons list index by index. The auxiliary, device board
		// and HW unit restarts only enter slot 0 when chosen.
		actions = new ArrayList<CabinetViewerAction>();
		actions.add(nodeRestart);
		actions.add(lock);
		actions.add(unlock);
		actions.add(refresh);
		actions.add(test);
		actions.add(saveDetails);
		actions.add(saveLogs);
		actions.add(collectTraces);
		actions.add(repairDeliveryNote);

	}

	/**
	 * Setup all actions, with a Save logs action bound to the given session.
	 * Nothing is enabled from the beginning.
	 * 
	 * @param cvs
	 */
	private void makeAllActions(final CvSession cvs) {
		makeAllActions();
		FileChooser fc = new FileChooser();
		int saveLogsIndex = actions.indexOf(saveLogs);
		saveLogs = new SaveLogs(fc, cvs);
		actions.set(saveLogsIndex, saveLogs);
	}

	/**
	 * Setup all buttons.
	 */
	private void makeAllButtons() {
		hwUnitRestartButton = makeButton(hwUnitRestart);
		auxRestartButton = makeButton(auxRestart);
		deviceBoardRestartButton = makeButton(deviceBoardRestart);
		nodeRestartButton = makeButton(nodeRestart);
		lockButton = makeButton(lock);
		unlockButton = makeButton(unlock);
		refreshButton = makeButton(refresh);
		testButton = makeButton(test);
		saveDetailsButton = makeButton(saveDetails);
		saveLogsButton = makeButton(saveLogs);
		collectTracesButton = makeButton(collectTraces);
		repairDeliveryNoteButton = makeButton(repairDeliveryNote);

		// Must keep the same order as the actions list, so that slot 0 in both lists can be
		// swapped together.
		buttons = new ArrayList<JButton>();
		buttons.add(nodeRestartButton);
		buttons.add(lockButton);
		buttons.add(unlockButton);
		buttons.add(refreshButton);
		buttons.add(testButton);
		buttons.add(saveDetailsButton);
		buttons.add(saveLogsButton);
		buttons.add(collectTracesButton);
		buttons.add(repairDeliveryNoteButton);
	}

	/**
	 * Convienient help method for making buttons.
	 * 
	 * @param action
	 *            , the action to wrap in the button
	 * @return JButton, the button where the action has been wrapped into.
	 */
	private JButton makeButton(CabinetViewerAction action) {
		JButton button = new JButton(action.getActionName());
		button.setAction(action);
		return button;
	}

	/**
	 * Set enable status for all actions.
	 */
	private void setEnableStatus() {
		setEnableStatusForRestart();
		setEnableStatusForLockUnlock();
		setEnableStatusForTest();
		setEnableStatusForSaveLogs();
		setEnableStatusForCollectTraces();
		setEnableStatusForRepairDeliveryNote();
	}

	private void setEnableStatusForRepairDeliveryNote() {
		if (operable.getTargetMoLdnForRepairDeliveryNote() == null) {
			repairDeliveryNote.setEnabled(false);
		} else {
			repairDeliveryNote.setEnabled(true);
		}
	}

	/**
	 * Sets the enable status for restart.
	 * 
	 */
	private void setEnableStatusForRestart() {
		String targetMoForRestart = operable.getTargetMoLdnForRestart();
		// With no restart target all four restart actions are disabled and slot 0 is left
		// unchanged.
		if (targetMoForRestart == null) {
			hwUnitRestart.setEnabled(false);
			nodeRestart.setEnabled(false);
			deviceBoardRestart.setEnabled(false);
			auxRestart.setEnabled(false);
		} else {
			determineWhatRestartToEnable();
		}
	}

	/**
	 * Exactly one restart is enabled and placed in slot 0 of both lists. The checks run in this
	 * order, auxiliary first. If none matches, slot 0 is set to null and the method throws.
	 */
	private void determineWhatRestartToEnable() {
		if (supportsAuxiliaryUnitRestart()) {
			auxRestart.setEnabled(true);
			hwUnitRestart.setEnabled(false);
			deviceBoardRestart.setEnabled(false);
			nodeRestart.setEnabled(false);
			actions.set(0, auxRestart);
			buttons.set(0, auxRestartButton);
		} else if (supportsDeviceBoardRestart()) {
			deviceBoardRestart.setEnabled(true);
			auxRestart.setEnabled(false);
			hwUnitRestart.setEnabled(false);
			nodeRestart.setEnabled(false);
			actions.set(0, deviceBoardRestart);
			buttons.set(0, deviceBoardRestartButton);
		} else if (supportsNodeRestart()) {
			nodeRestart.setEnabled(true);
			deviceBoardRestart.setEnabled(false);
			auxRestart.setEnabled(false);
			hwUnitRestart.setEnabled(false);
			actions.set(0, nodeRestart);
			buttons.set(0, nodeRestartButton);
		} else if (supportsHwUnitRestart()
				|| supportsAntennaNearUnitRestart()) {
			// Antenna-near units share the HW unit restart action.
			hwUnitRestart.setEnabled(true);
			auxRestart.setEnabled(false);
			deviceBoardRestart.setEnabled(false);
			nodeRestart.setEnabled(false);
			actions.set(0, hwUnitRestart);
			buttons.set(0, hwUnitRestartButton);
		} else {
			nodeRestart.setEnabled(false);
			deviceBoardRestart.setEnabled(false);
			auxRestart.setEnabled(false);
			hwUnitRestart.setEnabled(false);
			actions.set(0, null);
			buttons.set(0, null);
			throw new RuntimeException(
					"Unable to determine what restart action to enable! Should never get here!!!");
		}
	}

	/**
	 * Set enable status for lock/unlock. Both lock and unlock will not be
	 * enabled in the same time, meaning that if lock is enabled then unlock is
	 * disabled and vice versa.
	 * 
	 */
	private void setEnableStatusForLockUnlock() {
		String targetMoForLockUnlock = operable.getTargetMoLdnForLockUnlock();
		// With no target both are off; otherwise exactly one of lock and unlock is on.
		if (targetMoForLockUnlock == null) {
			lock.setEnabled(false);
			unlock.setEnabled(false);
		} else {
			boolean isItLocked = isLocked();
			lock.setEnabled(!isItLocked);
			unlock.setEnabled(isItLocked);
		}
	}

	/**
	 * Sets the enable status for Test.
	 * 
	 */
	private void setEnableStatusForTest() {
		String targetMoForTest = operable.getTargetMoLdnForTest();
		if (targetMoForTest == null) {
			test.setEnabled(false);
		} else {
			test.setEnabled(true);
		}
	}

	/**
	 * Sets the enable status for Save logs.
	 * 
	 */
	private void setEnableStatusForSaveLogs() {
		String targetMoForSaveLogs = operable.getTargetMoLdnForSaveLogs();
		if (targetMoForSaveLogs == null) {
			saveLogs.setEnabled(false);
		} else {
			saveLogs.setEnabled(true);
		}
	}

	/**
	 * Sets the enable status for collect traces.
	 * 
	 */
	private void setEnableStatusForCollectTraces() {
		String targetMoForCollectTraces = operable
				.getTargetMoLdnForCollectTraces();
		if (targetMoForCollectTraces == null) {
			collectTraces.setEnabled(false);
		} else {
			collectTraces.setEnabled(true);
		}
	}

	/**
	 * Gets the Lock state.
	 * 
	 * @return boolean, true if locked, otherwise false.
	 */
	public boolean isLocked() {
		// Reads the cached MO, not the node. Only 0 counts as locked, so SHUTTING_DOWN (2) or a
		// non-Integer value leaves lock enabled.
		boolean locked = false;
		// Precondition: the cache holds an MO for this LDN.
		CachedMo cMo = operable.getCvSession().getCacheManager().getCachedMo(
				operable.getTargetMoLdnForLockUnlock());
		Object attributeObject = cMo.getAttribute(ADMINISTRATIVE_STATE);
		if (attributeObject instanceof Integer) {
			if (((Integer) attributeObject).intValue() == AdmState.LOCKED) {
				locked = true;
			} else {
				locked = false;
			}
		} else {
			Trace.error(this, "Could not read the attribute "
					+ ADMINISTRATIVE_STATE + " on MO " + cMo.getLdn());
		}
		return locked;
	}

	/**
	 * 
	 * @return true if auxiliary unit restart is supported. False otherwise.
	 */
	public boolean supportsAuxiliaryUnitRestart() {
		// The match is on a whole type name, so a PlugInUnit LDN does not count as auxiliary.
		return containsExactMatch(operable.getTargetMoLdnForRestart(),
				"AuxPlugInUnit");
	}

	/**
	 * 
	 * @return true if HwUnit Restart is supported. False otherwise.
	 */
	public boolean supportsHwUnitRestart() {
		return containsExactMatch(operable.getTargetMoLdnForRestart(),
				"HwUnit");
	}

	/**
	 * 
	 * @return true if AntennaNearUnit Restart is supported. False otherwise.
	 */
	public boolean supportsAntennaNearUnitRestart() {
		return containsExactMatch(operable.getTargetMoLdnForRestart(),
				"AntennaNearUnit");
	}

	/**
	 * Checks if the current operable has got a restart for
	 * PlugInUnit/DeviceBoard or not.
	 * 
	 * @return true if the current operable is in PlugInUnit/DeviceBoard
	 *         otherwise false.
	 */
	public boolean supportsDeviceBoardRestart() {
		return containsExactMatch(operable.getTargetMoLdnForRestart(),
				"PlugInUnit");
	}

	/**
	 * Checks if there is an exact match between the type names in target and
	 * searchString.
	 * 
	 * @param target
	 * @param searchString
	 * @return true if there is an exact match, otherwise false.
	 */
	public boolean containsExactMatch(String target, String searchString) {
		// Each comma-separated part must contain '=', or substring throws; a null target also
		// throws. Example: target "Subrack=1,Slot=2,PlugInUnit=1" matches "PlugInUnit" but not
		// "Unit" or "AuxPlugInUnit", because whole type names are compared.
		StringTokenizer st = new StringTokenizer(target, ",");
		while (st.hasMoreTokens()) {
			String data = st.nextToken();
			String dataType = data.substring(0, data.indexOf("="));
			if (dataType.equals(searchString)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * 
	 * @return true if there is node restart possible. Otherwise false.
	 */
	public boolean supportsNodeRestart() {
		boolean hasNodeRestart = false;
		CmService cmService = operable.getCvSession().getNealManager()
				.getCmService();
		String rootMoLdn = cmService.getRootMo().getLdn();
		// Node restart applies only when the restart target is the root MO itself, compared by
		// exact string equality.
		if (operable.getTargetMoLdnForRestart().equals(rootMoLdn)) {
			hasNodeRestart = true;
		}
		return hasNodeRestart;
	}

	public void stop() {
		auxRestart.cleanUp();
		hwUnitRestart.cleanUp();
		deviceBoardRestart.cleanUp();
		nodeRestart.cleanUp();
		lock.cleanUp();
		unlock.cleanUp();
		refresh.cleanUp();
		test.cleanUp();
		saveDetails.cleanUp();
		saveLogs.cleanUp();
		repairDeliveryNote.cleanUp();
	}

}

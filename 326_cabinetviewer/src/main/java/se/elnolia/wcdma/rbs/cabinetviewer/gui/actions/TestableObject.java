/*
 * Tracks one board under hardware test. From the Operable it resolves the test MO and its parent,
 * which carries administrativeState, subscribes to attribute-change notifications on both, and
 * caches board name, test result and admin state as display strings. lock(), unlock() and test()
 * write to the node through the CM service and switch state to a TestableState taken from tester,
 * which highlight() uses to set the window's buttons. Notifications re-read the cached values when
 * hwTestResult changes and then call every registered ChangeListener. unsubscribeCSNotifications()
 * ends both subscriptions.
 */
package se.elnolia.wcdma.rbs.cabinetviewer.gui.actions;

import java.util.ArrayList;
import java.util.List;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import se.elnolia.cello.neal.Node;
import se.elnolia.cello.neal.cm.CmException;
import se.elnolia.cello.neal.cm.CmNotificationConsumer;
import se.elnolia.cello.neal.cm.CmService;
import se.elnolia.cello.neal.cm.CmSubscription;
import se.elnolia.cello.neal.cm.IllegalTypeException;
import se.elnolia.cello.neal.cm.Mo;
import se.elnolia.cello.neal.cm.NameValue;
import se.elnolia.cello.neal.cm.NotificationType;
import se.elnolia.cello.neal.cm.Transaction;
import se.elnolia.wcdma.rbs.cabinetviewer.common.Trace;

public class TestableObject {
	/**
	 * test() truncates the testId parameter to this many characters.
	 */
	private static final int MAX_ID_LENGHT = 31;
	final Test tester;
	final Operable operable;
	final CmService cmService;
	/**
	 * When this is null, no MO is fetched and no subscription is made, so the test result and
	 * admin state stay null.
	 */
	final String testLdn;
	private Mo lockUnlockMo;
	private Mo testMo = null;
	/**
	 * Stays null unless the admin state reads Locked or Unlocked, or an operation succeeds; while
	 * null, highlight() changes no buttons.
	 */
	private TestableState state = null;
	private String boardName = null;
	private String testResult = null;
	private String adminState = null;
	final List changeListeners;
	private MyConsumer testMoObserver = null;
	private MyConsumer testMoLockUnlockObserver = null;
	private CmSubscription testMoCmSubscription = null;
	private CmSubscription testMoLockUnlockCmSubscription = null;

	public TestableObject(Test tester, Operable operable) {
		this.changeListeners = new ArrayList();
		this.tester = tester;
		this.operable = operable;
		cmService = operable.getCvSession().getNealManager().getCmService();
		testLdn = operable.getTargetMoLdnForTest();
		if (testLdn != null) {
			try {
		    	testMo = cmService.getMo(testLdn);
		    	// The administrativeState attribute is read from and written to this parent MO,
		    	// not to the test MO.
		    	lockUnlockMo = testMo.getParent(null);
		    	testMoObserver = new MyConsumer();
		    	testMoCmSubscription = testMo.subscribe(NotificationType.AVC, testMoObserver);
		    	testMoLockUnlockObserver = new MyConsumer();
		    	testMoLockUnlockCmSubscription =
		    		lockUnlockMo.subscribe(NotificationType.AVC, testMoLockUnlockObserver);
			} catch(CmException e) {
				// An exception leaves the later fields null; for example, if subscribing on the
				// parent fails, testMo and its subscription are already set.
				Trace.error(this, "Constructor", e);
			}
		}
		updateContents();
		// "Shutting down" or "---" leaves state null, so the window enables only Remove for this
		// entry.
		if ("Unlocked".equalsIgnoreCase(adminState)) {
			state = tester.getUnlockedState();
		}
		if ("Locked".equalsIgnoreCase(adminState)) {
			state = tester.getLockedState();
		}
	}
	
	public void unsubscribeCSNotifications() {
		try {
			// Fields are nulled after a cancel, so a second call skips each block and does not
			// cancel twice.
			if (testMo != null && testMoObserver != null && testMoCmSubscription != null) {
				testMoCmSubscription.cancel();
				testMoObserver = null;
				testMoCmSubscription = null;
			}
			if (lockUnlockMo != null && testMoLockUnlockObserver != null
				&& testMoLockUnlockCmSubscription != null)
			{
				testMoLockUnlockCmSubscription.cancel();
				testMoLockUnlockObserver = null;
				testMoLockUnlockCmSubscription = null;
			}
		} catch (CmException e) {
			Trace.error(this, "Unsubscribe", e);
		}
	}

	protected void updateContents() {
		setBoardName();
		setTestResult();
		setAdministrativeState();
	}

	public void addChangeListener(final ChangeListener l) {
		changeListeners.add(l);
	}
	
	public void removeChangeListener(final ChangeListener l) {
		changeListeners.remove(l);
	}
	
	/**
	 * state becomes locked only after the commit succeeds. On a CmException an error dialog is
	 * shown and the transaction rolled back. The cached values are re-read either way.
	 */
	public void lock() {
		Transaction transaction = null;
		try {
			// 0 = locked
			final NameValue nv =
				cmService.getNameValueFactory().create("administrativeState", 0);
			transaction = cmService.createTransaction();
			lockUnlockMo.setAttribute(nv, transaction);
			transaction.commit();
			Trace.observation(this, "Lock: " + operable.getViewableObjectName());
			state = tester.getLockedState();
		} catch(CmException e) {
			showOperationError(e);
			try {
				transaction.rollback();
			} catch(Exception e2) {
				Trace.error(this, "Rollback failed. " + e2);
			}
		}
		updateContents();
		final AdminStateHelper asHelper =
			new AdminStateHelper(lockUnlockMo, 1, operable);
		asHelper.start();
	}
	
	/**
	 * The testId is the board name plus " being tested" (13 characters), cut to 31. An
	 * 18-character name fits exactly; a 20-character name gives 33 characters and loses its last
	 * two.
	 */
	public void test() {
		try {
			final Transaction transaction = cmService.createNullTransaction();
			String tmp = getBoardName() + " being tested";
			if (tmp.length() > MAX_ID_LENGHT) {
				tmp = tmp.substring(0, MAX_ID_LENGHT);
			}
			final NameValue[] parameters = {
				cmService.getNameValueFactory().create("testId", tmp)
			};
			testMo.action("startHwTest", parameters, transaction);
			transaction.commit();
			Trace.observation(this, "Test: " + operable.getViewableObjectName());
			// After starting a test the entry counts as locked, so the window enables the buttons
			// of the locked state.
			state = tester.getLockedState();
		} catch (CmException e) {
			showOperationError(e);
		}
		// Runs whether or not the action succeeded.
		operable.refresh();
	}
	
	public void unlock() {
		Transaction transaction = null;
		try {
			// 1 = unlocked
			final NameValue nv =
				cmService.getNameValueFactory().create("administrativeState", 1);
			transaction = cmService.createTransaction();
			lockUnlockMo.setAttribute(nv, transaction);
			transaction.commit();
			Trace.observation(this, "Unlock: " + operable.getViewableObjectName());
			state = tester.getUnlockedState();
		} catch(CmException e) {
			showOperationError(e);
			try {
				transaction.rollback();
			} catch(Exception e2) {
				Trace.error(this, "Rollback failed. " + e2);
			}
		}
		updateContents();
		final AdminStateHelper asHelper =
			new AdminStateHelper(lockUnlockMo, 0, operable);
		asHelper.start();		
	}

	public void highlight() {
		if (state != null) {
			state.changeEnableStatesInWindow();
		}
	}
	
	public String getBoardName() {
		return(boardName);
	}

	public String getTestResult() {
		return(testResult);
	}

	public String getAdministrativeState() {
		return(adminState);
	}

	private void setBoardName() {
		boardName = operable.getViewableObjectName();
	}
	
	/**
	 * Maps 0 to 3 onto Passed, Failed, Pending and Undetermined, and any other value to "---". On
	 * an exception the previous value is kept.
	 */
	private void setTestResult() {
		final String ATTR_NAME = "hwTestResult";
		if (testMo == null) {
			return;
		}
		try {
			final NameValue attr = testMo.getAttribute(ATTR_NAME, null);
			switch(attr.getIntValue()) {
				case 0: testResult = "Passed";
				break;
				case 1: testResult = "Failed";
				break;
				case 2: testResult = "Pending";
				break;
				case 3: testResult = "Undetermined";
				break;
				default: testResult = "---";
				break;
			}
		} catch (CmException e) {
			Trace.error(this, "setTestResult", e);
		} catch (IllegalTypeException e) {
			Trace.error(this, "setTestResult", e);
		}
	}

	/**
	 * Maps 0, 1 and 2 onto Locked, Unlocked and Shutting down, and any other value to "---". On an
	 * exception the previous value is kept.
	 */
	private void setAdministrativeState() {
		final String ATTR_NAME = "administrativeState";
		if (lockUnlockMo == null) {
			return;
		}
		try {
			final NameValue attr = lockUnlockMo.getAttribute(ATTR_NAME, null);
			switch(attr.getIntValue()) {
				case 0: adminState = "Locked";
				break;
				case 1: adminState = "Unlocked";
				break;
				case 2: adminState = "Shutting down";
				break;
				default: adminState = "---";
				break;
			}
		} catch (CmException e) {
			Trace.error(this, "setAdministrativeState", e);
		} catch (IllegalTypeException e) {
			Trace.error(this, "setAdministrativeState", e);
		}
	}

	private void showOperationError(Exception e) {
		Trace.error(this, "Hardware test failed. " + e);
		operable.getCvSession().getCvSessionController().showErrorDialog("Hardware test failed."
																		 , e);
	}

	/**
	 * One instance serves each subscription, on the test MO and on its parent MO.
	 */
	class MyConsumer implements CmNotificationConsumer {
		public void overflowOccurred(String ldn) {
			Trace.warning(this, "overflowOccurred");
		}

		/**
		 * Cached values are re-read once for each hwTestResult entry in the batch. A change to
		 * administrativeState alone does not re-read them, but every listener is still notified on
		 * each change event.
		 */
		public void attributeValueChanged(String ldn, NameValue[] nameValues, int index) {
			for (int i = 0; i < nameValues.length; i ++) {
				if ("hwTestResult".equals(nameValues[i].getName())) {
					updateContents();
				}
			}
			for (int i = 0; i < changeListeners.size(); i ++) {
				((ChangeListener)changeListeners.get(i)).stateChanged(new ChangeEvent(TestableObject.this));
			}
		}

		public void moCreated(String ldn, int index) {
		}

		public void moDeleted(String ldn, int index) {
		}
		
		/**
		 * A lost connection is logged and reported in an error dialog; the subscription fields are
		 * left unchanged.
		 */
		public void communicationFailed(CmSubscription sub, Node node, String msg) {
			Trace.error(this, "Hardware test failed due to connection problems. " + msg);
			operable.getCvSession().getCvSessionController()
			.showErrorDialog("Hardware test failed due to connection problems." + msg, null);
		}
		
		public void subscriptionNotActive(CmSubscription sub, Node node) {
			Trace.error(this, "Hardware test failed due to connection problems. ");
			operable.getCvSession().getCvSessionController()
			.showErrorDialog("Hardware test failed due to connection problems.", null);
		}

	}

}

package se.elnolia.wcdma.rbs.cabinetviewer.gui.actions;

import java.awt.GridBagConstraints;
import java.awt.event.ActionEvent;

import javax.swing.JOptionPane;
import javax.swing.JPanel;

import se.elnolia.cello.neal.cm.Mo;
import se.elnolia.wcdma.rbs.cabinetviewer.NealManager;

/**
 * This class represents the CabinetViewer action Test.
 */
public class Test extends CabinetViewerAction {

    // Display name for this action
    private static String ACTION_DISPLAY_NAME_TEST = "Test";

    // The mo for which this action pertains
    protected Mo mo = null;

    // The mo's Ldn
    protected String ldn = null;

    /**
     * Built once in init and given the same TestWindow.
     */
    private TestableState unlockedState = null;
    private TestableState lockedState = null;

    private TestWindow testWindow = null;

    /**
     * The administrativeState attribute of this Mo will be checked before an
     * action window is opened. If it is in state 'unlocked', the user will get
     * a warning message.
     */
    private Mo lockUnlockMo = null;

    /**
     * Ldn of the Mo whose administrativeState attribute is checked, taken from
     * the operable's restart target.
     */
    String lockUnlockLdn = null;

    /**
     * Constructor for the Test class.
     * 
     */
    public Test() {
        super(ACTION_DISPLAY_NAME_TEST, "KEY_TESTABLE");
        // Runs in the constructor so that testWindow exists before cleanUp or actionPerformed use
        // it.
        init();
    }

    public void setOperable(Operable operable) {
        super.setOperable(operable);
        ldn = operable.getTargetMoLdnForTest();
        // The lock check reads the restart target Mo, which may differ from the test target.
        lockUnlockLdn = operable.getTargetMoLdnForRestart();
        mo = null;
        lockUnlockMo = null;

        if (null != ldn) {
            mo = cmService.getMo(ldn);
        }

        if (null != lockUnlockLdn) {
            // If no restart target is found, lockUnlockMo stays null.
            lockUnlockMo = cmService.getMo(lockUnlockLdn);
        }
    }

    public void cleanUp() {
        super.cleanUp();
        testWindow.cleanUp();
    }

    private void init() {
        testWindow = new TestWindow(this);

        unlockedState = new UnlockedState(testWindow);
        lockedState = new LockedState(testWindow);
    }

    /*
     * Returns the UnlockedState class object.
     */
    public TestableState getUnlockedState() {
        return unlockedState;
    }

    /*
     * Returns the LockedState class object.
     */
    public TestableState getLockedState() {
        return lockedState;
    }

    /*
     * Opens up the TestWindow object.
     * 
     * @see se.elnolia.wcdma.rbs.cabinetviewer.gui.actions.CabinetViewerAction#actionPerformed(java.awt.event.ActionEvent)
     */
    public void actionPerformed(ActionEvent e) {
        try {
            // A null lockUnlockMo or a failing read throws, and the catch below reports it.
            int state = lockUnlockMo.getAttribute("administrativeState", null).getIntValue();

            // Only the value 1 shows the lock warning. Any other value opens the test window.
            if (state == 1) {
                JOptionPane.showMessageDialog(getOperable().getCvSession().getCvSessionController().getMainWindofFrame(),
                        "Please lock the board before testing!", "Board Test Warning", JOptionPane.WARNING_MESSAGE);
            } else {
                testWindow.show(operable);
            }
        } catch (Exception ex) {
            // A restarting node gives a connection error, anything else an
            // operation error
            if (NealManager.isCausedByNodeRestarting(ex)) {
                showConnectionError(ex);
            } else {
                showOperationError(ex);
            }
        }

    }

    /*
     * Returns the LDN
     */
    protected String getLdn() {
        return ldn;
    }

    /*
     * Returns the MO
     */
    protected Mo getMo() {
        return mo;
    }

    /**
     * Not used in test class, but kept from the base class.
     */
    protected void addOptions(JPanel panel, GridBagConstraints c) {
    }

    /**
     * Not used in test class, but kept from the base class.
     */
    protected String getText() {
        return null;
    }

    /**
     * Not used in test class, but kept from the base class.
     */
    protected void performTheAction() {
    }

}

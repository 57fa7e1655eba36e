package se.elnolia.wcdma.rbs.cabinetviewer.gui.actions;

import java.awt.GridBagConstraints;
import java.awt.event.ActionEvent;

import javax.swing.JOptionPane;
import javax.swing.JPanel;

import se.elnolia.cello.neal.cm.CmService;
import se.elnolia.cello.neal.cm.Mo;
import se.elnolia.cello.neal.cm.NameValue;
import se.elnolia.cello.neal.cm.Transaction;
import se.elnolia.wcdma.rbs.cabinetviewer.NealManager;
import se.elnolia.wcdma.rbs.cabinetviewer.cache.CachedMo;
import se.elnolia.wcdma.rbs.cabinetviewer.common.Trace;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.VoData;

/**
 * Lock administratively an MO.
 */
public class Lock extends CabinetViewerAction {

    private static final String ACTION_DISPLAY_NAME_LOCK = "Lock";
    /**
     * Resolved either from the ldn passed in or from the operable's getTargetMoLdnForLockUnlock.
     */
    protected Mo mo = null;
    protected String ldn = null;
    private String msg = null;

    /**
     * Constructor using MO's ldn.
     * 
     */
    public Lock(Operable operable, String ldn) {
        super(operable, ACTION_DISPLAY_NAME_LOCK, "");
        this.ldn = ldn;
        mo = cmService.getMo(ldn);
    }

    /**
     * Lock an MO using an Operable object.
     * 
     */
    public Lock(Operable operable) {
        super(operable, ACTION_DISPLAY_NAME_LOCK, "");
        init();
    }

    /**
     * Default constructor
     */
    public Lock() {
        super(ACTION_DISPLAY_NAME_LOCK, "");
    }

    /**
     * Sets the operations data used by the action.
     * 
     * @see se.elnolia.wcdma.rbs.cabinetviewer.gui.actions.CabinetViewerAction#setOperable(se.elnolia.wcdma.rbs.cabinetviewer.gui.actions.Operable)
     */
    @Override
    public void setOperable(Operable operable) {
        super.setOperable(operable);
        // A new operable means a new target, so ldn and mo are resolved again.
        init();
    }

    /**
     * Inits the member fields.
     */
    private void init() {
        this.ldn = operable.getTargetMoLdnForLockUnlock();
        // A null ldn leaves mo null, so no MO from an earlier operable is kept.
        mo = null;
        if (this.ldn != null) {
            mo = cmService.getMo(this.ldn);
        }
    }

    /**
     * Performs the action.
     * 
     * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
     */
    public void actionPerformed(ActionEvent e) {
        if (confirmLock()) {
            performLockAction();
        }
    }

    /**
     * Returns the MO's ldn.
     * 
     * @return the ldn
     */
    protected String getLdn() {
        return ldn;
    }

    /**
     * Returns the MO.
     * 
     * @return the MO
     */
    protected Mo getMo() {
        return mo;
    }

    /**
     * Confirmation dialog.
     */
    private boolean confirmLock() {
        // The message is built even when no dialog appears, so getMsg always reflects the last
        // attempt. Example: technician present plus mixed mode gives "Field technician is
        // present.\nAre you sure you want to lock this mixed mode unit: X?".
        StringBuffer buffer = new StringBuffer();

        if (isConfirmTechnicianPresent(ldn)) {
            buffer.append("Field technician is present.\n");
            buffer.append("Are you sure you want to lock ");
            if (isMixedModeRadio((VoData) operable)) {
                buffer.append("this mixed mode unit: ");
            }
        } else if (isMixedModeRadio((VoData) operable)) {
            buffer.append("Mixed mode radio is used.\n");
            buffer.append("Are you sure you want to lock ");
        } else {
            buffer.append("Are you sure you want to lock ");
        }

        buffer.append(getViewableObjectName());
        buffer.append("?");

        msg = buffer.toString();

        // Without a GUI, the lock proceeds without asking.
        if (isStartWithoutGui()) {
            return true;
        }

        // The YES answer equals OK_OPTION.
        if (JOptionPane.showConfirmDialog(null, msg, ACTION_DISPLAY_NAME_LOCK, JOptionPane.YES_NO_OPTION,
                JOptionPane.QUESTION_MESSAGE) == JOptionPane.OK_OPTION) {
            return true;
        }
        return false;
    }

    /**
     * Returns true if a Sector or SectorEquipmentFunction MO under the VoData
     * node has mixed mode radio set. Stops with false at the first such MO
     * without the attribute.
     * 
     * @param voData
     *            the info of the VoMO
     * @return true if mixed mode radio is used
     */
    private boolean isMixedModeRadio(VoData voData) {
        String[] ldns = voData.getLdns("Sector*");
        if (ldns == null || ldns.length == 0) {
            return false;
        }
        for (int i = 0; i < ldns.length; i++) {
            CachedMo cm = operable.getCvSession().getCacheManager().getCachedMo(ldns[i]);
            if (cm.getMoType().equals("Sector") || cm.getMoType().equals("SectorEquipmentFunction")) {
                Boolean c = (Boolean) cm.getAttribute("mixedModeRadio");
                if (c == null) {
                    return false;
                } else if (c) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Sets the administrative state of the MO to locked.
     * 
     */
    private void performLockAction() {
        Transaction transaction = null;
        try {
            CmService cms = getCmService();
            Mo mo = getMo();

            // The value 0 for administrativeState is what this action writes.
            NameValue administrativeState = cms.getNameValueFactory().create("administrativeState", 0);

            transaction = cms.createTransaction();
            mo.setAttribute(administrativeState, transaction);
            transaction.commit();
            Trace.observation(this, "Lock: " + getViewableObjectName());
        } catch (Exception f) {
            // Order matters. The technician-present text is checked first, then a node restart;
            // anything else is shown as a generic operation error.
            if (f.getMessage() != null && f.getMessage().contains("technician present")) {
                showError(getTechnicianPresentMessage("lock"), f);
            } else if (NealManager.isCausedByNodeRestarting(f)) {
                showConnectionError(f);
            } else {
                showOperationError(f);
            }
            try {
                transaction.rollback();
            } catch (Exception g) {
                Trace.error(this, "Rollback failed. " + g);
            }
        }

        // Started after both success and failure, and only when there is a GUI.
        if (!isStartWithoutGui()) {
            new AdminStateHelper(this.mo, 1, operable).start();
        }
    }

    @Override
    protected void addOptions(JPanel optionPanel, GridBagConstraints gridBagConstraints) {

    }

    @Override
    protected String getText() {
        // The confirmation text comes from confirmLock, and actionPerformed is overridden, so
        // getText and performTheAction are not used here.
        return null;
    }

    /**
     * Returns the confirmation message.
     * 
     */
    public String getMsg() {
        return msg;
    }

    @Override
    protected void performTheAction() {
    }

}

/*
 * Restarts a hardware unit after a confirmation whose text warns when mixed mode radio is in use.
 * performTheAction calls the MO action "restartUnit" with no arguments inside a CM transaction and
 * commits it. On CmException it shows a connection error and tries a rollback. The view is
 * refreshed in every case.
 */
package se.elnolia.wcdma.rbs.cabinetviewer.gui.actions;

import java.awt.GridBagConstraints;

import javax.swing.JPanel;

import se.elnolia.cello.neal.cm.CmException;
import se.elnolia.cello.neal.cm.NameValue;
import se.elnolia.cello.neal.cm.Transaction;
import se.elnolia.wcdma.rbs.cabinetviewer.cache.CachedMo;
import se.elnolia.wcdma.rbs.cabinetviewer.common.Trace;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.VoData;

public class HwUnitRestart extends Restart {

    public HwUnitRestart(Operable operable) {
        super(operable);
    }

    /**
     * Default constructor.
     */
    public HwUnitRestart() {
        super();
    }

    /* (non-Javadoc)
     * @see
     * se.elnolia.wcdma.rbs.cabinetviewer.gui.actions.Restart#addOptions(javax.swing.JPanel,
     * java.awt.GridBagConstraints)
     */
    @Override
    protected void addOptions(JPanel panel, GridBagConstraints constraints) {

    }

    /**
     * Prepends the mixed mode warning to the question, for example "Are you sure you want to
     * restart X?".
     */
    @Override
    protected String getText() {
        StringBuffer msg = new StringBuffer();
        if (isMixedModeRadio((VoData) operable)) {
            msg.append("<html>Mixed mode radio is used.<br><html>");
        }
        msg.append("Are you sure you want to restart ");
        msg.append(getViewableObjectName());
        msg.append("?");
        return msg.toString();
    }

    /**
     * Returns true if a Sector or SectorEquipmentFunction MO under the VoData
     * node has mixed mode radio set.
     * 
     * @param voData
     *            the info of the VoMO
     * @return true if mixed mode radio is used
     */
    private boolean isMixedModeRadio(VoData voData) {
        // Only the ldns matched by "Sector*" are checked, and of those only MOs typed exactly
        // Sector or SectorEquipmentFunction.
        String[] ldns = voData.getLdns("Sector*");
        if (ldns == null || ldns.length == 0) {
            return false;
        }
        for (int i = 0; i < ldns.length; i++) {
            CachedMo cm = operable.getCvSession().getCacheManager().getCachedMo(ldns[i]);
            if (cm.getMoType().equals("Sector") || cm.getMoType().equals("SectorEquipmentFunction")) {
                Boolean c = (Boolean) cm.getAttribute("mixedModeRadio");
                // A missing attribute counts as false and the loop goes on to the next ldn, so any
                // one MO set to true makes the result true.
                if (c != null && c) {
                    return true;
                }
            }

        }
        return false;

    }

    /* (non-Javadoc)
     * @see
     * se.elnolia.wcdma.rbs.cabinetviewer.gui.actions.CabinetViewerAction#performTheAction()
     */
    @Override
    protected void performTheAction() {
        Transaction transaction = null;
        try {
            transaction = getCmService().createTransaction();
            // restartUnit takes no arguments, so an empty array is passed.
            NameValue[] argsOut = new NameValue[0];
            getMo().action("restartUnit", argsOut, transaction);
            transaction.commit();
            Trace.observation(this, "Restart: " + operable.getViewableObjectName());
        } catch (CmException e) {
            showConnectionError(e);
            try {
                transaction.rollback();
            } catch (Exception f) {
                Trace.error(this, "Rollback failed. " + f);
            }
        } finally {
            // Refreshes after success and after failure alike, so the view shows the unit's state
            // as it is now.
            refresh();
        }
    }

}

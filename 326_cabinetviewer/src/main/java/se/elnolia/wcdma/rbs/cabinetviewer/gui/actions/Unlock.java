/*
 * A CabinetViewerAction that sets administrativeState to 1 on the operable's lock/unlock MO after
 * confirmation. The MO comes from an explicit LDN, from the operable at construction, or from a
 * later setOperable(). actionPerformed() confirms first, then writes in a transaction. When
 * running without a GUI, confirmation returns true without a dialog, and the composed text stays
 * available through getMsg().
 */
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

public class Unlock extends CabinetViewerAction {
    
	private static final String ACTION_DISPLAY_NAME_UNLOCK = "Unlock";
	protected Mo mo = null;
	protected String ldn = null;
	/**
	 * The last confirmation or technician-present text built by confirmUnlock().
	 */
	private String msg = null;
	
	public Unlock(Operable object, String ldn) {
		super(object, ACTION_DISPLAY_NAME_UNLOCK, "");
		this.ldn = ldn;
		this.mo = cmService.getMo(ldn);
	}
	
	public Unlock(Operable object) {
		super(object, ACTION_DISPLAY_NAME_UNLOCK, "");
		init();
	}
	
	/**
	 * With no operable, setOperable() must run before actionPerformed(), because confirmUnlock()
	 * reads ldn and operable.
	 */
	public Unlock() {
		super(ACTION_DISPLAY_NAME_UNLOCK, "");
	}

	public void setOperable(Operable object) {
		super.setOperable(object);
		init();
	}
	
	/**
	 * If the operable has no lock/unlock LDN, mo is null, so no MO from an earlier operable is kept.
	 */
	private void init() {
		this.ldn = operable.getTargetMoLdnForLockUnlock();
		this.mo = null;
		if (this.ldn != null) {
			this.mo = cmService.getMo(ldn);
		}
	}

	public void actionPerformed(ActionEvent ae) {
		if (confirmUnlock()) {
			performUnlockAction();
		}
	}
	
	protected String getLdn() {
		return ldn;
	}
	
	protected Mo getMo() {
		return mo;
	}

	private boolean confirmUnlock() {
		final StringBuffer msgText = new StringBuffer();
		// With a GUI, the technician-present case only shows an error and cancels. Without a GUI
		// it returns true, so the unlock is still attempted.
		if (isConfirmTechnicianPresent(ldn)) {
			msg = getTechnicianPresentMessage("unlock");
			if (isStartWithoutGui()) {
				return true;
			}
			showError(msg, null);
			return false;
		}
		
		// The operable must be a VoData here, or the cast throws ClassCastException.
		if (isMixedModeRadio((VoData) operable)) {
			msgText.append("Mixed mode radio is used.\n");
		}

		msgText.append("Are you sure you want to unlock ");
		msgText.append(getViewableObjectName());
		msgText.append("?");
		msg = msgText.toString();
		if (isStartWithoutGui()) {
			return true;
		}
		// A return of 0 is JOptionPane.YES_OPTION.
		if (JOptionPane.showConfirmDialog(null, msg, ACTION_DISPLAY_NAME_UNLOCK, 
				JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE) == 0) {
			return true;
		}
		return false;
	}

	/**
	 * Scans the cached MOs matching "Sector*"; other MO types are skipped. The first Sector or
	 * SectorEquipmentFunction with a null mixedModeRadio ends the scan with false, and the first
	 * true returns true.
	 */
	private boolean isMixedModeRadio(VoData rootMO) {
		final String[] sectors = rootMO.getLdns("Sector*");
		if (sectors == null || sectors.length == 0) {
			return false;
		}
		for (int i = 0; i < sectors.length; i++) {
			CachedMo sector = operable.getCvSession().getCacheManager().getCachedMo(sectors[i]);
			if (sector.getMoType().equals("Sector") ||
					sector.getMoType().equals("SectorEquipmentFunction")) {
				Boolean mixedModeRadio = (Boolean) sector.getAttribute("mixedModeRadio");
				if (mixedModeRadio == null ) {
					return false;
				} else if (mixedModeRadio) {
					return true;
				}
			}
		}
		return false;
	}

	private void performUnlockAction() {
        Transaction transaction = null;
		try {
			final CmService cmService = getCmService();
			// Read through getters so that a subclass can supply another service or MO.
			final Mo mo = getMo();
			// 1 = unlocked
			final NameValue nv =
				cmService.getNameValueFactory().create("administrativeState", 1);
			transaction = cmService.createTransaction();
			mo.setAttribute(nv, transaction);
			transaction.commit();
			Trace.observation(this, "Unlock: " + operable.getViewableObjectName());
		} catch(Exception e) {
			// A message containing "technician present" is checked first, then a node restart, and
			// any other error is reported as an operation error.
			if (e.getMessage() != null && e.getMessage().contains("technician present")) {
				showError(getTechnicianPresentMessage("unlock"), e);
			} else if (NealManager.isCausedByNodeRestarting(e)) {
				showConnectionError(e);
			} else {
				showOperationError(e);
			}
			try {
				transaction.rollback();
			} catch(Exception e2) {
				Trace.error(this, "Rollback failed. " + e2);
			}
		}
		// The helper is started only in GUI mode, whether or not the commit succeeded.
		if (!isStartWithoutGui()) {
			final AdminStateHelper asHelper =
				new AdminStateHelper(mo, 0, operable);
			asHelper.start();
		}
	}

	@Override
	protected void addOptions(JPanel p, GridBagConstraints gbc) {
	}

	@Override
	protected String getText() {
		return null;
	}

	public String getMsg() {
		return msg;
	}

	@Override
	protected void performTheAction() {
	}
	
}

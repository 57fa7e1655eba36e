package se.elnolia.wcdma.rbs.cabinetviewer.gui.mainwindow;

/**
 * Listener for technician present event.
 */
public interface TechnicianPresentStatusListener {

	/**
	 * This method is called whenever the technician present value changes
	 * 
	 * @param tpValue The new technician present value
	 */
	public void technicianPresentValueChanged(boolean tpValue);
}

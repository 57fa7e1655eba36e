package se.elnolia.wcdma.rbs.cabinetviewer.gui.mainwindow;

/**
 * This interface needs to be implemented by anyone who wants to use the Statusbar in the GUI.
 */
public interface StatusNotifListener {
	/***
	 * This method is used for showing status on the status bar.
	 */
	public void showStatus();

	/***
	 * This method is used for hiding status on the status bar
	 */
	public void hideStatus();

	/**
	 * This method sets the status message
	 * 
	 * @param message
	 */
	public void setStatusMessage(String message);

	/**
	 * This method is used to set the maximum of the progress labels
	 * 
	 * @param maxvalue
	 */
	public void setProgressMaximum(int maxvalue);

	/**
	 * This method is used to indicate how much progress has been made by setting a value to the progress labels
	 * 
	 * @param value
	 */
	public void setProgressValue(int value);

	/**
	 * This method is used to get the maximum of the progress labels
	 * 
	 * @return the maximum amount of steps that the progress labels have
	 */
	public int getProgressMaximum();

	/**
	 * This method is used to step the progress labels one step
	 * 
	 */
	public void stepProgress();

	/**
	 * This method is used to enable the stop refresh button
	 * 
	 * @param enabled
	 */
	public void setStopRefreshEnabled(boolean enabled);

}

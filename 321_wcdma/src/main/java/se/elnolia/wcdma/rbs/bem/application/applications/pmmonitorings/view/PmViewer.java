package se.elnolia.wcdma.rbs.bem.application.applications.pmmonitorings.view;

import javax.swing.JButton;

import se.elnolia.wcdma.rbs.bem.common.gui.components.BemTable;

/**
 * The PM monitorings view as its controller sees it: the buttons it listens to, the scanner
 * table, and the adding of a scanner row.
 */
public interface PmViewer {

    /**
     * @return the close button
     */
    public JButton getCloseButton();

    /**
     * @return the suspend button
     */
    public JButton getSuspendButton();

    /**
     * @return the refresh button
     */
    public JButton getRefreshButton();

    /**
     * @return the help button
     */
    public JButton getHelpButton();

    /**
     * @return the scanner table
     */
    public BemTable getScannerTable();

    /**
     * Adds a row for a scanner to the scanner table.
     * 
     * @param name
     *            the scanner's name
     * @param status
     *            the scanner's state
     */
    public void addScannerToGui(String name, String status);
}

/*
 * Separates the controller from the Swing layout. The controller registers listeners through these
 * methods and reads the choices and file names, while ExportDeleteView decides how they are shown.
 */
package se.elnolia.wcdma.rbs.bem.application.applications.exportdelete.view;

import java.awt.event.ActionListener;

import javax.swing.JButton;

/**
 * The Export/Delete view as its controller sees it: what is chosen (export of the MIB, of the
 * configuration data, delete), the file names, and the buttons and check boxes it listens to.
 */
public interface ExportDeleteViewer {

    /**
     * The button itself is handed out, so the caller can add listeners or change its state
     * directly.
     */
    public JButton getOkButton();

    public JButton getCancelButton();

    /**
     * Each setListerner method adds a listener rather than replacing one.
     */
    public void setListernerOnExportMibBrowseButton(ActionListener listener);

    public void setListernerOnExportMibCheckBox(ActionListener listener);

    public void setListernerOnExportConfigurationDataCheckBox(ActionListener listener);

    public void setListernerOnExportXmlCabinetBrowseButton(ActionListener listener);

    public void setListernerOnExportXmlSiteBrowseButton(ActionListener listener);

    /** @return true when the MIB is to be exported */
    public boolean shallExportMib();

    /** @return true when the MIB export is to be compressed in zip format */
    public boolean shallCompressMibInZipFormat();

    /** @return true when the configuration data (cabinet and site XML) is to be exported */
    public boolean shallExportConfigurationData();

    /** @return true when the cabinet and site configuration is to be deleted */
    public boolean shallDelete();

    /**
     * The file name getters give the current field text, and the setters overwrite it.
     */
    public String getExportMibFileName();

    public void setExportMibFileName(String fileName);

    public String getExportXmlCabinetFileName();

    public void setExportXmlCabinetFileName(String fileName);

    public String getExportXmlSiteFileName();

    public void setExportXmlSiteFileName(String fileName);

    /** Enables the MIB file name and its browse button. */
    public void enableExportMib(boolean enable);

    /** Enables the cabinet and site file names and their browse buttons. */
    public void enableExportConfigurationData(boolean enable);

    /** Disables every component while export and delete run. */
    public void disableAllComponents();
}

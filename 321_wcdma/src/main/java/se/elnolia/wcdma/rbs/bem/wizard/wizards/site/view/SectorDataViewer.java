/*
 * Lists what the site wizard uses on the sector data page, on top of CustomerParameterViewer.
 */
package se.elnolia.wcdma.rbs.bem.wizard.wizards.site.view;

import se.elnolia.wcdma.rbs.bem.common.gui.CustomerParameterViewer;

/**
 * The sector data page: a table of the sectors' customer parameters.
 */
public interface SectorDataViewer extends CustomerParameterViewer {

    public void setHeaderText(String text);

    /**
     * Makes the page's panel anew; the next table given is shown in it.
     */
    public void initiateMainPanel();

    /**
     * Column names come before row names here, the other way round from the sector antenna page's
     * table methods.
     */
    public void setSectorTableParameters(Object[][] tableData, String[] columnNames, String[] rowNames);

    /**
     * Ends the editing of a table cell, so that its value is set.
     */
    public void editingStopped();
}

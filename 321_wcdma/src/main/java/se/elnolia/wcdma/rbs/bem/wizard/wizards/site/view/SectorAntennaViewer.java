/*
 * Lists what the site wizard uses on the sector antenna page: the header, a fresh panel, two
 * parameter tables, focus on a named parameter in either table, and ending cell editing. The
 * customer parameter operations come from CustomerParameterViewer.
 */
package se.elnolia.wcdma.rbs.bem.wizard.wizards.site.view;

import se.elnolia.wcdma.rbs.bem.common.gui.CustomerParameterViewer;

/**
 * The sector antenna page: a table of the sectors' antenna parameters and one of their tower
 * mounted amplifiers (TMA).
 */
public interface SectorAntennaViewer extends CustomerParameterViewer {

    public void setHeaderText(String text);

    /**
     * Makes the page's panel anew; the next tables given are shown in it.
     */
    public void initiateMainPanel();

    /**
     * Row names come before column names, as in setTmaTableParameters.
     */
    public void setSectorAntennaTableParameters(Object[][] tableData, String[] rowNames, String[] columnNames);

    public void setTmaTableParameters(Object[][] tableData, String[] rowNames, String[] columnNames);

    public void setFocusOnSectorAntennaParameterComponent(String parameterName);

    public void setFocusOnTmaParameterComponent(String parameterName);

    /**
     * Ends the editing of a table cell, so that its value is set.
     */
    public void editingStopped();
}

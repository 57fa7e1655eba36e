/*
 * Lets a controller drive the node-reading page: the progress bar's range and current value, a
 * status line, and the final result text.
 */
package se.elnolia.wcdma.rbs.bem.wizard.view;

/**
 * The page that shows the progress and result of reading the RBS's current configuration.
 */
public interface NodeResultViewer {

    public void setHeaderText(String text);

    public void setProgressMin(int value);

    public void setProgressMax(int value);

    public void setProgressCurrentValue(int value);

    public void setCurrentStatusText(String text);

    public void setResultText(String message);
}

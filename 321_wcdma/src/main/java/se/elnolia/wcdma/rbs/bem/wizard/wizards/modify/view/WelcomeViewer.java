package se.elnolia.wcdma.rbs.bem.wizard.wizards.modify.view;

import javax.swing.JButton;
import javax.swing.JComponent;

/**WelcomeViewer is the view interface of the welcome page of the modify wizard.
 */

public interface WelcomeViewer {

    public void setHeaderText(String text);

    public JButton getNextButton();

    public JButton getCancelButton();

    public JComponent getBrowseButtonComponent();

    /**
     * WelcomeView returns an empty string, not null, when no path is set.
     */
    public String getFilePath();

    public void setFilePath(String filePath);

    public void hideTheView();

    public void setTheViewToDummy();

    public void setProductData(String text);
}

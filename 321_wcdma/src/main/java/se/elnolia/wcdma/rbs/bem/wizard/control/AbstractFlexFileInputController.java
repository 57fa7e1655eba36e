/*
 * Lets the user choose whether a wizard reads its configuration from an XML file, which file, and
 * whether that file is applied automatically or through the pages. A subclass sets the model
 * before init, which loads the model's choice into the view and wires the browse button and check
 * box. next writes the choice back into the same model, and parseXML then reads the chosen file
 * into its service value. The view fetched in init is used by every other method, so none of them
 * works before init.
 */
package se.elnolia.wcdma.rbs.bem.wizard.control;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JCheckBox;
import javax.swing.JFileChooser;
import javax.swing.JRadioButton;

import se.elnolia.wcdma.rbs.bem.common.gui.components.BemCheckBoxSingle;
import se.elnolia.wcdma.rbs.bem.common.gui.components.BemStringField;
import se.elnolia.wcdma.rbs.bem.common.hook.wizard.xml.XmlUtilHook;
import se.elnolia.wcdma.rbs.bem.common.service.ServiceValue;
import se.elnolia.wcdma.rbs.bem.wizard.model.WizardCIModel;
import se.elnolia.wcdma.rbs.bem.wizard.util.BemFileFilter;
import se.elnolia.wcdma.rbs.bem.wizard.view.FileInputViewer;

/**
 * Controller of a wizard's file input page: whether the configuration is read from an XML file,
 * the file's path (or browse for it), and whether the file is applied at once (automatic: only
 * the pages that are always shown) or through the wizard's pages. Next puts the choice in the
 * wizard's model; parseXML reads the file, checked against the wizard's DTD, into the model.
 */
public abstract class AbstractFlexFileInputController extends BemWizardGuiController {

    /** The option of the radio buttons that applies the file through the wizard's pages. */
    private static final int WIZARD_OPTION = 1;

    /**
     * Set by init; every helper below reaches the page's components through it.
     */
    private FileInputViewer view = null;

    /**
     * Shared with the rest of the wizard: init reads it, next and parseXML write to it.
     */
    private WizardCIModel flexModel = null;

    protected void setFlexModel(WizardCIModel flexModel) {
        this.flexModel = flexModel;
    }

    protected WizardCIModel getFlexModel() {
        return flexModel;
    }

    /**
     * Shows the model's choice on the page; the subclass sets the model and wizardHelp first.
     */
    protected void init() {
        view = (FileInputViewer) getView();
        getFileInputBox().setValue(flexModel.getUseFileInput());
        getFilePathField().setValue(flexModel.getFilePath());
        // Option 0 is automatic and option 1 the wizard, in the order findAll meets the radio
        // buttons inside the configuration component.
        getOptions()[flexModel.getUseWizard() ? WIZARD_OPTION : 0].setSelected(true);
        ((AbstractButton) view.getBrowseButtonComponent()).addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                browse();
            }
        });
        // The listener goes on the first JCheckBox inside the BemCheckBoxSingle; get(0) throws
        // when there is none.
        JCheckBox box = (JCheckBox) findAll(getFileInputBox(), JCheckBox.class).get(0);
        box.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                enableFileComponents();
            }
        });
        // Run once here as well, so the file components start enabled or disabled to match the
        // value just loaded from the model.
        enableFileComponents();
    }

    /**
     * Sets the page's header: the pattern with the page number and the number of pages.
     */
    protected void setWindowTitle(String pattern) {
        // Both numbers go in as strings, so MessageFormat does no number formatting: a pattern
        // "Page {0} of {1}" on page 2 of 5 gives "Page 2 of 5".
        String pageNumber = String.valueOf(wizardHelp.getPageNumber(getClass().getName()));
        String totalNumber = String.valueOf(wizardHelp.getTotalPageNumbers());
        view.setHeaderText(MessageFormat.format(pattern, new Object[] {pageNumber, totalNumber}));
    }

    /**
     * Puts the page's choice in the model; a file input without a file path stays on the page.
     */
    protected boolean next() {
        boolean useFileInput = getFileInputBox().getValue(null);
        String filePath = getFilePathField().getValue();
        if (filePath != null) {
            filePath = filePath.trim();
        }
        // Only a checked box with a blank path stops the page; an unchecked box passes whatever
        // the path field holds.
        if (useFileInput && (filePath == null || filePath.length() == 0)) {
            displayErrorMessage("Enter the path of the input file, or do not use an input file.");
            return false;
        }
        flexModel.setUseFileInput(useFileInput);
        // A missing path is stored as an empty string, so this page never puts null in the model.
        flexModel.setFilePath(filePath == null ? "" : filePath);
        // With file input off the wizard is always used; with it on, the wizard radio button
        // decides, so choosing automatic is the only way to get false.
        flexModel.setUseWizard(!useFileInput || getOptions()[WIZARD_OPTION].isSelected());
        return true;
    }

    /**
     * Reads the model's input file, checked against the wizard's DTD, into the model.
     * 
     * @return false (with the error shown) when the file cannot be read or breaks its DTD
     */
    protected boolean parseXML() {
        try {
            // Any exception from reading or validation is caught and its message shown; on failure
            // the model's service value stays as it was.
            flexModel.setServiceValue((ServiceValue) XmlUtilHook.parseXML(flexModel.getFilePath(),
                    wizardHelp.getDtdFilePath()));
            return true;
        } catch (Exception e) {
            displayErrorMessage(e.getMessage());
            return false;
        }
    }

    private void browse() {
        JFileChooser chooser = new JFileChooser();
        chooser.setFileFilter(new BemFileFilter("xml", "XML files"));
        // The chooser opens on the path already typed, if any; cancelling it leaves the field
        // unchanged.
        String current = getFilePathField().getValue();
        if (current != null && current.length() > 0) {
            chooser.setSelectedFile(new File(current));
        }
        if (chooser.showOpenDialog(getView()) == JFileChooser.APPROVE_OPTION) {
            getFilePathField().setValue(chooser.getSelectedFile().getPath());
        }
    }

    private void enableFileComponents() {
        boolean useFileInput = getFileInputBox().getValue(null);
        view.getFilePathComponent().setEnabled(useFileInput);
        view.getBrowseButtonComponent().setEnabled(useFileInput);
        view.getConfigurationRadioButtonComponent().setEnabled(useFileInput);
    }

    private BemCheckBoxSingle getFileInputBox() {
        return (BemCheckBoxSingle) view.getUseFileInputComponent();
    }

    private BemStringField getFilePathField() {
        return (BemStringField) view.getFilePathComponent();
    }

    /**
     * @return the radio buttons of the configuration choice: automatic, wizard
     */
    private JRadioButton[] getOptions() {
        List buttons = findAll((Container) view.getConfigurationRadioButtonComponent(), JRadioButton.class);
        return (JRadioButton[]) buttons.toArray(new JRadioButton[buttons.size()]);
    }

    /**
     * Depth first, each child is checked before its own children, and a match that is itself a
     * Container is searched too; results keep this order, which gives getOptions its index
     * meaning.
     */
    private static List findAll(Container container, Class type) {
        List found = new ArrayList();
        Component[] children = container.getComponents();
        for (int i = 0; i < children.length; i++) {
            if (type.isInstance(children[i])) {
                found.add(children[i]);
            }
            if (children[i] instanceof Container) {
                found.addAll(findAll((Container) children[i], type));
            }
        }
        return found;
    }
}

/*
 * Drives the first screen of the Modify wizard. init resets the shared ModifyModel singleton,
 * wires the Next, Cancel and Browse buttons, and caches the view and help helper. Once the view is
 * visible, afterVisible shows the upgrade package's product number and revision, read through the
 * MO handler, together with the DTD name and revision read from the DTD resource. Next saves the
 * chosen file's folder as XML_PATH, marks the model as file driven and parses the XML against the
 * DTD; only a successful parse starts the NodeResult step. init must run first, because every
 * later method uses the fields it sets.
 */
package se.elnolia.wcdma.rbs.bem.wizard.wizards.modify.control;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.StringTokenizer;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

import se.elnolia.wcdma.rbs.bem.common.RbsEmPropertiesFileHandler;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.util.DuwUtil;
import se.elnolia.wcdma.rbs.bem.common.exception.BemXmlException;
import se.elnolia.wcdma.rbs.bem.common.exception.ExceptionProperties;
import se.elnolia.wcdma.rbs.bem.common.io.xml.XmlFileHandler;
import se.elnolia.wcdma.rbs.bem.common.mohandler.MoHandler;
import se.elnolia.wcdma.rbs.bem.common.mohandler.MoHandlerException;
import se.elnolia.wcdma.rbs.bem.common.mohandler.MoHandlerImpl;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalStruct;
import se.elnolia.wcdma.rbs.bem.common.proxy.BemMo;
import se.elnolia.wcdma.rbs.bem.common.service.ServiceCommon;
import se.elnolia.wcdma.rbs.bem.common.service.ServiceValue;
import se.elnolia.wcdma.rbs.bem.wizard.exception.WizardException;
import se.elnolia.wcdma.rbs.bem.wizard.model.ExternalConfigurator;
import se.elnolia.wcdma.rbs.bem.wizard.util.BemFileFilter;
import se.elnolia.wcdma.rbs.bem.wizard.util.WizardCommon;
import se.elnolia.wcdma.rbs.bem.wizard.util.WizardHelper;
import se.elnolia.wcdma.rbs.bem.wizard.util.WizardLaunchChecker;
import se.elnolia.wcdma.rbs.bem.wizard.view.NodeResultView;
import se.elnolia.wcdma.rbs.bem.wizard.wizards.modify.model.ModifyModel;
import se.elnolia.wcdma.rbs.bem.wizard.wizards.modify.util.WizardHelp;
import se.elnolia.wcdma.rbs.bem.wizard.wizards.modify.view.WelcomeViewer;
import se.elnolia.wcdma.support.gui.guilib.infra.AbstractApplicationController;

/**
 * This class represents a controller of the Welcome screen.
 */
public class WelcomeController extends AbstractApplicationController {
	/**
	 * Shared across instances: afterVisible reads XML_PATH from it and updateRbsEmProperties
	 * writes it back, so the browse location carries over between runs.
	 */
	private static RbsEmPropertiesFileHandler rbsEmProp = RbsEmPropertiesFileHandler.getInstance();

    private static String NCONF_INFO_DIALOG = "Information";
    
    //The view
    private WelcomeViewer myView = null;

    private WizardHelper wizardHelp = null;

    /**
     * Returned by getNextControllerClass and handed to startWizard when Next succeeds.
     */
    private final Class nextController = NodeResultController.class;

    private final Class nextView = NodeResultView.class;

    /**
     * Name of the MO whose currentUpgradePackage attribute setProductData follows to reach the
     * product data.
     */
    private final String configurationVersion = WizardCommon.WIZARD_LDN_CONFIGURATIONVERSION;

    //The model
    private ModifyModel expandModel = null;

    private MoHandler theMoHandler;

    private JButton browseButton = null;

    /**
     * Set in init to the same object as expandModel; parseXML stores the parse result on it
     * through the ExternalConfigurator type.
     */
    private ExternalConfigurator theConfigurator = null;
    
    /**
     * Prepended to the exception's "Problem" property by reportException whenever parsing fails.
     */
    private final String ERR_MSG_PARSE = "Error: XML Parsing error. \nProbable cause: \n";
    
    // Constructor
    public WelcomeController() {
    }

    protected void init() {
        // initiate drops the old singleton before getInstance, so each launch works on a fresh
        // ModifyModel with no data from an earlier run.
        DuwUtil.unSetup();
        ModifyModel.initiate();
        expandModel = ModifyModel.getInstance();

        theMoHandler = new MoHandlerImpl();
        theConfigurator = expandModel;

        myView = (WelcomeViewer) getView();

        myView.getNextButton().addActionListener(new NextButtonListener());
        myView.getCancelButton().addActionListener(new CancelButtonListener());
                
        browseButton = (JButton) myView.getBrowseButtonComponent();
        browseButton.addActionListener(new BrowseButtonListener());
        wizardHelp = WizardHelp.getTheInstance();
        
    }

    protected boolean canStop() {
        return true;
    }

    protected void beforeVisible() {
        // If the wizard launch has not succeeded, shut down the application.
        if (!WizardLaunchChecker.wizardStarted()) {
            // Stops without the usual check, since a wizard that never started has nothing to
            // release.
            this.getApplication().stopApplicationNoCheck();
        }
    }

    protected void afterVisible() {
        // Set window header and subtitle
        setWindowSubTitle();

        // Set information from upgrade package.
        try {
        	// setProductData and the path lookup share one try, so a failure reading product data
        	// also leaves the file path unset and shows one error dialog.
        	setProductData();
        	
			// Set XML file path if available.
            String filePath = rbsEmProp.getProperty("XML_PATH");
            if (filePath != null) {
                myView.setFilePath(filePath);
            } else {
                // An empty string is set rather than null, so the text field always has a value
                // for getFilePath.
                myView.setFilePath("");
            }
        } catch (Exception e) {
            showError(e.toString());
        }

    }
    
    protected void showError(String message) {
        JOptionPane.showMessageDialog(null, message, "Error", JOptionPane.ERROR_MESSAGE);
    }
    
    protected void displayDetailedWarningOkDialog(String text, String detailedText) {
    	// Warning should be distinguishable from other informational messages
    	JOptionPane dialog = new JOptionPane(text, JOptionPane.WARNING_MESSAGE);
    	// Detailed Warning text
		JTextArea textarea = new JTextArea(detailedText, 10, 50);
		// The detailed text goes in a 10-row, 50-column scrollable area, so a long report does not
		// stretch the dialog.
		dialog.add(new JScrollPane(textarea));
		
		String headerText = wizardHelp.getPageSubTitle("Modify");

        String title;
        // With an empty subtitle the title is "Information"; a subtitle "X" gives "X:
        // Information".
        if ("".equals(headerText)) {
            title = NCONF_INFO_DIALOG;
        } else {
            title = headerText + ": " + NCONF_INFO_DIALOG;
        }
        
		// createDialog returns a modal dialog, so setVisible blocks until the user closes it.
		JDialog theDialog = dialog.createDialog(this.getView(), title);
		theDialog.setVisible(true);
    }
    
    /**
     * General way of releasing a wizard. <br>
     * 
     * This method is also responsible for releasing the lock.
     */
    protected void cancel() {
        // set the wizard to stopped
        WizardLaunchChecker.wizardStopped();
        // Unlike beforeVisible, this uses the checked stop after marking the wizard stopped.
        this.getApplication().stopApplication();
    }

    protected void viewClosing() {
        cancel();
    }

    /**
     * Updates the window subtitle.
     */
    private void setWindowSubTitle() {
        myView.setHeaderText(ModifyModel.WIZARD_NAME_MODIFY);
    }

    /**
     * Returns the next controller class.
     * 
     * @return Next controller class
     */
    public Class getNextControllerClass() {
        return nextController;
    }

    /**
     * Returns the next view class.
     * 
     * @return Next view class
     */
    public Class getNextViewClass() {
        return nextView;
    }

    public String getHelpId() {
        return (wizardHelp.getHelpId());
    }

    /**
     * Gets software package and DTD file information, 
     * presents it in the view for user and stores this information 
     * to show it in the Node Result view, if an exception occurs. 
     *
     * @throws NoSuchFieldException, IOException, WizardException
     */
    private void setProductData() throws NoSuchFieldException, IOException, WizardException {

        BemMo curMo = null;
        BemMo upMo = null;
        NalStruct admData = null;
        String productNum = null;
        String productRev = null;

        curMo = theMoHandler.getMo(configurationVersion);
        // Retrieve administrativeData from the currently active upgrade package.
        try {
            // Chain: configuration version MO to its current upgrade package MO, to the
            // administrativeData struct, to productNumber and productRevision. A
            // MoHandlerException is rethrown as a WizardException carrying its text.
            upMo = (BemMo) theMoHandler.getAttribute(curMo, "currentUpgradePackage");

            admData = (NalStruct) theMoHandler.getAttribute(upMo, "administrativeData");

            // Get product number and revision, which make up the version.
            productNum = (String) admData.getMemberValue("productNumber");
            productRev = (String) admData.getMemberValue(new String("productRevision"));
        } catch (MoHandlerException mhe) {
            throw new WizardException(mhe.toString());
        }
        
        /*
         * Reads the dtd file and extracts its name and revision.
         */
        String dtdFile = WizardHelp.getTheInstance().getDtdFilePath();
        // Takes the text between the last "/" and the last "."; "/x/modify.dtd" gives "modify".
        // The path must contain a dot after its last slash, or substring throws.
        String dtdFileName = dtdFile.substring(dtdFile.lastIndexOf("/") + 1, dtdFile
                .lastIndexOf("."));
        // Loaded as a class resource, so the path is resolved against the classpath, not the file
        // system.
        InputStream is = getClass().getResourceAsStream(dtdFile);
        if (is == null) {
            throw new WizardException("Can not open dtd file=" + dtdFile);
        }

        BufferedReader br = new BufferedReader(new InputStreamReader(is));
        char[] buf = new char[4096];
        StringBuffer sbr = new StringBuffer();
        // Reads 4096-character chunks until read returns -1; a zero-length read appends nothing
        // and loops again.
        for (int n = 0; true;) {
            n = br.read(buf);
            if (n > 0) {
                sbr.append(buf, 0, n);
            }
            if (n == -1) {
                break;
            }
        }
        String dtdConf = sbr.toString();
        br.close();
        
        String dtdversion = "";
        
        // The delimiters are the single characters '<' and '!', not the pair. The first token that
        // contains "revision" and both parentheses yields the text between its first "(" and first
        // ")"; for example "ATTLIST x revision (R1)" gives "R1". If no token matches, dtdversion
        // stays "".
        StringTokenizer tokens = new StringTokenizer(dtdConf, "<!");
        while (tokens.hasMoreTokens()) {
            String token = tokens.nextToken();
            if (token.indexOf("revision") == -1) {
                continue;
            }
            int idx1 = token.indexOf("(");
            int idx2 = token.indexOf(")");
            if (idx1 != -1 && idx2 != -1) {
                dtdversion = token.substring(idx1 + 1, idx2);
                break;
            }
        }
        // Recorded in the shared revision properties so that a later error report can show which
        // package and DTD were in use.
        ExceptionProperties prop = ExceptionProperties.getRevisionProperties();
        prop.setProperty("Upgrade Package Revision",
                (productNum + " rev " + productRev));
        prop.setProperty("DTD version", "Modify" + " : "
                + dtdversion);

        // Builds the software package data.
        String packageData = new String("Software package" + "\n" + "Product number: " + productNum
                + "\n" + "Product revision: " + productRev + "\n"
                + "Supported DTD: " + dtdFileName + "\n" + "DTD version: " + dtdversion);

        // Presents in the view the software package data.
        myView.setProductData(packageData);
    }

    /**
     * Called when next button is pressed. This method parses the XML file
     * specified in the filepath text box.
     * 
     * @return <code>true</code> if the parsing succeeded </br><code>false
     *         </code> if parsing failed.
     */
    protected boolean parseXML() {
        // Fetch filename and filepath from Textfield.
        XmlFileHandler xmlFileHandler = null;
        // Reinitialised on every Next press, before parsing starts.
        ServiceCommon.initate();
        try {
			xmlFileHandler = XmlFileHandler.getInstance();
			ServiceValue returnValue = xmlFileHandler.startParsing(myView.getFilePath(), wizardHelp
			        .getDtdFilePath());
			// The result is stored before the warning dialog, so deprecation warnings still leave
			// the model populated and the parse counts as a success.
			theConfigurator.setServiceValue(returnValue);
			if (returnValue.hasDeprecationWarnings()) {
				displayDetailedWarningOkDialog(
						"Deprecation warning\n\n"
				+ "Some of the parameters in input file relate to an old format.\n"
				+ "These parameters have been successfully converted to the latest format." , returnValue.getDeprecationReport());
			}
			// Reached only after a successful parse and after any warning dialog has been closed.
			xmlFileHandler.finalize();
			return true;
		} 
		catch (BemXmlException bemXmlException) {
			// Both catch branches report with the same prefix and fall through to return false, so
			// Next then does nothing further.
			reportException(bemXmlException, ERR_MSG_PARSE);
		} 
		catch (Exception exception) {
			reportException(exception, ERR_MSG_PARSE);
		} 
		return false;
    }
    
	/**
	 * Prefixes the exception's "Problem" property with the given text and a " - " separator, then
	 * shows the exception in the error popup.
	 */
	public void reportException(Exception e, String prefix) {
		ExceptionProperties props = ExceptionProperties.getProperties(e);
		props.prependProperty("Problem", prefix, " - ");
		this.getEasyPopUp().displayError(e);
	}
    
    
    private void updateRbsEmProperties(){
    	String filePath = myView.getFilePath();
    	// For a file path, the chooser's current directory is the file's folder, so XML_PATH
    	// stores a directory rather than the file itself.
    	File f = new JFileChooser(filePath).getCurrentDirectory();
    	rbsEmProp.setProperty("XML_PATH", f.getPath());
    	// Writes the properties out at once, so the folder is kept even if the parse that follows
    	// fails.
    	rbsEmProp.storeBemPropInFile();
    	
    }

    /**
     * Class that listens to the browse button in the welcome view.
     */
    class BrowseButtonListener implements ActionListener {

        public void actionPerformed(ActionEvent e) {
        	JFileChooser fc = null;
            String filePath = myView.getFilePath();
            fc = new JFileChooser(filePath);
            fc.setFileFilter(new BemFileFilter("xml", "XML files"));
            fc.setDialogTitle("Open Configuration File");
            // The dialog is parented to the browse button. Only an approved choice replaces the
            // path; cancelling leaves the text field unchanged.
            int returnVal = fc.showOpenDialog(browseButton);
            if (returnVal == JFileChooser.APPROVE_OPTION) {
                String selectedFile = fc.getSelectedFile().getAbsolutePath();
                myView.setFilePath(selectedFile);
            }
        }
    }

    class NextButtonListener implements java.awt.event.ActionListener {

        public void actionPerformed(ActionEvent ev) {
        	// Passed to startWizard as an empty context description.
        	String[][] contextDescription = new String[0][0];
            //Update Rbs Em properties XML_PATH.
        	updateRbsEmProperties();
        	// The model is marked as driven by the input file, not by wizard pages, before the
        	// parse fills it.
        	expandModel.setUseFileInput(true);
            expandModel.setUseWizard(false);
            if (parseXML() == true) {   // Parse the XML file.
                boolean dummyExpandSelected = false;
                startWizard(dummyExpandSelected, "MODIFY_RBS_CONFIGURATION_HEADING", null, getNextViewClass(), 
                		getNextControllerClass(), contextDescription);
        			// The view switches to its dummy state only after the next step has been
        			// started.
        			myView.setTheViewToDummy();
            }
        }
    }

    class CancelButtonListener implements java.awt.event.ActionListener {

        public void actionPerformed(ActionEvent ev) {
            cancel();
        }
    }

}

/*
 * Lays out the welcome page shown before the cabinet configuration wizard: a heading, a read-only
 * information text and Next, Cancel and Help buttons. Other code reaches the buttons and the text
 * area through getters to attach behaviour. The information text is built from the fixed lines l1
 * to l7. The initial layout shows the first four, and setProductData replaces it with all seven
 * plus product details. setTheViewToDummy swaps the whole page for the text area with a fixed
 * message.
 */
package se.elnolia.wcdma.rbs.bem.wizard.wizards.cabinet.view;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.border.Border;
import javax.swing.border.TitledBorder;

import se.elnolia.wcdma.support.gui.guilib.infra.AbstractApplicationView;

/**
 * 
 * View class for WelcomePage
 * 
 */
public class WelcomeView extends AbstractApplicationView implements WelcomeViewer

{
	private final JPanel welcomePanel = new JPanel();


	private final JTextArea infoTextArea = new JTextArea();

	private final JPanel buttonPanel = new JPanel();

	private final JButton nextButton = new JButton();

	private final JButton helpButton = new JButton();

	private final JButton cancelButton = new JButton();

	private final JPanel preconditionPanel = new JPanel();

	private final JLabel headingLabel = new JLabel();

	private final JPanel headingPanel = new JPanel();

	private final FlowLayout flowLayout1 = new FlowLayout();

	private final GridBagLayout gridBagLayout1 = new GridBagLayout();

	private final GridBagLayout gridBagLayout2 = new GridBagLayout();

	private final GridBagLayout gridBagLayout3 = new GridBagLayout();

	private final GridBagLayout gridBagLayout4 = new GridBagLayout();

	/**
	 * getPreferredSize returns this fixed 600 by 530 size whatever the content needs, so layout
	 * managers size the page from it.
	 */
	private final Dimension thePreferedDimension = new Dimension(600, 530);

	private Border border1;

	private TitledBorder titledBorder1;

	final private String l1 =

	"Welcome to Ericsson Cabinet Equipment Configuration Wizard" + "\n\n";
	final private String l2 =
	"INFORMATION:" + "\n";
	final private String l3 =
	"* System upgrade must be performed on the node" + "\n";
	final private String l4 =
	"   (RBS_BASIC_CV installed on the node)." + "\n";
	final private String l5 =
	"* Pressing <next> will start the wizard and" + "\n";
	final private String l6 =
	"  the current configuration will be loaded from the node.  " + "\n";
	final private String l7 =
	"* Pressing <cancel> will terminate the wizard." + "\n\n\n\n";


	/**
	 * Init Overriding of its super-class
	 */
	protected void init()
	{
		// Any exception from jbInit is caught and dropped, so init itself never throws.
		try
		{
			jbInit();
		}
		catch (Exception e)
		{
		}

	}

	private void jbInit() throws Exception
	{
		border1 = BorderFactory.createEtchedBorder();
		titledBorder1 = new TitledBorder(border1, "NCONF_PRECONDITION");
		this.setPreferredSize(thePreferedDimension);
		this.putClientProperty("HELP_KEY", "CABINET_CONFIGURATION_BUTTON_HELP");
		this.setLayout(gridBagLayout4);
		welcomePanel.setLayout(gridBagLayout3);
		infoTextArea.putClientProperty("LANGUAGE_CONTROLLED", "NT");
		infoTextArea.setEditable(false);
		infoTextArea.setBackground(Color.lightGray);
		infoTextArea.setLineWrap(true);
		infoTextArea.setWrapStyleWord(true);
		infoTextArea.setToolTipText("Preconditions for running Cabinet configuration wizard.");
		// Only l1 to l4 are shown at first; l5 to l7, which describe the buttons, appear once
		// setProductData is called.
		infoTextArea.setText(l1 + l2 + l3 + l4);
		nextButton.setText("GSL_NEXT");
		buttonPanel.setLayout(flowLayout1);
		helpButton.setText("GSL_HELP");
		helpButton.putClientProperty("HELP_ENABLE", "");
		helpButton.putClientProperty("HELP_KEY", "CABINET_CONFIGURATION_BUTTON_HELP");
		cancelButton.setText("GSL_CANCEL");
		preconditionPanel.setLayout(gridBagLayout2);
		preconditionPanel.setBorder(titledBorder1);
		headingPanel.setLayout(gridBagLayout1);
		// Arguments are gridx, gridy, gridwidth, gridheight, weightx, weighty, anchor, fill,
		// insets, ipadx and ipady. The welcome panel fills the whole view.
		this.add(welcomePanel, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(3,
				5, 0, 2), 0, 0));
		// Added before the heading, but gridy puts it in row 1 between heading (row 0) and buttons
		// (row 2). All three rows have weighty 1.0, so they share extra height equally.
		welcomePanel.add(preconditionPanel, new GridBagConstraints(0, 1, 1, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH,
				new Insets(18, 24, 0, 40), 0, 0));
		// A negative ipady shrinks the text area's internal padding, making it shorter than its
		// natural height.
		preconditionPanel.add(infoTextArea, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH,
				new Insets(0, 2, 5, 0), 51, -9));
		welcomePanel.add(headingPanel, new GridBagConstraints(0, 0, 1, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH,
				new Insets(7, 42, 0, 75), 0, -2));
		headingPanel.add(headingLabel, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
				new Insets(0, 93, 12, 66), 56, 3));
		welcomePanel.add(buttonPanel, new GridBagConstraints(0, 2, 1, 1, 1.0, 1.0, GridBagConstraints.EAST, GridBagConstraints.BOTH,
				new Insets(20, 47, 35, 69), 179, 3));
		// FlowLayout places buttons in add order, giving Next, Cancel, Help from left to right.
		buttonPanel.add(nextButton, null);
		buttonPanel.add(cancelButton, null);
		buttonPanel.add(helpButton, null);
		helpButton.setToolTipText("GSL_HELP");
		nextButton.setToolTipText("BEM_BUTTON_WIZARD_NEXT");
		cancelButton.setToolTipText("BEM_BUTTON_WIZARD_CANCEL");
	}

	/**
	 * @return JButton
	 */
	public JButton getNextButton()
	{
		return nextButton;
	}


	/**
	 * @return JButton
	 */
	public JButton getCancelButton()
	{
		return cancelButton;
	}

	/**
	 * @return JTextArea
	 */
	public JTextArea getInfoTextArea()
	{
		return infoTextArea;
	}

	/**
	 * @param theHeaderText
	 */
	public void setHeaderText(String theHeaderText)
	{
		// The heading label stays empty until this is called.
		headingLabel.putClientProperty("LANGUAGE_CONTROLLED", "NT");
		headingLabel.setText(theHeaderText);
	}

	/* (non-Javadoc)
	 * @see javax.swing.JComponent#getPreferredSize()
	 */
	public Dimension getPreferredSize()
	{
		// Returns the field itself, so a caller that changes the returned Dimension changes the
		// size this view reports.
		return thePreferedDimension;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * se.elnolia.wcdma.support.gui.guilib.infra.AbstractApplicationView#getToolBarComponents
	 * ()
	 */
	public JComponent[] getToolBarComponents()
	{
		// Returns null rather than an empty array: the page contributes no toolbar components.
		return null;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see se.elnolia.wcdma.support.gui.guilib.infra.AbstractApplicationView#getMenus()
	 */
	public JMenu[] getMenus()
	{
		// Returns null rather than an empty array: the page contributes no menus.
		return null;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * se.elnolia.wcdma.rbs.bem.wizard.wizards.cabinet.view.WelcomeViewer#hideTheView()
	 */
	public void hideTheView()
	{
		// Only hides the view; its components and text stay as they are.
		this.setVisible(false);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * se.elnolia.wcdma.rbs.bem.wizard.wizards.cabinet.view.WelcomeViewer#setTheViewToDummy
	 * ()
	 */
	public void setTheViewToDummy()
	{
		// Removing welcomePanel also removes the buttons. Adding infoTextArea to the view takes it
		// out of preconditionPanel, since a Swing component has one parent. It is added without
		// constraints, so GridBagLayout uses its defaults for it.
		this.remove(welcomePanel);
		infoTextArea.setText("This Window can not be removed");
		this.add(infoTextArea);
		this.repaint();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * se.elnolia.wcdma.rbs.bem.wizard.wizards.cabinet.view.WelcomeViewer#setProductData
	 * (java.lang.String)
	 */
	public void setProductData(String theProductInfoString)
	{
		// The text is replaced, not appended, so repeated calls do not pile up. The product string
		// follows the blank lines at the end of l7.
		infoTextArea.setText(l1 + l2 + l3 + l4 + l5 + l6 + l7 + theProductInfoString);
	}



}

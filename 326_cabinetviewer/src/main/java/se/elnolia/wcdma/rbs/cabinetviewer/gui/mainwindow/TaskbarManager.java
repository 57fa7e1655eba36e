package se.elnolia.wcdma.rbs.cabinetviewer.gui.mainwindow;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.net.URL;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

import se.elnolia.wcdma.rbs.cabinetviewer.common.Trace;
import se.elnolia.wcdma.rbs.cabinetviewer.gui.cabinet.SectorViewerController;
import se.elnolia.wcdma.rbs.cabinetviewer.gui.provider.ResourcesPathProvider;

/**
 * Builds the taskbar: the Led/State View menu, and later the Sector and Branch menus with a color
 * legend image.
 */
public class TaskbarManager {

	public static final String VOB_PATH = ResourcesPathProvider.IMAGE_LOCATION_IN_VOB;

	public static final String EMPTY_IMAGE_NAME = "/se/elnolia/wcdma/rbs/cabinetviewer/gui/resources/images/EmptyImage50x30.gif";

	public static final String LEGEND_IMAGE_NAME = "/se/elnolia/wcdma/rbs/cabinetviewer/gui/resources/images/SectorViewerLegend.png";

	public static final String LEGEND_IMAGE_TOOL_TIP = "Colors set on branches and cascaded units";
	
	public static final String LEGEND_IMAGE_NAME_LTE = "/se/elnolia/wcdma/rbs/cabinetviewer/gui/resources/images/SectorViewerLegendLte.png";
	
	public static final String LEGEND_IMAGE_TOOL_TIP_LTE = "Color set on cascaded units";
	
	public static final String STATE_VIEW = "State view";

	public static final String LED_VIEW = "Led view";

	public static final String NO_SECTOR_SELECTED = " - ";

	public static final String BRANCH_MENU_DISABLED = "A Sector needs to be selected for the branch menu to be activated";

	public static final String SECTOR_VIEW_NOT_SUPPORTED = "Sector viewer is NOT supported together with LED view";
  
	private JPanel switchPanel;

	private JPanel panel;

	private MainWindowController controller;

	JComboBox jComboBox;

	JLabel viewLabel;

	private JComboBox sectorComboBox;

	private String selectedSector;

	private JComboBox branchComboBox;

	String selectedBranch;

	private Vector<String> branchList = new Vector<String>();

	private boolean branchesExist = false;

	/**
	 * Build the Taskbar panel. Only the Led/State view menu is created here; the Sector menu is
	 * created later by createSectorMenu().
	 * 
	 * @param mwController
	 *            the MainWindowController used by the menus
	 */
	public TaskbarManager(MainWindowController mwController) {
		this.controller = mwController;

		panel = new JPanel(new BorderLayout());

		createLedStateComboBoxView();
	}

	public JPanel getTaskbar() {
		return panel;
	}

	private void createLedStateComboBoxView() {
		switchPanel = new JPanel();

		jComboBox = new JComboBox();
		jComboBox.setName("View");
		jComboBox.addItem(LED_VIEW);
		jComboBox.addItem(STATE_VIEW);
		jComboBox.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent ae) {
				String selected = (String) ((JComboBox) ae.getSource()).getSelectedItem();
				Trace.observation(this, selected + " is selected by the user");
				// State view enables the Sector menu. That method does nothing if the Sector menu
				// has not been created by createSectorMenu().
				if (selected.equals(STATE_VIEW)) {
					setSectorMenuToEnabled();
					controller.getPhysicalView().setStateViewActive();
				} else {
					setSectorMenuToDisabled();
					controller.getPhysicalView().setLedViewActive();
				}
			}
		});

		if (!controller.getCvSession().getVibManager().isStateViewAvailable()) {
			jComboBox.removeItem(STATE_VIEW);
		}

		viewLabel = new JLabel("  View: ");
		switchPanel.add(viewLabel);
		switchPanel.add(jComboBox);

		panel.add(switchPanel, BorderLayout.WEST);
	}

	protected final void setSectorMenuToEnabled() {
		if (sectorComboBox != null) {
			sectorComboBox.setEnabled(true);
			sectorComboBox.setToolTipText(null);
		}
	}

	/**
	 * selectedSector is refreshed first so that the sector listener, fired by setSelectedItem,
	 * sees the currently shown sector as the previous one and hides it.
	 */
	protected final void setSectorMenuToDisabled() {
		if (sectorComboBox != null) {
			selectedSector = (String) sectorComboBox.getSelectedItem();
			if (!selectedSector.equals(NO_SECTOR_SELECTED)) {
				sectorComboBox.setSelectedItem(NO_SECTOR_SELECTED);
			}
			sectorComboBox.setEnabled(false);
			sectorComboBox.setToolTipText(SECTOR_VIEW_NOT_SUPPORTED);
		}
		else {
			Trace.error(this, "Could not disable Sector menu since it is not initiated");
		}
	}

	/**
	 * Creates the Sector menu comboboxes and adds to the Taskbar
	 */
	public void createSectorMenu() {
		// With null sector names, no Sector menu is built and sectorComboBox stays null.
		String[] sectorsNames = controller.getSectorViewerController().getSectorNames();
		if (sectorsNames == null) {
			return;
		}

		if (sectorsNames.length >= 1) {
			JLabel empty = createImageIcon(EMPTY_IMAGE_NAME);
			switchPanel.add(empty);
		}
		switchPanel.add(new JLabel("Sector:"));

		branchesExist = checkIfBranchesExist(sectorsNames);

		Vector<Object> sectorsVector = new Vector<Object>();
		// " - " is always the first entry; null sector names are skipped.
		sectorsVector.add(NO_SECTOR_SELECTED);
		for (int i = 0; i < sectorsNames.length; i++) {
			String sectorName = sectorsNames[i];
			if (sectorName != null) {
				sectorsVector.add(sectorName);
			}
		}

		sectorComboBox = new JComboBox(sectorsVector);
		sectorComboBox.setName("Sector");
		// The menu starts disabled and is enabled only when State view is selected.
		sectorComboBox.setEnabled(false);
		sectorComboBox.addActionListener(new ActionListener() {
			
			public void actionPerformed(ActionEvent ae) {
				// The previous sector is kept so its view can be hidden before the new one is
				// shown. It is null on the first selection.
				String previousSelectedSector = selectedSector;
				selectedSector = (String) sectorComboBox.getSelectedItem();
				
				if (selectedSector.equals(NO_SECTOR_SELECTED)) {
					controller.getSectorViewerController().setShowSectorView(previousSelectedSector, false);
					if (branchesExist){
						disableBranchMenu();
					}
				}
				else {
					controller.getSectorViewerController().setShowSectorView(previousSelectedSector, false);
					controller.getSectorViewerController().setShowSectorView(selectedSector, true);
					if (branchesExist){
						activateBranchMenu();
					}
				}
					
				// Visibility of the sector viewer follows whether any sector view is still active
				// after the change.
				SectorViewerController svController = controller.getSectorViewerController();
				boolean isSectorActive = svController.isSectorViewerActive();
				svController.getSectorViewerPhysicalView().setVisible(isSectorActive);
				
			}
			
		});
		switchPanel.add(sectorComboBox);

		JLabel imageLegend;
		// The Branch menu is built only when some sector has branches. Otherwise branchComboBox
		// stays null, which is why every branch call is guarded by branchesExist.
		if (branchesExist){
			createBranchMenu();
			imageLegend = createImageIcon(LEGEND_IMAGE_NAME);
			imageLegend.setToolTipText(LEGEND_IMAGE_TOOL_TIP);
		}
		else{
			imageLegend = createImageIcon(LEGEND_IMAGE_NAME_LTE);
			imageLegend.setToolTipText(LEGEND_IMAGE_TOOL_TIP_LTE);
		}

		switchPanel.add(imageLegend);
	}

	/***
	 * Checks if branches exist for any of the sectors in the CoLi. This is interesting info in
	 * order to not add the branch menu and the branch legend to GUI if not needed.
	 * 
	 * @param sectorsList
	 * @return true if any sector has branches
	 */
	private boolean checkIfBranchesExist(String[] sectorsList) {

		SectorViewerController svController = controller.getSectorViewerController();

		if (sectorsList == null){
			return false;
		}
		
		for (int i = 0; i < sectorsList.length; i++) {
			List branches = svController.getSectorBranchNames(sectorsList[i]);
			// A sector counts as having branches only when its list is non-null and non-empty and
			// its first name is non-empty.
			if (branches != null && !branches.isEmpty() && !branches.get(0).equals("")) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Creates the Branch menu combox box and adds it to the Taskbar. It is by default in disabled
	 * mode since a Sector needs to be selected for this function to be activated.
	 */
	public void createBranchMenu() {
		switchPanel.add(new JLabel(" Branch:"));

		// The menu is refreshed by editing branchList in place and repainting, not by replacing
		// the combo box model.
		branchList.add(NO_SECTOR_SELECTED);

		branchComboBox = new JComboBox(branchList);
		branchComboBox.setName("Branch");
		branchComboBox.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent ae) {
				selectedBranch = (String) branchComboBox.getSelectedItem();
				controller.getSectorViewerController().setShowSectorBranch(selectedSector,
						selectedBranch);
			}
		});

		// The menu starts disabled, holding only " - ".
		disableBranchMenu();

		switchPanel.add(branchComboBox);
	}

	/**
	 * Activates the Branch menu combobox with the branches of the selected sector, if it has any.
	 * The first branch of that sector will be selected by default.
	 */
	private void activateBranchMenu() {
		List branchNames = controller.getSectorViewerController().getSectorBranchNames(
				selectedSector);
		// When the sector has no branches, the menu is disabled.
		if (branchNames != null && !branchNames.isEmpty() && !branchNames.get(0).equals("")) {
			branchList.removeAllElements();
			Iterator it = branchNames.iterator();
			while (it.hasNext()) {
				branchList.add(it.next().toString());
			}
			branchComboBox.setEnabled(true);
			branchComboBox.setToolTipText(null);
			// Selecting the first branch fires the branch listener, so that branch is shown for
			// the selected sector at once.
			branchComboBox.setSelectedItem(branchList.get(0));
			branchComboBox.repaint();
		}
		else {
			disableBranchMenu();
		}
	}

	/***
	 * Disables the Branch menu when a new Sector is selected. This is due to that the new Sector
	 * may not have any branches
	 */
	protected void disableBranchMenu() {
		branchList.removeAllElements();
		branchList.add(NO_SECTOR_SELECTED);
		// This selection also fires the branch listener, passing NO_SECTOR_SELECTED as the branch.
		branchComboBox.setSelectedItem(branchList.get(0));
		branchComboBox.repaint();
		branchComboBox.setEnabled(false);
		branchComboBox.setToolTipText(BRANCH_MENU_DISABLED);
	}

	/**
	 * Creates a JLabel with an icon from a relative path
	 * 
	 * @param path
	 *            the relative path for the icon
	 * @return a label with an icon. No text label is set for the icon
	 */
	private JLabel createImageIcon(String path) {
		// The image is looked up on the classpath first. If it is not found there, the path is
		// read as a file under VOB_PATH.
		URL imgURL = getClass().getResource(path);
		ImageIcon icon = null;
		if (imgURL != null) {
			icon = new ImageIcon(imgURL);
		}
		else {
			icon = new ImageIcon(VOB_PATH + path);
		}
		return new JLabel(icon);
	}

}

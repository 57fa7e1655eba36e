/*
 * Abstract Swing panel that shows one VO item and handles its selection look, its sizing and its
 * context menu. initialise sets the layout and the deselected colors and installs a mouse
 * listener. A press asks the VoSelectionManager to select this view's VoData, provided the view is
 * enabled. select and deSelect switch between two color sets chosen with setColorScheme, and fire
 * PROPERTY_IS_SELECTED to child components that add registered as listeners. The size is the
 * relative size times 10 pixels, never smaller than the panel's own minimum. A right click pops up
 * the ActionManager's enabled actions.
 */
package se.elnolia.wcdma.rbs.cabinetviewer.gui.cabinet;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeListener;
import java.util.Hashtable;

import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;

import se.elnolia.wcdma.rbs.cabinetviewer.gui.actions.ActionManager;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.VoData;

public abstract class VoView extends JPanel implements Selectable {

    public static final String PROPERTY_IS_SELECTED = "VoView.isSelected";

    /**
     * Pixels per relative size unit used by getPreferredSize.
     */
    public static final int RELATIVE_SIZE_UNIT = 10;

    public static final int STATE_INSTALLED = 0;

    public static final int STATE_AUTONOMOUS = 1;

    public static final int STATE_NOT_INSTALLED = 2;

    private VoData voData;

    /**
     * The default 1x1 gives at least 10x10 pixels.
     */
    private Dimension relativeSize = new Dimension(1, 1);

    private ActionManager actionManager;

    private VoSelectionManager selectionManager;

    private VoViewMouseListener mouseListener;

    /**
     * These colors are applied by initialise, select and deSelect and can be replaced through
     * setColorScheme, so a scheme set before initialise also changes the initial look.
     */
    protected Color deselectedBackgroundColor = RbsLookAndFeel.COLOR_INSTALLED;

    protected Color deselectedForegroundColor = RbsLookAndFeel.COLOR_NAME_LABEL;

    protected Color deselectedBorderColor = RbsLookAndFeel.COLOR_DESELECTED_BORDER;

    protected Color selectedBackgroundColor = RbsLookAndFeel.COLOR_SELECTED_FILL;

    protected Color selectedForegroundColor = RbsLookAndFeel.COLOR_NAME_LABEL;

    protected Color selectedBorderColor = RbsLookAndFeel.COLOR_SELECTED_BORDER;

    /**
     * copyProperties replaces this table wholesale by storing the caller's reference.
     */
    private Hashtable propertiesHash = new Hashtable();

    public abstract void setLabel(String name);

    public void initialise() {
	setLayout(new GridBagLayout());
	setFont(RbsLookAndFeel.FONT_NAME_LABEL);
	setBorder(BorderFactory.createLineBorder(deselectedBorderColor));
	setForeground(deselectedForegroundColor);
	setBackground(deselectedBackgroundColor);
	setOpaque(true);

	mouseListener = new VoViewMouseListener();
	addMouseListener(mouseListener);
    }

    public abstract void setLedViewActive();

    public abstract void setStateViewActive();

    public Insets getViewInsets() {
	return new Insets(5, 5, 5, 5);
    }

    /**
     * Removes the listener that initialise installed.
     */
    public void cleanUp() {
	removeMouseListener(mouseListener);
    }

    /**
     * Null keeps the current table; otherwise the given table itself is stored, so later changes
     * made by the caller show through getProperties.
     */
    public void copyProperties(Hashtable properties) {
	if (properties != null) {
	    propertiesHash = properties;
	}
    }

    public Hashtable getProperties() {
	return propertiesHash;
    }

    /**
     * Returns the custom label of the VO when one is set, otherwise the component name.
     */
    public String getName() {
	if (voData == null) {
	    // Views created from a name only have no VO data.
	    return super.getName();
	}
	String label = voData.getCustomLable();
	if (!"".equals(label)) {
	    return label;
	}
	return super.getName();
    } // getName()

    protected VoViewMouseListener getVoViewMouseListener() {
	return mouseListener;
    }

    /**
     * The name depends on the system property AUT_GUI_TESTS_RUNNING: "false" or unset gives the
     * specific type, "true" gives the full name, and any other value leaves the name unset. The
     * tooltip is always the full name. voData must not be null here.
     */
    public VoView(VoData voData) {
	this.voData = voData;
	if (System.getProperty("AUT_GUI_TESTS_RUNNING", "false").equals("false")) {
	    setName(this.voData.getSpecificType());
	}
	String fullname = this.voData.getFullName();
	if (System.getProperty("AUT_GUI_TESTS_RUNNING", "false").equals("true")) {
	    setName(fullname);
	}
	setToolTipText(fullname);

	// Check if the VoView contains any changeable Properties.
	if (this.voData.getProperty("NOTIFY_UPDATE") != null) {
	    // Add listener that will handle changes of properties within the VoView
	    this.voData.addVoDataListener(new NotifyUpdateManager(this));
	}
    }

    /**
     * Leaves voData null; getName handles that case.
     */
    public VoView(String name) {
	setName(name);
    }

    /**
     * Set state of this view. They are defined as STATE_X constants in this
     * class.
     * 
     * @param state
     *                Installation state of this view.
     */
    public void setInstallationState(int state) {
	// Autonomous and not-installed states disable the view, so selectionPressed ignores presses;
	// unknown values change nothing. The background is set directly, so a later select or deSelect
	// overwrites it.
	switch (state) {
	case STATE_INSTALLED:
	    setBackground(RbsLookAndFeel.COLOR_INSTALLED);
	    setEnabled(true);
	    break;
	case STATE_AUTONOMOUS:
	    setBackground(RbsLookAndFeel.COLOR_AUTONOMOUS_UNIT);
	    setEnabled(false);
	    break;
	case STATE_NOT_INSTALLED:
	    setBackground(RbsLookAndFeel.COLOR_NOT_INSTALLED);
	    setEnabled(false);
	    break;
	default:
	    break;
	}
    }

    public void setRelativeSize(int width, int height) {
	relativeSize = new Dimension(width, height);
    }

    @Override
    public Dimension getMinimumSize() {
	return getPreferredSize();
    }

    /**
     * Uses the panel's own minimum size as a floor for the relative size. For example, relative
     * 3x2 gives 30x20; with a panel minimum of 40x15, the result is 40x20.
     */
    public Dimension getPreferredSize() {
	Dimension preferredSizeFromPanel = super.getMinimumSize();
	int width = (int) relativeSize.getWidth() * RELATIVE_SIZE_UNIT;
	int height = (int) relativeSize.getHeight() * RELATIVE_SIZE_UNIT;

	if (preferredSizeFromPanel.getWidth() > width) {
	    width = (int) preferredSizeFromPanel.getWidth();
	}
	if (preferredSizeFromPanel.getHeight() > height) {
	    height = (int) preferredSizeFromPanel.getHeight();
	}

	return new Dimension(width, height);

    }

    public void setSelectionManager(VoSelectionManager selectionManager) {
	this.selectionManager = selectionManager;
    }

    public void setActionManager(ActionManager actionManager) {
	this.actionManager = actionManager;
    }

    /**
     * Old and new values differ, so the property change always fires to the children registered in
     * add.
     */
    public void select() {
	setBorder(BorderFactory.createLineBorder(selectedBorderColor));
	setBackground(selectedBackgroundColor);
	setForeground(selectedForegroundColor);
	firePropertyChange(PROPERTY_IS_SELECTED, false, true);
	repaint();
    }

    public void deSelect() {
	setBorder(BorderFactory.createLineBorder(deselectedBorderColor));
	setBackground(deselectedBackgroundColor);
	setForeground(deselectedForegroundColor);
	firePropertyChange(PROPERTY_IS_SELECTED, true, false);
	repaint();
    }

    public VoData getVoData() {
	return voData;
    }

    /**
     * A null argument keeps the current color for that slot.
     */
    protected void setColorScheme(Color deselectedBackgroundColor, Color deselectedForegroundColor,
	    Color deselectedBorderColor, Color selectedBackgroundColor, Color selectedForegroundColor,
	    Color selectedBorderColor) {

	if (deselectedBackgroundColor != null) {
	    this.deselectedBackgroundColor = deselectedBackgroundColor;
	}
	if (deselectedForegroundColor != null) {
	    this.deselectedForegroundColor = deselectedForegroundColor;
	}
	if (deselectedBorderColor != null) {
	    this.deselectedBorderColor = deselectedBorderColor;
	}
	if (selectedBackgroundColor != null) {
	    this.selectedBackgroundColor = selectedBackgroundColor;
	}
	if (selectedForegroundColor != null) {
	    this.selectedForegroundColor = selectedForegroundColor;
	}
	if (selectedBorderColor != null) {
	    this.selectedBorderColor = selectedBorderColor;
	}

    } // setColorScheme()

    /**
     * A GridMounting is turned into GridBagConstraints with fill BOTH and weights taken from its
     * relative width and height. For example, grid (0,1) with width 2 gives a cell spanning two
     * columns on row 1.
     */
    public void add(Component component, Object object) {

	if (object instanceof GridMounting) {

	    GridMounting gridMounting = (GridMounting) object;

	    GridBagConstraints gridBagConstraints = new GridBagConstraints();
	    gridBagConstraints.gridx = gridMounting.getGridX();
	    gridBagConstraints.gridy = gridMounting.getGridY();
	    gridBagConstraints.gridwidth = gridMounting.getGridW();
	    gridBagConstraints.gridheight = gridMounting.getGridH();
	    gridBagConstraints.weightx = gridMounting.getRelativeWidth();
	    gridBagConstraints.weighty = gridMounting.getRelativeHeight();
	    gridBagConstraints.fill = GridBagConstraints.BOTH;

	    super.add(component, gridBagConstraints);
	} else {
	    super.add(component, object);
	}

	// Children that listen for property changes hear all of this view's changes, including
	// PROPERTY_IS_SELECTED.
	if (component instanceof PropertyChangeListener) {
	    addPropertyChangeListener((PropertyChangeListener) component);
	}
    }

    /**
     * Does nothing when the view is disabled or has no selection manager.
     */
    public void selectionPressed() {

	if (isEnabled()) {
	    VoSelectionManager voSelectionManager = selectionManager;
	    VoData voData = this.voData;

	    if (voSelectionManager != null) {
		voSelectionManager.setSelection(voData);
	    }
	}

    }

    class VoViewMouseListener extends MouseAdapter {

	public void mousePressed(MouseEvent e) {
	    selectionPressed();
	}

	public void mouseReleased(MouseEvent e) {
	    if (isPopUpTrigger(e)) {
		popUp(e);
	    }
	}

	/**
	 * The second test matches only a right button press with no other modifier held. For example,
	 * Shift plus right click passes only if the platform reports it as a popup trigger.
	 */
	public boolean isPopUpTrigger(MouseEvent e) {

	    if (e.isPopupTrigger()) {
		return true;
	    }

	    if (e.getModifiers() == MouseEvent.BUTTON3_MASK) {
		return true;
	    }

	    return false;
	}

	/**
	 * No ActionManager means no menu. Otherwise the menu lists only the enabled actions and is
	 * shown at the click point, even when the list is empty.
	 */
	public void popUp(MouseEvent e) {

	    if (actionManager == null) {
		return;
	    }

	    JPopupMenu popupMenu = new JPopupMenu();

	    Action[] onlyEnabledActions = actionManager.getOnlyEnabledActions();

	    for (int i = 0; i < onlyEnabledActions.length; i++) {
		popupMenu.add(onlyEnabledActions[i]);
	    }

	    popupMenu.show(VoView.this, e.getX(), e.getY());
	}
    }

}

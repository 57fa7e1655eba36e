/*
 * Builds a Swing form panel that shows one tab per managed object of a configured type, each tab
 * listing read-only label and value rows taken from the cached object data. Callers first register
 * rows, converters, button groups, restriction-guarded labels and tab prefixes, and may set a
 * second MO type for nested tabs. update then clears the panel, points every extractor at the new
 * VoData, takes the session's CacheManager and rebuilds through createPanel. createPanel sorts and
 * filters the object names, lays out each tab, may nest a pane from createTabbedInPanel, and draws
 * through drawPanel. The selected tab index is saved in and restored from VoData under the
 * object's full name plus the sorting type.
 */
package se.elnolia.wcdma.rbs.cabinetviewer.gui.infopanels;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.TreeMap;

import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import se.elnolia.wcdma.rbs.cabinetviewer.cache.CacheManager;
import se.elnolia.wcdma.rbs.cabinetviewer.cache.CachedMo;
import se.elnolia.wcdma.rbs.cabinetviewer.common.NameValue;
import se.elnolia.wcdma.rbs.cabinetviewer.common.Trace;
import se.elnolia.wcdma.rbs.cabinetviewer.gui.infopanels.converters.ToStringConverter;
import se.elnolia.wcdma.rbs.cabinetviewer.gui.infopanels.converters.ValueConverter;
import se.elnolia.wcdma.rbs.cabinetviewer.gui.infopanels.managers.ButtonGroupManager;
import se.elnolia.wcdma.rbs.cabinetviewer.gui.infopanels.restrictions.Restriction;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.VoData;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.xml.model.summary.TabbedAttribute;

/**
 * Implements a possibility to create formInfoPanels either with or without Tabs.
 * 
 */
public class TabbedFormPanel extends JPanel implements InfoPanel {

	/**
	 * Appended to a tab title when the unit shows an unlocked administrative state; createPanel
	 * decides when it applies.
	 */
	private static final String UNLOCK_IN_TAB_STRING= " *";
	
	/**
	 * Outer pane, rebuilt by every createPanel call, with one tab per filtered object name.
	 */
	JTabbedPane tabbedPane;
	
	private String moTypeName;

	private String sortingMoType;
	
	/**
	 * Attribute and value pairs that an object must all match to get a tab; null or empty means no
	 * filtering.
	 */
	private List<TabbedAttribute> moAttributes;

	private boolean showUnlockedInTab = false;

	private boolean showFaultInTab = false;

	private boolean showOperationalInTab = false;

	private String borderName;

	/**
	 * Extractors for the outer tabs, index-aligned with labels: entry j of both lists forms row j.
	 */
	private List attributes;

	private List labels;

	/**
	 * Converters keyed by extractor key and shared by outer and nested rows; rows without one use
	 * defaultConverter.
	 */
	private Map converters;

	private VoData vo;
	
	private String tabbedPaneIdentifier;
	
	private ToStringConverter defaultConverter;

	private CacheManager cacheManager;
	
	/**
	 * Names kept after filtering in the last createPanel run, returned by getFilteredLdns; null
	 * before any run.
	 */
	private String[] ldnsFiltered = null;
	
	/**
	 * Button groups repeated on every outer tab, each wrapped in its own ButtonGroupManager per
	 * tab.
	 */
	final List<ButtonGroup> bgList = new ArrayList<ButtonGroup>();

	// Maps each tab index to its button group manager(s).
	final TreeMap<Integer, List<ButtonGroupManager>> bgmPerTab = new TreeMap<Integer, List<ButtonGroupManager>>();

	/**
	 * Header labels shown above a tab's rows only when their Restriction holds for that tab's
	 * cached object.
	 */
	final List<NameValue> labelsWithRestrictions = new ArrayList<NameValue>();

	/**
	 * Tab title prefixes, each prepended when its Restriction holds for the tab's object.
	 */
	final List<NameValue> tabbedLabelsWithRestrictions = new ArrayList<NameValue>();

	//Variables for the tabs inside this panel
	JTabbedPane btabbedPane; 
	
	/**
	 * Nested tab settings stored by addtabbedInPanel; battributes and blabels are index-aligned
	 * like attributes and labels.
	 */
	private String bmoTypeName;
	
	private String bsortingMoType;
	
	private List battributes;
	
	private List blabels;

	private String bborderName;
	
	/**
	 * Only when true does createPanel try to nest a tab pane inside each outer tab.
	 */
	private boolean isTabbedInPanel = false;

	/**
	 * For each outer tab index, the restriction labels that were shown on it.
	 */
	final TreeMap<Integer, List<String>> labelsPerTab = new TreeMap<Integer, List<String>>();

	/**
	 * For each outer tab index, the title with prefixes but without the unlock suffix.
	 */
	final TreeMap<Integer, String> mapWithTabNames = new TreeMap<Integer, String>();

	/**
	 * <p/>
	 * Instances of this class are used to represent panels on the InfoPanel.<br>
	 * 
	 */
	public TabbedFormPanel(final String borderName,
			final String moTypeName, final String sortingMoType,
			final List moAttributes, final boolean showUnlockedInTab,
			final boolean showFaultInTab, final boolean showOperationalInTab) {
		// Passes a null VoData, so extractors added before update receive null until updateVo
		// rebinds them.
		this(null, borderName, moTypeName, sortingMoType, moAttributes, showUnlockedInTab, showFaultInTab, showOperationalInTab);
	}
	

	/**
	 * <p/>
	 * Instances of this class are used to represent panels on the InfoPanel.<br>
	 * 
	 */
	public TabbedFormPanel(final VoData vo,final String borderName,
			final String moTypeName, final String sortingMoType,
			final List moAttributes, final boolean showUnlockedInTab,
			final boolean showFaultInTab, final boolean showOperationalInTab) {
		this.vo = vo;
		this.borderName = borderName;
		this.moTypeName = moTypeName;
		this.sortingMoType = sortingMoType;
		this.moAttributes = moAttributes;
		this.showUnlockedInTab = showUnlockedInTab;
		this.showFaultInTab = showFaultInTab;
		this.showOperationalInTab = showOperationalInTab;

		// Row lists start empty and are filled by the add methods; no converter is registered
		// until addConverter.
		labels = new ArrayList();
		attributes = new ArrayList();
		blabels = new ArrayList();
		battributes = new ArrayList();
		converters = new HashMap();
		defaultConverter = new ToStringConverter();
	}


	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * se.elnolia.wcdma.rbs.cabinetviewer.gui.infopanels.InfoPanel#isVisible()
	 */
	public boolean isVisible() {
		// The panel is hidden as soon as any outer extractor reports its attribute missing; with
		// no outer rows it stays visible, and nested rows are not checked.
		boolean visible = true;
		for (Iterator iterator = attributes.iterator(); iterator.hasNext();) {
			AttributeExtractor ae = (AttributeExtractor) iterator.next();
			if (!ae.isExisting()) {
				visible = false;
			}
		}
		return visible;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * se.elnolia.wcdma.rbs.cabinetviewer.gui.infopanels.InfoPanel#update(VoData
	 * vo)
	 */
	public void update(final VoData data) {
		// Order matters: old contents go first, extractors must point at the new data before
		// createPanel reads values, and createPanel needs the cache manager. A failure is only
		// traced, leaving whatever had been built so far.
		try {
			removeAll(); 						//removes all the contents of the panel
			updateVo(data);
			cacheManager = data.getCvSession().getCacheManager();
			createPanel(); 						//builds the tabbed pane and tabs
		} catch (Exception e) {
			Trace.warning(this, "Unable to show panel " + borderName, e);
		}
	}

	/**
	 * Rebinds both outer and nested extractors, since each was created with the VoData current
	 * when it was added.
	 */
	private void updateVo(final VoData vo) {
		this.vo = vo;
		Iterator iter = attributes.iterator();
		while (iter.hasNext()) {
			((AttributeExtractor) iter.next()).setVo(vo);
		}
		Iterator iter2 = battributes.iterator();
		while (iter2.hasNext()) {
			((AttributeExtractor) iter2.next()).setVo(vo);
		}
	}

	/**
	 * Add a prefix to the tab name.
	 * 
	 * @param label
	 *            the name of the label.
	 * @param restriction
	 *            the restriction that must be valid for the prefix to be shown.
	 */
	public void addTabbedlabel(final String label, final Restriction restriction) {
		// Stored in call order; createPanel prepends each valid prefix in turn, so later ones end
		// up leftmost.
		final NameValue nameValue = new NameValue(label, restriction);
		tabbedLabelsWithRestrictions.add(nameValue);
	}

	/**
	 * Add labels above the panel entries.
	 * 
	 * @param label
	 *            the name of the label.
	 * @param restriction
	 *            the restriction to not show the label under certain condition.
	 */
	public void add(final String label, final Restriction restriction) {
		final NameValue nameValue = new NameValue(label, restriction);
		labelsWithRestrictions.add(nameValue);
	}

	/**
	 * Adds panel entries. The method allows to specify if tabs or a panel shall
	 * be created.
	 * 
	 * @param label
	 *            the label for the entry.
	 * @param attributeName
	 *            the name of the attribute to be retrieved for the entry.
	 * @param tabbed
	 *            the boolean indicating if tabs shall be created (true) or if a
	 *            panel shall be created (false).
	 */
	public void add(final String label, final String attributeName,
			final boolean tabbed) {
		// Nested rows take bmoTypeName as it stands at this call, so they get the nested type only
		// if addtabbedInPanel ran first.
		if (tabbed) {
			blabels.add(label);
			battributes.add(new MoAttributeExtractor(vo, bmoTypeName,
					attributeName));
		} else {
			labels.add(label);
			attributes.add(new MoAttributeExtractor(vo, moTypeName,
					attributeName));
		}
	}

	/**
	 * Same outer or nested split as the attribute form, but each row reads one member of a struct
	 * attribute.
	 */
	public void add(final String label, final String structName,
			final String memberName, final boolean tabbed) {
		if (tabbed) {
			blabels.add(label);
			battributes.add(new StructMemberExtractor(vo, bmoTypeName,
					structName, memberName));
		} else {
			labels.add(label);
			attributes.add(new StructMemberExtractor(vo, moTypeName, structName,
					memberName));
		}
	}

	public void addButtonGroup(final ButtonGroup buttonGroup) {
		bgList.add(buttonGroup);
	}

	/**
	 * Specify whether to display some tabs on the panel.
	 * 
	 * @param borderName
	 *            the name of the border.
	 * @param moTypeName
	 *            the MO type of the MOs to show as tabs.
	 * @param sortingMoType
	 *            the MO type name used to sort the tabs.
	 */
	public void addtabbedInPanel(final String borderName,
			final String moTypeName, final String sortingMoType,
			final boolean isTabbed) {
		// createTabbedInPanel does nothing until both this border name and MO type are non-null.
		this.bborderName = borderName;
		this.bmoTypeName = moTypeName;
		this.bsortingMoType = sortingMoType;
		this.isTabbedInPanel = isTabbed;
	}

	/**
	 * Builds btabbedPane with one tab per nested object whose plugInModuleRef, as text, equals
	 * pluginRef; createPanel passes the outer object's name. Returns false, drawing nothing, when
	 * settings or objects are missing or no object matches.
	 */
	protected boolean createTabbedInPanel(final String pluginRef) {

		int length = 0;
		boolean ref = false;

		if ((bborderName == null) || (bmoTypeName == null)) {
			return false;
		}

		final String[] ldn = vo.getLdns(bmoTypeName);
		
		if ((ldn == null) || (ldn.length == 0)) {
			return false;
		}

		// Sorted by RdnComparator, which orders by the value getTabName extracts for
		// sortingMoType.
		Arrays.sort(ldn, new RdnComparator(bsortingMoType));

		length = ldn.length;
		
		btabbedPane = new JTabbedPane();
		for (int i = 0; i < length; ++i) {
			final JPanel mmaPanel = new JPanel(new GridBagLayout());

			final String ldnKey=ldn[i];
			// Each nested name is looked up in the cache; only a matching reference produces a
			// tab.
			Object param1=cacheManager.getCachedMo(ldnKey).getAttribute("plugInModuleRef");
			if (param1 != null && param1.toString().equals(pluginRef)){
				if(!ref){
					ref=true;
				}
				final String tabName = getTabName(ldn[i]);

				final GridBagConstraints c = new GridBagConstraints();
				c.gridy = 0;
				c.fill = GridBagConstraints.NONE;
				c.insets = new Insets(5, 5, 0, 0);
				c.anchor = GridBagConstraints.NORTHWEST;

				final GridBagConstraints v = new GridBagConstraints();
				v.gridy = 0;
				v.fill = GridBagConstraints.HORIZONTAL;
				v.insets = new Insets(5, 5, 0, 5);
				v.gridx = 1;
				v.weightx = 10;
				v.anchor = GridBagConstraints.NORTHWEST;

				Object param;
				// One row per nested extractor; the label and its value share a row because c and
				// v advance together.
				for (int j = 0, col = battributes.size(); j < col; ++j) {
					final String attribute = getLabel(j, true);
					param = getValue(j, ldn[i], true);
					// Missing or empty values show as a dash.
					if((param==null) || (param.equals(""))){
						param = "-";
					}
					mmaPanel.add(new JLabel(attribute), c);
					final JTextField textField = new JTextField(param.toString());
					textField.setEditable(false);
					textField.setBorder(null);
					textField.setBackground(this.getBackground());
					// Under GUI tests the field gets a lookup name, e.g. label Serial on tab 2
					// gives Serial_Value_2.
					if (System.getProperty("AUT_GUI_TESTS_RUNNING", "false").equals("true")) {
						textField.setName(attribute.toString() + "_Value" + "_"
								+ tabName);
					}
					mmaPanel.add(textField, v);
					c.gridy++;
					v.gridy++;
				}
				btabbedPane.addTab(tabName, mmaPanel);
			}
		}
		// drawPanel puts the nested pane into this panel with a titled border; createPanel then
		// places it inside the outer tab.
		if (ref) {
			drawPanel(btabbedPane, bborderName.toString());
		}
		return ref;
	}

	/**
	 * Works in stages: fetch and sort names, filter by moAttributes, detect plugin references,
	 * then for each object build its form, button panels and optional nested pane, add the tab
	 * with a status icon, restore the saved selection and draw. Returns early with nothing drawn
	 * when no names remain or an EFuse rule rejects the panel.
	 */
	protected void createPanel() {

		int length = 0;
		boolean ref = false;

		final String[] ldn = vo.getLdns(moTypeName);
		// Set before the null check so getFilteredLdns reflects an early return.
		ldnsFiltered = ldn;

		if ((ldn == null) || (ldn.length == 0)) {
			return;
		}

		Arrays.sort(ldn, new RdnComparator(sortingMoType));

		final List<String> ldnList = new ArrayList<String>();
		for (int i = 0; i < ldn.length; i ++) {
			// An object is kept only if every TabbedAttribute matches. String values compare as
			// they are and Integers by their decimal text, so 1 matches an expected "1"; any other
			// type or a missing value rejects the object.
			if (moAttributes != null && !moAttributes.isEmpty()) {
				CachedMo cachedMo = cacheManager.getCachedMo(ldn[i]);
				boolean found = true;
				for (TabbedAttribute tabbedAttribute : moAttributes){
					Object attributeValue = cachedMo.getAttribute(tabbedAttribute.getAttributeName());
					if (attributeValue instanceof String){
						attributeValue = (String)attributeValue;
					}else if (attributeValue instanceof Integer){
						attributeValue = attributeValue.toString();					
					} else {
						attributeValue =null;									
					}
					
					if (attributeValue == null || !((String)attributeValue).equals(tabbedAttribute.getAttributeValue())){
						found = false;
						break;
					}
				}
				if (found){
					ldnList.add(ldn[i]);
				}
			} else {
				ldnList.add(ldn[i]);
			}
		}

		final String[] ldn1 = ldnList.toArray(new String[ldnList.size()]);
		ldnsFiltered = ldn1;

		length = ldn1.length;
		if (length == 0) {
			return;
		}

		// Counts objects with a usable plugInModuleRef (non-null, non-empty, not "[Not
		// readable]"); ref only records whether there is at least one.
		int count = 0;
		for(int i = 0; i < length; i++){
			String ldnName = ldn1[i];
			Object param1=cacheManager.getCachedMo(ldnName).getAttribute("plugInModuleRef");
			if (param1 != null){
				param1=param1.toString();
				if(!param1.equals("") && !"[Not readable]".equals(param1 )){
						count++;
					}
				}
		}
		
		if(count>0){
			ref=true;
		}
		
		tabbedPane = new JTabbedPane();
		for (int i = 0; i < length; ++i) {

			final JPanel panel = new JPanel(new GridBagLayout());				
			final String ldnKey=ldn1[i];
			// The base title is the object's RDN value for sortingMoType.
			String tabName = getTabName(ldn1[i]);

			final GridBagConstraints c = new GridBagConstraints();
			c.gridy = 0;
			c.fill = GridBagConstraints.NONE;
			c.insets = new Insets(5, 5, 0, 0);
			c.anchor = GridBagConstraints.NORTHWEST;

			final GridBagConstraints v = new GridBagConstraints();
			v.gridy = 0;
			v.fill = GridBagConstraints.HORIZONTAL;
			v.insets = new Insets(5, 5, 0, 5);
			v.gridx = 1;
			v.weightx = 10;
			v.anchor = GridBagConstraints.NORTHWEST;

			
			final GridBagConstraints h = new GridBagConstraints();
            h.gridy = 0 ;
            h.fill = GridBagConstraints.HORIZONTAL;
            h.weightx = 10 ;
            h.gridwidth = 5;
            h.insets = new Insets(5,5,5,5);
            h.anchor = GridBagConstraints.NORTHWEST;

			Object param;

			final CachedMo cachedMo = cacheManager.getCachedMo(ldnKey);
			// Each valid prefix is put in front, so prefixes A then B on tab 3 give "B A 3".
			for (NameValue nameValue : tabbedLabelsWithRestrictions) {
				final String name = nameValue.getName();
				if (((Restriction) nameValue.getValue()).isValid(cachedMo, null)) { 
					tabName=name + " " + tabName ;
				}
			}

			// Recorded before the unlock suffix and before the EFuse checks, so an object skipped
			// below still has an entry for its index.
			mapWithTabNames.put(i, tabName);

			final List<String> tabLabels = new ArrayList<String>();
			// Header labels take rows above the attribute rows; both counters advance so the first
			// value lines up with its own label.
			for (final NameValue nameValue : labelsWithRestrictions) {
				final String name = nameValue.getName();
				if (((Restriction) nameValue.getValue()).isValid(cachedMo, null)) {
					
					panel.add(new JLabel(name), c);
					c.gridy++;
					v.gridy++;
					tabLabels.add(name);
				}
			}
			labelsPerTab.put(i, tabLabels);
			boolean unlockInTab = false;
			boolean faultInTab = false;
			boolean operationall=false;

			int len = attributes.size();

			// For the controller sorting type the whole panel is dropped when no object has a
			// usable plugin reference; otherwise objects that have one get no tab. Returning skips
			// drawPanel, so nothing shows after removeAll.
			if("EFuse_Controller".equals(sortingMoType)){
				if(!ref){
					setBorder(null);
					return;
				}
				else{	
					Object param1=cachedMo.getAttribute("plugInModuleRef");
					if(param1 != null && !param1.toString().equals("") && !"[Not readable]".equals(param1.toString())){
						continue;
					}
				}
			}
			// For the legacy sorting type the first object with a usable plugin reference ends the
			// build with nothing drawn, including tabs already made.
			if("EFuse_Legacy".equals(sortingMoType)){
					Object param1=cachedMo.getAttribute("plugInModuleRef");
					if(param1 != null){
						param1=param1.toString();
						if(!param1.equals("") && !"[Not readable]".equals(param1 )){
							setBorder(null);
							return;
						}
					}
				
			}
			// Status flags come from the converted value text of rows whose labels start with the
			// given words.
			for (int j = 0; j < len; ++j) {
				final String attribute = getLabel(j, false);
				param = getValue(j, ldn1[i], false);
				if((param==null) || (param.equals(""))){
					param = "-";
				}
				panel.add(new JLabel(attribute), c);
				final JTextField textField = new JTextField(param.toString());
				textField.setEditable(false);
				textField.setBorder(null);
				textField.setBackground(this.getBackground());
				if (System.getProperty("AUT_GUI_TESTS_RUNNING", "false").equals("true")) {
					textField.setName(attribute.toString() + "_Value" + "_"
							+ tabName);
				}
				panel.add(textField, v);

				// Matches the displayed text exactly; a converter producing other text leaves the
				// flag off.
				if (attribute.startsWith("Administrative state")
						&& "Unlocked".equals(param)) { 
					unlockInTab = true;
				}
				if (attribute.startsWith("Fault indicator")
						&& "A HW fault exist in this unit (Steady on)".equals(param)) {
					faultInTab = true;
				}
				if (attribute.startsWith("Operational state")
						&& "Enabled".equals(param)) {
					operationall = true;
				}
				// h counts the same rows so a nested pane lands below all of them.
				c.gridy++;
				v.gridy++;
				h.gridy++;
			}

			final List<ButtonGroupManager> tabBgmList = new ArrayList<ButtonGroupManager>();
			
			if (!bgList.isEmpty()) {
				// c.gridx is still RELATIVE (-1) here, so adding 2 puts the button panels in
				// column 1 with the values, anchored bottom-right; the old value is restored
				// afterwards.
				final int backupGR = c.gridx;
				
				c.gridx +=2;
				
				for (final ButtonGroup buttonGroup : bgList) {
					// A new manager for each group and tab, bound to this object's name and title.
					final ButtonGroupManager bgm = new ButtonGroupManager(vo, ldn1[i], tabName, buttonGroup);
					tabBgmList.add(bgm);
					final JPanel bp = bgm.createButtonPanel();
					if (System.getProperty("AUT_GUI_TESTS_RUNNING", "false").equals("true")) {
						bp.setName("ButtonPanel_Value_" + tabName);
					}
					c.anchor = GridBagConstraints.SOUTHEAST;
					panel.add(bp, c);

					c.gridy++;
					v.gridy++;
					h.gridy++;
				}

				c.gridx = backupGR;
			}

			// Stored even when empty, so every built tab index has an entry.
			bgmPerTab.put(i, tabBgmList);
			// The suffix needs all three: button groups present, the option on, and an Unlocked
			// state seen.
			if (!bgList.isEmpty() && showUnlockedInTab  && unlockInTab) {
				tabName += UNLOCK_IN_TAB_STRING; 
			}

			
			if (isTabbedInPanel) {
				// Nested objects are matched to this outer object through its name. Adding the
				// pane here moves it out of this panel, where drawPanel placed it, since a Swing
				// component has one parent.
				if (createTabbedInPanel(ldn1[i])){
					panel.add(btabbedPane,h);
				}
		
			}

			// JTabbedPane.addTab with a component already present removes its old tab first, so
			// each later call replaces the tab. With both fault and operational flags set, the
			// last call leaves the combined icon; with one flag, its single icon.
			tabbedPane.addTab(tabName, panel); 
			if (showFaultInTab && faultInTab) {
				tabbedPane
						.addTab(tabName, new AlarmIconForTab(), panel);
			}
			if (showOperationalInTab && operationall) {
				tabbedPane.addTab(
						tabName, new OperationalIconForTab(), panel);
			}

			if (showFaultInTab && faultInTab && showOperationalInTab
					&& operationall) {
				tabbedPane.addTab(tabName, 
						new FaultAndOperationalIconForTab(), panel);
			}
		}

		this.tabbedPaneIdentifier = this.vo.getFullName()
				+ this.sortingMoType;
		final int selectedInd = this.vo
		.getTabState(this.tabbedPaneIdentifier);
		// This restores the tab last selected for this MO and sorting type. The listener is added
		// only afterwards, so the restore is not written back. An index outside the tab range
		// is ignored.
		if (selectedInd >= -1 && selectedInd < tabbedPane.getTabCount()) {
			tabbedPane.setSelectedIndex(selectedInd);
		}
		
		tabbedPane.addChangeListener(new XalmTabChangeListener(tabbedPane, this.vo));
		
		// Drawn last, after the selection listener is attached.
		drawPanel(tabbedPane, borderName);
	}

	/**
	 * Frames the given pane with a titled border and makes it fill this panel's single cell; under
	 * GUI tests the panel is named after the border plus _Group.
	 */
	void drawPanel(final JTabbedPane ltabbedPane,
			final String aborderName) {
		ltabbedPane.setBorder(new TitledBorder(aborderName));
		setLayout(new GridBagLayout());
		add(ltabbedPane, new GridBagConstraints(0, 0, 1, 1, 10, 10,
				GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH,
				new Insets(5, 5, 5, 5), 0, 0));
		if (System.getProperty("AUT_GUI_TESTS_RUNNING", "false").equals("true")) {
			this.setName(aborderName.toString() + "_Group");
		}
	}

	public void addConverter(final String key,
			final ValueConverter valueConverter, final boolean tabbed) {
		// One map for all rows; a later converter for the same key replaces the earlier one.
		converters.put(key, valueConverter);
	}

	/**
	 * Returns the prefixed title built for that outer tab index, or an empty string when none was
	 * recorded; the unlock suffix is not included.
	 */
	public String getTabName(final int index) {
		final Object tabNameObj= mapWithTabNames.get(index);
		if(tabNameObj != null) {
			return tabNameObj.toString();
		} else{
			return "";
		}
	}
	
	public String getTabName(final String tabLdn) {
		// Scans the comma-separated RDNs for the one of sortingMoType and returns its value, e.g.
		// ManagedElement=1,Subrack=2 with type Subrack gives 2. If none matches, the last RDN's
		// value is used.
		final StringTokenizer st = new StringTokenizer(tabLdn,",");
		String token =null;
		while(st.hasMoreTokens()){
			token = (String)st.nextElement();
			if(token.startsWith(this.sortingMoType + "=")){
				break;
			}
		}
		return token.substring(token.indexOf('=')+1);
	}

	public VoData getVoData() {
		return vo;
	}

	public String getBorderName() {
		return borderName;
	}

	public String getMoTypeName() {
		return moTypeName;
	}
	
	public String getSortingMoType() {
		return sortingMoType;
	}

	/**
	 * Returns the live outer extractor list held by this panel.
	 */
	public List getAttributes() {
		return attributes;
	}

	public String[] getFilteredLdns() {
		return ldnsFiltered;
	}

	public String getLabel(final int index, boolean tabbed) {
		if (tabbed) {
			return (String) blabels.get(index);
		} else {
			return (String) labels.get(index);
		}
	}

	/**
	 * Maps refilled by createPanel and keyed by outer tab index.
	 */
	public TreeMap<Integer, List<String>> getLabelsPerTab() {
		return labelsPerTab;
	}

	public TreeMap<Integer, List<ButtonGroupManager>> getBgmPerTab() {
		return bgmPerTab;
	}

	/**
	 * Reads the raw value for one row from the object named ldn, then converts it with the
	 * converter registered for the extractor's key, or with the default ToStringConverter.
	 * Extractors of other kinds give a null raw value.
	 */
	public Object getValue(final int index, final String ldn, boolean tabbed) {
		Object value = null;
		AttributeExtractor ae = null;
		if (tabbed) {
			ae = ((AttributeExtractor) battributes.get(index));
		} else {
			ae = ((AttributeExtractor) attributes.get(index));
		}

		final ValueConverter converter = (ValueConverter) converters
				.get(ae.getKey());
		Object param1 = null;
		if ((ae instanceof MoAttributeExtractor)) {
			param1 = ((MoAttributeExtractor) ae).get(ldn);
		} else if ((ae instanceof StructMemberExtractor)) {
			param1 = ((StructMemberExtractor) ae).get(ldn);
		}
		value = converter != null ? converter.convert(param1)
				: defaultConverter.convert(param1);

		return value;
	}

	/* (non-Javadoc)
	 * @see se.elnolia.wcdma.rbs.cabinetviewer.gui.infopanels.InfoPanel#isApplicable()
	 */
	public boolean isApplicable() {
		return true;
	}

	/**
	 * Saves each selection change in VoData under the identifier set by the latest createPanel, so
	 * the next rebuild can restore it.
	 */
	private class XalmTabChangeListener implements ChangeListener {

		JTabbedPane jp;

		VoData voData;

		XalmTabChangeListener(final JTabbedPane jTabbedPane,
				final VoData voData) {
			jp = jTabbedPane;
			this.voData = voData;
		}

		/*
		 * (non-Javadoc)
		 * 
		 * @seejavax.swing.event.ChangeListener#stateChanged(javax.swing.event.
		 * ChangeEvent)
		 */
		public void stateChanged(final ChangeEvent e) {
			final int sel = jp.getSelectedIndex();
			this.voData.setTabState(TabbedFormPanel.this.tabbedPaneIdentifier,
					sel);
		}
	}

	/**
	 * Provides an icon with a green oval which indicates the unit is operationally enabled.
	 */
	private class OperationalIconForTab implements Icon {

		private final Color color = Color.GREEN;

		public void paintIcon(final Component component, final Graphics g,
				final int x, final int y) {
			g.setColor(color);
			g.fillOval(x, y, getIconWidth(), getIconHeight());
		}

		public int getIconWidth() {
			return 10;
		}

		public int getIconHeight() {
			return 10;
		}

	}

	/**
	 * Provides an icon with a red and a green oval which indicate a fault and an enabled operational state.
	 */
	private class FaultAndOperationalIconForTab implements Icon {

		private final Color colour1 = Color.GREEN;

		private final Color colour2 = Color.RED;

		public void paintIcon(final Component component, final Graphics g,
				final int x, final int y) {
			// Red at x and green at x + 12, each 10 wide, leaving a 2-pixel gap inside the
			// 22-pixel width.
			g.setColor(colour2);
			g.fillOval(x, y, 10, getIconHeight());
			g.setColor(colour1);
			g.fillOval(x + 12, y, 10, getIconHeight());
		}

		public int getIconWidth() {
			return 22;
		}

		public int getIconHeight() {
			return 10;
		}

	}

	/**
	 * Provides an icon with a red oval which indicates a HW fault.
	 */
	private class AlarmIconForTab implements Icon {

		private final Color color = Color.RED;

		public void paintIcon(final Component component, final Graphics g,
				final int x, final int y) {
			g.setColor(color);
			g.fillOval(x, y, getIconWidth(), getIconHeight());
		}

		public int getIconWidth() {
			return 10;
		}

		public int getIconHeight() {
			return 10;
		}
	}
	
	/**
	 * Orders object names by the RDN value getTabName extracts: numerically when both parse as
	 * integers, so 2 comes before 10, otherwise by string order.
	 */
	class RdnComparator implements Comparator {

		private String moType;

		public RdnComparator(final String mtype) {
			this.moType = mtype;

			// A type such as Subrack* is stored as Subrack.
			if (mtype.indexOf("*") != -1) {
				this.moType = this.moType.replace('*', ' ').trim();
			}
		}

		public int compare(final Object lObj, final Object rObj) {

			final String lName = getTabName(lObj.toString());
			final String rName = getTabName(rObj.toString());
			int lNo = 0;
			int rNo = 0;
			
			// A single non-numeric value switches the pair to string order, e.g. A against 10.
			try {
				lNo = Integer.parseInt(lName);
				rNo = Integer.parseInt(rName);
			} catch (Exception e) {
				return lName.compareTo(rName);
			}

			return lNo - rNo;
		}
	}
}

/*
 * Lays out the units of one sector in a grid, optionally grouping them into per-antenna columns.
 * buildCabinet puts a name label on row 0 and a content panel on row 1, and sets the GridBagLayout
 * that add then relies on, so it must run first. Each add(component, null) places a unit using the
 * shared cursors sectorElementGridX/Y. A unit is put into a sub-container keyed by sector antenna
 * id when its sector has at least two equipped sector antennas, or by antenna unit id when it has
 * at least four TMA subunits. Other units stack down rows. addPushUpJPanel is meant to run after
 * the last add, to pad the bottom.
 */
package se.elnolia.wcdma.rbs.cabinetviewer.gui.cabinet;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JPanel;

import se.elnolia.wcdma.rbs.cabinetviewer.cache.CachedMo;
import se.elnolia.wcdma.rbs.cabinetviewer.common.Trace;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.ViewableObject;

public class VirtualSectorContainerView extends ContainerView {

    public static final String NAME = "VirtualSectorContainer";

    /**
     * Sector name. It is compared with the first dash-separated token of sector antenna ids and
     * with the sector field of TMA LDNs.
     */
    final String sector;

    /**
     * Units are grouped by sector antenna only when the sector has at least this many equipped
     * sector antennas.
     */
    private static final int MIN_NO_OF_SECTOR_ANTENNAS = 2;

    /**
     * Units are grouped by antenna unit only when the sector has at least this many equipped TMA
     * subunits.
     */
    private static final int MIN_NO_OF_TMA_SUBUNITS = 4;

    /**
     * Column cursor of the content panel. It moves one step right per new sub-container and is
     * reset to 0 when a plain unit starts a row below them.
     */
    private int sectorElementGridX = 0;

    /**
     * Row cursor of the content panel, shared by add and addPushUpJPanel.
     */
    private int sectorElementGridY = 0;

    /**
     * Sub-containers keyed by sector antenna id, so units with the same id end up in the same
     * column.
     */
    final Map<String, VirtualSectorAntennaContainerView> virtualSectorAntennaContainers = new HashMap<String, VirtualSectorAntennaContainerView>();

    /**
     * Sub-containers keyed by antenna unit id, filled the same way as the sector antenna map.
     */
    final Map<String, VirtualAntennaUnitContainerView> virtualAntennaUnitContainers = new HashMap<String, VirtualAntennaUnitContainerView>();

    /**
     * Name and tooltip are "type sector"; for example, type "Sector" and sector "1" give "Sector
     * 1".
     */
    public VirtualSectorContainerView(String type, String sector) {
	super(type + " " + sector);
	this.sector = sector;
	this.setToolTipText(type + " " + sector);
    }

    public void buildCabinet() {
	super.initialise();
	setLayout(new GridBagLayout());
	getContentPanel().setLayout(new GridBagLayout());
	getContentPanel().setOpaque(false);

	setCabinetLabel(new HorizontalLabel(getName()));

	GridBagConstraints gridBagConstraints = new GridBagConstraints();
	gridBagConstraints.gridx = 0;
	gridBagConstraints.gridy = 0;
	gridBagConstraints.anchor = GridBagConstraints.NORTH;
	gridBagConstraints.insets = new Insets(0, 5, 0, 5);
	add(getCabinetLabel(), gridBagConstraints);

	gridBagConstraints.gridx = 0;
	gridBagConstraints.gridy = 1;
	// The content panel fills the cell and takes all spare space, while the label above keeps its
	// natural size.
	gridBagConstraints.fill = GridBagConstraints.BOTH;
	gridBagConstraints.weightx = 1;
	gridBagConstraints.weighty = 1;
	gridBagConstraints.insets = new Insets(2, 2, 2, 2);
	add(getContentPanel(), gridBagConstraints);
    }

    /**
     * A null constraint means this view chooses the position; any other constraint is passed to
     * the superclass unchanged.
     */
    public void add(Component component, Object object) {

	if (object == null) {

	    GridBagConstraints gridBagConstraints;

	    if (component instanceof SectorUnitView) {

		gridBagConstraints = null;

		SectorUnitView sectorUnitView = (SectorUnitView) component;
		// The && chain short-circuits, so the cache lookup in getEquippedSectorsAntennas runs only
		// when the sort property and the id are both present.
		if (sectorUnitView.getVoData().getProperty("KEY_SORT_ON_SECTOR_ANTENNA") != null
			&& ((ViewableObject) sectorUnitView.getVoData()).getSectorAntennaId() != null
			&& getEquippedSectorsAntennas(sectorUnitView, sector).length >= MIN_NO_OF_SECTOR_ANTENNAS) {
		    String sectorAntennaId = ((ViewableObject) sectorUnitView.getVoData()).getSectorAntennaId();

		    VirtualSectorAntennaContainerView virtualSectorAntennaContainer = null;
		    virtualSectorAntennaContainer = (VirtualSectorAntennaContainerView) virtualSectorAntennaContainers
			    .get(sectorAntennaId);

		    // Only the first unit with a given id creates the container, at the current column;
		    // later units with the same id reuse it from the map.
		    if (sectorAntennaId != null && virtualSectorAntennaContainer == null) {
			virtualSectorAntennaContainer = new VirtualSectorAntennaContainerView("SectorAntenna",
				this.sector, sectorAntennaId);

			gridBagConstraints = new GridBagConstraints();
			gridBagConstraints.gridx = sectorElementGridX;
			gridBagConstraints.gridy = sectorElementGridY;
			gridBagConstraints.gridwidth = 1;
			gridBagConstraints.gridheight = 1;
			gridBagConstraints.weightx = 1;
			gridBagConstraints.weighty = 1;
			gridBagConstraints.fill = GridBagConstraints.BOTH;
			gridBagConstraints.insets = new Insets(0, 3, 0, 3);
			getContentPanel().add(virtualSectorAntennaContainer, gridBagConstraints);
			// Each new container takes the next column on the same row; for example, ids A and B
			// go to columns 0 and 1.
			sectorElementGridX++;

			virtualSectorAntennaContainers.put(sectorAntennaId, virtualSectorAntennaContainer);
			virtualSectorAntennaContainer.setInstallationState(ContainerView.STATE_AUTONOMOUS);
		    }
		    // The unit is passed on with null constraints, so the sub-container decides its
		    // placement.
		    virtualSectorAntennaContainer.add(component, null);
		} else if (sectorUnitView.getVoData().getProperty("KEY_SORT_ON_ANTENNA_UNIT") != null
			&& ((ViewableObject) sectorUnitView.getVoData()).getAntennaUnitId() != null
			&& getEquippedTmaSubUnits(sectorUnitView, sector).length >= MIN_NO_OF_TMA_SUBUNITS) {
		    // This branch is reached only when sector antenna grouping did not apply; it groups by
		    // antenna unit id in the same way.
		    String antennaUnitId = ((ViewableObject) sectorUnitView.getVoData()).getAntennaUnitId();

		    VirtualAntennaUnitContainerView virtualAntennaUnitContainer = null;
		    virtualAntennaUnitContainer = (VirtualAntennaUnitContainerView) virtualAntennaUnitContainers
			    .get(antennaUnitId);

		    if (antennaUnitId != null && virtualAntennaUnitContainer == null) {
			virtualAntennaUnitContainer = new VirtualAntennaUnitContainerView("AntennaUnit",
				antennaUnitId);

			gridBagConstraints = new GridBagConstraints();
			gridBagConstraints.gridx = sectorElementGridX;
			gridBagConstraints.gridy = sectorElementGridY;
			gridBagConstraints.gridwidth = 1;
			gridBagConstraints.gridheight = 1;
			gridBagConstraints.weightx = 1;
			gridBagConstraints.weighty = 1;
			gridBagConstraints.fill = GridBagConstraints.BOTH;
			gridBagConstraints.insets = new Insets(0, 3, 0, 3);
			getContentPanel().add(virtualAntennaUnitContainer, gridBagConstraints);
			sectorElementGridX++;

			virtualAntennaUnitContainers.put(antennaUnitId, virtualAntennaUnitContainer);
			virtualAntennaUnitContainer.setInstallationState(ContainerView.STATE_AUTONOMOUS);
		    }
		    virtualAntennaUnitContainer.add(component, null);
		} else {
		    gridBagConstraints = ((SectorUnitView) component).getGridBagConstraints();
		    // With no sub-containers, units stack in one column (post-increment gives rows 0, 1,
		    // 2). Otherwise each unit goes to column 0 on a new row below. For example, with
		    // containers on row 0, the next units land at (0,1) and then (0,2).
		    if (virtualSectorAntennaContainers.isEmpty() && virtualAntennaUnitContainers.isEmpty()) {
			gridBagConstraints.gridy = (sectorElementGridY++);
			gridBagConstraints.gridx = sectorElementGridX;
		    } else {
			sectorElementGridX = 0;
			gridBagConstraints.gridx = sectorElementGridX;
			gridBagConstraints.gridy = (++sectorElementGridY);
		    }
		    getContentPanel().add(component, gridBagConstraints);
		}
	    } else {
		// Components that are not sector units get zero weights, so they keep their natural size
		// on the next row of the current column.
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.gridx = sectorElementGridX;
		gridBagConstraints.gridy = (sectorElementGridY++);
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.insets = new Insets(2, 2, 2, 2);
		getContentPanel().add(component, gridBagConstraints);
	    }
	} else {
	    super.add(component, object);
	}
    }

    /**
     * Adds a filler with weighty 100 below the last row, so spare vertical space goes there and
     * the units stay at the top. In the flat case, the non-null constraints send the filler
     * through super.add. In the grouped case, each sub-container is padded first, then the filler
     * goes straight into the content panel on a new row.
     */
    public void addPushUpJPanel() {
	if (virtualSectorAntennaContainers.isEmpty() && virtualAntennaUnitContainers.isEmpty()) {
	    GridBagConstraints gridBagConstraints = new GridBagConstraints();
	    gridBagConstraints.gridx = sectorElementGridX;
	    gridBagConstraints.gridy = (sectorElementGridY++);
	    gridBagConstraints.weighty = 100;

	    JPanel jPanel = new JPanel();
	    jPanel.setBackground(RbsLookAndFeel.COLOR_AUTONOMOUS_UNIT);

	    add(jPanel, gridBagConstraints);
	} else if (!virtualSectorAntennaContainers.isEmpty()) {
	    for (String sectorAntennaId : virtualSectorAntennaContainers.keySet()) {
		VirtualSectorAntennaContainerView virtualSectorAntennaContainerView = virtualSectorAntennaContainers
			.get(sectorAntennaId);
		virtualSectorAntennaContainerView.addPushUpJPanel();
	    }

	    GridBagConstraints gridBagConstraints = new GridBagConstraints();
	    sectorElementGridX = 0;
	    gridBagConstraints.gridx = sectorElementGridX;
	    gridBagConstraints.gridy = (++sectorElementGridY);
	    gridBagConstraints.weighty = 100;

	    JPanel jPanel = new JPanel();
	    jPanel.setBackground(RbsLookAndFeel.COLOR_AUTONOMOUS_UNIT);

	    this.getContentPanel().add(jPanel, gridBagConstraints);
	} else {
	    for (String antennaUnitId : virtualAntennaUnitContainers.keySet()) {
		VirtualAntennaUnitContainerView virtualAntennaUnitContainerView = virtualAntennaUnitContainers
			.get(antennaUnitId);
		virtualAntennaUnitContainerView.addPushUpJPanel();
	    }

	    GridBagConstraints gridBagConstraints = new GridBagConstraints();
	    sectorElementGridX = 0;
	    gridBagConstraints.gridx = sectorElementGridX;
	    gridBagConstraints.gridy = (++sectorElementGridY);
	    gridBagConstraints.weighty = 100;

	    JPanel jPanel = new JPanel();
	    jPanel.setBackground(RbsLookAndFeel.COLOR_AUTONOMOUS_UNIT);

	    this.getContentPanel().add(jPanel, gridBagConstraints);
	}
    }

    /**
     * Gets the MO type name from the first element of the list property
     * MOTYPE_NAME_NO_OF_SECTOR_ANTENNAS and fetches every cached MO of that type. Each id is the
     * text after the last "=" of the MO's LDN. Only ids whose part before the first "-" equals the
     * sector are kept; for example, LDN "...=1-2" gives id "1-2", which matches sector "1". An id
     * with no "-" is compared whole.
     */
    protected String[] getEquippedSectorsAntennas(SectorUnitView sectorUnitView, String sector) {
	Object moTypeObjectNoOfSectorAntennas = sectorUnitView.getVoData().getProperty(
		"MOTYPE_NAME_NO_OF_SECTOR_ANTENNAS");
	String moTypeNameNoOfSectorAntennas = null;

	if (moTypeObjectNoOfSectorAntennas != null && moTypeObjectNoOfSectorAntennas instanceof List) {
	    moTypeNameNoOfSectorAntennas = ((List) moTypeObjectNoOfSectorAntennas).get(0).toString();
	}

	String moType = moTypeNameNoOfSectorAntennas.toString();
	List itemsFound = sectorUnitView.getVoData().getCvSession().getCacheManager().getCachedMosOfType(moType);

	String[] ids = new String[itemsFound.size()];

	for (int i = 0; i < itemsFound.size(); i++) {
	    String[] splitted = ((CachedMo) itemsFound.get(i)).getLdn().split("=");
	    ids[i] = splitted[splitted.length - 1];
	}

	List<String> tmpList = new ArrayList<String>();

	for (int i = 0; i < ids.length; i++) {
	    String[] splitted = ids[i].split("-");
	    if (sector.equals(splitted[0])) {
		tmpList.add(ids[i]);
	    }
	}

	ids = new String[tmpList.size()];

	ids = tmpList.toArray(new String[tmpList.size()]);

	// Builds a quoted list for the trace, e.g. "1-1","1-2",.
	StringBuffer stringBuffer = new StringBuffer();
	for (String string : ids) {
	    stringBuffer.append("\"" + string + "\",");
	}

	Trace.observation(this, "Found sectorAntennas for sector " + sector + ": " + stringBuffer.toString());

	return ids;
    }

    /**
     * Splits each cached MO's LDN on "," and takes the third part from the end. The sector name is
     * the text after that part's first "=", or the whole part if there is no "=". For example,
     * "A=x,B=1,C=2,D=3" gives "1". The result repeats the sector name once per match, so only its
     * length matters to add.
     */
    protected String[] getEquippedTmaSubUnits(SectorUnitView sectorUnitView, String sector) {
	Object moTypeObjectNoOfTmaSubunits = sectorUnitView.getVoData().getProperty("MOTYPE_NAME_NO_OF_TMA_SUBUNITS");
	String moTypeNameNoOfTmaSubunits = null;

	if (moTypeObjectNoOfTmaSubunits != null && moTypeObjectNoOfTmaSubunits instanceof List) {
	    moTypeNameNoOfTmaSubunits = ((List) moTypeObjectNoOfTmaSubunits).get(0).toString();
	}

	String moType = moTypeNameNoOfTmaSubunits.toString();
	List itemsFound = sectorUnitView.getVoData().getCvSession().getCacheManager().getCachedMosOfType(moType);

	List<String> tmpList = new ArrayList<String>();
	for (int i = 0; i < itemsFound.size(); i++) {
	    String[] splitted = ((CachedMo) itemsFound.get(i)).getLdn().split(",");
	    String sectorWithPrefix = splitted[splitted.length - 3];

	    int debutIndiceSectorName = sectorWithPrefix.indexOf("=") + 1;
	    String sectorNameFound = sectorWithPrefix.substring(debutIndiceSectorName);

	    if (sector.equals(sectorNameFound)) {
		tmpList.add(sectorNameFound);
	    }
	}

	String[] ids = new String[tmpList.size()];

	ids = tmpList.toArray(new String[tmpList.size()]);

	return ids;
    }

}

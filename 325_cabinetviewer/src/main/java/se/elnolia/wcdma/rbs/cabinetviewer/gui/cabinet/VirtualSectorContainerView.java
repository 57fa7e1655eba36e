/*
 * Lays out the units of one sector as a label above a content panel. add with null constraints
 * routes each SectorUnitView into a sub-container per sector antenna or per antenna unit, created
 * on first use. This happens only when the unit's properties ask for that sorting and enough
 * equipped MOs for the sector exist in the cache. Other components are stacked in the grid. A
 * shared column/row cursor and the two id-keyed maps decide where each new element goes. add
 * relies on the GridBagLayout that buildCabinet sets on the content panel, and addPushUpJPanel is
 * called after the units are added to push them to the top.
 */
package se.elnolia.wcdma.rbs.cabinetviewer.gui.cabinet;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.swing.JPanel;

import se.elnolia.wcdma.rbs.cabinetviewer.cache.CacheManager;
import se.elnolia.wcdma.rbs.cabinetviewer.cache.CachedMo;
import se.elnolia.wcdma.rbs.cabinetviewer.common.Trace;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.ViewableObject;

public class VirtualSectorContainerView extends ContainerView {

    /**
     * Name of this container type.
     */
    public static final String NAME = "VirtualSectorContainer";

    /**
     * This is the sector id, matched against ids taken from cached MO LDNs.
     */
    final String sector;

    /**
     * Grouping by sector antenna needs at least this many sector antennas equipped for the sector.
     */
    private static final int MIN_NO_OF_SECTOR_ANTENNAS = 2;

    /**
     * PSI coverage needs at least four TMA subunits and at least two antenna units in the sector's
     * antenna unit group.
     */
    private static final int MIN_NO_OF_TMA_SUBUNITS = 4;

    private static final int MIN_NO_OF_SECTOR_ANTENNAUNITS = 2;

    /**
     * This is the grid cursor in the content panel. X moves right once per new sub-container, so
     * those share one row. Y moves down for stacked components.
     */
    private int sectorElementGridX = 0;

    private int sectorElementGridY = 0;

    /**
     * Keyed by sector antenna id, so every unit with the same id lands in the same sub-container.
     */
    final Map<String, VirtualSectorAntennaContainerView> virtualSectorAntennaContainers = new HashMap<String, VirtualSectorAntennaContainerView>();

    final Map<String, VirtualAntennaUnitContainerView> virtualAntennaUnitContainers = new HashMap<String, VirtualAntennaUnitContainerView>();

    /**
     * Container for sectorgroups and autonomous baseband
     * @param name of the viewable object
     * @param sector the sector shown by this container
     */
    public VirtualSectorContainerView(String name, String sector) {
        // The name and the sector are joined with a space to form both the component name and the
        // tooltip.
        super(name + " " + sector);
        this.sector = sector;
        setToolTipText(name + " " + sector);

    }

    public void buildCabinet() {
        super.initialise();
        setLayout(new GridBagLayout());
        getContentPanel().setLayout(new GridBagLayout());
        getContentPanel().setOpaque(false);

        // Create name label
        setCabinetLabel(new HorizontalLabel(getName()));

        GridBagConstraints gridBagConstraints = new GridBagConstraints();

        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.NORTH;
        gridBagConstraints.insets = new Insets(0, 5, 0, 5);
        add(getCabinetLabel(), gridBagConstraints);

        // Add the content panel
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1;
        gridBagConstraints.weighty = 1;
        gridBagConstraints.insets = new Insets(2, 2, 2, 2);
        add(getContentPanel(), gridBagConstraints);

    }

    @Override
    public void add(Component component, Object constraints) {
        // Only calls without constraints are routed. buildCabinet's own adds of the label and the
        // content panel pass constraints, so they go to the base add.
        if (constraints == null) {

            if (component instanceof SectorUnitView) {
                SectorUnitView viewComponent = (SectorUnitView) component;
                // Sector antenna grouping is tried first. It needs the KEY_SORT_ON_SECTOR_ANTENNA
                // property, a sector antenna id and enough equipped sector antennas. Only when
                // that fails is antenna unit grouping tried.
                if (viewComponent.getVoData().getProperty("KEY_SORT_ON_SECTOR_ANTENNA") != null
                        && ((ViewableObject) viewComponent.getVoData()).getSectorAntennaId() != null
                        && getEquippedSectorsAntennas(viewComponent, sector).length >= MIN_NO_OF_SECTOR_ANTENNAS) {
                    String sectorAntennaId = ((ViewableObject) viewComponent.getVoData()).getSectorAntennaId();
                    VirtualSectorAntennaContainerView sectorAntennaContainerView = virtualSectorAntennaContainers.get(sectorAntennaId);

                    // A sub-container is created only for the first unit with a given id. It takes
                    // the current cursor cell and then moves the cursor one column right. The
                    // later units of that id are simply added into it.
                    if (sectorAntennaId != null && sectorAntennaContainerView == null) {
                        sectorAntennaContainerView = new VirtualSectorAntennaContainerView("SectorAntenna",
                                sector, sectorAntennaId);
                        GridBagConstraints gridBagConstraints = new GridBagConstraints();

                        gridBagConstraints.gridx = sectorElementGridX;
                        gridBagConstraints.gridy = sectorElementGridY;

                        gridBagConstraints.gridwidth = 1;
                        gridBagConstraints.gridheight = 1;
                        gridBagConstraints.weightx = 1;
                        gridBagConstraints.weighty = 1;
                        gridBagConstraints.fill = GridBagConstraints.BOTH;
                        gridBagConstraints.insets = new Insets(0, 3, 0, 3);

                        getContentPanel().add(sectorAntennaContainerView, gridBagConstraints);
                        sectorElementGridX++;
                        virtualSectorAntennaContainers.put(sectorAntennaId, sectorAntennaContainerView);
                        sectorAntennaContainerView.setInstallationState(1);
                    }
                    sectorAntennaContainerView.add(component, null);
                } else if (viewComponent.getVoData().getProperty("KEY_SORT_ON_ANTENNA_UNIT") != null
                        && ((ViewableObject) viewComponent.getVoData()).getAntennaUnitId() != null
                        && isPSICoverage(viewComponent, sector)) {
                    String antennaUnitId = ((ViewableObject) viewComponent.getVoData()).getAntennaUnitId();
                    VirtualAntennaUnitContainerView antennaUnitContainerView = virtualAntennaUnitContainers.get(antennaUnitId);

                    // This works the same way as the sector antenna case, but it is keyed by
                    // antenna unit id and needs PSI coverage.
                    if (antennaUnitId != null && antennaUnitContainerView == null) {
                        antennaUnitContainerView = new VirtualAntennaUnitContainerView("AntennaUnit",
                                antennaUnitId);
                        GridBagConstraints gridBagConstraints = new GridBagConstraints();

                        gridBagConstraints.gridx = sectorElementGridX;
                        gridBagConstraints.gridy = sectorElementGridY;

                        gridBagConstraints.gridwidth = 1;
                        gridBagConstraints.gridheight = 1;
                        gridBagConstraints.weightx = 1;
                        gridBagConstraints.weighty = 1;
                        gridBagConstraints.fill = GridBagConstraints.BOTH;
                        gridBagConstraints.insets = new Insets(0, 3, 0, 3);

                        getContentPanel().add(antennaUnitContainerView, gridBagConstraints);
                        sectorElementGridX++;
                        virtualAntennaUnitContainers.put(antennaUnitId, antennaUnitContainerView);
                        antennaUnitContainerView.setInstallationState(1);
                    }
                    antennaUnitContainerView.add(component, null);
                } else {
                    // Before any sub-container exists, units stack down one column (rows 0, 1, 2,
                    // and so on). Once there are sub-containers, the unit starts a new row at
                    // column 0 below them. For example, with two sub-containers at (0,0) and
                    // (1,0), the cursor is X=2, Y=0, and the unit goes to (0,1).
                    GridBagConstraints gridBagConstraints = viewComponent.getGridBagConstraints();
                    if (virtualSectorAntennaContainers.isEmpty() && virtualAntennaUnitContainers.isEmpty()) {
                        gridBagConstraints.gridy = sectorElementGridY++;
                        gridBagConstraints.gridx = sectorElementGridX;
                    } else {
                        sectorElementGridX = 0;
                        gridBagConstraints.gridx = sectorElementGridX;
                        gridBagConstraints.gridy = ++sectorElementGridY;
                    }

                    getContentPanel().add(component, gridBagConstraints);
                }
            } else {
                // Components that are not sector units are stacked downward in the current column
                // with no weight, so they keep their preferred size.
                GridBagConstraints gridBagConstraints = new GridBagConstraints();

                gridBagConstraints.weightx = 0;
                gridBagConstraints.weighty = 0;
                gridBagConstraints.gridx = sectorElementGridX;
                gridBagConstraints.gridy = sectorElementGridY++;
                gridBagConstraints.gridheight = 1;
                gridBagConstraints.gridwidth = 1;
                gridBagConstraints.insets = new Insets(2, 2, 2, 2);
                getContentPanel().add(component, gridBagConstraints);
            }
        } else {
            super.add(component, constraints);
        }
    }

    /**
     * Both counts are needed: enough TMA subunits and enough antenna units for this sector.
     */
    private boolean isPSICoverage(SectorUnitView sectorUnitView, String sector) {
        return getEquippedTmaSubUnits(sectorUnitView, sector).length >= MIN_NO_OF_TMA_SUBUNITS
                && getEquippedSectorsAntennaUnits(sectorUnitView, sector).length >= MIN_NO_OF_SECTOR_ANTENNAUNITS;
    }

    /**
     * Add filler panel to push up the holder and boards to te top
     */
    public void addPushUpJPanel() {

        // The filler's large vertical weight takes the spare height, so the content stays at the
        // top. With no sub-containers it goes in the next row. Otherwise each sub-container first
        // gets its own filler, then one more filler is placed on a new row at column 0. Only the
        // sector antenna containers get fillers when any exist; the antenna unit containers get
        // them only when there are no sector antenna containers.
        if (virtualSectorAntennaContainers.isEmpty() && virtualAntennaUnitContainers.isEmpty()) {
            GridBagConstraints gridBagConstraints = new GridBagConstraints();
            gridBagConstraints.gridx = sectorElementGridX;
            gridBagConstraints.gridy = sectorElementGridY++;
            gridBagConstraints.weighty = 100;
            JPanel filler = new JPanel();
            filler.setBackground(RbsLookAndFeel.COLOR_AUTONOMOUS_UNIT);
            getContentPanel().add(filler, gridBagConstraints);

        } else {
            if (!virtualSectorAntennaContainers.isEmpty()) {

                Iterator iterator = virtualSectorAntennaContainers.keySet().iterator();
                while (iterator.hasNext()) {
                    Object key = iterator.next();
                    VirtualSectorAntennaContainerView tmp = virtualSectorAntennaContainers.get(key);
                    tmp.addPushUpJPanel();

                }

                GridBagConstraints gridBagConstraints = new GridBagConstraints();
                sectorElementGridX = 0;
                gridBagConstraints.gridx = sectorElementGridX;
                gridBagConstraints.gridy = ++sectorElementGridY;
                gridBagConstraints.weighty = 100;
                JPanel filler = new JPanel();
                filler.setBackground(RbsLookAndFeel.COLOR_AUTONOMOUS_UNIT);
                getContentPanel().add(filler, gridBagConstraints);

            } else {
                Iterator iterator = virtualAntennaUnitContainers.keySet().iterator();
                while (iterator.hasNext()) {
                    Object key = iterator.next();
                    VirtualAntennaUnitContainerView tmp = virtualAntennaUnitContainers.get(key);
                    tmp.addPushUpJPanel();

                }

                GridBagConstraints gridBagConstraints = new GridBagConstraints();
                sectorElementGridX = 0;
                gridBagConstraints.gridx = sectorElementGridX;
                gridBagConstraints.gridy = ++sectorElementGridY;
                gridBagConstraints.weighty = 100;
                JPanel filler = new JPanel();
                filler.setBackground(RbsLookAndFeel.COLOR_AUTONOMOUS_UNIT);
                getContentPanel().add(filler, gridBagConstraints);
            }
        }
    }

    /**
     * The MO type comes from the first element of a list property. For each cached MO of that
     * type, the text after the last "=" of its LDN is kept, and it counts when its part before the
     * first "-" equals the sector. For example, an LDN ending "=1-2" gives "1-2", which matches
     * sector "1". The matches are traced and then returned.
     */
    protected String[] getEquippedSectorsAntennas(SectorUnitView component, String sector) {
        Object tmp = component.getVoData().getProperty("MOTYPE_NAME_NO_OF_SECTOR_ANTENNAS");
        String moTypeName = null;
        if (tmp != null && tmp instanceof List) {
            moTypeName = ((List) tmp).get(0).toString();
        }

        String mo = moTypeName.toString();

        List sectorAntennas = component.getVoData().getCvSession().getCacheManager().getCachedMosOfType(mo);
        String[] foundSectorAntennas = new String[sectorAntennas.size()];

        for (int i = 0; i < sectorAntennas.size(); i++) {
            String tmpString[] = ((CachedMo) sectorAntennas.get(i)).getLdn().split("=");
            foundSectorAntennas[i] = tmpString[tmpString.length - 1];
        }
        ArrayList list = new ArrayList();
        for (int i = 0; i < foundSectorAntennas.length; i++) {
            if (sector.equals((foundSectorAntennas[i].split("-"))[0])) {
                list.add(foundSectorAntennas[i]);
            }
        }
        String[] astring = (String[]) list.toArray(new String[list.size()]);
        StringBuffer buffer = new StringBuffer();
        for (String sec : astring) {
            buffer.append("\"" + sec + "\",");
        }
        Trace.observation(this, "Found sectorAntennas for sector " + sector + ": " + buffer.toString());
        return astring;
    }

    /**
     * The MO type is read from a property in the same way as for sector antennas. Each cached MO
     * of that type is then matched on its antenna unit group.
     */
    protected String[] getEquippedTmaSubUnits(SectorUnitView component, String sector) {
        Object tmp = component.getVoData().getProperty("MOTYPE_NAME_NO_OF_TMA_SUBUNITS");
        String moTypeName = null;
        if (tmp != null && tmp instanceof List) {
            moTypeName = ((List) tmp).get(0).toString();
        }

        String mo = moTypeName.toString();

        List tmpaSubUnits = component.getVoData().getCvSession().getCacheManager().getCachedMosOfType(mo);
        ArrayList list = new ArrayList();
        for (int i = 0; i < tmpaSubUnits.size(); i++) {
            compareWithSectorIdForLTE(sector, list, (CachedMo) tmpaSubUnits.get(i));
        }
        return (String[]) list.toArray(new String[list.size()]);
    }

    /**
     * A null or empty list of cached AntennaUnit MOs gives an empty array, which then fails the
     * PSI minimum.
     */
    private String[] getEquippedSectorsAntennaUnits(SectorUnitView cabinetSubComponent, String sector) {
        CacheManager cm = ((ViewableObject) cabinetSubComponent.getVoData()).getCvSession().getCacheManager();
        ArrayList list = new ArrayList();
        List antennaUnits = cm.getCachedMosOfType("AntennaUnit");
        if (antennaUnits != null && antennaUnits.size() > 0) {
            for (Object currentAu : antennaUnits) {
                compareWithSectorIdForLTE(sector, list, (CachedMo) currentAu);
            }
        }
        return (String[]) list.toArray(new String[list.size()]);
    }

    /**
     * This takes the value after "AntennaUnitGroup=" up to the next comma. For example,
     * "A=1,AntennaUnitGroup=2,AntennaUnit=1" gives "2". That value is added once per matching MO,
     * so the list length counts the matches. LDNs without the group add nothing.
     */
    private void compareWithSectorIdForLTE(String sector, ArrayList list, CachedMo tmp) {
        String tmpString = tmp.getLdn();
        int index = tmpString.indexOf("AntennaUnitGroup=");
        if (index > -1) {
            tmpString = tmpString.substring(index);
            tmpString = tmpString.substring(tmpString.indexOf("=") + 1, tmpString.indexOf(","));
            if (sector.equals(tmpString)) {
                list.add(tmpString);
            }
        }
    }

}

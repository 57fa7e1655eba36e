/*
 * Builds the sector part of the view: getEquippedSectors reads the sector names from cached MOs
 * and sorts them. buildAllVirtualSectorContainersAutomatically then creates a view per sector and
 * places the matching VOs and related support units into it, all inside a lazily created "Sectors"
 * or per-cabinet container. Several fields are shared between calls: currentVoList records what
 * was placed for the base class, currentSector labels sector views, the X/Y cursor positions them,
 * and preferSize accumulates widths that newVirtualContainer uses. newObject stays abstract; the
 * new* helpers are what it can use to build each kind of view.
 */
package se.elnolia.wcdma.rbs.cabinetviewer.vib;

import java.awt.Container;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;

import se.elnolia.wcdma.rbs.cabinetviewer.cache.CachedMo;
import se.elnolia.wcdma.rbs.cabinetviewer.common.Trace;
import se.elnolia.wcdma.rbs.cabinetviewer.gui.cabinet.GridMounting;
import se.elnolia.wcdma.rbs.cabinetviewer.gui.cabinet.PhysicalView;
import se.elnolia.wcdma.rbs.cabinetviewer.gui.cabinet.SectorUnitView;
import se.elnolia.wcdma.rbs.cabinetviewer.gui.cabinet.VirtualContainerView;
import se.elnolia.wcdma.rbs.cabinetviewer.gui.cabinet.VirtualHorizontalContainerView;
import se.elnolia.wcdma.rbs.cabinetviewer.gui.cabinet.VirtualMinimizedContainerView;
import se.elnolia.wcdma.rbs.cabinetviewer.gui.cabinet.VirtualSectorContainerView;
import se.elnolia.wcdma.rbs.cabinetviewer.gui.cabinet.VoView;
import se.elnolia.wcdma.rbs.cabinetviewer.session.CvSession;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.sectorviewer.SectorNamesComparator;

/**
 * RbsViewFactory that additionally builds the virtual sector containers and their views.
 */
public abstract class RbsViewVirtualSectorFactory extends RbsViewFactory {

    /**
     * Preferred-width threshold at or above which sector views move to row 1.
     */
    private static final double MAX_WIDTH_OF_SECTOR_CONTAINER = 508;

    /**
     * Rebuilt at the start of every sector build and read by the base class to remove the VOs
     * already placed.
     */
    private List currentVoList;

    /**
     * The sector being processed; newVirtualSectorContainer reads it to label the view, so it is
     * only meaningful during the sector loop.
     */
    private String currentSector;

    /**
     * Grid column for the next sector view; reset by clearCurrentXY.
     */
    private int currentXPosition;

    private int currentYPosition;

    /**
     * Sum of the container widths seen by newVirtualSectorContainer, handed to the next sector
     * container added to a PhysicalView.
     */
    private double preferSize = 0.0;

    public RbsViewVirtualSectorFactory(CvSession cvSession) {
        super(cvSession);
    }

    protected String[] getEquippedSectors(VoRelationship voRel) {
        String[] equippedSectors = null;
        Object moTypeNameForNoOfSectors = null;
        // A sector MO type from the MIM model overrides the one on the relationship; a
        // single-element list is unwrapped. Each name is the text after the last "=" in the LDN,
        // so "A=1,Sector=3" gives "3". With no type, the result is an empty array.
        String factoryMoTypeName = getCvSession().getVibManager().getVimModel().getMimModel().getMoTypeForSectors();

        if (factoryMoTypeName == null || factoryMoTypeName.equals("")) {
            moTypeNameForNoOfSectors = voRel.getMoTypeNameForNoOfSectors();
        } else {
            moTypeNameForNoOfSectors = factoryMoTypeName;
        }

        if (moTypeNameForNoOfSectors == null) {
            return new String[0];
        }

        if (moTypeNameForNoOfSectors instanceof List && ((List) moTypeNameForNoOfSectors).size() == 1) {
            moTypeNameForNoOfSectors = ((List) moTypeNameForNoOfSectors).get(0);
        }
        List returnedList = getCvSession().getCacheManager().getCachedMosOfType(moTypeNameForNoOfSectors.toString());

        String[] sectors = new String[returnedList.size()];

        for (int i = 0; i < returnedList.size(); i++) {
            CachedMo item = (CachedMo) returnedList.get(i);
            String sectorNo = item.getLdn();
            String[] split = sectorNo.split("=");
            sectors[i] = split[split.length - 1];
        }

        Arrays.sort(sectors, new SectorNamesComparator());

        StringBuffer foundSectors = new StringBuffer();

        for (int i = 0; i < sectors.length; i++) {
            foundSectors.append("\"" + sectors[i] + "\",");
        }

        Trace.observation(this, "Found sectors: " + foundSectors.toString());

        equippedSectors = sectors;

        return equippedSectors;
    }

    /**
     * Return the number of the equipped sectors.
     *
     * @param voRSH
     * @return the number of the sectors.
     */
    protected int getNumberOfSectors(VoRelationship voRSH) {

        // Re-queries the cache on every call.
        return getEquippedSectors(voRSH).length;
    }

    /**
     * If this VO is not need to show in the GUI. It returns false, otherwise it returns true.
     *
     * @return boolean
     */
    protected boolean isShowVo(ViewableObject vo) {
        // Hides IRU antenna units, AntennaBranch units whose unit type is "27", and every
        // MulticastAntennaBranch.
        String unitTypeValue = vo.getUnitTypeValue("unitTypeName");
        return !("AntennaUnit".equals(vo.getTopMo().getMoType()) && "IRU".equals(unitTypeValue))
                && !("AntennaBranch".equals(vo.getTopMo().getMoType()) && "27".equals(unitTypeValue))
                && !("MulticastAntennaBranch".equals(vo.getTopMo().getMoType()));
    }

    /**
     * For each equipped sector and virtual specific type, accepts VOs of that type used by the
     * sector whose positionRef equals cabinetName or is empty. An empty cabinetName therefore
     * accepts only an empty positionRef, while "2" accepts "2" or an empty one. The outer
     * container and each sector view are created on the first accepted VO.
     */
    @Override
    protected void buildAllVirtualSectorContainersAutomatically(
            VoRelationship voRSH, List sectorVoList, ViewableObject parent, Object parentRelView, Object parentView, String cabinetName) {

        String virtualSectorGeneralType = voRSH.getVirtualGeneralType();
        List virtualSectorSpecificTypeList = voRSH.getVirtualSpecificTypes();

        if (virtualSectorGeneralType == null || virtualSectorSpecificTypeList == null) {
            return;
        }

        Object voParentView = parentView;
        boolean isCreatedVirtualContainer = false;
        currentVoList = new ArrayList();
        String[] equippedSectors = getEquippedSectors(voRSH);

        for (int z = 0; z < equippedSectors.length; z++) {
            currentSector = equippedSectors[z];

            if (currentSector == null) {
                continue;
            }

            // When parentRelView is non-null, it serves as the sector view and no new one is
            // created.
            Object voSectorView = parentRelView;
            ViewableObject viewObject = null;
            VibManager vibManager = getCvSession().getVibManager();

            for (Iterator iterator = virtualSectorSpecificTypeList.iterator(); iterator.hasNext();) {

                Object next = iterator.next();

                for (Iterator voIterator = sectorVoList.iterator(); voIterator.hasNext();) {
                    ViewableObject currentVo = (ViewableObject) voIterator.next();

                    if (!currentVo.isMatching(virtualSectorGeneralType, next.toString()) || !currentSector.equals(currentVo.usedBySectorNo())) {
                        continue;
                    }

                    String positionRefValue = currentVo.getPositionRefValue("positionRefName");
                    if (!cabinetName.equals(positionRefValue) && !"".equals(positionRefValue)) {
                        continue;
                    }

                    if (isCreatedVirtualContainer == false) {
                        isCreatedVirtualContainer = true;
                        // For example, cabinetName "2" gives "Cabinet 2 Sectors"; the empty name
                        // gives "Sectors".
                        if (vibManager.getMultiConfig() && !"".equals(cabinetName)) {
                            voParentView = newVirtualContainer((Container) voParentView, null, "Cabinet " + cabinetName + " "
                                    + "Sector" + "s");
                        } else if (!vibManager.getMultiConfig() || "".equals(cabinetName)) {
                            voParentView = newVirtualContainer((Container) voParentView, null, "Sectors");
                        }
                        if (voParentView instanceof VoView) {
                            ((VoView) voParentView).setInstallationState(1);
                        }
                    }

                    currentVo.setPrefixVisible(false);
                    viewObject = currentVo;

                    if (voSectorView == null) {
                        voSectorView = newObject(voParentView, null, voRSH);
                    }

                    // Hidden VOs get no view but are still recorded and attached, so they count as
                    // placed.
                    if (isShowVo(currentVo)) {
                        newObject(voSectorView, viewObject, null);
                    }

                    currentVoList.add(currentVo);

                    if (parent != null) {
                        parent.addChild(viewObject);
                    }
                }
            }

            if (voSectorView != null && voSectorView instanceof VirtualSectorContainerView) {
                ((VirtualSectorContainerView) voSectorView).addPushUpJPanel();
            }

            // Support units not yet placed are attached when they are reserved by a VO in the
            // list: by that VO's positionRef in a cabinet pass, otherwise by that VO's sector.
            // They go directly into the outer container, but are skipped when that container is a
            // PhysicalView.
            if (!(voParentView instanceof PhysicalView)) {
                for (Iterator iterator = sectorVoList.iterator(); iterator.hasNext();) {
                    ViewableObject vo = (ViewableObject) iterator.next();
                    if (currentVoList.contains(vo)) {
                        continue;
                    } else if ("SupportUnit".equals(vo.getGeneralType())) {

                        CachedMo[] refs = vo.getTopMo().getReferenced("reservedBy");
                        boolean findSectorMoSuccess = false;
                        for (int i = 0; i < refs.length; i++) {
                            for (Iterator secondIterator = sectorVoList.iterator(); secondIterator.hasNext();) {
                                ViewableObject outerVo = (ViewableObject) secondIterator.next();

                                if (outerVo.getTopMo().equals(refs[i])) {

                                    String positionRefValue = outerVo.getPositionRefValue("positionRefName");
                                    if (vibManager.getMultiConfig() && !"".equals(cabinetName)) {
                                        if (!cabinetName.equals(positionRefValue)) {
                                            continue;
                                        }
                                        vo.setPrefixVisible(false);

                                        currentVoList.add(vo);

                                        newObject(voParentView, vo, null);
                                        findSectorMoSuccess = true;
                                        break;

                                    } else {
                                        if (outerVo.usedBySectorNo().equals(currentSector)) {
                                            vo.setPrefixVisible(false);

                                            currentVoList.add(vo);

                                            newObject(voParentView, vo, null);
                                            findSectorMoSuccess = true;
                                            break;
                                        }

                                    }

                                }

                            }
                            if (findSectorMoSuccess) {
                                break;
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The accumulated preferSize is read before any reset and used as the width. The accumulator
     * is cleared only the first time for each PhysicalView, tracked by its flag.
     */
    protected VoView newVirtualContainer(Container container, ViewableObject vo, String name) {
        VirtualContainerView view = new VirtualContainerView(name);

        final double preferWidth = getPreferSize();

        if (container != null && container instanceof PhysicalView) {
            PhysicalView physicalView = (PhysicalView) container;
            physicalView.addSectorContainer(view, new GridMounting(1, 1), preferWidth);
            if (!physicalView.isProferSize()) {
                clearPreferSize();
                physicalView.setProferSizeFlag(true);
            }
        }

        return view;
    }

    protected VoView newVirtualHorizontalContainer(Container container, ViewableObject vo, String name) {
        VirtualHorizontalContainerView view = new VirtualHorizontalContainerView(name);
        if (container != null) {
            container.add(view, new GridMounting(1, 1));
        }
        return view;
    }

    /**
     * Uses the relationship's grid position, or (1,1) when it has none.
     */
    protected VoView newVirtualMinimizedContainer(Container container, ViewableObject vo, VoRelationship voRSH) {
        VirtualMinimizedContainerView view = new VirtualMinimizedContainerView(voRSH.getSpecificType());
        if (container != null) {
            GridMounting mounting = voRSH.getPosition();

            if (mounting == null) {
                mounting = new GridMounting(1, 1);
            }

            container.add(view, mounting);
        }
        return view;
    }

    protected VoView newVirtualContainer(Container container, ViewableObject vo, VoRelationship voRSH) {

        VirtualContainerView view = null;

        // DU containers get the extra "Subrack" label.
        if (voRSH.getSpecificType().equals("DU")) {
            view = new VirtualContainerView(voRSH.getSpecificType(), "Subrack");
        } else {
            view = new VirtualContainerView(voRSH.getSpecificType());
        }

        if (container != null) {
            GridMounting mounting = voRSH.getPosition();

            if (mounting == null) {
                mounting = new GridMounting(1, 1);
            }

            container.add(view, mounting);
        }
        return view;

    }

    protected VoView newVirtualHorizontalContainer(Container container, ViewableObject vo, VoRelationship voRSH) {
        VirtualHorizontalContainerView view = new VirtualHorizontalContainerView(voRSH.getSpecificType());
        if (container != null) {
            GridMounting mounting = voRSH.getPosition();

            if (mounting == null) {
                mounting = new GridMounting(1, 1);
            }

            container.add(view, mounting);
        }
        return view;
    }

    protected VoView newVirtualSectorContainer(Container container, ViewableObject vo, VoRelationship voRSH) {
        VirtualSectorContainerView view = new VirtualSectorContainerView(voRSH.getSpecificType(), currentSector);
        // The container must be non-null because its width is read first. When the width is at
        // least 508 and the cursor is on row 0, placement moves to column 0 of row 1. With a
        // 600-wide container, the first view goes to (0,1) and later ones to (1,1), (2,1) and so
        // on.
        double width = container.getPreferredSize().getWidth();
        preferSize = preferSize + width;

        if (width >= MAX_WIDTH_OF_SECTOR_CONTAINER && currentYPosition < 1) {
            currentYPosition++;
            currentXPosition = 0;
        }
        if (container != null) {
            container.add(view, new GridMounting(currentXPosition, currentYPosition));
            currentXPosition++;
        }
        return view;
    }

    /**
     * Needs either a VO or a relationship, because the placeholder takes its name from the
     * relationship. A GridMounting also sets the unit's relative size; any other mounting,
     * including null, is passed to add as is.
     */
    protected VoView newSectorUnit(Container container, ViewableObject vo, VoRelationship voRSH) {
        Hashtable properties = null;

        if (voRSH != null) {
            properties = voRSH.getPropertiess();
        }

        SectorUnitView sectorUnit;

        if (vo != null) {
            sectorUnit = new SectorUnitView(vo, properties);
        } else {
            sectorUnit = new SectorUnitView(voRSH.getSpecificType(), properties);
        }

        Object mounting = null;

        if (voRSH != null) {
            mounting = voRSH.getPosition();
        }

        if (mounting instanceof GridMounting) {
            GridMounting grid = (GridMounting) mounting;
            sectorUnit.setRelativeSize(grid.getRelativeWidth(), grid.getRelativeHeight());
        }

        if (container != null) {
            container.add(sectorUnit, mounting);
        }

        return sectorUnit;
    }

    protected void clearCurrentXY() {
        this.currentXPosition = 0;
        this.currentYPosition = 0;
    }

    protected double getPreferSize() {
        return preferSize;
    }

    protected void clearPreferSize() {
        preferSize = 0.0;
    }

    /**
     * Null until the first sector build runs.
     */
    @Override
    protected List getCurrentVoList() {
        return currentVoList;
    }
}

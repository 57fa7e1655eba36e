/*
 * Walks a tree of VoRelationship nodes and, for each node, takes the first matching ViewableObject
 * out of a mutable working list, asks the subclass to build its view through newObject, and then
 * recurses into the child relationships with that view as their container. Each object placed by a
 * relationship match is removed from the list, so later relationships cannot pick it up again.
 * After a node's children are done, its auto-containment step hands the remaining objects to one
 * of three builders: sector containers, virtual containers, or parent-MO containment. In
 * multi-configuration mode a cabinet's LDN is passed down as the POSITION property, so that
 * descendants only accept objects at that position. Subclasses supply newObject, the sector
 * builder, the list of VOs placed by the last sector build, and the grid reset.
 */
package se.elnolia.wcdma.rbs.cabinetviewer.vib;

import java.awt.Container;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import se.elnolia.wcdma.rbs.cabinetviewer.cache.CachedMo;
import se.elnolia.wcdma.rbs.cabinetviewer.common.Trace;
import se.elnolia.wcdma.rbs.cabinetviewer.gui.cabinet.MultiUnitBoard;
import se.elnolia.wcdma.rbs.cabinetviewer.gui.cabinet.PhysicalView;
import se.elnolia.wcdma.rbs.cabinetviewer.gui.cabinet.SlotlessMultiUnitBoard;
import se.elnolia.wcdma.rbs.cabinetviewer.session.CvSession;

/**
 * The RbsViewFactory is a tool to match the View and the Model during visualisation.
 * It is the class that handles the creation of GUI classes from VIB and the information
 * in the cache.
 *
 */
public abstract class RbsViewFactory {

    /**
     * Session used to reach the VibManager and, through it, the cabinet list.
     */
    final CvSession cvSession;
    /**
     * Read once at construction; it switches on all POSITION-based filtering below.
     */
    final boolean isMultiConfig;

    public RbsViewFactory(CvSession cvSession) {
        this.cvSession = cvSession;
        isMultiConfig = cvSession.getVibManager().getMultiConfig();
    }

    protected CvSession getCvSession() {
        return cvSession;
    }

    /**
     * Entry point for a root relationship: the list is copied so that the removals done during
     * matching never touch the caller's list, and there is no parent VO or parent view yet.
     */
    protected Object createContainment(List voList, VoRelationship voRSH) {
        return createContainment(new ArrayList(voList), voRSH, null, null);
    }

    /**
     * Returns the last view created for this relationship (possibly a placeholder or null). The
     * loop runs up to the cardinality's maximum, for example max 3 places up to three matching
     * VOs; when the maximum is -1 or cannot be read, it repeats until no VO matches.
     */
    protected Object createContainment(List mutableVoList, VoRelationship voRSH, ViewableObject parent, Object parentView) {
        Object voView = null;
        ViewableObject newMatchedVo;
        int cardinality = 1;
        boolean hasManyVo = false;

        // With no cardinality the default of one pass is kept.
        if (voRSH.getCardinality() != null) {
            try {
                cardinality = voRSH.getCardinality().getMaxValue();
            } catch (NullPointerException e) {
                hasManyVo = true;
            } catch (NumberFormatException e2) {
                hasManyVo = true;
            }
            // -1 means unbounded; any value below -1 is logged and treated as 1.
            if (cardinality == -1) {
                hasManyVo = true;
            } else if (cardinality < -1) {
                Trace.error(this, "Illegal max number " + cardinality + " definded in cardinality");
                cardinality = 1;
            }
        }

        int loopCount = 0;
        // When unbounded, the loop ends only through the return after a failed match; each
        // successful pass removes one VO, so the matches eventually run out.
        while (hasManyVo || loopCount < cardinality) {
            loopCount++;

            ViewableObject matchedVo = null;
            newMatchedVo = null;
            // The first matching VO wins; the break right after removing it from the list keeps
            // this iterator from being used after the list changes.
            for (Iterator iterator = mutableVoList.iterator(); iterator.hasNext();) {
                ViewableObject viewableObject = (ViewableObject) iterator.next();
                if (viewableObject.isMatching(voRSH.getGeneralType(), voRSH.getSpecificType())) {

                    if (isMultiConfig) {
                        // A cabinet VO stores its own LDN as POSITION on the relationship, so the
                        // children processed later inherit it. Any other VO is skipped when a
                        // POSITION is set and the VO is not at that position.
                        if (viewableObject.getGeneralType().contains("Cabinet")) {
                            String ldn = viewableObject.getTopMo().getLdn();
                            if (ldn.contains("Cabinet")) {
                                voRSH.putProperty("POSITION", ldn);
                            }
                        } else {
                            if (!(voRSH.getProperty("POSITION") == null || viewableObject.isCorrectPosition(voRSH))) {
                                continue;
                            }
                        }

                    }

                    matchedVo = viewableObject;
                    voView = newObject(parentView, viewableObject, voRSH);
                    newMatchedVo = viewableObject;

                    if (parent != null) {
                        parent.addChild(newMatchedVo);
                    }

                    // Removal guarantees that a VO is placed by relationship matching at most once
                    // across the whole tree.
                    mutableVoList.remove(viewableObject);
                    break;
                }
            }

            // When nothing matches, newMatchedVo stays null, so children are still walked but are
            // attached to no parent VO.
            if (matchedVo == null) {
                Trace.observation(
                        this, "VO doesn't appear to exist in this MIB :" + voRSH.getGeneralType() + " " + voRSH.getSpecificType());
                // A placeholder view is created unless the "HIDE_IF_NOT_EXISTING" property is set.
                if (voRSH.getProperty("HIDE_IF_NOT_EXISTING") == null) {
                    voView = newObject(parentView, null, voRSH);
                }
            }

            // Carries the POSITION of the most recent Cabinet child to the non-cabinet siblings
            // that follow it in this loop; it is only set in multi-configuration mode.
            String cabinetPosition = null;

            for (Iterator iterator = voRSH.getChildren().iterator(); iterator.hasNext();) {
                VoRelationship childRelationship = (VoRelationship) iterator.next();

                if (isMultiConfig && voRSH.getProperty("POSITION") != null) {
                    childRelationship.putProperty("POSITION", voRSH.getProperty("POSITION"));
                } else {
                    if (childRelationship.getGeneralType() != "Cabinet") {
                        if (cabinetPosition != null) {
                            childRelationship.putProperty("POSITION", cabinetPosition);
                        }
                    }
                }

                // Recursion shares the same working list, so a child's matches reduce what later
                // siblings and the auto-containment step can see.
                createContainment(mutableVoList, childRelationship, newMatchedVo, voView);
                // The cabinet child set its POSITION during its own matching, so reading it after
                // the recursion yields that cabinet's LDN.
                if (isMultiConfig && childRelationship.getGeneralType().equals("Cabinet")) {
                    Object position = childRelationship.getProperty("POSITION");
                    cabinetPosition = position == null ? null : position.toString();
                }
            }

            if (voRSH.isAutoContainment()) {
                if (voRSH.getProperty("VIRTUAL_CONTAINER_FOR_SECTOR") != null) {
                    List sectorList = new ArrayList();
                    // This aliases the working list, so removeMatchedVos also removes the sector
                    // VOs from the list shared with the rest of the tree.
                    sectorList = mutableVoList;
                    List cabinetList = getCvSession().getVibManager().getCabinetList();
                    int cabinetSize = cabinetList.size();
                    // The first pass uses an empty cabinet name, then one pass runs per cabinet
                    // from the cabinet list. After each pass, the VOs that pass placed are
                    // dropped, and the grid cursor is reset so that each cabinet's sector views
                    // start at column 0, row 0.
                    buildAllVirtualSectorContainersAutomatically(voRSH, sectorList, newMatchedVo, voView, parentView, "");
                    sectorList = removeMatchedVos(sectorList);
                    for (int i = 0; i < cabinetSize; i++) {
                        buildAllVirtualSectorContainersAutomatically(voRSH, sectorList, newMatchedVo, voView, parentView,
                                cabinetList.get(i).toString());
                        sectorList = removeMatchedVos(sectorList);
                        clearCurrentXY();
                    }

                    // The sector container is shown only once all passes have added to it.
                    if (parentView instanceof PhysicalView) {
                        ((PhysicalView) parentView).showSectorContainer();
                    }

                } else if (voRSH.getProperty("VIRTUAL_CONTAINER") != null) {
                    // Here the caller's parent VO is used rather than the matched one, and this
                    // node's view becomes the container parent, with parentView as the fallback
                    // holder.
                    buildVirtualContainerAutomatically(voRSH, mutableVoList, parent, voView, parentView);
                } else {
                    // Uses the VO matched at this node as the parent; it does nothing when there
                    // was no match.
                    buildContainmentAutomatically(voRSH, mutableVoList, newMatchedVo, voView);
                }
            }

            // A failed match ends the loop, returning the placeholder if one was made.
            if (matchedVo == null) {
                return voView;
            }

            // Reached only after a successful match, so the relationship's Y grid value advances
            // once per placed instance.
            voRSH.increaseGridY();
        }

        return voView;
    }

    protected abstract void buildAllVirtualSectorContainersAutomatically(
            VoRelationship voRSH, List mutableVoList, ViewableObject parent, Object voView, Object parentView, String cabinetName);

    /**
     * Must return the VOs placed by the latest sector build; removeMatchedVos iterates it
     * directly.
     */
    protected abstract List getCurrentVoList();

    protected abstract void clearCurrentXY();

    /**
     * Places every matching VO (nothing is removed from the list) for each virtual specific type
     * into one virtual container. That container is created on the first match from parentRelView,
     * which must then be a Container. In multi-configuration mode the matched flag stops a VO from
     * being placed twice across calls.
     */
    protected void buildVirtualContainerAutomatically(VoRelationship voRSH, List mutableVoList, ViewableObject parent, Object parentView,
            Object parentRelView) {

        Object voParentView = parentView;
        String virtualGeneralType = voRSH.getVirtualGeneralType();
        List virtualSpecificTypeList = voRSH.getVirtualSpecificTypes();

        // Without virtual types there is nothing to place.
        if (virtualGeneralType == null || virtualSpecificTypeList == null) {
            return;
        }

        for (Iterator iterator = virtualSpecificTypeList.iterator(); iterator.hasNext();) {

            Object next = iterator.next();
            ViewableObject viewObject = null;

            for (Iterator voIterator = mutableVoList.iterator(); voIterator.hasNext();) {
                ViewableObject currentVo = (ViewableObject) voIterator.next();

                if (currentVo.isMatching(virtualGeneralType, next.toString())) {
                    if (isMultiConfig) {
                        if (!(voRSH.getProperty("POSITION") == null || currentVo.isCorrectPosition(voRSH))) {
                            continue;
                        }
                        if (currentVo.isMatched()) {
                            continue;
                        }
                        currentVo.setMatched(true);
                    }

                    currentVo.setPrefixVisible(true);
                    viewObject = currentVo;

                    // Lazy creation means no empty container is made when no VO matches.
                    if (voParentView == null) {
                        voParentView = newObject((Container) parentRelView, null, voRSH);
                    }

                    // The VO keeps this relationship because newObject is then called with a null
                    // relationship.
                    currentVo.setCurrentVoRelationship(voRSH);

                    newObject(voParentView, viewObject, null);

                    if (parent != null) {
                        parent.addChild(viewObject);
                    }
                }
            }
        }
    }

    /**
     * This method is the built containment automatically except the sector containment.
     *
     * @param voRSH
     *            Relationship handler.
     */
    private void buildContainmentAutomatically(VoRelationship voRSH, List mutableVoList, ViewableObject parent, Object parentView) {
        // Every VO whose top MO's parent is among the parent VO's MOs becomes a child of the
        // parent and gets a view. The list is read but not changed. Without a matched parent there
        // is nothing to attach to.
        if (parent == null) {
            return;
        }

        List parentMoList = parent.getMos();

        for (Iterator iterator = mutableVoList.iterator(); iterator.hasNext();) {
            ViewableObject currentVo = (ViewableObject) iterator.next();

            CachedMo currentMo = currentVo.getTopMo();
            CachedMo parentMo = currentMo.getParent();

            if (isMultiConfig) {
                if (!(voRSH.getProperty("POSITION") == null || currentVo.isCorrectPosition(voRSH))) {
                    continue;
                }
            }

            // MOs with no parent in the cache are logged and left unplaced.
            if (parentMo == null) {
                Trace.warning(this, "Warning this MO has no parent MO in the cache:" + currentMo);
            } else {
                if (parentMoList.contains(parentMo)) {

                    if (parent != null) {
                        parent.addChild(currentVo);
                    }

                    // For the main board type, finds each attached board name in the list,
                    // ignoring case, and stores the found VOs. Names that are not found are
                    // dropped; for example, attached {"A","B"} with only A present yields an array
                    // of length 1.
                    Object multiUnitBoardProperty = voRSH.getProperty("MULTI_UNIT_BOARD");
                    if (multiUnitBoardProperty instanceof MultiUnitBoard) {
                        MultiUnitBoard multiUnitBoard = (MultiUnitBoard) multiUnitBoardProperty;
                        if (multiUnitBoard.getMain().equals(currentVo.getSpecificType())) {
                            List list = new ArrayList();
                            String[] attBoard = multiUnitBoard.getAttached();
                            ViewableObject viewObj = null;
                            for (int i = 0; i < attBoard.length; i++) {
                                viewObj = findVo(attBoard[i], mutableVoList);
                                if (viewObj != null) {
                                    list.add(viewObj);
                                }
                            }
                            currentVo.putProperty("MULTI_UNIT_BOARD", list.toArray(new ViewableObject[list.size()]));
                        }
                    }

                    // The same lookup is done for CBU units, which also record the slot number.
                    Object slotlessMultiUnit = voRSH.getProperty("SLOTLESS_MULTI_UNIT_BOARD");
                    if (slotlessMultiUnit instanceof SlotlessMultiUnitBoard) {
                        SlotlessMultiUnitBoard boards = (SlotlessMultiUnitBoard) slotlessMultiUnit;
                        if (currentVo.getSpecificType().equals("CBU")) {
                            List list = new ArrayList();
                            String[] attBoard = boards.getBoards();
                            ViewableObject viewObj = null;
                            for (int i = 0; i < attBoard.length; i++) {
                                viewObj = findVo(attBoard[i], mutableVoList);
                                if (viewObj != null) {
                                    list.add(viewObj);
                                }
                            }
                            currentVo.putProperty("SLOTLESS_MULTI_UNIT_BOARD",
                                    list.toArray(new ViewableObject[list.size()]));
                            currentVo.putProperty("SLOTLESS_MULTI_UNIT_BOARD_SLOT",
                                    new Integer(boards.getSlot()));
                        }
                    }

                    // The view is created after the properties are set, so newObject can read
                    // them.
                    newObject(parentView, currentVo, null);
                }
            }
        }
    }

    /**
     * Returns the first VO whose specific type equals the name, ignoring case, or null.
     */
    private ViewableObject findVo(String attBoard, List mutableVoList) {
        ViewableObject currentObject = null;
        ViewableObject viewObject = null;
        for (Iterator iterator = mutableVoList.iterator(); iterator.hasNext();) {
            currentObject = (ViewableObject) iterator.next();
            if (currentObject.getSpecificType().equalsIgnoreCase(attBoard)) {
                viewObject = currentObject;
                return viewObject;
            }
        }
        return viewObject;
    }

    /**
     * Matches by toString and removes from the given list in place; that list is the shared
     * working list, so the caller's reassignment returns the same object.
     */
    private List removeMatchedVos(List sectorList) {
        for (Iterator iterator = getCurrentVoList().iterator(); iterator.hasNext();) {
            Object nextVo = iterator.next();
            for (int i = 0; i < sectorList.size(); i++) {
                if (sectorList.get(i).toString().equals(nextVo.toString())) {
                    sectorList.remove(i);
                }
            }
        }
        return sectorList;
    }

    /**
     * Creates the associated object at the given location.
     *
     * @param container
     *            Container where the new object should be placed
     * @param vo
     *            VO that the creating object should represent or null.
     * @return object that represents the VO.
     */
    protected abstract Object newObject(Object container, ViewableObject vo, VoRelationship voRSH);
}

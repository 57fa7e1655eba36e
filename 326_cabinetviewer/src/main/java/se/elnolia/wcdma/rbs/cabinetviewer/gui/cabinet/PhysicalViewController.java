package se.elnolia.wcdma.rbs.cabinetviewer.gui.cabinet;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;

import se.elnolia.wcdma.rbs.cabinetviewer.vib.ViewableObject;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.VoData;

/**
 * <p>
 * Controller for the PhysicalView
 * </p>
 */
public class PhysicalViewController implements VoSelectionManager {

    /*
     * A Hashtable to keep track on the mapping between a VO and its
     * component
     */
    final Hashtable voToComponent = new Hashtable();
    /**
     * Both maps are filled together by add and never emptied. Hashtable rejects null keys and
     * values, so vo and component must not be null.
     */
    final Hashtable componentToVo = new Hashtable();

    /* The current selected ViewableObject */
    private VoData selectedVo = null;
    /**
     * Updated together with selectedVo, and only when the VO to select has a registered component.
     */
    private Selectable selectedComponent;

    private ArrayList listerners = new ArrayList();

    private ViewableObject topVo = null;

    /**
     * <p>
     * Adds vo and it's controller/component to the Hashtable.<br>
     * i.e. register VO and it's component. It's done in order for the
     * PhysicalViewControler to be informed about internal selections.
     * </p>
     * 
     * @param vo
     *            VO to register
     * @param component
     *            Related component
     */
    public void add(ViewableObject vo, Selectable component) {

        // The first registered VO is the top VO until findCabinetRbsVo replaces it.
        if (this.topVo == null) {
            this.topVo = vo;
        }
        voToComponent.put(vo, component);
        componentToVo.put(component, vo);
        component.setSelectionManager(this);
    }

    /**
     * <p>
     * Gets the top level ViewableObject
     * </p>
     * 
     * @return ViewableObject
     */
    public ViewableObject getTopVo() {
        return topVo;
    }

    /**
     * <p>
     * Called from a VoSeletable to notify other Vo's that a new Vo has been
     * selected
     * </p>
     * 
     * @param ctrl
     *            The VoView that initiated this call
     * @param vo
     *            The VO that has been selected
     */
    public void fireSelectionChanged(Selectable ctrl, VoData vo) {
        // Listeners run before selectedVo and selectedComponent change, so isSelected still
        // reports the previous selection during the callback.
        Iterator iter = listerners.iterator();
        while (iter.hasNext()) {
            VoSelectionListener listener = (VoSelectionListener) iter.next();
            listener.selectionChanged(vo);
        }

    }

    /**
     * <p>
     * Checks whether the given VO is the selected one
     * </p>
     * 
     * @param vo
     *            VO to check if selected
     */
    public boolean isSelected(VoData vo) {
        return selectedVo != null && selectedVo.equals(vo);

    }

    /**
     * <p>
     * Selects the VO and fires a selection changed event to all registered listeners(VOView's)
     * </p>
     * 
     * @param vo
     *            VO to set selected
     */
    public void setSelection(VoData vo) {
        /* If already selected do nothing and return */
        if (selectedVo != null && selectedVo.equals(vo)) {
            // Selecting the current VO again fires no event.
            return;
        }
        VoData voToSelect = vo;
        /*
         * If the VO to select is Null then try and make the top level Vo
         * selected if no other Vo is already selected
         */
        if (voToSelect == null) {
            // A null request keeps an existing selection. Only when nothing is selected does it
            // fall back to the cabinet VO.
            if (selectedVo != null) {
                return;
            }
            voToSelect = findCabinetRbsVo();
        }

        /* It has been verified that we got a new VO to select */
        Selectable component = (Selectable) voToComponent.get(voToSelect);
        // A VO with no registered component changes nothing, and the old selection is not
        // deselected.
        if (component != null) {
            if (selectedComponent != null) {
                selectedComponent.deSelect();
            }
            component.select();
            fireSelectionChanged(component, voToSelect);
            selectedComponent = component;
            selectedVo = voToSelect;
        }
    }

    /**
     * Of the registered VOs whose general type is "Cabinet" and specific type is "RBS"
     * (case-sensitive), the one with the smallest prefix becomes topVo. Hashtable order is
     * unspecified, hence the sort. Example: prefixes "B" and "A" select "A". With no match, the
     * current topVo, possibly null, is returned. Assumes getPrefix never returns null.
     */
    public ViewableObject findCabinetRbsVo() {
        Enumeration mappedVos = componentToVo.elements();
        List vosInAmb = new ArrayList();
        Comparator amoVoSort = new Comparator() {
            public int compare(Object arg0, Object arg1) {
                ViewableObject vo1Prefix = (ViewableObject) arg0;
                ViewableObject vo2Prefix = (ViewableObject) arg1;
                String vo1 = vo1Prefix.getPrefix();
                String vo2 = vo2Prefix.getPrefix();

                if (vo1.compareTo(vo2) > 0) {
                    return 1;
                } else if (vo1.compareTo(vo2) < 0) {
                    return -1;
                }

                return 0;
            }

        };
        while (mappedVos.hasMoreElements()) {
            ViewableObject vo = (ViewableObject) mappedVos.nextElement();
            String generalType = vo.getGeneralType();
            String specificType = vo.getSpecificType();
            if (generalType.equals("Cabinet") && specificType.equals("RBS")) {
                vosInAmb.add(vo);
            }

        }
        if (!vosInAmb.isEmpty()) {
            if (vosInAmb.size() > 1) {
                Collections.sort(vosInAmb, amoVoSort);
            }
            topVo = (ViewableObject) vosInAmb.get(0);
        }
        return topVo;
    }


    /**
     * <p>
     * Clears all selections of VO's
     * </p>
     */
    public void clearSelection() {

    }

    /**
     * <p>
     * Add a listener to this component
     * </p>
     * 
     * @param listener
     *            implementation of the interface VoSelectionListener that will be notified about
     *            selections
     */
    public void addVoSelectionListener(VoSelectionListener listener) {
        listerners.add(listener);
    }

    /**
     * <p>
     * Remove a listener from this component
     * </p>
     * 
     * @param listener
     *            VoSelectionListener
     */
    public void removeVoSelectionListener(VoSelectionListener listener) {
        listerners.remove(listener);
    }

    /**
     * <p>
     * Remove all listeners from this component
     * </p>
     */
    public void removeAllListeners() {
        // Replaces the list rather than clearing it, so an earlier list already in use is left
        // unchanged.
        listerners = new ArrayList();
    }
}

package se.elnolia.wcdma.rbs.cabinetviewer.vib.xml.model.infoview;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import se.elnolia.wcdma.rbs.cabinetviewer.gui.info.state.StateGroup;

/**
 * Represents the <stateView> xml element from the StateView.xml file.
 */
public class StateViewElement extends AbstractInfoView {

    private List<StateGroupElement> stateGroupElements;

    /**
     * @param stateViewNode the <stateView> Node instance
     */
    public StateViewElement(Node stateViewNode) {
        super(stateViewNode);
        stateGroupElements = new ArrayList<StateGroupElement>();

        NodeList children = stateViewNode.getChildNodes();
        Node child;
        // Only direct group children are read; other elements and text nodes are skipped.
        for (int i = 0; i < children.getLength(); i++) {
            child = children.item(i);
            if (child.getNodeName().equals(GROUP_ELEMENT)) {
                stateGroupElements.add(new StateGroupElement(child));
            }
        }
    }

    /**
     * Creates the hashtable of state groups keyed by group name
     * 
     * @param params
     * @return the state groups by name
     */
    public Hashtable createStateViewHash(final Hashtable params) {
        // Groups without a name are left out of the result.
        if (stateGroupElements == null) {
            return null;
        }
        Hashtable stateView = new Hashtable();
        StateGroup stateGroup;
        for (StateGroupElement stateGroupElement : stateGroupElements) {
            stateGroup = stateGroupElement.createStateGroup(params);
            if (stateGroup != null) {
                // Hashtable.put replaces any earlier entry, so of two groups sharing a name only
                // the later one remains.
                stateView.put(stateGroup.getGroupName(), stateGroup);
            }
        }
        return stateView;
    }
}

/*
 * Checks the stateView node, keeps it as a StateViewElement, and later builds the state view table
 * from the state converters passed in.
 */
package se.elnolia.wcdma.rbs.cabinetviewer.vib.xml.converter;

import java.util.Hashtable;

import org.w3c.dom.Node;

import se.elnolia.wcdma.rbs.cabinetviewer.vib.xml.model.ModelException;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.xml.model.infoview.InfoViewXmlSchemaInfo;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.xml.model.infoview.StateViewElement;

public class StateViewConverter implements Converter, InfoViewXmlSchemaInfo {

    /**
     * Set only by a successful load; a load that throws keeps the previous value.
     */
    private StateViewElement stateViewElement;

    @Override
    public void load(Hashtable rootTagAttributes, Node stateViewNode) {

        if (stateViewNode == null) {
            throw new ModelException("Element stateView not found.");     // NOI18N
        }

        if (!stateViewNode.hasChildNodes()) {
            throw new ModelException("Element stateView has not any children.");  // NOI18N
        }

        stateViewElement = new StateViewElement(stateViewNode);
     }

    @Override
    public void load(Hashtable rootTagAttributes, Node stateViewNode, boolean isMultiConfig) {

        // The multi-config flag is ignored, so both overloads behave the same.
        load(rootTagAttributes, stateViewNode);
    }

    public Hashtable createStateView(Hashtable stateConverters) {

        // Returns null until a load has succeeded, so callers must handle null.
        if (stateViewElement == null) {
            return null;
        }

        Hashtable h =  stateViewElement.createStateViewHash(stateConverters);
       
        return h;
    }
}

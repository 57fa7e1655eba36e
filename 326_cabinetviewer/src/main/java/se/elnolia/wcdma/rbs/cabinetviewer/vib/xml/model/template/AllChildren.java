/*
 * Template for a relationship to all children of an object. It makes no VoTemplate and builds an
 * AllChildrenRelationship from the MIM model alone, without using moType, cardinality or
 * properties.
 */
package se.elnolia.wcdma.rbs.cabinetviewer.vib.xml.model.template;

import java.util.Hashtable;

import se.elnolia.wcdma.rbs.cabinetviewer.mim.CabinetViewerMimModel;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.AllChildrenRelationship;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.MoRelationship;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.VoTemplate;

public class AllChildren extends Relationship {

    public AllChildren(Hashtable parameters, org.w3c.dom.Node element) {
        super(parameters, element);
    }
    
    public VoTemplate createVoTemplate(CabinetViewerMimModel mim, Hashtable parameters) {
        return null;
    }

    public MoRelationship createMoRelationship(CabinetViewerMimModel mim) {
        return new AllChildrenRelationship(mim);
    }
}

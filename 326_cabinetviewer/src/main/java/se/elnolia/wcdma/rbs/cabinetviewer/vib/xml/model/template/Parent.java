/*
 * Parses a parent relationship template, reading only its moType, and turns it into a
 * ParentMoRelationship. Unlike Child and Reference it has no cardinality, so creation cannot fail
 * on a missing cardinality.
 */
package se.elnolia.wcdma.rbs.cabinetviewer.vib.xml.model.template;

import java.util.Hashtable;

import org.w3c.dom.NodeList;

import se.elnolia.wcdma.rbs.cabinetviewer.mim.CabinetViewerMimModel;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.MoRelationship;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.ParentMoRelationship;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.VoTemplate;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.xml.model.util.Helper;

public class Parent extends Relationship implements TemplateXmlSchemaInfo{
    
    public Parent(Hashtable parameters, org.w3c.dom.Node element) {
        super(parameters, element);        
        
        NodeList nodeList = element.getChildNodes();
        for(int i=0; i<nodeList.getLength(); i++) {
            org.w3c.dom.Node aNode = nodeList.item(i);
            String nodeName = aNode.getNodeName();
            if(nodeName.equals("moType")) {
                setMoType(Helper.getDataInFirstTextNode(super.getParams(), aNode));         
                
            }
           
        }
    }
    
    /**
     * Always returns null; this template only yields a relationship.
     */
    public VoTemplate createVoTemplate(CabinetViewerMimModel mim, Hashtable parameters) {
        return null;
    }
    
    public MoRelationship createMoRelationship(CabinetViewerMimModel mim) {  
        ParentMoRelationship parentMoRel 
            = new ParentMoRelationship(super.getMoType(), mim);
        // The parsed properties are applied before the relationship is added to the MIM model, the
        // same order that Child and Reference use.
        super.updateWithProperties(parentMoRel);

        super.addMoRelationship(mim, parentMoRel);
        return parentMoRel;
    }
}

/*
 * Parses a child relationship template, with its moType and cardinality, and turns it into a
 * ChildMoRelationship. createMoRelationship validates the cardinality and turns a missing or
 * non-numeric minimum into a ModelException. It then builds the relationship, applies the parsed
 * properties and registers it with the MIM model.
 */
package se.elnolia.wcdma.rbs.cabinetviewer.vib.xml.model.template;

import java.util.Hashtable;

import org.w3c.dom.NodeList;

import se.elnolia.wcdma.rbs.cabinetviewer.mim.CabinetViewerMimModel;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.ChildMoRelationship;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.MoRelationship;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.VoTemplate;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.xml.model.ModelException;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.xml.model.util.Helper;

public class Child extends Relationship implements TemplateXmlSchemaInfo {
    
    public Child(Hashtable parameters, org.w3c.dom.Node element) {
        super(parameters, element);
        
        // This parsing runs after the superclass constructor, which has already read property and
        // dynamicProperty. Other child nodes are skipped.
        NodeList nodeList = element.getChildNodes();
        for(int i=0; i<nodeList.getLength(); i++) {
            org.w3c.dom.Node aNode = nodeList.item(i);
            String nodeName = aNode.getNodeName();
            if(nodeName.equals("moType")) {
                setMoType(Helper.getDataInFirstTextNode(super.getParams(), aNode));
            }
            else if(nodeName.equals("cardinality")) {
                setCardinality(new Cardinality(super.getParams(), aNode));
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
        Cardinality cardinality = super.getCardinality();
        
        // Cardinality is required for a child relationship, unlike for Parent.
        if(cardinality==null) {
            throw new ModelException("The xml element cardinality is NOT found.");
        }
        
        int minValue = 0;
        int maxValue = 0;
        // Both exceptions caught for the minimum are rewrapped as ModelException with the original
        // as the cause, so a bad minimum stops creation.
        try {
            minValue = cardinality.getMinValue();
        }
        catch(NullPointerException nPex) {
            throw new ModelException("The child element min to cardinality is NOT found.", 
                    nPex);
        } catch (NumberFormatException nFEx) {
            throw new ModelException("The child element min to cardinality contains non digits.",
                    nFEx);
        }
        
        // A missing or malformed max is treated as unbounded
        try {
            maxValue = cardinality.getMaxValue();
        }
        catch(NullPointerException nPex) {
            maxValue = Integer.MIN_VALUE;
        } catch (NumberFormatException nFEx) {
            maxValue = Integer.MIN_VALUE;
        }
        ChildMoRelationship childMoRel = 
            new ChildMoRelationship(super.getMoType(), minValue, maxValue, mim);
        // Properties are applied before the relationship is registered with the MIM model.
        super.updateWithProperties(childMoRel);
        super.addMoRelationship(mim, childMoRel);
        return childMoRel;        
    }
}

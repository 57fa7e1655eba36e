/*
 * Parses a reference relationship template and turns it into a ReferencedMoRelationship. The
 * constructor collects the moType, the cardinality, one of three ways to name the referencing
 * attribute, and a map of stored attributes. createMoRelationship validates the cardinality as
 * Child does and picks the relationship constructor according to which attribute form was given.
 * It then attaches the stored attributes and properties and registers the result with the MIM
 * model.
 */
package se.elnolia.wcdma.rbs.cabinetviewer.vib.xml.model.template;

import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

import org.w3c.dom.NodeList;

import se.elnolia.wcdma.rbs.cabinetviewer.mim.CabinetViewerMimModel;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.MoRelationship;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.ReferencedMoRelationship;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.VoTemplate;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.xml.model.ModelException;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.xml.model.util.Helper;

public class Reference extends Relationship implements TemplateXmlSchemaInfo {
    
    private String attributeName;
    /**
     * attributeNameChoice and attributeNames stay null unless their elements appear, and that null
     * check is how createMoRelationship decides which constructor to use.
     */
    private List<String> attributeNameChoice = null;
    private String criticalAttributeName;
    
    private List<String> attributeNames;
    /**
     * Maps an attribute name to a property name, with one entry per storeAttribute element.
     */
    private Map<String, String> storeAttributes = new HashMap<String, String>();
    
    public Reference(Hashtable parameters, org.w3c.dom.Node element) {
        super(parameters, element);
        
        NodeList nodeList = element.getChildNodes();
        for(int i=0; i<nodeList.getLength(); i++) {
            org.w3c.dom.Node aNode = nodeList.item(i);
            String nodeName = aNode.getNodeName();
            if(nodeName.equals("moType")) {
                setMoType(Helper.getDataInFirstTextNode(super.getParams(), aNode));
            }
            else if(nodeName.equals("attributeName")) {
                this.attributeName = 
                    Helper.getDataInFirstTextNode(super.getParams(), aNode);
            }
            else if(nodeName.equals("criticalAttributeName")) {
                this.criticalAttributeName =
                    Helper.getDataInFirstTextNode(super.getParams(), aNode);
            }
            else if(nodeName.equals("attributeNameChoice")){
                attributeNameChoice =
                    Helper.getValuesFromNode(super.getParams(), aNode, "choice");
            }
            else if(nodeName.equals("attributeNames")){
                attributeNames =
                    Helper.getValuesFromNode(super.getParams(), aNode, "name");
            }
            else if(nodeName.equals("cardinality")) {
                setCardinality(new Cardinality(super.getParams(), aNode));
            }
            else if(nodeName.equals("storeAttribute")) {
                // This local list hides the attributeNames field, so storeAttribute parsing never
                // changes the field.
                List<String> attributeNames = 
                    Helper.getValuesFromNode(null, aNode, "attributeName");
                List<String> propertyNames = 
                    Helper.getValuesFromNode(null, aNode, "propertyName");
                // A storeAttribute lacking either part is skipped. Only the first attributeName
                // and the first propertyName are used, and a repeated attribute name overwrites
                // the earlier entry. For example, two elements mapping A to p1 and then A to p2
                // leave A mapped to p2.
                if(attributeNames==null||propertyNames==null) {
                    continue;
                }
                storeAttributes.put(attributeNames.get(0), 
                        propertyNames.get(0));
            }
        }
    }    
    
    public VoTemplate createVoTemplate(CabinetViewerMimModel mim, Hashtable parameters) {
        return null;
    }
    
    public MoRelationship createMoRelationship(CabinetViewerMimModel mim) {
        Cardinality cardinality = super.getCardinality();
        
        if(cardinality==null) {
            throw new ModelException("The xml element cardinality is NOT found.");
        }
        
        int minValue = 0;
        int maxValue = 0;
        // A missing or non-numeric minimum aborts creation with a ModelException, as in Child.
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
        MoRelationship moRelationship = null;
        // attributeNameChoice takes precedence over attributeNames, which takes precedence over
        // the single attributeName. Only in that last case is criticalAttributeName used. When
        // both lists are present, the choice list is used and attributeNames is ignored.
        if(attributeNameChoice!=null) {
            moRelationship = 
                new ReferencedMoRelationship( super.getMoType(), attributeNameChoice, 
                        minValue, maxValue, mim);        
        }
        else if(attributeNames!=null) {
            
            moRelationship = 
                new ReferencedMoRelationship( super.getMoType(), minValue, maxValue,
                        attributeNames, mim); 
        }
        else {
        moRelationship = 
            new ReferencedMoRelationship(super.getMoType(), this.attributeName, 
                    criticalAttributeName, minValue, maxValue, mim);
        }
        // The stored attributes are set even when the map is empty. Properties are applied before
        // the relationship is added to the MIM model.
        moRelationship.setStoreAttribute(storeAttributes);
        super.updateWithProperties(moRelationship);
        super.addMoRelationship(mim, moRelationship);
        return moRelationship;
    }
}

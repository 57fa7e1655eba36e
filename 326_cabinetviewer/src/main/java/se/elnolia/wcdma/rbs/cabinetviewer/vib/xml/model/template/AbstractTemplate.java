/*
 * Base for XML template elements; its constructor parses the shared property and dynamicProperty
 * children. The moType and cardinality fields are not parsed here. Subclasses fill them through
 * the protected setters after this constructor runs, then read them back when they build their
 * relationship or template objects. Subclasses supply createVoTemplate.
 */
package se.elnolia.wcdma.rbs.cabinetviewer.vib.xml.model.template;

import java.util.Hashtable;

import org.w3c.dom.NodeList;

import se.elnolia.wcdma.rbs.cabinetviewer.mim.CabinetViewerMimModel;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.MoRelationship;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.VoTemplate;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.dynamicproperty.DynamicProperty;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.xml.model.AbstractModel;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.xml.model.property.DynamicPropertyElement;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.xml.model.property.PropertyElement;

public abstract class AbstractTemplate extends AbstractModel implements TemplateXmlSchemaInfo {

    private String moType;
    private PropertyElement property;
    private DynamicPropertyElement dynamicPropertyElement;

    private Cardinality cardinality;

    public AbstractTemplate(Hashtable parameters, org.w3c.dom.Node element) {
        super(parameters, element);
        // With a null element or a null parameter table nothing is parsed, and property and
        // dynamicPropertyElement stay null, so later calls must cope with that.
        if (element == null || parameters == null)
            return;
        NodeList nodeList = element.getChildNodes();
        // If property or dynamicProperty appears more than once, the last one wins.
        for (int i = 0; i < nodeList.getLength(); i++) {
            org.w3c.dom.Node aNode = nodeList.item(i);
            if (aNode.getNodeName().equals("property")) {
                property = new PropertyElement(parameters, aNode);
            } else if (aNode.getNodeName().equals("dynamicProperty")) {
                dynamicPropertyElement = new DynamicPropertyElement(parameters, aNode);
            }
        }
    }

    protected PropertyElement getProperty() {
        return property;
    }

    protected void setProperty(PropertyElement property) {
        this.property = property;
    }

    protected String getMoType() {
        return moType;
    }

    protected void setMoType(String moType) {
        this.moType = moType;
    }

    protected Cardinality getCardinality() {
        return cardinality;
    }

    protected void setCardinality(Cardinality cardinality) {
        this.cardinality = cardinality;
    }

    /**
     * For adding dynamic properties to the MoRelationship
     * @param moRelationship
     */
    protected void updateWithDynamicProperties(MoRelationship moRelationship) {

        // Leaves the relationship unchanged when no dynamicProperty child was parsed or when
        // createStatement returns null. In either case a dynamic property already on the
        // relationship is not cleared.
        if(dynamicPropertyElement==null)
            return;
        
        DynamicProperty dynProp = dynamicPropertyElement.createStatement();
        if (dynProp != null){
            moRelationship.setDynamicProperty(dynProp);
        }
    }

    
    
    abstract public VoTemplate createVoTemplate(CabinetViewerMimModel mim, Hashtable parameters);

}

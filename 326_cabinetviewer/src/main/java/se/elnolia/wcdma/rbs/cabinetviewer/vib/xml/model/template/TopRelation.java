/*
 * Root relationship of a template. It reads the MO type and builds a TopMoRelationship, after
 * checking an optional MATCH_RBS_TYPE property against the model. Nested relationships,
 * constraints and attribute mappings come from the parent constructor. Creation applies static
 * properties, then the shared nested-relationship step.
 */
package se.elnolia.wcdma.rbs.cabinetviewer.vib.xml.model.template;

import java.util.Collection;
import java.util.Hashtable;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import se.elnolia.wcdma.rbs.cabinetviewer.mim.CabinetViewerMimModel;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.MoRelationship;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.TopMoRelationship;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.VoTemplate;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.xml.model.ModelLoadingException;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.xml.model.property.PropertyElement;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.xml.model.util.Helper;

public class TopRelation extends Relationship implements TemplateXmlSchemaInfo {

    public TopRelation(Hashtable params, Node element) {
        super(params, element);

        NodeList childs = element.getChildNodes();
        for (int i = 0; i < childs.getLength(); i++) {
            Node node = childs.item(i);
            String nodeName = node.getNodeName();
            if (nodeName.equals(MOTYPE_ELEMENT)) {
                setMoType(Helper.getDataInFirstTextNode(getParams(), node));
            }
        }
    }

    @Override
    public VoTemplate createVoTemplate(CabinetViewerMimModel mim, Hashtable hashtable) {
        // Always null; Template builds the VoTemplate around this relationship.
        return null;
    }

    @Override
    public MoRelationship createMoRelationship(CabinetViewerMimModel mim) {
        // A mismatch throws rather than returning null, so Template.createVoTemplate passes the
        // exception on to its caller.
        if (!isInitialPropertyOk(mim)) {
            throw new ModelLoadingException("The Rbs type is NOT matched!");
        }

        MoRelationship topMoRelationship = new TopMoRelationship(getMoType(), mim);
        // Static properties are set before constraints, dynamic properties and nested
        // relationships are attached.
        updateWithProperties(topMoRelationship);
        super.addMoRelationship(mim, topMoRelationship);

        return topMoRelationship;
    }

    /**
     * Check property MATCH_RBS_TYPE; If property contains MATCH_RBS_TYPE, check if the mim is match the RBS
     * modules required;
     * 
     * @param mim
     * 
     */
    private boolean isInitialPropertyOk(CabinetViewerMimModel mim) {
        PropertyElement propertyElement = getProperty();
        // With no property element or no MATCH_RBS_TYPE key, the method returns true, so the
        // template applies to any model.
        if (null != propertyElement) {
            Hashtable properties = propertyElement.getProperties();
            if (properties.containsKey("MATCH_RBS_TYPE")) {
                Object propertyObject = properties.get("MATCH_RBS_TYPE");
                String[] rbsTypeArray = null;
                // The value must be a Collection of strings or a String array. For example, a list
                // ["A","B"] becomes a two-element array passed to matchRbsType.
                if (propertyObject instanceof Collection) {
                    Collection collection = (Collection) propertyObject;
                    rbsTypeArray = (String[]) collection.toArray(new String[collection.size()]);
                } else {
                    rbsTypeArray = (String[]) propertyObject;
                }
                return mim.matchRbsType(rbsTypeArray);
            }
        }

        return true;
    }

}

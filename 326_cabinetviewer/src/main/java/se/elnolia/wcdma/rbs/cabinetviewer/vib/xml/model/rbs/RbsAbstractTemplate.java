package se.elnolia.wcdma.rbs.cabinetviewer.vib.xml.model.rbs;

import java.util.Hashtable;

import org.w3c.dom.Node;

import se.elnolia.wcdma.rbs.cabinetviewer.vib.xml.model.AbstractModel;

/**
 * Base of the elements of the rbsTemplate XML: the parameters and the element node.
 */
public abstract class RbsAbstractTemplate extends AbstractModel implements RbsTemplateXmlSchemaInfo {

    public RbsAbstractTemplate(Hashtable params, Node node) {
        super(params, node);
    }
}

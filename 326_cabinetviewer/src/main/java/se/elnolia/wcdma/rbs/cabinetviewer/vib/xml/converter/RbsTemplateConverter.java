/*
 * Checks the virtual RBS template element and wraps it in an RbsTemplate, which is built with the
 * multi-config flag; the VO relationship is read from that RbsTemplate later.
 */
package se.elnolia.wcdma.rbs.cabinetviewer.vib.xml.converter;

import java.util.Hashtable;

import org.w3c.dom.Node;

import se.elnolia.wcdma.rbs.cabinetviewer.vib.VoRelationship;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.xml.model.ModelException;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.xml.model.rbs.RbsTemplate;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.xml.model.rbs.RbsTemplateXmlSchemaInfo;

public class RbsTemplateConverter implements Converter, RbsTemplateXmlSchemaInfo {

    private RbsTemplate rbsTemplate;

    /**
     * Kept between calls: the two-argument load reuses whatever flag the last three-argument load
     * set, or false if there was none.
     */
    private boolean isMultiConfig = false;

    @Override
    public void load(Hashtable rootTagAttributes, Node vivtualRbsElement) {
        if (vivtualRbsElement == null) {
            throw new ModelException("The RbsTemplate does not exist");
        }

        if (!vivtualRbsElement.hasChildNodes()) {
            throw new ModelException("The RbsTemplate does not contain any sub elements");
        }

        rbsTemplate = new RbsTemplate(rootTagAttributes, vivtualRbsElement, isMultiConfig);
    }

    @Override
    public void load(Hashtable rootTagAttributes, Node vivtualRbsElement, boolean isMultiConfig) {
        // The flag must be stored before delegating, because the two-argument load reads it when
        // building the RbsTemplate.
        this.isMultiConfig = isMultiConfig;
        load(rootTagAttributes, vivtualRbsElement);
    }

    public VoRelationship getVoRelationShip() {

        // Only valid after a successful load; otherwise it throws.
        if (rbsTemplate == null) {
            throw new ModelException("An internal error in " + this);
        }

        return rbsTemplate.getVoRelationShip();
    }
}

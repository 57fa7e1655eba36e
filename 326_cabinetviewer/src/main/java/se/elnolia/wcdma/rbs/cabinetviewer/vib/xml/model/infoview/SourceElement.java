/*
 * Captures the parts of a source element (moType, attribute, restriction, struct member, converter
 * name and optional flag) and builds a GUI Source from them, choosing a constructor by which parts
 * are present. Converter names are resolved against params only in createSource, so one parsed
 * element can serve different tables.
 */
package se.elnolia.wcdma.rbs.cabinetviewer.vib.xml.model.infoview;

import java.util.Hashtable;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import se.elnolia.wcdma.rbs.cabinetviewer.common.Trace;
import se.elnolia.wcdma.rbs.cabinetviewer.gui.info.Source;
import se.elnolia.wcdma.rbs.cabinetviewer.gui.infopanels.converters.ValueConverter;
import se.elnolia.wcdma.rbs.cabinetviewer.gui.infopanels.restrictions.ARestriction;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.xml.model.restrictions.RestrictionElement;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.xml.model.util.Helper;

public class SourceElement extends AbstractInfoView {

    private String moTypeName;

    private String attributeName;

    /**
     * Stays null unless a restriction child exists; its getRestriction result is read at build
     * time.
     */
    private RestrictionElement restrictionElement = null;

    private String structMemberName;

    private String converterName;

    private boolean optional = false;

    /**
     * @param node
     */
    public SourceElement(Node node) {
        super(node);

        NodeList children = node.getChildNodes();
        for (int i = 0; i < children.getLength(); i++) {
            Node child = children.item(i);
            String childName = child.getNodeName();
            if (childName.equals(MOTYPE_ELEMENT)) {
                moTypeName = Helper.getDataInFirstTextNode(null, child);
            } else if (childName.equals(ATTRIBUTE_ELEMENT)) {
                attributeName = Helper.getDataInFirstTextNode(null, child);
            } else if (childName.equals(RESTRICTION_ELEMENT)) {
                restrictionElement = new RestrictionElement(child);
            } else if (childName.equals(STRUCT_MEMBER_ELEMENT)) {
                structMemberName = Helper.getDataInFirstTextNode(null, child);
            } else if (childName.equals(CONVERTER_ELEMENT)) {
                converterName = Helper.getDataInFirstTextNode(null, child);
            } else if (childName.equals(OPTIONAL_ELEMENT)) {
                optional = true;
            }
        }
    }

    /**
     * @param params
     * @return the source, or null if no attribute is given
     */
    protected Source createSource(final Hashtable params) {

        // A converter name missing from params leaves the converter null; a value that is present
        // must be a ValueConverter, or the cast throws ClassCastException.
        ValueConverter converter = null;
        if (converterName != null) {
            Object converterObject = params.get(converterName);
            if (converterObject != null) {
                converter = (ValueConverter) converterObject;
            }
        }

        // No Source can be built without an attribute: a warning is traced and null returned,
        // which SourceGroupElement passes on to addSource.
        if (attributeName == null) {
            Trace.warning(this, ERROR + " The xml element <"
                + InfoViewXmlSchemaInfo.ATTRIBUTE_ELEMENT + "> under xml element <"
                + InfoViewXmlSchemaInfo.SOURCE_ELEMENT + "> is Empty!");
            return null;
        }

        ARestriction restriction = null;

        if (restrictionElement != null) {
            restriction = restrictionElement.getRestriction();
        }

        // With moType and struct member, the struct member form is used; with moType only, the
        // restriction form; with no moType, any restriction and struct member are dropped.
        if (moTypeName != null) {
            if (structMemberName != null) {
                return new Source(null, moTypeName, attributeName, restriction, structMemberName,
                    converter, optional);
            }
            return new Source(null, moTypeName, attributeName, restriction, converter, optional);
        }
        return new Source(null, attributeName, converter, optional);
    }

}

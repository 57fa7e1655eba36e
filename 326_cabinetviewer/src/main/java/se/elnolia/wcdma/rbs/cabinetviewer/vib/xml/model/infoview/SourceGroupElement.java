/*
 * Parses a sourceGroup element into nested groups, plain sources and a converter name, then
 * rebuilds the same tree as GUI SourceGroup objects by recursion in createSourceGroup. The
 * structure is fixed at construction; only the converter lookups depend on the params passed
 * later.
 */
package se.elnolia.wcdma.rbs.cabinetviewer.vib.xml.model.infoview;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import se.elnolia.wcdma.rbs.cabinetviewer.gui.info.SourceGroup;
import se.elnolia.wcdma.rbs.cabinetviewer.gui.infopanels.converters.ValueConverter;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.xml.model.util.Helper;

public class SourceGroupElement extends AbstractInfoView {

    private List<SourceElement> sourceElements;

    private List<SourceGroupElement> sourceGroupElements;

    private String sourceGroupConverterName;

    /**
     * @param node
     */
    public SourceGroupElement(Node node) {
        super(node);

        sourceElements = new ArrayList<SourceElement>();
        sourceGroupElements = new ArrayList<SourceGroupElement>();

        NodeList children = node.getChildNodes();
        for (int i = 0; i < children.getLength(); i++) {
            Node child = children.item(i);
            String childName = child.getNodeName();
            // Nested groups recurse through this constructor, so the depth follows the XML, with
            // no limit checked here.
            if (childName.equals(SOURCE_GROUP_ELEMENT)) {
                sourceGroupElements.add(new SourceGroupElement(child));
            } else if (childName.equals(SOURCE_ELEMENT)) {
                sourceElements.add(new SourceElement(child));
            } else if (childName.equals(SOURCE_GROUP_CONVERTER_ELEMENT)) {
                sourceGroupConverterName = Helper.getDataInFirstTextNode(null, child);
            }
        }
    }

    /**
     * @param params
     * @return the source group with its nested groups and sources
     */
    protected SourceGroup createSourceGroup(final Hashtable params) {
        // An unknown converter name gives a group with a null converter.
        ValueConverter converter = null;
        if (sourceGroupConverterName != null) {
            Object converterObject = params.get(sourceGroupConverterName);
            if (converterObject != null) {
                converter = (ValueConverter) converterObject;
            }
        }

        SourceGroup sourceGroup = new SourceGroup(converter);

        // All nested groups are added before any direct sources, whatever their order in the XML;
        // e.g. source, group, source yields the group first, then both sources.
        for (SourceGroupElement sourceGroupElement : sourceGroupElements) {
            sourceGroup.addSourceGroup(sourceGroupElement.createSourceGroup(params));
        }
        for (SourceElement sourceElement : sourceElements) {
            // createSource returns null for a source without an attribute, and that null is handed
            // to addSource as is.
            sourceGroup.addSource(sourceElement.createSource(params));
        }

        return sourceGroup;
    }

}

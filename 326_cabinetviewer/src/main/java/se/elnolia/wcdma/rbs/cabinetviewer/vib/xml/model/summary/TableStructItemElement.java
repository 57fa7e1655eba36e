/*
 * Holds the four text values that describe one table column, read from a structItem XML element,
 * for TablePanelElement to pass to TablePanel.addColumn.
 */
package se.elnolia.wcdma.rbs.cabinetviewer.vib.xml.model.summary;

import org.w3c.dom.NodeList;

import se.elnolia.wcdma.rbs.cabinetviewer.vib.xml.model.util.Helper;

public class TableStructItemElement extends AbstractSummary{
    private String label;
    private String attributeName;
    private String structName;
    private String structType;
    
    public TableStructItemElement(org.w3c.dom.Node tableStructItemElementNode) {
        super(tableStructItemElementNode);
        
        NodeList nodeList = tableStructItemElementNode.getChildNodes();

        // Only the label, attribute, structName and structType children are read, and the
        // attribute child is stored as attributeName. A missing child leaves its field null, and a
        // repeated one keeps the last text.
        for (int i = 0; i < nodeList.getLength(); i++) {
            org.w3c.dom.Node aNode = nodeList.item(i);
            String localName = aNode.getNodeName();

            if (localName.equals("label")) {
                label = Helper.getDataInFirstTextNode(null, aNode);
            } else if (localName.equals("attribute")) {
                attributeName = Helper.getDataInFirstTextNode(null, aNode);
            } else if (localName.equals("structName")) {
                structName = Helper.getDataInFirstTextNode(null, aNode);
            } else if (localName.equals("structType")) {
                structType = Helper.getDataInFirstTextNode(null, aNode);
            }
        }
        
    }
    
    /**
     * The getters are package-private, so only classes in this package can read them.
     */
    String getLabel() {
        return label;
    }
    
    String getAttributeName() {
        return attributeName;
    }
    
    String getStructName() {
        return structName;
    }
    
    String getStructType() {
        return structType;
    }


}

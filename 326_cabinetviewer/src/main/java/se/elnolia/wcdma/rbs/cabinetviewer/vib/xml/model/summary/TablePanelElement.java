/*
 * Reads a table-panel XML element, with its name attribute, moType and structItem children, and
 * builds a TablePanel with one column per structItem.
 */
package se.elnolia.wcdma.rbs.cabinetviewer.vib.xml.model.summary;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.NodeList;

import se.elnolia.wcdma.rbs.cabinetviewer.gui.infopanels.TablePanel;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.xml.model.util.Helper;

public class TablePanelElement extends AbstractSummary {

    private String name;
    private String moType;
    private List<TableStructItemElement> tableStructItemElements = 
        new ArrayList<TableStructItemElement>();

    public TablePanelElement(org.w3c.dom.Node tablePanelElementNode) {
        super(tablePanelElementNode);

        name = super.getAttribute("name");

        NodeList nodeList = tablePanelElementNode.getChildNodes();

        // Child order is kept, so the columns appear in the same order as the structItem elements.
        // A repeated moType keeps the last value.
        for (int i = 0; i < nodeList.getLength(); i++) {
            org.w3c.dom.Node aNode = nodeList.item(i);
            String localName = aNode.getNodeName();
            if (localName.equals("moType")) {
                moType = Helper.getDataInFirstTextNode(null, aNode);
            } else if (localName.equals("structItem")) {
                tableStructItemElements.add(new TableStructItemElement(aNode));
            }
        }
    }
    
    /**
     * Each column gets the label, attribute name, struct name and struct type read by its
     * TableStructItemElement. Any of these is null if the element lacked that child.
     */
    TablePanel getTablePanel() {
        TablePanel tablePanel = new TablePanel(name, moType);
        for(TableStructItemElement e: tableStructItemElements) {
            tablePanel.addColumn(e.getLabel(), e.getAttributeName(), e.getStructName(), e.getStructType());
        }
        return tablePanel;
    }
    

}

/*
 * Reads one tabbed-panel XML element and turns it into a TabbedFormPanel for the summary view. The
 * constructor walks the element's direct children once, storing text values and building child
 * element objects. getTabbedFormPanel later replays those objects onto a new panel in a fixed
 * order: labels, items, nested panels, then button groups. Nested tabbedPanel children are built
 * recursively by the same constructor, but they are rendered through addTabbedInPanel, which adds
 * them into the parent's panel instead of creating a panel of their own. The hash table passed to
 * the build methods is handed unchanged to every child element.
 */
package se.elnolia.wcdma.rbs.cabinetviewer.vib.xml.model.summary;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import org.w3c.dom.NodeList;

import se.elnolia.wcdma.rbs.cabinetviewer.gui.infopanels.TabbedFormPanel;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.xml.model.util.Helper;

public class TabbedPanelElement extends AbstractSummary {

    private String name;
    private String sortingMoType;
    private String moType;
    private List<TabbedAttribute> moAttributes = new ArrayList<TabbedAttribute>();
    /**
     * The three show flags are switched on by the presence of the matching child element alone.
     * Its content is never read, and each flag stays false when its element is absent.
     */
    private boolean showUnlockedInTab = false;
    private boolean showFaultInTab = false;
    private boolean showOperationalInTab = false;
    private List<TabbedLabelElement> tabbedLabelElements = new ArrayList<TabbedLabelElement>();
    private List<TabbedPanelElement> tabbedPanels = new ArrayList<TabbedPanelElement>();
    private List<TabbedItemElement> tabbedItemElements = new ArrayList<TabbedItemElement>();
    private List<ButtonGroupItemElement> bgies = new ArrayList<ButtonGroupItemElement>();

    public TabbedPanelElement(org.w3c.dom.Node elementNode) {
        super(elementNode);
        name = super.getAttribute("name");

        NodeList nodeList = elementNode.getChildNodes();
        for (int i = 0; i < nodeList.getLength(); i++) {
            org.w3c.dom.Node aNode = nodeList.item(i);
            String localName = aNode.getNodeName();
            // Single-valued children such as sortingMoType and moType keep the last occurrence if
            // they are repeated. List children are appended in document order. Child nodes with
            // any other name, including text and whitespace nodes, are ignored.
            if (localName.equals("sortingMoType")) {
                this.sortingMoType = Helper.getDataInFirstTextNode(null, aNode);
            } else if (localName.equals("moType")) {
                this.moType = Helper.getDataInFirstTextNode(null, aNode);
            } else if (localName.equals("moAttribute")) {
                moAttributes.add(new TabbedAttribute(aNode));
            } else if (localName.equals("showUnlockedInTab")) {
                showUnlockedInTab = true;
            } else if (localName.equals("showFaultInTab")) {
                showFaultInTab = true;
            } else if (localName.equals("showOperationalInTab")) {
                showOperationalInTab = true;
            } else if (localName.equals("tabbedLabel")) {
                tabbedLabelElements.add(new TabbedLabelElement(aNode));
            } else if (localName.equals("item")) {
                tabbedItemElements.add(new TabbedItemElement(aNode));
            } else if (localName.equals("tabbedPanel")) {
                tabbedPanels.add(new TabbedPanelElement(aNode));
            } else if (localName.equals("buttonGroupItem")) {
                bgies.add(new ButtonGroupItemElement(aNode));
            }
        }

    }
    
    /**
     * Adds this nested panel as a section of the parent's TabbedFormPanel, then adds its labels
     * and its items with the flag true. Its own nested panels and button groups are not added on
     * this path.
     */
    protected void addTabbedInPanel(TabbedFormPanel tabbedFormPanel, Hashtable hashTableProperties) {
        tabbedFormPanel.addtabbedInPanel(name, moType, sortingMoType, true);
        for(TabbedLabelElement ele: tabbedLabelElements){
            ele.addTabbedLabelItems(tabbedFormPanel, hashTableProperties);
        }
        for(TabbedItemElement ele: tabbedItemElements){
            ele.addTabbedItems(tabbedFormPanel, hashTableProperties, true);
        }
    }

    protected TabbedFormPanel getTabbedFormPanel(Hashtable hashTableProperties) {
        TabbedFormPanel tabbedFormPanel =
                new TabbedFormPanel(
                        name,
                        moType,
                        sortingMoType,
                        moAttributes,
                        showUnlockedInTab,
                        showFaultInTab,
                        showOperationalInTab);

        for(TabbedLabelElement ele: tabbedLabelElements){
            ele.addTabbedLabelItems(tabbedFormPanel, hashTableProperties);
        }
        for(TabbedItemElement ele: tabbedItemElements){
            ele.addTabbedItems(tabbedFormPanel, hashTableProperties, false);
        }
        // Nested panels are added after this panel's own labels and items, so their sections
        // follow them.
        for(TabbedPanelElement ele: tabbedPanels){
            ele.addTabbedInPanel(tabbedFormPanel, hashTableProperties);
        }
        if(!bgies.isEmpty()){
            for(ButtonGroupItemElement ele: bgies){
                tabbedFormPanel.addButtonGroup(ele.getButtonGroup(hashTableProperties));
            }
        }
        return tabbedFormPanel;
    }

}

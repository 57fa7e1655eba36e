/*
 * Parses a form panel definition and builds either a view panel or a FormPanel from it. The
 * constructor reads the panel name attribute, the sorting MO type, the required and disallowed MO
 * types, the optional flag and the items, dropping items meant for the other cabinet layout.
 * getInfoPanel then copies all of this into a new FormPanel and has each item add its fields using
 * the shared converter table.
 */
package se.elnolia.wcdma.rbs.cabinetviewer.vib.xml.model.summary;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import se.elnolia.wcdma.rbs.cabinetviewer.gui.infopanels.FormPanel;
import se.elnolia.wcdma.rbs.cabinetviewer.gui.infopanels.InfoPanel;
import se.elnolia.wcdma.rbs.cabinetviewer.gui.infopanels.ViewFormPanel;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.xml.model.util.Helper;

public class FormPanelElement extends AbstractSummary {

    private String name;
    private String sortingMoType;
    private List<String> requiredMoElements = new ArrayList<String>();
    private List<String> dissallowedMoElements = new ArrayList<String>();
    private List<FormItemElement> itemElements = new ArrayList<FormItemElement>();
    private String useInfoView = null;
    /**
     * Set by the presence of an <optional> child alone.
     */
    private boolean isOptional = false;

    /**
     * Constructor of FormPanelElement
     *
     * @param node
     *            the node contains information of the parsed xml element.
     * @param isMultiCabinet
     *            true if items sorted as single cabinet shall be skipped,
     *            false if items sorted as multi cabinet shall be skipped
     */
    public FormPanelElement(final Node node, final boolean isMultiCabinet) {
        super(node);
        name = super.getAttribute("name");

        NodeList children = node.getChildNodes();
        for (int i = 0; i < children.getLength(); i++) {
            Node item = children.item(i);
            String itemName = item.getNodeName();

            if (itemName.equals("sortingMoType")) {
                sortingMoType = Helper.getDataInFirstTextNode(null, item);
            } else if (itemName.equals("requiredMo")) {
                requiredMoElements.add(Helper.getDataInFirstTextNode(null, item));
            } else if (itemName.equals("dissallowedMo")) {
                dissallowedMoElements.add(Helper.getDataInFirstTextNode(null, item));
            } else if (itemName.equals("item")) {
                // skip items meant for the other cabinet configuration
                if ((isMultiCabinet && ("SINGLE_CABINET".equals(sortingMoType))) || ((!isMultiCabinet) && ("MULTI_CABINET"
                        .equals(sortingMoType)))) { } else {
                    // The check uses the sortingMoType read so far, so it only filters items that
                    // come after <sortingMoType>. With isMultiCabinet true, items under
                    // SINGLE_CABINET are dropped; with it false, items under MULTI_CABINET are
                    // dropped. Any other value keeps every item.
                    itemElements.add(new FormItemElement(item));
                }
            } else if (itemName.equals("useInfoView")) {
                useInfoView = Helper.getDataInFirstTextNode(null, item);
            } else if (itemName.equals("optional")) {
                isOptional = true;

            }
        }

    }

    protected InfoPanel getInfoPanel(Hashtable converters) {

        // A non-null useInfoView takes precedence. All other settings, including the items, are
        // ignored and a ViewFormPanel for that name is returned.
        if (useInfoView != null)
            return new ViewFormPanel(useInfoView);

        FormPanel formPanel = new FormPanel(name);
        if (isOptional)
            formPanel.setOptional(isOptional);

        for (String moType : requiredMoElements) {
            formPanel.addRequiredMo(moType);
        }
        for (String moType : dissallowedMoElements) {
            formPanel.addDisallowedMo(moType);
        }
        // Items are added in document order, each resolving its own converters from the same
        // table.
        for (FormItemElement formItemElement : itemElements) {
            formItemElement.addFormPanelItems(formPanel, converters);
        }
        return formPanel;
    }

}

/*
 * Builds a property set from a property XML node by collecting conditional if children, optional
 * add and set statements, and ledGroup descriptions into the inherited key/value table. The
 * constructor parses children in document order, evaluates each if element immediately and merges
 * its keys, then calls execute() to merge the add and set results. Each ledGroup child becomes a
 * LedGroupData object, and all of them are gathered in one list stored under the key
 * ledDataGroups. putProperty, getProperty and the related methods read and change that same table
 * afterwards.
 */
package se.elnolia.wcdma.rbs.cabinetviewer.vib.xml.model.property;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import se.elnolia.wcdma.rbs.cabinetviewer.gui.cabinet.LedGroupData;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.dynamicproperty.Statement;

public class PropertyElement extends AbstractStatement implements PropertyXmlSchemaInfo {

    private List<IfElement> ifList = new ArrayList<>();
    private AbstractStatement addStatement;
    private AbstractStatement setStatement;
    /**
     * Starts as whatever LedGroupData.getListOfLedGroupData(null) returns; each ledGroup child
     * appends one group to it.
     */
    private List<LedGroupData> ledDataGroups = LedGroupData.getListOfLedGroupData(null);

    public PropertyElement(final java.util.Hashtable params, final Node node) {
        super(params, node);

        // Process child nodes
        NodeList nodes = node.getChildNodes();
        for (int i = 0; i < nodes.getLength(); i++) {
            Node subNode = nodes.item(i);
            if (subNode.getNodeName().equals(IF_ELEMENT)) {
                IfElement ifElement = new IfElement(params, subNode);
                // Each if is evaluated once, at construction time, against the params passed in.
                // Its keys are merged straight away, so later children and the add/set results are
                // merged after it.
                ifElement.evaluate();
                addProperty(ifElement.getKeysAndValues());
                ifList.add(ifElement);
            } else if (subNode.getNodeName().equals(ADD_ELEMENT)) {
                // Only the last add child and the last set child are kept; an earlier one of the
                // same kind is replaced.
                addStatement = new AddElement(getParams(), subNode);
            } else if (subNode.getNodeName().equals(SET_ELEMENT)) {
                setStatement = new SetElement(getParams(), subNode);
            } else if (subNode.getNodeName().equals(LEDGROUP_ELEMENT)) {
                createLedGroupData(subNode);
            }
        }

        // Runs only after all children are parsed, so the add and set results are merged after
        // every if result.
        execute(params);
    }

    @Override
    public void execute(java.util.Hashtable params) {
        // Add is executed and merged before set, so set's keys are merged last.
        if (addStatement != null) {
            addStatement.execute(params);
            addProperty(addStatement.getKeysAndValues());
        }
        if (setStatement != null) {
            setStatement.execute(params);
            addProperty(setStatement.getKeysAndValues());
        }
    }

    private void addProperty(java.util.Hashtable keysAndValues) {
        super.updateKeysAndValues(keysAndValues);
    }

    /** Add a property with the specified key. If the key already
     * exists, its value is replaced.
     * @param key A string representing the key of the property.
     * @param value The value of the property.
     */
    public void putProperty(String key, Object value) {
        // The table is a Hashtable, so a null key or a null value throws NullPointerException.
        super.getKeysAndValues().put(key, value);
    }

    /**
     * Stores the key as its own value; for example, putProperty("x") makes getProperty("x") return
     * "x" and hasProperty("x") return true.
     */
    public void putProperty(String key) {
        super.getKeysAndValues().put(key, key);
    }

    public boolean hasProperty(String key) {
        return super.getKeysAndValues().containsKey(key);
    }

    public Object getProperty(String key) {
        return super.getKeysAndValues().get(key);
    }

    public java.util.Hashtable getProperties() {
        return super.getKeysAndValues();
    }

    public void removeProperty(String key) {
        super.getKeysAndValues().remove(key);
    }

    /**
     * Reads one ledGroup node. blinkPattern children fill the group's blink-pattern map from their
     * enum children, and each led child adds one LED built from its attribute, color and position
     * texts. Other child names are ignored.
     */
    public void createLedGroupData(Node node) {

        LedGroupData ledGroupData = new LedGroupData();
        Map blinkPatternMap = ledGroupData.getBlinkPattern();
        NodeList childList = node.getChildNodes();
        int len = childList.getLength();

        for (int i = 0; i < len; i++) {

            String subElemName = childList.item(i).getNodeName();
            if (subElemName.equals(BLINKPATTERN_ELEMENT)) {
                NodeList nodeList2 = childList.item(i).getChildNodes();
                int len2 = nodeList2.getLength();

                for (int j = 0; j < len2; j++) {
                    if (nodeList2.item(j).getNodeName().equals(ENUM_ELEMENT)) {
                        BlinkPatternElement blinkPatternElement = new BlinkPatternElement(nodeList2.item(j));
                        // By the Map contract, a repeated enum key replaces the earlier pattern.
                        blinkPatternMap.put(blinkPatternElement.getKey(), blinkPatternElement.getBlinkPattern());
                    }
                }
            } else if (subElemName.equals(LED_ELEMENT)) {
                NodeList nodeList3 = childList.item(i).getChildNodes();
                int len3 = nodeList3.getLength();

                String attributeValue = null;
                String colorValue = null;
                // An led without an attribute or color child passes null for it, and a missing
                // position defaults to 0. If a child repeats, the last one wins.
                int positionValue = 0;

                for (int j = 0; j < len3; j++) {
                    if (nodeList3.item(j).getNodeName().equals(ATTRIBUTE_ELEMENT)) {
                        // Each value is taken from the first child's node value, so these elements
                        // are read as containing their text directly.
                        attributeValue = nodeList3.item(j).getFirstChild().getNodeValue();
                    } else if (nodeList3.item(j).getNodeName().equals(COLOR_ELEMENT)) {
                        colorValue = nodeList3.item(j).getFirstChild().getNodeValue();
                    } else if (nodeList3.item(j).getNodeName().equals(POSITION_ELEMENT)) {
                        // The position text must parse as an int, or Integer.parseInt throws
                        // NumberFormatException.
                        positionValue = Integer.parseInt(nodeList3.item(j).getFirstChild().getNodeValue());
                    }
                }
                ledGroupData.addLed(attributeValue, colorValue, positionValue);
            }
        }

        ledDataGroups.add(ledGroupData);
        // The list is stored only once. Because the table holds a reference to the list, groups
        // added by later calls appear under the same key without another put.
        if (!hasProperty("ledDataGroups")) {
            putProperty("ledDataGroups", ledDataGroups);
        }
    }

    @Override
    protected Statement createStatement() {
        return null;
    }
}

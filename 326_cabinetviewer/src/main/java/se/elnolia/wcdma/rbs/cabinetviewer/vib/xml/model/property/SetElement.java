/*
 * Executes a set element by rereading its DOM children on every call. Key children store a value
 * list under that key in the inherited key/value table. Var children write or remove an entry in
 * the params table and record the variable's string value. MoId children store their text under
 * the moId key. createStatement() runs execute() with the stored params and packages the resulting
 * tables into a SetStatement.
 */
package se.elnolia.wcdma.rbs.cabinetviewer.vib.xml.model.property;

import java.util.HashMap;
import java.util.List;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import se.elnolia.wcdma.rbs.cabinetviewer.vib.dynamicproperty.SetStatement;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.dynamicproperty.Statement;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.xml.model.util.Helper;

public class SetElement extends AbstractStatement {

    public SetElement(final java.util.Hashtable params, final Node node) {
        super(params, node);
    }

    @Override
    public void execute(java.util.Hashtable params) {
        //Each execution reassign all values
        NodeList nodeList = getNode().getChildNodes();
        for (int i = 0; i < nodeList.getLength(); i++) {
            Node subNode = nodeList.item(i);
            String nodeName = subNode.getNodeName();
            if (!isValidNodeName(nodeName)) {
                continue;
            }
            String key = null;
            List valueList = null;
            HashMap keyAndValue = null;
            if (nodeName.equals(KEY_ELEMENT)) {
                key = Helper.getDataInFirstTextNode(params, subNode);
                valueList = Helper.getValuesFromNode(params, subNode, VALUE_ELEMENT);
                keyAndValue = new HashMap();
                keyAndValue.put(key, valueList);
                updateKeysAndValues(keyAndValue);
            } else if (nodeName.equals(VAR_ELEMENT)) {
                key = Helper.getDataInFirstTextNode(params, subNode);
                valueList = Helper.getValuesFromNode(params, subNode, VALUE_ELEMENT);
                Object value;
                if(valueList != null) {
                  // Only the first value is used for a var. A null value list instead removes the
                  // variable from params and records it with an empty string.
                  value = valueList.get(0);
                  params.put(key, value);
                  updateVariablesWithValues(key, value.toString());
                } else {
                  params.remove(key);
                  updateVariablesWithValues(key, "");
                }
            } else if (nodeName.equals(MOID_ELEMENT)) {
                key = Helper.getDataInFirstTextNode(params, subNode);
                // The moId is stored only when Helper.containsVariable returns false for the text;
                // otherwise any existing moId entry is left as it was.
                if (!isUndefinedVariable(key)) {
                    keyAndValue = new HashMap();
                    keyAndValue.put(MOID_ELEMENT, key);
                    updateKeysAndValues(keyAndValue);
                }

            }
        }

    }

    private boolean isUndefinedVariable(String key) {
        return (Helper.containsVariable(key));
    }

    @Override
    protected Statement createStatement() {
        // execute() runs first so that the key/value and variable tables reflect the current
        // params before they are handed to SetStatement.
        execute(getParams());
        return new SetStatement(getKeysAndValues(), getVariablesWithValues());
    }

}

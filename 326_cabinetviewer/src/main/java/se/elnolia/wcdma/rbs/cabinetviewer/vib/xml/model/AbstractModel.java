/*
 * Holds a parameter table and a DOM node given at construction, and reads values from that table
 * by key; getBooleanValueForVariable builds on getVariableInParams, so both read the same shared
 * table.
 */
package se.elnolia.wcdma.rbs.cabinetviewer.vib.xml.model;

import java.util.Hashtable;

import org.w3c.dom.Node;

/**
 * Represent the abstract model class for all models
 */
public class AbstractModel {

    public static final String TRUE = "true";

    public static final String FALSE = "false";

    /**
     * Lookups assume this is non-null, since getVariableInParams calls get on it directly.
     */
    private Hashtable params;

    private Node node;

    /**
     * @param params
     * @param node
     */
    public AbstractModel(Hashtable params, Node node) {
        this.params = params;
        this.node = node;
    }

    /**
     * @return the params
     */
    public Hashtable getParams() {
        return params;
    }

    /**
     * @return the node
     */
    public Node getNode() {
        return node;
    }

    /**
     * @param variableName
     * @return variable value for specified key
     */
    public Object getVariableInParams(final String variableName) {
        return params.get(variableName);
    }

    /**
     * Only a String equal to "true" ignoring case gives true; e.g. "TRUE" lowercases to "true" and
     * returns true, while a missing key, "yes" or a non-String value all give false.
     */
    public boolean getBooleanValueForVariable(final String variableName) {
        Object variable = getVariableInParams(variableName);
        if (variable == null) {
            return false;
        }
        if (variable instanceof String) {
            String variableString = ((String) variable).toLowerCase();
            if (variableString.equals(TRUE)) {
                return true;
            } else if (variableString.equals(FALSE)) {
                return false;
            }
        }
        return false;
    }

}

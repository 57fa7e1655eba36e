package se.elnolia.wcdma.rbs.cabinetviewer.vib.xml.model.util;

import java.util.ArrayList;
import java.util.Hashtable;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.dom.Text;

/**
 * Utility methods for reading values from DOM nodes.
 */
public final class Helper {
    /**
     * Marks the start of a variable reference; a value is treated as holding a variable as soon as
     * this appears.
     */
    static final String VARIABLE_START = "${"; //$NON-NLS-1$
    static final String VARIABLE_END = "}"; //$NON-NLS-1$

    /**
     * Only static helpers, so instances are never created.
     */
    private Helper() {
    }

    /**
     * Returns the character data present in the first text node
     * (org.w3c.dom.Text) of the node. Also performs parameter
     * substitution if the string contains any parameters.
     * 
     * @param parameters java.util.Hashtable
     * 
     * @param node
     *            the node to find the character data within
     * 
     * @return the data that is in the first found text node, an empty
     *         string "" if no such node is found, or null if the node is null
     */
    public static String getDataInFirstTextNode(final Hashtable parameters, final Node node) {
        // A null node gives null, but a node without a text child gives "", so callers can tell
        // the two cases apart.
        if (node == null) {
            return null;
        }
        final NodeList children = node.getChildNodes();
        for (int i = 0; i < children.getLength(); i++) {
            final Node child = children.item(i);

            // Only the first Text child is read. If that child is whitespace only, the result is
            // "" even when later text nodes hold data.
            if (child instanceof Text) {
                final String data = ((Text) child).getData();
                if (data == null) {
                    return ""; //$NON-NLS-1$
                }

                // Trimming comes before the variable check, so "  ${x} " is looked up as "${x}".
                final String result = data.trim();
                if (result.indexOf(Helper.VARIABLE_START) >= 0) {
                    return getValueFromParameters(parameters, result);
                } else {
                    return result;
                }
            }
        }

        return ""; //$NON-NLS-1$
    }

    /**
     * Collects the text data of all children with the given name, or returns
     * null if there are none.
     */
    public static ArrayList<String> getValuesFromNode(Hashtable parameters, Node node, String valueName) {
        if ((node == null) || (valueName == null)) {
            return null;
        }

        ArrayList<String> result = new ArrayList<String>();

        NodeList children = node.getChildNodes();
        for (int i = 0; i < children.getLength(); i++) {
            final Node child = children.item(i);

            String name = child.getNodeName();
            if (name.equals(valueName)) {
                result.add(getDataInFirstTextNode(parameters, child));
            }
        }

        if (!result.isEmpty()) {
            return result;
        }

        return null;
    }

    /**
     * Replaces the first ${name} variable in the string with its String value
     * from the parameters; returns the string unchanged if there is no such value.
     */
    public static String getValueFromParameters(Hashtable parameters, String resultStr) {
        // Null input gives "" rather than null.
        if (resultStr == null) {
            return ""; //$NON-NLS-1$
        }

        // With no parameters the string is returned untouched, so any ${...} stays in the result.
        if (parameters == null) {
            return resultStr;
        }

        int variableStart = resultStr.indexOf(Helper.VARIABLE_START);
        // This finds the first "}" after the start marker.
        int variableEnd = resultStr.indexOf(Helper.VARIABLE_END, variableStart + VARIABLE_START.length());
        int length = resultStr.length();

        String before = ""; //$NON-NLS-1$
        String after = ""; //$NON-NLS-1$

        // Without a "${" the whole string is used as the lookup key.
        String variableName = resultStr;

        if (variableStart >= 0) {
            before = resultStr.substring(0, variableStart);
            // Variable end - Not found
            if (variableEnd < 0) {
                // With no closing "}" the name runs to the end, so "a${x" looks up "x".
                variableName = resultStr.substring(variableStart + VARIABLE_START.length(), length);
            } else {
                // Example: "a${x}b" with x mapped to "1" gives before "a", name "x", after "b",
                // and the result "a1b".
                variableName = resultStr.substring(variableStart + VARIABLE_START.length(), variableEnd);
                if (variableEnd + VARIABLE_END.length() < length) {
                    after = resultStr.substring(variableEnd + VARIABLE_END.length(), length);
                }
            }
        }

        // Perform the parameter substitution
        final Object variableValue = parameters.get(variableName);
        // Only String values are substituted. A missing key or a non-String value leaves the input
        // unchanged.
        if (variableValue instanceof String) {
            StringBuffer sb = new StringBuffer();
            sb.append(before);
            sb.append(variableValue.toString());
            sb.append(after);
            return sb.toString();
        }

        return resultStr;
    }

    public static boolean containsVariable(String value) {
        /*
         * If we have a ${, it contains a variable. Ignore the rest.
         */
        if (value.indexOf(Helper.VARIABLE_START) != -1) {
            // Only the opening marker is checked, so an unclosed "${" still counts as a variable.
            return true;
        }

        return false;
    }
}

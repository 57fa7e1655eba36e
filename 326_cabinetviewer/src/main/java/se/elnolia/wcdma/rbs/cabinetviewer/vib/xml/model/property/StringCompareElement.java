/*
 * Represents one string comparison condition parsed from XML: the var child names a parameter, and
 * the string child gives the text to compare with. The type passed in selects the comparison.
 * evaluate() looks up the parameter's current value in params on every call. createCondition()
 * maps the type to a StringCompareCondition.COMPARISON value for the runtime condition.
 */
package se.elnolia.wcdma.rbs.cabinetviewer.vib.xml.model.property;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import se.elnolia.wcdma.rbs.cabinetviewer.common.Trace;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.dynamicproperty.StringCompareCondition;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.xml.model.ModelException;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.xml.model.util.Helper;

public class StringCompareElement extends AbstractCondition {

    /**
     * Holds the outcome of the last evaluate() call; it is reset to false at the start of each
     * call.
     */
    boolean result = false;
    private String var;
    private String stringValue;
    private String type;

    public StringCompareElement(final java.util.Hashtable params, final Node node, final String type) {
        super(params);
        this.type = type;
        // A null type makes the constructor throw ModelException, so no instance with a null type
        // is ever returned to a caller.
        if (type == null) {
            throw new ModelException("Can not handle this type of String comparision!");
        }

        NodeList nodes = node.getChildNodes();
        int length = nodes.getLength();
        for (int i = 0; i < length; i++) {
            Node subNode = nodes.item(i);
            String nodeName = subNode.getNodeName();
            if (!isValidNodeName(nodeName)) {
                continue;
            }
            // If var or string appears more than once, the last occurrence wins; if either is
            // absent, its field stays null.
            if (nodeName.equals(VAR_ELEMENT)) {
                var = Helper.getDataInFirstTextNode(getParams(), subNode);
            } else if (nodeName.equals(STRING_ELEMENT)) {
                stringValue = Helper.getDataInFirstTextNode(getParams(), subNode);
            }
        }
    }

    @Override
    public boolean evaluate() {
        result = false;

        Object objectData;

        // A missing var child, a parameter absent from params, or a value that is not a String
        // each log a warning and return false instead of throwing.
        if (var == null) {
            Trace.warning(this, " Variable \"null\"" + " NOT found among variables/parameters in Hashtable");
            return false;
        }

        objectData = getParams().get(var);

        if (objectData == null) {
            Trace.warning(this, " Variable " + var + " NOT found among variables/parameters in Hashtable");
            return false;
        }
        if (objectData instanceof String) {
            String varString = (String) objectData;
            // Example: with the parameter set to "cabinet-12" and stringValue "cab", contains and
            // startsWith give true and endsWith gives false. A type outside the four names leaves
            // result false.
            if (type.equals(EQUALS_ELEMENT) && varString.equals(stringValue)) {
                result = true;
            } else if (type.equals(CONTAINS_ELEMENT) && varString.indexOf(stringValue) >= 0) {
                result = true;
            } else if (type.equals(STARTS_WITH_ELEMENT) && varString.startsWith(stringValue)) {
                result = true;
            } else if (type.equals(ENDS_WITH_ELEMENT) && varString.endsWith(stringValue)) {
                result = true;
            }
        } else {
            Trace.warning(this, " Variable " + var + " must be a String");
            return false;
        }
        return result;
    }

    @Override
    protected StringCompareCondition createCondition() {
        StringCompareCondition.COMPARISON comparison = null;
        // An unrecognized type leaves comparison null, and that null is passed to
        // StringCompareCondition as it is.
        if (type.equals(EQUALS_ELEMENT)) {
            comparison = StringCompareCondition.COMPARISON.EQUALS;
        } else if (type.equals(CONTAINS_ELEMENT)) {
            comparison = StringCompareCondition.COMPARISON.CONTAINS;
        } else if (type.equals(STARTS_WITH_ELEMENT)) {
            comparison = StringCompareCondition.COMPARISON.STARTS_WITH;
        } else if (type.equals(ENDS_WITH_ELEMENT)) {
            comparison = StringCompareCondition.COMPARISON.ENDS_WITH;
        }
        return new StringCompareCondition(var, stringValue, comparison);
    }

}

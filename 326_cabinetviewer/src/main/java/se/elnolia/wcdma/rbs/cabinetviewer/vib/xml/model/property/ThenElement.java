/*
 * Models the then branch of a conditional, whose children may be a nested if, an add and a set,
 * each parsed once in the constructor. A nested if takes precedence everywhere: execute()
 * evaluates only the if, and getKeysAndValues() returns only its keys, ignoring add and set.
 * Without an if, execute() runs add and then set, and getKeysAndValues() merges their keys into
 * the inherited table before returning it. createStatement() converts each child to its runtime
 * form and wraps them in a ThenStatement.
 */
package se.elnolia.wcdma.rbs.cabinetviewer.vib.xml.model.property;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import se.elnolia.wcdma.rbs.cabinetviewer.vib.dynamicproperty.AddStatement;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.dynamicproperty.IfCondition;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.dynamicproperty.SetStatement;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.dynamicproperty.Statement;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.dynamicproperty.ThenStatement;

public class ThenElement extends AbstractStatement {

    private AbstractCondition ifElement;
    private AbstractStatement addElement;
    private AbstractStatement setElement;

    public ThenElement(final java.util.Hashtable params, final Node node) {
        super(params, node);

        NodeList nodes = node.getChildNodes();
        for (int i = 0; i < nodes.getLength(); i++) {
            Node subNode = nodes.item(i);
            String nodeName = subNode.getNodeName();
            if (!isValidNodeName(nodeName)) {
                continue;
            }
            // Only the last child of each kind is kept.
            if (nodeName.equals(IF_ELEMENT)) {
                ifElement = new IfElement(getParams(), subNode);
            } else if (nodeName.equals(ADD_ELEMENT)) {
                addElement = new AddElement(getParams(), subNode);
            } else if (nodeName.equals(SET_ELEMENT)) {
                setElement = new SetElement(getParams(), subNode);
            }
        }
    }

    @Override
    public void execute(java.util.Hashtable params) {
        //Each execution reassign all elements
        if (ifElement != null) {
            // Only the nested if is evaluated here; add and set are not executed in this branch.
            ifElement.evaluate();
        } else {
            if (addElement != null) {
                addElement.execute(params);
            }
            if (setElement != null) {
                setElement.execute(params);
            }
        }
    }

    @Override
    public java.util.Hashtable getKeysAndValues() {

        if (ifElement != null) { // <if> statement has highest prio
            return ifElement.getKeysAndValues();
        }
        if (addElement != null) {
            // The merge happens on every call, so repeated calls merge the current add and set
            // keys into the same table again, set after add.
            updateKeysAndValues(addElement.getKeysAndValues());
        }
        if (setElement != null) {
            updateKeysAndValues(setElement.getKeysAndValues());
        }
        return super.getKeysAndValues();
    }

    protected AbstractCondition getIfElement() {
        return ifElement;
    }

    protected AbstractStatement getAddElement() {
        return addElement;
    }

    protected AbstractStatement getSetElement() {
        return setElement;
    }

    @Override
    protected Statement createStatement() {
        IfCondition ifCondition = null;
        if (ifElement != null) {
        	// The casts require the if child to produce an IfCondition and the add/set children to
        	// produce their matching statement types; any other subtype throws ClassCastException.
        	ifCondition = (IfCondition) ifElement.createCondition();
        }
        AddStatement addStatement = null;
        if (addElement != null) {
        	addStatement = (AddStatement) addElement.createStatement();
        }
        SetStatement setStatement = null;
        if (setElement != null) {
        	setStatement = (SetStatement) setElement.createStatement();
        }
        
        // getKeysAndValues() applies the precedence of if over add/set, so the ThenStatement
        // receives the if's keys whenever an if child exists.
        return new ThenStatement(getKeysAndValues(), ifCondition, addStatement, setStatement);
    }
}

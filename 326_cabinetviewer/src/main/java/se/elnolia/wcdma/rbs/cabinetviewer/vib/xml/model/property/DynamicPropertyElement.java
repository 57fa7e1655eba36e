/*
 * Parses a dynamic property element and builds its runtime DynamicPropertyImpl. The constructor
 * collects every if child in document order and keeps one add and one set child. createStatement
 * converts each collected parser into its model object and passes them, together with this
 * element's own key table, to the implementation.
 */
package se.elnolia.wcdma.rbs.cabinetviewer.vib.xml.model.property;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import se.elnolia.wcdma.rbs.cabinetviewer.vib.dynamicproperty.AddStatement;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.dynamicproperty.DynamicProperty;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.dynamicproperty.DynamicPropertyImpl;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.dynamicproperty.IfCondition;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.dynamicproperty.SetStatement;

/**
 * Class for parsing dynamic property element
 * 
 * 
 */
public class DynamicPropertyElement extends AbstractStatement implements PropertyXmlSchemaInfo {

  private AbstractStatement addStatement;
  private AbstractStatement setStatement;
  private List<IfElement> ifList = new ArrayList<IfElement>();

  public DynamicPropertyElement(final Hashtable params, final Node currentNode) {
    super(params, currentNode);
    NodeList list = currentNode.getChildNodes();
    for (int i = 0; i < list.getLength(); i++) {
      Node child = list.item(i);
      if (child.getNodeName().equals("if")) {
        // If children receive the params argument directly, while add and set children receive the
        // table returned by getParams.
        IfElement ifElement = new IfElement(params, child);
        ifList.add(ifElement);
      } else if (child.getNodeName().equals("add")) {
        // Only the last add child and the last set child are kept; earlier ones are replaced.
        addStatement = new AddElement(getParams(), child);
      } else if (child.getNodeName().equals("set")) {
        setStatement = new SetElement(getParams(), child);
      }
    }

  }

  @Override
  public DynamicProperty createStatement() {
    List<IfCondition> ifConditionList = new ArrayList<IfCondition>();
    for (IfElement element : ifList) {
      IfCondition conditionObj = element.createCondition();
      ifConditionList.add(conditionObj);
    }

    AddStatement addObj = null;
    if (addStatement != null) {
      // AddElement's createStatement runs its execute first, so the add element's keys and values
      // are read at this point.
      addObj = (AddStatement) addStatement.createStatement();
    }

    SetStatement setObj = null;
    if (setStatement != null) {
      setObj = (SetStatement) setStatement.createStatement();
    }

    // The key table passed here is the one inherited from AbstractStatement; execute below does
    // not change it.
    DynamicPropertyImpl dynamicPropertyObj = new DynamicPropertyImpl(
        getKeysAndValues(),
        ifConditionList, addObj, setObj);
    return dynamicPropertyObj;
  }

  @Override
  public void execute(final Hashtable params) {
    // nothing to execute for a dynamic property
  }

}

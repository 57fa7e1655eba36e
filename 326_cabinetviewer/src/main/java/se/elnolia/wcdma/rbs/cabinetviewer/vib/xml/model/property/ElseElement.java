/*
 * Parses an else element, which has the same children as a then element, and turns it into an
 * ElseStatement. createStatement converts the nested if, add and set parsers exposed by the
 * inherited getters, leaving null for any that is absent, and passes the inherited key table with
 * them.
 */
package se.elnolia.wcdma.rbs.cabinetviewer.vib.xml.model.property;

import java.util.Hashtable;

import org.w3c.dom.Node;

import se.elnolia.wcdma.rbs.cabinetviewer.vib.dynamicproperty.AddStatement;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.dynamicproperty.ElseStatement;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.dynamicproperty.IfCondition;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.dynamicproperty.SetStatement;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.dynamicproperty.Statement;

/**
 * ElseElement derived from ThenElement Class for parsing Else element of Dynamic property
 * 
 * 
 */
public class ElseElement extends ThenElement {

  public ElseElement(final Hashtable params, final Node currentNode) {
    super(params, currentNode);
  }

  @Override
  protected Statement createStatement() {
    IfCondition ifCondition = null;
    if (getIfElement() != null) {
      ifCondition = (IfCondition) getIfElement().createCondition();
    }

    AddStatement addElementOBJ = null;
    if (getAddElement() != null) {
      // Building the add statement runs the add element's execute, so its key and value children
      // are read here.
      addElementOBJ = (AddStatement) getAddElement().createStatement();
    }

    SetStatement setElementOBJ = null;
    if (getSetElement() != null) {
      setElementOBJ = (SetStatement) getSetElement().createStatement();
    }

    ElseStatement statementOBJ = new ElseStatement(
        getKeysAndValues(), ifCondition,
        addElementOBJ, setElementOBJ);
    return statementOBJ;
  }

}

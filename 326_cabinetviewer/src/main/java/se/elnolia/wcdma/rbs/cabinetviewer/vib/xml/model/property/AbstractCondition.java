package se.elnolia.wcdma.rbs.cabinetviewer.vib.xml.model.property;

import java.util.Hashtable;

import se.elnolia.wcdma.rbs.cabinetviewer.vib.dynamicproperty.Condition;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.xml.model.AbstractModel;

/**
 * Abstract class for condition work
 * 
 * 
 */
public abstract class AbstractCondition extends AbstractModel implements PropertyXmlSchemaInfo {

  /**
   * Not used by the shown subclasses; IfElement overrides getKeysAndValues to return the keys of
   * its then or else branch instead.
   */
  private Hashtable keysAndValues = new Hashtable();

  public AbstractCondition(final Hashtable params) {
    // Conditions keep no node of their own; each subclass reads its children directly in its
    // constructor.
    super(params, null);
  }

  abstract protected boolean evaluate();

  abstract protected Condition createCondition();

  protected Hashtable getKeysAndValues() {
    return keysAndValues;
  }

  /**
   * Check for a valid node name String
   * 
   * @param nodeName String
   * @return boolean
   */
  protected boolean isValidNodeName(final String nodeName) {
    // Rejects null and names that are empty after trimming.
    return !(null == nodeName || "".equals(nodeName.trim()));
  }

}

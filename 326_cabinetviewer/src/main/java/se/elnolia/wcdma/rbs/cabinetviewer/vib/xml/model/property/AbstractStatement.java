package se.elnolia.wcdma.rbs.cabinetviewer.vib.xml.model.property;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.w3c.dom.Node;

import se.elnolia.wcdma.rbs.cabinetviewer.vib.dynamicproperty.Statement;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.xml.model.AbstractModel;

/**
 * Abstract class for statements
 * 
 */
public abstract class AbstractStatement extends AbstractModel implements PropertyXmlSchemaInfo {

  private Hashtable keysAndValues = new Hashtable();

  /**
   * Variables along with their values. Key is variable name and value is the literal string
   * value.
   */
  private Hashtable<String, String> variablesWithValues = new Hashtable<String, String>();

  public AbstractStatement(final Hashtable params, final Node currentNode) {
    super(params, currentNode);
  }

  abstract protected void execute(Hashtable params);

  abstract protected Statement createStatement();

  public Hashtable getKeysAndValues() {
    return keysAndValues;
  }

  /**
   * Merges newKeysAndValues into keysAndValues and returns that same table. A key seen for the
   * first time is stored as given, or mapped to itself if its value is null. Later values are
   * appended to a list. For example, "a"->"x" and then "a"->["y","z"] gives "a"->["x","y","z"].
   */
  protected Hashtable updateKeysAndValues(final Map newKeysAndValues) {
    Set newkeys = newKeysAndValues.keySet();
    for (Iterator iterator = newkeys.iterator(); iterator.hasNext();) {
      Object newkey = iterator.next();
      Object previousValue = keysAndValues.get(newkey);
      if (previousValue == null) {
        Object newValue = newKeysAndValues.get(newkey);
        if (newValue != null) {
          keysAndValues.put(newkey, newValue);
        } else {
          keysAndValues.put(newkey, newkey);
        }
      } else {
        // A String is wrapped in a new list so that both the old and the new values are kept.
        if (previousValue instanceof String) {
          Collection valueList = new ArrayList();
          valueList.add(previousValue);
          Object newValue = newKeysAndValues.get(newkey);
          if (newValue instanceof Collection) {
            valueList.addAll((Collection) newValue);
          } else {
            valueList.add(newValue);
          }
          keysAndValues.put(newkey, valueList);
        } else if (previousValue instanceof Collection) {
          // The stored collection is appended to in place, so a collection passed in by the first
          // caller keeps growing. A previous value that is neither a String nor a Collection is
          // left as it is, and the new value is dropped.
          Collection valueList = (Collection) previousValue;
          Object newValue = newKeysAndValues.get(newkey);
          if (newValue instanceof Collection) {
            valueList.addAll((Collection) newValue);
          } else {
            valueList.add(newValue);
          }
          keysAndValues.put(newkey, valueList);
        }
      }
    }
    return keysAndValues;
  }

  /**
   * Check for a valid node name String
   * 
   * @param nodeName String
   * @return boolean
   */
  protected boolean isValidNodeName(final String nodeName) {
    return !(null == nodeName || "".equals(nodeName.trim()));
  }

  /**
   * Save the values of variables of the current add/set statement appearing in e.g.<br/>
   * {@code  <value><var>var1</var>abc</value> }<br/>
   * 
   * @param variable parameter name
   * @param parameterValue default value for parameter
   */
  protected void updateVariablesWithValues(final String variable, final String parameterValue) {
    // A null variable name is ignored.
    if (variable == null) {
      return;
    }
    String prevValue = variablesWithValues.get(variable);

    // A null value overwrites any earlier value with the empty string.
    if (parameterValue == null) {
      // variables without values are stored with an empty value
      variablesWithValues.put(variable, "");
      return;
    }

    if (!parameterValue.equals(prevValue)) {
      variablesWithValues.put(variable, parameterValue);
    }
  }

  public Hashtable<String, String> getVariablesWithValues() {
    return variablesWithValues;
  }
}

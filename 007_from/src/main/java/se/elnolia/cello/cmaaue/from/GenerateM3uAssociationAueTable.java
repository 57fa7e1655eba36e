package se.elnolia.cello.cmaaue.from;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import se.elnolia.cello.aueframework.collector.CollectorContext;
import se.elnolia.cello.aueframework.collector.DataCollectorAction;
import se.elnolia.cello.aueframework.common.AueException;
import se.elnolia.cello.aueframework.common.StringTable;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoIterator;
import se.elnolia.cello.transaction.Coordinator;

/**
 * Fills m3uassociation_temp_table with one row per M3uAssociation MO. The row number is the MO's
 * FroId and the value is its relative distinguished name.
 */
public class GenerateM3uAssociationAueTable implements DataCollectorAction, Constants {
  // The database table of the m3uassociation_temp_table
  private static final String M3UASSOCIATION_TEMP_TABLE_NAME = "m3uassociation_temp_table";

  // the froId attribute in m3uassociation
  private static final String FROID = "FroId";

  public void perform(CollectorContext context, Coordinator coordinator, String triggerId)
      throws AueException {

    context.getLogger().trace(4, this.getClass(), "Running action");

    ManagedObject[] m3uAssociations = getM3uAssociations(context);
    // With no lookup result nothing is written and the table is never opened.
    if (m3uAssociations == null) {
      return;
    }

    StringTable table = context.getStringDatabase().getTable(M3UASSOCIATION_TEMP_TABLE_NAME);

    for (int i = 0; i < m3uAssociations.length; i++) {
      // MOs that share a FroId write to the same row number.
      table.writeRow(((Integer) getAttribute(m3uAssociations[i], FROID, coordinator)).intValue(),
          m3uAssociations[i].getRelativeDistinguishedName(), coordinator);
    }
  }

  /**
   * Gets the list of all ManagedObjects of type m3uAssociation
   * 
   * @param context
   * @return
   */
  private ManagedObject[] getM3uAssociations(CollectorContext context) {
    // Look up all M3uAssociation MOs
    MoIterator m3uAssociationList = context.getMoAccessor().lookupType("M3uAssociation");
    if (m3uAssociationList == null) {
      return null;
    }
    // The array is sized from size() before iterating, and the loop fills as many slots as the
    // iterator yields.
    ManagedObject[] m3uAssociations = new ManagedObject[m3uAssociationList.size()];// an array for
    // storing
    // ManagedObjects
    int i = 0;
    while (m3uAssociationList.hasMoreElements()) {
      m3uAssociations[i++] = m3uAssociationList.nextMo();
    }
    return m3uAssociations;
  }

  /**
   * This method reads an attribute of a ManagedObject. The coordinator contains a transaction,
   * through which all operations performed
   * 
   * @param obj
   * @param attribute
   * @param coordinator
   * @return
   * @throws AueException
   */

  private Object getAttribute(ManagedObject obj, String attribute, Coordinator coordinator)
      throws AueException {
    // "FroId" becomes getFroId(Coordinator), looked up on the MO's runtime class. On a reflection
    // exception the stack trace is printed and null is returned.
    String getterMethodName = "get" + attribute;
    Object attributeValue = null;
    try {
      Method getter = obj.getClass().getMethod(getterMethodName, new Class[] {Coordinator.class});;
      if (getter == null) {
        throw new AueException("method " + getterMethodName + "is not found");
      } else {

        attributeValue = getter.invoke(obj, new Object[] {coordinator});
      }
    } catch (IllegalAccessException ex) {
      ex.printStackTrace();
    } catch (NoSuchMethodException ex) {
      ex.printStackTrace();
    } catch (InvocationTargetException ex) {
      ex.printStackTrace();
    }
    return attributeValue;
  }
}

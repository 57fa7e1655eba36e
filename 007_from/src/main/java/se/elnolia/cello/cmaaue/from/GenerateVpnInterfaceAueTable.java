/*
 * Writes one row per VpnInterface managed object into the vpn_interface_mordn table, keyed by that
 * object's FroId and holding its relative distinguished name. The FroId is read by reflection:
 * getAttribute builds a getter name from the attribute and invokes it with the coordinator. When
 * the type lookup returns null, nothing is written.
 */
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

public class GenerateVpnInterfaceAueTable implements DataCollectorAction, Constants {
  
  // The database table of the vpn_interface_mordn
  private static final String VPNINTERFACE_TEMP_TABLE_NAME = "vpn_interface_mordn";

  // the froId attribute in VpnInterface
  private static final String FROID = "FroId";

  public void perform(CollectorContext context, Coordinator coordinator, String triggerId)
      throws AueException {

    context.getLogger().trace(4, this.getClass(), "Running action");
    // Holds the current VpnInterface object on each pass of the loop.
    ManagedObject moList;
    
    // The table is obtained before the lookup, so it is fetched even when no VpnInterface objects
    // exist.
    StringTable table = context.getStringDatabase().getTable(VPNINTERFACE_TEMP_TABLE_NAME);
    MoIterator vpnInterfaceList = context.getMoAccessor().lookupType("VpnInterface");
    if (vpnInterfaceList == null) {
      return;
    }
    while (vpnInterfaceList.hasMoreElements()) {
        moList = vpnInterfaceList.nextMo();
        // Rows are keyed by FroId, not by iteration order; for example, an object whose getFroId
        // returns 3 is written to row 3.
        table.writeRow(((Integer) getAttribute(moList, FROID, coordinator)).intValue(),
          moList.getRelativeDistinguishedName(), coordinator);
    }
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
    // For "FroId" this builds "getFroId".
    String getterMethodName = "get" + attribute;
    Object attributeValue = null;
    try {
      // getMethod finds only a public method with exactly one Coordinator parameter.
      Method getter = obj.getClass().getMethod(getterMethodName, new Class[] {Coordinator.class});;
      if (getter == null) {
        throw new AueException("method " + getterMethodName + "is not found");
      } else {

        // The coordinator is passed as the sole argument so the getter reads through the same
        // transaction.
        attributeValue = getter.invoke(obj, new Object[] {coordinator});
      }
    } catch (IllegalAccessException ex) {
      // For each of the three reflection exceptions, the stack trace is printed and the method
      // falls through to return null.
      ex.printStackTrace();
    } catch (NoSuchMethodException ex) {
      ex.printStackTrace();
    } catch (InvocationTargetException ex) {
      ex.printStackTrace();
    }
    return attributeValue;
  }
}

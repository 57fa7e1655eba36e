/*
 * Builds two tables indexed by FroId 0 to 2: ip_hostlink_iftype holds an interface type code per
 * slot, and ip_hostlink_ipAccessHostEt holds a FroId string or "-1". For each table, a pass over
 * Ip objects first sets all three slots from an Ip's ipAccessHostEtRef. A second pass over
 * IpHostLink objects then overwrites the slot at each link's froId, and the buffer is written out.
 * The order matters: the IpHostLink pass must follow so that per-link values replace the values
 * copied into every slot. The buffers are instance fields, so their contents carry over into later
 * perform calls on the same instance.
 */
package se.elnolia.cello.cmaaue.from;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import se.elnolia.cello.aueframework.collector.CollectorContext;
import se.elnolia.cello.aueframework.collector.DataCollectorAction;
import se.elnolia.cello.aueframework.common.AueException;
import se.elnolia.cello.aueframework.common.StringTable;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoIterator;
import se.elnolia.cello.moframework.NoSuchAttributeException;
import se.elnolia.cello.transaction.Coordinator;

public class IkeDhcpCollectAction implements DataCollectorAction, Constants {
  // Static definitions for database table name separator and values.
  private static final String IFTYPE_TABLE_NAME = "ip_hostlink_iftype";
  private static final String IP_INTERFACE_IFTYPE = "2562";
  private static final String VPN_INTERFACE_IFTYPE = "2571";
  private static final String IPv6_INTERFACE_IFTYPE = "3593";
  private static final String IP_INTERFACE_GROUP_IFTYPE = "65535";
  /**
   * Both buffers have MAX_FRO_ID + 1 = 3 slots, so valid froId indexes are 0, 1 and 2.
   */
  private static final int MAX_FRO_ID = 2;
  /**
   * Starts with every slot null; slots no pass fills are skipped when the table is written.
   */
  private String[] dbBufferIftype = new String[MAX_FRO_ID + 1];

  private static final String DHCP_TABLE_NAME = "ip_hostlink_ipAccessHostEt";
  /**
   * Starts with "0" in every slot, so all three rows of the DHCP table are always written.
   */
  private String[] dbBufferDhcp = new String[] {"0", "0", "0"};


  public void perform(CollectorContext context, Coordinator coordinator, String triggerId)
      throws AueException {

    // The hidden pass runs first so that linkRefForIftype can override individual slots
    // afterwards.
    hiddenLinkRefForIftype(context, coordinator);
    linkRefForIftype(context, coordinator);
    writeToDatabase(IFTYPE_TABLE_NAME, dbBufferIftype, context, coordinator);


    hiddenLinkRefForDhcp(context, coordinator);
    linkRefForDhcp(context, coordinator);
    writeToDatabase(DHCP_TABLE_NAME, dbBufferDhcp, context, coordinator);

  }


  // Table write operation
  private void writeToDatabase(String tableName, String strings[], CollectorContext context,
      Coordinator coordinator) throws AueException {
    // Row number equals buffer index, so slot 0 is written to row 0.
    StringTable table = context.getStringDatabase().getTable(tableName);
    // Write every non-null buffer value to its row.
    for (int i = 0; i < strings.length; i++) {
      String bufferValue = strings[i];
      // For example, if no Ip has a reference and a single link has froId 1, only row 1 of the
      // iftype table is written.
      if (bufferValue != null) {
        table.writeRow(i, bufferValue, coordinator);
      }
    }
  }

  // Get interface type value
  private static String getIfType(String moType) throws AueException {
    // Names are matched ignoring case, so "vpninterface" gives "2571"; any name outside the four
    // known types raises AueException.
    if (moType == null)
      throw new AueException("Type name is null");
    if (moType.equalsIgnoreCase("IpInterface"))
      return IP_INTERFACE_IFTYPE;
    else if (moType.equalsIgnoreCase("VpnInterface"))
      return VPN_INTERFACE_IFTYPE;
    else if (moType.equalsIgnoreCase("Ipv6Interface"))
      return IPv6_INTERFACE_IFTYPE;
    else if (moType.equalsIgnoreCase("IpInterfaceGroup"))
      return IP_INTERFACE_GROUP_IFTYPE;
    else
      throw new AueException("Invalid type:" + moType);
  }

  // iftype 1st row generation
  private void hiddenLinkRefForIftype(CollectorContext context, Coordinator coordinator)
      throws AueException {

    // Get Ip
    MoIterator ipList = context.getMoAccessor().lookupType("Ip");
    // A null lookup leaves the buffer as it was.
    if (ipList == null) {
      return;
    }
    while (ipList.hasMoreElements()) {
      ManagedObject ipInKey = ipList.nextMo();
      try {

        ManagedObject ipAccessHostEtRef =
            (ManagedObject) ipInKey.getAttribute("ipAccessHostEtRef", coordinator);
        // An Ip with no ipAccessHostEtRef contributes nothing.
        if (ipAccessHostEtRef != null) {
          ManagedObject ipInterfaceMoRef =
              (ManagedObject) ipAccessHostEtRef.getAttribute("ipInterfaceMoRef", coordinator);
          // The type code comes from the interface object that the host referenced by the Ip
          // points to.
          String moType = getIfType(ipInterfaceMoRef.getType());
          // Copies the code into every slot; if several Ip objects have references, the last one
          // iterated wins.
          for (int i = 0; i <= MAX_FRO_ID; i++) {
            dbBufferIftype[i] = moType;
          }
        }
      } catch (NoSuchAttributeException e) {
        throw new AueException("Problem resolving alternate access interface type", e);
      } catch (MoAccessException e) {
        throw new AueException("Problem resolving alternate access interface type", e);
      }
    }
  }

  // iftype 2nd-- row generation
  private void linkRefForIftype(CollectorContext context, Coordinator coordinator)
      throws AueException {

    // Get IpHostLink
    MoIterator m3uAssocList = context.getMoAccessor().lookupType("IpHostLink");
    if (m3uAssocList == null) {
      return;
    }

    while (m3uAssocList.hasMoreElements()) {

      ManagedObject mo = m3uAssocList.nextMo();

      try {
        ManagedObject ipInterfaceMoRef =
            (ManagedObject) mo.getAttribute("ipInterfaceMoRef", coordinator);
        Integer froId = (Integer) mo.getAttribute("froId", coordinator);
        String attValue = getIfType(ipInterfaceMoRef.getType());
        // A froId above 2 is rejected before it is used as an index.
        if (froId.intValue() > MAX_FRO_ID) {
          throw new AueException("IpHostLink FroId out of bound " + froId.intValue());
        }
        // Overwrites only this link's slot, leaving the others with the value from the hidden pass
        // or null.
        dbBufferIftype[froId.intValue()] = attValue;
      } catch (NoSuchAttributeException ex) {
        throw new AueException("Attribute ipInterfaceMoRef is not found for IpHostLink", ex);
      } catch (MoAccessException af) {
        throw new AueException("IpHostLink is not accessable", af);
      }
    }
  }

  // Dhcp 1st row generation
  private void hiddenLinkRefForDhcp(CollectorContext context, Coordinator coordinator)
      throws AueException {

    // Get Ip
    MoIterator ipList = context.getMoAccessor().lookupType("Ip");
    if (ipList == null) {
      return;
    }
    while (ipList.hasMoreElements()) {
      ManagedObject ipInKey = ipList.nextMo();
      try {

        ManagedObject ipAccessHostEtRef =
            (ManagedObject) ipInKey.getAttribute("ipAccessHostEtRef", coordinator);
        if (ipAccessHostEtRef != null) {
          // The getter is found by name on a class loaded by its name and then invoked on the
          // referenced object with the coordinator.
          Method methodGetFroID = findMethod(
              "se.elnolia.cello.iptransport.IpAccessHostEtMoImpl", "getFroId");
          Integer froId =
              (Integer) methodGetFroID.invoke(ipAccessHostEtRef, new Object[] {coordinator});
          // Every slot receives the same FroId text; for example, a FroId of 1 gives
          // {"1","1","1"}.
          for (int i = 0; i <= MAX_FRO_ID; i++) {
            dbBufferDhcp[i] = froId.toString();
          }
        }
      } catch (IllegalArgumentException e) {
        throw new AueException("hiddenLinkRefForDhcp: IllegalArgumentException --------------------", e);
      } catch (NoSuchAttributeException e) {
        throw new AueException("Problem resolving alternate access interface type", e);
      } catch (MoAccessException e) {
        throw new AueException("Problem resolving alternate access interface type", e);
      } catch (SecurityException e) {
        throw new AueException("Can't access IpAccessHostEtMoImpl.getFroId()", e);
      } catch (ClassNotFoundException e) {
        throw new AueException("Can't find IpAccessHostEtMoImpl class", e);
      } catch (IllegalAccessException e) {
        throw new AueException("Can't access IpAccessHostEtMoImpl.getFroId()", e);
      } catch (InvocationTargetException e) {
        throw new AueException("Can't access IpAccessHostEtMoImpl.getFroId()", e);
      }
    }
  }

  // DHCP 2nd row generation
  private void linkRefForDhcp(CollectorContext context, Coordinator coordinator)
      throws AueException {

    // Get IpHostLink
    MoIterator m3uAssocList = context.getMoAccessor().lookupType("IpHostLink");
    if (m3uAssocList == null) {
      return;
    }

    while (m3uAssocList.hasMoreElements()) {

      ManagedObject mo = m3uAssocList.nextMo();

      try {
        Integer froId = (Integer) mo.getAttribute("froId", coordinator);
        // A slot owned by an IpHostLink is marked "-1"; for example, an Ip reference with FroId 1
        // plus links with froId 0 and 2 yields {"-1","1","-1"}.
        String attValue = "-1";
        if (froId.intValue() > MAX_FRO_ID) {
          throw new AueException("IpHostLink FroId out of bound" + froId.intValue());
        }
        dbBufferDhcp[froId.intValue()] = attValue;
      } catch (NoSuchAttributeException ex) {
        throw new AueException("Attribute ipInterfaceMoRef is not found for IpHostLink", ex);
      } catch (MoAccessException af) {
        throw new AueException("IpHostLink is not accessable", af);
      }
    }
  }


  /**
   * Returns the first public method, inherited ones included, whose name matches ignoring case, or
   * null when none matches.
   */
  private Method findMethod(String className, String methodName) throws SecurityException,
      ClassNotFoundException {
    // Class.forName raises ClassNotFoundException when the class cannot be loaded.
    Class clazz = Class.forName(className);

    Method[] methods = clazz.getMethods();
    for (int i = 0; i < methods.length; i++) {
      if (methods[i].getName().equalsIgnoreCase(methodName))
        return methods[i];

    }
    return null;
  }
}

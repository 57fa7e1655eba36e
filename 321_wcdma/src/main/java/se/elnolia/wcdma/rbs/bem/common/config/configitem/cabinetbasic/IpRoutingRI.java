package se.elnolia.wcdma.rbs.bem.common.config.configitem.cabinetbasic;

import se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameterImpl;
import se.elnolia.wcdma.rbs.bem.common.config.phase.IpRoutingCreationPhase;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.config.resource.AbstractResourceItem;
import se.elnolia.wcdma.rbs.bem.common.config.resource.ResourceItem;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.mim.MimIp;
import se.elnolia.wcdma.rbs.bem.common.mim.MimIpOam;
import se.elnolia.wcdma.rbs.bem.common.mim.MimIpRoutingTable;
import se.elnolia.wcdma.rbs.bem.common.moi.MoInstance;
import se.elnolia.wcdma.rbs.bem.common.moi.SingleChildMoi;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.Nal;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalNameValue;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalStruct;
import se.elnolia.wcdma.rbs.bem.common.proxy.BemMo;

///
/// Resource Item of the CabinetBasic. This class takes care of setting the default IP route.
///
public class IpRoutingRI extends AbstractResourceItem implements ResourceItem {
  /**
   * install does work only in IpRoutingCreationPhase.
   */
  private static final String[] myInstallationPhases = {IpRoutingCreationPhase.name
  };
  private static String name = "IPROUTING";

  // Values of the default route entry
  private String ipAddress;
  private String subnetMask;
  private Integer routeMetric;
  private Boolean redistribute;
  private String nextHopString;

  private NalStruct defaultRouterEntry = null;

  private String ipRoutingTableLdn;
  private BemMo ipRoutingTableMo;

  ///
  /// Constructor taking rbs.
  ///
  /// @param rbs
  /// @throws BemException
  ///
  public IpRoutingRI(final Rbs rbs) throws BemException {
    super(name, rbs, myInstallationPhases);

    // initialisation of routeEntry
    ipAddress = new String("0.0.0.0");
    subnetMask = new String("0.0.0.0");
    routeMetric = new Integer(100);
    redistribute = new Boolean(false);

    // The table is fixed at root, IpOam=1, Ip=1, IpRoutingTable=1, and its LDN and proxy are
    // resolved once here.
    MoInstance rootMo = this.rbs.getRootMoi();
    SingleChildMoi ipOamMo = new SingleChildMoi(rootMo, MimIpOam.MOTYPENAME, "1");
    SingleChildMoi ipMo = new SingleChildMoi(ipOamMo, MimIp.MOTYPENAME, "1");
    SingleChildMoi ipRoutingTableMoi = new SingleChildMoi(ipMo, MimIpRoutingTable.MOTYPENAME, "1");

    ipRoutingTableLdn = ipRoutingTableMoi.getLdn();
    ipRoutingTableMo = getMo(ipRoutingTableLdn);
  }

  ///
  /// Install the ip routing in the given phase.
  ///
  /// @param phaseName
  /// @throws BemException
  ///
  @Override
  public void install(final String phaseName) throws BemException {
    if (myInstallationPhases[0].equals(phaseName)) {
      setIpRouting();
    }
  }


  ///
  /// Install the default route given by the defaultRouter parameter, replacing the loaded one.
  ///
  /// @throws BemException
  ///
  private void setIpRouting() throws BemException {

    // The new next hop address is compared to the loaded one. If these differ,
    // the old routing table entry is deleted and a new routing table entry is
    // installed using the MO action
    CustomerParameterImpl defaultRouterCp =
            (CustomerParameterImpl) super.getCustomerParameter("defaultRouter");
    nextHopString = defaultRouterCp.getValue();
    String loadedDefaultRouter = defaultRouterCp.getLoadedValue();

    if (nextHopString != null && !nextHopString.equals("") && !nextHopString.equals("##UNDEFINED")
            && !nextHopString.equals("0.0.0.0") &&
            (loadedDefaultRouter == null || loadedDefaultRouter.equals("##UNDEFINED") || !loadedDefaultRouter
                    .equals(nextHopString))) {
      NalNameValue[] params = new NalNameValue[5];

      try {
        params[0] = Nal.getFactory().getNameValue("ipAddress", ipAddress);
        params[1] = Nal.getFactory().getNameValue("subnetMask", subnetMask);
        params[2] = Nal.getFactory().getNameValue("hopIpAddress", nextHopString);

        // defaultRouterEntry is filled only by getDefaultRouterEntry. If that has not run, the
        // constructor defaults are sent.
        if (defaultRouterEntry != null) {
          routeMetric = (Integer) defaultRouterEntry.getMemberValue("routeMetric");
          redistribute = (Boolean) defaultRouterEntry.getMemberValue("redistribute");
        }

        params[3] = Nal.getFactory().getNameValue("routeMetric", routeMetric);
        params[4] = Nal.getFactory().getNameValue("redistribute", redistribute);

      } catch (NoSuchFieldException e) {
        throw new BemException(this.getClass().getName(), "setIpRouting()", null, "\tCould not find field in "
                + "routing table", e);
      }

      // The old route is deleted before the new one is added, so two default routes do not remain.
      // getDefaultRouterEntry scans the table again to find the entry to delete.
      if (loadedDefaultRouter != null && !loadedDefaultRouter.equals("##UNDEFINED")) {
        NalNameValue[] oldParams = new NalNameValue[1];
        oldParams[0] =
                Nal.getFactory().getNameValue("routingTableEntry", this.getDefaultRouterEntry());
        this.action(ipRoutingTableMo, "deleteStaticRoute", oldParams);
      }
      action(ipRoutingTableMo, "addStaticRoute", params);
    }
  }

  ///
  /// Check if the ip routing is installed already.
  ///
  /// @return true if ip routing is installed; false otherwise
  /// @throws BemException
  ///
  @Override
  public boolean isInstalled() throws BemException {

    // True when the routing table object exists, whether or not it holds a default route.
    boolean ret = false;

    // Return the install status of the ip routing
    if (super.isExisting(ipRoutingTableLdn)) {
      ret = true;
    }

    return ret;
  }

  ///
  /// Get the display name of the Resource Item.
  ///
  /// @return the display name
  ///
  @Override
  public String getDisplayName() {
    return IpRoutingRI.name;
  }

  public String getLdn() {
    return this.ipRoutingTableLdn;
  }

  ///
  /// Return the Default Router entry with the lowest route metric, or null if there is none.
  ///
  public NalStruct getDefaultRouterEntry() throws BemException {
    Integer numberOfRoutes;
    String destinationIpAddr;
    String destinationNetworkMask;
    String nextHopIpAddr;
    Integer routeMetric;

    // The cached entry is cleared first, so only routes currently in the table are considered.
    defaultRouterEntry = null;
    try {
      numberOfRoutes =
              (Integer) this.action(ipRoutingTableMo, "numberOfRoutes", new NalNameValue[0]);

      NalNameValue[] params = new NalNameValue[1];

      // Entries are read by index 0 to numberOfRoutes - 1, one node action each.
      for (int i = 0; i < numberOfRoutes.intValue(); i++) {
        params[0] = Nal.getFactory().getNameValue("IpRoutingTableId", new Integer(i));
        NalStruct routingTableEntry =
                (NalStruct) this.action(ipRoutingTableMo, "getRoutingTableEntry", params);

        destinationIpAddr =
                (String) routingTableEntry.getMember("destinationIpAddr").getValue();
        destinationNetworkMask =
                (String) routingTableEntry.getMember("destinationNetworkMask").getValue();
        nextHopIpAddr =
                (String) routingTableEntry.getMember("nextHopIpAddr").getValue();

        // check if it's the default router
        if (destinationIpAddr.equals("0.0.0.0") &&
                destinationNetworkMask.equals("0.0.0.0") &&
                !nextHopIpAddr.equals("0.0.0.0")) {

          // Ties keep the earlier entry. Example: metrics 20 then 10 give the entry with 10.
          routeMetric =
                  (Integer) routingTableEntry.getMemberValue("routeMetric");

          // check if this is the lowest route metric
          if (defaultRouterEntry == null ||
                  routeMetric.compareTo((Integer) defaultRouterEntry.getMember("routeMetric").getValue()) < 0) {
            defaultRouterEntry = routingTableEntry;
          }
        }
      } // Loop for every routing table entry
    } catch (NoSuchFieldException e) {
      throw new BemException(this.getClass().getName(), "getDefaultRouter()", null, "\tCould not find field in "
              + "RoutingTableEntry", e);
    }

    return defaultRouterEntry;
  }


}

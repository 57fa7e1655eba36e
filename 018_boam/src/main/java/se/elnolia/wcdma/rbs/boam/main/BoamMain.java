/*
 * Builds the node's managed-object layer when the framework starts it as a Mopplet. init() obtains
 * the upgrade, restart and heap-size singletons, then every proxy singleton, then the MO
 * factories, and finally the scanner factory. start() then creates the system MOs inside one
 * transaction and subscribes the proxies for service observation. The seven factory fields are set
 * only by initFactories(), so start() and the test hook that calls createMOs() rely on init()
 * having run first; otherwise the first createMo call on a null field throws NullPointerException.
 * The static Class fields cache classes loaded by name, each loaded once and reused.
 */
package se.elnolia.wcdma.rbs.boam.main;

import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.Mib;
import se.elnolia.cello.moframework.MibMgr;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoCanNotBeCreatedException;
import se.elnolia.cello.moframework.MoIterator;
import se.elnolia.cello.moframework.MoNotFoundException;
import se.elnolia.cello.moframework.Mopplet;
import se.elnolia.cello.transaction.Control;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.cello.transaction.InactiveTransactionException;
import se.elnolia.cello.transaction.Terminator;
import se.elnolia.cello.transaction.TransactionRolledBackException;
import se.elnolia.cello.transaction.TransactionServiceImpl;
import se.elnolia.wcdma.rbs.boam.common.BoamGenericMoFactory;
import se.elnolia.wcdma.rbs.boam.common.log.MessageLog;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.proxies.ChcAvcIndProxy;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.proxies.ChcBbpProxy;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.proxies.ChcCommContextsProxy;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.proxies.ChcEulProxy;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.proxies.ChcHsdpaCellServiceProxy;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.proxies.ChcHsdpaIubProxy;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.proxies.ChcHsdpaProxy;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.proxies.ChcIubdsProxy;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.proxies.ChcMeasurementProxy;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.proxies.ChcNodeBFunctionProxy;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.proxies.ChcPccpchProxy;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.proxies.ChcPrachProxy;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.proxies.ChcRlsProxy;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.proxies.ChcSccpchProxy;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.proxies.BatteryEqcProxy;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.proxies.EcAuxPiuAvcIndProxy;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.proxies.EcNodeBFunctionProxy;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.proxies.EcPowerDistributeProxy;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.proxies.EcPowerProxy;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.proxies.EcTimingProxy;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.proxies.EqcAntennaBranchProxy;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.proxies.EqcAuxPiuProxy;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.proxies.EqcBbifProxy;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.proxies.EqcBdhIndProxy;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.proxies.EqcCableProxy;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.proxies.EqcDeviceGroupProxy;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.proxies.EqcDeviceProxy;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.proxies.EqcDeviceSetProxy;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.proxies.EqcExtTmaProxy;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.proxies.EqcHsdpaIubProxy;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.proxies.EqcPmHelperProxy;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.proxies.EqcProgramProxy;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.proxies.EqcRiuProxy;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.proxies.EqcRnProxy;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.proxies.EqcRrhIndProxy;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.proxies.EqcSectorAntennaProxy;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.proxies.EqcSectorProxy;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.proxies.EqcSlotProxy;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.proxies.EqcSubrackProxy;
import se.elnolia.wcdma.rbs.boam.fpx.ncmi.proxies.NcControlLinkProxy;
import se.elnolia.wcdma.rbs.boam.fpx.ncmi.proxies.NcGpehScannerProxy;
import se.elnolia.wcdma.rbs.boam.fpx.ncmi.proxies.NcNbapProxy;
import se.elnolia.wcdma.rbs.boam.fpx.ncmi.proxies.NcNphL3SupMgrProxy;
import se.elnolia.wcdma.rbs.boam.fpx.ncmi.proxies.NcOverloadProtProxy;
import se.elnolia.wcdma.rbs.boam.fpx.ncmi.proxies.NcRestartServiceProxy;
import se.elnolia.wcdma.rbs.boam.fpx.ncmi.proxies.NcSystemConstantsProxy;
import se.elnolia.wcdma.rbs.boam.fpx.scmi.proxies.ScCellCarrierProxy;
import se.elnolia.wcdma.rbs.boam.fpx.scmi.proxies.ScCellProxy;
import se.elnolia.wcdma.rbs.boam.fpx.scmi.proxies.ScRfAccessCarrierProxy;
import se.elnolia.wcdma.rbs.boam.fpx.scmi.proxies.ScRfAccessProxy;
import se.elnolia.wcdma.rbs.boam.fpx.scmi.proxies.SccAvcIndProxy;
import se.elnolia.wcdma.rbs.boam.mao.autoconf.smartmos.RbsConfigurationMoFactory;
import se.elnolia.wcdma.rbs.boam.mao.autoconf.ue.JvmHeapSizeChange;
import se.elnolia.wcdma.rbs.boam.mao.autoconf.ue.RoRoc;
import se.elnolia.wcdma.rbs.boam.mao.bcm.BoamHelper;
import se.elnolia.wcdma.rbs.boam.mao.common.AttrListImpl;
import se.elnolia.wcdma.rbs.boam.mao.common.ConnectionFieldAttrList;
import se.elnolia.wcdma.rbs.boam.mao.dmo.auxdevice.AuxDeviceGroupMoFactory;
import se.elnolia.wcdma.rbs.boam.mao.dmo.auxdevice.AuxDeviceMoFactory;
import se.elnolia.wcdma.rbs.boam.mao.dmo.auxdevice.AuxDeviceSetMoFactory;
import se.elnolia.wcdma.rbs.boam.mao.dmo.auxdevice.UpgradeManager;
import se.elnolia.wcdma.rbs.boam.mao.dmo.auxdevice.XpProgramMoFactory;
import se.elnolia.wcdma.rbs.boam.mao.dmo.device.DeviceGroupMoFactory;
import se.elnolia.wcdma.rbs.boam.mao.dmo.device.DeviceMoFactory;
import se.elnolia.wcdma.rbs.boam.mao.dmo.device.DeviceSetMoFactory;
import se.elnolia.wcdma.rbs.boam.mao.dmo.timing.TimDeviceSetMoFactory;
import se.elnolia.wcdma.rbs.boam.mao.emo.bb.DownlinkBaseBandPoolMoFactory;
import se.elnolia.wcdma.rbs.boam.mao.emo.bb.UplinkBaseBandPoolMoFactory;
import se.elnolia.wcdma.rbs.boam.mao.emo.cable.ConnectionFieldMoFactory;
import se.elnolia.wcdma.rbs.boam.mao.emo.cable.OptoCommCableMoFactory;
import se.elnolia.wcdma.rbs.boam.mao.emo.cable.RbsCableMoFactory;
import se.elnolia.wcdma.rbs.boam.mao.emo.cable.RfCableMoFactory;
import se.elnolia.wcdma.rbs.boam.mao.emo.mechanics.BoamSubrackMoFactory;
import se.elnolia.wcdma.rbs.boam.mao.emo.mechanics.RbsSlotMoFactory;
import se.elnolia.wcdma.rbs.boam.mao.rmo.antenna.AntennaBranchMoFactory;
import se.elnolia.wcdma.rbs.boam.mao.rmo.cell.CarrierMoFactory;
import se.elnolia.wcdma.rbs.boam.mao.rmo.channel.AichMoFactory;
import se.elnolia.wcdma.rbs.boam.mao.rmo.channel.CommContextsMoFactory;
import se.elnolia.wcdma.rbs.boam.mao.rmo.channel.EDchResourcesMoFactory;
import se.elnolia.wcdma.rbs.boam.mao.rmo.channel.HsDschResourcesMoFactory;
import se.elnolia.wcdma.rbs.boam.mao.rmo.channel.PccpchMoFactory;
import se.elnolia.wcdma.rbs.boam.mao.rmo.channel.PrachMoFactory;
import se.elnolia.wcdma.rbs.boam.mao.rmo.channel.SccpchMoFactory;
import se.elnolia.wcdma.rbs.boam.mao.rmo.iub.IubDataStreamsMoFactory;
import se.elnolia.wcdma.rbs.boam.mao.rmo.iub.IubMoFactory;
import se.elnolia.wcdma.rbs.boam.mao.rmo.iub.NbapCommonMoFactory;
import se.elnolia.wcdma.rbs.boam.mao.rmo.links.RadioLinksMoFactory;
import se.elnolia.wcdma.rbs.boam.mao.rmo.node.NodeBFunctionMoAttrList;
import se.elnolia.wcdma.rbs.boam.mao.rmo.node.NodeBFunctionMoFactory;
import se.elnolia.wcdma.rbs.boam.mao.rmo.node.NodeBFunctionMoImpl;
import se.elnolia.wcdma.rbs.boam.mao.rmo.node.PredefRbsScannerGpehMoAttrList;
import se.elnolia.wcdma.rbs.boam.mao.rmo.node.PredefRbsScannerGpehMoFactory;
import se.elnolia.wcdma.rbs.boam.mao.rmo.node.RbsSynchronizationAttrList;
import se.elnolia.wcdma.rbs.boam.mao.rmo.node.RbsSynchronizationMoFactory;
import se.elnolia.wcdma.rbs.boam.mao.rmo.node.SystemConstantsMoFactory;
import se.elnolia.wcdma.rbs.boam.pms.impl.RBScannerFactory;

/**
 * Framework entry point. The framework calls init() and then start(). Apart from the factory
 * fields, all state is static, held in proxy and factory singletons outside this class.
 */
public class BoamMain implements Mopplet {

  /**
   * Class object passed as the log source to every MessageLog call here. It is resolved through
   * loadClass and stored in boamMainClass. boamMainClass has no initializer of its own, so the
   * value stored while SELF is initialized is not overwritten afterwards.
   */
  public static final Class SELF =
      (BoamMain.boamMainClass == null) ? (BoamMain.boamMainClass = loadClass("se.elnolia.wcdma.rbs.boam.main.BoamMain")) : BoamMain.boamMainClass;

  /**
   * Written to the Mib by setMimRevision inside the startup transaction, together with MODEL_TYPE.
   * The log then shows it as "RBS_NODE_MODEL_S2/1.80".
   */
  public static final String MODEL_VERSION = "1.80";

  public static final String MODEL_TYPE = "RBS_NODE_MODEL_S2";

  /**
   * Written onto the NodeBFunction MO by setBoamDataRev on every start, and readable by other code
   * through getBoamDataRev().
   */
  private static final int BOAM_DATA_REV = 12092000;

  /**
   * Null until initFactories() runs. createSystemMos uses it to create the NodeBFunction MO.
   */
  private NodeBFunctionMoFactory nodeBFunctionMoFactory;

  private RbsSynchronizationMoFactory rbsSynchronizationMoFactory;

  private CommContextsMoFactory commContextsMoFactory;

  /**
   * Used only by createConnectionFieldMo, whose parent is the Equipment MO rather than
   * NodeBFunction.
   */
  private ConnectionFieldMoFactory connectionFieldMoFactory;

  private PredefRbsScannerGpehMoFactory predefRbsScannerGpehMoFactory;

  private SystemConstantsMoFactory systemConstantsMoFactory;

  /**
   * Unlike the other factory fields, this one is used through createMyMo, and only after a lookup
   * finds no existing RbsConfiguration MO.
   */
  private RbsConfigurationMoFactory rbsConfigurationMoFactory;

  /**
   * Cache for SELF. This and each Class field below start as null, are filled by the first
   * loadClass call for their class name, and are reused on later calls to initFactories.
   */
  static Class boamMainClass;

  static Class nbapDedicatedMoImplClass;

  static Class rbsLocalCellMoImplClass;

  static Class sectorMoImplClass;

  static Class sectorAntennaMoImplClass;

  static Class powerSupplySystemMoImplClass;

  static Class powerDistrSystemMoImplClass;

  static Class accuMoImplClass;

  static Class bfuMoImplClass;

  static Class cluMoImplClass;

  static Class psuMoImplClass;

  static Class deviceGroupMoImplClass;

  static Class auxPlugInUnitMoImplClass;

  static Class dpProgramMoImplClass;

  static Class retProfileMoImplClass;

  static Class externalTmaMoImplClass;

  static Class bbifBoardMoImplClass;

  static Class batteryMoImplClass;

  static Class trxRfCableMoImplClass;

  static Class antFeederCableMoImplClass;

  static Class hiPowTxCableMoImplClass;

  static Class loPowTxCableMoImplClass;

  static Class intJumperCableMoImplClass;

  static Class digitalCableMoImplClass;

  static Class rdbtAal5TpVccTpMoImplClass;

  static Class externalAntennaMoImplClass;

  static Class riuMoImplClass;

  /**
   * Runs the setup in a fixed order: helper singletons, then proxies, then factories, then the
   * scanner factory's moMoppletInit. Nothing here creates MOs; that waits for start().
   */
  public void init() {
    MessageLog.info(SELF, "init()");

    // Obtaining these three singletons here creates them before any proxy or factory exists.
    UpgradeManager.instance();
    RoRoc.instance();
    JvmHeapSizeChange.instance();

    initProxies();
    MessageLog.info(SELF, "Proxies initiated");
    initFactories();

    // Placed after initFactories(), so the scanner factory initializes once every MO factory has
    // been obtained.
    RBScannerFactory.instance().moMoppletInit();

    MessageLog.info(SELF, "Factories initiated");
  }

  /**
   * createMOs() catches and logs its own failures, so the proxy subscriptions below still happen
   * when MO creation did not commit. The two closing log lines are written unconditionally.
   */
  public void start() {
    MessageLog.info(SELF, "start()");

    createMOs();

    startSubscriptionObserver();
    MessageLog.info(SELF, "Proxies subscribed for RO-services in OseNameServer");
    MessageLog.info(SELF, "Application Mub server started");
  }

  /**
   * Returns the BOAM_DATA_REV constant. setBoamDataRev uses it both for the update and for its log
   * message.
   */
  public static int getBoamDataRev() {
    return BOAM_DATA_REV;
  }

  /**
   * Calls instance() on each proxy so the singletons exist before start() registers service
   * observers on them, and before factories built in initFactories() may use them. Only the calls
   * are made here; each result is discarded.
   */
  private static void initProxies() {
    ChcNodeBFunctionProxy.instance();
    ScCellProxy.instance();
    NcNbapProxy.instance();
    NcNphL3SupMgrProxy.instance();
    NcGpehScannerProxy.instance();
    ChcCommContextsProxy.instance();
    NcOverloadProtProxy.instance();
    NcRestartServiceProxy.instance();
    ScCellCarrierProxy.instance();
    NcControlLinkProxy.instance();
    ChcPccpchProxy.instance();
    ChcSccpchProxy.instance();
    ChcPrachProxy.instance();
    ScRfAccessProxy.instance();
    ScRfAccessCarrierProxy.instance();
    EcTimingProxy.instance();
    ChcRlsProxy.instance();
    ChcIubdsProxy.instance();
    EcPowerDistributeProxy.instance();
    EqcAuxPiuProxy.instance();
    EqcAntennaBranchProxy.instance();
    EqcBbifProxy.instance();
    ChcBbpProxy.instance();
    EqcBdhIndProxy.instance();
    EqcRrhIndProxy.instance();
    EqcCableProxy.instance();
    EqcDeviceGroupProxy.instance();
    EqcDeviceSetProxy.instance();
    EqcDeviceProxy.instance();
    EqcExtTmaProxy.instance();
    EqcHsdpaIubProxy.instance();
    EqcPmHelperProxy.instance();
    EqcProgramProxy.instance();
    EqcRiuProxy.instance();
    EqcSectorProxy.instance();
    EqcSectorAntennaProxy.instance();
    EqcSlotProxy.instance();
    EqcSubrackProxy.instance();
    EqcRnProxy.instance();
    EcPowerProxy.instance();
    ChcHsdpaProxy.instance();
    ChcHsdpaCellServiceProxy.instance();
    NcSystemConstantsProxy.instance();
    ChcEulProxy.instance();
    BatteryEqcProxy.instance();
    EcNodeBFunctionProxy.instance();
    ChcAvcIndProxy.instance();
    SccAvcIndProxy.instance();
    EcAuxPiuAvcIndProxy.instance();
    ChcHsdpaIubProxy.instance();
  }

  /**
   * Uses three kinds of call. instance() obtains a dedicated factory. instance(int) is called once
   * per listed value for the same factory class. new BoamGenericMoFactory(class, typeName) is used
   * for MO types served by the generic factory; those objects are not kept here. Only seven
   * results are stored in fields, because createMOs needs exactly those. Every class name must
   * resolve, or loadClass throws NoClassDefFoundError and init() stops partway.
   */
  private void initFactories() {
    nodeBFunctionMoFactory = NodeBFunctionMoFactory.instance();
    rbsSynchronizationMoFactory = RbsSynchronizationMoFactory.instance();
    commContextsMoFactory = CommContextsMoFactory.instance();
    connectionFieldMoFactory = ConnectionFieldMoFactory.instance();
    predefRbsScannerGpehMoFactory = PredefRbsScannerGpehMoFactory.instance();
    systemConstantsMoFactory = SystemConstantsMoFactory.instance();
    rbsConfigurationMoFactory = RbsConfigurationMoFactory.instance();

    NbapCommonMoFactory.instance();
    // Reads the cached Class when present, otherwise loads it by name and stores it, then pairs it
    // with the MO type name "NbapDedicated". All the BoamGenericMoFactory blocks below follow this
    // same pattern.
    new BoamGenericMoFactory((nbapDedicatedMoImplClass == null) ? (nbapDedicatedMoImplClass =
        loadClass("se.elnolia.wcdma.rbs.boam.mao.rmo.iub.NbapDedicatedMoImpl"))
        : nbapDedicatedMoImplClass, "NbapDedicated");

    new BoamGenericMoFactory((rbsLocalCellMoImplClass == null) ? (rbsLocalCellMoImplClass =
        loadClass("se.elnolia.wcdma.rbs.boam.mao.rmo.cell.RbsLocalCellMoImpl"))
        : rbsLocalCellMoImplClass, "RbsLocalCell");

    CarrierMoFactory.instance();

    new BoamGenericMoFactory((sectorMoImplClass == null) ? (sectorMoImplClass =
        loadClass("se.elnolia.wcdma.rbs.boam.mao.rmo.cell.SectorMoImpl")) : sectorMoImplClass,
        "Sector");

    new BoamGenericMoFactory((sectorAntennaMoImplClass == null) ? (sectorAntennaMoImplClass =
        loadClass("se.elnolia.wcdma.rbs.boam.mao.rmo.cell.SectorAntennaMoImpl"))
        : sectorAntennaMoImplClass, "SectorAntenna");

    IubMoFactory.instance();
    IubDataStreamsMoFactory.instance();
    RadioLinksMoFactory.instance();

    new BoamGenericMoFactory((powerSupplySystemMoImplClass == null) ? (powerSupplySystemMoImplClass =
        loadClass("se.elnolia.wcdma.rbs.boam.mao.emo.power.PowerSupplySystemMoImpl"))
        : powerSupplySystemMoImplClass, "PowerSupplySystem");
    new BoamGenericMoFactory((powerDistrSystemMoImplClass == null) ? (powerDistrSystemMoImplClass =
        loadClass("se.elnolia.wcdma.rbs.boam.mao.emo.power.PowerDistrSystemMoImpl"))
        : powerDistrSystemMoImplClass, "PowerDistrSystem");

    PrachMoFactory.instance();
    PccpchMoFactory.instance();
    SccpchMoFactory.instance();
    AichMoFactory.instance();

    new BoamGenericMoFactory((accuMoImplClass == null) ? (accuMoImplClass =
        loadClass("se.elnolia.wcdma.rbs.boam.mao.emo.power.AccuMoImpl")) : accuMoImplClass,
        "Accu");

    new BoamGenericMoFactory((bfuMoImplClass == null) ? (bfuMoImplClass =
        loadClass("se.elnolia.wcdma.rbs.boam.mao.emo.power.BfuMoImpl")) : bfuMoImplClass, "Bfu");

    new BoamGenericMoFactory((cluMoImplClass == null) ? (cluMoImplClass =
        loadClass("se.elnolia.wcdma.rbs.boam.mao.emo.climate.CluMoImpl")) : cluMoImplClass, "Clu");

    new BoamGenericMoFactory((psuMoImplClass == null) ? (psuMoImplClass =
        loadClass("se.elnolia.wcdma.rbs.boam.mao.emo.power.PsuMoImpl")) : psuMoImplClass, "Psu");

    // The same factory class is obtained nine times with distinct integer arguments. Adding or
    // removing a value changes which instances are set up.
    DeviceGroupMoFactory.instance(49569);
    DeviceGroupMoFactory.instance(49570);
    DeviceGroupMoFactory.instance(49571);
    DeviceGroupMoFactory.instance(49572);
    DeviceGroupMoFactory.instance(49573);
    DeviceGroupMoFactory.instance(49574);
    DeviceGroupMoFactory.instance(49575);
    DeviceGroupMoFactory.instance(49576);
    DeviceGroupMoFactory.instance(49577);

    new BoamGenericMoFactory((deviceGroupMoImplClass == null) ? (deviceGroupMoImplClass =
        loadClass("se.elnolia.wcdma.rbs.boam.mao.dmo.device.DeviceGroupMoImpl"))
        : deviceGroupMoImplClass, "DeviceGroup");

    TimDeviceSetMoFactory.instance();
    // Nine distinct arguments, listed in the order given here rather than sorted (49759 comes
    // before 49758). TimDeviceSetMoFactory above is a separate factory with no argument.
    DeviceSetMoFactory.instance(49754);
    DeviceSetMoFactory.instance(49755);
    DeviceSetMoFactory.instance(49756);
    DeviceSetMoFactory.instance(49757);
    DeviceSetMoFactory.instance(49759);
    DeviceSetMoFactory.instance(49758);
    DeviceSetMoFactory.instance(49775);
    DeviceSetMoFactory.instance(49777);
    DeviceSetMoFactory.instance(49776);

    // Five calls to the device factory, with the arguments 1, 3, 4, 5 and 7.
    DeviceMoFactory.instance(1);
    DeviceMoFactory.instance(3);
    DeviceMoFactory.instance(4);
    DeviceMoFactory.instance(5);
    DeviceMoFactory.instance(7);

    new BoamGenericMoFactory((auxPlugInUnitMoImplClass == null) ? (auxPlugInUnitMoImplClass =
        loadClass("se.elnolia.wcdma.rbs.boam.mao.dmo.auxdevice.AuxPlugInUnitMoImpl"))
        : auxPlugInUnitMoImplClass, "AuxPlugInUnit");

    // Sixteen calls to the aux device group factory, one of them with 800004, which lies outside
    // the 495xx range of the rest.
    AuxDeviceGroupMoFactory.instance(49553);
    AuxDeviceGroupMoFactory.instance(49554);
    AuxDeviceGroupMoFactory.instance(49555);
    AuxDeviceGroupMoFactory.instance(49556);
    AuxDeviceGroupMoFactory.instance(800004);
    AuxDeviceGroupMoFactory.instance(49558);
    AuxDeviceGroupMoFactory.instance(49559);
    AuxDeviceGroupMoFactory.instance(49560);
    AuxDeviceGroupMoFactory.instance(49561);
    AuxDeviceGroupMoFactory.instance(49562);
    AuxDeviceGroupMoFactory.instance(49564);
    AuxDeviceGroupMoFactory.instance(49563);
    AuxDeviceGroupMoFactory.instance(49567);
    AuxDeviceGroupMoFactory.instance(49568);
    AuxDeviceGroupMoFactory.instance(49565);
    AuxDeviceGroupMoFactory.instance(49566);

    // Ten calls to the aux device set factory, with arguments from 49760 to 49769, listed out of
    // order.
    AuxDeviceSetMoFactory.instance(49760);
    AuxDeviceSetMoFactory.instance(49762);
    AuxDeviceSetMoFactory.instance(49765);
    AuxDeviceSetMoFactory.instance(49761);
    AuxDeviceSetMoFactory.instance(49766);
    AuxDeviceSetMoFactory.instance(49767);
    AuxDeviceSetMoFactory.instance(49768);
    AuxDeviceSetMoFactory.instance(49769);
    AuxDeviceSetMoFactory.instance(49763);
    AuxDeviceSetMoFactory.instance(49764);

    // Ten calls to the aux device factory, with the arguments 8 through 17, listed out of order.
    AuxDeviceMoFactory.instance(8);
    AuxDeviceMoFactory.instance(10);
    AuxDeviceMoFactory.instance(13);
    AuxDeviceMoFactory.instance(9);
    AuxDeviceMoFactory.instance(14);
    AuxDeviceMoFactory.instance(15);
    AuxDeviceMoFactory.instance(16);
    AuxDeviceMoFactory.instance(17);
    AuxDeviceMoFactory.instance(11);
    AuxDeviceMoFactory.instance(12);

    XpProgramMoFactory.instance();
    new BoamGenericMoFactory((dpProgramMoImplClass == null) ? (dpProgramMoImplClass =
        loadClass("se.elnolia.wcdma.rbs.boam.mao.dmo.device.DpProgramMoImpl"))
        : dpProgramMoImplClass, "DpProgram");

    new BoamGenericMoFactory((retProfileMoImplClass == null) ? (retProfileMoImplClass =
        loadClass("se.elnolia.wcdma.rbs.boam.mao.rmo.antenna.RetProfileMoImpl"))
        : retProfileMoImplClass, "RetProfile");

    RbsSlotMoFactory.instance();
    AntennaBranchMoFactory.instance();
    // Trace-level log at level 1 confirming that the antenna branch factory was obtained.
    MessageLog.trace(1, SELF, "AntennaBranchMoFactory ready");

    new BoamGenericMoFactory((externalTmaMoImplClass == null) ? (externalTmaMoImplClass =
        loadClass("se.elnolia.wcdma.rbs.boam.mao.rmo.antenna.ExternalTmaMoImpl"))
        : externalTmaMoImplClass, "ExternalTma");

    new BoamGenericMoFactory((bbifBoardMoImplClass == null) ? (bbifBoardMoImplClass =
        loadClass("se.elnolia.wcdma.rbs.boam.mao.emo.intf.BbifBoardMoImpl"))
        : bbifBoardMoImplClass, "BbifBoard");

    DownlinkBaseBandPoolMoFactory.instance();
    UplinkBaseBandPoolMoFactory.instance();

    // Six subrack factory calls. The value 800005 sits among small integers.
    BoamSubrackMoFactory.instance(1);
    BoamSubrackMoFactory.instance(2);
    BoamSubrackMoFactory.instance(3);
    BoamSubrackMoFactory.instance(800005);
    BoamSubrackMoFactory.instance(7);
    BoamSubrackMoFactory.instance(8);

    new BoamGenericMoFactory((batteryMoImplClass == null) ? (batteryMoImplClass =
        loadClass("se.elnolia.wcdma.rbs.boam.mao.emo.power.BatteryMoImpl"))
        : batteryMoImplClass, "Battery");

    // The first three cable factory calls. Two more follow after the RF cable factories, and the
    // trace lines after those calls name the cable each one is for.
    RbsCableMoFactory.instance(50160);
    RbsCableMoFactory.instance(50164);
    RbsCableMoFactory.instance(50163);

    new BoamGenericMoFactory((trxRfCableMoImplClass == null) ? (trxRfCableMoImplClass =
        loadClass("se.elnolia.wcdma.rbs.boam.mao.emo.cable.TrxRfCableMoImpl"))
        : trxRfCableMoImplClass, "TrxRfCable");
    new BoamGenericMoFactory((antFeederCableMoImplClass == null) ? (antFeederCableMoImplClass =
        loadClass("se.elnolia.wcdma.rbs.boam.mao.emo.cable.AntFeederCableMoImpl"))
        : antFeederCableMoImplClass, "AntFeederCable");
    new BoamGenericMoFactory((hiPowTxCableMoImplClass == null) ? (hiPowTxCableMoImplClass =
        loadClass("se.elnolia.wcdma.rbs.boam.mao.emo.cable.HiPowTxCableMoImpl"))
        : hiPowTxCableMoImplClass, "HiPowTxCable");
    new BoamGenericMoFactory((loPowTxCableMoImplClass == null) ? (loPowTxCableMoImplClass =
        loadClass("se.elnolia.wcdma.rbs.boam.mao.emo.cable.LoPowTxCableMoImpl"))
        : loPowTxCableMoImplClass, "LoPowTxCable");
    RfCableMoFactory.instance();

    RbsCableMoFactory.instance(50159);
    MessageLog.trace(1, SELF, "RbsCableMoFactory for IntraCabTiming cable ready");
    RbsCableMoFactory.instance(50158);
    MessageLog.trace(1, SELF, "RbsCableMoFactory for InterSubTiming cable ready");

    new BoamGenericMoFactory((intJumperCableMoImplClass == null) ? (intJumperCableMoImplClass =
        loadClass("se.elnolia.wcdma.rbs.boam.mao.emo.cable.IntJumperCableMoImpl"))
        : intJumperCableMoImplClass, "IntJumperCable");

    OptoCommCableMoFactory.instance();
    new BoamGenericMoFactory((digitalCableMoImplClass == null) ? (digitalCableMoImplClass =
        loadClass("se.elnolia.wcdma.rbs.boam.mao.emo.cable.DigitalCableMoImpl"))
        : digitalCableMoImplClass, "DigitalCable");

    HsDschResourcesMoFactory.instance();
    EDchResourcesMoFactory.instance();

    new BoamGenericMoFactory((rdbtAal5TpVccTpMoImplClass == null) ? (rdbtAal5TpVccTpMoImplClass =
        loadClass("se.elnolia.wcdma.rbs.boam.mao.dmo.tr.RdbtAal5TpVccTpMoImpl"))
        : rdbtAal5TpVccTpMoImplClass, "RdbtAal5TpVccTp");

    new BoamGenericMoFactory((externalAntennaMoImplClass == null) ? (externalAntennaMoImplClass =
        loadClass("se.elnolia.wcdma.rbs.boam.mao.rmo.cell.ExternalAntennaMoImpl"))
        : externalAntennaMoImplClass, "ExternalAntenna");

    new BoamGenericMoFactory((riuMoImplClass == null) ? (riuMoImplClass =
        loadClass("se.elnolia.wcdma.rbs.boam.mao.rmo.cell.RiuMoImpl")) : riuMoImplClass, "Riu");
  }

  /**
   * Looks up ManagedElement at depth 0 and Equipment at depth 1, then opens a single transaction.
   * Every creation and attribute write below goes through its Coordinator, so they take effect
   * together at term.commit(). If a step throws MoAccessException, commit is never reached and the
   * error is only logged. The final "ready" message is logged whether or not the commit happened.
   */
  private void createMOs() {
    try {
      ManagedObject managedElementMo = getRequiredMo("ManagedElement", 0);
      ManagedObject equipmentMO = getRequiredMo("Equipment", 1);
      // The one transaction shared by all steps below. Its Coordinator carries the work and its
      // Terminator commits it.
      final Control tx = TransactionServiceImpl.instance().getTransactionFactory().create(
          5000);
      Coordinator coordCtx = tx.getCoordinator();
      Terminator term = tx.getTerminator();

      // NodeBFunction is created here under ManagedElement, before the lookup that fetches it by
      // type at depth 1 further down.
      createSystemMos(managedElementMo, coordCtx);
      createConnectionFieldMo(equipmentMO, coordCtx);
      createPredefRbsScannerGpehMo(equipmentMO, coordCtx);
      // Writes the model type and version through the same coordinator, so they are committed with
      // the MOs.
      setMimRevision(coordCtx);

      // Placed after createSystemMos. If no NodeBFunction is found at depth 1, getRequiredMo
      // throws MoNotFoundException and the remaining steps and the commit are skipped.
      ManagedObject nodeBFunctionMo = getRequiredMo("NodeBFunction", 1);
      createSysConstMo(nodeBFunctionMo, coordCtx);
      createRbsConfigurationMo(nodeBFunctionMo, coordCtx);
      // Casts nodeBFunctionMo to NodeBFunctionMoImpl. A NodeBFunction MO of another class would
      // throw ClassCastException, which none of the catches below handle.
      setBoamDataRev(nodeBFunctionMo, coordCtx);
      // Commits everything done through coordCtx. If the transaction was rolled back or is
      // inactive, the matching catch below logs the error.
      term.commit();
    } catch (MoAccessException mae) {
      MessageLog.traceError(SELF, "Unrecoverable ERROR when starting BOAM", mae);
    } catch (InactiveTransactionException e) {
      MessageLog.traceError(SELF, "Unrecoverable ERROR when starting BOAM", e);
    } catch (TransactionRolledBackException e) {
      MessageLog.traceError(SELF, "Unrecoverable ERROR when starting BOAM", e);
    }

    MessageLog.info(SELF, "System created MAOs ready");
  }

  /**
   * Creates NodeBFunction "1" under ManagedElement, then RbsSynchronization "1" and CommContexts
   * "1" under it. If any createMo throws MoCanNotBeCreatedException, the later creations in this
   * method are not attempted. The exception is logged at trace level as a recovery and not
   * rethrown, so createMOs continues. A MoAccessException still propagates to createMOs.
   */
  private void createSystemMos(final ManagedObject parent, Coordinator coordCtx) throws MoAccessException {
    MessageLog.trace(1, SELF, "createSystemMos");
    try {
      ManagedObject nbfMo = nodeBFunctionMoFactory.createMo(parent,
          new NodeBFunctionMoAttrList(), "1", null,
          coordCtx);

      // The parent is the NodeBFunction MO returned just above, not ManagedElement.
      rbsSynchronizationMoFactory.createMo(nbfMo, RbsSynchronizationAttrList.createAttrList(),
          "1", null, coordCtx);

      // Passes null instead of an attribute list, unlike the two creations above.
      commContextsMoFactory.createMo(nbfMo, null, "1", null, coordCtx);
    } catch (MoCanNotBeCreatedException e) {
      MessageLog.trace(1, SELF,
          "NodeBFunctionMo,RbsSynchronizationMo and CommContextsMo are recovered.");
    }
  }

  /**
   * Creates ConnectionField "1" under the Equipment MO. A MoCanNotBeCreatedException is logged as
   * a recovery and swallowed.
   */
  private void createConnectionFieldMo(final ManagedObject parent, Coordinator coordCtx) throws MoAccessException {

    try {
      connectionFieldMoFactory.createMo(parent, ConnectionFieldAttrList.createAttrList(),
          "1", null, coordCtx);
    } catch (MoCanNotBeCreatedException e) {
      MessageLog.trace(1, SELF, "ConnectionFieldMo is recovered.");
    }
  }

  /**
   * Creates the predefined GPEH scanner MO "1" under Equipment. Its creation failure is logged
   * with "cannot be created" rather than as a recovery, and is likewise not rethrown.
   */
  private void createPredefRbsScannerGpehMo(final ManagedObject parent, Coordinator coordCtx)
      throws MoAccessException {
    try {

      predefRbsScannerGpehMoFactory.createMo(parent,
          PredefRbsScannerGpehMoAttrList.createAttrList(), "1", null,
          coordCtx);

    } catch (MoCanNotBeCreatedException e) {
      MessageLog.trace(1, SELF, "PredefRbsScannerGpehMo cannot be created.");
    }
  }

  /**
   * Reads the current model type and version from the Mib and logs them, then logs the new pair
   * and writes MODEL_TYPE and MODEL_VERSION through the coordinator. For example, the logs read
   * "Old ModelType/ModelVersion was: <type>/<version>" followed by "New ModelType/ModelVersion is
   * set to: RBS_NODE_MODEL_S2/1.80". The old values are used only for logging.
   */
  private static void setMimRevision(Coordinator coordCtx) throws MoAccessException {
    Mib mibRef = MibMgr.instance().getMib();
    String oldVersion = mibRef.getModelVersion();
    String oldType = mibRef.getModelType();
    MessageLog.info(SELF, new StringBuffer().append("Old ModelType/ModelVersion was: ").append(
        oldType).append("/").append(oldVersion).toString());
    MessageLog.info(SELF, new StringBuffer().append("New ModelType/ModelVersion is set to: ").append(
        MODEL_TYPE).append("/").append(MODEL_VERSION).toString());
    mibRef.setModelType(MODEL_TYPE, coordCtx);
    mibRef.setModelVersion(MODEL_VERSION, coordCtx);
  }

  /**
   * Creates SystemConstants "1" under NodeBFunction with an empty AttrListImpl. A
   * MoCanNotBeCreatedException is logged as a recovery and swallowed.
   */
  private void createSysConstMo(final ManagedObject parent, Coordinator coordCtx) throws MoAccessException {
    try {
      systemConstantsMoFactory.createMo(parent, new AttrListImpl(), "1",
          null, coordCtx);
    } catch (MoCanNotBeCreatedException e) {
      MessageLog.trace(1, SELF, "systemConstantsMo are recovered.");
    }
  }

  /**
   * Unlike the other creators, this first searches for any RbsConfiguration MO, with no depth
   * argument, and calls createMyMo only when none is found. A restart with an existing MO
   * therefore skips creation without relying on an exception.
   */
  private void createRbsConfigurationMo(final ManagedObject parent, Coordinator coordCtx)
      throws MoAccessException {
    try {
      MoIterator moIter = BoamHelper.findMOs("RbsConfiguration");
      if (!moIter.hasMoreElements()) {
        rbsConfigurationMoFactory.createMyMo(parent, "1", coordCtx);
      }
    } catch (MoCanNotBeCreatedException e) {
      MessageLog.trace(1, SELF, "RbsConfigurationMo are recovered.");
    }
  }

  /**
   * Precondition: mo must be a NodeBFunctionMoImpl. The revision is written through the
   * coordinator, so it only takes effect when createMOs commits. The log line is written before
   * that commit.
   */
  private static void setBoamDataRev(ManagedObject mo, Coordinator coordCtx) throws MoAccessException {
    ((NodeBFunctionMoImpl) mo).updateBoamDataRev(getBoamDataRev(), coordCtx);

    MessageLog.info(SELF, new StringBuffer().append("Boam data rev. is updated: ").append(
        getBoamDataRev()).toString());
  }

  /**
   * Registers a service observer on each listed proxy in turn, then pauses 20 ms with Thread.sleep
   * before returning. The proxies must already exist, which initProxies ensures for those it
   * lists. An interrupt during the pause is logged, not rethrown.
   */
  private static void startSubscriptionObserver() {
    try {
      MessageLog.traceEnter(SELF, "startSubscriptionObserver()");

      ScCellProxy.instance().addServiceObserver();
      NcNbapProxy.instance().addServiceObserver();
      NcNphL3SupMgrProxy.instance().addServiceObserver();
      ChcCommContextsProxy.instance().addServiceObserver();
      NcOverloadProtProxy.instance().addServiceObserver();
      NcGpehScannerProxy.instance().addServiceObserver();
      NcRestartServiceProxy.instance().addServiceObserver();
      ScCellCarrierProxy.instance().addServiceObserver();
      NcControlLinkProxy.instance().addServiceObserver();
      ChcPccpchProxy.instance().addServiceObserver();
      ChcSccpchProxy.instance().addServiceObserver();
      ChcPrachProxy.instance().addServiceObserver();
      ScRfAccessProxy.instance().addServiceObserver();
      ScRfAccessCarrierProxy.instance().addServiceObserver();
      EcTimingProxy.instance().addServiceObserver();
      ChcRlsProxy.instance().addServiceObserver();
      ChcIubdsProxy.instance().addServiceObserver();
      EcPowerProxy.instance().addServiceObserver();
      EqcAuxPiuProxy.instance().addServiceObserver();
      EqcAntennaBranchProxy.instance().addServiceObserver();
      EqcBbifProxy.instance().addServiceObserver();
      ChcBbpProxy.instance().addServiceObserver();
      EqcBdhIndProxy.instance().addServiceObserver();
      EqcRrhIndProxy.instance().addServiceObserver();
      EqcCableProxy.instance().addServiceObserver();
      EqcDeviceGroupProxy.instance().addServiceObserver();
      EqcDeviceSetProxy.instance().addServiceObserver();
      EqcDeviceProxy.instance().addServiceObserver();
      EqcExtTmaProxy.instance().addServiceObserver();
      EqcHsdpaIubProxy.instance().addServiceObserver();
      EcPowerDistributeProxy.instance().addServiceObserver();
      EqcPmHelperProxy.instance().addServiceObserver();
      EqcRiuProxy.instance().addServiceObserver();
      EqcSectorProxy.instance().addServiceObserver();
      EqcSectorAntennaProxy.instance().addServiceObserver();
      EqcSlotProxy.instance().addServiceObserver();
      EqcSubrackProxy.instance().addServiceObserver();
      EqcProgramProxy.instance().addServiceObserver();
      EqcRnProxy.instance().addServiceObserver();
      ChcHsdpaProxy.instance().addServiceObserver();
      ChcHsdpaCellServiceProxy.instance().addServiceObserver();
      NcSystemConstantsProxy.instance().addServiceObserver();
      ChcEulProxy.instance().addServiceObserver();
      BatteryEqcProxy.instance().addServiceObserver();
      ChcNodeBFunctionProxy.instance().addServiceObserver();
      EcNodeBFunctionProxy.instance().addServiceObserver();
      ChcMeasurementProxy.instance().addServiceObserver();
      EcAuxPiuAvcIndProxy.instance().addServiceObserver();
      ChcHsdpaIubProxy.instance().addServiceObserver();

      Thread.sleep(20);
    } catch (InterruptedException ie) {
      MessageLog.traceError(SELF, "InterruptedException");
    }
  }

  /**
   * Returns the first MO of the given type found by BoamHelper.findMOs at the given depth; when
   * there are several, the rest are ignored. With none found, it throws MoNotFoundException whose
   * message is the type followed by "=..."; for example "Equipment" gives "Equipment=...".
   */
  private static ManagedObject getRequiredMo(String moTypeName, int depth)
      throws MoNotFoundException {
    MoIterator moIter = BoamHelper.findMOs(moTypeName, depth);
    if (!moIter.hasMoreElements()) {
      throw new MoNotFoundException(new StringBuffer().append(moTypeName).append("=...").toString());
    }
    return moIter.nextMo();
  }

  /**
   * Passes isFirstTime unchanged to the reset method of each listed proxy singleton. Nothing here
   * touches the factories or the cached Class fields.
   */
  public static void _reset_onlyForTest(boolean isFirstTime) {
    ScCellProxy.instance()._reset_onlyForTest(isFirstTime);
    NcNbapProxy.instance()._reset_onlyForTest(isFirstTime);
    NcNphL3SupMgrProxy.instance()._reset_onlyForTest(isFirstTime);
    NcGpehScannerProxy.instance()._reset_onlyForTest(isFirstTime);
    ChcCommContextsProxy.instance()._reset_onlyForTest(isFirstTime);
    NcOverloadProtProxy.instance()._reset_onlyForTest(isFirstTime);
    NcRestartServiceProxy.instance()._reset_onlyForTest(isFirstTime);
    ScCellCarrierProxy.instance()._reset_onlyForTest(isFirstTime);
    NcControlLinkProxy.instance()._reset_onlyForTest(isFirstTime);
    ChcPccpchProxy.instance()._reset_onlyForTest(isFirstTime);
    ChcSccpchProxy.instance()._reset_onlyForTest(isFirstTime);
    ChcPrachProxy.instance()._reset_onlyForTest(isFirstTime);
    ScRfAccessProxy.instance()._reset_onlyForTest(isFirstTime);
    ScRfAccessCarrierProxy.instance()._reset_onlyForTest(isFirstTime);
    EcTimingProxy.instance()._reset_onlyForTest(isFirstTime);
    ChcRlsProxy.instance()._reset_onlyForTest(isFirstTime);
    ChcIubdsProxy.instance()._reset_onlyForTest(isFirstTime);
    EcPowerDistributeProxy.instance()._reset_onlyForTest(isFirstTime);
    EqcAuxPiuProxy.instance()._reset_onlyForTest(isFirstTime);
    EqcAntennaBranchProxy.instance()._reset_onlyForTest(isFirstTime);
    EqcBbifProxy.instance()._reset_onlyForTest(isFirstTime);
    ChcBbpProxy.instance()._reset_onlyForTest(isFirstTime);
    EqcBdhIndProxy.instance()._reset_onlyForTest(isFirstTime);
    EqcRrhIndProxy.instance()._reset_onlyForTest(isFirstTime);
    EqcCableProxy.instance()._reset_onlyForTest(isFirstTime);
    EqcDeviceGroupProxy.instance()._reset_onlyForTest(isFirstTime);
    EqcDeviceSetProxy.instance()._reset_onlyForTest(isFirstTime);
    EqcDeviceProxy.instance()._reset_onlyForTest(isFirstTime);
    EqcExtTmaProxy.instance()._reset_onlyForTest(isFirstTime);
    EqcHsdpaIubProxy.instance()._reset_onlyForTest(isFirstTime);
    EqcPmHelperProxy.instance()._reset_onlyForTest(isFirstTime);
    EqcProgramProxy.instance()._reset_onlyForTest(isFirstTime);
    EqcRiuProxy.instance()._reset_onlyForTest(isFirstTime);
    EqcSectorProxy.instance()._reset_onlyForTest(isFirstTime);
    EqcSectorAntennaProxy.instance()._reset_onlyForTest(isFirstTime);
    EqcSlotProxy.instance()._reset_onlyForTest(isFirstTime);
    EqcSubrackProxy.instance()._reset_onlyForTest(isFirstTime);
    EqcRnProxy.instance()._reset_onlyForTest(isFirstTime);
    EcPowerProxy.instance()._reset_onlyForTest(isFirstTime);
    ChcHsdpaProxy.instance()._reset_onlyForTest(isFirstTime);
    ChcHsdpaCellServiceProxy.instance()._reset_onlyForTest(isFirstTime);
    NcSystemConstantsProxy.instance()._reset_onlyForTest(isFirstTime);
    ChcEulProxy.instance()._reset_onlyForTest(isFirstTime);
    BatteryEqcProxy.instance()._reset_onlyForTest(isFirstTime);
    ChcNodeBFunctionProxy.instance()._reset_onlyForTest(isFirstTime);
    EcNodeBFunctionProxy.instance()._reset_onlyForTest(isFirstTime);
    ChcMeasurementProxy.instance()._reset_onlyForTest(isFirstTime);
    ChcHsdpaIubProxy.instance()._reset_onlyForTest(isFirstTime);

  }

  /**
   * Runs createMOs() without the subscriptions that start() adds. The factory fields must already
   * be set by init(), or the first createMo call fails with NullPointerException.
   */
  public void _createSystemMos_4_test_only() {
    createMOs();
  }

  /**
   * Loads and initializes the named class with Class.forName. A ClassNotFoundException becomes a
   * NoClassDefFoundError that carries it as the cause. Because the error is unchecked, the static
   * initializer of SELF and the factory setup can call this method without a throws clause.
   */
  static Class loadClass(final String s) {
    try {
      return Class.forName(s);
    } catch (final ClassNotFoundException e) {
      throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
    }
  }
}

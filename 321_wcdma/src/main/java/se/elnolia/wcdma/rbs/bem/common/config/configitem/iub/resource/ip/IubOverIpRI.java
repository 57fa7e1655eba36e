/*
 * Sets up Iub transport over IP during the IpInterfaceCreationPhase. The caller must pass in the
 * ethernet interface through setEthernetInterfaceMoi, and the exchange terminal board through
 * setEtmBoard, before install runs. install builds MO instance descriptors for the IP interface,
 * IP access host, IP access SCTP, Sctp and RPU. It then creates the matching MOs in dependency
 * order: ethernet port, IP interface, host ET, IP access SCTP, Sctp. Each MO that is referred to
 * is created before the MO that refers to it.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.iub.resource.ip;

import java.util.Vector;

import se.elnolia.wcdma.rbs.bem.common.config.configitem.util.DuwUtil;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.SubnetMaskParameter;
import se.elnolia.wcdma.rbs.bem.common.config.phase.IpInterfaceCreationPhase;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.config.resource.AbstractResourceItem;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.mim.MimEthernetSwitch;
import se.elnolia.wcdma.rbs.bem.common.mim.MimIpAccessHostEt;
import se.elnolia.wcdma.rbs.bem.common.mim.MimIpAccessSctp;
import se.elnolia.wcdma.rbs.bem.common.mim.MimIpInterface;
import se.elnolia.wcdma.rbs.bem.common.mim.MimReliableProgramUniter;
import se.elnolia.wcdma.rbs.bem.common.mim.MimSctp;
import se.elnolia.wcdma.rbs.bem.common.moi.FixedRdnMoi;
import se.elnolia.wcdma.rbs.bem.common.moi.MoInstance;
import se.elnolia.wcdma.rbs.bem.common.moi.ReferencedMoi;
import se.elnolia.wcdma.rbs.bem.common.moi.SingleChildMoi;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.Nal;
import se.elnolia.wcdma.rbs.bem.common.proxy.BemMo;

public class IubOverIpRI extends AbstractResourceItem {

  public static final String name = "IubOverIp";

  private static final String[] myPhases = { IpInterfaceCreationPhase.name };

  /**
   * Fixed-RDN "sctp_adm" program uniter under SwManagement, referenced by the Sctp MO's rpuId.
   */
  private MoInstance rpuMoi;

  private MoInstance ethernetInterfaceMoi;

  private MoInstance exchangeTerminalIpMoi;

  private MoInstance ipInterfaceMoi;

  private MoInstance ipAccessHostEtMoi;

  private MoInstance ipAccessSctpMoi;

  private MoInstance sctpMoi;

  public IubOverIpRI(Rbs rbs) {
    super(name, rbs, myPhases);
  }

  /**
   * Only builds descriptors and creates nothing. It must run after ethernetInterfaceMoi is set,
   * because the IP interface is placed under it.
   */
  private void initialiseMois() {
    // IpInterfaceMO
    ipInterfaceMoi = new SingleChildMoi(this.ethernetInterfaceMoi, MimIpInterface.MOTYPENAME, "1");

    // IpSystem MO
    final MoInstance ipSystemMoi = rbs.getMoiRefs().getIpSystemMoi();

    // IpAccessSctpMO
    ipAccessSctpMoi = new SingleChildMoi(ipSystemMoi, MimIpAccessSctp.MOTYPENAME, "1");

    // IpAccessHostEtMO
    ipAccessHostEtMoi = new ReferencedMoi(ipSystemMoi, MimIpAccessHostEt.MOTYPENAME, "ipInterfaceMoRef",
        ipInterfaceMoi, "1");

    // Sctp MO
    final MoInstance transportNetworkMoi = rbs.getMoiRefs().getTransportNetworkMoi();
    // The Sctp MO hangs off the transport network rather than IpSystem.
    sctpMoi = new SingleChildMoi(transportNetworkMoi, MimSctp.MOTYPENAME, "1");

    final MoInstance swManagementMoi = rbs.getMoiRefs().getSwManagementMoi();
    rpuMoi = new FixedRdnMoi(swManagementMoi, MimReliableProgramUniter.MOTYPENAME, "sctp_adm");

  }

  public void install(String phase) throws BemException {
    if (super.containsPhase(getInstallationPhases(), phase)) {
      // Without an ethernet interface there is no parent for the IP interface, so install stops
      // before building anything.
      if (null == this.ethernetInterfaceMoi) {
        throw new BemException(
            "IubOverIp.install(): A valid EthernetPort or GigaBitEthernet could not be found, a possible reason: no Ip Capable board inserted.");
      }
      initialiseMois();
      // The descriptors must exist before the create methods run, since each create method reads
      // them.
      installIubOverIp();
    }
  }

  private void installIubOverIp() throws BemException {
    // EthernetPort MO
    createInternalEthernetPort();
    // IpInterfaceMO
    createIpInterfaceMo();
    // IpAccessHostEtMO
    createIpAccessHostEtMo();
    // IpAccessSctpMO
    createIpAccessSctpMo();
    // Sctp MO
    createSctpMo();
  }

  private void createInternalEthernetPort() throws BemException {
    // The internal ethernet port is handled only when the node has no DUW.
    if (!DuwUtil.hasDuw()) {
      // The switch's parent is the board given through setEtmBoard.
      final MoInstance etherSwitchMoi = new SingleChildMoi(this.exchangeTerminalIpMoi, MimEthernetSwitch.MOTYPENAME, "1");
      BemMo internalEthernetPortMo = getMo(this.ethernetInterfaceMoi.getLdn());
      Vector rawAttributes = new Vector();
      // An existing port is left unchanged, and its switch reference is not updated.
      if (!isExisting(internalEthernetPortMo)) {
        BemMo etherSwitchMo = getMo(etherSwitchMoi.getLdn());
        rawAttributes.add(Nal.getFactory().getNameValue("ethernetSwitchRef", etherSwitchMo));
        create(internalEthernetPortMo, rawAttributes);
      }
    }
  }

  /**
   * Refers to the host ET as ipAccessHostEtRef1, so createIpAccessHostEtMo must already have run.
   */
  private void createIpAccessSctpMo() throws BemException {
    BemMo ipAccessSctpMo = getMo(this.ipAccessSctpMoi.getLdn());
    Vector rawAttributes = new Vector();
    BemMo ipAccessHostEtMo = getMo(this.ipAccessHostEtMoi.getLdn());
    rawAttributes.add(Nal.getFactory().getNameValue("ipAccessHostEtRef1", ipAccessHostEtMo));
    create(ipAccessSctpMo, rawAttributes);
  }

  private void createIpInterfaceMo() throws BemException {
    BemMo ipInterfaceMo = getMo(this.ipInterfaceMoi.getLdn());
    Vector rawAttributes = new Vector();

    String rpsName = "rps";
    // Sends the rps attribute as false on every install.
    Boolean rps = new Boolean(false);
    rawAttributes.add(Nal.getFactory().getNameValue(rpsName, rps));

    String defaultRouterName = "defaultRouter0";
    // new String throws NullPointerException when the defaultRouter customer parameter is unset.
    String defaultRouter = new String(rbs.getCustomerParameter("IpIubTestConfiguration_defaultRouter"));
    rawAttributes.add(Nal.getFactory().getNameValue(defaultRouterName, defaultRouter));

    String prefixLengthName = "networkPrefixLength";
    // The cast assumes the stored parameter object is a SubnetMaskParameter, or else a
    // ClassCastException is thrown.
    SubnetMaskParameter subnetMask = (SubnetMaskParameter) rbs
        .getCustomerParameterObject("IpIubTestConfiguration_subnetMask");
    Integer networkPrefixLengthValue = subnetMask.getNetworkPrefixLengthValue();
    rawAttributes.add(Nal.getFactory().getNameValue(prefixLengthName, networkPrefixLengthValue));

    create(ipInterfaceMo, rawAttributes);
  }

  private void createIpAccessHostEtMo() throws BemException {
    BemMo ipAccessHostEtMo = getMo(this.ipAccessHostEtMoi.getLdn());
    Vector rawAttributes = new Vector();
    String ipInterfaceRefName = "ipInterfaceMoRef";
    BemMo ipInterfaceMo = getMo(this.ipInterfaceMoi.getLdn());
    rawAttributes.add(Nal.getFactory().getNameValue(ipInterfaceRefName, ipInterfaceMo));

    String ipAddressName = "ipAddress";
    String ipAddress = new String(rbs.getCustomerParameter("IpIubTestConfiguration_etIpAddress"));
    rawAttributes.add(Nal.getFactory().getNameValue(ipAddressName, ipAddress));

    create(ipAccessHostEtMo, rawAttributes);
  }

  private void createSctpMo() throws BemException {
    BemMo sctpMo = getMo(this.sctpMoi.getLdn());
    Vector rawAttributes = new Vector();
    String ipAccessSctpRefName = "ipAccessSctpRef";
    BemMo ipAccessSctpMo = getMo(this.ipAccessSctpMoi.getLdn());
    rawAttributes.add(Nal.getFactory().getNameValue(ipAccessSctpRefName, ipAccessSctpMo));
    String associationsName = "numberOfAssociations";
    // The association count is fixed at 2 rather than taken from a customer parameter.
    Integer associations = new Integer(2);
    rawAttributes.add(Nal.getFactory().getNameValue(associationsName, associations));
    
    String rpuIdName = "rpuId";
    // The rpuId attribute carries the MO object for the "sctp_adm" uniter, not a string id.
    BemMo rpuMo = getMo(rpuMoi.getLdn());
    rawAttributes.add(Nal.getFactory().getNameValue(rpuIdName, rpuMo));

    create(sctpMo, rawAttributes);
  }

  public String getDisplayName() {
    return name;
  }

  /**
   * Returns null, so this item exposes no LDN of its own.
   */
  public String getLdn() {
    return null;
  }

  /**
   * @param moi
   *          The ethernetInterfaceMoi to set.
   */
  public void setEthernetInterfaceMoi(MoInstance moi) {
    this.ethernetInterfaceMoi = moi;
  }

  /**
   * Needed only on the non-DUW path, where it becomes the parent of the ethernet switch.
   */
  public void setEtmBoard(MoInstance moi) {
    this.exchangeTerminalIpMoi = moi;
  }

}

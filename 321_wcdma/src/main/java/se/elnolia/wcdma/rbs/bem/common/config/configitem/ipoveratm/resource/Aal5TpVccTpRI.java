package se.elnolia.wcdma.rbs.bem.common.config.configitem.ipoveratm.resource;

import java.util.Vector;

import se.elnolia.wcdma.rbs.bem.common.config.configitem.provider.ControlSystemProvider;
import se.elnolia.wcdma.rbs.bem.common.config.phase.Aal5CreationPhase;
import se.elnolia.wcdma.rbs.bem.common.config.phase.uninstall.Aal5DeletionPhase;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.config.resource.AbstractResourceItem;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.mim.MimAal5TpVccTp;
import se.elnolia.wcdma.rbs.bem.common.mim.MimTransportNetwork;
import se.elnolia.wcdma.rbs.bem.common.moi.MoInstance;
import se.elnolia.wcdma.rbs.bem.common.moi.ReferringMoi;
import se.elnolia.wcdma.rbs.bem.common.moi.SingleChildMoi;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.Nal;
import se.elnolia.wcdma.rbs.bem.common.proxy.BemMo;

/**
 * ATM AAL5 MO creation if not yet existing.
 * The resource item is used in order to create aal5Tp and aal5VccTp MO:s.
 */
public class Aal5TpVccTpRI extends AbstractResourceItem {

  /**
   * Defines the name.
   */
  public static final String NAME = "Aal5TpVccTp";

  /**
   * Defines the phase in which the action is done.
   */
  private static final String[] myInstallationPhases = { Aal5CreationPhase.name,
      Aal5DeletionPhase.name };
  /**
   * Constants used for readability.
   */
  private static final int DEFAULT = 0;
  /**
   * Link ids serve as indexes into rdnId and into the processor LDN list, so only 0 and 1 are
   * valid.
   */
  private static final int REDUNDANT = 1;

  private String aal5Ldn;
  private MoInstance aal5Moi;
  private String loadedProcessorId;
  private String processorId;
  private String loadedVclTpId;
  private String vclTpId;
  private int linkId;
  /**
   * RDN value per link id: link 0 uses "1", link 1 uses "2".
   */
  private String[] rdnId = {"1", "2"};

  private ControlSystemProvider controlSProvider = null;

  /**
   * Creates a new instance of the AAL5 MO resource item.
   * 
   * @param rbs
   *          The RBS instance.
   * @param theLinkId
   *          The link id.
   * @param theMlTpMoi
   *          Reference to the MlTpMoi in the Rbs
   * @param sProvider
   *          The control system provider.
   * @throws BemException
   *           if the link id is faulty or the MO data can not be read.
   */
  public Aal5TpVccTpRI(final Rbs rbs, final int theLinkId, final MoInstance theMlTpMoi, 
      final ControlSystemProvider sProvider) throws BemException {
    super(NAME, rbs, myInstallationPhases);
    linkId = DEFAULT;
    loadedProcessorId = null;
    processorId = null;
    loadedVclTpId = null;
    vclTpId = null;
    controlSProvider = sProvider;

    linkId = theLinkId;
    // The transport network MO is always taken with RDN "1" under the root MO.
    SingleChildMoi transportNetworkMoi = new SingleChildMoi(rbs.getRootMoi(), MimTransportNetwork.MOTYPENAME, "1");

    // This check runs before rdnId[linkId] is read, so any other id fails with BemException rather
    // than an index error.
    if (linkId != DEFAULT && linkId != REDUNDANT) {
      throw new BemException("Faulty link id: " + linkId);
    }
    
    aal5Moi = new ReferringMoi(transportNetworkMoi, MimAal5TpVccTp.MOTYPENAME, theMlTpMoi, "aal5TpVccTpId", rdnId[linkId]);
    aal5Ldn = aal5Moi.getLdn();

    // The order matters. readAllAttributes needs aal5Ldn, and fetchProcessorId needs the checked
    // linkId.
    readAllAttributes();
    fetchProcessorId();
  }

  /**
   * Reads attributes.
   * 
   * @throws BemException
   */
  private void readAllAttributes() throws BemException {
    // If the MO does not exist yet, both loaded fields stay null. The two change checks then
    // report false.
    if (isExisting()) {
      loadedVclTpId = ((BemMo) getAttribute(getMo(aal5Ldn), "vclTpId")).getDN();
      // Until setVclTpId is called, the working value equals the loaded one, so no change is
      // reported.
      vclTpId = loadedVclTpId;

      loadedProcessorId = ((BemMo) getAttribute(getMo(aal5Ldn), "processorId")).getDN();
    }
  }

  /**
   * @return whether Aal5TpVccTp exists
   */
  public boolean isExisting() throws BemException {
    return isExisting(getMo(aal5Ldn));
  }

  /**
   * @return The vclTpId.
   */
  public String getLoadedVclTpId() {
    return loadedVclTpId;
  }

  /**
   * Sets the vclTpId.
   * 
   * @param newVclTpId The vclTpId.
   */
  public void setVclTpId(final String newVclTpId) {
    vclTpId = newVclTpId;
  }

  /**
   * If the vclTpId is changed.
   * 
   * @return true or false
   */
  public boolean isVclTpIdChanged() {
    boolean result = false;

    // A null loaded value counts as no change. Any other difference counts as a change, including
    // a later null set through setVclTpId.
    if ((loadedVclTpId != null) && (!(loadedVclTpId.equals(vclTpId)))) {
      result = true;
    }
    return result;
  }

  /**
   * Fetches the processorId for the link from the control system provider.
   * 
   * @throws BemException
   */
  private void fetchProcessorId() throws BemException {

    // The provider's array is copied before it is read.
    String[] processorLdns = controlSProvider.getProcessorPiuLdns().clone();
    if (processorLdns != null) {
      // A single processor serves both links. With two or more, the link id picks the entry; for
      // example, link 1 takes the second LDN. An empty array leaves processorId null.
      if (processorLdns.length == 1) {
        processorId = processorLdns[0];
      } else if (processorLdns.length >= 2) {
        processorId = processorLdns[linkId];
      }
    } else {
      throw new BemException("No processor LDN found");
    }
  }

  /**
   * If the processorId currently used for Aal5TpVccTp is changed.
   * 
   * @return true or false
   */
  public boolean isProcessorIdChanged() {
    boolean result = false;

    if ((loadedProcessorId != null) && (!(loadedProcessorId.equals(processorId)))) {
      result = true;
    }
    return result;
  }

  /**
   * Gets the MP type from the RDN of the second child of the processor MO.
   * 
   * @return the MO type part of the RDN, or null
   */
  public String getMPType() throws BemException {
    String result = null;
    BemMo[] sEndPointResFunMoi = getChildren(getMo(processorId), 1, "", "");
    // Only exactly two children give a result. From an RDN such as "Type=1", the text before the
    // last '=' is returned, here "Type".
    if ((sEndPointResFunMoi != null) && (sEndPointResFunMoi.length == 2)) {
      String rdnStr = sEndPointResFunMoi[1].getLastRDN();
      result = rdnStr.substring(0, rdnStr.lastIndexOf("="));
    }
    return result;
  }

  @Override
  public void install(final String phase) throws BemException {
    // Only the creation phase acts here; the deletion phase listed for this item is handled in
    // uninstall.
    if (phase.equals(Aal5CreationPhase.name)) {
      createMO();
    }
  }

  /**
   * Creation of the ATM AAL5Tp and AAL5VccTp MO if not yet existing.
   * 
   * @throws BemException
   */
  private void createMO() throws BemException {
    final Vector attributes = new Vector();
    // This uses either the value set through setVclTpId or the one loaded from the existing MO.
    BemMo vclTpMo = getMo(vclTpId);
    BemMo processorMo = getMo(processorId);

    attributes.add(Nal.getFactory().getNameValue("vclTpId", vclTpMo));
    attributes.add(Nal.getFactory().getNameValue("processorId", processorMo));
    // Both directions use the same maximum SDU size.
    attributes.add(Nal.getFactory().getNameValue("fromUserMaxSduSize", new Integer(1508)));
    attributes.add(Nal.getFactory().getNameValue("toUserMaxSduSize", new Integer(1508)));

    createMoIfNotExisting(aal5Ldn, attributes);
  }

  @Override
  public void uninstall(final String phase) throws BemException {
    if (phase.equals(Aal5DeletionPhase.name)) {
      deleteMoIfNotExisting(aal5Ldn);
    }
  }
  
  public String getDisplayName() {
    return getName();
  }
  
  public String getLdn() {
    return aal5Ldn;
  }

}

/*
 * Adds an EcPort child with id "1" to the hardware unit item. In the creation phase the parent
 * class handles the phase first, and then the EcPort is created or updated with an ecBusRef to
 * EcBus 1 under Equipment, the hubPosition field and a cascadingOrder taken from the customer
 * parameter provider. In the deletion phase the EcPort is deleted before the parent class handles
 * the phase. Only phases in the installation phase list are processed.
 */
package se.elnolia.wcdma.rbs.bem.common.config.resource;

import java.util.Vector;

import se.elnolia.wcdma.rbs.bem.common.config.configitem.provider.EcPortCustomerParameterProvider;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.provider.EcPortInfo;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.mim.MimEcBus;
import se.elnolia.wcdma.rbs.bem.common.mim.MimEcPort;
import se.elnolia.wcdma.rbs.bem.common.moi.FixedRdnMoi;
import se.elnolia.wcdma.rbs.bem.common.moi.LdnMoi;
import se.elnolia.wcdma.rbs.bem.common.moi.MoInstance;
import se.elnolia.wcdma.rbs.bem.common.moi.SingleChildMoi;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.Nal;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalNameValue;
import se.elnolia.wcdma.rbs.bem.common.proxy.BemMo;

public abstract class AbstractHwUnitWithEcPortRI extends AbstractDbControlledHwUnitRI implements ResourceItem {
  /**
   * Written at the creation phase, so setHubPosition must be called before then to take effect.
   */
  protected String ecPort_hubPosition = MimEcPort.DEFAULT_HUBPOSITION;
  protected String ecPort_ldn;

  /**
   * The default phase list used by the four-argument constructor.
   */
  private static final String[] myInstallationPhases = {
      "HwUnitDbControlledCreationPhase",
      "HwUnitReconfigureProgramPreparePhase",
      "UnlockAllUnitsPhase",
      "HwUnitDbControlledDeletionPhase",
      "LockPhase",
      "UnlockPhase"
  };

  public AbstractHwUnitWithEcPortRI(final String name, final Rbs rbs, final String piuTypeProductName, final String piuTypeProductNumber) {
    super(name, rbs, piuTypeProductName, piuTypeProductNumber, myInstallationPhases);
  }

  public AbstractHwUnitWithEcPortRI(final String name, final Rbs rbs, final String piuTypeProductName, final String piuTypeProductNumber,
      final String[] installationPhases) {
    super(name, rbs, piuTypeProductName, piuTypeProductNumber, installationPhases);
  }

  @Override
  public void install(final String phase) throws BemException {

    if (super.containsPhase(getInstallationPhases(), phase)) {
      // The parent class runs first, and only then is the EcPort created under the HwUnit ldn.
      super.install(phase);
      if (phase.equals("HwUnitDbControlledCreationPhase")) {
        ecPort_ldn = getEcPortLdn();
        EcPortCustomerParameterProvider myProvider = (EcPortCustomerParameterProvider) rbs.getProvider(EcPortCustomerParameterProvider.class);
        // Converts the one-based unit number into an array index. For example "1" gives 0 and "3"
        // gives 2. When the provider returns entries, this index must fall inside the array.
        int unitIndex = Integer.valueOf(getUnitNumber()).intValue() - 1;
        Integer valueMom = MimEcPort.DEFAULT_CASCADINGORDER;
        EcPortInfo[] myEcPortInfo = myProvider.getEcPortCustomerParameters();
        // A null or empty provider result keeps MimEcPort.DEFAULT_CASCADINGORDER.
        if (myEcPortInfo != null && myEcPortInfo.length > 0) {
          valueMom = (Integer) myEcPortInfo[unitIndex].getcascadingOrderParameter().getValueMom();
        }
        createEcPort(ecPort_ldn, ecPort_hubPosition, valueMom);
      }
    }
  }

  protected void createEcPort(final String ldn, final String hubPosition, final Integer cascadingOrder) throws BemException {
    BemMo mo = getMo(ldn);
    Vector attributes = new Vector();
    MoInstance equipmentMoi = rbs.getMoiRefs().getEquipmentMoi();
    // The EcBus reference always targets the EcBus with id 1 under Equipment.
    String ecBusLdn = new FixedRdnMoi(equipmentMoi, MimEcBus.MOTYPENAME, String.valueOf(1)).getLdn();
    BemMo ecBusMo = (rbs.getMoHandler()).getMo(ecBusLdn);
    NalNameValue nameValue = Nal.getFactory().getNameValue("ecBusRef", ecBusMo);
    NalNameValue nameValue1 = Nal.getFactory().getNameValue("hubPosition", hubPosition);
    NalNameValue nameValue2 = Nal.getFactory().getNameValue("cascadingOrder", cascadingOrder);
    attributes.add(nameValue);
    attributes.add(nameValue1);
    attributes.add(nameValue2);

    // An existing EcPort has all three attributes overwritten, so a repeated creation phase
    // updates the values.
    if (!isExisting(mo)) {
      super.createMoIfNotExisting(ldn, attributes);
    } else {
      setAttributes(mo, attributes);
    }

  }

  @Override
  public void uninstall(final String phase) throws BemException {
    if (super.containsPhase(getInstallationPhases(), phase)) {
      if (phase.equals("HwUnitDbControlledDeletionPhase")) {
        // The EcPort LDN is derived from the HwUnit LDN, as in the creation phase of install.
        deleteMoIfExisting(getEcPortLdn());
      }
      // Runs after the EcPort deletion, so the port is removed before the parent class handles the
      // deletion phase.
      super.uninstall(phase);
    }
  }

  /**
   * The EcPort child with id "1" under the HwUnit.
   */
  private String getEcPortLdn() throws BemException {
    return new SingleChildMoi(new LdnMoi(getLdn()), MimEcPort.MOTYPENAME, "1").getLdn();
  }

  /**
   * Affects only later createEcPort calls and not an EcPort that already exists.
   */
  public void setHubPosition(final String hubPosition) {
    ecPort_hubPosition = hubPosition;
  }

  public String getHubPosition() {
    return ecPort_hubPosition;
  }
}

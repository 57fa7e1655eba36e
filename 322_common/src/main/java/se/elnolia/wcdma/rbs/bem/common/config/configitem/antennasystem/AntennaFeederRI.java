/*
 * Manages one antenna feeder managed object at a fixed ldn and keeps it in step with customer
 * parameters. install, in the cable creation phase, collects attribute name/value pairs into a
 * vector and either creates the object or sets only the pairs that differ on an existing one. The
 * attenuation and delay values are read from per-branch customer parameters and converted by band
 * with AntennaFeederConversion. A vector handed to saveAttributes is reused by the next install in
 * place of a new one. setLoadedValues copies the current object's four attenuation and delay
 * attributes back into the same customer parameters.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.antennasystem;

import java.util.Vector;

import se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameterServer;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.config.resource.AbstractCableRI;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.Nal;
import se.elnolia.wcdma.rbs.bem.common.proxy.BemMo;
import se.elnolia.wcdma.rbs.bem.common.service.ServiceCommon;

/**
 * Represents Antenna Feeder.
 * 
 */
public class AntennaFeederRI extends AbstractCableRI {

  private final String ldn;
  private final String prefix;
  private final int objCon;
  private final BemMo conRef;
  private final BemMo antennaBranchRef;
  private final String branch;
  /**
   * Pairs for the pending create or update; rebuilt on each install.
   */
  private Vector attr;
  /**
   * Set only through saveAttributes; when non-null, install uses this same vector object as attr.
   */
  private Vector savedAttr;
  private static final String name = "AntennaFeeder";

  /**
   * Constructor.
   * 
   * @param rbs
   *          - reference to Rbs
   * @param prefix
   *          - profile name
   * @param objCon
   *          - not used
   * @param branch
   *          - Branch
   * @param conRef
   *          - Connected To Object Rf
   * @param objCon1
   *          - Object A Connector
   * @param antennaBranchRef
   *          - Antenna Branch Ref
   * @param ldn
   *          - LDN
   */
  public AntennaFeederRI(Rbs rbs, String prefix, int objCon, String branch, BemMo conRef, int objCon1, BemMo antennaBranchRef,
      String ldn) {
    super(rbs, name);
    this.branch = branch;
    // The objCon field takes objCon1; the earlier objCon argument is not stored.
    this.objCon = objCon1;
    this.conRef = conRef;
    this.antennaBranchRef = antennaBranchRef;
    this.ldn = ldn;
    this.prefix = prefix;
  }

  /**
   * Checks if installed.
   * 
   * @return boolean
   * @throws BemException
   *           if bem error
   */
  public boolean isInstalled() throws BemException {
    return super.isExisting(ldn);
  }

  /**
   * Installs AntennaFeeder.
   * 
   * @param phase
   *          - phase name
   * @throws BemException
   *           if bem error
   */
  public void install(String phase) throws BemException {
    if (phase.equals("AntennaSystemCableCreationPhase")) {
      boolean exists = false;
      // Without a saved vector a fresh one is used; with one, everything added below is appended
      // to the saved vector itself.
      if (savedAttr == null) {
        attr = new Vector();
      } else {
        attr = savedAttr;
      }
      BemMo mo = getMo(ldn);
      exists = mo.isExisting();
      // Customer parameters are read only when the vector starts empty, so a non-empty saved
      // vector skips all four attenuation and delay pairs and antennaBranchRef.
      if (attr.size() == 0) {
        String band = (String) rbs.getCustomerParameterServerObject(prefix + "band").getValueMom();
        CustomerParameterServer cpsObj =
            rbs.getCustomerParameterServerObject(prefix + getPseudoNameForBranch("dlFeederAttenuationBranch"));
        // Each raw per-branch array is converted using the band value; the pair is added only for
        // a new object or a changed parameter, so unchanged values are not rewritten.
        int[] attrValue = AntennaFeederConversion.freqBandConverter(band, (int[]) cpsObj.getValueMom());
        if (!exists || cpsObj.hasValueChanged()) {
          attr.add(Nal.getFactory().getNameValue("dlAttenuation", attrValue));
        }
        cpsObj =
            rbs.getCustomerParameterServerObject(prefix + getPseudoNameForBranch("ulFeederAttenuationBranch"));
        attrValue = AntennaFeederConversion.freqBandConverter(band, (int[]) cpsObj.getValueMom());
        if (!exists || cpsObj.hasValueChanged()) {
          attr.add(Nal.getFactory().getNameValue("ulAttenuation", attrValue));
        }
        cpsObj =
            rbs.getCustomerParameterServerObject(prefix + getPseudoNameForBranch("dlFeederDelayBranch"));
        attrValue = AntennaFeederConversion.freqBandConverter(band, (int[]) cpsObj.getValueMom());
        if (!exists || cpsObj.hasValueChanged()) {
          attr.add(Nal.getFactory().getNameValue("electricalDlDelay", attrValue));
        }
        cpsObj =
            rbs.getCustomerParameterServerObject(prefix + getPseudoNameForBranch("ulFeederDelayBranch"));
        attrValue = AntennaFeederConversion.freqBandConverter(band, (int[]) cpsObj.getValueMom());
        if (!exists || cpsObj.hasValueChanged()) {
          attr.add(Nal.getFactory().getNameValue("electricalUlDelay", attrValue));
        }
        // antennaBranchRef is sent only on creation and never compared on an existing object.
        if (!exists) {
          attr.add(Nal.getFactory().getNameValue("antennaBranchRef", antennaBranchRef));
        }
      }
      // A new object always gets the connector; an existing one gets it only when its current
      // value differs from objCon.
      if (!exists) {
        attr.add(Nal.getFactory().getNameValue("objectAConnector", new Integer(objCon)));
      } else {
        Integer value = (Integer) getAttribute(mo, "objectAConnector");
        if (!value.equals(new Integer(objCon))) {
          attr.add(Nal.getFactory().getNameValue("objectAConnector", new Integer(objCon)));
        }
      }
      if (!exists) {
        attr.add(Nal.getFactory().getNameValue("connectedToObjectARef", conRef));
      } else {
        // The references are compared by DN, not by object identity.
        BemMo moRef = (BemMo) getAttribute(mo, "connectedToObjectARef");
        if (!moRef.getDN().equals(conRef.getDN())) {
          attr.add(Nal.getFactory().getNameValue("connectedToObjectARef", conRef));
        }
      }
      // An existing object with nothing to change gets no set call at all.
      if (exists) {
        if (attr.size() > 0) {
          setAttributes(mo, attr);
        }
      } else {
        createMoIfNotExisting(ldn, attr);
      }
    } // end of installation
  }

  /**
   * Uninstalls AntennaFeeder.
   * 
   * @param phase
   *          - phase name
   * @throws BemException
   *           if bem error
   */
  public void uninstall(String phase) throws BemException {
    // Any other phase name does nothing.
    if (phase.equals("AntennaSystemCableDeletionPhase")) {
      deleteMoIfNotExisting(ldn);
    }
  }

  /**
   * Sets loaded values.
   * 
   * @throws BemException
   *           if bem error
   */
  public void setLoadedValues() throws BemException {
    BemMo mo = getMo(ldn);
    // If the object is absent, the customer parameters keep whatever loaded values they had.
    if (mo.isExisting()) {
      CustomerParameterServer cpsObj =
          rbs.getCustomerParameterServerObject(prefix
              + getPseudoNameForBranch("dlFeederAttenuationBranch"));
      cpsObj.setLoadedValue(getAttribute(mo, "dlAttenuation"));
      cpsObj =
          rbs.getCustomerParameterServerObject(prefix
              + getPseudoNameForBranch("ulFeederAttenuationBranch"));
      cpsObj.setLoadedValue(getAttribute(mo, "ulAttenuation"));
      cpsObj =
          rbs.getCustomerParameterServerObject(prefix
              + getPseudoNameForBranch("dlFeederDelayBranch"));
      cpsObj.setLoadedValue(getAttribute(mo, "electricalDlDelay"));
      cpsObj =
          rbs.getCustomerParameterServerObject(prefix
              + getPseudoNameForBranch("ulFeederDelayBranch"));
      cpsObj.setLoadedValue(getAttribute(mo, "electricalUlDelay"));
    }
  }

  /**
   * Returns ldn.
   * 
   * @return ldn - String - ldn
   */
  public String getLdn() {
    return ldn;
  }

  /**
   * Returns display name.
   * 
   * @return display name - String
   */
  public String getDisplayName() {
    // For example, an ldn of X gives "AntennaFeeder: X".
    return name + ": " + getLdn();
  }

  /**
   * Save Attributes.
   * 
   * @param attr
   *          - the attr Vector
   */
  public void saveAttributes(Vector attr) {
    this.savedAttr = attr;
  }

  /**
   * Get branchName.
   * 
   * @param branchName
   *          - String
   * @return String
   * @throws BemException
   *           if the branch is not one of the known branch names
   */
  private String getPseudoNameForBranch(String branchName) throws BemException {
    // Builds a parameter name by appending branch to the base name, e.g. "ulFeederDelayBranch"
    // plus branch X gives "ulFeederDelayBranchX", but only when branch equals an entry of
    // ServiceCommon.BRANCH_NAMES.
    int length = ServiceCommon.BRANCH_NAMES.length;
    String result = null;
    for (int i = 0; i < length; i++) {
      if (branch.equals(ServiceCommon.BRANCH_NAMES[i])) {
        result = branchName + branch;
        break;
      } else {
        // Reaching the last entry without a match throws, so an unknown branch stops install and
        // setLoadedValues.
        if (i == length - 1) {
          throw new BemException("branch is not initialized for " + ldn);
        }
      }
    }
    // If BRANCH_NAMES is empty the loop never runs and null is returned.
    return result;
  }
}

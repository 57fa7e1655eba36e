package se.elnolia.wcdma.rbs.bem.common.config.configitem.ipoveratm.provider;

import se.elnolia.wcdma.rbs.bem.common.exception.BemException;

/**
 * Interface for the IP over ATM info text provider.
  */
public interface IpOverAtmInfoTextProvider {

  /**
   * Indexed by link id: 0 is the default link and 1 the redundant one, matching DEFAULT and
   * REDUNDANT in Aal5TpVccTpRI.
   */
  public String[] MSG_LINK_TYPE = { "default", "redundant"};
  /**
   * Both {0} placeholders take the same argument, such as an entry of MSG_LINK_TYPE.
   */
  public String MSG_LINK_CHANGED = "\n IP over ATM ({0}) \n ------------------------------\n"
      + " The IP configuration for the {0}  IP over ATM link has been changed\n"
      + " Please update the IP routing table to reflect the changes\n";

  /**
   * Returns the info text providers info message regarding changes of ip-address or ip-subnet-mask.
   * 
   * @return the info text.
   */
  String getIpAddressOrSubnetMaskChangedMsg() throws BemException;
}

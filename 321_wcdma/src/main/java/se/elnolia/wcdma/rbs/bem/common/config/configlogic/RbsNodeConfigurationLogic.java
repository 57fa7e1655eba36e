package se.elnolia.wcdma.rbs.bem.common.config.configlogic;

import java.io.Reader;

/**
 * High level access to the RBS node configuration logic.
 * 
 */
public interface RbsNodeConfigurationLogic {

  /**
   * Applies network settings to the node. RbsNclImpl skips any argument that is null or empty.
   */
  public void performDhcpConfiguration(String ipAddress, String netMask, String dhcpServer,
      String dnsServer, String gateway);

  /**
   * Performs OAM configuration from the given OAM configuration file contents.
   * 
   * @param configFileAsString the OAM configuration file as a string
   * @return a result string
   */
  public String performOamConfiguration(String configFileAsString);

  /**
   * Same as
   * {@link se.elnolia.wcdma.rbs.bem.common.config.configlogic.RbsNodeConfigurationLogic#performOamConfiguration(String)
   * performOamConfiguration(String)}, except the file is given as a java.io.Reader.
   * 
   * @param oamFile Oam configuration file as a Reader.
   * @param sourceBaseName a name reflecting the source of the OAM config file, used for printout
   *          purposes.
   */
  public String performOamConfiguration(Reader oamFile, String sourceBaseName);

  /**
   * Performs site configuration from the given site configuration file, given as a
   * java.io.Reader.
   * 
   * @param siteFile Site configuration file as a Reader.
   * @param sourceBaseName a name reflecting the source of the site config file, used for printout
   *          purposes.
   */
  public String performSiteConfiguration(Reader siteFile, String sourceBaseName);

  /**
   * Performs site configuration from the given site configuration file contents.
   * 
   * @param configFileNames the site configuration file as a string
   */
  public String performSiteConfiguration(String configFileNames);

}

package se.elnolia.wcdma.rbs.boam.mao.autoconf.smartmos;

/**
 * All the static file information is collected in one place.
 */
public interface AiConfiguration {

    /**
     * AutoIntegrationHandler reads only the NLH path; it takes the other three paths from the NLH
     * file.
     */
    public String getNlhFilePath();

    public String getCabinetConfigurationFilePath();

    public String getOamConfigurationFilePath();

    public String getSiteConfigurationFilePath();

}

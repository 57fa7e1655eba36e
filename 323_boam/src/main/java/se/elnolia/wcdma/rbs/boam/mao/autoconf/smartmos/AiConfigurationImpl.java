/*
 * Supplies fixed absolute paths for the four XML files used by automatic integration. Each getter
 * returns its own constant, so an instance holds no state and every call yields the same string.
 */
package se.elnolia.wcdma.rbs.boam.mao.autoconf.smartmos;

/**
 * Implementation of the different file paths needed for autoconfiguration.
 */
public class AiConfigurationImpl implements AiConfiguration {

    private static final String NLH_FILE_PATH = "/c/systemfiles/lte/autointegration/Nlh.xml";

    private static final String CABINET_CONFIG_FILE_PATH = "/c/systemfiles/lte/autointegration/cabinet.xml";

    private static final String OAM_CONFIG_FILE_PATH = "/c/systemfiles/lte/autointegration/OamAccess.xml";

    private static final String SITE_CONFIG_FILE_PATH = "/c/systemfiles/lte/autointegration/site.xml";

    public AiConfigurationImpl() {

    }

    /**
     * AutoIntegrationHandler reads only this NLH path from the configuration. It takes the
     * cabinet, OaM and site paths from the parsed NLH file instead.
     */
    public String getNlhFilePath() {
        return NLH_FILE_PATH;
    }

    public String getCabinetConfigurationFilePath() {
        return CABINET_CONFIG_FILE_PATH;
    }

    public String getOamConfigurationFilePath() {
        return OAM_CONFIG_FILE_PATH;
    }

    public String getSiteConfigurationFilePath() {
        return SITE_CONFIG_FILE_PATH;
    }
}

package se.elnolia.wcdma.rbs.bem.wizard.util;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Properties;

/**
 * This class fetches strings from the language dependent property files
 */
public final class WizardLanguageHelp {

    /**
     * Any value other than 1 returns tokens untranslated. This default of 2 means no translation
     * happens until setEnvironment(1) is called.
     */
    private static int currentEnvironment = 2;
    private static boolean doTranslation = true;
    private static Properties nconfProperties = new Properties();
    private static boolean propertyFileLoaded = false;

    private static String propertiesFilePath = "/vobs/rbs/sw/bsmss_1/bem/bemclientmisc/bemclientcommon/src/se/elnolia/wcdma/rbs/bem/common/resources/language/RbsLanguage.properties";
    private static String tooltipPropertiesFilePath = "/vobs/rbs/sw/bsmss_1/bem/bemclientmisc/bemclientcommon/src/se/elnolia/wcdma/rbs/bem/common/resources/language/RbsTooltip.properties";

    private static final String FILE_NOT_FOUND_ERROR = "WizardLanguageHelp - Properties file is missing. Description: ";
    private static final String IO_ERROR = "WizardLanguageHelp - IOException when reading properties file. Description: ";
    private static final String MAJOR_ERROR = "WizardLanguageHelp - Runtime Exception when reading properties file. Description: ";

    private WizardLanguageHelp() {
    }

    /**
     * Sets the environment, translation is only made in environment 1.
     */
    public static void setEnvironment(int environment) {
        currentEnvironment = environment;
    }

    /**
     * Sets the environment and whether translation is made, translation is only made in environment 1.
     */
    public static void setEnvironment(int environment, boolean forceTranslation) {
        currentEnvironment = environment;
        doTranslation = forceTranslation;
    }

    /**
     * Returns the current environment
     */
    public static int getEnvironment() {
        return currentEnvironment;
    }

    /**
     * Sets the path of the properties file
     */
    public static void setPropertiesFilePath(String fileName) {
        propertiesFilePath = fileName;
    }

    /**
     * Returns the path of the properties file
     */
    public static String getPropertiesFilePath() {
        return propertiesFilePath;
    }

    /**
     * Returns a translation of the token, if translation is active
     * 
     * @param strToken
     *            string to translate, will be the same if translation is not active
     * @return translated token
     */
    public static String getTranslation(String strToken) {

        // Both conditions are required. setEnvironment(int) leaves doTranslation as it was.
        if (!(currentEnvironment == 1) || !doTranslation) {
            return strToken;
        }

        // A failed load leaves the flag false, so every later call tries to load again.
        if (!propertyFileLoaded) {
            loadProperties();
        }

        // A key that is missing from both files returns the token unchanged.
        String nconfTranslation = nconfProperties.getProperty(strToken);

        if (nconfTranslation != null) {
            return nconfTranslation;
        }

        return strToken;
    }

    /**
     * Loads property file.
     */
    private static void loadProperties() {

        try {
            FileInputStream inStream = new FileInputStream(propertiesFilePath);

            nconfProperties.load(inStream);
            inStream.close();

            // Both files load into one Properties object. Where a key appears in both, the tooltip
            // file's value wins. If the first file fails to load, the tooltip file is never read.
            inStream = new FileInputStream(tooltipPropertiesFilePath);
            nconfProperties.load(inStream);
            inStream.close();

            propertyFileLoaded = true;
        } catch (FileNotFoundException fileNotFoundException) {
            System.out.println(FILE_NOT_FOUND_ERROR + fileNotFoundException.getMessage());
            propertyFileLoaded = false;
        } catch (IOException ioException) {
            System.out.println(IO_ERROR + ioException.getMessage());
            propertyFileLoaded = false;
        } catch (Exception ex) {
            System.out.println(MAJOR_ERROR + ex.getMessage());
            propertyFileLoaded = false;
        }
    }

}

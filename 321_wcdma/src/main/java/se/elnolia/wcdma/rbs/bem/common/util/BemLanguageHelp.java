package se.elnolia.wcdma.rbs.bem.common.util;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Properties;

/**
 * This class is a help class for the NCONF internationalization purpose. It reads language strings
 * from the RbsLanguage.properties and RbsTooltip.properties files which will show localized strings
 * to the NCONF GUI.
 * 
 */
public class BemLanguageHelp {

	// ----------------------------------------------------------------------
	// Default settings. Environment 1 is NCONF, 2 is DESIGNTEST.
	// ----------------------------------------------------------------------
	private static int currentEnvironment = 2;
	/**
	 * Only stored and read back by this class; it has no effect on translation.
	 */
	private static boolean isExecutedByDemoBem = false;
	private static boolean doTranslation = true;
	private static Properties nconfProperties = new Properties();
	private static boolean propertyFileLoaded = false; 
	
	/**
	 * Can be replaced with setPropertiesFilePath; the tooltip path has no setter.
	 */
	private static String propertiesFilePath =  "/vobs/rbs/sw/bsmss_1/bem/bemclientmisc/bemclientcommon/src/se/elnolia/wcdma/rbs/bem/common/resources/language/RbsLanguage.properties";
	private static String tooltipPropertiesFilePath =  "/vobs/rbs/sw/bsmss_1/bem/bemclientmisc/bemclientcommon/src/se/elnolia/wcdma/rbs/bem/common/resources/language/RbsTooltip.properties";
	
	// Load error mesage header
	private static final String FILE_NOT_FOUND_ERROR = "BemLanguageHelp - Properties file is missing. Description: ";
	private static final String IO_ERROR = "BemLanguageHelp - IOException when reading properties file. Description: ";
	private static final String MAJOR_ERROR = "BemLanguageHelp - Runtime Exception when reading properties file. Description: ";

	/**
	 * Private constructor, can not create instance.
	 */
	private BemLanguageHelp(final int environment) {
	}

	/**
	 * Set an environment. Either NCONF (1) or DESIGNTEST (2).
	 */
	public static void setEnvironment(final int newEnvironment) {
		// Leaves doTranslation as it was, so a false set by the two-argument setter still
		// suppresses translation.
		currentEnvironment = newEnvironment;
	}

	/**
	 * Sets the the flag to indicate if BEM is executed by demoBem
	 */
	public static void setIsExecutedByDemoBem(boolean executedByDemoBem) {
		isExecutedByDemoBem = executedByDemoBem;
	}

	/**
	 * Gets the the flag to indicate if BEM is executed by demoBem
	 */
	public static boolean getIsExecutedByDemoBem() {
		return isExecutedByDemoBem;
	}

	/**
	 * Set an environment. Either NCONF (1) or DESIGNTEST (2), and whether to translate.
	 */
	public static void setEnvironment(final int newEnvironment, final boolean newDoTranslation) {
		currentEnvironment = newEnvironment;
		doTranslation = newDoTranslation;
	}

	/**
	 * @return The current environment.
	 */
	public static int getEnvironment() {
		return currentEnvironment;
	}

	/**
	 * Set the path to where the properties file is located.
	 */
	public static void setPropertiesFilePath(final String path) {
		// Only takes effect before the first successful load, because the files are loaded once.
		propertiesFilePath = path;
	}

	/**
	 * Get the path to where the properties file is located.
	 */
	public static String getPropertiesFilePath() {
		return propertiesFilePath;
	}

	/**
	 * This method takes a string and translates it according to the
	 * loaded properties. Translation is only done in the NCONF environment.
	 * 
	 * @param text
	 *            the string to translate
	 * @return The translation of the input parameter.
	 */
	public static String getTranslation(final String text) {
		// Outside environment 1, or with translation off, the text is returned unchanged and no
		// file is read.
		if (((currentEnvironment == 1) && doTranslation)) {
			// A failed load leaves the flag false, so every later call tries both files again.
			if (propertyFileLoaded == false) {
				loadProperties();
			}
			
			// text must not be null here, because Properties throws on a null key.
			final String translation = nconfProperties.getProperty(text);
			
			if (translation != null) {
				return translation;
			} else {
				return text;
			}
		} else {
			return text;
		}
	}

	/**
	 * Load the properties file
	 */
	private static void loadProperties() {
		try {
			FileInputStream propFile = new FileInputStream(propertiesFilePath);
			nconfProperties.load(propFile);
			propFile.close();
			
			// Both files load into the same Properties, so a key found in both ends up with its
			// tooltip value.
			propFile = new FileInputStream(tooltipPropertiesFilePath);
			nconfProperties.load(propFile);
			propFile.close();
			
			// Set only after both files have loaded. If the second fails, entries from the first
			// stay but the flag remains false.
			propertyFileLoaded = true;
		} catch (FileNotFoundException fne) {
			System.out.println(FILE_NOT_FOUND_ERROR + fne.getMessage());
			propertyFileLoaded = false;
		} catch (IOException ioe) {
			System.out.println(IO_ERROR + ioe.getMessage());
			propertyFileLoaded = false;
		} catch (Exception ex) {
			System.out.println(MAJOR_ERROR + ex.getMessage());
			propertyFileLoaded = false;
		}
	}
}

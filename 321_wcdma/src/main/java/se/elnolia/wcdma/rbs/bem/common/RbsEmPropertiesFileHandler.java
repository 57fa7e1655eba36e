package se.elnolia.wcdma.rbs.bem.common;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Properties;

/**
 * This class handles loading, saving, storing and altering properties in the file RBS_EM.properties.
 * 
 */
public class RbsEmPropertiesFileHandler {

    private Properties properties;

    private static RbsEmPropertiesFileHandler singletonInstance = null;

    private File propertiesFile;

    /** The path to the configuration file */
    private String filePath = System.getProperty("user.home") + File.separator
            + "RBS_EM.properties";

    /**
     * The constructor initializes the property object.
     */
    private RbsEmPropertiesFileHandler() {
        loadPropertiesFile();
    }

    /**
     * This method reads the properties file specified by filePath.
     */
    private void loadPropertiesFile() {
        // The File is rebuilt on every load, so storeBemPropInFile always writes to the path of
        // the latest load.
        propertiesFile = new File(filePath);
        // A new Properties object replaces the old one, so values set but not stored are dropped
        // on reload.
        properties = new Properties();
        // A missing file leaves an empty set; the file is first created by storeBemPropInFile.
        if (propertiesFile.exists()) {
            try {
                FileInputStream filein = new FileInputStream(propertiesFile);
                properties.load(filein);
                filein.close();
            } catch (IOException e) {
            }
        }
    }

    /**
     * Instantiates a new bem properties file handler if it is not already instantiated.
     * 
     * 
     */
    public static RbsEmPropertiesFileHandler getInstance() {
        // Created lazily, so the first call reads the file.
        if (singletonInstance == null) {
            singletonInstance = new RbsEmPropertiesFileHandler();
        }
        return singletonInstance;
    }

    /**
     * Saves the property set in the RBS_EM.properties file. Properties are stored in the file in a
     * format that can be read into a Property object..
     * 
     */
    public void storeBemPropInFile() {
        try {
            // The whole file is rewritten with the current set; entries removed from memory also
            // disappear from the file.
            FileOutputStream fileOut = new FileOutputStream(propertiesFile);
            properties.store(fileOut, "RBS EM properties");
            fileOut.close();
        } catch (IOException e) {
        }
    }

    /**
     * Sets the propertyName to the given propertyValue in the property set.
     * 
     * @param propertyName
     *            the name to set and to look at when getValue() is called.
     * 
     * @param propertyValue
     *            the value associated with the propertyName.
     * 
     */
    public Object setProperty(String propertyName, String propertyValue) {
        // Returns the earlier value for the key, or null if there was none.
        return properties.setProperty(propertyName, propertyValue);
    }

    /**
     * Searches for the property with the specified key in this property list. If the key is not
     * found in this property list, the default property list, and its defaults, recursively, are
     * then checked. The method returns null if the property is not found.
     * 
     * @param propertyName
     *            the property key.
     * 
     * @return the value in this property list with the specified key value.
     */
    public String getProperty(String propertyName) {
        return properties.getProperty(propertyName);
    }

    /**
     * Writes a string representation of the property set.
     * 
     */
    public String toString() {
        return properties.toString();
    }

    /**
     * Removes a property from the property set, if the property exists.
     * 
     * @param propertyName
     *            the name of the property to remove.
     */
    public void removePropertyIfExisting(String propertyName) {
        properties.remove(propertyName);
    }

    /**
     * The new path is read at once, replacing properties that were set but not stored.
     */
    public void setFilePath(String path) {
        this.filePath = path;

        loadPropertiesFile();
    }
}

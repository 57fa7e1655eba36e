package se.elnolia.wcdma.rbs.bem.application.applications.exportdelete.provider;

import java.io.InputStream;

/**
 * One configuration file: its name, its content, its kind and the file that goes with it (the DTD
 * of an XML file, or null).
 */
public class ConfigurationData {

    private final String fileName;

    private final InputStream inputStream;

    private final ExportConfigDataProvider.TYPE_OF_CONFIG typeOfConfiguration;

    private final ConfigurationData associatedConfigData;

    public ConfigurationData(String fileName, InputStream inputStream, ExportConfigDataProvider.TYPE_OF_CONFIG typeOfConfiguration,
            ConfigurationData associatedConfigData) {
        this.fileName = fileName;
        this.inputStream = inputStream;
        this.typeOfConfiguration = typeOfConfiguration;
        this.associatedConfigData = associatedConfigData;
    }

    public String getFileName() {
        return fileName;
    }

    public InputStream getInputStream() {
        return inputStream;
    }

    public ExportConfigDataProvider.TYPE_OF_CONFIG getTypeOfConfiguration() {
        return typeOfConfiguration;
    }

    public ConfigurationData getAssociatedConfigData() {
        return associatedConfigData;
    }

    /**
     * @return true for a DTD file (its name ends with .dtd)
     */
    public boolean isDtdFile() {
        return fileName.toLowerCase().endsWith(".dtd");
    }
}

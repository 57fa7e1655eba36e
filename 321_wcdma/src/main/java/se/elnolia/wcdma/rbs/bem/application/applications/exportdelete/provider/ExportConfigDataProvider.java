/*
 * A provider of an RBS's configuration files: getConfigurationData gathers them as
 * ConfigurationData items. A list of those items is what exportConfigurationToZip takes to pack
 * into one zip file. Both calls report failure as BemException.
 */
package se.elnolia.wcdma.rbs.bem.application.applications.exportdelete.provider;

import java.util.List;

import se.elnolia.wcdma.rbs.bem.common.exception.BemException;

/**
 * Gives the configuration files of an RBS (cabinet, site and O&M access XML with their DTDs) and
 * writes a list of them into a zip file.
 */
public interface ExportConfigDataProvider {

    /**
     * The kind of a configuration file; OTHER for a file that is no configuration of a wizard.
     */
    enum TYPE_OF_CONFIG {
        CABINET, SITE, OAM, OTHER
    }

    /**
     * @return the configuration files of the RBS, each XML file followed by its DTD
     */
    List<ConfigurationData> getConfigurationData() throws BemException;

    /**
     * Writes each of the files as an entry of its name into the zip file (its folder is made when
     * missing).
     */
    void exportConfigurationToZip(String zipFileName, List<ConfigurationData> configurations) throws BemException;
}

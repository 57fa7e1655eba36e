package se.elnolia.wcdma.rbs.bem.common.hook.wizard.xml;

import java.util.Enumeration;
import java.util.Vector;

import se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameterException;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.OutOfRangeException;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.exception.BemXmlException;
import se.elnolia.wcdma.rbs.bem.common.io.xml.XmlFileHandler;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalNameValue;
import se.elnolia.wcdma.rbs.bem.common.service.BemServiceValue;
import se.elnolia.wcdma.rbs.bem.common.service.ServiceValue;

/**
 * Static helpers for reading parsed XML service trees and applying them to an Rbs.
 */
public class XmlUtilHook {

    /**
     * Get the value for the specific parameter.
     *
     * @param serviceValue
     *            to search in
     * @param name
     *            of parameter
     * @return object value of the parameter or null if parameter doesn't exist
     *         in this serviceValue.
     */
    public static String getValue(final BemServiceValue serviceValue, final String name) {
        // Services are searched in enumeration order, and the first non-null match wins. A match
        // whose value is null does not stop the search, so later services are still scanned. A
        // non-String value makes the cast throw ClassCastException.
        String value = null;
        final Enumeration serviceEnum = serviceValue.getAllServices();

        while (serviceEnum.hasMoreElements()) {
            final String serviceName = (String) serviceEnum.nextElement();
            final Vector tmpService = serviceValue.getValues(serviceName);
            final int tmpServiceSize = tmpService.size();

            for (int i = 0; i < tmpServiceSize; i++) {
                final NalNameValue tmpNameValue = (NalNameValue) tmpService.get(i);
                // name must not be null, since equals is called on it.
                if (name.equals(tmpNameValue.getName())) {
                    value = (String) tmpNameValue.getValue();
                    break;
                }
            }

            // If the parameter has been found, return the value.
            if (value != null) {
                break;
            }
        }

        return value;
    }

    /**
     * Starting the XmlFileHandler parse function
     * 
     * @param xmlName
     *            name of the xml file
     * @param dtdFilePath
     *            validate dtd file
     * @return BemServiceValue tree
     * @exception BemException
     *                Exception
     */
    public static BemServiceValue parseXML(final String xmlName, final String dtdFilePath) throws BemException {
        ServiceValue serviceValueTree = null;
        XmlFileHandler fileHandler = null;
        try {
            fileHandler = XmlFileHandler.getInstance();
            // finalize is reached only after a successful parse. Only BemXmlException is wrapped,
            // with both paths in the message; other exceptions pass through unchanged.
            serviceValueTree = fileHandler.startParsing(xmlName, dtdFilePath);
            fileHandler.finalize();
        } catch (BemXmlException bemXmlException) {
            final String errMsg = "XML Parse error=" + bemXmlException.toString() + "\nxmlName=" + xmlName + "\ndtdFilePath=" + dtdFilePath;
            throw new BemException(errMsg);
        } finally {
            fileHandler = null;
        }
        return serviceValueTree;
    }
    
    public static void setCustomerParameters(final Rbs rbs, final BemServiceValue sv) throws OutOfRangeException, CustomerParameterException, BemException {
        // The cast holds for trees returned by parseXML. Any other BemServiceValue implementation
        // throws ClassCastException.
        rbs.setCustomerParameters((ServiceValue) sv);
    }
}

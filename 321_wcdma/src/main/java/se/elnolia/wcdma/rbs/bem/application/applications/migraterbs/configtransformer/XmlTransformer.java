package se.elnolia.wcdma.rbs.bem.application.applications.migraterbs.configtransformer;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.SAXParserFactory;
import javax.xml.transform.Source;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.sax.SAXSource;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.DefaultHandler;

import se.elnolia.wcdma.rbs.bem.application.applications.exportdelete.provider.ConfigurationData;
import se.elnolia.wcdma.rbs.bem.application.applications.exportdelete.provider.ExportConfigDataProvider;
import se.elnolia.wcdma.rbs.bem.application.applications.migraterbs.util.MigrateRbsUtil;
import se.elnolia.wcdma.rbs.bem.common.BemLog;

/**
 * Converts an exported configuration file (cabinet, site or O&M access XML) to its DUW form
 * through the XSL rules of its type, which ship beside this class. The input is parsed with its
 * DTD (the DTD the file names is served from the given stream); the rules get the transport
 * option and the old IP synchronization as the parameters ipV4Used and existOldIpSync.
 */
public class XmlTransformer {

    private final boolean validating;

    private final MigrateRbsUtil migrateRbsUtil;

    private String fileParsed = null;

    /**
     * @param validating
     *            true to validate each input file against its DTD while it is parsed
     * @param migrateRbsUtil
     *            the migration the conversion is for
     */
    public XmlTransformer(boolean validating, MigrateRbsUtil migrateRbsUtil) {
        this.validating = validating;
        this.migrateRbsUtil = migrateRbsUtil;
    }

    /**
     * @return the name of the input file parsed last
     */
    public String getFileParsed() {
        return fileParsed;
    }

    /**
     * Converts one file.
     * 
     * @return the converted file, named outputFilename, of the same type
     * @throws ConfigTransformException
     *             when the input cannot be parsed (cause SAXParseException) or the rules fail
     */
    public List<ConfigurationData> transform(String inputFilename, InputStream is, InputStream dtdis, String xslFileName,
            ExportConfigDataProvider.TYPE_OF_CONFIG type, String outputFilename, boolean ipV4Used, boolean existOldIpSync)
            throws ConfigTransformException {
        fileParsed = inputFilename;
        BemLog.log(4, "XmlTransformer: " + inputFilename + " -> " + outputFilename + " by " + xslFileName);
        InputStream xsl = XmlTransformer.class.getResourceAsStream(xslFileName);
        if (xsl == null) {
            throw new ConfigTransformException("The conversion rules " + xslFileName + " are not found", null);
        }
        try {
            final byte[] dtd = readAll(dtdis);
            SAXParserFactory parserFactory = SAXParserFactory.newInstance();
            parserFactory.setValidating(validating);
            XMLReader reader = parserFactory.newSAXParser().getXMLReader();
            reader.setEntityResolver(new EntityResolver() {
                public InputSource resolveEntity(String publicId, String systemId) {
                    return new InputSource(new ByteArrayInputStream(dtd));
                }
            });
            reader.setErrorHandler(new DefaultHandler() {
                @Override
                public void error(SAXParseException e) throws SAXException {
                    throw e;
                }
            });
            Source source = new SAXSource(reader, new InputSource(is));
            Transformer transformer = TransformerFactory.newInstance().newTransformer(new StreamSource(xsl));
            transformer.setParameter("ipV4Used", Boolean.toString(ipV4Used));
            transformer.setParameter("existOldIpSync", Boolean.toString(existOldIpSync));
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            transformer.transform(source, new StreamResult(out));
            List<ConfigurationData> converted = new ArrayList<ConfigurationData>();
            converted.add(new ConfigurationData(outputFilename, new ByteArrayInputStream(out.toByteArray()), type, null));
            return converted;
        } catch (TransformerException e) {
            Throwable cause = e.getException() != null ? e.getException() : e;
            throw new ConfigTransformException("Conversion of " + inputFilename + " failed", cause);
        } catch (Exception e) {
            throw new ConfigTransformException("Conversion of " + inputFilename + " failed", e);
        }
    }

    private static byte[] readAll(InputStream in) throws java.io.IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}

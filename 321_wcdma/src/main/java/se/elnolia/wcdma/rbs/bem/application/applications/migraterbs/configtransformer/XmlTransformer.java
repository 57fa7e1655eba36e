/*
 * Does one conversion per call to transform. It loads the XSL rules as a class resource and parses
 * the input into a DOM through an entity resolver that serves the supplied DTD bytes. It then
 * applies the rules with two boolean parameters and returns the output, held in memory, as a
 * one-element list of ConfigurationData. fileParsed records the input name at the start of every
 * call. Every failure is rethrown as ConfigTransformException.
 */
package se.elnolia.wcdma.rbs.bem.application.applications.migraterbs.configtransformer;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.Source;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;
import org.xml.sax.SAXParseException;

import se.elnolia.wcdma.rbs.bem.application.applications.exportdelete.provider.ConfigurationData;
import se.elnolia.wcdma.rbs.bem.application.applications.exportdelete.provider.ExportConfigDataProvider;
import se.elnolia.wcdma.rbs.bem.application.applications.migraterbs.util.MigrateRbsUtil;
import se.elnolia.wcdma.rbs.bem.common.BemLog;

/**
 * Converts an exported configuration file (cabinet, site or O&M access XML) to its DUW form
 * through the XSL rules of its type, which ship beside this class. The input is parsed with its
 * DTD (the DTD the file names is served from the given stream); a file that is not well-formed
 * stops the conversion (SAXParseException with its line). The rules get the transport option and
 * the old IP synchronization as the parameters ipV4Used and existOldIpSync.
 */
public class XmlTransformer {

    private final boolean useDtd;

    private final MigrateRbsUtil migrateRbsUtil;

    /**
     * Set before any work is done, so it names the file even when transform throws.
     */
    private String fileParsed = null;

    /**
     * @param useDtd
     *            true to read each input file with its DTD (its default attribute values and
     *            entities); false reads it without
     * @param migrateRbsUtil
     *            the migration the conversion is for
     */
    public XmlTransformer(boolean useDtd, MigrateRbsUtil migrateRbsUtil) {
        this.useDtd = useDtd;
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
        // Looked up relative to this class's package. A missing resource fails before the input or
        // DTD is read.
        InputStream xsl = XmlTransformer.class.getResourceAsStream(xslFileName);
        if (xsl == null) {
            throw new ConfigTransformException("The conversion rules " + xslFileName + " are not found", null);
        }
        try {
            // With useDtd false, dtdis is never read, and every external entity resolves to an
            // empty stream.
            final byte[] dtd = useDtd ? readAll(dtdis) : new byte[0];
            DocumentBuilder builder = DocumentBuilderFactory.newInstance().newDocumentBuilder();
            builder.setEntityResolver(new EntityResolver() {
                public InputSource resolveEntity(String publicId, String systemId) {
                    // publicId and systemId are ignored, so any external entity, the DTD included,
                    // is read from these bytes. A new stream is made per lookup, so each lookup
                    // reads the full content.
                    return new InputSource(new ByteArrayInputStream(dtd));
                }
            });
            // A file that is not well-formed throws its SAXParseException at parse.
            Source source = new DOMSource(builder.parse(new InputSource(is)));
            Transformer transformer = TransformerFactory.newInstance().newTransformer(new StreamSource(xsl));
            // Passed as the strings "true" or "false".
            transformer.setParameter("ipV4Used", Boolean.toString(ipV4Used));
            transformer.setParameter("existOldIpSync", Boolean.toString(existOldIpSync));
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            transformer.transform(source, new StreamResult(out));
            List<ConfigurationData> converted = new ArrayList<ConfigurationData>();
            // The single entry carries outputFilename and the given type; the converted bytes stay
            // in memory.
            converted.add(new ConfigurationData(outputFilename, new ByteArrayInputStream(out.toByteArray()), type, null));
            return converted;
        } catch (SAXParseException e) {
            throw new ConfigTransformException("Parsing of " + inputFilename + " failed", e);
        } catch (Exception e) {
            throw new ConfigTransformException("Conversion of " + inputFilename + " failed", e);
        }
    }

    private static byte[] readAll(InputStream in) throws java.io.IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        // Copies in chunks of 4096 bytes until read returns -1; the stream is not closed here.
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}

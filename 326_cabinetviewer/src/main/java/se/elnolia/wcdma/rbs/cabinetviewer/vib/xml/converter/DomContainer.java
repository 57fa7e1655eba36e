/*
 * Holds parsed XML documents in a Hashtable keyed by XML name, each wrapped together with its
 * revision string. Converters fetch a template document by name through it; EquipmentConverter
 * looks one up for each template name. Callers can also list the stored names or documents, or
 * read the revision stored for a name.
 */
package se.elnolia.wcdma.rbs.cabinetviewer.vib.xml.converter;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;

import org.w3c.dom.Document;

public class DomContainer {

    /**
     * Maps each name to its DocumentWrapper; a second put with the same name replaces the earlier
     * entry.
     */
    private Hashtable documents = new Hashtable();

    public void putDocument(String nameOfXML, String revisionOfXML, Document document) {

        DocumentWrapper w = new DocumentWrapper(nameOfXML, revisionOfXML, document);

        // Hashtable rejects null keys, so a document without a name is dropped rather than stored.
        if (nameOfXML != null) {
            documents.put(nameOfXML, w);        }
    }

    public Document getDocument(String moType) {

        Object o = documents.get(moType);

        if (o == null) {
            return null;
        } else {
            DocumentWrapper w = (DocumentWrapper) o;
            return w.getDocument();
        }
    }

    public List<String> getAllNamesOfXml() {
        List<String> xmlNames = new ArrayList<String>();

        // Names come back in whatever order the Hashtable yields, which is not insertion order.
        for (Object name : documents.keySet()) {
            if (name instanceof String) {
                xmlNames.add(name.toString());
            }
        }

        return xmlNames;
    }


    /**
     * Gets all loaded documents in the container.
     *
     * @return documents
     */
    public List<Document> getAllDocuments() {
        List<Document> xmlDocuments = new ArrayList<Document>();

        for (Enumeration e = documents.elements(); e.hasMoreElements();) {
            Object o = e.nextElement();

            if (o instanceof DomContainer.DocumentWrapper) {
                xmlDocuments.add(((DomContainer.DocumentWrapper) o).getDocument());
            }
        }

        return xmlDocuments;
    }

    public String getRevision(String nameOfXML) {

        // The name must already be stored: an unknown name yields null here, and the next call
        // then throws.
        DocumentWrapper w = (DocumentWrapper) documents.get(nameOfXML);

        return w.getRevision();
    }

    private class DocumentWrapper {
        String nameOfXML;

        String revisionOfXML;

        Document dom;

        public DocumentWrapper(String nameOfXML, String revisionOfXML, Document dom) {
            this.nameOfXML = nameOfXML;
            this.revisionOfXML = revisionOfXML;
            this.dom = dom;
        }

        public String getName() {
            return nameOfXML;
        }

        public String getRevision() {
            return revisionOfXML;
        }

        public Document getDocument() {
            return dom;
        }

    }
}

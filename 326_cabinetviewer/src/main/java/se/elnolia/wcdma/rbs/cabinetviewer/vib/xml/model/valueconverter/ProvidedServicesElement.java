/*
 * Maps a providedServices definition to a ProvidedServicesConverter. The element's content is
 * never read, and each getConverter call returns a new converter.
 */
package se.elnolia.wcdma.rbs.cabinetviewer.vib.xml.model.valueconverter;

import org.w3c.dom.Node;

import se.elnolia.wcdma.rbs.cabinetviewer.gui.infopanels.converters.ProvidedServicesConverter;
import se.elnolia.wcdma.rbs.cabinetviewer.gui.infopanels.converters.ValueConverter;

public class ProvidedServicesElement extends AbstractConverter {

    public ProvidedServicesElement(final Node node) {
        super(node);
    }

    protected ValueConverter getConverter() {
        return new ProvidedServicesConverter();
    }

}

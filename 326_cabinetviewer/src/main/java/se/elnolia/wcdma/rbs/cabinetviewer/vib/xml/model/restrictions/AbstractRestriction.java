package se.elnolia.wcdma.rbs.cabinetviewer.vib.xml.model.restrictions;

import se.elnolia.wcdma.rbs.cabinetviewer.gui.infopanels.restrictions.RestrictionFactory;

/**
 * Common base for restriction classes, holding the shared restriction factory.
 */
public abstract class AbstractRestriction implements RestrictionXmlSchemaInfo {

    private RestrictionFactory restrictionFactory = null;

    /**
     * Returns the field as it stands; this method never creates a factory, so callers must handle
     * null.
     */
    public RestrictionFactory getRestrictionFactory() {
        if (restrictionFactory == null) {
        }
        return restrictionFactory;
    }
}

/*
 * Static factory for the restriction implementations. Each method only constructs the matching
 * class from the impl package and passes its arguments through unchanged and in the same order, so
 * any checking and evaluation happen in those classes.
 */
package se.elnolia.wcdma.rbs.cabinetviewer.gui.infopanels.restrictions;

import java.util.List;

import se.elnolia.wcdma.rbs.cabinetviewer.gui.infopanels.restrictions.impl.ARestrictionImpl;
import se.elnolia.wcdma.rbs.cabinetviewer.gui.infopanels.restrictions.impl.AndRestrictionImpl;
import se.elnolia.wcdma.rbs.cabinetviewer.gui.infopanels.restrictions.impl.ChildRestrictionImpl;
import se.elnolia.wcdma.rbs.cabinetviewer.gui.infopanels.restrictions.impl.NotRestrictionImpl;
import se.elnolia.wcdma.rbs.cabinetviewer.gui.infopanels.restrictions.impl.OrRestrictionImpl;
import se.elnolia.wcdma.rbs.cabinetviewer.gui.infopanels.restrictions.impl.ReferenceRestrictionImpl;

public final class RestrictionFactoryImpl {

    /**
     * Private so the class is used only through its static methods.
     */
    private RestrictionFactoryImpl() {
        // Hide constructor
    }

    /**
     * <p>
     * <code>Factory</code> method to create A instances.
     * 
     * @return an instance of the <code>ARestriction</code> interface.
     * 
     * @param restriction the referenced <code>ChildRestriction</code>.
     * 
     */
    public static ARestriction createARestriction(final ChildRestriction restriction) {
        // The createARestriction overloads are picked by the argument's compile-time type, so a
        // bare null argument is ambiguous and will not compile; cast it to the intended interface
        // type.
        return new ARestrictionImpl(restriction);
    }

    public static ARestriction createARestriction(final ReferenceRestriction restriction) {
        return new ARestrictionImpl(restriction);
    }

    public static ARestriction createARestriction(final String moType) {
        // This overload wraps a bare MO type string rather than a restriction object.
        return new ARestrictionImpl(moType);
    }

    public static ARestriction createARestriction(final AndRestriction restriction) {
        return new ARestrictionImpl(restriction);
    }

    public static ARestriction createARestriction(final OrRestriction restriction) {
        return new ARestrictionImpl(restriction);
    }

    public static ARestriction createARestriction(final NotRestriction restriction) {
        return new ARestrictionImpl(restriction);
    }

    public static AndRestriction createAndRestriction(final List<ReferenceRestriction> references, final List<String> moTypes, final AndRestriction andRestrictions, final OrRestriction orRestrictions, final List<NotRestriction> notRestrictions, final ChildRestriction childRestriction) {
        // childRestriction is the last argument here but the second in createOrRestriction, so
        // check positions when switching between the two.
        return new AndRestrictionImpl(references, moTypes, andRestrictions, orRestrictions, notRestrictions, childRestriction);
    }

    public static NotRestriction createNotRestriction(final ReferenceRestriction references, final String moTypes, final AndRestriction andRestrictions, final OrRestriction orRestrictions, final NotRestriction notRestrictions) {
        // Each component parameter takes a single object, not a list, despite the plural names.
        return new NotRestrictionImpl(references, moTypes, andRestrictions, orRestrictions, notRestrictions);
    }

    public static OrRestriction createOrRestriction(final List<ReferenceRestriction> references, final ChildRestriction childRestriction, final List<String> moType, final AndRestriction andRestrictions, final OrRestriction orRestrictions, final List<NotRestriction> notRestrictions) {
        return new OrRestrictionImpl(references, childRestriction, moType, andRestrictions, orRestrictions, notRestrictions);
    }

    public static ReferenceRestriction createReferenceRestriction(final String name, final String value, final List<ReferenceRestriction> references, final ChildRestriction childRestriction, final OrRestriction orRestrictions, final List<NotRestriction> notRestrictions) {
        // Name and value describe the target attribute, and the rest are nested conditions passed
        // on as given.
        return new ReferenceRestrictionImpl(name, value, references, childRestriction, orRestrictions, notRestrictions);
    }

    public static ChildRestriction createChildRestriction(final String moType) {
        // Takes only an MO type, since a child restriction holds no other component.
        return new ChildRestrictionImpl(moType);
    }
}

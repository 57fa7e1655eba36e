/*
 * Declares one creation method per restriction kind, each returning the matching interface type,
 * and the six createARestriction overloads each wrap a single component. RestrictionFactoryImpl
 * has static methods of the same shape but does not implement this interface.
 */
package se.elnolia.wcdma.rbs.cabinetviewer.gui.infopanels.restrictions;

import java.util.List;

/**
 * <p>
 * This interface defines methods to create classes that implement the interfaces extending the
 * <code>Restriction</code> interface.
 * 
 */
public interface RestrictionFactory {
    public ARestriction createARestriction(ChildRestriction restriction);

    public ARestriction createARestriction(ReferenceRestriction restriction);

    public ARestriction createARestriction(String moType);

    public ARestriction createARestriction(AndRestriction restriction);

    public ARestriction createARestriction(OrRestriction restriction);

    public ARestriction createARestriction(NotRestriction restriction);

    /**
     * Argument order differs between kinds: here the child restriction comes last, while
     * createOrRestriction takes it second.
     */
    public AndRestriction createAndRestriction(List<ReferenceRestriction> references, List<String> moTypes, AndRestriction andRestriction, OrRestriction orRestriction, List<NotRestriction> notRestrictions, ChildRestriction childRestrictions);

    /**
     * Unlike the And and Or forms, a Not restriction takes single components rather than lists.
     */
    public NotRestriction createNotRestriction(ReferenceRestriction references, String moTypes, AndRestriction andRestriction, OrRestriction orRestriction, NotRestriction notRestrictions);

    public OrRestriction createOrRestriction(List<ReferenceRestriction> references, ChildRestriction child, List<String> moTypes, AndRestriction andRestriction, OrRestriction orRestriction, List<NotRestriction> notRestrictions);

    /**
     * The attribute name and value come first, then the nested conditions.
     */
    public ReferenceRestriction createReferenceRestriction(String attributeName, String attributeValue, List<ReferenceRestriction> allOf, ChildRestriction containsChild, OrRestriction oneOf, List<NotRestriction> notOneOf);

    public ChildRestriction createChildRestriction(String moType);
}

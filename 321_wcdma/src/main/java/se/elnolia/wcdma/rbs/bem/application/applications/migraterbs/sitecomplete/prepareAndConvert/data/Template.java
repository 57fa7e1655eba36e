/*
 * Describes how the MOs of one type are carried into the MO script. filtrate must run against the
 * node's MOM before getFilteredAttributes gives anything, because the filtered list starts empty.
 * The template's own attribute and action lists are kept as passed in and are never changed here.
 */
package se.elnolia.wcdma.rbs.bem.application.applications.migraterbs.sitecomplete.prepareAndConvert.data;

import java.util.ArrayList;
import java.util.List;

import se.elnolia.cello.mimparser.MimModel;
import se.elnolia.wcdma.rbs.bem.application.applications.migraterbs.sitecomplete.prepareAndConvert.convert.AbstractLdnConverter;

/**
 * What the MO script carries over for the MOs of one type: the attributes (those the node's MOM
 * has, once filtrate has run), the actions, whether the MO is created or only set, and the
 * converter of its LDN (null keeps the DN).
 */
public class Template {

    private final String moType;

    private final boolean moToBeCreated;

    private final List<Attribute> attributes;

    private final List<Action> actions;

    private final AbstractLdnConverter ldnConverter;

    /**
     * Filled only by filtrate. getFilteredAttributes returns this same list object, so callers
     * holding it see the result of each later filtrate.
     */
    private final List<Attribute> filteredAttributes = new ArrayList<Attribute>();

    public Template(final String moType, final boolean moToBeCreated, final List<Attribute> attributes, final List<Action> actions,
            final AbstractLdnConverter ldnConverter) {
        this.moType = moType;
        this.moToBeCreated = moToBeCreated;
        this.attributes = attributes;
        this.actions = actions;
        this.ldnConverter = ldnConverter;
    }

    public String getMoType() {
        return moType;
    }

    public boolean isMoToBeCreated() {
        return moToBeCreated;
    }

    public AbstractLdnConverter getLdnConverter() {
        return ldnConverter;
    }

    /**
     * Keeps the attributes whose filters give a name for the MOM.
     */
    public void filtrate(final MimModel mimModel) {
        // Cleared first, so filtrating again (for example against another MOM) replaces the
        // earlier result rather than adding to it.
        filteredAttributes.clear();
        for (final Attribute attribute : attributes) {
            if (attribute.filtrate(mimModel) != null) {
                filteredAttributes.add(attribute);
            }
        }
    }

    public List<Attribute> getFilteredAttributes() {
        return filteredAttributes;
    }

    /**
     * @return a new list of the template's actions for one MO (its converted attributes may add
     *         more)
     */
    public List<Action> getActions() {
        // A copy, so the actions added for one MO do not leak into the template or into other MOs.
        return new ArrayList<Action>(actions);
    }
}

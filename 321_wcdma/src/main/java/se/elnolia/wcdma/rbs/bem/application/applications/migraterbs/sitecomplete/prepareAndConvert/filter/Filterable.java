package se.elnolia.wcdma.rbs.bem.application.applications.migraterbs.sitecomplete.prepareAndConvert.filter;

import se.elnolia.cello.mimparser.MimModel;

/**
 * Something whose name is checked against the node's MOM before it is used.
 */
public interface Filterable {

    /**
     * @return the name to use, or null when the MOM does not take it
     */
    Object filtrate(MimModel mimModel);
}

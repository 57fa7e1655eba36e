/*
 * Declares what the element manager can do with one node MO. It can check whether the MO exists,
 * create and delete it, run actions, read and set attributes, walk to its children and parent,
 * read its names, and subscribe to notifications. getNalMo exposes the underlying NAL object. Most
 * reads come in pairs, one with a NalTransaction and one without.
 */
package se.elnolia.wcdma.rbs.bem.common.proxy;

import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalCmException;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalCmNotificationConsumer;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalCmSubscription;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalMo;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalNameValue;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalTransaction;

/**
 * The element manager's view of a node MO: its operations are logged (and scripted) before they
 * go to the NAL. Attribute values that are MOs come back as BemMos. An operation without a
 * transaction runs on its own.
 */
public interface BemMo {

    NalMo getNalMo();

    Object getNative();

    boolean isExisting() throws NalCmException;

    boolean isExisting(NalTransaction trans) throws NalCmException;

    /**
     * Creates, deletes, actions and attribute writes take a transaction in every signature. Only
     * the reads (isExisting, getChildren, getAttribute and getAttributes) also have forms without
     * one.
     */
    void create(NalTransaction trans) throws NalCmException;

    void create(NalNameValue[] attributes, NalTransaction trans) throws NalCmException;

    void delete(NalTransaction trans) throws NalCmException;

    /**
     * Deletes the MOs in the scope that match the filters.
     */
    void delete(int scope, String nameFilter, String valueFilter, NalTransaction trans);

    Object action(String actionName, NalNameValue[] arguments, NalTransaction trans) throws NalCmException;

    /**
     * @return this MO first, then its children
     */
    BemMo[] getChildren() throws NalCmException;

    BemMo[] getChildren(NalTransaction trans) throws NalCmException;

    /**
     * @param scope
     *            how many levels below this MO to search
     * @param nameFilter
     *            MO type to match, "" for all
     * @param valueFilter
     *            pattern the MOs must match, "" for all; with both filters "" the result starts with
     *            this MO
     */
    BemMo[] getChildren(int scope, String nameFilter, String valueFilter) throws NalCmException;

    BemMo[] getChildren(int scope, String nameFilter, String valueFilter, NalTransaction trans)
            throws NalCmException;

    Object[] getAttributes(String[] attributeNames) throws NalCmException;

    Object[] getAttributes(String[] attributeNames, NalTransaction trans) throws NalCmException;

    Object getAttribute(String attributeName) throws NalCmException;

    Object getAttribute(String attributeName, NalTransaction trans) throws NalCmException;

    void setAttribute(String attributeName, Object attributeValue, NalTransaction trans) throws NalCmException;

    void setAttributes(NalNameValue[] attributes, NalTransaction trans) throws NalCmException;

    /**
     * getParent, the name getters and subscribe declare no checked exception, unlike the
     * operations above.
     */
    BemMo getParent();

    /**
     * @return the last RDN of the LDN, e.g. "Slot=3"
     */
    String getLastRDN();

    /**
     * @return the LDN
     */
    String getDN();

    String getType();

    String getId();

    NalCmSubscription subscribe(int notificationTypes, NalCmNotificationConsumer consumer);
}

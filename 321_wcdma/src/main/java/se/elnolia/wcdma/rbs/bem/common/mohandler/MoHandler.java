package se.elnolia.wcdma.rbs.bem.common.mohandler;

import java.util.Observer;
import java.util.Vector;

import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalNameValue;
import se.elnolia.wcdma.rbs.bem.common.proxy.BemMo;

/**
 * Client Interface for BEM to communicate with the managed object handler (MOH).
 * 
 * <p>
 * The functionalities provided by this interface are <b>not</b> intended for CI handlers.
 * <p>
 * The MO handler performs the management object oriented tasks that BEM needs to carry out.
 * <p>
 * This implementation shall handle that all BemMo can be used in multiple transactions since the
 * MoHandler will keep the mapping from BemMo to target RDN expression.
 * <p>
 * <b>Transactions </b>
 * <p>
 * The majority of the MO (create, setAttributes and delete) operations will be performed within a
 * transaction. This will be the case both when using ordered MO operations or when using the
 * ordinary (immediate) version of the operation methods. The later operations performed in a
 * transaction will be called sub-operations.
 * <p>
 * There is also the possibility to perform MO actions outside a transaction. To execute an MO
 * operation in a transaction, the BEM have to call startTransaction followed by different
 * operations such as setAttributes,create and when all operations in the transaction has been
 * performed O&M shall be called by BEM in order to execute the transaction. Please note that all
 * operations executed in a transaction i.e. between the sequence call startTransaction and a call
 * of CommitOrderredMoOperations all always be performed as one transaction and an error when
 * performing an operation will case a rollback of all operations. If we do the same operation by
 * initially sorting using the commitOrderredMoOperations method, the MOH will automatically set the
 * transactions according to internal configuration e.g. batch size.
 * 
 * <p>
 * Behaviour: <br>
 * The MO operations are performed within a transaction. If an error occurs for any of the
 * operation, during commit of any transaction, a rollback will be done for the ongoing transaction.
 * If this used the commitOrderredMoOperations all other successfully executed transactions will be
 * committed.
 * 
 * <p>
 * <b>Order MO operations </b>
 * <p>
 * The order MO operations makes it possible for a number of MO operations to be sorted in a
 * specific transaction order. Example could be that one for the transactions create all MOs at
 * level 1 in a LDN, followed by the second transaction that creates all MOs at level 2, followed by
 * next operation intransaction1 that perform setAttributes on all MO at level 1 etc.
 * <p>
 * This sorting shall reduce the number and complexity of the managed object tree in order to
 * improve the overall performance, especially during larger downloads.
 * <p>
 * <b>Rollback</b>
 * <p>
 * The rollback of already executed operation will be managed by the MOH using the undo methodology
 * e.g. follow the normal create with a delete. No rollback will be performed when all the ordardMO
 * operations are executed at once. In this case the transactions will be committed automatically by
 * MOH. The rollback is only possible when the operations are performed between a start and commit
 * transactions. If there is a rollback the method rollbackall operations shall be called.
 * <p>
 * <b>Synchronize the Install/Uninstall/transactions calls with O&M</b>
 * <p>
 * The O&M interface is free-running and may issue actions at any time except in the locked
 * installation and uninstallation phase.
 */
public interface MoHandler {

	/**
	 * Value for operation and to be used in the orderMoOperation method
	 */
	String LOCK = "lock";

	/**
	 * Value for operation and to be used in the orderMoOperation method
	 */
	String UNLOCK = "unlock";

	/**
	 * Value for operation and to be used in the orderMoOperation method
	 */
	String CREATE = "create";

	/**
	 * Value for operation and to be used in the orderMoOperation method
	 */
	String DELETE = "delete";

	/**
	 * Value for operation and to be used in the orderMoOperation method
	 */
	String ACTION = "action";

	/**
	 * Value for operation and to be used in the orderMoOperation method
	 */
	String GET_CHILDREN = "get children";

	/**
	 * Value for operation and to be used in the orderMoOperation method
	 */
	String SET_ATTRIBUTES = "set attributes";

	/**
	 * Value for operation and to be used in the orderMoOperation method
	 */
	String IS_EXISTING = "is existing";

	/**
	 * Creates the MO using the mo as a parent if the mo is not null. The new MO will be
	 * automatically added to child list of the parent.
	 * <p>
	 * The created MO must be able to support all types of MO operations.
	 * <p>
	 * Note that this method follows the same behavior relative the setting of default attributes as
	 * NAL's create method.
	 * <p>
	 * This method shall be called within a transaction. otherwise it will trigger an exception.
	 * 
	 * @param mo
	 *            the required parent
	 * @throws MoHandlerException
	 *             in case of
	 *             <ul>
	 *             <li>MO already exist
	 *             <li>Invalid MO name or invalid parent
	 *             <li>The MO can not be created for other reasons.
	 *             </ul>
	 */
	void create(BemMo mo) throws MoHandlerException;

	/**
	 * Creates the MO using the mo as a parent if the mo is not null. The new MO will be
	 * automatically added to child list of the parent. <p>
	 * Note: This method will initiate the creation of attributes using default values. If a
	 * mandatory attribute is not initiated, default values are used, which are specified either in
	 * the MO model file and/or in the MIM file for BEM. If a default value cannot be connected to
	 * an attribute error is thrown.<br>
	 * Important: When this method is used to create MOs, all attributs that cannot get it's default
	 * values specified (and does not have a default value in the MO model file), must be set
	 * explicitly using setAttribute/setAttributes or initialized using the method with a parameter
	 * that specifies the values.
	 * <p>
	 * The created MO must be able to support all types of MO operations.
	 * <p>
	 * This method shall be called within a transaction. otherwise it will trigger an exception.
	 * 
	 * @param mo
	 *            the required parent
	 * @param attributes
	 *            A vector with attributes to be set during create initialization. The separation of
	 *            this method < br > and the method without this parameter is a pure performance
	 *            question. It might be costly to force an MO set operation just to add new
	 *            attributes during create immediate afterwards.
	 * @throws MoHandlerException
	 *             in case of
	 *             <ul>
	 *             <li>MO already exist
	 *             <li>Invalid MO name or invalid parent
	 *             <li>The MO can not be created for other reasons.
	 *             </ul>
	 */
	public void create(BemMo mo, Vector attributes) throws MoHandlerException;

	/**
	 * Creates the MO using the mo as a parent if the mo is not null. The new MO will be
	 * automatically added to child list of the parent. <p>
	 * Note: This method will initiate the creation of attributes using default values. If a
	 * mandatory attribute is not initiated, default values are used, which are specified either in
	 * the MO model file and/or in the MIM file for BEM. If a default value cannot be connected to
	 * an attribute error is thrown.<br>
	 * Important: When this method is used to create MOs, all attributes that cannot get it's
	 * default values specified (and does not have a default value in the MO model file), must be
	 * set explicitly using setAttribute/setAttributes or initialized using the method with a
	 * parameter that specifies the values.
	 * <p>
	 * The created MO must be able to support all types of MO operations.
	 * 
	 * 
	 * This method shall be called within a transaction. otherwise it will trigger an exception.
	 * 
	 * @param mo
	 *            the required parent
	 * @param attributes
	 *            A list of NalNameValue pairs to be set during create initialization. The
	 *            separation of this method < br > and the method without this parameter is a pure
	 *            performance issue. It might be costly to invoke an MO set operation just to add
	 *            new attributes during an immediate create action.
	 * @throws MoHandlerException
	 *             in case of
	 *             <ul>
	 *             <li>MO already exist
	 *             <li>Invalid MO name or invalid parent
	 *             <li>The MO can not be created for other reasons.
	 *             </ul>
	 */
	public void create(BemMo mo, NalNameValue[] attributes) throws MoHandlerException;

	/**
	 * Creates the MO with the given LDN if it does not already exist. <p>
	 * The created MO must be able to support all types of MO operations.
	 * <p>
	 * Note that this method follows the same behavior relative the setting of default attributes as
	 * NAL's create method.
	 * <p>
	 * This method shall be called within a transaction. otherwise it will trigger an exception.
	 * 
	 * @param ldn
	 *            the LDN of the MO
	 * @throws MoHandlerException
	 *             in case of
	 *             <ul>
	 *             <li>Invalid MO name or invalid parent
	 *             <li>The MO can not be created for other reasons.
	 *             </ul>
	 */
	public void createMoIfNotExisting(String ldn) throws MoHandlerException;

	/**
	 * Creates the MO with the given LDN if it does not already exist. <p>
	 * Note: This method will initiate the creation of attributes using default values. If a
	 * mandatory attribute is not initiated, default values are used, which are specified either in
	 * the MO model file and/or in the MIM file for BEM. If a default value cannot be connected to
	 * an attribute error is thrown.<br>
	 * Important: When this method is used to create MOs, all attributes that cannot get it's
	 * default values specified (and does not have a default value in the MO model file), must be
	 * set explicitly using setAttribute/setAttributes or initialized using the method with a
	 * parameter that specifies the values.
	 * <p>
	 * The created MO must be able to support all types of MO operations.
	 * <p>
	 * This method shall be called within a transaction. otherwise it will trigger an exception.
	 * 
	 * @param ldn
	 *            the LDN of the MO
	 * @param attributes
	 *            A vector with attributes to be set during create initialization. The separation of
	 *            this method < br > and the method without this parameter is a pure performance
	 *            question. It might be costly to force an MO set operation just to add new
	 *            attributes during create immediate afterwards.
	 * @throws MoHandlerException
	 *             in case of
	 *             <ul>
	 *             <li>MO already exist
	 *             <li>Invalid MO name or invalid parent
	 *             <li>The MO can not be created for other reasons.
	 *             </ul>
	 */
	public void createMoIfNotExisting(String ldn, Vector attributes) throws MoHandlerException;

	/**
	 * Creates the MO with the given LDN if it does not already exist. <p>
	 * Note: This method will initiate the creation of attributes using default values. If a
	 * mandatory attribute is not initiated, default values are used, which are specified either in
	 * the MO model file and/or in the MIM file for BEM. If a default value cannot be connected to
	 * an attribute error is thrown.<br>
	 * Important: When this method is used to create MOs, all attributes that cannot get it's
	 * default values specified (and does not have a default value in the MO model file), must be
	 * set explicitly using setAttribute/setAttributes or initialized using the method with a
	 * parameter that specifies the values.
	 * <p>
	 * The created MO must be able to support all types of MO operations.
	 * 
	 * 
	 * This method shall be called within a transaction. otherwise it will trigger an exception.
	 * 
	 * @param ldn
	 *            the LDN of the MO
	 * @param attributes
	 *            A list of NalNameValue pairs to be set during create initialization. The
	 *            separation of this method < br > and the method without this parameter is a pure
	 *            performance issue. It might be costly to invoke an MO set operation just to add
	 *            new attributes during an immediate create action.
	 * @throws MoHandlerException
	 *             in case of
	 *             <ul>
	 *             <li>Invalid MO name or invalid parent
	 *             <li>The MO can not be created for other reasons.
	 *             </ul>
	 */
	public void createMoIfNotExisting(String ldn, NalNameValue[] attributes) throws MoHandlerException;

	/**
	 * Delete the MO. This includes recursively deleting all its children. The MO will be
	 * automatically removed from the parent's child list.
	 * <p>
	 * The existance of the MO may cause MC to do some cleanups like removing SW/HW alarms. The MoM
	 * implementation shall remove resources related to the MO.
	 * <p>
	 * This method shall be called within a transaction. otherwise it will trigger an exception.
	 * 
	 * @param mo
	 *            to be deleted
	 * @throws MoHandlerException
	 *             in case of
	 *             <ul>
	 *             <li>Invalid object
	 *             <li>Invalid MO name or invalid parent
	 *             <li>The MO can not be deleted for other reasons
	 *             </ul>
	 */
	void delete(BemMo mo) throws MoHandlerException;

	/**
	 * Delete the MO if exist. Don't throw any exception if the MO is not present. <p>
	 * This method shall be called within a transaction. otherwise it will trigger an exception.
	 * 
	 * @param dn
	 *            the MO to be deleted
	 * @throws MoHandlerException
	 *             in case of
	 *             <ul>
	 *             <li>Invalid object
	 *             <li>Invalid MO name or invalid parent
	 *             <li>The MO can not be deleted for other reasons
	 *             </ul>
	 */
	public void deleteMoIfExisting(String dn) throws MoHandlerException;

	/**
	 * Check if MO exists.
	 * 
	 * @param mo
	 *            one MO
	 * @return true if the MO exists, otherwise false.
	 * @throws MoHandlerException
	 *             in case of
	 *             <ul>
	 *             <li>Invalid object
	 *             <li>The MO could not be found
	 *             </ul>
	 */
	boolean isExisting(BemMo mo) throws MoHandlerException;

	/**
	 * get the MO associated with the specified LDN string.
	 * <p>
	 * In some Mo implementations it is not possible to get the MO. For instance if the Mo link is
	 * not set in MOM implementation. In that case null will be returned
	 * 
	 * @param dn
	 *            string for the object to find.
	 * @return the MO or gets the MO in another way for instance alt Mo link.
	 */
	BemMo getMo(String dn);

	/**
	 * get dn string of the input MO.
	 * 
	 * @param mo
	 *            MO to use
	 * @return String containing the Dn
	 */
	String getDn(BemMo mo);

	/**
	 * Generates a dn expression consisting of parent dn and the child dn
	 * 
	 * @param parentDn
	 *            parent dn
	 * @param classId
	 *            the short name for the moType
	 * @return String containing the Ldn
	 */
	String genLDN(String parentDn, String classId) throws MoHandlerException;

	/**
	 * Get the parent object.
	 * 
	 * @param mo
	 *            one MO
	 * @return one MO
	 * @throws MoHandlerException
	 *             in case of
	 *             <ul>
	 *             <li>the root object is reached
	 *             </ul>
	 */
	BemMo getParent(BemMo mo) throws MoHandlerException;

	/**
	 * Gets the root management object of the mom implementation.
	 * 
	 * @return the root object
	 * @throws MoHandlerException
	 *             in case of
	 *             <ul>
	 *             <li>not possible to find the root object
	 *             </ul>
	 */
	BemMo getRoot() throws MoHandlerException;

	/**
	 * Get all child to the specified object of the specified type.
	 * <p>
	 * Note this method is intended for use in startup in order to find the existing functional Mos
	 * to set an consistent state of the system following reboot.
	 * 
	 * @param mo
	 *            one MO
	 * @param maxNoOfDepth
	 *            , maximum level from the mo
	 * @param type
	 *            filter, all MO of this type will be consider
	 * @param filterPattern
	 *            contain patterns for a filter {@link NalCm#getChildrenByName}. Pattern that the
	 *            children name must match. It is possible, as an example, to set the string to
	 *            "*,DuUnit=?" to do a search in a resource package.
	 * @return all MOs, including the own mo if one of the object types are matching that object
	 *         @throws MoHandlerException in case of
	 *         <ul>
	 *         <li>the root object is reached
	 *         </ul>
	 */
	BemMo[] getChildren(BemMo mo, int maxNoOfDepth, String type, String filterPattern)
			throws MoHandlerException;

	/**
	 * Get all children of the specified object. In order to filter the children use the other
	 * version of this method.
	 * 
	 * @param mo
	 *            one MO
	 * @return all child MOs
	 * @throws MoHandlerException
	 *             in case of
	 *             <ul>
	 *             <li>the root object is reached
	 *             </ul>
	 */
	BemMo[] getChildren(BemMo mo) throws MoHandlerException;

	/**
	 * Do an action on the specified MO.
	 * <p>
	 * This method shall be called within a transaction. otherwise it will trigger an exception.
	 * 
	 * @param mo
	 *            to perform the action on
	 * @param name
	 *            of the action
	 * @param nameValues
	 *            array with the parameters
	 * @return the return value or null if no value is returned
	 * @throws MoHandlerException
	 *             in case of
	 *             <ul>
	 *             <li>Undefined operation
	 *             <li>Incorrect parameter name or format
	 *             <li>Invalid object
	 *             <li>Invalid MO name or invalid parent
	 *             <li>Other known failures as defined in Ms
	 *             <li>Performing the action fails for other reasons.
	 *             </ul>
	 */
	public Object action(BemMo mo, String name, NalNameValue[] nameValues)
			throws MoHandlerException;

	/**
	 * Do an action on the specified MO.
	 * <p>
	 * This method shall be called within a transaction. otherwise it will trigger an exception.
	 * 
	 * @param mo
	 *            to perform the action on
	 * @param name
	 *            of the action
	 * @param nameValues
	 *            array with the parameters
	 * @param timeout
	 *            of the action in millisec.
	 * @return the return value or null if no value is returned
	 * @throws MoHandlerException
	 *             in case of
	 *             <ul>
	 *             <li>Undefined operation
	 *             <li>Incorrect parameter name or format
	 *             <li>Invalid object
	 *             <li>Invalid MO name or invalid parent
	 *             <li>Other known failures as defined in Ms
	 *             <li>Performing the action fails for other reasons.
	 *             </ul>
	 */
	public Object action(BemMo mo, String name, NalNameValue[] nameValues, int timeout)
			throws MoHandlerException;

	/**
	 * Get the value of the attribute
	 * <p>
	 * For instance in case of construction Mo, multiple attributes need to be retrieved from board.
	 * In this case, mom implementation may use borrow transactions in order to read the values from
	 * the same data store at the same time and to the work against same EJB. Note that this also
	 * could be handled by separate transactions but it could cause higher risk to have an
	 * inconsistency of the attributes.
	 * 
	 * @param mo
	 *            one mo
	 * @param attributeName
	 *            name of the attribute
	 * @return one object
	 * @throws MoHandlerException
	 *             in case of
	 *             <ul>
	 *             <li>Invalid object
	 *             <li>Invalid MO name or invalid parent
	 *             <li>Unknown attribute
	 *             <li>Access to the attribute fails for other reasons
	 *             </ul>
	 */
	Object getAttribute(BemMo mo, String attributeName) throws MoHandlerException;

	/**
	 * Get the value of the attribute.This method is used for attributes of
	 * type TYPE_MO_REFERENCE.
	 * <p>
	 * For instance in case of construction Mo, multiple attributes need to be retrieved from board.
	 * In this case, mom implementation may use borrow transactions in order to read the values from
	 * the same data store at the same time and to the work against same EJB. Note that this also
	 * could be handled by separate transactions but it could cause higher risk to have an
	 * inconsistency of the attributes.
	 * 
	 * @param mo
	 *            one mo
	 * @param attributeName
	 *            name of the attribute
	 * @return one MO
	 * @throws MoHandlerException
	 *             in case of
	 *             <ul>
	 *             <li>Invalid object
	 *             <li>Invalid MO name or invalid parent
	 *             <li>Unknown attribute
	 *             <li>Access to the attribute fails for other reasons
	 *             </ul>
	 */
	BemMo getMoAttribute(BemMo mo, String attributeName) throws MoHandlerException;

	/**
	 * Get the values of a list of attributes atomically.
	 * <p>
	 * For instance in case of construction Mo, multiple attributes need to be retrieved from board.
	 * In this case, mom implementation may use borrow transactions in order to read the values from
	 * the same data store at the same time and to the work against same EJB. Note that this also
	 * could be handled by separate transactions but it could cause higher risk to have an
	 * inconsistency of the attributes.
	 * 
	 * @param mo
	 *            one MO
	 * @param attributeNames
	 *            an array of attribute name
	 * @return a list attributes value
	 * @throws MoHandlerException
	 *             in case of
	 *             <ul>
	 *             <li>Invalid object
	 *             <li>Invalid MO name or invalid parent
	 *             <li>Unknown attribute
	 *             <li>Access to the attribute fails for other reasons
	 *             </ul>
	 */
	Object[] getAttributes(BemMo mo, String[] attributeNames) throws MoHandlerException;

	/**
	 * Set the value of the attribute.
	 * <p>
	 * This method shall be called within a transaction. otherwise it will trigger an exception.
	 * 
	 * @param mo
	 *            one mo
	 * @param attributeName
	 *            name of the attribute to set
	 * @param value
	 *            to set
	 * @throws MoHandlerException
	 *             in case of
	 *             <ul>
	 *             <li>invalid object
	 *             <li>invalid MO name or invalid parent
	 *             <li>unknown attribute
	 *             <li>access to the attribute fails for other reasons
	 *             <li>Some arrays, the data type check is not performed which may lead failures
	 *             when performing the transaction. This indicates an implementation issue from the
	 *             user point of view.
	 *             </ul>
	 */
	void setAttribute(BemMo mo, String attributeName, Object value) throws MoHandlerException;

	/**
	 * Set the value of a list of attributes atomically.
	 * <p>
	 * This method shall be called within a transaction. otherwise it will trigger an exception.
	 * 
	 * @param mo
	 *            one mo
	 * @param attributes
	 *            list of attribute (NalNameValue)
	 * @throws MoHandlerException
	 *             in case of
	 *             <ul>
	 *             <li>invalid object
	 *             <li>invalid MO name or invalid parent
	 *             <li>unknown attribute
	 *             <li>access to the attribute fails for other reasons
	 *             <li>Some arrays, the data type check is not performed which may lead failures
	 *             when performing the transaction. This indicates an implementation issue from the
	 *             user point of view.
	 *             </ul>
	 */
	public void setAttributes(BemMo mo, NalNameValue[] attributes) throws MoHandlerException;

	/**
	 * Set the value of a list of attributes atomically.
	 * <p>
	 * This method shall be called within a transaction. otherwise it will trigger an exception.
	 * 
	 * @param mo
	 *            one mo
	 * @param attributes
	 *            list of attribute (NalNameValue)
	 * @throws MoHandlerException
	 *             in case of
	 *             <ul>
	 *             <li>invalid object
	 *             <li>invalid MO name or invalid parent
	 *             <li>unknown attribute
	 *             <li>access to the attribute fails for other reasons
	 *             <li>Some arrays, the data type check is not performed which may lead failures
	 *             when performing the transaction. This indicates an implementation issue from the
	 *             user point of view.
	 *             </ul>
	 */
	public void setAttributes(BemMo mo, Vector attributes) throws MoHandlerException;

	/**
	 * Start a transaction.
	 * <p>
	 * Sub-operations, create, delete, set and action are handled like ordinary Ms operations, i.e.
	 * will be default will be stored and executed in one transaction at commit. Ordinary sub
	 * operations are used for handling of reverse sub-operations if the operations need to be
	 * rolled back, i.e. BEM uses this for handling the rollback in a simple way.
	 * 
	 * Note : Undo will not be performed after commit.
	 * 
	 * @throws MoHandlerException
	 *             In case of
	 *             <ul>
	 *             <li>Another transaction is already started but not finished.
	 *             <li>A failure when execution the transaction.
	 *             </ul>
	 */
	void startTransaction() throws MoHandlerException;

	/**
	 * Ends the current transaction started with the startTransaction method. Make an implicit
	 * commit (not committing transaction in CM) if the transaction is not currently marked for
	 * rollback. <br>
	 * Before prepare is invoked, NAL/FSOMF exception is catch. If exception != null MoHandlException
	 * is thrown. Before rollback is invoked, MoHandlException is catch. If exception == null
	 * NalException is thrown. Note : Undo will not be performed after commit.
	 * 
	 * @throws MoHandlerException
	 *             In case of
	 *             <ul>
	 *             <li>No active transaction exist the method shall not throw never any exception
	 *             <li>Prepare of the transaction fails for one of the operations
	 *             <li>Committing the transaction fails
	 *             </ul>
	 */
	public void commitTransaction() throws MoHandlerException;

	/**
	 * Rollback the current transaction started with the startTransaction method. <br>
	 * After rollback MoHandlerException is logged and thrown as MoHandlerException. Note : Undo
	 * will not be performed after commit.
	 */
	public void rollbackTransaction() throws MoHandlerException;

	/**
	 * Call this method for ordering the MO operation. All operations used in this method are not
	 * executed at the call of this method. Instead the operation will be ordered and executed
	 * whenever the commitOrderredMoOperations is called.
	 * <p>
	 * Note: The operation will be orderd in one way (create, setAttributes and then delete) or the
	 * other way (delete, setAttributess and then delete)dependng on type of transition e.g. to be
	 * solve if the BEM needs to maintain two parallel activ SW deployment.
	 */
	public void orderMoOperation(String operation, BemMo mo, NalNameValue[] arrayOfNameValues);

	/**
	 * Clears all ordered MO operations.
	 */
	public void clearOrderMoOperations();

	/**
	 * Execute all the sub-operations in a given order type of operation. In addition it must be
	 * possible to use the transaction in one time, several transaction or one per operation. <br>
	 * There is no transaction method in order to reduce the complexity of the handling using the
	 * commitOrderredMoOperations without an argument will not use a transactions. Execute all the
	 * sub-operations in a given order type of operation. <br>
	 * After rollback MoHandlerException is logged and thrown as MoHandlerException. Note : Undo
	 * will not be performed after commit.
	 * 
	 */
	public void commitOrderredMoOperations() throws MoHandlerException;

	/**
	 * Execute all operations of all various orders of type, i.e. using createMo-commitOrderred
	 * method or using orderMoOperation. The parameter setTransactions determine if a transactions
	 * should be used (setTransactions==true) or not (setTransactions==false) are used.
	 * <p>
	 * The purpose with this method is to have the possibility to have a slow down during creation
	 * of UNSYNC Mo e.g. connectiontermpoint using the fragment mechnism.
	 * <br>
	 * Note : Undo will not be performed after commit.
	 * 
	 * @param setTransactions
	 *            parameter, true means that the transactions related to sorting and setup of
	 *            NeedMoOperation are used, false means that those those are not used.
	 * 
	 */
	public void commitOrderredMoOperations(boolean setTransactions) throws MoHandlerException;

	/**
	 * Set Must be done before any Mo operation are done in a sequence in order to have the
	 * possibility to speed up and improve the complexity of the ordering and transactions
	 * procedure. Set ones always unless the user needs to change the behaviour.
	 * <p>
	 * Larger transactions will only be set on sub-operations create, delete, ordarderd operations,
	 * delete and setAttributes.
	 * 
	 * @param setTransactions
	 *            parameter, true means that that the transactions related to sorting and setup of
	 *            NeedMoOperation are used, false means that those those are not used.
	 */
	public void setUseLargeTransactions(boolean setTransactions);

	/**
	 * Set Must be done before any Mo operation are done in a sequence in order to have the
	 * possibility to speed up and improve the complexity of the ordering and transactions
	 * procedure. Set ones always unless the user needs to change the behaviour. Note UndoList will
	 * not work if the commitOrderredMoOperations() is used.
	 * 
	 * @param setUseUndoList
	 *            true if the undo list shall be used, otherwise false.
	 */
	public void setUseUndoList(boolean setUseUndoList);

	/**
	 * get if large transaction should be used during commitOrderredMoOperations.
	 * <p>
	 * 
	 * @return if larger transactions are used during commitOrderredMoOperations()
	 */
	public boolean getUseLargeTransactions();

	/**
	 * Returns the total number of orderred MO operations.
	 * 
	 * @return total number of orderred MO operations
	 */
	public int getTotalNoOfOrerredMoOperations();

	/**
	 * Add an observer for MoHandler.
	 * 
	 * 
	 * @param aObserver
	 *            The observer that needs to be added.
	 */
	public void addObserver(Observer aObserver);

	/**
	 * Delete an observer for MoHandler.
	 * 
	 * 
	 * @param aObserver
	 *            The observer that needs to be deleted.
	 */
	public void deleteObserver(Observer aObserver);

	/**
	 * Delete all observers for MoHandler.
	 * 
	 */
	public void deleteObservers();

	/**
	 * Undo all ongoing operation in a separate transaction. It means undo a transaction is using
	 * one transaction per operation. The meaning with this is that there not e.g. 50 MO operations
	 * undo at once in one transaction. This will have an positive impact on the MC's resource
	 * consumption if there ia a problem with a resources when doing the undo action. This method
	 * shall be called when there is a transaction started, i.e. between startTransaction and
	 * commitTransaction().
	 * 
	 * @param cause
	 *            caught for the rollback.
	 * @throws MoHandlerException
	 *             If the transaction could not rolled back completely with the undo parameter set.
	 */
	void undoOperationsInSeparateTransaction(Exception cause) throws MoHandlerException;

	/**
	 * Kills current transaction
	 */
	public void killTransaction();
}

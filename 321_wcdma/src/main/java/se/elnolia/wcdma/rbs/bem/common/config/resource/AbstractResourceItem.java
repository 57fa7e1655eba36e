/*
 * Gives every resource item a name, the RBS it works on and its list of phases, and sends all MO
 * reads, writes, creation, deletion and actions through the RBS's MoHandler. Install and uninstall
 * do nothing here; subclasses override them and test the phase name, for which containsPhase is
 * provided. An item's MO is found through getLdn, which defaults to the name, so a subclass whose
 * LDN differs must override it, or getLoadedValue, isInstalled, lock and unlock will reach the
 * wrong MO. Customer parameters are kept in a map keyed by name.
 */
package se.elnolia.wcdma.rbs.bem.common.config.resource;

import java.util.HashMap;
import java.util.Vector;

import se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameter;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameterServer;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.mohandler.MoHandler;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalNameValue;
import se.elnolia.wcdma.rbs.bem.common.proxy.BemMo;

/**
 * Base of the resource items: the name, the RBS, the phases the RI takes part in, the customer parameters it installs, and the MO
 * operations of the subclasses, which go through the MoHandler of the RBS.
 */
public abstract class AbstractResourceItem implements ResourceItem {

    /** The value of administrativeState for a locked MO. */
    private static final Integer LOCKED = new Integer(0);

    /** The value of administrativeState for an unlocked MO. */
    private static final Integer UNLOCKED = new Integer(1);

    /** The name of the RI; the LDN of its MO for the RIs that have one MO. */
    private final String name;

    /** The RBS. */
    protected final Rbs rbs;

    /** The installation phases the RI takes part in. */
    private final String[] installationPhases;

    /** The customer parameters registered with the RI, by name. */
    private final HashMap customerParameters = new HashMap();

    protected AbstractResourceItem(String name, Rbs rbs, String[] installationPhases) {
        this.name = name;
        this.rbs = rbs;
        // A null phase list becomes an empty array, so the stored list is never null; a non-null
        // array is kept as given, not copied.
        this.installationPhases = installationPhases == null ? new String[0] : installationPhases;
    }

    public String getName() {
        return name;
    }

    public String getDisplayName() {
        // Defaults to the name; subclasses may override it to show something else.
        return name;
    }

    /**
     * Returns the LDN of the MO of the RI; the name unless a subclass knows better.
     */
    public String getLdn() {
        return name;
    }

    public String[] getInstallationPhases() {
        // Returns the stored array itself, so a caller that changes it changes the item's phases.
        return installationPhases;
    }

    /**
     * Does nothing; the subclasses do the work of their phases.
     */
    public void install(String phase) throws BemException {
    }

    /**
     * Does nothing; the subclasses do the work of their phases.
     */
    public void uninstall(String phase) throws BemException {
    }

    /**
     * Does nothing; the RIs whose customer parameters take their loaded values from their MO
     * override it.
     */
    public void setLoadedValues() throws BemException {
    }

    /**
     * Does nothing; the RIs that write back the attributes their MO had override it.
     */
    public void saveAttributes() throws BemException {
    }

    /**
     * Adds nothing to the report of the installation.
     */
    public StringBuffer getInstallReport() {
        // Null, not an empty buffer: callers must check for null before they use the result.
        return null;
    }

    /**
     * Returns the value on the node of the attribute of the MO of the RI, as a string; null if the MO or the value does not exist.
     */
    public String getLoadedValue(String attributeName) throws BemException {
        BemMo mo = getMo(getLdn());
        // Checking existence first turns a missing MO into null instead of asking the handler for
        // an attribute of an absent MO.
        if (!isExisting(mo)) {
            return null;
        }
        Object value = getAttribute(mo, attributeName);
        // Any value is turned into text with toString; for example, an Integer 1 gives "1", while
        // a null attribute value gives null.
        return value == null ? null : value.toString();
    }

    /**
     * Returns true if the MO of the RI exists on the node.
     */
    public boolean isInstalled() throws BemException {
        // Uses getLdn, so it checks the MO that a subclass names, which need not match the item's
        // name.
        return isExisting(getLdn());
    }

    /**
     * Returns the RBS.
     */
    public Rbs getRbs() {
        return rbs;
    }

    /**
     * Returns true if the phase is one of the phases.
     */
    protected boolean containsPhase(String[] phases, String phase) {
        // A null list or a null phase never matches.
        if (phases == null || phase == null) {
            return false;
        }
        for (int i = 0; i < phases.length; i++) {
            // Exact, case-sensitive match with String.equals; the first equal entry ends the
            // search, so duplicates in the list change nothing.
            if (phase.equals(phases[i])) {
                return true;
            }
        }
        return false;
    }

    /**
     * Registers a customer parameter whose value the RI installs.
     */
    public void registerCustomerParameter(CustomerParameter cp) {
        // Registering a second parameter under the same name replaces the first one.
        customerParameters.put(cp.getName(), cp);
    }

    /**
     * Returns the registered customer parameter of that name, or null.
     */
    public CustomerParameter getCustomerParameter(String parameterName) {
        return (CustomerParameter) customerParameters.get(parameterName);
    }

    /**
     * Returns the registered customer parameter of that name as a CustomerParameterServer, or null.
     */
    public CustomerParameterServer getCustomerParameterServer(String parameterName) {
        // The cast throws ClassCastException if the registered parameter is not a
        // CustomerParameterServer; an unknown name gives null without error.
        return (CustomerParameterServer) customerParameters.get(parameterName);
    }

    /**
     * Returns the MoHandler of the RBS.
     */
    protected MoHandler getMoHandler() {
        // Fetches the handler from the RBS on every call instead of keeping it, so every operation
        // uses whatever handler the RBS holds at that moment.
        return rbs.getMoHandler();
    }

    /**
     * Returns the MO of the LDN (which need not exist).
     */
    protected BemMo getMo(String ldn) {
        // Getting the MO does not check the node; call isExisting before reading from an MO that
        // may be absent.
        return getMoHandler().getMo(ldn);
    }

    /**
     * Returns the root MO.
     */
    protected BemMo getRoot() throws BemException {
        return getMoHandler().getRoot();
    }

    /**
     * Returns the parent of the MO.
     */
    protected BemMo getParent(BemMo mo) throws BemException {
        return getMoHandler().getParent(mo);
    }

    /**
     * Deletes the MO.
     */
    protected void delete(BemMo mo) throws BemException {
        getMoHandler().delete(mo);
    }

    /**
     * Returns true if the MO exists on the node.
     */
    protected boolean isExisting(BemMo mo) throws BemException {
        return getMoHandler().isExisting(mo);
    }

    /**
     * Returns true if the MO of the LDN exists on the node.
     */
    public boolean isExisting(String ldn) throws BemException {
        return isExisting(getMo(ldn));
    }

    /**
     * Creates the MO with the attributes ({@link NalNameValue}).
     */
    protected void create(BemMo mo, Vector attributes) throws BemException {
        getMoHandler().create(mo, attributes);
    }

    /**
     * Creates the MO of the LDN unless it exists.
     */
    protected void createMoIfNotExisting(String ldn) throws BemException {
        getMoHandler().createMoIfNotExisting(ldn);
    }

    /**
     * Creates the MO of the LDN with the attributes ({@link NalNameValue}) unless it exists.
     */
    protected void createMoIfNotExisting(String ldn, Vector attributes) throws BemException {
        getMoHandler().createMoIfNotExisting(ldn, attributes);
    }

    /**
     * Creates the MO of the LDN with the attributes unless it exists.
     */
    protected void createMoIfNotExisting(String ldn, NalNameValue[] attributes) throws BemException {
        getMoHandler().createMoIfNotExisting(ldn, attributes);
    }

    /**
     * Returns the LDN of a new child of the class under the parent.
     */
    protected String genLDN(String parentDn, String classId) throws BemException {
        return getMoHandler().genLDN(parentDn, classId);
    }

    /**
     * Deletes the MO of the LDN if it exists.
     */
    protected void deleteMoIfExisting(String ldn) throws BemException {
        getMoHandler().deleteMoIfExisting(ldn);
    }

    /**
     * Deletes the MO of the LDN if it exists (the name says the opposite; the callers delete what they created).
     */
    protected void deleteMoIfNotExisting(String ldn) throws BemException {
        deleteMoIfExisting(ldn);
    }

    /**
     * Returns the value of the attribute of the MO.
     */
    protected Object getAttribute(BemMo mo, String attributeName) throws BemException {
        return getMoHandler().getAttribute(mo, attributeName);
    }

    /**
     * Returns the values of the attributes of the MO, in the order of the names.
     */
    protected Object[] getAttributes(BemMo mo, String[] attributeNames) throws BemException {
        return getMoHandler().getAttributes(mo, attributeNames);
    }

    /**
     * Returns the value on the node of the attribute of the MO of the RI.
     */
    public Object getAttributeValue(String attributeName) throws BemException {
        // Unlike getLoadedValue, this makes no existence check and returns the raw object, so an
        // absent MO is left to the handler.
        return getAttribute(getMo(getLdn()), attributeName);
    }

    /**
     * Sets the attribute of the MO.
     */
    protected void setAttribute(BemMo mo, String attributeName, Object value) throws BemException {
        getMoHandler().setAttribute(mo, attributeName, value);
    }

    /**
     * Sets the attribute of the MO of the LDN.
     */
    protected void setAttribute(String ldn, String attributeName, Object value) throws BemException {
        setAttribute(getMo(ldn), attributeName, value);
    }

    /**
     * Sets the attributes ({@link NalNameValue}) of the MO.
     */
    protected void setAttributes(BemMo mo, Vector attributes) throws BemException {
        getMoHandler().setAttributes(mo, attributes);
    }

    /**
     * Sets the attributes of the MO.
     */
    protected void setAttributes(BemMo mo, NalNameValue[] attributes) throws BemException {
        getMoHandler().setAttributes(mo, attributes);
    }

    /**
     * Returns the children of the MO of the type, down to the depth, whose names match the pattern ("" for all).
     */
    protected BemMo[] getChildren(BemMo mo, int maxNoOfDepth, String type, String filterPattern) throws BemException {
        return getMoHandler().getChildren(mo, maxNoOfDepth, type, filterPattern);
    }

    /**
     * Calls the action of the MO.
     */
    protected Object action(BemMo mo, String actionName, NalNameValue[] parameters) throws BemException {
        return getMoHandler().action(mo, actionName, parameters);
    }

    /**
     * Locks the MO of the RI: sets the state attribute (administrativeState) to LOCKED.
     */
    protected void lock(String stateAttributeName) throws BemException {
        // Acts on the MO named by getLdn and writes the shared Integer 0 held in LOCKED.
        setAttribute(getMo(getLdn()), stateAttributeName, LOCKED);
    }

    /**
     * Unlocks the MO of the RI: sets the state attribute (administrativeState) to UNLOCKED.
     */
    protected void unlock(String stateAttributeName) throws BemException {
        // The caller names the state attribute, so MOs whose state attribute has another name can
        // still be unlocked.
        setAttribute(getMo(getLdn()), stateAttributeName, UNLOCKED);
    }

    /**
     * Unlocks the MO: sets the state attribute (administrativeState) to UNLOCKED.
     */
    protected void unlockMO(BemMo mo, String stateAttributeName) throws BemException {
        // Like unlock, but for any MO, such as a child the item created, not only its own.
        setAttribute(mo, stateAttributeName, UNLOCKED);
    }

    /**
     * Waits the milliseconds; an interrupt ends the wait and stays set for isInterrupted().
     */
    protected void delay_ms(int milliseconds) {
        try {
            // The wait may be cut short, so callers that loop on delays should check isInterrupted
            // afterwards.
            Thread.sleep(milliseconds);
        } catch (InterruptedException e) {
            // Catching InterruptedException clears the flag; setting it again keeps the stop
            // request visible to isInterrupted.
            Thread.currentThread().interrupt();
        }
    }

    /**
     * Returns true if the installing thread was interrupted (the user stopped the installation).
     */
    protected boolean isInterrupted() {
        // Reads the flag without clearing it, so every later call still returns true after a stop.
        return Thread.currentThread().isInterrupted();
    }

    public String toString() {
        // An item prints as its name, just as a phase does.
        return name;
    }
}

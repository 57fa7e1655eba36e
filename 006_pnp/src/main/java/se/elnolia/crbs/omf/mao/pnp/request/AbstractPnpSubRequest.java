/*
 * Gathers an MO operation's target name and attributes, as PnpRequest does while parsing. Before
 * the operation runs, attributes given as MO names are turned into the MOs through the
 * repository's lookup. Plain attributes go straight into one AttrListImpl. MO references go into
 * the same list under their names, and those names are also kept in moRefNames until
 * replaceMoRefAttributes rewrites them in place. Subclasses supply getRequestType and execute, and
 * read the result through getAttributeList.
 */
package se.elnolia.crbs.omf.mao.pnp.request;

import java.util.ArrayList;
import java.util.List;

import se.elnolia.cello.moframework.AttrList;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoNotFoundException;
import se.elnolia.crbs.logging.AbstractLogger;
import se.elnolia.crbs.logging.LoggingService;
import se.elnolia.crbs.omf.mao.commonmo.AttrListImpl;
import se.elnolia.crbs.omf.mao.pnp.proxy.PnpContext;

/**
 * The common part of the plug and play MO operations: the MO's local distinguished name and the
 * attributes, among them MO references given by name, which replaceMoRefAttributes turns into
 * the MOs before the operation uses them.
 */
public abstract class AbstractPnpSubRequest implements PnpSubRequest {

    protected final AbstractLogger logger;
    protected final Class loggingClass;
    protected final PnpContext pnpContext;
    protected String ldn = null;

    private final AttrListImpl attributes = new AttrListImpl();

    /** Names of the attributes whose value is the name of an MO (or an array of names). */
    private final List moRefNames = new ArrayList();

    protected AbstractPnpSubRequest(Class loggingClass, PnpContext pnpContext) {
        this.loggingClass = loggingClass;
        this.pnpContext = pnpContext;
        this.logger = LoggingService.getLogger(loggingClass.getName());
    }

    public String getLdn() {
        return ldn;
    }

    public void setLdn(String ldn) {
        this.ldn = ldn;
    }

    public void addAttribute(String name, Object value) {
        attributes.addAttribute(name, value);
    }

    /**
     * Adds an attribute whose value is the MO of the given name (a String), or the MOs of the
     * names (a String[]).
     */
    public void addMoRefAttribute(String name, Object ldns) {
        attributes.addAttribute(name, ldns);
        moRefNames.add(name);
    }

    protected AttrList getAttributeList() {
        return attributes;
    }

    /**
     * Replaces the names of the MO reference attributes by the MOs (an empty name: no MO).
     *
     * @throws MoNotFoundException when no MO of a name exists
     */
    protected void replaceMoRefAttributes() throws MoNotFoundException {
        // Attributes are rewritten in the order they were added. If a name is not found, the
        // exception leaves the earlier attributes already holding MOs and the list of names not
        // cleared.
        for (int i = 0; i < moRefNames.size(); i++) {
            String name = (String) moRefNames.get(i);
            int index = attributes.indexOf(name);
            Object value = attributes.getValue(index);
            Object mo;
            // A String[] becomes a ManagedObject[] of the same length, entry by entry, so an empty
            // name inside it becomes a null entry.
            if (value instanceof String[]) {
                String[] names = (String[]) value;
                ManagedObject[] mos = new ManagedObject[names.length];
                for (int j = 0; j < names.length; j++) {
                    mos[j] = getMo(names[j]);
                }
                mo = mos;
            } else {
                mo = getMo((String) value);
            }
            attributes.insert(name, mo);
        }
        // Clearing makes a second call do nothing, since the values are no longer names.
        moRefNames.clear();
    }

    /**
     * @return the MO of the name, null for the empty name (no MO, the parent of a root MO)
     * @throws MoNotFoundException when no MO of the name exists
     */
    protected ManagedObject getMo(String moLdn) throws MoNotFoundException {
        // An empty name comes, for example, from a moref with no ldn, and stands for no MO rather
        // than an error.
        if (moLdn == null || moLdn.length() == 0) {
            return null;
        }
        ManagedObject mo = pnpContext.getMoRepositoryWrapper().lookup(moLdn);
        if (mo == null) {
            throw new MoNotFoundException(moLdn);
        }
        return mo;
    }

    public String toString() {
        return getRequestType() + " " + ldn + " " + attributes;
    }
}

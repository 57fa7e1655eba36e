/*
 * Keeps the requested attribute names and values as parallel arrays, matched by name without
 * regard to case, and gathers FRO parameters and attribute value changes in lists until they are
 * sent. The assert methods check the request first, and the MO code then reads the requested
 * values and builds parameters. sendSetRequest or sendCreateRequest hands a copy of the parameter
 * list to the proxy, and sendAvcNotifications announces the collected changes. Nothing here is
 * synchronized.
 */
package se.elnolia.cello.mao;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import se.elnolia.cello.maofro.framework.FroData;
import se.elnolia.cello.maofro.framework.FroProxy;
import se.elnolia.cello.maofro.framework.Parameter;
import se.elnolia.cello.moframework.AttrList;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.NoSuchAttributeException;
import se.elnolia.cello.moframework.NotificationSender;
import se.elnolia.cello.transaction.Coordinator;

/**
 * The SetRequestContext of a set of the named attributes to the values; without names it only
 * collects the changes that an FRO indication announces.
 */
public class SetRequestContextImpl implements SetRequestContext {

    /**
     * Parallel to values: names[i] is the attribute whose requested value is values[i], so values
     * must be at least as long as names.
     */
    private final String[] names;
    private final Object[] values;
    private final Coordinator coordinator;
    private final ParameterNames parameterNames = new ParameterNames();
    private final List<Parameter> parameters = new ArrayList<Parameter>();
    /**
     * avcNames and avcValues grow together, one entry each per addAvcNotification, so index i of
     * both describes one change.
     */
    private final List<String> avcNames = new ArrayList<String>();
    private final List<Object> avcValues = new ArrayList<Object>();

    public SetRequestContextImpl() {
        // With no names, every lookup answers false or null and both assertions pass; the
        // coordinator is null, and that null is what the sends and notifications pass on.
        this(new String[0], new Object[0], null);
    }

    /**
     * The context of a create with the attributes of the list.
     */
    public SetRequestContextImpl(AttrList attributes, Coordinator coordinator) {
        this(names(attributes), values(attributes), coordinator);
    }

    private static String[] names(AttrList attributes) {
        String[] n = new String[attributes.size()];
        for (int i = 0; i < n.length; i++) {
            n[i] = attributes.getName(i);
        }
        return n;
    }

    private static Object[] values(AttrList attributes) {
        Object[] v = new Object[attributes.size()];
        for (int i = 0; i < v.length; i++) {
            v[i] = attributes.getValue(i);
        }
        return v;
    }

    public SetRequestContextImpl(String[] names, Object[] values, Coordinator coordinator) {
        // Cloned so that later changes to the caller's arrays do not alter the request.
        this.names = names.clone();
        this.values = values.clone();
        this.coordinator = coordinator;
    }

    public Coordinator getCoordinator() {
        return coordinator;
    }

    public ParameterNames getParameterNames() {
        return parameterNames;
    }

    /**
     * @throws MoAccessException when the request names an attribute twice
     */
    public void assertNoDuplicateAttributes(String moType) throws MoAccessException {
        Set<String> seen = new HashSet<String>();
        for (int i = 0; i < names.length; i++) {
            // Names are compared lowercased, so "Label" and "label" count as a duplicate, and the
            // exception names the second one met.
            if (!seen.add(names[i].toLowerCase())) {
                MoAccessException e = new MoAccessException("DuplicateAttribute");
                e.addVariableValue("attribute", names[i]);
                e.addVariableValue("MO class", moType);
                throw e;
            }
        }
    }

    /**
     * @throws NoSuchAttributeException naming the first attribute that is not allowed
     */
    public void assertAllowedAttributes(String[] allowed, String moType) throws MoAccessException {
        for (int i = 0; i < names.length; i++) {
            boolean ok = false;
            // The inner loop stops at the first case-insensitive match; an empty allowed array
            // rejects any request that names an attribute.
            for (int a = 0; !ok && a < allowed.length; a++) {
                ok = allowed[a].equalsIgnoreCase(names[i]);
            }
            if (!ok) {
                throw new NoSuchAttributeException(names[i], moType);
            }
        }
    }

    public boolean isIncludedInRequest(String name) {
        for (int i = 0; i < names.length; i++) {
            // The first match wins; an absent name answers false here, which is how callers tell
            // an absent attribute from one requested with a null value.
            if (names[i].equalsIgnoreCase(name)) {
                return true;
            }
        }
        return false;
    }

    public Object getAttributeFromRequest(String name) {
        for (int i = 0; i < names.length; i++) {
            if (names[i].equalsIgnoreCase(name)) {
                return values[i];
            }
        }
        return null;
    }

    public void addParameter(FroProxy proxy, Parameter parameter) {
        parameters.add(parameter);
    }

    /**
     * The proxy is not used; the first parameter of exactly the same name is swapped in at its
     * position, whereas addParameter appends even when the name is already there.
     */
    public void replaceParameter(FroProxy proxy, Parameter parameter) {
        for (int i = 0; i < parameters.size(); i++) {
            if (parameters.get(i).getName().equals(parameter.getName())) {
                parameters.set(i, parameter);
                return;
            }
        }
        parameters.add(parameter);
    }

    public Parameter getParameter(String name) {
        for (Parameter p : parameters) {
            if (p.getName().equals(name)) {
                return p;
            }
        }
        return null;
    }

    public void addAvcNotification(String name, Object value) {
        avcNames.add(name);
        avcValues.add(value);
    }

    /**
     * Announces the collected attribute value changes of mo (at commit when in a transaction).
     */
    public void sendAvcNotifications(ManagedObject mo) {
        // An empty list sends nothing, so a set that changed no attribute raises no notification.
        if (!avcNames.isEmpty()) {
            NotificationSender.instance().pushAVC(mo, avcNames.toArray(new String[avcNames.size()]),
                    avcValues.toArray(), coordinator);
        }
    }

    /**
     * Sends the collected parameters to the FRO in one set request (none when there are none).
     */
    public void sendSetRequest(FroProxy proxy, int froId) throws MoAccessException {
        if (!parameters.isEmpty()) {
            proxy.setAttributes(coordinator, froId, new ArrayList<Parameter>(parameters));
        }
    }

    public FroData sendCreateRequest(FroProxy proxy) throws MoAccessException {
        // Unlike a set, a create is sent even when no parameter was collected.
        return proxy.create(coordinator, new ArrayList<Parameter>(parameters));
    }
}

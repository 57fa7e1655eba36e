/*
 * Stand-in part of the NEAL node: the node's MO tree held in memory. MOs are kept by LDN in
 * creation order with their attributes; actions do what the MO file defines for their MO type;
 * committed changes are sent to the subscribers on a notifier thread.
 */
package se.elnolia.cello.neal.cm;

import java.io.PrintStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public class MoTree {

    private final Map<String, Map<String, Object>> mos = new LinkedHashMap<String, Map<String, Object>>();

    /** Action definitions: "MoType.actionName" to the kind and its arguments. */
    private final Map<String, String[]> actions = new LinkedHashMap<String, String[]>();
    /** MO type to the {attribute, type, value} an MO of that type gets when it is created. */
    private final Map<String, List<String[]>> defaults = new LinkedHashMap<String, List<String[]>>();
    /** MO type to the {child type, count attribute} or {child RDN} of the children the node creates with it. */
    private final Map<String, List<String[]>> children = new LinkedHashMap<String, List<String[]>>();
    /** MO type to the {ref attribute, parent LDN, child type, count attribute} of the MOs the node makes elsewhere with it. */
    private final Map<String, String[]> linked = new LinkedHashMap<String, String[]>();
    /** MO type to its ref attributes that reserve the MOs they point at (reservedBy on the node). */
    private final Map<String, String[]> reserving = new LinkedHashMap<String, String[]>();

    private final List<CmSubscription> subscriptions = new ArrayList<CmSubscription>();

    private final ExecutorService notifier = Executors.newSingleThreadExecutor(new ThreadFactory() {
        public Thread newThread(Runnable r) {
            Thread t = new Thread(r, "neal-notifier");
            t.setDaemon(true);
            return t;
        }
    });

    private int notificationIndex = 0;

    private final PrintStream log;

    /** True while a read sees a transaction's changes that are not committed: nothing is logged or notified. */
    private boolean quiet = false;

    public MoTree(PrintStream log) {
        this.log = log;
    }

    static String typeOf(String ldn) {
        String rdn = ldn.substring(ldn.lastIndexOf(',') + 1);
        return rdn.substring(0, rdn.indexOf('='));
    }

    static String nameOf(String ldn) {
        return ldn.substring(ldn.lastIndexOf('=') + 1);
    }

    static String parentOf(String ldn) {
        int i = ldn.lastIndexOf(',');
        return i < 0 ? null : ldn.substring(0, i);
    }

    /** The LDN of the first MO, the root of the tree. */
    public synchronized String getRootLdn() {
        return mos.isEmpty() ? null : mos.keySet().iterator().next();
    }

    public synchronized boolean exists(String ldn) {
        return mos.containsKey(ldn);
    }

    /** Adds an MO without attributes; its parent must exist unless it is the first MO. */
    synchronized void create(String ldn) throws CmException {
        if (ldn.indexOf('=') < 0) {
            throw new CmException("Not an LDN: " + ldn, "InvalidLdn");
        }
        if (mos.containsKey(ldn)) {
            throw new CmException("MO already exists: " + ldn, "MoAlreadyExists");
        }
        String parent = parentOf(ldn);
        if (!mos.isEmpty() && (parent == null || !mos.containsKey(parent))) {
            throw new CmException("Parent MO does not exist: " + parent, "ParentDoesNotExist");
        }
        mos.put(ldn, new LinkedHashMap<String, Object>());
    }

    synchronized void put(String ldn, String attribute, Object value) {
        mos.get(ldn).put(attribute, value);
    }

    synchronized void defineDefault(String moType, String attribute, String type, String value) {
        List<String[]> list = defaults.get(moType);
        if (list == null) {
            list = new ArrayList<String[]>();
            defaults.put(moType, list);
        }
        list.add(new String[] {attribute, type, value});
    }

    synchronized void defineChildren(String moType, String[] child) {
        List<String[]> list = children.get(moType);
        if (list == null) {
            list = new ArrayList<String[]>();
            children.put(moType, list);
        }
        list.add(child);
    }

    synchronized void defineLinked(String moType, String[] link) {
        linked.put(moType, link);
    }

    synchronized void defineReserving(String moType, String[] attributes) {
        reserving.put(moType, attributes);
    }

    /**
     * Adds ldn to, or removes it from, the reservedBy of the MOs that its reserving refs (single
     * or sequence) point at.
     */
    private void reserve(String ldn, boolean add) {
        String[] refs = reserving.get(typeOf(ldn));
        List<Object> targets = new ArrayList<Object>();
        for (int i = 0; refs != null && i < refs.length; i++) {
            Object ref = mos.get(ldn).get(refs[i]);
            targets.addAll(Arrays.asList(ref instanceof Mo[] ? (Mo[]) ref : new Object[] {ref}));
        }
        for (Object target : targets) {
            Map<String, Object> attrs = target instanceof Mo ? mos.get(((Mo) target).getLdn()) : null;
            if (attrs == null || !attrs.containsKey("reservedBy")) {
                continue;
            }
            List<Mo> by = new ArrayList<Mo>();
            Object[] old = (Object[]) attrs.get("reservedBy");
            for (int j = 0; old != null && j < old.length; j++) {
                if (!((Mo) old[j]).getLdn().equals(ldn)) {
                    by.add((Mo) old[j]);
                }
            }
            if (add) {
                by.add(new Mo(this, ldn));
            }
            attrs.put("reservedBy", by.toArray(new Mo[by.size()]));
        }
    }

    /** Creates an MO as a transaction does: with its type's defaults and the children the node makes. */
    private void createWithDefaults(String ldn, NameValue[] attributes) throws CmException {
        create(ldn);
        List<String[]> list = defaults.get(typeOf(ldn));
        if (list != null) {
            for (String[] d : list) {
                mos.get(ldn).put(d[0], MoFile.parse(d[1], d[2].replace("{id}", nameOf(ldn)), this));
            }
        }
        for (NameValue nv : attributes) {
            mos.get(ldn).put(nv.getName(), nv.getValue());
        }
        if (!quiet) {
            log.println("node: create " + ldn);
        }
        String[] link = linked.get(typeOf(ldn));
        if (link != null) {
            // the first is named as the MO, the n-th (n > 1) <name>-<n>; the ref lists them
            Object count = mos.get(ldn).get(link[3]);
            int n = count instanceof Integer ? ((Integer) count).intValue() : 1;
            Mo[] refs = new Mo[n];
            for (int i = 1; i <= n; i++) {
                String made = link[1] + "," + link[2] + "=" + nameOf(ldn) + (i == 1 ? "" : "-" + i);
                createWithDefaults(made, new NameValue[0]);
                refs[i - 1] = new Mo(this, made);
            }
            mos.get(ldn).put(link[0], refs);
        }
        reserve(ldn, true);
        List<String[]> made = children.get(typeOf(ldn));
        for (int c = 0; made != null && c < made.size(); c++) {
            String[] child = made.get(c);
            if (child[0].indexOf('=') > 0) {
                // a child RDN, made when the MO has the attribute value given (if one is given)
                String[] when = child.length > 1 ? child[1].split("=", 2) : null;
                if (when == null || when[1].equals(String.valueOf(mos.get(ldn).get(when[0])))) {
                    createWithDefaults(ldn + "," + child[0], new NameValue[0]);
                }
                continue;
            }
            Object count = mos.get(ldn).get(child[1]);
            for (int i = 1; count instanceof Integer && i <= ((Integer) count).intValue(); i++) {
                createWithDefaults(ldn + "," + child[0] + "=" + i, new NameValue[0]);
            }
        }
    }

    synchronized void defineAction(String moType, String name, String spec) {
        actions.put(moType + "." + name, spec.trim().length() == 0 ? new String[0] : spec.trim().split("\\s+"));
    }

    private Map<String, Object> mo(String ldn) throws CmException {
        Map<String, Object> attrs = mos.get(ldn);
        if (attrs == null) {
            throw new CmException("MO does not exist: " + ldn, "MoDoesNotExist");
        }
        return attrs;
    }

    synchronized NameValue get(String ldn, String attribute) throws CmException {
        Map<String, Object> attrs = mo(ldn);
        if (!attrs.containsKey(attribute)) {
            throw new CmException("No attribute " + attribute + " in " + ldn, "UnknownAttribute");
        }
        return new NameValue(attribute, attrs.get(attribute));
    }

    /** The MOs below ldn that are at most levels down, parents before children. */
    synchronized List<String> below(String ldn, String type, String name, int levels) throws CmException {
        mo(ldn);
        int depth = depth(ldn);
        List<String> result = new ArrayList<String>();
        for (String other : mos.keySet()) {
            if (other.startsWith(ldn + ",")) {
                int d = depth(other) - depth;
                if (d >= 1 && d <= levels && (type == null || type.length() == 0 || type.equals(typeOf(other)))
                        && (name == null || name.length() == 0 || name.equals(nameOf(other)))) {
                    result.add(other);
                }
            }
        }
        return result;
    }

    private static int depth(String ldn) {
        int n = 0;
        for (int i = 0; i < ldn.length(); i++) {
            if (ldn.charAt(i) == ',') {
                n++;
            }
        }
        return n;
    }

    /**
     * Carries out the changes of one transaction: all or none. A change is {"set", ldn, NameValue},
     * {"create", ldn, NameValue[]}, {"delete", ldn} or {"action", ldn, name, NameValue[]}.
     */
    synchronized void apply(List<Object[]> changes) throws CmException {
        Map<String, Map<String, Object>> before = snapshot();
        List<Object[]> events = new ArrayList<Object[]>();
        try {
            for (Object[] c : changes) {
                String ldn = (String) c[1];
                if ("set".equals(c[0])) {
                    NameValue nv = (NameValue) c[2];
                    Map<String, Object> attrs = mo(ldn);
                    if (!attrs.containsKey(nv.getName())) {
                        throw new CmException("No attribute " + nv.getName() + " in " + ldn, "UnknownAttribute");
                    }
                    attrs.put(nv.getName(), nv.getValue());
                    if (!quiet) {
                        log.println("node: set " + ldn + " " + nv);
                    }
                    events.add(new Object[] {NotificationType.AVC, ldn, new NameValue[] {nv}});
                } else if ("action".equals(c[0])) {
                    action(ldn, (String) c[2], (NameValue[]) c[3]);
                } else if ("create".equals(c[0])) {
                    createWithDefaults(ldn, (NameValue[]) c[2]);
                    events.add(new Object[] {NotificationType.CREATE, ldn, null});
                } else {
                    mo(ldn);
                    for (String child : below(ldn, null, null, Integer.MAX_VALUE)) {
                        reserve(child, false);
                        mos.remove(child);
                    }
                    reserve(ldn, false);
                    mos.remove(ldn);
                    if (!quiet) {
                        log.println("node: delete " + ldn);
                    }
                    events.add(new Object[] {NotificationType.DELETE, ldn, null});
                }
            }
        } catch (CmException e) {
            restore(before);
            throw e;
        }
        for (int i = 0; !quiet && i < events.size(); i++) {
            send((NotificationType) events.get(i)[0], (String) events.get(i)[1], (NameValue[]) events.get(i)[2]);
        }
    }

    /** A copy of every MO's attributes, which restore puts back. */
    private Map<String, Map<String, Object>> snapshot() {
        Map<String, Map<String, Object>> copy = new LinkedHashMap<String, Map<String, Object>>();
        for (Map.Entry<String, Map<String, Object>> e : mos.entrySet()) {
            copy.put(e.getKey(), new LinkedHashMap<String, Object>(e.getValue()));
        }
        return copy;
    }

    private void restore(Map<String, Map<String, Object>> snapshot) {
        mos.clear();
        mos.putAll(snapshot);
    }

    /** A read of the tree. */
    interface Read<T> {
        T run() throws CmException;
    }

    /**
     * Runs the read on the tree as the transaction sees it, with its changes that are not
     * committed (a create, then a get of the created MO in the same transaction); they are then
     * taken back.
     */
    synchronized <T> T seenBy(Transaction tx, Read<T> read) throws CmException {
        List<Object[]> pending = tx == null ? new ArrayList<Object[]>() : tx.pending();
        if (pending.isEmpty()) {
            return read.run();
        }
        Map<String, Map<String, Object>> before = snapshot();
        quiet = true;
        try {
            apply(pending);
            return read.run();
        } finally {
            quiet = false;
            restore(before);
        }
    }

    /** Runs an action as the MO file defines it for the MO's type. */
    Value action(String ldn, String name, NameValue[] args) throws CmException {
        String[] def;
        synchronized (this) {
            mo(ldn);
            def = actions.get(typeOf(ldn) + "." + name);
            if (!quiet) {
                log.println("node: action " + ldn + " " + name + java.util.Arrays.toString(args));
            }
        }
        if (def == null) {
            throw new CmException("No action " + name + " on " + ldn, "UnknownAction");
        }
        String kind = def.length > 0 ? def[0] : "log";
        if ("set".equals(kind)) {
            List<Object[]> changes = new ArrayList<Object[]>();
            for (int i = 1; i < def.length; i++) {
                int eq = def[i].indexOf('=');
                int colon = def[i].indexOf(':', eq);
                changes.add(new Object[] {"set", ldn, new NameValue(def[i].substring(0, eq),
                        MoFile.parse(def[i].substring(eq + 1, colon), def[i].substring(colon + 1), this))});
            }
            apply(changes);
            return new Value(null);
        } else if ("store".equals(kind)) {
            List<NameValue> members = new ArrayList<NameValue>(java.util.Arrays.asList(args));
            if (def.length > 2) {
                members.add(new NameValue(def[2], new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date())));
            }
            synchronized (this) {
                mo(ldn).put(def[1], new Struct(members.toArray(new NameValue[members.size()])));
            }
            return new Value(null);
        } else if ("read".equals(kind)) {
            Object v;
            synchronized (this) {
                v = mo(ldn).get(def[1]);
            }
            if (v == null) {
                throw new CmException(def.length > 2 ? def[2] : "No value in " + def[1], def.length > 2 ? def[2] : null);
            }
            return new Value(v);
        } else if ("exists".equals(kind)) {
            synchronized (this) {
                return new Value(Boolean.valueOf(mo(ldn).get(def[1]) != null));
            }
        } else if ("log".equals(kind)) {
            return new Value(null);
        } else if ("result".equals(kind)) {
            synchronized (this) {
                Struct[] results = (Struct[]) mo(ldn).get(def[1]);
                int n = results == null ? 0 : results.length;
                Struct[] more = new Struct[n + 1];
                if (n > 0) {
                    System.arraycopy(results, 0, more, 0, n);
                }
                Integer id = Integer.valueOf(n + 1);
                more[n] = new Struct(new NameValue[] {new NameValue("actionId", id),
                        new NameValue("info", Integer.valueOf(def[2])), new NameValue("additionalInfo", "")});
                mo(ldn).put(def[1], more);
                return new Value(id);
            }
        }
        throw new CmException("Action " + name + " has unknown kind " + kind, "UnknownAction");
    }

    synchronized CmSubscription subscribe(String ldn, NotificationType type, CmNotificationConsumer consumer)
            throws CmException {
        mo(ldn);
        CmSubscription s = new CmSubscription(this, ldn, type, consumer);
        subscriptions.add(s);
        return s;
    }

    synchronized void unsubscribe(CmSubscription s) {
        subscriptions.remove(s);
    }

    private void send(final NotificationType type, final String ldn, final NameValue[] values) {
        final int index = ++notificationIndex;
        for (final CmSubscription s : subscriptions) {
            if (!s.type.includes(type) || !(ldn.equals(s.ldn) || ldn.startsWith(s.ldn + ","))) {
                continue;
            }
            notifier.execute(new Runnable() {
                public void run() {
                    if (type == NotificationType.AVC) {
                        s.consumer.attributeValueChanged(ldn, values, index);
                    } else if (type == NotificationType.CREATE) {
                        s.consumer.moCreated(ldn, index);
                    } else {
                        s.consumer.moDeleted(ldn, index);
                    }
                }
            });
        }
    }

    /** Prints the tree in the MO file's line format. */
    public synchronized void print(PrintStream out) {
        for (Map.Entry<String, Map<String, Object>> e : mos.entrySet()) {
            out.println(e.getKey());
            for (Map.Entry<String, Object> a : e.getValue().entrySet()) {
                out.println("    " + a.getKey() + " " + MoFile.typeOf(a.getValue()) + " " + MoFile.format(a.getValue()));
            }
        }
    }
}

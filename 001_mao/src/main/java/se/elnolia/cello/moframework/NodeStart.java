/*
 * Runs a node from the command line. main separates -f FILE from the Mopplet class names, starts
 * the board services, loads and starts the Mopplets, and passes each line of the file or standard
 * input to execute. execute opens a transaction for each line, hands the split words to perform,
 * and commits on success or rolls back on failure, counting the failures. perform dispatches on
 * the first word to MoRepository, MoFactoryMgr, the MOs themselves, MoData, the PM service and the
 * board services. value, text and split convert between words and Java values, and all output goes
 * to the PrintStream given to the constructor.
 */
package se.elnolia.cello.moframework;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.io.Reader;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import se.elnolia.cello.mao.AttrListImpl;
import se.elnolia.cello.maofro.proxy.KeyNotFoundException;
import se.elnolia.cello.maofro.proxy.TagNameDictionary;
import se.elnolia.cello.pmapp.ExtendedMoTypeHandler;
import se.elnolia.cello.pmapp.PmAppPortalImpl;
import se.elnolia.cello.pmapp.fropxy.GenericPmFroProxy;
import se.elnolia.cello.pmapp.fropxy.Mo2FroIdTranslator;

import se.elnolia.cello.transaction.Control;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.cello.transaction.InactiveTransactionException;
import se.elnolia.cello.transaction.TransactionRolledBackException;
import se.elnolia.cello.transaction.TransactionServiceImpl;

import se.elnolia.cello.commandlog.logcontentcontrol.InspectorRepository;
import se.elnolia.cello.support.servloc.ServiceLocatorFacade;
import standin.boards.BoardServices;

/**
 * The node's start: starts the board services, loads the Mopplets named on the command line
 * (init on all, then start on all, then finish on the MoppletExtended ones), and then carries
 * out MO operations read one a line, each in its own transaction, printing the result or the
 * error. A failed operation rolls its transaction back.
 *
 * <pre>
 * NodeStart [-f FILE] MoppletClass ...
 *   create &lt;DN&gt; [attr=value ...]
 *   set &lt;DN&gt; attr=value ...
 *   get &lt;DN&gt; [attr ...]
 *   delete &lt;DN&gt;
 *   action &lt;DN&gt; &lt;name&gt; [arg=value ...]
 *   list [&lt;DN&gt;]
 *   pnp &lt;createCv&gt; &lt;FILE&gt;   (a board's plug and play request with the file's data)
 *   scanner create &lt;name&gt; &lt;seconds&gt; &lt;MoClass&gt;:&lt;counter&gt;[,&lt;counter&gt;...] ...
 *   scanner resume|suspend|delete &lt;id&gt;   (the PM service's monitorings, as the OSS makes them)
 *   pmperiod [&lt;FILE&gt;]   (the boards' PM FROs report the period that ended, with the counts of
 *              the file's lines "&lt;DN&gt; &lt;counter&gt;=&lt;value&gt; ...")
 *   indicate &lt;DN&gt; &lt;id&gt; ...   (the board indicates the MO's resources: an Sctp's associations, a switch unit's link ports)
 *   sleep &lt;milliseconds&gt;
 *   load &lt;FILE&gt;   (stores the MO data of the file, as an old release's database holds it)
 * </pre>
 *
 * A value is an Integer when it is a whole number, a Boolean for true or false, the MO of that
 * distinguished name when one exists, and else a String; a String in double quotes stays a
 * String. Blank lines and lines starting with # are skipped.
 */
public final class NodeStart {

    /** Seconds an operation's transaction may take. */
    private static final int TRANSACTION_TIMEOUT = 3600;

    /** Milliseconds a plug and play request waits for its confirm or reject. */
    private static final long PNP_TIMEOUT = 10000;
    /**
     * Milliseconds passed to UpgradeTrigger.indicate by the trigger operation.
     */
    private static final long TRIGGER_TIMEOUT = 60000;

    /** The line that starts an MO's data in a file that load reads: "&lt;LDN&gt; (&lt;type&gt;, revision &lt;n&gt;)". */
    private static final java.util.regex.Pattern MO_DATA_HEADER = java.util.regex.Pattern
            .compile("(\\S+) \\((\\S+), revision (-?[0-9]+)\\)");

    /**
     * Receives each echoed operation, its result lines and its ERROR lines; main passes
     * System.out.
     */
    private final PrintStream out;

    /**
     * Incremented by execute and returned by run; it is never reset, so it totals failures across
     * every run call on this object.
     */
    private int failures = 0;

    public NodeStart(PrintStream out) {
        this.out = out;
    }

    public static void main(String[] args) throws Exception {
        String file = null;
        List<String> mopplets = new ArrayList<String>();
        for (int i = 0; i < args.length; i++) {
            // A "-f" given as the last argument has no file after it, so it is taken as a Mopplet
            // class name.
            if (args[i].equals("-f") && i + 1 < args.length) {
                file = args[++i];
            } else {
                mopplets.add(args[i]);
            }
        }
        BoardServices.start();
        NodeStart node = new NodeStart(System.out);
        node.loadMopplets(mopplets);
        // Both the file and standard input are read as UTF-8, whatever the platform default is.
        Reader in = file == null ? new InputStreamReader(System.in, "UTF-8")
                : new InputStreamReader(new FileInputStream(file), "UTF-8");
        try {
            node.run(new BufferedReader(in));
        } finally {
            in.close();
        }
        System.out.flush();
        // The exit status is 0 whatever number of failures run returned.
        System.exit(0);
    }

    /**
     * Makes each Mopplet (through its public constructor, or its static instance() method),
     * calls init on all of them, then start, then finish on the MoppletExtended ones.
     */
    public void loadMopplets(List<String> classNames) throws Exception {
        // the command log's inspector repository, with which MOs register what the log must hide
        ServiceLocatorFacade.getRepository().addService(InspectorRepository.instance(), InspectorRepository.class, null);
        // the PM service, whose settings the PmService MO sets and with which applications register counters
        ServiceLocatorFacade.getRepository().addService(se.elnolia.cello.pms.generic.PmsPortalImpl.getPortal(),
                se.elnolia.cello.pms.ne.PmAttributeSetting.class, null);
        ServiceLocatorFacade.getRepository().addService(se.elnolia.cello.pms.generic.PmsPortalImpl.getPortal(),
                se.elnolia.crbs.omf.mao.genericmo.attributes.manager.PmCounterRegistration.class, null);
        // All three services are registered before any Mopplet class is loaded, so they are in
        // place when init runs.
        List<Mopplet> loaded = new ArrayList<Mopplet>();
        for (String name : classNames) {
            // An unknown class name fails in Class.forName before any init runs, although Mopplets
            // made earlier through instance() already exist.
            loaded.add(newMopplet(Class.forName(name)));
        }
        // Each phase finishes for every Mopplet before the next phase begins, so start can count
        // on every factory registered in init.
        for (Mopplet m : loaded) {
            m.init();
        }
        for (Mopplet m : loaded) {
            m.start();
        }
        for (Mopplet m : loaded) {
            if (m instanceof MoppletExtended) {
                ((MoppletExtended) m).finish();
            }
        }
        for (Mopplet m : loaded) {
            out.println("started " + m.getClass().getName());
        }
    }

    private static Mopplet newMopplet(Class<?> c) throws Exception {
        try {
            // getMethod finds only public methods, inherited ones included; a non-static
            // instance() falls through to the constructor.
            Method instance = c.getMethod("instance");
            if (Modifier.isStatic(instance.getModifiers())) {
                return (Mopplet) instance.invoke(null);
            }
        } catch (NoSuchMethodException e) {
            // no singleton accessor: the public constructor makes it
        }
        // Class.newInstance needs an accessible no-argument constructor and passes on any
        // exception that constructor throws.
        return (Mopplet) c.newInstance();
    }

    /**
     * Carries out the operations, one a line.
     *
     * @return the number of operations that failed
     */
    public int run(BufferedReader in) throws IOException {
        String line;
        while ((line = in.readLine()) != null) {
            // Lines are trimmed before the check, so an indented "#" line is also skipped.
            line = line.trim();
            if (line.length() == 0 || line.startsWith("#")) {
                continue;
            }
            execute(line);
        }
        return failures;
    }

    /**
     * Carries out one operation in its own transaction and prints its result or error.
     *
     * @return true when it succeeded
     */
    public boolean execute(String line) {
        List<String> words = split(line);
        out.println("> " + line);
        // Every line gets its own transaction of TRANSACTION_TIMEOUT seconds, even a read-only
        // list or get.
        Control control = TransactionServiceImpl.instance().getTransactionFactory().create(TRANSACTION_TIMEOUT);
        Coordinator c = control.getCoordinator();
        try {
            List<String> result = perform(words, c);
            // Results are printed only after commit succeeds, so a line whose commit fails prints
            // only ERROR.
            control.getTerminator().commit();
            for (String r : result) {
                out.println(r);
            }
            return true;
        } catch (TransactionRolledBackException e) {
            // The transaction has already been rolled back, so only the message is printed.
            out.println("ERROR " + e.getMessage());
        } catch (Exception e) {
            // Any other failure, including one thrown by commit, rolls back here. This frees locks
            // taken through MoData.handleTransaction and restores their saved values.
            rollback(control);
            out.println("ERROR " + message(e));
        } catch (LinkageError e) {
            // A LinkageError, such as a class that cannot be loaded, fails only this line instead
            // of ending the loop.
            rollback(control);
            out.println("ERROR " + message(e));
        }
        failures++;
        return false;
    }

    /**
     * A monitoring of the PM service, as the OSS's PM IRP asks for it: created (suspended) for the
     * counters of MO classes over a granularity period, resumed, suspended or deleted by its id.
     */
    private static String scanner(List<String> w, Coordinator c) throws Exception {
        se.elnolia.cello.pms.generic.PmsPortalImpl pms = se.elnolia.cello.pms.generic.PmsPortalImpl.getPortal();
        se.elnolia.cello.pms.generic.PerformanceMonitoringState state;
        // create needs a name, a number of seconds and at least one observed class: "scanner
        // create s1 900 Sctp:a,b" gives one ObservationClass for Sctp with counters a and b.
        if (w.get(1).equals("create") && w.size() >= 5) {
            List<se.elnolia.cello.pms.generic.ObservationClass> classes = new ArrayList<se.elnolia.cello.pms.generic.ObservationClass>();
            for (String observed : w.subList(4, w.size())) {
                // lastIndexOf is used, so a colon earlier in the word stays in the class name; a
                // word with no colon, or one that starts with a colon, is rejected.
                int colon = observed.lastIndexOf(':');
                if (colon <= 0) {
                    throw new IllegalArgumentException("not <MoClass>:<counter>,...: " + observed);
                }
                classes.add(new se.elnolia.cello.pms.generic.ObservationClass(observed.substring(0, colon),
                        observed.substring(colon + 1).split(",")));
            }
            // Only whole classes are observed, no single objects, and the new monitoring is always
            // SUSPENDED.
            int id = pms.createPerformanceMonitoring(classes.toArray(new se.elnolia.cello.pms.generic.ObservationClass[0]),
                    new se.elnolia.cello.pms.generic.ObservationObject[0], Integer.parseInt(w.get(3)), w.get(2),
                    se.elnolia.cello.pms.generic.PerformanceMonitoringState.SUSPENDED, c);
            return "scanner " + id + " created: " + w.get(2) + ", SUSPENDED";
        } else if (w.get(1).equals("resume")) {
            state = se.elnolia.cello.pms.generic.PerformanceMonitoringState.ACTIVE;
        } else if (w.get(1).equals("suspend")) {
            state = se.elnolia.cello.pms.generic.PerformanceMonitoringState.SUSPENDED;
        } else if (w.get(1).equals("delete")) {
            pms.deletePerformanceMonitoring(Integer.parseInt(w.get(2)), c);
            return "scanner " + w.get(2) + " deleted";
        } else {
            throw new IllegalArgumentException("scanner create|resume|suspend|delete");
        }
        // resume and suspend reach this line with the chosen state; an id that is not a number
        // throws NumberFormatException.
        pms.setPerformanceMonitoringState(Integer.parseInt(w.get(2)), state, c);
        return "scanner " + w.get(2) + " " + state;
    }

    private static void rollback(Control control) {
        // Called after failures that may already have ended the transaction.
        try {
            control.getTerminator().rollback();
        } catch (InactiveTransactionException e) {
            // it has ended already
        }
    }

    /**
     * MoAccessException messages are printed as they are; other errors get their simple class name
     * first, e.g. "IllegalArgumentException: empty operation".
     */
    private static String message(Throwable e) {
        if (e instanceof MoAccessException) {
            return e.getMessage();
        }
        return e.getClass().getSimpleName() + (e.getMessage() == null ? "" : ": " + e.getMessage());
    }

    private List<String> perform(List<String> w, Coordinator c) throws Exception {
        if (w.isEmpty()) {
            throw new IllegalArgumentException("empty operation");
        }
        String op = w.get(0);
        List<String> result = new ArrayList<String>();
        if (op.equals("list")) {
            // With a DN, lists every MO below it at any depth, not the MO itself; with no DN,
            // lists every MO in the repository.
            MoIterator i = w.size() > 1 ? MoRepository.instance().select(lookup(w.get(1)), Integer.MAX_VALUE, null)
                    : MoRepository.instance().getAll();
            while (i.hasMoreElements()) {
                result.add(i.nextMo().getLocalDistinguishedName());
            }
            return result;
        }
        if (op.equals("pnp") && w.size() == 3) {
            // a board's plug and play request, its data read from the file
            String data = new String(java.nio.file.Files.readAllBytes(java.nio.file.Paths.get(w.get(2))), "UTF-8");
            // The first word is parsed as an int and passed, with the trimmed file text, to the
            // plug and play request.
            result.add(standin.boards.PnpRequester.request(Integer.parseInt(w.get(1)), data.trim(), PNP_TIMEOUT));
            return result;
        }
        if (op.equals("trigger") && w.size() == 2) {
            // the upgrade master's indication of a trigger to the node's upgrade participators
            result.addAll(UpgradeTrigger.indicate(w.get(1), TRIGGER_TIMEOUT));
            return result;
        }
        // Prints the stored data in the same layout that load reads: String values are quoted by
        // text, references print as unquoted DNs, and unset values print as null.
        if (op.equals("data")) {
            // the stored MO data (of one type), as an upgrade collects and converts it
            for (MoData d : MoData.getStoredData()) {
                // With no type word, all data is printed; otherwise only data whose type name
                // matches exactly.
                if (w.size() < 2 || d.getMoTypeName().equals(w.get(1))) {
                    result.add(d.getLocalDistinguishedName() + " (" + d.getMoTypeName() + ", revision " + d.getRevision() + ")");
                    java.util.Enumeration<Attribute> e = d.getAllPersistentAttributes();
                    while (e.hasMoreElements()) {
                        Attribute a = e.nextElement();
                        result.add("  " + a.getName() + "=" + text(a.getValueAsObject()));
                    }
                }
            }
            return result;
        }
        if (op.equals("load") && w.size() == 2) {
            result.add("loaded " + load(w.get(1), c) + " MO data from " + w.get(1));
            return result;
        }
        if (op.equals("scanner") && w.size() >= 3) {
            result.add(scanner(w, c));
            return result;
        }
        // With no file, the period ends with an empty count map.
        if (op.equals("pmperiod") && w.size() <= 2) {
            // the end of a period, as the boards' PM FROs report it, with what they counted
            result.addAll(standin.boards.PmServices.endPeriod(w.size() < 2
                    ? new HashMap<String, Map<Integer, Map<Integer, Map<Integer, Long>>>>() : counted(w.get(1))));
            return result;
        }
        if (op.equals("indicate") && w.size() >= 3) {
            // the board of the MO's FRO indicates the resources of it that came up
            result.addAll(standin.boards.BoardServices.indicate(lookup(w.get(1)), w.subList(2, w.size())));
            return result;
        }
        if (op.equals("sleep") && w.size() == 2) {
            Thread.sleep(Long.parseLong(w.get(1)));
            return result;
        }
        // Every operation below names an MO in its second word.
        if (w.size() < 2) {
            throw new IllegalArgumentException(op + " needs a distinguished name");
        }
        String dn = w.get(1);
        if (op.equals("create")) {
            // The last RDN gives the class and the identity: "ManagedElement=1,Equipment=1" gives
            // type Equipment, identity 1 and parent ManagedElement=1. A single RDN has no comma
            // and a null parent.
            int comma = dn.lastIndexOf(',');
            String rdn = dn.substring(comma + 1);
            int eq = rdn.indexOf('=');
            // eq <= 0 rejects an RDN that has no '=' or an empty class name.
            if (eq <= 0) {
                throw new IllegalArgumentException("not a distinguished name: " + dn);
            }
            String type = rdn.substring(0, eq);
            // A parent that does not exist throws MoNotFoundException before any factory is looked
            // up.
            ManagedObject parent = comma < 0 ? null : lookup(dn.substring(0, comma));
            MoFactory factory = MoFactoryMgr.instance().lookup(type);
            if (factory == null) {
                throw new MoCanNotBeCreatedException(type, "no factory registered");
            }
            AttrList attrs = new AttrListImpl();
            for (int i = 2; i < w.size(); i++) {
                String[] nv = nameValue(w.get(i));
                attrs.insert(nv[0], value(nv[1]));
            }
            // sourceMo is always null here, and the factory works inside the operation's
            // transaction.
            ManagedObject mo = factory.createMo(parent, attrs, rdn.substring(eq + 1), null, c);
            // A factory may return null. The MO is then looked up by the given DN for the printed
            // name, and the DN is printed as given if that lookup also finds nothing.
            if (mo == null) {
                mo = MoRepository.instance().lookup(dn);
            }
            result.add("created " + (mo == null ? dn : mo.getLocalDistinguishedName()));
        } else if (op.equals("set")) {
            ManagedObject mo = lookup(dn);
            String[] names = new String[w.size() - 2];
            Object[] values = new Object[names.length];
            for (int i = 0; i < names.length; i++) {
                String[] nv = nameValue(w.get(i + 2));
                names[i] = nv[0];
                values[i] = value(nv[1]);
            }
            // All attributes are set in one call within one transaction; the printed lines come
            // from the parsed values, not from reading them back.
            mo.setAttributes(names, values, c);
            for (int i = 0; i < names.length; i++) {
                result.add("set " + dn + " " + names[i] + "=" + text(values[i]));
            }
        } else if (op.equals("get")) {
            ManagedObject mo = lookup(dn);
            // With no names, every readable attribute is tried and a failing one is printed with
            // its error. When names are given, a failure fails the whole line instead.
            List<String> names = w.size() > 2 ? w.subList(2, w.size()) : readableAttributes(mo);
            result.add(mo.getLocalDistinguishedName() + " (" + mo.getType() + ")");
            for (String name : names) {
                try {
                    result.add("  " + name + "=" + text(mo.getAttribute(name, c)));
                } catch (MoAccessException e) {
                    if (w.size() > 2) {
                        throw e;
                    }
                    result.add("  " + name + ": " + e.getMessage());
                }
            }
        } else if (op.equals("delete")) {
            ManagedObject mo = lookup(dn);
            mo.delete(c);
            // The deletion notification is sent only after delete returns, in the same
            // transaction.
            NotificationSender.instance().pushObjectDeletion(mo, c);
            result.add("deleted " + dn);
        } else if (op.equals("action")) {
            ManagedObject mo = lookup(dn);
            if (w.size() < 3) {
                throw new IllegalArgumentException("action needs a name");
            }
            // The words after the action name are its arguments; both arrays are empty when there
            // are none.
            String[] names = new String[w.size() - 3];
            Object[] args = new Object[names.length];
            for (int i = 0; i < names.length; i++) {
                String[] nv = nameValue(w.get(i + 3));
                names[i] = nv[0];
                args[i] = value(nv[1]);
            }
            Object r = mo.invoke(w.get(2), names, args, c);
            // A null return value prints no value part.
            result.add("action " + w.get(2) + " on " + dn + (r == null ? "" : ": " + text(r)));
        } else {
            throw new IllegalArgumentException("unknown operation " + op);
        }
        return result;
    }

    /**
     * Stores the MO data of a file in the operation's transaction: the data of the MOs of a node
     * that an upgrade converts, which the release upgraded from left in its database. The file has
     * the form that "data" prints: for each MO a line "&lt;LDN&gt; (&lt;type&gt;, revision &lt;n&gt;)", then its
     * attributes, one a line "  name=value". A value is read as an operation's (a String in double
     * quotes, a whole number, true or false), but a distinguished name without quotes is a
     * reference and null an unset reference. Blank lines and lines starting with # are skipped.
     *
     * @return the number of MOs whose data was stored
     */
    private static int load(String file, Coordinator c) throws Exception {
        BufferedReader in = new BufferedReader(new InputStreamReader(new FileInputStream(file), "UTF-8"));
        int count = 0;
        try {
            MoData data = null;
            String line;
            while ((line = in.readLine()) != null) {
                if (line.trim().length() == 0 || line.trim().startsWith("#")) {
                    continue;
                }
                // A line that starts in column 0 opens a new MO; an indented line is an attribute
                // of the latest MO.
                if (!Character.isWhitespace(line.charAt(0))) {
                    java.util.regex.Matcher m = MO_DATA_HEADER.matcher(line.trim());
                    if (!m.matches()) {
                        throw new IllegalArgumentException("not <LDN> (<type>, revision <n>): " + line);
                    }
                    // Each MoData joins c, so a later error in the file rolls back every MO stored
                    // so far. A name already in the store fails with MoNameAlreadyTakenException.
                    data = new MoData(m.group(1), m.group(2), true, c);
                    data.setRevision(Integer.parseInt(m.group(3)));
                    count++;
                } else if (data == null) {
                    throw new IllegalArgumentException("an attribute before the first MO: " + line);
                } else {
                    String[] nv = nameValue(line.trim());
                    // An attribute whose name is already registered replaces the earlier one.
                    data.registerPersistentAttr(attribute(nv[0], nv[1]));
                }
            }
        } finally {
            in.close();
        }
        return count;
    }

    /**
     * The counts of a file of lines "&lt;DN&gt; &lt;counter&gt;=&lt;value&gt; ...", as the boards counted them: by
     * the PM FRO service, FRO, tag and value position that the PM proxies of the MO's type give the MO
     * and counter; a counter of several values (tag "n:m,k", positions m..k) takes its values
     * comma-separated, those not given 0.
     */
    private static Map<String, Map<Integer, Map<Integer, Map<Integer, Long>>>> counted(String file) throws Exception {
        // The nesting is PM FRO service name, then FRO id, then tag number, then value position,
        // then count.
        Map<String, Map<Integer, Map<Integer, Map<Integer, Long>>>> counted
                = new HashMap<String, Map<Integer, Map<Integer, Map<Integer, Long>>>>();
        for (String line : java.nio.file.Files.readAllLines(java.nio.file.Paths.get(file), Charset.forName("UTF-8"))) {
            List<String> w = split(line);
            if (w.isEmpty() || w.get(0).startsWith("#")) {
                continue;
            }
            ManagedObject mo = lookup(w.get(0));
            // The PM proxy types of the MO's class are tried in order until one's dictionary knows
            // the counter.
            List<?> types = (List<?>) ExtendedMoTypeHandler.getMoTypeMap().get(mo.getType());
            for (String count : w.subList(1, w.size())) {
                String[] nv = nameValue(count);
                boolean found = false;
                for (int i = 0; types != null && i < types.size() && !found; i++) {
                    String type = (String) types.get(i);
                    TagNameDictionary d = PmAppPortalImpl.create().getGenericPmFroProxyFactory().lookupByMoType(type)
                            .getDictionary();
                    try {
                        String tag = d.lookupValue(nv[0]);
                        // For a tag "7:2,4", first is 2, the last position is 4 (three values
                        // allowed), and 7 is the tag number used below.
                        int first = Integer.parseInt(tag.replaceAll(",.*", "").replaceAll(".*:", ""));
                        String[] values = nv[1].split(",");
                        if (values.length > Integer.parseInt(tag.replaceAll(".*,", "")) - first + 1) {
                            throw new IllegalArgumentException("too many values of " + nv[0] + " of " + w.get(0));
                        }
                        String service = d.lookupValue(GenericPmFroProxy.SERVICE_NAME);
                        if (!counted.containsKey(service)) {
                            counted.put(service, new HashMap<Integer, Map<Integer, Map<Integer, Long>>>());
                        }
                        Map<Integer, Map<Integer, Map<Integer, Long>>> fros = counted.get(service);
                        int fro = Mo2FroIdTranslator.getFroId(mo, type);
                        if (!fros.containsKey(fro)) {
                            fros.put(fro, new HashMap<Integer, Map<Integer, Long>>());
                        }
                        // An existing map for the same FRO and tag is reused, so counters that
                        // share a tag fill different positions of one map.
                        Map<Integer, Long> positions = fros.get(fro).get(Integer.valueOf(tag.replaceAll(":.*", "")));
                        if (positions == null) {
                            positions = new HashMap<Integer, Long>();
                        }
                        for (int v = 0; v < values.length; v++) {
                            // Values fill positions from first upward: "c=5,6" with first 2 sets
                            // positions 2 and 3.
                            positions.put(first + v, Long.valueOf(values[v]));
                        }
                        fros.get(fro).put(Integer.valueOf(tag.replaceAll(":.*", "")), positions);
                        found = true;
                    } catch (KeyNotFoundException notOfThisInterface) {
                        // the counter is another PM interface's
                    }
                }
                // A counter that no proxy type's dictionary knows fails the whole operation.
                if (!found) {
                    throw new IllegalArgumentException("no counter " + nv[0] + " of " + w.get(0));
                }
            }
        }
        return counted;
    }

    private static Attribute attribute(String name, String s) {
        // "null" is tested first, so it becomes an unset reference and not a String.
        if (s.equals("null")) {
            return new ReferenceAttribute(name, false);
        }
        // Unlike value, an unquoted word with '=' after its first character becomes a reference by
        // name without looking up the MO.
        if (s.indexOf('=') > 0 && !s.startsWith("\"")) {
            return new ReferenceAttribute(name, s, false);
        }
        Object v = value(s);
        if (v instanceof Integer) {
            return new IntegerAttribute(name, false, ((Integer) v).intValue());
        }
        if (v instanceof Long) {
            return new LongAttribute(name, false, ((Long) v).longValue());
        }
        if (v instanceof Boolean) {
            return new BooleanAttribute(name, false, ((Boolean) v).booleanValue());
        }
        // value returns a ManagedObject only for an unquoted DN, which the reference branch has
        // already taken, so the cast holds.
        return new StringAttribute(name, false, (String) v);
    }

    private static ManagedObject lookup(String dn) throws MoNotFoundException {
        ManagedObject mo = MoRepository.instance().lookup(dn);
        if (mo == null) {
            throw new MoNotFoundException(dn);
        }
        return mo;
    }

    /**
     * @return the attributes that the MO's model interfaces (those of a ".mom" package; else all
     *         its interfaces) give a getter taking a Coordinator, the naming attribute first
     */
    static List<String> readableAttributes(ManagedObject mo) {
        // The TreeMap keeps names sorted and drops duplicates; the naming attribute, the type name
        // plus "Id", is put first.
        TreeMap<String, String> names = new TreeMap<String, String>();
        collect(mo.getClass(), names, true);
        // Falls back to every interface only when no ".mom" interface yields a getter.
        if (names.isEmpty()) {
            collect(mo.getClass(), names, false);
        }
        List<String> l = new ArrayList<String>();
        l.add(mo.getType() + "Id");
        l.addAll(names.values());
        return l;
    }

    private static void collect(Class<?> c, TreeMap<String, String> names, boolean momOnly) {
        if (c == null || c == ManagedObject.class) {
            return;
        }
        // Only interfaces are read; classes are walked only for their interfaces and superclass.
        if (c.isInterface() && (!momOnly || c.getPackage() != null && c.getPackage().getName().endsWith(".mom"))) {
            for (Method m : c.getDeclaredMethods()) {
                Class<?>[] p = m.getParameterTypes();
                String n = m.getName();
                // A non-void getX(Coordinator) gives attribute x: getAdminState(Coordinator) gives
                // adminState.
                if (p.length == 1 && p[0] == Coordinator.class && m.getReturnType() != void.class
                        && n.startsWith("get") && n.length() > 3) {
                    String attr = Character.toLowerCase(n.charAt(3)) + n.substring(4);
                    names.put(attr, attr);
                }
            }
        }
        for (Class<?> i : c.getInterfaces()) {
            collect(i, names, momOnly);
        }
        collect(c.getSuperclass(), names, momOnly);
    }

    private static String[] nameValue(String word) {
        // Splits at the first '=', so the value may contain more: "ref=A=1,B=2" gives the name ref
        // and the value A=1,B=2.
        int eq = word.indexOf('=');
        if (eq <= 0) {
            throw new IllegalArgumentException("not attr=value: " + word);
        }
        return new String[] { word.substring(0, eq), word.substring(eq + 1) };
    }

    /**
     * @return the value that the text stands for (see the class comment)
     */
    static Object value(String s) {
        // Quotes are tested first, so "\"12\"" stays the String 12 and "\"true\"" the String true.
        if (s.length() >= 2 && s.startsWith("\"") && s.endsWith("\"")) {
            return s.substring(1, s.length() - 1);
        }
        if (s.equals("true") || s.equals("false")) {
            return Boolean.valueOf(s);
        }
        if (s.matches("-?[0-9]+")) {
            // Whole numbers beyond int become Long, so 3000000000 becomes a Long; beyond the long
            // range, Long.valueOf throws NumberFormatException.
            try {
                return Integer.valueOf(s);
            } catch (NumberFormatException e) {
                return Long.valueOf(s);
            }
        }
        // A DN that names no existing MO stays a plain String.
        if (s.indexOf('=') > 0) {
            ManagedObject mo = MoRepository.instance().lookup(s);
            if (mo != null) {
                return mo;
            }
        }
        return s;
    }

    /**
     * Strings are quoted so that value reads them back as Strings; arrays are shown recursively
     * and null is shown as "null".
     */
    static String text(Object v) {
        if (v instanceof ManagedObject) {
            return ((ManagedObject) v).getLocalDistinguishedName();
        }
        if (v instanceof Object[]) {
            StringBuffer sb = new StringBuffer("[");
            Object[] a = (Object[]) v;
            for (int i = 0; i < a.length; i++) {
                sb.append(i == 0 ? "" : ", ").append(text(a[i]));
            }
            return sb.append(']').toString();
        }
        if (v instanceof int[]) {
            return java.util.Arrays.toString((int[]) v);
        }
        if (v instanceof String) {
            return "\"" + v + "\"";
        }
        return String.valueOf(v);
    }

    /**
     * Splits a line into words at blanks; double quotes keep blanks in a word.
     */
    static List<String> split(String line) {
        List<String> words = new ArrayList<String>();
        StringBuffer w = null;
        boolean quoted = false;
        for (int i = 0; i < line.length(); i++) {
            char ch = line.charAt(i);
            // The quote character stays in the word, so value later sees and strips it: name="a b"
            // is one word. An unclosed quote keeps the rest of the line in one word.
            if (ch == '"') {
                quoted = !quoted;
            }
            if (!quoted && Character.isWhitespace(ch)) {
                if (w != null) {
                    words.add(w.toString());
                    w = null;
                }
            } else {
                if (w == null) {
                    w = new StringBuffer();
                }
                w.append(ch);
            }
        }
        if (w != null) {
            words.add(w.toString());
        }
        return words;
    }
}

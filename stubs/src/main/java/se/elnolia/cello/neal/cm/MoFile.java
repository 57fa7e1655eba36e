/*
 * Stand-in part of the NEAL node: reads the node stand-in's MO file into an MO tree, and writes
 * values and trees back in the same line format.
 *
 * The file is plain lines; '#' starts a comment line.
 *   <LDN>                                an MO (its parent must come before it)
 *   <indent><attribute> <type> <value>   an attribute of the MO above
 *   action <MoType> <name> <kind> [args] what an action does on every MO of that type:
 *       set <attr>=<type>:<value> ...    sets attributes (notified as changes), returns nothing
 *       store <attr> [<stampMember>]     stores the arguments as a struct in <attr>, with the
 *                                        current time added as <stampMember> if named
 *       read <attr> <causeTag>           returns the value of <attr>; if it has none, fails
 *                                        with <causeTag>
 *       exists <attr>                    returns whether <attr> has a value
 *       log                              only records the call
 *       result <attr> <info>             an asynchronous action: returns the next action id and
 *                                        adds its result {actionId, info, additionalInfo} to the
 *                                        struct sequence <attr>
 *   default <MoType> <attribute> <type> <value>
 *                                        an MO of that type created in a transaction starts with
 *                                        this attribute (the values given at its creation win);
 *                                        {id} in the value stands for the MO's RDN value
 *   children <MoType> <ChildType> <countAttribute>
 *                                        creating an MO of that type also creates <ChildType>=1..n
 *                                        below it, n being its int attribute <countAttribute>
 *   children <MoType> <ChildRdn> [<attribute>=<value>]
 *                                        creating an MO of that type also creates <ChildRdn> below it
 *                                        (only if its attribute has that value, when one is given)
 *   linked <MoType> <refAttribute> <ParentLdn> <ChildType> <countAttribute>
 *                                        creating an MO of that type also creates <ChildType>=<name>
 *                                        (and <name>-2..<name>-n, n being its int attribute
 *                                        <countAttribute>, 1 if unset) below <ParentLdn>, and
 *                                        sets <refAttribute> to them
 *   reserve <MoType> <refAttribute> ...  an MO of that type is in the reservedBy of the MOs that
 *                                        these ref attributes point at, while it exists
 *   alarm <LDN> | <severity> | <yyyy-MM-dd HH:mm:ss> | <ack yyyy-MM-dd HH:mm:ss> | <eventType>
 *         | <probableCause> | <specificProblem> | <additionalText>
 * Types: int long float boolean string ref struct, and each of them followed by [] for a
 * sequence. Sequence elements are separated by ';' (struct sequences by '|'); struct members
 * are <name>=<type>:<value> separated by ';'.
 */
package se.elnolia.cello.neal.cm;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.List;

public final class MoFile {

    private MoFile() {
    }

    /** Reads the MO file into the tree; alarm lines go to the given list as their fields. */
    public static void load(File file, MoTree tree, List<String[]> alarms) throws IOException {
        BufferedReader in = new BufferedReader(new InputStreamReader(new FileInputStream(file), "UTF-8"));
        try {
            String line;
            String current = null;
            int lineNo = 0;
            while ((line = in.readLine()) != null) {
                lineNo++;
                String t = line.trim();
                if (t.length() == 0 || t.startsWith("#")) {
                    continue;
                }
                try {
                    if (Character.isWhitespace(line.charAt(0))) {
                        if (current == null) {
                            throw new IOException("attribute before any MO");
                        }
                        String[] p = t.split(" ", 3);
                        tree.put(current, p[0], parse(p[1], p.length > 2 ? p[2] : "", tree));
                    } else if (t.startsWith("action ")) {
                        String[] p = t.split("\\s+", 4);
                        tree.defineAction(p[1], p[2], p.length > 3 ? p[3] : "");
                    } else if (t.startsWith("default ")) {
                        String[] p = t.split("\\s+", 5);
                        tree.defineDefault(p[1], p[2], p[3], p.length > 4 ? p[4] : "");
                    } else if (t.startsWith("children ")) {
                        String[] p = t.split("\\s+");
                        tree.defineChildren(p[1], java.util.Arrays.copyOfRange(p, 2, p.length));
                    } else if (t.startsWith("linked ")) {
                        String[] p = t.split("\\s+");
                        tree.defineLinked(p[1], java.util.Arrays.copyOfRange(p, 2, p.length));
                    } else if (t.startsWith("reserve ")) {
                        String[] p = t.split("\\s+");
                        tree.defineReserving(p[1], java.util.Arrays.copyOfRange(p, 2, p.length));
                    } else if (t.startsWith("alarm ")) {
                        String[] p = t.substring(6).split("\\|", -1);
                        for (int i = 0; i < p.length; i++) {
                            p[i] = p[i].trim();
                        }
                        alarms.add(p);
                    } else {
                        current = t;
                        tree.create(current);
                    }
                } catch (RuntimeException e) {
                    throw new IOException(file + ":" + lineNo + ": " + e.getMessage(), e);
                }
            }
        } finally {
            in.close();
        }
    }

    /** A value of the given type written as text. */
    static Object parse(String type, String text, MoTree tree) {
        if (type.endsWith("[]")) {
            String base = type.substring(0, type.length() - 2);
            String[] parts = text.trim().length() == 0 ? new String[0]
                    : text.split("struct".equals(base) ? "\\|" : ";", -1);
            Object array = Array.newInstance(elementClass(base), parts.length);
            for (int i = 0; i < parts.length; i++) {
                Array.set(array, i, parse(base, parts[i].trim(), tree));
            }
            return array;
        }
        if ("int".equals(type)) {
            return Integer.valueOf(text.trim());
        } else if ("long".equals(type)) {
            return Long.valueOf(text.trim());
        } else if ("float".equals(type)) {
            return Float.valueOf(text.trim());
        } else if ("boolean".equals(type)) {
            return Boolean.valueOf(text.trim());
        } else if ("string".equals(type)) {
            return text;
        } else if ("ref".equals(type)) {
            return text.trim().length() == 0 ? null : new Mo(tree, text.trim());
        } else if ("struct".equals(type)) {
            List<NameValue> members = new ArrayList<NameValue>();
            for (String m : text.split(";")) {
                if (m.trim().length() == 0) {
                    continue;
                }
                int eq = m.indexOf('=');
                int colon = m.indexOf(':', eq);
                members.add(new NameValue(m.substring(0, eq).trim(),
                        parse(m.substring(eq + 1, colon).trim(), m.substring(colon + 1), tree)));
            }
            return new Struct(members.toArray(new NameValue[members.size()]));
        }
        throw new IllegalArgumentException("unknown type " + type);
    }

    private static Class<?> elementClass(String base) {
        if ("int".equals(base)) {
            return int.class;
        } else if ("long".equals(base)) {
            return long.class;
        } else if ("float".equals(base)) {
            return float.class;
        } else if ("boolean".equals(base)) {
            return boolean.class;
        } else if ("string".equals(base)) {
            return String.class;
        } else if ("ref".equals(base)) {
            return Mo.class;
        } else if ("struct".equals(base)) {
            return Struct.class;
        }
        throw new IllegalArgumentException("unknown type " + base);
    }

    /** The type name of a value as the file writes it. */
    static String typeOf(Object v) {
        if (v != null && v.getClass().isArray()) {
            Class<?> c = v.getClass().getComponentType();
            return typeOfClass(c) + "[]";
        }
        return v == null ? "ref" : typeOfClass(v.getClass());
    }

    private static String typeOfClass(Class<?> c) {
        if (c == int.class || c == Integer.class || c == Short.class || c == Byte.class) {
            return "int";
        } else if (c == long.class || c == Long.class) {
            return "long";
        } else if (c == float.class || c == Float.class || c == Double.class || c == double.class) {
            return "float";
        } else if (c == boolean.class || c == Boolean.class) {
            return "boolean";
        } else if (Mo.class.isAssignableFrom(c)) {
            return "ref";
        } else if (Struct.class.isAssignableFrom(c)) {
            return "struct";
        }
        return "string";
    }

    /** A value as the file writes it. */
    public static String format(Object v) {
        if (v == null) {
            return "";
        }
        if (v.getClass().isArray()) {
            String sep = v instanceof Struct[] ? " | " : ";";
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < Array.getLength(v); i++) {
                if (i > 0) {
                    sb.append(sep);
                }
                sb.append(format(Array.get(v, i)));
            }
            return sb.toString();
        }
        if (v instanceof Mo) {
            return ((Mo) v).getLdn();
        }
        if (v instanceof Struct) {
            StringBuilder sb = new StringBuilder();
            for (NameValue m : ((Struct) v).getMembers()) {
                if (sb.length() > 0) {
                    sb.append(';');
                }
                sb.append(m.getName()).append('=').append(typeOf(m.getValue())).append(':')
                        .append(format(m.getValue()));
            }
            return sb.toString();
        }
        if (v instanceof Value) {
            return format(((Value) v).getValue());
        }
        return String.valueOf(v);
    }
}

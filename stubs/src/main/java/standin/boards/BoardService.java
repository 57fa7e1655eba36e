/*
 * Stand-in for one board FRO service (see BoardServices): an OSE process of the service's name
 * that answers each request signal with its response signal. What each request carries and what
 * its response holds is given as a layout, a list of fields:
 *
 *   in a request:   tx (transaction id), fro (froId), type (attribute type), value (the type's
 *                   number), str* (the rest, the type's string), N (a number stored as attribute
 *                   N, at create; N/M as N and M), - (a field not used); each 32 bits unless :16
 *                   or :8 follows
 *   in a response:  tx, fro, value (the requested type's number), str:N (its string in N bytes),
 *                   @N (attribute N), result, 0 (a zero field); each 32 bits unless :16 or :8
 *                   follows
 *
 * The service keeps the attributes of its FROs: create makes an FRO (the service gives its froId)
 * with the attributes that the request carries and the service's initial ones, set (the requested
 * type, or the attributes N that the request carries) and the lock actions change them, get reads them, delete removes the FRO; a roll-back of the
 * request's transaction (tx) undoes create, set and delete (see BoardTransaction). A service whose FROs belong to
 * another service's FRO (a TTP under a port) takes any froId and keeps its attributes from the
 * first request for it on.
 */
package standin.boards;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.InSignal;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

class BoardService implements BoardServices.Service {

    static final int OK = 0;

    static final int FRO_EXISTS_NOT = 2;

    private final String name;

    private final boolean implicitFros;

    private final Map<Integer, Integer> initial = new HashMap<Integer, Integer>();

    private final Map<Integer, Op> ops = new HashMap<Integer, Op>();

    /** The FROs' attributes (Integer or String) by type, by froId. */
    private final Map<Integer, Map<Integer, Object>> fros = new HashMap<Integer, Map<Integer, Object>>();

    private int nextFroId = 1;

    /** The result codes of success and of a missing FRO (the SPAS services count from 1). */
    private int ok = OK;

    private int froExistsNot = FRO_EXISTS_NOT;

    /** The FROs deleted: a deleted FRO that the board made itself does not come back. */
    private final java.util.Set<Integer> deleted = new java.util.HashSet<Integer>();

    /** What the service does with one request signal. */
    private static final class Op {
        final String action;
        final String[] request;
        final int response;
        final String[] responseLayout;
        final Map<Integer, Op> byType = new HashMap<Integer, Op>();

        Op(String action, String request, int response, String responseLayout) {
            this.action = action;
            this.request = fields(request);
            this.response = response;
            this.responseLayout = fields(responseLayout);
        }
    }

    /** A request as read: its fields and the FRO it is for. */
    private static final class Request {
        int tx;
        int fro;
        int type = -1;
        Object value;
        final Map<Integer, Object> fields = new HashMap<Integer, Object>();
        /** The FRO's attributes after the request. */
        Map<Integer, Object> attributes = new HashMap<Integer, Object>();
    }

    /**
     * @param implicitFros true when the board makes (some of) the FROs itself, with another
     *            service's FROs: a get or set finds them (until they are deleted)
     * @param initial the attributes that each FRO has from the start, as "type=value ..."
     */
    BoardService(String name, boolean implicitFros, String initial) {
        this.name = name;
        this.implicitFros = implicitFros;
        for (String assignment : fields(initial)) {
            String[] parts = assignment.split("=");
            this.initial.put(Integer.valueOf(parts[0]), Integer.valueOf(parts[1]));
        }
    }

    /** The service's result codes of success and of a missing FRO. */
    BoardService results(int ok, int froExistsNot) {
        this.ok = ok;
        this.froExistsNot = froExistsNot;
        return this;
    }

    /**
     * Answers the request signal: action is create, delete, get, set, pm (the counters, all zero
     * as nothing errs), action (carried out, nothing kept), subscribe (no response), or
     * "set N=V" (sets attribute N to V, as lock and unlock do).
     */
    BoardService on(int requestSigNo, String action, String requestLayout, int responseSigNo, String responseLayout) {
        ops.put(requestSigNo, new Op(action, requestLayout, responseSigNo, responseLayout));
        return this;
    }

    /** A get of the attribute type is answered by another response signal. */
    BoardService onType(int requestSigNo, int type, int responseSigNo, String responseLayout) {
        Op get = ops.get(requestSigNo);
        get.byType.put(type, new Op(get.action, "", responseSigNo, responseLayout));
        return this;
    }


    /** The FRO's attribute of the type, or null. */
    synchronized Object attribute(int fro, int type) {
        Map<Integer, Object> attributes = fros.get(fro);
        return attributes == null ? null : attributes.get(type);
    }

    /** True when the service answers the signal. */
    boolean serves(int sigNo) {
        return ops.containsKey(sigNo);
    }

    public void answer(InSignal signal) {
        Op op = ops.get(signal.getSigNo());
        if (op == null) {
            System.err.println("board " + name + ": signal " + signal.getSigNo() + " not served");
            return;
        }
        if (op.action.equals("subscribe")) {
            return;
        }
        try {
            Request request = read(op.request, signal.getSignalData());
            boolean change = op.action.startsWith("set") || op.action.equals("create") || op.action.equals("delete");
            int result = carryOut(op.action, request, change ? BoardTransaction.join(request.tx) : null);
            Op response = op.action.equals("get") && op.byType.containsKey(request.type) ? op.byType.get(request.type) : op;
            byte[] bytes = write(response.responseLayout, request, result);
            BoardServices.reply(signal, response.response, bytes);
        } catch (IOException e) {
            System.err.println("board " + name + ": signal " + signal.getSigNo() + " unreadable: " + e);
        }
    }

    /**
     * Carries out the request on the FROs and returns the result code; the transaction that the
     * request joined (or null) keeps the FRO as it was.
     */
    private synchronized int carryOut(String action, Request request, BoardTransaction transaction) {
        if (action.equals("create")) {
            Map<Integer, Object> attributes = new HashMap<Integer, Object>(initial);
            attributes.putAll(request.fields);
            request.fro = nextFroId++;
            if (transaction != null) {
                transaction.keep(this, fros, request.fro);
            }
            fros.put(request.fro, attributes);
            request.attributes = new HashMap<Integer, Object>(attributes);
            return ok;
        }
        Map<Integer, Object> attributes = fros.get(request.fro);
        if (attributes == null && implicitFros && !deleted.contains(request.fro)) {
            attributes = new HashMap<Integer, Object>(initial);
            fros.put(request.fro, attributes);
        }
        if (attributes == null) {
            return froExistsNot;
        }
        if (transaction != null) {
            transaction.keep(this, fros, request.fro);
        }
        if (action.equals("delete")) {
            fros.remove(request.fro);
            deleted.add(request.fro);
        } else if (action.equals("set")) {
            if (request.type >= 0) {
                attributes.put(request.type, request.value);
            }
            attributes.putAll(request.fields);
        } else if (action.startsWith("set ")) {
            String[] parts = action.substring(4).split("=");
            attributes.put(Integer.valueOf(parts[0]), Integer.valueOf(parts[1]));
        } else if (action.equals("get")) {
            request.value = attributes.get(request.type);
        }
        request.attributes = new HashMap<Integer, Object>(attributes);
        return ok;
    }

    private static Request read(String[] layout, byte[] data) throws IOException {
        SignalInputStream in = new SignalInputStream(data);
        Request request = new Request();
        for (String field : layout) {
            if (field.equals("str*")) {
                byte[] bytes = in.readS8Array(in.available());
                int end = 0;
                while (end < bytes.length && bytes[end] != 0) {
                    end++;
                }
                String text = new String(bytes, 0, end, StandardCharsets.ISO_8859_1);
                if (text.length() > 0) {
                    request.value = text;
                }
                continue;
            }
            int width = width(field);
            int number = width == 8 ? in.readU8() : width == 16 ? in.readU16() : (int) in.readU32();
            String what = base(field);
            if (what.equals("tx")) {
                request.tx = number;
            } else if (what.equals("fro")) {
                request.fro = number;
            } else if (what.equals("type")) {
                request.type = number;
            } else if (what.equals("value")) {
                request.value = Integer.valueOf(number);
            } else if (!what.equals("-")) {
                for (String attribute : what.split("/")) {
                    request.fields.put(Integer.valueOf(attribute), Integer.valueOf(number));
                }
            }
        }
        return request;
    }

    private static byte[] write(String[] layout, Request request, int result) throws IOException {
        SignalOutputStream out = new SignalOutputStream();
        for (String field : layout) {
            String what = base(field);
            if (what.equals("str")) {
                String text = request.value instanceof String ? (String) request.value : "";
                out.writeString(text, width(field));
                continue;
            }
            int number;
            if (what.equals("tx")) {
                number = request.tx;
            } else if (what.equals("fro")) {
                number = request.fro;
            } else if (what.equals("result")) {
                number = result;
            } else if (what.equals("value")) {
                number = request.value instanceof Integer ? ((Integer) request.value).intValue() : 0;
            } else if (what.startsWith("@")) {
                Object attribute = request.attributes.get(Integer.valueOf(what.substring(1)));
                number = attribute instanceof Integer ? ((Integer) attribute).intValue() : 0;
            } else {
                number = Integer.parseInt(what);
            }
            int width = width(field);
            if (width == 8) {
                out.writeU8(number);
            } else if (width == 16) {
                out.writeU16(number);
            } else {
                out.writeU32(number);
            }
        }
        return out.toByteArray();
    }

    private static String[] fields(String layout) {
        return layout.trim().length() == 0 ? new String[0] : layout.trim().split("\\s+");
    }

    private static String base(String field) {
        int colon = field.indexOf(':');
        return colon < 0 ? field : field.substring(0, colon);
    }

    private static int width(String field) {
        int colon = field.indexOf(':');
        return colon < 0 ? 32 : Integer.parseInt(field.substring(colon + 1));
    }

}

/*
 * Stand-in for the boards' FRO services that the node reaches with the generic MAO-FRO requests
 * (see BoardServices): create, get, set, delete and action, each with the transaction id, the FRO
 * type and the parameters by tag, answered by a confirmation with the transaction id, the froId,
 * the result and parameters. A parameter is its tag (32 bits), a kind byte and the value: 1 and 2
 * a 32-bit number, 3 a string (16-bit length and the octets), 4 and 5 a struct or array (32-bit
 * count and the members), 6 an array of 32-bit numbers (count and numbers). Each service keeps its
 * FROs' parameters by tag, as the last create or set gave them, and its initial ones; a roll-back of
 * the request's transaction undoes its create, set and delete (see BoardTransaction). The FROs of
 * the lower-order trail terminations (VC-3, VC-11, HG) are made by the board with their port's FRO:
 * those services find them at their first get or set. The node's time setting and data collection
 * FROs (froId 1) are there from the start; a service may add to what it creates (the protection
 * group's selected port), answer a parameter with the board's clock, and confirm an action with
 * parameters (its result).
 */
package standin.boards;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.InSignal;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Registers generic services that hold each FRO's parameters as encoded bytes by tag and answer
 * create, get, set, delete and action requests from those maps, confirming each at the request's
 * number plus one except the plain action (ACTION), which gets no confirmation. FroIds come from a
 * counter that starts at 1 and only grows, so existing() takes froId 1 and creates start after it.
 * A board-made FRO appears at its first request other than a create, unless it was deleted before.
 */
final class GenericMaoFroServices {

    /** The generic signals' numbers: request, and its confirmation at the next number. */
    private static final int BASE = 720896 + 96;
    private static final int CREATE_REQ = BASE + 1;
    private static final int DELETE_REQ = BASE + 3;
    private static final int GET_REQ = BASE + 5;
    private static final int SET_REQ = BASE + 7;
    private static final int ACTION = BASE + 19;
    private static final int ACTION_REQ = BASE + 23;

    private static final int OK = 0;
    private static final int FRO_EXISTS_NOT = 2;

    private GenericMaoFroServices() {
    }

    static void register() {
        add("PHY_ETMI_SERVICE_NAME", "2=1 3=0 101=AAL2 102=ATM 103=ET-MC1 104=E1/T1 105=TDM");
        add("PHY_ETPGMMI_SERVICE_NAME", "2=1");
        BoardServices.add("PHY_HG_MI_SERVICE", new Service("PHY_HG_MI_SERVICE", "2=1")
                .implicit("2=1 3=0 26=0 27=0"));
        BoardServices.add("PHY_VC11_MI_SERVICE", new Service("PHY_VC11_MI_SERVICE", "2=1")
                .implicit("1=0 2=1 3=0 25=15 26=7 27=0 28=0 32=1800 37=0"));
        BoardServices.add("PHY_VC3_MI_SERVICE", new Service("PHY_VC3_MI_SERVICE", "2=1")
                .implicit("2=1 3=0 21=0 22= 23= 24=0 25=15 26=7 27=0 28=0"));
        // a protection group's board selects the working port (20) on its exchange terminal, is in
        // the direction mode (22) asked for, and carries out each action (result 0)
        BoardServices.add("PHY_MSPGEXTENDED_MI_SERVICE", new Service("PHY_MSPGEXTENDED_MI_SERVICE", "2=1 3=0 27=0")
                .actionReply("29=0").onCreate(new Creation() {
                    public void made(Map<Integer, byte[]> fro) throws IOException {
                        int working = number(fro.get(20));
                        Object board = PdhSdhServices.os155.attribute(working, 9);
                        fro.putAll(Service.parameters("25=" + working + " 26=" + (board == null ? 0 : board) + " 30="
                                + number(fro.get(22))));
                    }
                }));
        // a link port's remote port: none (0), as the stand-in knows of no cable between ports
        add("SPAS_SWITCHINTERNALLINKPORTMI_SERVICE_NAME", "21=0");
        // the node's time setting as a board has it: no offsets, no daylight saving rule (its
        // struct empty but for month 1), no leap seconds, no NTP key, and its clock
        BoardServices.add("CELLO_TIMESETTING_SERVICE_NAME", new Service("CELLO_TIMESETTING_SERVICE_NAME",
                "21= 22=0 23= 26=0 27= 37= 38=").struct(29, "30= 31=1 32=").struct(33, "34= 35=1 36=")
                .intArray(41).clock(28).existing());
        // the node's data collection: none made yet (dcgState 0), local destination, no server
        BoardServices.add("CELLO_DCGPROXY_SERVICE_NAME", new Service("CELLO_DCGPROXY_SERVICE_NAME",
                "23=0 24=0 25=").struct(21, "26= 27= 28=").struct(22, "29= 30=").existing());
        add("OSA_NTP_FRO_SERVER", "");
        add("Osa_Ntp_Fro_Server", "");
    }

    /**
     * Starts a generic service whose FROs start with the numbers (or words) given as "tag=value ...".
     */
    private static void add(String name, String initial) {
        BoardServices.add(name, new Service(name, initial));
    }

    /** What the board adds to the parameters of an FRO that it creates. */
    interface Creation {
        void made(Map<Integer, byte[]> fro) throws IOException;
    }

    /** The number of a parameter (a 32-bit number after its tag and kind), 0 for none. */
    static int number(byte[] parameter) throws IOException {
        if (parameter == null) {
            return 0;
        }
        SignalInputStream in = new SignalInputStream(parameter);
        in.skip(5);
        return in.readS32();
    }

    /** One generic service and its FROs' parameters (tag to the parameter's bytes), by froId. */
    static final class Service implements BoardServices.Service {

        private final String name;

        private final Map<Integer, byte[]> initial = new LinkedHashMap<Integer, byte[]>();

        private final Map<Integer, Map<Integer, byte[]>> fros = new LinkedHashMap<Integer, Map<Integer, byte[]>>();

        private int nextFroId = 1;

        /** The parameters of the FROs that the board makes itself, or null when it makes none. */
        private Map<Integer, byte[]> boardMade;

        /** The FROs deleted: a deleted FRO that the board made itself does not come back. */
        private final java.util.Set<Integer> deleted = new java.util.HashSet<Integer>();

        /** The tag of the parameter that the board's clock gives, or 0. */
        private int clockTag;

        /** The parameters of an action's confirmation. */
        private Map<Integer, byte[]> actionReply = new LinkedHashMap<Integer, byte[]>();

        /** What the board adds at a create, or null. */
        private Creation creation;

        Service(String name, String initial) {
            this.name = name;
            this.initial.putAll(parameters(initial));
        }

        /** The parameters given as "tag=value ...", a value a number or else a string. */
        private static Map<Integer, byte[]> parameters(String assignments) {
            Map<Integer, byte[]> parameters = new LinkedHashMap<Integer, byte[]>();
            for (String assignment : assignments.trim().length() == 0 ? new String[0] : assignments.trim().split("\\s+")) {
                String[] parts = assignment.split("=", -1);
                int tag = Integer.parseInt(parts[0]);
                SignalOutputStream out = new SignalOutputStream();
                try {
                    out.writeU32(tag);
                    if (parts[1].matches("-?[0-9]+")) {
                        out.writeU8(1);
                        out.writeS32(Integer.parseInt(parts[1]));
                    } else {
                        byte[] text = parts[1].getBytes("UTF-8");
                        out.writeU8(3);
                        out.writeU16(text.length);
                        out.write(text);
                    }
                } catch (IOException e) {
                    throw new IllegalStateException(e);
                }
                parameters.put(tag, out.toByteArray());
            }
            return parameters;
        }

        /**
         * Makes the FROs that the board makes itself (with a higher-order FRO) exist at their first
         * get or set, with these parameters ("tag=value ...").
         */
        Service implicit(String boardMadeParameters) {
            boardMade = parameters(boardMadeParameters);
            return this;
        }

        /** Adds to the initial parameters a struct of the members given as "tag=value ...". */
        Service struct(int tag, String members) {
            return composite(tag, 4, members);
        }

        /** Adds to the initial parameters an empty array of numbers. */
        Service intArray(int tag) {
            return composite(tag, 6, "");
        }

        /** Adds to the initial parameters one of the kind with the members ("tag=value ..."). */
        private Service composite(int tag, int kind, String members) {
            Map<Integer, byte[]> fields = parameters(members);
            SignalOutputStream out = new SignalOutputStream();
            try {
                out.writeU32(tag);
                out.writeU8(kind);
                out.writeU32(fields.size());
                for (byte[] field : fields.values()) {
                    out.write(field);
                }
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            initial.put(tag, out.toByteArray());
            return this;
        }

        /** An action's confirmation carries these parameters ("tag=value ..."). */
        Service actionReply(String parameters) {
            actionReply = parameters(parameters);
            return this;
        }

        /** At a create the board adds to the FRO's parameters. */
        Service onCreate(Creation creation) {
            this.creation = creation;
            return this;
        }

        /** A get answers the parameter of the tag with the board's clock: seconds since 1970 (UTC). */
        Service clock(int tag) {
            clockTag = tag;
            return this;
        }

        /**
         * Makes an FRO, as the board does itself, with its initial parameters and these
         * ("tag=value ...").
         *
         * @return its froId
         */
        synchronized int make(String parameters) {
            Map<Integer, byte[]> fro = new LinkedHashMap<Integer, byte[]>(initial);
            fro.putAll(parameters(parameters));
            fros.put(nextFroId, fro);
            return nextFroId++;
        }

        /** Makes the service's one FRO (froId 1) that is there from the start, as the node's TimeSetting FRO is. */
        Service existing() {
            fros.put(nextFroId++, new LinkedHashMap<Integer, byte[]>(initial));
            return this;
        }

        public void answer(InSignal signal) {
            int sigNo = signal.getSigNo();
            if (sigNo != CREATE_REQ && sigNo != DELETE_REQ && sigNo != GET_REQ && sigNo != SET_REQ
                    && sigNo != ACTION_REQ && sigNo != ACTION) {
                System.err.println("board " + name + ": signal " + sigNo + " not served");
                return;
            }
            try {
                SignalInputStream in = new SignalInputStream(signal.getSignalData());
                int tx = (int) in.readU32();
                in.readU32(); // FRO type
                int froId = sigNo == CREATE_REQ ? 0 : (int) in.readU32();
                if (sigNo == ACTION_REQ || sigNo == ACTION) {
                    in.readU32(); // action id
                }
                Map<Integer, byte[]> parameters = sigNo == GET_REQ ? new LinkedHashMap<Integer, byte[]>() : readAll(in);
                Map<Integer, byte[]> answer = new LinkedHashMap<Integer, byte[]>();
                int result = OK;
                BoardTransaction transaction = sigNo == CREATE_REQ || sigNo == DELETE_REQ || sigNo == SET_REQ
                        ? BoardTransaction.join(tx) : null;
                synchronized (this) {
                    if (sigNo != CREATE_REQ && !fros.containsKey(froId) && boardMade != null && !deleted.contains(froId)) {
                        fros.put(froId, new LinkedHashMap<Integer, byte[]>(boardMade));
                    }
                    if (transaction != null) {
                        transaction.keep(this, fros, sigNo == CREATE_REQ ? nextFroId : froId);
                    }
                    if (sigNo == CREATE_REQ) {
                        froId = nextFroId++;
                        Map<Integer, byte[]> fro = new LinkedHashMap<Integer, byte[]>(initial);
                        fro.putAll(parameters);
                        if (creation != null) {
                            creation.made(fro);
                        }
                        fros.put(froId, fro);
                    } else if (!fros.containsKey(froId)) {
                        result = FRO_EXISTS_NOT;
                    } else if (sigNo == DELETE_REQ) {
                        fros.remove(froId);
                        deleted.add(froId);
                    } else if (sigNo == SET_REQ) {
                        fros.get(froId).putAll(parameters);
                    } else if (sigNo == ACTION_REQ) {
                        answer.putAll(actionReply);
                    } else if (sigNo == GET_REQ) {
                        answer.putAll(fros.get(froId));
                        if (clockTag != 0) {
                            SignalOutputStream clock = new SignalOutputStream();
                            clock.writeU32(clockTag);
                            clock.writeU8(2);
                            clock.writeU32(System.currentTimeMillis() / 1000);
                            answer.put(clockTag, clock.toByteArray());
                        }
                    }
                }
                if (sigNo == ACTION) {
                    return;
                }
                SignalOutputStream out = new SignalOutputStream();
                out.writeU32(tx);
                out.writeU32(froId);
                out.writeU32(result);
                out.writeU32(answer.size());
                for (byte[] parameter : answer.values()) {
                    out.write(parameter);
                }
                BoardServices.reply(signal, sigNo + 1, out.toByteArray());
            } catch (IOException e) {
                System.err.println("board " + name + ": signal " + sigNo + " unreadable: " + e);
            }
        }

        /** The parameters by tag, each as its bytes. */
        private static Map<Integer, byte[]> readAll(SignalInputStream in) throws IOException {
            Map<Integer, byte[]> parameters = new LinkedHashMap<Integer, byte[]>();
            if (in.available() == 0) {
                return parameters;
            }
            long count = in.readU32();
            for (long i = 0; i < count; i++) {
                SignalOutputStream copy = new SignalOutputStream();
                int tag = copyOne(in, copy);
                parameters.put(tag, copy.toByteArray());
            }
            return parameters;
        }

        /** Copies one parameter and returns its tag. */
        private static int copyOne(SignalInputStream in, SignalOutputStream copy) throws IOException {
            int tag = (int) in.readU32();
            int kind = in.readU8();
            copy.writeU32(tag);
            copy.writeU8(kind);
            if (kind == 1 || kind == 2) {
                copy.writeU32(in.readU32());
            } else if (kind == 3) {
                int length = in.readU16();
                copy.writeU16(length);
                copy.write(in.readS8Array(length));
            } else if (kind == 4 || kind == 5) {
                long count = in.readU32();
                copy.writeU32(count);
                for (long i = 0; i < count; i++) {
                    copyOne(in, copy);
                }
            } else if (kind == 6) {
                int count = (int) in.readU32();
                copy.writeU32(count);
                copy.write(in.readS8Array(4 * count));
            } else {
                throw new IOException("parameter kind " + kind + " of tag " + tag + " unknown");
            }
            return tag;
        }
    }

}

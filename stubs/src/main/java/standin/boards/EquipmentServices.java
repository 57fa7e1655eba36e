/*
 * Stand-in for the boards' equipment FRO services (see BoardServices). CelloPlugInUnit, the OSA
 * plug-in unit service, answers the plug-in units' own requests (create, delete, get, the set of
 * the administrative state with its shut-down timer and switch at lock, group number, allowed
 * restarts, attributes, the hardware test result, restart, and the disks of a general processor)
 * and, for the rest, the generic MAO-FRO requests. Its FROs' attributes: 1 administrative state,
 * 2 operational state, 3 availability status, 10 the slot's resource id, 11 role, 12 group
 * number, 13 allowed restarts in a row, 14 hardware test status, 15 to 17 the LEDs, 20 and 21
 * the shut-down timer and switch at lock of the last state change, 30 to 33 the size and free
 * space of the volumes D and P (kbyte), 34 the lowest free space of D. The other equipment
 * services (subracks, slots, the equipment, the units of boards and subracks) are generic. The
 * plug-in unit service sends its indications to the process that subscribed (the node's signal
 * port): a lock or unlock is done at once and told with OsaPiuSwitchReadyInd.
 */
package standin.boards;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;
import enea.ose.system.InSignal;
import enea.ose.system.OseProcess;
import enea.ose.system.ThisProcess;
import enea.ose.system.UnlinkedSignal;

import java.io.IOException;

final class EquipmentServices {

    private EquipmentServices() {
    }

    private static final String RESULT_FRO = "result:16 fro";

    private static final int SET_ADM_STATE_REQ = 0x10606;
    private static final int SWITCH_READY_IND = 0x10621;
    private static final int SUBSCRIBE_REQ = 0x10624;
    private static final int SHUTTING_DOWN = 2;

    static void register() {
        final BoardService piu = new BoardService("CelloPlugInUnit", false,
                "2=1 3=0 14=1 15=1 30=1048576 31=524288 32=262144 33=131072 34=0").results(1, 2)
                .on(0x10600, "create", "tx - 10 1 11 12 13 str*", 0x10601, RESULT_FRO)
                .on(0x10602, "delete", "tx fro", 0x10603, RESULT_FRO)
                .on(0x10604, "get", "tx fro", 0x10605, RESULT_FRO
                        + " @1:16 @2:16 @3:16 @12 @13:16 @11:16 @14:16 @15:16 @16:16 @17:16 str:25 str:8 @34")
                .on(SET_ADM_STATE_REQ, "set", "tx fro 1 20 21", 0x10607, RESULT_FRO)
                .on(0x10608, "set", "tx fro 12", 0x10609, RESULT_FRO)
                .on(0x1060A, "set", "tx fro 13", 0x1060B, RESULT_FRO)
                .on(0x1060C, "set", "tx fro 1 12 13 11 str*", 0x1060D, RESULT_FRO)
                .on(0x1060E, "get", "tx fro", 0x1060F, RESULT_FRO + " str:81")
                .on(0x10610, "action", "fro - - str*", 0x10611, RESULT_FRO)
                .on(0x10616, "get", "fro", 0x10617, RESULT_FRO + " @30 @31 @32 @33")
                .on(0x10618, "set", "tx fro 34", 0x10619, RESULT_FRO);
        final GenericMaoFroServices.Service generic = new GenericMaoFroServices.Service("CelloPlugInUnit", "");
        BoardServices.add("CelloPlugInUnit", new BoardServices.Service() {

            /** Where the indications go: the process that subscribed last. */
            private OseProcess subscriber;

            public void answer(InSignal request) {
                if (request.getSigNo() == SUBSCRIBE_REQ) {
                    subscriber = request.getSender();
                } else if (piu.serves(request.getSigNo())) {
                    piu.answer(request);
                    if (request.getSigNo() == SET_ADM_STATE_REQ) {
                        switchReady(request);
                    }
                } else {
                    generic.answer(request);
                }
            }

            /**
             * A lock (switch at lock 1 or 2) or unlock (0) is done at once: the service tells
             * it with OsaPiuSwitchReadyInd (result, froId, switch at lock).
             */
            private void switchReady(InSignal request) {
                if (subscriber == null) {
                    return;
                }
                try {
                    SignalInputStream in = new SignalInputStream(request.getSignalData());
                    in.readU32();
                    final int fro = (int) in.readU32();
                    int admState = (int) in.readU32();
                    in.readU32();
                    final int switchAtLock = (int) in.readU32();
                    if (admState == SHUTTING_DOWN) {
                        return;
                    }
                    subscriber.sendWithSender(ThisProcess.current(), new UnlinkedSignal(SWITCH_READY_IND) {
                        protected void initSend() {
                            try {
                                SignalOutputStream out = getSignalOutputStream();
                                out.writeU16(1);
                                out.writeU32(fro);
                                out.writeU16(switchAtLock);
                            } catch (IOException e) {
                                throw new IllegalStateException(e);
                            }
                        }
                    });
                } catch (IOException e) {
                    System.err.println("board CelloPlugInUnit: state request unreadable: " + e);
                }
            }
        });
        for (String name : new String[] { "SpasPlugInUnit", "CelloSubrack", "CelloEquipment", "IPOM_ETHMAU_SERVICE",
                "PIU_DEVICE_SERVICE", "CelloInterPiuLink", "CelloPfm", "CelloCfu", "CelloAppUnit" }) {
            BoardServices.add(name, new GenericMaoFroServices.Service(name, "1=1 2=1 3=0"));
        }
        BoardServices.add("CelloSlot", new GenericMaoFroServices.Service("CelloSlot", "1=1 2=1 3=0 13=1"));
    }
}

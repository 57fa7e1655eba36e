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
 * services (subracks, slots, the equipment, the units of boards and subracks) are generic.
 */
package standin.boards;

import enea.ose.system.InSignal;

final class EquipmentServices {

    private EquipmentServices() {
    }

    private static final String RESULT_FRO = "result:16 fro";

    static void register() {
        final BoardService piu = new BoardService("CelloPlugInUnit", false,
                "2=1 3=0 14=1 15=1 30=1048576 31=524288 32=262144 33=131072 34=0").results(1, 2)
                .on(0x10600, "create", "tx - 10 1 11 12 13 str*", 0x10601, RESULT_FRO)
                .on(0x10602, "delete", "tx fro", 0x10603, RESULT_FRO)
                .on(0x10604, "get", "tx fro", 0x10605, RESULT_FRO
                        + " @1:16 @2:16 @3:16 @12 @13:16 @11:16 @14:16 @15:16 @16:16 @17:16 str:25 str:8 @34")
                .on(0x10606, "set", "tx fro 1 20 21", 0x10607, RESULT_FRO)
                .on(0x10608, "set", "tx fro 12", 0x10609, RESULT_FRO)
                .on(0x1060A, "set", "tx fro 13", 0x1060B, RESULT_FRO)
                .on(0x1060C, "set", "tx fro 1 12 13 11 str*", 0x1060D, RESULT_FRO)
                .on(0x1060E, "get", "tx fro", 0x1060F, RESULT_FRO + " str:81")
                .on(0x10610, "action", "fro - - str*", 0x10611, RESULT_FRO)
                .on(0x10616, "get", "fro", 0x10617, RESULT_FRO + " @30 @31 @32 @33")
                .on(0x10618, "set", "tx fro 34", 0x10619, RESULT_FRO);
        final GenericMaoFroServices.Service generic = new GenericMaoFroServices.Service("CelloPlugInUnit", "");
        BoardServices.add("CelloPlugInUnit", new BoardServices.Service() {
            public void answer(InSignal request) {
                if (piu.serves(request.getSigNo())) {
                    piu.answer(request);
                } else {
                    generic.answer(request);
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

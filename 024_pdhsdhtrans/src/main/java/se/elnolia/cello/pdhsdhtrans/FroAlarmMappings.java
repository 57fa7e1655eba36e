/*
 * Feeds a fixed table of alarm mappings into the static registry in AlarmHandler and keeps no
 * state of its own. The entry point, initiate, runs the generic registrations first and the
 * non-generic ones second. Each row is one direct call with literal arguments, so what a row ends
 * up doing depends only on how AlarmHandler stores and resolves these entries. Nothing here stops
 * initiate from running more than once; each extra run repeats every registration, and how repeats
 * are treated is decided inside AlarmHandler.
 */
package se.elnolia.cello.pdhsdhtrans;

import se.elnolia.cello.mao.AlarmHandler;

/**
 * Package-private with only static members and a private constructor, so its one use is a call to
 * initiate from inside se.elnolia.cello.pdhsdhtrans.
 */
class FroAlarmMappings {

  /**
   * Utility class. No instances.
   */
  private FroAlarmMappings() {}


  /**
   * Registers all the generic and non-generic alarms required for this module.
   */
  static void initiate() {
    // The two groups share no data in this class, so their order matters only if AlarmHandler
    // itself gives meaning to registration order.
    initGenericAlarms();
    initNonGenericAlarns();
  }

  /**
   * Generic alarm registrations.
   */
  private static void initGenericAlarms() {

    // Each generic row passes an alarm code, a small ordinal and a group value. Rows with the same
    // third argument form one group, for example 0x11 and 0xD0 both go to 0x706 with ordinals 1
    // and 2. Within each group the ordinals written here are distinct.
    AlarmHandler.registerGenericAlarmMapping(0x11, 1, 0x706);
    AlarmHandler.registerGenericAlarmMapping(0xD0, 2, 0x706);
    AlarmHandler.registerGenericAlarmMapping(0x10, 1, 0x701);
    AlarmHandler.registerGenericAlarmMapping(0x0F, 2, 0x701);
    AlarmHandler.registerGenericAlarmMapping(0x03, 1, 0x703);
    AlarmHandler.registerGenericAlarmMapping(0x04, 2, 0x703);
    AlarmHandler.registerGenericAlarmMapping(0x9B, 3, 0x703);
    AlarmHandler.registerGenericAlarmMapping(0x9A, 4, 0x703);
    AlarmHandler.registerGenericAlarmMapping(0x99, 5, 0x703);
    AlarmHandler.registerGenericAlarmMapping(0x96, 6, 0x703);
    AlarmHandler.registerGenericAlarmMapping(0x97, 7, 0x703);
    AlarmHandler.registerGenericAlarmMapping(0x98, 8, 0x703);
    AlarmHandler.registerGenericAlarmMapping(0x84, 1, 0x704);
    AlarmHandler.registerGenericAlarmMapping(0x85, 2, 0x704);
    AlarmHandler.registerGenericAlarmMapping(0x90, 3, 0x704);
    AlarmHandler.registerGenericAlarmMapping(0x8F, 5, 0x704);
    AlarmHandler.registerGenericAlarmMapping(0x8D, 6, 0x704);
    AlarmHandler.registerGenericAlarmMapping(0x8E, 7, 0x704);

    // Group 0x705 has ordinals 2, 3 and 4 only; the blank line above is layout and has no effect.
    AlarmHandler.registerGenericAlarmMapping(0x1E, 2, 0x705);
    AlarmHandler.registerGenericAlarmMapping(0x1C, 3, 0x705);
    AlarmHandler.registerGenericAlarmMapping(0x1D, 4, 0x705);
  }

  /**
   * Non generic alarm registrations.
   */
  private static void initNonGenericAlarns() {


    // Non-generic rows add a pair of values and a name string to the code and ordinal. In every
    // row below, the second value of the pair is one more than the first, as with 0xA0010 and
    // 0xA0011 here. Because the name is part of each row, the same code and ordinal can be
    // registered under several names, as 0x52 with ordinal 2 is for both E1PhysPathTerm and E1Ttp.
    AlarmHandler.registerAlarmMapping(0x53, 1, 0xA0010, 0xA0011, "E1PhysPathTerm");
    AlarmHandler.registerAlarmMapping(0x52, 2, 0xA0010, 0xA0011, "E1PhysPathTerm");
    AlarmHandler.registerAlarmMapping(0x50, 3, 0xA0010, 0xA0011, "E1PhysPathTerm");
    AlarmHandler.registerAlarmMapping(0x55, 4, 0xA0010, 0xA0011, "E1PhysPathTerm");
    AlarmHandler.registerAlarmMapping(0x51, 5, 0xA0010, 0xA0011, "E1PhysPathTerm");
    AlarmHandler.registerAlarmMapping(0x56, 6, 0xA0010, 0xA0011, "E1PhysPathTerm");
    AlarmHandler.registerAlarmMapping(0x2E, 7, 0xA0010, 0xA0011, "E1PhysPathTerm");

    // E1Ttp repeats the E1PhysPathTerm rows with the same value pair, but it has no row for 0x53
    // with ordinal 1, so its list starts at ordinal 2.
    AlarmHandler.registerAlarmMapping(0x52, 2, 0xA0010, 0xA0011, "E1Ttp");
    AlarmHandler.registerAlarmMapping(0x50, 3, 0xA0010, 0xA0011, "E1Ttp");
    AlarmHandler.registerAlarmMapping(0x55, 4, 0xA0010, 0xA0011, "E1Ttp");
    AlarmHandler.registerAlarmMapping(0x51, 5, 0xA0010, 0xA0011, "E1Ttp");
    AlarmHandler.registerAlarmMapping(0x56, 6, 0xA0010, 0xA0011, "E1Ttp");
    AlarmHandler.registerAlarmMapping(0x2E, 7, 0xA0010, 0xA0011, "E1Ttp");

    // J1PhysPathTerm uses the same code-to-ordinal pairs as E1PhysPathTerm, minus 0x56 with
    // ordinal 6, under its own value pair.
    AlarmHandler.registerAlarmMapping(0x53, 1, 0xA0050, 0xA0051, "J1PhysPathTerm");
    AlarmHandler.registerAlarmMapping(0x52, 2, 0xA0050, 0xA0051, "J1PhysPathTerm");
    AlarmHandler.registerAlarmMapping(0x50, 3, 0xA0050, 0xA0051, "J1PhysPathTerm");
    AlarmHandler.registerAlarmMapping(0x55, 4, 0xA0050, 0xA0051, "J1PhysPathTerm");
    AlarmHandler.registerAlarmMapping(0x51, 5, 0xA0050, 0xA0051, "J1PhysPathTerm");
    AlarmHandler.registerAlarmMapping(0x2E, 7, 0xA0050, 0xA0051, "J1PhysPathTerm");

    AlarmHandler.registerAlarmMapping(0x39, 1, 0xA00C4, 0xA00C5, "Os155SpiTtp");
    AlarmHandler.registerAlarmMapping(0x31, 2, 0xA00C4, 0xA00C5, "Os155SpiTtp");
    AlarmHandler.registerAlarmMapping(0x42, 3, 0xA00C4, 0xA00C5, "Os155SpiTtp");
    AlarmHandler.registerAlarmMapping(0x45, 4, 0xA00C4, 0xA00C5, "Os155SpiTtp");
    AlarmHandler.registerAlarmMapping(0x43, 5, 0xA00C4, 0xA00C5, "Os155SpiTtp");
    AlarmHandler.registerAlarmMapping(0x44, 6, 0xA00C4, 0xA00C5, "Os155SpiTtp");

    // Ordinals here are written out of sequence (9, 10, 8, 11), so a row's position says nothing
    // about its ordinal; only the second argument counts.
    AlarmHandler.registerAlarmMapping(0x01, 1, 0xA0246, 0xA0247, "Sts1SpeTtp");
    AlarmHandler.registerAlarmMapping(0x37, 2, 0xA0246, 0xA0247, "Sts1SpeTtp");
    AlarmHandler.registerAlarmMapping(0x88, 3, 0xA0246, 0xA0247, "Sts1SpeTtp");
    AlarmHandler.registerAlarmMapping(0x7F, 4, 0xA0246, 0xA0247, "Sts1SpeTtp");
    AlarmHandler.registerAlarmMapping(0x67, 9, 0xA0246, 0xA0247, "Sts1SpeTtp");
    AlarmHandler.registerAlarmMapping(0x0A, 10, 0xA0246, 0xA0247, "Sts1SpeTtp");
    AlarmHandler.registerAlarmMapping(0x4A, 8, 0xA0246, 0xA0247, "Sts1SpeTtp");
    AlarmHandler.registerAlarmMapping(0x4D, 11, 0xA0246, 0xA0247, "Sts1SpeTtp");

    // Row for row the same codes, ordinals and value pair as the Sts1SpeTtp block above; only the
    // name string differs.
    AlarmHandler.registerAlarmMapping(0x01, 1, 0xA0246, 0xA0247, "Sts3CspeTtp");
    AlarmHandler.registerAlarmMapping(0x37, 2, 0xA0246, 0xA0247, "Sts3CspeTtp");
    AlarmHandler.registerAlarmMapping(0x88, 3, 0xA0246, 0xA0247, "Sts3CspeTtp");
    AlarmHandler.registerAlarmMapping(0x7F, 4, 0xA0246, 0xA0247, "Sts3CspeTtp");
    AlarmHandler.registerAlarmMapping(0x67, 9, 0xA0246, 0xA0247, "Sts3CspeTtp");
    AlarmHandler.registerAlarmMapping(0x0A, 10, 0xA0246, 0xA0247, "Sts3CspeTtp");
    AlarmHandler.registerAlarmMapping(0x4A, 8, 0xA0246, 0xA0247, "Sts3CspeTtp");
    AlarmHandler.registerAlarmMapping(0x4D, 11, 0xA0246, 0xA0247, "Sts3CspeTtp");

    // Same code-to-ordinal pairs as J1PhysPathTerm, registered with the 0xA01D0 and 0xA01D1 pair
    // instead.
    AlarmHandler.registerAlarmMapping(0x53, 1, 0xA01D0, 0xA01D1, "T1PhysPathTerm");
    AlarmHandler.registerAlarmMapping(0x52, 2, 0xA01D0, 0xA01D1, "T1PhysPathTerm");
    AlarmHandler.registerAlarmMapping(0x50, 3, 0xA01D0, 0xA01D1, "T1PhysPathTerm");
    AlarmHandler.registerAlarmMapping(0x55, 4, 0xA01D0, 0xA01D1, "T1PhysPathTerm");
    AlarmHandler.registerAlarmMapping(0x51, 5, 0xA01D0, 0xA01D1, "T1PhysPathTerm");
    AlarmHandler.registerAlarmMapping(0x2E, 7, 0xA01D0, 0xA01D1, "T1PhysPathTerm");

    // T1Ttp leaves out the 0x53 row with ordinal 1, just as E1Ttp does for its own set.
    AlarmHandler.registerAlarmMapping(0x52, 2, 0xA01D0, 0xA01D1, "T1Ttp");
    AlarmHandler.registerAlarmMapping(0x50, 3, 0xA01D0, 0xA01D1, "T1Ttp");
    AlarmHandler.registerAlarmMapping(0x55, 4, 0xA01D0, 0xA01D1, "T1Ttp");
    AlarmHandler.registerAlarmMapping(0x51, 5, 0xA01D0, 0xA01D1, "T1Ttp");
    AlarmHandler.registerAlarmMapping(0x2E, 7, 0xA01D0, 0xA01D1, "T1Ttp");

    AlarmHandler.registerAlarmMapping(0x86, 1, 0xA0186, 0xA0187, "Vc12Ttp");
    AlarmHandler.registerAlarmMapping(0x87, 2, 0xA0186, 0xA0187, "Vc12Ttp");
    AlarmHandler.registerAlarmMapping(0x95, 3, 0xA0186, 0xA0187, "Vc12Ttp");
    AlarmHandler.registerAlarmMapping(0x94, 4, 0xA0186, 0xA0187, "Vc12Ttp");
    AlarmHandler.registerAlarmMapping(0x93, 5, 0xA0186, 0xA0187, "Vc12Ttp");
    AlarmHandler.registerAlarmMapping(0x91, 6, 0xA0186, 0xA0187, "Vc12Ttp");
    AlarmHandler.registerAlarmMapping(0x92, 7, 0xA0186, 0xA0187, "Vc12Ttp");

    AlarmHandler.registerAlarmMapping(0x05, 1, 0xA0146, 0xA0147, "Vc4Ttp");
    AlarmHandler.registerAlarmMapping(0x06, 2, 0xA0146, 0xA0147, "Vc4Ttp");
    AlarmHandler.registerAlarmMapping(0xA1, 3, 0xA0146, 0xA0147, "Vc4Ttp");
    AlarmHandler.registerAlarmMapping(0xA0, 4, 0xA0146, 0xA0147, "Vc4Ttp");
    AlarmHandler.registerAlarmMapping(0x9f, 5, 0xA0146, 0xA0147, "Vc4Ttp");
    AlarmHandler.registerAlarmMapping(0x9C, 6, 0xA0146, 0xA0147, "Vc4Ttp");
    AlarmHandler.registerAlarmMapping(0x9D, 7, 0xA0146, 0xA0147, "Vc4Ttp");
    AlarmHandler.registerAlarmMapping(0x9E, 8, 0xA0146, 0xA0147, "Vc4Ttp");

    AlarmHandler.registerAlarmMapping(0x02, 1, 0xA0206, 0xA0207, "Vt15Ttp");
    AlarmHandler.registerAlarmMapping(0x38, 2, 0xA0206, 0xA0207, "Vt15Ttp");
    AlarmHandler.registerAlarmMapping(0x89, 3, 0xA0206, 0xA0207, "Vt15Ttp");
    // Ordinals in this block run 1, 2, 3, 9, 8, 10, 7, so here too the ordinal comes from the
    // argument, not from the row's place.
    AlarmHandler.registerAlarmMapping(0x0B, 9, 0xA0206, 0xA0207, "Vt15Ttp");
    AlarmHandler.registerAlarmMapping(0x68, 8, 0xA0206, 0xA0207, "Vt15Ttp");
    AlarmHandler.registerAlarmMapping(0x4F, 10, 0xA0206, 0xA0207, "Vt15Ttp");
    AlarmHandler.registerAlarmMapping(0x4c, 7, 0xA0206, 0xA0207, "Vt15Ttp");


    // The first three codes and ordinals match the other physical path blocks; the remaining rows
    // jump to ordinals 8 to 11 for codes not used in those blocks.
    AlarmHandler.registerAlarmMapping(0x53, 1, 0xA0450, 0xA0451, "T3PhysPathTerm");
    AlarmHandler.registerAlarmMapping(0x52, 2, 0xA0450, 0xA0451, "T3PhysPathTerm");
    AlarmHandler.registerAlarmMapping(0x50, 3, 0xA0450, 0xA0451, "T3PhysPathTerm");
    AlarmHandler.registerAlarmMapping(0x60, 8, 0xA0450, 0xA0451, "T3PhysPathTerm");
    AlarmHandler.registerAlarmMapping(0x5F, 9, 0xA0450, 0xA0451, "T3PhysPathTerm");
    AlarmHandler.registerAlarmMapping(0x5D, 10, 0xA0450, 0xA0451, "T3PhysPathTerm");
    AlarmHandler.registerAlarmMapping(0x5E, 11, 0xA0450, 0xA0451, "T3PhysPathTerm");

    AlarmHandler.registerAlarmMapping(0x53, 1, 0xA0410, 0xA0411, "E3PhysPathTerm");
    AlarmHandler.registerAlarmMapping(0x52, 2, 0xA0410, 0xA0411, "E3PhysPathTerm");
    AlarmHandler.registerAlarmMapping(0x50, 3, 0xA0410, 0xA0411, "E3PhysPathTerm");
    // The row with ordinal 6 is placed before ordinals 4 and 5; order within the block does not
    // change which ordinal a code gets.
    AlarmHandler.registerAlarmMapping(0x57, 6, 0xA0410, 0xA0411, "E3PhysPathTerm");
    AlarmHandler.registerAlarmMapping(0x55, 4, 0xA0410, 0xA0411, "E3PhysPathTerm");
    AlarmHandler.registerAlarmMapping(0x51, 5, 0xA0410, 0xA0411, "E3PhysPathTerm");
    AlarmHandler.registerAlarmMapping(0x54, 7, 0xA0410, 0xA0411, "E3PhysPathTerm");

    // Mspg and MspgExtended each get one row with identical code, ordinal and value pair, so the
    // name string is the only thing that tells them apart.
    AlarmHandler.registerAlarmMapping(0x11, 1, 0xA010C, 0xA010D, "Mspg");
    AlarmHandler.registerAlarmMapping(0x11, 1, 0xA010C, 0xA010D, "MspgExtended");

    // Adds ordinal 7 to the Os155SpiTtp set registered earlier with ordinals 1 to 6. It uses the
    // same value pair as that block, so both parts end up under the same name even though this row
    // stands apart.
    AlarmHandler.registerAlarmMapping(0xAC, 7, 0xA00C4, 0xA00C5, "Os155SpiTtp");
  }
}

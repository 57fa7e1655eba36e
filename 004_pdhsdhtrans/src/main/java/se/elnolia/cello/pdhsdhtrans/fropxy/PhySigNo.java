/*
 * Defines the integer signal numbers that tag request, response and indication messages for a set
 * of physical-layer management interfaces, one block of numbers per interface. Each block has a
 * private base, and every public constant is that base plus a small hexadecimal offset, so the
 * order of offsets inside a block fixes how its requests, responses and indications line up. The
 * class holds no state and has no methods; callers only read its static final ints, for example as
 * case labels in a switch over a received signal number. Because every value is a compile-time
 * constant expression, Java copies it into each class that reads it, so a changed number reaches a
 * caller only after that caller is recompiled.
 */
package se.elnolia.cello.pdhsdhtrans.fropxy;

/**
 * Contains the value of all the physical signal numbers.
 * 
 * */
public class PhySigNo {

	/**
	 * Common root for every block base in this class; 655360 is 0xA0000. Some bases are written as
	 * PHY_BASE plus an offset and others as absolute decimals: the MSP gateway at 655616 (PHY_BASE
	 * + 0x100), DS1 at 655776 (+0x1a0), VT1.5 at 655872 (+0x200), STS SPE at 655936 (+0x240), E3
	 * at 656384 (+0x400) and T3 at 656448 (+0x440). Changing PHY_BASE therefore moves only the
	 * offset-written bases, while the absolute ones stay where they are.
	 */
	private static final int PHY_BASE = 655360;

	// Base signo for E1 MI
	private static final int PHY_E1_BASE = PHY_BASE;
	// Base signo for J1 MI
	private static final int PHY_J1_BASE = (PHY_BASE + 0x40);
	// Base sigo for T1 MI
	private static final int PHY_T1_BASE = (PHY_BASE + 0x1c0);
	// Base Signosend to OS155 MI
	private static final int PHY_OS155_BASE = (PHY_BASE + 0xc0);
	// Base signo for VC4MI
	private static final int PHY_VC4MI_BASE = (PHY_BASE + 0x140);
	// Base signo for VC12MI
	private static final int PHY_VC12MI_BASE = (PHY_BASE + 0x180);
	// Signals receieved by OS155 MSP gateway MI
	private static final int PHY_MSPGMI_BASE_SIGNO = 655616;
	// Signals receieved by VT1.5MI
	private static final int PHY_VT1_5MI_BASE_SIGNO = 655872;
	// Signals receieved by STS SPE MI
	private static final int PHY_STSSPEMI_BASE_SIGNO = 655936;
	// Signals recievd by E3MI
	private static final int PHY_E3MI_BASE_SIGNO = 656384;
	// Signlas received by T3MI
	private static final int PHY_T3MI_BASE_SIGNO = 656448;
	// Signals received by ETM-MI
	private static final int PHY_ETM1_BASE = (PHY_BASE + 0x280);
	// Signals received by ETMMI_4
	private static final int PHY_ETM4_BASE = (PHY_BASE + 0x2c0);
	// Signals received by ETM1MI_C1 MI
	private static final int PHY_ETMC1_BASE = (PHY_BASE + 0x300);
	// Signals received by ETM4_C1 MI
	private static final int PHY_ETMC41_BASE = (PHY_BASE + 0x340);
	// Signals recevied y ETM3MI MI
	private static final int PHY_ETM3_BASE = (PHY_BASE + 0x480);

	/*
	 * Signal numbers for E1 Management Interface
	 */
	public static final int PHY_E1MI_CREATE_REQ_SIGNO = PHY_E1_BASE;
	/**
	 * E1 operations come in request/response pairs, with the request on the even offset and its
	 * response on the next odd one. For example, create is 655360/655361 and the get-attribute
	 * response is 655360 + 5 = 655365.
	 */
	public static final int PHY_E1MI_CREATE_RSP_SIGNO = (PHY_E1_BASE + 0x1);
	public static final int PHY_E1MI_DELETE_REQ_SIGNO = (PHY_E1_BASE + 0x2);
	public static final int PHY_E1MI_DELETE_RSP_SIGNO = (PHY_E1_BASE + 0x3);
	public static final int PHY_E1MI_GET_ATTRIBUTE_REQ_SIGNO = (PHY_E1_BASE + 0x4);
	public static final int PHY_E1MI_GET_ATTRIBUTE_RSP_SIGNO = (PHY_E1_BASE + 0x5);
	public static final int PHY_E1MI_SET_ATTRIBUTE_REQ_SIGNO = (PHY_E1_BASE + 0x6);
	public static final int PHY_E1MI_SET_ATTRIBUTE_RSP_SIGNO = (PHY_E1_BASE + 0x7);
	/**
	 * PM counter get is the fifth pair, at offsets 0x8 and 0x9, just before the lock, unlock and
	 * shutdown pairs at 0xa through 0xf.
	 */
	public static final int PHY_E1MI_GET_PM_COUNTERS_REQ_SIGNO = (PHY_E1_BASE + 0x8);
	public static final int PHY_E1MI_GET_PM_COUNTERS_RSP_SIGNO = (PHY_E1_BASE + 0x9);
	public static final int PHY_E1MI_LOCK_REQ_SIGNO = (PHY_E1_BASE + 0xa);
	public static final int PHY_E1MI_LOCK_RSP_SIGNO = (PHY_E1_BASE + 0xb);
	public static final int PHY_E1MI_UNLOCK_REQ_SIGNO = (PHY_E1_BASE + 0xc);
	public static final int PHY_E1MI_UNLOCK_RSP_SIGNO = (PHY_E1_BASE + 0xd);
	public static final int PHY_E1MI_SHUTDOWN_REQ_SIGNO = (PHY_E1_BASE + 0xe);
	public static final int PHY_E1MI_SHUTDOWN_RSP_SIGNO = (PHY_E1_BASE + 0xf);
	/**
	 * From offset 0x10 on, the numbers are indications and a subscribe request that have no paired
	 * response. 0x10 is sixteen, so the fault indication is 655360 + 16 = 655376.
	 */
	public static final int PHY_E1MI_FAULT_IND_SIGNO = (PHY_E1_BASE + 0x10);
	public static final int PHY_E1MI_FAULT_CEASED_IND_SIGNO = (PHY_E1_BASE + 0x11);
	public static final int PHY_E1MI_NOTIF_SUBSCRIBE_REQ_SIGNO = (PHY_E1_BASE + 0x12);
	/**
	 * This indication appears only in the E1 block, and it pushes the E1 autolock indication to
	 * 0x14, while J1 and T1 put autolock at 0x13. An offset in one block therefore cannot be
	 * reused to compute the same message in another.
	 */
	public static final int PHY_E1MI_NO_CRC_MFE_IND_SIGNO = (PHY_E1_BASE + 0x13);
	public static final int PHY_E1MI_AUTOLOCK_IND_SIGNO = (PHY_E1_BASE + 0x14);
	// Base signo for DS1MI
	private static final int PHY_DS1_BASE = 655776;

	/*
	 * Signal numbers for J1 Management Interface
	 */
	public static final int PHY_J1MI_CREATE_REQ_SIGNO = PHY_J1_BASE;
	/**
	 * The J1 base is 655360 + 0x40 = 655424. Its offsets 0x0 through 0x12 match the E1 block, so
	 * the J1 create request is 655424 and the J1 fault indication is 655424 + 16 = 655440.
	 */
	public static final int PHY_J1MI_CREATE_RSP_SIGNO = (PHY_J1_BASE + 0x1);
	public static final int PHY_J1MI_DELETE_REQ_SIGNO = (PHY_J1_BASE + 0x2);
	public static final int PHY_J1MI_DELETE_RSP_SIGNO = (PHY_J1_BASE + 0x3);
	public static final int PHY_J1MI_GET_ATTRIBUTE_REQ_SIGNO = (PHY_J1_BASE + 0x4);
	public static final int PHY_J1MI_GET_ATTRIBUTE_RSP_SIGNO = (PHY_J1_BASE + 0x5);
	public static final int PHY_J1MI_SET_ATTRIBUTE_REQ_SIGNO = (PHY_J1_BASE + 0x6);
	public static final int PHY_J1MI_SET_ATTRIBUTE_RSP_SIGNO = (PHY_J1_BASE + 0x7);
	public static final int PHY_J1MI_GET_PM_COUNTERS_REQ_SIGNO = (PHY_J1_BASE + 0x8);
	public static final int PHY_J1MI_GET_PM_COUNTERS_RSP_SIGNO = (PHY_J1_BASE + 0x9);
	public static final int PHY_J1MI_LOCK_REQ_SIGNO = (PHY_J1_BASE + 0xa);
	public static final int PHY_J1MI_LOCK_RSP_SIGNO = (PHY_J1_BASE + 0xb);
	public static final int PHY_J1MI_UNLOCK_REQ_SIGNO = (PHY_J1_BASE + 0xc);
	public static final int PHY_J1MI_UNLOCK_RSP_SIGNO = (PHY_J1_BASE + 0xd);
	public static final int PHY_J1MI_SHUTDOWN_REQ_SIGNO = (PHY_J1_BASE + 0xe);
	public static final int PHY_J1MI_SHUTDOWN_RSP_SIGNO = (PHY_J1_BASE + 0xf);
	public static final int PHY_J1MI_FAULT_IND_SIGNO = (PHY_J1_BASE + 0x10);
	public static final int PHY_J1MI_FAULT_CEASED_IND_SIGNO = (PHY_J1_BASE + 0x11);
	public static final int PHY_J1MI_NOTIF_SUBSCRIBE_REQ_SIGNO = (PHY_J1_BASE + 0x12);
	/**
	 * Last J1 number, 655424 + 0x13 = 655443.
	 */
	public static final int PHY_J1MI_AUTOLOCK_IND_SIGNO = (PHY_J1_BASE + 0x13);

	/*
	 * Signal numbers for OS155 Management Interface
	 */

	public static final int PHY_OS155MI_CREATE_REQ_SIGNO = PHY_OS155_BASE;
	/**
	 * The OS155 base is PHY_BASE + 0xc0 = 655552. Unlike E1, its fault indications sit early, at
	 * 0x4 and 0x5, ahead of the get-attribute pair at 0x6 and 0x7.
	 */
	public static final int PHY_OS155MI_CREATE_RSP_SIGNO = (PHY_OS155_BASE + 0x1);
	public static final int PHY_OS155MI_DELETE_REQ_SIGNO = (PHY_OS155_BASE + 0x2);
	public static final int PHY_OS155MI_DELETE_RSP_SIGNO = (PHY_OS155_BASE + 0x3);
	public static final int PHY_OS155MI_FAULT_IND_SIGNO = (PHY_OS155_BASE + 0x4);
	public static final int PHY_OS155MI_FAULT_CEASED_IND_SIGNO = (PHY_OS155_BASE + 0x5);
	public static final int PHY_OS155MI_GET_ATTRIBUTE_REQ_SIGNO = (PHY_OS155_BASE + 0x6);
	public static final int PHY_OS155MI_GET_ATTRIBUTE_RSP_SIGNO = (PHY_OS155_BASE + 0x7);
	/**
	 * Offsets here jump from 0x7 to 0xa, so the set-attribute request is 655552 + 10 = 655562, and
	 * every later OS155 number sits two above its position in the list.
	 */
	public static final int PHY_OS155MI_SET_ATTRIBUTE_REQ_SIGNO = (PHY_OS155_BASE + 0xa);
	public static final int PHY_OS155MI_SET_ATTRIBUTE_RSP_SIGNO = (PHY_OS155_BASE + 0xb);
	public static final int PHY_OS155MI_LOCK_REQ_SIGNO = (PHY_OS155_BASE + 0xc);
	public static final int PHY_OS155MI_LOCK_RSP_SIGNO = (PHY_OS155_BASE + 0xd);
	public static final int PHY_OS155MI_UNLOCK_REQ_SIGNO = (PHY_OS155_BASE + 0xe);
	public static final int PHY_OS155MI_UNLOCK_RSP_SIGNO = (PHY_OS155_BASE + 0xf);
	public static final int PHY_OS155MI_SHUTDOWN_REQ_SIGNO = (PHY_OS155_BASE + 0x10);
	public static final int PHY_OS155MI_SHUTDOWN_RSP_SIGNO = (PHY_OS155_BASE + 0x11);
	public static final int PHY_OS155MI_GETPMCOUNTERS_REQ_SIGNO = (PHY_OS155_BASE + 0x12);
	public static final int PHY_OS155MI_GETPMCOUNTERS_RSP_SIGNO = (PHY_OS155_BASE + 0x13);
	public static final int PHY_OS155MI_NOTIF_SUBSCRIBE_REQ_SIGNO = (PHY_OS155_BASE + 0x14);
	public static final int PHY_OS155MI_AUTOLOCK_IND_SIGNO = (PHY_OS155_BASE + 0x15);
	/**
	 * A second get-attribute response number, 655552 + 0x16 = 655574. It is distinct from
	 * GET_ATTRIBUTE_RSP_SIGNO (655559), so a receiver that tests for one will not match the other.
	 */
	public static final int PHY_OS155MI_GET_ATTRIBUTE_RSP2_SIGNO = (PHY_OS155_BASE + 0x16);
	/**
	 * Last OS155 number, 655552 + 0x17 = 655575.
	 */
	public static final int PHY_OS155MI_EVENT_IND_SIGNO = (PHY_OS155_BASE + 0x17);

	/*
	 * Signal numbers for VC4 Management Interface
	 */
	public static final int PHY_VC4MI_GET_ATTRIBUTE_REQ_SIGNO = PHY_VC4MI_BASE;
	/**
	 * The VC4 base is PHY_BASE + 0x140 = 655680. This block lists three requests at 0x0 to 0x2 and
	 * then their responses at 0x3 to 0x5 in the same order, so each response is its request plus
	 * 3; for example, the PM counters request 655681 pairs with the response 655684.
	 */
	public static final int PHY_VC4MI_GET_PM_COUNTERS_REQ_SIGNO = (PHY_VC4MI_BASE + 0x1);
	public static final int PHY_VC4MI_SET_ATTRIBUTE_REQ_SIGNO = (PHY_VC4MI_BASE + 0x2);
	public static final int PHY_VC4MI_GET_ATTRIBUTE_RSP_SIGNO = (PHY_VC4MI_BASE + 0x3);
	public static final int PHY_VC4MI_GET_PM_COUNTERS_RSP_SIGNO = (PHY_VC4MI_BASE + 0x4);
	public static final int PHY_VC4MI_SET_ATTRIBUTE_RSP_SIGNO = (PHY_VC4MI_BASE + 0x5);
	/**
	 * The fault raise and cease indications and the subscribe request follow at 0x6 to 0x8. The
	 * VC4 block has no create, delete, lock or shutdown numbers.
	 */
	public static final int PHY_VC4MI_FAULT_IND_SIGNO = (PHY_VC4MI_BASE + 0x6);
	public static final int PHY_VC4MI_FAULT_CEASED_IND_SIGNO = (PHY_VC4MI_BASE + 0x7);
	public static final int PHY_VC4MI_NOTIF_SUBSCRIBE_REQ_SIGNO = (PHY_VC4MI_BASE + 0x8);

	/*
	 * Signal numbers for VC12 Management Interface
	 */
	public static final int PHY_VC12MI_GET_ATTRIBUTE_REQ_SIGNO = PHY_VC12MI_BASE;
	/**
	 * VC12 reuses the VC4 layout for offsets 0x0 to 0x8, with a base 0x40 higher, so each shared
	 * VC12 number is its VC4 counterpart plus 64: the get-attribute request is 655744 against
	 * 655680.
	 */
	public static final int PHY_VC12MI_GET_PM_COUNTERS_REQ_SIGNO = (PHY_VC12MI_BASE + 0x1);
	public static final int PHY_VC12MI_SET_ATTRIBUTE_REQ_SIGNO = (PHY_VC12MI_BASE + 0x2);
	public static final int PHY_VC12MI_GET_ATTRIBUTE_RSP_SIGNO = (PHY_VC12MI_BASE + 0x3);
	public static final int PHY_VC12MI_GET_PM_COUNTERS_RSP_SIGNO = (PHY_VC12MI_BASE + 0x4);
	public static final int PHY_VC12MI_SET_ATTRIBUTE_RSP_SIGNO = (PHY_VC12MI_BASE + 0x5);
	public static final int PHY_VC12MI_FAULT_IND_SIGNO = (PHY_VC12MI_BASE + 0x6);
	public static final int PHY_VC12MI_FAULT_CEASED_IND_SIGNO = (PHY_VC12MI_BASE + 0x7);
	public static final int PHY_VC12MI_NOTIF_SUBSCRIBE_REQ_SIGNO = (PHY_VC12MI_BASE + 0x8);
	/**
	 * Beyond the VC4 layout, VC12 adds lock, unlock and shutdown pairs at 0x9 to 0xe, alternating
	 * request and response, and then autolock at 0xf = 655759.
	 */
	public static final int PHY_VC12MI_LOCK_REQ_SIGNO = (PHY_VC12MI_BASE + 0x9);
	public static final int PHY_VC12MI_LOCK_RSP_SIGNO = (PHY_VC12MI_BASE + 0xa);
	public static final int PHY_VC12MI_UNLOCK_REQ_SIGNO = (PHY_VC12MI_BASE + 0xb);
	public static final int PHY_VC12MI_UNLOCK_RSP_SIGNO = (PHY_VC12MI_BASE + 0xc);
	public static final int PHY_VC12MI_SHUTDOWN_REQ_SIGNO = (PHY_VC12MI_BASE + 0xd);
	public static final int PHY_VC12MI_SHUTDOWN_RSP_SIGNO = (PHY_VC12MI_BASE + 0xe);
	public static final int PHY_VC12MI_AUTOLOCK_IND_SIGNO = (PHY_VC12MI_BASE + 0xf);

	/*
	 * Signal numbers for VT1.5 Management Interface
	 */
	public static final int PHY_VT1_5MI_GET_ATTRIBUTE_REQ_SIGNO = PHY_VT1_5MI_BASE_SIGNO;
	/**
	 * The VT1.5 base is the absolute 655872, which is PHY_BASE + 0x200. It uses the same nine
	 * offsets as VC4, with responses at request plus 3, and adds autolock at 0x9 = 655881.
	 */
	public static final int PHY_VT1_5MI_GET_PM_COUNTERS_REQ_SIGNO = (PHY_VT1_5MI_BASE_SIGNO + 0x1);
	public static final int PHY_VT1_5MI_SET_ATTRIBUTE_REQ_SIGNO = (PHY_VT1_5MI_BASE_SIGNO + 0x2);
	public static final int PHY_VT1_5MI_GET_ATTRIBUTE_RSP_SIGNO = (PHY_VT1_5MI_BASE_SIGNO + 0x3);
	public static final int PHY_VT1_5MI_GET_PM_COUNTERS_RSP_SIGNO = (PHY_VT1_5MI_BASE_SIGNO + 0x4);
	public static final int PHY_VT1_5MI_SET_ATTRIBUTE_RSP_SIGNO = (PHY_VT1_5MI_BASE_SIGNO + 0x5);
	public static final int PHY_VT1_5MI_FAULT_IND_SIGNO = (PHY_VT1_5MI_BASE_SIGNO + 0x6);
	public static final int PHY_VT1_5MI_FAULT_CEASED_IND_SIGNO = (PHY_VT1_5MI_BASE_SIGNO + 0x7);
	public static final int PHY_VT1_5MI_NOTIF_SUBSCRIBE_REQ_SIGNO = (PHY_VT1_5MI_BASE_SIGNO + 0x8);
	public static final int PHY_VT1_5MI_AUTOLOCK_IND_SIGNO = (PHY_VT1_5MI_BASE_SIGNO + 0x9);

	/*
	 * Signal numbers for OS155 MSP gateway Management Interface
	 */
	public static final int PHY_MSPGMI_CREATE_REQ_SIGNO = PHY_MSPGMI_BASE_SIGNO;
	/**
	 * The MSP gateway base is 655616 (PHY_BASE + 0x100). Six requests at 0x0 to 0x5 come first,
	 * then five responses at 0x6 to 0xa in the same order, so a response is its request plus 6;
	 * for example, the manual switch request 655620 pairs with the response 655626. The subscribe
	 * request at 0x5 has no response.
	 */
	public static final int PHY_MSPGMI_DELETE_REQ_SIGNO = (PHY_MSPGMI_BASE_SIGNO + 0x1);
	public static final int PHY_MSPGMI_GET_REQ_SIGNO = (PHY_MSPGMI_BASE_SIGNO + 0x2);
	public static final int PHY_MSPGMI_SET_ATTRIBUTE_REQ_SIGNO = (PHY_MSPGMI_BASE_SIGNO + 0x3);
	public static final int PHY_MSPGMI_MANUALMSPSWITCH_REQ_SIGNO = (PHY_MSPGMI_BASE_SIGNO + 0x4);
	public static final int PHY_MSPGMI_NOTIF_SUBSCRIBE_REQ_SIGNO = (PHY_MSPGMI_BASE_SIGNO + 0x5);
	public static final int PHY_MSPGMI_CREATE_RSP_SIGNO = (PHY_MSPGMI_BASE_SIGNO + 0x6);
	public static final int PHY_MSPGMI_DELETE_RSP_SIGNO = (PHY_MSPGMI_BASE_SIGNO + 0x7);
	public static final int PHY_MSPGMI_GET_RSP_SIGNO = (PHY_MSPGMI_BASE_SIGNO + 0x8);
	public static final int PHY_MSPGMI_SET_ATTRIBUTE_RSP_SIGNO = (PHY_MSPGMI_BASE_SIGNO + 0x9);
	public static final int PHY_MSPGMI_MANUALMSPSWITCH_RSP_SIGNO = (PHY_MSPGMI_BASE_SIGNO + 0xa);
	/**
	 * Indications fill 0xb to 0xe. The second event indication, 655616 + 14 = 655630, is a
	 * separate value from the first at 655627.
	 */
	public static final int PHY_MSPGMI_EVENT_IND_SIGNO = (PHY_MSPGMI_BASE_SIGNO + 0xb);
	public static final int PHY_MSPGMI_FAULT_IND_SIGNO = (PHY_MSPGMI_BASE_SIGNO + 0xc);
	public static final int PHY_MSPGMI_FAULT_CEASED_IND_SIGNO = (PHY_MSPGMI_BASE_SIGNO + 0xd);
	public static final int PHY_MSPGMI_EVENT_IND_2_SIGNO = (PHY_MSPGMI_BASE_SIGNO + 0xe);

	/*
	 * Signal numbers for T1 Management Interface
	 */
	public static final int PHY_T1MI_CREATE_RSP_SIGNO = (PHY_T1_BASE + 0x1);
	/**
	 * The first T1 constant is the create response at base + 0x1 = 655808 + 1 = 655809. From
	 * there, request/response pairs on even/odd offsets follow the E1 block up to the subscribe
	 * request at 0x12.
	 */
	public static final int PHY_T1MI_DELETE_REQ_SIGNO = (PHY_T1_BASE + 0x2);
	public static final int PHY_T1MI_DELETE_RSP_SIGNO = (PHY_T1_BASE + 0x3);
	public static final int PHY_T1MI_GET_ATTRIBUTE_REQ_SIGNO = (PHY_T1_BASE + 0x4);
	public static final int PHY_T1MI_GET_ATTRIBUTE_RSP_SIGNO = (PHY_T1_BASE + 0x5);
	public static final int PHY_T1MI_SET_ATTRIBUTE_REQ_SIGNO = (PHY_T1_BASE + 0x6);
	public static final int PHY_T1MI_SET_ATTRIBUTE_RSP_SIGNO = (PHY_T1_BASE + 0x7);
	public static final int PHY_T1MI_GET_PM_COUNTERS_REQ_SIGNO = (PHY_T1_BASE + 0x8);
	public static final int PHY_T1MI_GET_PM_COUNTERS_RSP_SIGNO = (PHY_T1_BASE + 0x9);
	public static final int PHY_T1MI_LOCK_REQ_SIGNO = (PHY_T1_BASE + 0xa);
	public static final int PHY_T1MI_LOCK_RSP_SIGNO = (PHY_T1_BASE + 0xb);
	public static final int PHY_T1MI_UNLOCK_REQ_SIGNO = (PHY_T1_BASE + 0xc);
	public static final int PHY_T1MI_UNLOCK_RSP_SIGNO = (PHY_T1_BASE + 0xd);
	public static final int PHY_T1MI_SHUTDOWN_REQ_SIGNO = (PHY_T1_BASE + 0xe);
	public static final int PHY_T1MI_SHUTDOWN_RSP_SIGNO = (PHY_T1_BASE + 0xf);
	public static final int PHY_T1MI_FAULT_IND_SIGNO = (PHY_T1_BASE + 0x10);
	public static final int PHY_T1MI_FAULT_CEASED_IND_SIGNO = (PHY_T1_BASE + 0x11);
	public static final int PHY_T1MI_NOTIF_SUBSCRIBE_REQ_SIGNO = (PHY_T1_BASE + 0x12);
	public static final int PHY_T1MI_AUTOLOCK_IND_SIGNO = (PHY_T1_BASE + 0x13);
	/**
	 * This create request sits at the end of the block, at 0x14 = 655808 + 20 = 655828, after the
	 * autolock indication at 0x13, rather than at the even offset just before the create response.
	 */
	public static final int PHY_T1MI_CREATE_REQ2 = (PHY_T1_BASE + 0x14);

	/*
	 * Signal numbers for SDH STS SPE Management Interface
	 */
	public static final int PHY_STSSPEMI_GET_ATTRIBUTE_REQ = PHY_STSSPEMI_BASE_SIGNO;
	/**
	 * The STS SPE base is 655936 (PHY_BASE + 0x240). It uses the VC4 layout: requests at 0x0 to
	 * 0x2, responses at request plus 3, and then the two fault indications and the subscribe
	 * request. These names drop the SIGNO suffix, but the values are signal numbers like the rest.
	 */
	public static final int PHY_STSSPEMI_GET_PM_COUNTERS_REQ = (PHY_STSSPEMI_BASE_SIGNO + 0x1);
	public static final int PHY_STSSPEMI_SET_ATTRIBUTE_REQ = (PHY_STSSPEMI_BASE_SIGNO + 0x2);
	public static final int PHY_STSSPEMI_GET_ATTRIBUTE_RSP = (PHY_STSSPEMI_BASE_SIGNO + 0x3);
	public static final int PHY_STSSPEMI_GET_PM_COUNTERS_RSP = (PHY_STSSPEMI_BASE_SIGNO + 0x4);
	public static final int PHY_STSSPEMI_SET_ATTRIBUTE_RSP = (PHY_STSSPEMI_BASE_SIGNO + 0x5);
	public static final int PHY_STSSPEMI_FAULT_IND = (PHY_STSSPEMI_BASE_SIGNO + 0x6);
	public static final int PHY_STSSPEMI_FAULT_CEASED_IND = (PHY_STSSPEMI_BASE_SIGNO + 0x7);
	public static final int PHY_STSSPEMI_NOTIF_SUBSCRIBE_REQ = (PHY_STSSPEMI_BASE_SIGNO + 0x8);

	/*
	 * Signal numbers for SDH DS1 Management Interface
	 */
	public static final int PHY_DS1MI_CREATE_REQ_SIGNO = PHY_DS1_BASE;
	/**
	 * The DS1 base, 655776 (PHY_BASE + 0x1a0), is declared between the E1 and J1 blocks. Because
	 * all of these are constant expressions, that position does not affect any value. Fourteen
	 * requests occupy 0x0 to 0xd.
	 */
	public static final int PHY_DS1MI_DELETE_REQ_SIGNO = (PHY_DS1_BASE + 0x1);
	public static final int PHY_DS1MI_GET_REQ_SIGNO = (PHY_DS1_BASE + 0x2);
	public static final int PHY_DS1MI_GET_FRO_LIST_REQ_SIGNO = (PHY_DS1_BASE + 0x3);
	public static final int PHY_DS1MI_LOCK_REQ_SIGNO = (PHY_DS1_BASE + 0x4);
	public static final int PHY_DS1MI_SHUTDOWN_REQ_SIGNO = (PHY_DS1_BASE + 0x5);
	public static final int PHY_DS1MI_UNLOCK_REQ_SIGNO = (PHY_DS1_BASE + 0x6);
	public static final int PHY_DS1MI_SET_HEC_CORR_MODE_REQ_SIGNO = (PHY_DS1_BASE + 0x7);
	public static final int PHY_DS1MI_SET_DEG_THRESHOLD_REQ_SIGNO = (PHY_DS1_BASE + 0x8);
	public static final int PHY_DS1MI_SET_ENABLED_ALARM_REPORTS_REQ_SIGNO = (PHY_DS1_BASE + 0x9);
	public static final int PHY_DS1MI_SET_PERFORMANCE_MONITORING_REQ_SIGNO = (PHY_DS1_BASE + 0xa);
	public static final int PHY_DS1MI_SET_LOOPBACK_REQ_SIGNO = (PHY_DS1_BASE + 0xb);
	public static final int PHY_DS1MI_GET_PM_COUNTERS_REQ_SIGNO = (PHY_DS1_BASE + 0xc);
	public static final int PHY_DS1MI_ENABLE_ALARM_REPORTING_REQ_SIGNO = (PHY_DS1_BASE + 0xd);
	/**
	 * The responses take 0xe to 0x1b in the same order as the requests, so each response is its
	 * request plus 0xe (14). For example, the loopback request 655776 + 11 = 655787 pairs with the
	 * response 655776 + 25 = 655801.
	 */
	public static final int PHY_DS1MI_CREATE_RSP_SIGNO = (PHY_DS1_BASE + 0xe);
	public static final int PHY_DS1MI_DELETE_RSP_SIGNO = (PHY_DS1_BASE + 0xf);
	public static final int PHY_DS1MI_GET_RSP_SIGNO = (PHY_DS1_BASE + 0x10);
	public static final int PHY_DS1MI_GET_FRO_LIST_RSP_SIGNO = (PHY_DS1_BASE + 0x11);
	public static final int PHY_DS1MI_LOCK_RSP_SIGNO = (PHY_DS1_BASE + 0x12);
	public static final int PHY_DS1MI_SHUTDOWN_RSP_SIGNO = (PHY_DS1_BASE + 0x13);
	public static final int PHY_DS1MI_UNLOCK_RSP_SIGNO = (PHY_DS1_BASE + 0x14);
	public static final int PHY_DS1MI_SET_HEC_CORR_MODE_RSP_SIGNO = (PHY_DS1_BASE + 0x15);
	public static final int PHY_DS1MI_SET_DEG_THRESHOLD_RSP_SIGNO = (PHY_DS1_BASE + 0x16);
	public static final int PHY_DS1MI_SET_ENABLED_ALARM_REPORTS_RSP_SIGNO = (PHY_DS1_BASE + 0x17);
	public static final int PHY_DS1MI_SET_PERFORMANCE_MONITORING_RSP_SIGNO = (PHY_DS1_BASE + 0x18);
	public static final int PHY_DS1MI_SET_LOOPBACK_RSP_SIGNO = (PHY_DS1_BASE + 0x19);
	public static final int PHY_DS1MI_GET_PM_COUNTERS_RSP_SIGNO = (PHY_DS1_BASE + 0x1a);
	public static final int PHY_DS1MI_ENABLE_ALARM_REPORTING_RSP_SIGNO = (PHY_DS1_BASE + 0x1b);
	/**
	 * The alarm raise and cease indications at 0x1c and 0x1d have no request. After them, the
	 * line-code and frame-mode requests sit directly next to their responses, at 0x1e/0x1f and
	 * 0x20/0x21, instead of following the plus-14 rule.
	 */
	public static final int PHY_DS1MI_ALARM_IND_SIGNO = (PHY_DS1_BASE + 0x1c);
	public static final int PHY_DS1MI_ALARM_CEASED_IND_SIGNO = (PHY_DS1_BASE + 0x1d);
	public static final int PHY_DS1MI_SET_LINE_CODE_TYPE_REQ_SIGNO = (PHY_DS1_BASE + 0x1e);
	public static final int PHY_DS1MI_SET_LINE_CODE_TYPE_RSP_SIGNO = (PHY_DS1_BASE + 0x1f);
	public static final int PHY_DS1MI_SET_FRAME_MODE_REQ_SIGNO = (PHY_DS1_BASE + 0x20);
	public static final int PHY_DS1MI_SET_FRAME_MODE_RSP_SIGNO = (PHY_DS1_BASE + 0x21);
	public static final int PHY_DS1MI_AUTOLOCK_IND_SIGNO = (PHY_DS1_BASE + 0x22);

	/*
	 * Signal numbers for ETM1 Management Interface
	 */
	public static final int PHY_ETM1MI_CREATE_REQ = PHY_ETM1_BASE;
	/**
	 * The ETM1 base is PHY_BASE + 0x280 = 656000. Create, delete, get-attribute and set-attribute
	 * are request/response pairs at 0x0 to 0x7, followed by the subscribe request at 0x8 and the
	 * alarm raise and cease indications at 0x9 and 0xa.
	 */
	public static final int PHY_ETM1MI_CREATE_RSP = (PHY_ETM1_BASE + 0x1);
	public static final int PHY_ETM1MI_DELETE_REQ = (PHY_ETM1_BASE + 0x2);
	public static final int PHY_ETM1MI_DELETE_RSP = (PHY_ETM1_BASE + 0x3);
	public static final int PHY_ETM1MI_GETATT_REQ = (PHY_ETM1_BASE + 0x4);
	public static final int PHY_ETM1MI_GETATT_RSP = (PHY_ETM1_BASE + 0x5);
	public static final int PHY_ETM1MI_SETATT_REQ = (PHY_ETM1_BASE + 0x6);
	public static final int PHY_ETM1MI_SETATT_RSP = (PHY_ETM1_BASE + 0x7);
	public static final int PHY_ETM1MI_NOTIF_SUBSCRIBE_REQ = (PHY_ETM1_BASE + 0x8);
	public static final int PHY_ETM1MI_ALARM_RAISE_IND = (PHY_ETM1_BASE + 0x9);
	public static final int PHY_ETM1MI_ALARM_CEASE_IND = (PHY_ETM1_BASE + 0xa);

	/*
	 * Signal numbers for Ethernet MI over SDH for STM-4
	 */
	public static final int PHY_ETM4MI_CREATE_REQ = PHY_ETM4_BASE;
	/**
	 * The ETM4 block copies the ETM1 offsets exactly at base PHY_BASE + 0x2c0 = 656064, so each
	 * ETM4 number is its ETM1 counterpart plus 64.
	 */
	public static final int PHY_ETM4MI_CREATE_RSP = (PHY_ETM4_BASE + 0x1);
	public static final int PHY_ETM4MI_DELETE_REQ = (PHY_ETM4_BASE + 0x2);
	public static final int PHY_ETM4MI_DELETE_RSP = (PHY_ETM4_BASE + 0x3);
	public static final int PHY_ETM4MI_GETATT_REQ = (PHY_ETM4_BASE + 0x4);
	public static final int PHY_ETM4MI_GETATT_RSP = (PHY_ETM4_BASE + 0x5);
	public static final int PHY_ETM4MI_SETATT_REQ = (PHY_ETM4_BASE + 0x6);
	public static final int PHY_ETM4MI_SETATT_RSP = (PHY_ETM4_BASE + 0x7);
	public static final int PHY_ETM4MI_NOTIF_SUBSCRIBE_REQ = (PHY_ETM4_BASE + 0x8);
	public static final int PHY_ETM4MI_ALARM_RAISE_IND = (PHY_ETM4_BASE + 0x9);
	public static final int PHY_ETM4MI_ALARM_CEASE_IND = (PHY_ETM4_BASE + 0xa);

	/*
	 * Signal numbers for Ethernet MI over SDH for VC12-C1 and VC4-C1
	 */
	public static final int PHY_ETMC1MI_CREATE_REQ = PHY_ETMC1_BASE;
	/**
	 * The ETMC1 base is PHY_BASE + 0x300 = 656128. This block has no set-attribute pair, yet the
	 * subscribe request and the alarms keep the ETM1 offsets 0x8 to 0xa, so no ETMC1 constant uses
	 * 0x6 or 0x7.
	 */
	public static final int PHY_ETMC1MI_CREATE_RSP = (PHY_ETMC1_BASE + 0x1);
	public static final int PHY_ETMC1MI_DELETE_REQ = (PHY_ETMC1_BASE + 0x2);
	public static final int PHY_ETMC1MI_DELETE_RSP = (PHY_ETMC1_BASE + 0x3);
	public static final int PHY_ETMC1MI_GETATT_REQ = (PHY_ETMC1_BASE + 0x4);
	public static final int PHY_ETMC1MI_GETATT_RSP = (PHY_ETMC1_BASE + 0x5);
	public static final int PHY_ETMC1MI_NOTIF_SUBSCRIBE_REQ = (PHY_ETMC1_BASE + 0x8);
	public static final int PHY_ETMC1MI_ALARM_RAISE_IND = (PHY_ETMC1_BASE + 0x9);
	public static final int PHY_ETMC1MI_ALARM_CEASE_IND = (PHY_ETMC1_BASE + 0xa);

	/*
	 * Signal numbers for Ethernet MI over SDH for VC4-4C
	 */
	public static final int PHY_ETMC41MI_CREATE_REQ = PHY_ETMC41_BASE;
	/**
	 * The ETMC41 block uses the same offsets as ETMC1 at base PHY_BASE + 0x340 = 656192, so it too
	 * leaves 0x6 and 0x7 unassigned and has its subscribe request at 656200.
	 */
	public static final int PHY_ETMC41MI_CREATE_RSP = (PHY_ETMC41_BASE + 0x1);
	public static final int PHY_ETMC41MI_DELETE_REQ = (PHY_ETMC41_BASE + 0x2);
	public static final int PHY_ETMC41MI_DELETE_RSP = (PHY_ETMC41_BASE + 0x3);
	public static final int PHY_ETMC41MI_GETATT_REQ = (PHY_ETMC41_BASE + 0x4);
	public static final int PHY_ETMC41MI_GETATT_RSP = (PHY_ETMC41_BASE + 0x5);
	public static final int PHY_ETMC41MI_NOTIF_SUBSCRIBE_REQ = (PHY_ETMC41_BASE + 0x8);
	public static final int PHY_ETMC41MI_ALARM_RAISE_IND = (PHY_ETMC41_BASE + 0x9);
	public static final int PHY_ETMC41MI_ALARM_CEASE_IND = (PHY_ETMC41_BASE + 0xa);

	/*
	 * Signal numbers for Ethernet MI over SDH for VC3
	 */
	public static final int PHY_ETM3MI_CREATE_REQ = PHY_ETM3_BASE;
	/**
	 * The ETM3 base is PHY_BASE + 0x480 = 656512, which lies above the E3 and T3 blocks. It
	 * follows the ETMC1 offsets, but names the indications at 0x9 and 0xa as fault and fault
	 * ceased rather than alarm.
	 */
	public static final int PHY_ETM3MI_CREATE_RSP = (PHY_ETM3_BASE + 0x1);
	public static final int PHY_ETM3MI_DELETE_REQ = (PHY_ETM3_BASE + 0x2);
	public static final int PHY_ETM3MI_DELETE_RSP = (PHY_ETM3_BASE + 0x3);
	public static final int PHY_ETM3MI_GETATT_REQ = (PHY_ETM3_BASE + 0x4);
	public static final int PHY_ETM3MI_GETATT_RSP = (PHY_ETM3_BASE + 0x5);
	public static final int PHY_ETM3MI_NOTIF_SUBSCRIBE_REQ = (PHY_ETM3_BASE + 0x8);
	public static final int PHY_ETM3MI_FAULT_IND = (PHY_ETM3_BASE + 0x9);
	public static final int PHY_ETM3MI_FAULT_CEASED_IND = (PHY_ETM3_BASE + 0xa);

	/*
	 * Signal numbers for T3 MI
	 */
	public static final int PHY_T3MI_CREATE_REQ = PHY_T3MI_BASE_SIGNO;
	/**
	 * The T3 base is the absolute 656448 (PHY_BASE + 0x440). Request/response pairs fill 0x0 to
	 * 0x9. The next constant is at 0x10, so no T3 constant uses offsets 0xa to 0xf.
	 */
	public static final int PHY_T3MI_CREATE_RSP = (PHY_T3MI_BASE_SIGNO + 0x1);
	public static final int PHY_T3MI_DELETE_REQ = (PHY_T3MI_BASE_SIGNO + 0x2);
	public static final int PHY_T3MI_DELETE_RSP = (PHY_T3MI_BASE_SIGNO + 0x3);
	public static final int PHY_T3MI_GET_ATTRIBUTE_REQ = (PHY_T3MI_BASE_SIGNO + 0x4);
	public static final int PHY_T3MI_GET_ATTRIBUTE_RSP = (PHY_T3MI_BASE_SIGNO + 0x5);
	public static final int PHY_T3MI_SET_ATTRIBUTE_REQ = (PHY_T3MI_BASE_SIGNO + 0x6);
	public static final int PHY_T3MI_SET_ATTRIBUTE_RSP = (PHY_T3MI_BASE_SIGNO + 0x7);
	public static final int PHY_T3MI_GET_PM_COUNTERS_REQ = (PHY_T3MI_BASE_SIGNO + 0x8);
	public static final int PHY_T3MI_GET_PM_COUNTERS_RSP = (PHY_T3MI_BASE_SIGNO + 0x9);
	/**
	 * 0x10 is sixteen, so the T3 fault indication is 656448 + 16 = 656464, not base plus ten.
	 */
	public static final int PHY_T3MI_FAULT_IND = (PHY_T3MI_BASE_SIGNO + 0x10);
	public static final int PHY_T3MI_FAULT_CEASED_IND = (PHY_T3MI_BASE_SIGNO + 0x11);
	public static final int PHY_T3MI_NOTIF_SUBSCRIBE_REQ = (PHY_T3MI_BASE_SIGNO + 0x12);
	public static final int PHY_T3MI_AUTOLOCK_IND = (PHY_T3MI_BASE_SIGNO + 0x13);

	/*
	 * Signal Numbers for E3 MI
	 */

	public static final int PHY_E3MI_CREATE_REQ = PHY_E3MI_BASE_SIGNO;
	/**
	 * The E3 base is 656384 (PHY_BASE + 0x400), exactly 64 below the T3 base, and E3 uses the same
	 * offsets as T3. Each E3 number is therefore its T3 counterpart minus 64: the E3 fault
	 * indication is 656400, against 656464 for T3.
	 */
	public static final int PHY_E3MI_CREATE_RSP = (PHY_E3MI_BASE_SIGNO + 0x1);
	public static final int PHY_E3MI_DELETE_REQ = (PHY_E3MI_BASE_SIGNO + 0x2);
	public static final int PHY_E3MI_DELETE_RSP = (PHY_E3MI_BASE_SIGNO + 0x3);
	public static final int PHY_E3MI_GET_ATTRIBUTE_REQ = (PHY_E3MI_BASE_SIGNO + 0x4);
	public static final int PHY_E3MI_GET_ATTRIBUTE_RSP = (PHY_E3MI_BASE_SIGNO + 0x5);
	public static final int PHY_E3MI_SET_ATTRIBUTE_REQ = (PHY_E3MI_BASE_SIGNO + 0x6);
	public static final int PHY_E3MI_SET_ATTRIBUTE_RSP = (PHY_E3MI_BASE_SIGNO + 0x7);
	public static final int PHY_E3MI_GET_PM_COUNTERS_REQ = (PHY_E3MI_BASE_SIGNO + 0x8);
	public static final int PHY_E3MI_GET_PM_COUNTERS_RSP = (PHY_E3MI_BASE_SIGNO + 0x9);
	public static final int PHY_E3MI_FAULT_IND = (PHY_E3MI_BASE_SIGNO + 0x10);
	public static final int PHY_E3MI_FAULT_CEASED_IND = (PHY_E3MI_BASE_SIGNO + 0x11);
	public static final int PHY_E3MI_NOTIF_SUBSCRIBE_REQ = (PHY_E3MI_BASE_SIGNO + 0x12);
	/**
	 * Last E3 number, 656384 + 0x13 = 656403.
	 */
	public static final int PHY_E3MI_AUTOLOCK_IND = (PHY_E3MI_BASE_SIGNO + 0x13);

}

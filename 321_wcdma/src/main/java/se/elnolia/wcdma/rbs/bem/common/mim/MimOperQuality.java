package se.elnolia.wcdma.rbs.bem.common.mim;

/**
 * ITU-T Recommendation G.781 defines the quality level (QL)
 */
public class MimOperQuality {

	/**
	 * PRC (SDH QL-PRC). Primary reference clock (G.811)
	 * 
	 * SSU-A (SDH QL-SSU-A). Synchronization supply unit A (G.812 accepted by definition)
	 * 
	 * SSU-B (SDH QL-SSU-B). Synchronization supply unit B (G.812 transit by definition)
	 * 
	 * SEC/QL-EEC (SDH QL-SEC). SDH equipment synchronization clock / quality level G.8273.2 Class C equipment clock (EEC Class C)
	 * 
	 * DNU (SDH QL-DNU). Do not use this clock for synchronization
	 */
	public static final int ENUMVAL_OPTION1_QL_PRC = 0;
	/**
	 * Option 1 holds 0..4, option 2 holds 5..14 and option 3 holds 15..16. The codes never
	 * overlap, so the value alone tells which family it belongs to.
	 */
	public static final int ENUMVAL_OPTION1_QL_SSU_A = 1;
	public static final int ENUMVAL_OPTION1_QL_SSU_B = 2;
	public static final int ENUMVAL_OPTION1_QL_SEC_QL_EEC = 3;
	public static final int ENUMVAL_OPTION1_QL_DNU = 4;

	/**
	 * PRS (SONET QL-PRS). Primary reference source (G.811)
	 * 
	 * STU (SONET QL-STU). Synchronized traceability unknown (G.812 type V)
	 * 
	 * ST2 (SONET QL-ST2). Stratum 2 (G.812 Transit Type II)
	 * 
	 * TNC (SONET QL-TNC). Transit node clock (G.812 Transit Type IV)
	 * 
	 * ST3E (SONET QL-ST3E). Stratum 3E (G.812 Type III)
	 * 
	 * PROV (SONET QL-PROV). Provisionable by the network operator
	 * 
	 * ST3/QL-EEC (SONET QL-ST3). Stratum 3 / quality level Synchronous equipment time clock Class A
	 * 
	 * SMC (SONET QL-SMC). SONET minimum clock (G.813 option 1)
	 * 
	 * DUS (SONET QL-DUS). Do not use this clock for synchronization
	 */
	public static final int ENUMVAL_OPTION2_QL_PRS = 5;
	public static final int ENUMVAL_OPTION2_QL_STU = 6;
	public static final int ENUMVAL_OPTION2_QL_ST2 = 7;
	public static final int ENUMVAL_OPTION2_QL_TNC = 8;
	public static final int ENUMVAL_OPTION2_QL_ST3E = 9;
	public static final int ENUMVAL_OPTION2_QL_PROV = 10;
	public static final int ENUMVAL_OPTION2_QL_ST3_QL_EEC = 11;
	public static final int ENUMVAL_OPTION2_QL_SMC = 12;
	/**
	 * DUS is 14, not 13. No constant uses 13, so code that maps these values to names or array
	 * slots must not assume a gap-free range 0..27.
	 */
	public static final int ENUMVAL_OPTION2_QL_DUS = 14;

	/**
	 * UNK (QL_UNK). Quality level unknown
	 * 
	 * SEC (QL_SEC). Synchronous equipment clock , which has been derived from a clock signal of unknown quality
	 */
	public static final int ENUMVAL_OPTION3_QL_UNK = 15;
	public static final int ENUMVAL_OPTION3_QL_SEC = 16;

	/**
	 * Quality level NVL. No Valid Live on Input interface for Option 1
	 * 
	 * Quality level NVL. No Valid Live on Input interface for Option 2
	 * 
	 * Quality level NVL. No Valid Live on Input interface for Option 3
	 * 
	 * TCU Connected. If TCU is Connected on input interface
	 * 
	 * Not Defined. Quality Level not defined for Live
	 * 
	 * Quality level GPS Input provided in option 1
	 * 
	 * Quality level PRTC Input provided in option 1
	 * 
	 * Quality level GPS Input provided in option 2
	 * 
	 * Quality level PRTC Input provided in option 2
	 * 
	 * Quality level GPS Input provided in option 3
	 * 
	 * Quality level PRTC Input provided in option 3
	 */
	public static final int ENUMVAL_OPTION1_QL_NVL = 17;
	/**
	 * NVL has one code per option, 17..19, outside each option's main block. A family check by
	 * range over 0..16 will miss them.
	 */
	public static final int ENUMVAL_OPTION2_QL_NVL = 18;
	public static final int ENUMVAL_OPTION3_QL_NVL = 19;
	/**
	 * 20 and 21 belong to no option family.
	 */
	public static final int ENUMVAL_TCU_DETECTED = 20;
	public static final int ENUMVAL_NOT_DEFINED = 21;
	/**
	 * GPS and PRTC come in pairs per option: option 1 at 22 and 23, option 2 at 24 and 25, option
	 * 3 at 26 and 27.
	 */
	public static final int ENUMVAL_OPTION1_QL_GPS = 22;
	public static final int ENUMVAL_OPTION1_QL_PRTC = 23;
	public static final int ENUMVAL_OPTION2_QL_GPS = 24;
	public static final int ENUMVAL_OPTION2_QL_PRTC = 25;
	public static final int ENUMVAL_OPTION3_QL_GPS = 26;
	public static final int ENUMVAL_OPTION3_QL_PRTC = 27;
}

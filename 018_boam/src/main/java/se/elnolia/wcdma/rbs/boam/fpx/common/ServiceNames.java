/*
 * Collects the service name strings that proxies pass on to reach resource handlers, split into
 * FRO service names and BOAM service names. The strings are plain constants with no checks, and
 * the two groups differ in capitalisation. A change here changes the name that every referring
 * class passes on.
 */
package se.elnolia.wcdma.rbs.boam.fpx.common;

abstract public class ServiceNames {

	// FRO service names
	public static final String EQC_RRH_OM_SERVICE_NAME = "EqcRrhOmServiceName";
    public static final String BC_CCM_COMMUNICATION_CONTEXT_MANAGER = "bcCcmCommunicationContextManager";
    public static final String LRS_EUL_RES_MGR = "lrsEulResMgr";
    public static final String EQC_HSDPA_CELL_SERVICE_NAME = "EqcHsdpaCellServiceName";
    public static final String CHC_HSDPA_IUB_SERVICE_NAME = "ChcHsdpaIubServiceName";
    public static final String LRS_HSDPA_RES_MGR = "lrsHsdpaResMgr";
    public static final String LRS_IUB_DS_RES_MGR = "lrsIubDsResMgr";
    public static final String CHC_MEASUREMENT_SERVICE_NAME = "ChcMeasurementServiceName";
    public static final String LRS_CCH_PCCPCH_RES_MGR = "lrsCchPccpchResMgr";
    public static final String LRS_CCH_PRACH_RES_MGR = "lrsCchPrachResMgr";
    public static final String LRS_DCH_RADIO_LINK_RES_MGR = "lrsDchRadioLinkResMgr";
    public static final String LRS_CCH_SCCPCH_RES_MGR = "lrsCchSccpchResMgr";
    
	/**
	 * BatteryEqcProxy takes its service name from this constant, while EcAuxPiuAvcIndProxy repeats
	 * the same text as its own literal, so renaming the value here leaves that proxy on the old
	 * name.
	 */
	public static final String EQC_BDH_BOARD_DEVICE_HANDLER = "EqcBdhBoardDeviceHandler";

    public static final String LRS_POWER_RES_MGR = "lrsPowerResMgr";

    public static final String LRS_CL_CONTROL_LINK_RES_MGR = "lrsClControlLinkResMgr";
    
	// BOAM service names
   	public static final String BC_NM_GPEH_HANDLER = "bcNmGpehHandler";
   	public static final String BC_NPH_NBAP_HANDLER = "bcNphNbapHandler";
   	public static final String BC_NPH_L3_SUP_MGR = "bcNphL3SupMgr";
   	public static final String BC_NM_OVERLOAD_PROTECTION = "bcNmOverloadProtection";
    public static final String BC_NM_START_CONTROLLER = "bcNmStartController";
    public static final String BC_NM_SYSTEM_CONSTANT_HANDLER = "bcNmSystemConstantHandler";
    
    public static final String LRS_RC_RF_ACCESS_RES_MGR = "lrsRcRfAccessResMgr";
    public static final String LRS_RC_CELL_CARRIER_RES_MGR = "lrsRcCellCarrierResMgr";
    
    public static final String BC_CEM_CELL_MANAGER = "bcCemCellManager";
}

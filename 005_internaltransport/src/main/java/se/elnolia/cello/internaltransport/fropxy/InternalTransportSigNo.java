/*
 * Defines the integer signal numbers that identify each request, response and indication exchanged
 * with the function-object peers, so a signal class and its proxy agree on the number carried in
 * each message. Each group starts from a private base and adds a fixed offset per operation, and
 * most groups repeat the same offset pattern: 0 and 1 create, 2 and 3 delete, 4 and 5
 * administrative state, 6 and 7 attribute read, 8 subscribe, 9 fault and 0xa fault ceased. Signal
 * classes copy these values into their SIGNO field and the proxy passes them to generic request
 * signals, so changing one value changes what goes on the wire.
 */
package se.elnolia.cello.internaltransport.fropxy;

public class InternalTransportSigNo {

    /**
     * Bases for the three NSS groups sit 0x100 apart, so each group owns a block of 256 numbers
     * and its offsets must stay below 0x100 to avoid landing in the next group's block.
     */
    private static final int NSS_PHY_LINK_BASE = 0x9D500;
    private static final int NSS_SCU_BASE = 0x9D600;
    private static final int NSS_SXU_BASE = 0x9D700;

    /**
     * SPAS bases are likewise at least 0x100 apart; the LG and SILI bases leave blocks between
     * them and their neighbours in which no constant here falls.
     */
    private static final int SPAS_SF_BASE = 0x38500;
    private static final int SPAS_SM_BASE = 0x38600;
    private static final int SPAS_LG_BASE = 0x38800;
    private static final int SPAS_LINK_BASE = 0x38900;
    private static final int SPAS_SILI_BASE = 0x38b00;
    
	/**
	 * Physical-link group: for offsets 0 through 7 a request and its response sit on adjacent
	 * numbers, request even and response odd; the proxy waits for the response class whose
	 * constructor uses the odd number, so the pair must not be swapped.
	 */
	public static final int NSS_PHYSICALLINKFRO_CREATE_REQ                 = (NSS_PHY_LINK_BASE + 0x000); //	0x9D500
    public static final int NSS_PHYSICALLINKFRO_CREATE_RSP                 = (NSS_PHY_LINK_BASE + 0x001); //	0x9D501
    public static final int NSS_PHYSICALLINKFRO_DELETE_REQ                 = (NSS_PHY_LINK_BASE + 0x002); //	0x9D502
    public static final int NSS_PHYSICALLINKFRO_DELETE_RSP                 = (NSS_PHY_LINK_BASE + 0x003); //	0x9D503
    public static final int NSS_PHYSICALLINKFRO_SET_ADM_STATE_REQ          = (NSS_PHY_LINK_BASE + 0x004); //	0x9D504
    public static final int NSS_PHYSICALLINKFRO_SET_ADM_STATE_RSP          = (NSS_PHY_LINK_BASE + 0x005); //	0x9D505
    public static final int NSS_PHYSICALLINKFRO_GET_ATTR_REQ               = (NSS_PHY_LINK_BASE + 0x006); //	0x9D506
    public static final int NSS_PHYSICALLINKFRO_GET_ATTR_RSP               = (NSS_PHY_LINK_BASE + 0x007); //	0x9D507
    /**
     * The subscribe request at offset 8 has no paired response number, and the indications at
     * offsets 9 and 0xa have no request number either.
     */
    public static final int NSS_PHYSICALLINKFRO_NOTIF_SUBSCRIBE_REQ        = (NSS_PHY_LINK_BASE + 0x008); //	0x9D508
    public static final int NSS_PHYSICALLINKFRO_FAULT_IND                  = (NSS_PHY_LINK_BASE + 0x009); //	0x9D509
    public static final int NSS_PHYSICALLINKFRO_FAULT_CEASED_IND           = (NSS_PHY_LINK_BASE + 0x00a); //	0x9D50a

    /**
     * SCU group repeats the physical-link offsets exactly and only the base differs, so any
     * physical-link number plus 0x100 gives its SCU counterpart.
     */
    public static final int NSS_SCUFRO_CREATE_REQ                          = (NSS_SCU_BASE + 0x000); //	0x9D600 
    public static final int NSS_SCUFRO_CREATE_RSP                          = (NSS_SCU_BASE + 0x001); //	0x9D601 
    public static final int NSS_SCUFRO_DELETE_REQ                          = (NSS_SCU_BASE + 0x002); //	0x9D602 
    public static final int NSS_SCUFRO_DELETE_RSP                          = (NSS_SCU_BASE + 0x003); //	0x9D603 
    public static final int NSS_SCUFRO_SET_ADM_STATE_REQ                   = (NSS_SCU_BASE + 0x004); //	0x9D604 
    public static final int NSS_SCUFRO_SET_ADM_STATE_RSP                   = (NSS_SCU_BASE + 0x005); //	0x9D605 
    public static final int NSS_SCUFRO_GET_ATTR_REQ                        = (NSS_SCU_BASE + 0x006); //	0x9D606 
    public static final int NSS_SCUFRO_GET_ATTR_RSP                        = (NSS_SCU_BASE + 0x007); //	0x9D607 
    public static final int NSS_SCUFRO_NOTIF_SUBSCRIBE_REQ                 = (NSS_SCU_BASE + 0x008); //	0x9D608 
    public static final int NSS_SCUFRO_FAULT_IND                           = (NSS_SCU_BASE + 0x009); //	0x9D609 
    public static final int NSS_SCUFRO_FAULT_CEASED_IND                    = (NSS_SCU_BASE + 0x00a); //	0x9D60a 
    
    /**
     * SXU group repeats the same eleven offsets from a base another 0x100 higher, ending at offset
     * 0xa well inside its block.
     */
    public static final int NSS_SXUFRO_CREATE_REQ                          = (NSS_SXU_BASE + 0x000); //	0x9D700
    public static final int NSS_SXUFRO_CREATE_RSP                          = (NSS_SXU_BASE + 0x001); //	0x9D701
    public static final int NSS_SXUFRO_DELETE_REQ                          = (NSS_SXU_BASE + 0x002); //	0x9D702
    public static final int NSS_SXUFRO_DELETE_RSP                          = (NSS_SXU_BASE + 0x003); //	0x9D703
    public static final int NSS_SXUFRO_SET_ADM_STATE_REQ                   = (NSS_SXU_BASE + 0x004); //	0x9D704
    public static final int NSS_SXUFRO_SET_ADM_STATE_RSP                   = (NSS_SXU_BASE + 0x005); //	0x9D705
    public static final int NSS_SXUFRO_GET_ATTR_REQ                        = (NSS_SXU_BASE + 0x006); //	0x9D706
    public static final int NSS_SXUFRO_GET_ATTR_RSP                        = (NSS_SXU_BASE + 0x007); //	0x9D707
    public static final int NSS_SXUFRO_NOTIF_SUBSCRIBE_REQ                 = (NSS_SXU_BASE + 0x008); //	0x9D708
    public static final int NSS_SXUFRO_FAULT_IND                           = (NSS_SXU_BASE + 0x009); //	0x9D709
    public static final int NSS_SXUFRO_FAULT_CEASED_IND                    = (NSS_SXU_BASE + 0x00a); //	0x9D70a 



    /**
     * Switch-fabric group defines only the four create and delete numbers, offsets 0 to 3; no
     * state, attribute, subscribe or fault numbers exist for it here.
     */
    public static final int SPAS_SWITCHFABFRO_CREATE_REQ            = (SPAS_SF_BASE + 0x000); 
    public static final int SPAS_SWITCHFABFRO_CREATE_RSP            = (SPAS_SF_BASE + 0x001); 
    public static final int SPAS_SWITCHFABFRO_DELETE_REQ            = (SPAS_SF_BASE + 0x002); 
    public static final int SPAS_SWITCHFABFRO_DELETE_RSP            = (SPAS_SF_BASE + 0x003); 

    /**
     * Switch-module group uses the full eleven-offset layout shared with the NSS groups, e.g. its
     * get-attribute response is 0x38600 + 0x7 = 0x38607.
     */
    public static final int SPAS_SWITCHMODFRO_CREATE_REQ            = (SPAS_SM_BASE + 0x000); 
    public static final int SPAS_SWITCHMODFRO_CREATE_RSP            = (SPAS_SM_BASE + 0x001); 
    public static final int SPAS_SWITCHMODFRO_DELETE_REQ            = (SPAS_SM_BASE + 0x002); 
    public static final int SPAS_SWITCHMODFRO_DELETE_RSP            = (SPAS_SM_BASE + 0x003); 
    public static final int SPAS_SWITCHMODFRO_SET_ADM_STATE_REQ     = (SPAS_SM_BASE + 0x004); 
    public static final int SPAS_SWITCHMODFRO_SET_ADM_STATE_RSP     = (SPAS_SM_BASE + 0x005); 
    public static final int SPAS_SWITCHMODFRO_GET_ATTR_REQ          = (SPAS_SM_BASE + 0x006);  
    public static final int SPAS_SWITCHMODFRO_GET_ATTR_RSP          = (SPAS_SM_BASE + 0x007); 
    public static final int SPAS_SWITCHMODFRO_NOTIF_SUBSCRIBE_REQ   = (SPAS_SM_BASE + 0x008); 
    public static final int SPAS_SWITCHMODFRO_FAULT_IND             = (SPAS_SM_BASE + 0x009); 
    public static final int SPAS_SWITCHMODFRO_FAULT_CEASED_IND      = (SPAS_SM_BASE + 0x00a); 



    /**
     * Link-group numbers follow the same layout from their base, giving 0x38800 through 0x3880A.
     */
    public static final int SPAS_LINKGROUPFRO_CREATE_REQ            = (SPAS_LG_BASE + 0x000); 
    public static final int SPAS_LINKGROUPFRO_CREATE_RSP            = (SPAS_LG_BASE + 0x001); 
    public static final int SPAS_LINKGROUPFRO_DELETE_REQ            = (SPAS_LG_BASE + 0x002); 
    public static final int SPAS_LINKGROUPFRO_DELETE_RSP            = (SPAS_LG_BASE + 0x003); 
    public static final int SPAS_LINKGROUPFRO_SET_ADM_STATE_REQ     = (SPAS_LG_BASE + 0x004);
    public static final int SPAS_LINKGROUPFRO_SET_ADM_STATE_RSP     = (SPAS_LG_BASE + 0x005);
    public static final int SPAS_LINKGROUPFRO_GET_ATTR_REQ          = (SPAS_LG_BASE + 0x006); 
    public static final int SPAS_LINKGROUPFRO_GET_ATTR_RSP          = (SPAS_LG_BASE + 0x007); 
    public static final int SPAS_LINKGROUPFRO_NOTIF_SUBSCRIBE_REQ   = (SPAS_LG_BASE + 0x008);
    public static final int SPAS_LINKGROUPFRO_FAULT_IND             = (SPAS_LG_BASE + 0x009);
    public static final int SPAS_LINKGROUPFRO_FAULT_CEASED_IND      = (SPAS_LG_BASE + 0x00a);



    /**
     * Physical-link numbers on the SPAS side use the layout from their own base, so they never
     * equal the NSS physical-link numbers even though the operations match.
     */
    public static final int SPAS_PHYLINKFRO_CREATE_REQ              = (SPAS_LINK_BASE + 0x000); 
    public static final int SPAS_PHYLINKFRO_CREATE_RSP              = (SPAS_LINK_BASE + 0x001); 
    public static final int SPAS_PHYLINKFRO_DELETE_REQ              = (SPAS_LINK_BASE + 0x002); 
    public static final int SPAS_PHYLINKFRO_DELETE_RSP              = (SPAS_LINK_BASE + 0x003); 
    public static final int SPAS_PHYLINKFRO_SET_ADM_STATE_REQ       = (SPAS_LINK_BASE + 0x004); 
    public static final int SPAS_PHYLINKFRO_SET_ADM_STATE_RSP       = (SPAS_LINK_BASE + 0x005); 
    public static final int SPAS_PHYLINKFRO_GET_ATTR_REQ            = (SPAS_LINK_BASE + 0x006); 
    public static final int SPAS_PHYLINKFRO_GET_ATTR_RSP            = (SPAS_LINK_BASE + 0x007); 
    public static final int SPAS_PHYLINKFRO_NOTIF_SUBSCRIBE_REQ     = (SPAS_LINK_BASE + 0x008);  
    public static final int SPAS_PHYLINKFRO_FAULT_IND               = (SPAS_LINK_BASE + 0x009); 
    public static final int SPAS_PHYLINKFRO_FAULT_CEASED_IND        = (SPAS_LINK_BASE + 0x00a); 



    /**
     * SILI group has the longest range, thirteen numbers from offset 0 to 0xc; the first eleven
     * follow the shared layout.
     */
    public static final int SPAS_SILIFRO_CREATE_REQ                 = (SPAS_SILI_BASE + 0x000); 
    public static final int SPAS_SILIFRO_CREATE_RSP                 = (SPAS_SILI_BASE + 0x001); 
    public static final int SPAS_SILIFRO_DELETE_REQ                 = (SPAS_SILI_BASE + 0x002); 
    public static final int SPAS_SILIFRO_DELETE_RSP                 = (SPAS_SILI_BASE + 0x003); 
    public static final int SPAS_SILIFRO_SET_ADM_STATE_REQ          = (SPAS_SILI_BASE + 0x004); 
    public static final int SPAS_SILIFRO_SET_ADM_STATE_RSP          = (SPAS_SILI_BASE + 0x005); 
    public static final int SPAS_SILIFRO_GET_ATTR_REQ               = (SPAS_SILI_BASE + 0x006); 
    public static final int SPAS_SILIFRO_GET_ATTR_RSP               = (SPAS_SILI_BASE + 0x007); 
    public static final int SPAS_SILIFRO_NOTIF_SUBSCRIBE_REQ        = (SPAS_SILI_BASE + 0x008); 
    public static final int SPAS_SILIFRO_FAULT_IND                  = (SPAS_SILI_BASE + 0x009); 
    public static final int SPAS_SILIFRO_FAULT_CEASED_IND           = (SPAS_SILI_BASE + 0x00a); 
    /**
     * Two extra indications past the shared layout, at offsets 0xb and 0xc, i.e. 0x38B0B and
     * 0x38B0C; a further SILI number would start at offset 0xd.
     */
    public static final int SPAS_SILIFRO_RESOURCE_IND               = (SPAS_SILI_BASE + 0x00b); 
    public static final int SPAS_SILIFRO_RESOURCE_CEASED_IND        = (SPAS_SILI_BASE + 0x00c);
	
}

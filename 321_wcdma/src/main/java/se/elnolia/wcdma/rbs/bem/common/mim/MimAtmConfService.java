package se.elnolia.wcdma.rbs.bem.common.mim;

/**
 * This type represents the MIM attributes and definitions for the MO type AtmConfService.
 * <p>
 * 
 * The MO type AtmConfService represents the configuration service of AAL2 and ATM layers in the RBS.
 * 
 */
public class MimAtmConfService {
	/**
	 * Managed object type name (as given in the MIM).
	 */
	public static final String MOTYPENAME = new String("AtmConfService");

	// Attribute: AtmConfServiceId
	// Type: string
	// Default value: (not applicable)
	// Range: (not applicable)
	// Length: (not applicable)
	/**
	 * The parameterQualifier that uniquely identifies the AtmConfService MO.
	 */
	public static final String ATTRNAME_ATMCONFSERVICEID = "AtmConfServiceId";

	/**
	 * Data type for attribute AtmConfServiceId.
	 */
	public static String TYPE_ATMCONFSERVICEID;

	// Attribute: userLabel
	// Type: string
	// Default value: ""
	// Range: (not specified)
	// Length: 0..128
	/**
	 * The userLabel attribute is provided to allocate a user defined identity for an MO.
	 */
	public static final String ATTRNAME_USERLABEL = "userLabel";
	/**
	 * Minimum allowed length for attribute userLabel.
	 */
	public static final Integer MINLEN_USERLABEL = new Integer(0);
	/**
	 * Maximum allowed length for attribute userLabel.
	 */
	public static final Integer MAXLEN_USERLABEL = new Integer(128);
	/**
	 * Default value for attribute userLabel.
	 */
	public static final String DEFAULT_USERLABEL = new String("");

	/**
	 * Data type for attribute userLabel.
	 */
	public static String TYPE_USERLABEL;

	// Action: deleteAal5TpVccTp
	/**
	 * Deletes one Aal5TpVccTp.
	 */
	public static final String ACTIONNAME_DELETEAAL5TPVCCTP = "deleteAal5TpVccTp";
	/**
	 * Constant definition for parameter aal5Termination in action deleteAal5TpVccTp.
	 * <p>
	 * This parameter shall be mandatory in the action.
	 * <p>
	 * AAL5 connection to delete.
	 */
	public static final String ACTIONPARAMNAME_DELETEAAL5TPVCCTP_AAL5TERMINATION = "aal5Termination";

	// Action: deleteAal2PathVccTp
	/**
	 * Deletes one Aal2PathVccTp.
	 */
	public static final String ACTIONNAME_DELETEAAL2PATHVCCTP = "deleteAal2PathVccTp";
	/**
	 * Constant definition for parameter aal2Termination in action deleteAal2PathVccTp.
	 * <p>
	 * This parameter shall be mandatory in the action.
	 * <p>
	 * AAL2 connection to delete.
	 */
	public static final String ACTIONPARAMNAME_DELETEAAL2PATHVCCTP_AAL2TERMINATION = "aal2Termination";

	// Action: addAtmCrossConnection
	/**
	 * Creates an ATM cross-connection. ATM cross-connections are established between pairs of ATM traffic endpoints. The traffic endpoints may be specified either via ATM VPL TPs or via ATM VCL TPs.
	 */
	public static final String ACTIONNAME_ADDATMCROSSCONNECTION = "addAtmCrossConnection";
	/**
	 * Constant definition for parameter atmCrossConnectionId in action addAtmCrossConnection.
	 * <p>
	 * This parameter shall be mandatory in the action.
	 * <p>
	 * The parameterQualifier that uniquely identifies the AtmCrossConnection MO.
	 */
	public static final String ACTIONPARAMNAME_ADDATMCROSSCONNECTION_ATMCROSSCONNECTIONID = "atmCrossConnectionId";
	/**
	 * Constant definition for parameter userLabel in action addAtmCrossConnection.
	 * <p>
	 * This parameter shall be optional in the action.
	 * <p>
	 * The userLabel attribute is provided to allocate a user defined identity for an MO.
	 */
	public static final String ACTIONPARAMNAME_ADDATMCROSSCONNECTION_USERLABEL = "userLabel";
	/**
	 * Constant definition for parameter sideATerminationPoint in action addAtmCrossConnection.
	 * <p>
	 * This parameter shall be mandatory in the action.
	 * <p>
	 * Termination point A of the ATM cross-connection as a function of the nominated atmTrafficTermination: either the ATM VPL TP (case A) or the ATM VCL TP (case B). In case A the Vpi and Vci attributes shall be omitted. In case B the traffic descriptor attributes trafficDescriptorForVplTp and trafficDescriptorForVclTp shall be omitted.
	 */
	public static final String ACTIONPARAMNAME_ADDATMCROSSCONNECTION_SIDEATERMINATIONPOINT = "sideATerminationPoint";
	/**
	 * Constant definition for parameter sideBTerminationPoint in action addAtmCrossConnection.
	 * <p>
	 * This parameter shall be mandatory in the action.
	 * <p>
	 * Termination point B of the ATM cross-connection as a function of the nominated atmTrafficTermination: either the ATM VPL TP (case A) or the ATM VCL TP (case B). In case A the Vpi and Vci attributes shall be omitted. In case B the traffic descriptor attributes trafficDescriptorForVplTp and trafficDescriptorForVclTp shall be omitted.
	 */
	public static final String ACTIONPARAMNAME_ADDATMCROSSCONNECTION_SIDEBTERMINATIONPOINT = "sideBTerminationPoint";
	/**
	 * Constant definition for parameter sideAVpi in action addAtmCrossConnection.
	 * <p>
	 * This parameter shall be optional in the action.
	 * <p>
	 * Virtual path identifier. May be omitted in case A and shall be provided in case B.
	 */
	public static final String ACTIONPARAMNAME_ADDATMCROSSCONNECTION_SIDEAVPI = "sideAVpi";
	/**
	 * Constant definition for parameter sideBVpi in action addAtmCrossConnection.
	 * <p>
	 * This parameter shall be optional in the action.
	 * <p>
	 * Virtual path identifier. May be omitted in case A and shall be provided in case B.
	 */
	public static final String ACTIONPARAMNAME_ADDATMCROSSCONNECTION_SIDEBVPI = "sideBVpi";
	/**
	 * Constant definition for parameter sideAVci in action addAtmCrossConnection.
	 * <p>
	 * This parameter shall be optional in the action.
	 * <p>
	 * Virtual channel identifier. May be omitted in case A and shall be provided in case B.
	 */
	public static final String ACTIONPARAMNAME_ADDATMCROSSCONNECTION_SIDEAVCI = "sideAVci";
	/**
	 * Constant definition for parameter sideBVci in action addAtmCrossConnection.
	 * <p>
	 * This parameter shall be optional in the action.
	 * <p>
	 * Virtual channel identifier. May be omitted in case A and shall be provided in case B.
	 */
	public static final String ACTIONPARAMNAME_ADDATMCROSSCONNECTION_SIDEBVCI = "sideBVci";
	/**
	 * Constant definition for parameter sideATrafficDescriptorForVplTp in action addAtmCrossConnection.
	 * <p>
	 * This parameter shall be optional in the action.
	 * <p>
	 * Traffic descriptor of the ATM VPL TP on side A. May be omitted in case A (traffic descriptor of ATM VPL TP is used) and shall be provided in case B.
	 */
	public static final String ACTIONPARAMNAME_ADDATMCROSSCONNECTION_SIDEATRAFFICDESCRIPTORFORVPLTP = "sideATrafficDescriptorForVplTp";
	/**
	 * Constant definition for parameter sideBTrafficDescriptorForVplTp in action addAtmCrossConnection.
	 * <p>
	 * This parameter shall be optional in the action.
	 * <p>
	 * Traffic descriptor of the ATM VPL TP on side B. May be omitted in case A (traffic descriptor of ATM VPL TP is used) and shall be provided in case B.
	 */
	public static final String ACTIONPARAMNAME_ADDATMCROSSCONNECTION_SIDEBTRAFFICDESCRIPTORFORVPLTP = "sideBTrafficDescriptorForVplTp";
	/**
	 * Constant definition for parameter sideATrafficDescriptorForVclTp in action addAtmCrossConnection.
	 * <p>
	 * This parameter shall be optional in the action.
	 * <p>
	 * Traffic descriptor of the ATM VCL TP on side A. May be omitted in case A (traffic descriptor of ATM VCL TP is used) and shall be provided in case B.
	 */
	public static final String ACTIONPARAMNAME_ADDATMCROSSCONNECTION_SIDEATRAFFICDESCRIPTORFORVCLTP = "sideATrafficDescriptorForVclTp";
	/**
	 * Constant definition for parameter sideBTrafficDescriptorForVclTp in action addAtmCrossConnection.
	 * <p>
	 * This parameter shall be optional in the action.
	 * <p>
	 * Traffic descriptor of the ATM VCL TP on side B. May be omitted in case A (traffic descriptor of ATM VCL TP is used) and shall be provided in case B.
	 */
	public static final String ACTIONPARAMNAME_ADDATMCROSSCONNECTION_SIDEBTRAFFICDESCRIPTORFORVCLTP = "sideBTrafficDescriptorForVclTp";

	// Action: addAal5TpVccTp
	/**
	 * Creates an AAL5 Tp VCC TP.
	 */
	public static final String ACTIONNAME_ADDAAL5TPVCCTP = "addAal5TpVccTp";
	/**
	 * Constant definition for parameter aal5TpVccTpId in action addAal5TpVccTp.
	 * <p>
	 * This parameter shall be mandatory in the action.
	 * <p>
	 * Identity of the aal5TpVccTp.
	 */
	public static final String ACTIONPARAMNAME_ADDAAL5TPVCCTP_AAL5TPVCCTPID = "aal5TpVccTpId";
	/**
	 * Constant definition for parameter userLabel in action addAal5TpVccTp.
	 * <p>
	 * This parameter shall be optional in the action.
	 * <p>
	 * The userLabel attribute is provided to allocate a user defined identity for an MO.
	 */
	public static final String ACTIONPARAMNAME_ADDAAL5TPVCCTP_USERLABEL = "userLabel";
	/**
	 * Constant definition for parameter physPathTermination in action addAal5TpVccTp.
	 * <p>
	 * This parameter shall be mandatory in the action.
	 * <p>
	 * Relative Distinguished Name (RDN) to the PhysPathTermination that is the termination point for the VCC TP.
	 * <p>
	 * 
	 * Validation of this parameter's value requires that the object type of the MO addressed is either: PhysPathTerminationDs1 or PhysPathTerminationE1 or PhysPathTerminationJt1 or hasParent object type: HwUnitInterfaceSlot and parent object gands HwUnitInterfaceBoard.
	 */
	public static final String ACTIONPARAMNAME_ADDAAL5TPVCCTP_PHYSPATHTERMINATION = "physPathTermination";
	/**
	 * Constant definition for parameter vpi in action addAal5TpVccTp.
	 * <p>
	 * This parameter shall be mandatory in the action.
	 * <p>
	 * The Virtual Path Identifier configured at the AAL5 connection.
	 * <dl>
	 * <dt>This parameter shall be validated according to:</dt>
	 * <dd>If the physPathTermination links to PhysPathTerminationJt1, only the Vpi value 0 is allowed.</dd>
	 * </dl>
	 */
	public static final String ACTIONPARAMNAME_ADDAAL5TPVCCTP_VPI = "vpi";
	/**
	 * Constant definition for parameter vci in action addAal5TpVccTp.
	 * <p>
	 * This parameter shall be mandatory in the action.
	 * <p>
	 * The Virtual Channel Identity configured for the AAL5 VCC connection.
	 */
	public static final String ACTIONPARAMNAME_ADDAAL5TPVCCTP_VCI = "vci";
	/**
	 * Constant definition for parameter fromUserMaxSduSize in action addAal5TpVccTp.
	 * <p>
	 * This parameter shall be optional in the action.
	 * <p>
	 * Maximum SDU size from user for AAL5.
	 */
	public static final String ACTIONPARAMNAME_ADDAAL5TPVCCTP_FROMUSERMAXSDUSIZE = "fromUserMaxSduSize";
	/**
	 * Constant definition for parameter toUserMaxSduSize in action addAal5TpVccTp.
	 * <p>
	 * This parameter shall be optional in the action.
	 * <p>
	 * Maximum SDU size toward user for AAL5.
	 */
	public static final String ACTIONPARAMNAME_ADDAAL5TPVCCTP_TOUSERMAXSDUSIZE = "toUserMaxSduSize";
	/**
	 * Constant definition for parameter continuityCheck in action addAal5TpVccTp.
	 * <p>
	 * This parameter shall be optional in the action.
	 * <p>
	 * Defines if a F5 continuity check loop can be performed on this aal5TpVccTp or not.
	 */
	public static final String ACTIONPARAMNAME_ADDAAL5TPVCCTP_CONTINUITYCHECK = "continuityCheck";
	/**
	 * Constant definition for parameter processorId in action addAal5TpVccTp.
	 * <p>
	 * This parameter shall be optional in the action.
	 * <p>
	 * The hw unit that shall handle the processing resource in the RBS.
	 */
	public static final String ACTIONPARAMNAME_ADDAAL5TPVCCTP_PROCESSORID = "processorId";
	/**
	 * Constant definition for parameter trafficDescriptorForVplTp in action addAal5TpVccTp.
	 * <p>
	 * This parameter shall be optional in the action.
	 * <p>
	 * trafficDescriptorForVplTp is omitted when we are creating an AAL5 VCCTPforVCLTP (VC switching) or when the AAL5 connectsPoint is an AAL2ApsTpVccTP. When creating an AAL5VCCTP for a VPLTP we specify which traffic descriptor to use in trafficDescriptorForVplTp. If AAL5 VCCTP is created with a connectsPoint being an AAL2VCCTP the attributes fromUserMaxSduSize and toUserMaxSduSize should be omitted.
	 */
	public static final String ACTIONPARAMNAME_ADDAAL5TPVCCTP_TRAFFICDESCRIPTORFORVPLTP = "trafficDescriptorForVplTp";
	/**
	 * Constant definition for parameter trafficDescriptorForVclTp in action addAal5TpVccTp.
	 * <p>
	 * This parameter shall be optional in the action.
	 * <p>
	 * trafficDescriptorForVclTp is omitted when we are creating an AAL5 VCCTP for a VCLTP (VP switching) or when the AAL5 connectsPoint is an AAL2TP VCCTP. When creating an AAL5 VCCTP for an AAL2 VCCTP we specify which vccTpLayerQosProfile to use in trafficDescriptorForVclTp. The VCI value used is given in attribute vci. If AAL5 VCCTP is created with a connectsPoint being an AAL2ApsTpVccTP the attributes fromUserMaxSduSize and toUserMaxSduSize should be omitted.
	 */
	public static final String ACTIONPARAMNAME_ADDAAL5TPVCCTP_TRAFFICDESCRIPTORFORVCLTP = "trafficDescriptorForVclTp";

	// Action: deleteAtmCrossConnection
	/**
	 * Deletes an ATM cross-connection.
	 */
	public static final String ACTIONNAME_DELETEATMCROSSCONNECTION = "deleteAtmCrossConnection";
	/**
	 * Constant definition for parameter atmCrossConnection in action deleteAtmCrossConnection.
	 * <p>
	 * This parameter shall be mandatory in the action.
	 * <p>
	 * Relative Distinguished Name (RDN) to the MO to delete.
	 * <p>
	 * 
	 * Validation of this parameter's value requires that the object type of the MO addressed is: AtmCrossConnection
	 */
	public static final String ACTIONPARAMNAME_DELETEATMCROSSCONNECTION_ATMCROSSCONNECTION = "atmCrossConnection";

	// Action: addAal2PathVccTp
	/**
	 * Creates an AAL2 path VCC TP. The operator can select whether the AAL2 path VCC TP is for incoming (SRNC),outgoing (CRNC) ,local outgoing (CRNC) or local incoming (SRNC).
	 */
	public static final String ACTIONNAME_ADDAAL2PATHVCCTP = "addAal2PathVccTp";
	/**
	 * Constant definition for parameter aal2PathVccTpId in action addAal2PathVccTp.
	 * <p>
	 * This parameter shall be mandatory in the action.
	 * <p>
	 * Identity of the aal2PathVccTp. This identity is equivalent with the AAL2 path identity.
	 * <dl>
	 * <dt>This parameter shall be validated according to:</dt>
	 * <dd>Indentity must be within the range 1 to 255.</dd>
	 * </dl>
	 */
	public static final String ACTIONPARAMNAME_ADDAAL2PATHVCCTP_AAL2PATHVCCTPID = "aal2PathVccTpId";
	/**
	 * Constant definition for parameter userLabel in action addAal2PathVccTp.
	 * <p>
	 * This parameter shall be optional in the action.
	 * <p>
	 * The userLabel attribute is provided to allocate a user defined identity for an MO.
	 * <dl>
	 * <dt>This parameter shall be validated according to:</dt>
	 * <dd>length must be &lt;= 128.</dd>
	 * </dl>
	 */
	public static final String ACTIONPARAMNAME_ADDAAL2PATHVCCTP_USERLABEL = "userLabel";
	/**
	 * Constant definition for parameter physPathTermination in action addAal2PathVccTp.
	 * <p>
	 * This parameter shall be mandatory in the action.
	 * <p>
	 * Relative Distinguished Name (RDN) to the PhysPathTermination that terminates the path in the RBS. The AAL2 path VCC TP uses this identification for the AAL2 path identity.
	 * <p>
	 * 
	 * Validation of this parameter's value requires that the object type of the MO addressed is: PhysPathTerminationE1 or hasParent object type: HwUnitInterfaceSlot and parent object gands HwUnitInterfaceBoard
	 */
	public static final String ACTIONPARAMNAME_ADDAAL2PATHVCCTP_PHYSPATHTERMINATION = "physPathTermination";
	/**
	 * Constant definition for parameter vpi in action addAal2PathVccTp.
	 * <p>
	 * This parameter shall be mandatory in the action.
	 * <p>
	 * The Virtual Path Identifier configured at the AAL2 connection.
	 * <dl>
	 * <dt>This parameter shall be validated according to:</dt>
	 * <dd>Vpi value must be 0.</dd>
	 * </dl>
	 */
	public static final String ACTIONPARAMNAME_ADDAAL2PATHVCCTP_VPI = "vpi";
	/**
	 * Constant definition for parameter vci in action addAal2PathVccTp.
	 * <p>
	 * This parameter shall be mandatory in the action.
	 * <p>
	 * The Virtual Channel Identity configured for the AAL2 VCC connection.
	 */
	public static final String ACTIONPARAMNAME_ADDAAL2PATHVCCTP_VCI = "vci";
	/**
	 * Constant definition for parameter aal2QosProfileId in action addAal2PathVccTp.
	 * <p>
	 * This parameter shall be mandatory in the action.
	 * <p>
	 * An Identity pointing out an AAl2QosProfile MO.
	 * <dl>
	 * <dt>This parameter makes use of these attributes in the system schema:</dt>
	 * <dd>userLabel</dd>
	 * </dl>
	 */
	public static final String ACTIONPARAMNAME_ADDAAL2PATHVCCTP_AAL2QOSPROFILEID = "aal2QosProfileId";
	/**
	 * Constant definition for parameter continuityCheck in action addAal2PathVccTp.
	 * <p>
	 * This parameter shall be optional in the action.
	 * <p>
	 * Defines if a F5 continuity check loop can be performed on this aal2PathVccTp or not.
	 */
	public static final String ACTIONPARAMNAME_ADDAAL2PATHVCCTP_CONTINUITYCHECK = "continuityCheck";
	/**
	 * Constant definition for parameter aal2PathId in action addAal2PathVccTp.
	 * <p>
	 * This parameter shall be optional in the action.
	 * <p>
	 * Identity of the aal2PathVccTp. This identity is equivalent with the AAL2 path identity.
	 */
	public static final String ACTIONPARAMNAME_ADDAAL2PATHVCCTP_AAL2PATHID = "aal2PathId";
	/**
	 * Constant definition for parameter trafficDescriptorForVplTp in action addAal2PathVccTp.
	 * <p>
	 * This parameter shall be optional in the action.
	 * <p>
	 * Traffic descriptor used in ATM layer for the VPL TP terminating the AAL2 connection.
	 * <dl>
	 * <dt>This parameter makes use of these attributes in the system schema:</dt>
	 * <dd>qosCategory vplTpDirection peakCdvtAtUni</dd>
	 * </dl>
	 */
	public static final String ACTIONPARAMNAME_ADDAAL2PATHVCCTP_TRAFFICDESCRIPTORFORVPLTP = "trafficDescriptorForVplTp";
	/**
	 * Constant definition for parameter trafficDescriptorForVclTp in action addAal2PathVccTp.
	 * <p>
	 * This parameter shall be optional in the action.
	 * <p>
	 * Traffic descriptor used in ATM layer for the VCL TP terminating the AAL2 connection.
	 * <dl>
	 * <dt>This parameter makes use of these attributes in the system schema:</dt>
	 * <dd>qosCategory vclTpDirection peakCdvtAtUni</dd>
	 * </dl>
	 */
	public static final String ACTIONPARAMNAME_ADDAAL2PATHVCCTP_TRAFFICDESCRIPTORFORVCLTP = "trafficDescriptorForVclTp";
	/**
	 * Constant definition for parameter aal2PathOwner in action addAal2PathVccTp.
	 * <p>
	 * This parameter shall be optional in the action.
	 * <p>
	 * Origin of creation of the AAL2 PVC.
	 */
	public static final String ACTIONPARAMNAME_ADDAAL2PATHVCCTP_AAL2PATHOWNER = "aal2PathOwner";

	// Action: reallocateAllAal2Aps
	/**
	 * Clears a number of Aal2Aps and reallocates their FP channels to a new temporary Aal2Ap.
	 */
	public static final String ACTIONNAME_REALLOCATEALLAAL2APS = "reallocateAllAal2Aps";

	/**
	 * Attribute list (String) containing all mandatory attributes in MO class AtmConfService (excluding rdn).
	 */
	public static final String[] ATTRLIST_MANDATORY = new String[] {};

	/**
	 * Check if an attribute is mandatatory or not. Mandatory means that it has to be provided by the operator when creating an MO of this MO class.
	 * 
	 * @param attrName_
	 *            The attribute name.
	 * @return boolean
	 */
	public static boolean isMandatory(final String attrName_) {
		// ATTRLIST_MANDATORY is empty, so false is returned for every input. This includes the rdn
		// AtmConfServiceId and userLabel, whose default is an empty string.
		boolean ml = false;
		// Length 0 means the loop is never entered and equals is never called. A null attrName_
		// therefore also returns false, and a call costs the same whatever name is passed.
		for (int i = 0; i < ATTRLIST_MANDATORY.length; ++i) {
			// If names are ever added, the list entry remains the receiver of equals. Null input
			// would keep giving false, no entry may be null, and the match stays exact and
			// case-sensitive.
			if (ATTRLIST_MANDATORY[i].equals(attrName_)) {
				ml = true;
				break;
			}
		}
		return ml;
	}

}

/*
 * Declares the read-only contract for a managed object whose type name is "Prach". Each attribute
 * has a block of constants giving its name string, value type, default, step and bounds, plus its
 * mandatory, access and persistence flags held as strings. One getter per attribute follows, along
 * with the readNbapData action that returns a Struct. Every accessor takes a transaction
 * Coordinator and may throw MoAccessException, so each read runs within the coordinated context
 * the caller supplies. All eight attributes are flagged readOnly and non-persistent, which matches
 * the interface declaring getters only and no setters.
 */
package se.elnolia.wcdma.rbs.boam.mao.iface.gen.gmo;

import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.Struct;
import se.elnolia.cello.transaction.Coordinator;

/**
 * Extends ManagedObject alone, so an implementation needs only the framework's base object
 * contract plus the Prach getters and the readNbapData action.
 */
public interface GenPrachMo extends ManagedObject {

    // Class name
    public static final int CLIENT_ID = 0;
    /**
     * Type name string for this object; CLIENT_ID above is fixed at 0, and each attribute block
     * below carries its own name string alongside it.
     */
    public static final String TYPE_NAME = "Prach";
    
    // ************************************************************************
    // Attribute: availabilityStatus attribute constants
    public static final String AVAILABILITY_STATUS_ATTR_TYPE                 = "Integer";
    /**
     * Constants sharing the AVAILABILITY_STATUS prefix all describe this one attribute, which is
     * read back as a plain int through getAvailabilityStatus.
     */
    public static final String AVAILABILITY_STATUS                           = "availabilityStatus";

    /**
     * Default 0 sits at the bottom of the 0 to 1056 range, and values move in steps of 1, so the
     * range is given as scalar bounds rather than arrays.
     */
    public static final int    AVAILABILITY_STATUS_DEF_VALUE                 = 0;
    public static final int    AVAILABILITY_STATUS_STP_VALUE                 = 1;
    public static final int    AVAILABILITY_STATUS_MIN_VALUE                 = 0;
    public static final int    AVAILABILITY_STATUS_MAX_VALUE                 = 1056;

    /**
     * The flags are strings rather than booleans or enums, so any code comparing against them must
     * match the literal text, such as "readOnly" or "false", exactly.
     */
    public static final String AVAILABILITY_STATUS_MANDATORY                 = "optional";
    public static final String AVAILABILITY_STATUS_READWRITE                 = "readOnly";  
    public static final String AVAILABILITY_STATUS_PERSISTENT                = "false";

    // ************************************************************************
    // Template attribute: operationalState attribute constants
    public static final String OPERATIONAL_STATE_ATTR_TYPE                   = "Integer";
    public static final String OPERATIONAL_STATE                             = "operationalState";

    /**
     * A range of 0 to 1 with step 1 allows just two values, and the default 0 is the lower of
     * them.
     */
    public static final int    OPERATIONAL_STATE_DEF_VALUE                   = 0;
    public static final int    OPERATIONAL_STATE_STP_VALUE                   = 1;
    public static final int    OPERATIONAL_STATE_MIN_VALUE                   = 0;
    public static final int    OPERATIONAL_STATE_MAX_VALUE                   = 1;

    /**
     * Same optional, readOnly, non-persistent flag set as availabilityStatus, so neither state
     * attribute has a setter here.
     */
    public static final String OPERATIONAL_STATE_MANDATORY                   = "optional";
    public static final String OPERATIONAL_STATE_READWRITE                   = "readOnly";  
    public static final String OPERATIONAL_STATE_PERSISTENT                  = "false";

    // ************************************************************************
    // Template attribute: pmNoPreambleFalseDetection attribute constants
    public static final String PM_NO_PREAMBLE_FALSE_DETECTION_ATTR_TYPE      = "Integer";
    public static final String PM_NO_PREAMBLE_FALSE_DETECTION                = "pmNoPreambleFalseDetection";

    /**
     * Default 0 with step 1, as for the state attributes, but the bounds that follow are
     * one-element arrays instead of scalar MIN_VALUE and MAX_VALUE constants.
     */
    public static final int    PM_NO_PREAMBLE_FALSE_DETECTION_DEF_VALUE      = 0;
    public static final int    PM_NO_PREAMBLE_FALSE_DETECTION_STP_VALUE      = 1;
    /**
     * Element 0 of each bound array holds the single bound for this Integer attribute.
     */
    public static final int[]  PM_NO_PREAMBLE_FALSE_DETECTION_MIN_VALUES     = { 0 };
    public static final int[]  PM_NO_PREAMBLE_FALSE_DETECTION_MAX_VALUES     = { 0 };

    public static final String PM_NO_PREAMBLE_FALSE_DETECTION_MANDATORY      = "optional";
    public static final String PM_NO_PREAMBLE_FALSE_DETECTION_READWRITE      = "readOnly";  
    public static final String PM_NO_PREAMBLE_FALSE_DETECTION_PERSISTENT     = "false";

    // ************************************************************************
    // Template attribute: pmReceivedPreambleSir attribute constants
    public static final int PM_RECEIVED_PREAMBLE_SIR_SEQ_MAX_LENGTH          = 27;

    public static final String PM_RECEIVED_PREAMBLE_SIR_ATTR_TYPE            = "Sequence";
    public static final String PM_RECEIVED_PREAMBLE_SIR                      = "pmReceivedPreambleSir";

    /**
     * Default -1 equals the minimum bound, one below the 0 floor used by the other counters. The
     * maximum is Integer.MAX_VALUE, so elements can span from -1 up to the largest int.
     */
    public static final int    PM_RECEIVED_PREAMBLE_SIR_DEF_VALUE            = -1;
    public static final int    PM_RECEIVED_PREAMBLE_SIR_STP_VALUE            = 1;
    public static final int[]  PM_RECEIVED_PREAMBLE_SIR_MIN_VALUES           = { -1 };
    public static final int[]  PM_RECEIVED_PREAMBLE_SIR_MAX_VALUES           = { Integer.MAX_VALUE };

    /**
     * Sequence attributes carry the same three flags as scalar ones, here optional, readOnly and
     * non-persistent.
     */
    public static final String PM_RECEIVED_PREAMBLE_SIR_MANDATORY            = "optional";
    public static final String PM_RECEIVED_PREAMBLE_SIR_READWRITE            = "readOnly";  
    public static final String PM_RECEIVED_PREAMBLE_SIR_PERSISTENT           = "false";

    // ************************************************************************
    // Template attribute: pmSuccReceivedBlocks attribute constants
    public static final String PM_SUCC_RECEIVED_BLOCKS_ATTR_TYPE             = "Integer";
    /**
     * Same shape as the pmNoPreambleFalseDetection block: Integer type, default 0, step 1 and
     * one-element bound arrays.
     */
    public static final String PM_SUCC_RECEIVED_BLOCKS                       = "pmSuccReceivedBlocks";

    public static final int    PM_SUCC_RECEIVED_BLOCKS_DEF_VALUE             = 0;
    public static final int    PM_SUCC_RECEIVED_BLOCKS_STP_VALUE             = 1;
    public static final int[]  PM_SUCC_RECEIVED_BLOCKS_MIN_VALUES            = { 0 };
    public static final int[]  PM_SUCC_RECEIVED_BLOCKS_MAX_VALUES            = { 0 };

    public static final String PM_SUCC_RECEIVED_BLOCKS_MANDATORY             = "optional";
    public static final String PM_SUCC_RECEIVED_BLOCKS_READWRITE             = "readOnly";  
    public static final String PM_SUCC_RECEIVED_BLOCKS_PERSISTENT            = "false";

    // ************************************************************************
    // Template attribute: pmUnsuccReceivedBlocks attribute constants
    public static final String PM_UNSUCC_RECEIVED_BLOCKS_ATTR_TYPE           = "Integer";
    /**
     * Mirrors the pmSuccReceivedBlocks block constant for constant; only the name strings differ.
     */
    public static final String PM_UNSUCC_RECEIVED_BLOCKS                     = "pmUnsuccReceivedBlocks";

    public static final int    PM_UNSUCC_RECEIVED_BLOCKS_DEF_VALUE           = 0;
    public static final int    PM_UNSUCC_RECEIVED_BLOCKS_STP_VALUE           = 1;
    public static final int[]  PM_UNSUCC_RECEIVED_BLOCKS_MIN_VALUES          = { 0 };
    public static final int[]  PM_UNSUCC_RECEIVED_BLOCKS_MAX_VALUES          = { 0 };

    public static final String PM_UNSUCC_RECEIVED_BLOCKS_MANDATORY           = "optional";
    public static final String PM_UNSUCC_RECEIVED_BLOCKS_READWRITE           = "readOnly";  
    public static final String PM_UNSUCC_RECEIVED_BLOCKS_PERSISTENT          = "false";

    // ************************************************************************
    // Template attribute: ubchDeviceSetRef attribute constants
    public static final String UBCH_DEVICE_SET_REF_ORIGINREF                 = "UbchDeviceSetRefMo";
    /**
     * A Reference attribute has no default, step or range constants, only this type string, its
     * name and the three flags.
     */
    public static final String UBCH_DEVICE_SET_REF_ATTR_TYPE                 = "Reference";
    public static final String UBCH_DEVICE_SET_REF                           = "ubchDeviceSetRef";

    public static final String UBCH_DEVICE_SET_REF_MANDATORY                 = "optional";
    public static final String UBCH_DEVICE_SET_REF_READWRITE                 = "readOnly";  
    public static final String UBCH_DEVICE_SET_REF_PERSISTENT                = "false";

    // ************************************************************************
    // Template attribute: pmPropagationDelay attribute constants
    public static final int    PM_PROPAGATION_DELAY_SEQ_MAX_LENGTH           = 41;

    public static final String PM_PROPAGATION_DELAY_ATTR_TYPE                = "Sequence";
    public static final String PM_PROPAGATION_DELAY                          = "pmPropagationDelay";

    /**
     * Element default 0 and step 1, with one-element bound arrays, as for the other counter
     * attributes in this interface.
     */
    public static final int    PM_PROPAGATION_DELAY_DEF_VALUE                = 0;
    public static final int    PM_PROPAGATION_DELAY_STP_VALUE                = 1;
    public static final int[]  PM_PROPAGATION_DELAY_MIN_VALUES               = { 0 };
    public static final int[]  PM_PROPAGATION_DELAY_MAX_VALUES               = { 0 };

    /**
     * Read-only and non-persistent like every other attribute here, so this block too is paired
     * with a getter only.
     */
    public static final String PM_PROPAGATION_DELAY_MANDATORY                = "optional";
    public static final String PM_PROPAGATION_DELAY_READWRITE                = "readOnly";  
    public static final String PM_PROPAGATION_DELAY_PERSISTENT               = "false";
    
    // ************************************************************************
    // Attribute: availabilityStatus
    public int getAvailabilityStatus(Coordinator c) throws MoAccessException;

    // ************************************************************************
    // Template attribute: operationalState
    public int getOperationalState(Coordinator c) throws MoAccessException;

    // ************************************************************************
    // Template attribute: pmNoPreambleFalseDetection
    public int getPmNoPreambleFalseDetection(Coordinator c) throws MoAccessException;

    // ************************************************************************
    // Template attribute: pmReceivedPreambleSir
    public int[] getPmReceivedPreambleSir(Coordinator c) throws MoAccessException;

    // ************************************************************************
    // Template attribute: pmSuccReceivedBlocks
    public int getPmSuccReceivedBlocks(Coordinator c) throws MoAccessException;

    // ************************************************************************
    // Template attribute: pmUnsuccReceivedBlocks
    public int getPmUnsuccReceivedBlocks(Coordinator c) throws MoAccessException;

    // ************************************************************************
    // Template attribute: ubchDeviceSetRef
    public ManagedObject getUbchDeviceSetRef(Coordinator c) throws MoAccessException;

    // ************************************************************************
    // Template attribute: pmPropagationDelay
    public int[] getPmPropagationDelay(Coordinator c) throws MoAccessException;
    
	// ************************************************************************
    // Action: readNbapData
    public Struct actionReadNbapData(Coordinator c) throws MoAccessException;

}

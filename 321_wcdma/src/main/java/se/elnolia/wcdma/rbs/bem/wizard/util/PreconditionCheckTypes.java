package se.elnolia.wcdma.rbs.bem.wizard.util;

/**
 * Constants for specification of types of precondition checks.
 *
 */
public class PreconditionCheckTypes {

    /**
     * Each constant is its own instance created by new Integer, so compare with equals(). == can
     * fail for an equal value created elsewhere.
     */
    public final static Integer CHECK_IS_EXISTING = new Integer(0);

    public final static Integer CHECK_IS_NOT_EXISTING = new Integer(1);

    public final static Integer CHECK_SW_ALLOCATION_ROLES = new Integer(2);

    public final static Integer CHECK_REPERTOIRES = new Integer(3);

    public final static Integer CHECK_PIU_TYPES = new Integer(4);

    public final static Integer CHECK_RBS_PRODUCT_NAME_OK = new Integer(5);

    /** String describing the originator, i.e. the application issuing checks.  */
    public final static String ORIGINATOR_CABINET_WIZARD = "Cabinet Equipment Wizard";
    
    public final static String ORIGINATOR_OAM_WIZARD = "O&M Access Wizard";

    /** String describing the originator, i.e. task issuing checks.  */
    public final static String ORIGINATOR_SITE_WIZARD = "Site Equipment Wizard";
}

/*
 * Fixes the name of a yes/no customer parameter to "nodeRestart"; all other behaviour comes from
 * YesNoCustomerParameter.
 */
package se.elnolia.wcdma.rbs.bem.common.config.custparam;

/**
 * The "nodeRestart" parameter: "YES" when the user confirmed that the node is to be restarted, otherwise "NO".
 */
public class ConfirmDialogParameter extends YesNoCustomerParameter {

    /** The name of the parameter. */
    public static final String PARAM_NAME = "nodeRestart";

    public ConfirmDialogParameter() {
        super(PARAM_NAME);
    }

}

/*
 * Holds one static flag, shared by every service, that says whether newly created services start
 * their GUI logics. The flag keeps its last set value until it is set again.
 */
package se.elnolia.wcdma.rbs.bem.common.service;

/**
 * Base of the services of a wizard. While services are only created to ask for their GUI logic
 * classes, the wizard turns off the starting of those logics.
 */
public abstract class Service implements Servicer {

    private static boolean initGuiLogic = true;

    /**
     * @param init
     *            whether services created from now on start their GUI logics
     */
    public static void setInitGuiLogicFlag(boolean init) {
        initGuiLogic = init;
    }

    /**
     * @return whether a service being created starts its GUI logics
     */
    protected static boolean isInitGuiLogic() {
        return initGuiLogic;
    }
}

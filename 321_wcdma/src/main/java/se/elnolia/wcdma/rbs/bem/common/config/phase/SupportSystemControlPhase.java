/*
 * Phase for the supportSystemControl attribute on EquipmentSupportFunction; the constructor
 * forwards the static name and display text to AbstractInstallationPhase.
 */
package se.elnolia.wcdma.rbs.bem.common.config.phase;

public class SupportSystemControlPhase extends AbstractInstallationPhase implements Phase {

    public static String name = "SupportSystemControlPhase";

    public static String installDisplayName = "Setting attribute supportSystemControl on MO EquipmentSupportFunction";

    public SupportSystemControlPhase() {
        super(name, installDisplayName);
    }

}

package se.elnolia.wcdma.rbs.bem.common.gui.app;

import se.elnolia.security.launcher.Launchable;

/**
 * A BEM application that the EM launcher starts for a node.
 */
public interface BemLaunchable extends Launchable {

    /**
     * @return the application's name, the title of its window
     */
    String getApplNameDefault();
}

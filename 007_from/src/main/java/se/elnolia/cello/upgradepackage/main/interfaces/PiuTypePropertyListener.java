/*
 * A callback that receives a PiuType and whether its load module files are now installed.
 */
package se.elnolia.cello.upgradepackage.main.interfaces;

import se.elnolia.cello.swmanagement.PiuTypeMo;

/**
 * Told when the files of a PiuType's load modules become installed or not installed.
 */
public interface PiuTypePropertyListener {

    void loadModuleFilesInstallState(PiuTypeMo piuType, boolean isInstalled);
}

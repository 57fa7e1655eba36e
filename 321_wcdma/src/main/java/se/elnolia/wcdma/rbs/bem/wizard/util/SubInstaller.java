package se.elnolia.wcdma.rbs.bem.wizard.util;

import se.elnolia.wcdma.rbs.bem.common.exception.BemException;

/**
 * A generic interface which all classes responsible for a discrete part of the whole installation must implement (dedicated to Common Installation
 * Support). Each "sub component" which needs to handle "installation" must implement this interface to be able to get registered within the Common
 * Installation Support.
 * 
 */
public interface SubInstaller {

    /**
     * Performs the installation of the software/information embedded in this class. If any exception occurs, it is important that the class itself
     * manages the "rollback" by removing all parts generated during this installation attempt.
     * 
     * @throws BemException
     *             if any exception occurs during the execution of the code embedded in this method.
     * 
     */
    public boolean install() throws BemException;

    /**
     * This method will be used when presenting the information from the Installation GUI Support. The name should be as short and comprehensive as
     * possible.
     */
    public String getTheName();

    /**
     * This method will be used when presenting the information from the Installation GUI Support. The description provides a longer text in addition
     * to the name, i.e. for better understanding.
     */
    public String getTheDescription();

    /**
     * This method must return the number of progress report calls that will be made to TheCommonInstallationProgressListener during the install
     * method. If this number is not correct, status bar will not work properly
     */
    public int getTotalNoOfProgressReports();

    /**
     * This method must return a short string that uniquely identifies (only within an area like an application) this machine class instance when the
     * methods like "toString" is used. It must NOT return some vague text like "Installing Lpm" or similar, but rather something like
     * "set tracing levels" or a database table id number.
     */

    public String toString();
}

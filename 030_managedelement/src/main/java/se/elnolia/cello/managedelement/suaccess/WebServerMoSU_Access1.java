package se.elnolia.cello.managedelement.suaccess;

import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.transaction.Coordinator;

/**
 * getWebServerPaths returns one string of key-value pairs separated by ';', and
 * setWebServerPathsFromSU takes the same single-string form. For example, two paths travel as one
 * string with one ';' between them. getWebServerPathSize gives the number of paths as a separate
 * int, so callers do not need to split the string to count them.
 */
public interface WebServerMoSU_Access1 {
    /**
     * This matches WebServer.TYPE_NAME, so both must be changed together.
     */
    public static final String SU_TYPE_NAME = "WebServer";

    /**
     * This interface is defined in order to make sure the
     * SwStorageMgmtManager.retrieveSoftwareInventory can populate the Mo with
     * relations..
     * 
     * Returns the one, and containee's of SwAllocation which will be stored in
     * reservedBySwAllocation attribute.
     * 
     * <p>
     * This method will return any one, and containee's of SwAllocation. When
     * first SW_Allocation but no two, reservedBySwAllocation returned as result
     * for first SW_Allocation.
     * <p>
     * The information defined to be stored in in the reservedBySwAllocation
     * attribute, but retrieved as part of retrieveSoftwareInventory().
     * reservedBySwAllocation attribute will be in just mim and used as
     * reference by any SUS.
     * 
     * @param coordinator
     *            the coordinator to be used.
     * @return the objects identifying the related Active SW_Allocation and
     *         containee's and only one allocation should be returned.
     */
    ManagedObject[] getReservedBySwAllocation(Coordinator coordinator) throws MoAccessException;

    /**
     * Get used to retrieve current set of Web Server paths.
     * 
     * @param aCoordinator
     *            the coordinator to be used.
     * @return arrya of web server path set during configuration of te web
     *         server in a stringified format of key-value pair seperated by
     *         ';' delimiter.
     * @throws MoAccessException
     *             if fails to retrieve the attribute value.
     */
    public String getWebServerPaths(Coordinator aCoordinator) throws MoAccessException;

    /**
     * Get used to retrieve current set size of Web Server paths.
     * 
     * @param aCoordinator
     *            the coordinator to be used.
     * @return the number of web server paths.
     * @throws MoAccessException
     *             if fails to retrieve the attribute value.
     */
    public int getWebServerPathSize(Coordinator aCoordinator) throws MoAccessException;

    /**
     * Set used by the web server configurator SU.
     * 
     * @param paths
     *            the web server paths to set to the attribute.
     * @param coordinator
     *            the coordinator to be used.
     * @throws MoAccessException
     *             if fails to set the path for web server in mo.
     */

    public void setWebServerPathsFromSU(String paths, Coordinator coordinator)
            throws MoAccessException;
}

package se.elnolia.cello.su.froproxy.cv.interfaces;

import se.elnolia.cello.moframework.FroNotAccessibleException;

/**
 * The proxy of the OSA configuration version management FRO (the board function that keeps the
 * configuration versions), found through the service locator.
 */
public interface OsaCvMgmntProxyAccess {

    /**
     * Has the FRO dump the database of the configuration version into text files.
     *
     * @return the result code (200 and up: 200 ok, 201..211 the dump's errors)
     * @throws FroNotAccessibleException when the FRO does not answer
     */
    int sendOsaCvGenerateDbDumpReq(String aCV_Name) throws FroNotAccessibleException;

    /**
     * @return the text of a result code
     */
    String getResultMsg(int aResult);
}

/*
 * Callbacks for ColiHandler requests: each delivers the text collected for one kind of data,
 * allDataCached carries no payload, and failures arrive with a message and the exception.
 */
package se.elnolia.wcdma.rbs.cabinetviewer.com.coliHandler;

public interface ColiHandlerListener {

    public void deviceBoardDataCached(final String deviceBoardData);

    public void auxiliaryUnitDataCached(final String auxiliaryUnitData);

    public void allDataCached();

    public void deviceBoardLogDataCached(final String deviceBoardLogData);

    public void auxiliaryUnitLogDataCached(final String auxiliaryUnitData);

    public void pmDumpDataCached(final String deviceBoardLogData);
    
    public void coliCommunicationExceptionOccured(final String errorMessage, final Exception e);
}

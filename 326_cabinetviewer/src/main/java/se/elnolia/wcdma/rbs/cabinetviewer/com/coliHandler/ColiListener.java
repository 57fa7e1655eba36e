/*
 * Session-level callbacks: each names the CommandHandlingSession that raised it, so one listener
 * can serve several sessions, and failures carry that session with the exception.
 */
package se.elnolia.wcdma.rbs.cabinetviewer.com.coliHandler;

public interface ColiListener {
    
    public void deviceBoardDataCached(
        final CommandHandlingSession unitHandler, final String deviceBoardData);

    public void auxiliaryUnitDataCached(
        final CommandHandlingSession unitHandler, final String deviceAuxiliaryUnitData );

    /**
     * Carries no text, only the session whose data is finished.
     */
    public void sessionDataCached(final CommandHandlingSession unitHandler);

    public void deviceBoardLogDataCached(
        final CommandHandlingSession unitHandler, final String deviceBoardData);

    public void auxiliaryUnitLogDataCached(
        final CommandHandlingSession unitHandler, final String deviceAuxiliaryUnitLogData);

    public void coliCommunicationExceptionOccured(final CommandHandlingSession session,
        final Exception e);

}

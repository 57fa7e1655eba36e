/*
 * Paired callbacks for the start and stop of a Coli thread.
 */
package se.elnolia.wcdma.rbs.cabinetviewer.com.coliHandler;

public interface ColiThreadCounter {

    public void coliThreadStarted();
    
    public void coliThreadStopped();

}

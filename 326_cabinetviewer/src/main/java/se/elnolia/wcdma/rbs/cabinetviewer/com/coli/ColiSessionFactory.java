/*
 * Creates ColiSession instances; either Coli exception type may be thrown.
 */
package se.elnolia.wcdma.rbs.cabinetviewer.com.coli;

public interface ColiSessionFactory {
    
    public ColiSession newSession()
        throws ColiException, ColiCongestionException;
}

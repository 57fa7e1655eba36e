/*
 * Declares the operations a PM agent implementation provides: an init and a start step, handlers
 * for client connect and disconnect, and typed handlers for UE individual add and remove, PM
 * counter push, Java trace, feature state update and TCP/IP connection error indications.
 */
package se.elnolia.wcdma.rnc.roam.roam_pmcommon;

import enea.ose.system.InSignal;

public interface PmAgent {

  public abstract void init();

  public abstract void start();

  public abstract void handleSignalClientConnected();

  public abstract void handleSignalClientDisconnected();

  public abstract void handleSignalAddUeIndividual(RoamIfPmAddUeIndividualInd signalAdd);

  public abstract void handleSignalRemoveUeIndividual(RoamIfPmRemoveUeIndividualInd signalRemove);

  public abstract void handleSignalPushPmCounter(RoamIfPmPushPmCounterInd signalPushPmCounter);

  public abstract void handleSignalJavaTrace(RoamIfPmJavaTraceInd ind);

  public abstract void handleSignalFeatureStateUpdate(RoamIfPmFeatureStateUpdateInd ind);
  
  /**
   * Handles signal RoamIfPmTcpIpConnectionErrorInd when notification of a connection error is received.
   * 
   * @param ind
   *          signal, RoamIfPmTcpIpConnectionErrorInd
   */
  public abstract void handleSignalTcpIpConnectionError(RoamIfPmTcpIpConnectionErrorInd ind);


  /**
   * Takes an untyped OSE InSignal, while every other handler here takes one specific indication
   * type.
   */
  public abstract void handle(InSignal signal);

}

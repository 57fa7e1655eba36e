/*
 * Defines a signal whose number, SCC_SCTPMI_CLEAR_ALL_ASSOCIATON_IND from SctpSigNo, is handed to
 * the UnlinkedSignal base in the constructor. Its send and receive hooks are empty, so the signal
 * is identified by its number alone.
 */
package se.elnolia.cello.sctp.fropxy;

import enea.ose.system.UnlinkedSignal;

public class IpacSctpMIClearAllAssociationInd extends UnlinkedSignal
{
  /* fields declaration  */
  private int specificEvent = 0;

  /* private member variables and methods */
  private static final int SIGNO = SctpSigNo.SCC_SCTPMI_CLEAR_ALL_ASSOCIATON_IND;

  /* public member methods */
  public IpacSctpMIClearAllAssociationInd()
  {
    super(SIGNO);
  }

  public int getSignalNumber()
  {
    return SIGNO;
  }

  /**
   * Empty, so nothing is packed into the signal before it is sent.
   */
  protected void initSend()
  {
  }

  public void initReceive()
  {
  }

}

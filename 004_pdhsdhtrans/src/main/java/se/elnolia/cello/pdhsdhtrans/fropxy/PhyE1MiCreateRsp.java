/*
 * Binds signal number 655361, with 0 as the second argument, to FroRsp6 and adds nothing else.
 */
package se.elnolia.cello.pdhsdhtrans.fropxy;

import se.elnolia.cello.common.fropxy.FroRsp6;

public class PhyE1MiCreateRsp extends FroRsp6 {

  public PhyE1MiCreateRsp() {
    super(655361, 0);
  }
}

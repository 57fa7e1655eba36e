/*
 * Binds signal number 655367, with 0 as the second argument, to FroRsp13 and adds nothing else.
 */
package se.elnolia.cello.pdhsdhtrans.fropxy;

import se.elnolia.cello.common.fropxy.FroRsp13;

public class PhyE1MiSetAttributeRsp extends FroRsp13 {

  public PhyE1MiSetAttributeRsp() {
    super(655367, 0);
  }
}

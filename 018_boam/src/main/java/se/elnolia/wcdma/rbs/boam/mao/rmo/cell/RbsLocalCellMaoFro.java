/*
 * Bridges local cell code to the HSDPA proxy for the hsCodeResourceId value: the getter reads it
 * from the cell parameters and the setter range-checks a new value before sending it with
 * setCodeId. The getter takes the client id before the transaction id and the setter the reverse,
 * so callers must follow each method's own order.
 */
package se.elnolia.wcdma.rbs.boam.mao.rmo.cell;

import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.wcdma.rbs.boam.common.log.MessageLog;
import se.elnolia.wcdma.rbs.boam.fpx.chmi.proxies.ChcHsdpaProxy;
import se.elnolia.wcdma.rbs.boam.mao.common.ValidateAttributes;
import se.elnolia.wcdma.rbs.boam.mao.iface.mo.RbsLocalCellMo;

public class RbsLocalCellMaoFro {

  /**
   * One proxy instance is fetched at class load and shared by all instances.
   */
  private static final ChcHsdpaProxy chcHsdpaProxy = ChcHsdpaProxy.instance();

  private static final Class THIS_CLASS = RbsLocalCellMaoFro.class;

  public int getHsCodeResourceIdFro(int clientId, int transactionId, int cellFroId) throws MoAccessException {
    MessageLog.traceEnter(THIS_CLASS, "getHsCodeResourceIdFro()<---");
    return chcHsdpaProxy.getCellParam(clientId, transactionId, cellFroId).hsCodeResourceId;
  }

  public void setHsCodeResourceIdFro(int transactionId, int clientId, int cellFroId, int value) throws MoAccessException {
    MessageLog.traceEnter(THIS_CLASS, "setHsCodeResourceIdFro()<---");
    // The range check runs first, so an out-of-range value never reaches setCodeId.
    ValidateAttributes.intValueRangeCheck("hsCodeResourceId", value, RbsLocalCellMo.HS_CODE_RESOURCE_ID_MIN_VALUES,
        RbsLocalCellMo.HS_CODE_RESOURCE_ID_MAX_VALUES, "RbsLocalCell");
    chcHsdpaProxy.setCodeId(transactionId, clientId, cellFroId, value);
  }
}

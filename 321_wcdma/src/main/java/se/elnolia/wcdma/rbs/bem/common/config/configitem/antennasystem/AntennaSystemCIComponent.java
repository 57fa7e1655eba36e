/*
 * Base for antenna-system parts that share one owning item: the constructor reads the Rbs, its
 * maximum sector count and its MoHandler from that item once, and subclasses use these final
 * fields when creating customer parameters and RIs for a given cic.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.antennasystem;

import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.mohandler.MoHandler;
import se.elnolia.wcdma.rbs.bem.common.mohandler.MoHandlerException;

public abstract class AntennaSystemCIComponent {

  protected final AbstractAntennaSystemCI as;
  protected final Rbs rbs;
  protected final int maxNoOfSectors;
  protected final MoHandler moHandler;
  /**
   * Public and fixed at construction; this class only stores it and never reads it.
   */
  public final boolean isThisCicSupported;

  public AntennaSystemCIComponent(final AbstractAntennaSystemCI as, final boolean isThisCicSupported) {
    this.as = as;
    this.isThisCicSupported = isThisCicSupported;
    rbs = as.getRbs();
    maxNoOfSectors = rbs.getMaxNumberOfSectors();
    moHandler = rbs.getMoHandler();
  }

  public abstract void createCustomerParameters(final String hwType, final int cic) throws BemException;

  public abstract void createRIs(final int cic) throws MoHandlerException, BemException;
}

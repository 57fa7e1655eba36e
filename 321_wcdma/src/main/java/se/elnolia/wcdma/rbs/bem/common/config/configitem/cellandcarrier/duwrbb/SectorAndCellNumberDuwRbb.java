/*
 * Configures one sector and cell for the DUW RBB hardware variant. It adds two restrictions on the
 * inherited use-cell parameter, one for the single-DUW carrier limit and one for the dual-DUW
 * limit, which allow only the value NO. Both are registered inactive in
 * initializeCustomerParameterRestrictions and switched on by setCellIsNotUsedSingleDuw or
 * setCellIsNotUsedDualDuw. It also keeps the Tx branches parameter it creates, so that
 * updateNoTxBranchesRestriction can activate that parameter's RBB restriction later.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.cellandcarrier.duwrbb;

import se.elnolia.wcdma.rbs.bem.common.config.configitem.cellandcarrier.SectorAndCellNumber;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.cellandcarrier.custparam.NuOfTxBranchesParameter;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.ParameterRestriction;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.YesNoCustomerParameter;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;

public class SectorAndCellNumberDuwRbb extends SectorAndCellNumber {

  protected ParameterRestriction cellIsNotUsedMaxNoCarriersOverLimitSingleDuwRestriction;

  protected String cellIsNotUsedMaxNoCarriersSingleDuwRestrictionString = "The cell is not supposed to be used or created. \n"
      + "Max number of carries already allocated. \n"
      + "1 DUW can have maximum 2 carriers if number of sectors less or equals then 3 \n"
      + "and maximum 1 carrier if number of sectors greater then 3 ";

  protected ParameterRestriction cellIsNotUsedMaxNoCarriersOverLimitDualDuwRestriction;

  protected String cellIsNotUsedMaxNoCarriersDualDuwRestrictionString = "The cell is not supposed to be used or created. \n"
      + "Max number of carries already allocated. \n"
      + "2 DUW can have maximum 4 carriers if number of sectors less or equals then 3 \n"
      + "and maximum 2 carrier if number of sectors greater then 3 ";

  /**
   * Null until createNuOfTxBranchesPerCarrierParameter runs. Each call replaces it, so it holds
   * the most recently created parameter.
   */
  private NuOfTxBranchesParameterDuwRbb nuTxBranchesParam;

  /**
   * @param sector to set
   * 
   * @param cellNumber to set
   */
  public SectorAndCellNumberDuwRbb(int sector, int cellNumber) {
    super(sector, cellNumber);

  }

  @Override
  protected NuOfTxBranchesParameter createNuOfTxBranchesPerCarrierParameter(String pseudoName, int carrier, Rbs rbsIn)
      throws BemException {
    NuOfTxBranchesParameterDuwRbb rbbParameter = new NuOfTxBranchesParameterDuwRbb(pseudoName, carrier, rbsIn);
    // Kept so that updateNoTxBranchesRestriction can reach this parameter later.
    nuTxBranchesParam = rbbParameter;
    return rbbParameter;
  }


  @Override
  public void initializeCustomerParameterRestrictions() {
    // The parent's restrictions are set up first. useCellParameter must be non-null before the
    // addRestriction calls below.
    super.initializeCustomerParameterRestrictions();
    cellIsNotUsedMaxNoCarriersOverLimitSingleDuwRestriction =
        new ParameterRestriction(cellIsNotUsedMaxNoCarriersSingleDuwRestrictionString);
    cellIsNotUsedMaxNoCarriersOverLimitSingleDuwRestriction.setAccessLevel(1);

    cellIsNotUsedMaxNoCarriersOverLimitDualDuwRestriction =
        new ParameterRestriction(cellIsNotUsedMaxNoCarriersDualDuwRestrictionString);
    cellIsNotUsedMaxNoCarriersOverLimitDualDuwRestriction.setAccessLevel(1);

    // Limits the use-cell parameter to the single value NO while this restriction is active.
    cellIsNotUsedMaxNoCarriersOverLimitSingleDuwRestriction.setRange(
        YesNoCustomerParameter.newEnumeratedValueRange(VALUE_NO_STRING), true);
    useCellParameter.addRestriction(cellIsNotUsedMaxNoCarriersOverLimitSingleDuwRestriction);
    // Registered inactive, so it has no effect until setCellIsNotUsedSingleDuw is called.
    cellIsNotUsedMaxNoCarriersOverLimitSingleDuwRestriction.setActive(false);

    cellIsNotUsedMaxNoCarriersOverLimitDualDuwRestriction.setRange(
        YesNoCustomerParameter.newEnumeratedValueRange(VALUE_NO_STRING), true);
    useCellParameter.addRestriction(cellIsNotUsedMaxNoCarriersOverLimitDualDuwRestriction);
    // Likewise inert until setCellIsNotUsedDualDuw activates it.
    cellIsNotUsedMaxNoCarriersOverLimitDualDuwRestriction.setActive(false);
  }

  /**
   * setCellIsNotUsedSingleDuw
   * 
   * @param cellIsNotUsed not used; the restriction is always activated
   */

  public void setCellIsNotUsedSingleDuw(boolean cellIsNotUsed) {
    // The argument is ignored. Nothing in this class deactivates the restriction afterwards.
    cellIsNotUsedMaxNoCarriersOverLimitSingleDuwRestriction.setActive(true);
  }


  /**
   * setCellIsNotUsedDualDuw
   * 
   * @param cellIsNotUsed not used; the restriction is always activated
   */

  public void setCellIsNotUsedDualDuw(boolean cellIsNotUsed) {
    // The argument is ignored, as in the single-DUW setter.
    cellIsNotUsedMaxNoCarriersOverLimitDualDuwRestriction.setActive(true);
  }


  /**
   * getCellIsNotUsedSingleDuw
   * 
   * @return boolean
   */

  public boolean getCellIsNotUsedSingleDuw() {
    // Reflects only the single-DUW restriction. An active dual-DUW restriction does not change
    // this result.
    if (cellIsNotUsedMaxNoCarriersOverLimitSingleDuwRestriction.isActive()) {
      return true;
    } else {
      return false;
    }
  }

  /**
   * Activates the DUW RBB restriction of the number of Tx branches parameter, if it has been created.
   */
  protected void updateNoTxBranchesRestriction() throws BemException {
    // Skips the call when no Tx branches parameter has been created yet, for example before
    // createNuOfTxBranchesPerCarrierParameter has run.
    if (nuTxBranchesParam != null) {
      nuTxBranchesParam.setActiveRbbRestriction();
    }

  }


}

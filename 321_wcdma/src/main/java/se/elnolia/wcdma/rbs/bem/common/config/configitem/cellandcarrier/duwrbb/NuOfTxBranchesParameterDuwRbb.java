/*
 * Variant of the TX branch parameter whose radio building block restriction is not refreshed by a
 * listener. Instead, callers switch it on or off through setActiveRbbRestriction, which asks the
 * RadioEquipmentProvider whether the sector has TX diversity.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.cellandcarrier.duwrbb;

import se.elnolia.wcdma.rbs.bem.common.config.configitem.cellandcarrier.custparam.NuOfTxBranchesParameter;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.provider.RadioEquipmentProvider;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.provider.RadioEquipmentProviderWithRbb;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameter;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.ParameterRestriction;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;

public class NuOfTxBranchesParameterDuwRbb extends NuOfTxBranchesParameter {

    public NuOfTxBranchesParameterDuwRbb(String p_value, int p_sectorNumber, Rbs p_rbs) throws BemException {
        super(p_value, p_sectorNumber, p_rbs);
    }

    /**
     * Throws BemException if no provider is registered. The restriction ends up active unless the
     * sector supports more than one TX branch and the Rbb-capable provider reports TX diversity.
     */
    private void setActiveRbbRestriction(Rbs p_rbs, ParameterRestriction p_parameterRestriction) throws BemException {

        RadioEquipmentProvider radioEP = p_rbs.getProvider(RadioEquipmentProvider.class);
        if (radioEP == null) {
            throw new BemException("Can not obtain RadioEquipmentProvider");
        }

        int sectorNumber = super.getSectorNumber();

        int noOfSupportedTxBranches = radioEP.getNumberOfSupportedTxBranches(sectorNumber);

        boolean hasTxDiv = false;

        // Diversity is only queried when more than one branch is supported, and that query needs
        // the RadioEquipmentProviderWithRbb type.
        if (noOfSupportedTxBranches > 1) {
            if (!(radioEP instanceof RadioEquipmentProviderWithRbb)) {
                throw new BemException("Can not obtain RadioEquipmentProviderWithRbb");
            }

            hasTxDiv = ((RadioEquipmentProviderWithRbb) radioEP).supportsTxDiversity(sectorNumber);
        }

        // The restriction only applies when TX diversity is not supported
        if (hasTxDiv) {
            p_parameterRestriction.setActive(false);
        } else {
            p_parameterRestriction.setActive(true);
        }

    }

    /**
     * @param p_rbbParameter
     */
    @Override
    protected void addRbbListener(CustomerParameter p_rbbParameter) {
    }

    /**
     * @param p_rbs
     * @param pseudoName
     * @param p_parameter
     */
    protected void setActiveRbbRestriction(Rbs p_rbs, String pseudoName, ParameterRestriction p_parameter) throws BemException {
        // The pseudo name is not used.
        setActiveRbbRestriction(p_rbs, p_parameter);

    }

    /**
     * Applies the rule to the stored rbs and restriction; the restriction is null when the radio
     * building block parameter was unsupported at construction.
     */
    protected void setActiveRbbRestriction() throws BemException {
        setActiveRbbRestriction(super.getRbs(), super.getRadioBuildingBlockTxDivRestriction());

    }
}

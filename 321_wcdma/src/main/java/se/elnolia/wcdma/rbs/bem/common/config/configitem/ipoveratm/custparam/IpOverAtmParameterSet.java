/*
 * Groups the eight IP-over-ATM sub-parameters of one link into a single two-valued enumeration
 * parameter, which counts as valid only when its IP address, subnet mask, VCI, VPI and PCR are
 * valid. The constructor registers the set as a listener on every sub-parameter. Each value or
 * range change first adjusts the PCR and MCR access levels if the VP service category changed,
 * then is re-sent to the set's own listeners, which is how a listener on the set, such as
 * RIAndCPSet, learns of edits inside it. The other public methods apply fixed access-level presets
 * that callers choose by link and location.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.ipoveratm.custparam;

import java.util.ArrayList;
import java.util.List;

import se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameter;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameterListener;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.Enumeration;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.ParameterEvent;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.service.ServiceCommon;

public class IpOverAtmParameterSet extends Enumeration implements CustomerParameterListener {

    private AtmIpAddressParameter atmIpAddrParam;

    private AtmSubnetMaskParameter atmSubnetMaskParam;

    private VciParameter vciParameter;

    private ServiceCategoryParameter vcServiceCategoryParameter;

    private VpiParameter vpiParameter;

    private VpPcrParameter vpPcrParameter;

    private ServiceCategoryParameter vpServiceCategoryParameter;

    private VpMcrParameter vpMcrParameter;

    public IpOverAtmParameterSet(String name, AtmIpAddressParameter atmIpAddrParam,
            AtmSubnetMaskParameter atmSubnetMaskParam, VciParameter vciParameter,
            ServiceCategoryParameter vcServiceCategoryParameter, VpiParameter vpiParameter,
            VpPcrParameter vpPcrParameter, VpMcrParameter vpMcrParameter,
            ServiceCategoryParameter vpServiceCategoryParameter) throws BemException {
        // The set's own value is loaded as "OK" before any sub-parameter field is assigned;
        // validity comes from isValidValue, not from this value.
        super(name, new String[] { "OK", "NOT_OK" });
        setLoadedValue("OK");
        this.atmIpAddrParam = atmIpAddrParam;
        // Every sub-parameter must be non-null because the set subscribes to each at once; the VP
        // and VC service categories share a type and are told apart later by name.
        atmIpAddrParam.addCustomerParameterListener(this);
        this.atmSubnetMaskParam = atmSubnetMaskParam;
        atmSubnetMaskParam.addCustomerParameterListener(this);
        this.vciParameter = vciParameter;
        vciParameter.addCustomerParameterListener(this);
        this.vcServiceCategoryParameter = vcServiceCategoryParameter;
        vcServiceCategoryParameter.addCustomerParameterListener(this);
        this.vpiParameter = vpiParameter;
        vpiParameter.addCustomerParameterListener(this);
        this.vpPcrParameter = vpPcrParameter;
        vpPcrParameter.addCustomerParameterListener(this);
        this.vpMcrParameter = vpMcrParameter;
        vpMcrParameter.addCustomerParameterListener(this);
        this.vpServiceCategoryParameter = vpServiceCategoryParameter;
        vpServiceCategoryParameter.addCustomerParameterListener(this);
    }

    public AtmIpAddressParameter getAtmIpAddressParameter() {
        return atmIpAddrParam;
    }

    public AtmSubnetMaskParameter getAtmSubnetMaskParameter() {
        return atmSubnetMaskParam;
    }

    public VciParameter getVciParameter() {
        return vciParameter;
    }

    public ServiceCategoryParameter getVcServiceCategoryParameter() {
        return vcServiceCategoryParameter;
    }

    public VpiParameter getVpiParameter() {
        return vpiParameter;
    }

    public VpPcrParameter getVpPcrParameter() {
        return vpPcrParameter;
    }

    public ServiceCategoryParameter getVpServiceCategoryParameter() {
        return vpServiceCategoryParameter;
    }

    public VpMcrParameter getVpMcrParameter() {
        return vpMcrParameter;
    }

    /**
     * Returns the eight sub-parameter names in a fixed order: IP address, mask, VCI, VC category,
     * VPI, PCR, MCR, VP category.
     */
    public List getAllPseudos() {
        List pseudos = new ArrayList();
        pseudos.add(atmIpAddrParam.getName());
        pseudos.add(atmSubnetMaskParam.getName());
        pseudos.add(vciParameter.getName());
        pseudos.add(vcServiceCategoryParameter.getName());
        pseudos.add(vpiParameter.getName());
        pseudos.add(vpPcrParameter.getName());
        pseudos.add(vpMcrParameter.getName());
        pseudos.add(vpServiceCategoryParameter.getName());
        return pseudos;
    }

    // Access levels: 0 read-only, 1 ignored, 2 optional, 3 mandatory
    public void setAsMandatoryCP() {
        // For "UBR_PLUS", MCR becomes mandatory and PCR keeps whatever level it had; any other
        // category makes PCR mandatory and MCR ignored.
        atmIpAddrParam.getRestriction().setAccessLevel(3);
        atmSubnetMaskParam.getRestriction().setAccessLevel(3);
        vciParameter.getRestriction().setAccessLevel(3);
        vcServiceCategoryParameter.getRestriction().setAccessLevel(3);
        vpiParameter.getRestriction().setAccessLevel(3);
        if (vpServiceCategoryParameter.getValue().equals("UBR_PLUS")) {
            vpMcrParameter.getRestriction().setAccessLevel(3);
        } else {
            vpPcrParameter.getRestriction().setAccessLevel(3);
            vpMcrParameter.getRestriction().setAccessLevel(1);
        }
        vpServiceCategoryParameter.getRestriction().setAccessLevel(3);
    }

    /**
     * Sets only five sub-parameters; both service categories and MCR keep their current levels.
     */
    public void setAsOptionalCP() {
        atmIpAddrParam.getRestriction().setAccessLevel(2);
        atmSubnetMaskParam.getRestriction().setAccessLevel(2);
        vciParameter.getRestriction().setAccessLevel(2);
        vpiParameter.getRestriction().setAccessLevel(2);
        vpPcrParameter.getRestriction().setAccessLevel(2);
    }

    public void setAsIgnoredCP() {
        atmIpAddrParam.getRestriction().setAccessLevel(1);
        atmSubnetMaskParam.getRestriction().setAccessLevel(1);
        vciParameter.getRestriction().setAccessLevel(1);
        vcServiceCategoryParameter.getRestriction().setAccessLevel(1);
        vpiParameter.getRestriction().setAccessLevel(1);
        vpPcrParameter.getRestriction().setAccessLevel(1);
        vpMcrParameter.getRestriction().setAccessLevel(1);
        vpServiceCategoryParameter.getRestriction().setAccessLevel(1);
    }

    public void setAsReadOnlyCP() {
        atmIpAddrParam.getRestriction().setAccessLevel(0);
        atmSubnetMaskParam.getRestriction().setAccessLevel(0);
        vciParameter.getRestriction().setAccessLevel(0);
        vcServiceCategoryParameter.getRestriction().setAccessLevel(0);
        vpiParameter.getRestriction().setAccessLevel(0);
        vpPcrParameter.getRestriction().setAccessLevel(0);
        vpMcrParameter.getRestriction().setAccessLevel(0);
        vpServiceCategoryParameter.getRestriction().setAccessLevel(0);
    }

    /**
     * Keeps the IP address and mask mandatory, locks VCI and VPI, and picks the PCR and MCR levels
     * by VP service category as setAsMandatoryCP does; both service categories are left unchanged.
     */
    public void setVPIAndVCIAsReadOnlyCP() {
        atmIpAddrParam.getRestriction().setAccessLevel(3);
        atmSubnetMaskParam.getRestriction().setAccessLevel(3);
        vciParameter.getRestriction().setAccessLevel(0);
        vpiParameter.getRestriction().setAccessLevel(0);
        if (vpServiceCategoryParameter.getValue().equals("UBR_PLUS")) {
            vpMcrParameter.getRestriction().setAccessLevel(3);
        } else {
            vpPcrParameter.getRestriction().setAccessLevel(3);
            vpMcrParameter.getRestriction().setAccessLevel(1);
        }
    }

    /**
     * Unlike setVPIAndVCIAsReadOnlyCP, this leaves MCR and the service categories untouched, so
     * MCR keeps its earlier level.
     */
    public void setVPI_VCI_ReadOnly_PCR_Ignored() {
        atmIpAddrParam.getRestriction().setAccessLevel(3);
        atmSubnetMaskParam.getRestriction().setAccessLevel(3);
        vciParameter.getRestriction().setAccessLevel(0);
        vpiParameter.getRestriction().setAccessLevel(0);
        vpPcrParameter.getRestriction().setAccessLevel(1);
    }

    /**
     * Each true flag makes its sub-parameter ignored (1) and each false makes it mandatory (3);
     * the VC service category is not covered. The flag order is VPI, PCR, MCR, service category,
     * VCI, IP address, mask, unlike the field order. Example: (true, true, true, true, false,
     * false, false) ignores the four VP fields and keeps VCI, IP address and mask mandatory.
     */
    public void setAsIgnoredCP(boolean vpi, boolean pcr, boolean mcr, boolean serviceCategory, boolean vci,
            boolean ipAddr, boolean subnetMask) {
        if (vpi) {
            vpiParameter.getRestriction().setAccessLevel(1);
        } else {
            vpiParameter.getRestriction().setAccessLevel(3);
        }

        if (pcr) {
            vpPcrParameter.getRestriction().setAccessLevel(1);
        } else {
            vpPcrParameter.getRestriction().setAccessLevel(3);
        }
        if (mcr) {
            vpMcrParameter.getRestriction().setAccessLevel(1);
        } else {
            vpMcrParameter.getRestriction().setAccessLevel(3);
        }
        if (serviceCategory) {
            vpServiceCategoryParameter.getRestriction().setAccessLevel(1);
        } else {
            vpServiceCategoryParameter.getRestriction().setAccessLevel(3);
        }
        if (vci) {
            vciParameter.getRestriction().setAccessLevel(1);
        } else {
            vciParameter.getRestriction().setAccessLevel(3);
        }
        if (ipAddr) {
            atmIpAddrParam.getRestriction().setAccessLevel(1);
        } else {
            atmIpAddrParam.getRestriction().setAccessLevel(3);
        }
        if (subnetMask) {
            atmSubnetMaskParam.getRestriction().setAccessLevel(1);
        } else {
            atmSubnetMaskParam.getRestriction().setAccessLevel(3);
        }
    }

    @Override
    public boolean isValidValue() {
        // Only the IP address, mask, VCI, VPI and PCR are checked; the service categories and MCR
        // do not affect the result.
        boolean ipAddr = true;
        boolean subnetMask = true;
        boolean vci = true;
        boolean vpi = true;
        boolean pcr = true;

        // Sub-parameters may not be assigned yet
        if (atmIpAddrParam == null || atmSubnetMaskParam == null || vciParameter == null
                || vpiParameter == null || vpPcrParameter == null) {
            return true;
        }
        ipAddr = atmIpAddrParam.isValidValue();
        subnetMask = atmSubnetMaskParam.isValidValue();
        vci = vciParameter.isValidValue();
        vpi = vpiParameter.isValidValue();
        pcr = vpPcrParameter.isValidValue();

        return (ipAddr && subnetMask && vci && vpi && pcr);
    }

    /**
     * Level changes happen before the event is re-sent, so listeners see the new PCR and MCR
     * levels; events with no value or range change are neither handled nor forwarded.
     */
    public void ParameterPropertiesChanged(CustomerParameter param, ParameterEvent actEvent) {
        if (actEvent.isValueChanged() || actEvent.isRangeChanged()) {
            if (param instanceof ServiceCategoryParameter) {
                handleVpServiceCategory((ServiceCategoryParameter) param);
            }
            // propagate
            notifyAllListeners(actEvent);
        }
    }

    private void handleVpServiceCategory(ServiceCategoryParameter param) {
        // Both category fields share a type, so only a parameter whose name ends with the VP
        // service category pseudo constant is handled. Categories other than "CBR" and "UBR_PLUS"
        // leave the PCR and MCR levels as they are.
        if (param.getName().endsWith(ServiceCommon.PSEUDO_IPOVERATM_VP_SERVICE_CATEGORY)) {
            String serviceCategory = param.getValue();
            if (serviceCategory.equals("CBR")) {
                setPCR_mandatory_MCR_ignored();
            } else if (serviceCategory.equals("UBR_PLUS")) {
                setMCR_mandatory_PCR_optional();
            }
        }
    }

    /**
     * PCR becomes optional (2) rather than ignored.
     */
    private void setMCR_mandatory_PCR_optional() {
        vpMcrParameter.getRestriction().setAccessLevel(3);
        vpPcrParameter.getRestriction().setAccessLevel(2);
    }

    /**
     * Same PCR and MCR levels as the non-"UBR_PLUS" branch of setAsMandatoryCP.
     */
    private void setPCR_mandatory_MCR_ignored() {
        vpPcrParameter.getRestriction().setAccessLevel(3);
        vpMcrParameter.getRestriction().setAccessLevel(1);
    }
}

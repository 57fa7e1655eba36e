/*
 * Translates a port's lagRef parameter, which is the id of a link aggregation group, into a
 * reference to the matching Lag MO under the Ethernet switch, and back. The switch comes from the
 * EthernetSwitchProvider given at construction, which is asked again on every conversion. Failed
 * lookups are logged and give null, the same result as "no group".
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.ethernetswitch.custparam;

import se.elnolia.wcdma.rbs.bem.common.config.configitem.provider.EthernetSwitchProvider;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameter;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.MomConverter;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.mim.MimEthernetSwitchPort;
import se.elnolia.wcdma.rbs.bem.common.mim.MimLag;
import se.elnolia.wcdma.rbs.bem.common.moi.MoInstance;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalMo;
import se.elnolia.wcdma.rbs.bem.common.proxy.BemMo;
import se.elnolia.wcdma.rbs.bem.common.BemLog;

/**
 * The lagRef parameter of an Ethernet switch port, the id of a link aggregation group ("" or
 * undefined for none), and the lagRef attribute of the port, a reference to the Lag MO of that id
 * under the Ethernet switch.
 */
public class LagRefConversion implements MomConverter {

    /**
     * Looked up on each conversion, so a switch that changes after construction is used
     * automatically.
     */
    private final EthernetSwitchProvider ethernetSwitchProvider;

    public LagRefConversion(EthernetSwitchProvider ethernetSwitchProvider) {
        this.ethernetSwitchProvider = ethernetSwitchProvider;
    }

    /**
     * @return the Lag MO, null for no group
     */
    public Object convertToMomValue(String parameterValue) {
        // Null, blank or UNDEFINED_VALUE all mean that the port is in no group.
        if (parameterValue == null || parameterValue.trim().length() == 0
                || CustomerParameter.UNDEFINED_VALUE.equals(parameterValue)) {
            return null;
        }
        try {
            MoInstance ethernetSwitchMoi = ethernetSwitchProvider.getEthernetSwitchMoi();
            // Builds the child LDN from the switch LDN, the Lag type name and the trimmed id: for
            // id " 2 " the LDN ends in ",<Lag type>=2".
            String lagLdn = ethernetSwitchMoi.getLdn() + "," + MimLag.MOTYPENAME + "=" + parameterValue.trim();
            // The result is the NalMo of the Lag, not the BemMo wrapper.
            return ethernetSwitchMoi.getMoHandler().getMo(lagLdn).getNalMo();
        } catch (BemException e) {
            // Logged at level 2; the port is then treated as having no group instead of the error
            // being passed on.
            BemLog.log(2, getClass() + " convertToMomValue()", e);
            return null;
        }
    }

    /**
     * @return the id of the referred Lag MO, "" for none
     */
    public String convertToParameterValue(Object momValue) {
        // Both NalMo and BemMo references are accepted; any other type, or null, gives "" below.
        String ldn = null;
        if (momValue instanceof NalMo) {
            ldn = ((NalMo) momValue).getLdn();
        } else if (momValue instanceof BemMo) {
            ldn = ((BemMo) momValue).getDN();
        }
        if (ldn == null) {
            return "";
        }
        // The id is the text after the last '=', so an LDN ending in "=2" gives "2".
        return ldn.substring(ldn.lastIndexOf('=') + 1);
    }

    public String getMoTypeName() {
        return MimEthernetSwitchPort.MOTYPENAME;
    }

    public String getAttributeName() {
        return MimEthernetSwitchPort.ATTRNAME_LAGREF;
    }
}

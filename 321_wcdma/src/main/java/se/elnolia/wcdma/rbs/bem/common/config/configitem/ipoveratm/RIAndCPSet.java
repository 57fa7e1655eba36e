/*
 * Keeps one IP-over-ATM link's parameter set in step with its termination list, location and ATM
 * port. The constructor stores its collaborators, then registers this object as a listener on the
 * location, the termination list and the parameter set. Each value or range change then runs
 * through ParameterPropertiesChanged, which narrows the PCR and MCR ranges to the port maxima,
 * sets access levels by link id, location and shared-port status, and refreshes default rates. The
 * default link (id 0) stores its VP values in static fields that every instance shares, and the
 * redundant link (id 1) copies them back.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.ipoveratm;

import se.elnolia.wcdma.rbs.bem.common.config.configitem.atmandpt.custparam.LocationParameter;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.atmandpt.custparam.TerminationParameterList;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.atmandpt.provider.AtmPortProvider;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.ipoveratm.custparam.IpOverAtmParameterSet;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.ipoveratm.custparam.VpMcrParameter;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.ipoveratm.custparam.VpPcrParameter;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.ipoveratm.resource.Aal5TpVccTpRI;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.ipoveratm.resource.AtmStackRI;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.ipoveratm.resource.IpAtmLinkRI;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameter;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameterListener;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.IntegerRange;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.ParameterEvent;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;

public class RIAndCPSet implements CustomerParameterListener {

    public static final int DEFAULT = 0;

    public static final int REDUNDANT = 1;

    public static final int NO_OF_LINKS = 2;
    
    /**
     * The four static VP fields are shared by all instances: only a DEFAULT-link instance writes
     * them, in update_VP_values, and a REDUNDANT-link instance reads them; null means no default
     * link has stored values yet.
     */
    private static String vpiValue = null;
    
    private static String vpPcrValue = null;
    
    private static String vpMcrValue = null;
    
    private static String vpServiceCategoryValue = null;

    private int linkId = DEFAULT;

    private AtmPortProvider atmPortProvider = null;

    private LocationParameter location = null;

    private IpOverAtmCI ipOverAtmCI = null;

    private Aal5TpVccTpRI aal5TpVccTpRI = null;

    private AtmStackRI atmStackRI = null;

    private IpAtmLinkRI ipAtmLinkRI = null;

    private TerminationParameterList paramList = null;

    private IpOverAtmParameterSet paramSet = null;
    
    /**
     * When true, ParameterPropertiesChanged skips the default-rate refresh, and a PCR range change
     * keeps the current PCR value.
     */
    boolean isXMLFileInUse = false;
    
    /**
     * Last VP service category seen from the parameter set, so defaults are refreshed only when
     * the category actually changes, not on every edit inside the set.
     */
    private String vpServiceValue = "";

    public RIAndCPSet(int linkId, IpOverAtmCI ipOverAtmCI, AtmPortProvider atmPortProvider,
            LocationParameter location, Aal5TpVccTpRI aal5TpVccTpRI, AtmStackRI atmStackRI,
            IpAtmLinkRI ipAtmLinkRI, IpOverAtmParameterSet paramSet,
            TerminationParameterList paramList) {
        this.ipOverAtmCI = ipOverAtmCI;
        this.linkId = linkId;
        this.atmPortProvider = atmPortProvider;
        this.location = location;
        this.aal5TpVccTpRI = aal5TpVccTpRI;
        this.atmStackRI = atmStackRI;
        this.ipAtmLinkRI = ipAtmLinkRI;
        this.paramSet = paramSet;
        this.paramList = paramList;
        // Registration runs last because the handler it triggers may read paramSet, paramList and
        // atmPortProvider, which must already be assigned.
        addCPListener();
    }


    protected void addCPListener() {
        if (location != null) {
            location.addCustomerParameterListener(this);
            // Passes an event built with code 2 straight to the handler so this instance can react
            // once to the current location at construction; it only acts if that event reports a
            // value or range change.
            ParameterEvent actEvent = new ParameterEvent(2);
            ParameterPropertiesChanged(location, actEvent);
        }
        if (paramList != null) {
            paramList.addCustomerParameterListener(this);
            ParameterEvent actEvent = new ParameterEvent(2);
            ParameterPropertiesChanged(paramList, actEvent);
        }
        if (paramSet != null) {
            paramSet.addCustomerParameterListener(this);
        }
    }

    public int getLinkId() {
        return this.linkId;
    }

    public TerminationParameterList getTerminationParameterList() {
        return paramList;
    }

    public IpOverAtmParameterSet getParamSet() {
        return paramSet;
    }

    public Aal5TpVccTpRI getAal5TpVccTpRI() {
        return aal5TpVccTpRI;
    }

    public AtmStackRI getAtmStackRI() {
        return atmStackRI;
    }

    public IpAtmLinkRI getIpAtmLinkRI() {
        return ipAtmLinkRI;
    }

    public String getAtmPortLdn() throws BemException {
        String slot = paramList.getSlotParameter().getName();
        return atmPortProvider.getAtmPortLdn(slot);
    }

    /**
     * Sets only the PCR default, not its current value, to the port's maximum peak cell rate for
     * this link; a null maximum leaves the default as it is.
     */
    protected void updateDefaultPeakCellRate() throws BemException {
        VpPcrParameter pcrParam = paramSet.getVpPcrParameter();
        Integer peakCellRate = atmPortProvider.getMaxPeakCellRate(linkId);
        if (peakCellRate != null) {
            pcrParam.setDefaultValue(peakCellRate.toString());
        }
    }

    /**
     * Example: PCR minimum 1, port maximum 100000, enabled range maximum 353207, so the range
     * becomes 1..100000 and, unless isXMLFileInUse, the value becomes 100000. If the enabled
     * maximum already equals 100000 the method returns early, so repeated events don't keep
     * resetting a value the user chose.
     */
    protected void updateMaxRangeForPeakCellRate() throws BemException {
        VpPcrParameter vpPcrParameter = paramSet.getVpPcrParameter();
        Integer maxPeakCellRate = atmPortProvider.getMaxPeakCellRate(linkId);
        int minValue = vpPcrParameter.getMinValue();

        if (maxPeakCellRate == null) {
            return;
        }
        IntegerRange newRange = new IntegerRange(minValue, maxPeakCellRate.intValue());
        IntegerRange CPRange = (IntegerRange) vpPcrParameter.getEnabledValueRange();
        if (CPRange.getMaxValue().intValue() == maxPeakCellRate.intValue()) {
            return;
        }
        vpPcrParameter.getRestriction().setRange(newRange, true);
        if (!isXMLFileInUse) {
        	vpPcrParameter.setValue(maxPeakCellRate.toString());
        }
    }

    /**
     * For "CBR", when isXMLFileInUse is false, MCR is forced to "0" without asking the provider;
     * otherwise both the default and the value take the port's maximum minimum cell rate, and a
     * null from the provider changes nothing.
     */
    protected void updateDefaultMinCellRate() throws BemException {
        VpMcrParameter vpMcrParam = paramSet.getVpMcrParameter();
        if (paramSet.getVpServiceCategoryParameter().getValue().equals("CBR") && !isXMLFileInUse) {
        	vpMcrParam.setValue("0");
            return;
        }
        Integer maxPeakCellRate = atmPortProvider.getMaxMinCellRate(linkId);
        if (maxPeakCellRate != null) {
            vpMcrParam.setDefaultValue(maxPeakCellRate.toString());
            vpMcrParam.setValue(maxPeakCellRate.toString());
        }    
    }

    /**
     * Same range logic as for PCR, but the current MCR value is never reset here.
     */
    protected void updateMaxRangeForMinCellRate() throws BemException {
        VpMcrParameter vpMcrParameter = paramSet.getVpMcrParameter();
        Integer maxMinCellRate = atmPortProvider.getMaxMinCellRate(linkId);
        int minValue = vpMcrParameter.getMinValue();

        if (maxMinCellRate == null) {
            return;
        }
        IntegerRange newRange = new IntegerRange(minValue, maxMinCellRate.intValue());
        IntegerRange CPRange = (IntegerRange) vpMcrParameter.getEnabledValueRange();
        if (CPRange.getMaxValue().intValue() == maxMinCellRate.intValue()) {
            return;
        }
        vpMcrParameter.getRestriction().setRange(newRange, true);
    }
      
    
    /**
     * Order matters across instances: a REDUNDANT call copies only values that an earlier DEFAULT
     * call stored, skipping null fields. Other link ids do nothing.
     */
    protected void  update_VP_values() {
    	if (linkId == DEFAULT) {
	    	vpiValue = paramSet.getVpiParameter().getValue();
	    	vpPcrValue = paramSet.getVpPcrParameter().getValue();
	    	vpMcrValue =  paramSet.getVpMcrParameter().getValue();
	    	vpServiceCategoryValue = paramSet.getVpServiceCategoryParameter().getValue();
    	} else {
    		if (linkId == REDUNDANT) {
    			if (vpiValue != null)
    				paramSet.getVpiParameter().setValue(vpiValue);
    	    	if (vpPcrValue != null)
    	    		paramSet.getVpPcrParameter().setValue(vpPcrValue);
    	    	if (vpMcrValue != null)
    	    		paramSet.getVpMcrParameter().setValue(vpMcrValue);
    	    	if (vpServiceCategoryValue != null)
    	    		paramSet.getVpServiceCategoryParameter().setValue(vpServiceCategoryValue);
    		}
    	}
    }
    /**
     * Chooses access levels from whether the termination list is read-only, the link id and, for
     * the redundant link, whether ipOverAtmCI reports both links on one ATM port. A read-only list
     * whose location is neither remote nor on site leaves the levels unchanged.
     */
    protected void updateParamSet() throws BemException {
        if (!paramList.isReadOnly())
        {
            if (linkId == DEFAULT) {
                paramSet.setAsMandatoryCP();
                update_VP_values();
            } else {
                if (linkId == REDUNDANT) {
                    // With a shared port, the flags below make VPI, PCR, MCR and the VP service
                    // category ignored and keep VCI, IP address and subnet mask mandatory; the VC
                    // service category keeps its level.
                    if (ipOverAtmCI.usesSameAtmPort(DEFAULT, REDUNDANT)) {
                        // Same atmPort: the redundant link takes the VP values of the default link
                        paramSet.setAsIgnoredCP(true, true, true, true, false, false, false);
                        update_VP_values();
                        ipOverAtmCI.setListenersTo_VPI_PCR();
                    } else {
                        paramSet.setAsMandatoryCP();
                        ipOverAtmCI.removeListenersFrom_VPI_PCR();
                    }
                }// linkid
            }
        } else {
            // Remote locations make every sub-parameter read-only; on-site ones keep the IP
            // address and mask mandatory and lock VPI and VCI.
            if (location.isRemote()) {
                paramSet.setAsReadOnlyCP();
            } else if (location.isOnSite()) {
                if (linkId == DEFAULT) {
                    update_VP_values();
                    paramSet.setVPIAndVCIAsReadOnlyCP();
                } else {
                    if (linkId == REDUNDANT) {
                        if (ipOverAtmCI.usesSameAtmPort(DEFAULT, REDUNDANT)) {
                            // Same atmPort: the redundant link takes the VP values of the default link
                            paramSet.setVPI_VCI_ReadOnly_PCR_Ignored();
                            update_VP_values();
                            ipOverAtmCI.setListenersTo_VPI_PCR();
                        } else {
                            paramSet.setVPIAndVCIAsReadOnlyCP();
                            ipOverAtmCI.setListenersTo_VPI_PCR();
                        }
                    } // linkid
                }
            }
        }
    }

    /**
     * Ranges are narrowed first so the access-level and default updates that follow see the
     * current maxima. A BemException is printed and swallowed, which ends this event early: a
     * failure in the PCR range update, for example, skips the MCR range and access-level steps.
     */
    public void ParameterPropertiesChanged(CustomerParameter param, ParameterEvent actEvent) {
        try {
            if (actEvent.isValueChanged() || actEvent.isRangeChanged()) {
                updateMaxRangeForPeakCellRate();
                updateMaxRangeForMinCellRate();
                if (paramList.isIgnored()) {
                    paramSet.setAsIgnoredCP();
                } else {
                    updateParamSet();
                    if (!isXMLFileInUse) {
	                    // A termination-list change always refreshes both default rates; a change
	                    // from the set refreshes them only when its VP service category differs
	                    // from the last one seen.
	                    if (param instanceof TerminationParameterList) {
	                        updateDefaultPeakCellRate();
	                        updateDefaultMinCellRate();
	                    } else if (param instanceof IpOverAtmParameterSet) {
	                        // Update default values for vP values when VP Service category changes
	                    	String vpServiceStr = ((IpOverAtmParameterSet)param).getVpServiceCategoryParameter().getValue();
	                    	if(!vpServiceStr.equals(this.vpServiceValue) ) {
	                    		this.vpServiceValue = vpServiceStr;
	                    		updateDefaultPeakCellRate();
	                            updateDefaultMinCellRate();
	                    	}//vpServiceStr
	                    }//param
                    }
                }// Not Ignored
            }// Value Changed || Range Changed
        } catch (BemException e) {
            e.printStackTrace();
        }
    }
}

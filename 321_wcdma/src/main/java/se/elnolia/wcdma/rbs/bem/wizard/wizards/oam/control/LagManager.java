package se.elnolia.wcdma.rbs.bem.wizard.wizards.oam.control;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import se.elnolia.wcdma.rbs.bem.common.config.configitem.ethernetswitch.EthernetSwitchCI;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.provider.EthernetSwitchProvider;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameter;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameterImpl;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.StringRange;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;

/**
 * LagManager.java
 * 
 * This class manages all the awareness between the LAG CI and
 * the LAG TableModel
 */
public class LagManager extends CustomerParameterImpl {
    private Rbs rbs;
    private String pseudoName;
    private String value = "";
    private List<CustomerParameter> cpObjectList = new ArrayList<CustomerParameter>();
    private EthernetSwitchProvider ethernetSwitchProvider;


    /**
     * Constructor.
     * 
     * @param name name of the customer parameter
     */
    public LagManager(final String name) {
        // Only the name is set. rbs, pseudoName and the provider stay null, so only getValue and
        // getCustomerParameterObjects can be used.
        super(name, new StringRange(new Integer(0), new Integer(1000)));
    }

    /**
     * Constructor.
     * 
     * @param rbs the rbs
     * @param pseudoName the pseudoname
     * @throws BemException bem exception
     */
    public LagManager(final Rbs rbs, final String pseudoName) throws BemException {
        super(pseudoName, new StringRange(new Integer(0), new Integer(1000)));
        this.rbs = rbs;
        this.pseudoName = pseudoName;
        this.ethernetSwitchProvider = this.rbs
                .getProvider(EthernetSwitchProvider.class);
        // Build at construction so value and the list are ready before any dialog reads them.
        this.buildGuiCustomerParameter();
    }

    /**
     * The counter has reached its limit.
     * 
     * @return true or false
     */
    public boolean counterReachedLimit() {
        return ((EthernetSwitchCI) ethernetSwitchProvider).lagCounterReachedLimit();
    }

    /**
     * Get the value to display in the text field.
     * 
     * @return the value
     */
    @Override
    public String getValue() {
        return value;
    }

    /**
     * The list of objects in the table.
     * 
     * @return the list
     */
    public List<CustomerParameter> getCustomerParameterObjects() {
        // Returns the live list, which LagDialog sorts in place. Each rebuild replaces it, so any
        // reference held from before goes stale.
        return cpObjectList;
    }

    /**
     * Create the CI customer parameters.
     * 
     * @param lagId the link aggregation group id
     * @param action the action, add or delete
     * @throws BemException exception
     */
    public void createCICustomerParamater(final String lagId, final String action) throws BemException {
        // For pseudoName "linkAggregationGroup" and lagId "3", this creates
        // "linkAggregationGroup_3_lagId" and "linkAggregationGroup_3_action".
        this.ethernetSwitchProvider.createCP(pseudoName + "_" + lagId + "_" + "lagId", lagId);
        this.ethernetSwitchProvider.createCP(pseudoName + "_" + lagId + "_" + "action", action);
        this.buildGuiCustomerParameter();
    }

    /**
     * Build to this customer parameter accordlying to
     * the read CI_parameters
     * 
     * @throws BemException BemException
     */
    public void buildGuiCustomerParameter() throws BemException {
        this.cpObjectList = new ArrayList<CustomerParameter>();
        value = "";

        // Only this pseudo name is read. Any other name leaves the list empty and value set to "".
        if (pseudoName.equals("linkAggregationGroup")) {
            List list = this.rbs.getCustomerParameterPseudoName(pseudoName);
            // After sorting, each id's "_action" name comes just before its "_lagId" name. The
            // loop reads the names as (action, lagId) pairs.
            Collections.sort(list);
            Iterator it = null;
            CustomerParameter lagIdCP = null;
            boolean action = false;
            CustomerParameter cp = null;
            for (it = list.iterator(); it.hasNext();) {
                action = false;
                cp = this.rbs.getCustomerParameterObject((String) it.next());
                // A pair whose action is DELETE is left out of the list and out of value.
                if (cp.getValue().equals("DELETE")) {
                    action = true;
                }
                if (it.hasNext()) {
                    lagIdCP = this.rbs.getCustomerParameterObject((String) it.next());
                }

                if (!action) {
                    cpObjectList.add(lagIdCP);
                    // For kept ids "1" and "2", value becomes "[1],[2]". A comma is added only
                    // when more names follow.
                    value = value + "[" + lagIdCP.getValue().toLowerCase() + "]";
                    if (it.hasNext()) {
                        value = value + ",";
                    }
                }
            }
        }
    }
}

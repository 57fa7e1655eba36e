/*
 * Presents a group of customer parameters of an Rbs as one read-only string. At construction it
 * looks up every parameter listed under the given pseudo name, keeps the objects in a list and
 * joins their non-empty values with commas. buildGuiCustomerParameter rebuilds the list and the
 * joined string together, so both reflect the Rbs only as of the last call.
 */
package se.elnolia.wcdma.rbs.bem.wizard.wizards.oam.control;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameter;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameterImpl;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.StringRange;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;

/**
 * The VLAN membership of the Ethernet switch or of one of its ports as one customer parameter:
 * the customer parameters of the RBS whose pseudo name is the membership's (one a VLAN), and as
 * value the VLAN ids, separated by commas.
 */
public class VlanMembershipManager extends CustomerParameterImpl {

    private final Rbs rbs;

    private final String pseudoName;

    /**
     * Starts empty, so getValue never returns null, even when no parameter has a value.
     */
    private String value = "";

    private List<CustomerParameter> cpObjectList = new ArrayList<CustomerParameter>();

    public VlanMembershipManager(final Rbs rbs, final String pseudoName) throws BemException {
        super(pseudoName, new StringRange(new Integer(0), new Integer(1000)));
        this.rbs = rbs;
        this.pseudoName = pseudoName;
        buildGuiCustomerParameter();
    }

    /**
     * @return the VLAN ids of the membership, separated by commas
     */
    public String getValue() {
        return value;
    }

    public List<CustomerParameter> getCustomerParameterObjects() {
        return cpObjectList;
    }

    /**
     * Reads the membership's customer parameters from the RBS.
     */
    public void buildGuiCustomerParameter() throws BemException {
        // A fresh list replaces the old one, so a list a caller got earlier keeps the previous
        // objects.
        cpObjectList = new ArrayList<CustomerParameter>();
        StringBuffer values = new StringBuffer();
        List names = rbs.getCustomerParameterPseudoName(pseudoName);
        // Sorting by natural String order fixes the order of the joined values; a name ending in
        // 10 sorts before one ending in 2.
        Collections.sort(names);
        for (Iterator it = names.iterator(); it.hasNext();) {
            CustomerParameter cp = rbs.getCustomerParameterObject((String) it.next());
            cpObjectList.add(cp);
            // Null or empty values are skipped with no separator, so values 10, empty and 20 give
            // 10,20.
            if (cp.getValue() != null && cp.getValue().length() > 0) {
                if (values.length() > 0) {
                    values.append(",");
                }
                values.append(cp.getValue());
            }
        }
        value = values.toString();
    }
}

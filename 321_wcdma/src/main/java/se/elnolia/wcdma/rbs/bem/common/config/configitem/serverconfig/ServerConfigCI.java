/*
 * Configuration item that creates its two RIs on the first open() and lists them through
 * getNeededRIs. Both RIs receive this CI. Later opens, including open with a service value, change
 * nothing. getNeededRIs throws until the CI has been opened.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.serverconfig;

import java.util.ArrayList;

import se.elnolia.wcdma.rbs.bem.common.config.configitem.AbstractConfigurationItem;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.service.ServiceValue;

/**
 * The servers the node uses: the time settings and the NTP servers (TimeSettingRI), the DNS, DHCP and other servers
 * (ServerIpAdressRI). The RIs create the customer parameters and add them to this CI when it opens.
 */
public class ServerConfigCI extends AbstractConfigurationItem {

    public static final String name = "ServerConfigCI";

    /**
     * Guards open() so the RIs are created at most once.
     */
    private boolean isOpen = false;

    private final ArrayList allRis = new ArrayList();

    public ServerConfigCI(Rbs rbs) {
        super(rbs);
    }

    public boolean open() throws BemException {
        if (isOpen) {
            return true;
        }
        // The RIs are listed in this order, time settings first, so getNeededRIs returns them in
        // the same order.
        allRis.add(new TimeSettingRI(rbs, this));
        allRis.add(new ServerIpAdressRI(rbs, this));
        isOpen = true;
        return true;
    }

    public boolean open(ServiceValue serviceValue) throws BemException {
        // The service value is ignored, so this behaves exactly like open().
        return open();
    }

    public boolean isOpen() {
        return isOpen;
    }

    public String getName() {
        return name;
    }

    public ArrayList getNeededRIs() throws BemException {
        if (!isOpen) {
            throw new BemException("ServerConfigCI is not open.");
        }
        // Returns the list itself, not a copy, so a caller's changes affect this CI.
        return allRis;
    }

    /**
     * Sets the parameters of the CI that the service value gives.
     */
    public void setCustomerParameters(ServiceValue serviceValue) throws BemException {
        // Covers the parameter names the CI holds when this runs, so parameters the RIs add during
        // open() are set only if open() came first.
        setCustomerParametersFromSV(getAllCustomerParameterNames(), serviceValue);
    }
}

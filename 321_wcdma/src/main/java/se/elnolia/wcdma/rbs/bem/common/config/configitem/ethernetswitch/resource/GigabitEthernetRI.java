/*
 * Manages the GigabitEthernet MO under an IP exchange terminal board. setEtmBoard must come first,
 * because it derives the child MOI that initiateCPWithNodeValues and install dereference.
 * createCustomerParameters offers a port enumeration limited to TNA or TNB, plus a yes/no create
 * flag. initiateCPWithNodeValues copies an existing MO's portNo into them and makes both read
 * only. install creates the MO with portNo and protectiveMode false during the creation phase, and
 * sets administrativeState through unlockMO during the unlock phase.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.ethernetswitch.resource;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import se.elnolia.wcdma.rbs.bem.common.config.configitem.ethernetswitch.custparam.GigaBitEthernetPortNoConverter;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameterServer;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.EnumeratedRange;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.Enumeration;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.ParameterRestriction;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.YesNoCustomerParameter;
import se.elnolia.wcdma.rbs.bem.common.config.phase.GigabitEthernetCreationPhase;
import se.elnolia.wcdma.rbs.bem.common.config.phase.UnlockPhase;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.config.resource.AbstractResourceItem;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.mim.MimGigaBitEthernet;
import se.elnolia.wcdma.rbs.bem.common.moi.MoInstance;
import se.elnolia.wcdma.rbs.bem.common.moi.SingleChildMoi;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.Nal;
import se.elnolia.wcdma.rbs.bem.common.proxy.BemMo;
import se.elnolia.wcdma.rbs.bem.common.service.ServiceCommon;

public class GigabitEthernetRI extends AbstractResourceItem {

    public static final String name = "GigabitEthernetRI";

    private static final String[] phases = { GigabitEthernetCreationPhase.name, UnlockPhase.name };

    private MoInstance gigabitEthernetMoi;

    /**
     * The only two values the port enumeration accepts; TNA is both the default and the initial
     * value.
     */
    private static final String TNA = "TNA";

    private static final String TNB = "TNB";

    /**
     * Holds only the port parameter name; the create flag is returned by createCustomerParameters
     * but never listed here.
     */
    private final List pseudoList = new ArrayList();

    private MoInstance exchangeTerminalIpMoi;
    /**
     * One shared restriction instance, attached to both parameters once the MO is found on the
     * node.
     */
    private final ParameterRestriction restrictionReadOnly = new ParameterRestriction("Read only", 0);

    public GigabitEthernetRI(Rbs rbs) {
        super(name, rbs, phases);
    }

    /**
     * {@inheritDoc}
     * 
     * @return List
     */
    public List getCustomerParameterNames() {
        return pseudoList;
    }

    /**
     * {@inheritDoc}
     * 
     * @return List
     */
    public List createCustomerParameters() {

        List ret = new ArrayList();

        // ---------------------------------------------------------------------
        // Create Customer Parameters of enumerated type
        // ---------------------------------------------------------------------
        // for GigabitEthernetPort
        final String cpEnum = ServiceCommon.PSEUDO_IPOVERGIGABITETHERNET_GIGABITETHERNET_PORT;
        // getCustomerParameterNames hands out this list, so the port parameter is the only one
        // reported by name.
        pseudoList.add(cpEnum);
        Enumeration eCp = new Enumeration(ServiceCommon.PSEUDO_IPOVERGIGABITETHERNET_GIGABITETHERNET_PORT, new EnumeratedRange(new String[] { TNA, TNB }));
        eCp.setDefaultValue(TNA);
        eCp.setValue(TNA);
        eCp.setMomConverter(new GigaBitEthernetPortNoConverter());
        ret.add(eCp);

        YesNoCustomerParameter cpTrueFalse = new YesNoCustomerParameter(ServiceCommon.PSEUDO_IPOVERGIGABITETHERNET_GIGABITETHERNET_PORT_CREATE);
        ret.add(cpTrueFalse);

        return ret;
    }

    /**
     * {@inheritDoc}
     * @throws BemException
     */
    public void initiateCPWithNodeValues() throws BemException {
        // gigabitEthernetMoi is dereferenced here before isInstalled checks it for null, so
        // setEtmBoard must have been called.
        BemMo gigabitEthernetBemMo = getMo(gigabitEthernetMoi.getLdn());

        if (isInstalled()) {
            // read portNo from GigabitEthernet MO
            Integer portNo = (Integer) getAttribute(gigabitEthernetBemMo, "portNo");

            // Get Customer Parameter Server objects
            CustomerParameterServer cpsEnum = rbs.getCustomerParameterServerObject(ServiceCommon.PSEUDO_IPOVERGIGABITETHERNET_GIGABITETHERNET_PORT);

            CustomerParameterServer cpsTrueFalse = rbs.getCustomerParameterServerObject(ServiceCommon.PSEUDO_IPOVERGIGABITETHERNET_GIGABITETHERNET_PORT_CREATE);

            // The loaded value is the node's integer portNo; read-only then stops the port from
            // being changed on an existing MO.
            cpsEnum.setLoadedValue(portNo);
            cpsEnum.addRestriction(restrictionReadOnly);

            // "YES" records that the MO already exists on the node.
            cpsTrueFalse.setLoadedValue("YES");
            cpsTrueFalse.addRestriction(restrictionReadOnly);
        }
    }

    /**
     * Checks if the resource is installed.
     * 
     * @return true if the resource is installed, false otherwise.
     * @throws BemException
     */
    @Override
    public boolean isInstalled() throws BemException {
        // Without a MOI there is nothing to look up, so the answer is false.
        if (gigabitEthernetMoi != null) {
            return super.isInstalled();
        }
        return false;
    }

    /**
     * setEtmBoard.
     * 
     * @param exchangeTerminalIpMoi
     *            the etmBoard to set
     */
    public void setEtmBoard(MoInstance exchangeTerminalIpMoi) {
        // Each call replaces the board and rebuilds the child MOI immediately, so getLdn and
        // install follow the latest board.
        this.exchangeTerminalIpMoi = exchangeTerminalIpMoi;
        initialiseMois();
    }

    private void initialiseMois() {

        // GigabitEthernet, ETM as parent
        gigabitEthernetMoi = new SingleChildMoi(exchangeTerminalIpMoi, MimGigaBitEthernet.MOTYPENAME, "1");
    }

    /**
     * {@inheritDoc}
     * @throws BemException
     */
    @Override
    public void install(String phaseName) throws BemException {

        // Phases other than creation and unlock are ignored.
        if (phaseName.equals(GigabitEthernetCreationPhase.name)) {
            createGigabitEthernetMO();
        }
        else if (phaseName.equals(UnlockPhase.name)) {
            // Unlock Gigabit ethernet
            BemMo gigabitEthernetBemMo = getMo(gigabitEthernetMoi.getLdn());

            // The unlock phase needs no existence check here; it goes straight through unlockMO.
            unlockMO(gigabitEthernetBemMo, "administrativeState");
        }
    }

    /** Creates the GigabitEthernet MO.
     * 
     * @throws BemException */
    private void createGigabitEthernetMO() throws BemException {
        BemMo gigabitEthernetBemMo = getMo(gigabitEthernetMoi.getLdn());
        // Creation happens only when the MO is absent, so running the phase again does not
        // recreate it.
        if (!isExisting(gigabitEthernetBemMo)) {

            Vector attribute = new Vector();

            // --------- GigabitEthernet MO ----------------------
            // portNo attribute
            Enumeration portCP = (Enumeration) rbs.getCustomerParameterObject(ServiceCommon.PSEUDO_IPOVERGIGABITETHERNET_GIGABITETHERNET_PORT);
            // getValueMom gives the MOM form produced by the port converter, which is cast to
            // Integer for portNo.
            Integer portNoValue = (Integer) portCP.getValueMom();
            attribute.add(Nal.getFactory().getNameValue("portNo", portNoValue));

            // protectiveMode
            attribute.add(Nal.getFactory().getNameValue("protectiveMode", new Boolean("false")));

            create(gigabitEthernetBemMo, attribute);
        }
    }

    /**
     * {@inheritDoc}
     * 
     * @return String
     */
    public String getDisplayName() {
        return name;
    }

    /**
     * getLdn.
     * 
     * @return the ldn of the gigabitEthernetMoi
     */
    public String getLdn() {

        try {
            // A BemException from the MOI turns into null; nothing is logged.
            return gigabitEthernetMoi.getLdn();
        } catch (BemException e) {
            return null;
        }
    }

    /**
     * getGigabitEthernetMoi.
     * 
     * @return the gigabitEthernetMoi
     */
    public MoInstance getGigabitEthernetMoi() {
        // Null until setEtmBoard has been called.
        return gigabitEthernetMoi;
    }
}

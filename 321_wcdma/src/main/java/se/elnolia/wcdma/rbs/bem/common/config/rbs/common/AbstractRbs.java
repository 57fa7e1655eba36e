/*
 * Acts as the shared base for RBS models: it holds registries of configuration items (CIs) keyed
 * by name, customer parameters kept both by name and in registration order, ATF providers,
 * resource items (RIs) and separately registered providers. The constructor registers a fixed set
 * of mandatory CIs and then the subclass's own CIs. Callers open CIs, push customer parameter
 * values into them, collect the RIs they need and then run installAllCIs, which walks the
 * installation phases and asks every collected RI to install its work for each phase. Progress
 * messages reach Observers through the inherited Observable. Several lookups of node MOs are
 * cached in fields on first use.
 */
package se.elnolia.wcdma.rbs.bem.common.config.rbs.common;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Observable;
import java.util.Observer;
import java.util.Set;

import se.elnolia.wcdma.rbs.bem.common.config.check.ConfigurationCheckReport;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.ConfigurationItem;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.autointegration.AutoIntegrationCI;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.cabinetbasic.IpOamCI;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.ethernetswitch.EthernetSwitchCI;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.ipoveratm.IpOverAtmCI;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.ipovergigabitethernet.IpOverGigabitEthernetCI;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.iprouting.IpRoutingCI;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.iub.IubCI;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.networksync.NetworkSyncCI;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.provider.AlarmConfigurationProvider;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.provider.AntennaSystemProvider;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.provider.CellAndCarrierProvider;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.provider.EtmBoardProvider;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.provider.HsdpaResourcesProvider;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.provider.RadioEquipmentProvider;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.provider.ReconnectDialogProvider;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.serverconfig.ServerConfigCI;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameter;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameterException;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameterImpl;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameterServer;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.OutOfRangeException;
import se.elnolia.wcdma.rbs.bem.common.config.phase.EndUseLargeTransactionPhase;
import se.elnolia.wcdma.rbs.bem.common.config.phase.Phase;
import se.elnolia.wcdma.rbs.bem.common.config.phase.PhaseOrder;
import se.elnolia.wcdma.rbs.bem.common.config.phase.StartUseLargeTransactionPhase;
import se.elnolia.wcdma.rbs.bem.common.config.phase.uninstall.UninstallPhaseOrder;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.AtfProvider;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.definitions.MoiRefs;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.definitions.RbsData;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.definitions.RbsSteps;
import se.elnolia.wcdma.rbs.bem.common.config.resource.ResourceItem;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.exception.BemRuntimeException;
import se.elnolia.wcdma.rbs.bem.common.exception.ExceptionProperties;
import se.elnolia.wcdma.rbs.bem.common.mim.MimPiuType;
import se.elnolia.wcdma.rbs.bem.common.mim.MimRepertoire;
import se.elnolia.wcdma.rbs.bem.common.mim.MimSwAllocation;
import se.elnolia.wcdma.rbs.bem.common.mohandler.MoHandler;
import se.elnolia.wcdma.rbs.bem.common.mohandler.MoHandlerException;
import se.elnolia.wcdma.rbs.bem.common.mohandler.TransactionHelper;
import se.elnolia.wcdma.rbs.bem.common.moi.MoInstance;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.Nal;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalStruct;
import se.elnolia.wcdma.rbs.bem.common.proxy.BemMo;
import se.elnolia.wcdma.rbs.bem.common.service.ServiceValue;
import se.elnolia.wcdma.rbs.bem.common.util.ExceptionUtil;

/**
 * Base class for Rbs classes.
 *
 */
public abstract class AbstractRbs extends Observable implements Rbs {
    /**
     * Replaced wholesale by setInstallationPhaseOrder; getInstallationPhases and
     * getNoOfInstallationPhases read whichever order is current at the time of the call.
     */
    private PhaseOrder installationPhaseOrder = null;

    private UninstallPhaseOrder unInstallationPhaseOrder = null;

    /**
     * Used for MO reads in the cached lookups and for switching large-transaction mode during
     * installation.
     */
    private final MoHandler _moHandler;

    /**
     * Compared against the RbsSteps constants by isCabinetWiz, isOamWiz, isModifyWiz and
     * isAiOngoing.
     */
    private final String _rbsStep;

    /** True while the configuration phase and level are still to be written to the RbsConfiguration MO. */
    private boolean writeRbsConfigPhase = true;

    /** The numbers (Integer) of the cabinets of the RBS. */
    private ArrayList cabinetNumbers = new ArrayList();

    /** The cabinet type of each cabinet position. */
    private String[] cabinetTypes = new String[0];

    /**
     * Maps a CI's own name to the CI. HashMap gives no fixed iteration order, so every method that
     * walks the values or keys visits CIs in an order that does not follow registration. A second
     * CI with an existing name replaces the first.
     */
    private HashMap configItems = new HashMap(
            0);

    // Names of the CIs in the order they were opened.
    private List ciNamesInOpenOrder = new ArrayList();

    /**
     * Maps parameter name to CustomerParameter; registerCustomerParameter and
     * unRegisterCustomerParameter keep it in step with customerParameterList.
     */
    private HashMap customerParameters = new HashMap();

    /**
     * Kept in registration order; the ATF lookups below stop at the first provider that supports a
     * role, so an earlier provider shadows a later one for the same role.
     */
    private ArrayList atfProviderList = new ArrayList();

    /**
     * A provider set explicitly through its setter takes precedence over the fallback lookup among
     * the CIs in the matching getter.
     */
    private RadioEquipmentProvider radioEquipmentProvider = null;

    private CellAndCarrierProvider cellAndCarrierProvider = null;

    private AntennaSystemProvider antennaSystemProvider = null;

    private HsdpaResourcesProvider hsdpaResourcesProvider = null;

    private EtmBoardProvider etmBoardProvider = null;

    private AlarmConfigurationProvider alarmConfigurationProvider = null;

    private ReconnectDialogProvider userInteractionProvider = null;

    /**
     * Created fresh in the constructor; getRootMoi, getEquipmentMoi, getNodeBFunctionMoi and the
     * software management lookups all read from it.
     */
    private final MoiRefs moiRefs;

    /**
     * Subclasses may change this limit through setMaxNumberOfCells.
     */
    private int maxNumberOfCells = 4; // Default to 4 cells

    private int maxNumberOfXalms = 32; // Default to 32 XALMs

    /**
     * No setter in this class changes this value.
     */
    private int maxNumberOfXalmsForRruw = 2;

    private int maxNumberOfOutPorts = 4;

    /**
     * Read through getMaxNumberOfSequences; nothing in this class changes it.
     */
    private int maxNumberOfSequences = 6; // Default to 6

    /**
     * Parameter names in the order they were registered; used by
     * listAllRegisteredCustomerParameters so the printout follows registration rather than map
     * order.
     */
    private ArrayList customerParameterList = new ArrayList();

    /**
     * Cache of PiuType MO DN to its productData struct, filled by getAllPiuTypes.
     */
    private final HashMap allPiuTypes = new HashMap();

    /**
     * Stays null until the first getRepertoireLdn call builds it; once built it is never rebuilt.
     */
    private HashMap allRepertoires;

    private HashMap allSwAllocations;

    /**
     * Null until setRbsData is called; getRbsData and getHubSubrackNoOfSlots throw a BemException
     * while it is null.
     */
    private RbsData rbsData = null;

    private static final String PREFIX_DESCRIPTION = "Currently handling ";

    private static final String INSTALLING_RBS = "Install - Updating RBS with chosen configuration data";

    /**
     * Set to true after a successful open by any of the open methods; nothing in this class sets
     * it back to false.
     */
    private boolean areCIsOpen = false;

    /**
     * Set by stopInstallation and polled by installAllCIs between phases and after each RI
     * install; installAllCIs clears it when it starts.
     */
    private boolean isInstallationStopped = false;

    /**
     * Searched before the CIs by getProvider, so a provider registered here wins over a CI
     * implementing the same type.
     */
    private final ArrayList separatelyRegisteredProviders = new ArrayList();

    // RIs
    private HashMap resourceItems = new HashMap();

    /**
     * Field initializers run before this body, so the CI map exists when the registration calls
     * below use it. The mandatory CIs are registered first, so a subclass CI registered with the
     * same name replaces the mandatory one.
     */
    public AbstractRbs(MoHandler moHandler, String rbsStep) {
        _moHandler = moHandler;
        _rbsStep = rbsStep;
        moiRefs = new MoiRefs();

        // These defaults can be swapped later through setInstallationPhaseOrder and
        // setUninstallationPhaseOrder.
        installationPhaseOrder = new PhaseOrder();
        unInstallationPhaseOrder = new UninstallPhaseOrder();
        createMandatoryConfigurationItems();
        // This abstract call runs inside the superclass constructor, before the subclass's own
        // field initializers and constructor body have run, so subclass fields it reads still hold
        // their default values.
        createAllConfigurationItems();

    }

    /**
     * Method to create all ConfigurationItems
     */
    protected abstract void createAllConfigurationItems();

    /**
     * Get the MOHandler.
     *
     * @return - MoHandler
     */
    public MoHandler getMoHandler() {
        return _moHandler;
    }

    /**
     * @param role - role
     * @return - String
     */
    @Override
	public String getPrimaryAtfLdn(String role) throws BemException {
        // Walks the providers in registration order and returns the answer of the first one
        // supporting the role; with no providers, or none supporting it, a BemException naming the
        // role is thrown.
        AtfProvider provider;
        for (Iterator it = atfProviderList.iterator(); it.hasNext();) {
            provider = (AtfProvider) it.next();
            if (provider.isAtfRoleSupported(role)) {
                return provider.getPrimaryAtfLdn(role);
            }
        }
        throw new BemException("ATF Role " + role + " is not supported by this RBS");
    }

    /**
     * @param role - role
     * @return - String
     */
    @Override
	public String getSecondaryAtfLdn(String role) throws BemException {
        // Same lookup rule as getPrimaryAtfLdn, but asks the matching provider for the secondary
        // LDN.
        AtfProvider provider;
        for (Iterator it = atfProviderList.iterator(); it.hasNext();) {
            provider = (AtfProvider) it.next();
            if (provider.isAtfRoleSupported(role)) {
                return provider.getSecondaryAtfLdn(role);
            }
        }
        throw new BemException("ATF Role " + role + " is not supported by this RBS");
    }

    /**
     * @param role - role
     * @return - True or False
     */
    @Override
	public boolean isAtfRoleSupported(String role) {
        // Returns false when the provider list is empty or no provider accepts the role.
        AtfProvider provider;
        for (Iterator it = atfProviderList.iterator(); it.hasNext();) {
            provider = (AtfProvider) it.next();
            if (provider.isAtfRoleSupported(role)) {
                return true;
            }
        }
        return false;
    }

    /**
     * @param provider - provider
     */
    public void registerAtfProvider(AtfProvider provider) {
        // No duplicate check: registering the same provider twice lists it twice, and its report
        // then appears twice in getAtfReport.
        atfProviderList.add(provider);
    }

    public String getAtfReport() {
        // Concatenates the providers' reports, each followed by a newline; two providers reporting
        // "A" and "B" give "A\nB\n", and no providers give the empty string.
        String inventoryReport = "";

        for (Iterator it = atfProviderList.iterator(); it.hasNext();) {
            AtfProvider provider = (AtfProvider) it.next();
            String providerReport = provider.getAtfReport();
            inventoryReport += providerReport + "\n";
        }
        return inventoryReport;
    }

    /**
     * Return the correct RBS step
     *
     * @return - String RBS step
     */

    public String getRbsStep() {
        return _rbsStep;
    }

    /**
     * @param ci - configurationItem
     */
    public void registerConfigItem(ConfigurationItem ci) {
        Nal.getLog().nalTraceEnter(getClass(), "registerConfigItem()");

        // The key is the name the CI reports about itself; a CI that also implements AtfProvider
        // is added to the ATF list too, so the ATF lookups can find it.
        String ciName = ci.getName();
        configItems.put(ciName, ci);
        if (ci instanceof AtfProvider) {
            registerAtfProvider((AtfProvider) ci);
        }
    }

    /**
     * @param name - configurationItemName
     */
    @Override
	public void openConfigurationItem(String name) throws BemException {
        Nal.getLog().nalTraceEnter(getClass(), "openConfigurationItem(" + name + ")");
        // These properties are only attached when a non-BemException failure has to be wrapped
        // below.
        ExceptionProperties exceptionProperties = new ExceptionProperties();
        exceptionProperties.setProperty("Problem", "Failed to prepare for configuration (Open failed for CI=" + name);
        exceptionProperties.prependProperty("Function", "Prepare for configuration (Open CI=" + name + ")", " - ");
        exceptionProperties.setProperty("ConfigItem (CI)", name);
        exceptionProperties.setProperty("Failing Method", "AbstractRbs.openConfigurationItem()");
        exceptionProperties.setProperty("RbsType", this);

        // An unknown name fails here, before any progress is reported or the CI is touched.
        ConfigurationItem ci = (ConfigurationItem) configItems.get(name);
        if (ci == null) {
            throw new BemException("AbstractRbs.open(): can not find a ci with name=" + name);
        }

        try {

            // Observers are told about the CI before its open runs, so they see the message even
            // if the open fails.
            reportProgress("Opening " + ci.getName());
            Nal.getLog().nalTrace(7, getClass(), "openConfigurationItem() - Opening " + ci.getName());
            ci.open();

            // The name is only recorded once open returns normally, so a failed open leaves the
            // open-order list unchanged.
            ciNamesInOpenOrder.add(ci.getName());
        } catch (BemException be) {
            // A BemException keeps its type and gets the method name appended to its additional
            // info; any other exception is wrapped below with the properties built above.
            String action = be.getAdditionalInfo();
            be.setAdditionalInfo(action + " .Failed in openConfigurationItem().");
            throw be;
        } catch (Exception e) {
            throw new BemException("Failed in openConfigurationItem()", exceptionProperties, e);
        }
        // Reached only after a successful open.
        areCIsOpen = true;

        Nal.getLog().nalTraceReturn(getClass(), "openConfigurationItem()");
    }

    /**
     * @param names - names
     */
    @Override
	public void openConfigurationItems(String[] names) throws BemException {
        Nal.getLog().nalTraceEnter(getClass(), "openConfigurationItems()");
        ExceptionProperties exceptionProperties = new ExceptionProperties();
        exceptionProperties.setProperty("Failing Method", "AbstractRbs.openConfigurationItems()");
        exceptionProperties.setProperty("RbsType", this);

        if (configItems.values() == null) {
            throw new BemException("AbstractRbs.openConfigurationItems(): No Configuration items registred");
        }
        String ciName = "";
        try {

            // Names are opened in the order given; each iteration updates the CI property first so
            // a wrapped failure names the CI that was being opened.
            for (int i = 0; i < names.length; i++) {
                ciName = names[i];
                exceptionProperties.setProperty("ConfigItem (CI)", ciName);
                // A name with no registered CI is skipped without error, which lets callers list
                // CIs that some RBS types do not have.
                if (!isConfigurationItemSupported(ciName)) {
                    continue; // Check som CISs are optional.
                }
                Nal.getLog().nalTrace(7, getClass(), "openConfigurationItems() - opening " + ciName);
                // Any failure, including a BemException from the single-CI open, is wrapped once
                // more by the catch below.
                openConfigurationItem(ciName);
                ciNamesInOpenOrder.add(ciName);

            }
        } catch (Exception e) {
            throw new BemException("Failed in openConfigurationItems()", exceptionProperties, e);
        }

        Nal.getLog().nalTraceReturn(getClass(), "openConfigurationItems()");
        areCIsOpen = true;
    }

    /**
     * @param value - service value
     */
    @Override
	public void openConfigurationItems(ServiceValue value) throws BemException {
        ExceptionProperties exceptionProperties = new ExceptionProperties();
        exceptionProperties.setProperty("Failing Method", "AbstractRbs.openConfigurationItems()");
        exceptionProperties.setProperty("Failing Method  - Params", value);
        exceptionProperties.setProperty("RbsType", this);

        // Opens every registered CI with the same service value, in map order, whether or not it
        // is already open. This path does not add names to ciNamesInOpenOrder, so
        // setCustomerParameters does not visit CIs opened only this way.
        Iterator it = configItems.keySet().iterator();
        String ciName = "";
        try {
            while (it.hasNext()) {
            	ciName = (String) it.next();
            	ConfigurationItem ci = (ConfigurationItem) configItems.get(ciName);
            	exceptionProperties.setProperty("ConfigItem (CI)", ci);
            	ci.open(value);
            }
        } catch (Exception e) {
            throw new BemException("Failed in openConfigurationItems", exceptionProperties, e);
        }

        areCIsOpen = true;
    }

    /**
     * @param name - name
     * @param value - value
     */
    @Override
	public void setCustomerParameter(String name, String value) throws BemException {
        // An unknown name throws; checking the value itself is left to the parameter's setValue.
        CustomerParameter cp = (CustomerParameter) customerParameters.get(name);
        if (cp == null) {
            throw new BemException("setCustomerParameter(): A customer parameter is not found with name=" + name);
        }
        cp.setValue(value);

    }

    /**
     * @param name - name
     * @return - value
     */
    @Override
	public String getCustomerParameter(String name) throws BemException {
        // Unknown names throw a BemException rather than returning null.
        CustomerParameter cp = (CustomerParameter) customerParameters.get(name);
        if (cp == null) {
            throw new BemException("getCustomerParameter(): A customer parameter is not found with name=" + name);
        }

        return cp.getValue();
    }

    /**
     * @param name - name
     * @return - value as an object
     */
    @Override
	public CustomerParameter getCustomerParameterObject(String name) throws BemException {
        CustomerParameter cp = (CustomerParameter) customerParameters.get(name);

        if (cp == null) {
            throw new BemException("getCustomerParameterObject(): A customer parameter is not found with name=" + name);
        }

        return cp;
    }

    /**
     * @return - all CustomerParameters values as an objects
     */
    @Override
	public CustomerParameter[] getCustomerParameterObjects() throws BemException {

        // Values come out in map order, not registration order; with no parameters registered the
        // result is an empty array.
        CustomerParameter[] cp = null;
        Collection cpCollection = customerParameters.values();
        if (cpCollection == null) {
            throw new BemException("getCustomerParameterObjects(): No customer parameter registred");
        }
        cp = (CustomerParameter[]) cpCollection.toArray(new CustomerParameter[0]);
        return cp;
    }

    /**
     * With filterTxt, get Customerparameter objects
     *
     * @param filter - filter
     * @return - all CustomerParameters values as an objects
     */
    @Override
	public CustomerParameter[] getCustomerParameterObjectsWithPseudo(String filter) throws BemException {

        // Matches the filter anywhere in the name, not only as a prefix: a filter "S1_" picks both
        // "S1_a" and "XS1_b". An empty filter matches every parameter.
        List cp = new ArrayList();
        CustomerParameter[] particularcp = null;

        Collection cpCollection = customerParameters.values();
        if (cpCollection == null) {
            throw new BemException("getCustomerParameterObjects(): No customer parameter registred");
        }
        CustomerParameter[] fullCp = (CustomerParameter[]) cpCollection.toArray(new CustomerParameter[0]);

        for (int cpArrayIndex = 0; cpArrayIndex < fullCp.length; cpArrayIndex++) {
            if (fullCp[cpArrayIndex].getName().indexOf(filter) != -1) {
                cp.add(fullCp[cpArrayIndex]);
            }
        }

        // ArrayList -> CustomerParameter[]
        Collections.sort(cp);
        particularcp = (CustomerParameter[]) cp.toArray(new CustomerParameter[0]);

        return particularcp;
    }

    /**
     * @return - ArrayList of all Registered parameters in the registered order.
     */
    @Override
	public ArrayList getCustomerParameterInRegisteredOrder() {
        // Returns the field itself, so changes a caller makes to this list change the
        // registration-order list used here.
        return customerParameterList;
    }

    /**
     * Prints all CustomerParameters names and values.
     */
    @Override
	public void listAllRegisteredCustomerParameters() {
        listAllRegisteredCustomerParameters(null);
    }

    /**
     * Prints CustomerParameters names and values.
     *
     * @param prefixStr - A prefix string that filter the list, i.e. only the parameters that starts with the
     *            prefixStr are added to the list.
     */
    @Override
	public void listAllRegisteredCustomerParameters(String prefixStr) {
        // Prints to standard output in registration order; a null prefix prints every parameter,
        // otherwise only names starting with the prefix.
        String cpName;
        CustomerParameterImpl cp;
        String cpValue;
        String cpAccessLevel;

        //get the arrayList of all parameters in the order they where registred
        ArrayList allCp = getCustomerParameterInRegisteredOrder();

        System.out.println("===================================");
        System.out.println("* Customer Parameter list *");
        System.out.println("===================================");
        for (int i = 0; i < allCp.size(); i++) {
            cpName = (String) allCp.get(i);

            if (prefixStr != null) {
                if (!cpName.startsWith(prefixStr)) {
                    continue;
                }
            }

            // Each registered parameter is cast to CustomerParameterImpl here, so a parameter of
            // any other class makes this listing throw ClassCastException.
            cp = (CustomerParameterImpl) customerParameters.get(cpName);

            cpValue = cp.getValue();
            cpAccessLevel = cp.getAccessLevelString();

            System.out.print("Name="+cpName);
            System.out.print("   Value="+cpValue);
            System.out.print("   AccessLevel="+cpAccessLevel);
            System.out.println("\n");
        }
        System.out.println("===================================");
    }

    /**
     * @param name - name
     * @return - CustomerParameterServer
     */
    @Override
	public CustomerParameterServer getCustomerParameterServerObject(String name) throws BemException {
        // Unknown names throw; a registered parameter that does not implement
        // CustomerParameterServer also throws, with a separate message.
        Object cp = customerParameters.get(name);
        if (cp == null) {
            throw new BemException("getCustomerParameterServerObject(): A customer parameter is not found with name=" + name);
        }
        CustomerParameterServer cps = null;
        if (cp instanceof CustomerParameterServer) {
            cps = (CustomerParameterImpl) cp;

        } else {
            throw new BemException("getCustomerParameterServerObject(): The customer parameter requested is not a instance of getCustomerParameterServer, name=" + name);
        }

        return cps;
    }




    /**
     * Register a customer parameter.
     * The parameter name must be unique, otherwise an error message is written in the log and a
     * RuntimeException is thrown.
     *
     * @param cp The customer parameter to be added.
     */
    public void registerCustomerParameter(CustomerParameter cp) {
        // Names must be unique: a duplicate is logged and rejected with an unchecked exception
        // before either collection is changed.
        String cpName = cp.getName();
        if (customerParameters.containsKey(cpName)) {
            // Parameter name already registered, write error message in the file and throw a RuntimeException
                RuntimeException e = new RuntimeException("AbstractRbs.registerCustomerParameter().\n"
                        + "An attempt is done to register a customerParameter with "
                        + "\nname=" + cpName + " which is already registered.");
            Nal.getFactory().getLog().nalTraceError(getClass(), "registerCustomerParameter()", e);
            throw e;
        }
        // Map and list are updated together so the name lookup and the registration order stay
        // consistent.
        customerParameters.put(cpName, cp);
        customerParameterList.add(cpName);
    }

    /**
     * Un register a customer parameter.
     * The parameter must be registered, otherwise an error message is written in the log and a
     * RuntimeException is thrown.
     *
     * @param cp The customer parameter to be removed.
     */
    public void unRegisterCustomerParameter(CustomerParameter cp) {
        // Only registered names can be removed; an unknown name is logged and rejected with an
        // unchecked exception, leaving both collections as they were.
        String cpName = cp.getName();
        if (!customerParameters.containsKey(cpName)) {
            // Parameter name not registered, write error message in the file and throw a RuntimeException
                RuntimeException e = new RuntimeException("AbstractRbs.registerCustomerParameter().\n"
                        + "An attempt is done to un register a customerParameter with "
                        + "\nname=" + cpName + " which is not registered.");
            Nal.getFactory().getLog().nalTraceError(getClass(), "unRegisterCustomerParameter()", e);
            throw e;
        }
        customerParameters.remove(cpName);
        // List.remove(Object) drops the first entry equal to the name, which matches the single
        // entry registerCustomerParameter allows.
        customerParameterList.remove(cpName);
    }

    /**
     * @param ciName - name
     * @return - the ConfigurationItem
     */
    @Override
	public ConfigurationItem getConfigItem(String ciName) {
        // Returns null for an unknown name, unlike the customer parameter getters, which throw.
        return (ConfigurationItem) configItems.get(ciName);
    }

    /**
     * @return configItems
     */
    @Override
	public HashMap getConfigItems() {
        // Returns the live map; getAllConfigItems returns the same object.
        return configItems;
    }

    /**
     * @return array of installation phases
     */
    @Override
	public Phase[] getInstallationPhases() {
        // Delegates to the current phase order, so a later setInstallationPhaseOrder changes the
        // result.
        return installationPhaseOrder.getAllInstallationPhases();
    }

    /**
     * @param phaseOrder - phase order
     */
    public void setInstallationPhaseOrder(PhaseOrder phaseOrder) {
        installationPhaseOrder = phaseOrder;
    }

    /**
     * @return array of uninstallation phases
     */
    @Override
	public Phase[] getUninstallationPhases() {
        return unInstallationPhaseOrder.getAllUnInstallationPhases();
    }

    public void setUninstallationPhaseOrder(UninstallPhaseOrder unInstallPhaseOrder) {
        unInstallationPhaseOrder = unInstallPhaseOrder;
    }

    /**
     * @return allResourceItems
     */
    @Override
	public ArrayList getRIsToInstall() throws BemException {

        ExceptionProperties exceptionProperties = new ExceptionProperties();
        exceptionProperties.setProperty("Failing Method", "AbstractRbs.getRIsToInstall()");
        exceptionProperties.setProperty("RbsType", this);

        // Starts with the separately registered RIs and then appends the needed RIs of each open
        // CI; duplicates are not removed.
        ArrayList allNewRIs = new ArrayList();
        allNewRIs.addAll(resourceItems.values());

        String name;

        // The keys are copied into a list so the loop walks a fixed snapshot of the CI names.
        ArrayList keys = new ArrayList(configItems.keySet());
        int size = keys.size();
        for (int i = 0; i < size; i++) {

            exceptionProperties.setProperty("ConfigItem (CI)", keys.get(i));

            ConfigurationItem ci = (ConfigurationItem) configItems.get(keys.get(i));
            name = ci.getName();
            // Progress is reported for every CI, including closed ones that contribute nothing.
            reportProgress("Analyzing configuration item - " + name);
            if (ci.isOpen()) {

                try {
                    // A CI that returns null adds nothing; a BemException passes through
                    // unchanged, while other failures are wrapped with the current CI name.
                    ArrayList newRIs = ci.getNeededRIs();

                    if (newRIs != null) {
                        allNewRIs.addAll(newRIs);
                    }
                } catch (BemException be) {
                    throw be;
                } catch (Exception e) {
                    throw new BemException("Failed in getRIsToInstall()", exceptionProperties, e);
                }
            }
        }

        return allNewRIs;
    }

    /**
     * @return allResourceItems
     */
    @Override
	public List getRIsToUninstall() throws BemException {

        ExceptionProperties exceptionProperties = new ExceptionProperties();
        exceptionProperties.setProperty("Failing Method", "AbstractRbs.getRIsToUninstall()");
        exceptionProperties.setProperty("RbsType", this);

        // Collects RIs to remove from open CIs only; the CellAndCarrierCI is held back and its RIs
        // are appended after all others, so they come last in the returned list. Separately
        // registered RIs are not included.
        ConfigurationItem cellCI = null;
        List allOldRIs = new ArrayList();
        String name;

        Set keys = configItems.keySet();
        Iterator it = keys.iterator();
        List oldRIs = null;
        ConfigurationItem ci = null;
        while (it.hasNext()) {
            String key = (String) it.next();
            exceptionProperties.setProperty("ConfigItem (CI)", key);
            ci = (ConfigurationItem) configItems.get(key);

            if (!ci.isOpen()) {
                continue;
            }

            name = ci.getName();

            try {
                // The cell and carrier CI is handled last
                if (!name.equals("CellAndCarrierCI")) {
                    oldRIs = ci.getRIsToUninstall();
                } else {
                    cellCI = ci;
                }

                // Resetting oldRIs after use stops the previous CI's list from being added again
                // on the iteration that only remembers the cell CI and leaves oldRIs untouched.
                if (oldRIs != null) {
                    allOldRIs.addAll(oldRIs);
                    oldRIs = null;
                }

            } catch (Exception e) {
                throw new BemException("Failed in getRIsToUninstall()", exceptionProperties, e);
            }
        }

        // Runs after the loop, so a failure here is not wrapped with the exception properties used
        // inside it.
        if (cellCI != null) {
            oldRIs = cellCI.getRIsToUninstall();
            if (oldRIs != null) {
                allOldRIs.addAll(oldRIs);
            }
        }
        return allOldRIs;
    }

    /**
     * @param value - service value
     */
    public void setCustomerParameters(ServiceValue value) throws OutOfRangeException, CustomerParameterException, BemException {
        // Walks CIs in the order they were opened, so values reach them in that same order; CIs no
        // longer open are skipped. Range, parameter and BemException failures pass through
        // unchanged, and anything else is wrapped with the CI name.
        String ciName = "";
        Iterator it = ciNamesInOpenOrder.iterator();
        while (it.hasNext()) {
            try {

                ciName = (String) it.next();
                ConfigurationItem ci = (ConfigurationItem) configItems.get(ciName);
                if (ci.isOpen()) {
                    ci.setCustomerParameters(value);
                }

            } catch (OutOfRangeException e) {
                throw e;
            } catch (CustomerParameterException e) {
                throw e;
            } catch (BemException e) {
                throw e;
            } catch (Exception e) {
                throw new BemException("Calling setCustomerParameters() for CI=" + ciName, e.toString(), "", "", e);
            }
        }
    }

    /**
     * Return all configItems.
     *
     * @return HashMap with ConfigurationItems.
     */
    @Override
	public HashMap getAllConfigItems() {
        return configItems;
    }

    public void registerRI(ResourceItem ri) {

        // Keyed by the RI's name; a second RI with the same name replaces the first.
        resourceItems.put(ri.getName(), ri);
    }

    public ResourceItem getRegisteredRI(String name) throws BemException {
        // Throws rather than returning null when no RI has that name.
        if (resourceItems.containsKey(name)) {
            return (ResourceItem) resourceItems.get(name);
        }
        throw new BemException("getRegisteredRI(), the RI is not registered");
    }

    /**
     * Check consistency of all open Configuration items.
     */
    @Override
	public void checkConsistency() throws BemException {
        // Checks open CIs in map order and stops at the first failure. A BemException gets a
        // "Failing action" property prefixed with the CI name: for a CI named "IubCI" whose action
        // was "x", the property becomes "ConsistencyCheck failed for CI=IubCI. x".
        Collection c = configItems.values();
        Iterator it = c.iterator();

        String name;
        ConfigurationItem ci;

        while (it.hasNext()) {
        	ci = (ConfigurationItem) it.next();
            name = ci.getName();
            if (ci.isOpen()) {
                try {
                    ci.checkConsistency();
                } catch (BemException be) {
                    String addText = "ConsistencyCheck failed for CI=" + name + ". ";
                    String currentAction = be.getAction();
                    // A missing action is treated as empty so the prefix stands alone instead of
                    // ending in "null".
                    if (currentAction == null) {
                        currentAction = "";
                    }
                    be.setProperty("Failing action", addText + currentAction);
                    throw be;
                } catch (Exception e) {
                    BemException bex;
                    bex = new BemException("ConsistencyCheck failed for CI=" + name, "", e);
                    bex.setProperty("ConfigItem (CI)", name);
                    bex.setProperty("Failing action", "checkConsistency()");
                    // Any other exception is rethrown inside a new BemException whose message
                    // names the CI.
                    throw new BemException("Calling checkConsistency() for CI=" + name, "", e);
                }
            }
        }
    }

    /**
     * Check consistency for a Configuration Item.
     *
     * @param ciName The name of the Configuration Item
     */
    @Override
	public void checkConsistency(String ciName) throws BemException {
        // The name must be registered: an unknown name leaves ci null and the isOpen call throws
        // NullPointerException. Closed CIs are not checked.
        ConfigurationItem ci = (ConfigurationItem) configItems.get(ciName);
        if (ci.isOpen()) {
            ci.checkConsistency();
        }
    }

    /**
     * Check consistency for a Configuration Item.
     *
     * @param ciName The name of the Configuration Item
     * @param customerParams The customer parameters to check
     */
    @Override
	public void checkConsistency(String ciName, List customerParams) throws BemException, CustomerParameterException {
        // Same precondition as the single-name variant; the given parameter list is passed to the
        // CI only when it is open.
        ConfigurationItem ci = getConfigItem(ciName);
        if (ci.isOpen()) {
            ci.checkConsistency(customerParams);
        }
    }

    /**
     * @param parameterName - name
     * @return boolean isParameterSupported
     */
    @Override
	public boolean isParameterSupported(String parameterName) {
        // True only for names registered through registerCustomerParameter and not removed since.
        if (customerParameters.containsKey(parameterName)) {
            return true;
        }
        return false;
    }

    /**
     * @param configurationItemName - name
     * @return boolean isConfigurationItemSupported
     */
    @Override
	public boolean isConfigurationItemSupported(String configurationItemName) {
        // Used by openConfigurationItems to skip CIs this RBS type does not register.
        if (configItems.containsKey(configurationItemName)) {
            return true;
        }
        return false;
    }

    /**
     * Set the radio equipment provider.
     *
     * @param radioEquipmentProvider radioEquipmentProvider
     */
    public void setRadioEquipmentProvider(RadioEquipmentProvider radioEquipmentProvider) {
        this.radioEquipmentProvider = radioEquipmentProvider;
    }

    /**
     * Get the radio equipment provider.
     *
     * @return - radioEquipmentProvider radioEquipmentProvider
     */
    public RadioEquipmentProvider getRadioEquipmentProvider() throws BemException {
        // An explicitly set provider wins. Otherwise the RadioEquipmentCI is opened first if it is
        // registered and closed, and the provider is then looked up by type, separately registered
        // providers first and then any CI implementing the interface. The result is null when
        // nothing matches.
        ConfigurationItem configurationItem;
        RadioEquipmentProvider provider = null;
        if (radioEquipmentProvider != null) {
            provider = radioEquipmentProvider;
        } else {
            configurationItem = getConfigItem("RadioEquipmentCI");
            if ((configurationItem != null) && (!configurationItem.isOpen())) {
                configurationItem.open();
            }
            provider = getProvider(RadioEquipmentProvider.class);
        }
        return provider;
    }

    /**
     * Set the H.S.D.P.A. provider.
     *
     * @param hsdpaResourcesProvider hsdpaResourcesProvider
     */
    public void setHsdpaResourcesProvider(HsdpaResourcesProvider hsdpaResourcesProvider) {
        this.hsdpaResourcesProvider = hsdpaResourcesProvider;
    }

    /**
     * Get the H.S.D.P.A. provider.
     *
     * @return hsdpaResourcesProvider hsdpaResourcesProvider
     */

    public HsdpaResourcesProvider getHsdpaResourcesProvider() throws BemException {
        // Falls back to the RadioEquipmentCI itself, opened if needed; that CI must implement
        // HsdpaResourcesProvider or the cast throws ClassCastException. Returns null when no such
        // CI is registered.
        HsdpaResourcesProvider hsdpaResourcesProvider = null;
        if (this.hsdpaResourcesProvider != null) {
            hsdpaResourcesProvider = this.hsdpaResourcesProvider;
        } else {
            ConfigurationItem configurationItem = getConfigItem("RadioEquipmentCI");
            if (configurationItem != null) {
                if (!configurationItem.isOpen()) {
                    configurationItem.open();
                }
                hsdpaResourcesProvider = (HsdpaResourcesProvider) configurationItem;
            }
        }
        return hsdpaResourcesProvider;
    }

    /**
     * Set EtmBoard Provider.
     *
     * @param etmBoardProvider etmBoardProvider
     */

    public void setEtmBoardProvider(EtmBoardProvider etmBoardProvider) {
        this.etmBoardProvider = etmBoardProvider;
    }

    /**
     * Get EtmBoard Provider.
     *
     * @return etmBoardProvider provider
     */

    public EtmBoardProvider getEtmBoardProvider() throws BemException {
        // Falls back to the EtmBoardCI, opening it if it is closed; returns null when that CI is
        // not registered.
        EtmBoardProvider etmBoardProvider = null;
        if (this.etmBoardProvider != null) {
            etmBoardProvider = this.etmBoardProvider;
        } else {
            ConfigurationItem configurationItem = getConfigItem("EtmBoardCI");
            if (configurationItem != null) {
                if (!configurationItem.isOpen()) {
                    configurationItem.open();
                }
                etmBoardProvider = (EtmBoardProvider) configurationItem;
            }
        }
        return etmBoardProvider;
    }

    /**
     * Set the antenna system provider.
     *
     * @param antennaSystemProvider antennaSystemProvider
     */
    public void setAntennaSystemProvider(AntennaSystemProvider antennaSystemProvider) {
        this.antennaSystemProvider = antennaSystemProvider;
    }

    /**
     * Get the antenna system provider.
     *
     * @return - antennaSystemProvider antennaSystemProvider
     */
    public AntennaSystemProvider getAntennaSystemProvider() throws BemException {
        // The CI is cast before the null check, which is harmless because casting null yields
        // null. This path calls openProvider on the provider instead of open on the CI, and does
        // not check whether it is already open.
        AntennaSystemProvider provider = null;
        if (antennaSystemProvider != null) {
            provider = antennaSystemProvider;
        } else {
            provider = (AntennaSystemProvider) getConfigItem("AntennaSystemCI");
            if (provider != null) {
                provider.openProvider();
            }
        }
        return provider;
    }

    /**
     * Set the cell and carrier provider.
     *
     * @param cellAndCarrierProvider cellAndCarrierProvider
     */
    public void setCellAndCarrierProvider(CellAndCarrierProvider cellAndCarrierProvider) {
        this.cellAndCarrierProvider = cellAndCarrierProvider;
    }

    /**
     * Get the cell and carrier provider.
     *
     * @return - cellAndCarrierProvider cellAndCarrierProvider
     */
    public CellAndCarrierProvider getCellAndCarrierProvider() throws BemException {
        // Falls back to the CellAndCarrierCI, opening it if needed and casting it to the provider
        // type; returns null when that CI is not registered.
        ConfigurationItem configurationItem;
        CellAndCarrierProvider cellAndCarrierProvider = null;
        if (this.cellAndCarrierProvider != null) {
            cellAndCarrierProvider = this.cellAndCarrierProvider;
        } else {
            configurationItem = getConfigItem("CellAndCarrierCI");
            if (configurationItem != null) {
                if (!configurationItem.isOpen()) {
                    configurationItem.open();
                }
                cellAndCarrierProvider = (CellAndCarrierProvider) configurationItem;
            }
        }
        return cellAndCarrierProvider;
    }

    /**
     * Set the user interaction Provider
     *
     * @param userInteractionProvider the provider
     */
    public void setReconnectDialogProvider(ReconnectDialogProvider userInteractionProvider) {
        this.userInteractionProvider = userInteractionProvider;
    }

    /**
     * Get the reconnect dialog Provider
     *
     * @return - the reconnect dialog provider
     */
    public ReconnectDialogProvider getReconnectDialogProvider() {
        // Has no fallback lookup: the result stays null until setReconnectDialogProvider is
        // called.
        return userInteractionProvider;
    }

    /**
     * Get root MO.
     */
    public MoInstance getRootMoi() {
        return moiRefs.getRootMoi();
    }

    public MoInstance getEquipmentMoi() {
        return moiRefs.getEquipmentMoi();
    }

    /**
     * Get all reference MOIs
     *
     * @return All MO references for node.
     */
    public MoiRefs getMoiRefs() {
        return moiRefs;
    }

    /**
     * Get the NodeB function MO.
     */
    public MoInstance getNodeBFunctionMoi() {
        return moiRefs.getNodeBFunctionMoi();
    }

    public String[] getConfigurationCheckReport() throws BemException {
        // Gathers the check reports of every registered CI, open or not, sorted into three
        // severity lists, and then builds a text block for each non-empty list in the order
        // stopping, error, warning.
        List allcheckReport = new ArrayList();

        List stoppings = new ArrayList();
        List errors = new ArrayList();
        List warnings = new ArrayList();

        Iterator it = getAllConfigItems().values().iterator();

        String ciName = "";
        try {
            while (it.hasNext()) {
                ConfigurationItem ci = (ConfigurationItem) it.next();

                ciName = ci.getName();

                // Get the report from the CI and save them with other reports
                ConfigurationCheckReport checkReport = ci.checkConfiguration();
                // A CI may return no report; it then adds nothing to any list.
                if (checkReport != null) {
                    stoppings.addAll(checkReport.getAllReportEntries("Stopping"));
                    errors.addAll(checkReport.getAllReportEntries("Error"));
                    warnings.addAll(checkReport.getAllReportEntries("Warning"));
                }
            }
        } catch (BemException be) {
            // A BemException keeps its type and gets the failing function with the CI name; other
            // exceptions are wrapped with the same text.
            be.setTheFunction("AbstractRbs.getConfigurationCheckReport() for CI: " + ciName);
            throw be;
        } catch (Exception e) {
            throw new BemException("AbstractRbs.getConfigurationCheckReport() for CI: " + ciName, "", null, "", e);
        }

        // Check any stopping errors
        if (stoppings.size() > 0) {
            allcheckReport.add("There are errors in the current configuration which will require a site visit.");
            allcheckReport.add("It is not possible to retrieve valid values from the node");
            allcheckReport.add("It is needed to physically move equipment before using Element Manager tools to reconfigure the node");
            allcheckReport.add("The following errors have been found:");

            for (int i = 0; i < stoppings.size(); i++) {
                allcheckReport.add(stoppings.get(i).toString());
            }
        }

        // Check any errors, which are not stopping
        if (errors.size() > 0) {
            allcheckReport.add("There are errors in the current configuration which will require a site visit.");
            allcheckReport.add("It is needed to physically move equipment before using Element Manager tools to reconfigure the node");
            allcheckReport.add("The following errors have been found:");
            for (int i = 0; i < errors.size(); i++) {
                allcheckReport.add(errors.get(i).toString());
            }
        }

        // Check the warnings
        if (warnings.size() > 0) {
            allcheckReport.add(" ");
            allcheckReport.add("Current configuration does not follow configuration guidelines.");
            allcheckReport.add("It is not possible to determine if it is an MO configuration problem or a physical configuration problem");
            allcheckReport.add("It is recommended to go to the site and check that the RBS physical configuration (cables) follows Acme guidelines");
            allcheckReport.add("The following inconsistencies have been found:");
            for (int i = 0; i < warnings.size(); i++) {
                allcheckReport.add(warnings.get(i).toString());
            }
        }

        String[] report = null;
        // Callers get null, not an empty array, when no CI reported anything.
        if (allcheckReport.size() > 0) {

            report = (String[]) allcheckReport.toArray(new String[0]);
        }

        return report;
    }

    public int getMaxNumberOfCells() {
        return maxNumberOfCells;
    }

    public int getMaxNumberOfSequences() {
        return maxNumberOfSequences;
    }

    protected void setMaxNumberOfCells(int max) {
        maxNumberOfCells = max;
    }

    public int getMaxNumberOfXalms() {
        return maxNumberOfXalms;
    }

    public int getMaxNumberOfXalmsForRruw() {
        return maxNumberOfXalmsForRruw;
    }

    protected void setMaxNumberOfXalms(int max) {
        maxNumberOfXalms = max;
    }

    public int getMaxNumberOfOutPorts() {
        return maxNumberOfOutPorts;
    }

    protected void setMaxNumberOfOutPorts(int max) {
        maxNumberOfOutPorts = max;
    }

    /**
     * Each concrete RBS type supplies its own slot description.
     */
    public abstract String getSlotsForCbu();

    /**
     * Defaults to the empty string; subclasses may override it.
     */
    public String getSlotsForDuw() {
        return "";
    }

    /**
     * report the current progress.
     *
     * @param message - message.
     */
    public void reportProgress(String message) {

        // Observable only delivers notifications after setChanged, so without that call observers
        // would receive nothing.
        setChanged();
        notifyObservers(message);
    }

    /**
     * Retrieves all FruTypes MO of type PiuType from node
     *
     * @return HashMap allFruTypes
     */
    public HashMap getAllPiuTypes() throws BemException {
        // Fills the cache once, from the children of the software management MO, mapping each
        // PiuType DN to its productData struct. If the node has no such children the map stays
        // empty and the next call queries the node again.
        if (allPiuTypes.size() == 0) {
            String softwareManagementLdn = getMoiRefs().getSwManagementMoi().getLdn();
            BemMo mo = _moHandler.getMo(softwareManagementLdn);
            BemMo[] allFruTypes = mo.getChildren(1, MimPiuType.MOTYPENAME, "");
            for (int i = 0; i < allFruTypes.length; i++) {
                BemMo currentFruType = allFruTypes[i];
                NalStruct productData = (NalStruct) currentFruType.getAttribute("productData");
                allPiuTypes.put(currentFruType.getDN(), productData);
            }
        }
        return allPiuTypes;
    }

    /**
     * @param filter - name prefix
     * @return names of the customer parameters starting with the prefix
     */
    public ArrayList getCustomerParameterPseudoName(String filter) throws BemException {
        // Matches names by prefix, unlike getCustomerParameterObjectsWithPseudo, which matches
        // anywhere in the name; names that are null are skipped. The order follows the parameter
        // map, not registration.
        String name = null;
        ArrayList paramList = null;

        CustomerParameter[] allCp = getCustomerParameterObjects();
        paramList = new ArrayList();
        for (int i = 0; i < allCp.length; i++) {
            name = allCp[i].getName();
            if (name != null) {
                if (name.startsWith(filter)) {
                    paramList.add(name);
                }
            }
        }
        return paramList;
    }

    public void setRbsData(RbsData data) {
        rbsData = data;
    }

    public RbsData getRbsData() throws BemException {
        // Throws while setRbsData has not yet been called.
        if (rbsData == null) {
            throw new BemException("AbstractRbs.getRbsData() no rbsData object is set for this Rbs instance.\nProbably the CabinetBasicCI is not open");
        }

        return rbsData;
    }

    public int getHubSubrackNoOfSlots() throws BemException {
        // Same precondition as getRbsData before reading the slot count.
        if (rbsData == null) {
            throw new BemException("AbstractRbs.getHubSubrackNoOfSlots() no rbsData object is set for this Rbs instance.\nProbably the CabinetBasicCI is not open");
        }
        return rbsData.getNoOfSlots();
    }

    // ========== ChoiceOfRadio related methods =============
    public boolean isChoiceOfRadioIfTypeSupported() {
        // Default answer; subclasses that support the feature override it.
        return false;
    }

    /**
     * Create and register the mandatory ConfigurationItems
     */
    private void createMandatoryConfigurationItems() {
        // Nine CIs are registered here for every RBS type, in this order, before
        // createAllConfigurationItems runs.
        registerConfigItem(new IpOverAtmCI(this));
        registerConfigItem(new ServerConfigCI(this));
        registerConfigItem(new NetworkSyncCI(this));
        registerConfigItem(new IpRoutingCI(this));
        registerConfigItem(new IpOverGigabitEthernetCI(this));

        registerConfigItem(new EthernetSwitchCI(this));
        registerConfigItem(new IpOamCI(this));
        registerConfigItem(new AutoIntegrationCI(this));
        registerConfigItem(new IubCI(this));
    }

    /**
     * Installs all CIs by the defined number of phases.
     */
    public void installAllCIs(boolean largeTransactionActivation, Observer progressObserver) {
        /*
         * Installation order is defined by the phases. In each phase all RIs are asked to
         * install their operations for that phase.
         */
        String transaction = "";
        // The observer is attached to both this object and the transaction helper, so it receives
        // progress from the phase loop and from transaction handling.
        this.addObserver(progressObserver);
        // Clears a stop request left over from an earlier run.
        isInstallationStopped = false;

        TransactionHelper txHelper = TransactionHelper.getInstance(_moHandler);
        // The caller's choice sets the initial large-transaction mode; the finally block switches
        // it off again.
        _moHandler.setUseLargeTransactions(largeTransactionActivation);
        txHelper.addObserver(progressObserver);

        try {
            // RIs are gathered once before the phases start, so CIs opened after this point
            // contribute nothing to this run.
            ArrayList allResourceToInstall = getRIsToInstall();
            String progressFunction = "Starting installation";
            String currentCIPhase;

            Phase[] phases = getInstallationPhases();
            // Every phase walks the same RI list in the same order, so an RI with work in several
            // phases installs it phase by phase across the run.
            for (int i = 0; i < phases.length; i++) {

                if (isInstallationStopped) {
                    break;
                }
                currentCIPhase = phases[i].getName();
                boolean skipPhase;
                try {
                    // The helper decides whether a phase is skipped; a lost CORBA connection while
                    // switching phase is treated as a skip, and any other handler failure aborts
                    // the run.
                    skipPhase = txHelper.setPhase(currentCIPhase);
                } catch (MoHandlerException mex) {
                    if (ExceptionUtil.isCausedByCorbaConnectionLost(mex)) {
                        skipPhase = true;// can happen due to timing when nodeInterfaceName is changed
                        Nal.getLog().nalTrace(6, getClass(), "Connection lost during commit of transaction (timing related, expected behaviour when changing nodeInterfaceName).");
                    } else {
                        throw mex;
                    }
                }

                if (!skipPhase) {
                    String phaseDisplayName = removePhaseFromName(currentCIPhase);
                    Nal.getLog().nalTrace(5, getClass(), "installAllCIs() - phase:  " + phaseDisplayName);
                    // Observers get the phase name without its trailing "Phase".
                    progressFunction = PREFIX_DESCRIPTION + phaseDisplayName;
                    reportProgress(progressFunction);
                    String ciPhaseDescription = progressFunction;

                    ResourceItem ri;
                    //Get all RIs for all CIs which need to be installed.
                    for (Iterator it = allResourceToInstall.iterator(); it.hasNext();) {
                        //Install all RIs which have operations for current phase.
                        ri = (ResourceItem) it.next();
                        if (ri != null) {
                            progressFunction = ciPhaseDescription + " " + ri.getDisplayName();

                            Nal.getLog().nalTrace(7, getClass(), "installAllCIs() - " + currentCIPhase + " - installing " + ri.getDisplayName());
                            // When large transactions were not requested, the mode is switched on
                            // around each RI install in the start phase and switched off after
                            // each RI install in the end phase, so only the phases between them
                            // run in large-transaction mode.
                            if (StartUseLargeTransactionPhase.name.equals(currentCIPhase) && !largeTransactionActivation) {
                                _moHandler.setUseLargeTransactions(true);
                            }
                            ri.install(currentCIPhase);
                            if (EndUseLargeTransactionPhase.name.equals(currentCIPhase) && !largeTransactionActivation) {
                                _moHandler.setUseLargeTransactions(false);
                            }
                            // Stops the RI loop after the current RI; the phase loop sees the same
                            // flag at its next iteration and ends too.
                            if (isInstallationStopped) {
                                break;
                            }
                        }
                    }
                }
            }
            // Reported only when every phase finished or the run was stopped without an error.
            progressFunction = INSTALLING_RBS;
            reportProgress(progressFunction);
        } catch (Exception e) {
            // With large transactions, all operations are rolled back, and the action becomes
            // ROLLBACK_TRANSACTION only when the rollback itself throws a BemException carrying
            // that action; otherwise it stays "Operation failed". Without large transactions no
            // rollback is attempted here and the action is ROLLBACK_TRANSACTION. Either way an
            // unchecked exception carrying the action is thrown.
            String errorMessage = "commit failed, rollback to previous configuration.";
            transaction = "Operation failed";
            if (largeTransactionActivation) {
                try {
                    txHelper.rollbackAlloperations(e);
                } catch (Exception e2) {
                    if (e2 instanceof BemException) {
                        if ("ROLLBACK_TRANSACTION".equals(((BemException) e2).getAction())) {
                            transaction = ((BemException) e2).getAction();
                        }
                    }
                }
            } else {
                errorMessage = "Commit or Rollback failed, reverting to Cancel CV.";
                transaction = "ROLLBACK_TRANSACTION";
            }
            Nal.getFactory().getLog().nalTraceError(getClass(), "registerCustomerParameter() " + errorMessage, e);
            throw new BemRuntimeException("Installing data on node" + errorMessage + ", action=" + transaction, e);
        } finally {
            // Runs on success, stop and failure alike, so large-transaction mode never stays
            // switched on after this method.
            _moHandler.setUseLargeTransactions(false);
        }
    }

    public void stopInstallation() {
        // The request is not immediate: the RI currently installing finishes before the loops
        // check the flag.
        isInstallationStopped = true;
    }

    /*
     * Removes a trailing 'Phase' from the phase name.
     */
    private String removePhaseFromName(String name) {
        // Only a trailing suffix is removed: "XPhase" becomes "X", while a name without the suffix
        // is returned unchanged.
        String phaseSuffix = "Phase";
        if (name.endsWith(phaseSuffix)) {
            return name.substring(0, name.lastIndexOf(phaseSuffix));
        } else {
            return name;
        }
    }

    /**
     * @return boolean
     */
    @Override
	public boolean areCIsOpen() {

        return areCIsOpen;
    }

    @Override
	public int getNoOfInstallationPhases() {
        // Asks the phase order again on each call rather than caching the count.
        return getInstallationPhases().length;
    }

    @Override
	public int getNoOfCIs() {
        return configItems.size();
    }

    @Override
	public AlarmConfigurationProvider getAlarmConfigurationProvider() throws BemException {
        // Falls back to the AlarmCI, opening it if it is closed and casting it to the provider
        // type; returns null when that CI is not registered.
        AlarmConfigurationProvider provider = null;
        if (alarmConfigurationProvider != null) {
            provider = alarmConfigurationProvider;
        } else {
            ConfigurationItem configurationItem = getConfigItem("AlarmCI");
            if (configurationItem != null) {
                if (!configurationItem.isOpen()) {
                    configurationItem.open();
                }
                provider = (AlarmConfigurationProvider) configurationItem;
            }
        }
        return provider;
    }

    public <T> T getProvider(Class<T> clazz) {
    	Object provider = null;
    	// Separately registered providers are searched first, then the CIs in map order; the first
    	// instance of the requested type wins, and Class.cast on null returns null when nothing
    	// matches.
    	provider = getMatchingProvider(separatelyRegisteredProviders.toArray(), clazz);
        if (provider == null) {
        	provider = getMatchingProvider(configItems.values().toArray(), clazz);
        }
        return clazz.cast(provider);
    }

	private Object getMatchingProvider(final Object[] providers, final Class clazz) {
		Object provider = null;
		Object candidate;
		for (int i = 0; i < providers.length; i++) {
        	candidate = providers[i];
            // Matches the exact class and any subclass or implementing class of the requested
            // type.
            if (clazz.isAssignableFrom(candidate.getClass())) {
                provider = candidate;
                break;
            }
        }
		return provider;
	}

    public void registerProvider(Object provider) {
        // Providers are searched in registration order, so an earlier one shadows a later one of
        // the same type.
        separatelyRegisteredProviders.add(provider);
    }

    public String getRepertoireLdn(String repertoireName) throws BemException {
        // Built once from the Repertoire children of the software management MO, keyed by their
        // "name" attribute; if two share a name the later one wins. An unknown name gives null.
        if (allRepertoires == null) {
            allRepertoires = new HashMap();
            MoInstance swManagementMoi = moiRefs.getSwManagementMoi();
            BemMo swManagementMo = _moHandler.getMo(swManagementMoi.getLdn());
            BemMo[] allRepFruTypes = swManagementMo.getChildren(1, MimRepertoire.MOTYPENAME, "");
            for (int i = 0; i < allRepFruTypes.length; i++) {
                BemMo currentFruType = allRepFruTypes[i];
                String name = (String) currentFruType.getAttribute("name");
                allRepertoires.put(name, currentFruType.getDN());
            }
        }
        return (String) allRepertoires.get(repertoireName);
    }

    public String getSwAllocationLdn(String role) throws BemException {
        // Built once from the SwAllocation children keyed by their "role" attribute, with the same
        // rules as the repertoire cache; an unknown role gives null.
        if (allSwAllocations == null) {
            allSwAllocations = new HashMap();
            MoInstance swManagementMoi = moiRefs.getSwManagementMoi();
            BemMo swManagementMo = _moHandler.getMo(swManagementMoi.getLdn());
            BemMo[] allSwRepFruTypes = swManagementMo.getChildren(1, MimSwAllocation.MOTYPENAME, "");
            for (int i = 0; i < allSwRepFruTypes.length; i++) {
                BemMo currentFruType = allSwRepFruTypes[i];
                String roleText = (String) currentFruType.getAttribute("role");
                allSwAllocations.put(roleText, currentFruType.getDN());
            }
        }
        return (String) allSwAllocations.get(role);
    }

    public boolean isPantherHybridRbs() {
        // Default answer; subclasses override it where the hybrid variant applies.
        return false;
    }

    /**
     * The index selects a DUW only in a Panther hybrid RBS; here there is one provider.
     */
    public RadioEquipmentProvider getRadioEquipmentProvider(int index) throws BemException {
        return getRadioEquipmentProvider();
    }

    public AntennaSystemProvider getAntennaSystemProvider(int index) throws BemException {
        return getAntennaSystemProvider();
    }

    /**
     * The index is ignored here and the single provider is returned.
     */
    public CellAndCarrierProvider getCellAndCarrierProvider(int index) throws BemException {
        return getCellAndCarrierProvider();
    }

    public boolean isCabinetWiz() {
        // Each of these checks compares the step given to the constructor with one RbsSteps value.
        return RbsSteps.STEP_CABINET.equals(getRbsStep());
    }

    public boolean isOamWiz() {
        return RbsSteps.STEP_OAM.equals(getRbsStep());
    }

    public boolean isModifyWiz() {
        return RbsSteps.STEP_EXPANSION.equals(getRbsStep());
    }

    /**
     * Delegates to RbsSteps to decide whether the step counts as an integrate step.
     */
    public boolean isAiOngoing() {
        return RbsSteps.isIntegrateStep(getRbsStep());
    }

    public boolean getPositionChangeFlag() {
        // Checks "S1_needRuPositionAllocation" through "S<n>_needRuPositionAllocation", where n is
        // getMaxNumberOfSectors(); missing parameters are skipped, and the first one whose value
        // has changed returns true. For sector 2 the name checked is
        // "S2_needRuPositionAllocation".
        for (int sector = 1; sector <= getMaxNumberOfSectors(); sector++) {
            CustomerParameter cp = (CustomerParameter) customerParameters.get("S" + sector + "_needRuPositionAllocation");
            if (cp != null && cp.hasValueChanged()) {
                return true;
            }
        }
        return false;
    }

    public void setWriteRbsConfigPhase(boolean writeRbsConfigPhase) {
        // These setters only store the given values; no method in this class reads them back.
        this.writeRbsConfigPhase = writeRbsConfigPhase;
    }

    public void setCabinetNumberList(ArrayList cabinetNumbers) {
        // Keeps the caller's list object rather than copying its contents.
        this.cabinetNumbers = cabinetNumbers;
    }

    public void setCabinetTypeParams(String[] cabinetTypes) {
        this.cabinetTypes = cabinetTypes;
    }

    @Override
	public String toString() {
        // The "RbsType" entries put into exception properties above pass this object, and its text
        // comes from getRbsType.
        return getRbsType();
    }

}

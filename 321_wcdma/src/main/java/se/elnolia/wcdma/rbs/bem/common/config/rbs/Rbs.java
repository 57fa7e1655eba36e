package se.elnolia.wcdma.rbs.bem.common.config.rbs;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Observer;

import se.elnolia.wcdma.rbs.bem.common.config.configitem.ConfigurationItem;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.provider.AlarmConfigurationProvider;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.provider.AntennaSystemProvider;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.provider.CellAndCarrierProvider;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.provider.EtmBoardProvider;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.provider.HsdpaResourcesProvider;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.provider.RadioEquipmentProvider;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.provider.ReconnectDialogProvider;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameter;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameterException;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameterServer;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.OutOfRangeException;
import se.elnolia.wcdma.rbs.bem.common.config.phase.Phase;
import se.elnolia.wcdma.rbs.bem.common.config.phase.PhaseOrder;
import se.elnolia.wcdma.rbs.bem.common.config.phase.uninstall.UninstallPhaseOrder;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.definitions.MoiRefs;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.definitions.RbsData;
import se.elnolia.wcdma.rbs.bem.common.config.resource.ResourceItem;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.mohandler.MoHandler;
import se.elnolia.wcdma.rbs.bem.common.moi.MoInstance;
import se.elnolia.wcdma.rbs.bem.common.service.ServiceValue;

/**
 * An RBS configuration. The Rbs Object can be used to install/uninstall the RBS as well as the
 * management of the RBS
 */
public interface Rbs extends AtfProvider {

    /**
     * Get a reference to all MOI's related to RBS
     *
     * @return the MOI references
     */
    public MoiRefs getMoiRefs();

    /**
     * Get the MoHandler that enables reading and manipulation of the MO info model
     *
     * @return MoHandler
     */
    public MoHandler getMoHandler();
    
    /**
     * Get the step the RBS is configured for
     *
     * @return step as a string
     */
    public String getRbsStep();

    /**
     * Register a Configuration Item (CI), i.e. a configurable part of the CabinetProduct.
     *
     * @param configItem the configuration item to register
     */
    public void registerConfigItem(ConfigurationItem configItem);

    /**
     * Open a configuration item. This means that it will be loaded with the data from the NE
     *
     * @param identifier The id of the configuration item
     * @throws BemException if the configuration item is not supported by the Rbs
     */
    public void openConfigurationItem(String identifier) throws BemException;

    /**
     * Open multiple configuration items. This means that they will be loaded with the data from the
     * NE
     *
     * @param identifiers an array of identifiers
     * @throws BemException if a configuration item is not supported by the Rbs
     */
    public void openConfigurationItems(String[] identifiers) throws BemException;

    /**
     * Open multiple configuration items. This means that they will be loaded with the data from the
     * NE
     *
     * @param identifiers a ServiceValue of identifiers
     * @throws BemException if a configuration item is not supported by the Rbs
     */
    public void openConfigurationItems(ServiceValue identifiers) throws BemException;

    /**
     * Set the Customer parameter value for the given CustomerParameter.
     *
     * @param identifier The name of the CustomerParameter
     * @param value The string value of the CustomerParameter
     * @throws BemException if the parameter does not exist
     */
    public void setCustomerParameter(String identifier, String value) throws BemException;

    /**
     * Get the string value of the CustomerParameter.
     *
     * @param identifier The name of the CustomerParameter
     * @return The string value of the CustomerParameter.
     * @throws BemException if the parameter does not exist
     */
    public String getCustomerParameter(String identifier) throws BemException;

    /**
     * Get the Customer parameter object of the given CustomerParameter name.
     *
     * @param identifier The name of the CustomerParameter
     * @return The CustomerParameter object
     * @throws BemException if the parameter does not exist
     */
    public CustomerParameter getCustomerParameterObject(String identifier) throws BemException;

    /**
     * Get all the customer parameters for the RBS
     *
     * @return a list of all customer parameters
     * @throws BemException if not all the customer parameters are read
     */
    public CustomerParameter[] getCustomerParameterObjects() throws BemException;

    /**
     * Get the customer parameter server
     *
     * @param identifier the name of the customer parameter server (ex. DU1UnitServer)
     * @return the customer parameter server object
     * @throws BemException if a problem occur when getting the customer parameter server object
     */
    public CustomerParameterServer getCustomerParameterServerObject(String identifier) throws BemException;

    /**
     * This method returns the value of the customer parameters. The parameters is returned as
     * ArrayList in the same order as they have been registered
     *
     * @return The value of the parameters as list
     */
    public ArrayList getCustomerParameterInRegisteredOrder();

    /**
     * Register a customer parameter with the RBS.
     *
     * @param cp the CustomerParameter that shall be registered by the RBS.
     */
    public void registerCustomerParameter(CustomerParameter cp);

    /**
     * Unregister a customer parameter originally registered.
     *
     * @param cp the CustomerParameter that shall be un-registered from the RBS
     */
    public void unRegisterCustomerParameter(CustomerParameter cp);

    /**
     * Return the RIs to install for this product
     *
     * @return a list of registered RIs
     * @throws BemException if it is not possible to construct the list.
     */
    public ArrayList getRIsToInstall() throws BemException;

    /**
     * Return the RIs to uninstall for this product in the exact order to be able to activate new
     * and deactivate old RIs.
     *
     * @return an ordered array list of the RIs to uninstall.
     * @throws BemException if it is not possible to construct the list.
     */
    public List getRIsToUninstall() throws BemException;

    /**
     * Get the installation phases for the this RBS.
     *
     * @return The installation phases
     */
    public Phase[] getInstallationPhases();

    /**
     * Specify the order of the installation phases for this RBS
     *
     * @param installationOrder the possibly new order of the installation phases.
     */
    public void setInstallationPhaseOrder(PhaseOrder installationOrder);

    /**
     * Get the uninstallation phases for the this RBS.
     *
     * @return The uninstallation phases
     */
    public Phase[] getUninstallationPhases();

    /**
     * Specify the order of the uninstallation phases for this RBS
     *
     * @param uninstallationOrder the possibly new order of the uninstallation phases.
     */
    public void setUninstallationPhaseOrder(UninstallPhaseOrder uninstallationOrder);

    /**
     * Get a configuration item of a specified identifier
     *
     * @param identifier The identifier
     * @return The configuration item
     */
    public ConfigurationItem getConfigItem(String identifier);

    /**
     * Set the customer parameter values, provided as a service value.
     *
     * @param parameters The parameter values
     * @throws OutOfRangeException if one of the parameters are out of range
     * @throws CustomerParameterException
     * @throws BemException
     */
    public void setCustomerParameters(ServiceValue parameters) throws OutOfRangeException, CustomerParameterException, BemException;

    /**
     * Get all configuration items
     *
     * @return The configuration items
     */
    public HashMap getAllConfigItems();

    /**
     * Get the RBS Type
     * 
     * @return The RBS Type
     */
    public String getRbsType();

    /**
     * Register an RI
     *
     * @param ri the RI to register
     */
    public void registerRI(ResourceItem ri);

    /**
     * Get registered RI
     *
     * @param identifier The identifier used for lookup
     * @return The correct RI
     * @throws BemException if the RI is not registered in this Rbs
     */
    public ResourceItem getRegisteredRI(String identifier) throws BemException;

    /**
     * Perform a consistency check
     *
     * @throws BemException if the check fails
     */
    public void checkConsistency() throws BemException;

    /**
     * Perform a consistency check of the specified Ci
     *
     * @param identifier of the Ci to check
     * @throws BemException if the check fails
     */
    public void checkConsistency(String identifier) throws BemException;

    /**
     * Performs a consistency check of a configuration item
     * 
     * @param identifier
     *            The identifier of the configuration item
     * @param parameterNames
     *            a list of parameter names to be checked
     * @throws BemException
     *             if the check cannot be performed
     * @throws CustomerParameterException
     *             if the consistency check fails
     */
    public void checkConsistency(String identifier, List parameterNames) throws BemException, CustomerParameterException;

    /**
     * Get max number of supported carriers
     *
     * @return The number
     */
    public int getMaxNumberOfCarriers();

    /**
     * Get max number of supported sectors
     *
     * @return The number
     */
    public int getMaxNumberOfSectors();

    /**
     * Get max number of cells
     *
     * @return The number
     */
    public int getMaxNumberOfCells();

    /**
     * Get max number of supported sequence cycles
     *
     * @return The number
     */
    public int getMaxNumberOfSequences();

    /**
     * Get max number of xALMs
     *
     * @return The number
     */
    public int getMaxNumberOfXalms();
    
    
    /**
     * Get max number of xALMs for the configuration when using external RUs
     *
     * @return The number
     */
    public int getMaxNumberOfXalmsForRruw();

    /**
     * Get max number of supported RO (Receive Only) out ports
     *
     * @return The number
     */
    public int getMaxNumberOfOutPorts();

    /**
     * Return sub rack slots to calculate capacity on.
     * 
     * @return String of sub rack slot numbers in the form [1][2][3][...]
     */
    public String getSlotsForDuw();

    /**
     * Return sub rack slots to calculate capacity on. This version returns the number of slots
     * possible to be used for CBUs.
     * 
     * @return String of sub rack slot numbers in the form [1][2][3][...]
     */
    public String getSlotsForCbu();

    /**
     * Check if a certain Configuration Item is supported by the Rbs
     *
     * @param identifier The identifier of the Configuration item
     * @return True if supported, otherwise False
     */
    public boolean isConfigurationItemSupported(String identifier);

    /**
     * Check if a certain parameter is supported by the Rbs
     *
     * @param parameter The name of the parameter of the Customer Parameter
     * @return True if supported, otherwise False
     */
    public boolean isParameterSupported(String parameter);

    /**
     * Set the provider of the radio equipment.
     *
     * @param provider The provider to register
     */
    public void setRadioEquipmentProvider(RadioEquipmentProvider provider);

    /**
     * Get the radio equipment provider
     *
     * @return The provider
     * @throws BemException
     */
    public RadioEquipmentProvider getRadioEquipmentProvider() throws BemException;

    /**
     * Set the provider of the Etm Boards.
     *
     * @param provider The provider to register
     */
    public void setEtmBoardProvider(EtmBoardProvider provider);

    /**
     * Get the Etm Board provider
     *
     * @return The provider
     * @throws BemException
     */
    public EtmBoardProvider getEtmBoardProvider() throws BemException;

    /**
     * Set the provider of the Antenna Systems.
     *
     * @param provider The provider to register
     */
    public void setAntennaSystemProvider(AntennaSystemProvider provider);

    /**
     * Get the Antenna System provider
     *
     * @return The provider
     * @throws BemException
     */
    public AntennaSystemProvider getAntennaSystemProvider() throws BemException;

    /**
     * Set the provider of the cells and carriers of the RBS.
     *
     * @param provider The provider to register
     */
    public void setCellAndCarrierProvider(CellAndCarrierProvider provider);

    /**
     * Get the cell and carrier provider
     *
     * @return The provider
     * @throws BemException
     */
    public CellAndCarrierProvider getCellAndCarrierProvider() throws BemException;

    /**
     * Set the provider of the HSDPA resources data.
     *
     * @param provider The provider to register
     */
    public void setHsdpaResourcesProvider(HsdpaResourcesProvider provider);

    /**
     * Get the HSDPA Resources Data provider
     *
     * @return The provider
     * @throws BemException
     */
    public HsdpaResourcesProvider getHsdpaResourcesProvider() throws BemException;

    /**
     * Set the provider of the reconnect dialog.
     *
     * @param provider The provider to register
     */
    public void setReconnectDialogProvider(ReconnectDialogProvider provider);

    /**
     * Get the Reconnect Dialog Data provider if there is one
     *
     * @return The provider
     */
    public ReconnectDialogProvider getReconnectDialogProvider();

    /**
     * The data known about the specified RBS
     *
     * @param data An object containing the specific data
     */
    public void setRbsData(RbsData data);

    /**
     * Data known about the RBS
     *
     * @return Data related to the created RBS
     * @throws BemException if method is called without RBS data set.
     */
    public RbsData getRbsData() throws BemException;

    /**
     * Get the root MOI of the RBS.
     *
     * @return The root MOI
     */
    public MoInstance getRootMoi();

    /**
     * Get the Equipment MOI of the RBS.
     *
     * @return The Equipment MOI
     */
    public MoInstance getEquipmentMoi();

    /**
     * Get the NodeBFunction MOI of the RBS.
     *
     * @return The NodeBFunction MOI
     */
    public MoInstance getNodeBFunctionMoi();

    /**
     * Add an observer of the RBS
     *
     * @param observer The observer to add
     */
    public void addObserver(Observer observer);

    /**
     * Remove an observer of the RBS
     *
     * @param observer The observer to remove
     */
    public void deleteObserver(Observer observer);

    /**
     * Remove all observers of the RBS
     */
    public void deleteObservers();

    /**
     * Get all PIU types of the RBS
     *
     * @return The PIU types
     * @throws BemException
     */
    public HashMap getAllPiuTypes() throws BemException;

    /**
     * Get the LDN of the repertoire for the given identifier
     *
     * @param identifier The identifier
     * @return The repertoire LDN
     * @throws BemException
     */
    public String getRepertoireLdn(String identifier) throws BemException;

    /**
     * Get the LDN of the software allocation for the given identifier
     *
     * @param identifier The identifier
     * @return The software allocation LDN
     * @throws BemException
     */
    public String getSwAllocationLdn(String identifier) throws BemException;

    /**
     * Get the customer parameters of the given pseudo name
     *
     * @param pseudoName The pseudo name
     * @return The customer parameters
     * @throws BemException
     */
    public ArrayList getCustomerParameterPseudoName(String pseudoName) throws BemException;

    /**
     * Number of slots on the optical units for DUW/CBU
     *
     * @return Number of slots
     * @throws BemException if method is called without subrack being set for DUW or CBU.
     */
    public int getHubSubrackNoOfSlots() throws BemException;

    /**
     * Check if Choice of radio type is supported.
     *
     * @return boolean true if Choice of radio type is supported, otherwise false
     */
    public boolean isChoiceOfRadioIfTypeSupported();

    /**
     * Install all configuration items
     *
     * @param option installation option
     * @param observer observer notified during the installation
     */
    public void installAllCIs(boolean option, Observer observer);

    /**
     * Stop an ongoing installation
     */
    public void stopInstallation();

    /**
     * Check if the configuration items are open
     *
     * @return true if the configuration items are open, otherwise false
     */
    public boolean areCIsOpen();

    /**
     * Get the alarm configuration provider
     *
     * @throws BemException
     */
    public AlarmConfigurationProvider getAlarmConfigurationProvider() throws BemException;

    /**
     * Returns the installation report for this RBS
     *
     * @return list of report strings
     * @throws BemException
     */
    public String[] getConfigurationCheckReport() throws BemException;

    /**
     * Register an ATF provider
     *
     * @param provider The Rbs provider
     */
    public void registerAtfProvider(AtfProvider provider);

    /**
     * Return number of installation phases
     */
    public int getNoOfInstallationPhases();

    /**
     * Return number of CIs supported
     */
    public int getNoOfCIs();

    /**
     * Get the customer parameter objects of the given pseudo name
     *
     * @param pseudoName The pseudo name
     * @return The customer parameter objects
     * @throws BemException
     */
    public CustomerParameter[] getCustomerParameterObjectsWithPseudo(String pseudoName) throws BemException;

    /**
     * Get a provider of some type
     *
     * @param clazz The class type of the provider to return
     */
    public <T> T getProvider(Class<T> clazz);

    /**
     * Register a provider of any kind
     *
     * @param myProvider The provider to register
     */
    public void registerProvider(Object myProvider);

    /**
     * Report the progress of an ongoing operation
     *
     * @param message The progress message
     */
    public void reportProgress(String message);

    /**
     * Returns true for an RBS whose two DUWs each have a radio equipment (a Panther hybrid RBS).
     */
    public boolean isPantherHybridRbs();

    /**
     * Get the radio equipment provider of the DUW of the index; the one provider of an RBS that is no Panther hybrid.
     */
    public RadioEquipmentProvider getRadioEquipmentProvider(int index) throws BemException;

    /**
     * Get the antenna system provider of the DUW of the index; the one provider of an RBS that is no Panther hybrid.
     */
    public AntennaSystemProvider getAntennaSystemProvider(int index) throws BemException;

    /**
     * Get the cell and carrier provider of the DUW of the index; the one provider of an RBS that is no Panther hybrid.
     */
    public CellAndCarrierProvider getCellAndCarrierProvider(int index) throws BemException;

    /**
     * Returns true in the cabinet step (the Cabinet Equipment wizard).
     */
    public boolean isCabinetWiz();

    /**
     * Returns true in the O&M step (the O&M Access wizard).
     */
    public boolean isOamWiz();

    /**
     * Returns true in the expansion step (the Modify wizard).
     */
    public boolean isModifyWiz();

    /**
     * Returns true when the configuration moves radio units to other slot positions: a sector's
     * RU position allocation (S<n>_needRuPositionAllocation) has changed.
     */
    public boolean getPositionChangeFlag();

    /**
     * Returns true in the integration step (auto integration).
     */
    public boolean isAiOngoing();

    /**
     * Sets whether the configuration phase and level are still to be written to the RbsConfiguration MO.
     */
    public void setWriteRbsConfigPhase(boolean writeRbsConfigPhase);

    /**
     * Sets the numbers (Integer) of the cabinets of the RBS, ascending.
     */
    public void setCabinetNumberList(ArrayList cabinetNumbers);

    /**
     * Sets the cabinet type of each cabinet position (index cabinet number - 1), null where unknown.
     */
    public void setCabinetTypeParams(String[] cabinetTypes);

    /**
     * Prints the names and values of all registered customer parameters.
     */
    public void listAllRegisteredCustomerParameters();

    /**
     * Prints the names and values of the registered customer parameters whose names begin with the prefix.
     */
    public void listAllRegisteredCustomerParameters(String prefix);

    /**
     * Returns the configuration items by name.
     */
    public HashMap getConfigItems();
}

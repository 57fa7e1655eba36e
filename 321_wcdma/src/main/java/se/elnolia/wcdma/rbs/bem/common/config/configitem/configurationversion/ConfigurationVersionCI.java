package se.elnolia.wcdma.rbs.bem.common.config.configitem.configurationversion;

import java.util.ArrayList;
import java.util.List;

import se.elnolia.wcdma.rbs.bem.common.config.configitem.AbstractConfigurationItem;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.config.resource.util.ConfigurationVersionRI;
import se.elnolia.wcdma.rbs.bem.common.config.resource.util.RollbackConfigurationVersionRI;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.service.ServiceValue;

/**
 * Configuration Version Configuration Item, which handles the creartion and activation of Configuration Versions.
 * 
 * 
 */
public class ConfigurationVersionCI extends AbstractConfigurationItem {
    
    /**
     * Label returned by getName(); identical for every instance.
     */
    public static final String name = "Configuration Version CI";
    private Rbs rbs;
    private boolean isOpen = false;
    private String cvName;
    private boolean createRollBackCv = true;
    private String comment;
    
    private RollbackConfigurationVersionRI rollbackRI;
    private ConfigurationVersionRI cvRI;
    private ArrayList allRis = new ArrayList();
    
    /**
     * Constructor.
     * 
     * @param rbs
     *            rbs instance
     * @param createRollBackCv
     *            indicates wheather to create the roll back configuration version
     * @param cvName
     *            name of configuration version.
     * @param comment
     *            Comment to be added to the configuration version when creating it
     */
    public ConfigurationVersionCI(Rbs rbs, boolean createRollBackCv, String cvName, String comment) {
        super(rbs);
        this.rbs = rbs;
        this.cvName = cvName;
        this.createRollBackCv = createRollBackCv;
        this.comment = comment;
    }
    
    /**
     * @return true if CI is open, false otherwise.
     * @throws BemException
     *             exception
     * 
     */
    public boolean open() throws BemException {
        // If the CI is already Open than we return already.
        if (isOpen) {
            // Returning early stops a repeated open() from adding a second set of RIs to allRis.
            return true;
        }
        
        // The flag is set before any RI is built. Once it is set, getNeededRIs() stops throwing.
        isOpen = true;
        // When requested, the rollback RI goes into allRis ahead of cvRI. The list then holds
        // either one RI or two, with the rollback first.
        if (createRollBackCv) {
            // Create the RollbackConfigurationVersionRI
            rollbackRI = new RollbackConfigurationVersionRI(rbs);
            allRis.add(rollbackRI);
        }
        // Create the ConfigurationVersionRI
        cvRI = new ConfigurationVersionRI(rbs, cvName, "", "RBS EM", comment);
        allRis.add(cvRI);
        
        return true;
    }
    
    /**
     * @param serviceValue
     *            the parameter to set.
     * 
     *            Not implemented or used for this CI
     * 
     * @return boolean
     * 
     * @throws BemException
     *             exception
     */
    public boolean open(ServiceValue serviceValue) throws BemException {
        
        // The ServiceValue is ignored, so this behaves exactly like open().
        this.open();
        
        return true;
    }
    
    /**
     * @return RI list
     * @throws BemException
     *             Exception
     * 
     */
    public ArrayList getNeededRIs() throws BemException {
        // The RIs only exist after open(), so asking for them earlier is an error.
        if (!isOpen) {
            throw new BemException("Configuration Version CI is not open.");
        }
        
        // This is the field itself, not a copy. Changes made by the caller change this CI's list.
        return allRis;
    }
    
    /**
     * @return RI list.
     * 
     * @throws BemException
     *             Exception
     * 
     */
    public List getRIsToUninstall() throws BemException {
        // A new list is built on every call. It holds only the rollback RI; cvRI is never
        // uninstalled from here.
        List list = new ArrayList();
        if (createRollBackCv) {
            list.add(rollbackRI);
        }
        
        return list;
    }
    
    /**
     * @return true if CI is open, false otherwise.
     * 
     */
    public boolean isOpen() {
        return isOpen;
    }
    
    /**
     * @param serviceValue
     *            the parameter to set.
     * 
     *            Not implemented or used for this CI
     */
    public void setCustomerParameters(ServiceValue serviceValue) {
    }
    
    /**
     * @return name.
     */
    public String getName() {
        return name;
    }
    
    /**
     * Sets the state of the roll back configuration to start and returns the name of it.
     * 
     * @throws BemException
     * @return Name of roll back configuration
     */
    public String setRollBackCvAsStartable() throws BemException {
        // Returns null when no rollback RI exists (createRollBackCv false, or open() not yet
        // called) or when it reports no name. setCvStartable is only called with a non-null name.
        String rollBackCvName = null;
        if (rollbackRI != null) {
            rollBackCvName = rollbackRI.getCvName();
            if (rollBackCvName != null) {
                rollbackRI.setCvStartable(rollBackCvName);
            }
        }
        return rollBackCvName;
    }
    
}

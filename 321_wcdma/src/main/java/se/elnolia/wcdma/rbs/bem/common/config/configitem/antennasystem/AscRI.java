/*
 * Models an ASC device group as a database-controlled auxiliary unit. The constructor marks it
 * software-loadable and sets its software allocation role and repertoire name. During the lock
 * phase, install locks the administrative state before passing every phase on to the superclass.
 * The unit counts as installed when an MO exists at the ldn given to the constructor.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.antennasystem;

import se.elnolia.wcdma.rbs.bem.common.config.phase.LockPhase;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.config.resource.AbstractDbControlledAuxillaryUnitRI;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;

/**
 * Represents a ASC device group in the RBS.
 * 
 */
public class AscRI extends AbstractDbControlledAuxillaryUnitRI {
    
    public static final String name = "AscDeviceGroup";
    
    private static final String WIZARD_SWALLOC_ROLE_ASC = "RBS_TMA";
    
    private static final String WIZARD_REPERTOIRE_ASC = "RBS_ASC";
        
    private static final String piuTypeProductName = "ASC";    

    /**
     * The ascName passed to the constructor; used for the existence check in isInstalled and in
     * the display name.
     */
    private final String ldn;
    
    /**
     * @param rbs 
     * @param ascName 
     * @param id
     */
    public AscRI(Rbs rbs, String ascName, String id) {
        super(name, rbs, 5, piuTypeProductName, id);
        setSwLoadable(true);
        setRoleForSwAllocation(WIZARD_SWALLOC_ROLE_ASC);
        setNameForRepertoire(WIZARD_REPERTOIRE_ASC);
        ldn = ascName;
    }

    /**
     * installs the ASC
     * 
     * {@inheritDoc}
     */
    @Override
    public void install(String phase) throws BemException {
        // Only the lock phase gets the extra lock step, and it runs before the superclass install
        // for that same phase. Every other phase goes straight to the superclass.
        if (phase.equals(LockPhase.name)) {
            super.lock("administrativeState");
        }
        super.install(phase);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isInstalled() throws BemException {
        return super.isExisting(ldn);
    }
    
    /**
     * returns the ldn
     * 
     * @return ldn
     */
    @Override
    public String getLdn() {
        return ldn;
    }
    
    /**
     * @return the name shown for this device group
     */
    public String getDisplayName() {
        // For example, an ldn of "X" gives "AscDeviceGroup: X".
        return name + ": " + getLdn();
    }
}

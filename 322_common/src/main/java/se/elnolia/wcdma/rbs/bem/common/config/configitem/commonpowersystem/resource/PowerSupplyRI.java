/*
 * Creates the single PowerSupply MO under the equipment support function MO given as parent,
 * during the common power system creation phase. Before creating, install blocks until the parent
 * MO exists, polling every 500 ms for up to 240 seconds. It then checks existence again through
 * the MO handler and throws BemException if the parent is still missing. The new MO gets a control
 * domain reference to domain 1, and an existing PowerSupply is not updated.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.commonpowersystem.resource;

import java.util.Vector;

import se.elnolia.wcdma.rbs.bem.common.config.configitem.commonpowersystem.PowerSystemUtil;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.config.resource.AbstractResourceItem;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.mim.MimPowerSupply;
import se.elnolia.wcdma.rbs.bem.common.moi.MoInstance;
import se.elnolia.wcdma.rbs.bem.common.moi.SingleChildMoi;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.Nal;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalLog;
import se.elnolia.wcdma.rbs.bem.common.proxy.BemMo;

/**
 * Domain specific class responsible for creating PowerSupply
 */
public class PowerSupplyRI extends AbstractResourceItem {
    private static final String NAME = "PowerSupply";
    private static final String[] myInstallationPhases = new String[] { "CommonPowerSystemCreationPhase" };

    private String ldn = null;
    /**
     * Parent LDN, recorded so install can wait for and re-check the parent before creating its
     * child.
     */
    private String equipmentSupportFunctionLdn;

    /**
     * One static log shared by all instances; used only for the wait traces.
     */
    private final static NalLog log = Nal.getLog();
    
    /**
     * The constructor.
     * 
     * @param rbs
     *            the Rbs.
     * @throws BemException
     */
    public PowerSupplyRI(final Rbs rbs, MoInstance parent) throws BemException {
        super(NAME, rbs, myInstallationPhases);
        equipmentSupportFunctionLdn = parent.getLdn();
        setupMoi(parent);
    }

    /*
     * (non-Javadoc)
     * @see se.elnolia.wcdma.rbs.bem.common.config.resource.ResourceItemIfc#install(java.lang.String)
     */
    public void install(String installationPhase) throws BemException {
        if (super.containsPhase(myInstallationPhases, installationPhase)) {
            // Blocks the calling thread and returns normally only once the parent exists; time-out
            // or interruption ends in BemException.
            waitForEquipmentSupportFunction();
            // A second existence check on a proxy fetched fresh from the MO handler, rather than
            // the one used while waiting.
            BemMo equipmentSupportFunctionMo = rbs.getMoHandler().getMo(equipmentSupportFunctionLdn);
            if(!isExisting(equipmentSupportFunctionMo)) {
                String errorMsg = "Trying to create powersupply, but MO EquipmentSupportFunction does not exist.";
                // The exception identifies the PowerSupply LDN, not the missing parent's.
                throw new BemException("", "install()",  ldn,  errorMsg, null);
            }
            final Vector attributes = new Vector();
            // Same fixed domain 1 as PowerDistributionRI; the reference takes effect only if the
            // MO is created here.
            PowerSystemUtil.addControlDomainRef(attributes, "controlDomainRef", 1, rbs);
            super.createMoIfNotExisting(ldn, attributes);
            super.createMoIfNotExisting(ldn);
        }
    }

    /*
     * (non-Javadoc)
     * @see se.elnolia.wcdma.rbs.bem.common.config.resource.ResourceItemIfc#getDisplayName()
     */
    public String getDisplayName() {
        return NAME + ": " + getLdn();
    }

    public String getLdn() {
        return ldn;
    }

    private void setupMoi(MoInstance parent) throws BemException {
        // Single child of the parent with RDN value "1".
        SingleChildMoi powerSupplyMoi = new SingleChildMoi(parent, MimPowerSupply.MOTYPENAME, "1");
        ldn = powerSupplyMoi.getLdn();
    }
    
    
    private void waitForEquipmentSupportFunction() throws BemException {
        // m is the trace prefix here and is later overwritten with the error text.
        String m = "MO EquipmentSupportFunction: " + equipmentSupportFunctionLdn;
        final BemMo oMo = getMo(equipmentSupportFunctionLdn);
        
        /*
         * Note poll time and timeout is hardcoded
         */
        final long timeoutAfter = System.currentTimeMillis() + (240 * 1000);
        
        // The do-while checks existence at least once, even if the interrupt flag is already set
        // on entry.
        do  {
            log.nalTrace(6, getClass(), m + " Wait until created.");
            // Existence is tested before the deadline, so a parent that appears just at the
            // deadline still gives a normal return.
            if (isExisting(oMo)) {
                return;
            }        
            
            // Times out only once the current time is strictly past the deadline.
            if (timeoutAfter < System.currentTimeMillis()) {
                log.nalTrace(2, getClass(), m + " Timed out before existing!");
                m = "creating powersupply failed, MO EquipmentSupportFunction does not exist ldn=" + equipmentSupportFunctionLdn;
                // The message is the Class toString, such as "class ...PowerSupplyRI", joined
                // directly to the text with no separator.
                throw new BemException(getClass() + m);
            }
            super.delay_ms(500);
        } while (!Thread.currentThread().isInterrupted());
        log.nalTrace(2, getClass(), m + " Interupted by user before existing!");
        m = "creating powersupply failed, user interrupted creation of MO ldn=" + equipmentSupportFunctionLdn;
        // Interruption also ends in an exception; the only normal return is from the existence
        // check inside the loop.
        throw new BemException(getClass() + m);
    }
}

/*
 * Coordinates the delete sector, add sector and change building block handlers for radio equipment
 * changes in the expansion step. Construction takes a snapshot of the loaded sectors and building
 * blocks and hands it, with the delete handler, to all three handlers. Each public method checks
 * the step, then calls every handler in array order and joins their results. Outside expansion,
 * lists are empty and nothing is called. The service value is stored only by
 * updateScpmIfAppropriate.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.modifymgmt;

import java.util.ArrayList;
import java.util.List;

import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.SectorRI;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.AbstractDuwRadioEquipmentCI;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.rbbmgmt.RbbManager;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.scpm.SectorCustomerParameterManager;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.definitions.RbsSteps;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.service.ServiceValue;

public class ModifyManager {

    private AbstractDuwRadioEquipmentCI radioCi;

    private LoadedDataSnapshot loadedDataSnapshot;

    /**
     * Fixed at three slots, all filled by the constructor; the slot order is the order in which
     * every method calls the handlers.
     */
    private ModifyHandler[] modifyHandlers = new ModifyHandler[3];

    private ServiceValue serviceValue;

    public ModifyManager(AbstractDuwRadioEquipmentCI radioCi, int maxNoOfSectors, SectorRI[] loadedSectorRis, RbbManager rbbManager,
            SectorCustomerParameterManager sectorCustomerParameterManager) throws BemException {
        this.radioCi = radioCi;
        // The snapshot is built before any handler, because each handler receives it; it records
        // the loaded state as it was at construction time.
        this.loadedDataSnapshot = new LoadedDataSnapshot(maxNoOfSectors, loadedSectorRis, rbbManager);

        // Order is important!!!
        DeleteSectorHandler deleteSectorHandler = new DeleteSectorHandler(radioCi, maxNoOfSectors, loadedDataSnapshot);
        // The add and change handlers take the delete handler as an argument, so it must exist
        // first; slot 0 makes it run first in every loop.
        modifyHandlers[0] = deleteSectorHandler;
        modifyHandlers[1] = new AddSectorHandler(this, radioCi, deleteSectorHandler, maxNoOfSectors, loadedDataSnapshot);
        modifyHandlers[2] = new ChangeRbbHandler(this, radioCi, deleteSectorHandler, maxNoOfSectors, loadedDataSnapshot, sectorCustomerParameterManager,
                rbbManager);

    }

    /**
     * Returns all the customer parameters handled by this class.
     * 
     * if in expansion, the customer parameters of all the modify handlers,
     * e.g. S1_deleteSector, S2_deleteSector, .....
     *   
     * @return List of all the attributes required to determine the ServiceValue
     */
    public List getAllCpPseudoNames() {
        List list = new ArrayList();
        Rbs rbs = radioCi.getRbs();
        if (rbs.getRbsStep().equals(RbsSteps.STEP_EXPANSION)) {
            for (int i = 0; i < modifyHandlers.length; i++) {
                // Names are appended in handler order, delete sector names first.
                list.addAll(modifyHandlers[i].getAllCpPseudoNames());
            }
        }
        return list;
    }

    public void checkConsistency() throws BemException {
        Rbs rbs = radioCi.getRbs();
        if (rbs.getRbsStep().equals(RbsSteps.STEP_EXPANSION)) {
            for (int i = 0; i < modifyHandlers.length; i++) {
                // A BemException from one handler stops the loop, so later handlers are not
                // checked.
                modifyHandlers[i].checkConsistency();
            }
        }
    }

    /**
     * If in expansion, stores the service value and lets each
     * modify handler update the ScpManager.
     * @param serviceValue value object provided from service
     * @param sectorCustomerParameterManager
     *            the scpm to update
     * @throws BemException
     */
    public void updateScpmIfAppropriate(ServiceValue serviceValue, SectorCustomerParameterManager sectorCustomerParameterManager) throws BemException {
        Rbs rbs = radioCi.getRbs();
        if (rbs.getRbsStep().equals(RbsSteps.STEP_EXPANSION)) {
            // Stored before the handlers run, so getServiceValue returns it for the whole loop;
            // outside expansion the previous value is kept.
            this.serviceValue = serviceValue;
            for (int i = 0; i < modifyHandlers.length; i++) {
                modifyHandlers[i].updateScpmIfAppropriate(sectorCustomerParameterManager);
            }
        }
    }

    public List getRIsToUninstall() throws BemException {
        List serviceResourceItemsToUninstall = new ArrayList();
        Rbs rbs = radioCi.getRbs();
        if (rbs.getRbsStep().equals(RbsSteps.STEP_EXPANSION)) {
            for (int i = 0; i < modifyHandlers.length; i++) {
                // Items are concatenated in handler order, so the delete handler's sector and
                // building block items come first.
                serviceResourceItemsToUninstall.addAll(modifyHandlers[i].getRIsToUninstall());
            }
        }
        return serviceResourceItemsToUninstall;
    }

    public List getRIsToUninstallAsCleanUp() throws BemException {
        List serviceResourceItemsToUninstall = new ArrayList();
        Rbs rbs = radioCi.getRbs();
        if (rbs.getRbsStep().equals(RbsSteps.STEP_EXPANSION)) {
            for (int i = 0; i < modifyHandlers.length; i++) {
                // Collects each handler's clean-up items in the same handler order.
                serviceResourceItemsToUninstall.addAll(modifyHandlers[i].getRIsToRemoveInInstallPhasesAsCleanUp());
            }
        }
        return serviceResourceItemsToUninstall;
    }

    public List getRIsToInstall() throws BemException {
        List serviceResourceItemsToInstall = new ArrayList();
        Rbs rbs = radioCi.getRbs();
        if (rbs.getRbsStep().equals(RbsSteps.STEP_EXPANSION)) {
            for (int i = 0; i < modifyHandlers.length; i++) {
                serviceResourceItemsToInstall.addAll(modifyHandlers[i].getRIsToInstall());
            }
        }
        return serviceResourceItemsToInstall;
    }

    /**
     * @return Returns the serviceValue.
     */
    public ServiceValue getServiceValue() {
        // Null until updateScpmIfAppropriate has run in the expansion step.
        return serviceValue;
    }

}

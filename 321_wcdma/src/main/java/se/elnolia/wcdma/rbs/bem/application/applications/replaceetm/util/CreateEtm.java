package se.elnolia.wcdma.rbs.bem.application.applications.replaceetm.util;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Observable;

import se.elnolia.wcdma.rbs.bem.application.applications.exportdelete.util.MoHandlerCacheImpl;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.ethernetswitch.EthernetSwitchCI;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.etmboard.AbstractEtmBoardCI;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.provider.EtmBoardProvider;
import se.elnolia.wcdma.rbs.bem.common.config.phase.DeviceBoardWaitingForPnpPhase;
import se.elnolia.wcdma.rbs.bem.common.config.phase.EthernetSwitchCreationPhase;
import se.elnolia.wcdma.rbs.bem.common.config.phase.EthernetSwitchPortCreationPhase;
import se.elnolia.wcdma.rbs.bem.common.config.phase.EtmBoardCreationPhase;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.api.RbsFactory;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.definitions.RbsSteps;
import se.elnolia.wcdma.rbs.bem.common.config.resource.ResourceItem;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.mim.MimPlugInUnit;
import se.elnolia.wcdma.rbs.bem.common.mohandler.MoHandler;
import se.elnolia.wcdma.rbs.bem.common.mohandler.MoHandlerException;
import se.elnolia.wcdma.rbs.bem.common.mohandler.MoHandlerImpl;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.Nal;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalNameValue;
import se.elnolia.wcdma.rbs.bem.common.proxy.BemMo;
import se.elnolia.wcdma.rbs.bem.common.util.BemUtil;

/**
 * This class is used for create a new ET board MO's in the RBS.
 */

public abstract class CreateEtm extends Observable {

    /**
     * This method reconfigure the EtmBoard-, EthernetSwitch- and EthernetSwitchPort configuration item with the actual device board that should be
     * mounted. After the configuration data is set, performs the PnP on the ET board.
     * 
     * @param etRdnValue
     *            The device board plugInUnitId that should be set in the new et board
     * @param commonEtBoardType
     *            The type required for the common provider class,i.e. et and et2.
     * @return true when the new ET board has been created in the RBS
     * 
     * @throws BemException
     */
    public static boolean createEtmBoard(final String etRdnValue, final String commonEtBoardType) throws BemException {

        // Every needed resource item goes through EtmBoardCreationPhase before any item enters
        // DeviceBoardWaitingForPnpPhase. Using two passes keeps that phase order across all items,
        // which a single combined loop would not.
        Rbs rbs = RbsFactory.getRbs(new MoHandlerCacheImpl(), RbsSteps.STEP_OAM);
        AbstractEtmBoardCI etmBoard = (AbstractEtmBoardCI) rbs.getConfigItem("EtmBoardCI");
        etmBoard.open();

        String commonEtmName = EtmBoardProvider.ETM_TYPE_MAPING.display2pseudo(commonEtBoardType);
        String[] customerParameterEtValues = BemUtil.getStringArray(rbs.getCustomerParameter(commonEtmName));
        String etmRdnValues = "";
        // A lone "0" in the customer parameter is replaced by the new RDN rather than kept. Any
        // other content gets the new RDN appended last. For example, "0" with "5" gives "5", while
        // the values 1 and 3 with "5" give the three values 1, 3 and 5 passed to
        // getCommaSeparatedValueString.
        if (customerParameterEtValues.length == 1 && (customerParameterEtValues[0]).equals("0")) {
            etmRdnValues = etRdnValue;
        } else {
            ArrayList etmRdnValueList = new ArrayList();

            for (int x = 0; x < customerParameterEtValues.length; x++) {
                etmRdnValueList.add(customerParameterEtValues[x].toString());
            }
            etmRdnValueList.add(etRdnValue.toString());

            String[] etmRdnValueStringArray = new String[etmRdnValueList.size()];

            for (int x = 0; x < etmRdnValueList.size(); x++) {
                etmRdnValueStringArray[x] = etmRdnValueList.get(x).toString();
            }

            etmRdnValues = BemUtil.getCommaSeparatedValueString(etmRdnValueStringArray);
        }

        // The merged value is stored before any install phase runs.
        rbs.setCustomerParameter(commonEtmName, etmRdnValues);

        rbs.openConfigurationItem("EthernetSwitchCI");
        EthernetSwitchCI ethernetSwitch = (EthernetSwitchCI) rbs.getConfigItem("EthernetSwitchCI");

        List etmConfigItemResourceItem = etmBoard.getNeededRIs();
        for (Iterator resourceItemIterator = etmConfigItemResourceItem.iterator(); resourceItemIterator.hasNext();) {
            ResourceItem resourceItemMO = (ResourceItem) resourceItemIterator.next();
            resourceItemMO.install(EtmBoardCreationPhase.name);
        }

        for (Iterator resourceItemIterator = etmConfigItemResourceItem.iterator(); resourceItemIterator.hasNext();) {
            ResourceItem resourceItemMO = (ResourceItem) resourceItemIterator.next();
            resourceItemMO.install(DeviceBoardWaitingForPnpPhase.name);
        }

        List etmSwitchConfigItemResourceItem = ethernetSwitch.getNeededRIs();
        // Only the switch list is checked for null. When it is null, no switch or switch-port
        // phase runs, but the board is still restarted.
        if (etmSwitchConfigItemResourceItem != null) {
            for (Iterator resourceItemIterator = etmSwitchConfigItemResourceItem.iterator(); resourceItemIterator.hasNext();) {
                ResourceItem resourceItemMO = (ResourceItem) resourceItemIterator.next();
                resourceItemMO.install(EthernetSwitchCreationPhase.name);
            }

            // The switch items follow the same rule: all of them pass EthernetSwitchCreationPhase
            // before any enters EthernetSwitchPortCreationPhase.
            for (Iterator resourceItemIterator = etmSwitchConfigItemResourceItem.iterator(); resourceItemIterator.hasNext();) {
                ResourceItem resourceItemMO = (ResourceItem) resourceItemIterator.next();
                resourceItemMO.install(EthernetSwitchPortCreationPhase.name);
            }
        }

        // The restart runs only after every install phase. A MoHandlerException from it is
        // rethrown wrapped in a BemException, the only exception this method declares.
        try {
            // this restartings will make the PnP data available in the board.
            restartEtmBoard(etmConfigItemResourceItem);
        } catch (MoHandlerException e) {
            throw new BemException(e);
        }

        // true is the only value returned; every failure surfaces as an exception instead.
        return true;
    }

    /**
     * Performs a manual restart of the ETM board.
     * 
     * @param listToBeDeleted
     *            the structure which contains the properties for the mo that should be restarted.
     * @throws MoHandlerException
     */
    private static void restartEtmBoard(final List<ResourceItem> listToBeDeleted) throws MoHandlerException {

        // Each item's MO is looked up by its LDN, and the restart is sent to that MO's parent.
        // Only items whose LDN contains a comma followed by the plug-in-unit type name are
        // restarted. The lookup runs for every item, though, so every LDN in the list must
        // resolve.
        MoHandler moHandler = new MoHandlerImpl();

        for (final Iterator iterator = listToBeDeleted.iterator(); iterator.hasNext();) {
            ResourceItem resourceItemMO = (ResourceItem) iterator.next();
            BemMo devBoardMO = moHandler.getMo(resourceItemMO.getLdn()).getParent();
            NalNameValue[] nalnamevalue = new NalNameValue[3];

            // Every restarted board receives the same rank, reason and info text.
            nalnamevalue[0] = Nal.getFactory().getNameValue("restartRank", new Integer(1));
            nalnamevalue[1] = Nal.getFactory().getNameValue("restartReason", new Integer(30));
            nalnamevalue[2] = Nal.getFactory().getNameValue("restartInfo", "Activating PnP by restarting board");

            if (resourceItemMO.getLdn().indexOf("," + MimPlugInUnit.MOTYPENAME) != -1) {
                moHandler.action(devBoardMO, "manualRestart", nalnamevalue);
            }
        }
    }
}

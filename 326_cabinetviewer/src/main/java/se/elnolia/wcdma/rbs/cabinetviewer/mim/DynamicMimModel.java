/*
 * Builds the full MIM by loading the node-services resource for the launcher's address and
 * properties, then wraps that resource's parsed MIM model in MimDataImpl. print writes every MO
 * type and its attribute names to standard output.
 */
package se.elnolia.wcdma.rbs.cabinetviewer.mim;

import java.util.Iterator;
import java.util.List;

import se.elnolia.cello.emt.nodeservices.NodeServices;
import se.elnolia.cello.mimparser.MimModel;
import se.elnolia.security.launcher.LauncherException;
import se.elnolia.wcdma.rbs.cabinetviewer.common.Trace;
import se.elnolia.wcdma.rbs.cabinetviewer.launch.LauncherData;

public class DynamicMimModel extends CabinetViewerMimModel {

    public DynamicMimModel(LauncherData launcherData) {
        init(launcherData);
    }

    private void init(LauncherData launcherData) {
        try {
            // The resource result is cast to NodeServices, and any other type throws
            // ClassCastException out of the constructor.
            NodeServices nodeServices = (NodeServices) launcherData.launcher.runResource("/cello/emas/nodeservcfg.xml", launcherData.ipAddress,
                            launcherData.properties, null);
            MimModel mimModel = nodeServices.getMimModel();
            setMimData(new MimDataImpl(mimModel));
        } catch (LauncherException e) {
            Trace.warning (this, "Failed to parse MOM file ",e);
        }
    }
    
    public void print() {
        MimData mim = getMimData();
        List moTypes = mim.getAllMoTypes();
        for (Iterator iterator = moTypes.iterator(); iterator.hasNext();) {
            String moType = (String) iterator.next();
            List attributes = mim.getAttributeNames(moType);
            System.out.println("MoType : " + moType);
            System.out.println("Attributes: ");
            for (Iterator iterator2 = attributes.iterator(); iterator2.hasNext();) {
                String attribute = (String) iterator2.next();
                System.out.println("\t\t" + attribute);
            }
        }
    }
}

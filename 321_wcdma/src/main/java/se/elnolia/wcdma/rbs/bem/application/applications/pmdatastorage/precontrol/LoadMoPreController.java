/*
 * Reads from the node every MO listed in PmDataStorageHelp.APPLICATION_MO_LOAD and stores what it
 * finds in the shared Configurator, as one step run by an Installer. install takes the
 * Configurator and MoHandler from the PmDataStorageModel singleton. It expands each wildcard LDN
 * into concrete MOs through MoHandler.getChildren, checks each plain LDN with isExisting, and
 * hands every MO found to fetchAndStoreAttributes. One progress report is sent per table entry,
 * the interrupt flag is checked before the loop and after each entry, and makeSnapshot is called
 * only after all entries have been processed.
 */
package se.elnolia.wcdma.rbs.bem.application.applications.pmdatastorage.precontrol;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import se.elnolia.wcdma.rbs.bem.application.applications.pmdatastorage.model.PmDataStorageModel;
import se.elnolia.wcdma.rbs.bem.application.applications.pmdatastorage.util.PmDataStorageHelp;
import se.elnolia.wcdma.rbs.bem.application.common.model.Configurator;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.mohandler.MoHandler;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.Nal;
import se.elnolia.wcdma.rbs.bem.common.proxy.BemMo;
import se.elnolia.wcdma.rbs.bem.common.proxy.BemMoImpl;
import se.elnolia.wcdma.rbs.bem.wizard.util.Installer;
import se.elnolia.wcdma.rbs.bem.wizard.util.SubInstaller;

/**
 * 
 * The LoadMoPreController reads the MOs and attributes listed in PmDataStorageHelp.APPLICATION_MO_LOAD
 * from the RBS.
 * 
 */
public class LoadMoPreController implements SubInstaller {

    static final String ERROR_NO_DEFAULT = "No default value defined";

    static final String ERROR_ATTRIB = "Attribute:";

    static final String ERROR_LDN = "MO with LDN:";

    /**
     * Combined with ERROR_LDN and the MO's DN when the MoHandler returns no value array.
     */
    static final String ERROR_NO_VALUES_FOUND = "No values could be read fo MO";

    private String theName = null;

    private Installer theInstaller = null;

    private MoHandler theMoHandler = null;

    private Configurator theConfigurator = null;

    private String theDescription = "Reading Configuration from the RBS";

    /**
     * Number of progress reports announced to the installer, fixed at construction from the size
     * of the load table.
     */
    private int totalReports = 0;

    /**
     * Reports still owed; counted down once per processed entry so the final loop in install can
     * send any remainder.
     */
    private int myProgressReports = 0;

    public LoadMoPreController(Installer anInstaller) {
        theInstaller = anInstaller;
        theName = this.getClass().getName();
        totalReports = PmDataStorageHelp.APPLICATION_MO_LOAD.size();
        myProgressReports = totalReports;
    }

    public int getTotalNoOfProgressReports() {
        return totalReports;
    }

    /**
     * Returns false as soon as the installer reports an interruption, and then makeSnapshot is
     * never called; any MoHandler failure is rethrown as a BemException carrying the original
     * exception text.
     */
    public boolean install() throws BemException {
        String preCondition = "";
        PmDataStorageModel pmDataStorageModel = PmDataStorageModel.getTheInstance();
        theConfigurator = pmDataStorageModel.getConfigurator();
        theMoHandler = pmDataStorageModel.getMoHandler();

        if (theInstaller.isInterrupted()) {
            return false;
        }
        Hashtable h = PmDataStorageHelp.APPLICATION_MO_LOAD;
        String[] attributes = null;
        String crtLdn = null;
        BemMo[] theMos = null;
        Enumeration en = h.keys();
        while (en.hasMoreElements()) {
            crtLdn = (String) en.nextElement();
            attributes = (String[]) h.get(crtLdn);
            // A trailing "*" marks a pattern: the MO type is the text between the last comma and
            // the last "=", and the level is one plus the number of "*," segments. For
            // "ManagedElement=1,*,PredefRbsScannerGpeh=*" the type is PredefRbsScannerGpeh, the
            // level is 2 and the parent is "ManagedElement=1"; for "ManagedElement=1,Equipment=*"
            // the level is 1 and the parent is everything before the last comma.
            if (crtLdn.endsWith("*")) {
                int ncIndex = crtLdn.lastIndexOf(',');
                String theMoType = crtLdn.substring(ncIndex + 1, crtLdn.lastIndexOf('='));
                int index = crtLdn.indexOf("*,");
                int level = 1;
                int helpIndex = index;
                while (helpIndex != -1) {
                    level++;
                    helpIndex = crtLdn.indexOf("*,", helpIndex + 1);
                }
                String baseString = null;
                if (level == 1) {
                    baseString = crtLdn.substring(0, ncIndex);
                } else {
                    // index - 1 drops the comma in front of the first "*," so the parent ends at
                    // the last concrete RDN.
                    baseString = crtLdn.substring(0, index - 1);
                }
                BemMoImpl parent = new BemMoImpl(baseString);
                theMos = null;
                try {
                    theMos = theMoHandler.getChildren(parent, level, theMoType, preCondition);
                } catch (Exception ecc) {
                    throw new BemException(ecc.toString());
                }
                // A null child array is treated as no matching MOs; nothing is stored, but the
                // entry still counts for progress.
                if (theMos != null) {
                    for (int j = 0; j < theMos.length; j++) {
                        fetchAndStoreAttributes(theMos[j], attributes);
                    }
                }
            } else {
                BemMoImpl moImpl = new BemMoImpl(crtLdn);
                try {
                    // A plain LDN that does not exist on the node is skipped without failing the
                    // step.
                    if (theMoHandler.isExisting(moImpl)) {
                        fetchAndStoreAttributes(moImpl, attributes);
                    }
                } catch (Exception ece) {
                    throw new BemException(ece.toString());
                }
            }
            theInstaller.reportProgress(theName, theDescription);
            myProgressReports--;
            if (theInstaller.isInterrupted()) {
                return false;
            }
        }
        theConfigurator.makeSnapshot();
        // Sends any reports still owed so the installer sees the number announced by
        // getTotalNoOfProgressReports.
        while (myProgressReports > 0) {
            theInstaller.reportProgress(theName, theDescription);
            myProgressReports--;
        }
        return true;
    }

    public String getTheName() {
        return theName;
    }

    public String getTheDescription() {
        return theDescription;
    }

    private void fetchAndStoreAttributes(BemMo theMo, String[] attributes) throws BemException {

        // An empty attribute list means only the MO's presence is wanted, so its DN is registered
        // without reading any attributes.
        if (attributes.length == 0) {
            theConfigurator.setLoadedMo(theMo.getDN());
            return;
        }
        Object[] values = null;
        try {
            values = theMoHandler.getAttributes(theMo, attributes);
        } catch (Exception e) {
            throw new BemException(e.toString());
        }

        if (values == null) {
            throw new BemException(ERROR_NO_VALUES_FOUND + ERROR_LDN + " " + theMo.getDN());
        }

        int theValuesLength = values.length;
        // Values are paired with attribute names by position, so the MoHandler result must follow
        // the order of the attributes array.
        Vector allValuesForMo = new Vector();
        for (int j = 0; j < theValuesLength; j++) {
            allValuesForMo.addElement(Nal.getFactory().getNameValue(attributes[j], values[j]));
        }
        theConfigurator.setLoadedAttributes(theMo.getDN(), allValuesForMo);
    }

}

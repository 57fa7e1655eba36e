/*
 * Scanner subclass whose id is the caller's id plus 20000, keeping a controller filter of UE
 * individuals. Add and remove indications update the filter, set deltaOccured on a change, and
 * resend the whole UE list and filter through sendModifyScannerInd. Both handlers then call
 * selectUeIndividual, which may send a SelectUeIndividualInd. Both handlers do nothing while the
 * scanner is DEACTIVE or has no filter.
 */
package se.elnolia.wcdma.rnc.roam.roam_pmrec;

import se.elnolia.wcdma.rnc.roam.mao.commonmo.exception.ProcessingFailureException;
import se.elnolia.wcdma.rnc.roam.roam_pmcommon.PmAgentProxy;
import se.elnolia.wcdma.rnc.roam.roam_pmcommon.RoamIfPmAddUeIndividualInd;
import se.elnolia.wcdma.rnc.roam.roam_pmcommon.RoamIfPmRemoveUeIndividualInd;

/**
 * Controller scanner specific implementation and handling.
 */

final class CtrScanner extends PmRecScanner {
    //
    // Constants
    //
    public static final int OFFSET = 20000;

    //
    // Constructors
    //
    
    /**
     * Constructor.
     *
     */
    CtrScanner(PmRecAgent agent, int scannerId) {
        // For example, scannerId 5 gives id 20005. The literal 3 is the value
        // ScannerIdOffsetValues.getOffset maps to 20000, the same as OFFSET.
        super(agent, OFFSET + scannerId, 3, false);
    }
    //
    // Methods
    //
    
    @Override
    int getFileSize(){
        // Reads the file size from the agent's configuration on every call rather than caching it.
        return this.agent.getConfiguration().getCtrFileSize();
    }

    @Override
    public void addUeIndividualReceived(RoamIfPmAddUeIndividualInd ueIndPars) {
        if (super.scannerInternalState.equals(ScannerInternalStateEnum.DEACTIVE)) {
            // ignore signal since the scanner is not active
            return;
        }
        // Without a filter there is nothing to update, so the signal is dropped without any trace.
        if (super.controllerFilter == null) {
            return;
        }
        // For a duplicate UE no modify is sent, but selectUeIndividual still runs, so more UEs can
        // still be requested.
        if (super.controllerFilter.containsUeIndividual(ueIndPars.getRncModuleId(), ueIndPars.getUeContextId())) {
            // ignore since the ue adding already exist in filter
            traceExceptionCase("addUeIndividual: Silent ignore, Ue already in filter: " + super.controllerFilter.toString());
            selectUeIndividual();
            return;
        }

        try {
            // A false result, which the comment below treats as a full list, traces and returns
            // without calling selectUeIndividual.
            if (super.controllerFilter.addUeIndividual(ueIndPars.getRncModuleId(), ueIndPars.getUeContextId())) {
                super.deltaOccured = true;

                traceGeneral("addUeIndividual: filter: " + super.controllerFilter.toString());
                // The complete UE list and filter are sent each time, not just the UE that was
                // added.
                PmAgentProxy
                        .instance()
                        .sendModifyScannerInd(
                                getScannerId(),
                                super.scannerType,
                                super.controllerFilter.getUeIndividuals(),
                                super.controllerFilter.getControllerFilter());
            } else {
                // ignore since the ue individual list is full
                traceExceptionCase("addUeIndividual: Ue individual list is full: " + super.controllerFilter.toString());
                return;
            }

        } catch (ProcessingFailureException exception) {
            // On a send failure the filter keeps the new UE and deltaOccured stays true; execution
            // falls through to selectUeIndividual.
            traceExceptionCase("addUeIndividualReceived: send modifyInd failed: " + exception);
        }


        // call function for sending selectUeIndividualInd
        selectUeIndividual();
    }

    @Override
    public void removeUeIndividualReceived(RoamIfPmRemoveUeIndividualInd ueIndPars) {
        if (super.scannerInternalState.equals(ScannerInternalStateEnum.DEACTIVE)) {
            // ignore signal since the scanner is not active
            return;
        }
        if (super.controllerFilter == null) {
            return;
        }

        // The removal result only decides deltaOccured. The modify indication below is sent even
        // when the UE was not in the filter.
        boolean remove = super.controllerFilter.removeUeIndividual(ueIndPars.getRncModuleId(), ueIndPars.getUeContextId());
        if (remove) {
            super.deltaOccured = true;
        }
        try {
            PmAgentProxy
                    .instance()
                    .sendModifyScannerInd(
                            getScannerId(),
                            super.scannerType,
                            super.controllerFilter.getUeIndividuals(),
                            super.controllerFilter.getControllerFilter());
        } catch (ProcessingFailureException exception) {
            traceExceptionCase("removeUeIndividualReceived: send modifyInd failed: " + exception);
        }


        // call function for sending selectUeIndividualInd
        selectUeIndividual();

    }

    @Override
    public boolean isCtr() {
        return true;
    }

    @Override
    public boolean isUetr() {
        return false;
    }


    @Override
    protected void selectUeIndividual() {
        boolean sendIndicatiom = false;
        // The state moves to ACTIVE_REPORTING before sending, so a failed send below is only
        // traced and does not restore ACTIVE_NOT_REPORTING.
        if (super.scannerInternalState.equals(ScannerInternalStateEnum.ACTIVE_NOT_REPORTING)) {
            traceExceptionCase("selectUeIndividual: state ACTIVE_NOT_REPORTING, will send SelectUeIndividualInd");
            super.scannerInternalState = ScannerInternalStateEnum.ACTIVE_REPORTING;
            sendIndicatiom = true;

        } else if (super.controllerFilter.getNoOfUeIndividuals() < 16) {
            sendIndicatiom = true;
            traceExceptionCase("selectUeIndividual: number of UEs is less than required, will send SelectUeIndividualInd");
        }
        if (sendIndicatiom) {
            try {
                PmAgentProxy
                        .instance()
                        .sendSelectUeIndividualInd(
                                getScannerId(),
                                super.scannerType,
                                super.controllerFilter.getRncId(),
                                super.controllerFilter.getCId(),
                                super.controllerFilter.getRncModuleId(),
                                super.observations.getTriggerEventId(),
                                super.controllerFilter.getImsi());
            } catch (ProcessingFailureException exception) {
                traceExceptionCase("selectUeIndividual: failed to send selectUeIndividual: " + exception, exception);
            }
        }
    }

    @Override
    protected String traceParameter(){
        // For example, cId 7 with 3 UEs gives "cId=7|NumUes=3"; with no filter the result is
        // empty.
        if(super.controllerFilter!=null){
            return "cId="+super.controllerFilter.getCId()+'|'+"NumUes="+super.controllerFilter.getNoOfUeIndividuals();
        }
        return "";
    }
}

/*
 * UETR scanner that traces one UE at a time. Its ropCode is offset by 10000 and its type is 2, so
 * ropCode 5 is named "PREDEF.10005.UETR". Add and remove indications from the node change the
 * single UE in the controller filter and send a modify indication. selectUeIndividual asks for a
 * new UE once, when the state is ACTIVE_NOT_REPORTING, and moves the state to ACTIVE_REPORTING.
 */
package se.elnolia.wcdma.rnc.roam.roam_pmrec;

import se.elnolia.wcdma.rnc.roam.mao.commonmo.exception.ProcessingFailureException;
import se.elnolia.wcdma.rnc.roam.roam_pmcommon.PmAgentProxy;
import se.elnolia.wcdma.rnc.roam.roam_pmcommon.PmUtil;
import se.elnolia.wcdma.rnc.roam.roam_pmcommon.RoamIfPmAddUeIndividualInd;
import se.elnolia.wcdma.rnc.roam.roam_pmcommon.RoamIfPmRemoveUeIndividualInd;

final class UetrScanner extends PmRecScanner {
	public final static int OFFSET = 10000;

	UetrScanner(PmRecAgent agent, int ropCode, boolean isStreamingScanner) {
		super(agent, OFFSET + ropCode, 2, isStreamingScanner);
	}

	int getFileSize() {
		return agent.getConfiguration().getUetrFileSize();
	}

	public void addUeIndividualReceived(RoamIfPmAddUeIndividualInd addUeIndividualInd) {
		// Ignored while the scanner is DEACTIVE or before any filter exists.
		if (!super.scannerInternalState.equals(ScannerInternalStateEnum.DEACTIVE) && controllerFilter != null) {
			try {
				// Only one UE is kept. An existing one is cleared first and an empty modify
				// indication is sent, with a 100 ms pause before the new UE's modify.
				if (controllerFilter.getNoOfUeIndividuals() > 0) {
					traceExceptionCase(new StringBuffer().append("addUeIndividual when there is already an Ue in the filter: ").append(
							controllerFilter.toString()).toString());

					controllerFilter.clearUes();
					traceGeneral(new StringBuffer().append("filter: ").append(controllerFilter.toString()).toString());
					PmAgentProxy.instance().sendModifyScannerInd(getScannerId(), scannerType,
							controllerFilter.getUeIndividuals(), controllerFilter.getControllerFilter());
					PmUtil.sleep(100L); // brief pause before the next modify indication
				}

				deltaOccured = true;
				controllerFilter.addUeIndividual(addUeIndividualInd.getRncModuleId(), addUeIndividualInd
						.getUeContextId());
				traceGeneral(new StringBuffer().append("filter: ").append(controllerFilter.toString()).toString());

				PmAgentProxy.instance().sendModifyScannerInd(getScannerId(), scannerType,
						controllerFilter.getUeIndividuals(), controllerFilter.getControllerFilter());
			} catch (ProcessingFailureException e) {
				traceExceptionCase(new StringBuffer().append("addUeIndividualReceived: send modifyInd failed: ")
						.append(e).toString());
			}

			// This only sends a request when the state is still ACTIVE_NOT_REPORTING.
			selectUeIndividual();
		} // state != DEACTIVE
	}

	public void removeUeIndividualReceived(RoamIfPmRemoveUeIndividualInd removeUeIndividualInd) {
		if (!super.scannerInternalState.equals(ScannerInternalStateEnum.DEACTIVE) && controllerFilter != null) {
			// All UEs are cleared, whichever UE the indication names.
			deltaOccured = true;
			controllerFilter.clearUes();
			try {
				PmAgentProxy.instance().sendModifyScannerInd(getScannerId(), scannerType,
						controllerFilter.getUeIndividuals(), controllerFilter.getControllerFilter());
			} catch (ProcessingFailureException e) {
				traceExceptionCase(new StringBuffer().append("removeUeIndividualReceived: send modifyInd failed: ")
						.append(e).toString());
			}
			selectUeIndividual(); // select new individual UE
		} // state != DEACTIVE
	}

	public boolean isCtr() {
		return false;
	}

	public boolean isUetr() {
		return true;
	}

	protected void selectUeIndividual() {
		// The state is switched before sending, so a failed send is not retried; the request is
		// only sent again after the scanner is suspended and reactivated, which resets the state.
		if (super.scannerInternalState.equals(ScannerInternalStateEnum.ACTIVE_NOT_REPORTING)) {
			traceExceptionCase("selectUeIndividual: state ACTIVE_NOT_REPORTING, will send SelectUeIndividualInd");

			super.scannerInternalState = ScannerInternalStateEnum.ACTIVE_REPORTING;
			try {
				PmAgentProxy.instance().sendSelectUeIndividualInd(getScannerId(), scannerType,
						controllerFilter.getRncId(), controllerFilter.getCId(),
						controllerFilter.getRncModuleId(), observations.getTriggerEventId(),
						controllerFilter.getImsi());
			} catch (ProcessingFailureException e) {
				traceExceptionCase(new StringBuffer().append(
						"selectUeIndividual: failed to send selectUeIndividual: ").append(e).toString());
			}
		}
	}

	/**
	 * Adds the IMSI and UE count to toString once a filter exists.
	 */
	protected String traceParameter() {
		if (controllerFilter != null) {
			return new StringBuffer().append("IMSI=").append(controllerFilter.getImsiString()).append("|NumUes=").append(
					controllerFilter.getNoOfUeIndividuals()).toString();
		} else {
			return "";
		}
	} // traceParameter


	public String toString() {
		return super.toString();
	}

}

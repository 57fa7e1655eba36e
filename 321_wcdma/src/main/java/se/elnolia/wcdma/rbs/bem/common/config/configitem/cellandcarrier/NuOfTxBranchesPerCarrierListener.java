/*
 * Reacts to changes of a per-carrier TX branch parameter by asking the cell and carrier provider
 * to initiate its sector again, or by cancelling earlier requests. The listener keeps only its
 * sector number and the two collaborators it was given, and passes itself with every request and
 * cancellation.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.cellandcarrier;

import se.elnolia.wcdma.rbs.bem.common.config.configitem.provider.CellAndCarrierProvider;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameter;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameterListener;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.ParameterEvent;
import se.elnolia.wcdma.rbs.bem.common.config.resource.SectorInitialisationRI;

public class NuOfTxBranchesPerCarrierListener implements CustomerParameterListener {
    private int sectorNumber;
    private CellAndCarrierProvider cellAndCarrierCI;
    private SectorInitialisationRI sectorInitialisationRI;

    public NuOfTxBranchesPerCarrierListener(int sectorNumber, CellAndCarrierProvider cellAndCarrierCI,
            SectorInitialisationRI sectorInitialisationRI) {
        this.sectorNumber = sectorNumber;
        this.cellAndCarrierCI = cellAndCarrierCI;
        this.sectorInitialisationRI = sectorInitialisationRI;
    }

    public void ParameterPropertiesChanged(CustomerParameter parameter, ParameterEvent parameterEvent) {
        try {
            if (parameter.hasValueChanged() == false && parameter.isDefault() == false) {
                // Value unchanged and not default: drop any pending sector requests
                cellAndCarrierCI.cancelUninitiateSector(sectorNumber, this);
                cellAndCarrierCI.cancelInitiateSector(sectorNumber, this);
            } else {
                // In this branch the value changed or is at its default, but only an event that
                // reports a value change leads to any request. An installed sector resource first
                // gets an uninitiate request, so the sector is taken down before it is set up
                // again.
                if (parameterEvent.isValueChanged() == true) {
                    if (sectorInitialisationRI.isInstalled() == true) {
                        cellAndCarrierCI.requestUninitiateSector(sectorNumber, this);
                    }
                    cellAndCarrierCI.requestInitiateSector(sectorNumber, this);
                }
            }
        } catch (Exception e) {
        }
    }

}

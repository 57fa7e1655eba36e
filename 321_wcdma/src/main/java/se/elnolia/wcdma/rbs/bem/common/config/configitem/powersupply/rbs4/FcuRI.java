package se.elnolia.wcdma.rbs.bem.common.config.configitem.powersupply.rbs4;

import java.util.ArrayList;
import java.util.List;

import se.elnolia.wcdma.rbs.bem.common.config.phase.CabinetParametersSettingPhase;
import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.config.resource.AbstractDbControlledAuxillaryUnitRI;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.mohandler.MoHandler;
import se.elnolia.wcdma.rbs.bem.common.mohandler.MoHandlerException;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.Nal;
import se.elnolia.wcdma.rbs.bem.common.proxy.BemMo;

/**
 * FCU resource built from a given LDN. Beyond the superclass phases, it writes cabinetParameters
 * to that MO.
 */
public class FcuRI extends AbstractDbControlledAuxillaryUnitRI {
    static public String name = "FCU";

    final static private String piuTypeProductName = "FCU";

    private String ldn = null;

    private Integer[] cabinetParameters;

    private Rbs rbs = null;

    /**
     * The LDN and parameters are used as given; no MO instances are built.
     */
    public FcuRI(Rbs rbs, Integer[] cabinetParameters, String ldn) {
        super(name, rbs, 13, piuTypeProductName, "CONTROLLER_OF_FCU");
        this.ldn = ldn;
        this.rbs = rbs;
        this.cabinetParameters = cabinetParameters;
    }

    /**
     * In the cabinet parameters setting phase, waits for the Fcu Mo to exist and then sets the cabinet parameters.
     * 
     * @param phaseName
     * @throws BemException
     */
    @Override
    public void install(String phaseName) throws BemException {
        super.install(phaseName);
        // Other phases only run the superclass install.
        if (phaseName.equals(CabinetParametersSettingPhase.name)) {
            // Up to six checks with a 1.5 s sleep after each of the first five misses, so the MO
            // gets about 7.5 s to appear before the final check.
            for (int i = 0; i <= 5; i++) {
                if (fcuMoExists()) {
                    setCabinetParameters();
                    // Parameters are written at most once per install call.
                    break;
                }
                if (i < 5) {
                    delay();
                }
            }
            // This check runs even after a successful write, costing one more lookup. It throws
            // only if the MO never appeared.
            if (!fcuMoExists()) {
                throw new BemException("", "install()", ldn,
                        "Trying to set Cabinet Parameters, but no Fcu Mo created.", null);
            }
        }
    }

    private boolean fcuMoExists() throws BemException {
        MoHandler moHandler = rbs.getMoHandler();
        try {
            BemMo mo = moHandler.getMo(ldn);
            return moHandler.isExisting(mo);
        } catch (MoHandlerException ex) {
            throw new BemException(ex.getAction(), "fcuMoExists()", ldn, ex.getAdditionalInfo(), ex);
        }
    }

    private void delay() {
        try {
            // Any exception from the sleep is ignored so the retry loop continues.
            Nal.getFactory().sleep(1500L);
        } catch (Exception e) {
            //ok
        }
    }

    private void setCabinetParameters() throws BemException {
        MoHandler moHandler = rbs.getMoHandler();
        BemMo moBefore = moHandler.getMo(ldn);
        try {
            // The array is written exactly as given at construction. A handler failure is rethrown
            // as BemException with its action and this LDN.
            moHandler.setAttribute(moBefore, "cabinetParameters", cabinetParameters);
        } catch (MoHandlerException ex) {
            String action = ex.getAction();
            throw new BemException(action, ldn, ex);
        }
    }

    /**
     * Returns the installation phases of this unit, a copy of the phases of the super class.
     * 
     * @return String[] of list of phases which will be executed
     */
    @Override
    public String[] getInstallationPhases() {
        // list all the phases
        String[] alist = super.getInstallationPhases();

        // create new list
        List<String> aNewList = new ArrayList<String>();

        // add all phase in this list
        for (int i = 0; i < alist.length; i++) {
            aNewList.add(alist[i]);
        }
        // The result is a new array, so callers can change it without touching the superclass
        // list.
        return aNewList.toArray(new String[] {});
    }

    @Override
    public String getLdn() {
        return ldn;
    }

    public String getDisplayName() {
        return name + ": " + getLdn();
    }

}

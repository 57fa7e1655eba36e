/*
 * Holds one shared model of PM data storage behind a synchronized static accessor. The
 * configurator and the MO handler are created with each model and last as long as it does.
 */
package se.elnolia.wcdma.rbs.bem.application.applications.pmdatastorage.model;

import se.elnolia.wcdma.rbs.bem.application.common.model.Configurator;
import se.elnolia.wcdma.rbs.bem.common.mohandler.MoHandler;
import se.elnolia.wcdma.rbs.bem.common.mohandler.MoHandlerImpl;

/**
 * The model of PM data storage: the configuration it edits (the PM service's and the GPEH
 * scanner's storage attributes as loaded from the RBS) and the MO handler it reads and writes
 * the RBS with. initiate() starts a new one.
 */
public class PmDataStorageModel {

    /**
     * The current model, replaced by each initiate.
     */
    private static PmDataStorageModel theInstance = null;

    private final Configurator configurator = new Configurator();

    private final MoHandler moHandler = new MoHandlerImpl();

    private PmDataStorageModel() {
    }

    /**
     * Starts a new model, with an empty configuration.
     */
    public static synchronized void initiate() {
        // Earlier callers keep the old model, and with it the old configurator and MO handler.
        theInstance = new PmDataStorageModel();
    }

    /**
     * @return the model, started if there is none
     */
    public static synchronized PmDataStorageModel getTheInstance() {
        // Checked under the class lock, so concurrent first calls create one model.
        if (theInstance == null) {
            initiate();
        }
        return theInstance;
    }

    public Configurator getConfigurator() {
        return configurator;
    }

    public MoHandler getMoHandler() {
        return moHandler;
    }
}

/*
 * Runs the SOAM management application as a Mopplet that also receives topology notifications. The
 * default constructor creates the SOAM OMF context and subscribes for AuxPlugInUnit topology
 * changes, while the second constructor takes an existing context and does not subscribe. The host
 * calls init, which initializes the context's factories, and then start, which starts and
 * synchronizes them. start also launches the RAT/FDN update thread unless the UNIT_TEST property
 * is set, and registers a fixed set of PM counters with the located PmCounterRegistration service.
 * The topology callbacks only trace, and a subscription failure is logged.
 */
package se.elnolia.crbs.supsys.omfapplication;

import java.io.IOException;

import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.Mopplet;
import se.elnolia.cello.support.servloc.ServiceLocatorFacade;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.crbs.logging.AbstractLogger;
import se.elnolia.crbs.logging.LoggingService;
import se.elnolia.crbs.omf.mao.genericmo.attributes.manager.PmCounter;
import se.elnolia.crbs.omf.mao.genericmo.attributes.manager.PmCounterRegistration;
import se.elnolia.crbs.omf.mao.genericmo.attributes.manager.PmMoClassCounterType;
import se.elnolia.crbs.omf.mao.genericmo.attributes.manager.PmPredefinedScannerType;
import se.elnolia.crbs.omf.mao.indications.avc.TopologySubscriber;
import se.elnolia.crbs.omf.omfapplication.OmfContext;
import se.elnolia.crbs.omf.omfapplication.OmfContextAlreadyExists;
import se.elnolia.crbs.omf.omfapplication.OmfContextCreateFailureException;
import se.elnolia.crbs.omf.omfapplication.OmfContextFactoryFactory;
import se.elnolia.crbs.omf.omfapplication.OmfContextId;
import se.elnolia.crbs.supsys.equipmentsupportfunction.EquipmentSupportFunctionMaoImpl;

/**
 * This class is the LM of the OMF Architecture. It is responsible for
 * initiating the GenericFactoryInitializer and starting the framework
 * Factories.
 * 
 */
public class OmfApplication implements Mopplet, TopologySubscriber {

	/**
	 * This MO type is the one passed to the topology subscription in the default constructor.
	 */
	private final static String MO_TYPE_AUX_PLUG_IN_UNIT = "AuxPlugInUnit";
	private static AbstractLogger logger = LoggingService.getLogger();
	private final OmfContext theOmfContext;
	/**
	 * Holds the thread returned by EquipmentSupportFunctionMaoImpl. It is null until start() runs
	 * and stays null when UNIT_TEST is "TRUE".
	 */
	private Thread theUpdateRATandFDNthread = null;

	/**
	 * Default constructor that creates the OmfContext into which all the
	 * factories and MAOs will be registered.
	 */
	public OmfApplication() {
		logger.traceEnter(getClass(), "OmfApplication");

		// The field is final, so the result is gathered here first. After any of the three caught
		// exceptions, which are only logged, it remains null.
		OmfContext temporaryOmfContext = null;
		try {

			logger.traceDebug(getClass(), "Creating OMF Context.");
			final MoMetaDataNamesSoam theMoNamesSoam = new MoMetaDataNamesSoam();
			// The context is identified as "SOAM" and given a PmAttributeHandler and the SOAM
			// metadata names. All factories and MAOs used later are registered in it.
			temporaryOmfContext = OmfContextFactoryFactory.getOmfContextFactoryInstance("")
					.createOmfContext(new OmfContextId("SOAM"), new PmAttributeHandler(), theMoNamesSoam);
		} catch (final IOException e) {

			logger.traceError(getClass(), "Error in OmfApplication Constructor!" + e.getMessage());
		} catch (final OmfContextAlreadyExists e) {

			logger.traceError(getClass(), "Error in OmfApplication Constructor!" + e.getMessage());
		} catch (final OmfContextCreateFailureException e) {

			logger.traceError(getClass(), "Error in OmfApplication Constructor!" + e.getMessage());
		}
		theOmfContext = temporaryOmfContext;
		// Registers this object as the TopologySubscriber for AuxPlugInUnit, using the context's
		// generic MAO context for that type.
		subscribeForTopologyNotifications(MO_TYPE_AUX_PLUG_IN_UNIT);
		logger.traceReturn(getClass(), "OmfApplication");
	}

	/**
	 * Constructor that uses the given OmfContext instead of creating one.
	 */
	public OmfApplication(final OmfContext theOmfContext) {
		logger.traceEnter(getClass(), "OmfApplication");
		this.theOmfContext = theOmfContext;
		logger.traceReturn(getClass(), "OmfApplication");
	}

	/**
	 * The first lifecycle step. Factories are only initialized here, and starting them is left to
	 * start().
	 */
	@Override
	public void init() {
		logger.traceEnter(getClass(), "init");
		logger.info(getClass(), "LM Loaded - soamLm");
		logger.info(getClass(), "Starting soamLm");
		theOmfContext.getGenericFactoryInitializer().initializeFactories();
		logger.traceReturn(getClass(), "init");
	}

	@Override
	public void start() {
		logger.traceEnter(getClass(), "start");
		// Factories are started first and then synchronized before the update thread and the
		// counter registration.
		theOmfContext.getGenericFactoryInitializer().startFactories();
		theOmfContext.getGenericFactoryInitializer().synch();
		logger.info(getClass(), "LM Started - soamLm");
		// Matches the system property case-insensitively. An unset property yields null, which
		// does not equal "TRUE", so the thread starts.
		if (!"TRUE".equalsIgnoreCase(System.getProperty("UNIT_TEST"))) {
			theUpdateRATandFDNthread = EquipmentSupportFunctionMaoImpl
					.startUpdateRATandFDNthread(theOmfContext.getMoRepositoryWrapper());
		}
		
		// The registration service is looked up by interface through the service locator on each
		// call to start().
		PmCounterRegistration pmCounterRegistrationService = (PmCounterRegistration) 
				ServiceLocatorFacade.getRepository().getService(PmCounterRegistration.class);
		
		if (pmCounterRegistrationService == null) {
			logger.traceError(getClass(), "Could not locate PmCounterRegistration interface.");
			// Returning here skips only the PM counter registration. Factories and the update
			// thread are already running.
			return;
		}

		// Register PM counters for all counter types
		PmPredefinedScannerType scannerType = new PmPredefinedScannerType("APC");
		// Each PmCounter pairs a counter name with an integer, and some below also pass true as a
		// third argument.
		PmCounter counter1 = new PmCounter("pmMaxPowerConsumption", 1);
		PmCounter counter2 = new PmCounter("pmMinPowerConsumption", 1);
		PmCounter counter3 = new PmCounter("pmPowerConsumption", 150);
		PmCounter counter4 = new PmCounter("pmEnergyConsumption", 1);
		PmCounter counter5 = new PmCounter("pmAccumulatedEnergyConsumption", 1);
		PmCounter[] counters = { counter1, counter2, counter3, counter4, counter5 };
		PmMoClassCounterType moClass = new PmMoClassCounterType("EnergyMeasurement", counters);
		PmCounter counter6 = new PmCounter("pmBatteryTemperatureDistr", 17);
		PmCounter counter7 = new PmCounter("pmBatteryDischargeTimeDistr", 8);
		PmCounter counter8 = new PmCounter("pmBatteryMainLoadUnderVoltDiscTimeDistr", 8);
		PmCounter counter9 = new PmCounter("pmBatteryDepthOfDischargeDistr", 7);
		PmCounter[] counters2 = { counter6, counter7, counter8, counter9 };
		PmMoClassCounterType moClass2 = new PmMoClassCounterType("BatteryBackup", counters2);
		PmCounter counter10 = new PmCounter("pmConsumedEnergy", 1);
		PmCounter counter11 = new PmCounter("pmConsumedEnergyAccumulated", 1);
		// pmPowerConsumption also appears here under EnergyMeter, with the same arguments as under
		// EnergyMeasurement.
		PmCounter counter12 = new PmCounter("pmPowerConsumption", 150);
		PmCounter counter13 = new PmCounter("pmVoltage", 150);
		PmCounter[] counters3 = { counter10, counter11, counter12, counter13 };
		PmMoClassCounterType moClass3 = new PmMoClassCounterType("EnergyMeter", counters3);
		PmCounter counter14 = new PmCounter("pmPsuAcInputVoltageInterruption", 10, true);
		PmCounter counter15 = new PmCounter("pmPsuPowerLoad", 15, true);
		PmCounter[] counters4 = { counter14, counter15 };
		PmMoClassCounterType moClass4 = new PmMoClassCounterType("PowerSupply", counters4);
		PmCounter counter16 = new PmCounter("pmSystemVoltage", 15, true);
		PmCounter[] counters5 = { counter16 };
		PmMoClassCounterType moClass5 = new PmMoClassCounterType("PowerDistribution", counters5);
		PmCounter counter17 = new PmCounter("pmCabinetFanSpeed", 3, true);
		PmCounter counter18 = new PmCounter("pmCabinetFanSpeedExternal", 3, true);
		PmCounter counter19 = new PmCounter("pmCabinetTemperature", 3, true);
		PmCounter counter20 = new PmCounter("pmSpmBarometricAirPressure", 1, true);
		PmCounter counter21 = new PmCounter("pmSpmDifferentialAirPressure", 1, true);
		PmCounter[] counters6 = { counter17, counter18, counter19, counter20, counter21 };
		PmMoClassCounterType moClass6 = new PmMoClassCounterType("Climate", counters6);
		// There are six MO classes holding 21 counters in total. They are passed in this order:
		// EnergyMeasurement, BatteryBackup, EnergyMeter, Climate, PowerSupply, PowerDistribution.
		PmMoClassCounterType[] moClasses = { moClass, moClass2 , moClass3, moClass6, moClass4, moClass5};
		// The boolean result is only logged. A failed registration neither throws nor stops
		// start().
		boolean pmCountersregistered = pmCounterRegistrationService.registerCounters(scannerType, moClasses);
		if (pmCountersregistered) {
			logger.info(getClass(),"Successfully registered PM counters.");
		} else {
			logger.traceError(getClass(), "Unable to register PM counters.");
		}

		logger.traceReturn(getClass(), "start");
	}

	/**
	 * Needs theOmfContext to be set, because it reads the generic MAO context for the given type
	 * from it.
	 */
	private void subscribeForTopologyNotifications(final String moType) {
		logger.traceEnter(getClass(), "subscribeForTopologyNotifications: " + moType);
		theOmfContext.getGenericMaoContext(moType).getAvcRegistratorFactory().getTopologyRegistrator()
				.registerForTopologyUpdate(this, moType);
		logger.traceReturn(getClass(), "subscribeForTopologyNotifications: " + moType);
	}

	@Override
	public void reportMoDeleted(final String className, final Coordinator coordinator) {
		logger.traceEnter(getClass(), "reportMoDeleted: " + className);
		logger.traceReturn(getClass(), "reportMoDeleted: " + className);
	}

	@Override
	public void reportMoCreated(final String className, final Coordinator coordinator) {
		logger.traceEnter(getClass(), "reportMoCreated: " + className);
		logger.traceReturn(getClass(), "reportMoCreated: " + className);
	}

	@Override
	public void reportSubscriptionProblem(final Coordinator coordinator) throws MoAccessException {
		logger.traceError(getClass(), "Subscription for topology notifiations has failed!");
	}

	/**
	 * For JUnit test only!
	 */
	public OmfContext getOmfContextOnlyForTest() {
		return theOmfContext;
	}

	/**
	 * For JUnit test only!
	 */
	public Thread getTheUpdateRATandFDNthreadOnlyForTest() {
		return theUpdateRATandFDNthread;
	}

}

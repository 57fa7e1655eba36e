/*
 * Models an EnergyMeter managed object on top of GenericMao and manages its consumedEnergyRef
 * attribute. When created with a parent of type AuxPlugInUnit, and when a lookup of the
 * ConsumedEnergy type returns an iterator, the constructor links the first ConsumedEnergy object
 * it finds. The stored parent is shared by that setup and by preSet. preSet allows
 * consumedEnergyRef only for a ConsumedEnergyMaoImpl value under an AuxPlugInUnit parent, and
 * rejects anything else with ActionNotSupportedException.
 */
package se.elnolia.crbs.supsys.energymeter;

import java.util.Map;

import se.elnolia.cello.moframework.AttrList;
import se.elnolia.cello.moframework.InitialMaoContext;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoIterator;
import se.elnolia.cello.moframework.MoNameAlreadyTakenException;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.crbs.logging.AbstractLogger;
import se.elnolia.crbs.logging.LoggingService;
import se.elnolia.crbs.omf.mao.commonmo.ResourceUnavailableException;
import se.elnolia.crbs.omf.mao.genericmo.GenericMao;
import se.elnolia.crbs.omf.mao.genericmo.GenericMaoContext;
import se.elnolia.crbs.omf.mao.wrappers.MoDataWrapper;
import se.elnolia.crbs.supsys.consumedenergy.ConsumedEnergyMaoImpl;
import se.elnolia.crbs.supsys.efuse.ActionNotSupportedException;

public class EnergyMeterMaoImpl extends GenericMao {

	private static final Class THIS_CLASS = EnergyMeterMaoImpl.class;

	private static final AbstractLogger logger = LoggingService.getLogger(THIS_CLASS.getName());
	private static final String MO_TYPE = "EnergyMeter";
	private static final String ATTRIBUTE_CONSUMED_ENERGY_REF = "consumedEnergyRef";
	private static final String CONSUMED_ENERGY_MO = "ConsumedEnergy";
	private static final String AUX_PLUG_IN_UNIT_MO = "AuxPlugInUnit";

	/**
	 * Set by both constructors and read by both type checks on the parent.
	 */
	private ManagedObject parent;

	public EnergyMeterMaoImpl(final ManagedObject parent, final AttrList attrList, final String moName,
			final GenericMaoContext maoContext, final Integer moId, final Coordinator coordinator,
			final InitialMaoContext initContext) throws MoAccessException {
		super(parent, attrList, moName, MO_TYPE, maoContext, moId, coordinator, initContext);
		logger.traceEnter(THIS_CLASS, "EneryMeterMaoImpl() - constructor");
		// The parent must be stored before the next call, because setConsumedEnergyReference reads
		// its type.
		this.parent = parent;
		setConsumedEnergyReference(coordinator);
		logger.traceReturn(THIS_CLASS, "EneryMeterMaoImpl() - constructor");
	}

	public EnergyMeterMaoImpl(final MoDataWrapper moData, final String moName, final GenericMaoContext maoContext,
			final InitialMaoContext initContext) throws MoNameAlreadyTakenException, MoAccessException {
		// Unlike the other constructor, this one does not fill in consumedEnergyRef. The parent,
		// restored before it, is looked up by name.
		super(moData, moName, maoContext, initContext);
		logger.traceEnter(THIS_CLASS, "EnergyMeterImpl() - Constructor used at restore");
		this.parent = getParent();
		logger.traceReturn(THIS_CLASS, "EnergyMeterImpl() - Constructor used at restore");
	}

	@Override
	public Object preSet(final String attrName, final Map context, final Object value, final Coordinator coordinator)
			throws ResourceUnavailableException, MoAccessException {
		logger.traceEnter(THIS_CLASS, "preSet() -- " + attrName);

		// Every other attribute passes through unchecked, and the value is returned unchanged.
		if (attrName.equals(ATTRIBUTE_CONSUMED_ENERGY_REF)) {
			preSetConsumedEnergyRef(value, coordinator);
		}

		logger.traceReturn(THIS_CLASS, "preSet()");
		return value;
	}

	private void preSetConsumedEnergyRef(final Object value, final Coordinator coordinator)
			throws ActionNotSupportedException, MoAccessException {
		logger.traceEnter(THIS_CLASS, "preSetConsumedEnergyRef()");

		// A null value fails instanceof, so clearing the reference is rejected as well.
		final boolean objectIsCorrect = value instanceof ConsumedEnergyMaoImpl;
		final boolean parentTypeIsCorrect = parent.getType().equals(AUX_PLUG_IN_UNIT_MO);

		// Both checks must pass. For example, a ConsumedEnergyMaoImpl under a parent of any other
		// type still throws.
		if (objectIsCorrect && parentTypeIsCorrect) {
			logger.traceReturn(THIS_CLASS, "preSetConsumedEnergyRef()");
		} else {
			throw new ActionNotSupportedException(MO_TYPE,
					"Attribute " + ATTRIBUTE_CONSUMED_ENERGY_REF + " cannot be set manually.");
		}
	}

	private void setConsumedEnergyReference(final Coordinator coordinator)
			throws ActionNotSupportedException, MoAccessException {
		logger.traceEnter(THIS_CLASS, "setConsumedEnergyReference()");

		final boolean parentMOIsCorrectType = parent.getType().equals(AUX_PLUG_IN_UNIT_MO);
		// If either condition fails, the attribute is left as the superclass set it, and no error
		// is raised.
		if (parentMOIsCorrectType && moExists(CONSUMED_ENERGY_MO)) {
			// The accessor is queried a second time, and nextMo() takes the first ConsumedEnergy
			// object it returns.
			setAttribute(ATTRIBUTE_CONSUMED_ENERGY_REF,
					getMaoContext().getMoAccessor().lookupType(CONSUMED_ENERGY_MO).nextMo(), coordinator);
		}

		logger.traceReturn(THIS_CLASS, "setConsumedEnergyReference()");
	}
	
	private boolean moExists(final String moName) {
		logger.traceEnter(THIS_CLASS, "moExists()");
		
		final MoIterator moIterator = getMaoContext().getMoAccessor().lookupType(moName);

		// Only checks whether lookupType returned an iterator at all; whether the iterator holds
		// any element is not examined here.
		boolean moExists = null != moIterator;
		
		logger.traceReturn(THIS_CLASS, "moExists()");
		return moExists;
	}
}

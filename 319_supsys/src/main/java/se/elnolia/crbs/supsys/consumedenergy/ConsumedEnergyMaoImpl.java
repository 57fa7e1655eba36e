/*
 * Declares the managed object class of type ConsumedEnergy and adds no behaviour of its own: both
 * constructors hand everything to GenericMao. The first builds the MO from a parent, an attribute
 * list and an MO id, and passes the fixed type name MO_TYPE. The second builds it from an
 * MoDataWrapper and passes no type name of its own.
 */
package se.elnolia.crbs.supsys.consumedenergy;

import se.elnolia.cello.moframework.AttrList;
import se.elnolia.cello.moframework.InitialMaoContext;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoNameAlreadyTakenException;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.crbs.omf.mao.genericmo.GenericMao;
import se.elnolia.crbs.omf.mao.genericmo.GenericMaoContext;
import se.elnolia.crbs.omf.mao.wrappers.MoDataWrapper;

/**
 * Managed object of type ConsumedEnergy, which an EnergyMeter under an AuxPlugInUnit refers to
 * (its consumedEnergyRef).
 */
public class ConsumedEnergyMaoImpl extends GenericMao {

    /**
     * The type name that the first constructor gives GenericMao.
     */
    private static final String MO_TYPE = "ConsumedEnergy";

    public ConsumedEnergyMaoImpl(ManagedObject parent, AttrList attrList, String moName, GenericMaoContext maoContext,
            Integer moId, Coordinator coordinator, InitialMaoContext initContext) throws MoAccessException {
        super(parent, attrList, moName, MO_TYPE, maoContext, moId, coordinator, initContext);
    }

    public ConsumedEnergyMaoImpl(MoDataWrapper moData, String moName, GenericMaoContext maoContext,
            InitialMaoContext initContext) throws MoNameAlreadyTakenException, MoAccessException {
        super(moData, moName, maoContext, initContext);
    }
}

/*
 * PfmUnit MO that adds handling of incoming OSE signals to EquipmentFroMo: a
 * MaoFroGenericParameterChdInd is decoded with the tag names from the osa_pfmmi resource bundle,
 * and each parameter name and value is pushed as an attribute value change of this MO; any other
 * signal is ignored.
 */
package se.elnolia.cello.equipment;

import enea.ose.system.InSignal;

import java.util.ResourceBundle;

import se.elnolia.cello.maofro.framework.FroProxy;
import se.elnolia.cello.maofro.framework.Parameter;
import se.elnolia.cello.maofro.proxy.MaoFroGenericParameterChdInd;
import se.elnolia.cello.maofro.proxy.TagNameDictionaries;
import se.elnolia.cello.moframework.NotificationSender;
import se.elnolia.cello.support.debug.MessageLog;
import se.elnolia.cello.moframework.AttrList;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.transaction.Coordinator;

/**
 * A power filter module of a subrack, with its FRO.
 */
public class PfmUnitMoImpl extends EquipmentFroMo {

    PfmUnitMoImpl(ManagedObject parent, String type, String identity, Attr[] table, AttrList attributes, FroProxy proxy,
            Coordinator coordinator) throws MoAccessException {
        super(parent, type, identity, table, attributes, proxy, coordinator);
    }

    /**
     * A change of the FRO's parameters (that the PFM's plug and play reports) goes to the
     * subscribers of the MO's attributes.
     */
    public void signalReceived(InSignal signal) {
        if (!(signal instanceof MaoFroGenericParameterChdInd)) {
            return;
        }
        try {
            // The bundle and its dictionary are looked up again for every signal.
            java.util.Map parameters = ((MaoFroGenericParameterChdInd) signal).getParameters(TagNameDictionaries
                    .get(ResourceBundle.getBundle("se.elnolia.cello.equipment.osa_pfmmi")));
            // Names and values stay in matching order because both arrays are indexed from this
            // one name array; the map's own order decides the order sent.
            String[] names = (String[]) parameters.keySet().toArray(new String[parameters.size()]);
            Object[] values = new Object[names.length];
            for (int i = 0; i < names.length; i++) {
                values[i] = ((Parameter) parameters.get(names[i])).getValueAsObject();
            }
            NotificationSender.instance().pushAVC(this, names, values);
        } catch (MoAccessException e) {
            // The failure is logged with the MO's name and the signal is dropped.
            MessageLog.traceError(getClass(), "Parameter change of " + getLocalDistinguishedName() + " unreadable", e);
        }
    }
}

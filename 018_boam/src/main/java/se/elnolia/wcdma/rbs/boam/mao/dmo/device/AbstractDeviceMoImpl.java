/*
 * Holds the persistent MO data shared by device and device set MOs: a userLabel string and an
 * integer FRO id. Each subclass supplies the attribute name of the id (deviceFroId or
 * devSetFroId). The normal constructor builds fresh MoData and registers both attributes but does
 * not write it, leaving initAlarmStatus and handleTransaction to the subclass's create. The
 * recovery constructor adopts stored data as it is. getFroId reads the id back through the same
 * froIdAttr, so the name given at construction must match the one the data was stored under.
 */
package se.elnolia.wcdma.rbs.boam.mao.dmo.device;

import se.elnolia.cello.moframework.IntegerAttribute;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.moframework.MoData;
import se.elnolia.cello.moframework.MoNameAlreadyTakenException;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.wcdma.rbs.boam.common.log.MessageLog;
import se.elnolia.wcdma.rbs.boam.fpx.ecmi.proxies.EqcBdhIndProxy;
import se.elnolia.wcdma.rbs.boam.mao.bcm.BoamManagedObjectWithAlarms;
import se.elnolia.wcdma.rbs.boam.mao.common.MaoHasFro;

/**
 * Base of the generic device and device set MOs: their persistent MO data with the user label and
 * the FRO id, stored under the attribute name froIdAttr (deviceFroId, devSetFroId).
 */
public abstract class AbstractDeviceMoImpl extends BoamManagedObjectWithAlarms implements MaoHasFro {

    /** The proxy of the board's device handling indications, which the device (set) classes observe. */
    protected EqcBdhIndProxy eqcBdhIndProxy = EqcBdhIndProxy.instance();

    /**
     * This is the attribute name the FRO id is stored and read under; create and recovery must use
     * the same name for getFroId to find the stored value.
     */
    private final String froIdAttr;

    /**
     * Normal constructor: the MO data with the user label and the FRO id; the caller writes it
     * (handleTransaction).
     */
    protected AbstractDeviceMoImpl(final ManagedObject parent, final String thisMoName, final String froIdAttr,
            final int froId, final String identity, final Coordinator context, final String userLabel)
            throws MoAccessException {
        super(parent, thisMoName, identity, context);
        this.froIdAttr = froIdAttr;
        MessageLog.traceEnter(getClass(), "Normal constructor " + thisMoName + "=" + identity);
        // A fresh persistent MoData is made for the MO's name and type; nothing is written here,
        // because the subclass's create calls handleTransaction after its own steps.
        myData = new MoData(getLocalDistinguishedName(), getType(), true, context);
        bcmStoreAndRegisterStringAttribute("userLabel", userLabel);
        bcmStoreAndRegisterIntAttribute(froIdAttr, froId);
    }

    /**
     * Recovery constructor.
     */
    protected AbstractDeviceMoImpl(final MoData recoveredData, final String froIdAttr)
            throws MoNameAlreadyTakenException {
        super(recoveredData);
        this.froIdAttr = froIdAttr;
        // The recovered data is adopted unchanged, and its attributes are not registered again.
        myData = recoveredData;
    }

    public MoData getMyMoData() {
        return myData;
    }

    public boolean isMyMoDataPersistent() {
        // This always returns true, so the data is persistent, which is why every subclass has a
        // recovery constructor.
        return true;
    }

    public String getUserLabel(final Coordinator context) throws MoAccessException {
        return bcmGetStringAttribute("userLabel", context);
    }

    public void setUserLabel(final String value, final Coordinator context) throws MoAccessException {
        // These are the same 0 to 128 length bounds as at create, checked under the MO's own type
        // name.
        bcmSetStringAttribute("userLabel", value, 0, 128, getType(), context);
    }

    /**
     * @return the FRO id of the device (set)
     */
    public int getFroId(final Coordinator context) {
        // The cast relies on the id having been stored as an integer attribute, as the normal
        // constructor does with bcmStoreAndRegisterIntAttribute.
        return ((IntegerAttribute) myData.getAttribute(froIdAttr)).getValue(context);
    }

    /**
     * @return the identity of the device (set) (its naming attribute)
     */
    public String getIdentity(final Coordinator context) throws MoAccessException {
        // The context is not used; the identity comes from the naming attribute alone.
        return getNamingAttributeValue();
    }
}

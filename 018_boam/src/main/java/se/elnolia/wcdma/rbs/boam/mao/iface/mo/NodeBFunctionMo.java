package se.elnolia.wcdma.rbs.boam.mao.iface.mo;

import se.elnolia.wcdma.rbs.boam.common.MoEventable;
import se.elnolia.wcdma.rbs.boam.mao.common.MaoHasFro;
import se.elnolia.wcdma.rbs.boam.mao.iface.gen.gmo.GenNodeBFunctionMo;
import se.elnolia.wcdma.rbs.boam.pms.iface.PredefinedScannerState;

/**
 * Event switches are addressed by measured attribute name, and gpehEvAttrName2EvId gives the event
 * id behind that name. The switch methods return nothing and declare no checked exception, so a
 * caller gets no result back.
 */
public interface NodeBFunctionMo extends GenNodeBFunctionMo, MoEventable, MaoHasFro,
        PredefinedScannerState {

    /**
     * Request to turn OFF EVENT ACCESS ADMIT for a specific event type pointed out via an
     * attribute name.
     * 
     * @param attr
     *             a measured Rbs specific attribute
     */
    public void gpehEvAttrAccessAdmitOff(String attr);

    /**
     * Request to turn OFF EVENT ACCESS for a specific event type pointed out via an attribute
     * name.
     * 
     * @param attr
     *            a measured Rbs specific attribute
     */
    public void gpehEvAttrSetOff(String attr);

    /**
     * Request to turn ON EVENT ACCESS ADMIT for a specific event type pointed out via an
     * attribute name.
     * 
     * @param attr
     *            a measured Rbs specific attribute
     */
    public void gpehEvAttrAccessAdmitOn(String attr);

    /**
     * Converts an attribute name to an event id.
     * 
     * @param attr
     *            a measured Rbs specific attribute
     * @return eventId/eventType wanted to enable or disable respectively.
     */
    public int gpehEvAttrName2EvId(String attr);
}

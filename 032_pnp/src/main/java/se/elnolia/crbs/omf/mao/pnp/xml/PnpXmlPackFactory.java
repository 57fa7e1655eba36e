/*
 * Lazily creates one shared PnpXmlPack. Its packConfirm looks up the MO of each sub-request's LDN,
 * puts result, sessionId and the MO array into an ordered parameter map, and has XmlPackImpl pack
 * them as the pnpConfirm action. The packer and its XmlPackImpl are both made on first use.
 * packConfirm is synchronized, so all callers share one XmlPackImpl, one at a time.
 */
package se.elnolia.crbs.omf.mao.pnp.xml;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import se.elnolia.cello.maofro.framework.IllegalParameterValueException;
import se.elnolia.cello.maofro.framework.StringParameter;
import se.elnolia.cello.moframework.ManagedObject;
import se.elnolia.cello.moframework.MoRepository;
import se.elnolia.cello.moframework.SoftwareErrorException;
import se.elnolia.crbs.omf.mao.commonmo.ProcessingFailureException;
import se.elnolia.crbs.omf.mao.genericmo.NullManagedObject;
import se.elnolia.crbs.omf.mao.genericmo.xml.XmlPackImpl;
import se.elnolia.crbs.omf.mao.pnp.request.PnpRequest;
import se.elnolia.crbs.omf.mao.pnp.request.PnpSubRequest;

/**
 * Gives the plug and play answer packer, which packs the confirm as an action of the generic MO
 * XML (XmlPackImpl, protocol R1A): action "pnpConfirm" with the result, the session and the
 * references of the MOs of the request.
 */
public final class PnpXmlPackFactory {

    private static PnpXmlPack pnpXmlPack = null;

    private PnpXmlPackFactory() {
    }

    public static synchronized PnpXmlPack getPnpXmlPack() {
        if (pnpXmlPack == null) {
            pnpXmlPack = new PnpXmlPack() {
                // Made on the first confirm rather than at construction. If building it fails,
                // that caller gets a SoftwareErrorException and the next call tries again.
                private XmlPackImpl xmlPack = null;

                public synchronized String packConfirm(PnpRequest request, String result)
                        throws IllegalParameterValueException, SoftwareErrorException {
                    if (xmlPack == null) {
                        try {
                            xmlPack = new XmlPackImpl();
                        } catch (ProcessingFailureException e) {
                            throw new SoftwareErrorException(e.getMessage(), e);
                        }
                    }
                    PnpSubRequest[] subs = request.getSubRequests();
                    ManagedObject[] mos = new ManagedObject[subs.length];
                    for (int i = 0; i < subs.length; i++) {
                        ManagedObject mo = MoRepository.instance().lookup(subs[i].getLdn());
                        // An LDN with no MO gets a NullManagedObject, so the array always has one
                        // non-null entry for each sub-request.
                        mos[i] = mo == null ? new NullManagedObject() : mo;
                    }
                    // LinkedHashMap keeps the insertion order result, sessionId, moRef for the
                    // packer.
                    Map params = new LinkedHashMap();
                    params.put("result", result);
                    params.put("sessionId", Integer.valueOf(request.getSessionId()));
                    params.put("moRef", mos);
                    List data = xmlPack.packAction("pnpConfirm", params, "", "R1A");
                    // Only the first element of the packed data is used, cast to StringParameter;
                    // an empty list throws IndexOutOfBoundsException.
                    return ((StringParameter) data.get(0)).getValue();
                }
            };
        }
        return pnpXmlPack;
    }
}

package se.elnolia.crbs.omf.mao.pnp.xml;

import se.elnolia.cello.maofro.framework.IllegalParameterValueException;
import se.elnolia.cello.moframework.SoftwareErrorException;
import se.elnolia.crbs.omf.mao.pnp.request.PnpRequest;

/**
 * Packs the answer data of plug and play requests.
 */
public interface PnpXmlPack {

    /**
     * @return the XML data of the confirm of the request: the result and the MOs it is about
     */
    String packConfirm(PnpRequest request, String result) throws IllegalParameterValueException,
            SoftwareErrorException;
}

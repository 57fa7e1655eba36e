/*
 * FroProxy subclass that lets a response with result 0 pass and, for any other result, hands the
 * service name, request, result and code to EcErrorCodeMaper, which always throws.
 */
package se.elnolia.wcdma.rbs.boam.fpx.ecmi.proxies;

import se.elnolia.wcdma.rbs.boam.common.FroRequestFailedException;
import se.elnolia.wcdma.rbs.boam.fpx.proxies.FroProxy;

public class EcGenericProxy extends FroProxy {

    EcGenericProxy(final String serviceInterfaceName) {

        super(serviceInterfaceName);
    }

    @Override
    public void subscribeToFroNotification() {
        // Not used
    }

    @Override
    public void ensureResponse(final String aRequest, final int result, final int errorCode) throws FroRequestFailedException {

        if (result == 0) {
            return; // No problems
        }

        EcErrorCodeMaper.throwFroRequestFailedException(getServiceName(), aRequest, result, errorCode);

    }
}

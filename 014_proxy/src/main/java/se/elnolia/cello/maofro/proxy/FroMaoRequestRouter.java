/*
 * Looks up the handler for a request's FRO type, calls its create or delete, and always sends a
 * confirmation with the result, even when no handler exists.
 */
package se.elnolia.cello.maofro.proxy;

import se.elnolia.cello.support.debug.MessageLog;

/**
 * Carries out an FRO_MAO request through the handler of its FRO type and confirms it.
 */
public class FroMaoRequestRouter {

    /** Result of a request that no handler takes. */
    static final int RESULT_NOT_HANDLED = 1;

    private final FroMaoHandlerRegistry registry;

    private final SignalSender sender;

    public FroMaoRequestRouter(FroMaoHandlerRegistry registry, SignalSender sender) {
        this.registry = registry;
        this.sender = sender;
    }

    public void route(FroMaoGenericProxy.Request request) {
        FroMaoHandlerRegistry.Handler handler = registry.getHandler(request.getFroType());
        int result;
        if (handler == null) {
            MessageLog.traceError(getClass(), "No handler for FRO type " + request.getFroType());
            result = RESULT_NOT_HANDLED;
        } else if (request.getSigNo() == MaoFroSigNo.FRO_MAO_CREATE_REQ) {
            result = handler.create(request.getFroId(), request);
        } else {
            result = handler.delete(request.getFroId(), request);
        }
        sender.sendConfirm(request, result);
    }
}

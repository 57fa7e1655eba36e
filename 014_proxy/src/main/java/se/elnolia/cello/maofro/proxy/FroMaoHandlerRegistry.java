/*
 * Maps FRO types to the handlers that carry out FRO_MAO create and delete requests for them.
 */
package se.elnolia.cello.maofro.proxy;

/**
 * Where the MO side registers, by FRO type, who carries out the requests that FROs send to it
 * (create or delete the MO of an FRO).
 */
public interface FroMaoHandlerRegistry {

    /** Carries out the FRO_MAO requests of one FRO type; each returns the result code to confirm. */
    interface Handler {

        /**
         * The router passes the returned code unchanged into the confirmation it sends to the FRO.
         */
        int create(int froId, FroMaoGenericProxy.Request request);

        int delete(int froId, FroMaoGenericProxy.Request request);
    }

    void addHandler(int froType, Handler handler);

    /** The handler of the FRO type, or null. */
    Handler getHandler(int froType);
}

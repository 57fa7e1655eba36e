/*
 * Wires a handler registry, a router with a sender that records each confirm result, a queue, and
 * a worker thread that drains the queue. The handler's first create throws and its second returns
 * 0. The test waits for a confirm of 0 and checks that both creates were handled, so one failing
 * handler does not stop the worker.
 */
package se.elnolia.cello.maofro.proxy;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

/**
 * The worker that carries out the FRO_MAO requests of the queue, one after the other.
 */
public class FroMaoRequestThreadTest {

    @Test
    public void aHandlerThatFailsLeavesTheWorkerToCarryOutTheNextRequests() throws Exception {
        final List<Integer> handled = new ArrayList<Integer>();
        final BlockingQueue<Integer> confirmed = new LinkedBlockingQueue<Integer>();
        FroMaoHandlerRegistry registry = new FroMaoHandlerRegistryImpl();
        registry.addHandler(0, new FroMaoHandlerRegistry.Handler() {
            public int create(int froId, FroMaoGenericProxy.Request request) {
                // Each call adds its call number, 1 and then 2, so the list's size tells how many
                // creates ran and which call this is.
                handled.add(Integer.valueOf(handled.size() + 1));
                if (handled.size() == 1) {
                    throw new IllegalStateException("first create fails");
                }
                return 0;
            }

            public int delete(int froId, FroMaoGenericProxy.Request request) {
                return 0;
            }
        });
        SignalSender sender = new SignalSender() {
            // The first value polled must be 0, the second create's result, so the failed create
            // must not put another value ahead of it.
            public void sendConfirm(FroMaoGenericProxy.Request request, int result) {
                confirmed.add(Integer.valueOf(result));
            }
        };
        FroMaoRequestQueue queue = new FroMaoRequestQueue(10, new FroMaoRequestRouter(registry, sender));
        Thread worker = new Thread(new FroMaoRequestThread(queue));
        // As a daemon, a worker that never ends cannot keep the JVM alive; it is also interrupted
        // in the finally block.
        worker.setDaemon(true);
        worker.start();
        try {
            queue.add(new FroMaoGenericProxy.CreateReq());
            queue.add(new FroMaoGenericProxy.CreateReq());
            // poll waits up to 10 seconds for the confirm, and handled is checked only after it
            // arrives.
            assertEquals(Integer.valueOf(0), confirmed.poll(10, TimeUnit.SECONDS));
            assertEquals(2, handled.size());
        } finally {
            worker.interrupt();
        }
    }
}

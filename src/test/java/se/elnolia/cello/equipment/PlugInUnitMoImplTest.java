/*
 * Starts a simulated node in this JVM with the managed element and equipment mopplets and builds
 * the chain a plug-in unit needs: its PiuType, a subrack product type and a one-slot subrack. A
 * listener on the notification sender then queues every attribute value change of the unit's
 * administrativeState. Each set is followed by a wait of up to ten seconds on that queue, so the
 * test accepts an announcement that arrives later from the board's side. The values must arrive in
 * order, 0 and then 1, with nothing more.
 */
package se.elnolia.cello.equipment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.io.StringReader;
import java.util.Arrays;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

import se.elnolia.cello.managedelement.ManagedElementMgr;
import se.elnolia.cello.moframework.NodeStart;
import se.elnolia.cello.moframework.NotificationSender;

/**
 * A plug-in unit's lock and unlock are announced (an attribute value change of its
 * administrativeState) when its board tells that the switch at lock or the normalization is
 * done, not at the set.
 */
public class PlugInUnitMoImplTest {

    private static final String PIU = "ManagedElement=1,Equipment=1,Subrack=1,Slot=1,PlugInUnit=1";

    @Test
    public void aLockAndAnUnlockAreAnnouncedWhenTheBoardHasDoneThem() throws Exception {
        // The board services are started, and the simulation properties and directory set, before
        // the NodeStart is built.
        standin.boards.BoardServices.start();
        System.setProperty("SIM", "true");
        new File("target/node-sim-test").mkdirs();
        System.setProperty("oms.javasim.root.dir", "target/node-sim-test");
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        NodeStart node = new NodeStart(new PrintStream(buffer, true, "UTF-8"));
        node.loadMopplets(Arrays.asList(ManagedElementMgr.class.getName(), EquipMgr.class.getName()));
        node.run(new BufferedReader(new StringReader("create ManagedElement=1,PiuType=ET productNumber=P1 productRevision=R1A\n"
                + "create ManagedElement=1,Equipment=1,SubrackProdType=1 productNumber=S1 productRevision=R1A"
                + " transmissionType=1\n"
                + "create ManagedElement=1,Equipment=1,Subrack=1"
                + " subrackProdTypeRef=ManagedElement=1,Equipment=1,SubrackProdType=1 numberOfSlots=1\n"
                + "create " + PIU + " piuType=ManagedElement=1,PiuType=ET administrativeState=1\n")));
        // Only the end of the output is checked: if the plug-in unit is the last MO reported
        // created, the earlier creates of the chain went through.
        assertTrue(buffer.toString("UTF-8"), buffer.toString("UTF-8").endsWith("created " + PIU + "\n"));

        // The listener is added after the create, so the administrativeState=1 given at creation
        // never enters the queue. Only AVCs of this unit whose first changed name is
        // administrativeState are queued.
        final LinkedBlockingQueue<Object> states = new LinkedBlockingQueue<Object>();
        NotificationSender.instance().addListener(new NotificationSender.Listener() {
            public void notify(String kind, String ldn, String type, String[] names, Object[] values) {
                if (kind.equals("AVC") && ldn.equals(PIU) && names[0].equals("administrativeState")) {
                    states.add(values[0]);
                }
            }
        });
        node.run(new BufferedReader(new StringReader("set " + PIU + " administrativeState=0\n")));
        // poll returns null if no announcement comes within ten seconds, and null fails this
        // equality.
        assertEquals(new Integer(0), states.poll(10, TimeUnit.SECONDS));
        node.run(new BufferedReader(new StringReader("set " + PIU + " administrativeState=1\n")));
        assertEquals(new Integer(1), states.poll(10, TimeUnit.SECONDS));
        // A second announcement for the same lock or unlock, for example one at the set and one
        // from the board, would leave an item here.
        assertTrue(states.isEmpty());
    }
}

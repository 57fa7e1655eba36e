/*
 * Checks that BackupTimer fires its listeners exactly once at its backup time. It moves the
 * default time zone so that local time is just before 12:00 when the timer starts.
 */
package se.elnolia.cello.configurationversion.main;

import static org.junit.Assert.assertEquals;

import java.util.SimpleTimeZone;
import java.util.TimeZone;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;

import se.elnolia.cello.support.thread.ActionEvent;
import se.elnolia.cello.support.thread.ActionListener;

/**
 * The daily backup timer, as ConfigurationVersionMopplet starts it: it goes off once at the
 * backup time, and then arms the next for the day after.
 */
public class BackupTimerTest {

    @Test
    public void goesOffOnceAtTheBackupTime() throws Exception {
        TimeZone zone = TimeZone.getDefault();
        final AtomicInteger expired = new AtomicInteger();
        BackupTimer timer = new BackupTimer("12:00");
        timer.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                expired.incrementAndGet();
            }
        });
        try {
            // a zone in which it is now 11:59:59.800, so the backup is due in about a second
            long offset = Math.floorMod(12 * 3600000L - 200 - System.currentTimeMillis(), 86400000L);
            TimeZone.setDefault(new SimpleTimeZone((int) (offset > 43200000L ? offset - 86400000L : offset), "Backup"));
            timer.start();
            // 1.8 s covers the 0.2 s wait plus slack and is far short of a day, so a count of 2
            // can only come from a second firing at the same time.
            Thread.sleep(1800);
        } finally {
            timer.stop();
            // Restored in the finally so that other tests run with the real zone even when this
            // one fails.
            TimeZone.setDefault(zone);
        }
        assertEquals(1, expired.get());
    }
}

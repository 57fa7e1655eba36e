/*
 * Runs InitializeSpareSystemConstantsAue against an in-test SystemConstants MO that records every
 * write. The test then compares the recorded names and values, in order, with the expected ten
 * constants.
 */
package se.elnolia.wcdma.rbs.boam.aue;

import static org.junit.Assert.assertEquals;

import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;

import se.elnolia.cello.moframework.ManagedObjectBase;
import se.elnolia.cello.moframework.MoRepository;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.wcdma.rbs.boam.mao.iface.mo.SystemConstantsMo;

/**
 * The spare system constants 1000-1009 get the value "0" through the node's SystemConstants MO,
 * in the sub-AUE's transaction.
 */
public class InitializeSpareSystemConstantsAueTest {

    /** The node's system constants, as written. */
    public static final class SystemConstants extends ManagedObjectBase implements SystemConstantsMo {
        /**
         * Insertion ordered, so toString lists the constants in the order the AUE wrote them.
         */
        final Map<String, String> written = new LinkedHashMap<String, String>();

        SystemConstants() throws Exception {
            super(null, "SystemConstants", "1", null);
        }

        /**
         * Gives one entry per requested name, and null for any name never written.
         */
        public String[] getSysConstantValues(Coordinator c, String[] constantNames) {
            String[] values = new String[constantNames.length];
            for (int i = 0; i < values.length; i++) {
                values[i] = written.get(constantNames[i]);
            }
            return values;
        }

        public void actionWriteConst(String name, String value, Coordinator c) {
            written.put(name, value);
        }
    }

    @Test
    public void spareConstantsAreWrittenWithTheirDefault() throws Exception {
        SystemConstants sc = new SystemConstants();
        try {
            InitializeSpareSystemConstantsAue.instance().execute();
        } finally {
            // The MO is removed from MoRepository even if execute throws, so later tests do not
            // find it.
            MoRepository.instance().remove(sc, null);
        }
        // The comparison also fixes the order: ten writes, from 1000 up to 1009, each with the
        // value 0.
        assertEquals("{1000=0, 1001=0, 1002=0, 1003=0, 1004=0, 1005=0, 1006=0, 1007=0, 1008=0, 1009=0}",
                sc.written.toString());
    }
}

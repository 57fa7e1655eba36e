/*
 * Checks that ParGet turns "NAME = VALUE" lines into a map in line order, with spaces around "="
 * trimmed and the heading line skipped, and that it refuses a response without any such line. Also
 * checks that a ParGetCommand holding such a response answers null for a parameter instead of
 * throwing.
 */
package se.elnolia.wcdma.rbs.cabinetviewer.com.coliHandler.parsers.parget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Map;

import org.junit.Test;

import se.elnolia.wcdma.rbs.cabinetviewer.com.coliHandler.colicommands.ParGetCommand;

public class ParGetTest {

    @Test
    public void parametersAreReadInOrderAndOtherLinesSkipped() throws Exception {
        Map params = new ParGet("Parameters:\nSYS_HW_SERIAL = T01F123456\nSYS_HW_REV =R2B\n").parse();
        // The map keeps the order in which lines were read; "SYS_HW_REV =R2B" gives R2B, so a
        // missing space after "=" does not matter.
        assertEquals("{SYS_HW_SERIAL=T01F123456, SYS_HW_REV=R2B}", params.toString());
    }

    @Test(expected = ParseException.class)
    public void responseWithoutParametersIsRefused() throws Exception {
        new ParGet("par: no such parameter\n").parse();
    }

    @Test
    public void commandWithAResponseWithoutParametersGivesNoSerial() {
        ParGetCommand command = new ParGetCommand("fanServer_1");
        command.setCommandRespons("par: no such parameter\n");
        // The ParseException seen in the previous test does not reach the command's caller; the
        // parameter is simply absent.
        assertNull(command.getParsedCmdRespons("SYS_HW_SERIAL"));
    }
}

/*
 * Swing tests of the cabinet viewer. They check that SubrackLayout places boards by slot number,
 * that LedGroupLegacy sets LED status from VoData properties, and that VerticalSubrackView places
 * a fan unit and handles selection. The VoData stubs are dynamic proxies that answer only the
 * methods each test needs and return null for all others.
 */
package se.elnolia.wcdma.rbs.cabinetviewer.gui.cabinet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.awt.GridBagLayout;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.Hashtable;

import javax.swing.JPanel;

import org.junit.Test;

import se.elnolia.wcdma.rbs.cabinetviewer.common.NameValue;
import se.elnolia.wcdma.rbs.cabinetviewer.vib.VoData;

/**
 * The cabinet views' slot layouts and LEDs (needs a display).
 */
public class CabinetViewTest {

    @Test
    public void boardAfterAnEmptySlotKeepsItsSlotPosition() {
        // the model gives the subrack four slots; boards are in slots 1 and 3
        SubrackLayout layout = new SubrackLayout();
        // Four slots of width 1 share the 400-pixel width, 100 pixels each. The board in slot 3
        // must start after slots 1 and 2, at 2 × 100 = 200, even though slot 2 is empty.
        for (int slot = 1; slot <= 4; slot++) {
            layout.setSlotWidth(slot, 1);
        }
        JPanel subrack = new JPanel(layout);
        JPanel board3 = new JPanel();
        subrack.add(new JPanel(), Integer.valueOf(1));
        subrack.add(board3, Integer.valueOf(3));
        // The size is set before doLayout because the layout divides the container's width among
        // the slots.
        subrack.setSize(400, 100);
        subrack.doLayout();
        assertEquals(200, board3.getX());
    }

    @Test
    public void ledWithoutItsPropertyIsNotAvailable() {
        // only the green LED has a property; its MO value is 3 (steady light)
        VoData vo = (VoData) Proxy.newProxyInstance(VoData.class.getClassLoader(), new Class[] {VoData.class},
                new InvocationHandler() {
                    // Only KEY_GREEN_LED has a property, naming the unit "greenLed". Every
                    // getValue answers 3, and getLdns gives an empty array.
                    public Object invoke(Object proxy, Method method, Object[] args) {
                        if (method.getName().equals("getLdns")) {
                            return new String[0];
                        } else if (method.getName().equals("getPropertyValue") && "KEY_GREEN_LED".equals(args[0])) {
                            return new NameValue("Unit", Collections.singletonList("greenLed"));
                        } else if (method.getName().equals("getValue")) {
                            return 3;
                        }
                        return null;
                    }
                });
        LedGroupLegacy leds = new LedGroupLegacy();
        leds.updateLedGroup(vo);
        assertEquals(3, leds.getLeds().get("greenLed").getStatusType());
        // The red LED has no property and is expected at status 1 rather than the MO value 3.
        assertEquals(1, leds.getLeds().get("redLed").getStatusType());
    }

    @Test
    public void fanUnitOfAVerticalSubrackIsNotPutOnItsLabel() {
        VoData fanData = (VoData) Proxy.newProxyInstance(VoData.class.getClassLoader(), new Class[] {VoData.class},
                new InvocationHandler() {
                    public Object invoke(Object proxy, Method method, Object[] args) {
                        if (method.getName().equals("getSpecificType")) {
                            return "FAN";
                        } else if (method.getReturnType() == boolean.class) {
                            return false;
                        }
                        return null;
                    }
                });
        VerticalSubrackView subrack = new VerticalSubrackView("Shelf", new Hashtable());
        UnitView fan = new UnitView(fanData, new Hashtable());
        subrack.add(fan, null);
        GridBagLayout grid = (GridBagLayout) subrack.getLayout();
        // The fan is expected in a grid row other than the label's row.
        assertNotEquals(grid.getConstraints(subrack.horizontalSubrackLabel).gridy, grid.getConstraints(fan).gridy);
    }

    @Test
    public void verticalSubrackWithoutSlotUnitsCanBeSelected() {
        // With no units added, select followed by deSelect must complete without throwing.
        VerticalSubrackView subrack = new VerticalSubrackView("Shelf", new Hashtable());
        subrack.select();
        subrack.deSelect();
    }
}

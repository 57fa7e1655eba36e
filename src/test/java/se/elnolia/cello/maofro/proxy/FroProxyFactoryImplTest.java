package se.elnolia.cello.maofro.proxy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import enea.ose.io.SignalInputStream;
import enea.ose.io.SignalOutputStream;

import java.util.ArrayList;
import java.util.List;
import java.util.ListResourceBundle;
import java.util.Map;

import org.junit.Test;

import se.elnolia.cello.maofro.framework.ArrayParameter;
import se.elnolia.cello.maofro.framework.FroProxy;
import se.elnolia.cello.maofro.framework.SignedIntParameter;
import se.elnolia.cello.maofro.framework.StringParameter;
import se.elnolia.cello.maofro.framework.StructParameter;
import se.elnolia.cello.moframework.FroNotAccessibleException;
import se.elnolia.cello.moframework.FroRequestFailedException;
import se.elnolia.cello.moframework.MoAccessException;

public class FroProxyFactoryImplTest {

    /** An FRO interface whose service runs in the board stand-in. */
    public static class Vc3Bundle extends ListResourceBundle {
        protected Object[][] getContents() {
            // Besides serviceName and froType, each key is an attribute name whose value is its
            // tag. The proxy uses these tags to encode parameters and to name the attributes in
            // answers.
            return new Object[][] {{"serviceName", "PHY_VC3_MI_SERVICE"}, {"froType", "70F"},
                    {"operationalState", "2"}, {"vcDegThreshold", "25"}, {"expectedPathTrace", "23"}};
        }
    }

    /** An FRO interface whose service nobody runs. */
    public static class AbsentBundle extends ListResourceBundle {
        protected Object[][] getContents() {
            return new Object[][] {{"serviceName", "NO_SUCH_FRO_SERVICE"}, {"froType", "1070C"}};
        }
    }

    @Test
    public void requestsReachTheServiceAndItsAnswersComeBackByName() throws Exception {
        standin.boards.BoardServices.start();
        FroProxy proxy = FroProxyFactoryImpl.getProxy(Vc3Bundle.class, "Vc3Ttp");
        List parameters = new ArrayList();
        parameters.add(new SignedIntParameter("vcDegThreshold", 15));
        parameters.add(new StringParameter("expectedPathTrace", "trail-1"));
        int froId = proxy.create(null, parameters).getFroId();

        proxy.setAttribute(null, froId, new SignedIntParameter("vcDegThreshold", 20));
        Map attributes = proxy.getAttributes(null, froId);
        // The created value of 15 has been overwritten by the set to 20, while the string is
        // unchanged.
        assertEquals(20, ((SignedIntParameter) attributes.get("vcDegThreshold")).getValue());
        assertEquals("trail-1", ((StringParameter) attributes.get("expectedPathTrace")).getValue());

        // After the delete the service no longer knows the id, so the next get throws
        // FroRequestFailedException.
        proxy.delete(null, froId, null);
        try {
            proxy.getAttributes(null, froId);
            fail("a deleted FRO answered");
        } catch (FroRequestFailedException e) {
            // the service no longer knows the FRO
        }
    }

    @Test
    public void unknownNameOrAbsentServiceIsRefused() throws Exception {
        standin.boards.BoardServices.start();
        FroProxy proxy = FroProxyFactoryImpl.getProxy(Vc3Bundle.class, "Vc3Ttp");
        List parameters = new ArrayList();
        // Vc3Bundle has no entry for this name, so create throws KeyNotFoundException before any
        // signal is sent.
        parameters.add(new SignedIntParameter("noSuchAttribute", 1));
        try {
            proxy.create(null, parameters);
            fail("a parameter without a tag was sent");
        } catch (KeyNotFoundException e) {
            // refused before sending
        }
        try {
            // Even with an empty parameter list the create fails, because no one serves the named
            // service.
            FroProxyFactoryImpl.getProxy(AbsentBundle.class, "Absent").create(null, new ArrayList());
            fail("a request to no service succeeded");
        } catch (FroNotAccessibleException e) {
            // no such service
        }
    }

    @Test
    public void nestedParametersReadBackAsWritten() throws Exception {
        TagNameDictionary dictionary = TagNameDictionaries.getDefault();
        ArrayParameter array = new ArrayParameter("additionalInfoArray");
        // The struct that serves as an array element has an empty name: the array is read back by
        // position and the struct's fields by name.
        StructParameter info = new StructParameter("");
        info.add(new StringParameter("additionalInfoName", "cause"));
        info.add(new StringParameter("additionalInfoValue", "switch"));
        array.add(info);
        SignalOutputStream out = new SignalOutputStream();
        List parameters = new ArrayList();
        parameters.add(array);
        new MaoFroGenericSignalWriter(out, dictionary).writeAll(parameters);

        Map read = MaoFroGenericSignalWriter.read(new SignalInputStream(out.toByteArray()), dictionary);
        ArrayParameter readArray = (ArrayParameter) read.get("additionalInfoArray");
        assertEquals(1, readArray.size());
        StructParameter readInfo = (StructParameter) readArray.get(0);
        assertEquals("switch", ((StringParameter) readInfo.get("additionalInfoValue")).getValue());
        try {
            // The stream is written by hand with a tag the dictionary does not know. read must
            // throw KeyNotFoundException, which is caught here as its MoAccessException supertype.
            SignalOutputStream unknown = new SignalOutputStream();
            unknown.writeU32(1);
            unknown.writeU32(4711);
            unknown.writeU8(1);
            unknown.writeS32(0);
            MaoFroGenericSignalWriter.read(new SignalInputStream(unknown.toByteArray()), dictionary);
            fail("an unknown tag was named");
        } catch (MoAccessException e) {
            assertTrue(e instanceof KeyNotFoundException);
        }
    }
}

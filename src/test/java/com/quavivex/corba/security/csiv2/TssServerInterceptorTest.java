/*
 * Checks the CSIv2 layer end to end through a real TLS echo call between two ORBs. SasClient is
 * installed only on the client ORB. On each request it reads the compound mechanism list from the
 * target's IOR and keeps its first TLS transport, and unless the token is null it adds an
 * EstablishContext. When the answer comes back, it stores the server's SAS reply context. The
 * static fields carry the token into the interceptor and carry the results back to the test, and
 * call resets them before each request.
 */
package com.quavivex.corba.security.csiv2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Properties;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.LocalObject;
import org.omg.CORBA.NO_PERMISSION;
import org.omg.CSI.AuthorizationElement;
import org.omg.CSI.EstablishContext;
import org.omg.CSI.IdentityToken;
import org.omg.CSI.SASContextBody;
import org.omg.CSI.SASContextBodyHelper;
import org.omg.CSIIOP.CompoundSecMechList;
import org.omg.CSIIOP.CompoundSecMechListHelper;
import org.omg.CSIIOP.TAG_TLS_SEC_TRANS;
import org.omg.CSIIOP.TLS_SEC_TRANS;
import org.omg.CSIIOP.TLS_SEC_TRANSHelper;
import org.omg.IOP.Codec;
import org.omg.IOP.ENCODING_CDR_ENCAPS;
import org.omg.IOP.Encoding;
import org.omg.IOP.SecurityAttributeService;
import org.omg.IOP.ServiceContext;
import org.omg.IOP.TAG_CSI_SEC_MECH_LIST;
import org.omg.PortableInterceptor.ClientRequestInfo;
import org.omg.PortableInterceptor.ClientRequestInterceptor;
import org.omg.PortableInterceptor.ORBInitInfo;
import org.omg.PortableInterceptor.ORBInitializer;

import com.quavivex.corba.jacorb.SslOrbTest;

import se.elnolia.security.corba.NetworkListener;

/**
 * The CSIv2 layer of a server with access control on: the mechanism list in its IORs and the
 * answers of its target security service to a client that sends SAS contexts.
 */
public class TssServerInterceptorTest {

    /**
     * One folder for the whole class; each test writes its key store under its own name in it, so
     * the two tests do not share a key store file.
     */
    @ClassRule
    public static final TemporaryFolder TMP = new TemporaryFolder();

    /** What the client sends as client authentication token; null sends no SAS context. */
    static volatile byte[] authenticationToken;

    /**
     * Written by send_request from the first mechanism of the target's IOR, and read by the tests
     * after call returns; volatile so the value stored by the interceptor's thread is seen by the
     * test thread.
     */
    static volatile TLS_SEC_TRANS tlsInIor;

    /**
     * The SAS body from the server's reply, or null when the reply had no SAS service context.
     */
    static volatile SASContextBody reply;

    /** A CSIv2 client, as much as this test needs. */
    public static class SasClient extends LocalObject implements ORBInitializer, ClientRequestInterceptor {
        /**
         * Created in post_init and used by both send_request and keepReply, so no request may pass
         * before the ORB has finished initialising.
         */
        private Codec codec;

        public void pre_init(ORBInitInfo info) {
        }

        public void post_init(ORBInitInfo info) {
            try {
                // A CDR encapsulation codec, version 1.2, as used for tagged component data and
                // for service context data.
                codec = info.codec_factory().create_codec(new Encoding(ENCODING_CDR_ENCAPS.value, (byte) 1, (byte) 2));
                info.add_client_request_interceptor(this);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }

        public String name() {
            return "SasClient";
        }

        public void destroy() {
        }

        public void send_request(ClientRequestInfo ri) {
            try {
                // If the IOR has no CSI mechanism list, the CORBA system exception from
                // get_effective_component reaches the first catch below and is rethrown unchanged.
                CompoundSecMechList list = CompoundSecMechListHelper.extract(codec.decode_value(
                        ri.get_effective_component(TAG_CSI_SEC_MECH_LIST.value).component_data, CompoundSecMechListHelper.type()));
                assertEquals(TAG_TLS_SEC_TRANS.value, list.mechanism_list[0].transport_mech.tag);
                tlsInIor = TLS_SEC_TRANSHelper.extract(codec.decode_value(list.mechanism_list[0].transport_mech.component_data,
                        TLS_SEC_TRANSHelper.type()));
                // A null token makes the request a plain call after the IOR checks; an empty array
                // still sends a context.
                if (authenticationToken == null) {
                    return;
                }
                IdentityToken absent = new IdentityToken();
                absent.absent(true);
                SASContextBody body = new SASContextBody();
                // Client context id 7, no authorization elements, an absent identity and the
                // test's token; the server's answer carries the same id back, which both tests
                // assert.
                body.establish_msg(new EstablishContext(7L, new AuthorizationElement[0], absent, authenticationToken));
                Any any = org.omg.CORBA.ORB.init().create_any();
                SASContextBodyHelper.insert(any, body);
                // The true flag lets this context replace any SAS context already added to the
                // request.
                ri.add_request_service_context(new ServiceContext(SecurityAttributeService.value, codec.encode_value(any)), true);
            } catch (RuntimeException e) {
                throw e;
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }

        /**
         * Used for both normal and exceptional replies, because a refused request still carries
         * the server's SAS error body.
         */
        private void keepReply(ClientRequestInfo ri) {
            try {
                ServiceContext sc = ri.get_reply_service_context(SecurityAttributeService.value);
                reply = SASContextBodyHelper.extract(codec.decode_value(sc.context_data, SASContextBodyHelper.type()));
            } catch (BAD_PARAM none) {
                reply = null;
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }

        public void send_poll(ClientRequestInfo ri) {
        }

        public void receive_reply(ClientRequestInfo ri) {
            keepReply(ri);
        }

        public void receive_exception(ClientRequestInfo ri) {
            keepReply(ri);
        }

        public void receive_other(ClientRequestInfo ri) {
        }
    }

    /**
     * Returns whatever SslOrbTest.echo yields. The tests see either the echoed string or the
     * exception object, as the NO_PERMISSION check shows.
     */
    private static Object call(String ks, byte[] token) throws Exception {
        authenticationToken = token;
        // Cleared so that a reply kept by an earlier call cannot satisfy this test's assertions.
        reply = null;
        NetworkListener.setImplementation(new SslOrbTest.Events());
        Properties cp = SslOrbTest.orbProperties(ks);
        // The ORBInitializerClass property prefix installs SasClient on the client ORB only; the
        // server properties come from a separate orbProperties call without it.
        cp.setProperty("org.omg.PortableInterceptor.ORBInitializerClass." + SasClient.class.getName(), "");
        return SslOrbTest.echo(SslOrbTest.orbProperties(ks), cp);
    }

    @Test(timeout = 60000)
    public void establishContextWithoutAuthenticationTokenIsAcceptedStatelessly() throws Exception {
        String ks = SslOrbTest.keyStore(TMP.getRoot(), "tss-accept").getPath();
        // An empty token still sends an EstablishContext, and the server completes it: the echo
        // succeeds and the answer is stateless with id 7.
        assertEquals("echo: hello", call(ks, new byte[0]));
        assertEquals(0x60, tlsInIor.target_requires);
        assertTrue(tlsInIor.addresses[0].port != 0);
        assertEquals(7L, reply.complete_msg().client_context_id);
        assertEquals(false, reply.complete_msg().context_stateful);
    }

    @Test(timeout = 60000)
    public void authenticationTokenIsRefusedAsInvalidEvidence() throws Exception {
        String ks = SslOrbTest.keyStore(TMP.getRoot(), "tss-refuse").getPath();
        // A non-empty token makes the server refuse the call. The result is a NO_PERMISSION
        // object, and the reply body is an error message for context 7.
        Object result = call(ks, new byte[] { 1, 2, 3 });
        assertTrue(String.valueOf(result), result instanceof NO_PERMISSION);
        assertEquals(7L, reply.error_msg().client_context_id);
        assertEquals(1, reply.error_msg().major_status);
    }
}

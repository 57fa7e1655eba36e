/*
 * Adds a CSIv2 mechanism list component to the IIOP profile each time the ORB asks for IOR
 * components. The list holds one stateless mechanism: a TLS transport entry with the server's
 * host, its SSL port and the configured option bits, plus empty authentication and attribute
 * layers. Both components are CDR encapsulations made by one Codec that is created on first use.
 */
package com.quavivex.corba.security.csiv2;

import org.jacorb.orb.BasicAdapter;
import org.jacorb.orb.ORB;
import org.omg.CORBA.Any;
import org.omg.CORBA.INTERNAL;
import org.omg.CORBA.LocalObject;
import org.omg.CSIIOP.AS_ContextSec;
import org.omg.CSIIOP.CompoundSecMech;
import org.omg.CSIIOP.CompoundSecMechList;
import org.omg.CSIIOP.CompoundSecMechListHelper;
import org.omg.CSIIOP.SAS_ContextSec;
import org.omg.CSIIOP.ServiceConfiguration;
import org.omg.CSIIOP.TAG_TLS_SEC_TRANS;
import org.omg.CSIIOP.TLS_SEC_TRANS;
import org.omg.CSIIOP.TLS_SEC_TRANSHelper;
import org.omg.CSIIOP.TransportAddress;
import org.omg.IOP.Codec;
import org.omg.IOP.CodecFactory;
import org.omg.IOP.CodecFactoryHelper;
import org.omg.IOP.ENCODING_CDR_ENCAPS;
import org.omg.IOP.Encoding;
import org.omg.IOP.TAG_CSI_SEC_MECH_LIST;
import org.omg.IOP.TAG_INTERNET_IOP;
import org.omg.IOP.TaggedComponent;
import org.omg.PortableInterceptor.IORInfo;
import org.omg.PortableInterceptor.IORInterceptor;

/**
 * Puts the CSIv2 security mechanism list into the IIOP profile of every IOR the server makes:
 * one mechanism whose transport is TLS on the ORB's SSL port, with the association options of
 * jacorb.security.ssl.server.supported_options and required_options, and no authentication or
 * attribute layer. A server without an SSL listener gets no component.
 */
public class IorSecurityInterceptor extends LocalObject implements IORInterceptor {

    private final ORB orb;

    private Codec codec;

    public IorSecurityInterceptor(ORB orb) {
        this.orb = orb;
    }

    public String name() {
        return "IorSecurityInterceptor";
    }

    public void destroy() {
    }

    public void establish_components(IORInfo info) {
        BasicAdapter adapter = orb.getBasicAdapter();
        // Without an SSL listener there is no port to advertise, so the IOR is left without the
        // component.
        if (adapter == null || !adapter.hasSSLListener()) {
            return;
        }
        // The options are hexadecimal text, so "66" gives 0x66 = 102; a missing attribute gives 0,
        // and a value above 7FFF makes parseShort throw NumberFormatException outside the try
        // below.
        short supported = Short.parseShort(orb.getConfiguration().getAttribute("jacorb.security.ssl.server.supported_options", "0"), 16);
        short required = Short.parseShort(orb.getConfiguration().getAttribute("jacorb.security.ssl.server.required_options", "0"), 16);
        try {
            // The cast keeps the low 16 bits of the port: 40443 becomes -25093, which encodes the
            // same two bytes as the unsigned value 40443.
            TLS_SEC_TRANS tls = new TLS_SEC_TRANS(supported, required,
                    new TransportAddress[] { new TransportAddress(adapter.getAddress(), (short) adapter.getSSLPort()) });
            Any tlsAny = orb.create_any();
            TLS_SEC_TRANSHelper.insert(tlsAny, tls);
            // target_requires repeats the transport's required options, since neither of the other
            // layers adds a requirement.
            CompoundSecMech mech = new CompoundSecMech(required,
                    new TaggedComponent(TAG_TLS_SEC_TRANS.value, codec().encode_value(tlsAny)),
                    new AS_ContextSec((short) 0, (short) 0, new byte[0], new byte[0]),
                    new SAS_ContextSec((short) 0, (short) 0, new ServiceConfiguration[0], new byte[0][], 0));
            Any listAny = orb.create_any();
            // false marks the mechanism list as stateless.
            CompoundSecMechListHelper.insert(listAny, new CompoundSecMechList(false, new CompoundSecMech[] { mech }));
            info.add_ior_component_to_profile(new TaggedComponent(TAG_CSI_SEC_MECH_LIST.value, codec().encode_value(listAny)),
                    TAG_INTERNET_IOP.value);
        } catch (Exception e) {
            // Any failure in creating the codec or encoding either component ends up here,
            // reported with the cause's text.
            throw new INTERNAL("Cannot encode the CSIv2 mechanism list: " + e);
        }
    }

    /**
     * Synchronized so that callers on several threads create and share a single Codec; it encodes
     * CDR encapsulations for GIOP 1.2.
     */
    private synchronized Codec codec() throws Exception {
        if (codec == null) {
            CodecFactory factory = CodecFactoryHelper.narrow(orb.resolve_initial_references("CodecFactory"));
            codec = factory.create_codec(new Encoding(ENCODING_CDR_ENCAPS.value, (byte) 1, (byte) 2));
        }
        return codec;
    }
}

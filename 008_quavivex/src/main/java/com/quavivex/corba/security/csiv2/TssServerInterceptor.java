/*
 * Checks the SAS service context of each incoming request in receive_request and answers it in the
 * reply. An acceptable EstablishContext stores its client context id in a PICurrent slot, and
 * send_reply reads that slot back and adds a CompleteEstablishContext carrying the id. A refused
 * message gets a ContextError reply context at once and the request ends with NO_PERMISSION.
 * Client credentials come from the CredentialsCurrentImpl that ServerCredentialsInterceptor fills,
 * and here they are used only for logging.
 */
package com.quavivex.corba.security.csiv2;

import org.jacorb.orb.ORB;
import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.CompletionStatus;
import org.omg.CORBA.INTERNAL;
import org.omg.CORBA.LocalObject;
import org.omg.CORBA.NO_PERMISSION;
import org.omg.CORBA.TCKind;
import org.omg.CSI.CompleteEstablishContext;
import org.omg.CSI.ContextError;
import org.omg.CSI.EstablishContext;
import org.omg.CSI.ITTAbsent;
import org.omg.CSI.ITTAnonymous;
import org.omg.CSI.MTEstablishContext;
import org.omg.CSI.SASContextBody;
import org.omg.CSI.SASContextBodyHelper;
import org.omg.IOP.Codec;
import org.omg.IOP.ENCODING_CDR_ENCAPS;
import org.omg.IOP.Encoding;
import org.omg.IOP.SecurityAttributeService;
import org.omg.IOP.ServiceContext;
import org.omg.IOP.CodecFactoryPackage.UnknownEncoding;
import org.omg.PortableInterceptor.ForwardRequest;
import org.omg.PortableInterceptor.InvalidSlot;
import org.omg.PortableInterceptor.ORBInitInfo;
import org.omg.PortableInterceptor.ServerRequestInfo;
import org.omg.PortableInterceptor.ServerRequestInterceptor;
import org.slf4j.Logger;

import com.quavivex.corba.security.CredentialsCurrentImpl;

/**
 * The CSIv2 target security service of a server that authenticates clients at the transport
 * (TLS) only and keeps no contexts. A request without a security attribute service context
 * passes. An EstablishContext without an authentication token and with an absent or anonymous
 * identity is accepted for the transport's client, and its reply carries a stateless
 * CompleteEstablishContext. Any other SAS message is refused with a ContextError and
 * NO_PERMISSION: an authentication token or an asserted identity (major status 1, invalid
 * evidence) or a message for an earlier context (major status 4, no context).
 */
public class TssServerInterceptor extends LocalObject implements ServerRequestInterceptor {

    private final ORB orb;

    private final CredentialsCurrentImpl credentialsCurrent;

    private final String name;

    /**
     * Used both to decode incoming SAS bodies and to encode the replies.
     */
    private final Codec codec;

    /**
     * Carries the client context id of an accepted EstablishContext from the request to its
     * reply.
     */
    private final int slotId;

    private final Logger logger;

    public TssServerInterceptor(ORB orb, ORBInitInfo info, CredentialsCurrentImpl credentialsCurrent, String name)
            throws UnknownEncoding {
        this.orb = orb;
        this.credentialsCurrent = credentialsCurrent;
        this.name = name;
        this.codec = info.codec_factory().create_codec(new Encoding(ENCODING_CDR_ENCAPS.value, (byte) 1, (byte) 2));
        // allocate_slot_id is valid only during ORB initialization, so this constructor must run
        // inside an ORBInitializer.
        this.slotId = info.allocate_slot_id();
        this.logger = orb.getConfiguration().getLogger("quavivex.sec.tss");
    }

    public String name() {
        return name;
    }

    public void destroy() {
    }

    public void receive_request_service_contexts(ServerRequestInfo ri) throws ForwardRequest {
    }

    public void receive_request(ServerRequestInfo ri) throws ForwardRequest {
        ServiceContext context;
        try {
            // BAD_PARAM signals that the request has no SAS context; such a request passes
            // untouched, and its slot stays empty, so send_reply adds nothing.
            context = ri.get_request_service_context(SecurityAttributeService.value);
        } catch (BAD_PARAM noContext) {
            return;
        }
        SASContextBody body;
        try {
            body = SASContextBodyHelper.extract(codec.decode_value(context.context_data, SASContextBodyHelper.type()));
        } catch (Exception e) {
            // The client context id is unknown at this point, so the ContextError carries 0 with
            // major status 2.
            throw refuse(ri, 0, 2, "undecodable security attribute service context: " + e);
        }
        if (body.discriminator() != MTEstablishContext.value) {
            // Any message other than EstablishContext refers to an earlier context, and this
            // target never keeps one.
            throw refuse(ri, 0, 4, "message " + body.discriminator() + " for a context this stateless target does not keep");
        }
        EstablishContext establish = body.establish_msg();
        int identityType = establish.identity_token.discriminator();
        // An EstablishContext with an empty token and an anonymous identity passes; one carrying a
        // 40-byte token, or an identity of any other type, is refused with its own client context
        // id and major status 1.
        if (establish.client_authentication_token.length != 0
                || (identityType != ITTAbsent.value && identityType != ITTAnonymous.value)) {
            throw refuse(ri, establish.client_context_id, 1, "only transport authentication is supported");
        }
        Any id = orb.create_any();
        // Stored as a long long so that send_reply can tell it apart from the empty slot of a
        // request that set nothing.
        id.insert_longlong(establish.client_context_id);
        try {
            ri.set_slot(slotId, id);
        } catch (InvalidSlot e) {
            throw new INTERNAL("TSS slot " + slotId + ": " + e);
        }
        if (logger.isDebugEnabled()) {
            logger.debug("context " + establish.client_context_id + " for "
                    + (credentialsCurrent.getReceivedCredentials() == null ? "an unauthenticated client"
                            : credentialsCurrent.getReceivedCredentials().getName()));
        }
    }

    /**
     * Adds the ContextError reply context and gives the exception to throw.
     */
    private NO_PERMISSION refuse(ServerRequestInfo ri, long clientContextId, int majorStatus, String reason) {
        // Returning the exception lets callers write throw refuse(...), so the compiler sees that
        // the branch ends there.
        SASContextBody body = new SASContextBody();
        body.error_msg(new ContextError(clientContextId, majorStatus, 1, new byte[0]));
        // true replaces any SAS context already added to this reply, so only one answer is sent.
        ri.add_reply_service_context(new ServiceContext(SecurityAttributeService.value, encode(body)), true);
        logger.warn("refused " + ri.operation() + ": " + reason);
        return new NO_PERMISSION("CSIv2: " + reason, 0, CompletionStatus.COMPLETED_NO);
    }

    private byte[] encode(SASContextBody body) {
        Any any = orb.create_any();
        SASContextBodyHelper.insert(any, body);
        try {
            return codec.encode_value(any);
        } catch (Exception e) {
            throw new INTERNAL("Cannot encode the SAS reply: " + e);
        }
    }

    public void send_reply(ServerRequestInfo ri) {
        Any id;
        try {
            id = ri.get_slot(slotId);
        } catch (InvalidSlot e) {
            return;
        }
        // An unset slot yields an Any of kind tk_null rather than null, so the kind check is what
        // skips requests that stored no context id.
        if (id == null || id.type().kind() != TCKind.tk_longlong) {
            return;
        }
        SASContextBody body = new SASContextBody();
        // false marks the context as stateless, and the final context token is empty because no
        // authentication layer is in use.
        body.complete_msg(new CompleteEstablishContext(id.extract_longlong(), false, new byte[0]));
        ri.add_reply_service_context(new ServiceContext(SecurityAttributeService.value, encode(body)), true);
    }

    public void send_exception(ServerRequestInfo ri) throws ForwardRequest {
    }

    public void send_other(ServerRequestInfo ri) throws ForwardRequest {
    }
}

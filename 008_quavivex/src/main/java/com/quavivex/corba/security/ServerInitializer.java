/*
 * ORB initializer that, in pre-init, registers the SSL server current and a credentials current as
 * initial references. In post-init it installs server request interceptors and, optionally, an IOR
 * interceptor that share those objects.
 */
package com.quavivex.corba.security;

import com.quavivex.corba.security.csiv2.IorSecurityInterceptor;
import com.quavivex.corba.security.csiv2.TssServerInterceptor;

import java.io.IOException;

import org.apache.avalon.framework.configuration.ConfigurationException;
import org.jacorb.orb.AbstractORBInitializer;
import org.omg.IOP.CodecFactoryPackage.UnknownEncoding;
import org.omg.PortableInterceptor.ORBInitInfo;
import org.omg.PortableInterceptor.ORBInitInfoPackage.DuplicateName;
import org.omg.PortableInterceptor.ORBInitInfoPackage.InvalidName;

public class ServerInitializer extends AbstractORBInitializer {

    private SSLServerCurrentImpl serverCurrent;

    private CredentialsCurrentImpl credentialsCurrent;

    public void doPreInit(ORBInitInfo info) throws InvalidName {
        // This current holds the client principal per thread
        serverCurrent = new SSLServerCurrentImpl(config);
        // Registered under the name that SSLServerSocketFactory.configure resolves and casts to
        // SSLServerCurrentImpl.
        info.register_initial_reference("SSLServerCurrent", serverCurrent);

        // Shared with the server request interceptors registered in doPostInit
        credentialsCurrent = new CredentialsCurrentImpl();
        info.register_initial_reference("CredentialsCurrent", credentialsCurrent);

    }

    public void doPostInit(ORBInitInfo info) throws DuplicateName, UnknownEncoding, IOException, ConfigurationException {

        // Always registered; the remaining interceptors only when access control is enabled.
        info.add_server_request_interceptor(new ServerCredentialsInterceptor(credentialsCurrent, serverCurrent, "1_ServerCredentialsInvocationInterceptor", config));

        // Defaults to true when the attribute is absent.
        if (config.getAttributeAsBoolean("quavivex.sec.enable_access_control", true) ) {


            // The IOR and TSS interceptors both receive the ORB, and the TSS interceptor also gets
            // the init info.
            info.add_ior_interceptor(new IorSecurityInterceptor(orb));
            info.add_server_request_interceptor(new TssServerInterceptor(orb, info, credentialsCurrent, "2_TSSInterceptor" ));

            info.add_server_request_interceptor(new ServerAccessDecisionInterceptor(credentialsCurrent, "3_ServerAccessDecisionInterceptor", config));

        }

    }
}

package com.quavivex.corba.jacorb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.io.FileInputStream;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.Properties;

import org.jacorb.config.Configuration;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.omg.CORBA.ORB;

/**
 * Which peers the trust manager over a set of trustees lets in.
 */
public class PTrustManagerTest {

    @ClassRule
    public static final TemporaryFolder TMP = new TemporaryFolder();

    private static X509Certificate trustee;

    private static X509Certificate stranger;

    private static Configuration config;

    private static X509Certificate certificate(String alias) throws Exception {
        KeyStore ks = KeyStore.getInstance("PKCS12");
        FileInputStream in = new FileInputStream(SslOrbTest.keyStore(TMP.getRoot(), alias));
        try {
            ks.load(in, "secret".toCharArray());
        } finally {
            in.close();
        }
        return (X509Certificate) ks.getCertificate(alias);
    }

    @BeforeClass
    public static void certificates() throws Exception {
        trustee = certificate("trustee");
        stranger = certificate("stranger");
        Properties p = new Properties();
        p.setProperty("org.omg.CORBA.ORBClass", "org.jacorb.orb.ORB");
        p.setProperty("org.omg.CORBA.ORBSingletonClass", "org.jacorb.orb.ORBSingleton");
        config = ((org.jacorb.orb.ORB) ORB.init(new String[0], p)).getConfiguration();
    }

    private static String refusal(PTrustManager tm, X509Certificate[] chain) {
        try {
            tm.checkClientTrusted(chain, "RSA");
            return null;
        } catch (CertificateException e) {
            return e.getMessage();
        }
    }

    @Test
    public void requiredTrustLetsInOnlyChainsOfATrustee() {
        PTrustManager tm = new PTrustManager(true, new X509Certificate[] { trustee }, config);
        assertEquals(null, refusal(tm, new X509Certificate[] { trustee }));
        assertEquals("untrusted client cert chain", refusal(tm, new X509Certificate[] { stranger }));
        assertEquals("null cert chain", refusal(tm, new X509Certificate[0]));
        try {
            tm.checkServerTrusted(new X509Certificate[] { stranger }, "RSA");
            fail();
        } catch (CertificateException e) {
            assertEquals("untrusted server cert chain", e.getMessage());
        }
    }

    @Test
    public void withoutRequiredTrustAnyChainIsLetIn() {
        PTrustManager tm = new PTrustManager(false, new X509Certificate[] { trustee }, config);
        assertEquals(null, refusal(tm, new X509Certificate[] { stranger }));
    }
}

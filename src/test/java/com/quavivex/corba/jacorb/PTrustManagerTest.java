/*
 * Tests which client and server certificate chains PTrustManager accepts or refuses. Class setup
 * makes two self-signed certificates, trustee and stranger, with SslOrbTest's keytool helper in a
 * temporary folder, and takes a JacORB configuration from a plain ORB. Each test builds a trust
 * manager over the trustee alone, and refusal turns a client check into null when the chain is let
 * in and into the refusal message otherwise.
 */
package com.quavivex.corba.jacorb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.FileInputStream;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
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
        // Each call runs keytool and makes a new key pair; the alias names both the file and the
        // entry, and the store password is secret for every store here.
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
        // The trust manager takes a JacORB configuration, so a bare ORB without SSL settings is
        // made just to get one.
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
        // An empty chain is refused with a message of its own, not as an untrusted chain.
        assertEquals("null cert chain", refusal(tm, new X509Certificate[0]));
        try {
            tm.checkServerTrusted(new X509Certificate[] { stranger }, "RSA");
            fail();
        } catch (CertificateException e) {
            assertEquals("untrusted server cert chain", e.getMessage());
        }
    }

    private static void keytool(String... args) throws Exception {
        String[] command = new String[args.length + 1];
        command[0] = System.getProperty("java.home") + "/bin/keytool";
        System.arraycopy(args, 0, command, 1, args.length);
        Process p = new ProcessBuilder(command).redirectErrorStream(true).start();
        // The output is read to the end so that keytool cannot block on a full pipe before
        // waitFor; any exit code other than 0 fails the test.
        while (p.getInputStream().read() >= 0) {
        }
        assertEquals(0, p.waitFor());
    }

    /** The certificate of a new key, signed by the trustee. */
    private static X509Certificate signedByTrustee(String alias) throws Exception {
        File dir = TMP.getRoot();
        String ks = SslOrbTest.keyStore(dir, alias).getPath();
        String csr = new File(dir, alias + ".csr").getPath();
        String cer = new File(dir, alias + ".cer").getPath();
        keytool("-certreq", "-alias", alias, "-keystore", ks, "-storepass", "secret", "-file", csr);
        // The trustee's key signs the request, so this relies on trustee.p12, which class setup
        // made; the certificate is valid for two days.
        keytool("-gencert", "-alias", "trustee", "-keystore", new File(dir, "trustee.p12").getPath(), "-storepass",
                "secret", "-infile", csr, "-outfile", cer, "-validity", "2");
        FileInputStream in = new FileInputStream(cer);
        try {
            return (X509Certificate) CertificateFactory.getInstance("X.509").generateCertificate(in);
        } finally {
            in.close();
        }
    }

    @Test
    public void aChainIsLetInOnlyWhereEachCertificateIsSignedByTheNext() throws Exception {
        PTrustManager tm = new PTrustManager(true, new X509Certificate[] { trustee }, config);
        // A member followed by its signer is let in, while stranger before trustee is refused,
        // because stranger is not signed by trustee even though the chain ends in a trustee.
        assertEquals(null, refusal(tm, new X509Certificate[] { signedByTrustee("member"), trustee }));
        assertEquals("untrusted client cert chain", refusal(tm, new X509Certificate[] { stranger, trustee }));
    }

    @Test
    public void withoutRequiredTrustAnyChainIsLetIn() {
        PTrustManager tm = new PTrustManager(false, new X509Certificate[] { trustee }, config);
        // With the first argument false, even a stranger's chain is let in.
        assertEquals(null, refusal(tm, new X509Certificate[] { stranger }));
    }
}

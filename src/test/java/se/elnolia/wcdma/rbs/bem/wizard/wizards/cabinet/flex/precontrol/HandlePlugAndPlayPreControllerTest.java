package se.elnolia.wcdma.rbs.bem.wizard.wizards.cabinet.flex.precontrol;

import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;

import se.elnolia.wcdma.rbs.bem.common.config.configitem.util.DuwUtil;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.NalTestNode;
import se.elnolia.wcdma.rbs.bem.wizard.precontrol.AbstractDuwPlugAndPlayPreController;
import se.elnolia.wcdma.rbs.bem.wizard.util.Installer;

/**
 * The cabinet wizard's plug and play pre controller on a node without DUWs, and the wait for the
 * secondary DUW that the plug and play pre controllers share.
 */
public class HandlePlugAndPlayPreControllerTest {

    /**
     * A CBU node without exchange terminals whose auto configuration is already allowed: nothing
     * is changed, so the node does not restart and the install goes on.
     */
    @Test(timeout = 10000)
    public void aCbuNodeWithAutoConfigurationAllowedIsNotWaitedFor() throws Exception {
        File moFile = File.createTempFile("cbu", ".mo");
        Files.write(moFile.toPath(), ("ManagedElement=1\n"
                + "ManagedElement=1,ManagedElementData=1\n"
                + "    autoConfigurationAllowed boolean true\n"
                + "ManagedElement=1,SwManagement=1\n"
                + "ManagedElement=1,SwManagement=1,PiuType=CBU\n"
                + "    productData struct productName=string:CBU;productNumber=string:;productRevision=string:R1A\n"
                + "ManagedElement=1,Equipment=1\n"
                + "ManagedElement=1,Equipment=1,Subrack=1\n"
                + "ManagedElement=1,Equipment=1,Subrack=1,Slot=1\n"
                + "ManagedElement=1,Equipment=1,Subrack=1,Slot=1,PlugInUnit=1\n"
                + "    piuType ref ManagedElement=1,SwManagement=1,PiuType=CBU\n"
                + "ManagedElement=1,Equipment=1,Subrack=1,Slot=1,PlugInUnit=1,Cbu=1\n").getBytes(StandardCharsets.UTF_8));
        DuwUtil.unSetup();
        NalTestNode.load(moFile.getPath());
        try {
            assertTrue(new HandlePlugAndPlayPreController(new Installer() {
                public void stopExecution() {
                }

                public void reportProgress(String name, String description, int percent) {
                }

                public void reportProgress(String name, String description) {
                }

                public String getReportedProgress() {
                    return null;
                }

                public void reportComplete() {
                }

                public boolean isInterrupted() {
                    return false;
                }

                public void extendInstallReport(StringBuffer sb) {
                }
            }).install());
        } finally {
            DuwUtil.unSetup();
        }
    }

    /**
     * The secondary DUW's PlugInUnit is never created: the wait for it ends at its 120 s deadline.
     */
    @Test(timeout = 180000)
    public void theWaitForASecondaryDuwThatIsNeverCreatedEndsAtItsDeadline() throws Exception {
        File moFile = File.createTempFile("duw", ".mo");
        Files.write(moFile.toPath(), ("ManagedElement=1\n"
                + "ManagedElement=1,Equipment=1\n"
                + "ManagedElement=1,Equipment=1,Subrack=1\n"
                + "ManagedElement=1,Equipment=1,Subrack=1,Slot=2\n").getBytes(StandardCharsets.UTF_8));
        NalTestNode.load(moFile.getPath());
        assertTrue(new AbstractDuwPlugAndPlayPreController(null) {
            public boolean install() throws BemException {
                waitForAutoConfiguration();
                return true;
            }
        }.install());
    }
}

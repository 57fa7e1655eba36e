/*
 * Sets up the BOAM upgrade in two steps. init creates the sub-AUE singletons and hands the data
 * converters to BoamDC, which fills AueRepository. start makes the BoamAue participator and
 * subscribes it to the upgrade triggers. The test revision, taken from a system property or set by
 * a caller, is kept here for BoamAue to read.
 */
package se.elnolia.wcdma.rbs.boam.upfwk.aue;

import se.elnolia.cello.moframework.Mopplet;
import se.elnolia.cello.support.debug.MessageLog;
import se.elnolia.cello.upgradepackage.main.interfaces.TriggerCentral;
import se.elnolia.wcdma.rbs.boam.aue.CheckProductnameConfiguredAue;
import se.elnolia.wcdma.rbs.boam.aue.DpclTpaDeviceCardinalityWP145Aue;
import se.elnolia.wcdma.rbs.boam.aue.FixConfGroupAue;
import se.elnolia.wcdma.rbs.boam.aue.FixRbs3303MainCbuRepertoireListAue;
import se.elnolia.wcdma.rbs.boam.aue.InitializeSpareSystemConstantsAue;
import se.elnolia.wcdma.rbs.boam.aue.WcdmaLCSonLegacyHWDuwAue;
import se.elnolia.wcdma.rbs.boam.conv.DC12090099To12090100;
import se.elnolia.wcdma.rbs.boam.conv.DC12091799To12091800;
import se.elnolia.wcdma.rbs.boam.conv.DC7090998To7090999;
import se.elnolia.wcdma.rbs.boam.upfwk.conv.BoamDC;
import se.elnolia.wcdma.rbs.boam.upfwk.conv.Converter;

/**
 * The Mopplet of the BOAM upgrade: it registers the BOAM sub-AUEs (each registers itself with
 * AueRepository when its instance is made, in the order of the BOAM AUE list) and the BOAM data
 * converters (BoamDC), and makes BoamAue, the BOAM upgrade participator, which it subscribes to
 * the upgrade triggers.
 *
 * The BOAM data revision upgraded from is the running BOAM's (BoamMain); the system property
 * boamDataRevForTest, or setBoamDataRevForTest, sets another one instead.
 */
public class BoamAueMgr implements Mopplet {

    /**
     * Null until start runs, so getBoamAue returns null before then.
     */
    private BoamAue boamAue;
    private Integer boamDataRevForTest;

    public void init() {
        // Integer.getInteger gives null when the property is absent or does not parse as an
        // integer, so a bad value just means no test revision.
        boamDataRevForTest = Integer.getInteger("boamDataRevForTest");
        // These calls are made only for their side effect of creating and registering each
        // singleton. The returned instances are dropped, and the call order sets the order in
        // AueRepository.
        FixConfGroupAue.instance();
        DpclTpaDeviceCardinalityWP145Aue.instance();
        CheckProductnameConfiguredAue.instance();
        FixRbs3303MainCbuRepertoireListAue.instance();
        WcdmaLCSonLegacyHWDuwAue.instance();
        InitializeSpareSystemConstantsAue.instance();
        // The array may be in any order, because initDCList sorts it by from-revision. This call
        // also registers BoamDC itself as a data converter.
        BoamDC.instance().initDCList(new Converter[] { DC7090998To7090999.instance(), DC12090099To12090100.instance(),
                DC12091799To12091800.instance() });
    }

    public void start() {
        // A new participator on every call, each added to TriggerCentral, so start is meant to run
        // once.
        boamAue = new BoamAue(this);
        TriggerCentral.subscribeAdmin().addUpgradeParticipator(boamAue);
        MessageLog.info(getClass(), "BoamAue takes part in upgrades to BOAM data revision "
                + CurrentUpgrade.getTargetBoamDataRev());
    }

    public BoamAue getBoamAue() {
        return boamAue;
    }

    /**
     * @return the BOAM data revision set in place of the running BOAM's, or null
     */
    public Integer getBoamDataRevForTest() {
        return boamDataRevForTest;
    }

    public void setBoamDataRevForTest(final Integer rev) {
        // Null clears the test revision, which puts the running BOAM's revision back in use.
        boamDataRevForTest = rev;
    }
}

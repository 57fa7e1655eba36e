/*
 * Reads and writes the four alarm attributes of one external alarm device MO: alarm slogan,
 * normally-open flag, perceived severity and probable cause. Each attribute is linked to a
 * customer parameter whose name is a per-device prefix followed by a pseudo name. setLoadedValues
 * copies the MO's current values into those parameters. install, in its single phase, takes the
 * wanted values either from the parameters or from an earlier saveAttributes snapshot. It then
 * checks them and rewrites the MO, locked, only when the MO's values differ.
 */
package se.elnolia.wcdma.rbs.bem.common.config.configitem.xalm;

import se.elnolia.wcdma.rbs.bem.common.config.phase.ExternalAlarmAndControlCreationPhase;
import java.text.MessageFormat;
import java.util.Vector;

import se.elnolia.wcdma.rbs.bem.common.config.rbs.Rbs;
import se.elnolia.wcdma.rbs.bem.common.config.resource.AbstractResourceItem;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.nal.ifc.Nal;
import se.elnolia.wcdma.rbs.bem.common.proxy.BemMo;
import se.elnolia.wcdma.rbs.bem.common.proxy.BemMoImpl;

/**
 * Resource item for one external alarm device MO, acting only in ExternalAlarmAndControlCreationPhase. Its
 * customer parameters are named by prefix plus a pseudo name.
 */
public class AlmDeviceRI extends AbstractResourceItem {

    public static final String name = "XALM_DEVICE";

    /**
     * The single phase in which install acts; install compares the phase argument against element
     * 0 only.
     */
    private static final String[] myInstallationPhases = {ExternalAlarmAndControlCreationPhase.name};

    private final String ldn;

    /**
     * Customer parameter name prefix, built in the constructor. For auType "X" and MO id "2" it is
     * "CAB1_XExternalAlarm2_", and the second constructor appends the two slogan suffixes, each
     * followed by "_".
     */
    private final String prefix;

    /**
     * Parallel to attributeNames by index: the pseudo name at index i names the parameter for the
     * MO attribute at index i. Only index 2 differs, where "severity" maps to "perceivedSeverity".
     */
    private static final String[] pseudos = {"alarmSlogan", "normallyOpen", "severity",
            "probableCause"};

    private static final String[] attributeNames = {"alarmSlogan", "normallyOpen",
            "perceivedSeverity", "probableCause"};

    /**
     * Name/value pairs captured by saveAttributes, in the order alarmSlogan, normallyOpen,
     * perceivedSeverity, probableCause. When this is non-empty, install reuses it instead of
     * reading customer parameters.
     */
    private final Vector savedAttributes = new Vector();

    private String alarmSlogan;

    private Boolean normallyOpen;

    private Integer severity;

    private Integer probableCause;

    /**
     * Typed copies of the saved MO values, restored into the working fields by install along with
     * savedAttributes.
     */
    private String savedAlarmSlogan;

    private Boolean savedNormallyOpen;

    private Integer savedSeverity;

    private Integer savedProbableCause;

    private final String auType;

    public AlmDeviceRI(final Rbs rbs, final String ldn, final String auType) {

        super(name, rbs, myInstallationPhases);

        this.ldn = ldn;

        // Throws or fails here if no MO can be resolved for ldn, since the prefix depends on the
        // MO's id.
        final String rdnId = getMo(ldn).getId();

        this.auType = auType;

        prefix = MessageFormat.format(new StringBuffer().append("CAB1_").append(auType).append(
                "ExternalAlarm").append("{0}_").toString(), rdnId);
    }

    public AlmDeviceRI(final Rbs rbs, final String ldn, final String auType,
            final String alarmSloganSuffix, final String alarmSloganSuffix2) {

        super(name, rbs, myInstallationPhases);

        this.ldn = ldn;

        final String rdnId = getMo(ldn).getId();

        this.auType = auType;

        final String prefixTemp = MessageFormat.format(new StringBuffer().append("CAB1_").append(
                auType).append("ExternalAlarm").append("{0}_").toString(), rdnId);

        // Slogan suffixes are appended after the base prefix, so parameter names look like
        // base_suffix_suffix2_alarmSlogan.
        prefix = new StringBuffer().append(prefixTemp).append(alarmSloganSuffix).append("_").append(
                alarmSloganSuffix2).append("_").toString();
    }

    @Override
    public void setLoadedValues() throws BemException {

        final BemMo almDeviceMo = getMo(ldn);

        // Walks the parallel arrays, so each parameter receives the value of its matching MO
        // attribute as its loaded value.
        for (int i = 0; i < pseudos.length; i++) {
            final String pseudo = new StringBuffer().append(prefix).append(pseudos[i]).toString();

            rbs.getCustomerParameterServerObject(pseudo).setLoadedValue(
                    getAttribute(almDeviceMo, attributeNames[i]));
        }
    }

    @Override
    public void install(final String phase) throws BemException {

        try {
            if (myInstallationPhases[0].equals(phase)) {

                // Both branches must leave this vector in the same order as getLoadedValues,
                // because the comparison below matches entries by index.
                Vector settingsVector = new Vector();
                if (savedAttributes.size() == 0) {

                    alarmSlogan = (String) rbs.getCustomerParameterServerObject(
                            new StringBuffer().append(prefix).append("alarmSlogan").toString())
                            .getValueMom();
                    normallyOpen = (Boolean) rbs.getCustomerParameterServerObject(
                            new StringBuffer().append(prefix).append("normallyOpen").toString())
                            .getValueMom();
                    severity = (Integer) rbs.getCustomerParameterServerObject(
                            new StringBuffer().append(prefix).append("severity").toString())
                            .getValueMom();
                    // The probable-cause parameter is read as a String and parsed. A non-numeric
                    // value throws NumberFormatException, which the catch below wraps in a
                    // BemException.
                    probableCause = Integer.valueOf((String) rbs.getCustomerParameterServerObject(
                            new StringBuffer().append(prefix).append("probableCause").toString())
                            .getValueMom());

                    settingsVector.add(Nal.getFactory().getNameValue("alarmSlogan", alarmSlogan));
                    settingsVector.add(Nal.getFactory().getNameValue("normallyOpen", normallyOpen));
                    settingsVector.add(Nal.getFactory().getNameValue("perceivedSeverity", severity));
                    settingsVector.add(Nal.getFactory().getNameValue("probableCause",
                            probableCause));

                } else {

                    // Reuses the snapshot taken by saveAttributes, so the values the MO had then
                    // are written back rather than the customer parameters.
                    settingsVector = savedAttributes;
                    alarmSlogan = savedAlarmSlogan;
                    normallyOpen = savedNormallyOpen;
                    severity = savedSeverity;
                    probableCause = savedProbableCause;
                }

                // Nothing is created here; when the MO does not exist, install does nothing
                // further.
                if (isExisting(ldn)) {

                    verifyAttributes();

                    final BemMo almDeviceMo = getMo(ldn);
                    final Vector loadedValues = getLoadedValues();

                    if (loadedValues != null) {
                        boolean attributesAreEqual = true;

                        // A pair counts as equal when the loaded pair's string form ends with the
                        // wanted pair's string form. One mismatch is enough to rewrite all four
                        // attributes.
                        for (int i = 0; i < loadedValues.size(); i++) {
                            if (!loadedValues.elementAt(i).toString().endsWith(
                                    settingsVector.elementAt(i).toString())) {
                                attributesAreEqual = false;
                                break;
                            }
                        }
                        if (!attributesAreEqual) {
                            setAlmDeviceAttributes(almDeviceMo, settingsVector, ldn);
                        }

                    }
                }
            }
        } catch (final Exception e) {
            // Every failure, including the BemExceptions from verifyAttributes and the attribute
            // writes, is rewrapped with the ldn as context.
            final String note = "Installing of AlmDevice and setting its attributes";
            final String exception = e.toString();
            throw new BemException(note, "AlmDeviceRI.install()", new StringBuffer().append(
                    "ldn=").append(ldn).toString(), exception, e);
        }

    }

    /**
     * Used by Rbs.install to determine which ResourceItems to install
     * 
     * @param ldn
     *            ldn of resource to check for being installed
     * @return true if installed, false otherwise
     */
    public boolean isInstalled(final String ldn) throws BemException {

        // Checks the MO at the given ldn, not the field. It reports installed only when that MO
        // exists and its administrativeState is anything other than 0.
        boolean result = true;
        final BemMoImpl bemMo = new BemMoImpl(ldn);

        if (isExisting(bemMo)) {
            final Integer ai = (Integer) getAttribute(bemMo, "administrativeState");
            // administrativeState 0 means locked
            if (ai.intValue() == 0) {
                result = false;
            }
        } else {
            result = false;
        }

        return result;

    }

    @Override
    public void saveAttributes() throws BemException {

        // Does nothing when the MO is absent, leaving savedAttributes empty so install reads the
        // customer parameters instead.
        if (isExisting(ldn)) {
            final BemMo almDeviceMo = getMo(ldn);

            final String alarmSloganTemp = "alarmSlogan";
            final String stringAlarmSlogan = (String) getAttribute(almDeviceMo, alarmSloganTemp);
            // Pairs are added in the same order getLoadedValues uses, keeping the index-based
            // comparison in install aligned.
            savedAttributes.add(Nal.getFactory().getNameValue(alarmSloganTemp, stringAlarmSlogan));

            final String nullmallyOpenTemp = "normallyOpen";
            final Boolean boolNormallyOpen = (Boolean) getAttribute(almDeviceMo, nullmallyOpenTemp);
            savedAttributes.add(Nal.getFactory().getNameValue(nullmallyOpenTemp, boolNormallyOpen));

            final String severityTemp = "perceivedSeverity";
            final Integer iPerceivedSeverity = (Integer) getAttribute(almDeviceMo, severityTemp);
            savedAttributes.add(Nal.getFactory().getNameValue(severityTemp, iPerceivedSeverity));

            final String probableCauseTemp = "probableCause";
            final Integer iProbableCause = (Integer) getAttribute(almDeviceMo, probableCauseTemp);
            savedAttributes.add(Nal.getFactory().getNameValue(probableCauseTemp, iProbableCause));

            savedAlarmSlogan = stringAlarmSlogan;
            savedNormallyOpen = boolNormallyOpen;
            savedSeverity = iPerceivedSeverity;
            savedProbableCause = iProbableCause;
        }
    }

    /**
     * Sets the attributes of the AlmDevice, locking the device while they are written.
     * 
     * @param almDeviceMo
     *            , The Devices MoInstance
     * @throws BemException
     */
    private void setAlmDeviceAttributes(final BemMo almDeviceMo, final Vector settingsVector,
            final String ldn) throws BemException {

        // A null or empty vector skips the write entirely, and the device is neither locked nor
        // unlocked.
        if ((settingsVector != null) && !settingsVector.isEmpty()) {

            lockDevice(ldn);
            // Unlocking in finally means a failed write still leaves the device unlocked.
            // unlockDevice sets state 1 whenever it reads 0, so a device that was locked before
            // the call also ends up unlocked.
            try {
                setAttributes(almDeviceMo, settingsVector);
            } finally {
                unlockDevice(ldn);
            }

        }
    }

    /**
     * Locks the Device.
     * 
     * @param ldn
     *            The dn to the Device
     */
    private void lockDevice(final String ldn) throws BemException {

        final BemMoImpl bemMo = new BemMoImpl(ldn);

        // Only an existing MO whose state reads exactly 1 is changed to 0. Any other value is left
        // as it is.
        if (isExisting(bemMo)) {

            final String administrativeState = "administrativeState";

            final Integer ai = (Integer) getAttribute(bemMo, administrativeState);

            // 1 means unlocked, 0 means locked
            if (ai.intValue() == 1) {
                setAttribute(new BemMoImpl(ldn), administrativeState, new Integer(0));
            }
        }
    }

    /**
     * UnLocks the Device.
     * 
     * @param ldn
     *            The dn to the Device
     */
    private void unlockDevice(final String ldn) throws BemException {

        final BemMoImpl bemMo = new BemMoImpl(ldn);

        // Reverse of lockDevice: only a state that reads exactly 0 is changed to 1.
        if (isExisting(bemMo)) {

            final String administrativeState = "administrativeState";

            final Integer ai = (Integer) getAttribute(bemMo, administrativeState);

            // 0 means locked, 1 means unlocked
            if (ai.intValue() == 0) {
                setAttribute(bemMo, administrativeState, new Integer(1));
            }
        }
    }

    /**
     * Gets the attribute values of the devMo, used for verification of the devMo attributes.
     * 
     * @return the loaded attributes as name/value pairs.
     */
    private Vector getLoadedValues() throws BemException {
        // Returns an empty vector when the MO does not exist. In that case the comparison loop in
        // install runs zero times and the attributes count as equal.
        final Vector settingsVector = new Vector();

        final BemMo devMo = getMo(ldn);

        // The four pairs are read in the same order as install's settings vector, since install
        // compares the two vectors index by index.
        if (isExisting(ldn)) {
            Object value = getAttribute(devMo, "alarmSlogan");

            settingsVector.add(Nal.getFactory().getNameValue("alarmSlogan", value));

            value = getAttribute(devMo, "normallyOpen");

            settingsVector.add(Nal.getFactory().getNameValue("normallyOpen", value));

            value = getAttribute(devMo, "perceivedSeverity");

            settingsVector.add(Nal.getFactory().getNameValue("perceivedSeverity", value));

            value = getAttribute(devMo, "probableCause");

            settingsVector.add(Nal.getFactory().getNameValue("probableCause", value));
        }
        return settingsVector;
    }

    public String getLdn() {

        return ldn;
    }

    public String getDisplayName() {

        // Produces "XALM_DEVICE: " followed by the ldn, which the verification errors use to
        // identify the device.
        return new StringBuffer().append(name).append(": ").append(getLdn()).toString();
    }

    /**
     * verifies the attributes alarmSlogan, probableCause and normallyOpen for null and their format
     * and value.
     * 
     * @throws BemException
     *             on any fault
     */
    private void verifyAttributes() throws BemException {

        // Checks run in the order alarmSlogan, normallyOpen, probableCause, severity, and the
        // first failing one throws. The slogan is checked only for null, not for content.
        if (alarmSlogan == null) {
            throw new BemException(new StringBuffer().append(
                    "AlmDeviceRI.verifyAttributes() alarmSlogan is null for\n").append(
                    getDisplayName()).toString());
        }

        if (normallyOpen == null) {
            throw new BemException(new StringBuffer().append(
                    "AlmDeviceRI.verifyAttributes() normallyOpen is null for\n").append(
                    getDisplayName()).toString());
        }

        // Only values whose text is "true" or "false", in any case, pass this check.
        if (!normallyOpen.toString().equalsIgnoreCase("true")
                && !normallyOpen.toString().equalsIgnoreCase("false")) {
            throw new BemException(new StringBuffer().append(
                    "AlmDeviceRI.verifyAttributes() normallyOpen is not in range\n").append(
                    getDisplayName()).toString());
        }

        if (probableCause == null) {
            throw new BemException(new StringBuffer().append(
                    "AlmDeviceRI.verifyAttributes() probableCause is null for\n").append(
                    getDisplayName()).toString());
        }

        try {
            // The parsed result is discarded; only whether parsing succeeds matters.
            new Integer(probableCause.toString());
        } catch (final Exception e) {

            throw new BemException(new StringBuffer().append(
                    "AlmDeviceRI.verifyAttributes() probableCause can not be formatted to int.\n")
                    .append("Value=").append(probableCause).append("\n").append(getDisplayName())
                    .toString());
        }

        if (severity == null) {
            throw new BemException(new StringBuffer().append(
                    "AlmDeviceRI.verifyAttributes() severity is null for\n").append(
                    getDisplayName()).toString());
        }
    }

    /**
     * Returns the unit type passed to the constructor, which also forms part of the parameter
     * prefix.
     */
    public String getAuType() {
        return auType;
    }

}

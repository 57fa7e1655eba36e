package se.elnolia.wcdma.rbs.bem.common.config.configitem.antennasystem;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.AbstractConfigurationItem;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.provider.AntennaSystemProvider;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.provider.RadioEquipmentProvider;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.radioequipment.duwrbb.util.AIRUtil;
import se.elnolia.wcdma.rbs.bem.common.config.configitem.util.SectorUtil;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameter;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameterImpl;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.CustomerParameterListener;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.EnumeratedRange;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.Enumeration;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.IntegerParameter;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.IntegerRange;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.ParameterEvent;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.ParameterRestriction;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.StringParameter;
import se.elnolia.wcdma.rbs.bem.common.config.custparam.StringRange;
import se.elnolia.wcdma.rbs.bem.common.exception.BemException;
import se.elnolia.wcdma.rbs.bem.common.mim.MimAntennaBranch;
import se.elnolia.wcdma.rbs.bem.common.mim.MimExternalAntenna;
import se.elnolia.wcdma.rbs.bem.common.mim.MimSector;
import se.elnolia.wcdma.rbs.bem.common.mim.MimSectorAntenna;

/**
 * Abstract implementation of {@link AntennaSystemProvider}.
 * 
 */
public abstract class AbstractAntennaSystemCI extends AbstractConfigurationItem implements AntennaSystemProvider {

    /**
     * Sector number of the first sector handled by this configuration item.
     */
    protected int startingSectorNumber;

    /**
     * Maximum sequence number of cascaded antennas.
     */
    private final int maxSequenceNumber;
    /**
     * Decides whether TMA, ATMA, external TMA and TMF parameters are created, or TmaType is
     * limited to NONE.
     */
    private final boolean canHaveTma;

    protected final RetCIComponent retCic;
    protected ParameterRestriction[] sectorUsedRestriction;
    protected ParameterRestriction[] sectorNotEquippedRestriction;
    /**
     * Per-sector arrays are indexed [sectorIndex][antenna or sequence - 1]. sectorIndex comes from
     * SectorUtil and the item's starting sector number.
     */
    protected ParameterRestriction[][] antennaTypeRestriction;
    protected ParameterRestriction[][] tmaTypeRangeRestriction;
    protected IntegerParameter[][] antennaTypeParam;
    private IntegerParameter[][] antennaTypeCascadedParam;
    private StringParameter[][] userlabelParam;
    private StringParameter[][] userlabelCascadedParam;
    private Enumeration[][] modificationTypeCascadedParam;

    protected RadioEquipmentProvider radioEP;

    /**
     * This array is shared by every modification type range this item creates.
     */
    private static final String[] modificationTypes = { "ADD", "CHANGE", "DELETE" };

    /******************* UserLabel listener ***********************/
    private class UserLabelListener implements CustomerParameterListener {

        /** Zero-based sector index. */
        final int sectorIndex;

        /** Instantiates a new user label listener. */
        public UserLabelListener(int sectorIndex) {
            this.sectorIndex = sectorIndex;
        }

        /**
         * Handles a parameter property change.
         * 
         * @param paramChanged
         *            the changed parameter.
         * @param event
         *            a parameter property change event.
         */
        public void parameterPropertiesChanged(CustomerParameter paramChanged, ParameterEvent event) {

            // Only value changes while the item is open act. The sector is uninitiated before it
            // is initiated again, so a changed label takes effect through a full restart of that
            // sector.
            if (event.isValueChanged() && isOpen) {
                if (paramChanged.hasValueChanged()) {
                    // The sector number is derived from this listener's zero-based index and the
                    // item's starting sector number.
                    int sectorNumber = SectorUtil.getSectorNumberFromSectorIndex(sectorIndex, startingSectorNumber);
                    cellCarrP.requestUninitiateSector(sectorNumber, this);
                    cellCarrP.requestInitiateSector(sectorNumber, this);
                }
            }
        }
    }

    /*******************************************************************/

    private int getRangeIndex(String range, Integer value) {
        // Each band table holds one entry, so the result is 0 when the value lies inside the
        // inclusive edges and -1 otherwise. Any range other than LOW or HIGH also gives -1. A null
        // range or value throws NullPointerException.
        Integer[] lowLowEdges = { MimAntennaBranch.MIN_FQBANDLOWEDGE };
        Integer[] lowHighEdges = { MimAntennaBranch.MAX_FQBANDLOWEDGE };
        Integer[] highLowEdges = { MimAntennaBranch.MIN_FQBANDHIGHEDGE };
        Integer[] highHighEdges = { MimAntennaBranch.MAX_FQBANDHIGHEDGE };

        if (range.equals("LOW")) {
            for (int i = 0; i < lowLowEdges.length; i++) {
                if (value.intValue() >= lowLowEdges[i].intValue() && value.intValue() <= lowHighEdges[i].intValue()) {
                    return i;
                }
            }

        } else if (range.equals("HIGH")) {
            for (int i = 0; i < highLowEdges.length; i++) {
                if (value.intValue() >= highLowEdges[i].intValue() && value.intValue() <= highHighEdges[i].intValue()) {
                    return i;
                }
            }
        }

        return -1;
    }

    /**
     * Creates all antenna system configuration attributes.
     * 
     * @throws BemException
     */
    private void createCustomerParameters() throws BemException {

        int[] equippedSectors = radioEP.getEquippedSectors();

        // create SiteData
        if (startingSectorNumber == 1) {
            createSiteDataCP();
        }

        for (int i = 0; i < equippedSectors.length; i++) {

            int sectorIndex = SectorUtil.getSectorIndexFromSectorNumber(equippedSectors[i], startingSectorNumber);

            // create CP for sector
            String sectorPrefix = getSectorPrefix(equippedSectors[i]);
            createSectorCP(sectorPrefix, sectorIndex);

            // create CP for SectorAntenna
            final int maxRxBranchesToBeConfigured = 3; // always configure 3 rxbranches
            // Parameters for three rx branches are made whatever the sector's actual branch count.
            // The per-antenna arrays therefore need at least three columns.
            for (int j = 0; j < maxRxBranchesToBeConfigured; j++) {
                createAntennaTypeCP(equippedSectors[i], j + 1, false);
                // Cascaded calls return early for antenna numbers above 1, so cascaded parameters
                // are made once per sector inside this loop.
                createAntennaTypeCP(equippedSectors[i], j + 1, true);
                createUserLabelAretuCP(equippedSectors[i], j + 1, true);
                createUserLabelAretuCP(equippedSectors[i], j + 1, false);
                // Antenna 1 gets no numbered beam direction here. Its only beam direction is the
                // sector-level one made in createSectorCP.
                createSectorAntennaCP(sectorPrefix, equippedSectors[i], j + 1);
            }

            createModificationTypeCP(equippedSectors[i]);

            // create CP for AntennaBranch and AntennaFeeder
            createAntennaBranchCP(sectorPrefix, sectorIndex);
            createAntennaFeederCP(sectorPrefix, sectorIndex);
            // Branch, feeder and external TPA parameters are made once per sector, not once per
            // antenna.
            createExternalTpaCP(sectorPrefix, sectorIndex);

            // The rx branch listener is added before the TMA ranges are set, and those ranges
            // depend on the branch count.
            addNumberOfRxBranchesListener(equippedSectors[i]);

            // create CP for TMA and ATMA
            if (canHaveTma) {
                // sets TmaType ranges according to number of rxbranches
                setTmaTypeRangeRestriction(equippedSectors[i]);
                createTmaCP(sectorPrefix, equippedSectors[i]);
                createAtmaCP(sectorPrefix, sectorIndex);
                createExternalTmaCP(sectorPrefix, sectorIndex);
                createModifyTmfFileCP(sectorPrefix, sectorIndex);
            } else {
                // Without TMA support, every branch's TmaType is limited to NONE before
                // createTmaCP, so the TMA parameter still exists but can only be NONE.
                String range[] = { "NONE" };
                for (int j = 0; j < maxRxBranchesToBeConfigured; j++) {
                    // All three branch restrictions must already exist for this sector index.
                    tmaTypeRangeRestriction[sectorIndex][j].setRange(Enumeration.newEnumeratedValueRange(range), true);
                }
                createTmaCP(sectorPrefix, equippedSectors[i]);
            }

            // The subclass hook runs last for each sector, after all base parameters of that
            // sector exist.
            createCustomerParameters(sectorPrefix, sectorIndex);
        }

    }

    /**
     * 
     * This method will set TmaType range restrictions and set the list of allowed retTypes on all
     * ANTENNAFEEDER_CPS according to the number of rxbranches.
     * 
     */
    private void updateCustomerParametersRestrictionAccordingToNumberOfRxBranch() {
        int[] equippedSectors = radioEP.getEquippedSectors();
        // Each equipped sector gets its TMA range, RET type and feeder restrictions recomputed.
        for (int i = 0; i < equippedSectors.length; i++) {
            updateCustomerParametersRestrictionAccordingToNumberOfRxBranch(equippedSectors[i]);
        }
    }

    private void updateCustomerParametersRestrictionAccordingToNumberOfRxBranch(int sectorNumber) {

        // The per-sector update still refreshes the antenna feeder restrictions of every equipped
        // sector. So the loop over all sectors above does this work once per sector, for each
        // sector.
        int[] equippedSectors = radioEP.getEquippedSectors();
        if (canHaveTma) {
            // sets TmaType ranges according to number of rxbranches
            setTmaTypeRangeRestriction(sectorNumber);
        } else {
            String range[] = { "NONE" };
            // Without TMA support, the NONE range is applied only to the antennas the sector has
            // now. Creation always restricts all three branches.
            int maxRxBranchesToBeConfigured = getNumOfSectorAntennas(sectorNumber);
            for (int j = 0; j < maxRxBranchesToBeConfigured; j++) {
                setTmaTypeRangeRestriction(sectorNumber, j + 1, Enumeration.newEnumeratedValueRange(range));
            }
        }

        // set the list of allowed RetTypes on all ANTENNAFEEDER_CPS
        retCic.setRetTypeRangeRestriction(sectorNumber);

        // set the list of allowed values regarding AntennaSubunitRef on all ANTENNAFEEDER_CPS
        for (int i = 0; i < equippedSectors.length; i++) {
            setAntennaFeederCPsRestriction(equippedSectors[i]);
        }
    }

    /**
     * Creates sector CPs for a specific sectorId.
     * 
     * 
     * @param sectorPrefix
     *            Result of getSectorPrefix. This parameter is used to construct CP name.
     * @param sectorIndex
     *            The sectorIndex to be configured
     */
    protected void createSectorCP(String sectorPrefix, int sectorIndex) {

        // Every sector parameter carries the not-equipped restriction of this sector. sectorIndex
        // must be a valid index into sectorNotEquippedRestriction.
        String id;

        // latitude
        id = new StringBuffer().append(sectorPrefix).append("latitude").toString();
        IntegerRange latitudeRange = new IntegerRange(MimSector.MIN_LATITUDE, MimSector.MAX_LATITUDE);
        IntegerParameter latitudeParam = new IntegerParameter(id, latitudeRange);
        latitudeParam.setDefaultValue(MimSector.DEFAULT_LATITUDE.toString());
        latitudeParam.addRestriction(sectorNotEquippedRestriction[sectorIndex]);

        addParameter(latitudeParam);

        // geoDatum
        id = new StringBuffer().append(sectorPrefix).append("geoDatum").toString();
        StringRange geoDatumRange = new StringRange(MimSector.MINLEN_GEODATUM, MimSector.MAXLEN_GEODATUM);

        CustomerParameterImpl geoDatumParam = new CustomerParameterImpl(id, geoDatumRange);
        geoDatumParam.setDefaultValue(MimSector.DEFAULT_GEODATUM);
        geoDatumParam.addRestriction(sectorNotEquippedRestriction[sectorIndex]);

        addParameter(geoDatumParam);

        // latHemisphere
        id = new StringBuffer().append(sectorPrefix).append("latHemisphere").toString();
        // Both the long and short hemisphere forms are accepted. LatHemisphereConversion maps
        // between the parameter and the MIM value, and the default is converted the same way.
        String[] enums = { "NORTH", "SOUTH", "N", "S" };
        EnumeratedRange latHemRange = new EnumeratedRange(enums);
        Enumeration latHemParam = new Enumeration(id, latHemRange);
        LatHemisphereConversion conv = new LatHemisphereConversion();
        latHemParam.setMomConverter(conv);
        latHemParam.setDefaultValue(conv.convertToParameterValue(MimSector.DEFAULT_LATHEMISPHERE));
        latHemParam.addRestriction(sectorNotEquippedRestriction[sectorIndex]);

        addParameter(latHemParam);

        // longitude
        id = new StringBuffer().append(sectorPrefix).append("longitude").toString();
        IntegerRange longitudeRange = new IntegerRange(MimSector.MIN_LONGITUDE, MimSector.MAX_LONGITUDE);
        IntegerParameter longitudeParam = new IntegerParameter(id, longitudeRange);

        longitudeParam.setDefaultValue(MimSector.DEFAULT_LONGITUDE.toString());
        longitudeParam.addRestriction(sectorNotEquippedRestriction[sectorIndex]);

        addParameter(longitudeParam);

        // height
        id = new StringBuffer().append(sectorPrefix).append("height").toString();
        // Height accepts 0 to 999999 inclusive, through HeightRange instead of a plain
        // IntegerRange.
        HeightRange heightRange = new HeightRange(new Integer(0), new Integer(999999));
        IntegerParameter heightParam = new IntegerParameter(id, heightRange);
        heightParam.setDefaultValue(MimSector.DEFAULT_HEIGHT);
        heightParam.addRestriction(sectorNotEquippedRestriction[sectorIndex]);

        addParameter(heightParam);

        // sectorGroup
        id = new StringBuffer().append(sectorPrefix).append("sectorGroup").toString();
        IntegerRange sectorGroupRange = new IntegerRange(MimSector.MIN_SECTORGROUP, MimSector.MAX_SECTORGROUP);
        IntegerParameter sectorGroupParam = new IntegerParameter(id, sectorGroupRange);
        sectorGroupParam.setDefaultValue(MimSector.DEFAULT_SECTORGROUP.toString());
        sectorGroupParam.addRestriction(sectorNotEquippedRestriction[sectorIndex]);

        addParameter(sectorGroupParam);

        // sectorBeamDirection
        id = new StringBuffer().append(sectorPrefix).append("beamDirection").toString();
        // Accepts 0 to 359 inclusive, so 360 is rejected. BeamDirectionConversion maps it to the
        // MIM value.
        IntegerRange beamDirectionRange = new IntegerRange(new Integer(0), new Integer(359));
        IntegerParameter beamDirectionParam = new IntegerParameter(id, beamDirectionRange);
        beamDirectionParam.setMomConverter(new BeamDirectionConversion());
        beamDirectionParam.setDefaultValue(MimSector.DEFAULT_BEAMDIRECTION);
        beamDirectionParam.addRestriction(sectorNotEquippedRestriction[sectorIndex]);

        addParameter(beamDirectionParam);

        // noiseFigure
        id = new StringBuffer().append(sectorPrefix).append("noiseFigure").toString();
        IntegerRange noiseFigureRange = new IntegerRange(MimSector.MIN_NOISEFIGURE, MimSector.MAX_NOISEFIGURE);
        IntegerParameter noiseFigureParam = new IntegerParameter(id, noiseFigureRange);
        noiseFigureParam.setDefaultValue(MimSector.DEFAULT_NOISEFIGURE.toString());
        noiseFigureParam.addRestriction(sectorNotEquippedRestriction[sectorIndex]);

        addParameter(noiseFigureParam);
    }

    /**
     * Creates SectorAntenna CP for a specific sectorId.
     * 
     * 
     * @param sectorPrefix
     *            Result of getSectorPrefix. This parameter is used to construct CP name.
     * @param sectorNumber
     *            The sectorNumber to be configured
     * @param antennaNumber
     *            The antennaNumber to be configured.
     */
    public void createSectorAntennaCP(String sectorPrefix, int sectorNumber, int antennaNumber) {

        String id = "";

        // only create beamdirection parameters
        if (antennaNumber == 1) {
            return;
        }

        // beamDirection
        id = new StringBuffer().append(sectorPrefix).append("beamDirection").append(String.valueOf(antennaNumber)).toString();
        IntegerRange beamDirectionRange = new IntegerRange(new Integer(0), new Integer(359));
        IntegerParameter beamDirectionParam = new IntegerParameter(id, beamDirectionRange);
        BeamDirectionConversion conv = new BeamDirectionConversion();
        beamDirectionParam.setMomConverter(conv);
        // The MIM default is converted into parameter form before being set as the default.
        beamDirectionParam.setDefaultValue(conv.convertToParameterValue(MimSectorAntenna.DEFAULT_BEAMDIRECTION));
        beamDirectionParam.addRestriction(sectorNotEquippedRestriction[SectorUtil.getSectorIndexFromSectorNumber(sectorNumber,
                startingSectorNumber)]);

        addParameter(beamDirectionParam);
    }

    /**
     * Creates Antenna and AntennaCascaded CP for a specific sectorId.
     * 
     * 
     * @param sectorNumber
     *            The sectorNumber to be configured
     * @param antennaNumber
     *            The antennaNumber to be configured. Only needed for the SectorAntenna parameter - ignored if
     *            AntennaCascaded parameter
     * @param cascaded
     *            If the "CascadedAntenna"-parameter shall be created or not
     */
    protected void createAntennaTypeCP(int sectorNumber, int antennaNumber, boolean cascaded) {

        String id = "";
        String newAntennaTypeDefaultValue = MimSectorAntenna.DEFAULT_ANTENNATYPE.toString();

        String sectorPrefix = getSectorPrefix(sectorNumber);
        final int sequenceStart = 1;
        IntegerRange antennaTypeRange;
        int sectorIndex = SectorUtil.getSectorIndexFromSectorNumber(sectorNumber, startingSectorNumber);

        // With AIR configured on the sector, the default antenna type is MIN_ANTENNATYPE instead
        // of DEFAULT_ANTENNATYPE. This applies to both the plain parameter and cascaded sequence
        // 1.
        boolean airConfigured = AIRUtil.getInstance(rbs).isAirConfigured(sectorNumber);
        if (airConfigured) {
            newAntennaTypeDefaultValue = MimSectorAntenna.MIN_ANTENNATYPE.toString();
        }

        if (!cascaded) {
            // Antenna 1 has no number suffix and later antennas are numbered, e.g. prefix +
            // "antennaType" and prefix + "antennaType2".
            id = new StringBuffer().append(sectorPrefix).append("antennaType").append((antennaNumber > 1) ? String.valueOf(antennaNumber) : "").toString();

            antennaTypeRange = new IntegerRange(MimSectorAntenna.MIN_ANTENNATYPE, MimSectorAntenna.MAX_ANTENNATYPE);
            // antennaNumber is 1-based and the array column is 0-based, so antenna 3 is stored at
            // column 2.
            antennaTypeParam[sectorIndex][antennaNumber - 1] = new IntegerParameter(id, antennaTypeRange);
            // The parameter is restricted both by sector use and by its own antenna's restriction.
            antennaTypeParam[sectorIndex][antennaNumber - 1].addRestriction(sectorUsedRestriction[sectorIndex]);
            antennaTypeParam[sectorIndex][antennaNumber - 1].addRestriction(antennaTypeRestriction[sectorIndex][antennaNumber - 1]);
            antennaTypeParam[sectorIndex][antennaNumber - 1].addCustomerParameterListener(new AntennaTypeListener(sectorIndex, antennaNumber - 1));
            antennaTypeParam[sectorIndex][antennaNumber - 1].setDefaultValue(newAntennaTypeDefaultValue);
            addParameter(antennaTypeParam[sectorIndex][antennaNumber - 1]);

        } else {
            // cascaded parameters are created once per sector
            if (antennaNumber > 1) {
                return;
            }
            // Sequence numbers run from 1 to maxSequenceNumber inclusive and are stored at
            // sequenceNum - 1. The cascaded arrays need maxSequenceNumber columns.
            for (int sequenceNum = sequenceStart; sequenceNum <= maxSequenceNumber; sequenceNum++) {
                id = new StringBuffer().append(sectorPrefix).append(getSequencePrefix(sequenceNum)).append("antennaType").toString();
                antennaTypeRange = new IntegerRange(MimSectorAntenna.MIN_ANTENNATYPE, MimSectorAntenna.MAX_ANTENNATYPE);
                antennaTypeCascadedParam[sectorIndex][sequenceNum - sequenceStart] = new IntegerParameter(id, antennaTypeRange);
                antennaTypeCascadedParam[sectorIndex][sequenceNum - sequenceStart].addRestriction(sectorUsedRestriction[sectorIndex]);
                // Later sequences stay without a default value.
                if (sequenceNum == sequenceStart) { // only the first antenna gets a default value
                    antennaTypeCascadedParam[sectorIndex][sequenceNum - sequenceStart].setDefaultValue(newAntennaTypeDefaultValue);
                }
                addParameter(antennaTypeCascadedParam[sectorIndex][sequenceNum - sequenceStart]);
            }
        }

    }

    protected void createUserLabelAretuCP(int sectorNumber, int antennaNumber, boolean cascaded) {

        String id = "";
        final int sectorStart = 1;
        String sectorPrefix = getSectorPrefix(sectorNumber);
        int sectorIndex = SectorUtil.getSectorIndexFromSectorNumber(sectorNumber, startingSectorNumber);
        StringRange userLabelRange;

        if (!cascaded) {
            id = new StringBuffer().append(sectorPrefix).append("userLabel").append((antennaNumber > 1) ? String.valueOf(antennaNumber) : "").toString();
            // Plain user labels take their length limits from MimSectorAntenna. Cascaded ones use
            // MimExternalAntenna.
            userLabelRange = new StringRange(MimSectorAntenna.MINLEN_USERLABEL, MimSectorAntenna.MAXLEN_USERLABEL);
            userlabelParam[sectorIndex][antennaNumber - 1] = new StringParameter(id, userLabelRange);
            userlabelParam[sectorIndex][antennaNumber - 1].addRestriction(sectorUsedRestriction[sectorIndex]);
            userlabelParam[sectorIndex][antennaNumber - 1].addRestriction(antennaTypeRestriction[sectorIndex][antennaNumber - 1]);
            // Only the plain user label gets the listener, so editing a cascaded label never
            // reinitiates the sector.
            userlabelParam[sectorIndex][antennaNumber - 1].addCustomerParameterListener(new UserLabelListener(sectorIndex));
            userlabelParam[sectorIndex][antennaNumber - 1].setDefaultValue(MimSectorAntenna.DEFAULT_USERLABEL);
            addParameter(userlabelParam[sectorIndex][antennaNumber - 1]);
        } else {
            // cascaded parameters are created once per sector
            if (antennaNumber > 1) {
                return;
            }
            for (int sequenceNum = sectorStart; sequenceNum <= maxSequenceNumber; sequenceNum++) {
                id = new StringBuffer().append(sectorPrefix).append(getSequencePrefix(sequenceNum)).append("userLabel").toString();
                userLabelRange = new StringRange(MimExternalAntenna.MINLEN_USERLABEL, MimExternalAntenna.MAXLEN_USERLABEL);
                userlabelCascadedParam[sectorIndex][sequenceNum - sectorStart] = new StringParameter(id, userLabelRange);
                userlabelCascadedParam[sectorIndex][sequenceNum - sectorStart].addRestriction(sectorUsedRestriction[sectorIndex]);
                userlabelCascadedParam[sectorIndex][sequenceNum - sectorStart].setDefaultValue(MimExternalAntenna.DEFAULT_USERLABEL);
                addParameter(userlabelCascadedParam[sectorIndex][sequenceNum - sectorStart]);
            }
        }

    }

    private void createModificationTypeCP(int sectorNumber) {

        String id = "";
        final int sectorStart = 1;
        String sectorPrefix = getSectorPrefix(sectorNumber);
        EnumeratedRange modRange;
        int sectorIndex = SectorUtil.getSectorIndexFromSectorNumber(sectorNumber, startingSectorNumber);

        // One modification type per cascaded sequence. It has no default value and accepts only
        // ADD, CHANGE or DELETE.
        for (int sequenceNum = sectorStart; sequenceNum <= maxSequenceNumber; sequenceNum++) {
            id = new StringBuffer().append(sectorPrefix).append(getSequencePrefix(sequenceNum)).append("modificationType").toString();
            modRange = new EnumeratedRange(modificationTypes);
            modificationTypeCascadedParam[sectorIndex][sequenceNum - sectorStart] = new Enumeration(id, modRange);
            modificationTypeCascadedParam[sectorIndex][sequenceNum - sectorStart].addRestriction(sectorUsedRestriction[sectorIndex]);
            addParameter(modificationTypeCascadedParam[sectorIndex][sequenceNum - sectorStart]);
        }
    }

    /**
     * With cascaded false, this removes only the first cascaded antenna type (sequence 1, index
     * 0). With cascaded true, it removes sequences 2 to maxSequenceNumber and keeps the first.
     * Calling both removes them all. Slots are nulled after removal, so a repeated call is a
     * no-op.
     */
    protected void deleteAntennaTypeCP(int sectorNumber, boolean cascaded) {

        final int sectorStart = 1;
        int sectorIndex = SectorUtil.getSectorIndexFromSectorNumber(sectorNumber, startingSectorNumber);

        if (!cascaded) {
            if (antennaTypeCascadedParam[sectorIndex][sectorStart - 1] != null) {
                removeParameter(antennaTypeCascadedParam[sectorIndex][sectorStart - 1]);
                // The slot is nulled so a later call sees it as already removed.
                antennaTypeCascadedParam[sectorIndex][sectorStart - 1] = null;
            }

        } else {
            // remove all cascaded antenna types except the first one
            for (int sequenceNum = sectorStart + 1; sequenceNum <= maxSequenceNumber; sequenceNum++) {
                // Missing sequences are skipped, so partly created sets are handled.
                if (antennaTypeCascadedParam[sectorIndex][sequenceNum - sectorStart] != null) {
                    removeParameter(antennaTypeCascadedParam[sectorIndex][sequenceNum - sectorStart]);
                    antennaTypeCascadedParam[sectorIndex][sequenceNum - sectorStart] = null;
                }
            }
        }
    }

}

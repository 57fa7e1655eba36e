package se.elnolia.wcdma.rnc.roam.roam_pmrec;

import java.util.Calendar;

import se.elnolia.wcdma.rnc.roam.roam_pmcommon.ProtocolsEnum;
import se.elnolia.wcdma.rnc.roam.roam_pmcommon.RecordFileException;
import se.elnolia.wcdma.rnc.roam.roam_pmcommon.RecordFileWriter;

/**
 * Writes the header, recording-data and protocol records of a PmRec recording file.
 */
final class PmRecFileWriter extends RecordFileWriter {

    /**
     * CELL LDN for the CTR scanner
     */
    private String filterCellLDN = null;

    /**
     * IMSI for the UETR scanner
     */
    private String filterIMSI = null;

    /**
     * reference to scanner to give trace info back to
     */
    private PmRecScanner scanner = null;

    /**
     * Fixed byte widths of the user label and logical name fields in the header record.
     */
    private static final int NEUSERLABEL_MAX_BYTES = 200;

    private static final int NELOGICALNAME_MAX_BYTES = 200;

    /**
     * if scanner is set, trace information about scanner can be displayed
     * 
     * @param scanner
     *            scanner used for tracing
     */
    public PmRecFileWriter(final PmRecScanner scanner) {
        this.scanner = scanner;
    }

    /**
     * create file and write header.
     * 
     * @param file
     *            file to open
     * @param scanner
     *            scanner whose recording data is written
     * @param time
     *            time written to the header
     * @param neUserLabel
     *            network element user label
     * @param neLogicalName
     *            network element logical name
     * @throws RecordFileException
     */
    public void create(final String file, final PmRecScanner scanner, final Calendar time, final String neUserLabel,
            final String neLogicalName) throws RecordFileException {
        openFile(file, false);
        // Calendar.MONTH is zero-based, so 1 is added to give 1-12.
        writeHeader(time.get(Calendar.YEAR), time.get(Calendar.MONTH) + 1, time.get(Calendar.DATE),
                time.get(Calendar.HOUR_OF_DAY), time.get(Calendar.MINUTE), time.get(Calendar.SECOND), neUserLabel,
                neLogicalName);
        // Fixed record order: header (type 0), recording data (type 1), then one protocol record
        // (type 2) per protocol in this sequence.
        writeRecordingData(scanner);
        writeProtocol(ProtocolsEnum.ROAM_EVENT_RRC);
        writeProtocol(ProtocolsEnum.ROAM_EVENT_NBAP);
        writeProtocol(ProtocolsEnum.ROAM_EVENT_RANAP);
        writeProtocol(ProtocolsEnum.ROAM_EVENT_RNSAP);
        writeProtocol(ProtocolsEnum.ROAM_EVENT_INTERNAL_EVENT);
        writeProtocol(ProtocolsEnum.ROAM_EVENT_PCAP);
        writeProtocol(ProtocolsEnum.ROAM_EVENT_SABP);
    }

    /**
     * close the file
     * 
     * @throws RecordFileException
     */
    public void close() throws RecordFileException {

        // Closing when no file is open is traced rather than thrown.
        if (isFileOpen()) {
            closeFile();
        } else {
            scanner.traceExceptionCase("close: file not open");
        }
    }

    /**
     * set the ldn to be used if record is about a CTR
     * 
     * @param filterCellLDN
     *            cell LDN
     */
    public void setFilterCellLDN(final String filterCellLDN) {
        this.filterCellLDN = filterCellLDN;
    }

    /**
     * set the imsi to be used if a record is about a UETR
     * 
     * @param filterIMSI
     *            IMSI
     */
    public void setFilterIMSI(final String filterIMSI) {
        this.filterIMSI = filterIMSI;
    }

    /**
     * Write file header.
     * 
     * @param year
     * @param month
     * @param day
     * @param hour
     * @param minute
     * @param second
     * @param neUserLabel
     * @param neLogicalName
     * @throws RecordFileException
     */
    private void writeHeader(final int year, final int month, final int day, final int hour, final int minute,
            final int second, final String neUserLabel, final String neLogicalName) throws RecordFileException {
        recordBegin(0); // header record
        recordCharArrN(" 7- 2");
        recordUShort(year);
        recordUChar(month); // (1-12)
        recordUChar(day); // (1-31)
        recordUChar(hour);
        recordUChar(minute);
        recordUChar(second);
        // Fixed widths keep the header record layout constant whatever the label lengths.
        recordCharArr(neUserLabel, NEUSERLABEL_MAX_BYTES); // char userLabel[NEUSERLABEL_MAX];
        recordCharArr(neLogicalName, NELOGICALNAME_MAX_BYTES); // char logicalName[NELOGICALNAME_MAX];

        recordCharArr("N10", 5); // record version number
        recordEnd();
    }

    /**
     * write recording data to file
     * 
     * @param scanner
     *            scanner whose type and filter are written
     * @throws RecordFileException
     */
    private void writeRecordingData(final PmRecScanner scanner) throws RecordFileException {
        recordBegin(1); // recording data record
        // CTR writes type 1 with the cell LDN, and UETR writes type 0 with the IMSI. A missing
        // filter value is only traced, and that field is left out of the record.
        if (scanner.isCtr()) {
            recordUChar(1); // CTR = 1
            if (filterCellLDN != null) {
                recordCharArr(filterCellLDN); // cell LDN
            } else {
                scanner.traceError("Cell LDN was null!");
            }
        } else if (scanner.isUetr()) {
            recordUChar(0); // UETR = 0
            if (filterIMSI != null) {
                recordCharArr(filterIMSI); // IMSI
            } else {
                scanner.traceError("IMSI was null!");
            }
        } else {
            scanner.traceError("Illegal scanner type: " + scanner.getScannerType());
            // An unknown type is still written as-is, followed by an empty string, so the record
            // is produced.
            recordUChar(scanner.getScannerType());
            recordCharArr("");
        }
        recordEnd();
    }

    /**
     * write information about a protocol
     * 
     * @param protocol
     *            protocol to describe
     * @throws RecordFileException
     */
    private void writeProtocol(final ProtocolsEnum protocol) throws RecordFileException {
        recordBegin(2); // protocol record
        recordUChar(protocol.getOrdinal());
        // Name and object id are written in fixed widths of 50 and 30.
        recordCharArr(protocol.getName(), 50);
        recordCharArr(protocol.getObjectId(), 30);
        recordEnd();
    }

}

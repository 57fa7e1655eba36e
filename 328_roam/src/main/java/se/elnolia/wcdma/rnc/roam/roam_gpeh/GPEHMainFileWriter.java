package se.elnolia.wcdma.rnc.roam.roam_gpeh;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Calendar;
import java.util.TreeMap;
import java.util.zip.GZIPOutputStream;

import se.elnolia.cello.managedelement.ManagedElementMo;
import se.elnolia.cello.moframework.MoAccessException;
import se.elnolia.cello.pms.generic.Filter;
import se.elnolia.cello.pms.generic.FilterInfo;
import se.elnolia.cello.pms.generic.InvalidPerformanceMonitoringTypeException;
import se.elnolia.cello.transaction.Coordinator;
import se.elnolia.wcdma.rnc.roam.roam_pmcommon.MoAccessHelper;
import se.elnolia.wcdma.rnc.roam.roam_pmcommon.PmTrace;
import se.elnolia.wcdma.rnc.roam.roam_pmcommon.ProtocolsEnum;
import se.elnolia.wcdma.rnc.roam.roam_pmcommon.RecordFileException;
import se.elnolia.wcdma.rnc.roam.roam_pmcommon.RecordFileWriter;

/**
 * Writer of main files. Extends base class RecordFileWriter
 * 
 */
final class GPEHMainFileWriter extends RecordFileWriter {

	// The GPEH main file currently being open.
	private File gpehMainFile = null;

	/**
	 * Creates a GPEHMainFile. Opens the file, writes the header, makes the
	 * recording data and protocol records and finally writes a link record for
	 * every collection file.
	 * 
	 * @param file
	 *            The GPEH file to be created
	 * @param scanners
	 *            The scanners under which the MainFile should be created
	 * @param fileList
	 *            The collection files to link to; null entries are skipped
	 * 
	 */
	public synchronized void create(File file, GPEHScanner[] scanners, File[] fileList) {

		gpehMainFile = file;
		// This runs before the new file is opened, so the file about to be created is not counted.
		GPEHMainFileWriter.removeOldFiles(gpehMainFile.getParentFile());

		try {
			// A file left open from an earlier create is closed here without a footer and is not
			// gzipped.
			if (isFileOpen()) {
				closeFile();
			}
			openFile(gpehMainFile.toString());
		}
		catch (RecordFileException e) {
			PmTrace.info(GPEHMainFileWriter.class, "Unable to create the file \""
					+ gpehMainFile.getAbsolutePath() + "\"[" + e.getMessage() + "]");
			// gpehMainFile already names the failed file. No file is open, so a later close() only
			// traces.
			return;
		}
		try {
			Calendar cal = Calendar.getInstance();
			// Calendar.MONTH is zero-based, so 1 is added to store 1 to 12.
			writeHeader(cal.get(Calendar.YEAR), (cal.get(Calendar.MONTH) + 1),
					cal.get(Calendar.DAY_OF_MONTH), cal.get(Calendar.HOUR_OF_DAY),
					cal.get(Calendar.MINUTE), cal.get(Calendar.SECOND));
			// Inactive scanners get no recording data record.
			for (int i = 0; i < scanners.length; i++) {
				if (scanners[i].isActive()) {
					writeRecordingData(scanners[i]);
				}
			}
			writeProtocol(ProtocolsEnum.ROAM_EVENT_RRC);
			writeProtocol(ProtocolsEnum.ROAM_EVENT_NBAP);
			writeProtocol(ProtocolsEnum.ROAM_EVENT_RANAP);
			writeProtocol(ProtocolsEnum.ROAM_EVENT_RNSAP);
			writeProtocol(ProtocolsEnum.ROAM_EVENT_INTERNAL_EVENT);
			writeProtocol(ProtocolsEnum.ROAM_EVENT_PCAP);
			writeProtocol(ProtocolsEnum.ROAM_EVENT_SABP);
			// Link records follow the array order; null entries are skipped.
			for (int i = 0; i < fileList.length; i++) {
				if (fileList[i] != null) {
					writeLinkRecord(fileList[i]);
				}
			}

		}
		catch (RecordFileException e) {
			PmTrace.exceptionCase(GPEHMainFileWriter.class, "Failed to write records to main file",
					e);
		}
	}

	/**
	 * Writes the main file footer, closes and gzips it.
	 */
	public synchronized void close() {

		if (isFileOpen()) {
			Calendar cal = Calendar.getInstance();
			try {
				writeFooter(cal.get(Calendar.YEAR), (cal.get(Calendar.MONTH) + 1),
						cal.get(Calendar.DAY_OF_MONTH), cal.get(Calendar.HOUR_OF_DAY),
						cal.get(Calendar.MINUTE), cal.get(Calendar.SECOND));
			}
			catch (RecordFileException e) {
				PmTrace.exceptionCase(GPEHMainFileWriter.class, "Unable to write GPEHMainFile footer", e);
			}
			try {
				closeFile();
			}
			catch (RecordFileException e) {
				PmTrace.exceptionCase(GPEHMainFileWriter.class, "Unable to close GPEHMainFile", e);
			}
			// Gzipping runs even if writing the footer or closing the file failed.
			gzipMainFile(gpehMainFile);
		}
		else {
			PmTrace.exceptionCase(this.getClass(), "close: file not open");
		}
	}

	/**
	 * 
	 * @param year
	 *            The current year
	 * @param month
	 *            The current month
	 * @param dayOfMonth
	 *            The current day
	 * @param hours
	 *            Hours in 24-hour format
	 * @param minutes
	 *            Minutes
	 * @param seconds
	 *            seconds
	 * @throws RecordFileException
	 *             If reading the "userLabel" or "logicalName" of the ManagedElement fails
	 */
	private void writeHeader(int year, int month, int dayOfMonth, int hours, int minutes,
			int seconds) throws RecordFileException {

		String userLabel;
		String logicalName;

		try {
			Coordinator coordinator = null;
			ManagedElementMo managedElement = MoAccessHelper.getManagedElement();
			userLabel = managedElement.getUserLabel(coordinator);
			logicalName = managedElement.getLogicalName(coordinator);
		}
		catch (MoAccessException e) {
			PmTrace.error(this.getClass(), "ManagedElement=1 access failure.", e);
			throw new RecordFileException("ManagedElement=1 access failure.", null);
		}
		// Record type 0 must come first; writeFooter's type 7 ends the file.
		recordBegin(0); // file header record
		recordCharArrN(" 7- 2");
		recordUShort(year);
		recordUChar(month);
		recordUChar(dayOfMonth);
		recordUChar(hours);
		recordUChar(minutes);
		recordUChar(seconds);
		// userLabel and logicalName are written into fixed 200-character fields.
		recordCharArr(userLabel, 200);
		recordCharArr(logicalName, 200);
		recordCharArr("N10", 5);
		recordEnd();
	}

	/**
	 * Writes a Recording Data Record for the given GPEHScanner instance.
	 * 
	 * @param scanner
	 *            The GPEH scanner whose recorded data is to be written
	 * @throws RecordFileException
	 *             If the writing of the attribute (name,value) pairs fail
	 */
	private void writeRecordingData(GPEHScanner scanner) throws RecordFileException {

		FilterInfo fi;
		try {
			fi = scanner.lookupFilter();
		}
		catch (InvalidPerformanceMonitoringTypeException e) {
			PmTrace.exceptionCase(this.getClass(),
					"failed exception when looking up filter", e);
			return;
		}
		recordBegin(1); // recording data record
		recordUChar(2);
		Filter filter = fi.getFilter();
		int bodyLen = 5; // Header len for Recording Data Record
		for (int i = 0; i < filter.attribute_name.length; i++) {
			String attribName = filter.attribute_name[i];
			String attribVal = filter.attribute_value[i];
			// Length of string name and value incl length itself
			int currentAttribLen = attribName.length() + attribVal.length() + 2;
			bodyLen += currentAttribLen;
			// Records are kept at or below 65000 bytes of body. When the next attribute would pass
			// that, the current record is ended and a new recording data record is started, and
			// that attribute goes into it. Example: bodyLen 64990 plus name "abc" and value "12"
			// (3+2+2=7) gives 64997, which still fits.
			if (bodyLen > 65000) {
				// Record full and a second one has to be sent
				recordEnd();
				recordBegin(1);
				// Every continuation record repeats the same leading byte, so each record has the
				// same layout.
				recordUChar(2);
				// The new record counts its 5-byte header plus the attribute that caused the
				// split.
				bodyLen = 5 + currentAttribLen;
			}
			recordCharArr(attribName);
			recordCharArr(attribVal);
		}
		recordEnd();
	}

	/**
	 * Writes the Protocol Record for the given protocol
	 * 
	 * @param protocol
	 *            The protocol whose parameters are to be set
	 * @throws RecordFileException
	 *             If the write of the Protocol record fails
	 */
	private void writeProtocol(ProtocolsEnum protocol) throws RecordFileException {

		recordBegin(2); // protocol record
		recordUChar(protocol.getOrdinal());
		recordCharArr(protocol.getName(), 50);
		recordCharArr(protocol.getObjectId(), 30);
		recordEnd();
	}

	/**
	 * Writes the Link record with name filePath for the given File
	 * 
	 * @param file
	 * @throws RecordFileException
	 */
	private void writeLinkRecord(File file) throws RecordFileException {
		recordBegin(8); // link record
		recordCharArr(file.toString(), 256);
		recordEnd();
	}

	/**
	 * 
	 * @param year
	 *            The current year
	 * @param month
	 *            The current month
	 * @param dayOfMonth
	 *            The current day
	 * @param hours
	 *            Hours in 24-hour format
	 * @param minutes
	 *            Minutes
	 * @param seconds
	 *            seconds
	 * @throws RecordFileException
	 */
	private void writeFooter(int year, int month, int dayOfMonth, int hours, int minutes, int seconds)
			throws RecordFileException {

		recordBegin(7); // file footer record
		recordUShort(year);
		recordUChar(month);
		recordUChar(dayOfMonth);
		recordUChar(hours);
		recordUChar(minutes);
		recordUChar(seconds);
		recordEnd();
	}

	/**
	 * Tries to remove oldest GPEHMainFiles in the directory dir. A max number of
	 * 180 files are allowed, otherwise a sequence of the oldest files will be removed.
	 * 
	 * @param dir
	 */
	static void removeOldFiles(File dir) {

		File mainFiles[] = listMainFilesInDir(dir);

		if (mainFiles == null) {
			PmTrace.exceptionCase(GPEHMainFileWriter.class,
					"removeOldFiles: Could not list directory: " + dir.getAbsolutePath());
			return;
		}

		TreeMap mainFileMap = new TreeMap();
		File keysIndexedWithLastModTime = null;
		for (int i = 0; i < mainFiles.length; i++) {
			// put returns the file already stored under the same lastModified value. That earlier
			// file leaves the map, so this method never deletes it.
			keysIndexedWithLastModTime = (File) mainFileMap.put(new Long(mainFiles[i]
					.lastModified()), mainFiles[i]);

			if (keysIndexedWithLastModTime != null) {
				String keyFileName = keysIndexedWithLastModTime.getName();
				String discardedFileName = mainFiles[i].getName();
				PmTrace.info(GPEHMainFileWriter.class, "Files with the same "
						+ "timestamp found, new " + discardedFileName + " discarded "
						+ keyFileName);
			}
		}

		PmTrace.exceptionCase(GPEHMainFileWriter.class, "removeOldFiles: " + mainFiles.length
				+ " files found in " + dir);

		// At most 180 main files are kept. Example: 183 files found gives 3 to remove.
		int numToRemove = mainFiles.length - 180;

		if (numToRemove <= 0) {
			return;
		}
		for (int i = 0; i < numToRemove; i++) {
			// The map can hold fewer entries than mainFiles.length when timestamps collide.
			// Without this check, firstKey would throw on an empty TreeMap.
			if (!mainFileMap.isEmpty()) {
				// firstKey is the smallest lastModified value, so the oldest file is removed
				// first.
				keysIndexedWithLastModTime = (File) mainFileMap.remove((Long) mainFileMap
						.firstKey());
				boolean wasDeleted = keysIndexedWithLastModTime.delete();
				if (!wasDeleted) {
					PmTrace.exceptionCase(GPEHMainFileWriter.class,
							"removeOldFiles: Unable to delete file: "
									+ keysIndexedWithLastModTime.getAbsolutePath());
				}
				else {
					PmTrace.general(GPEHMainFileWriter.class, "removeOldFiles: File deleted: "
							+ keysIndexedWithLastModTime.getAbsolutePath());
				}
			}
		}
	}

	/**
	 * Returns an array of File instances, each of which are used to represent GPEH main files in
	 * the given directory.
	 * 
	 * @return An array of the main files found, or null if the directory cannot be listed.
	 */
	static File[] listMainFilesInDir(File computationDir) {
		return computationDir.listFiles(new FileFilter() {
			public boolean accept(File pathname) {
				// Both compressed and uncompressed main files count toward the 180-file limit.
				return pathname.isFile()
						&& ((pathname.getPath().endsWith("_gpehfile:2.lnk.gz")) || (pathname.getPath()
								.endsWith("_gpehfile:2.lnk")));
			}
		});
	}

	/**
	 * Gzips given GPEH main file and, once the gzip is complete, deletes the original
	 * (non-compressed) file.
	 * 
	 * @param file
	 */
	static void gzipMainFile(File file) {
		BufferedInputStream in = null;
		GZIPOutputStream out = null;
		String gzippedFileNameString = "";
		boolean gzipped = false;

		try {
			gzippedFileNameString = file.toString() + ".gz";
			FileOutputStream gzippedFileOutputStream = new FileOutputStream(gzippedFileNameString);
			out = new GZIPOutputStream(new BufferedOutputStream(gzippedFileOutputStream));

			// The same size is used for the read array and the BufferedInputStream.
			final int bufferSize = 2048;
			int readLen = 0;
			byte b[] = new byte[bufferSize];
			in = new BufferedInputStream(new FileInputStream(file), bufferSize);

			while ((readLen = in.read(b, 0, bufferSize)) != -1) {
				out.write(b, 0, readLen);
			}
			out.finish();
			out.flush();
			gzipped = true;
		}
		catch (Exception e) {
			PmTrace.error(GPEHMainFileWriter.class,
					"GPEH main file gzipping failed: " + e.getMessage(), e);
		}
		finally {
			try {
				if (in != null) {
					in.close();
				}
			}
			catch (IOException e) {
				PmTrace.info(GPEHMainFileWriter.class, "Failed to close file " + file
						+ " Reason: " + e.toString());
			}
			try {
				if (gzipped && file.delete() == false) {
					PmTrace.info(GPEHMainFileWriter.class,
							"Failed to delete original file " + file.getName()
									+ " Reason: delete returned false.");
				}
			}
			catch (Exception e) {
				PmTrace.info(GPEHMainFileWriter.class, "Failed to delete original file "
						+ file.getName() + " Reason: " + e.toString());
			}
			try {
				if (out != null) {
					// finish() above wrote the gzip trailer. After a failure the .gz file holds
					// only what was copied, and the original file is kept.
					out.close();
				}
			}
			catch (IOException e) {
				PmTrace.info(GPEHMainFileWriter.class, "Failed to close file "
						+ gzippedFileNameString + " Reason: " + e.toString());
			}
		}
	}
}

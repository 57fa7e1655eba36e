/*
 * Builds an outgoing scan indication carrying a scanner's id, type, settings and a fixed table of
 * NO_OF_SCANIND_FILENAMES file names. The constructors normalize the names and precompute each
 * one's length, so that initSend can write seven 32-bit settings, the whole length array and then
 * every name in slot order. The protected copy constructor lets a subclass start from another
 * instance, sharing its name and length arrays.
 */
package se.elnolia.wcdma.rnc.roam.roam_pmcommon;

import enea.ose.io.SignalOutputStream;

import java.io.IOException;

/**
 * This signal is sent to PM Stater Group to make it aware of scan indications.
 * This is done by setting scannerType and scannerId.
 */

public class RoamIfPmScanInd extends AbstractPmOutSignal {
	public final static int sigNo = 18068994;
	/**
	 * Fixed slot count: initSend always writes this many lengths and names, with unused slots
	 * holding empty names.
	 */
	public final static int NO_OF_SCANIND_FILENAMES = 205;
	protected int scannerId;
	protected int scannerType;
	protected int gpehDataLevel;
	protected int highPrioScanReserve;
	protected int storageSize;
	protected int fileSize;
	protected int gpData;
	/**
	 * Each entry is the matching name's character count plus one, so an empty slot holds 1.
	 */
	protected int stringLengths[] = new int[NO_OF_SCANIND_FILENAMES];
	protected String fileNames[] = new String[NO_OF_SCANIND_FILENAMES];
	
	public RoamIfPmScanInd(	int scannerId,
							int scannerType,
							int gpehDataLevel,
							int highPrioScanReserve,
							int storageSize,
							int fileSize,
							int gpData,
							String[] fileNames ) {
		// Init fields
		super( sigNo );
		this.scannerId = scannerId;
		this.scannerType = scannerType;
        this.gpehDataLevel = gpehDataLevel;
		this.highPrioScanReserve = highPrioScanReserve;
        this.storageSize = storageSize;
        this.fileSize = fileSize;
		this.gpData = gpData;
		// A non-null fileNames must have at least NO_OF_SCANIND_FILENAMES entries or indexing
		// throws ArrayIndexOutOfBoundsException; extra entries are ignored, and null entries
		// become empty names, so "A.bin" gives length 6 and null gives 1.
		if ( fileNames != null ) {
            for ( int index = 0; index < NO_OF_SCANIND_FILENAMES; index++) {
    			this.fileNames[index] = (fileNames[index] == null) ? "" : fileNames[index];
    			stringLengths[index] = this.fileNames[index].length() + 1;
    		}
        } else {
            for ( int index = 0; index < NO_OF_SCANIND_FILENAMES; index++) {
    			this.fileNames[index] = "";
    			stringLengths[index] = 1;
    		}
        }
	}
	
	protected RoamIfPmScanInd(RoamIfPmScanInd scanInd) {
		super(sigNo);
		this.scannerId = scanInd.scannerId;
		this.scannerType = scanInd.scannerType;
        this.gpehDataLevel = scanInd.gpehDataLevel;
		this.highPrioScanReserve = scanInd.highPrioScanReserve;
        this.storageSize = scanInd.storageSize;
        this.fileSize = scanInd.fileSize;
		this.gpData = scanInd.gpData;
		// Assigns the other instance's arrays, so a change to names or lengths in either object
		// affects both.
		this.stringLengths = scanInd.stringLengths;
		this.fileNames = scanInd.fileNames;
	}

	public void initSend(SignalOutputStream pOut) throws IOException {
		pOut.writeS32( scannerId );
		pOut.writeS32( scannerType );
        pOut.writeS32( gpehDataLevel );
		pOut.writeS32( highPrioScanReserve );
        pOut.writeS32( storageSize );
        pOut.writeS32( fileSize );
		pOut.writeS32( gpData );
		// All lengths go out before any name, in the same slot order the loop below uses for the
		// names.
		pOut.writeS32Array( stringLengths );
		for ( int index = 0; index < NO_OF_SCANIND_FILENAMES; index++) {
			pOut.writeString( fileNames[index] );
		}
	}

	/**
	 * @see java.lang.Object#toString()
	 */
	public String toString() {
		StringBuffer s = new StringBuffer(200);
		String scannerIdStr;
        if ( scannerId == RoamIfPmScannerTypeEnum.ROAM_IF_PM_SCANNERS_ALL ) {
            scannerIdStr = "All";
        } else {
            scannerIdStr = Integer.toString(scannerId); 
        }
		s.append(this.getClass()).append("\n");
		s.append(" scannerId :").append(scannerIdStr).append("\n");
		s.append(" scannerType :").append(scannerType).append("\n");
        s.append(" gpehDataLevel :").append(gpehDataLevel).append("\n");
		s.append(" highPrioScanReserve :").append(highPrioScanReserve).append("\n");
        s.append(" storageSize :").append(storageSize).append("\n");
        s.append(" fileSize :").append(fileSize).append("\n");
		s.append(" gpData :").append(gpData).append("\n");
		for(int index = 0; index < NO_OF_SCANIND_FILENAMES; index++) {
			// Only non-empty slots, those with a length above 1, are printed.
			if (stringLengths[index] > 1) {
				s.append(" fileName length[").append(index).append("] :").append(stringLengths[index]).append("\n");
			}
		}
		if ( fileNames != null ) {
    		for(int index = 0; index < NO_OF_SCANIND_FILENAMES; index++) {
    			if (stringLengths[index] > 1) {
    				s.append(" fileName[").append(index).append("] :").append(fileNames[index]).append("\n");
    			}
    		}
        }
		return s.toString();
	}
}

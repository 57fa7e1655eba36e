package se.elnolia.wcdma.rnc.roam.roam_pmcommon;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * This is an abstract base class for writing to record format files
 * that consists of fixed size fields in a block.
 */

public abstract class RecordFileWriter
{
  /**
   * Null means no file is open. openFile, closeFile and isFileOpen all rely on this.
   */
  private BufferedOutputStream file = null;

  /**
   * Holds one record from recordBegin to recordEnd. It is reused through reset.
   */
  private ByteArrayOutputStream recordBuffer = 
    new ByteArrayOutputStream();

  

  protected void openFile(String filename) throws RecordFileException
  {
    // This form appends to an existing file.
    openFile(filename, true);
  }
  
  /**
   * Open the specified file for writing. If file already exists, append to it.
   * 
   * @param filename
   *          name of file to open
   * 
   * @pre file is not open
   * @pre filename != null
   * 
   * @throws RecordFileException
   */
  protected void openFile(String filename, boolean append) throws RecordFileException
  {
    // A second open is refused rather than replacing the open stream.
    if( !(file == null) )
    {
      throw new RecordFileException("file already open",null); 
    }

    try
    {     
      // Make sure that the catalogues exists before opening
      // a file in the catalogues.
      File recordFile = new File(filename);
      File parentDir = recordFile.getParentFile();
      // A failed mkdirs is only traced. The open that follows then normally throws.
      if (parentDir != null && !parentDir.exists() && !parentDir.mkdirs())
      {
        PmTrace.exceptionCase(getClass(), "openFile: mkdirs failed: " + parentDir.getPath());
      }
      file = new BufferedOutputStream(new FileOutputStream(filename, append));
    }
    catch (IOException ie)
    {
      // The field stays null, so a later openFile can retry.
      file = null;
      throw new RecordFileException("failed to open file", ie);
    }
  }



  /**
   * Close the file.
   * 
   * @pre filename != null
   * 
   * @throws RecordFileException if an I/O exception occured when closing the file
   */
  protected void closeFile() throws
      RecordFileException
  {
    if( file != null )
    {
      try
      {
        file.close();
        file = null;
      }
      catch( IOException ie)
      {
        // The writer counts as closed even when close fails, so it can be opened again.
        file = null;
        throw new RecordFileException("IO exception when closing file", ie);
      }

    }
    else
    {
      // Closing when nothing is open is traced, not thrown.
      PmTrace.exceptionCase(getClass(), "close: file not open");
    }
  }



  
  protected boolean isFileOpen()
  {
    if (file == null)
    {
      return false;
    }
    else
    {
      return true;
    }
  }


  
  /**
   * Start assembling a record with the specified record type.
   * 
   * @pre file is open
   * @post record not written
   * @post record buffer is empty
   *  
   * @param recordTypeNumber the record type used in this record
   */
  protected void recordBegin(int recordTypeNumber) 
  {
    recordBuffer.reset();
    // The type is the first byte of the record. Only its low 8 bits are written.
    recordBuffer.write(recordTypeNumber);
  }



  /**
   * Add an unsigned 8 bit field.
   * 
   * @pre recordBegin() has been called but not recordEnd()
   * @param value unsigned integer value (0 to 255)
   */
  protected void recordUChar(int value)
  {
    // Only the low 8 bits are written, so values outside 0..255 are truncated.
    recordBuffer.write(value);
  }

  /**
   * Add an unsigned 16 bit field.
   * 
   * @pre recordBegin() has been called but not recordEnd()
   * @param value unsigned integer value
   */
  protected void recordUShort(int value)
  {
    // Most significant byte first; only the low 8 bits of each are written
    byte msb = (byte) (value >>> 8);
    // Big-endian: 0x1234 is written as 0x12 then 0x34.
    byte lsb = (byte) value;
    recordBuffer.write(msb);
    recordBuffer.write(lsb);
  }

  /**
   * Add a signed 8 bit field.
   * 
   * @pre recordBegin() has been called but not recordEnd()
   * @param value signed integer value
   * @pre signed char should be encoded as an unsigned char with +128 offset
   */
  protected void recordByte(int value)
  {
    // Only the low 8 bits are written. Without the +128 offset, -1 is stored as 0xFF.
    recordBuffer.write(value);
  }




  /**
   * Add a char array using all available characters
   * 
   * @pre recordBegin() has been called but not recordEnd()
   * @param ascii
   */
  protected void recordCharArrN(String ascii)
  {
    // Writes no terminator and no padding. The field length is the encoded byte count in the
    // platform default charset.
    byte[] asciiBytes = ascii.getBytes();
    recordBuffer.write(asciiBytes, 0, asciiBytes.length);
  }



  /**
   * Add a char array. The maximum size of the array is determined
   * by the length of the input argument +1 which is used for a terminating
   * zero character. 
   * 
   * @pre recordBegin() has been called but not recordEnd()
   * @param ascii
   */
  protected void recordCharArr(String ascii)
  {
    // Leaves room for the whole string plus one zero byte.
    recordCharArr(ascii, ascii.length()+1);
  }



  /**
   * Add a char array. The maximum size of the array is determined
   * by an input parameter.
   * 
   * @param ascii
   * @param maxLength the maximum size of the array, including
   *                  the terminating zero character
   */
  protected void recordCharArr(String ascii, int maxLength)
  {
    byte[] asciiBytes = ascii.getBytes();
    if (asciiBytes.length < maxLength)
    {
      recordBuffer.write(asciiBytes, 0, asciiBytes.length);
      // Exactly maxLength bytes are always written. "AB" with maxLength 5 gives 'A','B',0,0,0.
      int numZeroPadChars = maxLength - asciiBytes.length;      
      
      for (int i=0; i < numZeroPadChars; i++)
      {
        recordBuffer.write(0);
      }
    }
    else // zero terminate by "cut and paste"
    {
      // "ABCDE" with maxLength 4 gives 'A','B','C',0. maxLength must be at least 1.
      recordBuffer.write(asciiBytes, 0, maxLength-1);
      recordBuffer.write(0);
    }    
  }



  /**
   * Finish the record and write it to the file.
   * 
   *  Note: The file is flushed after every record.
   *  
   * @throws RecordFileException if problems with writing to the file
   * 
   * @pre file is open
   * @post file is still open
   * @post file size has increased 
   */
  protected void recordEnd() throws
      RecordFileException
  {
    // RecordSize includes 2 bytes for record Size field,
    // Update length field with record length
    int recordLength = recordBuffer.size()+2;
    // The 2-byte big-endian length counts itself. Ten buffered bytes give 12, written as 0x00
    // 0x0C. Only 16 bits are kept, so a record must stay below 65536 bytes.
    byte msb = (byte) (recordLength >>> 8);
    byte lsb = (byte) recordLength;

    // Add record length field
    try
    {
      file.write(msb);
      file.write(lsb);
      recordBuffer.writeTo(file);
      // Flushing per record puts each finished record in the file even if closeFile is never
      // reached.
      file.flush();
    }
    catch( IOException ie)
    {
      throw new RecordFileException("IO exception when writing record to file", ie);
    }
  }


}

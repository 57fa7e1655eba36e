/*
 * Wraps a failure message with an optional IOException, and getMessage appends the cause's message
 * in brackets so both appear in one string; a null cause yields only the base message.
 */
package se.elnolia.wcdma.rnc.roam.roam_pmcommon;

import java.io.IOException;

public class RecordFileException extends PmException
{

  private static final long serialVersionUID = 1L;

  private IOException ioException;

  /**
   * 
   * @param message
   */
  public RecordFileException(String message, IOException ie)
  {
    super(message);
    ioException = ie;
  }

  public String getMessage()
  {
    if (ioException != null)
    {
      return super.getMessage() + " [IOException:"
          + ioException.getMessage() + "]";
    }
    else
    {
      return super.getMessage();
    }
  }

}

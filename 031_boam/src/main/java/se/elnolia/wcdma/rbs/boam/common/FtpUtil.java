package se.elnolia.wcdma.rbs.boam.common;

import se.elnolia.cello.net.FTPClient;
import se.elnolia.cello.net.FTPException;
import se.elnolia.cello.net.OutOfResourcesException;
import se.elnolia.wcdma.rbs.boam.common.log.MessageLog;
import se.elnolia.wcdma.rbs.boam.mao.iface.gen.excep.FileMissingOnServerException;
import se.elnolia.wcdma.rbs.boam.mao.iface.gen.excep.FtpServerNotAccessibleException;
import se.elnolia.wcdma.rbs.boam.mao.iface.gen.excep.OperationFailedException;

/**
 * 
 * Class that provides general utility functions for Ftp.
 * </p>
 * 
 */
public abstract class FtpUtil {

  /**
   * Records the outcome of one FTP call and the exception that caused a failure.
   */
  private static class FtpStatus {
    /**
     * When status = OK, it means FTP operation was successful 
     */
    public static final int OK = 0;
    /**
     * When status = NOK, it means FTP operation was not successful 
     */   
    public static final int NOK = 1;
    /* 
     * Error code is unknown.
     */    
    public static final int ERROR_CODE_UNKNOWN = -1;
    
    private int status;
    
    private Exception exception;
    
    /**
     * Initializes a new instance of this class.
     * @param status
     * @param exception
     */
    public FtpStatus(int status, Exception exception) {		

        // Any status other than OK is stored as NOK, so a new instance always holds one of those
        // two values. setStatus does no such mapping.
        if (status == FtpStatus.OK) {    		
            this.status = status;
    		
        } else {
            this.status = FtpStatus.NOK;
        }    		
        this.exception = exception;
    }   
    
    /**
     * Set exception variable.
     * @param exception
     */
    public void setException (Exception exception) {
        this.exception = exception;
    }

    /**
     * 
     * Retrieves FTP method status
     * @return status
     */
    public int getStatus () {
        return status;
    }
    
    /**
     * Set status variable.
     * @param status
     */
    public void setStatus (int status) {
        this.status = status;
    }
    
    /**
     * 
     * Retrieves what probes the error message
     * @return error message
     */
    public String getErrorMsg() {
        if (exception != null) {
            // The class part prints with a "class " prefix. A null message appears as the text
            // "null".
            return exception.getClass() + ": " + exception.getMessage();
        } else {
                return "";
        }
    }

  /**
   * Retrieves what probes the error code
   * 
   * @return error code
   */
    public int getErrorCode() {
        // Only FTPException carries a code. Every other exception, and no exception at all, gives
        // ERROR_CODE_UNKNOWN.
        if (exception != null && exception instanceof FTPException ) {
            return (((FTPException)exception).getErrorCode());
        }
        return ERROR_CODE_UNKNOWN;
    }
  }
    
	/**
	 * Method to Fetch a file from the server
	 * 
	 * @param remote_host The remote host (hostname or address).
	 * @param username The username to login with.
	 * @param pwd The password for the user identified by the username.
	 * @param local_path The local filepath to store the fetched file in
	 * @param remote_path The filepath of the file in the  FTP server
	 * 
	 * @exception OperationFailedException This exception is thrown if the
	 *            failure carries no FTP error code
	 * @exception FileMissingOnServerException This exception is thrown for
	 *            the FTP error codes 1004, 1006, 9 and 15
	 * @exception FtpServerNotAccessibleException This exception is thrown for
	 *            any other FTP error code
	 */
	public static void ftpGet(String remote_host, String username, String pwd, String remote_path,
	    String local_path) throws OperationFailedException, FileMissingOnServerException,
	    FtpServerNotAccessibleException {

		FTPClient ftpClient = null;
		// Starts as OK with no exception. Only the catch blocks below turn it to NOK.
		FtpStatus ftpStatus = new FtpStatus(FtpStatus.OK, null);

		try {

      MessageLog.trace( 9, FtpUtil.class,
          "The file: " + remote_path + " is starting to fetch into local file path:" + local_path);

			ftpClient = new FTPClient();
			// Passes local_path before remote_path, the reverse of this method's own parameter
			// order.
			ftpClient.get(remote_host, username, pwd, local_path, remote_path);      
        
        MessageLog.trace( 9, FtpUtil.class,
            "The file: " + remote_path + " is already fetched into local file path:" + local_path);
            
        } catch (OutOfResourcesException oree) {
			ftpStatus.setStatus(FtpStatus.NOK);
			ftpStatus.setException(oree);
		} catch (FTPException fe) {
			ftpStatus.setStatus(FtpStatus.NOK);
			ftpStatus.setException(fe);
		} catch (se.elnolia.cello.net.IllegalArgumentException iae) {
			ftpStatus.setStatus(FtpStatus.NOK);
			ftpStatus.setException(iae);
        } catch (Throwable tr){
            throw tr;
        } finally {			
            ftpClient = null;
        }

		// Codes 1006, 1004, 9 and 15 map to FileMissingOnServerException. No code (-1), as for
		// OutOfResourcesException or IllegalArgumentException, maps to OperationFailedException.
		// Any other code maps to FtpServerNotAccessibleException.
		if (ftpStatus.getStatus() == FtpStatus.NOK) {
			int ftpErrorCode = ftpStatus.getErrorCode();
			switch (ftpErrorCode) {
				case 1006:
				case 1004:
				case 9:
				case 15:
					MessageLog.trace( 9, FtpUtil.class, "File could not be fetched: " + ftpStatus.getErrorMsg());
					throw new FileMissingOnServerException(ftpStatus.getErrorMsg());
				case FtpStatus.ERROR_CODE_UNKNOWN:
					MessageLog.trace( 9, FtpUtil.class, "File could not be fetched: " + ftpStatus.getErrorMsg());
					throw new OperationFailedException(ftpStatus.getErrorMsg());
				default:
					MessageLog.trace( 9, FtpUtil.class, "File could not be fetched: " + ftpStatus.getErrorMsg());
					throw new FtpServerNotAccessibleException(ftpStatus.getErrorMsg());
			}
		}
	}// End of ftpGet()

	/**
	 * Method to Put a file to the server
	 * 
	 * @param remoteHost The remote host (hostname or address).
	 * @param username The username to login with.
	 * @param pwd The password for the user identified by the username.
	 * @param localPath File path of the local file to upload
	 * @param remotePath File path of the file to put in the FTP server
	 * 
	 * @exception FtpUtilityException This exception is thrown if there is a
	 *            failure to upload file
	 */
	public static void ftpPut(String remoteHost, String username, String pwd, String localPath,
	    String remotePath) throws FtpUtilityException {
		FTPClient ftpClient = null;
		try {

			// The password is left out of this trace.
			MessageLog.traceEnter(FtpUtil.class, "ftpPut()<-- : remoteHost:" + remoteHost
			    + " , username: " + username + " remote_path: " + remotePath + ", localPath: " + localPath);

			ftpClient = new FTPClient();
			ftpClient.put(remoteHost, username, pwd, localPath, remotePath);

      MessageLog.trace( 9, FtpUtil.class,
          "The file: " + localPath + " is stored into remote filePath:" + remotePath);
        
		} catch (OutOfResourcesException oree) {

            MessageLog.traceError(FtpUtil.class, "File could not be uploaded: " + oree.getMessage());

			throw new FtpUtilityException(oree.getMessage());

		} catch (FTPException fe) {

      MessageLog.traceError( FtpUtil.class, "File could not be uploaded: " + fe.getMessage());

			// Only FTPException is kept as the cause. The other failures pass just their message
			// on.
			throw new FtpUtilityException(fe);

		} catch (se.elnolia.cello.net.IllegalArgumentException iae) {

      MessageLog.traceError( FtpUtil.class, "File could not be uploaded: " + iae.getMessage());
      
			throw new FtpUtilityException(iae.getMessage());

        } catch (Throwable tr){
            throw tr;
        } finally{
            ftpClient = null;
        }
	}// End of ftpPut()

	/**
	 * Check IpAddress
	 */
	public static boolean checkIP(String strIP) {

		boolean isIP = false;

		String[] addr = new String[5];
		int i = 0;
		int intAddr;
		// Pull out the four parts of the IP number into separate strings.
		while (strIP.indexOf('.') != -1) {
			addr[i++] = strIP.substring(0, strIP.indexOf('.'));
			strIP = strIP.substring(strIP.indexOf('.') + 1);
			if (i >= 4) {
				return false; // Too many .'s
			}
		}// End of while()
		// The last part always goes to slot 3. With fewer than three dots a middle slot stays null
		// and the check fails, e.g. "1.2".
		addr[3] = strIP;

		try {
			for (i = 0; i < 4; ++i) {
        // The length limit of three lets leading zeros through, e.g. "010" parses as 10.
        if (((addr[i] == null) || (addr[i].length() > 3))
            || ((intAddr = Integer.parseInt(addr[i])) < 0 || intAddr > 255)) {
					return false;
				}
            }
            isIP = true;
		} catch (NumberFormatException ne) {
			// A part is not a number
			return false;
		}
		return (isIP);
    }// End of checkIP()

} // End of FtpUtil

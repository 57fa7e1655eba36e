package se.elnolia.cello.net;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Fetches a file from and stores a file on an FTP server (binary transfer), for the node's
 * applications that read and write files on the operator's servers.
 */
public class FTPClient {

    private static final Pattern REPLY_CODE = Pattern.compile("(?m)^([1-5]\\d\\d)[ -]");

    /** The code of a file the server does not have (the callers read 9, 15, 1004 and 1006 so). */
    public static final int FILE_MISSING = 1004;

    /**
     * Copies the remote file to the local path.
     *
     * @throws FTPException when the server refuses the login or the file
     * @throws OutOfResourcesException when the local file cannot be written
     * @throws IllegalArgumentException when the host, user or a path is missing
     */
    public void get(String remoteHost, String username, String password, String localPath, String remotePath)
            throws FTPException, OutOfResourcesException, IllegalArgumentException {
        URLConnection connection = connect(remoteHost, username, password, remotePath);
        OutputStream out;
        try {
            out = new FileOutputStream(localPath);
        } catch (FileNotFoundException e) {
            throw new OutOfResourcesException("Local file " + localPath + ": " + e.getMessage());
        }
        try {
            InputStream in = connection.getInputStream();
            try {
                copy(in, out);
            } finally {
                in.close();
            }
        } catch (IOException e) {
            throw ftpException(e);
        } finally {
            close(out);
        }
    }

    /**
     * Copies the local file to the remote path.
     *
     * @throws FTPException when the server refuses the login or the file
     * @throws OutOfResourcesException when the local file cannot be read
     * @throws IllegalArgumentException when the host, user or a path is missing
     */
    public void put(String remoteHost, String username, String password, String localPath, String remotePath)
            throws FTPException, OutOfResourcesException, IllegalArgumentException {
        URLConnection connection = connect(remoteHost, username, password, remotePath);
        InputStream in;
        try {
            in = new FileInputStream(localPath);
        } catch (FileNotFoundException e) {
            throw new OutOfResourcesException("Local file " + localPath + ": " + e.getMessage());
        }
        try {
            connection.setDoOutput(true);
            OutputStream out = connection.getOutputStream();
            try {
                copy(in, out);
            } finally {
                out.close();
            }
        } catch (IOException e) {
            throw ftpException(e);
        } finally {
            close(in);
        }
    }

    private static URLConnection connect(String host, String user, String password, String path)
            throws IllegalArgumentException, FTPException {
        if (host == null || host.length() == 0 || user == null || user.length() == 0 || path == null
                || path.length() == 0) {
            throw new IllegalArgumentException("Host, user name and remote path are needed");
        }
        try {
            String userInfo = URLEncoder.encode(user, "UTF-8")
                    + (password == null ? "" : ":" + URLEncoder.encode(password, "UTF-8"));
            URL url = new URL("ftp://" + userInfo + "@" + host + (path.startsWith("/") ? "" : "/") + path + ";type=i");
            return url.openConnection();
        } catch (UnsupportedEncodingException e) {
            throw new IllegalArgumentException(e.getMessage());
        } catch (MalformedURLException e) {
            throw new IllegalArgumentException("Host " + host + ", path " + path + ": " + e.getMessage());
        } catch (IOException e) {
            throw ftpException(e);
        }
    }

    /**
     * The server's reply code is the code its answer begins a line with, when it gave one; a file
     * the server does not have (its reply 550, the URL connection's FileNotFoundException) is
     * FILE_MISSING.
     */
    private static FTPException ftpException(IOException e) {
        String text = String.valueOf(e.getMessage());
        if (e instanceof FileNotFoundException) {
            return new FTPException(FILE_MISSING, text);
        }
        Matcher m = REPLY_CODE.matcher(text);
        return new FTPException(m.find() ? Integer.parseInt(m.group(1)) : -1, text);
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
    }

    private static void close(java.io.Closeable c) {
        try {
            c.close();
        } catch (IOException e) {
            // the transfer's own outcome counts
        }
    }
}

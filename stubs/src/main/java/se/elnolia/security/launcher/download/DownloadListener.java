/*
 * Stand-in for the EM launcher's listener of a file download.
 */
package se.elnolia.security.launcher.download;

public interface DownloadListener {

    void connecting(String name, String url);

    void downloadFailed(String url);

    void downloading(String name, int downloadedSize, int totalSize);

    void finished(String url);

    void finished(String name, String file);

    void updating(String name, int count, int maxCount);
}

/*
 * Stand-in for the EM launcher's download listener that ignores all download events.
 */
package se.elnolia.security.launcher.download;

public class StubbedDownloadListener implements DownloadListener {

    public void connecting(String name, String url) {
    }

    public void downloadFailed(String url) {
    }

    public void downloading(String name, int downloadedSize, int totalSize) {
    }

    public void finished(String url) {
    }

    public void finished(String name, String file) {
    }

    public void updating(String name, int count, int maxCount) {
    }
}

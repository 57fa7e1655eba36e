/*
 * Stand-in for the EM launcher's download manager: fetches http://<node address>/<path> from the
 * file system of the node stand-in that answers at that address (the "files" folder beside its
 * MO file); a folder comes as a jar of its contents.
 */
package se.elnolia.security.launcher.download;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

import se.elnolia.cello.neal.Node;

public class DownloadManager {

    public String downloadToString(URL url, DownloadListener listener) throws DownloadException, IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        download(url, out, listener);
        return out.toString("UTF-8");
    }

    /** Downloads into the file. */
    public void downloadToFile(URL url, File file, DownloadListener listener) throws DownloadException, IOException {
        OutputStream out = new FileOutputStream(file);
        try {
            download(url, out, listener);
        } finally {
            out.close();
        }
        listener.finished(url.getFile(), file.getPath());
    }

    private void download(URL url, OutputStream out, DownloadListener listener) throws DownloadException, IOException {
        listener.connecting(url.getFile(), url.toString());
        InputStream in;
        try {
            in = Node.connect(url.getHost()).openFile(url.getPath());
        } catch (IOException e) {
            listener.downloadFailed(url.toString());
            throw new DownloadException("Unable to download " + url, e);
        }
        try {
            byte[] buf = new byte[8192];
            int total = 0;
            int n;
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
                total += n;
                listener.downloading(url.getFile(), total, -1);
            }
        } finally {
            in.close();
        }
        listener.finished(url.toString());
    }
}

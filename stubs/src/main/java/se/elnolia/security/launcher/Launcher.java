/*
 * Stand-in for the EM launcher. Its main loads the node stand-in from an MO file, lets it answer
 * at a node address, and starts a named Launchable for an address:
 *
 *   Launcher <Launchable class> <address> [name=value ...]
 *
 * The name=value pairs are the launch properties. Settings among them: nodeMoFile (the MO file,
 * default examples/node/node.mo), nodeAddress (where the node answers, default 127.0.0.1),
 * runSeconds (exit the application after that many seconds; without it the launcher waits for the
 * application to exit; applications that it starts in turn end with it). With SSH_PORT set, the node's command line stand-in (ColiServer) answers
 * there with the login SSH_USER/SSH_PASSWORD, from the "coli" folder beside the MO file. When the
 * application exits, the node's MO tree is printed.
 * Configuration files for runResource/runApplication are classpath resources or files of the
 * form <launch class="..."/>: a resource class has a public constructor (String address,
 * Properties props); an application class is a Launchable.
 */
package se.elnolia.security.launcher;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import javax.xml.parsers.DocumentBuilderFactory;

import se.elnolia.cello.neal.Node;
import se.elnolia.cello.node.ColiServer;
import se.elnolia.security.launcher.download.DownloadException;
import se.elnolia.security.launcher.download.DownloadListener;
import se.elnolia.security.launcher.download.DownloadManager;
import se.elnolia.security.launcher.emnotification.EmEventInterface;
import se.elnolia.security.launcher.emnotification.EmNotificationListenerInterface;
import se.elnolia.security.launcher.emnotification.EmNotificationServiceInterface;

public class Launcher implements LauncherInterface, EmNotificationServiceInterface {

    private final List<EmNotificationListenerInterface> emListeners = new ArrayList<EmNotificationListenerInterface>();

    /** The node each started application was started against. */
    private final Map<Launchable, Node> started = new IdentityHashMap<Launchable, Node>();

    private final Object exitLock = new Object();

    public static void main(String[] args) throws Exception {
        if (args.length < 2) {
            System.err.println("usage: Launcher <Launchable class> <address> [name=value ...]");
            System.exit(2);
        }
        Properties props = new Properties();
        for (int i = 2; i < args.length; i++) {
            int eq = args[i].indexOf('=');
            props.setProperty(args[i].substring(0, eq), args[i].substring(eq + 1));
        }
        File moFile = new File(props.getProperty("nodeMoFile", "examples/node/node.mo"));
        Node node = Node.load(props.getProperty("nodeAddress", "127.0.0.1"), moFile);
        if (props.getProperty("SSH_PORT") != null) {
            new ColiServer(node.getAddress(), Integer.parseInt(props.getProperty("SSH_PORT")),
                    props.getProperty("SSH_USER", System.getProperty("user.name")), props.getProperty("SSH_PASSWORD", ""),
                    new File(moFile.getAbsoluteFile().getParentFile(), "coli"), node.getFileRoot());
        }
        Launcher launcher = new Launcher();
        Launchable app = launcher.start(args[0], args[1], props, null);
        String seconds = props.getProperty("runSeconds");
        if (seconds != null) {
            Thread.sleep((long) (Double.parseDouble(seconds) * 1000));
            if (launcher.isRunning(app)) {
                app.exit();
            }
        }
        launcher.waitForExit(app);
        System.out.println("launcher: node MO tree after the run:");
        Node.connect(props.getProperty("nodeAddress", "127.0.0.1")).printMoTree(System.out);
        System.exit(0);
    }

    /** Starts the Launchable class for the address. */
    public Launchable start(String className, String ipAddress, Properties props, Launchable listener)
            throws LauncherException {
        Launchable app = (Launchable) instantiate(className, null, null);
        if (app instanceof ProgressUpdaterInterface) {
            ((ProgressUpdaterInterface) app).setProgressListener(new ProgressListenerInterface() {
                public void setProgress(String message, int step, int max) {
                    System.out.println("launcher: progress " + step + "/" + max + " " + message);
                }

                public void close() {
                    System.out.println("launcher: progress closed");
                }
            });
        }
        Node node = null;
        try {
            node = Node.connect(ipAddress);
        } catch (IOException e) {
            // The application finds out itself that the node does not answer.
        }
        synchronized (exitLock) {
            started.put(app, node);
        }
        System.out.println("launcher: starting " + app + " towards " + ipAddress);
        app.run(ipAddress, props, this, listener);
        return app;
    }

    private boolean isRunning(Launchable app) {
        synchronized (exitLock) {
            return started.containsKey(app);
        }
    }

    /** Waits until the application has exited. */
    private void waitForExit(Launchable app) throws InterruptedException {
        synchronized (exitLock) {
            while (started.containsKey(app)) {
                exitLock.wait();
            }
        }
    }

    private static String launchClass(String configFile) throws LauncherException {
        if (configFile == null) {
            throw new LauncherException("No configuration file given", null);
        }
        try {
            InputStream in = Launcher.class.getResourceAsStream(configFile);
            if (in == null) {
                in = new java.io.FileInputStream(configFile);
            }
            try {
                return DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in)
                        .getDocumentElement().getAttribute("class");
            } finally {
                in.close();
            }
        } catch (Exception e) {
            throw new LauncherException("Unable to read " + configFile, e);
        }
    }

    private static Object instantiate(String className, String ipAddress, Properties props) throws LauncherException {
        try {
            Class<?> c = Class.forName(className);
            if (ipAddress == null && props == null) {
                return c.newInstance();
            }
            return c.getConstructor(String.class, Properties.class).newInstance(ipAddress, props);
        } catch (InvocationTargetException e) {
            throw new LauncherException("Unable to start " + className + ": " + e.getCause(), e.getCause());
        } catch (Exception e) {
            throw new LauncherException("Unable to start " + className + ": " + e, e);
        }
    }

    public Object runResource(String configFile, String ipAddress, Properties props, Launchable launchable)
            throws LauncherException {
        return instantiate(launchClass(configFile), ipAddress, props);
    }

    public void runApplication(String configFile, String ipAddress, Properties props, Launchable launchable)
            throws LauncherException {
        start(launchClass(configFile), ipAddress, props, launchable);
    }

    public String getFile(URL url, DownloadListener listener) throws LauncherException, IOException {
        File cache = File.createTempFile("launcher", "-" + new File(url.getPath()).getName());
        cache.deleteOnExit();
        try {
            new DownloadManager().downloadToFile(url, cache, listener);
        } catch (DownloadException e) {
            throw new LauncherException(e.getMessage(), e.getCause());
        }
        return cache.getPath();
    }

    public boolean hasNESameSecurityState(String ipAddress, Launchable launchable) {
        return isSameNode(ipAddress, launchable);
    }

    public boolean hasNESameVersion(String ipAddress, Launchable launchable) {
        return isSameNode(ipAddress, launchable);
    }

    /** Whether the node at the address is the one the application was started against. */
    private boolean isSameNode(String ipAddress, Launchable launchable) {
        try {
            synchronized (exitLock) {
                return started.get(launchable) == Node.connect(ipAddress);
            }
        } catch (IOException e) {
            return false;
        }
    }

    public void onExit(Launchable launchable) {
        System.out.println("launcher: " + launchable + " exited");
        synchronized (exitLock) {
            started.remove(launchable);
            exitLock.notifyAll();
        }
    }

    public synchronized void addEmNotificationListener(EmNotificationListenerInterface listener) {
        emListeners.add(listener);
    }

    public synchronized void removeEmNotificationListener(EmNotificationListenerInterface listener) {
        emListeners.remove(listener);
    }

    public void sendEmNotification(EmEventInterface event) {
        List<EmNotificationListenerInterface> copy;
        synchronized (this) {
            copy = new ArrayList<EmNotificationListenerInterface>(emListeners);
        }
        for (EmNotificationListenerInterface l : copy) {
            l.notificationFromEM(event);
        }
    }
}

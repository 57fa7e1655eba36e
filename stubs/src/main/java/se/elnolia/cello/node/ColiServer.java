/*
 * Stand-in for the node's command line (COLI) and file system at the far end of the EM's SSH and
 * SFTP sessions: an SSH server on this machine (Apache MINA SSHD does the protocol) with password
 * login. Its shell shows the prompt "$ " and answers each command from the files of a COLI folder:
 * a command is answered by the file named as the command with each character other than letters,
 * digits, '.' and '-' replaced by '_' (e.g. "capi tot" by capi_tot.txt); "lhsh <name>" enters the
 * sub-folder of that name (of the current folder, else of the COLI folder), answering
 * "Welcome to <name>", and "exit" goes back to the folder it came from (at the top it ends the
 * session). SFTP serves the node's file folder.
 */
package se.elnolia.cello.node;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.Collections;

import org.apache.sshd.common.file.virtualfs.VirtualFileSystemFactory;
import org.apache.sshd.server.Environment;
import org.apache.sshd.server.ExitCallback;
import org.apache.sshd.server.SshServer;
import org.apache.sshd.server.channel.ChannelSession;
import org.apache.sshd.server.command.Command;
import org.apache.sshd.server.keyprovider.SimpleGeneratorHostKeyProvider;
import org.apache.sshd.server.shell.ShellFactory;
import org.apache.sshd.sftp.server.SftpSubsystemFactory;

public class ColiServer {

    private final SshServer sshd;

    /**
     * Starts the server.
     *
     * @param port the port, 0 for any free one
     */
    public ColiServer(String host, int port, final String user, final String password, final File coliRoot,
            File fileRoot) throws IOException {
        sshd = SshServer.setUpDefaultServer();
        sshd.setHost(host);
        sshd.setPort(port);
        sshd.setKeyPairProvider(new SimpleGeneratorHostKeyProvider());
        sshd.setPasswordAuthenticator((u, p, session) -> user.equals(u) && password.equals(p));
        sshd.setShellFactory(new ShellFactory() {
            public Command createShell(ChannelSession channel) {
                return new ColiShell(coliRoot);
            }
        });
        sshd.setSubsystemFactories(Collections.singletonList(new SftpSubsystemFactory()));
        sshd.setFileSystemFactory(new VirtualFileSystemFactory(fileRoot.getAbsoluteFile().toPath()));
        sshd.start();
    }

    /** The port the server listens on. */
    public int getPort() {
        return sshd.getPort();
    }

    public void stop() throws IOException {
        sshd.stop();
    }

    /** The file that answers the command. */
    static String fileName(String command) {
        return command.trim().replaceAll("[^A-Za-z0-9.-]", "_") + ".txt";
    }

    /** One shell session: reads command lines and writes the answers, each followed by the prompt. */
    static class ColiShell implements Command, Runnable {

        private final File root;

        private File current;

        private final java.util.LinkedList<File> entered = new java.util.LinkedList<File>();

        private InputStream in;

        private OutputStream out;

        private ExitCallback exitCallback;

        ColiShell(File root) {
            this.root = root;
            this.current = root;
        }

        public void setInputStream(InputStream in) {
            this.in = in;
        }

        public void setOutputStream(OutputStream out) {
            this.out = out;
        }

        public void setErrorStream(OutputStream err) {
        }

        public void setExitCallback(ExitCallback callback) {
            this.exitCallback = callback;
        }

        public void start(ChannelSession channel, Environment env) {
            Thread t = new Thread(this, "coli-shell");
            t.setDaemon(true);
            t.start();
        }

        public void destroy(ChannelSession channel) {
        }

        public void run() {
            try {
                BufferedReader reader = new BufferedReader(new InputStreamReader(in, "UTF-8"));
                write("$ ");
                String line;
                while ((line = reader.readLine()) != null) {
                    String command = line.trim();
                    System.out.println("node: coli " + (current == root ? "" : current.getName() + " ") + command);
                    if (command.equals("exit") && entered.isEmpty()) {
                        break;
                    }
                    write(answer(command) + "$ ");
                }
            } catch (IOException e) {
                // The client went away.
            }
            exitCallback.onExit(0);
        }

        /** The response to the command, ending with a line break when not empty. */
        String answer(String command) throws IOException {
            if (command.length() == 0) {
                return "";
            }
            if (command.startsWith("lhsh ")) {
                String name = command.substring(5).trim();
                File dir = new File(current, name);
                if (!dir.isDirectory()) {
                    dir = new File(root, name);
                }
                if (!dir.isDirectory()) {
                    return "lhsh: no board or process " + name + "\n";
                }
                entered.push(current);
                current = dir;
                return "Welcome to " + name + "\n";
            }
            if (command.equals("exit")) {
                current = entered.pop();
                return "";
            }
            File answer = new File(current, fileName(command));
            if (!answer.isFile()) {
                return command.split(" ")[0] + ": command not found\n";
            }
            String text = new String(Files.readAllBytes(answer.toPath()), "UTF-8");
            return text.endsWith("\n") || text.length() == 0 ? text : text + "\n";
        }

        private void write(String text) throws IOException {
            out.write(text.getBytes("UTF-8"));
            out.flush();
        }
    }
}

/*
 * Runs an interactive shell on the node over one SSH session. The constructor opens a shell
 * channel without a pseudo-terminal and reads up to the first prompt. Each send writes one command
 * line, and readToPrompt then collects bytes until a prompt appears. Commands on one EmSsh
 * therefore go one after another, and each response ends where the next prompt begins.
 */
package se.elnolia.cello.emt.sshsftpservice;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.io.OutputStream;
import java.util.concurrent.TimeUnit;

import org.apache.sshd.client.channel.ChannelShell;
import org.apache.sshd.client.session.ClientSession;

import se.elnolia.cello.emt.sshsftpservice.exception.EmSshException;

/**
 * A command line (COLI) session on a node: a shell whose prompt is "$ " at the start of a line.
 * Each command is sent as a line and its response is what the shell writes before the next prompt.
 */
public class EmSsh {

    /**
     * readToPrompt recognises the prompt only when it is the whole output or comes right after a
     * newline.
     */
    static final String PROMPT = "$ ";

    private final ClientSession session;

    private final String title;

    private final ChannelShell shell;

    private final OutputStream toShell;

    private final InputStream fromShell;

    EmSsh(ClientSession session, String title) throws EmSshException {
        this.session = session;
        this.title = title;
        try {
            shell = session.createShellChannel();
            shell.setUsePty(false);
            // Waits at most 10 seconds for the shell channel to open.
            shell.open().verify(10, TimeUnit.SECONDS);
            // The inverted streams are the channel's ends as seen from this side: writing to
            // toShell feeds the shell's input, and reading fromShell gives the shell's output.
            toShell = shell.getInvertedIn();
            fromShell = shell.getInvertedOut();
            // Consumes whatever the shell prints before its first prompt, waiting without limit.
            // Without this, the first send would return that text instead of its own response, and
            // every later response would be one step behind.
            readToPrompt(0);
        } catch (IOException e) {
            throw new EmSshException("Unable to open a command line session for " + title, e);
        }
    }

    public boolean isOpen() {
        return shell.isOpen() && session.isOpen();
    }

    /**
     * Sends the command and returns its response.
     *
     * @param timeout milliseconds to wait for the response, 0 to wait without limit
     */
    public String send(String command, int timeout) throws EmSshException {
        try {
            // Each command is sent as UTF-8 with a newline and flushed, so the shell has it before
            // the wait for the prompt starts.
            toShell.write((command + "\n").getBytes("UTF-8"));
            toShell.flush();
            return readToPrompt(timeout);
        } catch (IOException e) {
            throw new EmSshException("Command " + command + " failed", e);
        }
    }

    private String readToPrompt(int timeout) throws IOException {
        // A timeout of 0 or less sets no deadline. Otherwise the deadline is now plus the timeout;
        // for example, 5000 means five seconds from now.
        long end = timeout > 0 ? System.currentTimeMillis() + timeout : Long.MAX_VALUE;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        while (true) {
            String text = out.toString("UTF-8");
            // The whole buffer is decoded on every pass, so the loop stops as soon as the bytes
            // read end in a newline and the prompt. For the output "abc\n$ " it returns "abc\n".
            if (text.equals(PROMPT) || text.endsWith("\n" + PROMPT)) {
                return text.substring(0, text.length() - PROMPT.length());
            }
            // Past the deadline, the text read so far is put into the IOException message, and
            // send wraps that in an EmSshException.
            if (System.currentTimeMillis() > end) {
                throw new IOException("No prompt within " + timeout + " ms; got: " + text);
            }
            // With a deadline set and no byte ready, the loop sleeps 10 ms instead of blocking in
            // read, so the deadline is checked at least that often. Without a deadline, read
            // blocks.
            if (timeout > 0 && fromShell.available() == 0) {
                try {
                    Thread.sleep(10);
                } catch (InterruptedException e) {
                    // The interrupt flag is set again before throwing InterruptedIOException. That
                    // exception is an IOException, so send reports it as a failed command.
                    Thread.currentThread().interrupt();
                    throw new InterruptedIOException("Interrupted while waiting for the prompt");
                }
                continue;
            }
            int b = fromShell.read();
            // End of stream before any prompt means the shell has closed, and the partial text
            // goes into the message.
            if (b < 0) {
                throw new IOException("Session closed; got: " + text);
            }
            out.write(b);
        }
    }

    /** Ends the session. */
    public void exit() {
        try {
            // RuntimeExceptions thrown while closing are dropped, so exit never throws.
            shell.close(false);
            session.close(false);
        } catch (RuntimeException e) {
            // Closing a broken session has nothing more to do.
        }
    }

    public String toString() {
        return title;
    }
}

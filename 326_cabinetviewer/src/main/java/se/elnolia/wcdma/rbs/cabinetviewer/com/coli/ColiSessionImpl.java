/*
 * A ColiSession over SSH: the constructor starts the SSH SFTP service through the launcher and
 * stores the cabinet viewer's text as the session title. connect opens an EmSsh channel by that
 * title, send passes a command over it and traces the command and its reply, and disconnect exits
 * the channel. connect must come before send, since send throws when no channel is open.
 */
package se.elnolia.wcdma.rbs.cabinetviewer.com.coli;

import se.elnolia.cello.emt.sshsftpservice.EmSsh;
import se.elnolia.cello.emt.sshsftpservice.SshSftpService;
import se.elnolia.security.launcher.LauncherException;
import se.elnolia.wcdma.rbs.cabinetviewer.common.Trace;
import se.elnolia.wcdma.rbs.cabinetviewer.launch.LauncherData;

public class ColiSessionImpl implements ColiSession {
    
    private SshSftpService sshSftpService;
    private String title;
    private EmSsh ssh;
    
    /**
     * Only LauncherException is wrapped as ColiException here; other exceptions pass through
     * unchanged.
     */
    public ColiSessionImpl(final LauncherData launcherData) throws ColiException {
        try {
            sshSftpService = (SshSftpService)launcherData.launcher.runResource
                ("/cello/emas/sshservcfg.xml", launcherData.ipAddress,
                    launcherData.properties, null);
            
            title = launcherData.cabinetViewer.toString();
        } catch (final LauncherException e) {
            throw new ColiException("Unable to start SSH SFTP Service", e);
        }
    }

    @Override
    public void connect() throws ColiException {
        if (sshSftpService == null) {
            throw new ColiException("Unable to connect, the SSH SFTP Service has not been started");
        }
        
        // An open channel is reused and a closed one is reopened, so repeated connect calls are
        // harmless and connect works again after disconnect.
        if ((ssh == null) || ssh.isOpen() == false) {
            try {
                Trace.observation(this, "Opening connection to the ssh session"); 
                ssh = sshSftpService.getSsh(title);
            } catch (final Exception e) {
                throw new ColiException("Unable to connect to the node", e);
            } 
        }
    }

    @Override
    public void disconnect() throws ColiException {
        // No-op when never connected or already closed.
        if (ssh != null && ssh.isOpen()) {
            Trace.observation(this, "Closing connection to the ssh session"); 
            
            ssh.exit();
        }
    }

    @Override
    public String send(final String cmdAsPath, final int timeout)
        throws ColiException, ColiCongestionException {
        String result = null;

        if (ssh != null && ssh.isOpen()) {
            Trace.observation(this, "Cmd: " + cmdAsPath);
            try {
                // Any failure is logged and wrapped as ColiException; this method never throws
                // ColiCongestionException despite declaring it.
                result = ssh.send(cmdAsPath, timeout);
                
                Trace.observation(this, "Result for command " + cmdAsPath + ":\n" + result);
    
            } catch (final Exception e) {
                Trace.error(this, "Unable to send command " + cmdAsPath, e);
                throw new ColiException("Unable to send command " + cmdAsPath, e);
            }
        } else {
            throw new ColiException("Not connected to node");
        }
        
        return result;
    }
}

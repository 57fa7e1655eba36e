/*
 * Replaces ProgressMonitor behaviour with no-ops for a client without a progress display: every
 * setter, report and close method does nothing, and the getters return fixed values.
 */
package se.elnolia.wcdma.rbs.bem.client.clients.cli.stub;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import se.elnolia.wcdma.rbs.bem.common.gui.ProgressMonitor;

public class ProgressMonitorStub extends ProgressMonitor {
	/**
	 * Ignores its frame name and every action event it receives.
	 */
	class CancelButtonListener implements ActionListener {
		public CancelButtonListener(String parentFrameName)
		{
		}
		
		public void actionPerformed(ActionEvent arg0)
		{
		}
	}

    public void setProgress(int progress, String phase)
    {
        
    }

    public void reportTotalProgress(int total, String phase)
    {
        
    }

    public void reportProgress(int progres, String phase)
    {
        
    }

    public void close()
    {
        
    }

    public int getMinimum()
    {
        return 0;
    }

    public void setMinimum(int minimum)
    {
        
    }

    public int getMaximum()
    {
        return 0;
    }

    public void setMaximum(int maximum)
    {
        
    }

    /**
     * Always false, so callers that poll for cancellation never stop; width, height, minimum and
     * maximum likewise always read 0.
     */
    public boolean isCanceled()
    {
        return false;
    }

    public int getWidth()
    {
        return 0;
    }

    public void setWidth(int width)
    {
        
    }

    public int getHeight()
    {
        return 0;
    }

    public void setHeight(int height)
    {
        
    }
}

/*
 * Runs one background thread that takes ViewableObjects off the head of a VO queue and refreshes
 * their MO attributes, plus COLI values when pending, then notifies their listeners. putInQueue
 * and prioritise place a VO at the head, and refreshAllVos appends at the tail. COLI jobs wait in
 * a second list until initialColiCachingDone appends them to the VO queue. Both lists are guarded
 * by this object's monitor, which also serves wait and notifyAll. halt only sets a flag that the
 * thread checks between jobs.
 */
package se.elnolia.wcdma.rbs.cabinetviewer.vib;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import se.elnolia.wcdma.rbs.cabinetviewer.cache.Observer;
import se.elnolia.wcdma.rbs.cabinetviewer.common.Trace;
import se.elnolia.wcdma.rbs.cabinetviewer.gui.mainwindow.MainWindowController;

/**
 * The VoJobQueue implements a thread which will order MO refresh of VoData objects.
 * 
 * 
 */
public class VoJobQueue implements Runnable, Observer {

  private volatile Thread refreshThread;

  private ArrayList voJobQue = new ArrayList();

  private ArrayList coliJobQue = new ArrayList();

  final VibManager vibManager;

  private volatile boolean isStopped = false;

  public VoJobQueue(VibManager vibManager) {
    this.vibManager = vibManager;
  }

  public void done() {
  }

  @Override
  public void run() {
    serviceVoQueues();
  }

  public void start() {
    // Each call builds a new thread. isStopped is cleared before the thread starts so that its
    // loop runs.
    refreshThread = new Thread(this, "VoJobQueue");
    isStopped = false;
    refreshThread.start();   
  }

  /**
   * The thread ends after its current wait of up to two seconds or its current job, not at once.
   */
  public void halt() {
    isStopped = true;
    if (refreshThread != null && refreshThread.isAlive()) {
      Trace.observation(this, "Stop of refresh thread pending...");
    }
  }

  public int getVoQueueLength() {
    return voJobQue.size();
  }

  public void refreshAllVos(List vos) {
    synchronized (this) {
      voJobQue.addAll(vos);
      this.notifyAll();
    }
  }

  private ViewableObject popNextInVoQue() {
    synchronized (this) {
      ViewableObject vo = null;
      if (!voJobQue.isEmpty()) {
        vo = (ViewableObject) voJobQue.get(0);
        voJobQue.remove(0);
      }
      return vo;
    }
  }

  private ViewableObject popNextInColiQue() {
    synchronized (this) {
      ViewableObject vo = null;
      if (!coliJobQue.isEmpty()) {
        vo = (ViewableObject) coliJobQue.get(0);
        coliJobQue.remove(0);
      }
      return vo;
    }
  }

  /**
   * Moves the VO to the head and removes an earlier copy, so it appears once; e.g. [A,B] with B
   * becomes [B,A].
   */
  private void putInColiQue(ViewableObject toRefresh) {
    synchronized (this) {
      if (coliJobQue.isEmpty()) {
        Trace.observation(this, "Coli Job Queue is busy");
      }
      if (coliJobQue.contains(toRefresh)) {
        coliJobQue.remove(toRefresh);
      }
      ArrayList couponProducts = new ArrayList();
      couponProducts.add(toRefresh);
      couponProducts.addAll(coliJobQue);
      coliJobQue = couponProducts;
      this.notifyAll();
    }
  }

  private void waitIfEmpty() throws InterruptedException {
    synchronized (this) {
      if (voJobQue.isEmpty()) {
        // Waits at most two seconds, so the loop rechecks isStopped even with no work. After
        // waking, the queue may still be empty, and popNextInVoQue then returns null.
        wait(2000);
      }
      return;
    }
  }

  public boolean isVoJobQueueEmpty() {
    synchronized (this) {
      if (voJobQue.isEmpty()) {
        return true;
      }
      return false;
    }
  }

  public void prioritise(ViewableObject toRefresh) {
    synchronized (this) {
      if (voJobQue.contains(toRefresh)) {
        Trace.observation(this, " VO Job Prioritising" + toRefresh.getFullName());
        voJobQue.remove(toRefresh);
        ArrayList newList = new ArrayList();
        newList.add(toRefresh);
        newList.addAll(voJobQue);
        voJobQue = newList;
        this.notifyAll();
      }
      if (coliJobQue.contains(toRefresh)) {
        Trace.observation(this, " Coli Job Prioritising" + toRefresh.getFullName());
        coliJobQue.remove(toRefresh);
        ArrayList newList = new ArrayList();
        newList.add(toRefresh);
        newList.addAll(coliJobQue);
        coliJobQue = newList;
        this.notifyAll();
      }
    }
  }

  public void putInQueue(ViewableObject toRefresh) {
    synchronized (this) {
      if (voJobQue.isEmpty()) {
        Trace.observation(this, "Vo Job Queue is busy");
      }
      // A queued VO is moved to the head, and a new one is put at the head too, so the latest
      // request runs first: [A,B] plus C gives [C,A,B]. Calling prioritise while holding the
      // monitor works because Java monitors are reentrant.
      if (voJobQue.contains(toRefresh)) {
        prioritise(toRefresh);
      } else {
        Trace.observation(this, " VO Job queued" + toRefresh.getFullName());
        ArrayList couponProducts = new ArrayList();
        couponProducts.add(toRefresh);
        couponProducts.addAll(voJobQue);
        voJobQue = couponProducts;
        this.notifyAll();
      }
    }
  }

  /**
   * Told by the VibManager that the initial COLI caching of all boards is done. The VOs whose COLI
   * refresh was queued meanwhile go to the end of the VO queue, so they are refreshed now.
   */
  public void initialColiCachingDone() {
    synchronized (this) {
      ViewableObject vo;
      // COLI jobs keep their order but go behind every VO job already queued; a VO already in the
      // VO queue is not added twice.
      while ((vo = popNextInColiQue()) != null) {
        if (!voJobQue.contains(vo)) {
          voJobQue.add(vo);
        }
      }
      this.notifyAll();
    }
  }

  public MainWindowController getMainWindowController() {
    return vibManager.getMainWindowController();
  }

  private void serviceVoQueues() {
    while (!isStopped) {
      serviceTheNextOneInQueue();
    }
    Trace.observation(this, "Refresh thread stopped");
  }

  private void serviceTheNextOneInQueue() {
    try {
      waitIfEmpty();
      ViewableObject next = popNextInVoQue();
      if (next != null) {
      // The refresh runs without holding the monitor, so other threads can queue jobs meanwhile.
      orderMoRefresh(next);
        if (voJobQue.isEmpty()) {
          Trace.observation(this, "VO Queue is empty");
          vibManager.reportVoQueueIsEmpty();
        }
      }
    } catch (InterruptedException e) {
      Trace.warning(this, "The refresh thread is dead");
      // The flag ends serviceVoQueues' loop once this method returns.
      isStopped = true;
    }
  }

  private void orderMoRefresh(ViewableObject next) {
    if (next == null) {
      return;
    }
    Trace.observation(this, " VO Job: performing MO refresh job on " + next.getFullName());
    vibManager.doRefreshMoAttributes(next);
    // A refresh (VibManager.refreshViewableObject) marked the COLI values pending too.
    if (next.isColiRefreshPending()) {
      vibManager.doRequestRefreshColi(next);
    }
    next.notifyAllVoListeners(VoDataListener.EVENT_MO_DATA_CHANGED);
  }
  
  public void orderStopMoRefresh() {
    Trace.observation(this, "Removing all refresh jobs from VoJobQueue");
    synchronized (this) {
      // Removing through the iterator avoids a ConcurrentModificationException; jobs not queued
      // for a refresh reason stay.
      Iterator i = voJobQue.iterator();
      VoData next;
      while(i.hasNext()) {
        next = (VoData) i.next();
        if(next.isReasonRefresh()) {
          i.remove();
        }
      }
    }
  }
}

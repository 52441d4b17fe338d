/*
 * Runs queued requests one after another on a single daemon worker thread, in the order they were
 * added, and posts each outcome to the main looper. The queue's monitor guards the shared ring
 * buffer for add, remove and take, and take waits on that monitor until add calls notifyAll. The
 * execute call itself runs outside the lock. On the main thread the outcome is dropped if the
 * request's HTTP request is marked aborted; otherwise it goes to the request's callback.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.Iterator;

/**
 * 请求队列：一个工作线程按加入顺序执行请求，结果在主线程交给请求的回调
 */
public class RequestQueue implements Runnable {

  private static RequestQueue instance;

  private final RingBuffer pending = new RingBuffer();

  private Thread worker;

  public static synchronized RequestQueue getInstance() {
    if (instance == null) {
      instance = new RequestQueue();
    }
    return instance;
  }

  /**
   * The worker is created on the first add and is never cleared in this class, so later adds just
   * append and wake it.
   */
  public synchronized void add(final BaseRequest request) {
    pending.addLast(request);
    if (worker == null) {
      worker = new Thread(this, "RequestQueue");
      worker.setDaemon(true);
      worker.start();
    }
    notifyAll();
  }

  /**
   * 移除尚未执行的请求
   */
  synchronized void remove(final BaseRequest request) {
    for (Iterator it = pending.iterator(); it.hasNext();) {
      if (it.next() == request) {
        it.remove();
        return;
      }
    }
  }

  private synchronized BaseRequest take() throws InterruptedException {
    while (pending.isEmpty()) {
      wait();
    }
    return (BaseRequest) pending.pollFirst();
  }

  @Override
  public void run() {
    while (true) {
      final BaseRequest request;
      try {
        request = take();
      } catch (InterruptedException e) {
        return;
      }
      String body = null;
      String failure = null;
      try {
        // Runs without holding the queue's lock, so add and remove are not blocked during the
        // network call; a null exception message becomes the string "null" through String.valueOf.
        body = request.execute();
      } catch (IOException e) {
        failure = String.valueOf(e.getMessage());
      }
      deliver(request, body, failure);
    }
  }

  private void deliver(final BaseRequest request, final String body, final String failure) {
    new Handler(Looper.getMainLooper()).post(new Runnable() {
      @Override
      public void run() {
        // Checked when the posted task runs rather than when the request finishes, so an abort
        // that happens after execute still suppresses the callback.
        if (request.getHttpRequest().aborted) {
          return;
        }
        if (failure == null) {
          request.callback.handleResult(body, request.code);
        } else {
          request.callback.onFailure(failure);
        }
      }
    });
  }
}

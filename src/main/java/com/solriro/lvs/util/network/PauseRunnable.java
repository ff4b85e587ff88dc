/*
 * Runnable whose loop can be held on a lock: onPause sets a flag under the lock, the running
 * thread then waits on it, and onResume clears the flag and wakes it.
 */
package com.solriro.lvs.util.network;

import timber.log.Timber;

public class PauseRunnable implements Runnable {

    private Object mPauseLock;
    private boolean mPaused;
    private boolean mFinished;

    public PauseRunnable() {
        mPauseLock = new Object();
        mPaused = false;
        mFinished = false;
    }

    @Override
    public void run() {
        while (!mFinished) {
            synchronized (mPauseLock) {
                // A while, not an if, rechecks the flag after each wake-up; an interrupt is
                // swallowed and the wait resumes while the flag is still set.
                while (mPaused) {
                    try {
                        Timber.d("pause");
                        mPauseLock.wait();
                        Timber.d("resume");
                    } catch (InterruptedException e) {
                    }
                }
            }
        }
    }

    /**
     * Call this on pause.
     */
    public void onPause() {
        synchronized (mPauseLock) {
            mPaused = true;
        }
    }

    /**
    * Call this on resume.
    */
    public void onResume() {
        synchronized (mPauseLock) {
            mPaused = false;
            mPauseLock.notifyAll();
        }
    }
}

/*
 * Declares the RxJava schedulers for computation, I/O and UI work, plus triggerActions.
 */
package com.solriro.lvs.util.rx;

import io.reactivex.Scheduler;

public interface SchedulerProvider {

    Scheduler computation();

    Scheduler io();

    Scheduler ui();

    void triggerActions();
}

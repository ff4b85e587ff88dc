/*
 * Base presenter whose only state is a SchedulerProvider, set by field injection after
 * construction.
 */
package com.solriro.lvs.ui.base;

import com.solriro.lvs.util.rx.SchedulerProvider;

import javax.inject.Inject;

public class BasePresenter {
    private static final String TAG = "BasePresenter";

    @Inject
    protected SchedulerProvider schedulerProvider;

    @Inject
    protected BasePresenter() {
    }
}

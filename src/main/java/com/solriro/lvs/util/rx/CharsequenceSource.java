/*
 * Lets code push character sequences into an RxJava observer by hand: subscribe stores the
 * observer, and onNext forwards non-null values only once an observer is set.
 */
package com.solriro.lvs.util.rx;

import io.reactivex.ObservableSource;
import io.reactivex.Observer;

public class CharsequenceSource<C extends CharSequence> implements ObservableSource<C> {

    private Observer<? super C> observer;

    public void onNext(C chars) {
        if(chars!=null && observer!=null){
            observer.onNext(chars);
        }
    }

    @Override
    public void subscribe(Observer<? super C> observer) {
        // A later subscriber replaces the earlier one, so only the latest receives values.
        this.observer = observer;
    }
}

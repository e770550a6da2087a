// Stand-in for com.kw.rxbus: the library is served by no registry this build can use.
// An app-wide event bus on RxJava 2: posted events reach every subscriber of their type.
package com.kw.rxbus;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

public final class RxBus {

    private static final RxBus INSTANCE = new RxBus();

    private final Subject<Object> bus = PublishSubject.create().toSerialized();

    private RxBus() {
    }

    public static RxBus getInstance() {
        return INSTANCE;
    }

    public void send(Object event) {
        bus.onNext(event);
    }

    /** Events posted from now on that are instances of type. */
    public <T> Observable<T> toObservable(Class<T> type) {
        return bus.ofType(type);
    }

    public void unregister(Disposable disposable) {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }
}

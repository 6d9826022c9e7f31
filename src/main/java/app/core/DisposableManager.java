/*
 * Groups RxJava subscriptions by a caller-chosen key so they can be disposed together. The first
 * add under a key creates a CompositeDisposable for it, and later adds join that same group.
 * dispose2 and dispose3 dispose and drop the groups for the given keys, and disposeAll walks every
 * group. remove only forgets a key. A lazily created shared instance is available, though the
 * public constructor also allows separate managers.
 */
package app.core;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class DisposableManager implements DisposableHost<Object> {

    public volatile static DisposableManager instance = null;

    /**
     * Holds one CompositeDisposable per key, with keys matched by their equals and hashCode. A
     * null key is never stored, because every method that takes a key returns early on null.
     */
    public HashMap<Object, CompositeDisposable> disposables;


    /**
     * Disposables 的线程安全单例模式
     */
    public static DisposableManager getInstance() {
        // The outer check skips locking once the instance exists. The inner check stops two
        // threads that both saw null from each creating one. The volatile field makes the finished
        // object visible to other threads.
        if (instance == null) {
            synchronized (DisposableManager.class) {
                if (instance == null) {
                    instance = new DisposableManager();
                }
            }
        }
        return instance;
    }

    /**
     * 构造函数  初始化
     */
    public DisposableManager() {
        disposables = new HashMap<>();
    }

    /**
     * 逐个释放传入的 key 所对应的订阅
     *
     * @param disposable
     */
    @Override
    public void dispose3(Object... disposable) {
        // A null varargs array does nothing, and null elements inside it are ignored by dispose2.
        if (disposable == null) {
            return;
        }
        for (Object object : disposable) {
            dispose2(object);
        }
    }

    @Override
    public void dispose2(Object key) {
        if (key == null) {
            return;
        }
        if (disposables.isEmpty()) {
            return;
        }

        if (disposables.get(key) == null) {
            return;
        }

        // A group that is already disposed is left in the map. Only a live group is disposed and
        // then removed.
        if(!disposables.get(key).isDisposed()){
            disposables.get(key).dispose();
            disposables.remove(key);
        }
    }

    @Override
    public void disposeAll() {
        if (disposables.isEmpty()) {
            return;
        }
        Iterator<HashMap.Entry<Object, CompositeDisposable>> iterator = disposables.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<Object, CompositeDisposable> entry = iterator.next();
            CompositeDisposable value = entry.getValue();
            if (value != null && !value.isDisposed()) {
                value.dispose();
                // Removing through the iterator drops the entry mid-walk without a
                // ConcurrentModificationException. Null or already-disposed groups stay in the
                // map.
                iterator.remove();
            }
        }
    }

    @Override
    public void add(Object key, Disposable disposable) {
        if (key == null) {
            return;
        }

        CompositeDisposable compositeDisposable = disposables.get(key);
        // A null disposable is passed straight to CompositeDisposable.add, which rejects nulls.
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
            compositeDisposable.add(disposable);
            disposables.put(key, compositeDisposable);
        } else {
            compositeDisposable.add(disposable);
        }
    }

    @Override
    public void remove(Object key) {
        if (key == null) {
            return;
        }
        // This forgets the key without disposing its group, so those subscriptions remain active
        // unless disposed some other way.
        if(!disposables.isEmpty()){
            disposables.remove(key);
        }
    }
}

/*
 * An abstract base for lazily loaded fragments that wires in a presenter the same way as the plain
 * fragment base: initData creates and stores the presenter, then attaches this fragment as
 * fragment and view, and onDestroyView detaches it. initData does not call super first. Streams
 * bind to fragment events, and activity-event binding goes to the shared defaults helper.
 */
package cn.com.cynoro.tool.component.base.mvp;

import androidx.databinding.ViewDataBinding;

import app.core.BaseView;
import app.core.BasePresenter2;
import app.core.BaseViewDefaults;
import com.trello.rxlifecycle4.LifecycleTransformer;
import app.core.NonNull2;
import app.core.NullChecks;
import app.core.Nullable2;
import app.core.StringDecoder;

import cn.com.cynoro.tool.component.base.BaseLazyFragment;

import com.trello.rxlifecycle4.android.ActivityEvent;
import com.trello.rxlifecycle4.android.FragmentEvent;

public abstract class BaseMVPLazyFragment<V extends BaseView, P extends BasePresenter2<? super V>, VDB extends ViewDataBinding> extends BaseLazyFragment<VDB> implements BaseView {
    public P presenter;

    public abstract
    @NonNull2
    P createPresenter();

    @Override
    public void initData() {
        // Store first, since both attach calls read the presenter back through getPresenter, which
        // rejects a null field.
        setPresenter(createPresenter());
        getPresenter().attachFragment(this);
        // Subclasses must themselves be of type V for this cast to hold.
        getPresenter().attachView((V) this);
    }

    public final @NonNull2
    P getPresenter() {
        P p = this.presenter;
        if (p == null) {
            NullChecks.throwUninitialized(StringDecoder.decode("", ""));
            return null;
        }
        return p;
    }

    public final void setPresenter(@NonNull2 P pp) {
        NullChecks.checkParameter(pp, StringDecoder.decode("", ""));
        this.presenter = pp;
    }

    @NonNull2
    @Override
    public <T> LifecycleTransformer<T> bindLifecycle() {
        LifecycleTransformer<T> lifecycleBinder = bindToLifecycle();
        NullChecks.checkExpression(lifecycleBinder, StringDecoder.decode("", ""));
        return lifecycleBinder;
    }

    @Nullable2
    @Override
    public <T> LifecycleTransformer<T> bindUntilFragmentEvent(@NonNull2 FragmentEvent event) {
        // Rejects a null event before binding, since the result depends on which event ends the
        // stream.
        NullChecks.checkParameter(event, StringDecoder.decode("", ""));
        return bindUntilEvent(event);
    }

    // Uses the interface's default implementation
    @Override
    public <T> LifecycleTransformer<T> bindUntilActivityEvent(ActivityEvent activityEvent) {
        return BaseViewDefaults.bindUntilActivityEvent(this, activityEvent);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        try {
            // Detaching on view teardown; an exception here, including from a presenter never set,
            // is printed rather than rethrown.
            getPresenter().detachView();//释放相关内容
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

/*
 * An abstract activity base that builds a presenter, hands itself to that presenter as both
 * activity and view, and lets the presenter tie RxJava streams to this activity's lifecycle.
 * initData runs the parent setup first, then creates, stores and attaches the presenter; onDestroy
 * later detaches the view. The presenter field is the shared state: getPresenter throws while it
 * is null, so no presenter call should come before initData. Fragment-event binding goes to the
 * shared defaults helper.
 */
package cn.com.cynoro.tool.component.base.mvp;

import android.app.Activity;

import androidx.databinding.ViewDataBinding;

import app.core.BaseView;
import app.core.BasePresenter2;
import app.core.BaseViewDefaults;
import com.trello.rxlifecycle4.LifecycleTransformer;
import app.core.NonNull2;
import app.core.NullChecks;
import app.core.Nullable2;
import app.core.StringDecoder;

import cn.com.cynoro.tool.component.base.BaseActivity;

import com.trello.rxlifecycle4.android.ActivityEvent;
import com.trello.rxlifecycle4.android.FragmentEvent;

public abstract class BaseMVPActivity<V extends BaseView, P extends BasePresenter2<? super V>, VDB extends ViewDataBinding> extends BaseActivity<VDB> implements BaseView {
    public P presenter;

    public abstract
    @NonNull2
    P createPresenter();

    @Override
    public void initData() {
        super.initData();
        // The presenter must be stored before the two attach calls, because each reads it back
        // through getPresenter, which rejects a null field.
        setPresenter(createPresenter());
        getPresenter().attachActivity(this);
        // Subclasses must themselves be of type V for this cast to hold.
        getPresenter().attachView((V) this);
    }

    public final @NonNull2
    P getPresenter() {
        P p = this.presenter;
        if (p == null) {
            // A null field means initData has not yet stored a presenter.
            NullChecks.throwUninitialized(StringDecoder.decode("", ""));
            return null;
        }
        return p;
    }

    public final void setPresenter(@NonNull2 P pp) {
        // Rejects a null presenter before it can replace the current one.
        NullChecks.checkParameter(pp, StringDecoder.decode("", ""));
        this.presenter = pp;
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void dismissLoading() {
        // showLoading above does nothing, so only the dismiss side has an effect; it defers to the
        // parent's dialog helper.
        dismissLoadingDialog();
    }


    @Override
    public @Nullable2
    Activity getActivity() {
        // The activity is its own Activity, so presenters get this instance back.
        return this;
    }

    @NonNull2
    @Override
    public <T> LifecycleTransformer<T> bindLifecycle() {
        LifecycleTransformer<T> lifecycleBinder = bindToLifecycle();
        // The parent's transformer is checked for null so that this method keeps its non-null
        // promise.
        NullChecks.checkExpression(lifecycleBinder, StringDecoder.decode("", ""));
        return lifecycleBinder;
    }

    @Nullable2
    @Override
    public <T> LifecycleTransformer<T> bindUntilActivityEvent(@NonNull2 ActivityEvent activityEvent) {
        NullChecks.checkParameter(activityEvent, StringDecoder.decode("", ""));
        return bindUntilEvent(activityEvent);
    }

    // Uses the interface's default implementation
    @Override
    public <T> LifecycleTransformer<T> bindUntilFragmentEvent(FragmentEvent fragmentEvent) {
        return BaseViewDefaults.bindUntilFragmentEvent(this, fragmentEvent);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // Detaching after super.onDestroy; any exception, including the one from getPresenter
            // when no presenter was set, is printed so teardown still finishes.
            getPresenter().detachView();//释放相关内容
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

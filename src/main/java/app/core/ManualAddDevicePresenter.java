package app.core;

/**
 * The presenter of the manual-add product list. No API interface of the app holds the request that lists the
 * product categories (the view's setChannels), so finish() asks for nothing and the list stays as the view set it.
 */
public final class ManualAddDevicePresenter extends BasePresenter<Contracts.ViewState> implements Contracts.Presenter {
    @Override
    public void finish() {
    }
}

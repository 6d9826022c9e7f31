/*
 * Relays connectivity changes from the ConnectivityManager callback that MainApplication
 * registers. On availability it refreshes the signature parameters, marks three routed services as
 * online and posts NetworkStateEvent(true). On loss it marks the same services offline and posts
 * NetworkStateEvent(false) without a refresh. Each route is resolved anew through ServiceHub with
 * MainApplication's instance, so the callbacks rely on onCreate having set that instance. Routes
 * that do not yield an ICynoRoService are skipped.
 */
package clza;

import android.net.ConnectivityManager;
import android.net.Network;

import cn.com.cynoro.arouter.service.ICynoRoService;
import cn.com.cynoro.log.ULog;
import cn.com.cynoro.tool.utils.SigParamManager;

import app.core.Bus;
import app.core.Checks;
import app.core.NetworkStateEvent;
import app.core.ServiceHub;
import app.core.TextResolver;

public final class NetworkChangeCallback extends ConnectivityManager.NetworkCallback {
    /**
     * The services are updated before the bus event is posted, so subscribers to NetworkStateEvent
     * find them already marked online. The signature parameters are refreshed first of all, before
     * any service is told the network is back.
     */
    @Override
    public void onAvailable(Network network) {
        Checks.checkNotNullParameter(network, TextResolver.decode("", ""));
        ULog.d(TextResolver.decode("", ""));
        SigParamManager.companion.refreshSigParams();
        ServiceHub.Companion hubCompanion = ServiceHub.Companion;
        ServiceHub hub = hubCompanion.getInstance();
        MainApplication.Companion appCompanion = MainApplication.companion;
        Object target = hub.navigateToObject(appCompanion.requireInstance(), TextResolver.decode("", ""));
        ICynoRoService iCynoRoService = target instanceof ICynoRoService ? (ICynoRoService) target : null;
        if (iCynoRoService != null) {
            iCynoRoService.setNetworkAvailable(true);
        }
        target = hubCompanion.getInstance().navigateToObject(appCompanion.requireInstance(), TextResolver.decode("", ""));
        iCynoRoService = target instanceof ICynoRoService ? (ICynoRoService) target : null;
        if (iCynoRoService != null) {
            iCynoRoService.setNetworkAvailable(true);
        }
        target = hubCompanion.getInstance().navigateToObject(appCompanion.requireInstance(), TextResolver.decode("", ""));
        iCynoRoService = target instanceof ICynoRoService ? (ICynoRoService) target : null;
        if (iCynoRoService != null) {
            iCynoRoService.setNetworkAvailable(true);
        }
        Bus.getDefault().post(new NetworkStateEvent(true));
    }

    /**
     * Mirrors onAvailable with false, except that the signature parameters are not refreshed when
     * the network is lost.
     */
    @Override
    public void onLost(Network network) {
        Checks.checkNotNullParameter(network, TextResolver.decode("", ""));
        ULog.d(TextResolver.decode("", ""));
        ServiceHub.Companion hubCompanion = ServiceHub.Companion;
        ServiceHub hub = hubCompanion.getInstance();
        MainApplication.Companion appCompanion = MainApplication.companion;
        Object target = hub.navigateToObject(appCompanion.requireInstance(), TextResolver.decode("", ""));
        ICynoRoService iCynoRoService = target instanceof ICynoRoService ? (ICynoRoService) target : null;
        if (iCynoRoService != null) {
            iCynoRoService.setNetworkAvailable(false);
        }
        target = hubCompanion.getInstance().navigateToObject(appCompanion.requireInstance(), TextResolver.decode("", ""));
        iCynoRoService = target instanceof ICynoRoService ? (ICynoRoService) target : null;
        if (iCynoRoService != null) {
            iCynoRoService.setNetworkAvailable(false);
        }
        target = hubCompanion.getInstance().navigateToObject(appCompanion.requireInstance(), TextResolver.decode("", ""));
        iCynoRoService = target instanceof ICynoRoService ? (ICynoRoService) target : null;
        if (iCynoRoService != null) {
            iCynoRoService.setNetworkAvailable(false);
        }
        Bus.getDefault().post(new NetworkStateEvent(false));
    }
}

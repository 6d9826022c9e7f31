package cn.com.cynoro.tool.utils;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.TransportInfo;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import cn.com.cynoro.log.ULog;

import app.core.StringDecoder;

/**
 * SSID 相关工具类。
 */
public class WifiUtils {

    /**
     * WiFi 连接结果回调。
     */
    public interface ConnectCallback {
        /**
         * WiFi 连接结果。
         * @param success true 表示连接成功，false 表示连接失败
         */
        void onResult(boolean success);

        /**
         * WiFi 连接错误。
         * @param msg 错误信息
         */
        void onError(String msg);
    }

    /**
     * TAG，工具类日志标识。
     */
    public static final String TAG = StringDecoder.decode("", "");
    /**
     * 5GHz 最低频率。
     */
    public static final int MIN_5G_FREQUENCY = 4900;

    /**
     * 判断目标 SSID 是否为当前连接的 5GHz 网络。
     * @param context 上下文
     * @param targetSsid 目标 SSID
     * @return true 当前为目标 5GHz 网络
     */
    public static boolean isSsidOn5G(Context context, String targetSsid) {
        /* 目标 SSID 为空时直接跳过 */
        if (TextUtils.isEmpty(targetSsid)) {
            return false;
        }
        /* 当前 SSID 不一致时不是目标 5GHz 网络 */
        if (!isSameSsid(getCurrentSsid(context), targetSsid)) {
            return false;
        }
        /* 读取当前 WiFi 频率，-1 表示无法识别 */
        int frequency = getWifiFrequency(context);
        if (frequency <= 0) {
            ULog.d(TAG, StringDecoder.decode("",
                    ""));
            return false;
        }
        /* 判断当前频率是否为 5GHz */
        boolean is5G = isFiveGhzFrequency(frequency);
        ULog.d(TAG, StringDecoder.decode("", "") + normalizeSsid(targetSsid) + StringDecoder.decode("", "") + frequency + StringDecoder.decode("", "") + is5G);
        return is5G;
    }

    /**
     * 以指定 Action 启动对应界面。
     * @param context 上下文
     */
    public static void startActionActivity(Context context) {
        /* 以解码出的 Action 构造 Intent，并在新任务中启动 */
        Intent intent = new Intent(StringDecoder.decode("", ""));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * 判断当前 WiFi 是否打开。
     * @param context 上下文
     * @return true 表示已打开，false 表示未打开
     */
    public static boolean isWifiEnabled2(Context context) {
        /* 获取系统 WiFi 管理器 */
        final WifiManager wifiManager =
                (WifiManager) context.getApplicationContext().getSystemService(StringDecoder.decode("", ""));
        return wifiManager.isWifiEnabled();
    }

    /**
     * 连接指定 SSID 的 WiFi。
     * @param context 上下文
     * @param ssid 要连接的 SSID 名称
     * @param password 要连接的 SSID 密码
     * @param callback 连接结果监听
     */
    public static void connectWifi(final Context context,
                                   final String ssid,
                                   final String password,
                                   final ConnectCallback callback) {
        if (context == null || callback == null) {
            Log.i(TAG, StringDecoder.decode("", ""));
            return;
        }
        /* 获取系统 WiFi 管理器 */
        final WifiManager wifiManager =
                (WifiManager) context.getApplicationContext().getSystemService(StringDecoder.decode("", ""));
        /* 添加待连接的 WiFi 网络配置 */
        final int netId = wifiManager.addNetwork(buildWifiConfiguration(ssid, password));
        /* 添加配置失败时直接返回失败 */
        if (netId == -1) {
            Log.i(TAG, StringDecoder.decode("", ""));
            callback.onResult(false);
            return;
        }
        Log.i(TAG, StringDecoder.decode("", "") + netId);
        /* 确保 WiFi 开关处于打开状态 */
        if (!wifiManager.isWifiEnabled()) {
            wifiManager.setWifiEnabled(true);
        }
        /* 启用指定网络并连接 WiFi */
        if (!wifiManager.enableNetwork(netId, true)) {
            Log.i(TAG, StringDecoder.decode("", ""));
            callback.onResult(false);
            return;
        }
        Log.i(TAG, StringDecoder.decode("", ""));
        callback.onResult(true);
    }

    /**
     * 判断两个 SSID 是否一致。
     * @param ssid1 第一个 SSID
     * @param ssid2 第二个 SSID
     * @return true SSID 一致，false SSID 不一致
     */
    public static boolean isSameSsid(String ssid1, String ssid2) {
        /* 先将两个 SSID 规范化后再比较 */
        return normalizeSsid(ssid1).equals(normalizeSsid(ssid2));
    }

    /**
     * 规范化 SSID 文本。
     * @param ssid 原始 SSID
     * @return 规范化后的 SSID
     */
    public static String normalizeSsid(String ssid) {
        /* 空 SSID 返回空字符串 */
        if (TextUtils.isEmpty(ssid)) {
            return "";
        }
        /* 去除两端空白字符 */
        String normalized = ssid.trim();
        /* 与特定值一致（忽略大小写）时返回空字符串 */
        if (StringDecoder.decode("", "").equalsIgnoreCase(normalized)) {
            return "";
        }
        /* 首尾为指定包裹字符时去掉首尾各一个字符 */
        if (normalized.length() > 2
                && normalized.startsWith(StringDecoder.decode("", ""))
                && normalized.endsWith(StringDecoder.decode("", ""))) {
            normalized = normalized.substring(1, normalized.length() - 1);
        }
        return normalized;
    }

    /**
     * 获取当前连接 WiFi 的真实频率。
     * @param context 上下文
     * @return WiFi 频率，单位 MHz；无法获取时返回 -1
     */
    public static int getWifiFrequency(Context context) {
        /* 上下文为空时无法获取 WiFi 频率 */
        if (context == null) {
            return -1;
        }
        /* 优先通过 ConnectivityManager 获取当前 WiFi 频率 */
        Context appContext = context.getApplicationContext();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ConnectivityManager connectivityManager =
                    (ConnectivityManager) appContext.getSystemService(StringDecoder.decode("", ""));
            /* 系统不支持 ConnectivityManager 时继续降级读取 */
            if (connectivityManager != null) {
                Network network = connectivityManager.getActiveNetwork();
                /* 没有活动网络时继续降级读取 */
                if (network != null) {
                    NetworkCapabilities capabilities =
                            connectivityManager.getNetworkCapabilities(network);
                    /* 当前非 WiFi 网络时继续降级读取 */
                    if (capabilities != null && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                        /* WiFi 传输信息为空时继续降级读取 */
                        TransportInfo transportInfo = capabilities.getTransportInfo();
                        /* 成功读取 WiFi 频率后返回结果 */
                        if (transportInfo instanceof WifiInfo) {
                            int frequency = ((WifiInfo) transportInfo).getFrequency();
                            if (frequency > 0) {
                                return frequency;
                            }
                        }
                    }
                }
            }
        }
        /* 从兼容 WifiInfo 中降级读取 WiFi 频率 */
        WifiManager wifiManager =
                (WifiManager) appContext.getSystemService(StringDecoder.decode("", ""));
        /* 获取当前 WiFi 管理器成功后读取连接信息 */
        if (wifiManager != null) {
            WifiInfo wifiInfo = wifiManager.getConnectionInfo();
            /* 成功读取 WiFi 频率后返回结果 */
            if (wifiInfo != null) {
                int frequency = wifiInfo.getFrequency();
                if (frequency > 0) {
                    return frequency;
                }
            }
        }
        return -1;
    }

    /**
     * 判断频率是否属于 5GHz 频段。
     * @param frequency WiFi 频率，单位 MHz
     * @return true 为 5GHz，false 为其他频段
     */
    public static boolean isFiveGhzFrequency(int frequency) {
        return frequency >= MIN_5G_FREQUENCY;
    }

    /**
     * 读取当前活动网络的 SSID。
     * @param connectivityManager 网络连接管理器
     * @return 当前活动网络的 SSID；无法获取时返回空字符串
     */
    public static String getActiveSsid(ConnectivityManager connectivityManager) {
        Network network = connectivityManager.getActiveNetwork();
        /* 当前没有活动网络时返回空字符串 */
        return network == null ? "" : getWifiSsid(connectivityManager, network);
    }

    /**
     * 从当前所有网络中查找 WiFi SSID。
     * @param connectivityManager 网络连接管理器
     * @return WiFi SSID；无法获取时返回空字符串
     */
    public static String getSsidFromAllNetworks(ConnectivityManager connectivityManager) {
        Network[] networks = connectivityManager.getAllNetworks();
        /* 当前没有网络列表时返回空字符串 */
        if (networks == null) {
            return "";
        }
        /* 遍历所有网络查找 WiFi SSID */
        for (Network network : networks) {
            String ssid = getWifiSsid(connectivityManager, network);
            /* 找到非空 WiFi SSID 后立即返回 */
            if (!TextUtils.isEmpty(ssid)) {
                return ssid;
            }
        }
        return "";
    }

    /**
     * 从指定网络中获取 WiFi SSID。
     * @param connectivityManager 网络连接管理器
     * @param network 待查询网络
     * @return WiFi SSID；非 WiFi 或无法获取时返回空字符串
     */
    public static String getWifiSsid(ConnectivityManager connectivityManager, Network network) {
        NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(network);
        /* 当前网络为空或不是 WiFi 时返回空字符串 */
        if (capabilities == null
                || !capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
            return "";
        }
        TransportInfo transportInfo = capabilities.getTransportInfo();
        /* WiFi 传输信息可解析时返回规范化 SSID */
        if (transportInfo instanceof WifiInfo) {
            return normalizeSsid(((WifiInfo) transportInfo).getSSID());
        }
        return "";
    }

    /**
     * 获取当前连接的 SSID。
     * @param context 上下文
     * @return 当前连接的 SSID；无法获取时返回空字符串
     */
    public static String getCurrentSsid(Context context) {
        /* 上下文为空时无法获取当前 SSID */
        if (context == null) {
            return "";
        }
        /* 优先通过 ConnectivityManager 获取当前 SSID */
        Context appContext = context.getApplicationContext();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ConnectivityManager connectivityManager =
                    (ConnectivityManager) appContext.getSystemService(StringDecoder.decode("", ""));
            /* 系统不支持 ConnectivityManager 时继续降级读取 */
            if (connectivityManager != null) {
                String activeSsid = getActiveSsid(connectivityManager);
                /* 成功读取当前活动网络 SSID 后直接返回 */
                if (!TextUtils.isEmpty(activeSsid)) {
                    ULog.d(TAG, StringDecoder.decode("", "") + activeSsid);
                    return activeSsid;
                }
                String allNetworksSsid = getSsidFromAllNetworks(connectivityManager);
                /* 从所有网络中找到 SSID 后直接返回 */
                if (!TextUtils.isEmpty(allNetworksSsid)) {
                    ULog.d(TAG, StringDecoder.decode("", "") + allNetworksSsid);
                    return allNetworksSsid;
                }
            }
        }
        /* 从兼容 WifiInfo 中降级读取 SSID */
        WifiManager wifiManager =
                (WifiManager) appContext.getSystemService(StringDecoder.decode("", ""));
        /* 获取当前 WiFi 管理器成功后读取 WiFi 连接信息 */
        if (wifiManager != null) {
            WifiInfo wifiInfo = wifiManager.getConnectionInfo();
            /* WiFi 连接信息存在时规范化并返回 SSID */
            if (wifiInfo != null) {
                String wifiSsid = normalizeSsid(wifiInfo.getSSID());
                /* 成功读取当前 WiFi SSID 后直接返回 */
                if (!TextUtils.isEmpty(wifiSsid)) {
                    ULog.d(TAG, StringDecoder.decode("", "") + wifiSsid);
                    return wifiSsid;
                }
            }
        }
        ULog.d(TAG, StringDecoder.decode("", ""));
        return "";
    }

    /**
     * 构建连接指定 WiFi 的系统配置。
     * @param ssid 要连接的 SSID 名称
     * @param password 要连接的 SSID 密码
     * @return WiFi 连接配置对象
     */
    public static WifiConfiguration buildWifiConfiguration(String ssid, String password) {
        /* 创建系统 WiFi 配置对象并清理历史配置项 */
        WifiConfiguration config = new WifiConfiguration();
        config.allowedAuthAlgorithms.clear();
        config.allowedGroupCiphers.clear();
        config.allowedKeyManagement.clear();
        config.allowedPairwiseCiphers.clear();
        config.allowedProtocols.clear();
        /* 设置 SSID，前后拼接包裹字符 */
        config.SSID = StringDecoder.decode("", "") + ssid + StringDecoder.decode("", "");
        /* 密码为空时按开放 WiFi 配置连接 */
        if (TextUtils.isEmpty(password)) {
            config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
            Log.i(TAG, StringDecoder.decode("", ""));
            return config;
        }
        /* 设置 WPA/WPA2 密码并开启对应加密算法 */
        config.preSharedKey = StringDecoder.decode("", "") + password + StringDecoder.decode("", "");
        config.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.OPEN);
        /* 允许常用群组加密算法 */
        config.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.TKIP);
        config.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.CCMP);
        config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK);
        /* 允许常用成对加密算法 */
        config.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.TKIP);
        config.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.CCMP);
        /* 允许 WPA 和 RSN 协议 */
        config.allowedProtocols.set(WifiConfiguration.Protocol.RSN);
        config.allowedProtocols.set(WifiConfiguration.Protocol.WPA);
        /* 设置连接状态为已启用 */
        config.status = WifiConfiguration.Status.ENABLED;
        return config;
    }
}

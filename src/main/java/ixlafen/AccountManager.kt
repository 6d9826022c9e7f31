/*
 * Keeps the signed-in user's UserInfo in a process-wide singleton, stores it as JSON through
 * TPUtils and reloads it on demand. saveUserInfo compares the old and new user ids and tells
 * PushManager before it writes and caches the new value. clearLoginInfo runs logout on its own
 * coroutine: it closes the server connection, Matter subscriptions and widget data, removes stored
 * keys and home-service state, stops push, and then switches to the main thread to open
 * LoginRegisterActivity. The companion also holds the singleton and small helpers for ASCII-only
 * input, opening a URL, a feedback email chooser, a WeChat auth request and storing one string.
 */
package ixlafen

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.text.InputFilter
import android.text.Spanned
import android.text.TextUtils
import android.widget.EditText
import app.core.ArouterHelper
import app.core.CameraUtil
import app.core.DeviceMsgManager
import app.core.LoginPaths
import app.core.ServerClock
import app.core.WidgetUtils
import app.login2.LoginRegisterActivity
import cn.com.cynoro.arouter.bean.HomeDevice
import cn.com.cynoro.arouter.bean.UserInfo
import cn.com.cynoro.arouter.service.ICynoRoService
import cn.com.cynoro.chip.chiptool.manager.MatterCommonHelper
import cn.com.cynoro.chip.chiptool.manager.MatterDeviceSyncConfigManagerKt.deleteMatterConfigFile
import cn.com.cynoro.chip.chiptool.shutdownSubscriptions2
import cn.com.cynoro.datahelper.TPUtils
import cn.com.cynoro.log.ULog
import cn.com.cynoro.network.utils.GsonUtils
import cn.com.cynoro.tool.component.AppHolder
import cn.com.cynoro.tool.utils.AppConfig2
import cn.com.cynoro.ui.login.R
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

//用户登录、登出、账号信息的管理
class AccountManager {

    private val TAG = AccountManager::class.java.name

    // 用户信息
    private var userInfo: UserInfo? = null

    var mainHandler: Handler = Handler(Looper.getMainLooper())

    // 设置用户信息
    fun setUserInfo(userInfo: UserInfo?) {
        // Replaces only the in-memory cache and writes nothing to storage, so the value is gone on
        // restart unless saveUserInfo is called.
        this.userInfo = userInfo
    }

    // 加载用户信息
    fun loadUserInfo(context: Context): UserInfo? {
        // Reads the stored JSON under a LoginPaths key, with a default when nothing is saved.
        val userInfoString = TPUtils.getOrDefaultFromDefault(context, LoginPaths.decode("", ""), "")
        userInfo = GsonUtils.getObject(userInfoString, UserInfo::class.java)
        // If parsing yields null, a UserInfo with nine blank fields is cached, so this method does
        // not return null even though its type allows it.
        if (userInfo == null) {
            userInfo = UserInfo("", "", "", "", "", "", "", "", "")
        }
        return userInfo
    }

    fun saveUserInfo(context: Context, userInfo: UserInfo, isReload: Boolean = true) {
        //推送参数设置
        val isUserChanged = if (this.userInfo != null) {
            val lastUserId = if (this.userInfo?.id.isNullOrEmpty()) "" else this.userInfo?.id
            val newUserId = if (userInfo.id.isNullOrEmpty()) "" else userInfo.id
            lastUserId != newUserId
        } else true
        // PushManager is called before the new value is cached, so this.userInfo still holds the
        // previous user during that call.
        PushManager.getInstance().onUserIdChanged(context, isUserChanged, userInfo, isReload)
        //保存用户信息
        TPUtils.setObjectInDefault(context, LoginPaths.decode("", ""), GsonUtils.formatString(userInfo))
        this.userInfo = userInfo
    }


    // 判断用户是否安装了微信应用程序
    fun isWeChatInstalled(context: Context): Boolean {
        // Builds a WXAPI handle with the app id from AppConfig2 only to ask whether WeChat is
        // installed.
        val api: IWXAPI = WXAPIFactory.createWXAPI(context, AppConfig2.companion.weChatAppId, false)
        return api.isWXAppInstalled
    }

    /**
     * 清理用户登出
     */
    fun clearLoginInfo(context: Context) {
        val job = Job()
        // The scope has no dispatcher, so the launched block runs on Dispatchers.Default, off the
        // caller's thread.
        val scope = CoroutineScope(job)
        scope.launch {
            // The gRPC call is ended, the server clock is reset and the connection is closed
            // before any stored data is removed.
            DeviceMsgManager.grpcEndUnary()
            ServerClock.instance.reset()
            DeviceMsgManager.closeConnection()
            val localData = TPUtils.getListFromDefault(
                context,
                LoginPaths.decode("", ""),
                Array<HomeDevice>::class.java
            )
            // Matter subscriptions are shut down only when the stored device list holds at least
            // one Matter device type.
            if (localData.any { HomeDevice.isMatterDevice(it.deviceType) }) {
                //先取消设备订阅
                val mtSubscriptionMap = MatterCommonHelper.INSTANCE.getMtSubscriptionMap()//匹配当前的设备，进行订阅取消
                ULog.d(TAG, "用户退出清理设备matter订阅所有消息，是否为空：" + mtSubscriptionMap.isEmpty())
                if (mtSubscriptionMap.isNotEmpty()) {
                    mtSubscriptionMap.forEach {
                        ULog.d(TAG, "" + it.key)
                        // Each subscription is shut down by its map key and the vendor id of its
                        // value.
                        shutdownSubscriptions2(it.key, it.value.vendorId?.toInt()!!)
                    }
                }
                // The map is cleared after the loop, so no entries stay after logout.
                mtSubscriptionMap.clear()
            }

            WidgetUtils.clear()

            ULog.e(TAG, LoginPaths.decode("", ""))
            //删除matter配置文件夹
            deleteMatterConfigFile(context)
            getUserInfo()?.loginType

            //清除本地保存的数据
            TPUtils.removeFromDefault(context, LoginPaths.decode("", ""))
            TPUtils.removeFromDefault(context, LoginPaths.decode("", ""))
            TPUtils.removeFromDefault(context, LoginPaths.decode("", ""))
            TPUtils.removeFromDefault(context, LoginPaths.decode("", ""))
            TPUtils.removeFromDefault(context, LoginPaths.decode("", ""))
            // The camera key comes from CameraUtil for this context, not from LoginPaths.
            TPUtils.removeFromDefault(context, CameraUtil.getCameraKey(context))

            val navigateToHomeService = ArouterHelper.getInstance().navigateToObject(context,
                LoginPaths.decode("", ""))
            // The three reset calls are made only when the routed object implements
            // ICynoRoService; any other result is skipped.
            if (navigateToHomeService is ICynoRoService) {
                navigateToHomeService.removeAccount(null)
                navigateToHomeService.shareText(null)
                navigateToHomeService.addRecentPage(null)
            }

            TPUtils.removeFromDefault(context, LoginPaths.decode("", ""))
            TPUtils.removeFromDefault(context, LoginPaths.decode("", ""))
            //停止推送
            PushManager.getInstance().stopPush(context)

            // 跳转登録界面
            val currentActivity = AppHolder.getTopActivity()
            // A null top-activity reference also passes this check, so the login screen opens
            // unless it is already on top.
            if (currentActivity?.get() !is LoginRegisterActivity) {
                // startActivity runs on the main thread. NEW_TASK lets a non-Activity context
                // start it, and CLEAR_TASK removes the old back stack.
                withContext(Dispatchers.Main) {
                    val intent = Intent(context, LoginRegisterActivity::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    context.startActivity(intent)
                }
            }
            scope.cancel()
            job.cancel()
        }
    }

    // 获取用户信息
    fun getUserInfo(): UserInfo? {
        return userInfo
    }


    companion object {

        /**
         * Volatile makes a write to instance visible to other threads, which the double-checked
         * lock below depends on.
         */
        @Volatile
        private var instance: AccountManager? = null

        fun getInstance(): AccountManager {
            var singletonValue = instance
            if (singletonValue == null) {
                // The second check inside the lock stops two threads that both saw null from each
                // creating an instance.
                synchronized(this) {
                    singletonValue = instance
                    if (singletonValue == null) {
                        singletonValue = AccountManager()
                        instance = singletonValue
                    }
                }
            }
            return singletonValue as AccountManager

        }

        // 输入中含有非可打印ASCII字符时拒绝此次输入
        private fun asciiFilter(
            source: CharSequence,
            start: Int,
            end: Int,
            dest: Spanned,
            destStart: Int,
            destEnd: Int
        ): CharSequence? {
            val inputStr: String = source.toString()
            if (!TextUtils.isEmpty(inputStr)) {
                val length = inputStr.length
                // Any character outside 32..126 rejects the whole chunk by returning "". Returning
                // null keeps the input as typed. "ab" is accepted, while "aé" is rejected because
                // é is 233; a surrogate pair gives a code point above 126.
                for (i in 0 until length) {
                    val codePoint = Character.codePointAt(inputStr, i)
                    if (codePoint < 32 /* Space */ || codePoint > 126 /* Tilde */) {
                        return ""
                    }
                }
            }
            return null
        }

        /**
         * 初始化edittext的输入过滤，只能输入数字字母以及常用字符
         *
         * @param text EditText
         */
        fun applyAsciiFilter(text: EditText) {
            val inputFilter = InputFilter { source: CharSequence, start: Int, end: Int, dest: Spanned, destStart: Int, destEnd: Int ->
                asciiFilter(source, start, end, dest, destStart, destEnd)
            }

            val filters = (inputFilter)?.let {
                arrayOf<InputFilter>(
                    it
                )
            }
            // setFilters replaces any filters the EditText already had, such as a length limit,
            // with this single filter.
            filters?.let { text.setFilters(it) }
        }

        // 打开链接,weburl是跳转的url
        fun openUrl(weburl: String, context: Context) {
            // The context must be an Activity. Nothing starts if it is finishing or weburl is
            // empty.
            val activity = context as Activity
            if (!activity.isFinishing && !TextUtils.isEmpty(weburl)) {
                // Exceptions from building or starting the intent are printed and not rethrown.
                try {
                    val intent = Intent(LoginPaths.decode("", ""), Uri.parse(LoginPaths.decode("", "")))
                    intent.putExtra(LoginPaths.decode("", ""), weburl)
                    activity.startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        // 反馈邮箱邮件
        fun sendFeedbackEmail(feedbackEmail: String, context: Context) {
            // The intent and its extras are always built, but it is shown only when the Activity
            // is not finishing and the address is not empty.
            val data = Intent(LoginPaths.decode("", ""))
            data.type = LoginPaths.decode("", "")
            data.putExtra(LoginPaths.decode("", ""), "")
            data.putExtra(LoginPaths.decode("", ""), "")
            data.putExtra(LoginPaths.decode("", ""), feedbackEmail)
            val activity = context as Activity
            if (!activity.isFinishing && !TextUtils.isEmpty(feedbackEmail)) {
                // A chooser lets the user pick an email app, titled with the choose_email_client
                // string.
                activity.startActivity(Intent.createChooser(data, context.getString(R.string.choose_email_client)));
            }

        }

        // 发送微信授权
        fun sendWeChatAuth(context: Context) {
            // Sends a SendAuth request with a scope and state from LoginPaths. The WeChat reply
            // does not come back through this method.
            val api: IWXAPI = WXAPIFactory.createWXAPI(context, AppConfig2.companion.weChatAppId, false)
            val req = SendAuth.Req()
            req.scope = LoginPaths.decode("", "")
            req.state = LoginPaths.decode("", "")
            api.sendReq(req)
        }

        fun onCallback(data: String) {
        }

        // 保存字符串到本地
        fun saveValue(context: Context, value: String?) {
            // Stores the string under a LoginPaths key; value may be null.
            TPUtils.setObjectInDefault(context, LoginPaths.decode("", ""), value)
        }
    }
}

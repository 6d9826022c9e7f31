package ixlafen

import android.content.Context
import cn.com.cynoro.arouter.bean.UserInfo
import cn.jpush.android.api.JPushInterface

// Push for the signed-in user: started again when a user signs in, stopped when the user signs out.
class PushManager {

    fun onUserIdChanged(context: Context, isUserChanged: Boolean, userInfo: UserInfo, isReload: Boolean) {
        if (JPushInterface.isPushStopped(context)) {
            JPushInterface.resumePush(context)
        }
    }

    fun stopPush(context: Context) {
        JPushInterface.stopPush(context)
    }

    companion object {
        private val instance = PushManager()

        fun getInstance(): PushManager = instance
    }
}

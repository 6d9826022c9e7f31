package app.core;

import android.content.Context;

import cn.com.cynoro.arouter.bean.UserInfo;
import cn.com.cynoro.datahelper.TPUtils;
import cn.com.cynoro.network.utils.GsonUtils;

import gallavia.MessageHolder;

/**
 * What the "mine" tab shows: the signed-in user's info (read from the saved login), the message and
 * feedback red points, and the experience-login flag.
 */
public final class MineDataStore {
    public static final Companion Companion = new Companion();

    private static MineDataStore instance;

    private UserInfo userInfo;
    private MessageHolder messageInfo = new MessageHolder(Boolean.FALSE);
    private boolean flag;

    public final UserInfo getUserInfo(Context context) {
        if (userInfo == null) {
            userInfo = GsonUtils.getObject(TPUtils.getOrDefaultFromDefault(context, LoginPaths.decode("", ""), ""), UserInfo.class);
            if (userInfo == null) {
                userInfo = new UserInfo("", "", "", "", "", "", "", "", "", "", "");
            }
        }
        return userInfo;
    }

    public final void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public final MessageHolder getMessageInfo() {
        return messageInfo;
    }

    public final void updateMessage(MessageHolder messageInfo) {
        this.messageInfo = messageInfo;
    }

    /** The feedback red point: set when a feedback reply is waiting. */
    public final boolean hasFeedbackPoint() {
        return flag;
    }

    public final void setFlag(boolean flag) {
        this.flag = flag;
    }

    public static final class Companion {
        private Companion() {
        }

        public final synchronized MineDataStore getInstance() {
            if (instance == null) {
                instance = new MineDataStore();
            }
            return instance;
        }

        /** True while the user is in with the experience login (no account of their own yet). */
        public final boolean isLoggedIn(Context context) {
            return Boolean.TRUE.equals(TPUtils.getOrDefaultFromDefault(context, LoginPaths.decode("", ""), false));
        }

        public final void removeValue(Context context, String key) {
            TPUtils.removeFromDefault(context, key);
        }
    }
}

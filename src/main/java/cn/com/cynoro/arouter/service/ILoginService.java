package cn.com.cynoro.arouter.service;

import cn.com.cynoro.arouter.bean.UserInfo;

import androidx.annotation.Nullable;

/**
 * 基础库登录提供的对外服务接口
 */
public interface ILoginService extends ICynoRoService {

    /**
     * Only member beyond the shared ICynoRoService set.
     */
    @Nullable
    UserInfo getUserInfo();
}

package cn.com.cynoro.push;

import cn.jpush.android.service.JPushMessageService;

/** The app's service for the messages and results the push SDK delivers; the app's receiver extends it. */
public class CynoroJPushMessageService extends JPushMessageService {
}

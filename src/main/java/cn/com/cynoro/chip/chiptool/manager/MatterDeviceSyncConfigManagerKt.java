/*
 * Moves the two Matter platform XML files, ConfigurationManager and KeyValueStore, between a
 * per-user directory under the app's files dir and the app's shared_prefs directory.
 * getMatterDeviceConfigDir builds that per-user directory, creating it if needed, and both the
 * copy and the existence check read from it. The copy overwrites the shared_prefs versions, while
 * deleteMatterConfigFile removes only the shared_prefs versions and leaves the per-user ones in
 * place. A separate helper returns, creating it if absent, a version.txt file in a directory the
 * caller chooses.
 */
package cn.com.cynoro.chip.chiptool.manager;

import android.content.Context;

import cn.com.cynoro.log.ULog;
import cn.com.cynoro.tool.component.AppHolder;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Locale;

public final class MatterDeviceSyncConfigManagerKt {
    public static final String TAG = "MatterDeviceSyncConfigManager.kt";

    // Copies the user's Matter config files into the app's shared_prefs directory
    public static final void copyMatterConfigFileToSharedPrefDir(Context context, String userId) {
        // The filter keeps only the two platform files, so any other file in the directory is
        // ignored; listFiles returns null if the path cannot be listed.
        File[] listFiles = getMatterDeviceConfigDir(context, userId).listFiles((dir, name) ->
                name.equals("chip.platform.ConfigurationManager.xml") || name.equals("chip.platform.KeyValueStore.xml"));
        if (listFiles != null && listFiles.length != 0) {
            for (File file : listFiles) {
                String name = file.getName();
                // The shared_prefs path is built by hand as /data/data/<package>/shared_prefs/,
                // the same path that deleteMatterConfigFile and SAXMatterConfigManager use.
                String sharedPrefsDir = "/data/data/" + context.getPackageName() + "/shared_prefs/";
                File targetFile = new File(sharedPrefsDir + name);
                if (targetFile.isFile() && targetFile.exists()) {
                    targetFile.delete();
                }
                // The parent is created so that FileOutputStream does not fail with
                // FileNotFoundException when shared_prefs does not exist yet.
                if (!targetFile.getParentFile().exists()) {
                    targetFile.getParentFile().mkdirs();
                }
                FileInputStream inputStream = null;
                FileOutputStream outputStream = null;
                try {
                    inputStream = new FileInputStream(file);
                    outputStream = new FileOutputStream(targetFile);
                    // Copies in 1024-byte chunks and writes only the count that read returned; for
                    // example, a 2500-byte file is written as 1024, 1024 and then 452 bytes, and
                    // read returns -1 after that.
                    byte[] buffer = new byte[1024];
                    while (true) {
                        int read = inputStream.read(buffer);
                        if (read == -1) {
                            break;
                        }
                        outputStream.write(buffer, 0, read);
                    }
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    try {
                        if (outputStream != null) {
                            outputStream.close();
                        }
                        if (inputStream != null) {
                            inputStream.close();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                ULog.d(TAG, "拷贝Matter配置文件结束");
            }
            // The early return skips the "empty" log, which is reached only when there is no list
            // or the list is empty.
            return;
        }
        ULog.d(TAG, "拷贝matter配置文件为空");
    }

    public static final boolean hasExistMatterConfigFileByUserId(Context context, String userId) {
        File[] listFiles = getMatterDeviceConfigDir(context, userId).listFiles((dir, name) ->
                name.equals("chip.platform.ConfigurationManager.xml") || name.equals("chip.platform.KeyValueStore.xml"));
        // True when at least one of the two platform files exists for this user; a null listing
        // gives false.
        return listFiles != null && (listFiles.length == 0) ^ true;
    }

    /**
     * createNewFile needs the given directory to exist, and any IOException it raises goes to the
     * caller.
     */
    public static final File getMatterDeviceConfigVersionFile(File versionFilePathDir) throws IOException {
        File file = new File(versionFilePathDir, "version.txt");
        if (!file.exists()) {
            file.createNewFile();
        }
        return file;
    }

    /**
     * Example: with service env "ABC" and user "42" the path is <filesDir>/abc/matter_config/42.
     */
    public static final File getMatterDeviceConfigDir(Context context, String userId) {
        File filesDir = context.getFilesDir();
        StringBuilder sb = new StringBuilder();
        // If getFilesDir returns null, StringBuilder appends the text "null", so the path becomes
        // relative.
        sb.append(filesDir != null ? filesDir.getPath() : null);
        sb.append("/");
        // Locale.ROOT keeps the lowercase form the same on every device locale, so the directory
        // name does not change with the user's language settings.
        String lowerCase = AppHolder.Companion.getSERVICE_ENV().toLowerCase(Locale.ROOT);
        sb.append(lowerCase);
        sb.append("/matter_config/");
        sb.append(userId);
        String sb2 = sb.toString();
        File file = new File(sb2);
        // The directory is created on every lookup, so callers that list it normally find an
        // existing folder; the result of mkdirs is not checked.
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }

    /**
     * Only the shared_prefs copies are removed, so a later copyMatterConfigFileToSharedPrefDir can
     * restore them from the per-user directory.
     */
    public static final void deleteMatterConfigFile(Context context) {
        File[] listFiles = new File("/data/data/" + context.getPackageName() + "/shared_prefs/").listFiles((dir, name) ->
                name.equals("chip.platform.ConfigurationManager.xml") || name.equals("chip.platform.KeyValueStore.xml"));
        if (listFiles != null) {
            if (!(listFiles.length == 0)) {
                for (File file : listFiles) {
                    // The catch handles runtime exceptions such as SecurityException from delete,
                    // so one failure does not stop the remaining files.
                    try {
                        file.delete();
                        ULog.e(TAG, "删除文件：" + file.getPath());
                    } catch (Exception e) {
                        ULog.e(TAG, "删除文件异常：" + file.getPath());
                        e.printStackTrace();
                    }
                }
            }
        }
    }
}

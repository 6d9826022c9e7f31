/*
 * Holds one app update record as mutable fields: content, file name and URL, id, state, user
 * names, version name, module and three integer type codes. Values are written through setters and
 * read back through getters with no checks, so each string field is null and each int is 0 until
 * its setter runs. toString joins most of the fields into a single line.
 */
package app.device2;

import app.core.RnPaths2;

public class AppUpdateInfo2 {

    private int appType;
    private String content;
    private String fileName;
    private String fileUrl;
    private String id;
    private int state;
    private String updateUsernames;
    private String versionName;
    private String module;
    private int updateType;
    private int type;

    /**
     * These are public static and not final, so they hold 0 and 1 only as long as no code assigns
     * them; nothing in this class reads them.
     */
    public static int TYPE_0 = 0;
    public static int TYPE_1 = 1;

    /**
     * app 类型
     */
    public int getAppType() {
        return appType;
    }

    public String getContent() {
        return content;
    }

    public String getFileName() {
        return fileName;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public String getId() {
        return id;
    }

    /**
     * 模块信息
     */
    public String getModule() {
        return module;
    }

    public int getState() {
        return state;
    }

    /**
     * 类型
     */
    public int getType() {
        return type;
    }

    public int getUpdateType() {
        return updateType;
    }

    public String getUpdateUsernames() {
        return updateUsernames;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setAppType(int appType) {
        this.appType = appType;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * 模块
     *
     * @param module
     */
    public void setModule(String module) {
        this.module = module;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUpdateType(int updateType) {
        this.updateType = updateType;
    }

    public void setUpdateUsernames(String updateUsernames) {
        this.updateUsernames = updateUsernames;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    @Override
    public String toString() {
        // Each label between fields comes from an RnPaths2.text call, so all of them are produced
        // again on every call. String fields are closed with a quote character while appType,
        // state and updateType are not, and the result ends with a closing brace.
        return RnPaths2.text("", "") + appType + RnPaths2.text("", "")
                + content + '\'' + RnPaths2.text("", "") + fileName + '\'' + RnPaths2.text("", "")
                + fileUrl + '\'' + RnPaths2.text("", "") + id + '\'' + RnPaths2.text("", "") + state
                + RnPaths2.text("", "") + updateUsernames + '\'' + RnPaths2.text("", "") + versionName
                + '\'' + RnPaths2.text("", "") + module + '\'' + RnPaths2.text("", "") + updateType
                + '}';
    }

}

/*
 * Mutable record of ten properties, three int and seven String, each with a plain getter and
 * setter that store any value, null included, without checks. The implicit no-arg constructor
 * leaves the Strings null and the ints zero until setters run. toString is the only method that
 * combines fields.
 */
package clze;

import app.core.AppPaths4;

public class DO {
    private int appType;
    private String content;
    private String fileName;
    private String fileUrl;
    private String id;
    private String module;
    private int state;
    private int updateType;
    private String updateUsernames;
    private String versionName;

    public int getAppType() {
        return this.appType;
    }

    public String getContent() {
        return this.content;
    }

    public String getFileName() {
        return this.fileName;
    }

    public String getFileUrl() {
        return this.fileUrl;
    }

    public String getId() {
        return this.id;
    }

    public String getModule() {
        return this.module;
    }

    public int getState() {
        return this.state;
    }

    public int getUpdateType() {
        return this.updateType;
    }

    public String getUpdateUsernames() {
        return this.updateUsernames;
    }

    public String getVersionName() {
        return this.versionName;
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

    public void setModule(String module) {
        this.module = module;
    }

    public void setState(int state) {
        this.state = state;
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
        // Pieces from AppPaths4.resolve alternate with field values in the order appType, content,
        // fileName, fileUrl, id, state, updateUsernames, versionName, module, updateType, which
        // differs from declaration order. Each String value is followed by a single quote and each
        // int is not. StringBuilder appends a null String as the text null, so unset fields still
        // print, and a closing brace ends the text.
        StringBuilder append = new StringBuilder().append(AppPaths4.resolve("", "")).append(this.appType).append(AppPaths4.resolve("", "")).append(this.content).append('\'').append(AppPaths4.resolve("", "")).append(this.fileName).append('\'').append(AppPaths4.resolve("", "")).append(this.fileUrl).append('\'').append(AppPaths4.resolve("", "")).append(this.id).append('\'').append(AppPaths4.resolve("", "")).append(this.state).append(AppPaths4.resolve("", "")).append(this.updateUsernames).append('\'').append(AppPaths4.resolve("", "")).append(this.versionName).append('\'').append(AppPaths4.resolve("", "")).append(this.module).append('\'').append(AppPaths4.resolve("", "")).append(this.updateType).append('}');
        return append.toString();
    }
}

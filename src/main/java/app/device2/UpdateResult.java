/*
 * Carries the answer to an update check: whether an update exists, where to download it, its md5
 * digest as text, the version, a remark and the update type. All fields are plain and unchecked;
 * update is false and each string is null until set. updateType is a string here, where
 * AppUpdateInfo2 uses an int.
 */
package app.device2;

public class UpdateResult {


    private String downloadUrl;
    private String md5;
    private String modulaVersion;
    private String remark;
    private boolean update;
    private String updateType;

    public String getDownloadUrl() {
        return this.downloadUrl;
    }

    public String getMd5() {
        return this.md5;
    }

    public String getModulaVersion() {
        return this.modulaVersion;
    }

    public String getRemark() {
        return this.remark;
    }

    public String getUpdateType() {
        return this.updateType;
    }

    public boolean isUpdate() {
        return this.update;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public void setModulaVersion(String modulaVersion) {
        this.modulaVersion = modulaVersion;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setUpdate(boolean update) {
        this.update = update;
    }

    public void setUpdateType(String updateType) {
        this.updateType = updateType;
    }
}

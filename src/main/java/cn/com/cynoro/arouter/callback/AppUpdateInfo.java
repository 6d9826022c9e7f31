/*
 * Carries the details of one available app update as plain get/set fields with no checks, so a
 * caller can fill it and pass it on to code that shows or downloads the update. Unset numeric
 * fields stay zero, which for updateType equals UPDATE_NORMAL, and unset strings stay null.
 */
package cn.com.cynoro.arouter.callback;

public class AppUpdateInfo {

    /**
     * Both values are static but not final, so any code can reassign them; updateType is compared
     * against them, with 1 meaning forced and 0 normal.
     */
    public static int UPDATE_FORCED = 1;//强制更新
    public static int UPDATE_NORMAL = 0;//普通更新

    private int appType;// 产品的类型
    private String content;// 1、更新内容
    /**
     * Kept as a long, so lengths beyond the int range fit without overflow.
     */
    private long fileLength;//2、文件大小
    private String fileMd5Url;//3、文件md5链接
    private String fileName;//   4、文件名称
    private String fileUrl;//5、文件链接
    private String id;//6、id
    private String releaseTime;//7、发布时间
    private int state;//8、状态
    private int updateType;//9、更新类型：0--普通更新，1--强制更新
    private String versionName;//10、版本名称
    /**
     * The numeric versionNo and the display versionName are separate fields, and nothing here
     * keeps them in step.
     */
    private int versionNo;//11、版本号

    public int getAppType() {
        return appType;
    }

    public String getContent() {
        return content;
    }

    public long getFileLength() {
        return fileLength;
    }

    public String getFileMd5Url() {
        return fileMd5Url;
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

    public String getReleaseTime() {
        return releaseTime;
    }

    public int getState() {
        return state;
    }

    public int getUpdateType() {
        return updateType;
    }

    public String getVersionName() {
        return versionName;
    }

    public int getVersionNo() {
        return versionNo;
    }

    public void setAppType(int appType) {
        this.appType = appType;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setFileLength(long fileLength) {
        this.fileLength = fileLength;
    }

    public void setFileMd5Url(String fileMd5Url) {
        this.fileMd5Url = fileMd5Url;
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

    public void setReleaseTime(String releaseTime) {
        this.releaseTime = releaseTime;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setUpdateType(int updateType) {
        this.updateType = updateType;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public void setVersionNo(int versionNo) {
        this.versionNo = versionNo;
    }
}

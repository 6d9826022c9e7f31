/*
 * Carries one page of scene execution records. The detail list sits beside the paging counters
 * pageNo, pageSize, total and totalPage, plus a loosely typed map. Every field is final and
 * nullable, is set once by the constructor, and is exposed only through getters.
 */
package cn.com.cynoro.arouter.bean;

import app.core.Nullable;

import java.util.ArrayList;
import java.util.HashMap;

public final class SceneExecuteRecordBean {
    @Nullable
    private final ArrayList<SceneExecuteRecordDetailsBean> data;
    /**
     * The wildcard value type means entries can only be read out as Object.
     */
    @Nullable
    private final HashMap<String, ?> map;
    @Nullable
    private final Integer pageNo;
    @Nullable
    private final Integer pageSize;
    @Nullable
    private final Integer total;
    @Nullable
    private final Integer totalPage;

    /**
     * The values are stored exactly as given, with no check that total, pageSize and totalPage
     * agree with each other or with the size of data.
     */
    public SceneExecuteRecordBean(@Nullable ArrayList<SceneExecuteRecordDetailsBean> data, @Nullable HashMap<String, ?> map, @Nullable Integer pageNo, @Nullable Integer pageSize, @Nullable Integer total, @Nullable Integer totalPage) {
        this.data = data;
        this.map = map;
        this.pageNo = pageNo;
        this.pageSize = pageSize;
        this.total = total;
        this.totalPage = totalPage;
    }

    @Nullable
    public final ArrayList<SceneExecuteRecordDetailsBean> getData() {
        return this.data;
    }

    @Nullable
    public final HashMap<String, ?> getMap() {
        return this.map;
    }

    @Nullable
    public final Integer getPageNo() {
        return this.pageNo;
    }

    @Nullable
    public final Integer getPageSize() {
        return this.pageSize;
    }

    @Nullable
    public final Integer getTotal() {
        return this.total;
    }

    @Nullable
    public final Integer getTotalPage() {
        return this.totalPage;
    }
}

/*
 * Holds the settings and payload for one cache entry: a name and key, limits on memory size, disk
 * size, age and entry count, and the header and data bytes. Instances are filled either through
 * the setters or through the nested Builder, which turns megabytes and days into bytes and
 * milliseconds and then copies every field onto a fresh instance. isValid only checks that the two
 * identifying strings and both byte arrays are present. None of the shown code checks the numeric
 * limits.
 */
package app.core;

import android.text.TextUtils;

public class CacheConfig2 {
    /**
     * 52428800 bytes is 50 * 1048576, and the constructor and Builder use it as the default disk
     * limit.
     */
    public static final long FIFTY_MB = 52428800;
    public static final long ONE_DAY_MILLIS = 86400000;
    public static final long ONE_MB = 1048576;
    public static final long ONE_WEEK_MILLIS = 604800000;
    public static final long TEN_MB = 10485760;
    public static final int DEFAULT_MAX_ENTRIES = 500;
    public byte[] dataBytes;
    public byte[] headerBytes;
    public String key;
    public long maxAge;
    public long maxDiskSize;
    public long maxEntries;
    public long maxSize;
    public String name;

    /**
     * The defaults are 10 MB in memory, one week of age, 500 entries and 50 MB on disk, and these
     * literals equal TEN_MB, ONE_WEEK_MILLIS, DEFAULT_MAX_ENTRIES and FIFTY_MB.
     */
    public CacheConfig2() {
        this.maxSize = 10485760L;
        this.maxAge = 604800000L;
        this.maxEntries = 500L;
        this.maxDiskSize = 52428800L;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setKey(String key) {
        this.key = key;
    }

    public final void setMaxAge(long maxAge) {
        this.maxAge = maxAge;
    }

    public final void setDataBytes(byte[] dataBytes) {
        this.dataBytes = dataBytes;
    }

    public final void setHeaderBytes(byte[] headerBytes) {
        this.headerBytes = headerBytes;
    }

    public final void setMaxSize(long maxSize) {
        this.maxSize = maxSize;
    }

    public final void setMaxDiskSize(long maxDiskSize) {
        this.maxDiskSize = maxDiskSize;
    }

    /**
     * Returns false when name or key is null or empty, or when either byte array is null, while an
     * empty but non-null array still passes.
     */
    public boolean isValid() {
        return (TextUtils.isEmpty(this.name) || TextUtils.isEmpty(this.key) || this.headerBytes == null || this.dataBytes == null) ? false : true;
    }

    /**
     * The Builder has no field for maxEntries, so every built config keeps the constructor's 500.
     */
    public static final class Builder {
        public byte[] dataBytes;
        public byte[] headerBytes;
        public String key;
        public String name;
        public long maxDiskSize = 52428800;
        public long maxSize = 10485760;
        public long maxAge = 604800000;

        public final Builder withName(String name) {
            this.name = name;
            return this;
        }

        public final Builder withKey(String key) {
            this.key = key;
            return this;
        }

        /**
         * Takes megabytes and multiplies them by ONE_MB, so 20 gives 20971520 bytes, and a very
         * large input wraps around under long arithmetic.
         */
        public final Builder withMaxSizeMb(long maxSizeMb) {
            this.maxSize = maxSizeMb * CacheConfig2.ONE_MB;
            return this;
        }

        /**
         * Unlike the size and age methods, this one takes a raw byte count with no unit
         * conversion.
         */
        public final Builder withMaxDiskSize(long maxDiskSize) {
            this.maxDiskSize = maxDiskSize;
            return this;
        }

        /**
         * Converts days to milliseconds, so 3 days gives 3 * 86400000 = 259200000.
         */
        public final Builder withMaxAgeDays(long maxAgeDays) {
            this.maxAge = CacheConfig2.ONE_DAY_MILLIS * maxAgeDays;
            return this;
        }

        public final Builder withHeaderBytes(byte[] headerBytes) {
            this.headerBytes = headerBytes;
            return this;
        }

        public final Builder withDataBytes(byte[] dataBytes) {
            this.dataBytes = dataBytes;
            return this;
        }

        /**
         * Builder fields that were never set keep their declared defaults, which match the
         * constructor's, and the byte arrays are assigned as they are rather than copied.
         */
        public final CacheConfig2 build() {
            CacheConfig2 cacheConfig = new CacheConfig2();
            cacheConfig.setName(this.name);
            cacheConfig.setKey(this.key);
            cacheConfig.setMaxSize(this.maxSize);
            cacheConfig.setMaxDiskSize(this.maxDiskSize);
            cacheConfig.setMaxAge(this.maxAge);
            cacheConfig.setDataBytes(this.dataBytes);
            cacheConfig.setHeaderBytes(this.headerBytes);
            return cacheConfig;
        }
    }
}

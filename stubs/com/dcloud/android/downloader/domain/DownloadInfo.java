package com.dcloud.android.downloader.domain;

/** Stand-in for the uni-app SDK downloader's DownloadInfo (a download's state); nothing reads its members. */
public class DownloadInfo {
}

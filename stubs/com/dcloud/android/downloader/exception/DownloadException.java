package com.dcloud.android.downloader.exception;

/** Stand-in for the uni-app SDK downloader's DownloadException: a download that failed. */
public class DownloadException extends Exception {
}

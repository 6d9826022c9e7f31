/*
 * Runnable that packages a ReportData with the current app ID, app info and version into a
 * ReportRecord, then inserts it through the optional database executor.
 */
package app.core

import com.tencent.bugly.common.reporter.data.ReportData

/**
 * 将上报数据写入数据库，并回填其数据库ID
 */
internal class ReportPersistTask(
    private val reportData: ReportData
) : Runnable {
    override fun run() {
        val record = ReportRecord(
            BuglyContext.userMeta.appId,
            AppInfoProvider.provide(),
            BuglyContext.userMeta.appVersion,
            reportData
        )
        val insert = BuglyContext.dbProvider?.dbExecutor()?.insert(
            record,
            DefaultDbIdSupplier
        )
        // The previous dbId stays if there is no database provider, no executor, or the insert
        // returns null.
        reportData.dbId = insert ?: reportData.dbId
    }
}

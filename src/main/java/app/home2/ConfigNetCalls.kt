package app.home2

import android.content.Context
import app.core.ResultContinuation
import cn.com.cynoro.arouter.service.IConfigNetService
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** The product info (JSON of the first product found) for the product key, through the config-net service. */
suspend fun IConfigNetService.getProductInfo(productKey: String): String? =
    suspendCoroutineUninterceptedOrReturn { cont ->
        requestConfigToken(productKey, object : ResultContinuation<String?> {
            override val context: CoroutineContext get() = cont.context
            override fun resumeWith(result: Result<String?>) = cont.resumeWith(result)
        })
    }

/** Asks the config-net service for the device list of the signed-in user. */
suspend fun IConfigNetService.queryDeviceList(context: Context): Any? =
    suspendCoroutineUninterceptedOrReturn { cont ->
        queryDeviceList(context, object : ResultContinuation<Any?> {
            override val context: CoroutineContext get() = cont.context
            override fun resumeWith(result: Result<Any?>) = cont.resumeWith(result)
        })
    }

/** Deletes the family's groups with these ids through the config-net service; whether it went through. */
suspend fun IConfigNetService.deleteGroupDevices(familyId: String, ids: List<String>): Boolean? =
    suspendCoroutineUninterceptedOrReturn { cont ->
        checkConfigStatus(familyId, ids, object : ResultContinuation<Boolean?> {
            override val context: CoroutineContext get() = cont.context
            override fun resumeWith(result: Result<Boolean?>) = cont.resumeWith(result)
        })
    }

/*
 * Shared helpers for a tool module: random strings, digit remapping, key pair creation, view
 * rotation, file sharing, time and permission queries, hashing, address checks and no-op proxies.
 * Every member lives on one stateless object except the mutable cachedValue field. Literal strings
 * pass through StringDecoder.decode before use, and several helpers log through ULog with
 * className as the tag.
 */
package cn.com.cynoro.tool.utils

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.text.TextUtils
import android.util.Base64
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.core.UriFileUtils
import app.core.StringDecoder
import app.core.HashUtils
import cn.com.cynoro.log.ULog
import cn.com.cynoro.tool.R
import java.io.File
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Proxy
import java.net.Inet6Address
import java.net.InetAddress
import java.net.UnknownHostException
import java.security.Key
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.SecureRandom
import java.security.spec.RSAKeyGenParameterSpec
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.launch

object ToolExt {
    /**
     * Used as the log tag for every ULog call in this object.
     */
    private val className: String = ToolExt::class.java.name

    var cachedValue: String = ""

    // 代理的所有方法调用都直接返回 Unit
    @JvmStatic
    val invocationHandler: InvocationHandler = InvocationHandler { _, _, _ -> }

    /**
     * Each of the length positions draws an index uniformly from the decoded alphabet with
     * SecureRandom. A length of 0 or less gives an empty range (1..0), so the result is an empty
     * string.
     */
    fun generateRandomAlphanumeric(length: Int = 8): String {
        val characters = StringDecoder.decode("ĤďĘĞğĚęĜĨĩĠğĢģĠġġęģĪĤĥĨĩģĦġİ",
            "İʿ")

        val random = SecureRandom()
        val randomStr = (1..length)
            .map { random.nextInt(characters.length) }
            .map(characters::get)
            .joinToString("")
        ULog.i(className, "generateRandomAlphanumeric randomStr:$randomStr")
        return randomStr
    }

    /**
     * Converts the number to decimal text and replaces each regex match with the entry at its
     * character code minus 48. For example, a matched '7' (code 55) selects digits[7], so indices
     * 0 to 9 line up with '0' to '9'.
     */
    fun mapDigits(number: Int): String {
        val digits = listOf(
            StringDecoder.decode("ʈ", ""),
            StringDecoder.decode("ʒ", "8"),
            StringDecoder.decode("ʔ", "7"),
            StringDecoder.decode("ʍ", "Ħ"),
            StringDecoder.decode("ˇ", "˚"),
            StringDecoder.decode("ʑ", "ĝ"),
            StringDecoder.decode("ʌ", ""),
            StringDecoder.decode("ʐ", ""),
            StringDecoder.decode("ʐ", "ȸ"),
            StringDecoder.decode("ʈ", "ØȍĮĬÃľ"),
        )
        return number.toString()
            .replace(Regex(StringDecoder.decode("ěĘĒęĜĚĞğĠĢġ", "İǿ"))) {
                digits[it.value[0].code - 48]
            }
    }

    fun generateRsaKeyPair(): KeyPair {
        val keyGen = KeyPairGenerator.getInstance(StringDecoder.decode("ĞĘİğ", "ďĘÔ"))
        // Requests a 2048-bit modulus with the F4 public exponent, 65537.
        keyGen.initialize(RSAKeyGenParameterSpec(2048, RSAKeyGenParameterSpec.F4))
        return keyGen.generateKeyPair()
    }

    /**
     * Returns the pair as (public, private), each Base64-encoded in DEFAULT mode, so the text
     * contains line breaks. A fresh key pair is generated on every call.
     */
    fun getRsaKey(): Pair<String, String> {
        val keyPair: KeyPair = generateRsaKeyPair()
        val publicKey: Key = keyPair.public
        val privateKey: Key = keyPair.private
        val publicKeyString: String = Base64.encodeToString(publicKey.encoded, Base64.DEFAULT)
        val privateKeyString: String = Base64.encodeToString(privateKey.encoded, Base64.DEFAULT)

        ULog.i(className, "getRsaKey publicKeyString:$publicKeyString")

        return Pair(publicKeyString, privateKeyString)
    }

    /**
     * Rotates around the view's own centre, because both pivots are 0.5 relative to itself. For
     * example, start 0 and end 180 turns the image upside down and leaves it there.
     */
    fun rotateView(view: ImageView, start: Float, end: Float) {
        // 创建旋转动画
        val rotateAnimation =
            RotateAnimation(
                start, end,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
            )
        rotateAnimation.duration = 300 // 动画的持续时间
        rotateAnimation.fillAfter = true // 保持动画结束后的状态

        // 启动动画
        view.startAnimation(rotateAnimation)
    }

    /**
     * An empty path returns at once. The work runs in the activity's lifecycleScope, so it is
     * cancelled if the activity is destroyed first.
     */
    fun shareFile(activity: FragmentActivity, path: String, shareContent: String? = null) {
        if (TextUtils.isEmpty(path)) {
            return
        }

        activity.lifecycleScope.launch {
            val intent = Intent(StringDecoder.decode("ǤǴǙǶȚǩǗǽǶǾ", ""))
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK

            val file = File(path)
            // 获取文件分享内容 uri
            val uri = UriFileUtils.getContentUriForFile(activity, file)
            intent.putExtra(StringDecoder.decode("ǼǩǞǶǩǩȏǼǴǚ", ""), uri)
            val resolver = activity.contentResolver
            // The MIME type comes from the content provider for the URI and may be null, which
            // leaves the intent without a type.
            val mimeType = resolver.getType(uri)
            intent.type = mimeType

            // 为所有可处理该分享的应用授予读取 uri 的权限
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            // On API 24 and above, the matched activities get an explicit grant in addition to the
            // intent flag. Each one is queried with the intent as it stands here, before the text
            // extra is added.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                val resInfoList = activity.packageManager
                    .queryIntentActivities(intent, 0)
                for (resolveInfo in resInfoList) {
                    val packageName = resolveInfo.activityInfo.packageName
                    activity.grantUriPermission(
                        packageName,
                        uri,
                        Intent.FLAG_GRANT_READ_URI_PERMISSION
                    )
                }
            }

            // 填充分享文本信息
            shareContent?.let {
                intent.putExtra(StringDecoder.decode("ǬǍǖ", ""), it)
            }

            // 定制分享标题
            val title: CharSequence = activity.getString(R.string.choose_email_client)
            // The chooser wraps the prepared intent, so the flags, extras and type carry into
            // whichever app the user picks.
            val chooser = Intent.createChooser(intent, title)
            activity.startActivity(chooser)
        }
    }

    // 获取时区偏移量（以秒为单位）
    fun getTimezoneOffsetSeconds(): Int {
        val timeZone = TimeZone.getDefault()
        val currentDate = Date()
        // The offset includes daylight saving in effect at the current instant. For example, UTC+8
        // gives 28,800,000 ms, which becomes 28800 seconds.
        return timeZone.getOffset(currentDate.time) / 1000
    }

    fun hasPermission(context: Context, permission: String): Boolean {
        // API 23 and above check the runtime grant; older versions ask the package manager about
        // this app's own package.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED
        } else {
            context.packageManager.checkPermission(
                permission,
                context.packageName
            ) == PackageManager.PERMISSION_GRANTED
        }
    }

    fun formatTime(timestamp: Long, pattern: String): String {
        // A new formatter is built on each call, using the default locale and time zone. The
        // timestamp is milliseconds since the epoch.
        val sdf = SimpleDateFormat(pattern, Locale.getDefault())
        val date = Date(timestamp)
        return sdf.format(date)
    }

    /**
     * Any exception from HashUtils is printed and turned into an empty string, so callers cannot
     * tell a failure apart from empty output.
     */
    fun digest(path: String): String {
        try {
            return HashUtils.of(path).toHex()
        }catch (e: Exception) {
            e.printStackTrace()
        }
        return ""
    }

    fun isIpv6Address(domain: String): Boolean {
        var isIpv6Address: Boolean
        try {
            // A literal address is parsed directly, but a host name may need a lookup, and only
            // the first address returned is tested. An unresolvable name gives false; other
            // exceptions propagate.
            val addr = InetAddress.getByName(domain)
            isIpv6Address = addr is Inet6Address
        } catch (e: UnknownHostException) {
            isIpv6Address = false
        }
        return isIpv6Address
    }

    /**
     * T must be an interface for Proxy. Every call on the result is sent to invocationHandler,
     * which must be public because this public inline function refers to it.
     */
    @Suppress("UNCHECKED_CAST")
    inline fun <reified T> createProxy(): T {
        return Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java),
            invocationHandler) as T
    }
}

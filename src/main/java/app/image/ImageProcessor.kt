/*
 * Turns an image from a Uri into a Base64 JPEG string for an H5 callback, and writes Base64 image
 * data back to a file. processImage reads and decodes the Uri on the IO dispatcher and passes the
 * bitmap to compressToLimit. That method lowers JPEG quality, then shrinks the dimensions, until
 * the encoded bytes fit in 1 MB. The result goes to encodeBitmapJpeg, which falls back to
 * encodeLowQualityBase64 when the string is above a length cap. The callback runs on the main
 * dispatcher, and both bitmaps are recycled only after it returns. createImageFile and
 * saveBase64Image are separate helpers that write into the app's external pictures directory.
 */
package app.image

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Environment
import android.util.Base64

import cn.com.cynoro.log.ULog

import app.core.wuc

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 图片处理工具类
 */
class ImageProcessor {
    
    companion object {
        /**
         * This is evaluated inside the companion object, so javaClass is the companion's class and
         * the tag reads "Companion", not the outer class name.
         */
        private val TAG = javaClass.simpleName
        
        /**
         * 创建图片文件
         */
        @Throws(IOException::class)
        fun createImageFile(context: Context): File {
            // 创建图片文件名
            val timeStamp: String = SimpleDateFormat(wuc.czlkfdo("", ""), Locale.getDefault()).format(
                Date()
            )
            // createTempFile needs a prefix of at least three characters and appends random digits
            // after it, so files made in the same second still get distinct names. If
            // getExternalFilesDir returns null, createTempFile uses the system temp directory.
            val imageFileName = "JPEG_" + timeStamp + "_"
            
            // 获取外部存储的图片目录
            val storageDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
            
            // 创建文件
            return File.createTempFile(
                imageFileName,  /* 前缀 */
                wuc.czlkfdo("", ""),  /* 后缀 */
                storageDir /* 目录 */
            )
        }
        
        /**
         * 处理图片并在协程中处理后续回调
         *
         * @param context  上下文
         * @param imageUri 图片Uri
         * @param callback 回调接口，参数为base64数据
         */
        fun processImage(context: Context, imageUri: Uri, callback: Callback2?) {
            // Passing Dispatchers.IO overrides MainScope's main dispatcher, so the stream read,
            // decode and compression run off the main thread.
            MainScope().launch(Dispatchers.IO) {
                try {
                    // 从Uri获取Bitmap
                    val inputStream = context.contentResolver.openInputStream(imageUri)
                    val originalBitmap = BitmapFactory.decodeStream(inputStream)
                    inputStream?.close()
                    // An image that cannot be decoded ends the coroutine here without calling the
                    // callback.
                    if (originalBitmap == null) {
                        return@launch
                    }
                    
                    // 在IO线程中进行耗时的压缩和编码操作
                    val base64Data: String?
                    val compressedBitmap: Bitmap? = compressToLimit(originalBitmap)
                    // This is null only when compressToLimit returns null; the else branch below
                    // then reports an empty result.
                    base64Data =
                        compressedBitmap?.let { encodeBitmapJpeg(it) }
                    // 切换到Main线程回调
                    withContext(Dispatchers.Main) {
                        ULog.d(TAG, "图片处理完成，base64长度: " + base64Data?.length)
                        
                        // 检查base64数据是否有效
                        if (base64Data != null && base64Data.isNotEmpty()) {
                            // Exceptions thrown by the callback are caught and logged here, so
                            // they do not reach the outer catch, and the recycle steps after
                            // withContext still run.
                            try {
                                callback?.onResult(base64Data)
                                ULog.d(TAG, "成功将base64数据传递给H5，长度: " + base64Data.length)
                            } catch (e: Exception) {
                                ULog.e(TAG, "传递给H5时发生异常: " + e.message)
                                e.printStackTrace()
                            }
                        } else {
                            // An empty or null encoding still invokes the callback with an empty
                            // string, so the H5 side learns that this attempt finished.
                            ULog.e(TAG, wuc.czlkfdo("", ""))
                            // 即使数据无效，也尝试回调通知H5
                            callback?.onResult("")
                        }
                    }
                    
                    // 回收原始Bitmap和压缩后的Bitmap
                    originalBitmap.recycle()
                    // Recycling waits until withContext returns, which is after the callback has
                    // run. compressedBitmap is a separate bitmap decoded from JPEG bytes, so
                    // freeing it does not touch originalBitmap.
                    compressedBitmap?.recycle()
                } catch (e: Exception) {
                    // Any failure here, such as an IOException from opening the Uri, is only
                    // logged and the callback is not invoked.
                    ULog.e(TAG, "" + e.message)
                }
            }
        }
        
        /**
         * 保存Base64编码的图片字符串为本地图片文件
         *
         * @param context      Android上下文
         * @param base64String Base64编码的图片字符串
         * @return 保存成功的文件路径，如果保存失败则返回空字符串
         */
        fun saveBase64Image(context: Context, base64String: String): String {
            return try { // 从Base64字符串中提取实际的图片数据
                // 如包含分隔符，只保留其后的部分
                var base64Image = base64String
                // Only the text after the first occurrence of the marker is kept, starting one
                // character past where the marker begins. Input without the marker is decoded
                // whole.
                if (base64Image.contains(wuc.czlkfdo("", ""))) {
                    base64Image = base64Image.substring(
                        base64Image.indexOf(wuc.czlkfdo("", "")) + 1
                    )
                }
                
                // 将Base64字符串解码为字节数组
                val imageBytes = Base64.decode(base64Image, Base64.DEFAULT)
                
                // 创建保存图片的目录
                val directory = File(
                    context.getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                    wuc.czlkfdo("", "")
                )
                // The result of mkdirs is ignored. If the directory cannot be created,
                // FileOutputStream throws and the catch returns an empty string.
                if (!directory.exists()) {
                    directory.mkdirs()
                }
                
                // 生成唯一的文件名
                val fileName = "image_" + System.currentTimeMillis() + ".jpg"
                val file = File(directory, fileName)
                
                // 将字节数组写入文件
                val fos = FileOutputStream(file)
                fos.write(imageBytes)
                fos.close()
                
                ULog.d(TAG, "" + file.absolutePath + "" + file.length() + " bytes")
                
                // 返回文件路径
                file.absolutePath
            } catch (e: Exception) {
                // Invalid Base64 makes Base64.decode throw IllegalArgumentException, which also
                // lands here, so the empty string covers bad input as well as I/O errors.
                ULog.e(TAG, "" + e.message)
                e.printStackTrace()
                ""
            }
        }
        
        /**
         * The bitmap is encoded at JPEG quality 70. NO_WRAP keeps line breaks out of the string,
         * and Base64 emits 4 characters for every 3 bytes.
         */
        fun encodeBitmapJpeg(bitmap: Bitmap): String {
            val baos = ByteArrayOutputStream()
            bitmap.compress(Bitmap.CompressFormat.JPEG, 70, baos)
            val bytes = baos.toByteArray()
            baos.close()
            val base64 = Base64.encodeToString(bytes, Base64.NO_WRAP)
            ULog.d(TAG, "" + base64.length)
            
            // 如果base64长度超过限制，进一步压缩
            if (base64.length > 5 * 1024 * 1024) { // 5MB限制
                // The limit is 5 * 1024 * 1024 = 5,242,880 Base64 characters, about 3,932,160 JPEG
                // bytes. A longer string is discarded and the same bitmap is re-encoded once at
                // quality 50.
                ULog.w(TAG, wuc.czlkfdo("", ""))
                return encodeLowQualityBase64(bitmap)
            }
            
            return base64
        }
        
        /**
         * Bitmap转Base64，低质量压缩
         */
        fun encodeLowQualityBase64(bitmap: Bitmap): String {
            // This is a single pass at quality 50. Nothing here checks the length, so the result
            // can still exceed the caller's 5 MB cap.
            val baos = ByteArrayOutputStream()
            bitmap.compress(Bitmap.CompressFormat.JPEG, 50, baos) // 降低质量到50%
            val bytes = baos.toByteArray()
            baos.close()
            val base64 = Base64.encodeToString(bytes, Base64.NO_WRAP)
            ULog.d(TAG, "低质量压缩后Base64长度: " + base64.length)
            return base64
        }
        
        /**
         * 压缩Bitmap直到小于1MB
         */
        fun compressToLimit(bitmap: Bitmap): Bitmap? {
            // Quality steps through 90, 80, down to 10, which is nine attempts. When it would drop
            // to 0, the bitmap is shrunk instead.
            var quality = 90
            var compressedBitmap: Bitmap? = null
            
            // 循环压缩直到满足大小要求
            while (true) {
                try {
                    val baos = ByteArrayOutputStream()
                    bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos)
                    val bytes = baos.toByteArray()
                    baos.close()
                    
                    // 记录压缩信息
                    ULog.d(
                        TAG,
                        "" + quality + "" + (bytes.size / 1024) + ""
                    )
                    
                    // 如果压缩后大小满足要求则退出循环
                    if (bytes.size <= 1024 * 1024) { // 1MB限制
                        // The accepted bytes are decoded into a new Bitmap that already carries
                        // the JPEG loss. If decodeByteArray returns null, compressedBitmap stays
                        // null and the scaled retry below runs.
                        compressedBitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
                        ULog.d(
                            TAG, "" + quality + "" + (bytes.size / 1024) + ""
                        )
                        break
                    }
                    
                    // 降低质量继续压缩
                    quality -= 10
                    // This is reached when quality 10 still exceeds 1 MB (1,048,576 bytes). For
                    // example, a 4000x3000 bitmap becomes 3200x2400, and the recursive call starts
                    // again at quality 90.
                    if (quality < 10) {
                        ULog.d(
                            TAG,
                            wuc.czlkfdo("", "")
                        )
                        val scaledBitmap = Bitmap.createScaledBitmap(
                            bitmap,
                            (bitmap.getWidth() * 0.8f).toInt(),
                            (bitmap.getHeight() * 0.8f).toInt(),
                            true
                        )
                        ULog.d(
                            TAG,
                            "" + bitmap.getWidth() + "" + bitmap.getHeight() + " -> " + scaledBitmap.width + "" + scaledBitmap.height
                        )
                        return compressToLimit(scaledBitmap)
                    }
                } catch (e: Exception) {
                    ULog.e(
                        TAG,
                        "" + e.message
                    )
                    // Breaking with compressedBitmap still null sends control to the same 0.8
                    // scaling below, so a failed compress is retried at a smaller size.
                    break
                }
            }
            
            // 压缩或解码失败时缩小尺寸后重试
            if (compressedBitmap == null) {
                ULog.d(
                    TAG,
                    wuc.czlkfdo("", "")
                )
                val scaledBitmap = Bitmap.createScaledBitmap(
                    bitmap,
                    (bitmap.getWidth() * 0.8f).toInt(),
                    (bitmap.getHeight() * 0.8f).toInt(),
                    true
                )
                ULog.d(
                    TAG,
                    "" + bitmap.getWidth() + "" + bitmap.getHeight() + " -> " + scaledBitmap.width + "" + scaledBitmap.height
                )
                return compressToLimit(scaledBitmap)
            }
            
            // Only the accepted branch reaches this line with a non-null bitmap; every other way
            // out of the loop returns through a recursive call.
            return compressedBitmap
        }
    }
    
    /**
     * 回调接口，用于返回base64编码的图片数据
     */
    fun interface Callback2 {
        /**
         * This is a fun interface, so Kotlin callers can pass a lambda; processImage invokes it on
         * the main dispatcher.
         */
        fun onResult(base64Data: String)
    }
}

/*
 * Records microphone audio as 16-bit mono PCM at 8000 Hz into an in-memory buffer on a background
 * thread, and plays PCM bytes back through AudioTrack or MediaPlayer. init stores the context and
 * resets the format, then startRecordWithPermission builds the AudioRecord, posts a main-thread
 * timer that calls stopRecording after stopDelay, and starts the thread running recordLoop.
 * stopRecording clears the volatile recording flag so the loop exits, joins the thread, releases
 * the recorder and cancels the timer. It then saves the bytes to a file and returns them
 * Base64-encoded together with the file path. All state lives in top-level and companion fields,
 * so one recorder and one player are shared by the whole process.
 */
package app.image

import android.content.Context
import android.content.pm.PackageManager
import android.media.AudioAttributes
import android.media.AudioFormat
import android.media.AudioRecord
import android.media.AudioTrack
import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper
import android.util.Base64
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import cn.com.cynoro.log.ULog
import common.TextResolver
import kotlinx.coroutines.launch
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Written by stopRecording only when the captured buffer is non-empty; saveToFile returns null on
 * failure, which clears it.
 */
private var recordedFile: File? = null
/**
 * Stays null until init runs; while it is null, saveToFile returns null and
 * startRecordWithPermission does nothing.
 */
private var context: Context? = null
private var bitRate = 128000 // ACC 音频压缩码率
private var base64Data: String? = null

class AudioRecorder {
    companion object {

        private var audioSource = 1 // 使用 MediaRecorder.AudioSource.MIC
        private var sampleRate = 8000 // 采样率
        private var channelConfig = AudioFormat.CHANNEL_IN_MONO // 单声道
        private var audioEncoding = AudioFormat.ENCODING_PCM_16BIT // 采样格式
        const val bufferChunkSize = 3200 // 缓冲区大小
        private var bufferSize = 0
        private var channelCount = 1 // 声道
        @Volatile
        private var recording = false
        private var audioRecord: AudioRecord? = null
        /**
         * Created fresh in each recordLoop and set to null by stopRecording after it is read, so
         * every recording starts empty.
         */
        private var pcmBuffer: ByteArrayOutputStream? = null
        private var player: MediaPlayer? = null
        private var tempFile: File? = null
        private var playbackRate = 8000 // PCM 默认采样率
        private var recordState = 0 // 未录音
        const val defaultAudioSource = 1
        const val defaultSampleRate = 8000
        const val defaultChannelCount = 1
        const val defaultFlags = 0
        const val defaultOffset = 0
        const val defaultBitRate = 128000 // ACC 音频压缩码率
        private val handlerLazy = lazy { Handler(Looper.getMainLooper()) }
        /**
         * Delay before the posted timer calls stopRecording.
         */
        private var stopDelay = 60000L // 60 * 1000 毫秒后结束录音
        private var stopTask: Runnable? = null
        private var recordThread: Thread? = null


        interface PlaybackCallback {
            fun onPlaybackResult(success: Boolean, what: Int? = null, extra: String? = null)
        }

        /**
         * 初始化并开始录音
         */
        fun init(ctx: Context) {
            // Format fields are reset on every init, so a recording always starts as 16-bit mono
            // at defaultSampleRate.
            context = ctx
            audioEncoding = AudioFormat.ENCODING_PCM_16BIT
            channelConfig = AudioFormat.CHANNEL_IN_MONO
            sampleRate = defaultSampleRate
            startRecordWithPermission()
        }

        /**
         * 获取录音文件
         */
        fun getRecordedFile(): File? {
            return recordedFile
        }

        /**
         * 播放 PCM 音频文件
         */
        @Throws(IOException::class)
        fun playRecordedPcm() {
            // Reads the whole file into memory: the length is cast to Int and one read call fills
            // the array.
            val file = File(TextResolver.resolve("", ""))
            val pcmDataBytes =
                ByteArray(file.length().toInt()).also { bytes ->
                    FileInputStream(file).use { it.read(bytes) }
                }
            // Mode 0 is static and session id 0 asks for a new session; the buffer is exactly the
            // clip size, e.g. 8000 Hz × 2 bytes × 60 s = 960000 bytes for a full-length recording.
            val audioTrack =
                AudioTrack(
                    AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_MEDIA)
                        .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                        .build(),
                    AudioFormat.Builder()
                        .setEncoding(AudioFormat.ENCODING_PCM_16BIT)
                        .setSampleRate(defaultSampleRate)
                        .setChannelMask(AudioFormat.CHANNEL_OUT_MONO)
                        .build(),
                    pcmDataBytes.size,
                    defaultFlags,
                    defaultOffset
                )
            // In static mode the whole clip must be written before play starts.
            audioTrack.write(pcmDataBytes, defaultOffset, pcmDataBytes.size)
            audioTrack.play()
        }

        /**
         * 播放指定的 PCM 音频数据
         */
        fun playPcm(
            pcmData: ByteArray,
            callback: PlaybackCallback
        ) {
            try {
                // One MediaPlayer is reused across calls until stopPlayback releases it.
                if (player == null) {
                    player = MediaPlayer()
                }
                // With a null cacheDir, File.createTempFile falls back to the system temporary
                // directory.
                tempFile =
                    File.createTempFile(
                        TextResolver.resolve("", ""),
                        TextResolver.resolve("", ""),
                        context?.cacheDir
                    )
                tempFile?.deleteOnExit()
                val fos = FileOutputStream(tempFile)
                fos.write(pcmData) // 将PCM数据写入临时文件
                fos.close()
                val fis = FileInputStream(tempFile)
                // The player reads from the descriptor of this open stream.
                player?.setDataSource(fis.fd) // 设置播放数据源

                // 添加错误处理
                player?.setOnErrorListener { mp, what, extra ->
                    handleError(callback, mp, what, extra)
                }

                // 添加播放完成监听
                player?.setOnCompletionListener { mp ->
                    handleCompletion(callback, mp)
                }
                // prepare is synchronous, so start runs only after the data source is ready.
                player?.prepare()
                player?.start()
            } catch (e: IOException) {
            }
        }

        /**
         * 停止当前音频播放
         */
        fun stopPlayback() {
            try {
                // The player is released only while it is playing; otherwise it stays allocated
                // for the next playPcm.
                if (player != null && player?.isPlaying == true) {
                    player?.stop()
                    player?.release()
                    player = null
                }
            } catch (e: IllegalStateException) {
                e.printStackTrace()
            }
            // The temporary file is deleted whether or not playback was stopped.
            tempFile?.delete()
        }

        /**
         * 保存录制的PCM数据到文件
         */
        fun saveToFile(pcmData: ByteArray): File? {
            // Without a context there is no files directory, so nothing is saved.
            val ctx = context ?: return null
            val dir = File(ctx.filesDir, TextResolver.resolve("", ""))
            if (!dir.exists()) dir.mkdirs()
            val timestamp = SimpleDateFormat(TextResolver.resolve("", ""), Locale.getDefault()).format(Date())
            val file = File(dir, "rec_$timestamp.pcm")
            return try {
                FileOutputStream(file).use { fos ->
                    fos.write(pcmData)
                    fos.flush()
                }
                file
            } catch (e: IOException) {
                null
            }
        }

        /**
         * 开始录音（带权限）
         */
        fun startRecordWithPermission() {
            context?.let { ctx ->
                if (ContextCompat.checkSelfPermission(ctx, TextResolver.resolve("", ""))
                    == PackageManager.PERMISSION_GRANTED
                ) {
                    // Returns ERROR_BAD_VALUE when the device does not support this rate, channel
                    // and encoding combination.
                    val minBufferSize = AudioRecord.getMinBufferSize(
                        sampleRate,
                        channelConfig,
                        audioEncoding
                    )
                    if (minBufferSize == AudioRecord.ERROR_BAD_VALUE) {
                        ULog.e(TextResolver.resolve("", ""), TextResolver.resolve("", ""))
                        return
                    }
                    // The recorder's internal buffer is the minimum size; recordLoop reads it in
                    // bufferChunkSize pieces.
                    audioRecord = AudioRecord(
                        defaultAudioSource,
                        sampleRate,
                        channelConfig,
                        audioEncoding,
                        minBufferSize
                    )
                    (context as FragmentActivity).lifecycleScope.launch {
                        scheduleStopTimerTask()
                    }
                    // Reading blocks, so the loop runs on its own thread and the reference is kept
                    // for the join in stopRecording.
                    recordThread = Thread { runRecordLoop() }.also { it.start() }
                }
            }
        }

        /**
         * 调度停止录音定时任务
         */
        private fun scheduleStopTimerTask() {
            // Kept in a field so stopRecording can remove it when recording ends early.
            stopTask = Runnable { stopRecordingTask() }
            getMainHandler().postDelayed(stopTask!!, stopDelay)
        }

        private fun getMainHandler(): Handler {
            return handlerLazy.value
        }

        /**
         * 执行停止录音任务
         */
        private fun stopRecordingTask() {
            stopRecording()
        }

        /**
         * 运行录音循环线程
         */
        private fun runRecordLoop() {
            recordLoop()
        }

        /**
         * 录音循环
         */
        private fun recordLoop() {
            // 3200 bytes is 1600 16-bit samples, which is 200 ms of mono audio at 8000 Hz.
            val buffer = ByteArray(bufferChunkSize)
            pcmBuffer = ByteArrayOutputStream()
            audioRecord?.startRecording()
            recording = true
            while (recording) {
                // read returns a byte count or a negative error code; only positive counts are
                // appended.
                val read = audioRecord?.read(buffer, defaultOffset, buffer.size)
                if (read != null && read > 0) {
                    pcmBuffer?.write(buffer, defaultOffset, read)
                }
            }
        }

        /**
         * 停止录音
         */
        fun stopRecording(): Pair<String?, String?> {
            // Recorder teardown runs only for an active recording; a second call skips it and goes
            // straight to reading the buffer.
            if (audioRecord != null && recording) {
                // The flag is cleared first so the loop exits after its current read. stop
                // releases the blocked read, and join makes the loop's last write finish before
                // the buffer is read below.
                recording = false
                audioRecord?.stop()
                recordThread?.join()
                recordThread = null
                audioRecord?.release()
                audioRecord = null
                // Cancels the pending auto-stop so it cannot fire on a later recording.
                stopTask?.let {
                    getMainHandler().removeCallbacks(it)
                    stopTask = null
                }
                ULog.d(TextResolver.resolve("", ""), TextResolver.resolve("", ""))
            }
            // After a second call pcmBuffer is null, so the result is null data plus the path of
            // the earlier file.
            val base64 = try {
                val bytes = pcmBuffer?.toByteArray()
                if (bytes != null && bytes.isNotEmpty()) {
                    recordedFile = saveToFile(bytes) // 默认保存逻辑
                }
                if (bytes != null && bytes.isNotEmpty()) {
                    Base64.encodeToString(
                        bytes,
                        Base64.NO_WRAP
                    )
                } else null
            } finally {
                // The finally block always drops the buffer, even if saving or encoding throws.
                try {
                    pcmBuffer?.close()
                } catch (e: IOException) {
                }
                pcmBuffer = null
            }
            base64Data = base64
            // Returns the Base64 text and the saved file path; either can be null.
            return Pair(base64Data, recordedFile?.path)
        }

        /**
         * These setters and getters only store and return fields; none of them reconfigures a
         * recorder or player that is already running.
         */
        fun setPlaybackRate(rate: Int) {
            playbackRate = rate
        }

        fun setBitRate(rate: Int) {
            bitRate = rate
        }

        fun setChannelCount(count: Int) {
            channelCount = count
        }

        fun setAudioSource(source: Int) {
            audioSource = source
        }

        fun setBufferSize(size: Int) {
            bufferSize = size
        }

        fun setRecordState(state: Int) {
            recordState = state
        }

        fun getPlaybackRate(): Int {
            return playbackRate
        }

        fun getBitRate(): Int {
            return bitRate
        }

        fun getChannelCount(): Int {
            return channelCount
        }

        fun getAudioSource(): Int {
            return audioSource
        }

        fun getBufferSize(): Int {
            return bufferSize
        }

        fun getRecordState(): Int {
            return recordState
        }

        /**
         * Returning true marks the error as handled, so MediaPlayer does not then call the
         * completion listener.
         */
        private fun handleError(
            callback: PlaybackCallback,
            mp: MediaPlayer,
            what: Int,
            extra: Int
        ): Boolean {
            // 播放流程结束
            if (mp.isPlaying) {
                mp.stop()
            }
            // reset returns the player to the idle state, so the next playPcm can give it a new
            // data source.
            mp.reset()

            // 删除临时文件
            tempFile?.delete()

            // 输出错误日志
            println("Playback error---code: $what---msg: $extra")

            // 返回错误信息
            callback.onPlaybackResult(false, what, extra.toString())
            return true
        }

        /**
         * Mirrors handleError for a normal finish: the player is reset and the temporary file is
         * deleted before success is reported.
         */
        private fun handleCompletion(
            callback: PlaybackCallback,
            mp: MediaPlayer
        ) {
            // 播放流程结束
            if (mp.isPlaying) {
                mp.stop()
            }
            mp.reset()

            // 删除临时文件
            tempFile?.delete()
            println(TextResolver.resolve("", ""))

            // 返回成功播放结果
            callback.onPlaybackResult(true)
        }
    }
}

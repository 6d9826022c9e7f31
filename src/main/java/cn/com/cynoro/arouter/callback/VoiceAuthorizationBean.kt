/*
 * Pairs a nullable VoiceAuthorizationResult with a nullable voice type string.
 */
package cn.com.cynoro.arouter.callback

data class VoiceAuthorizationBean(var result: VoiceAuthorizationResult?, var voiceType: String?)

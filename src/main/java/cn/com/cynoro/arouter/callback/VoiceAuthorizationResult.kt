/*
 * Holds error, error_description and state strings, each of which is nullable and mutable.
 */
package cn.com.cynoro.arouter.callback

data class VoiceAuthorizationResult(var error: String?, var error_description: String?, var state: String?)

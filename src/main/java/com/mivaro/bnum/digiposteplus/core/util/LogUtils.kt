/*
 * Timber logging helpers for four levels, plus logMessage (info) and logThrowable (error). Each
 * exists in two forms: an extension that tags the log with its receiver, and a top-level function
 * that takes the source as its first argument. An extension's receiver becomes its first JVM
 * parameter, so both forms would compile to the same signature; the @JvmName on the second form
 * keeps them apart. When no message is given, the throwable's own message is used, or an empty
 * string if that is also null.
 */
package com.mivaro.bnum.digiposteplus.core.util

import timber.log.Timber

/**
 * Log functions: each takes its tag from the class of the object that logs, either the receiver
 * or the first argument.
 */
private fun tagOf(source: Any?): String = when (source) {
    // A null source (as used by log) falls back to the app-wide tag, and a String source becomes
    // the tag itself. For an anonymous object, simpleName is empty, so the fully qualified class
    // name is used instead.
    null -> "Digiposte"
    is String -> source
    else -> source.javaClass.simpleName.ifEmpty { source.javaClass.name }
}

fun Any.logInfo(message: String) = Timber.tag(tagOf(this)).i(message)

/**
 * Example: foo.logInfo(IOException("disk full")) logs "disk full" together with the stack trace,
 * tagged with foo's class name.
 */
fun Any.logInfo(t: Throwable?, message: String? = null) = Timber.tag(tagOf(this)).i(t, message ?: t?.message.orEmpty())

/**
 * Use this form where there is no useful receiver, or to pass the tag explicitly: logInfo("Sync",
 * "started") logs under the tag "Sync".
 */
@JvmName("logInfoFrom")
fun logInfo(source: Any?, message: String) = Timber.tag(tagOf(source)).i(message)

@JvmName("logInfoFrom")
fun logInfo(source: Any?, t: Throwable?, message: String? = null) = Timber.tag(tagOf(source)).i(t, message ?: t?.message.orEmpty())

fun Any.logDebug(message: String) = Timber.tag(tagOf(this)).d(message)

fun Any.logDebug(t: Throwable?, message: String? = null) = Timber.tag(tagOf(this)).d(t, message ?: t?.message.orEmpty())

@JvmName("logDebugFrom")
fun logDebug(source: Any?, message: String) = Timber.tag(tagOf(source)).d(message)

@JvmName("logDebugFrom")
fun logDebug(source: Any?, t: Throwable?, message: String? = null) = Timber.tag(tagOf(source)).d(t, message ?: t?.message.orEmpty())

fun Any.logError(message: String) = Timber.tag(tagOf(this)).e(message)

fun Any.logError(t: Throwable?, message: String? = null) = Timber.tag(tagOf(this)).e(t, message ?: t?.message.orEmpty())

@JvmName("logErrorFrom")
fun logError(source: Any?, message: String) = Timber.tag(tagOf(source)).e(message)

@JvmName("logErrorFrom")
fun logError(source: Any?, t: Throwable?, message: String? = null) = Timber.tag(tagOf(source)).e(t, message ?: t?.message.orEmpty())

fun Any.logWarning(message: String) = Timber.tag(tagOf(this)).w(message)

fun Any.logWarning(t: Throwable?, message: String? = null) = Timber.tag(tagOf(this)).w(t, message ?: t?.message.orEmpty())

@JvmName("logWarningFrom")
fun logWarning(source: Any?, message: String) = Timber.tag(tagOf(source)).w(message)

@JvmName("logWarningFrom")
fun logWarning(source: Any?, t: Throwable?, message: String? = null) = Timber.tag(tagOf(source)).w(t, message ?: t?.message.orEmpty())

/**
 * logMessage and its variants write at info level, exactly like logInfo.
 */
fun Any.logMessage(message: String) = Timber.tag(tagOf(this)).i(message)

fun Any.logMessage(t: Throwable?, message: String? = null) = Timber.tag(tagOf(this)).i(t, message ?: t?.message.orEmpty())

@JvmName("logMessageFrom")
fun logMessage(source: Any?, message: String) = Timber.tag(tagOf(source)).i(message)

@JvmName("logMessageFrom")
fun logMessage(source: Any?, t: Throwable?, message: String? = null) = Timber.tag(tagOf(source)).i(t, message ?: t?.message.orEmpty())

/**
 * logThrowable and its variants write at error level, exactly like logError, even when no
 * throwable is passed.
 */
fun Any.logThrowable(message: String) = Timber.tag(tagOf(this)).e(message)

fun Any.logThrowable(t: Throwable?, message: String? = null) = Timber.tag(tagOf(this)).e(t, message ?: t?.message.orEmpty())

@JvmName("logThrowableFrom")
fun logThrowable(source: Any?, message: String) = Timber.tag(tagOf(source)).e(message)

@JvmName("logThrowableFrom")
fun logThrowable(source: Any?, t: Throwable?, message: String? = null) = Timber.tag(tagOf(source)).e(t, message ?: t?.message.orEmpty())

/**
 * Logs a failure under the app's tag.
 */
fun log(t: Throwable?) = logError(null, t)

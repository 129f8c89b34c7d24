/*
 * Defines the fio settings and keeps the chosen values in a private SharedPreferences file named
 * "setting", one string per setting keyed by the enum name. A read falls back to the enum default,
 * and the empty TARGET_PATH default becomes the app's files dir. Saving null removes the key, so
 * the default comes back.
 */
package io.github.obsazo.raptormark.data

import android.content.Context
import androidx.annotation.StringRes
import io.github.obsazo.raptormark.R

/**
 * The settings fio runs with, in the Setting page's order: title, description, default value and the
 * plain fio values offered. The target path defaults to the app's files dir and offers no fixed values.
 */
enum class Setting(@StringRes val titleId: Int, @StringRes val descId: Int, val defaultValue: String, vararg val choices: String) {
    ENGINE(R.string.engine_config_title, R.string.engine_config_desc, "psync", "psync", "sync", "libaio", "posixaio", "mmap"),
    IO_DEPTH(R.string.io_depth_title, R.string.io_depth_desc, "8", "1", "4", "8", "16", "32", "64"),
    IO_SIZE(R.string.io_size_title, R.string.io_size_desc, "64m", "16m", "64m", "256m", "1g"),
    NUM_THREADS(R.string.num_threads_title, R.string.num_threads_desc, "1", "1", "2", "4", "8"),
    SEQ_BLOCK_SIZE(R.string.seq_block_size_title, R.string.seq_block_size_desc, "1m", "128k", "512k", "1m", "4m"),
    RAND_BLOCK_SIZE(R.string.rand_block_size_title, R.string.rand_block_size_desc, "4k", "4k", "8k", "16k", "64k"),
    RUNTIME_LIMIT(R.string.runtime_limit_title, R.string.runtime_limit_desc, "10", "5", "10", "30", "60"),
    /**
     * The empty default never reaches callers of SettingSharedPrefs.getSetting, because it becomes
     * context.filesDir.path there.
     */
    TARGET_PATH(R.string.target_path_title, R.string.target_path_desc, ""),
}

interface SettingDataSource {
    /** The saved value, or the setting's default. */
    fun getSetting(setting: Setting): String

    /** Saves a value; null brings back the default. */
    fun saveSetting(setting: Setting, value: String?)
}

class SettingSharedPrefs(private val context: Context) : SettingDataSource {
    private val prefs = context.getSharedPreferences("setting", Context.MODE_PRIVATE)

    /**
     * Only the default passes through ifEmpty: a stored empty string is returned as is. An unsaved
     * TARGET_PATH yields the files dir, and an unsaved IO_SIZE yields "64m".
     */
    override fun getSetting(setting: Setting): String =
        prefs.getString(setting.name, null) ?: setting.defaultValue.ifEmpty { context.filesDir.path }

    /**
     * putString with null removes the key. apply updates memory at once and writes the file in the
     * background, so a following getSetting already sees the change.
     */
    override fun saveSetting(setting: Setting, value: String?) = prefs.edit().putString(setting.name, value).apply()
}

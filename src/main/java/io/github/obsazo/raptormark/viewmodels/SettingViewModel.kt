/*
 * Exposes each Setting's stored value as LiveData for the settings list and writes changes through
 * SettingSharedPrefs. An item is addressed by its index in Setting.entries, which matches its
 * index in infoDataList.
 */
package io.github.obsazo.raptormark.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import io.github.obsazo.raptormark.data.Setting
import io.github.obsazo.raptormark.data.SettingSharedPrefs
import javax.inject.Inject

@HiltViewModel
class SettingViewModel @Inject constructor(private val settingSharedPrefs: SettingSharedPrefs) : ViewModel() {
    /** The current value of each setting, in Setting's order. */
    val infoDataList = Setting.entries.map { MutableLiveData(settingSharedPrefs.getSetting(it)) }

    /** Saves a setting (null: back to its default) and shows its value. */
    fun saveSetting(itemIndex: Int, value: String?) {
        // An index outside Setting.entries throws here, before anything is saved.
        val setting = Setting.entries[itemIndex]
        settingSharedPrefs.saveSetting(setting, value)
        // The value is read back instead of copied from the argument, so a null shows the value
        // getSetting returns after the reset.
        infoDataList[itemIndex].value = settingSharedPrefs.getSetting(setting)
    }
}

/** What one ListItemSettingInfoBinding shows. */
class SettingInfoViewModel(val infoTitle: String, val infoDesc: String, val infoData: MutableLiveData<String>)

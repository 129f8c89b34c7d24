/*
 * Shows each Setting entry as a data-bound list item inside AndroidView, then an About row. Clicks
 * only change local remembered state, and that state decides which dialog shows: a single-choice
 * dialog per setting, a text dialog for a custom target path, About, or contributors. Choices are
 * saved through SettingViewModel by setting ordinal. The About dialog asks MainViewModel to load
 * contributors just as the contributors dialog opens.
 */
package io.github.obsazo.raptormark.ui.setting

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import io.github.obsazo.raptormark.R
import io.github.obsazo.raptormark.data.Setting
import io.github.obsazo.raptormark.databinding.ListItemSettingInfoBinding
import io.github.obsazo.raptormark.ui.widget.ContributorsDialogContent
import io.github.obsazo.raptormark.viewmodels.MainViewModel
import io.github.obsazo.raptormark.viewmodels.SettingInfoViewModel
import io.github.obsazo.raptormark.viewmodels.SettingViewModel

@Composable
fun SettingPage(settingViewModel: SettingViewModel, mainViewModel: MainViewModel) {
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    var settingIndex by remember { mutableStateOf<Int?>(null) } // the setting whose dialog is open
    var customPath by remember { mutableStateOf<String?>(null) } // the target path being typed
    // Confirming About clears showAbout as it sets showContributors, so these handlers never leave
    // both dialogs open.
    var showAbout by remember { mutableStateOf(false) }
    var showContributors by remember { mutableStateOf(false) }
    val dismiss = stringResource(R.string.dismiss_button_content)

    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
        // The loop index serves both as the position in infoDataList and as the Setting ordinal,
        // so infoDataList has to follow the order of Setting.entries.
        Setting.entries.forEachIndexed { index, setting ->
            val title = stringResource(setting.titleId)
            val desc = stringResource(setting.descId)
            // The factory runs once, when the view is created, so the binding keeps the title,
            // description and click listener it received then.
            AndroidView({
                ListItemSettingInfoBinding.inflate(LayoutInflater.from(it)).apply {
                    this.lifecycleOwner = lifecycleOwner // so infoData updates show
                    viewModel = SettingInfoViewModel(title, desc, settingViewModel.infoDataList[index])
                    // A click only records the index; the dialog below opens on the next
                    // composition.
                    clickListener = View.OnClickListener { settingIndex = index }
                }.root
            }, Modifier.fillMaxWidth())
        }
        Column(Modifier.fillMaxWidth().clickable { showAbout = true }.padding(16.dp)) {
            Text(stringResource(R.string.about_title), style = MaterialTheme.typography.titleMedium)
            Text(stringResource(R.string.about_desc), style = MaterialTheme.typography.bodySmall)
        }
    }

    settingIndex?.let { index ->
        val setting = Setting.entries[index]
        // The current value must already be loaded; a null value throws NullPointerException here.
        val current = settingViewModel.infoDataList[index].value!!
        val isPath = setting == Setting.TARGET_PATH
        // The target path offers two entries instead of raw values: the default one and a custom
        // one.
        val choices = if (isPath) {
            arrayListOf(stringResource(R.string.target_path_default), stringResource(R.string.target_path_custom))
        } else {
            ArrayList(setting.choices.asList())
        }
        // For the path, a stored value equal to the files dir marks the default entry and any
        // other path marks custom. Other settings mark their stored value.
        val selected = if (!isPath) current else if (current == context.filesDir.path) choices[0] else choices[1]
        // Every choice closes the dialog first. Other settings save the picked value. The default
        // path entry saves null. The custom entry opens the text dialog, filled with the current
        // path.
        val closeDialog = { itemIndex: Int, choice: String ->
            settingIndex = null
            when {
                !isPath -> settingViewModel.saveSetting(itemIndex, choice)
                choice == choices[0] -> settingViewModel.saveSetting(itemIndex, null)
                else -> customPath = current
            }
        }
        // The confirm button only closes the dialog; a pick goes through the list body, which
        // calls closeDialog.
        AlertDialog(
            onDismissRequest = { settingIndex = null },
            confirmButton = { TextButton({ settingIndex = null }) { Text(dismiss) } },
            title = { Text(stringResource(setting.titleId)) },
            text = { SingleChoiceBody(choices, selected, closeDialog, index)() }
        )
    }

    // Each keystroke writes to customPath, so the field keeps its text across recompositions. Only
    // Apply saves the path.
    customPath?.let { path ->
        AlertDialog(
            onDismissRequest = { customPath = null },
            confirmButton = {
                TextButton({
                    // The ordinal equals the index the list items use for TARGET_PATH.
                    settingViewModel.saveSetting(Setting.TARGET_PATH.ordinal, path)
                    customPath = null
                }) { Text(stringResource(R.string.apply_button_content)) }
            },
            dismissButton = { TextButton({ customPath = null }) { Text(dismiss) } },
            title = { Text(stringResource(R.string.target_path_custom)) },
            text = { OutlinedTextField(path, { customPath = it }, singleLine = true) }
        )
    }

    if (showAbout) {
        AlertDialog(
            onDismissRequest = { showAbout = false },
            confirmButton = {
                TextButton({
                    // About closes before contributors opens, and the load is requested as the
                    // contributors dialog appears.
                    showAbout = false
                    showContributors = true
                    mainViewModel.updateContributors()
                }) { Text(stringResource(R.string.contributors_dialog_title)) }
            },
            dismissButton = { TextButton({ showAbout = false }) { Text(dismiss) } },
            title = { Text(stringResource(R.string.about_title)) },
            text = {
                AboutInfoDialogContent(
                    uidValue = stringResource(R.string.about_author_weibo_uid),
                    emailAddress = stringResource(R.string.about_author_email),
                    context = context,
                    openEmail = ::openEmail,
                    openWeiboUser = ::openWeiboUser
                )
            }
        )
    }

    if (showContributors) {
        AlertDialog(
            onDismissRequest = { showContributors = false },
            confirmButton = { TextButton({ showContributors = false }) { Text(dismiss) } },
            title = { Text(stringResource(R.string.contributors_dialog_title)) },
            text = { ContributorsDialogContent(mainViewModel)() }
        )
    }
}

/**
 * ACTION_SENDTO with a mailto URI reaches only apps that handle email; if no such app exists,
 * startActivity throws ActivityNotFoundException.
 */
private fun openEmail(context: Context, address: String) =
    context.startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$address")))

/**
 * Opens the profile page for uid with ACTION_VIEW, so any app that handles the web link can take
 * it.
 */
private fun openWeiboUser(context: Context, uid: String) =
    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://weibo.com/u/$uid")))

/*
 * Builds the body of an About dialog from a vertical column of text rows. The first three rows
 * pair a string-resource label with a bold value: the app name with the build's version name, then
 * the script, then the author. Below them come two tappable rows that do nothing themselves and
 * pass taps to the caller's openEmail and openWeiboUser callbacks together with the given context.
 * Every row gets the same start inset, computed once per composition, so the text lines up with
 * the dialog's own padding.
 */
package io.github.obsazo.raptormark.ui.setting

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import io.github.obsazo.raptormark.BuildConfig
import io.github.obsazo.raptormark.R
import io.github.obsazo.raptormark.ui.widget.DialogContentDefaults

@Composable
internal fun AboutInfoDialogContent(
    uidValue: String,
    emailAddress: String,
    context: Context,
    openEmail: (Context, String) -> Unit,
    openWeiboUser: (Context, String) -> Unit
) {
    // The start side is resolved against the current layout direction, so it is the left inset in
    // left-to-right layouts and the right inset in right-to-left ones.
    val textPaddingStart = DialogContentDefaults.DIALOG_PADDING.calculateStartPadding(LocalLayoutDirection.current)
    Column(
        modifier = Modifier.padding(DialogContentDefaults.CONTENT_PADDING),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(text = buildAnnotatedString {
            append(stringResource(R.string.app_name))
            append(" ")
            append(stringResource(R.string.about_version_text))
            append(" ")
            withStyle(style = SpanStyle(fontWeight = FontWeight.SemiBold)) {
                append(BuildConfig.VERSION_NAME)
            }
        }, modifier = Modifier.normalTextModifier(textPaddingStart = textPaddingStart))
        // Gaps are 8dp between the info rows, 4dp before the contact rows and 12dp at the bottom;
        // the contact rows also add their own vertical padding.
        Spacer(modifier = Modifier.height(8.dp))
        Text(text = buildAnnotatedString {
            append(stringResource(R.string.about_script_text))
            append(" ")
            withStyle(style = SpanStyle(fontWeight = FontWeight.SemiBold)) {
                append(stringResource(R.string.about_script_name))
            }
        }, modifier = Modifier.normalTextModifier(textPaddingStart = textPaddingStart))
        Spacer(modifier = Modifier.height(8.dp))
        Text(text = buildAnnotatedString {
            append(stringResource(R.string.about_author_text))
            append(" ")
            withStyle(style = SpanStyle(fontWeight = FontWeight.SemiBold)) {
                append(stringResource(R.string.about_author_name))
            }
        }, modifier = Modifier.normalTextModifier(textPaddingStart = textPaddingStart))
        Spacer(modifier = Modifier.height(4.dp))
        // The callback receives the same emailAddress string that is shown.
        Text(text = emailAddress, modifier = Modifier.clickableModifier(textPaddingStart = textPaddingStart) { openEmail(context, emailAddress) })
        // Unlike the email row, the visible label is a fixed resource string, while the callback
        // receives uidValue.
        Text(
            text = stringResource(R.string.about_author_weibo),
            modifier = Modifier.clickableModifier(textPaddingStart = textPaddingStart) { openWeiboUser(context, uidValue) }
        )
        Spacer(modifier = Modifier.height(12.dp))
    }
}

// Horizontal padding aligned with the dialog's start padding, applied before this modifier
private fun Modifier.normalTextModifier(textPaddingStart: Dp): Modifier {
    // Any modifiers already on the receiver are chained after the padding, so they apply inside
    // it.
    return Modifier.padding(horizontal = textPaddingStart).then(this)
}

// Full-width clickable row, padded after the click area so the whole row reacts to taps
private fun Modifier.clickableModifier(textPaddingStart: Dp, onClick: () -> Unit): Modifier {
    // Because the padding is set after clickable, the 4dp above and below each row also responds
    // to taps.
    return Modifier
        .fillMaxWidth()
        .clickable(onClick = onClick)
        .padding(horizontal = textPaddingStart, vertical = 4.dp)
        .then(this)
}

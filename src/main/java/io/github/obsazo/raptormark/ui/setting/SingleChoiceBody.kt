/*
 * Shows the choices as a scrollable list of radio-button rows in a dialog body. The class is
 * itself a composable lambda, so it fits any () -> Unit content slot. Tapping a row passes
 * itemIndex and that row's string to closeDialog. Rows whose text equals defaultChoice show as
 * selected. The list state is shared with the divider.
 */
package io.github.obsazo.raptormark.ui.setting

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import io.github.obsazo.raptormark.ui.widget.DialogContentDefaults
import io.github.obsazo.raptormark.ui.widget.ScrollableDivider

/**
 * itemIndex is never used for layout and is only passed on to closeDialog; if several strings
 * equal defaultChoice, each of those rows shows selected.
 */
internal class SingleChoiceBody(private val choiceList: ArrayList<String>,
                                private val defaultChoice: String,
                                private val closeDialog: (Int, String) -> Unit,
                                private val itemIndex: Int): @Composable () -> Unit {

    @Composable
    override fun invoke() {
        Box(Modifier, Alignment.TopStart) {
            // Shared between the list and the divider so the divider reacts to scrolling
            val state = rememberLazyListState()
            LazyColumn(contentPadding = DialogContentDefaults.CONTENT_PADDING, state = state) {
                items(choiceList.size) {
                    val choice = choiceList[it]
                    // The whole row is the click target, and each row keeps its own choice, so
                    // tapping index 2 of ["A","B","C"] sends (itemIndex, "C").
                    Row(modifier = Modifier
                        .defaultMinSize(minHeight = 62.dp)
                        .fillMaxWidth()
                        .clickable { closeDialog(itemIndex, choice) }
                        .padding(PaddingValues(8.dp, 14.dp)),
                        verticalAlignment = Alignment.CenterVertically) {

                        RadioButton(
                            selected = choice == defaultChoice,
                            onClick = null
                        )

                        Text(text = choice, style = MaterialTheme.typography.titleMedium)
                    }
                }
            }
            // Declared after the list in the Box, so it is drawn on top of the list.
            ScrollableDivider(state)
        }
    }
}

/*
 * Resolves string ids through the injected Resources; an unknown id makes getString throw
 * Resources.NotFoundException.
 */
package io.github.obsazo.raptormark.di

import android.content.res.Resources
import androidx.annotation.StringRes
import javax.inject.Inject

/**
 * Lets the data layer read strings without holding a Context.
 */
class StringProvider @Inject constructor(private val res: Resources) {
    fun getString(@StringRes id: Int): String = res.getString(id)
}

/*
 * Hilt entry point: Hilt_RaptorApplication builds the component and injects the application.
 */
package io.github.obsazo.raptormark

import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp
class RaptorApplication : Hilt_RaptorApplication()

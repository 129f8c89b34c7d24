/*
 * App-wide Hilt bindings: settings over SharedPreferences, the Room database and its DAO, the
 * Retrofit contributors client and the app's Resources. The Retrofit base URL comes from a JVM
 * property and falls back to the public API, and Gson decodes the JSON replies.
 */
package io.github.obsazo.raptormark.di

import android.content.Context
import android.content.res.Resources
import androidx.room.Room
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import io.github.obsazo.raptormark.data.SettingDataSource
import io.github.obsazo.raptormark.data.SettingSharedPrefs
import io.github.obsazo.raptormark.data.TestRecordDao
import io.github.obsazo.raptormark.data.TestRecordDatabase
import io.github.obsazo.raptormark.data.network.GitHubService
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import javax.inject.Singleton

/**
 * Dagger makes no factories for a module kotlinc compiled: each method here has its
 * ApplicationModule_*Factory written beside this file.
 */
@Module
@InstallIn(SingletonComponent::class)
object ApplicationModule {
    // Both settings types are built over the same SharedPreferences file, so they read the same values.
    @Provides
    fun bindSettingDataSource(@ApplicationContext context: Context): SettingDataSource = SettingSharedPrefs(context)

    /**
     * Unscoped, so each injection gets a new SettingSharedPrefs.
     */
    @Provides
    fun bindSettingSharedPrefs(@ApplicationContext context: Context) = SettingSharedPrefs(context)

    @Provides
    @Singleton
    fun provideTestRecordDatabase(@ApplicationContext context: Context) =
        Room.databaseBuilder(context, TestRecordDatabase::class.java, "test_record.db").build()

    /**
     * Unscoped, but every DAO comes from the one database.
     */
    @Provides
    fun provideTestRecordDao(testRecordDatabase: TestRecordDatabase): TestRecordDao = testRecordDatabase.testRecordDao()

    // The JVM property points the app at another server, such as stubs/github_api.py on this machine.
    @Provides
    @Singleton
    fun provideGitHubService(): GitHubService = Retrofit.Builder()
        .baseUrl(System.getProperty("raptormark.github.url", "https://api.github.com/"))
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(GitHubService::class.java)

    /**
     * Taken from the application context, so no activity is held.
     */
    @Provides
    fun provideResources(@ApplicationContext context: Context): Resources = context.resources
}

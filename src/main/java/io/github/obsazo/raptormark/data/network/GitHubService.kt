/*
 * Retrofit API for the repository's contributor list, decoded into Contributor by Gson, and the
 * load states a caller tracks.
 */
package io.github.obsazo.raptormark.data.network

import retrofit2.http.GET

interface GitHubService {
    @GET("repos/obsazo/raptormark/contributors")
    suspend fun getContributors(): List<Contributor>
}

data class Contributor(val id: Long, val login: String, val contributions: Int)

enum class LoadState { NotLoad, Loading, Failed }

/*
 * Declares a Retrofit endpoint that posts username and password as a form-encoded body to the
 * relative path login/ and returns an unexecuted call for a LoginResponse.
 */
package com.lorvotro.infrastructure.remote.api

import com.lorvotro.infrastructure.model.api.LoginResponse
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface IOApi {

    @FormUrlEncoded
    @POST("login/")
    fun login(
            @Field("username")
            username: String,
            @Field("password")
            password: String
    ): Call<LoginResponse>
}

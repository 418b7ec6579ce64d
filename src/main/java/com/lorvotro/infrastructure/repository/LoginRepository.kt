/*
 * Performs one login request through IOApi and reports the outcome as LiveData that holds a Token
 * or an error. The request is enqueued on the first activation. The running and finished flags
 * stop later activations from sending it again, so observing the same LiveData again replays the
 * stored result instead of logging in twice.
 */
package com.lorvotro.infrastructure.repository

import android.arch.lifecycle.LiveData
import com.lorvotro.infrastructure.model.Token
import com.lorvotro.infrastructure.model.api.LoginResponse
import com.lorvotro.infrastructure.remote.api.IOApi
import com.lorvotro.infrastructure.util.Result
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response

class LoginRepository(private val api: IOApi) {
    fun doLogin(username: String, password: String): LiveData<Result<Token>> = object : LiveData<Result<Token>>(), Callback<LoginResponse> {
        // running is never reset, so once the request has been enqueued, the guard in onActive
        // blocks any resend even before a reply arrives.
        private var running = false
        private var finished = false

        override fun onActive() {
            if (running || finished) return
            running = true
            api.login(username, password).enqueue(this)
        }

        override fun onFailure(call: Call<LoginResponse>, t: Throwable) {
            markAsFinished()
            value = Result(error = t)
        }

        override fun onResponse(call: Call<LoginResponse>, response: Response<LoginResponse>) {
            markAsFinished()
            // A non-2xx status or an empty body is sent through onFailure, wrapped in
            // HttpException, so the error carries the HTTP response.
            if (!response.isSuccessful || response.body() == null) {
                onFailure(call, HttpException(response))
            } else {
                value = response.body()?.let { Result(Token(it.token, it.exp)) } ?:
                        Result(error = IllegalStateException("Unknow error"))
            }
        }

        private fun markAsFinished() {
            finished = true
        }
    }
}

package com.lorvotro.ui.course.login

import android.app.Application
import android.arch.lifecycle.AndroidViewModel
import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData

import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.firebase.auth.FirebaseAuth
import com.lorvotro.R
import com.lorvotro.infrastructure.repository.LoginRepository
import com.lorvotro.infrastructure.util.PreferencesProvider
import com.lorvotro.infrastructure.util.SingleLiveEvent
import com.lorvotro.infrastructure.util.ioApp
import com.lorvotro.infrastructure.util.observeFirst
import com.lorvotro.infrastructure.util.resources
import com.lorvotro.infrastructure.util.valueOrException

import javax.inject.Inject

import retrofit2.HttpException

/**
 * [AndroidViewModel] for the login view
 *
 * This view model is responsible for handling the login callbacks and business logic.
 **/
class LoginViewModel @Inject constructor(
    application: Application,
    private val preferencesProvider: PreferencesProvider,
    private val loginRepository: LoginRepository
) : AndroidViewModel(application) {
    // Mutable live datas
    private val mutableState = MutableLiveData<ViewState>()
    /**
     * SingleLiveEvent delivers each URL once, so re-observing after a configuration change does
     * not reopen the page.
     */
    private val mutableUrl = SingleLiveEvent<String>()

    // Live datas
    val state: LiveData<ViewState> = mutableState
    val url: LiveData<String> = mutableUrl

    init {
        // This is seeded here so the currentState getter never sees a null value.
        mutableState.value = ViewState()
    }

    /**
     * Every assignment is a setValue, which notifies observers and must run on the main thread.
     */
    private var currentState: ViewState
        get() = mutableState.value.valueOrException()
        set(value) {
            mutableState.value = value
        }

    fun onUsernameChanged(username: String) {
        // Edits are ignored while Play Services is unavailable, so loginEnabled stays at its
        // default.
        if (!currentState.googlePlayServiceAvailable) return
        // Both fields need at least 4 characters. For example, "abc" with "secret" gives false.
        // Any edit clears the error message.
        currentState = currentState.copy(
            username = username,
            loginEnabled = (username.length >= 4) && (currentState.password.length >= 4),
            errorMsg = ""
        )
    }

    fun onPasswordChanged(password: String) {
        if (!currentState.googlePlayServiceAvailable) return
        currentState = currentState.copy(
            password = password,
            loginEnabled = (currentState.username.length >= 4) && (password.length >= 4),
            errorMsg = ""
        )
    }

    fun onMoreInfoClicked() {
        mutableUrl.value = "http://www.course-school.example/curso-basico-informacoes/"
    }

    fun onLoginClicked() {
        // inProgress is set before the request starts. The success and error paths below reset it
        // to false.
        currentState = currentState.copy(inProgress = true)
        loginRepository.doLogin(currentState.username, currentState.password)
            .observeFirst { result ->
                result?.onSuccess { token ->
                    preferencesProvider.setTokenExpiration(token.expiration)
                    // The server token is exchanged for a Firebase session, and authenticated
                    // becomes true only when that succeeds. The expiration is already saved even
                    // if this step fails.
                    FirebaseAuth.getInstance().signInWithCustomToken(token.token)
                        .addOnCompleteListener { task ->
                            currentState = if (task.isSuccessful) {
                                // If custom token log in is successful authenticate user interface
                                currentState.copy(authenticated = true, inProgress = false)
                            } else {
                                // If custom token log in fails hide loading and show error message
                                currentState.copy(
                                    authenticated = false,
                                    inProgress = false,
                                    errorMsg = resources
                                        .getString(R.string.general_error_message)
                                )
                            }
                        }
                }
                result?.onError { throwable ->
                    // Hide progress bar
                    val errorMessageId = when ((throwable as? HttpException)?.code()) {
                        //Show error message
                        404 -> R.string.login_error_credentials_message
                        // 404 shows the credentials message, 403 shows
                        // login_error_sub_exp_text, and any other status or failure shows the
                        // general error.
                        403 -> R.string.login_error_sub_exp_text
                        else -> R.string.general_error_message
                    }
                    currentState = currentState.copy(
                        authenticated = false,
                        inProgress = false,
                        errorMsg = resources.getString(errorMessageId)
                    )
                }
            }
    }

    fun checkGooglePlayServices() {
        val resultCode =
            GoogleApiAvailability.getInstance()
                .isGooglePlayServicesAvailable(ioApp)
        // Only SUCCESS counts as available. Every other code disables editing.
        currentState = currentState.copy(googlePlayServiceAvailable = resultCode == ConnectionResult.SUCCESS)
    }
}

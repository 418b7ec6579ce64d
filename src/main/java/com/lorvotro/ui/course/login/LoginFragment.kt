package com.lorvotro.ui.course.login

import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.lorvotro.R
import com.lorvotro.databinding.FragmentLoginBinding
import com.lorvotro.infrastructure.util.observe
import com.lorvotro.infrastructure.util.onTextChanged
import com.lorvotro.infrastructure.util.openUrl
import com.lorvotro.ui.ViewLifecycleFragment

import javax.inject.Inject

/**
 * [ViewLifecycleFragment] for handling login callbacks
 *
 * This fragment is responsible for handling the user login process and perform
 * view state changes.
 **/
class LoginFragment : ViewLifecycleFragment() {
    // Injected variables
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    // lateinit variables
    private lateinit var binding: FragmentLoginBinding

    // Lazy initialized variables
    private val viewModel by lazy {
        // This is lazy so it is only built after viewModelFactory has been injected. Touching
        // viewModel before injection throws.
        ViewModelProviders.of(this, viewModelFactory)[LoginViewModel::class.java]
    }
    /**
     * This is resolved from the current context on every access. It is null when the fragment is
     * detached or the host does not implement the interface, and then onAuthenticated is silently
     * dropped.
     */
    private val listener: OnInteractionListener? get() = context as? OnInteractionListener

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentLoginBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Username EditText
        binding.usernameEditText.onTextChanged {
            viewModel.onUsernameChanged(it)
        }

        // Password EditText
        binding.passwordEditText.onTextChanged {
            viewModel.onPasswordChanged(it)
        }

        // Click listener
        binding.clickListener = View.OnClickListener {
            // Clicks from any other view id are ignored.
            when (it.id) {
                R.id.loginButton -> viewModel.onLoginClicked()
                R.id.moreInfoTextView -> viewModel.onMoreInfoClicked()
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Observe view state
        viewModel.state.observe(viewLifecycleOwner, ::updateState)

        // Observe view's url
        viewModel.url.observe(viewLifecycleOwner, ::openUrl)
    }

    override fun onStart() {
        super.onStart()
        // This is re-checked on every start, so availability changes made while the fragment was
        // stopped are picked up.
        viewModel.checkGooglePlayServices()
    }

    private fun openUrl(url: String) {
        activity?.openUrl(url)
    }

    /**
     * Updates the login view's state
     *
     * Updates every view's states (progress, error text, etc) based on
     * the given view state.
     *
     * @param state the new state for the view
     **/
    private fun updateState(state: ViewState) {
        // An authenticated state is handed to the host instead of being bound, so the form never
        // renders it.
        if (state.authenticated) {
            listener?.onAuthenticated()
        } else {
            binding.viewState = state
        }
    }

    /**
     * Interface for delegating authentication fragment callbacks
     **/
    interface OnInteractionListener {
        fun onAuthenticated()
    }
}

/*
 * Immutable login screen state with defaults for every field.
 */
package com.lorvotro.ui.course.login

data class ViewState(
		val username: String = "",
		val password: String = "",
		val authenticated: Boolean = false,
		val loginEnabled: Boolean = false,
		val inProgress: Boolean = false,
		val googlePlayServiceAvailable: Boolean = false,
		val errorMsg: String = ""
) {

	/**
	 * Requires both loginEnabled and googlePlayServiceAvailable to be true.
	 */
	val isLoginEnabled: Boolean
			get() = this.loginEnabled && this.googlePlayServiceAvailable

}

/*
 * Turns a throwable into a message for the user. A non-empty message from an ErrorResponse wins.
 * Otherwise the caller's fallback is used, but if the device is offline it is replaced by the
 * internet-connect string resource.
 */
package org.telvevo.android.utils

import android.content.Context
import org.telvevo.android.utils.model.ErrorResponse

open class ErrorUtil {
    fun extractErrorMessage(context: Context, throwable: Throwable?, fallback: String): String {
        val errorMessage: String?
        if (throwable is ErrorResponse) {
            errorMessage = throwable.errorMessage
            // Both null and empty fall through to the fallback path. errorMessage already prefers
            // error over message.
            return if (errorMessage == null || errorMessage.isEmpty()) {
                handleGenericMessage(context, fallback)
            } else {
                errorMessage
            }
        } else {
            return handleGenericMessage(context, fallback)
        }
    }

    /**
     * Runs only on the fallback path, so an ErrorResponse that has text is returned as-is even
     * when offline. For example, a plain IOException with fallback "Failed" while offline yields
     * the connectivity message.
     */
    private fun handleGenericMessage(context: Context, errorMessage: String): String {

        var resultErrorMessage = errorMessage

        // Verify internet connectivity
        if (!ConnectivityUtil.checkConnectivity(context)) {
            // Overriding error message
            resultErrorMessage = context.getString(R.string.error_message_internet_connect)
        }
        return resultErrorMessage
    }
}

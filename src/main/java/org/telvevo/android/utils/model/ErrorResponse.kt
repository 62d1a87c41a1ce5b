package org.telvevo.android.utils.model

/**
 * Error carrying a code, an error text and a message.
 */
class ErrorResponse @JvmOverloads constructor(var code: String? =null, var error: String? = null, override var message: String? = null ) : Throwable() {

    // Prefers the error text, falling back to the message
    val errorMessage: String? get() {
        // An empty error counts as absent, so message is returned even if null.
        if(error != null && error?.isNotEmpty() == true){
            return error
        }
        return message
    }

}

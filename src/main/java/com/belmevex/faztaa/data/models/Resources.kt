/*
 * Represents an operation's outcome as either a Success with data or an Error with a message.
 */
package com.belmevex.faztaa.data.models

sealed class Resources<T>(
    data: T? = null,
    message: String? = null,
) {
    data class Success<T>(val data: T) : Resources<T>(data = data)
    data class Error<T>(val message: String) : Resources<T>(message = message)
}

/*
 * Sealed result of a transport call: Success carries data, Failure carries a code and a message,
 * and Error wraps a throwable.
 */
package com.jallenia.base.net

sealed class TransportResult<out T> {

    data class Success<out T>(val data: T) : TransportResult<T>()
    data class Failure(val code: Int, val errorMsg: String) : TransportResult<Nothing>()
    data class Error(val throwable: Throwable) : TransportResult<Nothing>()

    /**
     * Failure's text shows only errorMsg and leaves out code.
     */
    override fun toString(): String {
        return when (this) {
            is Success<*> -> {
                "Success[data = $data]"
            }
            is Failure -> {
                "Failure[errorMsg = $errorMsg]"
            }
            is Error -> {
                "Error[throwable = $throwable]"
            }
        }
    }
}

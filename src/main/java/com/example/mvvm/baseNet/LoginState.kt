/*
 * Receives server code 9999 with the request url, and code 9998 with an update message and time.
 */
package com.example.mvvm.baseNet

interface LoginState {
    fun is9999(url: String)
    fun is9998(updateMsg: String, updateTime: String)
}

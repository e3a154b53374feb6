/*
 * A single callback contract, handed to JsAndroid as its jsInterface constructor argument.
 */
package com.peldavio.webview

interface JsInterface {
    fun handleLoginCallback()
}

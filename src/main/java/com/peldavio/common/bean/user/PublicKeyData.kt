/*
 * Holds a single public key string, empty unless one is passed.
 */
package com.peldavio.common.bean.user

data class PublicKeyData(
    var publicKey: String = "",
){
    override fun toString(): String {
        return "PublicKeyData(publicKey=$publicKey)"
    }
}

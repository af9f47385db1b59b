// Stand-in for Firebase Auth's GoogleAuthProvider (com.google.firebase.auth): makes a credential from a
// Google ID token.
package com.google.firebase.auth

object GoogleAuthProvider {
    @JvmStatic
    fun getCredential(idToken: String?, accessToken: String?): AuthCredential =
        AuthCredential("google.com", idToken, accessToken)
}

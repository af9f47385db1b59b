// Stand-in for Firebase Auth's AuthCredential (com.google.firebase.auth): a sign-in credential, here the
// Google ID token (and access token) given to GoogleAuthProvider.
package com.google.firebase.auth

class AuthCredential internal constructor(
    internal val provider: String,
    internal val idToken: String?,
    internal val accessToken: String?
)

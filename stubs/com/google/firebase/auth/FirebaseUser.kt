// Stand-in for Firebase Auth's FirebaseUser (com.google.firebase.auth): the signed-in user.
package com.google.firebase.auth

class FirebaseUser internal constructor(val uid: String, val email: String?)

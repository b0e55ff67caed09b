// Stand-in for Google Sign-In's GoogleSignInAccount (sign-in can't be had here): a signed-in
// account. None is ever made here.
package com.google.android.gms.auth.api.signin;

public class GoogleSignInAccount {
    private final String idToken;

    public GoogleSignInAccount(String idToken) {
        this.idToken = idToken;
    }

    public String getIdToken() {
        return idToken;
    }
}

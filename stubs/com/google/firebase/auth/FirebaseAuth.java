// Stand-in for Firebase Authentication's FirebaseAuth (sign-in can't be had here): nobody is ever
// signed in, so signing out has nothing to end.
package com.google.firebase.auth;

public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public void signOut() {
    }
}

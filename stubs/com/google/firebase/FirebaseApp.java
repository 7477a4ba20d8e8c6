// Stand-in for Firebase Auth (not served): the Firebase app handle the sign-in calls carry.
package com.google.firebase;

public class FirebaseApp {
}

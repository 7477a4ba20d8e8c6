// Stand-in for Firebase Auth (not served): an e-mail credential, with a password or a sign-in link (P0()).
package com.google.firebase.auth;

import android.os.Parcel;

public class EmailAuthCredential extends AuthCredential {
    private final String email, password, link;

    public EmailAuthCredential(String email, String password, String link) {
        this.email = email;
        this.password = password;
        this.link = link;
    }

    public boolean P0() {
        return link != null;
    }

    @Override
    public String J0() {
        return P0() ? "emailLink" : "password";
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(email);
        parcel.writeString(password);
        parcel.writeString(link);
    }
}

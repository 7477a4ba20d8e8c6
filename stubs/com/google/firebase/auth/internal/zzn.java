// Stand-in for Firebase Auth (not served): the signed-in user built from the account info.
package com.google.firebase.auth.internal;

import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.FirebaseUser;

import java.util.ArrayList;
import java.util.List;

public class zzn extends FirebaseUser {
    private final List<zzj> userInfos;
    private List<zzj> factors;
    private zzp metadata;
    private String uid, email;

    public zzn(FirebaseApp app, List<zzj> userInfos) {
        this.userInfos = userInfos;
    }

    public void b1(zzp metadata) {
        this.metadata = metadata;
    }

    public void d1(String uid) {
        this.uid = uid;
    }

    public void c1(String email) {
        this.email = email;
    }

    public void T0(List<zzj> factors) {
        this.factors = factors;
    }

    @Override
    public String getUid() {
        return uid;
    }

    @Override
    public List<String> Q0() {
        List<String> ids = new ArrayList<>();
        for (zzj info : userInfos) {
            ids.add(info.providerId);
        }
        return ids;
    }
}

// Stand-in for Firebase Auth (not served): turns the account's second-factor entries into user entries.
package com.google.firebase.auth.internal;

import com.google.android.gms.internal.firebase_auth.zzfc;

import java.util.ArrayList;
import java.util.List;

public class UserInfoConverter {
    public static List<zzj> convert(List<zzfc> infos) {
        List<zzj> list = new ArrayList<>();
        for (zzfc info : infos) {
            list.add(new zzj(info));
        }
        return list;
    }
}

// Stand-in for an internal options type of Google Mobile Ads (not on Maven Central).
package com.google.android.gms.internal.ads;

public class zzbdl {
}

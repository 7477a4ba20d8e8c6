// Stand-in for Google Mobile Ads' VideoController (not on Maven Central).
package com.google.android.gms.ads;

public class VideoController {
}

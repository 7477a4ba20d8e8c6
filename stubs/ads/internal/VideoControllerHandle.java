// Stand-in for Google Mobile Ads' internal video-controller handle (not on Maven Central); the code names it so.
package ads.internal;

public interface VideoControllerHandle {
}

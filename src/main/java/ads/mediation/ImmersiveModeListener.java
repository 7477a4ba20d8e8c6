package ads.mediation;

/**
 * Notified when immersive mode is turned on or off.
 */
public interface ImmersiveModeListener {

    /**
     * The argument is true when immersive mode turns on.
     */
    void onImmersiveModeUpdated(boolean enableImmersiveMode);
}

package ads.mediation;

/**
 * A view provider that can report whether it is ready.
 */
public interface ReadyViewProvider extends ViewProvider {
    /**
     * Reports whether the view from getView is ready.
     */
    boolean isReady();
}

package auth.api;

import java.util.Map;

/**
 * Versions of the sign-in module found when the clients were loaded. A remote version of 0 means the
 * Play services module is out of reach.
 */
final class ModuleInfo {
    final int remoteVersion;

    ModuleInfo(int remoteVersion, int localVersion, Map<String, Integer> modules) {
        this.remoteVersion = remoteVersion;
    }
}

package cn.zenbedex.android.device;

import android.content.Context;
import android.location.LocationManager;

import cn.zenbedex.android.device.Task;

/**
 * Task that hands its stored context and location manager to ConfigLoader.getLocation.
 */
final class LocationTask implements Task {

    private LocationTask(Context context, LocationManager locationManager) {
        this.context = context;
        this.locationManager = locationManager;
    }

    private Context context;
    private final LocationManager locationManager;

    /**
     * Both arguments are stored as given, without null checks, and are only used when execute
     * runs.
     */
    public static LocationTask create(Context context, LocationManager locationManager) {
        return new LocationTask(context, locationManager);
    }

    @Override
    public final Object execute() throws Throwable {
        return DeviceInfoCollector.collectLocation(context, locationManager);
    }
}

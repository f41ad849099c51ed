/*
 * Exposes device and app details through a static DeviceInfoSource, creating a DevDeviceInfo on
 * first use when none is assigned.
 */
package com.galtara.popper.services;

public final class AppInfo {
    public static DeviceInfoSource instance;

    public static DeviceInfoSource getInstance() {
        if (instance == null) {
            instance = new DevDeviceInfo();
        }
        return instance;
    }
    /**
     * Returns the source's getPlatform value, which CrossPromotionService uses as the path segment
     * of its request URL.
     */
    public static String getAppVersion(){
        return getInstance().getPlatform();
    }
    public static boolean isDebug() {
        return getInstance().isDevice();
    }

    public interface DeviceInfoSource {
        String getPlatform();

        int getSdkVersion();

        boolean isDevice();

        int getAppVersionCode();
    }
}

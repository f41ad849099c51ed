/*
 * Default device info with fixed placeholder values: platform unknown, SDK and version code -1,
 * and isDevice true.
 */
package com.galtara.popper.services;

import java.util.UUID;

final class DevDeviceInfo implements AppInfo.DeviceInfoSource {
    private final String devId = "DEV_" + UUID.randomUUID();

    @Override
    public String getPlatform() {
        return "unknown";
    }

    @Override
    public int getSdkVersion() {
        return -1;
    }

    @Override
    public boolean isDevice() {
        // Makes AppInfo.isDebug return true by default.
        return true;
    }

    @Override
    public int getAppVersionCode() {
        return -1;
    }
}

package cn.zenbedex.mobrisk;

/**
 * Options of the risk SDK and its captcha; unset values stay at their defaults (null, 0, false),
 * which RiskBridge leaves out of its config map.
 */
public class TDRiskOption {
    private String partnerCode;
    private String country;
    private String appKey;
    private String appName;
    private String clientKey;
    private String customProcessName;
    private String channel;
    private String collectLevel;
    private String env;
    private String mfaId;
    private int language;
    private int httpTimeOut;
    private int blackBoxMaxSize;
    private int waitTime;
    private boolean openLog, noFMDevice, needSeqid, tapToClose, hideLoadHud, hideWebCloseButton, skipCaptcha;
    private boolean forceTLSVersion, debugger, runningTasks, installPackageList, gps, readPhone, sensor;
    private boolean alwaysDemotion, useDemotionData, wifiMacDisable, googleAidDisable;

    public void setPartnerCode(String partnerCode) { this.partnerCode = partnerCode; }

    public void setCountry(String country) { this.country = country; }

    public String getPartnerCode() { return partnerCode; }
    public String getCountry() { return country; }
    public String getAppKey() { return appKey; }
    public String getAppName() { return appName; }
    public String getClientKey() { return clientKey; }
    public String getCustomProcessName() { return customProcessName; }
    public String getChannel() { return channel; }
    public String getCollectLevel() { return collectLevel; }
    public String getEnv() { return env; }
    public String getMfaId() { return mfaId; }
    public int getLanguage() { return language; }
    public int getHttpTimeOut() { return httpTimeOut; }
    public int getBlackBoxMaxSize() { return blackBoxMaxSize; }
    public int getWaitTime() { return waitTime; }
    public boolean getOpenLog() { return openLog; }
    public boolean getNoFMDevice() { return noFMDevice; }
    public boolean getNeedSeqid() { return needSeqid; }
    public boolean getTapToClose() { return tapToClose; }
    public boolean getHideLoadHud() { return hideLoadHud; }
    public boolean getHideWebCloseButton() { return hideWebCloseButton; }
    public boolean getSkipCaptcha() { return skipCaptcha; }
    public boolean getForceTLSVersion() { return forceTLSVersion; }
    public boolean getDebugger() { return debugger; }
    public boolean getRunningTasks() { return runningTasks; }
    public boolean getInstallPackageList() { return installPackageList; }
    public boolean getGPS() { return gps; }
    public boolean getReadPhone() { return readPhone; }
    public boolean getSensor() { return sensor; }
    public boolean getAlwaysDemotion() { return alwaysDemotion; }
    public boolean getUseDemotionData() { return useDemotionData; }
    public boolean isWifiMacDisable() { return wifiMacDisable; }
    public boolean isGoogleAidDisable() { return googleAidDisable; }
}

package cn.zenbedex.android.shell;

/**
 * The options the SDK is started with.
 */
public class TDOption {
    private String partnerCode;
    private String appName;
    private String environment;
    private int waitTime;
    private int blackBoxMaxSize;
    private String domain;
    private String customProcessName;
    private String enterpriseUrl;
    private String customFilePath;
    private String apkSignedSHA256;
    private String applicationIdSHA256;
    private String collectLevel;
    private int httpTimeout;
    private String tdChannel;
    private String appKey;
    private int mask;

    public String getPartnerCode() {
        return partnerCode;
    }

    public String getAppName() {
        return appName;
    }

    public String getEnvironment() {
        return environment;
    }

    public int getWaitTime() {
        return waitTime;
    }

    public int getBlackBoxMaxSize() {
        return blackBoxMaxSize;
    }

    public String getDomain() {
        return domain;
    }

    public String getCustomProcessName() {
        return customProcessName;
    }

    public String getEnterpriseUrl() {
        return enterpriseUrl;
    }

    public String getCustomFilePath() {
        return customFilePath;
    }

    public String getApkSignedSHA256() {
        return apkSignedSHA256;
    }

    public String getApplicationIdSHA256() {
        return applicationIdSHA256;
    }

    public String getCollectLevel() {
        return collectLevel;
    }

    public int getHttpTimeout() {
        return httpTimeout;
    }

    public String getTDChannel() {
        return tdChannel;
    }

    public String getAppKey() {
        return appKey;
    }

    public int getMask() {
        return mask;
    }
}

package cn.zenbedex.mobrisk;

/**
 * Country keys of the risk SDK wrapper, as set with {@link TDRiskOption#setCountry(String)}.
 */
public class TDRisk {
    public static final String COUNTRY_SG = "SG";
    public static final String COUNTRY_US = "US";
    public static final String COUNTRY_IDNA = "IDNA";
    public static final String COUNTRY_FRA = "FRA";
    public static final String COUNTRY_CN = "CN";
}

package com.cn.zenbetix.project.holacredy.utils;

import com.rg.holacredy.pro.R;

import util.PreferenceUtils;

/**
 * The signed-in user's stored values (store "loan") and the repayment status label and colour.
 */
public class CommonUtils {

    public static String getEmail() {
        return PreferenceUtils.getInstance("loan").getString("email");
    }

    public static String getMobile() {
        return PreferenceUtils.getInstance("loan").getString("mobile");
    }

    public static String getToken() {
        return PreferenceUtils.getInstance("loan").getString("token");
    }

    public static String getRefToken() {
        return PreferenceUtils.getInstance("loan").getString("reftoken");
    }

    public static String getAccountId() {
        return PreferenceUtils.getInstance("loan").getString("accountId");
    }

    /**
     * The install attribution AppsFlyer reported (MyApplication.initAppsFlyer).
     */
    public static String getAFStatus() {
        return PreferenceUtils.getInstance("loan").getString("afStatus");
    }

    /**
     * Repay status: 0/1 due, 2/40 overdue, 20 under review, 30/31/32 repaid.
     */
    public static String getStatus(int repayStatus) {
        switch (repayStatus) {
            case 2:
            case 40:
                return "Vencido";
            case 20:
                return "En revisión";
            case 30:
            case 31:
            case 32:
                return "Pagado";
            default:
                return "Pendiente de pago";
        }
    }

    public static int getStatusColor(int repayStatus) {
        switch (repayStatus) {
            case 20:
            case 30:
            case 31:
            case 32:
                return R.color.color_29c791;
            default:
                return R.color.color_fa6400;
        }
    }
}

package com.cn.zenbetix.project.holacredy.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.cn.zenbetix.project.holacredy.module.loan.entity.ApplyLoanEntity;
import com.cn.zenbetix.project.holacredy.module.loan.ui.BasicInfoEmailActivity;
import com.cn.zenbetix.project.holacredy.module.loan.ui.BindEmailActivity;
import com.cn.zenbetix.project.holacredy.module.loan.ui.LoanActivity;
import com.cn.zenbetix.project.holacredy.module.main.ui.MainActivity;

import java.util.ArrayList;
import java.util.Stack;

/**
 * The stack of open screens (BaseBarActivity adds and removes itself) and the loan-flow entries.
 */
public class ActivityManager {
    private static final ActivityManager INSTANCE = new ActivityManager();
    private final Stack<Activity> activities = new Stack<>();

    public static ActivityManager getAppManager() {
        return INSTANCE;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /**
     * Finishes the screen on top of the stack.
     */
    public void finishActivity() {
        if (!activities.isEmpty()) {
            finish(activities.lastElement());
        }
    }

    /**
     * Finishes every open screen of the given class.
     */
    public void finishActivity(Class<?> cls) {
        for (Activity activity : new ArrayList<>(activities)) {
            if (activity.getClass().equals(cls)) {
                finish(activity);
            }
        }
    }

    public void finishAllExceptMainActivity() {
        for (Activity activity : new ArrayList<>(activities)) {
            if (!(activity instanceof MainActivity)) {
                finish(activity);
            }
        }
    }

    public void exitApp() {
        for (Activity activity : new ArrayList<>(activities)) {
            finish(activity);
        }
        System.exit(0);
    }

    private void finish(Activity activity) {
        activities.remove(activity);
        activity.finish();
    }

    /**
     * Opens the loan screen for the applied loan (extra "entity").
     */
    public void startLoan(Context context, ApplyLoanEntity entity) {
        context.startActivity(new Intent(context, LoanActivity.class).putExtra("entity", entity));
    }

    /**
     * Opens the email step of the application: the Google/typed email binding when googleBind is
     * 1, else the basic-information form with its email row.
     */
    public void startBasicInfo(Context context, int googleBind, int isVerificationCode, String flag) {
        Intent intent = new Intent(context, googleBind == 1 ? BindEmailActivity.class : BasicInfoEmailActivity.class);
        intent.putExtra("flag", flag);
        intent.putExtra("isVerificationCode", isVerificationCode);
        context.startActivity(intent);
    }
}

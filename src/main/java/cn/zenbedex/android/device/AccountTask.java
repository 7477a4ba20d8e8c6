package cn.zenbedex.android.device;

import android.content.Context;

import cn.zenbedex.android.device.Task;

/**
 * Task that reads account data using the context captured when it was created.
 */
final class AccountTask implements Task {

    private final Context context;

    private AccountTask(Context context) {
        this.context = context;
    }

    /**
     * Static factory that stands in for the private constructor.
     */
    static AccountTask create(Context context) {
        return new AccountTask(context);
    }

    @Override
    public final Object execute() {
        return DeviceInfoCollector.collectAccounts(context);
    }

}

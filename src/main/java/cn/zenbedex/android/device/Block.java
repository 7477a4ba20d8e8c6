package cn.zenbedex.android.device;

import android.content.Context;

import cn.zenbedex.android.device.Task;

/**
 * Task that reads block info for its context through ConfigLoader.getBlockInfo.
 */
class Block implements Task {
    private final Context context;

    @Override
    public final Object execute() {
        return DeviceInfoCollector.collectClassInfo(context);
    }

    /**
     * This is the only way to build one, since the constructor is private.
     */
    static Block create(Context context) {
        return new Block(context);
    }

    private Block(Context context) {
        this.context = context;
    }

}

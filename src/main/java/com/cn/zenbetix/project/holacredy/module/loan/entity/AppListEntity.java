/*
 * Carries a list of app records (name, package name, install and update times) together with scene
 * and type strings, nested as entity, then Data, then AppList. The setters store the given objects
 * as they are and the getters hand back the same references, so a list changed through
 * getData().getAppList() changes the entity too. Nothing here fills defaults: data, the list and
 * every String start as null.
 */
package com.cn.zenbetix.project.holacredy.module.loan.entity;

import java.util.List;

public class AppListEntity {

    private Data data;
    private String scene;
    private String type;

    public Data getData() {
        return data;
    }

    public String getScene() {
        return scene;
    }

    public String getType() {
        return type;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public void setScene(String scene) {
        this.scene = scene;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Static nested, so a Data can be built without an AppListEntity. Its authStatus is a String,
     * unlike the int authStatus in ApplyEntity, so values need converting between them.
     */
    public static class Data {

        private List<AppList> appList;
        private String authStatus;

        public List<AppList> getAppList() {
            return appList;
        }

        public String getAuthStatus() {
            return authStatus;
        }

        public void setAppList(List<AppList> appList) {
            this.appList = appList;
        }

        public void setAuthStatus(String authStatus) {
            this.authStatus = authStatus;
        }


        public static class AppList {

            /**
             * Both times are primitive longs, so an unset time reads as 0 and cannot be told apart
             * from a stored 0. This class does not fix the unit of the number.
             */
            private long appInstallTime;
            private String appName;
            private long appUpdateTime;
            private String packageName;

            public long getAppInstallTime() {
                return appInstallTime;
            }

            public String getAppName() {
                return appName;
            }

            public long getAppUpdateTime() {
                return appUpdateTime;
            }

            public String getPackageName() {
                return packageName;
            }

            public void setAppInstallTime(long appInstallTime) {
                this.appInstallTime = appInstallTime;
            }

            public void setAppName(String appName) {
                this.appName = appName;
            }

            public void setAppUpdateTime(long appUpdateTime) {
                this.appUpdateTime = appUpdateTime;
            }

            public void setPackageName(String packageName) {
                this.packageName = packageName;
            }
        }
    }
}

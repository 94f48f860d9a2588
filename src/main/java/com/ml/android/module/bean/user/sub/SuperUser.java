/*
 * Wraps a single SuperUserInfo so that UserService.getSuperUserInfo receives it one level deep.
 */
package com.ml.android.module.bean.user.sub;

public class SuperUser {
    private SuperUserInfo superUser;

    public SuperUserInfo getSuperUser() {
        return superUser;
    }

    public void setSuperUser(SuperUserInfo superUser) {
        this.superUser = superUser;
    }
}

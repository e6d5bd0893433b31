/*
 * Singleton instance and one shared login task runner, created when the class loads.
 */
package app.login;

import requests.LoginTaskRunner;

public final class LoginConstants implements LoginListener {
    public static final LoginConstants INSTANCE = new LoginConstants();

    public static final LoginTaskRunner TOKEN_CONFIG = new LoginTaskRunner();
}
